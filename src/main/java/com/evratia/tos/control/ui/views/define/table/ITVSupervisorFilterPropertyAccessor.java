/*
 * Read-only accessor of the left table. Each column index is mapped through the two-constant
 * Column enum to the name or description getter.
 */
package com.evratia.tos.control.ui.views.define.table;

import com.evratia.tos.control.model.define.ITVSupervisorFilterStructure;
import com.evratia.tos.ui.nattable.data.GenericColumnPropertyAccessor;
import com.evratia.tos.ui.nattable.data.IColumnPropertyRegister;

import org.eclipse.nebula.widgets.nattable.data.IRowIdAccessor;

/**
 * Read-only accessor of the ITV supervisor filter list (left table): name and description.
 */
public class ITVSupervisorFilterPropertyAccessor extends GenericColumnPropertyAccessor<ITVSupervisorFilterStructure> {

	public ITVSupervisorFilterPropertyAccessor(IColumnPropertyRegister register) {
		super(register);
	}

	@Override
	public Object getDataValue(ITVSupervisorFilterStructure domain, int columnIndex) {
		// Column order must match the register of the view: cfgNm, cfgDesc.
		switch (Column.values()[columnIndex]) {
		case cfgNm:
			return domain.getCfgNm();
		case cfgDesc:
			return domain.getCfgDesc();
		default:
			return "";
		}
	}

	/**
	 * The body is empty, so any edit that reaches this accessor leaves the row unchanged.
	 */
	@Override
	public void setDataValue(ITVSupervisorFilterStructure domain, int columnIndex, Object newValue) {
	}

	@Override
	public IRowIdAccessor<ITVSupervisorFilterStructure> getRowIdAccessor() {
		// Rows are identified as in the detail accessor, so a row's id follows the hash code of
		// the domain object.
		return super.getHashCodeRowIdAccessor();
	}

	/**
	 * Order matters here: index 0 is cfgNm and index 1 is cfgDesc, and a third column index would
	 * fall outside values().
	 */
	public enum Column {
		cfgNm,
		cfgDesc;
	}
}
