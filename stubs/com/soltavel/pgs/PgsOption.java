package com.soltavel.pgs;

/*
 * Stand-in for the parking guide options of the car's platform; no caller reads them.
 */
public class PgsOption {
}
