/*
 * Horizontal ordering of a block: left to right or the reverse.
 */
package com.evratia.tos.yard.define.properties;

public enum HorizontalDirection {
	LEFT_TO_RIGHT, RIGHT_TO_LEFT
}
