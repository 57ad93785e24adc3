/*
 * Machine picker bound to the viewer's PlanViewProperties and to an action that must be a
 * ChangeJobCommand. A CHANGED_LOC property carrying a location makes the terminal operator list
 * the machines covering that location. The combo is filled with those machines, the first is
 * selected, and its id is pushed into the action. Choosing another entry pushes that id the same
 * way. Save flags the properties' current command for machine change and executes it. The property
 * listener is registered in the constructor and removed on dispose.
 */
package com.evratia.tos.ui.yard.composite;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.container.Location;
import com.evratia.tos.container.MachineID;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.ui.commons.CommonComboHandler;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.plan.views.properties.PlanViewProperties;
import com.evratia.tos.ui.yard.actions.IRequestAction;
import com.evratia.tos.ui.yard.commands.ChangeJobCommand;
import com.evratia.tos.yard.ITerminalOperator;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;

public class JobChangeComposite extends Composite implements PropertyChangeListener {
	
	public Button btnPlan;
	private Combo cmbMachine;
	private IRequestAction action;
	/**
	 * Package-private; assigned in the constructor and used again on dispose and in the save
	 * handler.
	 */
	PlanViewProperties prop = null;
	
	final Color bgColor = SWTResourceManager.getColor(SWT.COLOR_WHITE);
    final Color fgColor = SWTResourceManager.getColor(SWT.COLOR_TITLE_BACKGROUND_GRADIENT);
    
    private ITerminalOperator tmlOperator;

	public JobChangeComposite(Composite parent, int style, final IRequestAction iaction) {
		super(parent, style);
		
		this.action = iaction;
		
		// The viewer must be a GraphicalViewer whose property under this key is a
		// PlanViewProperties.
		GraphicalViewer viewer = (GraphicalViewer) action.getViewer();
        prop = (PlanViewProperties) viewer.getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey"); // Viewer Property
        prop.addPropertyListener(this);
    	   
	    tmlOperator = OpusServiceFinder.getService(ITerminalOperator.class);
		
		this.addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				prop.removePropertyListener(JobChangeComposite.this);
			}
		});
		
		GridLayoutFactory.fillDefaults().applyTo(this);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(this);
		this.setBackground(ColorConstants.white);
		
		cmbMachine = new Combo(this, SWT.NONE);
		cmbMachine.addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
			}
		});
		
		// Overridden two statements later by fillDefaults, so the combo ends up filling its cell
		// horizontally.
		GridDataFactory.swtDefaults().grab(true, false).applyTo(cmbMachine);

		CommonComboHandler.setComboBox(cmbMachine, "3", 10);
		
		GridDataFactory.fillDefaults().grab(true, false).applyTo(cmbMachine);
		
		this.addDisposeListener(new DisposeListener() {

			@Override
			public void widgetDisposed(DisposeEvent e) {
			}
		});
		
		cmbMachine.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Casts the action to ChangeJobCommand, so any other action type throws a
				// ClassCastException on selection.
				String machineId = getCmbMachine().getText();
				MachineID mchId = new MachineID();
		        mchId.setId(machineId);
				((ChangeJobCommand )action).setMachineId(mchId);
			}

		});
		
		 Button btnSavePlan = new Button(this, SWT.PUSH);
		    btnSavePlan.setImage(ResourceManager.getPluginImage("icons/etc/save.png"));
		    btnSavePlan.setToolTipText("Save");
		    // Uses the command held by the viewer properties, not this composite's action; that
		    // command must be a ChangeJobCommand and is put into change-machine mode before
		    // executing.
		    btnSavePlan.addSelectionListener(new SelectionAdapter() {
		    	
				@Override
				public void widgetSelected(SelectionEvent event) {
					((ChangeJobCommand )prop.getCommand()).setChangeMachineMode(true);
					prop.getCommand().execute();
					
				}
			});
		
	}
	
	/**
	 * Re-creates the combo when it is null or disposed, giving it swtDefaults layout data. Any
	 * exception during re-creation, for example when this composite is itself disposed, is
	 * swallowed and the old reference is returned.
	 */
	public Combo getCmbMachine() {
		try {
			if(cmbMachine == null || cmbMachine.isDisposed()) {
				cmbMachine = new Combo(this, SWT.NONE);
				GridDataFactory.swtDefaults().grab(true, false).applyTo(cmbMachine);
			}
			
		} catch (Exception e) {
		}


		return cmbMachine;
	}

	public void setCmbMachine(Combo cmbMachine) { this.cmbMachine = cmbMachine; }

	@Override
	public void propertyChange(final PropertyChangeEvent evt) {
		String propName = evt.getPropertyName();
		
		// Only CHANGED_LOC is handled; every other property is ignored, as is a null location.
		if("CHANGED_LOC".equals(propName) ) {
			final Location location = (Location )evt.getNewValue();
			if(location == null) {
				return;
			}
			// Copies only the first two position indexes into a fresh yard location, so deeper
			// indexes of the selection do not affect the coverage query.
			Location selLoc = new Location(Location.YARD);
			selLoc.setPsnIdxNo1(location.getPsnIdxNo1());
			selLoc.setPsnIdxNo2(location.getPsnIdxNo2());
			List<MachineID> mchList = tmlOperator.getMachineListInCoverage(selLoc);
			
			// getCmbMachine replaces a disposed combo first, so this check sees the current
			// widget.
			if(!getCmbMachine().isDisposed()) {
				getCmbMachine().removeAll();
				for(MachineID mch : mchList){
					getCmbMachine().add(mch.getId());
				}
				// SWT ignores select(0) on an empty list, and the id pushed below is then whatever
				// text the combo shows.
				getCmbMachine().select(0);
				
				// Pushes the default machine into the action so it holds an id even if the user
				// never changes the selection.
				String machineId = getCmbMachine().getText();
				MachineID mchId = new MachineID();
		        mchId.setId(machineId);
				((ChangeJobCommand )action).setMachineId(mchId);
			}
		} 
	}
	
    /**
     * Removes the property listener and then calls super.dispose(); the dispose listener
     * above also detaches when the composite is disposed through its parent.
     */
    public void dispose() {
        prop.removePropertyListener(this);
        super.dispose();
    }

}
