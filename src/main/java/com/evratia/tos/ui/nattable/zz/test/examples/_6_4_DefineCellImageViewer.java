/*
 * Builds a filterable table of 100000 generated persons with two cell labels on the age column.
 * The row id accessor gives each row a key. createControl fills the register, including the age
 * labels, before building the accessor. It then enables filtering on the option, adds the style
 * and editor configurations, constructs the viewer and sets the row id accessor on the finished
 * viewer. The large row count makes this table noticeably heavier than the other Person examples.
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

import java.io.Serializable;
import java.util.List;

import org.eclipse.nebula.widgets.nattable.data.IRowIdAccessor;
import org.eclipse.nebula.widgets.nattable.style.HorizontalAlignmentEnum;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class _6_4_DefineCellImageViewer extends AbstractNatTableBehaviors {
	public static final String ID = "com.evratia.tos.ui.nattable.test.examples._6_3_DefineCellImageViewer";

	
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
		
		// These labels take the integers 30 and 40, where the gender labels use strings.
		register.addCellConfigLabels("age", new GenericCellConfigLabel("age_image_plus", 30));
		register.addCellConfigLabels("age", new GenericCellConfigLabel("age_image_minus", 40));
		
		// At 100000 rows, generation and any per-row work here scale with this count.
		List<Person> models = Person.getPersons(100000);
		
		NatTableOption option = new NatTableOption();
		
		// This option method is the only one enabling filtering here. The other Person examples in
		// this package add a filter configuration instead, or have no filtering.
		option.onFilter();
		option.addConfiguration(new PersonStyleConfiguration());
		option.addConfiguration(new PersonEditorConfiguration());
		
		NatTableViewer<Person> viewer = new NatTableViewer<Person>(parent, models, new PersonColumnPropertyAccessor(register), option);
		viewer.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		// The accessor is set after construction. Each row's key is its getId value rather than
		// its row position.
		viewer.setRowIdAccessor(new IRowIdAccessor<Person>() {

			@Override
			public Serializable getRowId(Person model) {
				return model.getId();
			}
			
		});
		
		return viewer.getControl();
	}
	
	public static void main(String[] args) {
        StandaloneNatTableRunner.run(1200, 600, new _6_4_DefineCellImageViewer());
    }
}
