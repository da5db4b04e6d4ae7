package com.soltavel.hvac;

/*
 * Stand-in for the body control module's seat belt callback; the car calls it.
 */
public class BCMSeatBeltListener {
	public void onSeatbeltStateChanged(int seatLocation, int seatBeltState) {
	}
}
