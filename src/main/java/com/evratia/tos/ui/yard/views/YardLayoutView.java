/*
 * Hosts a GEF graphical viewer that draws the yard layout, with a collapsible filter palette
 * beside it and a collapsible statistics strip below. Toolbar, context-menu and filter widgets are
 * wired to a shared YardLayoutProperties object. Toolbar actions flip flags in that object and ask
 * YardLayoutModelProvider to show or hide kinds of edit parts such as coverages, restrictors, plan
 * boundaries, machines, tunnels and containers. Change notifications arrive through
 * IChangedSubjectListener from the task factory found at startup, are screened by
 * isConcernedSubject and applied on the UI thread by changedSubject. Plan-manager events install
 * boundary filters and scroll to the first matching block, and property events from the filter
 * composites and palette switch layers on and off.
 */
package com.evratia.tos.ui.yard.views;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.p.ui.adapter.model.YardPlanBoundaryAdapter;
import com.evratia.tos.plan.Statistics;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.pno.rcp.access.AccessControl;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.ui.biz.widgets.contribution.ColorComboContribution;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.core.scheduler.IChangedSubjectListener;
import com.evratia.tos.ui.core.scheduler.IOpusTaskFactory;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.gef.views.GefScalableRootEditPart;
import com.evratia.tos.ui.plan.actions.HeapZoneMachineAction;
import com.evratia.tos.ui.plan.actions.ReAllocateAction;
import com.evratia.tos.ui.plan.actions.RefreshAction;
import com.evratia.tos.ui.plan.actions.ShowBlockGuideLineAction;
import com.evratia.tos.ui.plan.actions.ShowContainerAction;
import com.evratia.tos.ui.plan.actions.ShowCoverageAction;
import com.evratia.tos.ui.plan.actions.ShowCurrentAction;
import com.evratia.tos.ui.plan.actions.ShowFutureAction;
import com.evratia.tos.ui.plan.actions.ShowJobDistributionAction;
import com.evratia.tos.ui.plan.actions.ShowMachineAction;
import com.evratia.tos.ui.plan.actions.ShowRestrictorAction;
import com.evratia.tos.ui.plan.actions.ShowStatisticsRateAction;
import com.evratia.tos.ui.plan.actions.ShowTunnelAction;
import com.evratia.tos.ui.plan.actions.ShowYardPlanAction;
import com.evratia.tos.ui.plan.composite.FilterComposite;
import com.evratia.tos.ui.plan.define.BoundaryFilterDefine;
import com.evratia.tos.ui.plan.define.ContainerFilterDefine;
import com.evratia.tos.ui.plan.editparts.EditPartFinder;
import com.evratia.tos.ui.plan.filter.IFilter;
import com.evratia.tos.ui.plan.views.PlanGefView;
import com.evratia.tos.ui.plan.views.properties.FilterManager;
import com.evratia.tos.ui.yard.actions.BoundaryDeleteAction;
import com.evratia.tos.ui.yard.actions.CoverageDeleteAction;
import com.evratia.tos.ui.yard.actions.DrivingLaneSetAction;
import com.evratia.tos.ui.yard.actions.OpenYardJobManagerByMachine;
import com.evratia.tos.ui.yard.actions.RestrictDeleteAction;
import com.evratia.tos.ui.yard.actions.StackableSlotSetAction;
import com.evratia.tos.ui.yard.actions.TunnelDeleteAction;
import com.evratia.tos.ui.yard.actions.YardCategoryPlanAction;
import com.evratia.tos.ui.yard.commands.PGroupFactory;
import com.evratia.tos.ui.yard.commands.YardBayCommand;
import com.evratia.tos.ui.yard.composite.CreationContentComposite;
import com.evratia.tos.ui.yard.constants.IChangedSubjectID;
import com.evratia.tos.ui.yard.editparts.ContainerEditPart;
import com.evratia.tos.ui.yard.editparts.CoverageEditPart;
import com.evratia.tos.ui.yard.editparts.MachineEditPart;
import com.evratia.tos.ui.yard.editparts.OverlapCoverageEditPart;
import com.evratia.tos.ui.yard.editparts.RestrictorEditPart;
import com.evratia.tos.ui.yard.editparts.YardBlockEditPart;
import com.evratia.tos.ui.yard.editparts.YardLayoutEditPart;
import com.evratia.tos.ui.yard.editparts.YardLayoutEditPartFactory;
import com.evratia.tos.ui.yard.editparts.YardPlanEditPart;
import com.evratia.tos.ui.yard.filter.BoundaryClassesFilter;
import com.evratia.tos.ui.yard.filter.BoundaryOrderFilter;
import com.evratia.tos.ui.yard.filter.BoundarySequenceFilter;
import com.evratia.tos.ui.yard.handlers.IYardHandler;
import com.evratia.tos.ui.yard.models.CoverageModel;
import com.evratia.tos.ui.yard.models.RestrictorModel;
import com.evratia.tos.ui.yard.models.YardBlockModel;
import com.evratia.tos.ui.yard.models.YardLayoutRootModel;
import com.evratia.tos.ui.yard.models.YardPlanModel;
import com.evratia.tos.ui.yard.provider.LayoutContextMenuProvider;
import com.evratia.tos.ui.yard.provider.YardLayoutDataProvider;
import com.evratia.tos.ui.yard.provider.YardLayoutModelProvider;
import com.evratia.tos.ui.yard.scheduler.tasks.OpusTaskSupporter;
import com.evratia.tos.ui.yard.utils.LayoutUtil;
import com.evratia.tos.yard.model.IYardPlanBoundary;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.gef.DefaultEditDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.Tool;
import org.eclipse.gef.editparts.ScalableRootEditPart;
import org.eclipse.gef.editparts.ZoomManager;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gef.tools.SelectionTool;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.gef.ui.actions.AlignmentAction;
import org.eclipse.gef.ui.actions.GEFActionConstants;
import org.eclipse.gef.ui.actions.ZoomInAction;
import org.eclipse.gef.ui.actions.ZoomOutAction;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.nebula.widgets.pgroup.PGroup;
import org.eclipse.nebula.widgets.pgroup.RectangleGroupStrategy;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;
import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PiePlot;
import org.jfree.data.general.DefaultPieDataset;
import org.jfree.data.general.PieDataset;
import org.jfree.util.Rotation;

/**
 * Main Yard Layout view
 * 
 * @see YardLayoutEditPart
 */
public class YardLayoutView extends PlanGefView implements ISelectionChangedListener, PropertyChangeListener, IChangedSubjectListener {
	/**
	 * View ID; also handed to PGroupFactory when the palette groups are built.
	 */
	public final static String ID = "com.evratia.tos.ui.yard.views.YardLayoutView";

	/**
	 * Created in the constructor and installed on the viewer in configureGraphicalViewer; every
	 * zoom action and getZoomer work through its ZoomManager.
	 */
	private final ScalableRootEditPart rootEditPart;

	private static PaletteRoot PALETTE_MODEL;
	/**
	 * Set by createRootModel from the model that modelProvider builds with the current
	 * viewProperty.
	 */
	public YardLayoutRootModel rootModel = null;

	protected Action zoomInAction;
	protected Action zoomOutAction;

	/**
	 * Builds the layout model and performs the showing, hiding and refreshing of edit parts, as
	 * well as the updates that changedSubject forwards.
	 */
	private final YardLayoutModelProvider modelProvider = new YardLayoutModelProvider();
	/**
	 * Supplies the starting data for the four statistics composites built in createStatisticsBody.
	 */
	private YardLayoutDataProvider dataProvider = new YardLayoutDataProvider();

	/**
	 * Shared display settings that toolbar actions, the property-change handler and the event
	 * handlers read and write. createViewProperty replaces this instance and stores the new one on
	 * the viewer under the ViewerPropertyKey key, which the actions read back.
	 */
	private YardLayoutProperties viewProperty = new YardLayoutProperties();

	private Composite compJob;
	/**
	 * Its GridData widthHint is toggled between 180 and 0 by the partition strip to show or hide
	 * the palette.
	 */
	private Composite compPalette;
	/**
	 * Its GridData heightHint is toggled between 180 and 0 by hideShowPalette to expand or
	 * collapse the statistics body.
	 */
	private Composite compStatistics;
	private Label btnStatistics;

	/**
	 * Groups created by pFactory inside the palette; selectionChanged fetches the BOUNDARY_PLAN
	 * one from this list.
	 */
	private List<PGroup> groupList;
	private PGroupFactory pFactory;

	/**
	 * Found by findIOpusTaskFactory. This view registers itself with it as a change listener in
	 * createPartControl and removes itself in dispose.
	 */
	private IOpusTaskFactory taskFactory;

	private JobStatisticsComposite jobStatisticsComposite;
	private YardStatisticsGaugeComposite yardStatisticsGaugeComp;
	private ContainerClassStatisticsComposite containerClassStatisticsComposite;
	private ContainerCargoStatisticsComposite containerCargoStatisticsComposite;

