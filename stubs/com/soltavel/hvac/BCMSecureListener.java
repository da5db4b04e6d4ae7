package com.soltavel.hvac;

/*
 * Stand-in for the body control module's security callback; the car calls it.
 */
public class BCMSecureListener {
	public void onPanic(boolean on) {
	}

	public void onStolen(boolean on) {
	}
}
