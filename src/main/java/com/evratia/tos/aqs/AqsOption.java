/*
 * Holds the settings for one engine run against a voyage: the voyage id, the sequence pattern, a
 * reverse flag, the bmph value, split and twin flags, a split volume criterion and a list of
 * periods. It is a plain serializable bean with no logic. IAdvancedQcsManager.execute takes it as
 * input, and AqsResultSet carries it back beside each outcome.
 */
package com.evratia.tos.aqs;

import com.evratia.tos.berth.VoyageID;

import java.io.Serializable;
import java.util.List;

public class AqsOption implements Serializable {

	private static final long serialVersionUID = 1L;

	private VoyageID voyageId;

	/**
	 * Starts null here, unlike QcsEngineParam, which falls back to HATCH_WISE when no pattern is
	 * set.
	 */
	private SequencePattern pattern;

	private boolean isReverse;

	private long bmph;

	private boolean isEnableSplit;

	private boolean isConsiderAsTwin;

	private int criteriaVol4split;

	/**
	 * Held by reference, so the getter and setter share one list with the caller and outside
	 * changes show up here.
	 */
	private List<AqsPeriod> aqsPeriods;

	public VoyageID getVoyageId() {
		return voyageId;
	}

	public void setVoyageId(VoyageID voyageId) {
		this.voyageId = voyageId;
	}

	public SequencePattern getPattern() {
		return pattern;
	}

	public void setPattern(SequencePattern pattern) {
		this.pattern = pattern;
	}

	public long getBmph() {
		return bmph;
	}

	public void setBmph(long bmph) {
		this.bmph = bmph;
	}

	public boolean isReverse() {
		return isReverse;
	}

	public void setReverse(boolean isReverse) {
		this.isReverse = isReverse;
	}

	public boolean isEnableSplit() {
		return isEnableSplit;
	}

	public void setEnableSplit(boolean isEnableSplit) {
		this.isEnableSplit = isEnableSplit;
	}

	public boolean isConsiderAsTwin() {
		return isConsiderAsTwin;
	}

	public void setConsiderAsTwin(boolean isConsiderAsTwin) {
		this.isConsiderAsTwin = isConsiderAsTwin;
	}

	public int getCriteriaVol4split() {
		return criteriaVol4split;
	}

	public void setCriteriaVol4split(int criteriaVol4split) {
		this.criteriaVol4split = criteriaVol4split;
	}

	public List<AqsPeriod> getAqsPeriods() {
		return aqsPeriods;
	}

	public void setAqsPeriods(List<AqsPeriod> aqsPeriods) {
		this.aqsPeriods = aqsPeriods;
	}
}
