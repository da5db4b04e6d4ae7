/*
 * Reports vehicle and device identity and status: engine and gear type, DTP and provisioning
 * values, center registration, model name, grade, VIN, serial number, region and manufacturer.
 * Most queries first try to load the simulator service class. If it loads, the answer comes from
 * VideoSetupManager and is returned at once. If loading fails, the method switches to real mode
 * and reads the CAN adapter, Settings.Secure, BuildInfo or DeviceInfo instead. Engine and gear
 * type keep the first non-zero reading in private SharedPreferences and use it as a fallback when
 * the adapter reports 0. Construction needs certification to pass, but a missing adapter or
 * manager is only printed, and the field is left null.
 */
package com.soltavel.api;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.Settings;

import com.soltavel.BuildInfo;
import com.soltavel.certification.SDKCertification;
import com.soltavel.device.DeviceInfo;
import com.soltavel.setup.VideoSetupManager;
import com.soltavel.telematics.hscan.tm_interface.TM_HSCANAdapter;

public class Info {
	/**
	 * Used for engine, gear, center registration, model name and VIN, and for nothing else.
	 */
	private TM_HSCANAdapter 	mHsCanAdapter 		= null;
	private Context				mContext 			= null;
	/**
	 * Read only on the simulator path of each query.
	 */
	private VideoSetupManager 	mVideoManager 		= null;
    private static boolean DEBUG = true;

	/**
	 * The preferences file holds the cached engine and gear type values under the two keys below.
	 */
	private final String SHARED_PREF_NAME = "pref_info_data";
	private final String SHARED_PREF_ENGINE_TYPE_KEY = "engine_type_key";
	private final String SHARED_PREF_GEAR_TYPE_KEY = "gear_type_key";

	private ContentResolver mContentResolver;
	
