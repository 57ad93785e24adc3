/*
 * Builds a demo window holding two NatTable viewers, one above the other. Each viewer shows its
 * own list of five randomly generated persons and has drag and drop switched on in its options.
 * createControl lays out the parent and two child composites, then calls createNatTableViewer once
 * for each composite. That helper registers the nine Person columns, wraps them in a
 * PersonColumnPropertyAccessor and builds the viewer. main hands a new instance to the standalone
 * runner.
 */
package com.evratia.tos.ui.nattable.zz.test.examples;

import com.evratia.tos.ui.nattable.NatTableOption;
import com.evratia.tos.ui.nattable.NatTableViewer;
import com.evratia.tos.ui.nattable.data.GenericColumnPropertyRegister;
import com.evratia.tos.ui.nattable.data.IColumnPropertyRegister;
import com.evratia.tos.ui.nattable.zz.test.model.Person;
import com.evratia.tos.ui.nattable.zz.test.model.PersonColumnPropertyAccessor;
import com.evratia.tos.ui.nattable.zz.test.runner.AbstractNatTableBehaviors;
import com.evratia.tos.ui.nattable.zz.test.runner.StandaloneNatTableRunner;

import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.nebula.widgets.nattable.style.HorizontalAlignmentEnum;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * 演示如何在 <code>NatTable</code> 中使用拖拽功能
 * 
 */
public class _7_0_DragAndDropEditorViewer extends AbstractNatTableBehaviors {

	@Override
	public Control createControl(Composite parent) {
		parent.setLayout(new GridLayout());
		// fillDefaults replaces the plain GridLayout set just above with a single-column layout
		// that has zero margins, so the two composites below stack vertically.
		GridLayoutFactory.fillDefaults().applyTo(parent);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(parent);
		
		Composite c1 = new Composite(parent, SWT.NONE);
		GridLayoutFactory.fillDefaults().applyTo(c1);
		// Both composites grab excess space in both directions, so in the one-column layout they
		// share the parent's height.
		GridDataFactory.fillDefaults().grab(true, true).applyTo(c1);

		Composite c2 = new Composite(parent, SWT.NONE);
		GridLayoutFactory.fillDefaults().applyTo(c2);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(c2);
		
		// Each call generates a separate list, so the two tables hold different random persons and
		// never share row objects.
		createNatTableViewer(c1, Person.getPersons(5));
		createNatTableViewer(c2, Person.getPersons(5));

		return parent;
	}
	
	private NatTableViewer<Person> createNatTableViewer(Composite parent, List<Person> models) {
		// The order here lines up with the indices PersonColumnPropertyAccessor switches on: id is
		// case 0, gender is case 5 and withMoney is case 8. Reordering entries here would misalign
		// the two.
		IColumnPropertyRegister register = new GenericColumnPropertyRegister();
		register.addColumnProperty("id", "ID", 130);
		register.addColumnProperty("name", "First Name");
		register.addColumnProperty("nickname", "Nickname", 120);
		register.addColumnProperty("age", "Age", HorizontalAlignmentEnum.CENTER, 40);
		register.addColumnProperty("birthDate", "Birth Date", HorizontalAlignmentEnum.CENTER, 100);
		register.addColumnProperty("gender", "Gender", HorizontalAlignmentEnum.CENTER, 70);
		register.addColumnProperty("job", "Job", 250);
		register.addColumnProperty("married", "Married", HorizontalAlignmentEnum.CENTER, 60);
		register.addColumnProperty("withMoney", "With money", HorizontalAlignmentEnum.RIGHT, 150);

		NatTableOption option = new NatTableOption();
		// The option is configured before it is handed to the viewer constructor along with the
		// models and the accessor.
		option.onDragAndDrop();
		NatTableViewer<Person> natTableViewer = new NatTableViewer<Person>(parent, models, new PersonColumnPropertyAccessor(register), option);
		natTableViewer.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		return natTableViewer;
	}
	
	
	public static void main(String[] args) {
		StandaloneNatTableRunner.run(1200, 600, new _7_0_DragAndDropEditorViewer());
	}
}
