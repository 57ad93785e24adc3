/*
 * Pairs a spreader type with its current lock status, and isTwistLock reduces that status to a
 * single locked-or-not answer.
 */
package com.evratia.tos.control.operation.model.machine.spreader;

import java.io.Serializable;

public class Spreader implements Serializable {
	private static final long serialVersionUID = -235451241748475883L;
	
	private SpreaderType sprdTp;
	private SpreaderStatus sprdSts;

	public SpreaderType getSprdTp() {
		return sprdTp;
	}

	public void setSprdTp(SpreaderType sprdTp) {
		this.sprdTp = sprdTp;
	}

	public SpreaderStatus getSprdSts() {
		return sprdSts;
	}

	public void setSprdSts(SpreaderStatus sprdSts) {
		this.sprdSts = sprdSts;
	}
	
	/**
	 * spreader의 트위스트락이 한쪽이라도 잠겨 있는지 판단
	 * @return true if at least one side is locked.
	 */
	public boolean isTwistLock() {
		// Compares enum constants by reference, so a null sprdSts falls through to false without a
		// NullPointerException; for example WS_UNLOCKED_AND_LS_LOCKED gives true, while
		// BOTH_SPREADER_UNLOCKED, WS_SPREADER_UNLOCKED and LS_SPREADER_UNLOCKED give false.
		if(sprdSts == SpreaderStatus.BOTH_SPREADER_LOCKED 
				|| sprdSts == SpreaderStatus.WS_SPREADER_LOCKED
				|| sprdSts == SpreaderStatus.LS_SPREADER_LOCKED
				|| sprdSts == SpreaderStatus.WS_LOCKED_AND_LS_UNLOCKED
				|| sprdSts == SpreaderStatus.WS_UNLOCKED_AND_LS_LOCKED
				)
			return true;
		
		return false;
	}
}
