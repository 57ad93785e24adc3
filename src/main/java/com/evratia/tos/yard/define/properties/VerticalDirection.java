/*
 * Vertical ordering of a block: top to bottom or the reverse.
 */
package com.evratia.tos.yard.define.properties;

public enum VerticalDirection {
	TOP_TO_BOTTOM, BOTTOM_TO_TOP
}
