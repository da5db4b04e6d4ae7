package com.soltavel.hvac;

/*
 * Stand-in for the body control module's airbag callback; the car calls it.
 */
public class BCMAirbagListener {
	public void onStatusChanged(int status) {
	}
}
