/*
 * Reasons a housekeeping selection failed; a choice with no type is successful.
 */
package com.evratia.tos.yard.housekeeping;

public enum HousekeepingMsgType {
	ERROR_NOT_EXIST_COVERAGE,
	ERROR_NO_CHOICE_CNTR,
	ERROR_NO_CHOICE_SLOT,
	ERROR_NO_REGISTRATION_MOVER,
	ERROR_NO_EXIST_STACKABLE_SLOT,
	ERROR_NO_EXIST_INVENTORY_INFO
}
