/*
 * Wraps a TrafficInformationManager so callers can check whether a traffic provider is active,
 * read RDS or TPEG data, and set an RDS frequency, with requests and results carried in Bundles
 * keyed by "tmc_mode". The constructor runs the certification check first and throws before any
 * field is set when it reports -1 or 0. Every later method works through the mTraffic built there.
 * Provider lookups go through private helpers that print failures and return null, and the data
 * methods turn a missing provider into an empty Bundle or false rather than an exception.
 */
package com.soltavel.api;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.soltavel.certification.SDKCertification;
import com.soltavel.tis.DabTmcProvider;
import com.soltavel.tis.RdsTmcProvider;
import com.soltavel.tis.SiriusTmcProvider;
import com.soltavel.tis.TpegProvider;
import com.soltavel.tis.TrafficInformationManager;
import com.soltavel.tis.XmTmcProvider;

public class Traffic {

	private Context mContext = null;
	private TrafficInformationManager mTraffic = null;

	private DabTmcProvider mDabTmcProvider = null;
	private RdsTmcProvider mRdsTmcProvider = null;
	private SiriusTmcProvider mSiriusTmcProvider = null;
	private TpegProvider mTpegProvider = null;
	private XmTmcProvider mXmTmcProvider = null;

	/**
	 * Traffic 초기화
	 * 
	 * @param ctx
	 */
	public Traffic(Context ctx) {

		// SDKCertification() is called again for the second test, so the class lookup and
		// certification query can run twice; any other value, such as 2 in real mode, lets
		// construction continue.
		if (SDKCertification() == -1) {
			throw new NullPointerException("Simulator and is not connected.");
		}
		else if (SDKCertification() == 0) {
			throw new NullPointerException("Authentication failed");
		}

		mContext = ctx;
		// A NullPointerException thrown by the TrafficInformationManager constructor is printed
		// rather than rethrown, leaving mTraffic null for every later call.
		try {
			mTraffic = new TrafficInformationManager(mContext);
			if (mTraffic == null) {
				throw new NullPointerException("TrafficInformationManager is null");
			}
		}
		catch (NullPointerException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 현재 목표하는 TMC가 동작중인지를 확인
	 * 
	 * @param mode 0 DAB, 1 RDS, 2 SIRIUS, 3 TPEG, 4 XM
	 * @return 동작 여부
	 */
	public boolean isTmcActivated(int mode) {

		boolean activated = false;

		// Only the upper bound is checked: a value above the XM constant, such as 5 when XM is 4
		// as the Javadoc lists, throws, while a smaller value that matches no case falls to
		// default and returns false.
		if (mode > Const.TMC_XM_PROVIDER) {
			throw new IllegalArgumentException("Invalid parameter");
		}

		try {
			switch (mode) {
				case Const.TMC_DAB_PROVIDER:
					activated = mTraffic.getDabTmcProvider().isActivated();
					break;
				case Const.TMC_RDS_PROVIDER:
					activated = mTraffic.getRdsTmcProvider().isActivated();
					break;
				case Const.TMC_SIRIUS_PROVIDER:
					activated = mTraffic.getSiriusTmcProvider().isActivated();
					break;
				case Const.TMC_TPEG_PROVIDER:
					activated = mTraffic.getTpegProvider().isActivated();
					break;
				case Const.TMC_XM_PROVIDER:
					activated = mTraffic.getXmTmcProvider().isActivated();
					break;
				default:
					break;
			}
		}
		catch (NullPointerException e) {
			e.printStackTrace();
		}

		return activated;

	}

	/**
	 * TrafficInformation Service의 정보를 수신
	 * 
	 * @param data
	 * @return 요청한 정보, tmc_mode 키가 없으면 null
	 */
	public Bundle getTmcData(Bundle data) {

		int nMode = 0;
		final String KEY_TMC_DATA_MODE = "tmc_mode";
		Bundle bdlReturn = new Bundle();
		String[] cacheMsg = null;
		String[] cacheDataFiles = null;
		int currentFreq = -1;
		int currentSig = -1;

		// Null input throws. A Bundle without "tmc_mode" returns null. A mode matching none of the
		// four branches returns an empty Bundle.
		if (data != null) {
			if (data.containsKey(KEY_TMC_DATA_MODE)) {
				nMode = data.getInt(KEY_TMC_DATA_MODE);

				if (nMode == Const.TMC_GET_MODE_RDS_CACHED_MESSAGES) {

					// The provider is looked up again on every call and stored in the field; when
					// the lookup yields null, no key is added and the caller gets an empty Bundle.
					mRdsTmcProvider = getRdsTmcProvider();
					try {
						if (mRdsTmcProvider != null) {

							cacheMsg = mRdsTmcProvider.getCachedMessages();
							bdlReturn.putStringArray("rds_cached_messages", cacheMsg);

						}
					}
					catch (Exception e) {
						e.printStackTrace();
					}

				}

				else if (nMode == Const.TMC_GET_MODE_RDS_CURRENT_FREQUENCY) {

					mRdsTmcProvider = getRdsTmcProvider();
					try {
						if (mRdsTmcProvider != null) {

							currentFreq = mRdsTmcProvider.getCurrentFrequency();
							bdlReturn.putInt("rds_current_frequency", currentFreq);

						}
					}
					catch (Exception e) {
						e.printStackTrace();
					}

				}

				else if (nMode == Const.TMC_GET_MODE_RDS_CURRENT_SIGNAL_LEVEL) {

					mRdsTmcProvider = getRdsTmcProvider();
					try {
						if (mRdsTmcProvider != null) {

							currentSig = mRdsTmcProvider.getCurrentSignalLevel();
							bdlReturn.putInt("rds_current_signal_level", currentSig);

						}
					}
					catch (Exception e) {
						e.printStackTrace();
					}

				}

				else if (nMode == Const.TMC_GET_MODE_TPEG_CACHED_DATA_FILES) {

					mTpegProvider = getTpegProvider();
					try {
						if (mTpegProvider != null) {

							// Each mode writes its result under its own key, so a caller must read
							// the key that matches the mode it sent.
							cacheDataFiles = mTpegProvider.getCachedDataFiles();
							bdlReturn.putStringArray("tpeg_cached_data_files", cacheDataFiles);

						}
					}
					catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
			else {
				Log.e("Traffic", "getTmcData() TMC_DATA_MODE is null");
				return null;
			}

		}
		else {
			throw new NullPointerException("Invalid parameter");
		}

		return bdlReturn;
	}

	/**
	 * TrafficInformation Service에 설정값을 전달
	 * 
	 * @param data
	 * @return boolean
	 */
	public boolean setTmcData(Bundle data) {

		int nMode = 0;
		int nFreq = 0;

		TrafficInformationManager trafficInfoManager = null;

		if (data != null) {
			trafficInfoManager = new TrafficInformationManager(mContext);


			final String KEY_TMC_DATA_MODE = "tmc_mode";
			if (data.containsKey(KEY_TMC_DATA_MODE)) {
				nMode = data.getInt(KEY_TMC_DATA_MODE);

				// Only the RDS frequency-and-lock mode changes anything. It needs an int under
				// "rds_freq" and returns true only when the provider is found and
				// setFrequencyAndLock does not throw; every other mode falls through to false.
				if (nMode == Const.TMC_SET_MODE_RDS_FREQ_AND_LOCK) {

					final String KEY_RDS_FREQ = "rds_freq";
					if (data.containsKey(KEY_RDS_FREQ)) {
						nFreq = data.getInt(KEY_RDS_FREQ);

						mRdsTmcProvider = getRdsTmcProvider();
						try {
							if (mRdsTmcProvider != null) {
								mRdsTmcProvider.setFrequencyAndLock(nFreq);
							}
							else {
								return false;
							}
						}
						catch (Exception e) {
							e.printStackTrace();
							return false;
						}

						return true;

					}
					else {
						Log.e("Traffic", "setTmcData() TMC_DATA_SET_MODE_RDS_FREQ_AND_LOCK is null");
						return false;
					}
				}


			}
			else {
				Log.e("Traffic", "setTmcData() TMC_DATA_MODE is null");
				return false;
			}

		}
		else {
			throw new NullPointerException("Invalid parameter");
		}

		// no other mode sets anything
		return false;
	}

	/**
	 * RdsTmcProvider 반환
	 * 
	 * @return RdsTmcProvider, 얻지 못하면 null
	 */
	private RdsTmcProvider getRdsTmcProvider() {
		// A null mTraffic or a null provider is printed and becomes a null result, so callers must
		// test the return value before using it.
		RdsTmcProvider rdsProvider = null;
		try {
			rdsProvider = mTraffic.getRdsTmcProvider();
			if (rdsProvider == null) {
				throw new NullPointerException("RdsTmcProvider is null");
			}
		}
		catch (NullPointerException e) {
			e.printStackTrace();
		}
		catch (Exception e) {
			e.printStackTrace();
		}

		return rdsProvider;
	}

	/**
	 * TpegProvider 반환
	 * 
	 * @return TpegProvider, 얻지 못하면 null
	 */
	private TpegProvider getTpegProvider() {
		// Follows the same rule as the RDS lookup: failures are printed and the result is null.
		TpegProvider tpegProvider = null;
		try {
			tpegProvider = mTraffic.getTpegProvider();
			if (tpegProvider == null) {
				throw new NullPointerException("TpegProvider is null");
			}
		}
		catch (NullPointerException e) {
			e.printStackTrace();
		}
		catch (Exception e) {
			e.printStackTrace();
		}

		return tpegProvider;
	}

	/**
	 * SDKCertification 반환
	 * 
	 * @return -1 시뮬레이터 미연결, 0 인증실패, 2 실제 차량일 때 사용
	 */
	private int SDKCertification() {
		// If CommunicationService cannot be loaded or linked, the code takes real-vehicle mode and
		// returns 2. Only when the class is present is the value from
		// getAutomotiveAPICertification used.
		int certification = 0;

		try {

			// The loaded Class is discarded; the call serves only as a test for whether the class
			// is present.
			Class.forName("com.soltavel.sdk.CommunicationService");
			SDKCertification certi = new SDKCertification();
			certification = certi.getAutomotiveAPICertification();
		}
		catch (ClassNotFoundException e) {
			System.out.println(">>>>> SDKCertification Real Mode <<<<<");
			certification = 2;
		}
		catch (NoClassDefFoundError e) {
			System.out.println(">>>>> SDKCertification Real Mode <<<<<");
			certification = 2;
		}

		return certification;
	}

}
