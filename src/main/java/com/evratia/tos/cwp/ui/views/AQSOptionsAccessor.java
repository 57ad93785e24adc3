/*
 * Exposes each row as a String array, so a column index reads the array element at that position,
 * and rows are identified by their hash codes.
 */
package com.evratia.tos.cwp.ui.views;

import com.evratia.tos.ui.nattable.data.GenericColumnPropertyAccessor;
import com.evratia.tos.ui.nattable.data.IColumnPropertyRegister;

import org.eclipse.nebula.widgets.nattable.data.IRowIdAccessor;

class AQSOptionsAccessor extends GenericColumnPropertyAccessor<String[]> {

	public AQSOptionsAccessor(IColumnPropertyRegister register) {
		super(register);
	}

	@Override
	public Object getDataValue(String[] models, int columnIndex) {
		return models[columnIndex];
	}

	/**
	 * Identifies rows by hash code, taken from the inherited helper.
	 */
	public IRowIdAccessor<String[]> getRowIdAccessor() {
		return getHashCodeRowIdAccessor();
	}

}
