/*
 * Input form for an empty pickup: eight labelled text fields in a two-column grid and a "pick up"
 * button whose selection handler has no body. Nothing in this view reads the fields or writes into
 * the return field, and its event and toolbar hooks are empty too.
 */
package com.evratia.tos.pno.sample;

import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.widget.TViewPart;

import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class EmptyPickupview extends TViewPart {
	private Text regoNotext;
	private Text contNoText;
	private Text operatorText;
	private Text isoText;
	private Text contTypeText;
	private Text commodityText;
	private Text firstPlanContNoText;
	private Text returnText;

	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		// Two columns pair each label with its text field, giving one row per field.
		parent.setLayout(new GridLayout(2, false));

		Label regoNoLabel = new Label(parent, SWT.NONE);
		regoNoLabel.setText("Rego No");
		regoNotext = new Text(parent, SWT.BORDER);
		regoNotext.setLayoutData(new GridData(100, SWT.CENTER, true, false, 1, 1));
		
		Label contNoLable = new Label(parent, SWT.NONE);
		contNoLable.setText("Cont No");
		contNoText = new Text(parent, SWT.BORDER);
		// This field and the ones after it are left-aligned and vertically centred, each spans one
		// cell, and each grabs spare horizontal width.
		contNoText.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1));
		
		Label operNoLable = new Label(parent, SWT.NONE);
		operNoLable.setText("Operator");
		operatorText = new Text(parent, SWT.BORDER);
		operatorText.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1));
		
		Label isoLable = new Label(parent, SWT.NONE);
		isoLable.setText("ISO");
		isoText = new Text(parent, SWT.BORDER);
		isoText.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1));
		
		Label contTypeLable = new Label(parent, SWT.NONE);
		contTypeLable.setText("Cont Type");
		contTypeText = new Text(parent, SWT.BORDER);
		contTypeText.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1));
		
		Label commodityLable = new Label(parent, SWT.NONE);
		commodityLable.setText("commodity");
		commodityText = new Text(parent, SWT.BORDER);
		commodityText.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1));
		
		Label firstPlanContNoLable = new Label(parent, SWT.NONE);
		firstPlanContNoLable.setText("first Plan Cont No");
		firstPlanContNoText = new Text(parent, SWT.BORDER);
		firstPlanContNoText.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1));
		
		Label returnLable = new Label(parent, SWT.NONE);
		returnLable.setText("Return value");
		returnText = new Text(parent, SWT.BORDER);
		returnText.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1));
		
		Button okButton = new Button(parent, SWT.NONE);
		okButton.setText("pick up");
		// The filler label takes the second cell of the button row, so that row has two cells like
		// the rows above it.
		new Label(parent, SWT.NONE);
		okButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {

			}
		});

	}

	/**
	 * Events, refresh requests and the toolbar hook all do nothing here.
	 */
	@Override
	public void receiveInternalEvent(TEvent tEvent) {

	}

	@Override
	public void receiveMDSEvent(TEvent tEvent) {

	}

	@Override
	public void refresh(TEvent tEvent) {

	}

	@Override
	protected void initializeToolBar(IToolBarManager toolbarManager) {

	}

}
