/*
 * Provides a client API that places phone calls and drives an in-car navigation app through
 * broadcasts, content-provider queries and numbered commands sent to a Most object. The
 * constructor gates everything on SDKCertification and then creates the Most object. excuteApp
 * stores the phone number and listener in fields so that mBluetoothConnectionReceiver, which runs
 * later, can place the call and report through the listener. The navigation methods all check
 * isInstalledNavi first, and getNaviDestinationInfo reads the first row of two provider tables
 * into a Bundle. mMostParameter is one shared instance across every Most command, and
 * mMostResponse is replaced by each command's reply.
 */
package com.soltavel.api;

import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.soltavel.certification.SDKCertification;

import java.io.File;
import java.util.List;

public class Service {

	private Context mContext = null;

	/**
	 * The first two URIs are used for the standard grade and the next two for the premier grade;
	 * getNaviDestinationInfo picks the pair from Info.getGrade(), while isStateDestination always
	 * uses STATE_CONTENT_URI.
	 */
	private Uri DESTINATION_CONTENT_URI = Uri.parse("content://com.mnsoft.navi/Destination_Table");
	private Uri STATE_CONTENT_URI = Uri.parse("content://com.mnsoft.navi/State_Table");
	private Uri PREMIER_DESTINATION_CONTENT_URI = Uri.parse("content://com.soltavel.navi/Destination_Table");
	private Uri PREMIER_STATE_CONTENT_URI = Uri.parse("content://com.soltavel.navi/State_Table");

	/**
	 * Only row 0 of each query is read, so the row that sorts first by api_index is the one
	 * reported.
	 */
	private String DEFAULT_SORT_ORDER = "api_index ASC";
	/**
	 * These column names double as the Bundle keys that getNaviDestinationInfo returns, so
	 * renaming one changes what clients must read.
	 */
	private String[] Destination_Projection = { "info_Name", "info_Address", "info_Tel", "info_TotalDist", "info_TotalTime", "info_Longitude", "info_Latitude" };
	private String[] State_Projection = { "state_Destination", "state_Office", "state_Home", "state_Voice_Guidance", "state_Unit" };
	
	private ContentResolver mContentResolver = null;

	/**
	 * Created in the constructor only after certification passes; the premier paths send commands
	 * through it.
	 */
	private Most most = null;
	/**
	 * A single parameter object is reused for every command, so a field set for one command, such
	 * as mTarget left at 3 by excuteApp or mPhoneNumber, is still set when later commands run.
	 */
	private MostParameter mMostParameter = new MostParameter();
	private MostResponse mMostResponse = new MostResponse();

	/**
	 * Holds createMost()'s result; excuteApp and isInstalledNavi check it before sending premier
	 * commands.
	 */
	private boolean isCreateMost = false;

	private boolean mIsBluetoothEnable = false;
	private boolean mIsConnectedPhone = false;
	private boolean mIsCallStatus = false;
	private boolean mReceiverResponse = false;
	private boolean mIsMicFrontInstalled = false;
	private boolean mIsFrontExecute = false;

	/**
	 * Saved by excuteApp because the call is placed later, from the receiver, when the connection
	 * status broadcast arrives.
	 */
	private String mBluetoothPhoneNumber = "";
	private BluetoothDevice mDevice = null;

	/**
	 * Replaced on each excuteApp call; the receiver reports through whichever listener was stored
	 * last.
	 */
	private notifyBluetoothStatusListener mStatusListener;

	/**
	 * Values of the BTCM_STATUS extra; the receiver treats only CONNECTED (2) as enabled, and a
	 * broadcast without the extra counts as DISCONNECTED.
	 */
	public static final int ACTIVE_BTCM_STATUS_CHANGED_DISCONNECTED = 0;
	public static final int ACTIVE_BTCM_STATUS_CHANGED_DISCONNECTING = 1;
	public static final int ACTIVE_BTCM_STATUS_CHANGED_CONNECTED = 2;
	public static final int ACTIVE_BTCM_STATUS_CHANGED_CONNECTING = 3;
	public static final int ACTIVE_BTCM_STATUS_CHANGED_INVALID = -1;
	public static final int ACTIVE_BTCM_STATUS_CHANGED_CONNECTION_CANCELING = 4;
	public static final int ACTIVE_BTCM_STATUS_CHANGED_DISCONNECTION_CANCELING = 5;

