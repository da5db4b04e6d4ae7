package com.soltavel.regulation;

/*
 * Stand-in for the regulation manager's status callback; the car calls it.
 */
public class RegulationStatusListener {
	public void onStatusChanged(int status) {
	}
}
