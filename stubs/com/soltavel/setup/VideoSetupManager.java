package com.soltavel.setup;

import android.content.Context;

import java.util.ArrayList;

/*
 * Stand-in for the emulator image's video setup manager (the car has one, so its state is static).
 */
public class VideoSetupManager {
	public static int sDTPStatus = 0;
	public static int sCenterRegisterStatus = 0;
	public static int sGrade = 0;
	public static int sRegion = 0;
	public static int sManufacturer = 0;
	public static String sVehicleModelName = "";
	public static String sVIN = "";
	public static String sDeviceSerialNumber = "";
	public static ArrayList<VideoSetupListener> sListeners = new ArrayList<VideoSetupListener>();

	public VideoSetupManager(Context ctx) {
	}

	public int getDTPStatus() {
		return sDTPStatus;
	}

	public int getCenterRegisterStatus() {
		return sCenterRegisterStatus;
	}

	public int getGrade() {
		return sGrade;
	}

	public int getRegion() {
		return sRegion;
	}

	public int getManufacturer() {
		return sManufacturer;
	}

	public String getVehicleModelName() {
		return sVehicleModelName;
	}

	public String getVIN() {
		return sVIN;
	}

	public String getDeviceSerialNumber() {
		return sDeviceSerialNumber;
	}

	public void addListener(VideoSetupListener listener) {
		sListeners.add(listener);
	}

	public void removeListener(VideoSetupListener listener) {
		sListeners.remove(listener);
	}
}
