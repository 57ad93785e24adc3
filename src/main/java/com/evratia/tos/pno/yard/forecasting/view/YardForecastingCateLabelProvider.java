/*
 * Supplies the cell text for a JFace table whose rows are YardForecastingUo objects. Each column
 * index is mapped through YardForecastingCateColumnProvider.COLUMNS, so the enum's order must
 * match the table's column order. Colours and images return null, which leaves them to the
 * viewer's defaults.
 */
package com.evratia.tos.pno.yard.forecasting.view;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.dto.property.model.MessageDomain;

import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class YardForecastingCateLabelProvider extends LabelProvider implements ITableLabelProvider, ITableColorProvider {

	public Color getBackground(Object element, int columnIndex) {
		return null;
	}
	
	public Color getForeground(Object object, int index) {
		return null;
	}	
	public Image getColumnImage(Object object, int index) {
		return null;
	}

	public String getColumnText(Object element, int index) {
        
		if(element == null ) return null;
		
		String cateNm = null;
		YardForecastingUo yardForecastingUo = (YardForecastingUo)element;
		
		// The index selects the enum constant by ordinal, so an index at or past the number of
		// constants throws ArrayIndexOutOfBoundsException instead of reaching default. An element
		// that is not a YardForecastingUo has already failed the cast above with
		// ClassCastException.
		switch (YardForecastingCateColumnProvider.COLUMNS.values()[index]) {
			case Name : cateNm = yardForecastingUo.getCateName();
						if ( "NOTEXIST_CATE".equals(cateNm) ) { // unknown category: show the configured message instead
							MessageDomain msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("EY151");
							cateNm= msgDomain.getMsgContent();
						} 
						return cateNm;
			// Counts are ints printed in decimal; for example, an estMax of 12 is shown as "12".
			case EstMax : return String.valueOf(yardForecastingUo.getEstMax());	
			case EstFailed : return String.valueOf(yardForecastingUo.getEstFail());		
			default:
					return null;
		}
	}
}
