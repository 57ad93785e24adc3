/*
 * Lock states of a spreader; Spreader.isTwistLock counts five of these eight constants as locked.
 */
package com.evratia.tos.control.operation.model.machine.spreader;

public enum SpreaderStatus {
	BOTH_SPREADER_LOCKED, BOTH_SPREADER_UNLOCKED, WS_SPREADER_LOCKED, LS_SPREADER_LOCKED, WS_SPREADER_UNLOCKED, LS_SPREADER_UNLOCKED, WS_LOCKED_AND_LS_UNLOCKED, WS_UNLOCKED_AND_LS_LOCKED
}
