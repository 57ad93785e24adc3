/*
 * Builds a coverage change for one AYC, optionally with logging, and stores and reads each block's
 * auto coverage on/off records as AutoCvrgAct.
 */
package com.evratia.tos.control.operation.ayc.coverage;

import com.evratia.tos.control.operation.ayc.coverage.model.AutoCvrgAct;
import com.evratia.tos.control.operation.ayc.coverage.model.CoverageChange;
import com.evratia.tos.control.operation.ayc.coverage.model.CoverageChangeResult;

public interface IMakeCoverageManager {
	
	/**
	 * ycID 에 해당 AYC를 위해 작업하도록 coverage를 생성한다.
	 * 
	 * @param ycId
	 * @return CoverageChange
	 */
	public CoverageChange makeCoverage4Ayc(String ycId) ;
	
	/**
	 * Same request as makeCoverage4Ayc but returns a CoverageChangeResult rather than a bare
	 * CoverageChange.
	 */
	public CoverageChangeResult makeCoverage4AycWithLog(String ycId);
	
	public void insertAutoCoverageOnOff(AutoCvrgAct autoCvrgAct);
	
	public void updateAutoCoverageOnOff(AutoCvrgAct autoCvrgAct);
	
	/**
	 * Looks up the AutoCvrgAct picked by maximum for the given block index.
	 */
	public AutoCvrgAct retrieveMaxAutoCoverageByBlckIdx(String blckIdx);
}
