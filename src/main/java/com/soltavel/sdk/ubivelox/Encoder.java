package com.soltavel.sdk.ubivelox;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/*
 * Encoder
 * Builds simulator packets and writes them in bencode:
 * integers i42e, strings 5:hello, lists l...e, dictionaries d...e
 */
public class Encoder {
	private static int sPacketID = 0;

	/*
	 * makeDefaultNode()
	 * @return : a dictionary holding the command and the next packet number
	 */
	public static synchronized TBeNode makeDefaultNode(String idKey, String cmdKey, String cmd) {
		TBeNode node = createDicNode();
		addNodeInt(++sPacketID, node, idKey);
		addNodeStr(cmd, node, cmdKey);
		return node;
	}

	public static TBeNode createDicNode() {
		return new TBeNode(TBeNode.BE_DICT);
	}

	public static void addNodeInt(int value, TBeNode dict, String key) {
		TBeNode node = new TBeNode(TBeNode.BE_INT);
		node.mNum = value;
		dict.mDict.put(key, node);
	}

	public static void addNodeStr(String value, TBeNode dict, String key) {
		TBeNode node = new TBeNode(TBeNode.BE_STR);
		node.mStr = value;
		dict.mDict.put(key, node);
	}

	public static void addNodeDic(TBeNode sub, TBeNode dict, String key) {
		dict.mDict.put(key, sub);
	}

	/*
	 * beEncode()
	 * writes the packet text of node into out[0]
	 */
	public static void beEncode(TBeNode node, String[] out) {
		StringBuilder sb = new StringBuilder();
		encode(node, sb);
		out[0] = sb.toString();
	}

	private static void encode(TBeNode node, StringBuilder sb) {
		switch (node.mType) {
		case TBeNode.BE_INT:
			sb.append('i').append(node.mNum).append('e');
			break;
		case TBeNode.BE_STR:
			encodeStr(node.mStr, sb);
			break;
		case TBeNode.BE_LIST:
			sb.append('l');
			for (TBeNode item : node.mList) {
				encode(item, sb);
			}
			sb.append('e');
			break;
		case TBeNode.BE_DICT:
			sb.append('d');
			for (Map.Entry<String, TBeNode> entry : node.mDict.entrySet()) {
				encodeStr(entry.getKey(), sb);
				encode(entry.getValue(), sb);
			}
			sb.append('e');
			break;
		default:
			break;
		}
	}

	// the length counts bytes, as the decoder reads them
	private static void encodeStr(String str, StringBuilder sb) {
		sb.append(str.getBytes(StandardCharsets.UTF_8).length).append(':').append(str);
	}
}
