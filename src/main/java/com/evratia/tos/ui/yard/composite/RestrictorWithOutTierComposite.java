/*
 * Builds a one-button SWT form that starts creating a restriction without any tier details.
 * Clicking the insert button sets the viewer's PlanViewProperties creation option to
 * FIRST_MOUSE_DATA and then runs the command from createCommand. That command wraps an empty
 * RestrictorModel in a new RestrictorEditPart and always requests "create restrict tier" with
 * restrict type TIER, while setContents ignores its argument.
 */
package com.evratia.tos.ui.yard.composite;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.ui.plan.views.properties.PlanViewProperties;
import com.evratia.tos.ui.yard.actions.IRequestAction;
import com.evratia.tos.ui.yard.commands.AbstractActionCommand;
import com.evratia.tos.ui.yard.commands.RestrictCommand;
import com.evratia.tos.ui.yard.editparts.RestrictorEditPart;
import com.evratia.tos.ui.yard.models.RestrictorModel;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class RestrictorWithOutTierComposite extends CreationContentComposite {
	
	private Color bgColor = SWTResourceManager.getColor(SWT.COLOR_WHITE);

	final Color fgColor = SWTResourceManager.getColor(SWT.COLOR_TITLE_BACKGROUND_GRADIENT);
	
	public RestrictorWithOutTierComposite(Composite parent, int style, IRequestAction action) {
		super(parent, style, action);
				
		// Initialize layout
		GridLayoutFactory.fillDefaults().spacing(1, 2).applyTo(parent);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(parent);

		GridLayoutFactory.fillDefaults().spacing(1, 2).applyTo(this);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(this);
		
		setBackground(bgColor);
		setBackgroundMode(SWT.INHERIT_FORCE);
		// This replaces the layout applied above with a single column, so the button and the empty
		// label stack vertically.
		setLayout(new GridLayout(1, false));
		
		final Button btnPlan = new Button(this, SWT.FLAT);
		btnPlan.setBackground(ColorConstants.white);		
		btnPlan.setImage(ResourceManager.getPluginImage("icons/general/crud_mode_insert.png"));
		GridDataFactory.swtDefaults().grab(false, true).applyTo(btnPlan);
		
		new Label(this, SWT.NONE);
		
		btnPlan.addMouseListener(new MouseListener() {
			@Override
			public void mouseDoubleClick(MouseEvent e) {
				
			}
			@Override
			public void mouseDown(MouseEvent e) {				
			}
			@Override
			public void mouseUp(MouseEvent e) {
				
				// The properties are read from the action's viewer at click time; the cast
				// requires an EditPartViewer.
				PlanViewProperties pro = (PlanViewProperties)((EditPartViewer)action.getViewer()).getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");
				// The option is set before the command runs so it is already in place when the
				// command reads the properties.
				pro.setCreationObjectOption(PlanViewProperties.FIRST_MOUSE_DATA);
				createCommand().run();
			}
			
		});
		
	}
	
	@Override
	public AbstractActionCommand createCommand() {
		
		// The model gets no name, restrictor or job types here, unlike the form that collects
		// those values.
		RestrictorEditPart editPart = new RestrictorEditPart();
		RestrictorModel model = new RestrictorModel();			
		editPart.setModel(model);
		
		RestrictCommand command = new RestrictCommand();
		command.setViewer(getAction().getViewer());
		command.setValue(editPart, null);
		// The same empty model serves both as the edit part's model and as the command's old
		// model.
		command.setOldRestrictModel(editPart.getModel());
		command.setRequestType("create restrict tier"); 
		command.setRestrictType("TIER");
		
		return command;
	}
	
	@Override
	public void setContents(String contents) {
	}

}
