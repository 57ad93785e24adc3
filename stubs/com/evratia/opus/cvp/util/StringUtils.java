/*
 * Stand-in for com.evratia.opus.cvp.util.StringUtils of the vessel-profile library (com.evratia.opus.cvp),
 * which is not in the tree and is served by no registry. Written from its callers.
 */
package com.evratia.opus.cvp.util;

public class StringUtils {

	/** True for null or "" (after trimming). */
	public static boolean isEmpty(String s) {
		return s == null || s.trim().length() == 0;
	}
}
