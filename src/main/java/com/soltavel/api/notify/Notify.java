/*
 * Bridges vehicle and head-unit events (body control, HVAC, traffic-message providers, mode keys,
 * video setup, rear camera, location NMEA, diagnosis and regulation) to client ListenerSelect
 * callbacks. addListener picks a category by index, wraps the caller's ListenerSelect in an
 * anonymous platform listener, records the pair in a per-category list and registers the wrapper
 * with a lazily created manager. removeListener finds those pairs by equals and unregisters them.
 * When an event fires, most wrappers pack it into a Bundle under string keys and, depending on
 * mClassOrDB read at that moment, write it to a NotifyDataTable, update a NotifyDatabase or
 * forward it. getVehicleValue and getVehicleDatabaseValue read those two stores back, and the
 * constructor sets nothing up unless the certification check passes.
 */
package com.soltavel.api.notify;

import android.content.Context;
import android.location.GpsStatus;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.soltavel.api.Const;
import com.soltavel.certification.SDKCertification;
import com.soltavel.hvac.BCMAirbagListener;
import com.soltavel.hvac.BCMDoorListener;
import com.soltavel.hvac.BCMLampListener;
import com.soltavel.hvac.BCMManager;
import com.soltavel.hvac.BCMPowerListener;
import com.soltavel.hvac.BCMSeatBeltListener;
import com.soltavel.hvac.BCMSecureListener;
import com.soltavel.hvac.HVACListener;
import com.soltavel.hvac.HVACManager;
import com.soltavel.hvac.HVACTemperatureListener;
import com.soltavel.mode.ModeKeyListener;
import com.soltavel.mode.ModeManager;
import com.soltavel.pgs.PgsManager;
import com.soltavel.pgs.PgsOption;
import com.soltavel.pgs.PgsStatusListener;
import com.soltavel.regulation.RegulationActivityManager;
import com.soltavel.regulation.RegulationStatusListener;
import com.soltavel.setup.VideoSetupListener;
import com.soltavel.setup.VideoSetupManager;
import com.soltavel.telematics.hscan.tm_interface.TM_HSCANAdapter;
import com.soltavel.telematics.hscan.tm_interface.milListener.HSMILListener;
import com.soltavel.telematics.hscan.tm_interface.milListener.HSMILStatus;
import com.soltavel.tis.DabTmcListener;
import com.soltavel.tis.DabTmcProvider;
import com.soltavel.tis.RdsTmcListener;
import com.soltavel.tis.RdsTmcProvider;
import com.soltavel.tis.SiriusTmcListener;
import com.soltavel.tis.SiriusTmcProvider;
import com.soltavel.tis.TpegListener;
import com.soltavel.tis.TpegProvider;
import com.soltavel.tis.TrafficInformationManager;
import com.soltavel.tis.XmTmcListener;
import com.soltavel.tis.XmTmcProvider;

import java.util.ArrayList;

/**
 * One instance owns every registration it makes. Wrappers created here capture both the client
 * listener and this object's state, so they keep routing through this instance until
 * removeListener unregisters them.
 */
public class Notify {

	/**
	 * Context given to the constructor. It is used to build every manager, the database and the
	 * LocationManager lookup, so it must be set before any of those are created.
	 */
	private Context mContext = null;
	/**
	 * In-memory store written by wrappers when mClassOrDB is 0. getVehicleValue reads only from
	 * here, so values appear there only for events that arrived while that mode was active.
	 */
	private NotifyDataTable mNotifyData = null;
	/**
	 * Database store written by wrappers when mClassOrDB is 1 and read by getVehicleDatabaseValue.
	 * It is created in createNotifyDatabase even when opening or creating the table fails.
	 */
	private NotifyDatabase mNotifyDatabase = null;
	// 0: keep values in NotifyDataTable, 1: store in NotifyDatabase, otherwise forward to the listener
	private int mClassOrDB = 2;

	/**
	 * Static flag that gates the debug log in the regulation status callback. It is shared by all
	 * instances.
	 */
	private static boolean DEBUG = true;
	
	/**
	 * Each of these fields keeps the ListenerSelect from the most recent addListener call for its
	 * category. A later call overwrites it, and removeListener matches against the per-category
	 * lists rather than these fields.
	 */
	private ListenerSelect mAirbagListener = null;
	private ListenerSelect mDoorListener = null;
	private ListenerSelect mPowerListener = null;
	private ListenerSelect mSeatHeaterListener = null;
	private ListenerSelect mSecureListener = null;
	private ListenerSelect mHvacListener = null;
	private ListenerSelect mTemperatureListener = null;
	private ListenerSelect mDabTmcListener = null;
	private ListenerSelect mRdsTmcListener = null;
	private ListenerSelect mSiriusTmcListener = null;
	private ListenerSelect mTpegTmcListener = null;
	private ListenerSelect mXmTmcListener = null;
	private ListenerSelect mModeKeyListener = null;
	private ListenerSelect mRearViewStatusListener = null;
	private ListenerSelect mPgsStatusListener = null;
	private ListenerSelect mVideoSetupListener = null;
	private ListenerSelect mLampListener = null;
	private ListenerSelect mSeatBeltListener = null;
	private ListenerSelect mHippoListener = null;
	private ListenerSelect mDiagnosisListener = null;
	private ListenerSelect mRegulationListenerSelectListener = null;
	
	/**
	 * Managers start null and are created on first use by the private getters below, so only the
	 * categories that are actually registered create one.
	 */
	private BCMManager mBCMManager = null;
	private HVACManager mHVACManager = null;
	private TrafficInformationManager mTrafficInforManager = null;
	private ModeManager mModeManager = null;
	private PgsManager mPgsManager = null;
	private VideoSetupManager mVideoSetupManager = null;
	/**
	 * Assigned from the system LOCATION_SERVICE only when a HIPPO listener is added; removal of a
	 * HIPPO listener uses this field directly.
	 */
	private LocationManager mLocationManager = null;
	/**
	 * Filled by getHSCANAdapter from TM_HSCANAdapter.getDefaultAdapter() the first time a
	 * DIAGNOSIS listener is added.
	 */
	private TM_HSCANAdapter mHSAdapter = null;
	private RegulationActivityManager mRegulationActivityManager = null;
	
	/**
	 * Traffic providers are fetched once in initTisProvider during construction. Any of them may
	 * stay null when fetching it threw NullPointerException, and the TMC registration code checks
	 * for that before attaching a listener.
	 */
	private DabTmcProvider mDabTmcProvider = null;
	private RdsTmcProvider mRdsTmcProvider = null;
	private SiriusTmcProvider mSiriusTmcProvider = null;
	private TpegProvider mTpegProvider = null;
	private XmTmcProvider mXmTmcProvider = null;	
	
	// custom class
	class BCMAirbag{ ListenerSelect listener = null; BCMAirbagListener airbagListener = null;};
	/**
	 * Most recent airbag pair built by addListener. The same pair object is also appended to
	 * mBCMAirbag, which is what removal searches.
	 */
	private BCMAirbag  m_Airbag = null;
	
	/**
	 * Each small inner class below pairs a client ListenerSelect with the platform listener
	 * created for it. removeListener needs the stored platform listener to unregister exactly the
	 * object that was registered.
	 */
	class BCMDoor{ ListenerSelect listener = null; BCMDoorListener doorListener = null;};
	private BCMDoor  m_Door = null;
	
	class BCMPower{ ListenerSelect listener = null; BCMPowerListener powerListener = null;};
	private BCMPower  m_Power = null;
	
	class BCMSecure{ ListenerSelect listener = null; BCMSecureListener secureListener = null;};
	private BCMSecure  m_Secure = null;
	
	class BCMLamp{ ListenerSelect listener = null; BCMLampListener lampListener = null;};
	private BCMLamp  m_Lamp = null;
	
	class BCMSeatBelt{ ListenerSelect listener = null; BCMSeatBeltListener seatbeltListener = null;};
	private BCMSeatBelt  m_SeatBelt = null;
	
	class Nmea{ ListenerSelect listener = null; GpsStatus.NmeaListener nmeaListener = null;};
	private Nmea  m_Nmea = null;
	
	class HSMIL{ ListenerSelect listener = null; HSMILListener milListener = null;};
	private HSMIL  m_HSMIL = null;
	
	
	class HVAC{ ListenerSelect listener = null; HVACListener hvacListener = null;};
	private HVAC  m_HVAC = null;
	
	class HVACTemperature{ ListenerSelect listener = null; HVACTemperatureListener hvactempListener = null;};
	private HVACTemperature  m_Temperature = null;
	
	class DabTmc{ ListenerSelect listener = null; DabTmcListener dabListener = null;};
	private DabTmc  m_Dab = null;
	
	class RdsTmc{ ListenerSelect listener = null; RdsTmcListener rdsListener = null;};
	private RdsTmc  m_Rds = null;
	
	class SiriusTmc{ ListenerSelect listener = null; SiriusTmcListener siriusListener = null;};
	private SiriusTmc  m_Sirius = null;
	
	class TpegTmc{ ListenerSelect listener = null; TpegListener tpegListener = null;};
	private TpegTmc  m_Tpeg = null;
	
	class XmTmc{ ListenerSelect listener = null; XmTmcListener xmListener = null;};
	private XmTmc  m_Xm = null;
	
	class VideoSetup{ ListenerSelect listener = null; VideoSetupListener videoListener = null;};
	private VideoSetup  m_Video = null;
	
	
	class RearViewCamera{ ListenerSelect listener = null; PgsStatusListener pgsListener = null;};
	private RearViewCamera  m_RearView = null;
	
	class ModeKey{ ListenerSelect listener = null; ModeKeyListener modekeylistener = null;};
	private ModeKey  m_ModeKey = null;
	
	class Regulation{ ListenerSelect listener = null; RegulationStatusListener regulationStatusListener = null;};
	private Regulation  m_Regulation = null;
	
	/**
	 * Per-category lists of pairs. A client may register the same ListenerSelect more than once;
	 * each call appends a new pair, and removeListener removes every pair whose listener equals
	 * the argument.
	 */
	private ArrayList<BCMAirbag> mBCMAirbag = new ArrayList<BCMAirbag>();
	private ArrayList<BCMDoor> mBCMDoor = new ArrayList<BCMDoor>();
	private ArrayList<Regulation> mArrayListRegulation = new ArrayList<Regulation>();
	private ArrayList<BCMPower> mBCMPower = new ArrayList<BCMPower>();
	private ArrayList<BCMSecure> mBCMSecure = new ArrayList<BCMSecure>();
	private ArrayList<BCMLamp> mBCMLamp = new ArrayList<BCMLamp>();
	private ArrayList<BCMSeatBelt> mBCMSeatBelt = new ArrayList<BCMSeatBelt>();
	private ArrayList<Nmea> mNmea = new ArrayList<Nmea>();
	private ArrayList<HSMIL> mHSMIL = new ArrayList<HSMIL>();
	private ArrayList<HVAC> mHVAC = new ArrayList<HVAC>();
	private ArrayList<HVACTemperature> mHVACTemperature = new ArrayList<HVACTemperature>();
	
	private ArrayList<DabTmc> mDabTmc = new ArrayList<DabTmc>();
	private ArrayList<RdsTmc> mRdsTmc = new ArrayList<RdsTmc>();
	private ArrayList<SiriusTmc> mSiriusTmc = new ArrayList<SiriusTmc>();
	private ArrayList<TpegTmc> mTpegTmc = new ArrayList<TpegTmc>();
	private ArrayList<XmTmc> mXmTmc = new ArrayList<XmTmc>();
	
