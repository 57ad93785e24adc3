/*
 * Supplies the cell text for the fetch log grid from YTFetchedLogDomain rows, and shows no images.
 */
package com.evratia.tos.pno.tlc.tlcList;

import com.evratia.tos.dto.tlc.model.YTFetchedLogDomain;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class YTFetchingLogTableLabelProvider extends LabelProvider implements ITableLabelProvider{
	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}
 
	@Override
	public String getColumnText(Object element, int columnIndex) {
		YTFetchedLogDomain model = (YTFetchedLogDomain)element;
		// The column index selects a constant by ordinal, so index 1 returns getFtchCntrNo and
		// index 8 returns getCreDt. An index of 9 or more throws ArrayIndexOutOfBoundsException.
		switch(YTFetchingLogColumnProvider.COLUMNS.values()[columnIndex]) {
			// This column always shows an empty string, whatever the model holds.
			case ftchSeq		: return "";	 //회차		
			case ftchCntrNo		: return model.getFtchCntrNo();
	        case mchnNo			: return model.getMchnNo();         
	        case vsl			: return model.getVsl();     
	        case voy			: return model.getVoy();        
	        case plnSeq			: return model.getPlnSeq();      
	        case gapTime		: return model.getGapTime();
	        case ftchTp			: return model.getFtchTp(); 
	        case creDt			: return model.getCreDt();
	        default				: return null;
		}
	}
}
