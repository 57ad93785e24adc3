/*
 * A GEF Command that also acts as an IRequestAction: it holds the action's display and routing
 * data (id, priority, text, image path, request type, group, composite class, instant-execute
 * flag) and the GraphicalViewer it works on. execute and canExecute simply defer to Command. run()
 * stores this command in the PlanViewProperties kept under the viewer's property key. Subclasses
 * use the session handler for user ids.
 */
package com.evratia.tos.ui.yard.commands;

import com.evratia.tos.ui.core.IUserSessionHandler;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.plan.views.properties.PlanViewProperties;
import com.evratia.tos.ui.yard.actions.IRequestAction;

import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.commands.Command;

public abstract class AbstractActionCommand extends Command implements IRequestAction {
	private String id;
	private int priority;
	private String text;
	private String imagePath;
	private String requestType;
	private String group;
	private Class compositeName;
	private boolean isInstantlyExecute;

	private org.eclipse.gef.GraphicalViewer viewer;

	/**
	 * Looked up through the service finder once per instance, when the field initialiser runs
	 * during construction.
	 */
	protected IUserSessionHandler session = OpusUIServiceFinder.getService(IUserSessionHandler.class);

	public String getId() {
		return id;
	}

	public int getPriority() {
		return priority;
	}

	public String getText() {
		return text;
	}

	public String getImagePath() {
		return imagePath;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public void setRequestType(String requestType) {
		this.requestType = requestType;
	}

	public AbstractActionCommand() {
		super();
	}

	@Override
	public boolean canExecute() {
		return super.canExecute();
	}

	public String getRequestType() {
		return this.requestType;
	}

	@Override
	public void execute() {
		super.execute();
	}

	/**
	 * The action and its command are the same object, so callers that ask for the command get this
	 * instance back.
	 */
	public Command getCommand() {
		return this;
	}

	public GraphicalViewer getViewer() {
		return viewer;
	}

	/**
	 * Accepts any Object but casts at once, so a non-GraphicalViewer argument throws
	 * ClassCastException here.
	 */
	public void setViewer(Object viewer) {
		this.viewer = (org.eclipse.gef.GraphicalViewer) viewer;

	}
	
	public String getGroup() {
		return group;
	}

	public void setGroup(String group) {
		this.group = group;
	}

	public Class getComposite() {
		return this.compositeName;
	}

	public void setComposite(Class compositeName) {
		this.compositeName = compositeName;
	}
	
	public void run(){
		// setViewer must have been called first, and the viewer must hold a PlanViewProperties
		// under this key.
		PlanViewProperties prop = (PlanViewProperties) getViewer().getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");
		prop.setCommand(this);
	}

	public boolean isInstantlyExecute() {
		return isInstantlyExecute;
	}

	public void setInstantlyExecute(boolean isInstantlyExecute) {
		this.isInstantlyExecute = isInstantlyExecute;
	}

	

}
