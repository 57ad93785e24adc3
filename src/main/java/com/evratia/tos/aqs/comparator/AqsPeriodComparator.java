/*
 * Orders AqsPeriods by qcPosSeq and then by qcId, ascending when isSequential is true and fully
 * reversed when it is false.
 */
package com.evratia.tos.aqs.comparator;

import com.evratia.tos.aqs.AqsPeriod;

import java.util.Comparator;

public class AqsPeriodComparator implements Comparator<AqsPeriod> {

	private boolean isSequential;

	public AqsPeriodComparator(boolean isSequential) {
		this.isSequential = isSequential;
	}

	@Override
	public int compare(AqsPeriod period1, AqsPeriod period2) {

		int priorityOrder = getPriority(period1).compareTo(getPriority(period2));
		if (priorityOrder == 0) {
			// Both levels flip together. With isSequential false, seq 1 against seq 2 yields 1, so
			// seq 2 comes first. For equal seq, qcId is compared as text, so "QC10" sorts before
			// "QC2".
			return period1.getQcId().compareTo(period2.getQcId()) * (this.isSequential ? 1 : -1);
		} else
			return priorityOrder * (this.isSequential ? 1 : -1);
	}

	private Integer getPriority(AqsPeriod period) {

		return period.getQcPosSeq();
	}
}
