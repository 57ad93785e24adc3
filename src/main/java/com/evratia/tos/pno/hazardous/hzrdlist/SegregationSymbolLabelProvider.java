/*
 * Supplies the text shown in each cell of the segregation symbol grid, with no images. The column
 * index picks which SegregationSymbol getter is read from the row's SegregationSymbolUo.
 */
package com.evratia.tos.pno.hazardous.hzrdlist;

import com.evratia.tos.pno.hazardous.view.SegregationSymbolUo;
import com.evratia.tos.segregation.rule.SegregationSymbol;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class SegregationSymbolLabelProvider extends LabelProvider implements ITableLabelProvider {

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}
	

	@Override
	public String getColumnText(Object element, int index) {
		SegregationSymbolUo segregationSymbolUo = (SegregationSymbolUo)element;
		SegregationSymbol segregationSymbol   = segregationSymbolUo.getSegregationSymbol();
		// Index 0 is Symbol, 1 and 2 are open vs open bay and row, 3 and 4 are open vs close, and
		// 5 and 6 are close vs close, matching the column order.
		switch( index ) {
		case 0:
			return segregationSymbol.getSymbol();
		case 1:
			return segregationSymbol.getBayValueOT();
		case 2:
			return segregationSymbol.getRowValueOT();
			
			
		case 3:
			return segregationSymbol.getBayValueOTHR();
		case 4:
			return segregationSymbol.getRowValueOTHR();
		
		
		case 5:
			return segregationSymbol.getBayValueGE();
		case 6:
			return segregationSymbol.getRowValueGE();
		}
		// Any index outside 0 to 6 yields null.
		return null;
	}

}
