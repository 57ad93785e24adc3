/*
 * Maps CellZoomGroup fields to grid columns for reading and writing: 0 is the id, 1 the name and 2
 * the description. Writes go straight into the domain object. Only a description edit that really
 * changes the value is also passed to the base accessor.
 */
package com.evratia.tos.ui.plan.designer.views.grids;

import com.evratia.tos.designer.model.CellZoomGroup;
import com.evratia.tos.ui.nattable.data.GenericColumnPropertyAccessor;
import com.evratia.tos.ui.nattable.data.IColumnPropertyRegister;
import com.evratia.util.NullChecker;

import org.eclipse.nebula.widgets.nattable.data.IRowIdAccessor;

public class CellZoomGroupPropertyAccessor extends GenericColumnPropertyAccessor<CellZoomGroup> {

	public CellZoomGroupPropertyAccessor(IColumnPropertyRegister columnRegister) {
		super(columnRegister);
	}

	@Override
	public Object getDataValue(CellZoomGroup domain, int columnIndex) {
		// Column 0 is readable but has no write case, so the id cannot be edited through this
		// accessor.
		switch (columnIndex) {
		case 0:
			return domain.getId();
		case 1:
			return domain.getName();
		case 2:
			return domain.getDescription();
		default:
			return null;
		}
	}

	@Override
	public void setDataValue(CellZoomGroup domain, int columnIndex, Object newValue) {
		// Stays false for name edits, so the name is written to the domain object without the base
		// setDataValue being called.
		boolean isChanged = false;
		switch (columnIndex) {
		case 1:
			domain.setName((String) newValue);
			break;
		case 2:
			isChanged = isChanged(domain.getDescription(), (String) newValue);
			domain.setDescription((String) newValue);
			break;
		default:
			break;
		}
		// Calling the base only on a real change keeps unchanged edits, such as null replaced by
		// an empty value, from being forwarded.
		if (isChanged) {
			super.setDataValue(domain, columnIndex, newValue);
		}
	}

	/**
	 * Compares values after NullChecker normalisation, so null and its normalised form count as
	 * equal.
	 */
	private boolean isChanged(String target, String source) {
		return !NullChecker.fixNullString(target).equals(NullChecker.fixNullString(source));
	}

	@Override
	public IRowIdAccessor<CellZoomGroup> getRowIdAccessor() {
		return getHashCodeRowIdAccessor();
	}
}
