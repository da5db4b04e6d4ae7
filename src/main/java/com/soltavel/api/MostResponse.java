package com.soltavel.api;

/**
 * Most 설정값 API
 */
public class MostResponse {
	/**
	 * Phone의 현재 상태
	 */

	public int mPhonePriority = -1;

	
	/**
	 * Bluetooth 의 현재 상태
	 */
	public int mBtStatus = -1;

	/**
	 * Bluetooth 의 Call 상태
	 */
	public int mBtCallStatus = -1;

	/**
	 * Bluetooth 의 Mode 상태
	 */
	public int mBtMode = -1;

	/**
	 * Navi Application 가 사용되고 있는지 확인
	 */
	public int isNaviApplicationRunning = -1;

	/**
	 * 오디오기기 전환 API의 현재 오디오 기기
	 */
	public int mCurrentDevice;

	/**
	 * Microphone SystemProperty
	 */
	public String mSystemPropertyMic = "";

	
	public MostResponse() {
		super();
	}

}
