/*
 * Turns a YTFetchedDetailLogDomain row into cell text for the candidate detail log grid, and gives
 * no column an image.
 */
package com.evratia.tos.pno.tlc.tlcList;

import com.evratia.tos.dto.tlc.model.YTFetchedDetailLogDomain;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class YTFetchingDetailLogTableLabelProvider extends LabelProvider implements ITableLabelProvider{
	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}
 
	@Override
	public String getColumnText(Object element, int columnIndex) {
		// The element must be a YTFetchedDetailLogDomain, otherwise the cast throws
		// ClassCastException.
		YTFetchedDetailLogDomain model = (YTFetchedDetailLogDomain)element;
		// The index is mapped to a constant by ordinal, so index 2 returns getCndtCntrNo. An index
		// of 7 or more throws ArrayIndexOutOfBoundsException before the switch is reached.
		switch(YTFetchingDetailLogColumnProvider.COLUMNS.values()[columnIndex]) {
			case cndtTp		: return model.getCndtTp();			
	        case cndtSeq		: return model.getCndtSeq();         
	        case cndtCntrNo		: return model.getCndtCntrNo();     
	        case trvlRng		: return model.getTrvlRng();        
	        case ydCrnWkld		: return model.getYdCrnWkld();      
	        case ttlWtTm		: return model.getTtlWtTm();
	        case cndtQcNo		: return model.getCndtQcNo(); 
	        default			: return null;
		}
	}
}
