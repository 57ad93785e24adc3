/*
 * Gives each hazardous code list cell its text by converting the column index to a
 * HazardousCodeListColumnProvider.COLUMNS constant and returning the matching HazardousCodeUo
 * getter; no column has an image.
 */
package com.evratia.tos.pno.hazardous.hzrdlist;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class HazardousCodeListTableLabelProvider extends LabelProvider
	implements ITableLabelProvider {


	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	public String getColumnText(Object element, int columnIndex) {
		// A null row yields null text for every column rather than an exception.
		if(element == null) {
			return null;
		}
		
		String text = null;
		
		HazardousCodeUo aUo = (HazardousCodeUo)element;
		// columnIndex is used as an enum ordinal and must follow the COLUMNS order createColumn
		// uses; an index of 13 or more throws ArrayIndexOutOfBoundsException.
		HazardousCodeListColumnProvider.COLUMNS column = HazardousCodeListColumnProvider.COLUMNS.values()[columnIndex];
		switch (column) {
		case No:
			text = aUo.getRowNo();
			break;
		case Unno:
			text = aUo.getUnno();
			break;
		case Imdg:
			text = aUo.getImdg();
			break;
		case Substance:
			text = aUo.getSubstance();
			break;
		case ImdgPage:
			text = aUo.getImdgPage();
			break;
		case Segregation:
			text = aUo.getSegregation();
			break;
		case Ems:
			text = aUo.getEms();
			break;
		case FlashTemp:
			text = aUo.getFlashTemp();
			break;
		case PackGroup:
			text = aUo.getPackGroup();
			break;
		case Premium:
			text = aUo.getPremium();
			break;
		case Fire:
			text = aUo.getFire();
			break;
		case Medical:
			text = aUo.getMedical();
			break;
		case HzrdCode:
			text = aUo.getHzrdCode();
			break;
		}
		
		return text;
	}
}
