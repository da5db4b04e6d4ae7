package com.soltavel.sdk;

import android.os.RemoteException;

/*
 * Stand-in for the emulator image's XM radio listener, which CommunicationService holds
 * and CommunicationManager calls on simulator events.
 */
public interface IXmRadioListener {
	public void onXMRadioArtistAndTitleNameReceived(int nData, String strData, String strData1) throws RemoteException;

	public void onXMRadioCategoryNameReceived(int nData, String strData) throws RemoteException;

	public void onXMRadioCategoryNameToMoveReceived(int nData, int nData1, int nData2, String strData) throws RemoteException;

	public void onXMRadioCategoryTypeReceived(int nData) throws RemoteException;

	public void onXMRadioChannelNameReceived(int nData, int nData1, String strData) throws RemoteException;

	public void onXMRadioChannelNameToMoveReceived(int nData, int nData1, int nData2, int nData3, String strData) throws RemoteException;

	public void onXMRadioDiagnosticSWVersionReceived(int nData, int nData1, int nData2, int nData3, int nData4, int nData5, int nData6, int nData7, int nData8, int nData9, int nData10, int nData11) throws RemoteException;

	public void onXMRadioEngineerModeChanged(int nData) throws RemoteException;

	public void onXMRadioExtendArtistNameReceived(int nData, String strData) throws RemoteException;

	public void onXMRadioExtendTitleNameReceived(int nData, String strData) throws RemoteException;

	public void onXMRadioRadioIDReceived(String strData) throws RemoteException;

	public void onXMRadioVersionReceived(int nData) throws RemoteException;
}
