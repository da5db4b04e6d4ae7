/*
 * Plain holder of three public values: status and target start at -1, phone number empty.
 */
package com.soltavel.api;

/**
 * Most 설정값 API
 */
public class MostParameter {

	public int mStatus = -1;

	public String mPhoneNumber = "";

	public int mTarget = -1;

	public MostParameter() {
		super();
	}

}
