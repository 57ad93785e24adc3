/*
 * Shows the yard sections for a set of locations as a zoomable GEF canvas, with a location tree, a
 * palette-toggle strip and a creation palette beside it. All four sit in one four-column grid.
 * createPartControl builds the tree, the canvas (which also creates the actions and toolbar) and
 * the palette, and initializeView then applies a YardSectionProperties object. That property
 * object is the shared state: the tree, combos, actions and palette buttons write into it, and
 * then either replace the canvas contents through dataProvider or refresh it. Inventory,
 * restrictor and category-plan changes, and the workbench's selections, are mapped back onto the
 * rebuilt edit parts by model id or container number.
 */
package com.evratia.tos.ui.yard.views;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.container.Location;
import com.evratia.tos.container.extension.IHaveContainerParticular;
import com.evratia.tos.container.inventory.TimePerspective;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.p.ui.adapter.model.YardPlanBoundaryAdapter;
import com.evratia.tos.p.ui.adapter.model.YardShiftPlanQueueAdapter;
import com.evratia.tos.plan.SpreaderType;
import com.evratia.tos.plan.vesselplan.IJobQueue;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.ui.biz.widgets.contribution.ColorComboContribution;
import com.evratia.tos.ui.biz.widgets.contribution.YardLocationComboContribution;
import com.evratia.tos.ui.container.selection.ContainerSelectionManager;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.core.scheduler.IChangedSubjectListener;
import com.evratia.tos.ui.core.scheduler.IOpusTaskFactory;
import com.evratia.tos.ui.event.selection.SelectionUtil;
import com.evratia.tos.ui.gef.editparts.BasicEditPart;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.gef.viewer.ExtansionTreeViewer;
import com.evratia.tos.ui.gef.views.GefScalableRootEditPart;
import com.evratia.tos.ui.gef.views.GefZoom;
import com.evratia.tos.ui.plan.actions.ContainerDetailAction;
import com.evratia.tos.ui.plan.actions.ShowCurrentAction;
import com.evratia.tos.ui.plan.actions.ShowFutureAction;
import com.evratia.tos.ui.plan.actions.ShowMoveNextAction;
import com.evratia.tos.ui.plan.actions.ShowMovePreviousAction;
import com.evratia.tos.ui.plan.actions.ShowWidgetAction;
import com.evratia.tos.ui.plan.actions.SuppressfilterAction;
import com.evratia.tos.ui.plan.designer.utils.CellZoomLevelComboContribution;
import com.evratia.tos.ui.plan.editparts.EditPartFinder;
import com.evratia.tos.ui.plan.editparts.utils.LocationComparator;
import com.evratia.tos.ui.plan.tools.TPlanTargetingToolFactory;
import com.evratia.tos.ui.plan.views.PlanGefView;
import com.evratia.tos.ui.plan.views.properties.PlanViewProperties;
import com.evratia.tos.ui.yard.actions.AreaContainerListAction;
import com.evratia.tos.ui.yard.actions.BoundaryDeleteAction;
import com.evratia.tos.ui.yard.actions.CancelLoadingPlanAction;
import com.evratia.tos.ui.yard.actions.ContainerRemarkAction;
import com.evratia.tos.ui.yard.actions.DrivingLaneSetAction;
import com.evratia.tos.ui.yard.actions.RestrictDeleteAction;
import com.evratia.tos.ui.yard.actions.StackableSlotSetAction;
import com.evratia.tos.ui.yard.actions.TunnelDeleteAction;
import com.evratia.tos.ui.yard.actions.YardCategoryPlanAction;
import com.evratia.tos.ui.yard.cache.IYardCache;
import com.evratia.tos.ui.yard.commands.PGroupFactory;
import com.evratia.tos.ui.yard.composite.CreationContentComposite;
import com.evratia.tos.ui.yard.constants.IChangedSubjectID;
import com.evratia.tos.ui.yard.editparts.LoctionEditPart;
import com.evratia.tos.ui.yard.editparts.YardSectionRootEditPart;
import com.evratia.tos.ui.yard.editparts.factories.YardEditPartFactory;
import com.evratia.tos.ui.yard.models.LocationModel;
import com.evratia.tos.ui.yard.provider.LayoutContextMenuProvider;
import com.evratia.tos.ui.yard.scheduler.tasks.OpusTaskSupporter;
import com.evratia.tos.ui.yard.utils.LayoutUtil;
import com.evratia.tos.ui.yard.viewer.YardSectionProvider;
import com.evratia.tos.yard.model.IBay;
import com.evratia.tos.yard.model.IBlock;
import com.evratia.tos.yard.model.IYardPlanBoundary;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.Tool;
import org.eclipse.gef.editparts.RootTreeEditPart;
import org.eclipse.gef.editparts.ZoomListener;
import org.eclipse.gef.ui.actions.ZoomInAction;
import org.eclipse.gef.ui.actions.ZoomOutAction;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IContributionManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.nebula.widgets.pgroup.PGroup;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Monitor;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.e4.ui.model.application.ui.basic.MPart;
import org.eclipse.e4.ui.workbench.modeling.EModelService;
import org.eclipse.ui.internal.WorkbenchPage;

/**
 * Receives change notifications as an IChangedSubjectListener. It registers with the
 * OpusTaskSupporter found in createPartControl and unregisters in dispose.
 */
