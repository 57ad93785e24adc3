/*
 * Drives the set-up of a GEF viewer inside a TViewPart. The constructor makes the edit domain and
 * init creates the actions. createPartControl then builds the viewer in a fixed order: create the
 * control, add it to the edit domain, configure it, hook it as the selection provider, and set its
 * contents. The abstract factory methods are read during configure and initialize. The view also
 * adapts to its viewer and command stack, and it refreshes its selection-bound actions on each
 * selection change.
 */
package com.evratia.tos.ui.gef.views;

import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.widget.TViewPart;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.gef.viewer.IViewerPropertyKey;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.gef.DefaultEditDomain;
import org.eclipse.gef.EditPartFactory;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.Tool;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.gef.ui.actions.UpdateAction;
import org.eclipse.gef.ui.parts.ScrollingGraphicalViewer;
import org.eclipse.gef.ui.parts.SelectionSynchronizer;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PartInitException;

/**
 * Workbench view holding one GEF graphical viewer with its edit domain, zoomable root edit part and
 * action registry. Subclasses supply the edit part factory, the root model, the view property (kept
 * on the viewer under IViewerPropertyKey.key) and the selection tool. The actions are created when
 * the view site is set, so they exist before createPartControl; views built directly in a
 * composite call setGraphicalViewer and configureGraphicalViewer themselves.
 */
public abstract class GefView extends TViewPart {

	private DefaultEditDomain editDomain;
	private GraphicalViewer graphicalViewer;
	/**
	 * Created together with the view, so getRootEditPart returns the same part before and after
	 * the viewer exists.
	 */
	private final GefScalableRootEditPart rootEditPart = new GefScalableRootEditPart();
	private ActionRegistry actionRegistry;
	private SelectionSynchronizer synchronizer;
	/**
	 * Ids of the actions that selectionChanged refreshes. Subclasses fill it in createActions.
	 */
	private final List<String> selectionActions = new ArrayList<String>();

	public GefView() {
		super();
		initEditDomain();
	}

	public GefView(int eventListener) {
		super(eventListener);
		initEditDomain();
	}

	private void initEditDomain() {
		// The domain is built with no editor and then given this view through setEditorPart.
		GefDefaultEditDomain domain = new GefDefaultEditDomain(null);
		domain.setEditorPart(this);
		this.editDomain = domain;
	}

	protected abstract Tool createSelectionTool();

	protected abstract EditPartFactory createEditPartFactory();

	protected abstract UIBasicModel createRootModel();

	protected abstract Object createViewProperty();

	@Override
	public void init(IViewSite site) throws PartInitException {
		super.init(site);
		// Runs after super.init, so actions created here can use the site.
		createActions();
	}

	/**
	 * Registers the view's actions in the action registry; ids of actions that follow the
	 * selection go into getSelectionActions().
	 */
	protected void createActions() {
	}

	/**
	 * The graphical viewer fills the parent; the tool bar, the view parameter and the selection
	 * listener are set up after it.
	 */
	@Override
	public void createPartControl(Composite parent) {
		// The viewer is built first, so its control is the parent's first child and the selection
		// provider is already set when TViewPart's own set-up runs.
		createGraphicalViewer(parent);
		super.createPartControl(parent);
	}

	protected void createGraphicalViewer(Composite parent) {
		GraphicalViewer viewer = new ScrollingGraphicalViewer();
		viewer.createControl(parent);
		// The viewer joins the edit domain and gets its root part and factory before
		// initializeGraphicalViewer sets the contents, because the factory is needed to create the
		// edit parts.
		setGraphicalViewer(viewer);
		configureGraphicalViewer();
		hookGraphicalViewer();
		initializeGraphicalViewer();
	}

	/**
	 * Gives the viewer the root edit part, the edit part factory and the view property; a selection
	 * tool, when the subclass has one, becomes the active and default tool of the edit domain.
	 */
	protected void configureGraphicalViewer() {
		GraphicalViewer viewer = getGraphicalViewer();
		viewer.getControl().setBackground(ColorConstants.listBackground);
		viewer.setRootEditPart(getRootEditPart());
		viewer.setEditPartFactory(createEditPartFactory());
		viewer.setProperty(IViewerPropertyKey.key, createViewProperty());

		Tool tool = createSelectionTool();
		// A null tool leaves the edit domain's own default tool in place.
		if (tool != null) {
			getEditDomain().setActiveTool(tool);
			getEditDomain().setDefaultTool(tool);
		}
	}

	/**
	 * The viewer's selection becomes the view's selection in the workbench.
	 */
	protected void hookGraphicalViewer() {
		getSite().setSelectionProvider(getGraphicalViewer());
	}

	protected void initializeGraphicalViewer() {
		// Each call asks createRootModel for a model and replaces the viewer's contents, which
		// rebuilds the edit part tree through the factory.
		getGraphicalViewer().setContents(createRootModel());
	}

	protected void setGraphicalViewer(GraphicalViewer viewer) {
		getEditDomain().addViewer(viewer);
		this.graphicalViewer = viewer;
	}

	public GraphicalViewer getGraphicalViewer() {
		return graphicalViewer;
	}

	protected void setEditDomain(DefaultEditDomain ed) {
		this.editDomain = ed;
	}

	protected DefaultEditDomain getEditDomain() {
		return editDomain;
	}

	public GefScalableRootEditPart getRootEditPart() {
		return rootEditPart;
	}

	protected ActionRegistry getActionRegistry() {
		// Created lazily, so createActions during init and dispose both find the same registry.
		if (actionRegistry == null) {
			actionRegistry = new ActionRegistry();
		}
		return actionRegistry;
	}

	protected List<String> getSelectionActions() {
		return selectionActions;
	}

	protected SelectionSynchronizer getSelectionSynchronizer() {
		if (synchronizer == null) {
			synchronizer = new SelectionSynchronizer();
		}
		return synchronizer;
	}

	/**
	 * The selection actions read the new selection and update their enablement.
	 */
	@Override
	public void selectionChanged(IWorkbenchPart part, ISelection selection) {
		// Ids with no registered action, and actions that are not UpdateActions, are skipped.
		for (String id : selectionActions) {
			IAction action = getActionRegistry().getAction(id);
			if (action instanceof UpdateAction) {
				((UpdateAction) action).update();
			}
		}
	}

	/**
	 * No internal event concerns the viewer itself; subclasses that follow events override this.
	 */
	public void receiveInternalEvent(TEvent event) {
	}

	@Override
	public <T> T getAdapter(Class<T> type) {
		if (type == GraphicalViewer.class) {
			// Gives null before createPartControl, because the viewer is made there.
			return type.cast(getGraphicalViewer());
		}
		// The GEF actions of this view run their commands on this stack.
		if (type == CommandStack.class) {
			return type.cast(getEditDomain().getCommandStack());
		}
		return super.getAdapter(type);
	}

	@Override
	public void dispose() {
		// The registered actions are disposed before TViewPart's own disposal.
		getActionRegistry().dispose();
		super.dispose();
	}
}
