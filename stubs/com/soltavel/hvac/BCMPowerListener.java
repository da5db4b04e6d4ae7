package com.soltavel.hvac;

/*
 * Stand-in for the body control module's power callback; the car calls it.
 */
public class BCMPowerListener {
	public void onACCChanged(int status) {
	}

	public void onIgnitionChanged(boolean on) {
	}

	public void onRemoteEngingStatusChanged(int state) {
	}
}
