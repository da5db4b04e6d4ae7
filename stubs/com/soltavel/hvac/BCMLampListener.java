package com.soltavel.hvac;

/*
 * Stand-in for the body control module's lamp callback; the car calls it.
 */
public class BCMLampListener {
	public void onLampStateChanged(int lampType, int lampState) {
	}
}
