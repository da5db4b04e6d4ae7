package com.soltavel.api;

import android.content.Context;
import android.os.RemoteException;

import com.soltavel.certification.SDKCertification;
import com.soltavel.hvac.HVACManager;

/**
 * Hvac gives read-only access to HVAC state through HVACManager. Construction throws
 * NullPointerException when certification returns -1 or 0.
 */
public class Hvac {
	private HVACManager mHvacManager 	= null;

	
	/*
	 * Constructors
	 * Throw an Exception, when the SDK certification fails
	 */	
	public Hvac(Context ctx) {
		if(SDKCertification() == -1)
		{
			throw new NullPointerException("Simulator and is not connected.");
		}
		else if (SDKCertification() == 0)
		{
			throw new NullPointerException( "Authentication failed" );
		}
		try {
			mHvacManager = 	new HVACManager(ctx);
			
			if( mHvacManager == null )
			{
				throw new NullPointerException( "HVACManager is null" );
			}
			
		} catch (NullPointerException e) {
			e.printStackTrace();
			throw e;
		}

	}
		
	/*
	 * 	getAQSMode()
	 * 	@return (int) AQS mode  
	 * 	@exception RemoteException 
	 */	
	public int getAQSMode() throws RemoteException {
		return mHvacManager.getAQS();
	}
	
	/*
	 * 	getHvacAutoMode()
	 * 	@return (int) HVAC Auto mode
	 * 	@exception RemoteException 
	 */	
	public int getHvacAutoMode() throws RemoteException {
		return mHvacManager.getAirconAuto();
	}
	

	/*
	 * 	getAirconMode()
	 * 	@return (int) Airconditioner mode
	 * 	@exception RemoteException 
	 */	
	public int getAirconMode() throws RemoteException {
		return mHvacManager.getAirconditioner();
	}
	
	

	/*
	 * 	getIntakeMode()
	 * 	@return (int) Intake mode
	 * 	@exception RemoteException 
	 */	
	public int getIntakeMode() throws RemoteException {
		return mHvacManager.getAirconIntake();
	}
	

	/*
	 * 	getBlowerLevel()
	 * 	@return (int) Blower level
	 * 	@exception RemoteException 
	 */	
	public int getBlowerLevel() throws RemoteException {
		// Only the main blower fan is reported. Other fan types are not reachable through this
		// class.
		return mHvacManager.getBlowerLevel( Const.HVAC_BLOWER_FAN_TYPE_MAIN );
	}
	
	/*
	 * HVAC API Certification
	 */
	private int SDKCertification() {
		// This is the same probe as in Driving and Info. It returns 2 when the simulator service
		// class is missing, and the certification result otherwise.
		int certification = 0;
		try {
		
			Class.forName("com.soltavel.sdk.CommunicationService");
			
			SDKCertification certi = new SDKCertification();
			certification = certi.getAutomotiveAPICertification();
			
		} catch (java.lang.ClassNotFoundException e) {
			System.out.println( ">>>>> SDKCertification Real Mode <<<<<" );
			certification = 2;
		} catch (java.lang.NoClassDefFoundError e) {
			System.out.println( ">>>>> SDKCertification Real Mode <<<<<" );
			certification = 2;
		}
		
		return certification;
	}
	
}
