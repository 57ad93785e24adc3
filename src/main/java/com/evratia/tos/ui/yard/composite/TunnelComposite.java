/*
 * Builds a creation panel for restrictor entries on a GEF plan viewer. The panel has an optional
 * boundary selector, a button that runs a freshly built create command, and a save button that
 * creates or updates a restrictor from the chosen boundary. It listens to the viewer's
 * PlanViewProperties, and propertyChange keeps extRestrictModel and the boundary selector in step
 * with the current selection. The save handler reads that state to choose between update and
 * create. The listener is added in the constructor and removed both on widget disposal and in
 * dispose().
 */
package com.evratia.tos.ui.yard.composite;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.container.plan.Boundary;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.ui.plan.views.properties.PlanViewProperties;
import com.evratia.tos.ui.yard.actions.IRequestAction;
import com.evratia.tos.ui.yard.commands.AbstractActionCommand;
import com.evratia.tos.ui.yard.commands.TunnelCommand;
import com.evratia.tos.ui.yard.editparts.RestrictorEditPart;
import com.evratia.tos.ui.yard.models.RestrictorModel;
import com.evratia.tos.yard.model.Restrictor;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

public class TunnelComposite extends CreationContentComposite implements PropertyChangeListener {
	private Color bgColor = SWTResourceManager.getColor(SWT.COLOR_WHITE);
	final Color fgColor = SWTResourceManager.getColor(SWT.COLOR_TITLE_BACKGROUND_GRADIENT);
	
	/**
	 * Property holder taken from the viewer in the constructor; both disposal paths dereference
	 * it, so it must be non-null once construction finishes.
	 */
	private PlanViewProperties prop = null;
	/**
	 * Stays null for VOID_SPACE requests, so readers must check for null or rely on a non-null
	 * boundary read from it.
	 */
	private BoundaryComboComposite compBoundary = null;
	/**
	 * Restrictor last delivered by propertyChange, cleared when the selection becomes null; save
	 * updates this model instead of creating a new one when the start positions match.
	 */
	private RestrictorModel extRestrictModel = null;
	
