package com.soltavel.regulation;

/*
 * Stand-in for the regulation manager's callback that ends a regulated activity; the car calls it.
 */
public interface RegulationTerminate {
	public void terminate();
}
