package com.soltavel.telematics.hscan.tm_interface.milListener;

/*
 * Stand-in for the HS-CAN adapter's malfunction indicator callback; the car calls it.
 */
public interface HSMILListener {
	public void onNotiMILStatus(HSMILStatus status);
}