	private ArrayList<VideoSetup> mVideoSetup = new ArrayList<VideoSetup>();
	
	private ArrayList<RearViewCamera> mRearView = new ArrayList<RearViewCamera>();
	private ArrayList<ModeKey> mModeKey = new ArrayList<ModeKey>();
	
	/**
	 * Each field holds the platform listener created by the latest addListener call for its
	 * category. Earlier wrappers stay reachable only through the pair lists.
	 */
	private BCMAirbagListener		mBCMAirbagListener = null;
	private RegulationStatusListener mRegulationStatusListener = null;
	private BCMDoorListener			mBCMDoorListener = null;
	private BCMPowerListener 		mBCMPowerListener = null;
	private BCMSecureListener 		mBCMSecureListener = null;
	private BCMLampListener 		mBCMLampListener = null;
	private BCMSeatBeltListener 	mBCMSeatBeltListener = null;
	private GpsStatus.NmeaListener	mNmeaListener = null;
	private HSMILListener			mHSMILListener = null;
	private HVACListener			mHVACListener = null;
	private HVACTemperatureListener mHVACTemperatureListener = null;				
	private DabTmcListener mTisDabTmcListener = null;
	private RdsTmcListener mTisRdsTmcListener = null;
	private SiriusTmcListener mTisSiriusTmcListener = null;
	private TpegListener  mTisTpegListener = null;
	private XmTmcListener  mTisXmTmcListener = null;
	private ModeKeyListener	mModeModeKeyListener = null;
	
	
	private PgsStatusListener mPgsPgsStatusListener = null;
	
	private VideoSetupListener mSetupVideoSetupListener = null;
	
	/**
	 * Last reported inner and outer temperatures, both starting at -1. The temperature wrapper
	 * compares incoming readings against these to suppress repeats, so a first reading of exactly
	 * -1 is not reported.
	 */
	private float mInnerTemp = -1;
	private float mOuterTemp = -1;
	
	/**
	 * Calls SDKCertification twice: a result of -1 or 0 throws NullPointerException with a message
	 * and leaves the object unusable, and any other result (for example 2 on a real device)
	 * continues to initialization.
	 */
	public Notify(Context context) {	
		if(SDKCertification() == -1)
			throw new NullPointerException("Simulator and is not connected.");
		else{
			if(SDKCertification() == 0){
				throw new NullPointerException("Authentication failed");
			}else{
				// The context is assigned first because createNotifyDatabase and initTisProvider
				// both build objects from it.
				mContext = context;
				mNotifyData = new NotifyDataTable();
				createNotifyDatabase();
				// Provider lookup happens at construction, so a TMC registration made later uses
				// whichever providers were available at this point.
				initTisProvider();
			}
		}
	}

	/**
	 * The mode is read inside each wrapper when an event arrives, not when the listener was added,
	 * so changing it takes effect for all existing registrations on their next event.
	 */
	public void setClassOrDB(int classOrDB) {
		mClassOrDB = classOrDB;
	}

	/**
	 * Lazily obtains the regulation manager via its getInstance factory and caches it for later
	 * add and remove calls.
	 */
	private RegulationActivityManager getRegulationActivityManager() {
		if(mRegulationActivityManager == null) {
			mRegulationActivityManager = RegulationActivityManager.getInstance(mContext);
		}
		
		return mRegulationActivityManager;
	}
	
	/**
	 * Fetches the five traffic providers in separate try blocks, so one provider throwing
	 * NullPointerException only logs a message and leaves that field null while the others are
	 * still attempted.
	 */
	public void initTisProvider() {
		try{
			// getTrafficInfoManager creates the TrafficInformationManager on the first call, and
			// the later calls reuse it.
			mDabTmcProvider = getTrafficInfoManager().getDabTmcProvider();
		}catch (NullPointerException e){
			Log.d("Automotive", "Traffic information that does not support. DabTmcProvider");
		}
		
		try{
			mRdsTmcProvider = getTrafficInfoManager().getRdsTmcProvider();
		}catch (NullPointerException e){
			Log.d("Automotive", "Traffic information that does not support. RdsTmcProvider");
		}
	    
		try{
			mSiriusTmcProvider = getTrafficInfoManager().getSiriusTmcProvider();
		}catch (NullPointerException e){
			Log.d("Automotive", "Traffic information that does not support. SiriusTmcProvider");
		}
	    
		try{
			mTpegProvider = getTrafficInfoManager().getTpegProvider();
		}catch (NullPointerException e){
			Log.d("Automotive", "Traffic information that does not support. TpegTmcProvider");
		}

		try{
			mXmTmcProvider = getTrafficInfoManager().getXmTmcProvider();
		}catch (NullPointerException e){
			Log.d("Automotive", "Traffic information that does not support. XmTmcProvider");
		}
		
	}

	/**
	 * Opens or creates the notify database and, only when a table is newly created, initializes
	 * its rows. Failures are logged and never thrown, so construction continues either way.
	 */
	private void createNotifyDatabase() {
		// database create
		boolean createDB = false;
		mNotifyDatabase = new NotifyDatabase(mContext);
		// A false result returns early, skipping table creation; mNotifyDatabase is still
		// assigned, so mode 1 and getVehicleDatabaseValue keep using that object.
		createDB = mNotifyDatabase.openOrCreateDatabase();
		
		// database open or create
		if(createDB  == false) 
		{
			Log.d("Automotive", "not create DB");
			return;
		}
		
		// table create
		if(mNotifyDatabase.createTable())
		{
			// initialTable runs only after createTable reports true; an existing table is left as
			// it is.
			if(mNotifyDatabase.initialTable() == false)
			{
				Log.d("Automotive", "notify database table initial fail");
			}
		}
	}

	/**
	 * The lazy getters all follow the same pattern: build the manager with mContext on first call,
	 * cache it in its field, and return the cached instance afterwards.
	 */
	private BCMManager getBCMManager() {
		if (mBCMManager == null) {
			mBCMManager = new BCMManager(mContext);
		}

		return mBCMManager;
	}
	
	private HVACManager getHVACManager() {
		if (mHVACManager == null) {
			mHVACManager = new HVACManager(mContext);
		}

		return mHVACManager;
	}
	
	private TrafficInformationManager getTrafficInfoManager() {
		if (mTrafficInforManager == null) {
			mTrafficInforManager = new TrafficInformationManager(mContext);
		}

		return mTrafficInforManager;
	}

	private ModeManager getModeManager() {
		if (mModeManager == null) {
			mModeManager = new ModeManager(mContext);
		}

		return mModeManager;
	}
	
	/**
	 * Unlike the other getters, the HS-CAN adapter comes from a static default-adapter call and
	 * does not take the context.
	 */
	private TM_HSCANAdapter getHSCANAdapter() {
		if (mHSAdapter == null) {
			mHSAdapter = TM_HSCANAdapter.getDefaultAdapter();
		}
		
		return mHSAdapter;
	}
	
	private PgsManager getPgsManager() {
		if (mPgsManager == null) {
			mPgsManager = new PgsManager(mContext);
		}

		return mPgsManager;
	}

	private VideoSetupManager getVideoSetupManager() {
		if (mVideoSetupManager == null) {
			mVideoSetupManager = new VideoSetupManager(mContext);
		}

		return mVideoSetupManager;
	}