public class YardSectionView extends PlanGefView implements
		IChangedSubjectListener {

	/**
	 * The one root edit part for the canvas. Its zoom manager drives the zoom actions, the zoom
	 * listener, the zoom combo and the size computed in fitWindowSize.
	 */
	private final GefScalableRootEditPart rootEditPart = new GefScalableRootEditPart();
	/**
	 * Location tree in the first grid column. It has its own EditDomain, separate from the canvas.
	 */
	ExtansionTreeViewer treeViewer = null;
	/**
	 * Bay combo on the toolbar, created in initializeToolBar. The move actions read and drive it,
	 * and initializeView may remove it again.
	 */
	YardLocationComboContribution locComp = null;
	/**
	 * View state shared by everything in this view. It is taken from getParam() in
	 * createPartControl or created lazily by createViewProperty, and initializeView also stores it
	 * as a viewer property so the palette buttons can read it.
	 */
	private YardSectionProperties viewProperty;
	/**
	 * Builds both the canvas model (getContents) and the tree model (getTreeContents) from the
	 * current view property.
	 */
	private final YardSectionProvider dataProvider = new YardSectionProvider();
	/**
	 * One targeting tool instance, used as the selection, default and active tool and restored by
	 * the "Initialize Tool" button.
	 */
	Tool tool = TPlanTargetingToolFactory.createTplanTargetingTool();

	public static final String ID = "com.evratia.tos.ui.yard.views.YardSectionView";

	/**
	 * Resolved once through the service finder when the class loads, and shared by every instance
	 * of the view.
	 */
	static IYardCache yardCache = (OpusUIServiceFinder
			.getService(IYardCache.class));

	private Composite treeComp;
	private Composite compPalette;
	private Label paletteButton;
	private IOpusTaskFactory taskSupporter;
	/**
	 * Palette groups built by pFactory in createPaletteViewer. The field is null until then.
	 */
	private List<PGroup> groupList = null;
	private PGroupFactory pFactory;
	/**
	 * Maps a zoom value to a layout id, which is stored as the property's sticker id before each
	 * refresh.
	 */
	private CellZoomLevelComboContribution zoomModeCombo = null;

	/**
	 * The test passes only when every bit of subjectID lies inside the union of the three flags.
	 * With the values 1, 2 and 4 the mask is 7: subject 5 gives 5 & 7 = 5 and passes, and subject
	 * 8 gives 0 and fails. Subject 0 also passes, because 0 & 7 equals 0.
	 */
	@Override
	public boolean isConcernedSubject(int subjectID) {
		/* inventory (1), restrict (2) and category (4) subjects */
		if (subjectID == (subjectID & (IChangedSubjectID.CHANGED_INVENTORY | IChangedSubjectID.CHANGED_RESTRICTOR
				| IChangedSubjectID.CHANGED_YARD_CATEGORY_PLAN))) {
			return true;
		}
		return false;
	}

	@Override
	public void changedSubject(final int subjectID, final Object changed) {
		// A null or empty list ends the call before any UI work is queued.
		final List list = (List) changed;
		if (list == null || (list instanceof List<?> && list.isEmpty())) {
			return;
		}

		// Notifications may arrive off the UI thread, so the update is queued to the display
		// thread. The current selection is read inside run(), before deselectAll, so it can be
		// mapped onto the rebuilt parts afterwards.
		PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
			@Override
			public void run() {
				ISelection selection = getGraphicalViewer().getSelection();
				// Each branch compares subjectID for equality. A combined value such as 3 passes
				// isConcernedSubject but matches none of them, so nothing is rebuilt.
				if (subjectID == IChangedSubjectID.CHANGED_INVENTORY) {
					// Inventory changes rebuild the canvas only when the provider finds a changed
					// container relevant to this view's property. Category and restrictor changes
					// always rebuild it.
					if (dataProvider.isConcernedCntr(list, viewProperty)) {
						getGraphicalViewer().deselectAll();
						long t1 = System.currentTimeMillis();
						dataProvider.updateChangedSubject(list, viewProperty);
						long t2 = System.currentTimeMillis();

						t1 = t2;
						synchronizeSelection(selection);
						t2 = System.currentTimeMillis();
					}
				} else if (subjectID == IChangedSubjectID.CHANGED_YARD_CATEGORY_PLAN) {
					getGraphicalViewer().deselectAll();
					dataProvider.updateChangedYardCategoryPlanSubject(list,
							viewProperty);
					synchronizeSelection(selection);
				} else if (subjectID == IChangedSubjectID.CHANGED_RESTRICTOR) {
					getGraphicalViewer().deselectAll();
					dataProvider.updateChangedRestrictorSubject(list,
							viewProperty);
					synchronizeSelection(selection);
				}
			}

			// Rebuilding replaces the edit parts, so each old selected part is matched by model id
			// to every new part with that id. Only new parts whose parent model id equals the old
			// parent's are kept, so the same container shown under another parent is not selected.
			// A part that is already in the list is not added again.
			private void synchronizeSelection(ISelection selection) {
				List<EditPart> sels = ((IStructuredSelection) selection)
						.toList();
				List<EditPart> newSelection = new ArrayList<EditPart>();
				for (EditPart part : sels) {
					if (part instanceof YardSectionRootEditPart) {
						// deselectAll has already run, so returning here leaves the canvas with
						// nothing selected when the section root was part of the old selection.
						return;
					}
					UIBasicModel selModel = (UIBasicModel) part.getModel();
					List<EditPart> oldParts = EditPartFinder.findEditParts(
							getGraphicalViewer(), selModel.getId());
					if (oldParts != null) {
						for (EditPart oldPart : oldParts) {
							/*
							 * when it has same inventory id, select it which
							 * has same parent with old select
							 */
							UIBasicModel pModel = ((UIBasicModel) part
									.getModel()).getParent();
							UIBasicModel oldPModel = ((UIBasicModel) oldPart
									.getModel()).getParent();
							if (pModel.getId().equals(oldPModel.getId())) {
								if (!newSelection.contains(oldPart)) {
									newSelection.add(oldPart);
								}
							}
						}
					}
				}

				// Replaces the whole selection, and an empty list clears it.
				getGraphicalViewer().setSelection(
						new StructuredSelection(newSelection.toArray()));
			}
		});
	}

	/**
	 * Installs this view's scalable root edit part so its zoom manager is the one used here. It
	 * also attaches a context menu that reads from this view's action registry, so the actions
	 * registered in createActions appear in it.
	 */
	protected void configureGraphicalViewer() {
		super.configureGraphicalViewer();

		GraphicalViewer viewer = getGraphicalViewer();
		viewer.setRootEditPart(rootEditPart);

		LayoutContextMenuProvider menuProvider = new LayoutContextMenuProvider(
				viewer);
		menuProvider.setRegistry(getActionRegistry());
		viewer.setContextMenu(menuProvider);
	}

	/**
	 * Called from initializeToolBar during createCanvasComposite, after createTreeComposite, so
	 * treeComp already exists for the show-tree action. Every action is registered under its own
	 * id, and those that depend on the canvas selection are also listed in getSelectionActions().
	 */
	protected void createActions() {
		final ShowWidgetAction showTreeAction = new ShowWidgetAction(this,
				treeComp) {
			@Override
			public void run() {
				// After super.run(), a checked action means the tree is hidden, so the property
				// gets the inverse of the check state.
				super.run();
				if (isChecked()) {
					viewProperty.setShowLocationTree(false);
				} else {
					viewProperty.setShowLocationTree(true);
				}
				// Refits the shell because the 180-pixel tree column is now included or dropped.
				fitWindowSize();
			}
		};
		getActionRegistry().registerAction(showTreeAction);

		final ZoomInAction zoomInAction = new ZoomInAction(
				getRootEditPart().getZoomManager()) {
			@Override
			public void run() {
				// The layout id for the target zoom is stored as the sticker id before setZoom, so
				// the refresh already draws with the layout for the new level.
				double nextZoom = rootEditPart.getZoomManager()
						.getNextZoomLevel();
				String layoutId = zoomModeCombo.getLayout(nextZoom);
				viewProperty.setStickerId(layoutId);
				rootEditPart.getZoomManager().setZoom(nextZoom);
				// This refreshes the contents directly, and the zoom listener registered below
				// refreshes the first root child again.
				rootEditPart.getContents().refresh();
			}
		};
		getActionRegistry().registerAction(zoomInAction);

		final ZoomOutAction zoomOutAction = new ZoomOutAction(
				getRootEditPart().getZoomManager()) {
			@Override
			public void run() {
				double previosZoom = rootEditPart.getZoomManager()
						.getPreviousZoomLevel();
				String layoutId = zoomModeCombo.getLayout(previosZoom);
				viewProperty.setStickerId(layoutId);
				rootEditPart.getZoomManager().setZoom(previosZoom);
				refreshViewer();
			}

		};

		// Refreshes on every zoom change, including the ones made by initializeView and the zoom
		// actions. This listener is added here, so the setZoom call in createPartControl, which
		// runs before the canvas exists, does not trigger it.
		rootEditPart.getZoomManager().addZoomListener(new ZoomListener() {
			@Override
			public void zoomChanged(double zoom) {
				refreshViewer();
			}
		});

		getActionRegistry().registerAction(zoomOutAction);

		final ShowMovePreviousAction movePreviousAction = new ShowMovePreviousAction(
				this) {
			@Override
			public void run() {
				// A selection index of 0, or -1 when nothing is selected, leaves the combo
				// unchanged. From index 3 it selects 2, reads the IBay stored as data under the
				// new text, and builds a yard Location from the bay's block id and bay id. That
				// Location is passed to sendChangedBay, which rebuilds the view for that bay.
				int currentIndex = locComp.getCmbYardLoc().getCmbBay()
						.getSelectionIndex();
				if (currentIndex > 0) {
					locComp.getCmbYardLoc().getCmbBay()
							.select(currentIndex - 1);

					IBay iBay = (IBay) locComp.getCmbYardLoc().getCmbBay()
							.getData(locComp.getCmbYardLoc().getCmbBay()
									.getText());
					Location loc = new Location(Location.YARD);
					loc.setPsnIdxNo1(iBay.getBlockId());
					loc.setPsnIdxNo2(iBay.getId());

					locComp.sendChangedBay(loc);
				}
			}
		};
		getActionRegistry().registerAction(movePreviousAction);

		final ShowMoveNextAction moveNextAction = new ShowMoveNextAction(this) {
			@Override
			public void run() {
				int currentIndex = locComp.getCmbYardLoc().getCmbBay()
						.getSelectionIndex();
				// With 5 items the last index is 4, so index 4 stays put and index 2 moves to 3.
				// With nothing selected (-1) the combo moves to item 0.
				int maxBayIndex = locComp.getCmbYardLoc().getCmbBay()
						.getItemCount() - 1;

				if (maxBayIndex > currentIndex) {
					locComp.getCmbYardLoc().getCmbBay()
							.select(currentIndex + 1);

					IBay iBay = (IBay) locComp.getCmbYardLoc().getCmbBay()
							.getData(locComp.getCmbYardLoc().getCmbBay()
									.getText());
					Location loc = new Location(Location.YARD);
					loc.setPsnIdxNo1(iBay.getBlockId());
					loc.setPsnIdxNo2(iBay.getId());

					locComp.sendChangedBay(loc);
				}
			}
		};
		getActionRegistry().registerAction(moveNextAction);

		// Starts checked. run() acts only when the action ends up checked, then switches to the
		// current perspective and rebuilds the canvas. Old selected parts are mapped back by model
		// id to a single new part each, without the parent matching done in synchronizeSelection.
		Action action = new ShowCurrentAction(this) {
			@Override
			public void run() {
				if (isChecked()) {
					viewProperty.setTimePerspective(TimePerspective.CURRENT);
					ISelection selection = getGraphicalViewer().getSelection();
					getGraphicalViewer().deselectAll();
					dataProvider.changeTimePerspective(viewProperty);

					List<EditPart> sels = ((IStructuredSelection) selection)
							.toList();
					List<EditPart> newSelection = new ArrayList<EditPart>();
					for (EditPart part : sels) {
						if (part instanceof YardSectionRootEditPart) {
							// As in synchronizeSelection, a selected section root leaves the
							// rebuilt canvas with nothing selected.
							return;
						}
						UIBasicModel selModel = (UIBasicModel) part.getModel();
						EditPart oldPart = (EditPart) EditPartFinder.findEditPart(
								getGraphicalViewer(), selModel.getId());
						if (oldPart != null)
							newSelection.add(oldPart);
					}
					getGraphicalViewer().setSelection(
							new StructuredSelection(newSelection.toArray()));
				}
			}
		};
		action.setChecked(true);
		getActionRegistry().registerAction(action);

		// Does the same as the current-perspective action, but switches to the future perspective.
		action = new ShowFutureAction(this) {
			@Override
			public void run() {
				if (isChecked()) {
					viewProperty.setTimePerspective(TimePerspective.FUTURE);

					rootEditPart.getContents().getModel();
					ISelection selection = getGraphicalViewer().getSelection();
					getGraphicalViewer().deselectAll();
					dataProvider.changeTimePerspective(viewProperty);

					List<EditPart> sels = ((IStructuredSelection) selection)
							.toList();
					List<EditPart> newSelection = new ArrayList<EditPart>();
					for (EditPart part : sels) {
						if (part instanceof YardSectionRootEditPart) {
							return;
						}
						UIBasicModel selModel = (UIBasicModel) part.getModel();
						EditPart oldPart = (EditPart) EditPartFinder.findEditPart(
								getGraphicalViewer(), selModel.getId());
						if (oldPart != null)
							newSelection.add(oldPart);
					}
					getGraphicalViewer().setSelection(
							new StructuredSelection(newSelection.toArray()));

				}
			}
		};
		getActionRegistry().registerAction(action);
		getSelectionActions().add(action.getId());

		// After super.run() the suppress flag mirrors the check state, and the canvas is refreshed
		// so it is redrawn with that flag.
		action = new SuppressfilterAction(this) {
			@Override
			public void run() {
				super.run();
				viewProperty.setSuppressFilter(isChecked());
				refreshViewer();

			}

		};
		getActionRegistry().registerAction(action);
		getSelectionActions().add(action.getId());

		getActionRegistry().registerAction(
				new BoundaryDeleteAction(this, BoundaryDeleteAction.MODE_DEL));
		// These IDs are registered with the MODE_DEL suffix, so the selection-action ID must
		// carry the same suffix.
		getSelectionActions().add(
				BoundaryDeleteAction.ID + BoundaryDeleteAction.MODE_DEL);
		getActionRegistry().registerAction(
				new RestrictDeleteAction(this, RestrictDeleteAction.MODE_DEL));
		getSelectionActions().add(
				RestrictDeleteAction.ID + RestrictDeleteAction.MODE_DEL);
		// Driving-lane and stackable-slot actions are built with SWT.NONE, so their plain ID is
		// the one listed for selection updates.
		getActionRegistry().registerAction(
				new DrivingLaneSetAction(this, SWT.NONE));
		getSelectionActions().add(DrivingLaneSetAction.ID);
		getActionRegistry().registerAction(
				new StackableSlotSetAction(this, SWT.NONE));
		getSelectionActions().add(StackableSlotSetAction.ID);
		getActionRegistry().registerAction(
				new TunnelDeleteAction(this, TunnelDeleteAction.MODE_DEL));
		getSelectionActions().add(
				TunnelDeleteAction.ID + TunnelDeleteAction.MODE_DEL);
		getActionRegistry().registerAction(
				new ContainerDetailAction(this, SWT.NONE));
		// These actions are listed by literal id strings, which are matched exactly as written.
		getSelectionActions().add("action.open.container");
		getActionRegistry().registerAction(
				new AreaContainerListAction(this, SWT.NONE));
		getSelectionActions().add("action.open.area.container.list");
		getActionRegistry().registerAction(
				new YardCategoryPlanAction(this, SWT.NONE));
		getSelectionActions().add("action.open.yard.category.paln");
		getActionRegistry().registerAction(
				new CancelLoadingPlanAction(this, SWT.NONE));
		getSelectionActions().add("action.cancel.loanding.plan");
		getActionRegistry().registerAction(
				new ContainerRemarkAction(this, SWT.NONE));
		getSelectionActions().add("action.apply.remark");
	}

	/**
	 * Actual creating canvas composite (usually gef canvas)
	 * 
	 * @param parent
	 */
	private void createCanvasComposite(Composite parent) {
		// FillLayout lets the GEF canvas fill this composite, and the grid data makes it the only
		// column that grabs space in both directions. The toolbar, and with it every action, is
		// built only after the viewer exists.
		Composite sectionViewComp = new Composite(parent, SWT.NONE);
		sectionViewComp.setLayout(new FillLayout());
		sectionViewComp.setLayoutData(new GridData(SWT.FILL, SWT.FILL,
				true, true));

		createGraphicalViewer(sectionViewComp);
		initializeToolBar(getToolBarManager());

		final GraphicalViewer viewer = getGraphicalViewer();
		// Resizing refreshes only when the viewer already has contents, so resizes during
		// construction do nothing.
		sectionViewComp.addControlListener(new ControlAdapter() {
			@Override
			public void controlResized(ControlEvent e) {
				if (getGraphicalViewer() != null) {
					if (getGraphicalViewer().getContents() != null) {
						refreshViewer();
					}
				}

			}
		});

		// Adds the canvas viewer to the selection synchronizer.
		getSelectionSynchronizer().addViewer(viewer);
	}

	/**
	 * Left empty. The canvas contents are replaced from the tree selection listener through
	 * dataProvider.
	 */
	protected void initializeGraphicalViewer() {
		// NOP
	}

	/**
	 * The canvas uses this factory, and the tree creates its own YardEditPartFactory instance.
	 */
	protected EditPartFactory createEditPartFactory() {
		return new YardEditPartFactory();
	}

	/**
	 * Pallet Viewer Creation.
	 * 
	 * @param parent
	 *            for grid layout.
	 */
	protected Composite createPaletteViewer(Composite parent) {
		// Fourth grid column. Its 170-pixel width hint is the same width that hideShowPalette
		// restores and fitWindowSize adds when the palette is open.
		compPalette = new Composite(parent, SWT.NONE);
		compPalette.setLayout(new GridLayout(1, false));

		compPalette.setBackground(ColorConstants.white);
		GridData paletteLayout = new GridData(SWT.FILL, SWT.FILL, false,
				true);
		paletteLayout.widthHint = 170;
		compPalette.setLayoutData(paletteLayout);

		ToolBar toolBar = new ToolBar(compPalette, SWT.RIGHT | SWT.FLAT
				| SWT.VERTICAL);
		GridDataFactory.fillDefaults().grab(false, false).hint(170, SWT.DEFAULT)
				.applyTo(toolBar);

		ToolItem item = new ToolItem(toolBar, SWT.RADIO);
		item.setText("Horizontal");
		item.setImage(ResourceManager.getImage(ResourceManager
				.getImageDescriptor("images/vsp/icon/dir_out.ico")));
		item.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The orientation buttons read the property object that initializeView stores
				// under this viewer key, not the field directly.
				YardSectionProperties property = (YardSectionProperties) getGraphicalViewer()
						.getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");
				property.setVerticalFirst(false);
			}
		});
		item.setSelection(true);

		item = new ToolItem(toolBar, SWT.RADIO);
		item.setText("Vertical");
		item.setImage(ResourceManager.getImage(ResourceManager
				.getImageDescriptor("images/vsp/icon/dir_fill.ico")));
		item.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				YardSectionProperties property = (YardSectionProperties) getGraphicalViewer()
						.getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");
				property.setVerticalFirst(true);
			}
		});

		new ToolItem(toolBar, SWT.SEPARATOR);
		item = new ToolItem(toolBar, SWT.NONE);
		item.setText("Initialize Tool");
		item.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				YardSectionProperties property = (YardSectionProperties) getGraphicalViewer()
						.getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");
				// Clears any pending creation request, puts the shared targeting tool back as both
				// active and default tool, and collapses every palette group.
				property.setRequestType(null);
				property.setSelectionObject(null);

				getGraphicalViewer().getEditDomain().setActiveTool(tool);
				getGraphicalViewer().getEditDomain().setDefaultTool(tool);
				for (PGroup group : groupList) {
					pFactory.hideSelectionGroup(group, groupList);
				}
			}
		});
		item.setImage(ResourceManager.getImage(ResourceManager
				.getImageDescriptor("icons/ship/cursor_black.png")));

		/* Container Type */
		if (ConfigCache.getBoolean(ConfigIds.USE_YARD_TWIN)) {
			new ToolItem(toolBar, SWT.SEPARATOR);

			item = new ToolItem(toolBar, SWT.RADIO);
			item.setText("Single");
			item.setImage(ResourceManager.getImage(ResourceManager
					.getImageDescriptor("icons/container/bulk.png")));
			item.setSelection(true);
			item.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					YardSectionProperties property = (YardSectionProperties) getGraphicalViewer()
							.getProperty(
									"com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");

					property.setSpreaderType(SpreaderType.SINGLE);
				}
			});

			item = new ToolItem(toolBar, SWT.RADIO);
			item.setText("Twin");
			item.setImage(ResourceManager.getImage(ResourceManager
					.getImageDescriptor("icons/ship/TW1.png")));
			item.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					YardSectionProperties property = (YardSectionProperties) getGraphicalViewer()
							.getProperty(
									"com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");
					property.setSpreaderType(SpreaderType.TWIN);
				}
			});
		}
		new ToolItem(toolBar, SWT.SEPARATOR);
		toolBar.setBackground(ColorConstants.white);

		Label label = new Label(compPalette, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(label);

		// Every request type other than CHANGE_JOB leaves that group out, so viewProperty and its
		// request type must already be set when this runs.
		Set<String> excluedSet = new HashSet<String>();
		/* the CHANGE_JOB group is only shown when it was requested */
		if (!viewProperty.getRequestType().equals("CHANGE_JOB")) {
			excluedSet.add("CHANGE_JOB");
		}
		pFactory = new PGroupFactory(compPalette, getGraphicalViewer(),
				YardSectionView.ID);
		groupList = pFactory.createPGroup(2, excluedSet);
		if (viewProperty != null && groupList != null) {
			// Opens the group that matches the property's current request type.
			pFactory.selection(viewProperty.getRequestType(), groupList);
		}
		// Returns the given parent, while the palette composite is kept in compPalette.
		return parent;
	}

	@Override
	public void createPartControl(Composite parent) {
		Object param = getParam();
		if ((param != null) && (param instanceof YardSectionProperties)) {
			viewProperty = (YardSectionProperties) param;
		}

		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 4;
		gridLayout.marginHeight = 0;
		gridLayout.marginWidth = 1;
		gridLayout.verticalSpacing = 1;
		gridLayout.horizontalSpacing = 1;

		parent.setLayout(gridLayout);

		if (viewProperty != null) {
			rootEditPart.getZoomManager().setZoom(viewProperty.getZoomLevel());
		}

		createTreeComposite(parent);
		createCanvasComposite(parent);
		createPartition(parent);
		createPaletteViewer(parent);

		getGraphicalViewer().getEditDomain().setDefaultTool(tool);
		getGraphicalViewer().getEditDomain().setActiveTool(tool);

		findIOpusTaskFactory();

		// The section zoom levels are installed only after the first setZoom, and initializeView
		// applies the property's zoom again once they are in place.
		rootEditPart.getZoomManager().setZoomLevels(GefZoom.SECTION_ZOOM_LEVEL);
		taskSupporter.addListener(this);
	}

	/**
	 * Narrow 15-pixel third column. Clicking the strip, its arrow image or any of its letters
	 * toggles the palette.
	 */
	private void createPartition(Composite parent) {
		Composite partionComp = new Composite(parent, SWT.NONE);
		GridLayout partionLayout = new GridLayout(1, false);
		partionLayout.marginHeight = 1;
		partionLayout.marginWidth = 1;
		partionLayout.verticalSpacing = 1;
		partionLayout.horizontalSpacing = 1;
		partionComp.setLayout(partionLayout);
		GridData gd_composite = new GridData(SWT.CENTER, SWT.FILL, false,
				false, 1, 1);
		gd_composite.widthHint = 15;
		partionComp.setLayoutData(gd_composite);
		partionComp.setBackground(ColorConstants.white);

		paletteButton = new Label(partionComp, SWT.FLAT);
		paletteButton.setForeground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
		paletteButton.setAlignment(SWT.RIGHT);
		GridData gd_button = new GridData(SWT.CENTER, SWT.CENTER, false, false,
				1, 1);
		gd_button.widthHint = 15;
		paletteButton.setLayoutData(gd_button);
		paletteButton.setBackground(ColorConstants.white);
		paletteButton.setImage(ResourceManager.getImage(ResourceManager
				.getImageDescriptor("images/ydp/icon/right.png")));
		MouseAdapter adapter = new MouseAdapter() {
			@Override
			public void mouseUp(MouseEvent e) {
				hideShowPalette();
			}
		};

		partionComp.addMouseListener(adapter);
		paletteButton.addMouseListener(adapter);

		// The empty first entry makes an unstyled spacer label above the letters, and every label
		// still gets the click handler.
		String[] pallete = { "", "P", "A", "L", "E", "T", "T", "E" };

		for (int i = 0; i < pallete.length; i++) {
			Label lblA = new Label(partionComp, SWT.NONE);
			if (!"".equals(pallete[i])) {
				lblA.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false, 1, 1));
				lblA.setAlignment(SWT.CENTER);
				lblA.setText(pallete[i]);
				lblA.setBackground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
				lblA.setForeground(SWTResourceManager.getColor(SWT.COLOR_GRAY));
				lblA.setFont(SWTResourceManager.getFont("Arial", 12, SWT.BOLD));
			}
			lblA.addMouseListener(adapter);
		}
	}

	@Override
	protected UIBasicModel createRootModel() {
		return dataProvider.getContents(viewProperty);
	}

	@Override
	protected Tool createSelectionTool() {
		return tool;
	}

	/**
	 * First grid column, 180 pixels wide, which is the width fitWindowSize adds while the tree is
	 * shown. The tree is filled once from dataProvider's tree model.
	 */
	private void createTreeComposite(Composite parent) {
		treeComp = new Composite(parent, SWT.NONE);
		GridData gdTreeComp = new GridData(SWT.LEFT, SWT.FILL, false, true);
		gdTreeComp.widthHint = 180;
		treeComp.setLayoutData(gdTreeComp);
		treeComp.setLayout(new GridLayout());

		treeViewer = new ExtansionTreeViewer();
		treeViewer.createControl(treeComp);
		treeViewer.setEditDomain(new EditDomain());

		RootTreeEditPart rootTreeEditPart = new RootTreeEditPart();
		rootTreeEditPart.setWidget(treeViewer.getControl());
		treeViewer.setRootEditPart(rootTreeEditPart);
		treeViewer.setEditPartFactory(new YardEditPartFactory());

		LocationModel list = dataProvider.getTreeContents();
		treeViewer.setContents(list);
		treeViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				List<LoctionEditPart> locs = ((IStructuredSelection) event
						.getSelection()).toList();
				if (!locs.isEmpty()) {
					// The last selected location becomes the first location and is shown in the
					// bay combo. Any exception here is ignored so the canvas is still rebuilt
					// below.
					try {
						viewProperty.setFirstLoction(locs.get(locs.size() - 1)
								.getLocation());
						locComp.setLocation(viewProperty.getFirstLoction());
					} catch (Exception e) {

					}
				}
				// Collections.sort is stable, so sorting by bay and then by block gives block
				// order with bays ascending inside each block. Entries (B,02), (A,05) and (A,01)
				// become (A,01), (B,02), (A,05) after the bay sort, then (A,01), (A,05), (B,02)
				// after the block sort.
				Collections.sort(locs, LocationComparator.compareBayAsc);
				Collections.sort(locs, LocationComparator.compareBlockAsc);
				List<Location> locations = new ArrayList<Location>();
				for (LoctionEditPart part : locs) {
					LocationModel model = (LocationModel) part.getModel();
					// Locations with a second position index (bay-level entries) are taken as they
					// are. Entries without one are kept only for the block type below.
					if (model.getLocation() != null
							&& !NullChecker.isNullOrEmpty(model.getLocation()
									.getPsnIdxNo2())) {
						locations.add(model.getLocation());
					} else {
						if (model.getDefine() != null
								&& model.getDefine() instanceof IBlock) {
							IBlock iblock = (IBlock) model.getDefine();
							String blockType = iblock.getType();
							/* area blocks are selected as a whole */
							if ("1009A".equals(blockType))
								locations.add(model.getLocation());
						}
					}
				}
				// The canvas contents are replaced wholesale for the new locations. The global
				// container selection is then applied again, because the old edit parts are gone.
				viewProperty.setLocations(locations);
				getGraphicalViewer().setContents(
						dataProvider.getContents(viewProperty));
				/* synchronized selection */
				syncSelection_ContainerParticular(ContainerSelectionManager
						.getSelection());

			}
		});

	}

	/**
	 * YardSectionProperties initialize
	 * 
	 * @param prop
	 */
	public void initializeView(YardSectionProperties prop) {
		// Applies viewProperty to a view that already has its controls and actions. Every step is
		// inside one try block, so an exception, such as an empty location list at the get(0)
		// below, prints a stack trace and skips all the steps after it.
		try {
			// Must happen before the palette buttons are used, because their listeners read the
			// property from this key.
			getGraphicalViewer().setProperty(
					"com.evratia.tos.ui.gef.viewer.ViewerPropertyKey", viewProperty);

			String layoutId = zoomModeCombo.getLayout(viewProperty
					.getZoomLevel());
			viewProperty.setStickerId(layoutId);
			if (!StringUtil.isEmpty(viewProperty.getCallModule())) {
				this.setPartName(viewProperty.getCallModule());
			}

			// Selecting in the tree fires its listener, which sets the canvas contents for these
			// locations.
			synchronizedTreeSelection(treeViewer);

			if (viewProperty != null) {
				rootEditPart.getZoomManager().setZoom(
						viewProperty.getZoomLevel());
			}

			syncSelection_ContainerParticular(ContainerSelectionManager
					.getSelection());

			IAction currentAction = getActionRegistry().getAction(
					"action.time.current");
			IAction futureAction = getActionRegistry().getAction(
					"action.time.future");

			// The two time actions are checked to match the property's perspective. Any other
			// value leaves them unchanged.
			if (viewProperty != null
					&& viewProperty.getTimePerspective() == TimePerspective.CURRENT) {
				currentAction.setChecked(true);
				futureAction.setChecked(false);
			}

			if (viewProperty != null
					&& viewProperty.getTimePerspective() == TimePerspective.FUTURE) {
				currentAction.setChecked(false);
				futureAction.setChecked(true);
			}

			viewProperty
					.setFirstLoction(viewProperty.getLocations()
							.get(0));
			IAction action = getActionRegistry().getAction("action.show.loc_tree");
			IAction prevAction = getActionRegistry().getAction("action.move.previous");
			IAction nextAction = getActionRegistry().getAction("action.move.after");

			// When the view is not a single view, the tree is forced hidden and the tree and move
			// actions are disabled.
			if (!viewProperty.isSingleView()) {
				viewProperty.setShowLocationTree(false);
				action.setEnabled(false);
				prevAction.setEnabled(false);
				nextAction.setEnabled(false);
			} else {
				action.setEnabled(true);
				prevAction.setEnabled(true);
				nextAction.setEnabled(true);
			}

			// The check state is set first so that run() applies the matching tree visibility and
			// refits the window.
			if (!viewProperty.isShowLocationTree()) {
				action.setChecked(true);
				action.run();
			} else {
				action.setChecked(false);
				action.run();
			}
			if (locComp.isVisible())
				locComp.setLocation(viewProperty.getFirstLoction());

			hideShowPalette(viewProperty.isOpenPallette());
			// With more than one location, the bay combo and the move buttons are removed from
			// their managers and both managers are updated. Otherwise the move buttons are added
			// to the toolbar.
			if (viewProperty.getLocations().size() > 1) {
				locComp.setVisible(false);
				IContributionManager parent = locComp.getParent();
				parent.remove(locComp);
				IToolBarManager toolbar = getViewSite().getActionBars()
						.getToolBarManager();
				toolbar.remove("action.move.previous");
				toolbar.remove("action.move.after");
				toolbar.update(true);
				parent.update(true);
			} else {
				IToolBarManager toolbar = getViewSite().getActionBars()
						.getToolBarManager();
				toolbar.add(getActionRegistry().getAction("action.move.previous"));
				toolbar.add(getActionRegistry().getAction("action.move.after"));
			}

			/* request type set */
			String reqType = pFactory.getRequestType();
			Object reqObj = pFactory.getSelectionObj();
			// The factory's request type is adopted only when the property holds the plain
			// "selection" request and the factory holds something else.
			if ("selection".equals(viewProperty.getRequestType())
					&& !"selection".equals(reqType)) {
				viewProperty.setSelectionObject(reqObj);
				viewProperty.setRequestType(reqType);
			}

			/* set pallete */
			setPallette(viewProperty);
			detachView();
			// The bay combo is hidden while the palette is open.
			locComp.setVisible(!viewProperty.isOpenPallette());

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Opens the palette group for the request type and shows the chosen object in that group's
	 * "ACTION_COMPOSITE". A shift-plan queue with no name returns without changing the composite.
	 * A boundary adapter also sets the fixed-height creation option. Any exception is ignored.
	 */
	private void setPallette(YardSectionProperties viewProp) {
		Object object = viewProp.getSelectionObject();
		try {
			PGroup group = pFactory.selection(viewProp.getRequestType(),
					groupList);
			if (viewProp.getRequestType().equals("SHIFT_PLAN")
					&& object instanceof YardShiftPlanQueueAdapter) {
				YardShiftPlanQueueAdapter queueAdapter = (YardShiftPlanQueueAdapter) object;
				if (queueAdapter.getQueueName() == null) {
					return;
				}
				viewProp.setSelectionObject(queueAdapter);
				CreationContentComposite comp = (CreationContentComposite) group
						.getData("ACTION_COMPOSITE");
				comp.setContents(queueAdapter.getQueueName());
			} else if (object instanceof YardPlanBoundaryAdapter) {
				final IYardPlanBoundary iYardPlanBoundary = (YardPlanBoundaryAdapter) object;
				viewProp.setSelectionObject(iYardPlanBoundary);
				viewProp.setCreationObjectOption(PlanViewProperties.FIXED_HEIGHT);
				CreationContentComposite comp = (CreationContentComposite) group
						.getData("ACTION_COMPOSITE");
				comp.setContents(iYardPlanBoundary.getCategoryName());
			}
		} catch (Exception e) {

		}
	}

	/*
	 * Detaches this view from the perspective into its own window.
	 */
	private void detachView() {
		// Moves the view into its own window through the model service, at the place and size it has now.
		WorkbenchPage workbenchPage = (WorkbenchPage) getSite().getPage();
		// The primary and secondary ids find this view's reference so its model part can be
		// fetched.
		String viewId = getSite().getId();
		String secondaryId = getViewSite().getSecondaryId();
		IViewReference viewReference = workbenchPage.findViewReference(viewId,
				secondaryId);

		MPart part = viewReference.getPart(false).getSite().getService(MPart.class);
		Control control = (Control) part.getWidget();
		// Display.map with a null target converts the control's bounds to display coordinates, so
		// the detached window opens where the part was.
		org.eclipse.swt.graphics.Rectangle bounds = control.getDisplay().map(control.getParent(), null, control.getBounds());
		getSite().getWorkbenchWindow().getService(EModelService.class).detach(part, bounds.x, bounds.y, bounds.width, bounds.height);
		// Sizes the new window to the content.
		fitWindowSize();
	}

	/**
	 * Sizes the shell from the first content child's figure bounds, the zoom, the child count and
	 * the open side panels. It returns early with no contents, no children, a maximized shell, or
	 * a top-level shell without a parent. Exceptions are printed, not thrown.
	 */
	private void fitWindowSize() {
		try {
			Shell shell = getSite().getShell();
			if (getGraphicalViewer().getContents() == null)
				return;

			if (shell.getParent() == null)
				return;
			if (getGraphicalViewer().getContents().getChildren().isEmpty()) {
				return;
			}
			if (shell.getMaximized())
				return;
			BasicEditPart rootEp = (BasicEditPart) getGraphicalViewer()
					.getContents().getChildren().get(0);
			int chidSize = getGraphicalViewer().getContents().getChildren()
					.size();
			Object layout = ((BasicEditPart) getGraphicalViewer().getContents())
					.getFigure().getLayoutManager();

			int row = 1;
			// When the contents figure uses a draw2d GridLayout, the column count is its
			// numColumns capped by the child count. Otherwise it is 1.
			if (layout instanceof org.eclipse.draw2d.GridLayout)
				row = Math.min(((org.eclipse.draw2d.GridLayout) layout).numColumns, chidSize);

			// The size limit defaults to the primary monitor minus 50 by 300. The monitor that
			// holds the shell's top-left corner replaces it, minus 50 by 50.
			int mHeight = shell.getDisplay().getPrimaryMonitor().getBounds().height - 50;
			int mWidth = shell.getDisplay().getPrimaryMonitor().getBounds().width - 300;

			for (Monitor mor : shell.getDisplay().getMonitors()) {
				if (mor.getBounds().contains(shell.getBounds().x,
						shell.getBounds().y)) {
					mHeight = mor.getBounds().height - 50;
					mWidth = mor.getBounds().width - 50;
					break;
				}
			}
			Rectangle mainRec = rootEp.getFigure().getBounds();
			double zoom = rootEditPart.getZoomManager().getZoom();
			int treeWidth = viewProperty.isShowLocationTree() ? 180 : 0;
			int palletteWidth = viewProperty.isOpenPallette() ? 170 : 0;
			int spaceWidth = 50;

			// With a 400x300 child, zoom 1.0, 3 children, 2 grid columns, the tree shown and the
			// palette open, height is 300*1*3+70 = 970 and width is (400+50)*2*1+50+180+170 =
			// 1300. On a 1920x1080 monitor the limits are 1870x1030, so the shell becomes
			// 1300x970.
			int height = (int) (mainRec.height * zoom * chidSize) + 70;
			int width = (int) ((mainRec.width + spaceWidth) * row * zoom) + 50
					+ treeWidth + palletteWidth;

			// The height never drops below 500 before the monitor cap is applied.
			if (height < 500)
				height = 500;

			shell.setBounds(shell.getBounds().x, shell.getBounds().y,
					Math.min(mWidth, width), Math.min(mHeight, height));
			shell.layout();
			shell.setActive();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Trims each Location in viewProperty's list in place: area blocks keep only the first
	 * position index, and other locations keep the first two. Each trimmed location's toString()
	 * is used as the key for the tree model child, and that child's edit part comes from the
	 * registry. Missing parts and duplicates are skipped. Setting the tree selection runs the tree
	 * listener, which rebuilds the canvas.
	 */
	@SuppressWarnings("unchecked")
	private void synchronizedTreeSelection(ExtansionTreeViewer treeViewer) {
		UIBasicModel locModel = (UIBasicModel) treeViewer.getContents()
				.getModel();
		if (viewProperty == null) {
			return;
		}
		List<Location> locList = viewProperty.getLocations();
		List<EditPart> selections = new ArrayList<EditPart>();
		for (Location loc : locList) {
			if (LayoutUtil.isAreaBlock(loc)) {
				loc.setPsnIdxNo2(null);
				loc.setPsnIdxNo3(null);
				loc.setPsnIdxNo4(null);
			} else {
				loc.setPsnIdxNo3(null);
				loc.setPsnIdxNo4(null);
			}
			EditPart part = (EditPart) treeViewer.getEditPartRegistry().get(
					locModel.getChild(loc.toString()));
			if (part != null && !selections.contains(part)) {
				selections.add(part);
			}
		}
		treeViewer.setSelection(new StructuredSelection(selections));
	}

	/**
	 * YardSectionProperties initialize
	 * 
	 * @return YardSectionProperties
	 */
	@Override
	protected Object createViewProperty() {
		// Created only when no property was passed in, so later calls return the same instance.
		if (viewProperty == null) {
			viewProperty = new YardSectionProperties();
		}
		return viewProperty;
	}

	@Override
	public void dispose() {
		// Unregisters from the task supporter before the base class disposes the view.
		taskSupporter.removeListener(this);
		super.dispose();
	}

	/**
	 * Picks the first registered task factory that is an OpusTaskSupporter. taskSupporter stays
	 * null when there is none.
	 */
	private void findIOpusTaskFactory() {
		List<IOpusTaskFactory> list = OpusUIServiceFinder
				.getServices(IOpusTaskFactory.class);
		for (IOpusTaskFactory supporter : list) {
			if (supporter instanceof OpusTaskSupporter) {
				taskSupporter = supporter;
				break;
			}
		}
	}

	/**
	 * Actions are created first so the registry lookups below find them. Items go onto the view
	 * site's toolbar rather than the passed manager: move buttons, zoom mode combo, bay combo,
	 * color combo, the toggle actions, then zoom in and out.
	 */
	protected void initializeToolBar(IToolBarManager toolbarManager) {
		createActions();
		IToolBarManager toolbar = getViewSite().getActionBars()
				.getToolBarManager();
		toolbar.add(getActionRegistry().getAction("action.move.previous"));
		toolbar.add(getActionRegistry().getAction("action.move.after"));

		this.zoomModeCombo = new CellZoomLevelComboContribution(
				"G2015062300001") {

			@Override
			public void run(String modeCode) {

				// A mode change reads the current zoom again and stores the layout id for it as
				// the sticker id. Refresh errors are ignored.
				double currentZoomLevel = rootEditPart.getZoomManager()
						.getZoom();

				String layoutId = zoomModeCombo
						.getLayout(currentZoomLevel);

				viewProperty.setStickerId(layoutId);

				try {
					refreshViewer();
				} catch (Exception e) {

				}

			}

		};
		toolbar.add(this.zoomModeCombo);

		locComp = new YardLocationComboContribution() {
			@Override
			public void sendChangedBay(Location selLoc) {
				// Choosing a bay replaces the location list with that single location. The tree is
				// cleared and reselected, and its listener rebuilds the canvas.
				treeViewer.deselectAll();
				treeViewer.clearTreeSelection();
				List<Location> locs = new ArrayList<Location>();
				locs.add(selLoc);
				viewProperty.setFirstLoction(selLoc);
				viewProperty.setLocations(locs);

				synchronizedTreeSelection(treeViewer);
			}
		};

		toolbar.add(locComp);
		// The OR of these flags selects which color categories the combo offers. A choice is
		// stored in the property and redrawn.
		ColorComboContribution colorCombo = new ColorComboContribution(ColorComboContribution.PORT
				| ColorComboContribution.CLASS | ColorComboContribution.COMMODITY | ColorComboContribution.OPERATOR
				| ColorComboContribution.FE | ColorComboContribution.WEIGHT | ColorComboContribution.QC
				| ColorComboContribution.WEIGHT_VESSEL | ColorComboContribution.HEIGHT) {
			@Override
			public void run(int colorOption) {
				super.run(colorOption);
				viewProperty.setColorOption(colorOption);
				refreshViewer();
			}
		};
		toolbar.add(colorCombo);
		toolbar.add(getActionRegistry().getAction("action.suppress.filter"));
		toolbar.add(getActionRegistry().getAction("action.show.loc_tree"));
		toolbar.add(getActionRegistry().getAction("action.time.current"));
		toolbar.add(getActionRegistry().getAction("action.time.future"));

		toolbar.add(getActionRegistry().getAction(
				"org.eclipse.gef.zoom_in"));
		toolbar.add(getActionRegistry().getAction(
				"org.eclipse.gef.zoom_out"));
	}

	@Override
	public void receiveInternalEvent(TEvent tEvent) {
		String evtKey = tEvent.getPropertyName();
		if ("CHANGED_INVENTORY".equals(evtKey)) {
			changedSubject(1, tEvent.getNewValue());
		} else if ("HK_QUE".equals(evtKey)
				&& YardShiftPlanQueueAdapter.understandObject(tEvent
						.getNewValue())) {
			IJobQueue queueAdapter = new YardShiftPlanQueueAdapter(
					tEvent.getNewValue());
			viewProperty.setSelectionObject(queueAdapter);

			PGroup group = pFactory.selection(
					"SHIFT_PLAN", groupList);
			CreationContentComposite comp = (CreationContentComposite) group
					.getData("ACTION_COMPOSITE");
			comp.setContents(queueAdapter.getQueueName());
		}
		super.receiveInternalEvent(tEvent);
	}

	@Override
	public void receiveMDSEvent(TEvent tEvent) {
	}

	@Override
	public void refresh(TEvent tEvent) {
	}

	/**
	 * The view's own previous canvas selection, used to work out what was deselected. It is set
	 * back to null when the contents themselves are selected.
	 */
	private List lastSelections = null;

	@SuppressWarnings("unchecked")
	@Override
	public void selectionChanged(IWorkbenchPart part, ISelection selection) {
		super.selectionChanged(part, selection);
		if (part == this) {
			StructuredSelection s = (StructuredSelection) selection;
			List<EditPart> list = s.toList();
			clearDummyLastSelection();
			// Only an empty list stops here; a null location list still publishes the selection.
			if (viewProperty.getLocations() != null
					&& viewProperty.getLocations().isEmpty())
				return;
			List deselections = SelectionUtil.getDeselections(lastSelections,
					list);

			ContainerSelectionManager.putSelection(this, list, deselections);

			if (getGraphicalViewer() != null
					&& getGraphicalViewer().getContents() != null) {

				if (getGraphicalViewer().getContents().equals(selection)) {
					lastSelections = null;
				} else if (!list.isEmpty()
						&& list.get(0).equals(
								getGraphicalViewer().getContents())) {
					lastSelections = null;
				} else {
					lastSelections = new ArrayList(list);
				}
			}
		} else {
			StructuredSelection s = (StructuredSelection) selection;
			List list = s.toList();

			if (getGraphicalViewer() == null)
				return;
			List lista = getGraphicalViewer().getSelectedEditParts();

			// Refreshes the currently selected canvas parts so they redraw after another part's
			// selection changes.
			Iterator iterator = lista.iterator();
			while (iterator.hasNext()) {
				BasicEditPart parta = (BasicEditPart) iterator.next();
				parta.refresh();
			}

			iterator = list.iterator();
			while (iterator.hasNext()) {
				// Each selected object is handled in its own try block, so one failure does not
				// stop the rest.
				try {
					Object object = iterator.next();
					if (YardShiftPlanQueueAdapter.understandObject(object)) {
						IJobQueue queueAdapter = new YardShiftPlanQueueAdapter(
								object);
						viewProperty.setSelectionObject(queueAdapter);
						PGroup group = pFactory.selection(
								"SHIFT_PLAN",
								groupList);
						CreationContentComposite comp = (CreationContentComposite) group
								.getData("ACTION_COMPOSITE");
						comp.setContents(queueAdapter.getQueueName());
					} else if (YardPlanBoundaryAdapter
							.understandObject(object)) {
						final IYardPlanBoundary cPlanAdapter = new YardPlanBoundaryAdapter(
								object);
						viewProperty.setSelectionObject(cPlanAdapter);
						viewProperty.setCreationObjectOption(PlanViewProperties.FIXED_HEIGHT);
						PGroup group = pFactory.selection(
								"BOUNDARY_PLAN",
								groupList);
						CreationContentComposite comp = (CreationContentComposite) group
								.getData("ACTION_COMPOSITE");
						comp.setContents(cPlanAdapter.getCategoryName());
						// The boundary adapter is also kept as a temporary selection object.
						viewProperty.setSelectionTempObject(cPlanAdapter);
					}

				} catch (Exception e) {

				}
			}
		}
	}

	/**
	 * Walks backwards so removing an index does not skip the next entry. A container entry is kept
	 * when an edit part exists under its number or under "J:" plus its number, and the method
	 * reports whether any such entry is left.
	 */
	private boolean clearDummyLastSelection() {
		boolean isExitsSel = false;
		if (lastSelections != null) {
			for (int i = lastSelections.size() - 1; i >= 0; i--) {
				if (lastSelections.get(i) instanceof IHaveContainerParticular) {
					String cntrNo = ((IHaveContainerParticular) lastSelections
							.get(i)).getContainerParticular().getInventory()
							.getCntr().getCntrNo();
					EditPart part = (EditPart) EditPartFinder.findEditPart(
							getGraphicalViewer(), cntrNo);
					EditPart jpart = (EditPart) EditPartFinder.findEditPart(
							getGraphicalViewer(), "J:" + cntrNo);
					if (part == null && jpart == null) {
						lastSelections.remove(i);
					} else {
						isExitsSel = true;
					}
				}
			}
		}
		return isExitsSel;
	}

	/**
	 * 
	 * 컨테이너 셀렉션
	 * 
	 * @param selectionList
	 * @return
	 */
	protected StructuredSelection syncSelection_ContainerParticular(
			List selectionList) {

		// Maps each container entry to an edit part by container number, falling back to "J:" plus
		// the number, and keeps only selectable parts. No matches clear the canvas selection. The
		// input list is returned wrapped in a selection, or null after clearing when the list is
		// null or the viewer or its contents are missing.
		if (selectionList != null && getGraphicalViewer() != null
				&& getGraphicalViewer().getRootEditPart() != null
				&& getGraphicalViewer().getRootEditPart().getContents() != null) {

			List<EditPart> newSelectionEp = new ArrayList<EditPart>();

			for (Object object : selectionList) {
				if (object instanceof IHaveContainerParticular) {
					String cntrNo = ((IHaveContainerParticular) object)
							.getContainerParticular().getInventory().getCntr()
							.getCntrNo();
					EditPart part = (EditPart) EditPartFinder.findEditPart(
							getGraphicalViewer(), cntrNo);
					if (part == null) {
						part = (EditPart) EditPartFinder.findEditPart(
								getGraphicalViewer(), "J:" + cntrNo);
					}

					if (part != null && part.isSelectable()) {
						newSelectionEp.add(part);
					}

				}
			}

			if (newSelectionEp != null && !newSelectionEp.isEmpty()) {
				getGraphicalViewer().setSelection(
						new StructuredSelection(newSelectionEp));
			} else {
				getGraphicalViewer().setSelection(
						new StructuredSelection(Collections.EMPTY_LIST));
			}
			return new StructuredSelection(selectionList);
		} else {
			if (getGraphicalViewer() != null)
				getGraphicalViewer().setSelection(new StructuredSelection());
			return null;
		}
	}

	/**
	 * A width hint of 0 means the palette is hidden, so the click shows it. Any other width hides
	 * it, and the shell is refitted either way.
	 */
	private void hideShowPalette() {
		GridData gd = (GridData) compPalette.getLayoutData();
		int hint = gd.widthHint;
		if (hint == 0) {
			hideShowPalette(true);
			this.fitWindowSize();
		} else {
			hideShowPalette(false);
			this.fitWindowSize();
		}
	}

	private void hideShowPalette(boolean show) {
		GridData gd = (GridData) compPalette.getLayoutData();
		// The open state feeds fitWindowSize's palette width and the bay combo visibility in
		// initializeView.
		viewProperty.setOpenPallette(show);
		if (show) {
			gd.widthHint = 170;
			paletteButton.setImage(ResourceManager.getImage(ResourceManager
					.getImageDescriptor("images/ydp/icon/right.png")));
		} else {
			gd.widthHint = 0;
			paletteButton.setImage(ResourceManager.getImage(ResourceManager
					.getImageDescriptor("images/ydp/icon/left.png")));
		}
		// The parent is laid out again so the changed width hint takes effect.
		compPalette.getParent().layout();
	}

	/**
	 * Refreshes only the root's first child, the contents part, and does nothing while the root
	 * has no children. The synchronized block locks on the view instance.
	 */
	private void refreshViewer() {
		synchronized (this) {
			if (getGraphicalViewer() != null
					&& getGraphicalViewer().getRootEditPart() != null
					&& !getGraphicalViewer().getRootEditPart().getChildren()
							.isEmpty())
				((EditPart) getGraphicalViewer().getRootEditPart().getChildren()
						.get(0)).refresh();

		}
	}
}
