package com.soltavel.hvac;

import android.content.Context;

import java.util.ArrayList;

/*
 * Stand-in for the head unit's HVAC manager (the car has one, so its state is static).
 */
public class HVACManager {
	public static int sAQS = 0;
	public static int sAirconAuto = 0;
	public static int sAirconditioner = 0;
	public static int sAirconIntake = 0;
	// indexed by the blower asked for
	public static int[] sBlowerLevel = new int[4];
	public static ArrayList<HVACListener> sHVACListeners = new ArrayList<HVACListener>();
	public static ArrayList<HVACTemperatureListener> sTemperatureListeners = new ArrayList<HVACTemperatureListener>();

	public HVACManager(Context ctx) {
	}

	public int getAQS() {
		return sAQS;
	}

	public int getAirconAuto() {
		return sAirconAuto;
	}

	public int getAirconditioner() {
		return sAirconditioner;
	}

	public int getAirconIntake() {
		return sAirconIntake;
	}

	public int getBlowerLevel(int blower) {
		return sBlowerLevel[blower];
	}

	public void addHVACListener(HVACListener listener) {
		sHVACListeners.add(listener);
	}

	public void removeHVACListener(HVACListener listener) {
		sHVACListeners.remove(listener);
	}

	public void addTemperatureListener(HVACTemperatureListener listener) {
		sTemperatureListeners.add(listener);
	}

	public void removeTemperatureListener(HVACTemperatureListener listener) {
		sTemperatureListeners.remove(listener);
	}
}
