/*
 * Reads odometer, speed and current fuel economy from the vehicle CAN adapter, and passes
 * regulation-activity registration on to RegulationActivityManager. The constructor first runs the
 * certification check, then takes the default adapter and builds an Info on the same context. The
 * sensor getters validate their unit argument, then query the adapter; a RemoteException is
 * printed and the getter returns -1.0f. Call registerRegulationListener before
 * setRegulationActivity(1, ...), because registration passes along whatever terminate callback
 * exists at that moment. Unregistering reuses the info object stored by the latest registration.
 */
package com.soltavel.api;

import android.content.ComponentName;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.soltavel.certification.SDKCertification;
import com.soltavel.hvac.BCMManager;
import com.soltavel.regulation.RegulationActivityInfo;
import com.soltavel.regulation.RegulationActivityManager;
import com.soltavel.regulation.RegulationTerminate;
import com.soltavel.telematics.hscan.tm_interface.TM_HSCANAdapter;

public class Driving {
	
	/**
	 * Obtained once in the constructor; every sensor getter reads through it.
	 */
	private TM_HSCANAdapter 	mHsCanAdapter 		= null;
	private BCMManager			mBCMManager			= null;
	/**
	 * Set only by a register call; an unregister before any register passes null to the manager.
	 */
	private RegulationActivityInfo  mRegulation 	  = null;
	private Context				mContext 			= null;
	private RegulationListener 		mRegulationListener	= null;
	/**
	 * Stays null until registerRegulationListener runs; this is the value handed to the manager on
	 * register.
	 */
	private RegulationTerminate		mRegulationTerminate = null;
	private Info                mInfo;
	
