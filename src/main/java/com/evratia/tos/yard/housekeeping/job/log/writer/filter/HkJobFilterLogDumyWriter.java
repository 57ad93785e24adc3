/*
 * A no-op filter log writer: each restricter, permitter and twin-constraint result, attribute,
 * rank and flush call is discarded without recording anything, so it can be passed wherever an
 * HkJobFilterLogWriter is needed but no filter trace should be kept.
 */
package com.evratia.tos.yard.housekeeping.job.log.writer.filter;

import com.evratia.tos.dim.Cell;
import com.evratia.tos.dim.Demand;
import com.evratia.tos.dim.Dim;
import com.evratia.tos.dim.Permitter;
import com.evratia.tos.dim.Restricter;
import com.evratia.tos.eq.cntr.Cntr;
import com.evratia.tos.yard.housekeeping.HkJobKind;
import com.evratia.tos.yard.housekeeping.HkJobType;
import com.evratia.tos.yard.housekeeping.HkProcessType;

public class HkJobFilterLogDumyWriter implements HkJobFilterLogWriter {
	@Override
	public void logRestricter(Restricter<Cntr> restricter, Demand<Cntr> item, Dim<Cntr> domain, boolean result, String filterName) {
	}

	@Override
	public void logPermitter(Permitter<Cntr> restricter, Cntr cntr, Cell<Cntr> cell, boolean result, String filterName) {

	}

	/**
	 * Twin-constraint outcomes are dropped just like restricter and permitter outcomes.
	 */
	public void logTwinConstrainer(String equationId, String equationName, Cntr item, Dim<Cntr> domain, boolean result, String filterName) {
	}

	@Override
	public void setAttribute(String key, Object value) {
	}

	/**
	 * Because setAttribute stores nothing, this returns null for every key, even one just set.
	 */
	@Override
	public Object getAttribute(String key) {
		return null;
	}

	@Override
	public boolean isDummy() {
		return false;
	}

	@Override
	public void flush(HkJobType type, HkJobKind kind, HkProcessType processType) {

	}

	@Override
	public void setRank(int rank) {
	}

}
