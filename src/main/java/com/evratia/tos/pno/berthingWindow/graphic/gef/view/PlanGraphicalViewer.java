/*
 * Base view for GEF diagrams shown inside a workbench view, with a fixed call order. init runs
 * createActions first, so the Delete action exists when createPartControl builds the viewer, gives
 * it to the edit domain, ties Delete to its selection, then calls configureGraphicalViewer and
 * initializeGraphicalViewer. The edit domain must be set before createPartControl and before
 * anything adapts the view to CommandStack, or those calls fail on null.
 */
package com.evratia.tos.pno.berthingWindow.graphic.gef.view;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.gef.DefaultEditDomain;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.gef.ui.actions.DeleteAction;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.gef.ui.parts.ScrollingGraphicalViewer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.part.ViewPart;

/**
 * A view that hosts a GEF graphical viewer, in the manner of GEF's GraphicalEditor: the subclass
 * sets the edit domain in its constructor, registers its actions in createActions (run once the
 * site is known) and fills the viewer in initializeGraphicalViewer. As there, Delete deletes the
 * viewer's selected parts through the edit domain's command stack (the part's CommandStack
 * adapter), the action following the viewer's selection.
 */
public abstract class PlanGraphicalViewer extends ViewPart {

	/**
	 * Set only through setEditDomain.
	 */
	private DefaultEditDomain editDomain;
	private GraphicalViewer graphicalViewer;
	private ActionRegistry actionRegistry;

	@Override
	public void init(IViewSite site) throws PartInitException {
		super.init(site);
		createActions();
	}

	@Override
	public void createPartControl(Composite parent) {
		createGraphicalViewer(parent);
	}

	/**
	 * Creates the viewer on the given composite, registers it with the edit domain, then
	 * configures and fills it.
	 */
	protected void createGraphicalViewer(Composite parent) {
		GraphicalViewer viewer = new ScrollingGraphicalViewer();
		viewer.createControl(parent);
		editDomain.addViewer(viewer);
		graphicalViewer = viewer;
		// Looked up by the workbench delete id, which DeleteAction uses as its own id; the cast
		// holds because DeleteAction is a SelectionAction. If a subclass leaves the registration
		// out of createActions, this line fails.
		SelectionAction delete = (SelectionAction) getActionRegistry().getAction(ActionFactory.DELETE.getId());
		delete.setSelectionProvider(viewer);
		// Keeps Delete's enabled state in step with the viewer's selection.
		viewer.addSelectionChangedListener(event -> delete.update());
		// Configuring comes before initializing, so a subclass fills a viewer that is already set
		// up.
		configureGraphicalViewer();
		initializeGraphicalViewer();
	}

	protected void configureGraphicalViewer() {
		getGraphicalViewer().getControl().setBackground(ColorConstants.listBackground);
	}

	protected abstract void initializeGraphicalViewer();

	protected void createActions() {
		getActionRegistry().registerAction(new DeleteAction((IWorkbenchPart) this));
	}

	protected void setEditDomain(DefaultEditDomain editDomain) {
		this.editDomain = editDomain;
	}

	protected GraphicalViewer getGraphicalViewer() {
		return graphicalViewer;
	}

	protected ActionRegistry getActionRegistry() {
		// The registry is created on first use, so createActions can run during init.
		if (actionRegistry == null) {
			actionRegistry = new ActionRegistry();
		}
		return actionRegistry;
	}

	@Override
	public <T> T getAdapter(Class<T> type) {
		if (type == CommandStack.class) {
			// GEF actions such as Delete reach the edit domain's command stack by adapting the
			// view to CommandStack.
			return type.cast(editDomain.getCommandStack());
		}
		return super.getAdapter(type);
	}

	@Override
	public void setFocus() {
		getGraphicalViewer().getControl().setFocus();
	}

	@Override
	public void dispose() {
		// The registered actions are freed before the part itself is disposed.
		getActionRegistry().dispose();
		super.dispose();
	}
}