	/*
	 * Constructors
	 * Throw an Exception, when the SDK certification fails
	 */
	public Info(Context ctx) 
	{
		// Same gate as the other API classes: -1 or 0 throws, while 2 (real mode) or any other
		// value continues.
		if(SDKCertification() == -1)
		{
			throw new NullPointerException("Simulator and is not connected.");
		}
		else if (SDKCertification() == 0)
		{
			throw new NullPointerException( "Authentication failed" );
		}
	
		// Keeps the resolver used for the Settings.Secure reads in real mode.
		mContentResolver = ctx.getContentResolver();

		mContext = ctx;
		// A missing adapter or manager is only logged, not rethrown
		try {
			mHsCanAdapter = TM_HSCANAdapter.getDefaultAdapter();
			
			if( mHsCanAdapter == null )
			{
				throw new NullPointerException( "TM_HSCANAdapter is null" );
			}
			
			// Reached only when the adapter check passes. A null adapter throws first, so this
			// field also stays null in that case.
			mVideoManager = new VideoSetupManager(mContext);
			
			if( mVideoManager == null )
			{
				throw new NullPointerException( "VideoSetupManager is null" );
			}
			
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}
	

	/*
	 * 	getEngineType()
	 * 	Falls back to the last stored non-zero value when the adapter reports 0
	 * 	@exception RemoteException
	 */
	public int getEngineType() throws RemoteException {
		int engine = mHsCanAdapter.getEngineType();
		
		SharedPreferences prefRead = mContext.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
		// A stored 0 means nothing has been cached yet.
		int localEngineType = prefRead.getInt(SHARED_PREF_ENGINE_TYPE_KEY, 0);
		// Trace: adapter 0 with stored 3 returns 3. Adapter 5 with stored 0 stores 5 and returns
		// 5. Adapter 5 with stored 3 returns 5 but keeps 3, so the cache always holds the first
		// non-zero reading.
		if (engine == 0) {
			if (localEngineType != 0) {
				engine = localEngineType;
			}
		} else {
			if (localEngineType == 0) {
				SharedPreferences prefWrite = mContext.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
				SharedPreferences.Editor edit = prefWrite.edit();
				edit.putInt(SHARED_PREF_ENGINE_TYPE_KEY, engine);
				// commit writes synchronously before the value is returned.
				edit.commit();
			}
		}
		
		return engine;
	}
	

	/*
	 * 	getGearType() 
	 * 	Falls back to the last stored non-zero value when the adapter reports 0
	 * 	@throws RemoteException
	 */
	public int getGearType() throws RemoteException {
		int gear = mHsCanAdapter.getGearType();
		
		SharedPreferences prefRead = mContext.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
		int localGearType = prefRead.getInt(SHARED_PREF_GEAR_TYPE_KEY, 0);
		// Same caching rule as getEngineType, under the gear key. For example, adapter 0 with
		// stored 2 returns 2.
		if (gear == 0) {
			if (localGearType != 0) {
				gear = localGearType;
			}
		} else {
			if (localGearType == 0) {
				SharedPreferences prefWrite = mContext.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
				SharedPreferences.Editor edit = prefWrite.edit();
				edit.putInt(SHARED_PREF_GEAR_TYPE_KEY, gear);
				edit.commit();
			}
		}
		
		return gear;
	}

	/*
	 * 	getDTPStatus()
	 */
	public boolean getDTPStatus() throws RemoteException{
		 
		boolean realmode = false;
		
		boolean status = false;
		
		int rtn = 0;
		try {
		
			// If loading succeeds, the manager's count decides the answer; if loading fails, the
			// code falls through to the real-mode block.
			Class c = Class.forName("com.soltavel.sdk.CommunicationService");
			
			if(c == null){
				throw new NoClassDefFoundError("Not simulator");
			}

			rtn = mVideoManager.getDTPStatus();	
			// Any positive value counts as enabled; zero or negative counts as disabled.
			if(rtn > 0 ){			
				status = true;
			}else{
				status = false;
			}
			
		} catch (java.lang.ClassNotFoundException e) {
			System.out.println( ">>>>> Real Mode <<<<<" );
			realmode = true;
		} catch (java.lang.NoClassDefFoundError e) {
			realmode = true;
		}
		
		if(realmode){		
										
			// In real mode, only a setting equal to 1 gives true. A missing setting defaults to 0
			// and gives false.
			int dtp	= Settings.Secure.getInt(mContentResolver, "mof_gen2_Download_TMS_DTP", 0);

			System.out.println( ">>>>> Provisioning Info <<<<<");				
			System.out.println("dtp : " + dtp) ;
				
			if(dtp == 1){
				status = true;
			}			
		}		
		
		return status;		
	}
	
	/*
	 * 	getProvisioningInfo()
	 */
	public Bundle getProvisioningInfo() throws RemoteException{
		
		Bundle	bdl = new Bundle();
		
		boolean realmode = false;
		
		boolean status = false;
		
		int rtn = 0;
		try {
		
			Class c = Class.forName("com.soltavel.sdk.CommunicationService");
			
			if(c == null){
				throw new NoClassDefFoundError("Not simulator");
			}

			rtn = mVideoManager.getDTPStatus();	
			if(rtn > 0 ){			
				status = true;
			}else{
				status = false;
			}
			
			// On the simulator path, only the DTP entry carries data. Other ints are set to -1 and
			// host and port to empty strings, so the bundle always has the same keys.
			bdl.putInt("mof_gen2_Download_Service", -1);
			bdl.putString("mof_gen2_Download_Host", "");
			bdl.putString("mof_gen2_Download_Port", "");
			
			if(status){
				bdl.putInt("mof_gen2_Download_TMS_DTP", 1);
			}else{
				bdl.putInt("mof_gen2_Download_TMS_DTP", 0);
			}
			
			bdl.putInt("mof_gen2_Download_TMS_CCP", -1);
			bdl.putInt("mof_gen2_Download_TMS_RSP", -1);
			bdl.putInt("mof_gen2_Download_TMS_SSP", -1);
			bdl.putInt("mof_gen2_Download_TMS_DSP", -1);
						
		} catch (java.lang.ClassNotFoundException e) {
			System.out.println( ">>>>> Real Mode <<<<<" );
			realmode = true;
		} catch (java.lang.NoClassDefFoundError e) {
			realmode = true;
		}
		
		if(realmode){					
	
			// Real mode fills the same keys from Settings.Secure. Missing ints become -1, and
			// Settings.Secure.getString returns null for a missing entry, so host and port can be
			// null.
			int clientOnOff = Settings.Secure.getInt(mContentResolver, "mof_gen2_Download_Service", -1);
			String port 	= Settings.Secure.getString(mContentResolver, "mof_gen2_Download_Port");
			String host 	= Settings.Secure.getString(mContentResolver, "mof_gen2_Download_Host");
						
			int dtp	= Settings.Secure.getInt(mContentResolver, "mof_gen2_Download_TMS_DTP", -1);
			int ccp  = Settings.Secure.getInt(mContentResolver, "mof_gen2_Download_TMS_CCP", -1);
			int rsp  = Settings.Secure.getInt(mContentResolver, "mof_gen2_Download_TMS_RSP", -1);
			int ssp  = Settings.Secure.getInt(mContentResolver, "mof_gen2_Download_TMS_SSP", -1);
			int dsp  = Settings.Secure.getInt(mContentResolver, "mof_gen2_Download_TMS_DSP", -1);
	
			bdl.putInt("mof_gen2_Download_Service", clientOnOff);
			bdl.putString("mof_gen2_Download_Host", host);
			bdl.putString("mof_gen2_Download_Port", port);
	
			bdl.putInt("mof_gen2_Download_TMS_DTP", dtp);
			bdl.putInt("mof_gen2_Download_TMS_CCP", ccp);
			bdl.putInt("mof_gen2_Download_TMS_RSP", rsp);
			bdl.putInt("mof_gen2_Download_TMS_SSP", ssp);
			bdl.putInt("mof_gen2_Download_TMS_DSP", dsp);

			System.out.println( ">>>>> Provisioning Info <<<<<");
			System.out.println("clientOnOff : " + clientOnOff );
			System.out.println("port : " + port);
			System.out.println("host : " + host);
			
			System.out.println("dtp : " + dtp) ;
			System.out.println("ccp : " + ccp) ;
			System.out.println("rsp : " + rsp) ;
			System.out.println("ssp : " + ssp) ;
			System.out.println("dsp : " + dsp) ;
		}		
		
		return bdl;
	}

	/*
	 * 	getCenterRegisterStatus()
	 */
	public boolean getCenterRegisterStatus()throws RemoteException {
		
		boolean register = false;
		int rtn = -1;
		boolean realmode = false;
		try {
			Class c = Class.forName("com.soltavel.sdk.CommunicationService");
			
			if(c == null){
				throw new NoClassDefFoundError("Not simulator");
			}

			// The simulator path returns true only for a positive count.
			rtn = mVideoManager.getCenterRegisterStatus();	
			if(rtn > 0 ){			
				register = true;
			}else{
				register = false;
			}
		} catch (java.lang.ClassNotFoundException e) {
			System.out.println( ">>>>> Real Mode <<<<<" );
			realmode = true;
		} catch (java.lang.NoClassDefFoundError e) {
			realmode = true;
		}
		
		if(realmode){
			// Real mode uses the adapter's state with the same rule: above 0 means registered.
			rtn = mHsCanAdapter.getCenterRegisterState();
			if(rtn > 0){
				register = true;
			}else{
				register = false;
			}
		}
		
		return register;
	}
	
	/*
	 * 	getVehicleModelName()
	 * 	@return : model name of vehicle
	 * 	@exception RemoteException
	 */
	public String getVehicleModelName() throws RemoteException {
		String modelname = "";
		boolean realmode = false;
		try {
			Class c = Class.forName("com.soltavel.sdk.CommunicationService");
			
			if(c == null){
				throw new NoClassDefFoundError("Not simulator");
			}

			modelname = mVideoManager.getVehicleModelName();
			// Returning from inside the try means the real-mode block below runs only when class
			// loading failed.
			return modelname;			
		} catch (java.lang.ClassNotFoundException e) {
			System.out.println( ">>>>> Real Mode <<<<<" );
			realmode = true;
		} catch (java.lang.NoClassDefFoundError e) {
			realmode = true;
		}
		
		if(realmode){		
			try {
				// If the adapter returns null, the exception is printed and null is returned, not
				// the empty string set above.
				modelname = mHsCanAdapter.getVehicleModelName();
			
				if( modelname == null )
				{
					throw new NullPointerException( "VehicleModelName is null" );
				}

			} catch (NullPointerException e) {
				e.printStackTrace();
			}

		}
		return modelname;
	}

	/*
	 * 	getGrade()
	 * 	@return : grade
	 */
	public int getGrade() {
		
		boolean realmode = false;
		int grade = -1;

		try {
			Class c = Class.forName("com.soltavel.sdk.CommunicationService");
			
			if(c == null){
				throw new NoClassDefFoundError("Not simulator");
			}

			grade = mVideoManager.getGrade();
			return grade;
				
		} catch (java.lang.ClassNotFoundException e) {
			System.out.println( ">>>>> Real Mode <<<<<" );
			realmode = true;
		} catch (java.lang.NoClassDefFoundError e) {
			realmode = true;
		}
		
		if(realmode){
			// Real mode has no device query; the grade is the build-time constant.
			grade = BuildInfo.GRADE;
		}
		
		return grade;
	}

	/*
	 * 	getVIN()
	 * 	@return : vin
	 * 	@exception RemoteException
	 */
	public String getVIN() throws RemoteException {
		
		String vin = "";
		boolean realmode = false;

		try {
			Class c = Class.forName("com.soltavel.sdk.CommunicationService");
			
			if(c == null){
				throw new NoClassDefFoundError("Not simulator");
			}

			vin = mVideoManager.getVIN();
			
			return vin;

		} catch (java.lang.ClassNotFoundException e) {
			System.out.println( ">>>>> Real Mode <<<<<" );
			realmode = true;
		} catch (java.lang.NoClassDefFoundError e) {
			realmode = true;
		}
		
		if(realmode){
			try {
				// As with the model name, a null VIN is printed and returned as null.
				vin = mHsCanAdapter.getVIN();
			
				if( vin == null )
				{
					throw new NullPointerException( "VIN is null" );
				}

			} catch (NullPointerException e) {
				e.printStackTrace();
			}

		}
		
		return vin;
	}


	/*
	 * 	getDeviceSerialNumber()
	 * 	@return : serial number, "SerialNumber None" when unavailable
	 */
	public String getDeviceSerialNumber() {
		
		boolean realmode = false;
		String serialnumber = "";
			
		try {
			Class c = Class.forName("com.soltavel.sdk.CommunicationService");
			
			if(c == null){
				throw new NoClassDefFoundError("Not simulator");
			}

			serialnumber = mVideoManager.getDeviceSerialNumber();
			return serialnumber;

				
		} catch (java.lang.ClassNotFoundException e) {
			System.out.println( ">>>>> Real Mode <<<<<" );
			realmode = true;
		} catch (java.lang.NoClassDefFoundError e) {
			realmode = true;
		}
		
		if(realmode){
			try {
				// A null serial, or a missing DeviceInfo class, both give the fixed placeholder
				// text instead.
				serialnumber = DeviceInfo.getSerial(mContext);
		
				if( serialnumber == null )
				{
					throw new NullPointerException( "SerialNumber is null" );
				}
			
			} catch (NullPointerException e) {
				serialnumber = "SerialNumber None";
				e.printStackTrace();
			} catch (java.lang.NoClassDefFoundError e) {
				serialnumber = "SerialNumber None";
				e.printStackTrace();
			}
		}
		return serialnumber;

	}

	/*
	 * 	getRegion()
	 * 	@return : region
	 */
	public int getRegion() {
		int region = -1;
		boolean realmode = false;
		
		try {
			Class c = Class.forName("com.soltavel.sdk.CommunicationService");
			
			if(c == null){
				throw new NoClassDefFoundError("Not simulator");
			}

			region = mVideoManager.getRegion();
			return region;
		} catch (java.lang.ClassNotFoundException e) {
			System.out.println( ">>>>> Real Mode <<<<<" );
			realmode = true;
		} catch (java.lang.NoClassDefFoundError e) {
			realmode = true;
		}		
		
		if(realmode){
			// Real mode uses the build-time region constant.
			region = BuildInfo.REGION;
		}
		
		return region;
	}


	/*
	 * 	getManufacturer()
	 * 	@return : manufacturer id
	 */
	public int getManufacturer() {
		int manu = -1;
		boolean realmode = false;
		try {
			Class c = Class.forName("com.soltavel.sdk.CommunicationService");
			
			if(c == null){
				throw new NoClassDefFoundError("Not simulator");
			}

			manu = mVideoManager.getManufacturer();
			return manu;
				
		} catch (java.lang.ClassNotFoundException e) {
			System.out.println( ">>>>> Real Mode <<<<<" );
			realmode = true;
		} catch (java.lang.NoClassDefFoundError e) {
			realmode = true;
		}						
		
		if(realmode){
			// Real mode uses the build-time vendor constant.
			manu = BuildInfo.VENDOR;
		}
		
		return manu;
	}

	/*
	 * 	getHkmcAPIVersion()
	 * 	@return : api version
	 */
	public String getHkmcAPIVersion() {
		
		// Returns a fixed string without any device or simulator query.
		return "HKMC 1.3.1";
	}

	/*
	 * API Certification
	 * If the return value "-1" : Simulator is not connected
	 * If the return value "0" : Failed to authentication
	 * Without the simulator service class (real mode) it returns 2
	 */
	private int SDKCertification() {
		int certification = 0;
		try {
		
			// Only loadability matters here. The certification object is consulted only when the
			// simulator service class is present.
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
