/*
 * Holds the situation for one target container: the container, the stack it sits in, and a set of
 * boolean flags that callers fill in through setters after construction. Only isRHCase derives a
 * result, combining three of the flags, each with its RH4 partner. toString prints every flag plus
 * the container's equipment number, and it is safe to call when the container is null. The stack
 * is kept and returned but is never read or printed here.
 */
package com.evratia.tos.yard.housekeeping;

import com.evratia.tos.dim.Dim;
import com.evratia.tos.eq.cntr.Cntr;

import java.io.Serializable;

/**
 * Java serialization of this object succeeds only if the Cntr and Dim instances it holds are
 * themselves serializable.
 */
public class HkSituation implements Serializable {
	private Cntr targetCntr;
	private Dim<Cntr> stack;

	/**
	 * Every flag starts as false, because the constructor sets only the container and the stack,
	 * so a flag stays false until its setter is called.
	 */
	private boolean isNonboundary;
	private boolean is40Urgent;
	private boolean isReverseEtw;
	private boolean isVesselMixed;
	private boolean isConfirm;
	private boolean isPreadvice;
	private boolean isClean;
	private boolean isEmpty;
	/**
	 * The three RH4 flags matter only in isRHCase, where each one is paired with isNonboundary,
	 * isReverseEtw or isConfirm.
	 */
	private boolean isRH4Nonboundary;
	private boolean isRH4ReverseEtw;
	private boolean isRH4Confirm;

	/**
	 * Nothing in this class reads these six flags except their getters and toString.
	 */
	private boolean isCandidateClean;
	private boolean exceptEtwOrder;
	private boolean exceptConfirm;

	private boolean isCleanTo;
	private boolean isInnerFm;
	private boolean isInnerTo;

	/**
	 * Neither argument is checked, so a null container is accepted; toString has a separate branch
	 * for that case.
	 */
	public HkSituation(Cntr targetCntr, Dim<Cntr> stack) {
		this.targetCntr = targetCntr;
		this.stack = stack;
	}

	public Cntr getTargetCntr() {
		return targetCntr;
	}

	public Dim<Cntr> getStack() {
		return stack;
	}

	public boolean isNonboundary() {
		return isNonboundary;
	}

	public void setNonboundary(boolean isNonboundary) {
		this.isNonboundary = isNonboundary;
	}

	public boolean isIs40Urgent() {
		return is40Urgent;
	}

	public void setIs40Urgent(boolean is40Urgent) {
		this.is40Urgent = is40Urgent;
	}

	public void setReverseEtw(boolean isReverseEtw) {
		this.isReverseEtw = isReverseEtw;
	}

	public boolean isReverseEtw() {
		return isReverseEtw;
	}

	public boolean isVesselMixed() {
		return isVesselMixed;
	}

	public void setVesselMixed(boolean isVesselMixed) {
		this.isVesselMixed = isVesselMixed;
	}

	public boolean isConfirm() {
		return isConfirm;
	}

	public void setConfirm(boolean isConfirm) {
		this.isConfirm = isConfirm;
	}

	public boolean isPreadvice() {
		return isPreadvice;
	}

	public void setPreadvice(boolean isPreadvice) {
		this.isPreadvice = isPreadvice;
	}

	public boolean isClean() {
		return isClean;
	}

	public void setClean(boolean isClean) {
		this.isClean = isClean;
	}

	public boolean isEmpty() {
		return isEmpty;
	}

	public void setEmpty(boolean isEmpty) {
		this.isEmpty = isEmpty;
	}

	public boolean isRH4Nonboundary() {
		return isRH4Nonboundary;
	}

	public void setRH4Nonboundary(boolean isRH4Nonboundary) {
		this.isRH4Nonboundary = isRH4Nonboundary;
	}

	public boolean isRH4ReverseEtw() {
		return isRH4ReverseEtw;
	}

	public void setRH4ReverseEtw(boolean isRH4ReverseEtw) {
		this.isRH4ReverseEtw = isRH4ReverseEtw;
	}

