/*
 * Shows a nine-column table of 100 generated Person rows with the person style, editor and filter
 * configurations attached. createControl fills a column register, hands it to the accessor,
 * bundles the three configurations into a NatTableOption and builds the viewer directly on the
 * given parent. No labels are registered, so any column colouring here can only come from the
 * added configurations. main passes a new instance to the standalone runner.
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

public class _6_0_DefineColumnColorViewer extends AbstractNatTableBehaviors {
	
	@Override
	public Control createControl(Composite parent) {
		IColumnPropertyRegister register = new GenericColumnPropertyRegister();
		register.addColumnProperty("id", "ID", 130);
		// Only this column omits both alignment and the integer argument, so it takes whatever the
		// register's shorter overload supplies.
		register.addColumnProperty("name", "First Name");
		register.addColumnProperty("nickname", "Nickname", 120);
		register.addColumnProperty("age", "Age", HorizontalAlignmentEnum.CENTER,  40);
		register.addColumnProperty("birthDate", "Birth Date", HorizontalAlignmentEnum.CENTER, 100);
		register.addColumnProperty("gender", "Gender", HorizontalAlignmentEnum.CENTER, 70);
		register.addColumnProperty("job", "Job", 250);
		register.addColumnProperty("married", "Married", HorizontalAlignmentEnum.CENTER, 60);
		register.addColumnProperty("withMoney", "With money", HorizontalAlignmentEnum.RIGHT, 150);

		// The rows are built once here and are not regenerated anywhere in this class.
		List<Person> models = Person.getPersons(100);
		
		NatTableOption option = new NatTableOption();
		option.addConfiguration(new PersonStyleConfiguration());
		option.addConfiguration(new PersonEditorConfiguration());
		// Of the five examples, only this one adds the filter configuration.
		option.addConfiguration(new PersonFilterConfiguration());
		
		// The viewer's parent is the composite it receives, so the returned control belongs to
		// that composite.
		NatTableViewer<Person> viewer = new NatTableViewer<Person>(parent, models, new PersonColumnPropertyAccessor(register), option);
		viewer.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		
		return viewer.getControl();
	}
	
	public static void main(String[] args) {
        // The runner gets 1200, 600 and a fresh instance whose createControl supplies the table.
        StandaloneNatTableRunner.run(1200, 600, new _6_0_DefineColumnColorViewer());
    }	
}
