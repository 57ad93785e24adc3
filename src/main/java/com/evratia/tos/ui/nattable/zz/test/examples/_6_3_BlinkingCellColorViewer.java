/*
 * Shows BlinkingSupportPerson rows whose gender is reassigned at random every two seconds by a
 * background timer. The viewer starts with no models, being given only the row class. Each press
 * of search replaces the models field with a random-size batch and pushes it to the viewer.
 * onStart schedules UpdateBlinkingSupportPersonTask on the timer, and onStop cancels it. The task
 * and the button share the models field: the task works on whichever list the field holds when it
 * runs.
 */
package com.evratia.tos.ui.nattable.zz.test.examples;

import com.evratia.tos.ui.nattable.NatTableOption;
import com.evratia.tos.ui.nattable.NatTableViewer;
import com.evratia.tos.ui.nattable.data.GenericColumnPropertyRegister;
import com.evratia.tos.ui.nattable.data.IColumnPropertyRegister;
import com.evratia.tos.ui.nattable.zz.test.model.BlinkingSupportPerson;
import com.evratia.tos.ui.nattable.zz.test.model.BlinkingSupportPersonColumnPropertyAccessor;
import com.evratia.tos.ui.nattable.zz.test.model.BlinkingSupportPersonEditorConfiguration;
import com.evratia.tos.ui.nattable.zz.test.model.BlinkingSupportPersonStyleConfiguration;
import com.evratia.tos.ui.nattable.zz.test.model.Person;
import com.evratia.tos.ui.nattable.zz.test.runner.AbstractNatTableBehaviors;
import com.evratia.tos.ui.nattable.zz.test.runner.StandaloneNatTableRunner;

import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.nebula.widgets.nattable.style.HorizontalAlignmentEnum;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class _6_3_BlinkingCellColorViewer extends AbstractNatTableBehaviors {
	
	/**
	 * A java.util.Timer runs its tasks on its own thread, not on the SWT UI thread.
	 */
	private final Timer timer = new Timer();
	/**
	 * Starting with an empty list means the task changes nothing until the first search.
	 */
	private List<BlinkingSupportPerson> models = Collections.emptyList();
	/**
	 * The task picks gender values from these two strings.
	 */
	private String[] genders = {"Male", "Female"};
	private NatTableViewer<BlinkingSupportPerson> viewer;


	@Override
	public Control createControl(Composite parent) {
		Composite panel = new Composite(parent, SWT.NONE);
		panel.setLayout(new GridLayout());
		GridDataFactory.fillDefaults().grab(true, true).span(0, 0).applyTo(panel);
		
		Composite gridPanel = new Composite(panel, SWT.NONE);
		gridPanel.setLayout(new GridLayout());
		GridDataFactory.fillDefaults().grab(false, true).applyTo(gridPanel);
		
		Composite buttonPanel = new Composite(panel, SWT.NONE);
		buttonPanel.setLayout(new GridLayout());
		// A GridLayout made with no arguments has one column, so the button area sits below the
		// table area.
		GridDataFactory.swtDefaults().grab(true, true).applyTo(buttonPanel);
		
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
				
		NatTableOption option = new NatTableOption();
		option.addConfiguration(new BlinkingSupportPersonEditorConfiguration());
		option.addConfiguration(new BlinkingSupportPersonStyleConfiguration());
		
		// This constructor takes the row class instead of a list, so the table opens empty.
		viewer = new NatTableViewer<BlinkingSupportPerson>(gridPanel, BlinkingSupportPerson.class, new BlinkingSupportPersonColumnPropertyAccessor(register), option);
		viewer.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
				
		Button btnSearch = new Button(buttonPanel, SWT.PUSH);
		btnSearch.setText("search");
		btnSearch.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// The batch size comes from Person.randomRange(0, 10). Because the field is
				// replaced rather than changed in place, the timer task moves to the new list on
				// its next run.
				models = BlinkingSupportPerson.getBlinkingSupportPersons(Person.randomRange(0, 10));
				viewer.refreshModels(models);
			}			
		});
		
		return panel;
	}


	@Override
	public void onStart() {
		// The first run is after 500 ms, then every 2000 ms. After timer.cancel, schedule throws
		// IllegalStateException, so this instance cannot be started again.
		timer.schedule(new UpdateBlinkingSupportPersonTask(), 500, 2000);
	}
	
	@Override
	public void onStop() {
		// Cancelling discards any scheduled runs, but a run already in progress is allowed to
		// finish.
		timer.cancel();
	}

	
	/**
	 * This is a non-static inner class so it can read the enclosing instance's models and genders
	 * fields.
	 */
	public class UpdateBlinkingSupportPersonTask extends TimerTask {
		
		@Override
		public void run() {
			for (BlinkingSupportPerson model : models) {
				// The upper bound is genders.length - 1, here 1, so the index is meant to select
				// "Male" or "Female".
				model.setGender(genders[Person.randomRange(0, genders.length - 1)]);
			}
		}
		
	}

	public static void main(String[] args) {
        StandaloneNatTableRunner.run(1200, 600, new _6_3_BlinkingCellColorViewer());
    }
}