	/**
	 * Registers one client ListenerSelect for the category given by index; unknown indexes do
	 * nothing. Each case builds a pair, creates an anonymous platform listener that captures the
	 * client listener, appends the pair to its list and registers the wrapper with the matching
	 * manager or provider.
	 */
	public void addListener(int index, ListenerSelect listener) throws RemoteException {
		switch (index) {
		case Const.NOTIFY_LISTENER_AIRBAG:
		    mAirbagListener = listener;
		    // A new pair is created per call, so registering the same ListenerSelect twice yields
		    // two wrappers that both receive events.
		    m_Airbag = new BCMAirbag();
		    m_Airbag.listener = listener;
		    mBCMAirbagListener = new BCMAirbagListener() {
				
				@Override
				public void onStatusChanged(int status) {
					// The status is put into the bundle before the mode is checked, so the same
					// bundle serves both the database update and the forwarded callback.
					Bundle bundle = new Bundle();
					bundle.putInt("0x0001", status);
					// With mClassOrDB 0 only the table field changes, with 1 only the database row
					// changes, and any other value (the default 2) calls the client. For example,
					// status 3 in the default mode reaches the client with event
					// AIRBAG_STATUS_CHANGED and key "0x0001" set to 3.
					if(mClassOrDB == 0)
						mNotifyData.AIRBAG_STATE = status;
					else if(mClassOrDB == 1)
						mNotifyDatabase.updateValue(Const.NOTIFY_EVENT_AIRBAG_STATUS_CHANGED,bundle);
					else
					listener.onListenerValueInfoChanged(Const.NOTIFY_LISTENER_AIRBAG, Const.NOTIFY_EVENT_AIRBAG_STATUS_CHANGED, bundle);
					// The superclass handler runs after the routing in every branch.
					super.onStatusChanged(status);
				}
			};
			m_Airbag.airbagListener = mBCMAirbagListener;
			// The pair is recorded before the manager registration, so if registration throws, the
			// pair stays in the list and removeListener will still try to unregister it.
			mBCMAirbag.add(m_Airbag);
			getBCMManager().addAirbagListener(mBCMAirbagListener);
			break;
		case Const.NOTIFY_LISTENER_DOOR:
			mDoorListener = listener;
			m_Door = new BCMDoor();
			m_Door.listener = listener;
			mBCMDoorListener = new BCMDoorListener() {
				
				@Override
				public void onDoorLockStateChanged(boolean locked) {
					// A lock change is encoded as state 1 (lock) or 2 (unlock) under key "0x0103",
					// which is the same key the door open/close callback uses with 3 or 4, so
					// readers see one combined door state.
					Bundle bundle = new Bundle();
					if(locked == true)
					{
						bundle.putInt("0x0103", 1); // lock
					}
					else
					{
						bundle.putInt("0x0103", 2); // unlock
					}
					
					// In mode 0 a lock change updates DOOR_STATE but leaves DOOR_POSITION from the
					// last open/close event unchanged.
					if(mClassOrDB == 0)
					{
						if(locked == true)
							mNotifyData.DOOR_STATE = 1; // lock
						else
							mNotifyData.DOOR_STATE = 2; // unlock
					}
					else if(mClassOrDB == 1)
					{
						mNotifyDatabase.updateValue(Const.NOTIFY_EVENT_DOOR_STATE_CHANGED,bundle);
					}
					else
					{
						listener.onListenerValueInfoChanged(Const.NOTIFY_LISTENER_DOOR, Const.NOTIFY_EVENT_DOOR_STATE_CHANGED,bundle);
					}
					
					super.onDoorLockStateChanged(locked);
				}
				
				@Override
				public void onDoorStateChanged(int which, boolean opened) {
					Bundle bundle = new Bundle();
					// The door index goes under "0x0102" and the open state under "0x0103". For
					// example, which=2 and opened=false yields 0x0102=2 and 0x0103=4, and in mode
					// 0 sets DOOR_POSITION 2 and DOOR_STATE 4.
					bundle.putInt("0x0102",which);
					if(opened == true)
					{
						bundle.putInt("0x0103", 3); //open
					}
					else
					{
						bundle.putInt("0x0103", 4); //close
					}

					if(mClassOrDB == 0)
					{
						mNotifyData.DOOR_POSITION = which;
						if(opened == true)
							mNotifyData.DOOR_STATE = 3; // open
						else
							mNotifyData.DOOR_STATE = 4; // close
					}
					else if(mClassOrDB == 1)
					{
						mNotifyDatabase.updateValue(Const.NOTIFY_EVENT_DOOR_STATE_CHANGED,bundle);
					}
					else
					{
						listener.onListenerValueInfoChanged(Const.NOTIFY_LISTENER_DOOR, Const.NOTIFY_EVENT_DOOR_STATE_CHANGED,bundle);
					}
					super.onDoorStateChanged(which, opened);
				}
			};
			m_Door.doorListener = mBCMDoorListener;
			mBCMDoor.add(m_Door);
			getBCMManager().addDoorListener(mBCMDoorListener);
			break;
		case Const.NOTIFY_LISTENER_POWER:
			mPowerListener = listener;
			m_Power = new BCMPower();
			m_Power.listener = listener;
			mBCMPowerListener = new BCMPowerListener() {
				
				@Override
				public void onACCChanged(int status) {
					Bundle bundle = new Bundle();
					// ACC status is remapped: 0 becomes 2, 255 becomes 3, 1 becomes 6 and 2
					// becomes 7. Any other value puts nothing in the bundle, yet the database
					// update or client callback still runs with that bundle; in mode 0 POWER_STATE
					// is left unchanged.
					if(status == 0)
					{
						bundle.putInt("0x0301", 2);
					}
					else if(status == 255)
					{
						bundle.putInt("0x0301", 3);
					}
					else if(status == 1)
					{
						bundle.putInt("0x0301", 6);
					}
					else if(status == 2)
					{
						bundle.putInt("0x0301", 7);
					}
					if(mClassOrDB == 0)
					{
						if(status == 0)
							mNotifyData.POWER_STATE = 2;
						else if(status == 255)
							mNotifyData.POWER_STATE = 3;
						else if(status == 1)
							mNotifyData.POWER_STATE = 6;
						else if(status == 2)
							mNotifyData.POWER_STATE = 7;
					}
					else if(mClassOrDB == 1)
					{
						mNotifyDatabase.updateValue(Const.NOTIFY_EVENT_POWER_STATE_CHANGED,bundle);
					}
					else
					{
				    	listener.onListenerValueInfoChanged(Const.NOTIFY_LISTENER_POWER, Const.NOTIFY_EVENT_POWER_STATE_CHANGED,bundle);
					}
					super.onACCChanged(status);
				}
				
				@Override
				public void onIgnitionChanged(boolean on) {
					Bundle bundle = new Bundle();
					// Ignition shares key "0x0301" and POWER_STATE with ACC: on is stored as 5,
					// off as 4, so the latest of the ACC, ignition or remote-engine events wins.
					if(on == true)
					{
						bundle.putInt("0x0301", 5);
					}
					else
					{
						bundle.putInt("0x0301", 4);
					}
					if(mClassOrDB == 0)
					{
						if(on == true)
							mNotifyData.POWER_STATE = 5;
						else
							mNotifyData.POWER_STATE = 4;
					}
					else if(mClassOrDB == 1)
					{
						mNotifyDatabase.updateValue(Const.NOTIFY_EVENT_POWER_STATE_CHANGED,bundle);
					}
					else
					{
						listener.onListenerValueInfoChanged(Const.NOTIFY_LISTENER_POWER, Const.NOTIFY_EVENT_POWER_STATE_CHANGED,bundle);
					}
					super.onIgnitionChanged(on);
				}
				
				@Override
				public void onRemoteEngingStatusChanged(int state) {
					Bundle bundle = new Bundle();
					// The remote-engine state is stored without remapping, so its raw values share
					// the same key and field as the remapped ACC and ignition codes.
					bundle.putInt("0x0301", state);
					if(mClassOrDB == 0)
					{
						mNotifyData.POWER_STATE = state;
					}
					else if(mClassOrDB == 1)
					{
						mNotifyDatabase.updateValue(Const.NOTIFY_EVENT_POWER_STATE_CHANGED,bundle);
					}
					else
					{
						listener.onListenerValueInfoChanged(Const.NOTIFY_LISTENER_POWER, Const.NOTIFY_EVENT_POWER_STATE_CHANGED,bundle);
					}
					super.onRemoteEngingStatusChanged(state);
				}
				
			};
			m_Power.powerListener = mBCMPowerListener;
			mBCMPower.add(m_Power);
			getBCMManager().addPowerListener(mBCMPowerListener);
			break;
		case Const.NOTIFY_LISTENER_SECURE:
			mSecureListener = listener;
			m_Secure = new BCMSecure();
			m_Secure.listener = listener;
			mBCMSecureListener = new BCMSecureListener() {
				
				@Override
				public void onPanic(boolean on) {
					Bundle bundle = new Bundle();
					// Panic and stolen share key "0x0401" and SECURE_STATE: panic on/off gives
					// 1/0, stolen on/off gives 3/2, so only the most recent of the two events is
					// visible.
					if(on == true)
					{
						bundle.putInt("0x0401", 1);
					}
					else
					{
						bundle.putInt("0x0401", 0);
					}
					if(mClassOrDB == 0)
					{
						if(on == true)
							mNotifyData.SECURE_STATE = 1;
						else
							mNotifyData.SECURE_STATE = 0;
					}
					else if(mClassOrDB == 1)
					{
						mNotifyDatabase.updateValue(Const.NOTIFY_EVENT_SECURE_STATE_CHANGED,bundle);
					}
					else
					{
						listener.onListenerValueInfoChanged(Const.NOTIFY_LISTENER_SECURE, Const.NOTIFY_EVENT_SECURE_STATE_CHANGED,bundle);
					}
					super.onPanic(on);
				}
				
				@Override
				public void onStolen(boolean on) {
					Bundle bundle = new Bundle();
					if(on == true)
					{
						bundle.putInt("0x0401", 3);
					}
					else
					{
						bundle.putInt("0x0401", 2);
					}
					if(mClassOrDB == 0)
					{
						if(on == true)
							mNotifyData.SECURE_STATE = 3;
						else
							mNotifyData.SECURE_STATE = 2;
					}
					else if(mClassOrDB == 1)
					{
						mNotifyDatabase.updateValue(Const.NOTIFY_EVENT_SECURE_STATE_CHANGED,bundle);
					}
					else
					{
						listener.onListenerValueInfoChanged(Const.NOTIFY_LISTENER_SECURE, Const.NOTIFY_EVENT_SECURE_STATE_CHANGED,bundle);
					}
					super.onStolen(on);
				}
				
			};
			m_Secure.secureListener = mBCMSecureListener;
			mBCMSecure.add(m_Secure);
			getBCMManager().addSecureListener(mBCMSecureListener);
			break;
		case Const.NOTIFY_LISTENER_HVAC:
			// An HVAC registration creates two pairs for the same client, one for general HVAC
			// events and one for temperature events. removeListener's HVAC case therefore searches
			// both lists.
			mHvacListener = listener;
			m_HVAC = new HVAC();
			m_Temperature = new HVACTemperature();
			m_HVAC.listener = listener;
			m_Temperature.listener = listener;
			mHVACListener = new HVACListener() {
				@Override
				public void onFrontDefrosterChanged(boolean on) {
					Bundle bundle = new Bundle();
					// The defroster callbacks store booleans, and getVehicleValue reads them back
					// with getBoolean-compatible puts under the same keys.
					bundle.putBoolean("0x0515", on);
					if(mClassOrDB == 0)
						mNotifyData.FRONT_DEFROSTER_STATUS = on;
					else if(mClassOrDB == 1)
						mNotifyDatabase.updateValue(Const.NOTIFY_EVENT_HVAC_FRONT_DEFROSTER_CHANGED,bundle);
					else
					listener.onListenerValueInfoChanged(Const.NOTIFY_LISTENER_HVAC, Const.NOTIFY_EVENT_HVAC_FRONT_DEFROSTER_CHANGED,bundle);
					super.onFrontDefrosterChanged(on);
				}
				@Override
				public void onRearDefrosterChanged(boolean on) {
					Bundle bundle = new Bundle();
					bundle.putBoolean("0x0519", on);
					if(mClassOrDB == 0)
					mNotifyData.REAR_DEFROSTER_STATUS = on;
					else if(mClassOrDB == 1)
						mNotifyDatabase.updateValue(Const.NOTIFY_EVENT_HVAC_REAR_DEFROSTER_CHANGED,bundle);
					else
					listener.onListenerValueInfoChanged(Const.NOTIFY_LISTENER_HVAC, Const.NOTIFY_EVENT_HVAC_REAR_DEFROSTER_CHANGED,bundle);
					super.onRearDefrosterChanged(on);
				}
				@Override
				public void onTemperatureInformation(float drTemp, float psTemp, float ambientTemp, int unit) {
					Bundle bundle = new Bundle();
					bundle.putFloat("0x051a", drTemp);
					bundle.putFloat("0x051b", psTemp);
					bundle.putFloat("0x051c", ambientTemp);
					bundle.putInt("0x051d", unit);
					super.onTemperatureInformation(drTemp, psTemp, ambientTemp, unit);
				}
				@Override
				public void onVehicleSpeed(int speed) {
					Bundle bundle = new Bundle();
					bundle.putInt("0x051e", speed);
					// Vehicle speed from the HVAC listener follows the usual three-way routing
					// under key "0x051e".
					if(mClassOrDB == 0)
					mNotifyData.HVAC_VEHICLE_SPEED = speed;
					else if(mClassOrDB == 1)
						mNotifyDatabase.updateValue(Const.NOTIFY_EVENT_HVAC_VEHICLE_SPEED,bundle);
					else
						listener.onListenerValueInfoChanged(Const.NOTIFY_LISTENER_HVAC, Const.NOTIFY_EVENT_HVAC_VEHICLE_SPEED,bundle);
					super.onVehicleSpeed(speed);
				}
			};
			m_HVAC.hvacListener = mHVACListener;
			mHVAC.add(m_HVAC);
			getHVACManager().addHVACListener(mHVACListener);
			
			mHVACTemperatureListener = new HVACTemperatureListener() {

				@Override
				public void onInnerTempChanged(float temp, int tempType) {
					// only report when the value actually changed
					if(mInnerTemp!= temp)
					{
						mInnerTemp = temp;
							Bundle bundle = new Bundle();
							bundle.putFloat("0x0601", temp);
							// Key "0x0602" is 0 for inner readings and 1 for outer ones. Inner and
							// outer share the TEMP_* fields in mode 0, so the table holds
							// whichever changed last.
							bundle.putInt("0x0602", 0);
							bundle.putInt("0x0603",tempType);
							
							if(mClassOrDB == 0)
							{
								mNotifyData.TEMP_TEMPERATURE = temp;
								mNotifyData.TEMP_POSITION = 0;
								mNotifyData.TEMP_UNIT = tempType;
							}
							else if(mClassOrDB == 1)
							{
								mNotifyDatabase.updateValue(Const.NOTIFY_EVENT_TEMP_CHANGED,bundle);
							}
							else
							{
								listener.onListenerValueInfoChanged(Const.NOTIFY_LISTENER_HVAC, Const.NOTIFY_EVENT_TEMP_CHANGED,bundle);
							}
						
					}
					
					super.onInnerTempChanged(temp, tempType);
				}

				@Override
				public void onOuterTempChanged(float temp, int tempType) {
					
					// Same change filter as the inner reading but against mOuterTemp, so inner and
					// outer repeats are filtered independently.
					if(mOuterTemp!= temp)
					{
						mOuterTemp = temp;
						Bundle bundle = new Bundle();
						
						bundle.putFloat("0x0601", temp);
						bundle.putInt("0x0602", 1);
						bundle.putInt("0x0603",tempType);
						
						if(mClassOrDB == 0)
						{
							mNotifyData.TEMP_TEMPERATURE = temp;
							mNotifyData.TEMP_POSITION = 1;
							mNotifyData.TEMP_UNIT = tempType;
						}
						else if(mClassOrDB == 1)
						{
							mNotifyDatabase.updateValue(Const.NOTIFY_EVENT_TEMP_CHANGED,bundle);
						}
						else
						{
							listener.onListenerValueInfoChanged(Const.NOTIFY_LISTENER_HVAC, Const.NOTIFY_EVENT_TEMP_CHANGED,bundle);
						}
					}
					
					super.onOuterTempChanged(temp, tempType);
				}
				
			};
			
			m_Temperature.hvactempListener = mHVACTemperatureListener;
			mHVACTemperature.add(m_Temperature);
			getHVACManager().addTemperatureListener(mHVACTemperatureListener);
			break;
		case Const.NOTIFY_LISTENER_TMC:
                       // The whole TMC case is wrapped so an exception in any provider block is
                       // printed and ends the case without propagating to the caller; providers
                       // after the failing one are then not registered.
                       try{
			mDabTmcListener = listener;
			m_Dab = new DabTmc();
			m_Dab.listener = listener;
			mTisDabTmcListener = new DabTmcListener() {
				
				@Override
				public void onStateUpdated(int state) {
			    Bundle bundle = new Bundle();
			    // The "TMC" entry names which provider produced the event, because all five
			    // providers forward under the same generic TRAFFIC event codes.
			    bundle.putInt("TMC",Const.NOTIFY_LISTENER_DABTMC);
		            bundle.putInt("0x0804", state);
                            // The database branch uses a provider-specific event code, while the
                            // client branch uses the shared TRAFFIC code; the table branch writes
                            // the DAB-specific field.
                            if(mClassOrDB == 0)
		                   mNotifyData.DAB_TMC_STATUS = state;
			    else if(mClassOrDB == 1)
                                   mNotifyDatabase.updateValue(Const.NOTIFY_EVENT_DABTMC_STATE_UPDATED,bundle);
			    else
			           listener.onListenerValueInfoChanged(Const.NOTIFY_LISTENER_TMC, Const.NOTIFY_EVENT_TRAFFIC_STATE_UPDATED,bundle); 

				}
				
				@Override
				public void onNewDataFileAvailable(String filePath) {
			    Bundle bundle = new Bundle();
			    bundle.putInt("TMC",Const.NOTIFY_LISTENER_DABTMC);
			    bundle.putString("0x0803", filePath);
                            if(mClassOrDB == 0)
		                   mNotifyData.DAB_TMC_AVAILABLE_FILE_PATH = filePath;
			    else if(mClassOrDB == 1)
                                   mNotifyDatabase.updateValue(Const.NOTIFY_EVENT_DABTMC_NEW_DATAFILE_AVAILABLE,bundle);
			    else
			           listener.onListenerValueInfoChanged(Const.NOTIFY_LISTENER_TMC, Const.NOTIFY_EVENT_TRAFFIC_NEW_DATAFILE_AVAILABLE,bundle); 
				}
				
				@Override
				public void onDataFileWillBeRemoved(String filePath) {
			    Bundle bundle = new Bundle();
			    bundle.putInt("TMC",Const.NOTIFY_LISTENER_DABTMC);
			    bundle.putString("0x0802", filePath);
                            if(mClassOrDB == 0)
		                   mNotifyData.DAB_TMC_WILL_REMOVE_FILE_PATH = filePath;
			    else if(mClassOrDB == 1)
                                   mNotifyDatabase.updateValue(Const.NOTIFY_EVENT_DABTMC_DATAFILE_WILL_BE_REMOVED,bundle);
			    else
			           listener.onListenerValueInfoChanged(Const.NOTIFY_LISTENER_TMC, Const.NOTIFY_EVENT_TRAFFIC_DATAFILE_WILL_BE_REMOVED,bundle); 
				}
				
				@Override
				public void onDataFileRemoved(String filePath) {		            
			    Bundle bundle = new Bundle();
			    bundle.putInt("TMC",Const.NOTIFY_LISTENER_DABTMC);
		            bundle.putString("0x0801", filePath);
                            if(mClassOrDB == 0)
		                   mNotifyData.DAB_TMC_REMOVE_FILE_PATH = filePath;
			    else if(mClassOrDB == 1)
                                   mNotifyDatabase.updateValue(Const.NOTIFY_EVENT_DABTMC_DATAFILE_REMOVED,bundle);
			    else
			           listener.onListenerValueInfoChanged(Const.NOTIFY_LISTENER_TMC, Const.NOTIFY_EVENT_TRAFFIC_DATAFILE_REMOVED,bundle); 
				}
			};
			// The pair is added to the list only when a provider exists, so removal never meets a
			// pair for a provider that was null at construction.
			if(mDabTmcProvider != null) {
				mDabTmcProvider.addListener(mTisDabTmcListener, true);
				m_Dab.dabListener = mTisDabTmcListener;
				mDabTmc.add(m_Dab);
			}
		    
			
			mRdsTmcListener = listener;
			m_Rds = new RdsTmc();
			m_Rds.listener = listener;
			mTisRdsTmcListener = new RdsTmcListener() {
				
				// RDS follows the DAB pattern with its own keys and table fields; the state
				// callback here is named stateUpdated rather than onStateUpdated.
				@Override
				public void stateUpdated(int state) {
				    Bundle bundle = new Bundle();
				    bundle.putInt("TMC",Const.NOTIFY_LISTENER_RDSTMC);
		        	    bundle.putInt("0x0904",state);
                            	    if(mClassOrDB == 0)
			            mNotifyData.RDS_TMC_STATUS = state;
				    else if(mClassOrDB == 1)
		                    mNotifyDatabase.updateValue(Const.NOTIFY_EVENT_RDSTMC_STATE_UPDATED,bundle);
			            else
		            	    listener.onListenerValueInfoChanged(Const.NOTIFY_LISTENER_TMC, Const.NOTIFY_EVENT_TRAFFIC_STATE_UPDATED,bundle); 
				}
				
				@Override
				public void onNewDataFileAvailable(String filePath) {
				    Bundle bundle = new Bundle();
				    bundle.putInt("TMC",Const.NOTIFY_LISTENER_RDSTMC);
                                    bundle.putString("0x0903", filePath);
                                    if(mClassOrDB == 0)
		                       mNotifyData.RDS_TMC_AVAILABLE_FILE_PATH = filePath;
			            else if(mClassOrDB == 1)
                                       mNotifyDatabase.updateValue(Const.NOTIFY_EVENT_RDSTMC_NEW_DATAFILE_AVAILABLE,bundle);
			            else
			              listener.onListenerValueInfoChanged(Const.NOTIFY_LISTENER_TMC, Const.NOTIFY_EVENT_TRAFFIC_NEW_DATAFILE_AVAILABLE,bundle); 
				}
				
				@Override
				public void onDataFileWillBeRemoved(String filePath) {
				    Bundle bundle = new Bundle();
			            bundle.putInt("TMC",Const.NOTIFY_LISTENER_RDSTMC);
		        	    bundle.putString("0x0902", filePath);
                            	    if(mClassOrDB == 0)
			              mNotifyData.RDS_TMC_WILL_REMOVE_FILE_PATH = filePath;
				    else if(mClassOrDB == 1)
		                       mNotifyDatabase.updateValue(Const.NOTIFY_EVENT_RDSTMC_DATAFILE_WILL_BE_REMOVED,bundle);
			            else
		            	       listener.onListenerValueInfoChanged(Const.NOTIFY_LISTENER_TMC, Const.NOTIFY_EVENT_TRAFFIC_DATAFILE_WILL_BE_REMOVED,bundle); 
				}
				
				@Override
				public void onDataFileRemoved(String filePath) {
				    Bundle bundle = new Bundle();
			            bundle.putInt("TMC",Const.NOTIFY_LISTENER_RDSTMC);
	        		    bundle.putString("0x0901", filePath);
                		    if(mClassOrDB == 0)
			                mNotifyData.RDS_TMC_REMOVE_FILE_PATH = filePath;
			            else if(mClassOrDB == 1)
	                    	       mNotifyDatabase.updateValue(Const.NOTIFY_EVENT_RDSTMC_DATAFILE_REMOVED,bundle);
			            else
		            	       listener.onListenerValueInfoChanged(Const.NOTIFY_LISTENER_TMC, Const.NOTIFY_EVENT_TRAFFIC_DATAFILE_REMOVED,bundle); 
				}
				
				@Override
				public void messageRcvd(String msgRcvd) {
				    Bundle bundle = new Bundle();
			            bundle.putInt("TMC",Const.NOTIFY_LISTENER_RDSTMC);
	        		    bundle.putString("0x0905", msgRcvd);
				}
				
			};
			// Registration uses the same null guard as DAB; the provider object itself is the one
			// cached by initTisProvider.
			if(mRdsTmcProvider != null) {
				mRdsTmcProvider.addListener(mTisRdsTmcListener, true);
				m_Rds.rdsListener = mTisRdsTmcListener;
				mRdsTmc.add(m_Rds);
			}
			
			mSiriusTmcListener = listener;
			m_Sirius = new SiriusTmc();
			m_Sirius.listener = listener;
			// Sirius follows the same four-callback routing as DAB with its own keys and
			// NotifyDataTable fields.
			mTisSiriusTmcListener = new SiriusTmcListener() {
				
				@Override
				public void onStateUpdated(int state) {
				    Bundle bundle = new Bundle();
			            bundle.putInt("TMC",Const.NOTIFY_LISTENER_SIRIUSTMC);
	        		    bundle.putInt("0x0a04", state);
                		    if(mClassOrDB == 0)
			                mNotifyData.SIRIUS_TMC_STATUS = state;
			            else if(mClassOrDB == 1)
	                    	        mNotifyDatabase.updateValue(Const.NOTIFY_EVENT_SIRIUSTMC_STATE_UPDATED,bundle);
			            else
		            	        listener.onListenerValueInfoChanged(Const.NOTIFY_LISTENER_TMC, Const.NOTIFY_EVENT_TRAFFIC_STATE_UPDATED,bundle); 

				}
				
				@Override
				public void onNewDataFileAvailable(String filePath) {
				    Bundle bundle = new Bundle();
			    	    bundle.putInt("TMC",Const.NOTIFY_LISTENER_SIRIUSTMC);
		        	    bundle.putString("0x0a03", filePath);
                		    if(mClassOrDB == 0)
			                mNotifyData.SIRIUS_TMC_AVAILABLE_FILE_PATH = filePath;
			            else if(mClassOrDB == 1)
                        	        mNotifyDatabase.updateValue(Const.NOTIFY_EVENT_SIRIUSTMC_NEW_DATAFILE_AVAILABLE,bundle);
			            else
		                	listener.onListenerValueInfoChanged(Const.NOTIFY_LISTENER_TMC, Const.NOTIFY_EVENT_TRAFFIC_NEW_DATAFILE_AVAILABLE,bundle); 

				}
				
				@Override
				public void onDataFileWillBeRemoved(String filePath) {
				    Bundle bundle = new Bundle();
			    	    bundle.putInt("TMC",Const.NOTIFY_LISTENER_SIRIUSTMC);
		        	    bundle.putString("0x0a02", filePath);
                		    if(mClassOrDB == 0)
			                mNotifyData.SIRIUS_TMC_WILL_REMOVE_FILE_PATH = filePath;
			            else if(mClassOrDB == 1)
                        	        mNotifyDatabase.updateValue(Const.NOTIFY_EVENT_SIRIUSTMC_DATAFILE_WILL_BE_REMOVED,bundle);
			            else
		                	listener.onListenerValueInfoChanged(Const.NOTIFY_LISTENER_TMC, Const.NOTIFY_EVENT_TRAFFIC_DATAFILE_WILL_BE_REMOVED,bundle); 

				}
				
				@Override
				public void onDataFileRemoved(String filePath) {
				    Bundle bundle = new Bundle();
			    	    bundle.putInt("TMC",Const.NOTIFY_LISTENER_SIRIUSTMC);
		        	    bundle.putString("0x0a01", filePath);
                		    if(mClassOrDB == 0)
			                mNotifyData.SIRIUS_TMC_REMOVE_FILE_PATH = filePath;
			            else if(mClassOrDB == 1)
                        	        mNotifyDatabase.updateValue(Const.NOTIFY_EVENT_SIRIUSTMC_DATAFILE_REMOVED,bundle);
			            else
		                	listener.onListenerValueInfoChanged(Const.NOTIFY_LISTENER_TMC, Const.NOTIFY_EVENT_TRAFFIC_DATAFILE_REMOVED,bundle); 
				}
				
			};
			// Same guard and list append as the other providers.
			if(mSiriusTmcProvider != null) {
				mSiriusTmcProvider.addListener(mTisSiriusTmcListener, true);
				m_Sirius.siriusListener = mTisSiriusTmcListener;
				mSiriusTmc.add(m_Sirius);
			}
			
			
			mTpegTmcListener = listener;
			m_Tpeg = new TpegTmc();
			m_Tpeg.listener = listener;
			// TPEG uses key "0x0c04" for state and "0x0c03" for new files but "0x0b02" and
			// "0x0b01" for removal events; getVehicleValue reads back with the same keys, so the
			// pairs stay consistent.
			mTisTpegListener = new TpegListener() {
				
				@Override
				public void stateUpdated(int state) {
				    Bundle bundle = new Bundle();
				    bundle.putInt("TMC",Const.NOTIFY_LISTENER_TPEGTMC);
				    bundle.putInt("0x0c04", state);
                		    if(mClassOrDB == 0)
			                mNotifyData.TPEG_TMC_STATUS = state;
			            else if(mClassOrDB == 1)
                        	    mNotifyDatabase.updateValue(Const.NOTIFY_EVENT_TPEGTMC_STATE_UPDATED,bundle);
			            else
		                	listener.onListenerValueInfoChanged(Const.NOTIFY_LISTENER_TMC, Const.NOTIFY_EVENT_TRAFFIC_STATE_UPDATED,bundle); 
				}
				
				@Override
				public void newDataFileAvailable(String filePath) {
				    Bundle bundle = new Bundle();
				    bundle.putInt("TMC",Const.NOTIFY_LISTENER_TPEGTMC);
			            bundle.putString("0x0c03", filePath);
                		    if(mClassOrDB == 0)
			                mNotifyData.TPEG_TMC_AVAILABLE_FILE_PATH = filePath;
			            else if(mClassOrDB == 1)
                        	        mNotifyDatabase.updateValue(Const.NOTIFY_EVENT_TPEGTMC_NEW_DATAFILE_AVAILABLE,bundle);
			            else
		                	listener.onListenerValueInfoChanged(Const.NOTIFY_LISTENER_TMC, Const.NOTIFY_EVENT_TRAFFIC_NEW_DATAFILE_AVAILABLE,bundle); 

				}
				
				@Override
				public void dataFileWillBeRemoved(String filePath) {
				    Bundle bundle = new Bundle();
				    bundle.putInt("TMC",Const.NOTIFY_LISTENER_TPEGTMC);
				    bundle.putString("0x0b02", filePath);
                		    if(mClassOrDB == 0)
			                mNotifyData.TPEG_TMC_WILL_REMOVE_FILE_PATH = filePath;
			            else if(mClassOrDB == 1)
                        	        mNotifyDatabase.updateValue(Const.NOTIFY_EVENT_TPEGTMC_DATAFILE_WILL_BE_REMOVED,bundle);
			            else
		                	listener.onListenerValueInfoChanged(Const.NOTIFY_LISTENER_TMC, Const.NOTIFY_EVENT_TRAFFIC_DATAFILE_WILL_BE_REMOVED,bundle); 

				}
				
				@Override
				public void dataFileRemoved(String filePath) {
				    Bundle bundle = new Bundle();
				    bundle.putInt("TMC",Const.NOTIFY_LISTENER_TPEGTMC);
				    bundle.putString("0x0b01", filePath);
                		    if(mClassOrDB == 0)
			                mNotifyData.TPEG_TMC_REMOVE_FILE_PATH = filePath;
			            else if(mClassOrDB == 1)
                        	        mNotifyDatabase.updateValue(Const.NOTIFY_EVENT_TPEGTMC_DATAFILE_REMOVED,bundle);
			            else
		                	listener.onListenerValueInfoChanged(Const.NOTIFY_LISTENER_TMC, Const.NOTIFY_EVENT_TRAFFIC_DATAFILE_REMOVED,bundle); 

				}
				
			};
			// Same guard as the other providers before attaching the TPEG listener.
			if(mTpegProvider != null) {
				mTpegProvider.addListener(mTisTpegListener, true);
				m_Tpeg.tpegListener = mTisTpegListener;
				mTpegTmc.add(m_Tpeg);
			}
			
			
			mXmTmcListener = listener;
			m_Xm = new XmTmc();
			m_Xm.listener = listener;			
			// XM follows the same routing pattern with its own keys and table fields.
			mTisXmTmcListener = new XmTmcListener() {
				
				@Override
				public void onStateUpdated(int state) {
				    Bundle bundle = new Bundle();
				    bundle.putInt("TMC",Const.NOTIFY_LISTENER_XMTMC);
				    bundle.putInt("0x0d04", state);
                		    if(mClassOrDB == 0)
			                mNotifyData.XM_TMC_STATUS = state;
			            else if(mClassOrDB == 1)
                        	        mNotifyDatabase.updateValue(Const.NOTIFY_EVENT_XMTMC_STATE_UPDATED,bundle);
			            else
		                	listener.onListenerValueInfoChanged(Const.NOTIFY_LISTENER_TMC, Const.NOTIFY_EVENT_TRAFFIC_STATE_UPDATED,bundle); 

				}
				
				@Override
				public void onNewDataFileAvailable(String filePath) {
				    Bundle bundle = new Bundle();
			    	    bundle.putInt("TMC",Const.NOTIFY_LISTENER_XMTMC);
			    	    bundle.putString("0x0d03", filePath);
                		    if(mClassOrDB == 0)
			                mNotifyData.XM_TMC_AVAILABLE_FILE_PATH = filePath;
			            else if(mClassOrDB == 1)
                        	        mNotifyDatabase.updateValue(Const.NOTIFY_EVENT_XMTMC_NEW_DATAFILE_AVAILABLE,bundle);
			            else
		                	listener.onListenerValueInfoChanged(Const.NOTIFY_LISTENER_TMC, Const.NOTIFY_EVENT_TRAFFIC_NEW_DATAFILE_AVAILABLE,bundle); 

				}
				
				@Override
				public void onDataFileWillBeRemoved(String filePath) {
				    Bundle bundle = new Bundle();
			    	    bundle.putInt("TMC",Const.NOTIFY_LISTENER_XMTMC);
			    	    bundle.putString("0x0d02", filePath);
                		    if(mClassOrDB == 0)
			                mNotifyData.XM_TMC_WILL_REMOVE_FILE_PATH = filePath;
			            else if(mClassOrDB == 1)
                        	        mNotifyDatabase.updateValue(Const.NOTIFY_EVENT_XMTMC_DATAFILE_WILL_BE_REMOVED,bundle);
			            else
		                	listener.onListenerValueInfoChanged(Const.NOTIFY_LISTENER_TMC, Const.NOTIFY_EVENT_TRAFFIC_DATAFILE_WILL_BE_REMOVED,bundle); 

				}
				
				@Override
				public void onDataFileRemoved(String filePath) {
				    Bundle bundle = new Bundle();
			    	    bundle.putInt("TMC",Const.NOTIFY_LISTENER_XMTMC);
			    	    bundle.putString("0x0d01", filePath);
                		    if(mClassOrDB == 0)
			                mNotifyData.XM_TMC_REMOVE_FILE_PATH = filePath;
			            else if(mClassOrDB == 1)
                        	        mNotifyDatabase.updateValue(Const.NOTIFY_EVENT_XMTMC_DATAFILE_REMOVED,bundle);
			            else
		                	listener.onListenerValueInfoChanged(Const.NOTIFY_LISTENER_TMC, Const.NOTIFY_EVENT_TRAFFIC_DATAFILE_REMOVED,bundle); 

				}
			};
			// XM registration has no null check; instead its own try block catches any exception,
			// prints it and skips adding the pair, so this case still reaches its break normally.
			try {
	            mXmTmcProvider.addListener(mTisXmTmcListener, true);
	            m_Xm.xmListener = mTisXmTmcListener;
	            mXmTmc.add(m_Xm);
	        } catch (Exception e) {
	            e.printStackTrace();
	        }
		}catch (Exception e) {
            e.printStackTrace();
        }
			break;
		case Const.NOTIFY_LISTENER_MODEKEY:
				mModeKeyListener = listener;
				m_ModeKey = new ModeKey();
				m_ModeKey.listener = listener;
				   
	        	    // Mode-key wrappers always forward to the client and ignore mClassOrDB, so
	        	    // these events never reach the table or database and getVehicleValue has no
	        	    // case for them.
	        	    mModeModeKeyListener = new ModeKeyListener() {
				@Override
				public void onKey(int keyAction, int keyFlags, int keyDeviceID, int keyCode, int keyScanCode, int keyMetaState, int keyRepeatCount) {
					Bundle bundle = new Bundle();
					bundle.putInt("0x0e01", keyAction);
					bundle.putInt("0x0e02", keyFlags);
					bundle.putInt("0x0e03", keyDeviceID);
					bundle.putInt("0x0e04", keyCode);
					bundle.putInt("0x0e05", keyScanCode);
					bundle.putInt("0x0e06", keyMetaState);
					// All seven key-event values are forwarded unchanged under consecutive keys
					// from "0x0e01" to "0x0e07".
					bundle.putInt("0x0e07", keyRepeatCount);
					
						listener.onListenerValueInfoChanged(Const.NOTIFY_LISTENER_MODEKEY, Const.NOTIFY_EVENT_MODEKEY_KEY,bundle);
					
				    super.onKey(keyAction, keyFlags, keyDeviceID, keyCode, keyScanCode, keyMetaState, keyRepeatCount);
				}
				@Override
				public void onRSELock(int rseCode) {
					Bundle bundle = new Bundle();
					bundle.putInt("0x0e08", rseCode);
					
						listener.onListenerValueInfoChanged(Const.NOTIFY_LISTENER_MODEKEY, Const.NOTIFY_EVENT_MODEKEY_RSELOCK,bundle);
				    super.onRSELock(rseCode);
				}
				@Override
				public void onKeyStuck(String inputDeviceName, boolean status) {
					Bundle bundle = new Bundle();
					bundle.putString("0x0e09", inputDeviceName);
					bundle.putBoolean("0x0e10", status);
					
						listener.onListenerValueInfoChanged(Const.NOTIFY_LISTENER_MODEKEY, Const.NOTIFY_EVENT_MODEKEY_KEYSTUCK,bundle);
				    super.onKeyStuck(inputDeviceName, status);
				}
			    };
			    // Here the manager registration happens before the pair is recorded, the reverse
			    // of most other cases, so a registration failure leaves no pair behind.
			    getModeManager().registerModeKeyListener(mModeModeKeyListener);
	        	    m_ModeKey.modekeylistener = mModeModeKeyListener;
	        	    mModeKey.add(m_ModeKey);
			break;
		case Const.NOTIFY_LISTENER_VIDEOSETUP:
			mVideoSetupListener = listener;
			m_Video = new VideoSetup();
			m_Video.listener = listener;
			// Of the video callbacks, only the screen-on change is routed; the others just call
			// their superclass handlers.
			mSetupVideoSetupListener = new VideoSetupListener() {
				
				@Override
				public void onTintChanged(int tint) {
					super.onTintChanged(tint);
				}
				
				@Override
				public void onScreenOnChanged(boolean isScreenOn) {
					Bundle bundle = new Bundle();
					bundle.putBoolean("0x0407", isScreenOn);
					
					// Screen-on follows the three-way routing; in mode 0 it sets
					// VIDEO_SCREEN_STATUS, the only video field this class writes.
					if(mClassOrDB == 0)
						mNotifyData.VIDEO_SCREEN_STATUS = isScreenOn;
					else if(mClassOrDB == 1)
						mNotifyDatabase.updateValue(Const.NOTIFY_EVENT_VIDEO_SETUP_SCREEN_ON_CHANGED,bundle);
					else
						listener.onListenerValueInfoChanged(Const.NOTIFY_LISTENER_VIDEOSETUP, Const.NOTIFY_EVENT_VIDEO_SETUP_SCREEN_ON_CHANGED,bundle);
					super.onScreenOnChanged(isScreenOn);
				}
				
				@Override
				public void onError(int errorCode) {
					super.onError(errorCode);
				}
				
				@Override
				public void onDimChanged(int dim) {
					super.onDimChanged(dim);
				}
				
				@Override
				public void onContrastChanged(int contrast) {
					super.onContrastChanged(contrast);
				}
				
				@Override
				public void onColorChanged(int color) {
					super.onColorChanged(color);
				}
				
				@Override
				public void onBrightChanged(int bright) {
					super.onBrightChanged(bright);
				}
				
				@Override
				public void onAspectRatioChanged(int aspectRatio) {
					super.onAspectRatioChanged(aspectRatio);
				}
			};
			m_Video.videoListener = mSetupVideoSetupListener;
			mVideoSetup.add(m_Video);
			getVideoSetupManager().addListener(mSetupVideoSetupListener);
			break;
		case Const.NOTIFY_LISTENER_REARVIEWCAMERA:
			mPgsStatusListener = listener;
			m_RearView = new RearViewCamera();
			m_RearView.listener = listener;
			mPgsPgsStatusListener = new PgsStatusListener() {
				@Override
				public void onRearViewStatusChanged(boolean on) {
					Bundle bundle = new Bundle();
					bundle.putBoolean("0x0411", on);
					
					// Rear-view status is written to the table in mode 0 and forwarded for values
					// other than 0 and 1; mode 1 takes neither branch.
					if(mClassOrDB == 0)
						mNotifyData.REARVIEWCAMERA_ONOFF = on;
					else if(mClassOrDB != 1)
						listener.onListenerValueInfoChanged(Const.NOTIFY_LISTENER_REARVIEWCAMERA, Const.NOTIFY_EVENT_REARVIEWCAMERA,bundle);
					
					super.onRearViewStatusChanged(on);
				}		

				@Override
				public void onRearCameraReady() {
					super.onRearCameraReady();
				}

				@Override
				public void onPgsState(int state) {
					super.onPgsState(state);
				}

				@Override
				public void onGuideState(int state) {
					super.onGuideState(state);
				}

				@Override
				public void onAllStates(int key, int state, PgsOption option) {
				}

				@Override
				public void onOptionState(PgsOption status) {
					super.onOptionState(status);
				}
				
			};
			m_RearView.pgsListener = mPgsPgsStatusListener;
			mRearView.add(m_RearView);
			
			Log.d("Automotive", "add NOTIFY_LISTENER_REARVIEWCAMERA");
			// Unlike most cases, the pair is logged and recorded before the PGS manager
			// registration call.
			getPgsManager().registerPgsStatusListener(mPgsPgsStatusListener);
			break;
		case Const.NOTIFY_LISTENER_LAMP:
			mLampListener = listener;
			m_Lamp = new BCMLamp();
			m_Lamp.listener = listener;
			mBCMLampListener = new BCMLampListener() {
				
				@Override
				public void onLampStateChanged(int lampType, int lampState) {
					Bundle bundle = new Bundle();
					bundle.putInt("0x0409", lampType);
					bundle.putInt("0x040A", lampState);
					
					if(mClassOrDB == 0)
					{
						// Lamp events with lampType 1 are dropped in all three modes, though the
						// superclass handler still runs. For example, (1, 5) changes nothing here,
						// while (2, 5) stores or forwards type 2 and state 5.
						if(lampType != 1)
						{
							mNotifyData.LAMP_TYPE = lampType;
							mNotifyData.LAMP_STATE = lampState;
						}
					}
					else if(mClassOrDB == 1)
					{
						if(lampType != 1)
						{
							mNotifyDatabase.updateValue(Const.NOTIFY_EVENT_LAMP_STATE_CHANGED,bundle);
						}
					}
					else
					{
						if(lampType != 1)
						{
							listener.onListenerValueInfoChanged(Const.NOTIFY_LISTENER_LAMP, Const.NOTIFY_EVENT_LAMP_STATE_CHANGED,bundle);
						}
					}
					
					super.onLampStateChanged(lampType, lampState);
				}
			};
			m_Lamp.lampListener = mBCMLampListener;
			mBCMLamp.add(m_Lamp);
			getBCMManager().addLampListener(mBCMLampListener);
			break;
		case Const.NOTIFY_LISTENER_SEATBELT:
			mSeatBeltListener = listener;
			m_SeatBelt = new BCMSeatBelt();
			m_SeatBelt.listener = listener;
			mBCMSeatBeltListener = new BCMSeatBeltListener() {
				
				@Override
				public void onSeatbeltStateChanged(int seatLocation, int seatBeltState) {
					Bundle bundle = new Bundle();
					bundle.putInt("0x040B", seatLocation);
					bundle.putInt("0x040C", seatBeltState);
					
					// Seat location and state are written together, so in mode 0 the table holds
					// only the most recent seat's report.
					if(mClassOrDB == 0)
					{
						mNotifyData.SEAT_BELT_LOCATION = seatLocation;
						mNotifyData.SEAT_BELT_STATE = seatBeltState;
					}
					else if(mClassOrDB == 1)
					{
						mNotifyDatabase.updateValue(Const.NOTIFY_EVENT_SEAT_BELT_STATE_CHANGED,bundle);
					}
					else
					{
						listener.onListenerValueInfoChanged(Const.NOTIFY_LISTENER_SEATBELT, Const.NOTIFY_EVENT_SEAT_BELT_STATE_CHANGED,bundle);
					}
					
					super.onSeatbeltStateChanged(seatLocation, seatBeltState);
				}
				
			};
			m_SeatBelt.seatbeltListener = mBCMSeatBeltListener;
			mBCMSeatBelt.add(m_SeatBelt);
			getBCMManager().addSeatbeltListener(mBCMSeatBeltListener);
			break;
		case Const.NOTIFY_LISTENER_HIPPO:
			mHippoListener = listener;
			m_Nmea = new Nmea();
			m_Nmea.listener = listener;
			// The NMEA callback does nothing; onHippoReceived is an extra method on the anonymous
			// class that packs a timestamp and a raw byte array.
			mNmeaListener = new GpsStatus.NmeaListener() {
				
				@Override
				public void onNmeaReceived(long timestamp, String nmea) {
				}
				
				public void onHippoReceived(long timestamp, byte[] hippo) {
					Bundle bundle = new Bundle();
					bundle.putLong("0x040D", timestamp);
					bundle.putByteArray("0x040E", hippo);
					
					if(mClassOrDB == 0)
					{
						mNotifyData.HIPPO_TIME_STAMP = timestamp;
						// In mode 0 the byte array reference itself is stored in the table.
						mNotifyData.HIPPO_ARRAY = hippo;
					}
					else if(mClassOrDB == 1)
					{
						mNotifyDatabase.updateValue(Const.NOTIFY_EVENT_HIPPO_RECEIVED,bundle);
					}
					else
					{
						listener.onListenerValueInfoChanged(Const.NOTIFY_LISTENER_HIPPO, Const.NOTIFY_EVENT_HIPPO_RECEIVED,bundle);
					}
				}
			};
			m_Nmea.nmeaListener = mNmeaListener;
			mNmea.add(m_Nmea);
			// The LocationManager is looked up on each HIPPO registration and kept in the field
			// that HIPPO removal uses.
			mLocationManager = (LocationManager)mContext.getSystemService(Context.LOCATION_SERVICE);
			mLocationManager.addNmeaListener(mNmeaListener);
			break;
		case Const.NOTIFY_LISTENER_DIAGNOSIS:
			mDiagnosisListener = listener;
			m_HSMIL = new HSMIL();
			m_HSMIL.listener = listener;
			mHSMILListener = new HSMILListener() {
				
				// The status getters are called once for the bundle and again for the table
				// fields, each time on the same status object.
				public void onNotiMILStatus(HSMILStatus status) {
					Bundle bundle = new Bundle();
					bundle.putInt("0x040F",status.getLowFuelStatus());
					bundle.putInt("0x0410",status.getEMSMILStatus());
					
					if(mClassOrDB == 0)
					{
						mNotifyData.DIAGNOSIS_LOWFUEL = status.getLowFuelStatus();
						mNotifyData.DIAGNOSIS_MILSTATUS = status.getEMSMILStatus();
					}
					else if(mClassOrDB == 1)
					{
						mNotifyDatabase.updateValue(Const.NOTIFY_EVENT_DIAGNOSIS_STATUS,bundle);
					}
					else
					{
						listener.onListenerValueInfoChanged(Const.NOTIFY_LISTENER_DIAGNOSIS, Const.NOTIFY_EVENT_DIAGNOSIS_STATUS,bundle);
					}
				}
			};
			m_HSMIL.milListener = mHSMILListener;
			mHSMIL.add(m_HSMIL);
			// Registration with the HS-CAN adapter passes the context along with the wrapper.
			getHSCANAdapter().addMILStatusListener(mContext, mHSMILListener);
			break;
		case Const.NOTIFY_LISTENER_REGULATION:
			mRegulationListenerSelectListener = listener;
			m_Regulation = new Regulation();
			m_Regulation.listener = listener;
			mRegulationStatusListener = new RegulationStatusListener() {
				@Override
				public void onStatusChanged(int status) {
					// The debug log runs before routing, so every regulation status change is
					// logged while DEBUG is true, whatever the mode.
					if (DEBUG) {
						Log.d("Automotive","NOTIFY_LISTENER_REGULATION :  -->" + status);
					}

					Bundle bundle = new Bundle();
					bundle.putInt("0x0412", status);
					if(mClassOrDB == 0)
						mNotifyData.REGULATION_STATE = status;
					else if(mClassOrDB == 1)
						mNotifyDatabase.updateValue(Const.NOTIFY_EVENT_REGULATION_STATUS_CHANGED,bundle);
					else
						listener.onListenerValueInfoChanged(Const.NOTIFY_LISTENER_REGULATION, Const.NOTIFY_EVENT_REGULATION_STATUS_CHANGED,bundle);
					super.onStatusChanged(status);
				}
			};
			m_Regulation.regulationStatusListener = mRegulationStatusListener;
			mArrayListRegulation.add(m_Regulation);
			// The regulation manager comes from the lazy getter, so the first regulation
			// registration creates it.
			getRegulationActivityManager().addListener(mRegulationStatusListener);
				
			break;
		default:
			break;
		}
	}
	
