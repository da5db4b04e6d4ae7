/*
 * Plain JUnit tests, with no Robolectric, of the bencode Encoder and Decoder. A packet holding a
 * negative number, a string with a colon, Korean text and a list of dictionaries must decode back
 * to the same values. Lookups of missing or wrongly typed keys and a set of malformed inputs are
 * checked too.
 */
package com.soltavel.sdk.ubivelox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.nio.charset.StandardCharsets;

public class BencodeTest {

	@Test
	public void packetsSurviveEncodeAndDecode() {
		TBeNode packet = Encoder.makeDefaultNode("ID", "cmd", "ixm_ChannelNameReceived");
		TBeNode p = Encoder.createDicNode();
		Encoder.addNodeInt(-42, p, "val0");
		Encoder.addNodeStr("12:30 Seoul", p, "val1");
		// Bencode string lengths count bytes, so this multi-byte value checks that the length
		// prefix agrees with the UTF-8 bytes.
		Encoder.addNodeStr("서울", p, "val2");
		TBeNode list = new TBeNode(TBeNode.BE_LIST);
		list.mList.add(Encoder.createDicNode());
		Encoder.addNodeInt(7, list.mList.get(0), "x");
		p.mDict.put("val3", list);
		Encoder.addNodeDic(p, packet, "p");
		String[] out = new String[1];
		Encoder.beEncode(packet, out);

		int[] pos = new int[1];
		byte[] data = out[0].getBytes(StandardCharsets.UTF_8);
		TBeNode root = Decoder.beDecode(data, pos);
		// A complete decode leaves pos just past the last byte.
		assertEquals(data.length, pos[0]);
		assertEquals("ixm_ChannelNameReceived", Decoder.getStrData("cmd", root));
		TBeNode sub = Decoder.getDictNode("p", root);
		assertEquals(-42, Decoder.getNumData("val0", sub));
		assertEquals("12:30 Seoul", Decoder.getStrData("val1", sub));
		assertEquals("서울", Decoder.getStrData("val2", sub));
		assertEquals(7, Decoder.getNumData("x", Decoder.getDictNode("val3", sub).mList.get(0)));

		// absent or other-typed values
		assertEquals(-1, Decoder.getNumData("val1", sub));
		assertNull(Decoder.getStrData("val9", sub));

		// packets follow each other: each decode leaves pos after its value
		assertEquals(Decoder.getNumData("ID", root) + 1, Decoder.getNumData("ID", Encoder.makeDefaultNode("ID", "cmd", "x")));
		pos[0] = 0;
		byte[] two = "i1e3:abc".getBytes(StandardCharsets.UTF_8);
		assertEquals(1, Decoder.beDecode(two, pos).mNum);
		// The second decode starts at pos 3, which the first decode left just after "i1e".
		assertEquals("abc", Decoder.beDecode(two, pos).mStr);
	}

	@Test
	public void malformedPacketsDecodeToNull() {
		// In order: empty input, unterminated integer, empty integer, non-digit inside an integer,
		// string shorter than its length, unknown type, unterminated list, unterminated
		// dictionary, non-string key, key without a value, and negative length.
		String[] malformed = { "", "i12", "ie", "i1x2e", "5:abc", "x", "li1e", "d1:ai1e", "di1ei2ee", "d1:ae", "l-1:e" };
		for (String text : malformed) {
			assertNull(text, Decoder.beDecode(text.getBytes(StandardCharsets.UTF_8), new int[1]));
		}
	}
}
