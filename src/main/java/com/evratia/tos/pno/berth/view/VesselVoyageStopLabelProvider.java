/*
 * Turns each VesselVoyageStopUo row into cell text for the JFace table viewer, which asks
 * getColumnText for one column index at a time. Most columns show a row field, with null turned
 * into text by NullChecker.fixNullString. The start and end dates are cut to 12 characters and
 * formatted by DateTimeUtil with "-" and ":" as separators. No images are shown and listener calls
 * are ignored, so the provider holds no state.
 */
package com.evratia.tos.pno.berth.view;

import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Supplies cell text by column index; indexes must match the column order set in
 * VesselVoyageStopComposite.
 */
public class VesselVoyageStopLabelProvider implements ITableLabelProvider{

	public VesselVoyageStopLabelProvider() {
		super();
	}

	@Override
	public void addListener(ILabelProviderListener listener) {
		
	}

	@Override
	public void dispose() {
		
	}

	@Override
	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	@Override
	public void removeListener(ILabelProviderListener listener) {
		
	}

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		
		try {
			
			if (element == null)
				return null;
			VesselVoyageStopUo model = (VesselVoyageStopUo) element;
			
			switch (columnIndex) {
				case 0:
			    	// A row with no update flag shows "N".
			    	return NullChecker.fixNullString(model.getUptFlg()).equals("")? "N" : model.getUptFlg();
			    case 1:
			    	return NullChecker.fixNullString(model.getRsnCd());
			    case 2:
			    	return NullChecker.fixNullString(model.getRsnDesc());
			    case 3:
			    	// A start date shorter than 12 characters, including an empty one, makes
			    	// substring throw; the catch below then leaves the cell blank.
			    	return DateTimeUtil.getDateTimeTypeStr(NullChecker.fixNullString(model.getStartDt()).substring(0, 12), "-", ":");
			    case 4:
			    	// The end date takes the same 12-character cut as the start date, so a short
			    	// end date also leaves its cell blank.
			    	return DateTimeUtil.getDateTimeTypeStr(NullChecker.fixNullString(model.getEndDt()).substring(0, 12), "-", ":");
			    case 5:
			    	return NullChecker.fixNullString(model.getStopItval());
			    case 6:
			    	return NullChecker.fixNullString(model.getStopRmk());
			    // Create and update date-times are shown as stored, without the formatting the
			    // stop dates get.
			    case 7:
			    	return NullChecker.fixNullString(model.getCreateDateTime());
			    case 8:
			    	return NullChecker.fixNullString(model.getCreateUserId());
			    case 9:
			    	return NullChecker.fixNullString(model.getUpdateDateTime());
			    case 10:
			    	return NullChecker.fixNullString(model.getUpdateUserId());
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// Reached for any column index outside 0 to 10, or after a caught exception, so the cell
		// gets null text.
		return null;

	}

}
