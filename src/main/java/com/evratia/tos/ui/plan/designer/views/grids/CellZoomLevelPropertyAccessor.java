/*
 * Reads and writes CellZoomLevel fields by column index, with columns 0 to 6 as id, layoutId,
 * displayName, minLevel, maxLevel, order and description. Each setter case compares the old and
 * new values after NullChecker normalisation, and only a real change is forwarded to the base
 * accessor.
 */
package com.evratia.tos.ui.plan.designer.views.grids;

import com.evratia.tos.designer.model.CellZoomLevel;
import com.evratia.tos.ui.nattable.data.GenericColumnPropertyAccessor;
import com.evratia.tos.ui.nattable.data.IColumnPropertyRegister;
import com.evratia.util.NullChecker;

import org.eclipse.nebula.widgets.nattable.data.IRowIdAccessor;

/**
 * CellZoomLevel 목록에서 필드로 접근해야 하므로 PropertyAccessor를 통해 Field와 데이터 UO값을 매핑시켜 준다.
 */
public class CellZoomLevelPropertyAccessor extends GenericColumnPropertyAccessor<CellZoomLevel> {

	public CellZoomLevelPropertyAccessor(IColumnPropertyRegister columnRegister) {
		super(columnRegister);
	}

	@Override
	public Object getDataValue(CellZoomLevel domain, int columnIndex) {
		// Column 0 has no matching write case in setDataValue, so the id can be read but not
		// edited.
		switch (columnIndex) {
		case 0:
			return domain.getId();
		case 1:
			return domain.getLayoutId();
		case 2:
			return domain.getDisplayName();
		case 3:
			return domain.getMinLevel();
		case 4:
			return domain.getMaxLevel();
		case 5:
			return domain.getOrder();
		case 6:
			return domain.getDescription();
		default:
			return null;
		}
	}

	@Override
	public void setDataValue(CellZoomLevel domain, int columnIndex, Object newValue) {
		// The value is cast according to its column, so column 3 or 4 must receive a Double and
		// column 5 an Integer.
		boolean isChanged = false;
		switch (columnIndex) {
		case 1:
			isChanged = isChanged(domain.getLayoutId(), (String) newValue);
			domain.setLayoutId((String) newValue);
			break;
		case 2:
			isChanged = isChanged(domain.getDisplayName(), (String) newValue);
			domain.setDisplayName((String) newValue);
			break;
		case 3:
			isChanged = isChanged(domain.getMinLevel(), (Double) newValue);
			domain.setMinLevel((Double) newValue);
			break;
		case 4:
			isChanged = isChanged(domain.getMaxLevel(), (Double) newValue);
			domain.setMaxLevel((Double) newValue);
			break;
		case 5:
			isChanged = isChanged(domain.getOrder(), (Integer) newValue);
			domain.setOrder((Integer) newValue);
			break;
		case 6:
			isChanged = isChanged(domain.getDescription(), (String) newValue);
			domain.setDescription((String) newValue);
			break;
		default:
			break;
		}
		// The domain object is updated on every edit, but the base setDataValue runs only when the
		// value changed; for example, replacing 2.5 with 2.5 skips it.
		if (isChanged) {
			super.setDataValue(domain, columnIndex, newValue);
		}
	}

	/**
	 * String overload; null and its normalised form compare equal.
	 */
	private boolean isChanged(String target, String source) {
		return !NullChecker.fixNullString(target).equals(NullChecker.fixNullString(source));
	}

	/**
	 * Double overload that compares the NullChecker results of both values with equals.
	 */
	private boolean isChanged(Double target, Double source) {
		return !NullChecker.fixNullString(target).equals(NullChecker.fixNullString(source));
	}

	/**
	 * Integer overload, used for the order column.
	 */
	private boolean isChanged(Integer target, Integer source) {
		return !NullChecker.fixNullString(target).equals(NullChecker.fixNullString(source));
	}

	@Override
	public IRowIdAccessor<CellZoomLevel> getRowIdAccessor() {
		return getHashCodeRowIdAccessor();
	}
}
