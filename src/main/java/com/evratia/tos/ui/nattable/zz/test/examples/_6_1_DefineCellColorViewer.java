/*
 * Colours chosen cells and whole rows through labels, which come from two different places. Cell
 * labels are attached to the gender column on the register before the viewer exists. Row labels
 * are attached through the viewer after construction, one married person at a time. The style and
 * editor configurations are added, but the filter configuration is not.
 */
package com.evratia.tos.ui.nattable.zz.test.examples;

import com.evratia.tos.ui.nattable.NatTableOption;
import com.evratia.tos.ui.nattable.NatTableViewer;
import com.evratia.tos.ui.nattable.data.GenericCellConfigLabel;
import com.evratia.tos.ui.nattable.data.GenericColumnPropertyRegister;
import com.evratia.tos.ui.nattable.data.IColumnPropertyRegister;
import com.evratia.tos.ui.nattable.zz.test.model.Person;
import com.evratia.tos.ui.nattable.zz.test.model.PersonColumnPropertyAccessor;
import com.evratia.tos.ui.nattable.zz.test.model.PersonEditorConfiguration;
import com.evratia.tos.ui.nattable.zz.test.model.PersonStyleConfiguration;
import com.evratia.tos.ui.nattable.zz.test.runner.AbstractNatTableBehaviors;
import com.evratia.tos.ui.nattable.zz.test.runner.StandaloneNatTableRunner;

import java.util.List;

import org.eclipse.nebula.widgets.nattable.style.HorizontalAlignmentEnum;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class _6_1_DefineCellColorViewer extends AbstractNatTableBehaviors {
	
	@Override
	public Control createControl(Composite parent) {
		IColumnPropertyRegister register = new GenericColumnPropertyRegister();
		register.addColumnProperty("id", "ID", 130);
		register.addColumnProperty("name", "First Name");
		register.addColumnProperty("nickname", "Nickname", 120);
		register.addColumnProperty("age", "Age", HorizontalAlignmentEnum.CENTER,  40);
		register.addColumnProperty("birthDate", "Birth Date", HorizontalAlignmentEnum.CENTER, 100);
		register.addColumnProperty("gender", "Gender", HorizontalAlignmentEnum.CENTER, 70);
		register.addColumnProperty("job", "Job", 250);
		register.addColumnProperty("married", "Married", HorizontalAlignmentEnum.CENTER, 60);
		register.addColumnProperty("withMoney", "With money", HorizontalAlignmentEnum.RIGHT, 150);

		// Both labels go on the same gender column and differ only in the string they are paired
		// with, "Male" or "Female".
		register.addCellConfigLabels("gender", new GenericCellConfigLabel("gender_blue", "Male"));
		register.addCellConfigLabels("gender", new GenericCellConfigLabel("gender_red", "Female"));
		
		
		// There are 100 generated persons. Which rows get the married label depends on each
		// person's isMarried value.
		List<Person> models = Person.getPersons(100);
		
		NatTableOption option = new NatTableOption();
		option.addConfiguration(new PersonStyleConfiguration());
		option.addConfiguration(new PersonEditorConfiguration());
		
		NatTableViewer<Person> viewer = new NatTableViewer<Person>(parent, models, new PersonColumnPropertyAccessor(register), option);
		viewer.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		
		for (Person person : viewer.getModels()) {
			if (person.isMarried()) {
				// Unmarried persons get no row label at all.
				viewer.registerRowLabel(person, "married_selection");
			}
		}
		
		return viewer.getControl();
	}
	
	public static void main(String[] args) {
        StandaloneNatTableRunner.run(1200, 600, new _6_1_DefineCellColorViewer());
    }	
}