	/**
	 * Unregisters every pair in the category whose stored ListenerSelect equals the argument,
	 * calling the manager field directly with the stored platform listener. A listener that was
	 * never added simply matches nothing.
	 */
	public void removeListener(int index, ListenerSelect listener) throws RemoteException {
		BCMAirbag air = null;
		BCMDoor door = null;
		Regulation reg = null;
		BCMPower power = null;
		BCMSecure secure = null;
		BCMLamp lamp = null;
		BCMSeatBelt belt = null;
		Nmea nmea = null;
		HSMIL mil = null;
		HVAC hvac = null;
		HVACTemperature hvactemp;
		VideoSetup video = null;
		RearViewCamera rear = null;
		ModeKey modekey = null;
		
		switch (index) {
		case Const.NOTIFY_LISTENER_AIRBAG:
			
			for(int i=0; i< mBCMAirbag.size(); i++)
			{
				air = mBCMAirbag.get(i);
				// After removing index i, i is decremented so the element that shifted into slot i
				// is checked on the next pass. For example, with pairs [A, A, B] and listener A,
				// both A entries are removed and B remains.
				if(air.listener.equals(listener))
				{
					mBCMManager.removeAirbagListener(air.airbagListener);
					mBCMAirbag.remove(i);					
					i--;
					Log.d("Automotive", "Remove NOTIFY_LISTENER_AIRBAG");
				}
			}
			break;
		case Const.NOTIFY_LISTENER_DOOR:
			for(int i=0; i< mBCMDoor.size(); i++)
			{
				door = mBCMDoor.get(i);
				if(door.listener.equals(listener))
				{
					mBCMManager.removeDoorListener(door.doorListener);
					mBCMDoor.remove(i);					
					i--;
					Log.d("Automotive", "Remove NOTIFY_LISTENER_DOOR");
				}
			}
			
			break;
		case Const.NOTIFY_LISTENER_POWER:
			for(int i=0; i< mBCMPower.size(); i++)
			{
				power = mBCMPower.get(i);
				if(power.listener.equals(listener))
				{
					mBCMManager.removePowerListener(power.powerListener);
					mBCMPower.remove(i);					
					i--;
					Log.d("Automotive", "Remove NOTIFY_LISTENER_POWER");
				}
			}

			break;
		case Const.NOTIFY_LISTENER_SECURE:
			for(int i=0; i< mBCMSecure.size(); i++)
			{
				secure = mBCMSecure.get(i);
				if(secure.listener.equals(listener))
				{
					mBCMManager.removeSecureListener(secure.secureListener);
					mBCMSecure.remove(i);					
					i--;
					Log.d("Automotive", "Remove NOTIFY_LISTENER_SECURE");
				}
			}
			
			break;
		case Const.NOTIFY_LISTENER_HVAC:
			// Both HVAC lists are scanned because addListener registered a general and a
			// temperature wrapper for the same client.
			for(int i=0; i< mHVAC.size(); i++)
			{
				hvac = mHVAC.get(i);
				if(hvac.listener.equals(listener))
				{
					mHVACManager.removeHVACListener(hvac.hvacListener);
					mHVAC.remove(i);					
					i--;
					Log.d("Automotive", "Remove NOTIFY_LISTENER_HVAC");
				}
			}
			
			for(int i=0; i< mHVACTemperature.size(); i++)
			{
				hvactemp = mHVACTemperature.get(i);
				if(hvactemp.listener.equals(listener))
				{
					mHVACManager.removeTemperatureListener(hvactemp.hvactempListener);
					mHVACTemperature.remove(i);					
					i--;
					Log.d("Automotive", "Remove NOTIFY_LISTENER_HVAC Temperature");
				}
			}
			break;
		case Const.NOTIFY_LISTENER_TMC:
	        // Each provider has its own try block, so a failure while removing from one provider
	        // is printed and the remaining providers are still processed.
	        try{
			DabTmc dab = null;
			for(int i=0; i< mDabTmc.size(); i++)
			{
				dab = mDabTmc.get(i);
				if(dab.listener.equals(listener))
				{
					mDabTmcProvider.removeListener(dab.dabListener);
					mDabTmc.remove(i);					
					i--;
					Log.d("Automotive", "Remove NOTIFY_LISTENER_DABTMC");
				}
			}
	        }catch (Exception e) {
	        	e.printStackTrace();
			}

	       try{
			RdsTmc rds = null;
			for(int i=0; i< mRdsTmc.size(); i++)
			{
				rds = mRdsTmc.get(i);
				if(rds.listener.equals(listener))
				{
					mRdsTmcProvider.removeListener(rds.rdsListener);
					mRdsTmc.remove(i);					
					i--;
					Log.d("Automotive", "Remove NOTIFY_LISTENER_RDSTMC");
				}
			}
	        }catch (Exception e) {
	        	e.printStackTrace();
	        }

	      try{
			SiriusTmc sirius = null;
			for(int i=0; i< mSiriusTmc.size(); i++)
			{
				sirius = mSiriusTmc.get(i);
				if(sirius.listener.equals(listener))
				{
					mSiriusTmcProvider.removeListener(sirius.siriusListener);
					mSiriusTmc.remove(i);					
					i--;
					Log.d("Automotive", "Remove NOTIFY_LISTENER_SIRIUSTMC");
				}
			}
	      }catch (Exception e) {
	    	  e.printStackTrace();
			}

		  try{
			TpegTmc tpeg = null;
			for(int i=0; i< mTpegTmc.size(); i++)
			{
				tpeg = mTpegTmc.get(i);
				if(tpeg.listener.equals(listener))
				{
					mTpegProvider.removeListener(tpeg.tpegListener);
					mTpegTmc.remove(i);					
					i--;
					Log.d("Automotive", "Remove NOTIFY_LISTENER_TPEGTMC");
				}
			}
		  }catch (Exception e) {
			  e.printStackTrace();
			}

          try{
			XmTmc xm = null;
			for(int i=0; i< mXmTmc.size(); i++)
			{
				xm = mXmTmc.get(i);
				if(xm.listener.equals(listener))
				{
					mXmTmcProvider.removeListener(xm.xmListener);
					mXmTmc.remove(i);					
					i--;
					Log.d("Automotive", "Remove NOTIFY_LISTENER_XMTMC");
				}
			}
          }catch (Exception e) {
	        e.printStackTrace();
          }
		break;
		case Const.NOTIFY_LISTENER_MODEKEY:
			// Mode-key removal is wrapped so any exception is printed instead of reaching the
			// caller.
			try{
			for(int i=0; i< mModeKey.size(); i++)
			{
				modekey = mModeKey.get(i);
				if(modekey.listener.equals(listener))
				{
					mModeManager.unregisterModeKeyListener(modekey.modekeylistener);
					mModeKey.remove(i);					
					i--;
					Log.d("Automotive", "Remove NOTIFY_LISTENER_MODEKEY");
				}
			}
			}catch (Exception ex)
		    {
		     ex.printStackTrace();
		    }
			break;
		case Const.NOTIFY_LISTENER_VIDEOSETUP:
			for(int i=0; i< mVideoSetup.size(); i++)
			{
				video = mVideoSetup.get(i);
				if(video.listener.equals(listener))
				{
					mVideoSetupManager.removeListener(video.videoListener);
					mVideoSetup.remove(i);					
					i--;
					Log.d("Automotive", "Remove NOTIFY_LISTENER_VIDEOSETUP");
				}
			}
			break;
		case Const.NOTIFY_LISTENER_REARVIEWCAMERA:
			for(int i=0; i< mRearView.size(); i++)
			{
				rear = mRearView.get(i);
				if(rear.listener.equals(listener))
				{
					mPgsManager.unregisterPgsStatusListener(rear.pgsListener);
					mRearView.remove(i);					
					i--;
					Log.d("Automotive", "Remove NOTIFY_LISTENER_REARVIEWCAMERA");
				}
			}
			break;
		case Const.NOTIFY_LISTENER_LAMP:
			for(int i=0; i< mBCMLamp.size(); i++)
			{
				lamp = mBCMLamp.get(i);
				if(lamp.listener.equals(listener))
				{
					mBCMManager.removeLampListener(lamp.lampListener);
					mBCMLamp.remove(i);					
					i--;
					Log.d("Automotive", "Remove NOTIFY_LISTENER_LAMP");
				}
			}
		break;
		case Const.NOTIFY_LISTENER_SEATBELT:
			for(int i=0; i< mBCMSeatBelt.size(); i++)
			{
				belt = mBCMSeatBelt.get(i);
				if(belt.listener.equals(listener))
				{
					mBCMManager.removeSeatbeltListener(belt.seatbeltListener);
					mBCMSeatBelt.remove(i);					
					i--;
					Log.d("Automotive", "Remove NOTIFY_LISTENER_SEATBELT");
				}
			}
			break;
		case Const.NOTIFY_LISTENER_HIPPO:
			
			for(int i=0; i< mNmea.size(); i++)
			{
				nmea = mNmea.get(i);
				if(nmea.listener.equals(listener))
				{
					// HIPPO removal goes through the LocationManager stored at registration time.
					mLocationManager.removeNmeaListener(nmea.nmeaListener);
					mNmea.remove(i);					
					i--;
					Log.d("Automotive", "Remove NOTIFY_LISTENER_HIPPO");
				}
			}
			break;
		case Const.NOTIFY_LISTENER_DIAGNOSIS:
			for(int i=0; i< mHSMIL.size(); i++)
			{
				mil = mHSMIL.get(i);
				if(mil.listener.equals(listener))
				{
					mHSAdapter.removeMILStatusListener(mil.milListener);
					mHSMIL.remove(i);					
					i--;
					Log.d("Automotive", "Remove NOTIFY_LISTENER_DIAGNOSIS");
				}
			}
			break;
		case Const.NOTIFY_LISTENER_REGULATION:
			for(int i=0; i< mArrayListRegulation.size(); i++)
			{
				reg = mArrayListRegulation.get(i);
				if(reg.listener.equals(listener))
				{
					// Regulation removal calls the cached manager field rather than the lazy
					// getter.
					mRegulationActivityManager.removeListener(reg.regulationStatusListener);
					mArrayListRegulation.remove(i);					
					i--;
					Log.d("Automotive", "Remove NOTIFY_LISTENER_REGULATION");
				}
			}
			break;
		default:
			break;
		}
	}
	
