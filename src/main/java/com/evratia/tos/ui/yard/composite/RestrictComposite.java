/*
 * Builds an SWT form for entering a yard restriction. In "VOID_SPACE" mode it shows only a
 * single-line numeric "Above Tier" field; in any other mode it adds a boundary selector, a
 * multi-line remark and an allowed-job combo. The form listens to the viewer's shared
 * PlanViewProperties: a RestrictorModel arriving through propertyChange fills the widgets and is
 * remembered as extRestrictModel, and a null value resets them. The insert button validates the
 * input and runs the command from createCommand. The save button updates the remembered restrictor
 * when its start position index matches the selected boundary and creates a new one otherwise,
 * while the edit-mode checkbox publishes the remembered restrictor's id as the one being edited.
 */
package com.evratia.tos.ui.yard.composite;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.container.plan.Boundary;
import com.evratia.tos.dto.code.model.CommonCodeDomain;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.util.NumberUtil;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.rcp.widget.ITableComboAccessor;
import com.evratia.tos.pno.rcp.widget.TableComboViewer;
import com.evratia.tos.ui.plan.views.properties.PlanViewProperties;
import com.evratia.tos.ui.yard.actions.IRequestAction;
import com.evratia.tos.ui.yard.commands.AbstractActionCommand;
import com.evratia.tos.ui.yard.commands.RestrictCommand;
import com.evratia.tos.ui.yard.editparts.RestrictorEditPart;
import com.evratia.tos.ui.yard.models.RestrictorModel;
import com.evratia.tos.yard.model.Restrictor;
import com.evratia.util.NullChecker;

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
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class RestrictComposite extends CreationContentComposite implements PropertyChangeListener {
	
	private final Color bgColor = SWTResourceManager.getColor(SWT.COLOR_WHITE);	
	final Color fgColor = SWTResourceManager.getColor(SWT.COLOR_TITLE_BACKGROUND_GRADIENT);

	private Text txtContents;	
	/**
	 * The viewer's shared plan properties, fetched in the constructor; this form both listens to
	 * it and writes the editing restrictor id into it.
	 */
	private PlanViewProperties prop = null;	
	/**
	 * Like cmbExtJob, this is created only outside "VOID_SPACE" mode and stays null there, so
	 * every use must check for null.
	 */
	private BoundaryComboComposite compBoundary = null;	
	/**
	 * The restrictor last delivered through propertyChange, or null after a null property value;
	 * it decides update versus create on save and supplies the id for edit mode.
	 */
	private RestrictorModel extRestrictModel = null;	
	private TableComboViewer cmbExtJob;
	private Button btnEditMode;
	
	
	public RestrictComposite(Composite parent, int style, IRequestAction action) {
		super(parent, style, action);
		
		// The listener detaches this form from the viewer properties, so it must be registered
		// before the widget can be torn down.
		this.addDisposeListener(new DisposeListener() {			
			@Override
			public void widgetDisposed(DisposeEvent e) {
				prop.removePropertyListener(RestrictComposite.this);
			}
		});
		
		// The cast throws if the action's viewer is not a GraphicalViewer, and prop must be found
		// under this key or the next line fails.
		GraphicalViewer viewer = (GraphicalViewer)action.getViewer();
		prop = (PlanViewProperties)viewer.getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");
		prop.addPropertyListener(this);
		
		String name = "";
		if ("VOID_SPACE".equals(action.getRequestType())) {
			name = "Above Tier";
		}else {
			name = "Remark";
		}
		
		// Initialize layout
		GridLayoutFactory.fillDefaults().spacing(1, 2).applyTo(parent);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(parent);

		GridLayoutFactory.fillDefaults().spacing(1, 2).applyTo(this);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(this);
		
		setBackground(bgColor);
		setBackgroundMode(SWT.INHERIT_FORCE);
		// This replaces the layout applied to this composite above with a two-column grid: labels
		// go on the left, inputs on the right, and the boundary selector and button row span both
		// columns.
		setLayout(new GridLayout(2, false));	
		
		if (!"VOID_SPACE".equals(action.getRequestType())) {		
			// for block
			compBoundary = new BoundaryComboComposite(this, SWT.NONE, -1);
			GridDataFactory.fillDefaults().span(2, SWT.DEFAULT).applyTo(compBoundary);
		}
		
		
		Label lblRemark = new Label(this, SWT.NONE);
		GridData gd_lblRemark = new GridData(SWT.LEFT, SWT.FILL, false, false, 1, 1);
		gd_lblRemark.widthHint = 64;
		lblRemark.setLayoutData(gd_lblRemark);
		lblRemark.setText(name);		
		lblRemark.setBackground(bgColor);
		
		// Above tier or remark input
		if ("VOID_SPACE".equals(action.getRequestType())) {
			txtContents = new Text(this, SWT.BORDER);			
			txtContents.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		}else {		
			txtContents = new Text(this, SWT.BORDER | SWT.MULTI | SWT.V_SCROLL | SWT.WRAP);
			GridData data = new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1);
			data.heightHint = 30;
			txtContents.setLayoutData(data);
			// Remarks are capped at 100 characters; the above-tier field has no limit.
			txtContents.setTextLimit(100);
		}		
		
		if (!"VOID_SPACE".equals(action.getRequestType())) {
			// Allowed Extract Jobtype
			Label lblExtJobtype = new Label(this, SWT.NONE);		
			GridData gdExtJobtype = new GridData(SWT.LEFT, SWT.FILL, false, false, 1, 1);
			gdExtJobtype.widthHint = 64;
			lblExtJobtype.setLayoutData(gdExtJobtype);		
			lblExtJobtype.setText("Allowed Job");
			lblExtJobtype.setToolTipText("Allowed Job Type");		
			cmbExtJob = new TableComboViewer(this, SWT.BORDER | SWT.READ_ONLY);
			GridData gdCmbExtJob = new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1);
			gdCmbExtJob.widthHint = 45;
		
			cmbExtJob.setVisibleItemCount(12);
			cmbExtJob.setLayoutData(gdCmbExtJob);
			
			
			// The combo lists the cached common codes of group "1006"; the accessor below gives
			// each entry's code and name, returns null as its value and never reports it as
			// checked.
			List<CommonCodeDomain> jobTypeList = CodeCache.getCommonCodeList("1006");
		
			cmbExtJob.setInput(jobTypeList);
			cmbExtJob.setViewerAccessor(new ITableComboAccessor<CommonCodeDomain>() {
				
				@Override
				public String getCode(CommonCodeDomain model) {
					return model.getCommCode();
				}
	
				@Override
				public String getName(CommonCodeDomain model) {
					return model.getCommCodeName();
				}
	
				@Override
				public String getValue(CommonCodeDomain model) {
					return null;
				}
				
				public boolean isChecked() {
					return false;
				}
			});
		}
		
		txtContents.addMouseListener(new MouseListener() {
			@Override
			public void mouseDoubleClick(MouseEvent e) {
			}
			@Override
			public void mouseDown(MouseEvent e) {
			}
			@Override
			public void mouseUp(MouseEvent e) {				
			}
			
		});
		
		final Composite compBtn = new Composite(this, SWT.NONE);
		compBtn.setBackground(com.evratia.swt.designer.SWTResourceManager.getColor(SWT.COLOR_WHITE));
		compBtn.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1));
		GridLayout gl_composite_4 = new GridLayout(3, false);
		gl_composite_4.marginTop = 5;
		gl_composite_4.horizontalSpacing = 1;
		gl_composite_4.marginHeight = 1;
		gl_composite_4.marginWidth = 1;
		gl_composite_4.verticalSpacing = 1;
		compBtn.setLayout(gl_composite_4);
		
		final Button btnPlan = new Button(compBtn, SWT.FLAT);
		btnPlan.setBackground(ColorConstants.white);		
		btnPlan.setImage(ResourceManager.getPluginImage("icons/general/crud_mode_insert.png"));
		btnPlan.addMouseListener(new MouseListener() {
			@Override
			public void mouseDoubleClick(MouseEvent e) {
				
			}
			@Override
			public void mouseDown(MouseEvent e) {				
			}
			@Override
			public void mouseUp(MouseEvent e) {
				
				PlanViewProperties pro = (PlanViewProperties)((EditPartViewer)action.getViewer()).getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");
				if ("VOID_SPACE".equals(action.getRequestType())) {
					// Validation runs in this order: the literal "0" or "00" is rejected, then
					// empty or null text, then non-numeric text. Each failure shows a message,
					// refocuses the field and returns without running the command, so "00" is
					// refused by the first check while "" reaches the second.
					if ("0".equals(txtContents.getText()) || "00".equals(txtContents.getText())) {
						String errorMessage = "Please enter a value greater than 0.";
						MessageHandler.openMessageChange("IN000", "#usermsg#", errorMessage);
						txtContents.setFocus();
						return;
					}
					if ("".equals(NullChecker.fixNullString(txtContents.getText()))) {
						MessageHandler.openMessage("WY010");
						txtContents.setFocus();
						return;
					}
					if (!NumberUtil.isNumber(txtContents.getText())) {
						String errorMessage = "Number Only in Above Tier.";
						MessageHandler.openMessageChange("IN000", "#usermsg#", errorMessage);
						txtContents.setFocus();
						return;
					}		
					// The call module is set only in above-tier mode and before createCommand
					// runs; the other mode runs the command without any validation.
					pro.setCallModule("YARD_LAYOUT");
				}
				createCommand().run();
			}
			
		});
		
		Button btnSavePlan = new Button(compBtn, SWT.PUSH);
		btnSavePlan.setImage(ResourceManager.getPluginImage("icons/etc/save.png"));
		btnSavePlan.setToolTipText("Save");
		btnSavePlan.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {				
				RestrictCommand command = new RestrictCommand();				
				// no boundary selector in above tier mode
				if (compBoundary == null) {
					return;
				}
				// Nothing is saved when the selector yields no boundary.
				Boundary boundary = compBoundary.getBoundary();
				if (boundary == null) {
					 return;
				}							
				// Because compBoundary and cmbExtJob are created under the same condition, passing
				// the null check above means the combo exists below. An update is chosen only when
				// a restrictor is loaded and its from-location psnIdxNo1 equals the selected
				// boundary's. For example, a loaded "A" with boundary "A" gives CMD_UPDATE, while
				// boundary "B" gives CMD_CREATE even though a restrictor is loaded.
				if (extRestrictModel != null
					&& extRestrictModel.getRestrictor().getFmLoc().getPsnIdxNo1().equals(compBoundary.getBoundary().getFmLoc().getPsnIdxNo1())) {
				
					command.setRequestType("CMD_UPDATE");
					// The loaded model's restrictor is changed in place and then handed to the
					// command as its old model.
					extRestrictModel.getRestrictor().setFmLoc(boundary.getFmLoc());
					extRestrictModel.getRestrictor().setToLoc(boundary.getToLoc());
					extRestrictModel.getRestrictor().setRemark(txtContents.getText());
					// The update and create paths both store getTextDataLine, so the job list is
					// written in the same form.
					extRestrictModel.getRestrictor().setExptJbTp(cmbExtJob.getTextDataLine(","));	
					
					command.setOldRestrictModel(extRestrictModel);
				}else {
					command.setRequestType("CMD_CREATE");					
				
					// A fresh model and restrictor carrying only the boundary range, remark and
					// job list.
					RestrictorModel model = new RestrictorModel();
					Restrictor restrictor = new Restrictor();
					model.setRestrictor(restrictor);
					
					model.getRestrictor().setFmLoc(boundary.getFmLoc());
					model.getRestrictor().setToLoc(boundary.getToLoc());
					restrictor.setRemark(txtContents.getText());
					restrictor.setExptJbTp(cmbExtJob.getTextDataLine(","));
						
					command.setOldRestrictModel(model);
				}
				
				// Edit mode is switched off and the editing id cleared before the command
				// executes.
				btnEditMode.setSelection(false);
				prop.setEditingRestrictId(null);
					
				command.execute();
			}
			
		});
		
		btnEditMode = new Button(compBtn, SWT.CHECK);
		btnEditMode.setText("Edit Mode");
		btnEditMode.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		btnEditMode.addSelectionListener(new SelectionAdapter() {			
			@Override
			public void widgetSelected(SelectionEvent e) {				
				Button btn = (Button)e.getSource();
				// Checking the box while no restrictor is loaded leaves the editing id null.
				if (btn.getSelection() && extRestrictModel != null) {
					prop.setEditingRestrictId(extRestrictModel.getId());
				}else {
					prop.setEditingRestrictId(null);
				}
			}
		});
	}
	
	/**
	 * Builds the command the insert button runs: a new edit part wraps a fresh model whose name is
	 * the text field's content and whose job types come from the combo when it exists. A
	 * "NO_WORK_AREA" request gives CMD_CREATE; any other request type, "VOID_SPACE" included,
	 * gives "create restrict tier" with restrict type TIER.
	 */
	@Override
	public AbstractActionCommand createCommand() {
		
		RestrictorEditPart editPart = new RestrictorEditPart();
		RestrictorModel model = new RestrictorModel();			
		// In above-tier mode this is the validated number; otherwise it is the remark text.
		model.setName(txtContents.getText());
		Restrictor restrict = new Restrictor();
		model.setRestrictor(restrict);
		// the job type combo exists only outside above tier mode
		if (cmbExtJob != null) {
			model.getRestrictor().setExptJbTp(cmbExtJob.getTextDataLine(","));
		}
		
		editPart.setModel(model);
		
		RestrictCommand command = new RestrictCommand();
		command.setViewer(getAction().getViewer());
		command.setValue(editPart, null);
		// The same model serves both as the edit part's model and as the command's old model.
		command.setOldRestrictModel(editPart.getModel());
		if("NO_WORK_AREA".equals(getAction().getRequestType())) {
			command.setRequestType("CMD_CREATE");
		}else {
			command.setRequestType("create restrict tier"); 
			command.setRestrictType("TIER");
		}
		return command;
	}
	
	@Override
	public void setContents(String contents) {
	}
	
	/**
	 * Reacts to every property change regardless of its name: a null new value resets the form, a
	 * RestrictorModel loads into it, and any other value is ignored.
	 */
	@Override
	public void propertyChange(PropertyChangeEvent evt) {

		evt.getPropertyName();
		
		GraphicalViewer viewer = (GraphicalViewer)getAction().getViewer();
		PlanViewProperties prop = (PlanViewProperties)viewer.getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");
		Object obj = evt.getNewValue();
		if (obj == null) {
			if (compBoundary != null) {
				compBoundary.initialize();
			}
			if (cmbExtJob != null) {
				cmbExtJob.clearSelection();
			}
			txtContents.setText("");
			// The shared editing id is cleared only when edit mode was on, so a reset leaves an id
			// that this form did not set.
			if (btnEditMode.getSelection()) {
				prop.setEditingRestrictId(null);
			}
			btnEditMode.setSelection(false);
			// Forgetting the model makes the next save create rather than update.
			extRestrictModel = null;
			return;
		}else {
			if (obj instanceof RestrictorModel) {				
				// A Restrictor is usable as a Boundary, so the selector shows the restrictor's
				// range directly.
				Boundary retrict = ((RestrictorModel)obj).getRestrictor();
				if (compBoundary != null) {
					compBoundary.setBoundary(retrict);
				}
				
				String remark = ((RestrictorModel)obj).getRestrictor().getRemark();				
				txtContents.setText(StringUtil.fixNull(remark));
				
				String extJobType = StringUtil.fixNull(((RestrictorModel)obj).getRestrictor().getExptJbTp());
	
				if (cmbExtJob != null) {
					cmbExtJob.clearSelection();
					// Items are matched by a substring test against the comma-separated job
					// string, and for each match selectData is called with the whole string. For
					// example, "AB,CD" matches items "AB" and "CD", and it would also match an
					// item "A".
					for (int j = 0; j < cmbExtJob.getItemCount(); j++) {					
						if (extJobType.contains(cmbExtJob.getItem(j))) {
							cmbExtJob.select(j);
							cmbExtJob.selectData(extJobType, ",");
						}
					}
				}
				// Stored only here, so later saves can update this restrictor and edit mode can
				// publish its id.
				extRestrictModel = (RestrictorModel)obj;
				return;
				
			}
		}
	}	

	@Override
	public void dispose() {
		// Detaches from the shared properties before the widget tree is disposed; the dispose
		// listener registered in the constructor also removes it.
		prop.removePropertyListener(this);
		super.dispose();
	}
}
