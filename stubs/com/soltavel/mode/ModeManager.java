package com.soltavel.mode;

import android.content.Context;

import java.util.ArrayList;

/*
 * Stand-in for the head unit's mode manager (the car has one, so its listeners are static).
 */
public class ModeManager {
	public static ArrayList<ModeKeyListener> sModeKeyListeners = new ArrayList<ModeKeyListener>();

	public ModeManager(Context ctx) {
	}

	public void registerModeKeyListener(ModeKeyListener listener) {
		sModeKeyListeners.add(listener);
	}

	public void unregisterModeKeyListener(ModeKeyListener listener) {
		sModeKeyListeners.remove(listener);
	}
}
