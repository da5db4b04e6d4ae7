package com.soltavel.api;

import android.content.Context;
import android.os.RemoteException;

import com.soltavel.certification.SDKCertification;
import com.soltavel.hvac.HVACManager;

public class Hvac {
	private HVACManager mHVCManager 	= null;

	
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
			mHVCManager = 	new HVACManager(ctx);
			
			if( mHVCManager == null )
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
		int aqsmode = -1;
		
		aqsmode = mHVCManager.getAQS();

		return aqsmode;
	}
	
	/*
	 * 	getHvacAutoMode()
	 * 	@return (int) HVAC Auto mode
	 * 	@exception RemoteException 
	 */	
	public int getHvacAutoMode() throws RemoteException {
	
		int hvacautomode = -1;
		
		hvacautomode = mHVCManager.getAirconAuto();
		
		return hvacautomode;
	}
	

	/*
	 * 	getAirconMode()
	 * 	@return (int) Airconditioner mode
	 * 	@exception RemoteException 
	 */	
	public int getAirconMode() throws RemoteException {
		
		int airconmode = -1;
		
		airconmode = mHVCManager.getAirconditioner();
		return airconmode;
	}
	
	

	/*
	 * 	getIntakeMode()
	 * 	@return (int) Intake mode
	 * 	@exception RemoteException 
	 */	
	public int getIntakeMode() throws RemoteException {

		int intakemode = -1;
		
		intakemode = mHVCManager.getAirconIntake();
		
		return intakemode;
	}
	

	/*
	 * 	getBlowerLevel()
	 * 	@return (int) Blower level
	 * 	@exception RemoteException 
	 */	
	public int getBlowerLevel() throws RemoteException {
		
		int blowerlevel = -1;
		
		blowerlevel = mHVCManager.getBlowerLevel( 1 );
		return blowerlevel;
	}
	
	/*
	 * HVAC API Certification
	 */
	private int SDKCertification() {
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
