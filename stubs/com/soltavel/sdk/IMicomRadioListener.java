package com.soltavel.sdk;

import android.os.RemoteException;

/*
 * Stand-in for the emulator image's MICOM radio listener, which CommunicationService holds
 * and CommunicationManager calls on simulator events.
 */
public interface IMicomRadioListener {
	public void onMicomRadioErrorOccured(int nData, int nData1) throws RemoteException;

	public void onMicomRadioModeChanged(int nDeviceID, int nMode) throws RemoteException;

	public void onMicomRadioPSChanged(int nData, String strData) throws RemoteException;

	public void onMicomRadioPTYStatusChanged(int nData) throws RemoteException;

	public void onMicomRadioRDSClockReceived(int nData_y, int nData_M, int nData_d, int nData_h, int nData_m, int nData_s) throws RemoteException;

	public void onMicomRadioSADStatusChanged(int nData, int nData1, int nData2) throws RemoteException;

	public void onMicomRadioStationListCountReceived(int nData) throws RemoteException;

	public void onMicomRadioStationListUpdatingStatusChanged(int nData) throws RemoteException;

	public void onMicomRadioStationReceived(int nData_No, int nData_Frequency, boolean isTP, boolean isTA, boolean isFMStep50KHz, int nData_iPI, int nData_iPTY, String strPSName) throws RemoteException;

	public void onMicomRadioTAEventReceived(boolean isTAEventReceived, int nData_FrequencyIndex) throws RemoteException;

	public void onMicomRadioTextChanged(int nData, String strData) throws RemoteException;

	public void onMicomRadioTrafficVolumeChanged(int nData) throws RemoteException;

	public void onMicomRadioVersionReceived(String strData, String strData1, String strData2) throws RemoteException;

	public void onRequestMicomRadioPreset(int nData, int nData1) throws RemoteException;

	public void onRequestMicomRadioPresetBackup(int nData) throws RemoteException;
}