	public boolean isRH4Confirm() {
		return isRH4Confirm;
	}

	public void setRH4Confirm(boolean isRH4Confirm) {
		this.isRH4Confirm = isRH4Confirm;
	}

	public boolean isCandidateClean() {
		return isCandidateClean;
	}

	public void setCandidateClean(boolean isCandidateClean) {
		this.isCandidateClean = isCandidateClean;
	}

	public boolean isExceptEtwOrder() {
		return exceptEtwOrder;
	}

	public void setExceptEtwOrder(boolean exceptEtwOrder) {
		this.exceptEtwOrder = exceptEtwOrder;
	}

	public boolean isExceptConfirm() {
		return exceptConfirm;
	}

	public void setExceptConfirm(boolean exceptConfirm) {
		this.exceptConfirm = exceptConfirm;
	}

	public boolean isCleanTo() {
		return isCleanTo;
	}

	public void setCleanTo(boolean isCleanTo) {
		this.isCleanTo = isCleanTo;
	}

	public boolean isInnerFm() {
		return isInnerFm;
	}

	public void setInnerFm(boolean isInnerFm) {
		this.isInnerFm = isInnerFm;
	}

	public boolean isInnerTo() {
		return isInnerTo;
	}

	public void setInnerTo(boolean isInnerTo) {
		this.isInnerTo = isInnerTo;
	}

	/**
	 * Returns true when at least one pair has both flags set. For example, isConfirm true with
	 * isRH4Confirm false gives false unless another pair matches, and isNonboundary true with
	 * isRH4Nonboundary true gives true on its own.
	 */
	public boolean isRHCase() {
		if((isNonboundary && isRH4Nonboundary)
				|| (isReverseEtw && isRH4ReverseEtw)
						|| (isConfirm && isRH4Confirm)) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public String toString() {
		// getEqNo is called only when the container exists, so a null container prints as null
		// instead of throwing a NullPointerException; the two branches differ only in that first
		// value.
		if(targetCntr == null){
			// The cast makes the concatenation append the text "null".
			return "HkSituation [targetCntr=" + (Object) null
					+ ", isNonboundary=" + isNonboundary
					+ ", is40Urgent=" + is40Urgent
					+ ", isReverseEtw=" + isReverseEtw
					+ ", isVesselMixed=" + isVesselMixed
					+ ", isConfirm=" + isConfirm + ", isPreadvice="
					+ isPreadvice + ", isClean=" + isClean
					+ ", isEmpty=" + isEmpty + ", isRH4Nonboundary="
					+ isRH4Nonboundary + ", isRH4ReverseEtw="
					+ isRH4ReverseEtw + ", isRH4Confirm=" + isRH4Confirm
					+ ", isCandidateClean=" + isCandidateClean
					+ ", exceptEtwOrder=" + exceptEtwOrder
					+ ", exceptConfirm=" + exceptConfirm
					+ ", isCleanTo=" + isCleanTo + ", isInnerFm="
					+ isInnerFm + ", isInnerTo=" + isInnerTo + "]";
		} else {
			return "HkSituation [targetCntr=" + targetCntr.getEqNo()
					+ ", isNonboundary=" + isNonboundary
					+ ", is40Urgent=" + is40Urgent
					+ ", isReverseEtw=" + isReverseEtw
					+ ", isVesselMixed=" + isVesselMixed
					+ ", isConfirm=" + isConfirm + ", isPreadvice="
					+ isPreadvice + ", isClean=" + isClean
					+ ", isEmpty=" + isEmpty + ", isRH4Nonboundary="
					+ isRH4Nonboundary + ", isRH4ReverseEtw="
					+ isRH4ReverseEtw + ", isRH4Confirm=" + isRH4Confirm
					+ ", isCandidateClean=" + isCandidateClean
					+ ", exceptEtwOrder=" + exceptEtwOrder
					+ ", exceptConfirm=" + exceptConfirm
					+ ", isCleanTo=" + isCleanTo + ", isInnerFm="
					+ isInnerFm + ", isInnerTo=" + isInnerTo + "]";
		}
	}
}
