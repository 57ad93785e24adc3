/*
 * Produces the cell text for each InventoryDomain row by mapping the column index onto the COLUMNS
 * enum. Images and colors are left at their defaults by returning null.
 */
package com.evratia.tos.pno.tlc.view;

import com.evratia.tos.dto.tlc.model.InventoryDomain;

import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class InventoryReconcileTableLabelProvider extends LabelProvider implements ITableLabelProvider, ITableColorProvider {

	public Color getBackground(Object obj, int i) {
		// Any element that is not an InventoryDomain throws ClassCastException here.
		InventoryDomain domain = (InventoryDomain)obj;

		return null;
	}

	public Color getForeground(Object obj, int i) {
		InventoryDomain domain = (InventoryDomain)obj;
		
		return null;
	}

	public Image getColumnImage(Object object, int index) {
		return null;
	}

	public String getColumnText(Object object, int index) {
		InventoryDomain domain = (InventoryDomain)object;
		
		// An index of ten or more throws ArrayIndexOutOfBoundsException before reaching default;
		// index 5, for example, resolves to doorDir.
		switch (InventoryReconcileColumnProvider.COLUMNS.values()[index]){
		case location:
			return domain.getLocation();
		case contno:
			return domain.getContno();
		case tosContno:
			return domain.getTosContno();
		case iso:
			return domain.getIso();
		case weight:
			return domain.getWeight();
		case doorDir:
			return convertDoorDirectionToTos(domain.getDoorDir());
		case xblock:
			return domain.getXblock();
		case xbay:
			// Bay, row and tier are numbers, so they are turned into strings for display.
			return Integer.toString(domain.getXbay());
		case xrow:
			return Integer.toString(domain.getXrow());
		case xtier:
			return Integer.toString(domain.getXtier());
		default:
			return null;
		}
	}
	
	/**
	 * A code of "1" gives "Lower Bay" and "2" gives "Height Bay"; any other value, including null,
	 * also gives "Lower Bay".
	 */
	private String convertDoorDirectionToTos(String doorDir) {
		if("1".equals(doorDir))
			return "Lower Bay";
		else if("2".equals(doorDir))
			return "Height Bay";
		else
			return "Lower Bay";
	}
}
