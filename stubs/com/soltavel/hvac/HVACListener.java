package com.soltavel.hvac;

/*
 * Stand-in for the HVAC manager's callback; the car calls it.
 */
public class HVACListener {
	public void onFrontDefrosterChanged(boolean on) {
	}

	public void onRearDefrosterChanged(boolean on) {
	}

	public void onTemperatureInformation(float drTemp, float psTemp, float ambientTemp, int unit) {
	}

	public void onVehicleSpeed(int speed) {
	}
}
