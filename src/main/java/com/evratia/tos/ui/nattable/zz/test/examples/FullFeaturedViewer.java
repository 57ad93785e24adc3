/*
 * Shows a table of 100 generated Person rows with nine registered columns, two column-header
 * groups and a column header height of 50. The option enables filtering, sorting, the header menu
 * and three Person configurations. The register and the option are both built first because both
 * are passed into the viewer constructor. The viewer's control is returned, and main opens it in a
 * 1200 by 800 window.
 */
package com.evratia.tos.ui.nattable.zz.test.examples;

import com.evratia.tos.ui.nattable.NatTableOption;
import com.evratia.tos.ui.nattable.NatTableViewer;
import com.evratia.tos.ui.nattable.data.GenericColumnPropertyRegister;
import com.evratia.tos.ui.nattable.data.IColumnPropertyRegister;
import com.evratia.tos.ui.nattable.zz.test.model.Person;
import com.evratia.tos.ui.nattable.zz.test.model.PersonColumnPropertyAccessor;
import com.evratia.tos.ui.nattable.zz.test.model.PersonEditorConfiguration;
import com.evratia.tos.ui.nattable.zz.test.model.PersonFilterConfiguration;
import com.evratia.tos.ui.nattable.zz.test.model.PersonStyleConfiguration;
import com.evratia.tos.ui.nattable.zz.test.runner.AbstractNatTableBehaviors;
import com.evratia.tos.ui.nattable.zz.test.runner.StandaloneNatTableRunner;

import java.util.List;

import org.eclipse.nebula.widgets.nattable.style.HorizontalAlignmentEnum;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class FullFeaturedViewer extends AbstractNatTableBehaviors {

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
		// Married is given width 80 here, while the other examples in this package use 60.
		register.addColumnProperty("married","Married", HorizontalAlignmentEnum.CENTER, 80);
		register.addColumnProperty("withMoney","With money", HorizontalAlignmentEnum.RIGHT, 150);
		
		// Four columns go in the first group and two in the second; birthDate, gender and
		// withMoney stay ungrouped.
		register.addColumnGroup("Required Info", "id", "name", "nickname", "age");
		register.addColumnGroup("Addition Info", "job", "married");
		
		// Applied to the register before the accessor is built from it, so the header height
		// travels with the column setup into the viewer.
		register.setColumnHeaderHeight(Integer.valueOf(50), true);
		
		NatTableOption option = new NatTableOption()
				.onFilter()
				.onSort()
				.onHeaderMenu()
				.addConfiguration(new PersonStyleConfiguration())
				.addConfiguration(new PersonEditorConfiguration())
				.addConfiguration(new PersonFilterConfiguration());
		
		final List<Person> models = Person.getPersons(100);
		// The viewer is created directly in the parent, with no wrapper composite.
		NatTableViewer<Person> viewer = new NatTableViewer<Person>(parent, models, new PersonColumnPropertyAccessor(register), option);
		
		viewer.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		
		// The viewer's control, not the parent, is handed back to the runner.
		return viewer.getControl();
	}
	
	public static void main(String[] args) {
		StandaloneNatTableRunner.run(1200, 800, new FullFeaturedViewer());
	}
}
