package com.soltavel.certification;

/*
 * Stand-in for the emulator's SDK licence check.
 * It has no licence server to ask, so it always refuses.
 */
public class SDKCertification {

	/*
	 * @return : 0, authentication failed
	 */
	public int getAutomotiveAPICertification() {
		return 0;
	}
}
