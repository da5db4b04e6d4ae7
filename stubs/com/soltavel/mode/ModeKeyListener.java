package com.soltavel.mode;

/*
 * Stand-in for the mode manager's key callback; the car calls it.
 */
public class ModeKeyListener {
	public void onKey(int keyAction, int keyFlags, int keyDeviceID, int keyCode, int keyScanCode, int keyMetaState, int keyRepeatCount) {
	}

	public void onRSELock(int rseCode) {
	}

	public void onKeyStuck(String inputDeviceName, boolean status) {
	}
}
