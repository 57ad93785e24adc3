/*
 * Supplies what the terminal code grid shows for each row. Cell text comes from the TerminalCodeUo
 * getter chosen by the column's position in TerminalCodeColumnProvider.COLUMNS, and changed rows
 * get a highlight background.
 */
package com.evratia.tos.ui.define.code.terminal;

import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class TerminalCodeLabelProvider extends TGridLabelProvider {

	public TerminalCodeLabelProvider() {
	}

	/**
	 * Rows flagged with setChanged(true) are painted in the general yellow resource color; any
	 * other row returns null, so no background is set here. Unlike getColumnText, this method
	 * casts the element without a null check.
	 */
	@Override
	public Color getBackground(Object element, int columnIndex) {
		 TerminalCodeUo terminalCodeUo = (TerminalCodeUo) element;
	     // 수정된 Row
	      if(terminalCodeUo.isChanged()) {
	    	  return TerminalResources.getColor(ColorConstants.YELLO_GNRL);
	      }
	      return null;
	}

	@Override
	public Color getForeground(Object element, int columnIndex) {
		return null;
	}

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		if (element == null)
			return null;

		TerminalCodeUo terminalCodeUo = (TerminalCodeUo) element;

		// The column index is used as an ordinal into the enum, so it must follow createColumn's
		// order. An index with no matching case, such as COPRAR's, falls to default and yields
		// null. KLNET_ID is served by getAddress.
		switch (TerminalCodeColumnProvider.COLUMNS.values()[columnIndex]) {
		case NO:
			return terminalCodeUo.getNo();
		case CODE:
			return terminalCodeUo.getCode();
		case NAME:
			return terminalCodeUo.getName();
		case BOND_AREA1:
			return terminalCodeUo.getBondArea1();
		case BOND_AREA2:
			return terminalCodeUo.getBondArea2();
		case LOCAL_PORT:
			return terminalCodeUo.getLocalPort();
		case YARD_AREA_CODE:
			return terminalCodeUo.getYardAreaCode();
		case EDI_PATH:
			return terminalCodeUo.getEdiPath();
		case CCT_OVER_HOUR:
			return terminalCodeUo.getCctOverHour();
		case KLNET_ID:
			return terminalCodeUo.getAddress();
		case XRAYMODE:
			return terminalCodeUo.getXraymode();
		case REMARKS:
			return terminalCodeUo.getRemarks();
		case CUSTOM_ID:
			return terminalCodeUo.getCustomsid();
		case COPINO_EDI:
			return terminalCodeUo.getCopinoedi();
		case OTHER_EDI:
			return terminalCodeUo.getOtheredi();
		case ETA_TIME:
			return terminalCodeUo.getEtaTime();
		case IN_TERMINAL_CODE:
			return terminalCodeUo.getInCode();
		case BERTH_DIRECT:
			return terminalCodeUo.getBerthDirect();
		case YARD_DIRECT:
			return terminalCodeUo.getYardDirect();

		default:
			break;
		}
		return null;
	}
}
