package com.soltavel.telematics.hscan.tm_interface;

import android.content.Context;
import android.os.RemoteException;

import com.soltavel.telematics.hscan.tm_interface.milListener.HSMILListener;

import java.util.ArrayList;

/*
 * Stand-in for the head unit's HS-CAN adapter (the car's platform).
 * The values are those the car reports; the arrays are indexed by the unit asked for.
 */
public class TM_HSCANAdapter {
	private static TM_HSCANAdapter sAdapter = new TM_HSCANAdapter();

	public int mEngineType = 0;
	public int mGearType = 0;
	public int mCenterRegisterState = 0;
	public String mVehicleModelName = null;
	public String mVIN = null;
	public float[] mOdometer = new float[4];
	public float[] mCarSpeed = new float[2];
	public float[] mCurrentFuelEconomy = new float[4];
	public ArrayList<HSMILListener> mMILListeners = new ArrayList<HSMILListener>();

	public static TM_HSCANAdapter getDefaultAdapter() {
		return sAdapter;
	}

	public int getEngineType() {
		return mEngineType;
	}

	public int getGearType() {
		return mGearType;
	}

	public int getCenterRegisterState() {
		return mCenterRegisterState;
	}

	public String getVehicleModelName() {
		return mVehicleModelName;
	}

	public String getVIN() {
		return mVIN;
	}

	public float getOdometer(byte unit) throws RemoteException {
		return mOdometer[unit];
	}

	public float getCarSpeed(byte type) throws RemoteException {
		return mCarSpeed[type];
	}

	public float getCurrentFuelEconomy(byte type) throws RemoteException {
		return mCurrentFuelEconomy[type];
	}

	public void addMILStatusListener(Context ctx, HSMILListener listener) {
		mMILListeners.add(listener);
	}

	public void removeMILStatusListener(HSMILListener listener) {
		mMILListeners.remove(listener);
	}
}
