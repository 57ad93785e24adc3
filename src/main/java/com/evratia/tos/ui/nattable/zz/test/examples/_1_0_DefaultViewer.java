/*
 * Shows the plainest setup: nine registered columns and 100 generated Person rows, with no option
 * object, groups or extra configurations. Unlike the other examples, the viewer is constructed
 * without models, and the list is supplied afterwards through refreshModels. main opens it in a
 * 1200 by 600 window.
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

public class _1_0_DefaultViewer extends AbstractNatTableBehaviors {

	@Override
	public Control createControl(Composite parent) {
		IColumnPropertyRegister register = new GenericColumnPropertyRegister();
		
		register.addColumnProperty("id","ID", 130);
		// Only "name" is registered without an alignment or a width.
		register.addColumnProperty("name","First Name");
		register.addColumnProperty("nickname","Nickname", 120);
		register.addColumnProperty("age","Age", HorizontalAlignmentEnum.CENTER, 40);
		register.addColumnProperty("birthDate","Birth Date", HorizontalAlignmentEnum.CENTER, 100);
		register.addColumnProperty("gender","Gender", HorizontalAlignmentEnum.CENTER, 70);
		register.addColumnProperty("job","Job", 250);
		register.addColumnProperty("married","Married", HorizontalAlignmentEnum.CENTER, 60);
		register.addColumnProperty("withMoney","With money", HorizontalAlignmentEnum.RIGHT, 150);
		
		final List<Person> models = Person.getPersons(100);
		// This constructor takes only the parent and the accessor, so no row data is passed at
		// creation.
		NatTableViewer<Person> viewer = new NatTableViewer<Person>(parent, new PersonColumnPropertyAccessor(register));
		
		viewer.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		// Loads the 100 generated rows into the already created viewer; without this call the
		// table receives no models.
		viewer.refreshModels(models);
		
		return viewer.getControl();
	}
	
	public static void main(String[] args) {
		StandaloneNatTableRunner.run(1200, 600, new _1_0_DefaultViewer());
	}
}
