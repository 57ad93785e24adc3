/*
 * Maps column indices to BlinkingSupportPerson properties for reading and writing, using the same
 * index order as PersonColumnPropertyAccessor. Rows are identified through the inherited hash-code
 * row id accessor.
 */
package com.evratia.tos.ui.nattable.zz.test.model;

import com.evratia.tos.ui.nattable.data.GenericColumnPropertyAccessor;
import com.evratia.tos.ui.nattable.data.IColumnPropertyRegister;

import java.util.Date;

import org.eclipse.nebula.widgets.nattable.data.IRowIdAccessor;

public class BlinkingSupportPersonColumnPropertyAccessor extends
		GenericColumnPropertyAccessor<BlinkingSupportPerson> {

	public BlinkingSupportPersonColumnPropertyAccessor(IColumnPropertyRegister register) {
		super(register);
	}

	@Override
	public Object getDataValue(BlinkingSupportPerson domain, int columnIndex) {
		switch (columnIndex) {
		case 0: return domain.getId();
		case 1: return domain.getName();
		case 2: return domain.getNickname();
		case 3: return domain.getAge();
		case 4: return domain.getBirthDate();
		case 5: return domain.getGender();
		case 6: return domain.getJob(); 
		case 7: return domain.isMarried();
		case 8: return domain.getMoney();
		}
		// Indices outside 0 to 8 read as null.
		return null;
	}

	@Override
	public void setDataValue(BlinkingSupportPerson domain, int columnIndex, Object newValue) {
		// Only indices 2 and 4 to 8 are written; writes to id, name and age are ignored. Unlike
		// PersonColumnPropertyAccessor, this method does not call super.setDataValue first. Case 5
		// goes through the overriding setGender, which fires the gender change event that drives
		// blinking.
		switch (columnIndex) {
		case 2: domain.setNickname((String)newValue); break;
		case 4: domain.setBirthDate((Date)newValue); break;
		case 5: domain.setGender((String)newValue);	break;
		case 6: domain.setJob((String)newValue); break;
		case 7: domain.setMarried((Boolean)newValue); break;
		case 8: domain.setMoney((Integer)newValue); break;
		}
	}

	@Override
	public IRowIdAccessor<BlinkingSupportPerson> getRowIdAccessor() {
		return getHashCodeRowIdAccessor();
	}

}