	public TunnelComposite(Composite parent, int style, IRequestAction action) {

		super(parent, style, action);
		
		// Registered before prop is assigned, but it only runs at disposal, after the constructor
		// has set prop.
		this.addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				// Detaches this listener from the viewer properties when the composite is disposed.
				prop.removePropertyListener(TunnelComposite.this);
			}
		});
		

		GraphicalViewer viewer= (GraphicalViewer) action.getViewer();
		// The cast requires a PlanViewProperties stored under this key; if none is stored, prop is
		// null and the next line throws NullPointerException.
		prop = (PlanViewProperties) viewer.getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");
		prop.addPropertyListener(this);
		
		// Also lays out the caller's parent composite, replacing whatever layout it had.
		GridLayoutFactory.fillDefaults().spacing(1, 2).applyTo(parent );
	    GridDataFactory.fillDefaults().grab(true, false).applyTo(parent );    
		GridLayoutFactory.fillDefaults().spacing(1, 2).applyTo(this );
	    GridDataFactory.fillDefaults().grab(true, false).applyTo(this );		   
		
	    this.setBackground(bgColor);
	    this.setBackgroundMode(SWT.INHERIT_FORCE);
		// Replaces the layout set by GridLayoutFactory above with two unequal columns; the grab
		// layout data applied above still holds.
		this.setLayout(new GridLayout(2, false));
		
		// For VOID_SPACE requests compBoundary stays null, so the save button returns without
		// doing anything.
		if(!"VOID_SPACE".equals(action.getRequestType())){
			compBoundary = new BoundaryComboComposite(this, SWT.NONE, 1054);
			// Spans both columns so that the button row starts on its own line below the selector.
			GridDataFactory.fillDefaults().span(2, SWT.DEFAULT).applyTo(compBoundary);
		}
		
		Composite compBtn = new Composite(this, SWT.NONE);
		compBtn.setBackground(com.evratia.swt.designer.SWTResourceManager.getColor(SWT.COLOR_WHITE));
		compBtn.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		GridLayout gl_composite_4 = new GridLayout(2, false);
		gl_composite_4.marginTop = 5;
		gl_composite_4.horizontalSpacing = 1;
		gl_composite_4.marginHeight = 1;
		gl_composite_4.marginWidth = 1;
		gl_composite_4.verticalSpacing = 1;
		compBtn.setLayout(gl_composite_4);
		
		Button btnPlan = new Button(compBtn, SWT.FLAT);
		btnPlan.setBackground(ColorConstants.white);
		btnPlan.setImage(ResourceManager.getPluginImage("icons/general/crud_mode_insert.png"));

		btnPlan.addMouseListener(new MouseListener(){

			@Override
			public void mouseUp(MouseEvent event) {
				
				PlanViewProperties property = (PlanViewProperties) ((EditPartViewer) action.getViewer()).getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");

				
				// Each click builds a new command through createCommand and runs it at once.
				AbstractActionCommand command = createCommand();
				
				command.run();
			
			}

			@Override
			public void mouseDown(MouseEvent event) {}

			@Override
			public void mouseDoubleClick(MouseEvent event) {}
			
		});
		
		Button btnSavePlan = new Button(compBtn, SWT.PUSH);
		btnSavePlan.setImage(ResourceManager.getPluginImage("icons/etc/save.png"));
		btnSavePlan.setToolTipText("Save");
		btnSavePlan.addSelectionListener(new SelectionAdapter(){

			@Override
			public void widgetSelected(SelectionEvent event) {
				TunnelCommand command = new TunnelCommand();
				// no boundary selector exists for void space requests
				Boundary boundary = compBoundary != null ? compBoundary.getBoundary() : null;
				
				// Nothing is saved until the selector holds a boundary.
				if(boundary==null) return;

				// Update when the chosen boundary starts at the same first position index as the
				// selected restrictor, for example both "A"; with "A" against "B", or with no
				// selection, a new restrictor is created.
				if(extRestrictModel!=null && extRestrictModel.getRestrictor().getFmLoc().getPsnIdxNo1().equals(compBoundary.getBoundary().getFmLoc().getPsnIdxNo1())) {
					command.setRequestType("CMD_UPDATE");
					// Changes the restrictor in place, the same object that propertyChange
					// received, before the command executes.
					extRestrictModel.getRestrictor().setFmLoc(boundary.getFmLoc());
					extRestrictModel.getRestrictor().setToLoc(boundary.getToLoc());
					
					command.setOldRestrictModel(extRestrictModel);
				}
				else {
					// A new restrictor carries only the from and to locations of the chosen
					// boundary.
					command.setRequestType("CMD_CREATE");
					RestrictorModel model = new RestrictorModel();
					Restrictor restrictor = new Restrictor();
					model.setRestrictor(restrictor);
					model.getRestrictor().setFmLoc(boundary.getFmLoc());
					model.getRestrictor().setToLoc(boundary.getToLoc());
					
					command.setOldRestrictModel(model);
				}
				

				command.execute();
				
			}
			
		});


	}

	
	@Override
	public AbstractActionCommand createCommand() {
		// Wraps an empty RestrictorModel in a new edit part and hands both to a TunnelCommand
		// bound to the action's viewer. The request type is set to CMD_CREATE only for TUNNEL
		// requests; any other request keeps TunnelCommand's own setting.
		RestrictorEditPart editPart = new RestrictorEditPart();
		RestrictorModel model = new RestrictorModel();
		
		
		editPart.setModel(model);
		TunnelCommand command	= new TunnelCommand();
		command.setViewer(getAction().getViewer());
		command.setValue(editPart, null);
		command.setOldRestrictModel(editPart.getModel());		

		if("TUNNEL".equals(getAction().getRequestType())){
			command.setRequestType("CMD_CREATE");
			
		}		
		
		return command;
	}

	
	@Override
	public void setContents(String contents) {
	}

	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		Object obj = evt.getNewValue();
		// A null new value means the selection was cleared: the selector is reset and the
		// restrictor forgotten, so the next save creates.
		if( obj==null ) {
			if(compBoundary!=null) compBoundary.initialize();
			extRestrictModel = null;
			return;
		}

		// Non-null values of any other type leave the panel unchanged.
		if( obj instanceof RestrictorModel ) {
			
			// The restrictor itself is shown in the selector as the boundary.
			Boundary retrict = ((RestrictorModel) obj).getRestrictor();
			if(compBoundary!=null) compBoundary.setBoundary(retrict);
			
			String remark = ((RestrictorModel)obj).getRestrictor().getRemark();
			
			extRestrictModel = (RestrictorModel) obj;
		}
	}
	@Override
	public void dispose() {
		// Detaches from the viewer properties and disposes the widget; prop must have been set in the constructor.
		prop.removePropertyListener(this);
		super.dispose();
	}
}
