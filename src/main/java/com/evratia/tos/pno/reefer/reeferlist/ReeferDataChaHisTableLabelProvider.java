/*
 * Turns ReeferDataChaHisUo rows into cell text for the change history grid. The color and image
 * queries all return null, so every cell keeps the viewer's default colors and has no image.
 * getColumnText maps a column index through ReeferDataChaHisColumnProvider.COLUMNS.values() and
 * reads the matching wrapper getter.
 */
package com.evratia.tos.pno.reefer.reeferlist;

import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

/**
 * 描述: Reefer Data Change History Label Provider
 */
public class ReeferDataChaHisTableLabelProvider extends LabelProvider implements ITableLabelProvider, ITableColorProvider  {

	/** Grid View Search Mode(Ref) */
	private String viewSearhMode = "";

	// 셀별 전경색은 지정하지 않음
	public Color getForeground(Object element, int columnIndex) {
		return null;
		
	}

	public Color getBackground(Object element, int columnIndex) { return null; }
	
    public Image getColumnImage(Object element, int columnIndex) { return null; }

	public String getColumnText(Object element, int columnIndex) {
		ReeferDataChaHisUo uo = (ReeferDataChaHisUo) element;
		
		switch (ReeferDataChaHisColumnProvider.COLUMNS.values()[columnIndex]) {
			// The No column always shows an empty string, not a row number.
			case No:			return "";
			case ContNo:		return uo.getContNo();
			// The container point is shown as the raw string, whereas ReeferDataChaHisSorter
			// orders it by its integer value.
			case ContPoint:		return uo.getContPoint();
			case ApplName:		return uo.getApplname();
			// Displays getDateDateTime, while ReeferDataChaHisSorter orders this column by
			// getDataDate.
			case DateTime:		return uo.getDateDateTime();
			case FieldName:		return uo.getFieldname();
			case OldVal:		return uo.getOldval();
			case NewVal:		return uo.getNewval();
			case Userid:		return uo.getUserid();
			case Remark:		return uo.getRemark();
		}
		return null;
	}

	/** Grid View Search Mode(Ref) */
	public String setViewSearhMode(String viewSearhMode) { return this.viewSearhMode; }
	
}
