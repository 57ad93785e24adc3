/*
 * Workbench view that shows the shared monitor model in an ArmgcMonitorPanel and pushes the
 * model's data into it again each time the model notifies its observers.
 */
package com.evratia.view;

import com.evratia.action.PlanServiceLocator;
import com.evratia.action.PlanWorkspace;

import java.util.Observable;
import java.util.Observer;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.part.ViewPart;

public class ArmgcMonitorView extends ViewPart implements Observer {
	
	public static final String ID = "com.evratia.view.ArmgcMonitorView";
	
	private ArmgcMonitorPanel armgcMonitorPanel;
	
	private ArmgcMonitorModel model;

	@Override
	public void createPartControl(Composite parent) {
		
		// The panel must exist before initializeModel runs, because its first updateModel writes
		// into the panel.
		armgcMonitorPanel = new ArmgcMonitorPanel(parent, SWT.NONE);

		initializeModel();
		createActions();
		initializeToolBar();
		initializeMenu();
	}

	private void createActions() {
		
	}

	private void initializeToolBar() {
		
	}

	private void initializeMenu() {
		
	}

	@Override
	public void setFocus() {
		
	}

	@Override
	public void dispose() {
		if (model != null) {
			// Unregisters the view so the shared model stops calling it after it is disposed.
			model.deleteObserver(this);
		}
		super.dispose();
	}
	
	private void initializeModel() {
		PlanWorkspace planWorkspace = (PlanWorkspace)PlanServiceLocator.getInstance().getService(PlanWorkspace.class);
		model = planWorkspace.getArmgcMonitorModel();
		
		model.addObserver(this);
		
		// Fills the panel once with whatever the model already holds.
		updateModel();
	}

	private void updateModel() {
		armgcMonitorPanel.setModel(model.getData());
	}

	public void update(Observable observable, Object arg) {
		updateModel();
	}
	
}
