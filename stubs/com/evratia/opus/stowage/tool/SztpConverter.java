/*
 * Stand-in for com.evratia.opus.stowage.tool.SztpConverter of the stowage library (com.evratia.opus),
 * which is not in the tree and is served by no registry. Written from its callers: reads the size and
 * height of an ISO 6346 size-type code.
 */
package com.evratia.opus.stowage.tool;

import com.evratia.opus.stowage.constants.CntrProperty;

public class SztpConverter {

	/**
	 * CntrProperty.SIZE_45FT for a 45 ft code ("L..."), CntrProperty.SIZE_HIGH for a high cube
	 * (height code 5), else "20" or "40" by the length code; "" for a code that can't be read.
	 */
	public static String getLength(String iso) {
		if (iso == null || iso.trim().length() < 2) return "";
		char length = iso.trim().toUpperCase().charAt(0);
		char height = iso.trim().charAt(1);
		if (length == 'L' || length == 'M') return CntrProperty.SIZE_45FT;
		if (height == '5') return CntrProperty.SIZE_HIGH;
		if (length == '2') return "20";
		if (length == '4') return "40";
		return "";
	}
}
