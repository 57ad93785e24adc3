/*
 * Declares the sink for auto coverage trace records. The write overloads each take one kind of
 * input: a block workload, a coverage change with or without an error, or a yard crane work time
 * with a bay index and a workload difference. writeSummary records a whole run's outcome, and
 * getLogs returns the records as AutoCoverageLog entries.
 */
package com.evratia.tos.control.operation.ayc.coverage;

import com.evratia.tos.control.operation.ayc.coverage.model.AutoCoverageLog;
import com.evratia.tos.control.operation.ayc.coverage.model.BlockWorkLoad;
import com.evratia.tos.control.operation.ayc.coverage.model.CoverageChange;
import com.evratia.tos.control.operation.ayc.coverage.model.CoverageChangeError;
import com.evratia.tos.control.operation.ayc.coverage.model.SortedJobWorkTime;
import com.evratia.tos.control.operation.ayc.coverage.model.YardCraneWorkTime;

import java.util.List;

/**
 * Auto coverage log write interface
 */
public interface IAutoCoverageLogWriter {
	
	/**
	 * @param blckBayWorkTime
	 */
	public void write(BlockWorkLoad blckBayWorkTime) ;
	
	public void write(CoverageChange coverageChange) ;
	
	public void write(CoverageChange coverageChange, CoverageChangeError error);
	
	/**
	 * Records a crane's workload difference at one bay with a free-text remark instead of a sorted
	 * job.
	 */
	public void write(YardCraneWorkTime yardCraneWorkTime, String bayIdx, int workloadDiff, String remark);
	
	/**
	 * 
	 * @param yardCraneWorkTime
	 * @param sortedJobWorkTime
	 * @param bayIdx
	 * @param workloadDiff
	 */
	public void write(YardCraneWorkTime yardCraneWorkTime,SortedJobWorkTime sortedJobWorkTime, String bayIdx, int workloadDiff);
	
	/**
	 * Summarises one run from its start and end crane work times, block, target bay and success
	 * flag.
	 */
	public void writeSummary(YardCraneWorkTime start, YardCraneWorkTime end, String blckIdx, int targetBay, boolean isSuccessCoverage);
	
	public void writeRmk(CoverageChange coverageChange, String remark);

	public List<AutoCoverageLog> getLogs(); 
}
