package com.soltavel.most;

import java.util.ArrayList;

/*
 * Stand-in for the premier car's MOST bus manager (the car has one, so its state is static).
 * The values are those the car reports; the calls that ask the car to act are recorded in sRequests.
 */
public class MostManager {
	public static int sPhonePriority = 0;
	public static int sBtStatus = 0;
	public static int sBtCallState = 0;
	public static int sBtMode = 0;
	public static int sNaviMapAvailable = 0;
	// indexed by the display target asked for
	public static int[] sCurrentDisplay = new int[4];
	public static ArrayList<String> sRequests = new ArrayList<String>();

	public MostManager() {
	}

	public int getPhonePriority() {
		return sPhonePriority;
	}

	public int getBtStatus() {
		return sBtStatus;
	}

	public int getBtCallState() {
		return sBtCallState;
	}

	public int hangupBtCall() {
		sRequests.add("hangupBtCall");
		return 0;
	}

	public int acceptBtCall() {
		sRequests.add("acceptBtCall");
		return 0;
	}

	public int makeBtCall(String number) {
		sRequests.add("makeBtCall " + number);
		return 0;
	}

	public int getBtMode() {
		return sBtMode;
	}

	public int isNaviMapAvailable() {
		return sNaviMapAvailable;
	}

	public int getCurrentDisplay(int target) {
		return sCurrentDisplay[target];
	}
}
