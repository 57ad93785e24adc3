/*
 * Builds a panel for laying out a yard plan boundary for a selected grouping factor. It holds a
 * title label, four fill-direction radio buttons, a boundary selector, and plan, save and clear
 * buttons. The panel listens to the viewer's PlanViewProperties: a CHANGED_SELECTION_OBJECT event
 * carrying an IYardPlanBoundary shows its category name, loads its boundary, matches the radios
 * and stores the plan in yardPlan. The plan button builds a BoundaryCommand from yardPlan and the
 * chosen direction, and save copies yardPlan with the chosen direction and boundary and stores it
 * as an insert or an update. The clear button resets that state and fires an unselect event. Plan
 * and save only act once a selection has set yardPlan.
 */
package com.evratia.tos.ui.yard.composite;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.event.handler.OpusInternalEventHandler;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.ui.plan.views.properties.PlanViewProperties;
import com.evratia.tos.ui.yard.actions.IRequestAction;
import com.evratia.tos.ui.yard.commands.AbstractActionCommand;
import com.evratia.tos.ui.yard.commands.BoundaryCommand;
import com.evratia.tos.ui.yard.commands.YardPlanBoundaryCommand;
import com.evratia.tos.ui.yard.editparts.YardPlanEditPart;
import com.evratia.tos.ui.yard.models.YardPlanModel;
import com.evratia.tos.yard.model.Direction;
import com.evratia.tos.yard.model.IYardCategoryPlan;
import com.evratia.tos.yard.model.IYardPlanBoundary;
import com.evratia.tos.yard.model.YardCategoryPlan;
import com.evratia.tos.yard.model.YardPlanBoundary;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.gef.EditDomain;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.Tool;
import org.eclipse.gef.tools.CreationTool;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.MouseAdapter;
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

public class YardPlanComposite extends CreationContentComposite implements PropertyChangeListener {
	private Color bgColor = SWTResourceManager.getColor(SWT.COLOR_WHITE);
	final Color fgColor = SWTResourceManager.getColor(SWT.COLOR_TITLE_BACKGROUND_GRADIENT);

	/**
	 * Title label showing the selected category name, or a prompt when nothing is selected.
	 */
	private Label txtContents;
	/**
	 * Plan boundary last selected on the viewer; set by propertyChange and setContents, cleared by
	 * the clear button, and while it is null plan and save only show a message.
	 */
	IYardPlanBoundary yardPlan = null;
	private BoundaryComboComposite compBoundary = null;
	/**
	 * Viewer property holder; both disposal paths dereference it.
	 */
	PlanViewProperties prop = null;
	

	/**
	 * The four direction radios in creation order; index 0 (LEFT_RIGHT, TOP_BOTTOM) is the default
	 * that clear and propertyChange fall back to.
	 */
	List<Button> radioGroup = new ArrayList<Button>();
	
