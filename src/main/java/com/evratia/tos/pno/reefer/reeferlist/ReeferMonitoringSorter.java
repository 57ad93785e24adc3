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
		// Every row model in this grid is expected to be a ReeferMonitoringUo; any other model
		// type fails this cast.
		ReeferMonitoringUo remarkUo = (ReeferMonitoringUo) model;
		// New rows give null for every column so they sort apart from saved rows whatever the
		// column.
		if(remarkUo.isNew()){
			return null;
		}
		// Assumes the column index equals the COLUMNS ordinal, which holds only while createColumn
		// adds columns in enum order.
		switch (COLUMNS.values()[column.getColumnIdx()]) {
		case No:
			// No and confirm return the same empty string for every row, so sorting on them leaves
			// the order unchanged.
			return "";									
		case contNo:										
			return remarkUo.getContNo();				
		case contPoint:									
			return remarkUo.getContPoint();									
		case displayJobcode:							
			return remarkUo.getDisplayJobcode();		
		case vvd:										
			return remarkUo.getVvd();	
		case iso:										
			return remarkUo.getIso();									
		case operator:										
			return remarkUo.getOperator();
		case contStatus:								
			return remarkUo.getContStatus();									
		case clocation:									
			return remarkUo.getClocation();									
		case ediTemp:									
			return remarkUo.getEdiTemp();										
		case ediTempF:									
			return remarkUo.getEdiTempF();										
		case setTemp:									
			return remarkUo.getSetTemp();										
		case setTempF:									
			return remarkUo.getSetTempF();										
		case preDateTime:								
			return remarkUo.getPreDateTime();									
		case preTemp:									
			return remarkUo.getPreTemp();										
		case preTempF:									
			return remarkUo.getPreTempF();										
		case confirm:									
			return "";
		case workTemp:									
			return remarkUo.getWorkTemp();										
		case workDateTime:								
			return remarkUo.getWorkDateTime();									
		case airVent:									
			return remarkUo.getAirVent();										
		case airVentRate:								
			return remarkUo.getAirVentRate();									
		case remark:									
			return remarkUo.getRemark();										
		case refRemark:									
			return remarkUo.getRefRemark();								
		}
		// Only reached if a constant is added to COLUMNS without a case here.
		return null;		
	}
	
}
