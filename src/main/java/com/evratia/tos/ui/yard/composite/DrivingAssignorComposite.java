/*
 * Form for a driving-lane restrictor, built from a boundary combo, a water/land side choice, a
 * remark text, a plan button and a save button. The form listens to the viewer's
 * PlanViewProperties. A RestrictorModel value loads the model's boundary, side and remark into the
 * form and remembers the model, and a null value clears the form. Save derives a row index from
 * the chosen side and the block's row direction. It then sends a DrivingLaneCommand that either
 * updates the remembered model or creates a new one. The plan button runs the assign command from
 * createCommand instead. The listener is registered in the constructor and removed on dispose.
 */
package com.evratia.tos.ui.yard.composite;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.container.plan.Boundary;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.plan.views.properties.PlanViewProperties;
import com.evratia.tos.ui.yard.actions.IRequestAction;
import com.evratia.tos.ui.yard.cache.IYardCache;
import com.evratia.tos.ui.yard.commands.AbstractActionCommand;
import com.evratia.tos.ui.yard.commands.DrivingLaneCommand;
import com.evratia.tos.ui.yard.editparts.RestrictorEditPart;
import com.evratia.tos.ui.yard.models.RestrictorModel;
import com.evratia.tos.yard.model.IBlock;
import com.evratia.tos.yard.model.IRow;
import com.evratia.tos.yard.model.Restrictor;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;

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
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class DrivingAssignorComposite extends CreationContentComposite implements PropertyChangeListener {
	
	/**
	 * White background, applied to this composite and the remark label; SWT.INHERIT_FORCE below
	 * makes all children inherit it.
	 */
	private Color bgColor = SWTResourceManager.getColor(SWT.COLOR_WHITE);
    final Color fgColor = SWTResourceManager.getColor(SWT.COLOR_TITLE_BACKGROUND_GRADIENT);
	
	private Text txtContents;
	
	/**
	 * Fetched once at construction; gives the block and its row list for a boundary's
	 * from-location, both when saving and when loading a model.
	 */
	private IYardCache yardCache = OpusUIServiceFinder.getService(IYardCache.class);
	
    private PlanViewProperties prop = null;
	private BoundaryComboComposite compBoundary = null;
	/**
	 * Last RestrictorModel received through propertyChange, reset to null by a null property
	 * value; save updates this model instead of creating a new one when its first position index
	 * matches.
	 */
	private RestrictorModel extRestrictModel = null;
	
	/**
	 * The two radios share this parent, so SWT keeps them mutually exclusive; water side starts
	 * selected.
	 */
	private Button rdo_w = null;
	private Button rdo_l = null;
	
	public DrivingAssignorComposite(Composite parent, int style, final IRequestAction action) {
		super(parent, style, action);
		
		// Registered before prop is assigned, but it runs only at disposal, after the constructor
		// has set prop.
		this.addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				prop.removePropertyListener(DrivingAssignorComposite.this);
			}
		});
		
		// The action's viewer must be a GraphicalViewer whose property under this key is a
		// PlanViewProperties; if GEF returns null for an absent key, addPropertyListener fails
		// with a NullPointerException.
		GraphicalViewer viewer = (GraphicalViewer) action.getViewer();
        prop = (PlanViewProperties) viewer.getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey"); // Viewer Property
        prop.addPropertyListener(this);
		
        String name = "Remark"; 
        
		// Also sets a one-column grid layout on the parent, which affects every child of that
		// parent.
		GridLayoutFactory.fillDefaults().spacing(1, 2).applyTo(parent);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(parent);
		
		GridLayoutFactory.fillDefaults().spacing(1, 2).applyTo(this);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(this);
		this.setBackground(bgColor);
		this.setBackgroundMode(SWT.INHERIT_FORCE);
		
		// Replaces the layout applied just above, so its spacing no longer holds. Rows fill in
		// order: the boundary spans both columns, the two radios share a row, the label sits
		// beside the text, and the button bar comes last in the first column.
		this.setLayout(new GridLayout(2, false));
	
		///////////////////////////////////////////////////////////////
		// Initialize Boundary Location Composite
		///////////////////////////////////////////////////////////////
		compBoundary = new BoundaryComboComposite(this, SWT.NONE, 22);
		GridDataFactory.fillDefaults().span(2, -1).applyTo(compBoundary);
		
		rdo_w = new Button(this, SWT.RADIO); rdo_w.setText("Water Side"); rdo_w.setSelection(true);
		rdo_l = new Button(this, SWT.RADIO); rdo_l.setText("Land Side"); 
		
		///////////////////////////////////////////////////////////////
		// Remark Label Composite
		///////////////////////////////////////////////////////////////
		Label lblRemark = new Label(this, SWT.NONE);
		GridData gd_lblRemark = new GridData(SWT.LEFT, SWT.FILL, false, false, 1, 1);
		gd_lblRemark.widthHint = 64 ;
		lblRemark.setLayoutData(gd_lblRemark);
		lblRemark.setText(name);
		lblRemark.setBackground(bgColor);
		
		///////////////////////////////////////////////////////////////
		// Remark Composite
		///////////////////////////////////////////////////////////////
		txtContents = new Text(this, SWT.MULTI | SWT.V_SCROLL | SWT.WRAP | SWT.BORDER);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1);
		data.heightHint = 30 ;
		// Remark is capped at 100 characters.
		txtContents.setTextLimit(100);
		txtContents.setLayoutData(data);
		txtContents.addMouseListener(new MouseListener() {
			public void mouseUp(MouseEvent e) { }
			public void mouseDown(MouseEvent e) { }
			public void mouseDoubleClick(MouseEvent e) { }
		});
		
		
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
	    // Acts on mouse release, on any mouse button, rather than on selection, so keyboard
	    // activation does not trigger it.
	    btnPlan.addMouseListener(new MouseListener() {
			 public void mouseUp(MouseEvent event) {
				 PlanViewProperties prop = (PlanViewProperties) ((EditPartViewer) action.getViewer()).getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");
				 // Runs a fresh assign command each time; the remark text becomes the model's
				 // name, not its remark.
				 createCommand().run();
			 }
			 public void mouseDown(MouseEvent event) { }
			 public void mouseDoubleClick(MouseEvent event) { }
		});
	    
	    Button btnSavePlan = new Button(compBtn, SWT.PUSH);
	    btnSavePlan.setImage(ResourceManager.getPluginImage("icons/etc/save.png"));
	    btnSavePlan.setToolTipText("Save");
	    // Save builds a create or update request from the current boundary, side and remark.
	    btnSavePlan.addSelectionListener(new SelectionAdapter() {
	    	
			@Override
			public void widgetSelected(SelectionEvent event) {
				DrivingLaneCommand command = new DrivingLaneCommand();
				///////////////////////////////////////////////////////////////////////////
				// Boundary Location
				///////////////////////////////////////////////////////////////////////////
				Boundary boundary = compBoundary.getBoundary();
				// Without a chosen boundary nothing is sent.
				if(boundary == null){
					return;
				}
				
				// The row list must not be empty: get(0) throws on an empty list.
				IBlock defBlock = yardCache.getblock(boundary.getFmLoc());
				List<IRow> iRows = yardCache.getRowList(boundary.getFmLoc()); 
				IRow firstRow = iRows.get(0);
				IRow lastRow = iRows.get(iRows.size() - 1);			
			   String rowIdx = "";
				// Maps the side to a row. If the block's row direction equals this literal, water
				// uses the first row and land the last; otherwise the mapping is reversed. Example
				// with rows R1..R5: matching direction and water gives R1, land gives R5; any
				// other direction with water gives R5.
				if ("1017TB".equals(defBlock.getRowDirection())) {
				if (rdo_w.getSelection()) {  rowIdx = firstRow.getId();  }
				else	                  {  rowIdx = lastRow.getId();   }
				 } else {
				if (rdo_w.getSelection()) {  rowIdx = lastRow.getId();  } 
				else	                  {  rowIdx = firstRow.getId(); }
				 }
				 // Both ends get the same third index, so the restrictor lies on one row.
				 boundary.getFmLoc().setPsnIdxNo3(rowIdx);
				 boundary.getToLoc().setPsnIdxNo3(rowIdx);
				
				///////////////////////////////////////////////////////////////////////////
				// Set Command DataModel
				///////////////////////////////////////////////////////////////////////////
				if(extRestrictModel != null
					&& extRestrictModel.getRestrictor().getFmLoc().getPsnIdxNo1().equals(compBoundary.getBoundary().getFmLoc().getPsnIdxNo1())) {//find extended restict model
					// Update path, taken only when a model was loaded and its from-location first
					// index equals the boundary's. The loaded model's own row indexes then
					// overwrite the one derived from the radios, so the side choice has no effect
					// here.
					command.setRequestType("CMD_UPDATE");
					boundary.getFmLoc().setPsnIdxNo3(extRestrictModel.getRestrictor().getFmLoc().getPsnIdxNo3());
					boundary.getToLoc().setPsnIdxNo3(extRestrictModel.getRestrictor().getToLoc().getPsnIdxNo3());
					// The loaded restrictor is changed in place, and the same model instance is
					// handed to the command.
					extRestrictModel.getRestrictor().setFmLoc(boundary.getFmLoc());
					extRestrictModel.getRestrictor().setToLoc(boundary.getToLoc());
					extRestrictModel.getRestrictor().setRemark(txtContents.getText());
					command.setExternalRestrictModel(extRestrictModel);
				} else {
				    // Create path: a new Restrictor takes the boundary's two locations and the
				    // remark.
				    command.setRequestType("CMD_CREATE");
					RestrictorModel model = new RestrictorModel();
					Restrictor restrictor = new Restrictor();
					model.setRestrictor(restrictor);
					model.getRestrictor().setFmLoc(boundary.getFmLoc());
					model.getRestrictor().setToLoc(boundary.getToLoc());
					restrictor.setRemark(txtContents.getText());
					command.setExternalRestrictModel(model);
				}
				
				command.execute();
			}
		});
	    
	}


	@Override
	public AbstractActionCommand createCommand() {
		// Builds a new edit part and model on every call, with the remark text as the model name
		// and the viewer taken from the action.
		RestrictorEditPart editPart = new RestrictorEditPart();;
		RestrictorModel model = new RestrictorModel();
		model.setName(txtContents.getText());
		editPart.setModel(model);
		DrivingLaneCommand command = new DrivingLaneCommand(); // create command
		command.setViewer(getAction().getViewer());
		command.setValue(editPart, null);
		command.setExternalRestrictModel(editPart.getModel());
		// This request type sets the plan button's command apart from the save button's create and
		// update requests.
		command.setRequestType("CMD_ASSIGN_DRIVING_LANE");
		return command;
	}

	@Override
	public void setContents(String contents) {

	}

	@Override
	public void propertyChange(final PropertyChangeEvent evt) {
		// The property name is not checked, so any change whose new value is null clears the form.
		Object obj = evt.getNewValue ();
		
		// Clearing resets the boundary combo, empties the remark and forgets the model, so the
		// next save creates instead of updating.
		if(obj == null) {
			if (compBoundary != null) {
				compBoundary.initialize();
			}
			txtContents.setText("");
			extRestrictModel = null;
			return;
		}
		
		// Values that are neither null nor a RestrictorModel are ignored.
		if(obj instanceof RestrictorModel) {
			Boundary retrict = ((RestrictorModel)obj).getRestrictor();
			if (compBoundary != null) {
				compBoundary.setBoundary(retrict);
			}
        	retrict.getFmLoc().getPsnIdx3();
        	// Same block and row lookup as save; an empty row list throws here too.
        	IBlock defBlock = yardCache.getblock(retrict.getFmLoc());
			List<IRow> iRows = yardCache.getRowList(retrict.getFmLoc()); 
			IRow firstRow = iRows.get(0);
			IRow lastRow = iRows.get(iRows.size() - 1);	
			
			String rowIdx = retrict.getFmLoc().getPsnIdxNo3();
			// Reverses the save mapping. With the matching direction, a first-row index selects
			// water and a last-row index selects land; otherwise first selects land and last
			// selects water. An index matching neither row leaves the radios unchanged, and in a
			// one-row block the first-row test wins.
			if ("1017TB".equals(defBlock.getRowDirection())) {
			if (firstRow.getId().equals(rowIdx)){
				rdo_l.setSelection(false); rdo_w.setSelection(true);
			 } else if (lastRow.getId().equals(rowIdx)) {
				 rdo_l.setSelection(true); rdo_w.setSelection(false);
			 }
			 retrict.getFmLoc().setPsnIdxNo3(rowIdx);
			} else {
			if (firstRow.getId().equals(rowIdx)) {
				rdo_l.setSelection(true); rdo_w.setSelection(false);
			}
		else if (lastRow.getId().equals(rowIdx)) {
				rdo_w.setSelection(true); rdo_l.setSelection(false);
			  }
			}
			String remark = ((RestrictorModel)obj).getRestrictor().getRemark();
			txtContents.setText(StringUtil.fixNull(remark));
			// Kept so that a later save with the same first index updates this model.
			extRestrictModel = (RestrictorModel)obj;
		}
	}
	
    /**
     * Overrides dispose to detach from the viewer properties and then dispose the widget;
     * the dispose listener above also detaches when the composite is disposed through its parent.
     */
    public void dispose() {
        prop.removePropertyListener(this);
        super.dispose();
    }
    
}