	public YardPlanComposite(Composite parent, int style, IRequestAction action) {
		super(parent, style, action);

		
		
		GraphicalViewer viewer= (GraphicalViewer) action.getViewer();
		// The cast requires a PlanViewProperties stored under this key; if none is stored, prop is
		// null and the next line throws NullPointerException.
		prop = (PlanViewProperties) viewer.getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");
		prop.addPropertyListener(this);
		// A parent disposed does not call dispose() of this panel, so the listener is removed here.
		this.addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				prop.removePropertyListener(YardPlanComposite.this);
			}
		});
		
		// Also lays out the caller's parent composite, replacing whatever layout it had.
		GridLayoutFactory.fillDefaults().spacing(1, 2).applyTo(parent );
	    GridDataFactory.fillDefaults().grab(true, false).applyTo(parent );    
		GridLayoutFactory.fillDefaults().spacing(1, 2).applyTo(this );
	    GridDataFactory.fillDefaults().grab(true, false).applyTo(this );		   
		
	    
	    this.setBackground(bgColor);
	    this.setBackgroundMode(SWT.INHERIT_FORCE);
		// Replaces the factory layout above; four columns let the label and boundary selector span
		// a full row while the four radios share one row.
		GridLayout gridLayout = new GridLayout(4, false);
		gridLayout.marginHeight = 1;
		gridLayout.verticalSpacing = 1;
		gridLayout.marginWidth = 1;
		this.setLayout(gridLayout);
		txtContents = new Label(this, SWT.NONE);
		txtContents.setFont(ResourceManager.getBoldFont(txtContents.getFont()));
		txtContents.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 4, 1));
		txtContents.setText("Select Grouping Factor..");
		txtContents.addMouseListener(new MouseListener(){
			@Override
			public void mouseUp(MouseEvent e) {}
			@Override
			public void mouseDown(MouseEvent e) {}
			@Override
			public void mouseDoubleClick(MouseEvent e) {}
		});
		
		Button btnLRTB = new Button(this, SWT.RADIO);
		btnLRTB.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		btnLRTB.setImage(ResourceManager.getPluginImage("icons/yard/plan_right_down.png"));
		// Each radio keeps its horizontal and vertical codes as widget data; save, createCommand
		// and propertyChange read the pair back from whichever radio is selected.
		btnLRTB.setData(Direction.H_ID, Direction.LEFT_RIGHT);
		btnLRTB.setData(Direction.V_ID, Direction.TOP_BOTTOM);
		// Radios sharing this parent form one exclusive group in SWT, so only one stays selected.
		btnLRTB.setSelection(true);
		radioGroup.add(btnLRTB);
		
		Button btnRLTB = new Button(this, SWT.RADIO);
		btnRLTB.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		btnRLTB.setImage(ResourceManager.getPluginImage("icons/yard/plan_left_down.png"));
		btnRLTB.setData(Direction.H_ID, Direction.RIGHT_LEFT);
		btnRLTB.setData(Direction.V_ID, Direction.TOP_BOTTOM);
		radioGroup.add(btnRLTB);
		
		Button btnLRBT = new Button(this, SWT.RADIO);
		btnLRBT.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		btnLRBT.setImage(ResourceManager.getPluginImage("icons/yard/plan_right_up.png"));
		btnLRBT.setData(Direction.H_ID, Direction.LEFT_RIGHT);
		btnLRBT.setData(Direction.V_ID, Direction.BOTTOM_TOP);
		radioGroup.add(btnLRBT);
		
		Button btnRLBT = new Button(this, SWT.RADIO);
		btnRLBT.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		btnRLBT.setImage(ResourceManager.getPluginImage("icons/yard/plan_left_up.png"));
		btnRLBT.setData(Direction.H_ID, Direction.RIGHT_LEFT);
		btnRLBT.setData(Direction.V_ID, Direction.BOTTOM_TOP);
		radioGroup.add(btnRLBT);
		
		compBoundary = new BoundaryComboComposite(this, SWT.NONE, 14);
		compBoundary.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 4, 1));
		
		
		// Plan, save and clear share the row below the boundary selector.
		Button btnPlan = new Button(this, SWT.FLAT);
		btnPlan.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		btnPlan.setBackground(ColorConstants.white);
		btnPlan.setImage(ResourceManager.getPluginImage("icons/general/crud_mode_insert.png"));


		Button btnSavePlan = new Button(this, SWT.FLAT);
		btnSavePlan.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		btnSavePlan.setBackground(ColorConstants.white);
		btnSavePlan.setImage(ResourceManager.getPluginImage("icons/etc/save.png"));
		btnSavePlan.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Saving needs both a boundary in the selector and a selected plan; only the
				// missing plan is reported to the user.
				if(compBoundary.getBoundary()==null) return;

				YardPlanBoundaryCommand command = new YardPlanBoundaryCommand();
				if(yardPlan==null) {
					String qmsg = "No selected Grouping Factor";
	  				MessageHandler.openMessageChange("EN000", "#usermsg#", qmsg);
	  				return;
				}
				// Copies the selected plan into a new object, so the CRUD flag and locations set
				// below are written to the copy.
				YardPlanBoundary yardPlanBoundary = new YardPlanBoundary();
				yardPlanBoundary.setCategoryPlan(yardPlan.getCategoryPlan());
				yardPlanBoundary.setFmLoc(yardPlan.getBoundary().getFmLoc());
				yardPlanBoundary.setToLoc(yardPlan.getBoundary().getToLoc());
				yardPlanBoundary.setDirection(yardPlan.getDirection());
				yardPlanBoundary.setHold(yardPlan.isHold());
				yardPlanBoundary.setOrder(yardPlan.getOrder());
				
				
				// The direction read back from the copy is overwritten with the codes of the
				// selected radio.
				Direction direction = yardPlanBoundary.getDirection();
				for(Button btn : radioGroup) {
					if(!btn.getSelection()) continue;

					String hDirCd = (String)btn.getData(Direction.H_ID);
					direction.setHorizontalDirection(hDirCd);

					String vDirCd = (String)btn.getData(Direction.V_ID);
					direction.setVerticalDirection(vDirCd);
					
					yardPlanBoundary.setDirection(direction);

					break;
				}
				
				
				// Must run before the locations are replaced below, otherwise the selector would
				// be compared with itself. If the plan's from-location first position index is "A"
				// and the selector's is also "A", the flag is "U"; a different index or an empty
				// one gives "I".
				if(yardPlanBoundary.getFmLoc()!=null && !StringUtil.isEmpty(yardPlanBoundary.getFmLoc().getPsnIdxNo1()) && yardPlanBoundary.getFmLoc().getPsnIdxNo1().equals(compBoundary.getBoundary().getFmLoc().getPsnIdxNo1()))
					yardPlanBoundary.setCrud("U");
				else
					yardPlanBoundary.setCrud("I");
				
				
				// The saved boundary is always the one now shown in the selector, not the plan's
				// original one.
				yardPlanBoundary.setFmLoc(compBoundary.getBoundary().getFmLoc());
				yardPlanBoundary.setToLoc(compBoundary.getBoundary().getToLoc() );
				command.saveYardPlan(yardPlanBoundary, null, null);
				

			}

		});        


		Button btnClear = new Button(this, SWT.NONE);
		
		btnClear.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseUp(MouseEvent e) {
				PlanViewProperties property = (PlanViewProperties) ((GraphicalViewer) getAction().getViewer()).getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");
										
				yardPlan = null;
				compBoundary.initialize();
				
				txtContents.setText("Select Grouping Factor.");
				// If a creation tool from an earlier plan click is still active, the viewer goes
				// back to its default tool so later clicks on it no longer create.
				EditDomain editDomain = ((GraphicalViewer) getAction().getViewer()).getEditDomain();
				Tool tool = editDomain.getActiveTool();
				if (tool instanceof CreationTool){
					editDomain.setActiveTool(editDomain.getDefaultTool());									
				}
				// Restores the first radio as the only selected one.
				int rIdx = 0;
				for(Button btn : radioGroup) {
					if(rIdx == 0)
						btn.setSelection(true);
					else
						btn.setSelection(false);
					rIdx++;
				}
				
				// Broadcasts YDP_PLAN_MANAGER_UNSELECT with no payload through the internal event
				// handler.
				OpusInternalEventHandler.getInstance().fireOpusEvent(new TEvent("YDP_PLAN_MANAGER_UNSELECT", null, null));				
			}
		});    	

		// Spans two rows in the four-column grid.
		btnClear.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 2));
		btnClear.setImage(ResourceManager.getPluginImage("icons/general/clear_reset.ico"));
		
		
		btnPlan.addMouseListener(new MouseListener(){

			@Override
			public void mouseUp(MouseEvent event) {
				
				AbstractActionCommand command = createCommand();
			
				
				// createCommand returns null when no plan is selected; focus then goes back to the
				// viewer after the message.
				if (command == null) {
					String qmsg = "No selected Grouping Factor";
	  				MessageHandler.openMessageChange("EN000", "#usermsg#", qmsg);
					GraphicalViewer viewer = (GraphicalViewer) getAction().getViewer();
					viewer.getControl().setFocus();
				}
				else {
					command.run();
				}
			}

			@Override
			public void mouseDown(MouseEvent event) {}

			@Override
			public void mouseDoubleClick(MouseEvent event) {}
			
		});
	}

	/**
	 * Builds a create BoundaryCommand around a new YardPlanBoundary. The boundary holds a copy of
	 * the selected plan's category plan and the direction of the selected radio, and is wrapped in
	 * a YardPlanModel named after its category. No locations are set here. The command is bound to
	 * the action's viewer, and null is returned when no plan is selected.
	 */
	@Override
	public AbstractActionCommand createCommand() {

		YardPlanEditPart editPart = new YardPlanEditPart();

		GraphicalViewer viewer= (GraphicalViewer) getAction().getViewer();		

		// instanceof is false for null, so this line is the null check on yardPlan.
		if(!(yardPlan instanceof IYardPlanBoundary)) return null;
		
		IYardCategoryPlan cPlan = yardPlan.getCategoryPlan();
		
		YardPlanModel model = new YardPlanModel();
		
		YardPlanBoundary planBoundary = new YardPlanBoundary();
		planBoundary.setCategoryPlan(new YardCategoryPlan(cPlan));

		
		
		// A fresh Direction is used; if no radio were selected, planBoundary would get no
		// direction at all.
		Direction direction = new Direction();
		for(Button btn : radioGroup) {
			if(!btn.getSelection()) continue;

			String hDirCd = (String)btn.getData(Direction.H_ID);
			direction.setHorizontalDirection(hDirCd);

			String vDirCd = (String)btn.getData(Direction.V_ID);
			direction.setVerticalDirection(vDirCd);
			
			planBoundary.setDirection(direction);

			break;
		}
		
		model.setYardPlan(planBoundary);
		model.setName(planBoundary.getCategoryName());

		editPart.setModel(model);
		BoundaryCommand command = new BoundaryCommand();
		command.setViewer(getAction().getViewer());
		command.setValue(editPart, null);
		command.setRequestType("CMD_CREATE");

		// The new model also serves as the command's old model.
		command.setOldYardPlanModel(editPart.getModel());

		editPart.setModel(model);		
		return command;
	}

	@Override
	public void setContents(String contents) {

		// Picks up the viewer's current selection as yardPlan when it is a plan boundary;
		// otherwise yardPlan is left as it was.
		if(prop.getSelectionObject() instanceof IYardPlanBoundary)
			this.yardPlan = (IYardPlanBoundary) prop.getSelectionObject();

		txtContents.setText( StringUtil.fixNull(contents)); 
	}

	@Override
	public void propertyChange(PropertyChangeEvent event) {
		GraphicalViewer viewer = (GraphicalViewer) getAction().getViewer();
		PlanViewProperties property = (PlanViewProperties) viewer.getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");

		String propName = event.getPropertyName();
		Object obj= event.getNewValue();

		// Only selection changes carrying a plan boundary are handled; null or other values leave
		// the panel as it is.
		if(obj instanceof IYardPlanBoundary && "CHANGED_SELECTION_OBJECT".equals(propName)) {

			IYardPlanBoundary iplan = (IYardPlanBoundary)obj;
			// setContents may already set yardPlan from prop, but the assignment at the end makes
			// the event's object the one kept.
			setContents(iplan.getCategoryName());
			compBoundary.setBoundary(iplan.getBoundary());
			
			// Selects the radio whose horizontal and vertical codes both match: LEFT_RIGHT with
			// BOTTOM_TOP selects the third radio. If no pair matches, every radio ends up cleared.
			if(iplan.getDirection().getHorizontalDirection()!=null) {			
				for(Button btn : radioGroup) {
					String hDirCd = (String)btn.getData(Direction.H_ID);
					String vDirCd = (String)btn.getData(Direction.V_ID);
	
					if(hDirCd.equals(iplan.getDirection().getHorizontalDirection()) && iplan.getDirection().getVerticalDirection().equals(vDirCd) ) {
						btn.setSelection(true);
					}
					else {
						btn.setSelection(false);
					}
				}
			}
			else {
				// A plan with no horizontal direction shows the first radio as the default.
				for(int i=0; i<radioGroup.size(); i++) {
					Button btn = radioGroup.get(i);
		
					if(i ==0 ) {
						btn.setSelection(true);
					}
					else {
						btn.setSelection(false);
					}
				}				
			}
			
			yardPlan = iplan;
		}
	}
	@Override
	public void dispose() {
		prop.removePropertyListener(this);
		super.dispose();
	}
}
