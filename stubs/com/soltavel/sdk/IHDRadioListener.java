package com.soltavel.sdk;

import android.os.RemoteException;

/*
 * Stand-in for the emulator image's HD radio listener, which CommunicationService holds
 * and CommunicationManager calls on simulator events.
 */
public interface IHDRadioListener {
	public void onHDRadioID3TagChanged(int spsNumber, int ID3, String value) throws RemoteException;

	public void onHDRadioSISNameReceived(int nData, String strData) throws RemoteException;

	public void onHDRadioSPSStatusChanged(int nData, int nData1) throws RemoteException;
}
