/*
 * Reaches a MOST manager class and android.os.SystemProperties through reflection, so neither is
 * needed at compile time. createMost must succeed before MostHandler is used; until then the
 * reflected class and instance are null. MostHandler maps a numeric command to one reflected
 * method call and stores any Integer or String result in the matching MostResponse field.
 * Reflection failures are printed and swallowed, so the caller always gets a response, whose
 * fields show only what succeeded.
 */
package com.soltavel.api;

import android.content.Context;
import android.widget.Toast;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Most {

	/**
	 * Set by createMost and used to look up each method by name in MostHandler.
	 */
	private Class mMostManagerClass 		= null;
	/**
	 * Used only by command 10 to call the static get method.
	 */
	private Class mSystemProperties 		= null;
	private Object mMostManager 			= null;
	private Context mContext				= null;



	public Most(Context ctx) {
		mContext = ctx;
	}

	/*
	 * createMost()
	 * Loads com.soltavel.most.MostManager and android.os.SystemProperties via reflection.
	 * Only attempted when the grade is 1; returns false otherwise or on failure.
	 */
	public boolean createMost() {

		boolean result = false;

		Info info = new Info(mContext);
		// Only the premier grade triggers any loading; every other grade returns false and leaves
		// the fields null.
		if (info.getGrade() == Const.INFO_GRADE_PREMIER) {
			// The result starts true and is reset to false by any of the three caught failures.
			result = true;
			try {
				mMostManagerClass = Class.forName("com.soltavel.most.MostManager");
				mMostManager = mMostManagerClass.newInstance();
				// Loaded through the context's class loader.
				mSystemProperties = mContext.getClassLoader().loadClass("android.os.SystemProperties");
			} catch (ClassNotFoundException e) {
				result = false;
				e.printStackTrace();
			} catch (InstantiationException e) {
				result = false;
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				result = false;
				e.printStackTrace();
			}
		}

		return result;
	}

	/**
	 * Commands 0 to 6 and 8 to 10 are handled; 7 and any other value return an empty response.
	 * Command 5 reads param, so a null param raises NullPointerException, which is caught and
	 * gives an empty response.
	 */
	public MostResponse MostHandler(int cmd, MostParameter param) {
		MostResponse response   = new MostResponse();
		Integer res =null;
		try {
			switch (cmd) {
			case 0:
				Method getPhonePriority = mMostManagerClass
						.getDeclaredMethod("getPhonePriority");
				res = (Integer) getPhonePriority.invoke(mMostManager);
				response.mPhonePriority = res;
				break;
			case 1:
				Method getBtStatus = mMostManagerClass.getDeclaredMethod("getBtStatus");
				res = (Integer) getBtStatus.invoke(mMostManager);
				response.mBtStatus = res;
				
				break;
			case 2:
				Method getBtCallState = mMostManagerClass
						.getDeclaredMethod("getBtCallState");
				res  = (Integer) getBtCallState.invoke(mMostManager);
				response.mBtCallStatus=res;
				break;
			case 3:
				Method hangupBtCall = mMostManagerClass.getDeclaredMethod("hangupBtCall");
				hangupBtCall.invoke(mMostManager);
				break;
			case 4:
				Method acceptBtCall = mMostManagerClass.getDeclaredMethod("acceptBtCall");
				acceptBtCall.invoke(mMostManager);
				break;
			case 5:
				Method makeBtCall = mMostManagerClass.getDeclaredMethod("makeBtCall",
						String.class);
				makeBtCall.invoke(mMostManager, param.mPhoneNumber);
				break;
			case 6:
				Method getBtMode = mMostManagerClass.getDeclaredMethod("getBtMode");
				res =(Integer) getBtMode.invoke(mMostManager);
				response.mBtMode = res;
				break;
			case 8:
				Method isNaviMapAvailable = mMostManagerClass.getDeclaredMethod("isNaviMapAvailable");
				res  = (Integer) isNaviMapAvailable.invoke(mMostManager);
				response.isNaviApplicationRunning =res;
				
				break;
			case 9:
				Method getCurrentDisplay = mMostManagerClass
						.getDeclaredMethod("getCurrentDisplay",
								int.class);
				
				res =  (Integer)getCurrentDisplay.invoke(mMostManager,param.mTarget);
				response.mCurrentDevice = res;
				break;
			case 10:
				Class[] types = new Class[1];
				types[0] = String.class;
				Object[] params = new Object[1];
				params[0] = "ro.sys.mic.installed";
				// Find the static method
				Method get = mSystemProperties.getMethod("get", types);
				response.mSystemPropertyMic=(String) get.invoke(mSystemProperties,params);
				break;
			default:
				break;
			}
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (NullPointerException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}

		return response;
	}

	private void showToast(String string, int duration) {
		Toast.makeText(mContext, string, duration).show();

	}

}
