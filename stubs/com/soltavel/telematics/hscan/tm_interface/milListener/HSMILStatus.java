package com.soltavel.telematics.hscan.tm_interface.milListener;

/*
 * Stand-in for the HS-CAN adapter's malfunction indicator status; the car fills it.
 */
public class HSMILStatus {
	public int mLowFuelStatus = 0;
	public int mEMSMILStatus = 0;

	public int getLowFuelStatus() {
		return mLowFuelStatus;
	}

	public int getEMSMILStatus() {
		return mEMSMILStatus;
	}
}
