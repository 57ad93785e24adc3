/*
 * Connects ITVSupervisorFilterStructure rows to the detail NatTable. A read maps the column index
 * through the Column enum to a getter, a write is accepted only for the value column, and rows are
 * identified through the base class's hash-code accessor.
 */
package com.evratia.tos.control.ui.views.define.table;

import com.evratia.tos.control.model.define.ITVSupervisorFilterStructure;
import com.evratia.tos.ui.nattable.data.GenericColumnPropertyAccessor;
import com.evratia.tos.ui.nattable.data.IColumnPropertyRegister;

import org.eclipse.nebula.widgets.nattable.data.IRowIdAccessor;

/**
 * Accessor of the detail rows of one ITV supervisor filter (right table); only the value is
 * edited, the view saves every row.
 */
public class ITVSupervisorFilterDetailPropertyAccessor extends GenericColumnPropertyAccessor<ITVSupervisorFilterStructure> {

	public ITVSupervisorFilterDetailPropertyAccessor(IColumnPropertyRegister register) {
		super(register);
	}

	@Override
	public Object getDataValue(ITVSupervisorFilterStructure domain, int columnIndex) {
		// Column order must match the register of the view: cfgVal, cfgNm, cfgDesc.
		switch (Column.values()[columnIndex]) {
		case cfgVal:
			return domain.getCfgVal();
		case cfgNm:
			return domain.getCfgNm();
		case cfgDesc:
			return domain.getCfgDesc();
		default:
			return "";
		}
	}

	@Override
	public void setDataValue(ITVSupervisorFilterStructure domain, int columnIndex, Object newValue) {
		// Writes to the name and description columns are ignored, so those columns stay unchanged
		// even if an editor reaches them.
		if (Column.values()[columnIndex] == Column.cfgVal) {
			// A null edit is stored as an empty string and any other object as its toString, so an
			// Integer 5 is stored as "5".
			domain.setCfgVal(newValue == null ? "" : newValue.toString());
		}
	}

	@Override
	public IRowIdAccessor<ITVSupervisorFilterStructure> getRowIdAccessor() {
		return super.getHashCodeRowIdAccessor();
	}

	public enum Column {
		cfgVal,
		cfgNm,
		cfgDesc;
	}
}
