package com.soltavel.sdk.Ubi_Interface;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/*
 * ICommunication
 * Interface of the emulator's "communicationManager" service, the link to the PC simulator
 */
public interface ICommunication extends IInterface {

	public void setHostIP(String addr) throws RemoteException;

	public String getHostIP() throws RemoteException;

	public boolean connectToSimulator() throws RemoteException;

	public String sendAndResponse(String outStr) throws RemoteException;

	public void send(String outStr) throws RemoteException;

	public static abstract class Stub extends Binder implements ICommunication {
		public static final String DESCRIPTOR = "com.soltavel.sdk.Ubi_Interface.ICommunication";

		public Stub() {
			attachInterface(this, DESCRIPTOR);
		}

		/*
		 * asInterface()
		 * @return : the service's local interface, null when there is no binder
		 */
		public static ICommunication asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}
			return (ICommunication) obj.queryLocalInterface(DESCRIPTOR);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}
	}
}
