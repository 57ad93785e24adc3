/*
 * Stand-in for com.evratia.opus.stowage.constants.CntrProperty of the stowage library (com.evratia.opus),
 * which is not in the tree and is served by no registry. Written from its callers: container length/height
 * codes as SztpConverter.getLength gives them.
 */
package com.evratia.opus.stowage.constants;

public class CntrProperty {

	/** 45 ft container */
	public static final String SIZE_45FT = "45";

	/** high cube (9'6") container */
	public static final String SIZE_HIGH = "HC";
}
