package com.soltavel.sdk;

import android.os.RemoteException;

/*
 * Stand-in for the emulator image's AUX input listener, which CommunicationService holds
 * and CommunicationManager calls on simulator events.
 */
public interface IAuxListener {
	public void ejected() throws RemoteException;

	public void loaded() throws RemoteException;

	public void videoFound() throws RemoteException;

	public void videoNotFound() throws RemoteException;
}