	/**
	 * Mirrors whether the statistics body is expanded; isConcernedSubject accepts the statistics
	 * subjects only while it is true.
	 */
	private boolean isShowStatistics = false;

	/**
	 * Create a default GEF editor
	 */
	public YardLayoutView() {
		// The same SelectionTool instance is made both the active and the default tool, so
		// selection is the starting tool and the one the edit domain keeps as its default.
		DefaultEditDomain defaultEditDomain = new DefaultEditDomain(null);
		SelectionTool tool = new SelectionTool();
		defaultEditDomain.setActiveTool(tool);
		defaultEditDomain.setDefaultTool(tool);

		setEditDomain(defaultEditDomain);
		// Created here so the final field exists before the viewer is configured and before the
		// zoom actions ask for its ZoomManager.
		rootEditPart = new GefScalableRootEditPart();
	}

	/**
	 * Create SWT widgets
	 */
	public void createPartControl(Composite parent) {

		// Three columns: the viewer, the narrow palette toggle strip and the palette share the
		// first row; the statistics bar and body are laid out after them and span the width.
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 3;
		gridLayout.marginHeight = 0;
		gridLayout.marginWidth = 1;
		gridLayout.verticalSpacing = 1;
		gridLayout.horizontalSpacing = 1;
		parent.setLayout(gridLayout);

		// Order matters here. createLayout builds the graphical viewer, which the palette's filter
		// composites and PGroupFactory take as an argument. The statistics bar and body must exist
		// before hideShowPalette reads compStatistics and btnStatistics at the end.
		createLayout(parent);
		createPattition(parent);

		// Times palette creation in milliseconds and prints the result to standard output.
		long s = System.currentTimeMillis();
		createPalette(parent);

		long e = System.currentTimeMillis();
		System.out.println("createPalette : " + (e - s));

		createStatisticsBar(parent);
		createStatisticsBody(parent);

		// taskFactory is only set when some registered IOpusTaskFactory service is an
		// OpusTaskSupporter, and the addListener call below needs it to be set.
		this.findIOpusTaskFactory();

		taskFactory.addListener(this);
		this.viewProperty.addPropertyListener(this);
		// The body starts with heightHint 180, so this first toggle collapses it to 0, swaps in
		// the left arrow and leaves isShowStatistics false. Statistics subjects are therefore
		// declined until the user expands the strip.
		hideShowPalette();
	}

	/**
	 * Creates the root model. Subclasses can override this method to return a
	 * specific model instance for a different type of model.
	 * 
	 */
	protected UIBasicModel createRootModel() {
		// Stores the model in rootModel as well as returning it. The model is built from
		// viewProperty, so it sees the same display flags that the toolbar edits.
		this.rootModel = modelProvider.createLayoutModel(viewProperty);
		return rootModel;
	}

	/**
	 * @param compLayout
	 */
	private void createLayout(Composite compLayout) {
		// The viewer sits in a fill-layout child that grabs all spare space in the parent grid.
		Composite compLayoutChild = new Composite(compLayout, SWT.NONE);
		compLayoutChild.setLayout(new FillLayout());
		compLayoutChild.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		createGraphicalViewer(compLayoutChild);

		// Zoom 설정
		ZoomManager manager = rootEditPart.getZoomManager();
		manager.setZoomLevels(rootEditPart.getZoomManager().getZoomLevels());
		// These plain zoom actions are registered first. createActions, called from
		// initializeToolBar, then registers subclasses under the same zoom IDs. The registry keeps
		// the last action per ID, so the toolbar picks up the overriding versions.
		getActionRegistry().registerAction(new ZoomInAction(manager));
		getActionRegistry().registerAction(new ZoomOutAction(manager));

		// Adds fit-all, fit-height and fit-width to the zoom manager's contributions, next to its
		// numeric levels.
		List<String> zoomContributions = new ArrayList<>();
		zoomContributions.add(ZoomManager.FIT_ALL);
		zoomContributions.add(ZoomManager.FIT_HEIGHT);
		zoomContributions.add(ZoomManager.FIT_WIDTH);

		manager.setZoomLevelContributions(zoomContributions);
		initializeToolBar(getToolBarManager());

		// Reads the viewer's contents edit part and the properties object stored under the
		// ViewerPropertyKey key. The cast assumes createViewProperty has already stored a
		// YardLayoutProperties there.
		YardLayoutEditPart layoutEp = (YardLayoutEditPart) getGraphicalViewer().getRootEditPart().getContents();
		YardLayoutProperties property = (YardLayoutProperties) getGraphicalViewer().getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");

		// Applies the starting visibility of each layer from the properties flags. Tunnels and
		// containers start hidden whatever their flags say, and job distribution is drawn only
		// when LayoutUtil enables that feature.
		modelProvider.showHideEditPart(layoutEp, getGraphicalViewer(), property.isCheckCoverage(), CoverageEditPart.class); // coverage
		modelProvider.showHideEditPart(layoutEp, getGraphicalViewer(), property.isCheckRestrict(), RestrictorEditPart.class); // restrict
		modelProvider.showHideTunnel(layoutEp, false); // tunnel
		modelProvider.showHideEditPart(layoutEp, getGraphicalViewer(), property.isCheckBoundary(), YardPlanEditPart.class); // plan boundary
		modelProvider.showHideContainer(layoutEp, false); // container
		modelProvider.showHideEditPart(layoutEp, getGraphicalViewer(), property.isCheckMachine(), MachineEditPart.class); // machine
		if (LayoutUtil.isJobDistribution()) {
			modelProvider.showJobDistribution(layoutEp, getGraphicalViewer(), property); // job distribution

		}
		// Overlap coverage follows the same coverage flag as plain coverage, just as in the
		// coverage toolbar action.
		modelProvider.showHideEditPart(layoutEp, getGraphicalViewer(), property.isCheckCoverage(), OverlapCoverageEditPart.class); // coverage overlap
	}

	/**
	 * @param compLayout
	 */
	private void createPattition(Composite compLayout) {
		// A white strip, 15 pixels wide, holding the palette toggle image and the vertical
		// letters.
		Composite compPartition = new Composite(compLayout, SWT.NONE);
		compPartition.setBackground(ColorConstants.white);
		GridLayoutFactory.fillDefaults().margins(1, 1).numColumns(1).equalWidth(false).applyTo(compPartition);
		GridDataFactory.fillDefaults().align(SWT.LEFT, SWT.FILL).grab(false, false).hint(15, SWT.DEFAULT).applyTo(compPartition);

		Label button = new Label(compPartition, SWT.FLAT);
		button.setForeground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
		button.setAlignment(SWT.RIGHT);
		GridData gd_button = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1);
		gd_button.widthHint = 15;
		button.setLayoutData(gd_button);

		button.setBackground(ColorConstants.white);
		button.setImage(ResourceManager.getImage(ResourceManager.getImageDescriptor("images/ydp/icon/right.png")));
		// Clicking the arrow toggles the palette width: from the starting hint of 180 the first
		// click sets 0 and collapses it, and the next click restores 180. compPalette is created
		// later, in createPalette, but is only read when a click happens.
		button.addMouseListener(new MouseAdapter() {
			public void mouseUp(MouseEvent e) {
				GridData gd = (GridData) compPalette.getLayoutData();
				int hint = gd.widthHint;
				if (hint == 0)
					gd.widthHint = 180;
				else
					gd.widthHint = 0;

				// The shared parent must be laid out again for the new width hint to take effect.
				compPalette.getParent().layout();
			}
		});

