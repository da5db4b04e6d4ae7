package com.soltavel.pgs;

/*
 * Stand-in for the parking guide manager's callback; the car calls it.
 */
public class PgsStatusListener {
	public void onRearViewStatusChanged(boolean on) {
	}

	public void onRearCameraReady() {
	}

	public void onPgsState(int state) {
	}

	public void onGuideState(int state) {
	}

	public void onAllStates(int key, int state, PgsOption option) {
	}

	public void onOptionState(PgsOption status) {
	}
}