	public Service(Context ctx) {

		// Taken before the certification check, so the resolver is set even when the constructor
		// then throws.
		mContentResolver = ctx.getContentResolver();

		// SDKCertification returns 2 when the CommunicationService class is missing, otherwise the
		// certification object's result; -1 and 0 abort construction, and any other value, for
		// example 2, lets it proceed.
		if(SDKCertification() == -1)
			throw new NullPointerException("Simulator and is not connected.");
		else if(SDKCertification() == 0)
			throw new NullPointerException("Authentication failed");
		
		// mContext and most are assigned only after the check passes; a false createMost() makes
		// premier calls report BLUETOOTH_NOT_CREATED_MOSTMANAGER rather than fail here.
		mContext = ctx;
		most = new Most(ctx);		
		isCreateMost = most.createMost();

	}

	/**
	 * Only app 0 is handled; any other value still overwrites the stored number and listener and
	 * resets the front flags, then returns without calling the listener.
	 */
	public void excuteApp(int app, String number, notifyBluetoothStatusListener listener) {

		String call_tel = "";
		Info info = new Info(mContext);
		boolean ret = false;

		mBluetoothPhoneNumber = number;
		mStatusListener = listener;
		mIsFrontExecute = false;
		mIsMicFrontInstalled = false;

		switch(app) {
		case 0:

			boolean is_real_mode = false;
			
			try {
				
				// Loading this class decides the path: if it loads, the call goes out as a
				// broadcast with a "bluetooth" extra and nothing else runs; if the lookup throws,
				// the real-mode path below runs.
				Class.forName("com.soltavel.sdk.CommunicationService");
				
				// String concatenation turns a null number into "tel:null" here; only the
				// real-mode path rejects null.
				call_tel = "tel:" + number;
				Intent phoneCallIntent = new Intent("android.bluetooth.intent.action.CALL");
				phoneCallIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_SINGLE_TOP);
				phoneCallIntent.putExtra("bluetooth", call_tel);
				mContext.sendBroadcast(phoneCallIntent);
				
			} catch (Exception e) {
				is_real_mode = true;
				System.out.println(">>>>> Real Mode <<<<<");
			}

			if(is_real_mode) {

				if(number == null)
					throw new NullPointerException("Call number is null");

				// A grade that is neither standard nor premier falls through both branches, so the
				// listener is never called.
				if(info.getGrade() == Const.INFO_GRADE_STANDARD) {

					// The Bluetooth package must expose a launcher activity; otherwise the user
					// sees a toast and the listener gets BLUETOOTH_IS_NOT_INSTALLED.
					ret = hasLauncherActivity("com.android.bluetooth");

					if(!ret) {
						showToast("Bluetooth Package not exist", Toast.LENGTH_SHORT);
						mStatusListener.onBluetoothStatus(Const.BLUETOOTH_IS_NOT_INSTALLED);
						return;
					} 

					// No call is placed yet; the receiver places it when the status broadcast
					// arrives, and it unregisters itself after the first one.
					IntentFilter filter = new IntentFilter();
					filter.addAction("com.android.settings.bluetooth.ACTIVE_BTCM_STATUS_CHANGED");

					mContext.registerReceiver(mBluetoothConnectionReceiver, filter);

				} else if(info.getGrade() == Const.INFO_GRADE_PREMIER) {

					if(!isCreateMost) {
						mStatusListener.onBluetoothStatus(Const.BLUETOOTH_NOT_CREATED_MOSTMANAGER);
						return;
					}

					int current_device = 0;

					// Command 9 is sent three times with mTarget 1, 2 and 3, reading
					// mCurrentDevice after each; mTarget stays at 3 for the commands that follow.
					mMostParameter.mTarget = 1;
					mMostResponse = most.MostHandler(9, mMostParameter);
					current_device = mMostResponse.mCurrentDevice;

					mMostParameter.mTarget = 2;
					mMostResponse = most.MostHandler(9, mMostParameter);
					int reseat1_current_device = mMostResponse.mCurrentDevice;
					
					mMostParameter.mTarget = 3;
					mMostResponse = most.MostHandler(9, mMostParameter);
					int reseat2_current_device = mMostResponse.mCurrentDevice;
					
					// the call is only placed when the front device (64) is active
					if(current_device == 64 && reseat1_current_device == 64 && reseat2_current_device == 64) {
						// Worked cases: front 64 with both others 64 gives true; front 64 with
						// both others not 64 gives true; front 64 with only one other at 64 gives
						// false; any front value other than 64 gives false.
						mIsFrontExecute = true;
					} else if(current_device == 64 && (reseat1_current_device != 64 && reseat2_current_device != 64)) {
						mIsFrontExecute = true;
					} else {
						mIsFrontExecute = false;
					}

					// Command 10 is sent between the device check and the call; micInstalled sends
					// the same command and reads mSystemPropertyMic from its reply.
					mMostResponse = most.MostHandler(10, mMostParameter);

					// premierMakeCall reports BLUETOOTH_OK or BLUETOOTH_NOT_CONNECTED itself; when
					// the front check fails, the listener gets BLUETOOTH_NOT_IS_FRONT instead.
					if(mIsFrontExecute) {
						premierMakeCall(number, mStatusListener);
					} else {
						mStatusListener.onBluetoothStatus(Const.BLUETOOTH_NOT_IS_FRONT);
					}

				}
			}
			break;
		}

	}

	/**
	 * Registered by the standard-grade path of excuteApp; it reads mBluetoothPhoneNumber and
	 * mStatusListener, so excuteApp must run before the broadcast arrives.
	 */
	BroadcastReceiver mBluetoothConnectionReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {

			String action = intent.getAction();
			Log.d("Automotive API Service", "action --> " + action);
			
			if ("com.android.settings.bluetooth.ACTIVE_BTCM_STATUS_CHANGED".equals(action)) {
				
				final int status = intent.getIntExtra("com.android.settings.bluetooth.BTCM_STATUS", Service.ACTIVE_BTCM_STATUS_CHANGED_DISCONNECTED);
				// Any status other than CONNECTED, including CONNECTING, is reported as
				// BLUETOOTH_NOT_CONNECTED.
				mIsBluetoothEnable = status == Service.ACTIVE_BTCM_STATUS_CHANGED_CONNECTED;

				if(mIsBluetoothEnable) {

					// The call is placed only when the connected device's major class is PHONE;
					// any other class reports BLUETOOTH_NOT_CONNECTED_PHONE.
					mDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

					BluetoothClass bClass = mDevice.getBluetoothClass();
					int addr = bClass.getMajorDeviceClass();
		
					// bluetooth connect complate
					if (BluetoothClass.Device.Major.PHONE == addr ) {
						mIsConnectedPhone = true;

						String call_tel = "tel:";
						call_tel = call_tel + mBluetoothPhoneNumber;

						// Unlike the broadcast path in excuteApp, the number goes in the intent's
						// data URI, and the intent starts an activity instead of being broadcast.
						Intent phoneCallIntent = new Intent("android.bluetooth.intent.action.CALL");
						// FLAG_ACTIVITY_NEW_TASK is needed because mContext may not be an
						// Activity, and startActivity from a non-Activity context requires it.
						phoneCallIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_SINGLE_TOP);
						phoneCallIntent.setData(Uri.parse(call_tel));
						mContext.startActivity(phoneCallIntent);

						mStatusListener.onBluetoothStatus(Const.BLUETOOTH_OK);
					} else {

						mStatusListener.onBluetoothStatus(Const.BLUETOOTH_NOT_CONNECTED_PHONE);

					}

				} else {
					// bluetooth disconnect
					mStatusListener.onBluetoothStatus(Const.BLUETOOTH_NOT_CONNECTED);
				}

				mReceiverResponse = true;

				Log.d("Aumotive API", "mIsBluetoothEnable --> " + mIsBluetoothEnable + " mIsConnectedPhone --> " + mIsConnectedPhone);

				// Unregistering after the first matching status means each excuteApp registration
				// yields at most one call; a later call needs excuteApp again.
				mContext.unregisterReceiver(mBluetoothConnectionReceiver);
			}
		}
	};

	private Thread receiverThread = new Thread() {
		public void run() {
			IntentFilter filter = new IntentFilter();
			filter.addAction("com.android.settings.bluetooth.ACTIVE_BTCM_STATUS_CHANGED");
			mContext.registerReceiver(mBluetoothConnectionReceiver, filter);
			Log.d("Aumotive API", "receiverThread end");
		}
	}; 

	/**
	 * Scans every MAIN/LAUNCHER activity and returns true at the first one whose package name
	 * equals packageName; an empty list gives false.
	 */
	private boolean hasLauncherActivity(String packageName) {

		// checks whether the package has a launcher activity
		PackageManager pm = mContext.getPackageManager(); 
		Intent mainIntent = new Intent(Intent.ACTION_MAIN, null); 
		mainIntent.addCategory(Intent.CATEGORY_LAUNCHER); 

		List<ResolveInfo> list = pm.queryIntentActivities(mainIntent, 0 ); 
		int index = -1;
		for (int i = 0; i < list.size(); i++) { 
			ResolveInfo resolveInfo = list.get(i);

			if(resolveInfo.activityInfo.packageName.equals(packageName)) {
				index = i;
				break;
			}

		}
		if(index == -1)
			return false;
		else
			return true;

	}

	/***********************************************************************
	 * 
	 * Navi
	 *    
	 ***********************************************************************/

	public int executeNaviRouteSearch(String latitude, String longitude, String destination) {

		// Every navigation method returns 0 after a toast when isInstalledNavi is false, and
		// otherwise 1 once the broadcast is sent; 1 does not mean the navigation app acted on it.
		if(!isInstalledNavi()) {
			showToast("HKMC_Navi.apk not found.", Toast.LENGTH_SHORT);
			return 0;
		}

		// Latitude and longitude travel as strings exactly as given; nothing here parses or
		// range-checks them.
		Intent i = new Intent("com.soltavel.intent.action.ACTION_ROUTE_SEARCH");
		i.putExtra("com.soltavel.navi.EXTRA_LATITUDE", latitude);
		i.putExtra("com.soltavel.navi.EXTRA_LONGITUDE", longitude);
		i.putExtra("com.soltavel.navi.EXTRA_KEYWORD", destination);
		mContext.sendBroadcast(i);

		return 1;
	}

	/**
	 * Same as the three-argument form, plus an int EXTRA_DISPLAY_TARGET extra.
	 */
	public int executeNaviRouteSearch(String latitude, String longitude, String destination, int nDisplayTarget) {

		if(!isInstalledNavi()) {
			showToast("HKMC_Navi.apk not found.", Toast.LENGTH_SHORT);
			return 0;
		}
		
		Intent i = new Intent("com.soltavel.intent.action.ACTION_ROUTE_SEARCH");
		i.putExtra("com.soltavel.navi.EXTRA_LATITUDE", latitude);
		i.putExtra("com.soltavel.navi.EXTRA_LONGITUDE", longitude);
		i.putExtra("com.soltavel.navi.EXTRA_KEYWORD", destination);
		i.putExtra("com.soltavel.navi.EXTRA_DISPLAY_TARGET", nDisplayTarget);
		mContext.sendBroadcast(i);

		return 1;
	}

	/**
	 * Omits the keyword extra, so the receiver gets coordinates only.
	 */
	public int executeNaviRouteSearch(String latitude, String longitude) {

		if(!isInstalledNavi()) {
			showToast("HKMC_Navi.apk not found.", Toast.LENGTH_SHORT);
			return 0;
		}

		Intent i = new Intent("com.soltavel.intent.action.ACTION_ROUTE_SEARCH");
		i.putExtra("com.soltavel.navi.EXTRA_LATITUDE", latitude);
		i.putExtra("com.soltavel.navi.EXTRA_LONGITUDE", longitude);
		mContext.sendBroadcast(i);

		return 1;
	}

	public int executeNaviRouteSearch(String latitude, String longitude, int nDisplayTarget) {

		if(!isInstalledNavi()) {
			showToast("HKMC_Navi.apk not found.", Toast.LENGTH_SHORT);
			return 0;
		}

		Intent i = new Intent("com.soltavel.intent.action.ACTION_ROUTE_SEARCH");
		i.putExtra("com.soltavel.navi.EXTRA_LATITUDE", latitude);
		i.putExtra("com.soltavel.navi.EXTRA_LONGITUDE", longitude);
		i.putExtra("com.soltavel.navi.EXTRA_DISPLAY_TARGET", nDisplayTarget);
		mContext.sendBroadcast(i);

		return 1;
	}

	/**
	 * Same extras as route search, but under the SHOW_MAP action.
	 */
	public int executeNaviShowMap(String latitude, String longitude, String destination) {

		if(!isInstalledNavi()) {
			showToast("HKMC_Navi.apk not found.", Toast.LENGTH_SHORT);
			return 0;
		}
		Log.d("Service", "com.soltavel.intent.action.ACTION_SHOW_MAP");
		Intent i = new Intent("com.soltavel.intent.action.ACTION_SHOW_MAP");
		i.putExtra("com.soltavel.navi.EXTRA_LATITUDE", latitude);
		i.putExtra("com.soltavel.navi.EXTRA_LONGITUDE", longitude);
		i.putExtra("com.soltavel.navi.EXTRA_KEYWORD", destination);
		mContext.sendBroadcast(i);

		return 1;
	}

	public int executeNaviShowMap(String latitude, String longitude, String destination, int nDisplayTarget) {

		if(!isInstalledNavi()) {
			showToast("HKMC_Navi.apk not found.", Toast.LENGTH_SHORT);
			return 0;
		}
		Log.d("Service", "com.soltavel.intent.action.ACTION_SHOW_MAP");
		Intent i = new Intent("com.soltavel.intent.action.ACTION_SHOW_MAP");
		i.putExtra("com.soltavel.navi.EXTRA_LATITUDE", latitude);
		i.putExtra("com.soltavel.navi.EXTRA_LONGITUDE", longitude);
		i.putExtra("com.soltavel.navi.EXTRA_KEYWORD", destination);
		i.putExtra("com.soltavel.navi.EXTRA_DISPLAY_TARGET", nDisplayTarget);
		mContext.sendBroadcast(i);

		return 1;
	}

	public int executeNaviShowMap(String latitude, String longitude) {

		if(!isInstalledNavi()) {
			showToast("HKMC_Navi.apk not found.", Toast.LENGTH_SHORT);
			return 0;
		}
		Log.d("Service", "com.soltavel.intent.action.ACTION_SHOW_MAP");
		Intent i = new Intent("com.soltavel.intent.action.ACTION_SHOW_MAP");
		i.putExtra("com.soltavel.navi.EXTRA_LATITUDE", latitude);
		i.putExtra("com.soltavel.navi.EXTRA_LONGITUDE", longitude);
		mContext.sendBroadcast(i);

		return 1;
	}

	public int executeNaviShowMap(String latitude, String longitude, int nDisplayTarget) {

		if(!isInstalledNavi()) {
			showToast("HKMC_Navi.apk not found.", Toast.LENGTH_SHORT);
			return 0;
		}
		
		Log.d("Service", "com.soltavel.intent.action.ACTION_SHOW_MAP");
		Intent i = new Intent("com.soltavel.intent.action.ACTION_SHOW_MAP");
		i.putExtra("com.soltavel.navi.EXTRA_LATITUDE", latitude);
		i.putExtra("com.soltavel.navi.EXTRA_LONGITUDE", longitude);
		i.putExtra("com.soltavel.navi.EXTRA_DISPLAY_TARGET", nDisplayTarget);
		mContext.sendBroadcast(i);
		
		return 1;
	}

	/**
	 * Sends only the search text, under EXTRA_SEARCH rather than EXTRA_KEYWORD.
	 */
	public int executeNaviPoiSearch(String search) {

		if(!isInstalledNavi()) {
			showToast("HKMC_Navi.apk not found.", Toast.LENGTH_SHORT);
			return 0;
		}
		
		Intent i = new Intent("com.soltavel.intent.action.ACTION_SEARCH");
		i.putExtra("com.soltavel.navi.EXTRA_SEARCH", search);
		mContext.sendBroadcast(i);
		
		return 1;
	}

	public int executeNaviPoiSearch(String search, int nDisplayTarget) {
		
		if(!isInstalledNavi()) {
			showToast("HKMC_Navi.apk not found.", Toast.LENGTH_SHORT);
			return 0;
		}
		
		Intent i = new Intent("com.soltavel.intent.action.ACTION_SEARCH");
		i.putExtra("com.soltavel.navi.EXTRA_SEARCH", search);
		i.putExtra("com.soltavel.navi.EXTRA_DISPLAY_TARGET", nDisplayTarget);
		mContext.sendBroadcast(i);
		
		return 1;
	}

	public int registerNaviMyLocation(String latitude, String longitude, String name) {

		if(!isInstalledNavi()) {
			showToast("HKMC_Navi.apk not found.", Toast.LENGTH_SHORT);
			return 0;
		}
		
		Intent i = new Intent("com.soltavel.intent.action.ACTION_ADD_POINT");
		i.putExtra("com.soltavel.navi.EXTRA_LATITUDE", latitude);
		i.putExtra("com.soltavel.navi.EXTRA_LONGITUDE", longitude);
		i.putExtra("com.soltavel.navi.EXTRA_KEYWORD", name);
		// Unlike the other navigation calls, this one sends through the application context.
		mContext.getApplicationContext().sendBroadcast(i);
		
		return 1;
	}

	public int registerNaviMyLocation(String latitude, String longitude, String name, int nDisplayTarget) {

		if(!isInstalledNavi()) {
			showToast("HKMC_Navi.apk not found.", Toast.LENGTH_SHORT);
			return 0;
		}
		
		Intent i = new Intent("com.soltavel.intent.action.ACTION_ADD_POINT");
		i.putExtra("com.soltavel.navi.EXTRA_LATITUDE", latitude);
		i.putExtra("com.soltavel.navi.EXTRA_LONGITUDE", longitude);
		i.putExtra("com.soltavel.navi.EXTRA_KEYWORD", name);
		i.putExtra("com.soltavel.navi.EXTRA_DISPLAY_TARGET", nDisplayTarget);
		mContext.getApplicationContext().sendBroadcast(i);
		
		return 1;
	}

	/***********************************************************************
	 * 
	 * Navi Destination info
	 *    
	 ***********************************************************************/
	public Bundle getNaviDestinationInfo() {

		String info_value = null;
		Double info_location = 0.0;
		int info_state = 0;

		Bundle naviBundle = new Bundle();

		// The installed flag is set first, so every later return carries info_installed; when it
		// is false, the bundle holds nothing else.
		try {
			if(!isInstalledNavi()) {
				naviBundle.putBoolean("info_installed", false);
				return naviBundle;
			}
			naviBundle.putBoolean("info_installed", true);
		} catch(Exception e) {
			e.printStackTrace();
		}

		try {
			
			// If the class loads, a fixed bundle is built and returned instead of naviBundle, and
			// the tables are not queried.
			Class.forName("com.soltavel.sdk.CommunicationService");
			
			Bundle emulatorBundle = new Bundle();
			emulatorBundle.putBoolean("info_installed", true);
			emulatorBundle.putBoolean("info_Guide", true);
			emulatorBundle.putString("info_Name", "Emulator Test");
			emulatorBundle.putString("info_Address", "Emulator Test Address");
			emulatorBundle.putString("info_Tel", "0212349876");
			emulatorBundle.putString("info_TotalDist", "");
			emulatorBundle.putString("info_TotalTime", "");
			emulatorBundle.putDouble("info_Longitude", 127.04319477);
			emulatorBundle.putDouble("info_Latitude", 37.464116627);
			emulatorBundle.putString("state_Unit", "");
			
			return emulatorBundle;
			
		} catch (Exception e) {

			System.out.println(">>>>> Real Mode <<<<<");

			// Real mode: the grade selects which provider pair to query; any other grade leaves
			// both cursors null, which leads to BundleInit below.
			Info info = new Info(mContext);

			Cursor Destination_cursor = null;
			Cursor State_cursor = null;

			/*****************Destination TABLE********************/
			if(info.getGrade() == Const.INFO_GRADE_STANDARD) {
				Destination_cursor = mContentResolver.query(DESTINATION_CONTENT_URI, Destination_Projection, null, null, DEFAULT_SORT_ORDER);
				State_cursor = mContentResolver.query(STATE_CONTENT_URI, State_Projection, null, null, DEFAULT_SORT_ORDER);
			} else if(info.getGrade() == Const.INFO_GRADE_PREMIER) {
				Destination_cursor = mContentResolver.query(PREMIER_DESTINATION_CONTENT_URI, Destination_Projection, null, null, DEFAULT_SORT_ORDER);
				State_cursor = mContentResolver.query(PREMIER_STATE_CONTENT_URI, State_Projection, null, null, DEFAULT_SORT_ORDER);
			}

			try {

				// A null state cursor yields the BundleInit defaults with info_Guide unset.
				if(State_cursor == null) {

					Log.d("NAVI_STATE", "State Table == null");
					return BundleInit(naviBundle);

				} else {

					// On an empty cursor the move fails and getInt throws, so the catch below
					// returns naviBundle with only info_installed.
					State_cursor.moveToPosition(0);
					info_state = State_cursor.getInt(State_cursor.getColumnIndexOrThrow("state_Destination"));

					// Only state_Destination == 1 counts as guiding; any other value returns
					// info_Guide false with no destination fields or unit.
					if(info_state != 1) {
						Log.d("NAVI_STATE", "Path is not guide");

						naviBundle.putBoolean("info_Guide", false);

						return naviBundle;

					} else { 

						naviBundle.putBoolean("info_Guide", true);

						info_value = State_cursor.getString(State_cursor.getColumnIndexOrThrow("state_Unit"));
						naviBundle.putString("state_Unit", info_value);

						State_cursor.close();


						/*****************Destination TABLE********************/

						if(Destination_cursor == null) {
							Log.d("NAVI_DES", "Destination Table == null");

							return BundleInit(naviBundle);

						} else {

							Destination_cursor.moveToPosition(0);

							// Each destination column is copied under its own name, strings for
							// text fields and doubles for the coordinates.
							info_value = Destination_cursor.getString(Destination_cursor.getColumnIndexOrThrow("info_Name"));
							naviBundle.putString("info_Name", info_value);

							info_value = Destination_cursor.getString(Destination_cursor.getColumnIndexOrThrow("info_Address"));
							naviBundle.putString("info_Address", info_value);

							info_value = Destination_cursor.getString(Destination_cursor.getColumnIndexOrThrow("info_Tel"));
							naviBundle.putString("info_Tel", info_value);

							info_value = Destination_cursor.getString(Destination_cursor.getColumnIndexOrThrow("info_TotalDist"));
							naviBundle.putString("info_TotalDist", info_value);

							info_value = Destination_cursor.getString(Destination_cursor.getColumnIndexOrThrow("info_TotalTime"));
							naviBundle.putString("info_TotalTime", info_value);

							info_location = Destination_cursor.getDouble(Destination_cursor.getColumnIndexOrThrow("info_Longitude"));
							naviBundle.putDouble("info_Longitude", info_location);

							info_location = Destination_cursor.getDouble(Destination_cursor.getColumnIndexOrThrow("info_Latitude"));
							naviBundle.putDouble("info_Latitude", info_location);

							// These log lines read the coordinate columns again, this time with
							// getString, for display only.
							Log.d("NAVI_DES", "info_Name : (" + Destination_cursor.getString(Destination_cursor.getColumnIndexOrThrow("info_Name")) + ")");
							Log.d("NAVI_DES", "info_Address : (" + Destination_cursor.getString(Destination_cursor.getColumnIndexOrThrow("info_Address")) + ")");
							Log.d("NAVI_DES", "info_Tel : (" + Destination_cursor.getString(Destination_cursor.getColumnIndexOrThrow("info_Tel")) + ")");
							Log.d("NAVI_DES", "info_Longitude : (" + Destination_cursor.getString(Destination_cursor.getColumnIndexOrThrow("info_Longitude")) + ")");
							Log.d("NAVI_DES", "info_Latitude : (" + Destination_cursor.getString(Destination_cursor.getColumnIndexOrThrow("info_Latitude")) + ")");

							Destination_cursor.close();

							return naviBundle;
						}
					}

				}
			} catch(Exception e1) {
				// Any exception returns the bundle as filled so far; a failure after info_Guide
				// was set returns info_Guide true but no destination fields.
				Log.d("NAVI_DES", "is not Database Table");
				e1.printStackTrace();
				return naviBundle;
			} finally {
				// Runs on every path, including early returns, so both cursors are closed whether
				// or not an earlier close ran.
				if(State_cursor != null)
					State_cursor.close();
				if(Destination_cursor != null)
					Destination_cursor.close();
			}
		}
	}

	/**
	 * Fills every destination key and state_Unit with empty strings or 0.0, so callers find each
	 * key; info_installed and info_Guide are left as they are.
	 */
	private Bundle BundleInit(Bundle bundle) {

		bundle.putString("info_Name", "");
		bundle.putString("info_Address", "");
		bundle.putString("info_Tel", "");
		bundle.putString("info_TotalDist", "");
		bundle.putString("info_TotalTime", "");
		bundle.putDouble("info_Longitude", 0.0);
		bundle.putDouble("info_Latitude", 0.0);
		bundle.putString("state_Unit", "");

		return bundle;
	}

	/**************************************
	 * Navi Util Method
	 */
	private void showToast(String str, int len) {
		Toast.makeText(mContext, str, len).show();
	}

	/**
	 * With the CommunicationService class present it returns true at once; for the standard grade
	 * it checks a fixed APK path on the external SD card; for premier it sends command 8 and
	 * requires isNaviApplicationRunning == 1; any other grade gives false.
	 */
	private boolean isInstalledNavi() {

		boolean ret = false;
		File file = null;

		try {
			
			Class.forName("com.soltavel.sdk.CommunicationService");
			ret = true;
			return ret;
			
		} catch (Exception e) {

			System.out.println(">>>>> Real Mode <<<<<");
			
			Info info = new Info(mContext);		

			if(info.getGrade() == Const.INFO_GRADE_STANDARD) {
				file = new File("/mnt/extsd/HKMC_Navi.apk");
				if(file.exists())
					ret = true;
			} else if(info.getGrade() == Const.INFO_GRADE_PREMIER) {

				if(isCreateMost) {
					int app_state = -1;

					mMostResponse = most.MostHandler(8, mMostParameter);
					app_state = mMostResponse.isNaviApplicationRunning;

					if(app_state == 1) {
						ret = true;
					}
				} else {
					// Premier without a created Most object shows a toast and reports false.
					showToast("Most not create", Toast.LENGTH_SHORT);
					ret = false;
				}

			}

			return ret;

		}

	}

	/**
	 * Reads row 0 of the standard state table and returns true only when state_Destination is 1; a
	 * null cursor gives false.
	 */
	private boolean isStateDestination() {

		boolean ret = false;
		int info_state = 0;
		Cursor State_cursor = mContentResolver.query(STATE_CONTENT_URI, State_Projection, null, null, DEFAULT_SORT_ORDER);
		try {
			if(State_cursor != null) {
				State_cursor.moveToPosition(0);
				info_state = State_cursor.getInt(State_cursor.getColumnIndexOrThrow("state_Destination"));
				if(info_state == 1)
					ret = true;
			}
			return ret;
		} catch(NullPointerException npe) {
			return false;
		}	
	}

	/*************************************************************************************************
	 * 
	 * Premier most Service
	 * 
	 **************************************************************************************************/

	public boolean getBtConnectStatus() {

		boolean ret = false;

		// The standard-grade branch is empty, so that grade always returns false.
		Info info = new Info(mContext);

		if(info.getGrade() == Const.INFO_GRADE_STANDARD) {

		} else if(info.getGrade() == Const.INFO_GRADE_PREMIER) {

			// Command 1; an mBtStatus of 2 or 4 counts as connected, the same test premierMakeCall
			// uses.
			mMostResponse = most.MostHandler(1, mMostParameter);

			if(mMostResponse.mBtStatus == 2 || mMostResponse.mBtStatus == 4)
				ret = true;

		}

		return ret;
	}

	private void premierMakeCall(String number, notifyBluetoothStatusListener listener) {

		// Repeats getBtConnectStatus's command-1 test before dialling; any other status reports
		// BLUETOOTH_NOT_CONNECTED and sends nothing.
		mMostResponse = most.MostHandler(1, mMostParameter);
		int bstValue = mMostResponse.mBtStatus;

		if(bstValue == 2 || bstValue == 4) {
			mMostParameter.mPhoneNumber = number;
			// The number rides in the shared parameter object, and BLUETOOTH_OK is reported right
			// after command 5 without checking its reply.
			most.MostHandler(5, mMostParameter);
			listener.onBluetoothStatus(Const.BLUETOOTH_OK);
		} else {
			listener.onBluetoothStatus(Const.BLUETOOTH_NOT_CONNECTED);
		}

	}

	public int micInstalled() {

		// Command 10; mSystemPropertyMic must be non-null, or the equals call throws.
		mMostResponse = most.MostHandler(10, mMostParameter);
		String mic = mMostResponse.mSystemPropertyMic;
		
		int micr = 0;

		// "1", "2" and "4" map to front, rear and front-and-rear; any other string, for example
		// "3", returns 0.
		if(mic.equals("1")) {
			micr = Const.MIC_INSTALLED_FRONT;
		} else if(mic.equals("2")) {
			micr = Const.MIC_INSTALLED_REAR;
		} else if(mic.equals("4")) {
			micr = Const.MIC_INSTALLED_FRONT_REAR;
		}

		return micr;
		
	}
	
	/*******************************************************************************************
	 * 
	 * SDK Certification Method
	 * 
	 *******************************************************************************************/
	
	private int SDKCertification() {
		// A missing CommunicationService class (ClassNotFoundException or NoClassDefFoundError)
		// yields 2, which the constructor accepts; otherwise the certification object's value is
		// returned unchanged.
		int result = 0;

		try {
			
			Class.forName("com.soltavel.sdk.CommunicationService");
			SDKCertification sdkCertification = new SDKCertification();
			result = sdkCertification.getAutomotiveAPICertification();
			
		} catch (ClassNotFoundException e) {
			
			System.out.println(">>>>> SDKCertification Real Mode <<<<<");
			result = 2;

		} catch (java.lang.NoClassDefFoundError e) {
			
			System.out.println(">>>>> SDKCertification Real Mode <<<<<");
			result = 2;
			
		}
		
		return result;
	}

}
