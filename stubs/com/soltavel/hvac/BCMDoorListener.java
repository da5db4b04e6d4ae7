package com.soltavel.hvac;

/*
 * Stand-in for the body control module's door callback; the car calls it.
 */
public class BCMDoorListener {
	public void onDoorLockStateChanged(boolean locked) {
	}

	public void onDoorStateChanged(int which, boolean opened) {
	}
}
