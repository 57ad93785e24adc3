/*
 * Edits how many minutes completed jobs stay on display, stored by the codeRemarkService bean
 * under wait code "C" in seconds. On creation, retrieveData loads the stored seconds into the text
 * field as whole minutes, or inserts a default record if none exists. The Update button converts
 * the field back to seconds and updates the record. When focus leaves the field, any value that is
 * not an integer is cleared.
 */
package com.evratia.tos.pno.preferences.general;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.define.operation.options.CodeRemarkControl;
import com.evratia.tos.define.operation.options.WaitTimeDomain;

import java.util.ArrayList;

import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class JobManagerPreferenceView extends PreferencePage implements IWorkbenchPreferencePage {
	private Text textCompMin;

	@Override
	public Control createContents(final Composite parent) {
		Composite container = new Composite(parent, SWT.NULL);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 3;
		container.setLayout(gridLayout);

		Label minutesOfDisplayingLabel = new Label(container, SWT.NONE);
		GridData gd_minutesOfDisplayingLabel = new GridData(SWT.FILL, SWT.CENTER, true, false);
		minutesOfDisplayingLabel.setLayoutData(gd_minutesOfDisplayingLabel);
		minutesOfDisplayingLabel.setText("minutes of displaying Completed Jobs");

		textCompMin = new Text(container, SWT.BORDER);
		// When focus leaves the field, text that does not parse as an integer is erased. For
		// example "1.5" or "abc" becomes empty.
		textCompMin.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(final FocusEvent e) {
				try {
					Integer.parseInt(textCompMin.getText());
				} catch (Exception e1) {
					textCompMin.setText("");
				}				
			}
		});
		GridData gd_textCompMin = new GridData();
		textCompMin.setLayoutData(gd_textCompMin);

		Label minsLabel = new Label(container, SWT.NONE);
		minsLabel.setText("mins");

		// The empty labels fill out the three-column grid so that the Update button starts on a
		// new row.
		Label label = new Label(container, SWT.NONE);
		label.setLayoutData(new GridData(SWT.LEFT, SWT.FILL, false, true));
		new Label(container, SWT.NONE);
		new Label(container, SWT.NONE);
		new Label(container, SWT.NONE);
		new Label(container, SWT.NONE);

		Button updateButton = new Button(container, SWT.NONE);
		updateButton.setText("Update");
		updateButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				CodeRemarkControl crSvr = (CodeRemarkControl) ContextFactory.getInstance().ctx.getBean("codeRemarkService");
				WaitTimeDomain arg = new WaitTimeDomain();
				// Minutes are converted to seconds, so 10 becomes 600. An empty field makes
				// parseInt throw here, and no handler in this listener catches it.
				int compSecond = Integer.parseInt(textCompMin.getText()) * 60;
				arg.setWaitCode("C");
				arg.setWaitTime(Integer.toString(compSecond));
				crSvr.updateWaitTime(arg);
			}
		});
		retrieveData();
		return container;
	}

	@Override
	public void init(final IWorkbench workbench) {
		noDefaultAndApplyButton();
	}

	private void retrieveData() {
		CodeRemarkControl crSvr = (CodeRemarkControl) ContextFactory.getInstance().ctx.getBean("codeRemarkService");
		// Only records with wait code "C" are requested.
		ArrayList<WaitTimeDomain> ary = crSvr.getWaitTime("C");

		if (ary.size() > 0) {
			for (WaitTimeDomain wt : ary) {
				// Integer division drops part-minutes (90 seconds shows as 1). With several
				// records, the last one sets the field.
				textCompMin.setText(Integer.toString(Integer.parseInt(wt.getWaitTime()) / 60));
			}
		} else {
			// With no record, a default of "600" seconds is stored. The field is left empty on
			// this first load.
			WaitTimeDomain wt = new WaitTimeDomain();
			wt.setWaitCode("C");
			wt.setWaitTime("600");
			crSvr.insertWaitTime(wt);
		}
	}
}