	private void setVehicleValue(int event, Bundle bundle) {
		switch (event) {
		case Const.NOTIFY_EVENT_AIRBAG_STATUS_CHANGED:
			break;
		case Const.NOTIFY_EVENT_DOOR_STATE_CHANGED:
			break;
		default:
			break;
		}
	}
	
	/**
	 * Builds a fresh bundle from the in-memory table using the same keys the wrappers use, so a
	 * caller can read values stored in mode 0 the same way it reads forwarded bundles. Unknown
	 * events return an empty bundle.
	 */
	public Bundle getVehicleValue(int event) {
		Bundle bundle = new Bundle();
		switch (event) {
			case Const.NOTIFY_EVENT_AIRBAG_STATUS_CHANGED:
				bundle.putInt("0x0001", mNotifyData.AIRBAG_STATE);
				break;
			case Const.NOTIFY_EVENT_DOOR_STATE_CHANGED:
				bundle.putInt("0x0102", mNotifyData.DOOR_POSITION);
				// Door position and state come from separate events, so the position may belong to
				// an earlier open/close event than the current lock state.
				bundle.putInt("0x0103", mNotifyData.DOOR_STATE);
				break;
			case Const.NOTIFY_EVENT_POWER_STATE_CHANGED:
				// Returns whichever of the ACC, ignition or remote-engine values was stored last.
				bundle.putInt("0x0301", mNotifyData.POWER_STATE);
				break;
			case Const.NOTIFY_EVENT_SECURE_STATE_CHANGED:
				bundle.putInt("0x0401", mNotifyData.SECURE_STATE);
				break;
			case Const.NOTIFY_EVENT_HVAC_FRONT_DEFROSTER_CHANGED:
				bundle.putBoolean("0x0515", mNotifyData.FRONT_DEFROSTER_STATUS);
				break;
			case Const.NOTIFY_EVENT_HVAC_REAR_DEFROSTER_CHANGED:
				bundle.putBoolean("0x0519", mNotifyData.REAR_DEFROSTER_STATUS);
				break;
			case Const.NOTIFY_EVENT_HVAC_VEHICLE_SPEED:
				bundle.putInt("0x051e", mNotifyData.HVAC_VEHICLE_SPEED);
				break;
			case Const.NOTIFY_EVENT_TEMP_CHANGED:
				// Returns the most recent inner or outer reading; key "0x0602" tells which one it
				// was.
				bundle.putFloat("0x0601", mNotifyData.TEMP_TEMPERATURE);
				bundle.putInt("0x0602", mNotifyData.TEMP_POSITION);
				bundle.putInt("0x0603", mNotifyData.TEMP_UNIT);
				break;
			case Const.NOTIFY_EVENT_DABTMC_STATE_UPDATED:
				bundle.putInt("0x0804", mNotifyData.DAB_TMC_STATUS);
				break;
			case Const.NOTIFY_EVENT_DABTMC_NEW_DATAFILE_AVAILABLE:
				bundle.putString("0x0803", mNotifyData.DAB_TMC_AVAILABLE_FILE_PATH);
				break;
			case Const.NOTIFY_EVENT_DABTMC_DATAFILE_WILL_BE_REMOVED:
				bundle.putString("0x0802", mNotifyData.DAB_TMC_WILL_REMOVE_FILE_PATH);
				break;
			case Const.NOTIFY_EVENT_DABTMC_DATAFILE_REMOVED:
				bundle.putString("0x0801", mNotifyData.DAB_TMC_REMOVE_FILE_PATH);
				break;
			case Const.NOTIFY_EVENT_RDSTMC_STATE_UPDATED:
				bundle.putInt("0x0904", mNotifyData.RDS_TMC_STATUS);
				break;
			case Const.NOTIFY_EVENT_RDSTMC_NEW_DATAFILE_AVAILABLE:
				bundle.putString("0x0903", mNotifyData.RDS_TMC_AVAILABLE_FILE_PATH);
				break;
			case Const.NOTIFY_EVENT_RDSTMC_DATAFILE_WILL_BE_REMOVED:
				bundle.putString("0x0902", mNotifyData.RDS_TMC_WILL_REMOVE_FILE_PATH);
				break;
			case Const.NOTIFY_EVENT_RDSTMC_DATAFILE_REMOVED:
				bundle.putString("0x0901", mNotifyData.RDS_TMC_REMOVE_FILE_PATH);
				break;
			case Const.NOTIFY_EVENT_SIRIUSTMC_STATE_UPDATED:
				bundle.putInt("0x0a04", mNotifyData.SIRIUS_TMC_STATUS);
				break;
			case Const.NOTIFY_EVENT_SIRIUSTMC_NEW_DATAFILE_AVAILABLE:
				bundle.putString("0x0a03", mNotifyData.SIRIUS_TMC_AVAILABLE_FILE_PATH);
				break;
			case Const.NOTIFY_EVENT_SIRIUSTMC_DATAFILE_WILL_BE_REMOVED:
				bundle.putString("0x0a02", mNotifyData.SIRIUS_TMC_WILL_REMOVE_FILE_PATH);
				break;
			case Const.NOTIFY_EVENT_SIRIUSTMC_DATAFILE_REMOVED:
				bundle.putString("0x0a01", mNotifyData.SIRIUS_TMC_REMOVE_FILE_PATH);
				break;
			case Const.NOTIFY_EVENT_TPEGTMC_STATE_UPDATED:
				bundle.putInt("0x0c04", mNotifyData.TPEG_TMC_STATUS);
				break;
			case Const.NOTIFY_EVENT_TPEGTMC_NEW_DATAFILE_AVAILABLE:
				bundle.putString("0x0c03", mNotifyData.TPEG_TMC_AVAILABLE_FILE_PATH);
				break;
			case Const.NOTIFY_EVENT_TPEGTMC_DATAFILE_WILL_BE_REMOVED:
				bundle.putString("0x0b02", mNotifyData.TPEG_TMC_WILL_REMOVE_FILE_PATH);
				break;
			case Const.NOTIFY_EVENT_TPEGTMC_DATAFILE_REMOVED:
				bundle.putString("0x0b01", mNotifyData.TPEG_TMC_REMOVE_FILE_PATH);
				break;
			case Const.NOTIFY_EVENT_XMTMC_STATE_UPDATED:
				bundle.putInt("0x0d04", mNotifyData.XM_TMC_STATUS);
				break;
			case Const.NOTIFY_EVENT_XMTMC_NEW_DATAFILE_AVAILABLE:
				bundle.putString("0x0d03", mNotifyData.XM_TMC_AVAILABLE_FILE_PATH);
				break;
			case Const.NOTIFY_EVENT_XMTMC_DATAFILE_WILL_BE_REMOVED:
				bundle.putString("0x0d02", mNotifyData.XM_TMC_WILL_REMOVE_FILE_PATH);
				break;
			case Const.NOTIFY_EVENT_XMTMC_DATAFILE_REMOVED:
				bundle.putString("0x0d01", mNotifyData.XM_TMC_REMOVE_FILE_PATH);
				break;
			case Const.NOTIFY_EVENT_VIDEO_SETUP_ASPECT_RATIO_CHANGED:
				// The aspect-ratio value uses key "0x0401", the same key the secure state uses, so
				// the two are distinguished only by the event asked for.
				bundle.putInt("0x0401", mNotifyData.VIDEO_SETUP_ASPECT_RATIO);
				break;
			case Const.NOTIFY_EVENT_VIDEO_SETUP_BRIGHT_CHANGED:
				bundle.putInt("0x0402", mNotifyData.VIDEO_SETUP_BRIGHT);
				break;
			case Const.NOTIFY_EVENT_VIDEO_SETUP_COLOR_CHANGED:
				bundle.putInt("0x0403", mNotifyData.VIDEO_SETUP_COLOR);
				break;
			case Const.NOTIFY_EVENT_VIDEO_SETUP_CONTRAST_CHANGED:
				bundle.putInt("0x0404", mNotifyData.VIDEO_SETUP_CONTRAST);
				break;
			case Const.NOTIFY_EVENT_VIDEO_SETUP_DIM_CHANGED:
				bundle.putInt("0x0405", mNotifyData.VIDEO_SETUP_DIM);
				break;
			case Const.NOTIFY_EVENT_VIDEO_SETUP_ERROR:
				bundle.putInt("0x0406", mNotifyData.VIDEO_SETUP_ERROR);
				break;
			case Const.NOTIFY_EVENT_VIDEO_SETUP_SCREEN_ON_CHANGED:
				bundle.putBoolean("0x0407", mNotifyData.VIDEO_SCREEN_STATUS);
				break;
			case Const.NOTIFY_EVENT_VIDEO_SETUP_TINT_CHANGED:
				bundle.putInt("0x0408", mNotifyData.VIDEO_TINT);
				break;
			case Const.NOTIFY_EVENT_LAMP_STATE_CHANGED:
				bundle.putInt("0x0409", mNotifyData.LAMP_TYPE);
				bundle.putInt("0x040A", mNotifyData.LAMP_STATE);
				break;
			case Const.NOTIFY_EVENT_SEAT_BELT_STATE_CHANGED:
				bundle.putInt("0x040B", mNotifyData.SEAT_BELT_LOCATION);
				bundle.putInt("0x040C", mNotifyData.SEAT_BELT_STATE);
				break;
			case Const.NOTIFY_EVENT_HIPPO_RECEIVED:
				bundle.putLong("0x040D", mNotifyData.HIPPO_TIME_STAMP);
				bundle.putByteArray("0x040E", mNotifyData.HIPPO_ARRAY);
				break;
			case Const.NOTIFY_EVENT_DIAGNOSIS_STATUS:
				bundle.putInt("0x040F", mNotifyData.DIAGNOSIS_LOWFUEL);	 
				bundle.putInt("0x0410", mNotifyData.DIAGNOSIS_MILSTATUS);
				break;
			case Const.NOTIFY_EVENT_REARVIEWCAMERA:
				bundle.putBoolean("0x0411", mNotifyData.REARVIEWCAMERA_ONOFF);
				break;
			default:
				break;
		}
		return bundle;
	}
	
	/**
	 * Reads event values written to the database in mode 1; the bundle layout depends on
	 * NotifyDatabase.getValue.
	 */
	public Bundle getVehicleDatabaseValue(int event) {
		return mNotifyDatabase.getValue(event);
	}
	
	// Returns -1 when the simulator is not connected, 0 when authentication failed,
	// and 2 on a real device where the simulator service class is absent.
	private int SDKCertification(){
        // The result stays 0 if the probe class loads but getAutomotiveAPICertification returns 0,
        // which the constructor treats as an authentication failure.
        int certification = 0;
        try{
        	// Probes for the simulator communication class by name; if it loads, certification is
        	// delegated to an SDKCertification instance.
        	Class.forName("com.soltavel.sdk.CommunicationService");
        	
        	SDKCertification certi = new SDKCertification();
        	
        	certification = certi.getAutomotiveAPICertification();
        	
        }catch(ClassNotFoundException e){
            System.out.println(">>>>> SDKCertification Real Mode <<<<<");
    			certification = 2;
        	}catch(NoClassDefFoundError e){
        		System.out.println(">>>>> SDKCertification Real Mode <<<<<");
  			certification = 2;
                }
		
		return certification;
	}
}
