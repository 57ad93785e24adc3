/*
 * Turns each HRMachineWorkTimeUo row into cell text and a background colour for the machine work
 * time grid. Cell text is chosen by mapping the column index onto the declaration order of
 * HRMachineWorkTimeColumnProvider.COLUMNS, so the grid's columns must follow that same order. Rows
 * flagged through setUptFlg are shaded yellow.
 */
package com.evratia.tos.ui.onestop.workingtime;

import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.util.NumberUtil;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

/**
 * 机械作业时间表(Equipment Operation Time Table)-搜索结果-LabelProvider
 */
public class HRMachineWorkTimeTableLabelProvider extends TGridLabelProvider{
	
	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}
	
	
	@Override
	public String getColumnText(Object element, int columnIndex) {
		HRMachineWorkTimeUo uo = (HRMachineWorkTimeUo) element;
		
		// An index at or beyond the number of enum constants throws
		// ArrayIndexOutOfBoundsException, and a constant with no case here shows an empty cell.
		switch (HRMachineWorkTimeColumnProvider.COLUMNS.values()[columnIndex]) {
		case Machine: { // mach_no
			return uo.getCdsHrWMachno();
		}
		case Start_Date_Time: { // start date/time
			return uo.getCdsHrWStart();
		}
		case End_Date_Time: { // end date/time
			return uo.getCdsHrWEnd();
		}
		case Work_Time: { // work time
			return NumberUtil.getNumberComma(uo.getCdsHrWInterval());
		}
		case User: { // user name
			return uo.getUserName();
		}
		case Team: { // user team
			return uo.getCdsHrWUserteam();
		}
		case Vessel: { // vessel
			return uo.getCdsHrWVessel();
		}
		case Voyage: { // voyage
			return uo.getCdsHrWVoyage();
		}
		case Work_Date:
			// A null or empty work date gives an empty cell and is not passed to the date
			// formatter.
			if (NullChecker.isNullOrEmpty(uo.getCdsHrWWorkdate())) {
				return null;
			}
			return DateTimeUtil.getDayTypeStr(uo.getCdsHrWWorkdate(), ".");
			
		case LogOut_Type: { // log-out type
			return uo.getLgoutTpDesc();
		}
		default:
			break;
		}
		
		return null;
	}
	
	@Override
	public Color getBackground(Object element, int columnIndex) {
		HRMachineWorkTimeUo uo = (HRMachineWorkTimeUo) element;
		// columnIndex is ignored, so the whole row is shaded, not a single cell.
		if (uo.isUptFlg()) { // 수정
			return TerminalResources.getColor(ColorConstants.YELLO_GNRL);
		}
		return null;
	}
	
	@Override
	public Color getForeground(Object element, int columnIndex) {
		return null;
	}
}
