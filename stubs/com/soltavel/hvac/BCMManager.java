package com.soltavel.hvac;

import android.content.Context;

import java.util.ArrayList;

/*
 * Stand-in for the head unit's body control module manager (the car has one, so its listeners are static).
 */
public class BCMManager {
	public static ArrayList<BCMAirbagListener> sAirbagListeners = new ArrayList<BCMAirbagListener>();
	public static ArrayList<BCMDoorListener> sDoorListeners = new ArrayList<BCMDoorListener>();
	public static ArrayList<BCMPowerListener> sPowerListeners = new ArrayList<BCMPowerListener>();
	public static ArrayList<BCMSecureListener> sSecureListeners = new ArrayList<BCMSecureListener>();
	public static ArrayList<BCMLampListener> sLampListeners = new ArrayList<BCMLampListener>();
	public static ArrayList<BCMSeatBeltListener> sSeatbeltListeners = new ArrayList<BCMSeatBeltListener>();

	public BCMManager(Context ctx) {
	}

	public void addAirbagListener(BCMAirbagListener listener) {
		sAirbagListeners.add(listener);
	}

	public void removeAirbagListener(BCMAirbagListener listener) {
		sAirbagListeners.remove(listener);
	}

	public void addDoorListener(BCMDoorListener listener) {
		sDoorListeners.add(listener);
	}

	public void removeDoorListener(BCMDoorListener listener) {
		sDoorListeners.remove(listener);
	}

	public void addPowerListener(BCMPowerListener listener) {
		sPowerListeners.add(listener);
	}

	public void removePowerListener(BCMPowerListener listener) {
		sPowerListeners.remove(listener);
	}

	public void addSecureListener(BCMSecureListener listener) {
		sSecureListeners.add(listener);
	}

	public void removeSecureListener(BCMSecureListener listener) {
		sSecureListeners.remove(listener);
	}

	public void addLampListener(BCMLampListener listener) {
		sLampListeners.add(listener);
	}

	public void removeLampListener(BCMLampListener listener) {
		sLampListeners.remove(listener);
	}

	public void addSeatbeltListener(BCMSeatBeltListener listener) {
		sSeatbeltListeners.add(listener);
	}

	public void removeSeatbeltListener(BCMSeatBeltListener listener) {
		sSeatbeltListeners.remove(listener);
	}
}
