/*
 * Returns each cell's text for the HazarLclCargo grid from a row map, choosing the key by the
 * column constant at the given index; images are never supplied.
 */
package com.evratia.tos.pno.general.inquirylist;

import com.evratia.util.NullChecker;

import java.util.HashMap;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class HazarLclCargoTableLabelProvider  extends LabelProvider implements ITableLabelProvider{
	
	public Image getColumnImage(Object element, int columnIndex) {
        
        return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {		
		HashMap rslt = (HashMap) element;
		// Indexes the enum values directly, so an index of 7 or more throws; the PRM column reads
		// the "premium" key and Rvc_Date reads "recdate", not keys named after the constants.
		HazarLclCargoColumnProvider.COLUMNS COL = HazarLclCargoColumnProvider.COLUMNS.values()[columnIndex];
		switch(COL){
		case No:		return NullChecker.fixNullString((String)rslt.get("rowNo"));
		case IMDG:		return NullChecker.fixNullString((String)rslt.get("imdg"));
		case UNNO:		return NullChecker.fixNullString((String)rslt.get("unno"));
		case FIRE:		return NullChecker.fixNullString((String)rslt.get("fire"));
		case PRM:		return NullChecker.fixNullString((String)rslt.get("premium"));
		case WGT:		return NullChecker.fixNullString((String)rslt.get("wgt"));
		case Rvc_Date:	return NullChecker.fixNullString((String)rslt.get("recdate"));
		default:		return null;
		}
	}
}