		// One label per entry stacks the letters vertically. The leading empty entry still creates
		// a label, with no text or layout data, which acts as a spacer under the arrow.
		String[] pallete = { "", "P", "A", "L", "E", "T", "T", "E" };
		for (int i = 0; i < pallete.length; i++) {
			Label lblA = new Label(compPartition, SWT.NONE);
			if (!"".equals(pallete[i])) {
				lblA.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false, 1, 1));
				lblA.setAlignment(SWT.CENTER);
				lblA.setText(pallete[i]);
				lblA.setBackground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
				lblA.setForeground(SWTResourceManager.getColor(SWT.COLOR_GRAY));
				lblA.setFont(SWTResourceManager.getFont("Arial", 12, SWT.BOLD));
			}

		}
	}

	/**
	 * Palette 생성
	 */
	protected Composite createPalette(Composite compLayout) {

		// A column 180 pixels wide that grabs vertical space; its width hint is what the partition
		// strip toggles.
		compPalette = new Composite(compLayout, SWT.NONE);
		compPalette.setBackground(ColorConstants.white);
		GridLayoutFactory.fillDefaults().numColumns(1).equalWidth(false).applyTo(compPalette);
		GridDataFactory.fillDefaults().grab(false, true).hint(180, SWT.DEFAULT).applyTo(compPalette);
		compPalette.setBackground(ColorConstants.white);

		Color bgColor = SWTResourceManager.getColor(SWT.COLOR_WIDGET_LIGHT_SHADOW);
		Color fgColor = SWTResourceManager.getColor(SWT.COLOR_WHITE);

		// 1번째 PGroup
		PGroup pGroupFilter = new PGroup(compPalette, SWT.FLAT);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(false, false).span(1, 1).applyTo(pGroupFilter);
		GridLayoutFactory.fillDefaults().numColumns(1).equalWidth(false).applyTo(pGroupFilter);

		// The group header is painted as a gradient from the light shadow colour to white over its
		// full height, and its toggle renderer is removed.
		RectangleGroupStrategy strategy = new RectangleGroupStrategy();
		pGroupFilter.setStrategy(strategy);
		strategy.setBackground(new Color[] { bgColor, fgColor }, new int[] { 100 }, true);
		strategy.setBorderColor(bgColor);
		pGroupFilter.setToggleRenderer(null);
		pGroupFilter.setImage(ResourceManager.getImage(ResourceManager.getImageDescriptor("icons/yard/YardContFilter.png")));
		pGroupFilter.setImagePosition(SWT.LEFT);
		pGroupFilter.setBackground(bgColor);
		pGroupFilter.setBackgroundMode(SWT.INHERIT_FORCE);
		pGroupFilter.setText("Filter");
		pGroupFilter.setLinePosition(SWT.BOTTOM);

		Composite compFilter = new Composite(pGroupFilter, SWT.NONE);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(true, true).span(1, 1).applyTo(compFilter);

		GridLayoutFactory.fillDefaults().numColumns(1).equalWidth(false).applyTo(compFilter);
		compFilter.setBackground(ColorConstants.white);

		// Two tabs, Container and Boundary, each hold a FilterComposite bound to the viewer. This
		// view listens to both, and propertyChange refreshes container or boundary edit parts when
		// the matching filter changes.
		CTabFolder tabFolder = new CTabFolder(compFilter, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(1).equalWidth(false).margins(0, 0).applyTo(tabFolder);

		CTabItem tabItem = new CTabItem(tabFolder, SWT.NONE);
		tabItem.setText("Container");
		FilterComposite filterComp1 = new FilterComposite(tabFolder, SWT.NONE, getGraphicalViewer(), new ContainerFilterDefine());
		GridLayoutFactory.fillDefaults().numColumns(1).equalWidth(false).margins(0, 0).applyTo(filterComp1);

		tabItem.setControl(filterComp1);
		filterComp1.addPropertyListener(this);

		CTabItem tabItem2 = new CTabItem(tabFolder, SWT.NONE);
		tabItem2.setText("Boundary");
		FilterComposite filterComp2 = new FilterComposite(tabFolder, SWT.NONE, getGraphicalViewer(), new BoundaryFilterDefine());
		GridLayoutFactory.fillDefaults().numColumns(1).equalWidth(false).margins(0, 0).applyTo(filterComp2);
		tabItem2.setControl(filterComp2);
		filterComp2.addPropertyListener(this);

		// The Container tab starts selected. The selected tab gets the same gradient as the group
		// header, stopping at 90 percent.
		tabFolder.setSelection(tabItem);
		tabFolder.setSelectionBackground(new Color[] { bgColor, fgColor }, new int[] { 90 }, true);

		Label sepLb = new Label(compPalette, SWT.SEPARATOR | SWT.HORIZONTAL);
		sepLb.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		// Builds four more groups below the filter group. The list is kept so that
		// selectionChanged can fetch the BOUNDARY_PLAN group from it.
		pFactory = new PGroupFactory(compPalette, getGraphicalViewer(), ID);
		groupList = pFactory.createPGroup(4);

		// Returns the parent that was passed in, not the new palette composite.
		return compLayout;
	}

	/**
	 * @param compParent
	 */
	private void createStatisticsBar(Composite compParent) {

		// A full-width header 18 pixels high above the statistics body, with two columns: the
		// arrow label and the title.
		Composite comp = new Composite(compParent, SWT.NONE);
		comp.setBackground(ColorConstants.white);
		comp.setForeground(ColorConstants.white);

		GridLayoutFactory.fillDefaults().margins(1, 1).numColumns(2).equalWidth(false).applyTo(comp);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.TOP).grab(true, false).span(3, 1).hint(SWT.DEFAULT, 18).applyTo(comp);

		btnStatistics = new Label(comp, SWT.FLAT);
		btnStatistics.setBackground(ColorConstants.white);
		btnStatistics.setAlignment(SWT.LEFT);
		btnStatistics.setImage(ResourceManager.getImage(ResourceManager.getImageDescriptor("images/ydp/icon/right.png")));
		GridDataFactory.fillDefaults().align(SWT.LEFT, SWT.CENTER).grab(false, false).applyTo(btnStatistics);

		// One listener is shared by the strip, the arrow and the title, so a click anywhere on the
		// header toggles the statistics body.
		MouseAdapter adapter = new MouseAdapter() {
			public void mouseUp(MouseEvent e) {
				hideShowPalette();
			}
		};

		comp.addMouseListener(adapter);
		btnStatistics.addMouseListener(adapter);

		GridData labelGridData = new GridData(SWT.LEFT, SWT.TOP, false, false, 1, 1);

		Label lblTitle = new Label(comp, SWT.NONE);
		lblTitle.setText("S T A T I S T I C S");
		lblTitle.setBackground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
		lblTitle.setForeground(SWTResourceManager.getColor(SWT.COLOR_GRAY));
		lblTitle.setFont(SWTResourceManager.getFont("Arial", 12, SWT.BOLD));
		lblTitle.setLayoutData(labelGridData);

		lblTitle.addMouseListener(adapter);
	}

	private void hideShowPalette() {
		// Toggles on the current height hint: 0 means collapsed, so the body expands; any other
		// value collapses it. isShowStatistics is updated to match, which changes which subjects
		// isConcernedSubject accepts.
		GridData gd = (GridData) compStatistics.getLayoutData();
		int hint = gd.heightHint;
		if (hint == 0) {
			hideShowPalette(true);
			isShowStatistics = true;
		} else {
			hideShowPalette(false);
			isShowStatistics = false;
		}
	}

	/**
	 * @param show
	 */
	private void hideShowPalette(boolean show) {
		// The expanded height is 180. The right arrow marks the expanded state and the left arrow
		// the collapsed one, and laying out the parent again applies the new hint.
		GridData gd = (GridData) compStatistics.getLayoutData();
		if (show) {
			gd.heightHint = 180;
			btnStatistics.setImage(ResourceManager.getImage(ResourceManager.getImageDescriptor("images/ydp/icon/right.png")));
		} else {
			gd.heightHint = 0;
			btnStatistics.setImage(ResourceManager.getImage(ResourceManager.getImageDescriptor("images/ydp/icon/left.png")));
		}
		compStatistics.getParent().layout();
	}

	/**
	 * Job Status Composite 생성
	 * 
	 * @param compParent
	 */
	private Composite createStatisticsBody(Composite compParent) {
		// A four-column grid, one column per statistics composite, each seeded from dataProvider.
		// Later data reaches these composites through changedSubject and modelProvider.
		compStatistics = new Composite(compParent, SWT.NONE);
		compStatistics.setBackground(ColorConstants.white);
		GridLayoutFactory.fillDefaults().margins(1, 1).numColumns(4).equalWidth(false).applyTo(compStatistics);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.TOP).grab(true, false).span(4, 1).hint(SWT.DEFAULT, 180).applyTo(compStatistics);

		jobStatisticsComposite = new JobStatisticsComposite(compStatistics, SWT.NONE, dataProvider.getJobCacheGroupbyJobType());
		yardStatisticsGaugeComp = new YardStatisticsGaugeComposite(compStatistics, SWT.NONE, dataProvider.getYardJobStatistics());
		containerClassStatisticsComposite = new ContainerClassStatisticsComposite(compStatistics, SWT.NONE, dataProvider.getCntrClass());
		containerCargoStatisticsComposite = new ContainerCargoStatisticsComposite(compStatistics, SWT.NONE, dataProvider.getCntrCargo());

		return compParent;
	}

	private PieDataset createDataset() {
		DefaultPieDataset result = new DefaultPieDataset();
		result.setValue("Linux", 29.0);
		result.setValue("Mac", 20.0);
		result.setValue("Windows", 51.0);
		return result;
	}

	private JFreeChart createChart(PieDataset dataset, String title) {
		// Builds a pie chart with a legend and tooltips but no URLs. It starts at 290 degrees, is
		// drawn clockwise and has a half-transparent foreground.
		JFreeChart chart = ChartFactory.createPieChart(title, // chart title
				dataset, // data
				true, // include legend
				true, false);
		PiePlot plot = (PiePlot) chart.getPlot();
		plot.setStartAngle(290);
		plot.setDirection(Rotation.CLOCKWISE);
		plot.setForegroundAlpha(0.5f);
		return chart;
	}

	protected EditPartFactory createEditPartFactory() {
		// Returns a new YardLayoutEditPartFactory; configureGraphicalViewer also sets a factory
		// directly on the viewer.
		return new YardLayoutEditPartFactory();
	}

	@Override
	protected void configureGraphicalViewer() {
		// The base configuration runs first. Then the shared root edit part, the edit part
		// factory, this view as selection listener and the context menu are installed.
		super.configureGraphicalViewer();

		GraphicalViewer viewer = getGraphicalViewer();
		viewer.setRootEditPart(rootEditPart);
		viewer.setEditPartFactory(new YardLayoutEditPartFactory());

		viewer.addSelectionChangedListener(this);

		// The menu provider is given the action registry so it can resolve the actions that
		// createActions registers, by their IDs.
		LayoutContextMenuProvider menuProvider = new LayoutContextMenuProvider(getGraphicalViewer());

		menuProvider.setRegistry(getActionRegistry());
		viewer.setContextMenu(menuProvider);
	}

	protected Tool createSelectionTool() {
		return null;
	}

	protected void initializeToolBar(IToolBarManager toolBar) {

		// Actions are created before the lookups below, because getAction finds only IDs that are
		// already registered.
		createActions();

		toolBar.add(getActionRegistry().getAction(GEFActionConstants.ALIGN_LEFT));
		toolBar.add(getActionRegistry().getAction(GEFActionConstants.ALIGN_RIGHT));

		toolBar.add(new Separator());

		toolBar.add(getActionRegistry().getAction(GEFActionConstants.ALIGN_TOP));
		toolBar.add(getActionRegistry().getAction(GEFActionConstants.ALIGN_BOTTOM));

		toolBar.add(new Separator());

		toolBar.add(getActionRegistry().getAction("action.refresh"));
		toolBar.add(getActionRegistry().getAction("action.show.block.guide.line"));
		toolBar.add(getActionRegistry().getAction("action.show.statistics.rate"));
		toolBar.add(new Separator());

		// The job distribution and tunnel buttons are added under the same conditions under which
		// createActions registers their actions, so these lookups find an action.
		if (LayoutUtil.isJobDistribution()) {
			toolBar.add(getActionRegistry().getAction("action.show.job.distribution"));
		}

		toolBar.add(getActionRegistry().getAction("action.show.machine"));

		toolBar.add(getActionRegistry().getAction("action.show.coverage"));
		toolBar.add(getActionRegistry().getAction("action.show.restrict"));
		if (AccessControl.isAuthorized("TUNNEL")) {
			toolBar.add(getActionRegistry().getAction("action.show.tunnel"));
		}

		toolBar.add(getActionRegistry().getAction("action.show.boundary"));

		toolBar.add(new Separator());

		toolBar.add(getActionRegistry().getAction("action.open.heapZoneMachine"));
		toolBar.add(getActionRegistry().getAction("action.open.reallocation"));

		toolBar.add(new Separator());

		toolBar.add(getActionRegistry().getAction("action.show.container"));
		toolBar.add(getActionRegistry().getAction("action.time.current"));
		toolBar.add(getActionRegistry().getAction("action.time.future"));

		// Offers colouring options combined as bit flags. Choosing one stores it in viewProperty
		// and refreshes only the container edit parts that are direct children of block edit
		// parts, so those containers repaint under the new colour rule.
		ColorComboContribution colorCombo = new ColorComboContribution(ColorComboContribution.PORT
				| ColorComboContribution.CLASS | ColorComboContribution.COMMODITY | ColorComboContribution.OPERATOR
				| ColorComboContribution.FE | ColorComboContribution.WEIGHT | ColorComboContribution.QC
				| ColorComboContribution.WEIGHT_VESSEL | ColorComboContribution.LENGTH) {

			@Override
			public void run(int colorOption) {
				super.run(colorOption);
				viewProperty.setColorOption(colorOption);

				YardLayoutEditPart layoutEditPart = (YardLayoutEditPart) getGraphicalViewer().getRootEditPart().getContents();
				List<EditPart> epList = layoutEditPart.getChildren();
				for (EditPart ep : epList) {
					if (ep instanceof YardBlockEditPart) {
						for (Object ep2 : ep.getChildren()) {
							if (ep2 instanceof ContainerEditPart) {
								((ContainerEditPart) ep2).refresh();
							}
						}
					}
				}
			}
		};

		toolBar.add(colorCombo);

		toolBar.add(new Separator("Zoom"));
		toolBar.add(getActionRegistry().getAction(GEFActionConstants.ZOOM_IN));
		toolBar.add(getActionRegistry().getAction(GEFActionConstants.ZOOM_OUT));
	}

	@Override
	protected void createActions() {
		// Base actions come first, then alignment, zoom and the layer actions. Each is registered
		// by ID and its ID added to the selection actions list.
		super.createActions();

		figureAlignActions();
		IAction action = new ZoomInAction(rootEditPart.getZoomManager()) {
			@Override
			public void run() {

				// Saves the current zoom into the properties before stepping to the next level.
				// The YardBayCommand built afterwards carries both the saved zoom and the new one.
				YardLayoutProperties property = (YardLayoutProperties) getGraphicalViewer().getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");
				property.setZoomLevel(rootEditPart.getZoomManager().getZoom());
				rootEditPart.getZoomManager().setZoom(rootEditPart.getZoomManager().getNextZoomLevel());

				YardBayCommand cmd = new YardBayCommand();
				cmd.setRequestType("Yard Layout Zoom In");
				cmd.setViewer(rootEditPart.getViewer());
				cmd.setValue(property.getZoomLevel(), rootEditPart.getZoomManager().getZoom());
			}
		};
		getActionRegistry().registerAction(action);
		getSelectionActions().add(action.getId());

		action = new ZoomOutAction(rootEditPart.getZoomManager()) {
			@Override
			public void run() {

				// Mirrors zoom in, stepping to the previous zoom level instead.
				YardLayoutProperties property = (YardLayoutProperties) getGraphicalViewer().getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");
				property.setZoomLevel(rootEditPart.getZoomManager().getZoom());
				rootEditPart.getZoomManager().setZoom(rootEditPart.getZoomManager().getPreviousZoomLevel());

				YardBayCommand cmd = new YardBayCommand();
				cmd.setRequestType("Yard Layout Zoom Out");
				cmd.setViewer(rootEditPart.getViewer());
				cmd.setValue(property.getZoomLevel(), rootEditPart.getZoomManager().getZoom());
			}
		};
		getActionRegistry().registerAction(action);

		getSelectionActions().add(action.getId());

		// The work is deferred with asyncExec onto the UI thread. When switched on with neither
		// current nor future chosen, current is turned on and its button checked. Otherwise job
		// distribution is switched off, its button unchecked when the feature exists, and it is
		// redrawn, because containers and job distribution are not shown together. Containers are
		// then shown or hidden per the flag.
		action = new ShowContainerAction(this) {
			@Override
			public void run() {
				Display.getDefault().asyncExec(new Runnable() {
					@Override
					public void run() {
						YardLayoutEditPart layoutEditPart = (YardLayoutEditPart) getGraphicalViewer().getRootEditPart().getContents();
						viewProperty.setShowContainer(isChecked());

						if (isChecked()) {
							if (!viewProperty.isCheckContainerCurrent() && !viewProperty.isCheckContainerFuture()) {
								viewProperty.setCheckContainerCurrent(true);
								getActionRegistry().getAction("action.time.current").setChecked(true);
							} else {
								viewProperty.isJobDistribution(false);
								if (LayoutUtil.isJobDistribution()) {
									getActionRegistry().getAction("action.show.job.distribution").setChecked(false);
								}
								modelProvider.showJobDistribution(layoutEditPart, getGraphicalViewer(), viewProperty); // job distribution
							}
						}

						modelProvider.showHideContainer(layoutEditPart, viewProperty.isShowContainer()); // container
					}
				});
			}
		};

		getActionRegistry().registerAction(action);
		getSelectionActions().add(action.getId());
		// Containers start flagged as shown, and current containers start selected, below.
		viewProperty.setShowContainer(true);

		// Records the check state on the viewer. When checked while containers are shown,
		// container models are created with the C code and the layout is refreshed on the UI
		// thread; unchecking only clears the flag.
		action = new ShowCurrentAction(this) {
			@Override
			public void run() {

				GraphicalViewer viewer = getWorkbenchPart().getAdapter(GraphicalViewer.class);
				viewer.setProperty("action.time.current", this.isChecked());

				if (this.isChecked() && viewProperty.isShowContainer()) {
					viewProperty.setCheckContainerCurrent(true);
					Display.getDefault().asyncExec(new Runnable() {
						@Override
						public void run() {
							YardLayoutEditPart layoutEditPart = (YardLayoutEditPart) getGraphicalViewer().getRootEditPart().getContents();
							modelProvider.createContainer(layoutEditPart.getModel(), "C");
							modelProvider.refreshEditPart(layoutEditPart);
						}
					});
				} else {
					viewProperty.setCheckContainerCurrent(false);
				}

			}
		};
		getActionRegistry().registerAction(action);
		getSelectionActions().add(action.getId());
		viewProperty.setCheckContainerCurrent(true);

		// Works like the current action, using the F code and the future flag.
		action = new ShowFutureAction(this) {
			@Override
			public void run() {
				GraphicalViewer viewer = getWorkbenchPart().getAdapter(GraphicalViewer.class);
				viewer.setProperty("action.time.future", this.isChecked());

				if (this.isChecked() && viewProperty.isShowContainer()) {
					viewProperty.setCheckContainerFuture(true);
					Display.getDefault().asyncExec(new Runnable() {
						@Override
						public void run() {
							YardLayoutEditPart layoutEditPart = (YardLayoutEditPart) getGraphicalViewer().getRootEditPart().getContents();
							modelProvider.createContainer(layoutEditPart.getModel(), "F");
							modelProvider.refreshEditPart(layoutEditPart);

						}
					});
				} else {
					viewProperty.setCheckContainerFuture(false);
				}
			}
		};
		getActionRegistry().registerAction(action);
		getSelectionActions().add(action.getId());

		// Coverage and overlap coverage share one flag, so both layers appear or disappear
		// together.
		action = new ShowCoverageAction(this) {
			@Override
			public void run() {

				GraphicalViewer viewer = getWorkbenchPart().getAdapter(GraphicalViewer.class);
				viewer.setProperty("action.show.coverage", this.isChecked());

				YardLayoutEditPart layoutEp = (YardLayoutEditPart) getGraphicalViewer().getRootEditPart().getContents();
				YardLayoutProperties property = (YardLayoutProperties) getGraphicalViewer().getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");

				if (this.isChecked()) {
					property.setCheckCoverage(true);
				} else {
					property.setCheckCoverage(false);
				}
				modelProvider.showHideEditPart(layoutEp, viewer, property.isCheckCoverage(), CoverageEditPart.class); // coverage
				modelProvider.showHideEditPart(layoutEp, viewer, property.isCheckCoverage(), OverlapCoverageEditPart.class); // coverage overlap
			}
		};
		getActionRegistry().registerAction(action);
		getSelectionActions().add(action.getId());

		action = new ShowRestrictorAction(this) {
			@Override
			public void run() {

				GraphicalViewer viewer = getWorkbenchPart().getAdapter(GraphicalViewer.class);
				viewer.setProperty("action.show.restrict", this.isChecked());

				YardLayoutEditPart layoutEditPart = (YardLayoutEditPart) getGraphicalViewer().getRootEditPart().getContents();
				YardLayoutProperties property = (YardLayoutProperties) getGraphicalViewer().getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");

				if (this.isChecked()) {
					property.setCheckRestrict(true);
				} else {
					property.setCheckRestrict(false);
				}
				modelProvider.showHideEditPart(layoutEditPart, viewer, property.isCheckRestrict(), RestrictorEditPart.class);
			}
		};
		getActionRegistry().registerAction(action);
		getSelectionActions().add(action.getId());

		// Registered only for users authorized for TUNNEL, so any lookup of action.show.tunnel
		// must allow for it being absent, as releaseAction does.
		if (AccessControl.isAuthorized("TUNNEL")) {
			action = new ShowTunnelAction(this) {
				@Override
				public void run() {

					GraphicalViewer viewer = getWorkbenchPart().getAdapter(GraphicalViewer.class);
					viewer.setProperty("action.show.tunnel", this.isChecked());

					YardLayoutEditPart layoutEditPart = (YardLayoutEditPart) getGraphicalViewer().getRootEditPart().getContents();
					YardLayoutProperties property = (YardLayoutProperties) getGraphicalViewer().getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");

					if (this.isChecked()) {
						property.isCheckTunnel(true);
					} else {
						property.isCheckTunnel(false);
					}

					modelProvider.showHideTunnel(layoutEditPart, property.isCheckTunnel());
				}
			};
			getActionRegistry().registerAction(action);
			getSelectionActions().add(action.getId());
		}

		action = new ShowYardPlanAction(this) {
			@Override
			public void run() {

				GraphicalViewer viewer = getWorkbenchPart().getAdapter(GraphicalViewer.class);
				viewer.setProperty("action.show.boundary", this.isChecked());

				YardLayoutEditPart layoutEditPart = (YardLayoutEditPart) getGraphicalViewer().getRootEditPart().getContents();
				layoutEditPart.getChildren();
				YardLayoutProperties property = (YardLayoutProperties) getGraphicalViewer().getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");

				if (this.isChecked()) {
					property.setCheckBoundary(true);
				} else {
					property.setCheckBoundary(false);
				}
				modelProvider.showHideEditPart(layoutEditPart, viewer, property.isCheckBoundary(), YardPlanEditPart.class);
			}
		};
		getActionRegistry().registerAction(action);
		getSelectionActions().add(action.getId());

		action = new ShowMachineAction(this) {
			@Override
			public void run() {

				GraphicalViewer viewer = getWorkbenchPart().getAdapter(GraphicalViewer.class);
				viewer.setProperty("action.show.machine", this.isChecked());

				YardLayoutEditPart layoutEditPart = (YardLayoutEditPart) getGraphicalViewer().getRootEditPart().getContents();
				YardLayoutProperties property = (YardLayoutProperties) getGraphicalViewer().getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");

				if (this.isChecked()) {
					property.setCheckMachine(true);
				} else {
					property.setCheckMachine(false);
				}
				modelProvider.showHideEditPart(layoutEditPart, viewer, property.isCheckMachine(), MachineEditPart.class);
			}
		};
		getActionRegistry().registerAction(action);
		getSelectionActions().add(action.getId());

		// Opening is delegated to the IYardHandler service; nothing happens when no such service
		// is found.
		action = new ReAllocateAction(this) {
			@Override
			public void run() {
				IYardHandler handler = OpusUIServiceFinder.getService(IYardHandler.class);
				if (handler != null)
					handler.openReAllocationMachine();
			}
		};
		getActionRegistry().registerAction(action);
		getSelectionActions().add(action.getId());

		// Delete actions are registered twice, with MODE_DEL and MODE_SEND_TO_BACK. Their registry
		// IDs are the action ID with that mode number appended.
		getActionRegistry().registerAction(new CoverageDeleteAction(this, CoverageDeleteAction.MODE_DEL));
		getSelectionActions().add(CoverageDeleteAction.ID + CoverageDeleteAction.MODE_DEL);

		getActionRegistry().registerAction(new CoverageDeleteAction(this, CoverageDeleteAction.MODE_SEND_TO_BACK));
		getSelectionActions().add(CoverageDeleteAction.ID + CoverageDeleteAction.MODE_SEND_TO_BACK);

		getActionRegistry().registerAction(new BoundaryDeleteAction(this, BoundaryDeleteAction.MODE_DEL));
		getSelectionActions().add(BoundaryDeleteAction.ID + BoundaryDeleteAction.MODE_DEL);

		getActionRegistry().registerAction(new BoundaryDeleteAction(this, BoundaryDeleteAction.MODE_SEND_TO_BACK));
		getSelectionActions().add(BoundaryDeleteAction.ID + BoundaryDeleteAction.MODE_SEND_TO_BACK);

		getActionRegistry().registerAction(new YardCategoryPlanAction(this, SWT.NONE));
		// This literal must equal the ID under which YardCategoryPlanAction registers itself.
		getSelectionActions().add("action.open.yard.category.paln");

		getActionRegistry().registerAction(new RestrictDeleteAction(this, RestrictDeleteAction.MODE_DEL));
		getSelectionActions().add(RestrictDeleteAction.ID + RestrictDeleteAction.MODE_DEL);

		getActionRegistry().registerAction(new DrivingLaneSetAction(this, SWT.NONE));
		getSelectionActions().add(DrivingLaneSetAction.ID);

		getActionRegistry().registerAction(new StackableSlotSetAction(this, SWT.NONE));
		getSelectionActions().add(StackableSlotSetAction.ID);

		getActionRegistry().registerAction(new TunnelDeleteAction(this, TunnelDeleteAction.MODE_DEL));
		getSelectionActions().add(TunnelDeleteAction.ID + TunnelDeleteAction.MODE_DEL);

		getActionRegistry().registerAction(new OpenYardJobManagerByMachine(this, SWT.NONE));
		getSelectionActions().add("action.open.yardJobManagerByMachine");

		// Block refresh is queued to run later on the UI thread.
		action = new RefreshAction(this) {
			@Override
			public void run() {
				Display.getDefault().asyncExec(new Runnable() {
					@Override
					public void run() {
						modelProvider.refreshBlock();
					}
				});
			}
		};
		getActionRegistry().registerAction(action);
		getSelectionActions().add(action.getId());

		action = new HeapZoneMachineAction(this) {
			@Override
			public void run() {
				IYardHandler handler = OpusUIServiceFinder.getService(IYardHandler.class);
				if (handler != null)
					handler.openHeapZoneMachine();
			}
		};
		getActionRegistry().registerAction(action);
		getSelectionActions().add(action.getId());

		// Toggles the guide line flag, then draws or removes the guide lines through
		// modelProvider.
		action = new ShowBlockGuideLineAction(this) {
			@Override
			public void run() {

				GraphicalViewer viewer = getWorkbenchPart().getAdapter(GraphicalViewer.class);
				viewer.setProperty("action.show.block.guide.line", this.isChecked());

				YardLayoutEditPart layoutEp = (YardLayoutEditPart) getGraphicalViewer().getRootEditPart().getContents();
				YardLayoutProperties property = (YardLayoutProperties) getGraphicalViewer().getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");

				if (this.isChecked()) {
					property.isBlockGuideLine(true);
				} else {
					property.isBlockGuideLine(false);
				}

				modelProvider.showHideBlockGuideLine(layoutEp, property.isBlockGuideLine());

			}
		};

		getActionRegistry().registerAction(action);
		getSelectionActions().add(action.getId());

		// The rate display is toggled through modelProvider, which is also given the statistics
		// gauge composite along with the flags.
		action = new ShowStatisticsRateAction(this) {
			@Override
			public void run() {
				GraphicalViewer viewer = getWorkbenchPart().getAdapter(GraphicalViewer.class);
				viewer.setProperty("action.show.statistics.rate", this.isChecked());

				YardLayoutEditPart layoutEp = (YardLayoutEditPart) getGraphicalViewer().getRootEditPart().getContents();
				YardLayoutProperties property = (YardLayoutProperties) getGraphicalViewer().getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");

				if (this.isChecked()) {
					property.isRate(true);
				} else {
					property.isRate(false);
				}

				modelProvider.showStatisticsRate(layoutEp, viewer, property, yardStatisticsGaugeComp);
			}
		};

		getActionRegistry().registerAction(action);
		getSelectionActions().add(action.getId());

		// Job distribution and containers exclude each other. Checking this action hides
		// containers and unchecks their button; unchecking it restores them. Both layers are then
		// redrawn from the flags.
		if (LayoutUtil.isJobDistribution()) {
			action = new ShowJobDistributionAction(this) {
				@Override
				public void run() {

					GraphicalViewer viewer = getWorkbenchPart().getAdapter(GraphicalViewer.class);
					viewer.setProperty("action.show.job.distribution", this.isChecked());

					YardLayoutEditPart layoutEp = (YardLayoutEditPart) getGraphicalViewer().getRootEditPart().getContents();
					YardLayoutProperties property = (YardLayoutProperties) getGraphicalViewer().getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");

					if (this.isChecked()) {
						property.isJobDistribution(true);
						property.setShowContainer(false);
						getActionRegistry().getAction("action.show.container").setChecked(false);
					} else {
						property.isJobDistribution(false);
						property.setShowContainer(true);
						getActionRegistry().getAction("action.show.container").setChecked(true);
					}

					modelProvider.showJobDistribution(layoutEp, viewer, property); // job distribution
					modelProvider.showHideContainer(layoutEp, property.isShowContainer()); // container
				}
			};

			getActionRegistry().registerAction(action);
			getSelectionActions().add(action.getId());
		}
	}

	private void figureAlignActions() {

		// Registers four alignment actions. Their IDs are the GEFActionConstants ALIGN_ values
		// that initializeToolBar looks up.
		ActionRegistry registry = getActionRegistry();
		IAction action;

		action = new AlignmentAction((IWorkbenchPart) this, PositionConstants.LEFT);
		registry.registerAction(action);
		getSelectionActions().add(action.getId());

		action = new AlignmentAction((IWorkbenchPart) this, PositionConstants.RIGHT);
		registry.registerAction(action);
		getSelectionActions().add(action.getId());

		action = new AlignmentAction((IWorkbenchPart) this, PositionConstants.TOP);
		registry.registerAction(action);
		getSelectionActions().add(action.getId());

		action = new AlignmentAction((IWorkbenchPart) this, PositionConstants.BOTTOM);
		registry.registerAction(action);
		getSelectionActions().add(action.getId());
	}

	@Override
	public void dispose() {
		// Removes this view from the task factory and the properties listener lists first, then
		// disposes the statistics composites, and the base view last.
		this.taskFactory.removeListener(this);
		this.viewProperty.removePropertyListener(this);
		this.jobStatisticsComposite.dispose();
		this.yardStatisticsGaugeComp.dispose();
		this.containerClassStatisticsComposite.dispose();
		this.containerCargoStatisticsComposite.dispose();
		super.dispose();
	}

	public ZoomManager getZoomer() {
		// The field is set to a non-null instance in the constructor, so this returns its zoom
		// manager.
		if (this.rootEditPart instanceof ScalableRootEditPart) {
			return this.rootEditPart.getZoomManager();
		}
		return null;
	}

	protected Object createViewProperty() {
		// Replaces the viewProperty field with a fresh instance and stores it under the key that
		// every action reads, so the field and the viewer property are the same object afterwards.
		viewProperty = new YardLayoutProperties();
		getGraphicalViewer().setProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey", viewProperty);
		return viewProperty;
	}

	@Override
	public void receiveInternalEvent(TEvent tEvent) {
		// On a plan-manager selection, the new value is wrapped as a boundary and any object-ID
		// filter is removed. A filter set on category classes, sequence and, when positive, order
		// is installed on viewProperty. Every boundary edit part is then refreshed against it, and
		// the view scrolls to the parent block of the first one that matches.
		if ("YDP_PLAN_MANAGER_SELECT".equals(tEvent.getPropertyName())) {
			if (YardPlanBoundaryAdapter.understandObject(tEvent.getNewValue())) {

				viewProperty.removeObjectIdFilter();

				IYardPlanBoundary selectedYardPlan = new YardPlanBoundaryAdapter(tEvent.getNewValue());

				List<YardPlanEditPart> yardPlanPartList = EditPartFinder.findEditPart(getGraphicalViewer(), YardPlanEditPart.class);

				FigureCanvas figureCanvas = (FigureCanvas) getGraphicalViewer().getControl();
				int blockPosX = 0;
				int blockPosY = 0;

				FilterManager filterManager = new FilterManager();
				IFilter iFilter = new BoundaryClassesFilter();
				iFilter.addFilterValue(selectedYardPlan.getCategoryPlan().getClasses());
				List<IFilter> filters = new ArrayList<IFilter>();
				filters.add(iFilter);
				iFilter = new BoundarySequenceFilter();
				iFilter.addFilterValue(selectedYardPlan.getCategoryPlan().getSeq());
				filters.add(iFilter);

				// An order of 0 or less adds no order filter; an order of 3 adds the string value
				// "3".
				if (selectedYardPlan.getOrder() > 0) {
					iFilter = new BoundaryOrderFilter();
					iFilter.addFilterValue(selectedYardPlan.getOrder() + "");
					filters.add(iFilter);
				}

				filterManager.setFilters(filters);
				viewProperty.setUpFilter(filterManager);

				// i records whether a match has been found. After the first satisfying part it
				// becomes 1, so later matches do not move the scroll target. If nothing matches,
				// the view scrolls to 0,0.
				int i = 0;
				for (YardPlanEditPart ep : yardPlanPartList) {
					ep.refresh();
					if (i == 0 && filterManager.isSatisfy(ep.getModel().getYardPlan())) {
						blockPosX = ((YardBlockModel) ep.getModel().getParent()).getIBlock().getPosX();
						blockPosY = ((YardBlockModel) ep.getModel().getParent()).getIBlock().getPosY();
						i++;
					}
				}
				figureCanvas.scrollTo(blockPosX, blockPosY);
			} else {
				// Values the adapter cannot handle leave the view untouched.
				return;
			}
			viewProperty.removeObjectIdFilter();
		} else if ("YDP_PLAN_MANAGER_UNSELECT".equals(tEvent.getPropertyName())) {
			// Unselecting removes the object-ID filter and refreshes every boundary edit part.
			List<YardPlanEditPart> yardPlanPartList = EditPartFinder.findEditPart(getGraphicalViewer(), YardPlanEditPart.class);
			viewProperty.removeObjectIdFilter();
			for (YardPlanEditPart ep : yardPlanPartList) {
				ep.refresh();
			}
		} else {
			return;
		}
	}

	public void receiveMDSEvent(TEvent tEvent) {

	}

	public void refresh(TEvent tEvent) {

	}

	@Override
	public void selectionChanged(IWorkbenchPart part, ISelection selection) {
		// Expects a StructuredSelection; any other ISelection type fails the cast. Only a
		// selection element that YardPlanBoundaryAdapter understands changes state here.
		super.selectionChanged(part, selection);
		StructuredSelection s = (StructuredSelection) selection;
		List list = s.toList();
		for (Object object : list) {
			if (object instanceof CoverageEditPart) {
				@SuppressWarnings("unused")
				CoverageModel model = ((CoverageEditPart) object).getModel();
			} else if (object instanceof RestrictorEditPart) {
				@SuppressWarnings("unused")
				RestrictorModel model = ((RestrictorEditPart) object).getModel();
			} else if (object instanceof YardPlanEditPart) {
				@SuppressWarnings("unused")
				YardPlanModel model = ((YardPlanEditPart) object).getModel();
			} else if (YardPlanBoundaryAdapter.understandObject(object)) {

				// The boundary becomes both the selection object and the temporary selection
				// object of viewProperty. Its category name is written into the
				// CreationContentComposite stored under the ACTION_COMPOSITE key of the palette's
				// BOUNDARY_PLAN group.
				IYardPlanBoundary cPlanAdapter = new YardPlanBoundaryAdapter(object);
				viewProperty.setSelectionObject(cPlanAdapter);

				PGroup group = pFactory.selection("BOUNDARY_PLAN", groupList);
				CreationContentComposite comp = (CreationContentComposite) group.getData("ACTION_COMPOSITE");
				comp.setContents(cPlanAdapter.getCategoryName());
				viewProperty.setSelectionTempObject(cPlanAdapter);

			} else if (object instanceof MachineEditPart) {

			} else if (object instanceof ContainerEditPart) {

				if (!((ContainerEditPart) object).getModel().isSelectable()) {
					((ContainerEditPart) object).getModel();
				}
			}
		}
	}

	public void selectionChanged(SelectionChangedEvent event) {

	}

	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		// Property names sent by the two filter composites refresh the edit parts they filter:
		// containers for the container filter, boundaries for the boundary filter.
		if ("com.evratia.tos.ui.yard.provider.ContainerFilterDefine".equals(evt.getPropertyName())) {
			List<ContainerEditPart> epList = EditPartFinder.findEditPart(getGraphicalViewer(), ContainerEditPart.class);
			for (ContainerEditPart ep : epList) {
				ep.refresh();
			}
		} else if ("com.evratia.tos.ui.yard.provider.BoundaryFilterDefine".equals(evt.getPropertyName())) {
			List<YardPlanEditPart> epList = EditPartFinder.findEditPart(getGraphicalViewer(), YardPlanEditPart.class);
			for (YardPlanEditPart ep : epList) {
				ep.refresh();
			}

		}

		// A CHANGED_REQ event names a work mode in its new value. Each mode turns its layer on
		// together with the block guide line, checks their buttons and then releases the competing
		// plan layers. For example, COVERAGE_PLAN shows coverage and overlap coverage and hides
		// boundaries and restrictors. CMD_CREATE and CMD_UPDATE are handled like coverage.
		if ("CHANGED_REQ".equals(evt.getPropertyName())) {

			YardLayoutEditPart layoutEditPart = (YardLayoutEditPart) getGraphicalViewer().getRootEditPart().getContents();

			Boolean isCheck = false;

			if ("BOUNDARY_PLAN".equals(evt.getNewValue())) {
				isCheck = true;
				getActionRegistry().getAction("action.show.boundary").setChecked(isCheck);
				viewProperty.setCheckBoundary(isCheck);
				viewProperty.isBlockGuideLine(isCheck);

				modelProvider.showHideEditPart(layoutEditPart, getGraphicalViewer(), viewProperty.isCheckBoundary(), YardPlanEditPart.class); // boundary
				modelProvider.showHideBlockGuideLine(layoutEditPart, viewProperty.isBlockGuideLine());
				getActionRegistry().getAction("action.show.block.guide.line").setChecked(true);

				releaseAction(layoutEditPart, "COVERAGE_PLAN");
				releaseAction(layoutEditPart, "NO_WORK_AREA");
			} else if ("COVERAGE_PLAN".equals(evt.getNewValue()) || "CMD_CREATE".equals(evt.getNewValue()) || "CMD_UPDATE".equals(evt.getNewValue())) {
				isCheck = true;
				getActionRegistry().getAction("action.show.coverage").setChecked(true);
				viewProperty.setCheckCoverage(isCheck);
				viewProperty.isBlockGuideLine(isCheck);
				modelProvider.showHideEditPart(layoutEditPart, getGraphicalViewer(), viewProperty.isCheckCoverage(), CoverageEditPart.class); // coverage
				modelProvider.showHideEditPart(layoutEditPart, getGraphicalViewer(), viewProperty.isCheckCoverage(), OverlapCoverageEditPart.class); // coverage overlap
				modelProvider.showHideBlockGuideLine(layoutEditPart, viewProperty.isBlockGuideLine());
				getActionRegistry().getAction("action.show.block.guide.line").setChecked(true);
				releaseAction(layoutEditPart, "BOUNDARY_PLAN");
				releaseAction(layoutEditPart, "NO_WORK_AREA");
			} else if ("NO_WORK_AREA".equals(evt.getNewValue())) {
				isCheck = true;
				getActionRegistry().getAction("action.show.restrict").setChecked(true);

				viewProperty.setCheckRestrict(isCheck);
				viewProperty.isBlockGuideLine(isCheck);
				modelProvider.showHideEditPart(layoutEditPart, getGraphicalViewer(), viewProperty.isCheckRestrict(), RestrictorEditPart.class); // restrict
				modelProvider.showHideBlockGuideLine(layoutEditPart, viewProperty.isBlockGuideLine());
				getActionRegistry().getAction("action.show.block.guide.line").setChecked(true);
				releaseAction(layoutEditPart, "BOUNDARY_PLAN");
				releaseAction(layoutEditPart, "COVERAGE_PLAN");
			} else if ("TUNNEL".equals(evt.getNewValue())) {
				isCheck = true;
				getActionRegistry().getAction("action.show.tunnel").setChecked(true);
				viewProperty.isCheckTunnel(isCheck);
				viewProperty.isBlockGuideLine(isCheck);

				modelProvider.showHideTunnel(layoutEditPart, viewProperty.isCheckTunnel());
				modelProvider.showHideBlockGuideLine(layoutEditPart, viewProperty.isBlockGuideLine());
				getActionRegistry().getAction("action.show.block.guide.line").setChecked(true);
				releaseAction(layoutEditPart, "BOUNDARY_PLAN");
				releaseAction(layoutEditPart, "COVERAGE_PLAN");
			} else if ("OPEN_SECTION".equals(evt.getNewValue())) {
				// Opening a section only removes the guide line.
				viewProperty.isBlockGuideLine(false);

				modelProvider.showHideBlockGuideLine(layoutEditPart, viewProperty.isBlockGuideLine());

				getActionRegistry().getAction("action.show.block.guide.line").setChecked(false);
			} else if ("SET_AVAILABLE_LANE".equals(evt.getNewValue())) {
				// Setting lanes shows the guide line and releases boundary and coverage, leaving
				// the other layers as they are.
				isCheck = true;
				viewProperty.isBlockGuideLine(isCheck);

				modelProvider.showHideBlockGuideLine(layoutEditPart, viewProperty.isBlockGuideLine());
				getActionRegistry().getAction("action.show.block.guide.line").setChecked(true);
				releaseAction(layoutEditPart, "BOUNDARY_PLAN");
				releaseAction(layoutEditPart, "COVERAGE_PLAN");
			} else {

				// Any other mode re-applies the hidden state of each plan layer whose flag is
				// already off, and removes the guide line if it is shown.
				if (!viewProperty.isCheckCoverage()) {
					releaseAction(layoutEditPart, "COVERAGE_PLAN");
				}

				if (!viewProperty.isCheckRestrict()) {
					releaseAction(layoutEditPart, "NO_WORK_AREA");
				}

				if (!viewProperty.isCheckBoundary()) {
					releaseAction(layoutEditPart, "BOUNDARY_PLAN");
				}

				if (viewProperty.isBlockGuideLine()) {
					modelProvider.showHideBlockGuideLine(layoutEditPart, false);
					getActionRegistry().getAction("action.show.block.guide.line").setChecked(false);
				}
			}
		}
	}

	/**
	 * @param actionName
	 */
	private void releaseAction(YardLayoutEditPart layoutEditPart, String actionName) {

		// Each recognised name unchecks the matching button and clears its flag in viewProperty.
		// Except for the guide line, it also re-applies visibility through modelProvider; unknown
		// names do nothing.
		if (actionName.equals("action.show.block.guide.line")) {
			getActionRegistry().getAction("action.show.block.guide.line").setChecked(false);
			viewProperty.isBlockGuideLine(false);

		} else if (actionName.equals("action.show.machine")) {
			getActionRegistry().getAction("action.show.machine").setChecked(false);
			viewProperty.setCheckMachine(false);
			modelProvider.showHideEditPart(layoutEditPart, getGraphicalViewer(), viewProperty.isCheckMachine(), MachineEditPart.class); // machine

		} else if (actionName.equals("COVERAGE_PLAN")) {

			getActionRegistry().getAction("action.show.coverage").setChecked(false);
			viewProperty.setCheckCoverage(false);
			modelProvider.showHideEditPart(layoutEditPart, getGraphicalViewer(), viewProperty.isCheckCoverage(), CoverageEditPart.class); // coverage
			modelProvider.showHideEditPart(layoutEditPart, getGraphicalViewer(), viewProperty.isCheckCoverage(), OverlapCoverageEditPart.class); // coverage overlap

		} else if (actionName.equals("NO_WORK_AREA")) {

			getActionRegistry().getAction("action.show.restrict").setChecked(false);
			viewProperty.setCheckRestrict(false);
			modelProvider.showHideEditPart(layoutEditPart, getGraphicalViewer(), viewProperty.isCheckRestrict(), RestrictorEditPart.class); // restrict

		} else if (actionName.equals("action.show.tunnel")) {
			// The tunnel action exists only for TUNNEL-authorized users, so it is checked for null
			// first.
			if (getActionRegistry().getAction("action.show.tunnel") != null) {
				getActionRegistry().getAction("action.show.tunnel").setChecked(false);
				viewProperty.isCheckTunnel(false);
				modelProvider.showHideEditPart(layoutEditPart, getGraphicalViewer(), viewProperty.isCheckTunnel(), MachineEditPart.class); // tunnel
			}
		} else if (actionName.equals("BOUNDARY_PLAN")) {

			getActionRegistry().getAction("action.show.boundary").setChecked(false);
			viewProperty.setCheckBoundary(false);
			modelProvider.showHideEditPart(layoutEditPart, getGraphicalViewer(), viewProperty.isCheckBoundary(), YardPlanEditPart.class); // plan boundary

		}
	}

	public void setFocus() {
	}

	private void isReturn(Object changedObject) {
		if (changedObject instanceof Map) {
			Map<?, ?> list = (Map<?, ?>) changedObject;
			if (list.size() == 0) {
				return;
			}
		} else {
			List<?> list = (List<?>) changedObject;
			if (list == null || list instanceof List && list.isEmpty()) {
				return;
			}
		}
	}

	private Object changedObject(Object changedObject) {
		// Returns the same object, cast to Map when it is one and to List otherwise; a value that
		// is neither fails the List cast with ClassCastException.
		if (changedObject instanceof Map) {
			return (Map<?, ?>) changedObject;
		} else {
			return (List<?>) changedObject;
		}
	}

	@Override
	public void changedSubject(final int subjectID, final Object changed) {
		this.isReturn(changed);
		// Updates are queued with asyncExec on the workbench display so they run on the UI thread.
		// Each subject ID is compared exactly with one constant and forwarded to the matching
		// modelProvider update; an ID matching no constant does nothing.
		PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
			@Override
			public void run() {
				if (subjectID == IChangedSubjectID.CHANGED_YARD_COVERAGE) {
					modelProvider.updateChangedCoverageSubject((List) changedObject(changed), viewProperty, getGraphicalViewer());

				} else if (subjectID == IChangedSubjectID.CHANGED_CONTAINER_CLASS_STATISTICS) {
					modelProvider.syncClassStatisticsComposite(containerClassStatisticsComposite, (List) changedObject(changed));

				} else if (subjectID == IChangedSubjectID.CHANGED_CONTAINER_CARGO_STATISTICS) {
					modelProvider.syncCargoStatisticsComposite(containerCargoStatisticsComposite, (List) changedObject(changed));
				} else if (subjectID == IChangedSubjectID.CHANGED_RESTRICTOR) {
					modelProvider.updateChangedRestrictSubject((List) changedObject(changed), viewProperty, getGraphicalViewer());

				} else if (subjectID == IChangedSubjectID.CHANGED_YARD_CATEGORY_PLAN) {
					modelProvider.updateChangedYardCategoryPlanSubject((List) changedObject(changed), viewProperty, getGraphicalViewer());

				} else if (subjectID == IChangedSubjectID.CHANGED_JOB_DISTRIBUTION) {
					// Job distribution updates apply only when the feature is enabled, as with its
					// toolbar button.
					if (LayoutUtil.isJobDistribution()) {
						modelProvider.updateChangedJobDistributionSubject((List) changedObject(changed), viewProperty, getGraphicalViewer());
					}
				} else if (subjectID == IChangedSubjectID.CHANGED_MACHINE) {
					modelProvider.updateChangedMachineSubject((List) changedObject(changed), viewProperty, getGraphicalViewer());
				} else if (subjectID == IChangedSubjectID.CHANGED_JOBTYPE_ALL) {

					// Subjects for the whole yard also pass the statistics composite to update,
					// while block-level subjects only touch the layout.
					modelProvider.updateChangedJobTypeForAllSubject((List) changedObject(changed), viewProperty, getGraphicalViewer(), jobStatisticsComposite);
				} else if (subjectID == IChangedSubjectID.CHANGED_SLOT_STATISTICS_ALL) {
					@SuppressWarnings("unchecked")
					Map<String, Statistics> changedMap = (Map<String, Statistics>) changedObject(changed);
					modelProvider.updateChangedSlotStatisticsForAllSubject(changedMap, viewProperty, getGraphicalViewer(), yardStatisticsGaugeComp);
				} else if (subjectID == IChangedSubjectID.CHANGED_SLOT_STATISTICS_BLOCK) {
					@SuppressWarnings("unchecked")
					Map<String, Statistics> changedMap = (Map<String, Statistics>) changedObject(changed);
					modelProvider.updateChangedSlotStatisticsForBlockSubject(changedMap, viewProperty, getGraphicalViewer());

				} else if (subjectID == IChangedSubjectID.CHANGED_JOBTYPE_BLOCK) {

					modelProvider.updateChangedJobTypeForBlockSubject((List) changedObject(changed), viewProperty, getGraphicalViewer());
				} else if (subjectID == IChangedSubjectID.CHANGED_INVENTORY_CURRENT) {

					@SuppressWarnings("unchecked")
					Map<String, ContainerParticular> changedMap = (Map<String, ContainerParticular>) changedObject(changed);
					modelProvider.updateChangedInventoryForCurrentSubject(changedMap, viewProperty, getGraphicalViewer());

				} else if (subjectID == IChangedSubjectID.CHANGED_INVENTORY_FUTURE) {

					@SuppressWarnings("unchecked")
					Map<String, ContainerParticular> changedMap = (Map<String, ContainerParticular>) changedObject(changed);
					// The future-inventory subject is routed to the same current-inventory update as the
					// current one.
					modelProvider.updateChangedInventoryForCurrentSubject(changedMap, viewProperty, getGraphicalViewer());
				} else if (subjectID == IChangedSubjectID.CHANGED_YARD_STRUCTURE) {

					modelProvider.updateChangedStructureSubject((List) changedObject(changed), viewProperty, getGraphicalViewer());
				} else if (subjectID == IChangedSubjectID.CHANGED_YARD_BLOCK) {

					modelProvider.updateChangedAutoCvrgFlgSubject((List) changedObject(changed), viewProperty, getGraphicalViewer());
				}
			}
		});
	}

	private void findIOpusTaskFactory() {
		// Takes the first service that is an OpusTaskSupporter; if none is, taskFactory stays
		// null.
		List<IOpusTaskFactory> list = OpusUIServiceFinder.getServices(IOpusTaskFactory.class);
		for (IOpusTaskFactory supporter : list) {
			if (supporter instanceof OpusTaskSupporter) {
				this.taskFactory = supporter;
				break;
			}
		}
	}

	/**
	 * A subject is accepted when all of its bits lie inside a mask, because ANDing it with the
	 * mask then returns it unchanged. CHANGED_MACHINE on its own passes the layout mask at once. A
	 * statistics ID such as CHANGED_JOBTYPE_ALL, if the first mask does not cover it, is accepted
	 * only while isShowStatistics is true. An ID of 0 passes the first test.
	 */
	@Override
	public boolean isConcernedSubject(int subjectID) {

		// yard layout subjects
		if (subjectID == (subjectID & (IChangedSubjectID.CHANGED_RESTRICTOR | IChangedSubjectID.CHANGED_YARD_CATEGORY_PLAN
				| IChangedSubjectID.CHANGED_YARD_COVERAGE | IChangedSubjectID.CHANGED_JOB_DISTRIBUTION
				| IChangedSubjectID.CHANGED_MACHINE | IChangedSubjectID.CHANGED_JOBTYPE_BLOCK
				| IChangedSubjectID.CHANGED_SLOT_STATISTICS_BLOCK | IChangedSubjectID.CHANGED_INVENTORY_CURRENT
				| IChangedSubjectID.CHANGED_INVENTORY_FUTURE | IChangedSubjectID.CHANGED_YARD_BLOCK))) {

			return true;
		}

		// statistics subjects, only while the statistics panel is shown
		if (subjectID == (subjectID & (IChangedSubjectID.CHANGED_CONTAINER_CLASS_STATISTICS
				| IChangedSubjectID.CHANGED_CONTAINER_CARGO_STATISTICS | IChangedSubjectID.CHANGED_JOBTYPE_ALL
				| IChangedSubjectID.CHANGED_SLOT_STATISTICS_ALL))) {

			// While the statistics panel is collapsed these subjects are declined, so its
			// composites receive no updates until it is expanded again.
			if (isShowStatistics) {
				return true;
			}
		}

		return false;
	}
}
