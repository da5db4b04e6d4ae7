package com.soltavel.media;

/*
 * Stand-in for the media service's DMBStatus type; the emulator's link only names it.
 */
public class DMBStatus {
}
