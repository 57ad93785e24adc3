/*
 * Maps each table column to an OperationConfigDomain field by position: desc to the config
 * description, from to the ext value, and to to the config value.
 */
package com.evratia.tos.ui.define.operation.options;

import com.evratia.tos.operation.config.model.OperationConfigDomain;
import com.evratia.tos.ui.nattable.data.GenericColumnPropertyAccessor;
import com.evratia.tos.ui.nattable.data.IColumnPropertyRegister;

import org.eclipse.nebula.widgets.nattable.data.IRowIdAccessor;

/**
 * Column Property Accessor for OTR Workload Config.
 */
public class OTRWorkloadConfigPropertyAccessor extends GenericColumnPropertyAccessor<OperationConfigDomain> {

	public enum Column {
		/**
		 * Declaration order must match the column order the view registers (description, fromVal,
		 * toVal), because both accessors index Column.values() by column index.
		 */
		desc, from, to
	}
	public OTRWorkloadConfigPropertyAccessor(IColumnPropertyRegister register) {
		super(register);
	}

	@Override
	public Object getDataValue(OperationConfigDomain domain, int columnIndex) {
		switch (Column.values()[columnIndex]) {
		case desc: return domain.getConfigDesc();
		case from: return domain.getConfigExtValue();
		case to  : return domain.getConfigValue();
		default  : return "";
		}
	}

	@Override
	public void setDataValue(OperationConfigDomain domain, int columnIndex, Object newValue) {
		switch (Column.values()[columnIndex]) {
		// The description column is read-only here, so edits to it are dropped.
		case desc: break;
		case from: domain.setConfigExtValue(newValue.toString()); break;
		case to  : domain.setConfigValue(newValue.toString()); break;
		default  : break;
		}
	}

	@Override
	public IRowIdAccessor<OperationConfigDomain> getRowIdAccessor() {
		// Rows are identified by the hash code of their OperationConfigDomain.
		return getHashCodeRowIdAccessor();
	}

}
