/*
 * Builds a demo screen with a table of ten generated Person rows above a column of four buttons.
 * The first button adds a generated row. The second logs the models returned by
 * getRemoveModelsBySelection. The third drops the selected models from the backing list and
 * refreshes the viewer with that list. The fourth logs the current selection. The listeners share
 * the final viewer and models list. main opens the screen in a 1200 by 800 standalone window.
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

import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.nebula.widgets.nattable.style.HorizontalAlignmentEnum;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class FullFeaturedAddRemoveRowViewer extends AbstractNatTableBehaviors {
	/**
	 * Logger that the "remove" and "info" listeners write each model's toString() to.
	 */
	private static final Log log = LogFactory
			.getLog(FullFeaturedAddRemoveRowViewer.class);

	@Override
	public Control createControl(Composite parent) {
		Composite panel = new Composite(parent, SWT.NONE);
		// A default GridLayout has one column, so gridPanel and buttonPanel stack vertically,
		// table first.
		panel.setLayout(new GridLayout());
		GridDataFactory.fillDefaults().grab(true, true).span(0, 0)
				.applyTo(panel);

		Composite gridPanel = new Composite(panel, SWT.NONE);
		gridPanel.setLayout(new GridLayout());
		// The table panel grabs only vertical space, while the button panel below uses swtDefaults
		// and grabs both directions.
		GridDataFactory.fillDefaults().grab(false, true).applyTo(gridPanel);

		Composite buttonPanel = new Composite(panel, SWT.NONE);
		buttonPanel.setLayout(new GridLayout());
		GridDataFactory.swtDefaults().grab(true, true).applyTo(buttonPanel);

		// Each property name is paired with a header label and, where given, an alignment and a
		// width; "name" is registered with neither alignment nor width.
		IColumnPropertyRegister register = new GenericColumnPropertyRegister();

		register.addColumnProperty("id", "ID", 130);
		register.addColumnProperty("name", "First Name");
		register.addColumnProperty("nickname", "Nickname", 120);
		register.addColumnProperty("age", "Age", HorizontalAlignmentEnum.CENTER,
				40);
		register.addColumnProperty("birthDate", "Birth Date",
				HorizontalAlignmentEnum.CENTER, 100);
		register.addColumnProperty("gender", "Gender",
				HorizontalAlignmentEnum.CENTER, 70);
		register.addColumnProperty("job", "Job", 250);
		register.addColumnProperty("married", "Married",
				HorizontalAlignmentEnum.CENTER, 60);
		register.addColumnProperty("withMoney", "With money",
				HorizontalAlignmentEnum.RIGHT, 150);

		// Groups refer to property names already registered above; birthDate, gender and withMoney
		// belong to neither group.
		register.addColumnGroup("Required Info", "id", "name", "nickname", "age");
		register.addColumnGroup("Addition Info", "job", "married");

		// Kept final so the anonymous listeners can capture it; the "remove(model)" listener
		// mutates this same list.
		final List<Person> models = Person.getPersons(10);
		// The viewer lives inside gridPanel, not panel, so its GridData below is laid out by
		// gridPanel's GridLayout.
		final NatTableViewer<Person> viewer = new NatTableViewer<Person>(gridPanel, models, new PersonColumnPropertyAccessor(register), new NatTableOption()
				.onFilter().onSort().onHeaderMenu()
				.addConfiguration(new PersonStyleConfiguration())
				.addConfiguration(new PersonEditorConfiguration())
				.addConfiguration(new PersonFilterConfiguration())
				);

		viewer.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

		Button btnAdd = new Button(buttonPanel, SWT.PUSH);
		btnAdd.setText("add");
		btnAdd.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Each click adds one freshly generated Person through the viewer.
				viewer.addModel(Person.getOne());
			}
		});

		Button btnRemove = new Button(buttonPanel, SWT.PUSH);
		btnRemove.setText("remove");
		btnRemove.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The returned models are only written to the log, one line each.
				List<Person> removes = viewer.getRemoveModelsBySelection();

				for (Person person : removes) {
					log.info(person.toString());
				}
			}
		});

		Button btnRemoveByModel = new Button(buttonPanel, SWT.PUSH);
		btnRemoveByModel.setText("remove(model)");
		btnRemoveByModel.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// List.remove(Object) drops the first element equal to each selected model; a
				// model not found in the list is skipped silently, and an empty selection leaves
				// the list unchanged.
				for (Person model : viewer.getSelectionModels()) {
					models.remove(model);
				}

				// The viewer receives the whole updated list after all removals, rather than one
				// call per removed row.
				viewer.refreshModels(models);
			}
		});

		Button infoButton = new Button(buttonPanel, SWT.PUSH);
		infoButton.setText("info");
		infoButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The cast assumes the viewer returns an IStructuredSelection; any other selection
				// type throws ClassCastException here.
				IStructuredSelection selection = (IStructuredSelection) viewer
						.getSelection();
				Iterator<?> itr = selection.iterator();

				while (itr.hasNext()) {
					log.info(itr.next().toString());
				}
			}
		});

		return panel;
	}

	public static void main(String[] args) {
		// Opens a 1200 by 800 standalone window whose content comes from createControl.
		StandaloneNatTableRunner.run(1200, 800, new FullFeaturedAddRemoveRowViewer());
	}
}
