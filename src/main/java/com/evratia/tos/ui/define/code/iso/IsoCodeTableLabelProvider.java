/*
 * Supplies the ISO code grid's cells from IsoCodeUo rows: text for most columns, a checked or
 * unchecked image for the Special_Type column, and a yellow background for rows whose update flag
 * is set. Each column index is turned into an IsoCodeColumnProvider.COLUMNS constant by position,
 * so the grid's columns must follow the enum's declared order.
 */
package com.evratia.tos.ui.define.code.iso;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

/**
 * The Class IsoCodeTableLabelProvider.
 */
public class IsoCodeTableLabelProvider extends TGridLabelProvider {

	public Image getColumnImage(Object element, int columnIndex) {
		IsoCodeUo isoCodeUo 		= ((IsoCodeUo) element);
		boolean cbClicked 			= false;
		// The index picks the enum constant by position, so column 0 is the first declared
		// constant, column 1 the second, and so on.
		IsoCodeColumnProvider.COLUMNS curCol = IsoCodeColumnProvider.COLUMNS.values()[columnIndex];
		switch (curCol) {
		case Special_Type:
			// Only the exact value "Y" counts as checked; "N", null or any other value shows the
			// unchecked image.
			cbClicked = ("Y".equals(isoCodeUo.getCdcIsocSpltype()));
			if (cbClicked)
				return ResourceManager.getPluginImage("/icons/define/checked.gif");
			else
				return ResourceManager.getPluginImage("/icons/define/unchecked.gif");
		}
		// Every column except Special_Type has no image.
		return null;
	}

	public String getColumnText(Object element, int columnIndex) {
		IsoCodeUo isoCodeUo = ((IsoCodeUo) element);
		IsoCodeColumnProvider.COLUMNS curCol = IsoCodeColumnProvider.COLUMNS.values()[columnIndex];
		switch (curCol) {
		case Iso_Code:
			return isoCodeUo.getCdcIsocCode();
		case Description:
			return isoCodeUo.getCdcIsocName();
		case Type:
			return isoCodeUo.getCdcIsocTypeDesc();
		case Length:
			return isoCodeUo.getCdcIsocLengthDesc();
		case Height:
			return isoCodeUo.getCdcIsocHeightDesc();
		case Sys_Code:
			return isoCodeUo.getCdcIsocSysiso();
		case ISO_Group:
			return isoCodeUo.getCdcIsocGroup();
		// The Special_Type cell gets empty text so that only the checkbox image appears in it.
		case Special_Type:
			return "";
		}
		return null;
	}

	/**
	 * getBackground
	 * @param element
	 * @param columnIndex
	 * @return
	 * @see org.eclipse.jface.viewers.CellLabelProvider#getBackground(java.lang.Object, int)
	 */
    public Color getBackground(Object element, int columnIndex) {
		if (!(element instanceof IsoCodeUo))
			return null;
		
		IsoCodeUo domain = (IsoCodeUo) element;
		// Rows added through the Add action start with this flag set, so new, unsaved rows stand
		// out in yellow.
		if (domain.isUptFlg()){
			return TerminalResources.getColor(ColorConstants.YELLO_GNRL );
		}
		return null;
    }
    /**
     * getForeground
     * @param element
     * @param columnIndex
     * @return
     * @see org.eclipse.jface.viewers.CellLabelProvider#getForeground(java.lang.Object, int)
     */
    public Color getForeground(Object element, int columnIndex) {
		// Returning null keeps the grid's default text color for every cell.
		return null;
    }

}
