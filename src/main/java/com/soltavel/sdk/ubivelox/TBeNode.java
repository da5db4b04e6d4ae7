package com.soltavel.sdk.ubivelox;

import java.util.ArrayList;
import java.util.TreeMap;

/*
 * TBeNode
 * One bencoded value of a simulator packet: an integer, a string, a list or a dictionary
 */
public class TBeNode {
	public static final int BE_INT = 0;
	public static final int BE_STR = 1;
	public static final int BE_LIST = 2;
	public static final int BE_DICT = 3;

	public int mType = BE_INT;
	public long mNum = 0;
	public String mStr = null;
	public ArrayList<TBeNode> mList = null;
	// keys stay sorted, as bencode writes them
	public TreeMap<String, TBeNode> mDict = null;

	public TBeNode(int type) {
		mType = type;
		if (type == BE_LIST) {
			mList = new ArrayList<TBeNode>();
		} else if (type == BE_DICT) {
			mDict = new TreeMap<String, TBeNode>();
		}
	}
}
