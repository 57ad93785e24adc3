/*
 * Renders RfidReaderCode rows of the crane grid as text only; the image and colour methods always
 * return null.
 */
package com.evratia.tos.control.ui.views.define.table;

import com.evratia.tos.control.model.code.RfidReaderCode;
import com.evratia.tos.control.ui.views.define.table.CraneRfidColumnProvider.Columns;
import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.util.NullChecker;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

/**
 * Cell text of the crane RFID reader grid (RfidReaderCode rows).
 */
public class CraneRfidLabelProvider extends TGridLabelProvider {

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		// Any other element type, and also null, gets an empty cell instead of a
		// ClassCastException.
		if (!(element instanceof RfidReaderCode)) {
			return "";
		}

		RfidReaderCode model = (RfidReaderCode) element;

		// The column position selects the constant, so index 1 selects MCHN_ID, and the grid must
		// not have more columns than Columns has constants.
		switch (Columns.values()[columnIndex]) {
		case RFID_CD:
			return NullChecker.nvl(model.getRfidCd());
		case MCHN_ID:
			return NullChecker.nvl(model.getMchnId());
		case DIRECTION:
			// The Direction column shows the reader's getTypeDesc text, not a separate direction
			// field.
			return NullChecker.nvl(model.getTypeDesc());
		default:
			return "";
		}
	}

	@Override
	public Color getForeground(Object element, int columnIndex) {
		return null;
	}

	@Override
	public Color getBackground(Object element, int columnIndex) {
		return null;
	}
}
