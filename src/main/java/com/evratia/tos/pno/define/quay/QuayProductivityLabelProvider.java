/*
 * Gives each grid cell its text and background colour. getColumnText maps the column index through
 * the order of QuayProductivityColumnProvider.COLUMNS to one row getter, so that enum's order must
 * match the grid's columns. getColumnImage and getForeground always return null.
 */
package com.evratia.tos.pno.define.quay;

import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;

import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class QuayProductivityLabelProvider extends LabelProvider implements ITableLabelProvider,ITableColorProvider{

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		if(element==null)return null;
		
		QuayProductivityUo qpUo = (QuayProductivityUo)element;
		
		String value = null;
		// An index beyond the enum's size throws ArrayIndexOutOfBoundsException.
		switch(QuayProductivityColumnProvider.COLUMNS.values()[columnIndex]){
			case LANE:
				value = qpUo.getLane();
				break;
			case QC:
				value = qpUo.getMachine();
				break;
			case DL:
				value = qpUo.getDisload();
				break;
			case GENERAL:
				value = qpUo.getProduct();
				break;
			case TWIN:
				value = qpUo.getTwinprdt();
				break;
			case TANDEM:
				value = qpUo.getTandemprdt();
				break;
			case DUAL:
				value = qpUo.getDualprdt();
				break;
			case TWINDUAL:
				value = qpUo.getTwindualprdt();
				break;
			case OOG:
				value = qpUo.getOog();
				break;
			case HATCHCOVER:
				value = qpUo.getHatchCover();
				break;
		}
		return value;
	}

	@Override
	public Color getBackground(Object element, int columnIndex) {
		QuayProductivityUo qpUo = (QuayProductivityUo)element;
		// The modified flag is checked first, so an edited "*"/"*" row shows yellow, not grey.
		if(qpUo.getUptFlg()){
			return TerminalResources.getColor(ColorConstants.YELLO_GNRL);
		}
		// This compares against the literal "*", so a null lane or machine gives no grey
		// background.
		if("*".equals(qpUo.getLane()) && "*".equals(qpUo.getMachine())){
			return TerminalResources.getColor(ColorConstants.LIGHT_GRAY);
		}
		return null;
	}

	@Override
	public Color getForeground(Object element, int columnIndex) {
		return null;
	}

}
