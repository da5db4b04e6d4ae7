package com.soltavel;

/*
 * Stand-in for the head unit's build information (the car's platform).
 * A test or the example picks the car: GRADE 0 standard, 1 premier.
 */
public class BuildInfo {
	public static int GRADE = 0;
	public static int REGION = 0;
	public static int VENDOR = 0;
}
