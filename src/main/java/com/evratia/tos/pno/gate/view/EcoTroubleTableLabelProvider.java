/*
 * Supplies the cell text of the gate ECO trouble grids, one GateEcoDomain per row, with no images
 * and default colours.
 */
package com.evratia.tos.pno.gate.view;

import com.evratia.tos.dto.gate.model.GateEcoDomain;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.pno.gate.view.EcoTroubleColumnProvider.COLUMNS;
import com.evratia.util.NullChecker;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

/**
 * Text of the gate ECO trouble grids, one GateEcoDomain per row.
 */
public class EcoTroubleTableLabelProvider extends TGridLabelProvider {

	@Override
	public String getColumnText(Object element, int columnIndex) {
		GateEcoDomain domain = (GateEcoDomain) element;
		// The column index is turned back into a COLUMNS constant by ordinal, so index 0 gives
		// ORDER_NO and index 4 gives VALIDATE_MSG.
		switch (COLUMNS.values()[columnIndex]) {
			// Each field goes through NullChecker.fixNullString before it is shown, so missing
			// values are never returned as raw null text.
			case ORDER_NO: return NullChecker.fixNullString(domain.getOrderNo());
			case CONT_NO: return NullChecker.fixNullString(domain.getContNo());
			case TRUCK_NO: return NullChecker.fixNullString(domain.getTruckNo());
			case VALIDATE_ID: return NullChecker.fixNullString(domain.getValidateId());
			case VALIDATE_MSG: return NullChecker.fixNullString(domain.getValidateMsg());
			default: return null;
		}
	}

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		// Returning null for the image and both colours leaves the grid's defaults in place.
		return null;
	}

	@Override
	public Color getBackground(Object element, int columnIndex) {
		return null;
	}

	@Override
	public Color getForeground(Object element, int columnIndex) {
		return null;
	}
}
