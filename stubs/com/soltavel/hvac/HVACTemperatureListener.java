package com.soltavel.hvac;

/*
 * Stand-in for the HVAC manager's temperature callback; the car calls it.
 */
public class HVACTemperatureListener {
	public void onInnerTempChanged(float temp, int tempType) {
	}

	public void onOuterTempChanged(float temp, int tempType) {
	}
}
