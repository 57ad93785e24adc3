/*
 * Turns one YardHousekeepingDomain row into the text of each preview table column from 0 to 13 and
 * gives null for any other index. No column has an image, listeners are ignored and
 * isLabelProperty always returns false, so a property change never asks for a relabel.
 */
package com.evratia.tos.ui.housekeeping.view.preview;

import com.evratia.tos.housekeeping.domain.YardHousekeepingDomain;
import com.evratia.util.NullChecker;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Columns 0 and 1 always show empty text; 13 shows the rank as an integer.
 */
public class HkPreviewLabelProvider implements ITableLabelProvider {
	
	@Override
	public void addListener(ILabelProviderListener listener) {
		
	}

	@Override
	
	public void dispose() {
		
	}

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		
		return null;
	}

	@Override
	public String getColumnText(Object obj, int index) {		
		// A row that is not a YardHousekeepingDomain throws ClassCastException here, before any
		// column is chosen.
		YardHousekeepingDomain data = (YardHousekeepingDomain)obj;

		switch(index){
		case 0:
			return "";
		case 1:
			return "";
		case 2:
			return data.getCntrNo();
		case 3:
			return data.getMchnNo();
		case 4:
			return data.getCurrLoc();
		case 5:		
			return data.getEstLoc();

		case 6 :
			return data.getVsl() ;
		case 7 :
			return data.getCls() ;
		case 8 :
			return data.getFm() ;
		case 9 :
			return data.getIso(); 
		
		
		case 10:
			// Score and gap appear only for rows without a message; rows with a message show the
			// message in column 12 instead.
			if(NullChecker.isNullOrEmpty(data.getMsg()))
				return String.format("%.3f",data.getScore());
			else
				return null;
		// Formatted to three decimals like the score, so a gap of 0.12345 shows "0.123".
		case 11:
			if(NullChecker.isNullOrEmpty(data.getMsg()))		
				return String.format("%.3f",data.getScoreGap());
			else
				return null;

		case 12:
			return data.getMsg();
			
		case 13:
			
			// A null rank throws NullPointerException here, since intValue is called directly.
			return Integer.toString(data.getRank().intValue());
		
	
		}
		// Any index outside 0 to 13 falls through to this null.
		return null;
	}

	@Override
	public boolean isLabelProperty(Object element, String property) {
		
		return false;
	}

	@Override
	public void removeListener(ILabelProviderListener listener) {
		
	}

}
