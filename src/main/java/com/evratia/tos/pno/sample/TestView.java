/*
 * A view on TerminalBaseView whose event handlers and toolbar are empty; it lays out a single
 * column holding a composite with two buttons, the first stretched to full width, and an empty
 * composite below it.
 */
package com.evratia.tos.pno.sample;

import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.pno.rcp.event.TEvent;

import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

public class TestView extends TerminalBaseView {
	
	@Override
	public void receiveMDSEvent(TEvent opusEvent) {
	}

	public TestView(int updateGroup) {
		// The update group is passed straight to the base view.
		super(updateGroup);
	}
	
	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		
		parent.setLayout(new GridLayout(1, false));
		
		Composite composite = new Composite(parent, SWT.NONE);
		// The composite fills the width but keeps its natural height.
		composite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		composite.setLayout(new GridLayout(1, false));
		
		Button btnNewButton = new Button(composite, SWT.NONE);
		btnNewButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, true, 1, 1));
		btnNewButton.setText("New Button");
		
		Button btnNewButton_1 = new Button(composite, SWT.NONE);
		btnNewButton_1.setText("New Button");
		
		Composite composite_1 = new Composite(parent, SWT.NONE);
		
	}
	
	@Override
	public void receiveInternalEvent(TEvent opusEvent) {

	}

	@Override
	public void refresh(TEvent opusEvent) {

	}

	@Override
	protected void initializeToolBar(IToolBarManager toolbarManager) {

	}

}
