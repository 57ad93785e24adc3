/*
 * Translates between table column indices and Person properties. getDataValue reads one property
 * for each index from 0 to 8. setDataValue first passes the value to the superclass method, then
 * writes it to one of the six editable properties. Rows are identified through the inherited
 * hash-code row id accessor.
 */
package com.evratia.tos.ui.nattable.zz.test.model;

import com.evratia.tos.ui.nattable.data.GenericColumnPropertyAccessor;
import com.evratia.tos.ui.nattable.data.IColumnPropertyRegister;

import java.util.Date;

import org.eclipse.nebula.widgets.nattable.data.IRowIdAccessor;

public class PersonColumnPropertyAccessor extends GenericColumnPropertyAccessor<Person> {

	public PersonColumnPropertyAccessor(IColumnPropertyRegister register) {
		super(register);
	}

	@Override
	public Object getDataValue(Person domain, int columnIndex) {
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
		// Unknown indices read as null.
		return null;
	}

	@Override
	public void setDataValue(Person domain, int columnIndex, Object newValue) {
		super.setDataValue(domain, columnIndex, newValue);
		// Indices 0, 1 and 3 have no case here, so a write to them reaches only the superclass
		// call. Each cast must match the column's type or it throws ClassCastException; for
		// example, column 8 needs an Integer.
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
	public IRowIdAccessor<Person> getRowIdAccessor() {
		return getHashCodeRowIdAccessor();
	}

}
