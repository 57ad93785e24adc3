/*
 * Supplies the value the multi-column sorter compares for one reefer monitoring row under a given
 * column. The column index is turned back into a COLUMNS constant, and the matching getter on
 * ReeferMonitoringUo supplies the value.
 */
package com.evratia.tos.pno.reefer.reeferlist;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;
import com.evratia.tos.pno.reefer.reeferlist.ReeferMonitoringColumnProvider.COLUMNS;

public class ReeferMonitoringSorter extends TGridMultiSorter {

	public ReeferMonitoringSorter(boolean isAuto) {
		super(isAuto);
	}

	@Override
	protected Object rewrapCompareValue(TGridColumn column, Model model) {
		ReeferMonitoringUo uo = (ReeferMonitoringUo) model;
		// Rows still marked new yield null for every column, whatever has been entered into them.
		if(uo.isNew()){
			return null;
		}
		// A model that is not a ReeferMonitoringUo fails the cast above. An index outside 0 to 22
		// throws ArrayIndexOutOfBoundsException here.
		switch (COLUMNS.values()[column.getColumnIdx()]) {
		// The row-number and confirm columns return the same empty string for every row, so
		// sorting by them leaves all rows tied.
		case No:
			return "";									
		case contNo:										
			return uo.getContNo();				
		case contPoint:									
			return uo.getContPoint();									
		case displayJobcode:							
			return uo.getDisplayJobcode();		
		case vvd:										
			return uo.getVvd();	
		case iso:										
			return uo.getIso();									
		case operator:										
			return uo.getOperator();
		case contStatus:								
			return uo.getContStatus();									
		case clocation:									
			return uo.getClocation();									
		case ediTemp:									
			return uo.getEdiTemp();										
		case ediTempF:									
			return uo.getEdiTempF();										
		case setTemp:									
			return uo.getSetTemp();										
		case setTempF:									
			return uo.getSetTempF();										
		case preDateTime:								
			return uo.getPreDateTime();									
		case preTemp:									
			return uo.getPreTemp();										
		case preTempF:									
			return uo.getPreTempF();										
		case confirm:									
			return "";
		case workTemp:									
			return uo.getWorkTemp();										
		case workDateTime:								
			return uo.getWorkDateTime();									
		case airVent:									
			return uo.getAirVent();										
		case airVentRate:								
			return uo.getAirVentRate();									
		case remark:									
			return uo.getRemark();										
		case refRemark:									
			return uo.getRefRemark();								
		}
		// Each of the 23 constants has its own case above, so no constant reaches this line and it
		// only satisfies the compiler.
		return null;		
	}
	
}
