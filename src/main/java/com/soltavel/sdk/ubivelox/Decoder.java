package com.soltavel.sdk.ubivelox;

import java.nio.charset.StandardCharsets;

/*
 * Decoder
 * Reads bencoded simulator packets and the values they carry
 */
public class Decoder {

	/*
	 * beDecode()
	 * reads one value from data at pos[0] and leaves pos[0] after it
	 * @return : the value, null when the data is malformed
	 */
	public static TBeNode beDecode(byte[] data, int[] pos) {
		try {
			return decode(data, pos);
		} catch (IndexOutOfBoundsException e) {
			return null;
		} catch (NumberFormatException e) {
			return null;
		}
	}

	private static TBeNode decode(byte[] data, int[] pos) {
		TBeNode node = null;
		byte c = data[pos[0]];

		if (c == 'i') {
			int end = indexOf(data, 'e', ++pos[0]);
			node = new TBeNode(TBeNode.BE_INT);
			node.mNum = Long.parseLong(new String(data, pos[0], end - pos[0], StandardCharsets.US_ASCII));
			pos[0] = end + 1;
		} else if (c == 'l' || c == 'd') {
			node = new TBeNode(c == 'l' ? TBeNode.BE_LIST : TBeNode.BE_DICT);
			pos[0]++;
			while (data[pos[0]] != 'e') {
				if (c == 'l') {
					TBeNode item = decode(data, pos);
					if (item == null) {
						return null;
					}
					node.mList.add(item);
				} else {
					TBeNode key = decode(data, pos);
					if (key == null || key.mType != TBeNode.BE_STR) {
						return null;
					}
					TBeNode value = decode(data, pos);
					if (value == null) {
						return null;
					}
					node.mDict.put(key.mStr, value);
				}
			}
			pos[0]++;
		} else if (c >= '0' && c <= '9') {
			int colon = indexOf(data, ':', pos[0]);
			int len = Integer.parseInt(new String(data, pos[0], colon - pos[0], StandardCharsets.US_ASCII));
			node = new TBeNode(TBeNode.BE_STR);
			node.mStr = new String(data, colon + 1, len, StandardCharsets.UTF_8);
			pos[0] = colon + 1 + len;
		}
		return node;
	}

	private static int indexOf(byte[] data, char c, int from) {
		for (int i = from; i < data.length; i++) {
			if (data[i] == c) {
				return i;
			}
		}
		throw new IndexOutOfBoundsException("missing " + c);
	}

	public static TBeNode getDictNode(String key, TBeNode dict) {
		if (dict == null || dict.mDict == null) {
			return null;
		}
		return dict.mDict.get(key);
	}

	/*
	 * getNumData()
	 * @return : the integer under key, -1 when there is none
	 */
	public static int getNumData(String key, TBeNode dict) {
		TBeNode node = getDictNode(key, dict);
		if (node == null || node.mType != TBeNode.BE_INT) {
			return -1;
		}
		return (int) node.mNum;
	}

	/*
	 * getStrData()
	 * @return : the string under key, null when there is none
	 */
	public static String getStrData(String key, TBeNode dict) {
		TBeNode node = getDictNode(key, dict);
		if (node == null || node.mType != TBeNode.BE_STR) {
			return null;
		}
		return node.mStr;
	}

	public static void beFree(TBeNode node) {
		// nothing to release by hand: dropping the children lets the collector take them
		node.mList = null;
		node.mDict = null;
	}
}
