/*
 * Supplies each grid cell's text from a Jat3GateDomain record, chosen by column position, and
 * never returns an image.
 */
package com.evratia.tos.pno.gate.view;

import com.evratia.tos.dto.gate.model.hjit.Jat3GateDomain;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class TruckInOutListTableLabelProvider extends LabelProvider implements ITableLabelProvider {
	public TruckInOutListTableLabelProvider() {
	}

	public Image getColumnImage(Object object, int index) {
		return null;
	}

	public String getColumnText(Object object, int index) {
		// The element must be a Jat3GateDomain, or the cast throws ClassCastException.
		Jat3GateDomain jat3GateDomain = (Jat3GateDomain)object;
		// The column index is turned into a COLUMNS constant by position, so it must be 0 to 5,
		// and a larger index throws ArrayIndexOutOfBoundsException. For example, index 2 maps to
		// CNTR_No and returns the container number.
		switch(TruckInOutListColumnProvider.COLUMNS.values()[index]) {
			// The SELECTED column always gets empty text.
			case SELECTED		: return "";			
			case IO				: return jat3GateDomain.getIoMode();
			case CNTR_No		: return jat3GateDomain.getContNo();
			case Cls			: return jat3GateDomain.getContClass();
			case ISO			: return jat3GateDomain.getIso();
			case LOCATION		: return jat3GateDomain.getLocation();
		}
		// Java requires a return after a switch on an enum, even though every constant already
		// returns above.
		return null;
	}
}
