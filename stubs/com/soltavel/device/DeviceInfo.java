package com.soltavel.device;

import android.content.Context;

/*
 * Stand-in for the head unit's device information (the car's platform).
 */
public class DeviceInfo {
	// the serial the car reports, null when it has none
	public static String sSerial = null;

	public static String getSerial(Context ctx) {
		return sSerial;
	}
}
