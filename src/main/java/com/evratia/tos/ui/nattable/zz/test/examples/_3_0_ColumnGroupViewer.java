/*
 * Shows a table of 100 generated Person rows with the nine standard columns arranged under two
 * column-header groups and no option object. The groups, defined on the register, are the only
 * addition over the plain example. main opens the table in a 1200 by 600 window.
 */
package com.evratia.tos.ui.nattable.zz.test.examples;

import com.evratia.tos.ui.nattable.NatTableViewer;
import com.evratia.tos.ui.nattable.data.GenericColumnPropertyRegister;
import com.evratia.tos.ui.nattable.data.IColumnPropertyRegister;
import com.evratia.tos.ui.nattable.zz.test.model.Person;
import com.evratia.tos.ui.nattable.zz.test.model.PersonColumnPropertyAccessor;
import com.evratia.tos.ui.nattable.zz.test.runner.AbstractNatTableBehaviors;
import com.evratia.tos.ui.nattable.zz.test.runner.StandaloneNatTableRunner;

import java.util.List;

import org.eclipse.nebula.widgets.nattable.style.HorizontalAlignmentEnum;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class _3_0_ColumnGroupViewer extends AbstractNatTableBehaviors {

	@Override
	public Control createControl(Composite parent) {
		IColumnPropertyRegister register = new GenericColumnPropertyRegister();
		
		register.addColumnProperty("id","ID", 130);
		register.addColumnProperty("name","First Name");
		register.addColumnProperty("nickname","Nickname", 120);
		register.addColumnProperty("age","Age", HorizontalAlignmentEnum.CENTER, 40);
		register.addColumnProperty("birthDate","Birth Date", HorizontalAlignmentEnum.CENTER, 100);
		register.addColumnProperty("gender","Gender", HorizontalAlignmentEnum.CENTER, 70);
		register.addColumnProperty("job","Job", 250);
		register.addColumnProperty("married","Married", HorizontalAlignmentEnum.CENTER, 60);
		register.addColumnProperty("withMoney","With money", HorizontalAlignmentEnum.RIGHT, 150);
		
		// The first group covers id, name, nickname and age, the first four registered columns;
		// job and married, the seventh and eighth, form the second; birthDate, gender and
		// withMoney stay ungrouped.
		register.addColumnGroup("Required Info", "id", "name", "nickname", "age");
		register.addColumnGroup("Addition Info", "job", "married");
		
		final List<Person> models = Person.getPersons(100);
		// The groups reach the viewer only through the accessor built from the register; no
		// NatTableOption is passed.
		NatTableViewer<Person> viewer = new NatTableViewer<Person>(parent, models, new PersonColumnPropertyAccessor(register));
		
		viewer.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		
		return viewer.getControl();
	}
	
	public static void main(String[] args) {
		StandaloneNatTableRunner.run(1200, 600, new _3_0_ColumnGroupViewer());
	}
}
