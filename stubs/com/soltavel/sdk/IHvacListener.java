package com.soltavel.sdk;

import android.os.RemoteException;

/*
 * Stand-in for the emulator image's HVAC and body listener, which CommunicationService holds
 * and CommunicationManager calls on simulator events.
 */
public interface IHvacListener {
	public void onACCChanged(int nAcc) throws RemoteException;

	public void onAirbagStatusChanged(int nStatus) throws RemoteException;

	public void onDatcDiagState(int mode, int disp) throws RemoteException;

	public void onDatcEnd() throws RemoteException;

	public void onDatcPowerState(int info) throws RemoteException;

	public void onDatcStart() throws RemoteException;

	public void onDatcVersionInfo(int type, int swVer, int canVer) throws RemoteException;

	public void onDefrosterChanged(int nFrontDefrost, int nRearDefrost) throws RemoteException;

	public void onDoorAllStateChanged(int nDRV_Unlock, int nPAS_Unlock, int nRL_Unlock, int nRR_Unlock, int nDRV_Opened, int nPAS_Opened, int nRL_Opened, int nRR_Opened, int nTrunk_Opened) throws RemoteException;

	public void onDoorLockStateChanged(int nLocked) throws RemoteException;

	public void onError(int nErrorCode) throws RemoteException;

	public void onIgnitionChanged(int nIgnition) throws RemoteException;

	public void onKnobInfo(int nData, int nCount) throws RemoteException;

	public void onModeChanged(int nModeConfig) throws RemoteException;

	public void onNotifyError(int nErrorCode) throws RemoteException;

	public void onPanic(int nState) throws RemoteException;

	public void onRemoteEngingStatusChanged(int nState) throws RemoteException;

	public void onSeatHeaterStatusChanged(int nHeater_FrontLeft, int nHeater_FrontRight, int nHeater_RearLeft, int nHeater_RearRight) throws RemoteException;

	public void onStolen(int nStole) throws RemoteException;

	public void onTemperatureInformation(float drTempC, float drTempF, float psTempC, float psTempF, float ambientTempC, float ambientTempF) throws RemoteException;

	public void onVehicleSpeed(int nSpeed) throws RemoteException;
}
