/*
 * Two constants; declaration order gives SYSTEM ordinal 0 and USER ordinal 1.
 */
package com.evratia.tos.common.code;

/**
 * Kind of a common code group: kept by the system or defined by the user.
 */
public enum GroupCodeKind {
	SYSTEM,
	USER
}
