/*
 * Returns the first QC coverage whose machine id equals the given QC id, or null when none
 * matches.
 */
package com.evratia.tos.aqs.utils;

import com.evratia.tos.vessel.model.QcCoverage;

import java.util.List;

public class QcsUtils {

	
	public static QcCoverage getQcCoverage(List<QcCoverage> qcList, String qcId){
		for(QcCoverage machine : qcList){
			if(machine.getMachineId().equals(qcId)){
				return machine;
			}
		}
		return null;
	}
}
