package com.soltavel.sdk;

import android.os.RemoteException;

/*
 * Stand-in for the emulator image's CD listener, which CommunicationService holds
 * and CommunicationManager calls on simulator events.
 */
public interface ICdromListener {
	public void onDriveStatusChanged(int nData) throws RemoteException;

	public void onErrorStatusChanged(int nData) throws RemoteException;

	public void onMechanicalStatusChanged(int nData) throws RemoteException;

	public void onPauseStatusChanged(int nData) throws RemoteException;

	public void onPlayStatusChanged(int nData) throws RemoteException;

	public void onPlayTimeChanged(int nData) throws RemoteException;

	public void onTargetStatusChanged(int nData) throws RemoteException;

	public void onTextReceived(int nData, String strData, String strData1, String strData2) throws RemoteException;

	public void onTrackChanged(int nData) throws RemoteException;
}