	/*
	 * Constructors
	 * Throw an Exception, when the SDK certification fails
	 */
	public Driving(Context ctx) {
		// Values -1 and 0 reject construction; any other value, including 2 for real mode, lets it
		// continue. The check runs a second time for the 0 case.
		if(SDKCertification() == -1)
		{
			throw new NullPointerException("Simulator and is not connected.");
		}
		else if (SDKCertification() == 0)
		{
			throw new NullPointerException( "Authentication failed" );
		}
		
		mContext = ctx;
		// A missing adapter is logged and rethrown
		try {
			mHsCanAdapter = TM_HSCANAdapter.getDefaultAdapter();
			
			if( mHsCanAdapter == null )
			{
				throw new NullPointerException( "TM_HSCANAdapter is null" );
			}
			// Info runs its own certification check, so it can throw here as well.
			mInfo = new Info(mContext);
		} catch (NullPointerException e) {
			e.printStackTrace();
			throw e;
		}
	}

			
	/*
	 * 	getOdometer()
	 * 	@param unit : 1 is kms, 3 is miles
	 * 	@return float : miles or kilometers
	 * 	@exception IllegalArgumentException : when invalid parameter was passed
	 */
	public float getOdometer(byte unit) throws IllegalArgumentException{
		float odometer = -1.0f;
		float km_odometer = -1.0f;
		float mile_odometer = -1.0f;
		
		if( unit != Const.DRIVING_ODOMETER_TYPE_KM && unit != Const.DRIVING_ODOMETER_TYPE_MILE )
		{
			throw new IllegalArgumentException( "Invalid parameter" );
		}
			
		try {
			if( unit == Const.DRIVING_ODOMETER_TYPE_KM )
			{
				odometer = mHsCanAdapter.getOdometer( unit );
			}
			else if( unit == Const.DRIVING_ODOMETER_TYPE_MILE )
			{
				km_odometer = mHsCanAdapter.getOdometer( Const.DRIVING_ODOMETER_TYPE_KM );
				mile_odometer = mHsCanAdapter.getOdometer( Const.DRIVING_ODOMETER_TYPE_MILE );
				// Miles count as supported only when the two readings differ. For example, km
				// 120.0 and mile 74.6 returns 74.6, but if both return 120.0 the call throws.
				if( km_odometer != mile_odometer )
				{
					odometer = mile_odometer;
				}
				else
				{
					throw new IllegalArgumentException( "Not Supported Parameter" );
				}
			}
			else
			{
				throw new IllegalArgumentException( "Invalid parameter" );
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return odometer;
	}
	
	/*
	 * 	getSpeed()
	 * 	@param speedtype : 0 or 1
	 * 	@return float : speed
	 * 	@exception IllegalArgumentException : when invalid parameter was passed 
	 */	
	public float getSpeed(byte speedtype) throws IllegalArgumentException {
		float speed = -1.0f;
		
		if( speedtype != Const.DRIVING_SPEED_TYPE_KMH && speedtype != Const.DRIVING_SPEED_TYPE_MPH )
		{
			throw new IllegalArgumentException( "Invalid parameter" );
		}
		
		try {
			speed = mHsCanAdapter.getCarSpeed( speedtype );
		} catch ( RemoteException e ) {
			e.printStackTrace();
		}
			
		return speed;
	}
	
	
	
	public float getCurrentFuelEconomy(byte fuelType)
			throws IllegalArgumentException {
		
		float currentfueleconomy = -1.0f;
		// Only the upper bound is checked; any value up to DRIVING_ECO_TYPE_L_100KM is passed to
		// the adapter unchanged.
		if( fuelType > Const.DRIVING_ECO_TYPE_L_100KM )
		{
			throw new IllegalArgumentException( "Invalid parameter" );
		}
		try {
			currentfueleconomy = mHsCanAdapter.getCurrentFuelEconomy( fuelType );
		} catch ( RemoteException e ) {
			e.printStackTrace();
		}
		
		return currentfueleconomy;
	}
	
	/*
	 * 	setRegulationActivity
	 * 	@param isRegulation : (1) register, (0) unregister
	 * 	@param appReg : component to register
	 * 	@param appStandby : regulation type, 0 or 1
	 * 	@exception IllegalArgumentException : when invalid parameter was passed 
	 */	
	public void setRegulationActivity(int isRegulation , ComponentName appReg, int appStandby)
			throws RemoteException {
		
		// Bad arguments raise the unchecked IllegalArgumentException, not the declared
		// RemoteException. Both arguments are validated even on the unregister path, where appReg
		// and appStandby are not used.
		if( isRegulation != 0 && isRegulation != 1 ) 
		{
			throw new IllegalArgumentException( "Invalid parameter" );
		}
		if( appStandby != Const.DRIVING_REGULATION_TYPE_SYSTEM_DIALOG && appStandby != Const.DRIVING_REGULATION_TYPE_VIEW ) 
		{
			throw new IllegalArgumentException( "Invalid parameter" );
		}
		try {
			if( isRegulation == 1 )
			{	
				mRegulation = new RegulationActivityInfo(appReg, appStandby);
				// The previous mRegulation is replaced, so a later unregister only targets this
				// latest registration.
				RegulationActivityManager.getInstance(mContext).register(mRegulation, mRegulationTerminate);
			}
			else if( isRegulation == 0 )
			{
				RegulationActivityManager.getInstance(mContext).unregister( mRegulation );
			}
			
		} catch (Exception e) {
			e.printStackTrace();
			// Because of precise rethrow, only RemoteException or unchecked exceptions can escape
			// here, which matches the throws clause.
			throw e;
		}
	}
	
	public void registerRegulationListener(RegulationListener listener) throws RemoteException {
		mRegulationListener = listener;
		// The callback reads the mRegulationListener field when terminate fires. A later
		// registerRegulationListener call therefore also redirects callbacks that were already
		// registered.
		mRegulationTerminate = new RegulationTerminate() {
			public void terminate() {
				mRegulationListener.terminate();
			}
		};
	}
	
	/**
	 * A listener that only writes a debug log line when terminate is called.
	 */
	RegulationListener mLogRegulationListener = new RegulationListener() {
		public void terminate() {
			
			Log.d("AutoMotive API", "Regulation Call");
		}
		
	};
	
	
	public int getRegulationStatus() throws RemoteException {
		
		// Fetches the manager singleton on each call and returns its status as is.
		return RegulationActivityManager.getInstance(mContext).getStatus();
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
		
			// Whether this class loads decides the mode. If it loads, the certification object's
			// result is used; if it is missing, the result is 2.
			Class.forName("com.soltavel.sdk.CommunicationService");
			
			SDKCertification certi = new SDKCertification();
			certification = certi.getAutomotiveAPICertification();
			
		} catch (java.lang.ClassNotFoundException e) {
			System.out.println( ">>>>> SDKCertification Real Mode <<<<<" );
			// Both a missing class and a failed class definition are treated as real mode.
			certification = 2;
		} catch (java.lang.NoClassDefFoundError e) {
			System.out.println( ">>>>> SDKCertification Real Mode <<<<<" );
			certification = 2;
		}
		
		return certification;
	}
	
}
