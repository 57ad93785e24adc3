/*
 * Supplies the value a grid column sorts by for each reefer monitoring row. The row model is cast
 * to ReeferMonitoringUo, rows flagged new get a null key, and the grid column index is turned into
 * a ReeferDataPlugListColumnProvider.COLUMNS constant. A switch then picks the matching getter,
 * parsing some text fields into numbers so they order by value.
 */
package com.evratia.tos.pno.reefer.reeferlist;

import com.evratia.process.dto.Model;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridMultiSorter;

@SuppressWarnings("serial")
public class ReeferPlugInOutSorter extends TGridMultiSorter {

	public ReeferPlugInOutSorter(boolean showProgress) {
		super(showProgress); 
	}
	
	@Override
	protected Object rewrapCompareValue(TGridColumn col, Model model) {
		Object returnObj = null;
		ReeferMonitoringUo uo = (ReeferMonitoringUo) model;

		// Unsaved rows have no data to compare, so they get a null key.
		if(uo.isNew()) {
			return returnObj;
		}
		
		// The column index is used as the enum ordinal, so grid column order must match the enum
		// declaration; an index past the last constant throws ArrayIndexOutOfBoundsException.
		ReeferDataPlugListColumnProvider.COLUMNS column = ReeferDataPlugListColumnProvider.COLUMNS.values()[col.getColumnIdx()];

		switch(column) {

			// Row number and ISO are parsed to Integer and EDI temperature to Double so they order
			// numerically; empty or non-numeric text throws NumberFormatException.
			case No: returnObj = Integer.parseInt(uo.getRowNo());break;

			case ContNo: returnObj = uo.getContNo();break;

			case ContPoint: returnObj = ReeferDataChaHisSorter.parseContPoint(uo.getContPoint());break;

			case ContClass: returnObj = uo.getContClass();break;

			case Iso: returnObj = Integer.parseInt(uo.getIso());break;

			case Operator: returnObj = uo.getOperator();break;

			case ContStatus: returnObj = uo.getContStatus();break;

			case Clocation: returnObj = uo.getClocation();break;

			case EdiTemp: returnObj = Double.parseDouble(uo.getEdiTemp());break;

			case EdiTempF: returnObj = uo.getEdiTempF();break;

			case AirVent: returnObj = uo.getAirVent();break;

			case AirVentRate: returnObj = uo.getAirVentRate();break;

			case RefRemark: returnObj = uo.getRefRemark();break;
		}
		// Any column left out of the switch keeps the null key.
		return returnObj;
	}

}
