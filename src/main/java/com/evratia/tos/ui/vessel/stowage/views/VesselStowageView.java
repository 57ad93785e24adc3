/*
 * Builds an Eclipse view that shows a vessel's stowage plan in a GEF viewer. The view also has a
 * collapsible summary strip above the plan, collapsible palette and bay-selection side panels, and
 * a read-only remark line. createPartControl lays out the widgets and hands the plan area to the
 * base class. It then gives the summary viewer the same edit part factory and view property, and
 * keeps the horizontal scrolling of the two viewers together. Toolbar actions for inbound,
 * outbound and stowage instruction modes, zoom, deck/hold and cell layout change the shared
 * VesselStowageProperty and then call refreshUI. refreshUI rebuilds both models, recomputes the
 * job and queue summaries and rebinds the keyboard shortcuts. Container and job queue change
 * events arrive through refreshVesselData and update the summaries in place.
 */
package com.evratia.tos.ui.vessel.stowage.views;

import com.evratia.opus.cvp.model.vessel.Hatch;
import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.container.Location;
import com.evratia.tos.container.LocationCategory;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.designer.ICellDesigner;
import com.evratia.tos.designer.model.CellLayout;
import com.evratia.tos.plan.jobqueue.JobQueue;
import com.evratia.tos.pno.rcp.Activator;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.pno.rcp.access.AccessControl;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.ui.biz.widgets.contribution.ColorComboContribution;
import com.evratia.tos.ui.code.handler.IMessageHandler;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.gef.tools.GefMarqueeSelectionTool;
import com.evratia.tos.ui.gef.viewer.IGefTool;
import com.evratia.tos.ui.plan.actions.DropDownAction;
import com.evratia.tos.ui.plan.designer.cache.CellDesignerCache;
import com.evratia.tos.ui.plan.designer.utils.CellDesignerUtil;
import com.evratia.tos.ui.plan.views.PlanGefComposite;
import com.evratia.tos.ui.vessel.commands.IVesselPlanCommand;
import com.evratia.tos.ui.vessel.stowage.action.option.CellDesignerAction;
import com.evratia.tos.ui.vessel.stowage.actions.CommandToolItemFactory;
import com.evratia.tos.ui.vessel.stowage.actions.DirectionModusToolItemFactory;
import com.evratia.tos.ui.vessel.stowage.actions.DirectionToolItemFactory;
import com.evratia.tos.ui.vessel.stowage.actions.OpenYardBayAction;
import com.evratia.tos.ui.vessel.stowage.actions.SpreaderToolItemFactory;
import com.evratia.tos.ui.vessel.stowage.commands.VesselPlanCommandFactory;
import com.evratia.tos.ui.vessel.stowage.design.VesselCntrController;
import com.evratia.tos.ui.vessel.stowage.design.VesselStowageDesigner;
import com.evratia.tos.ui.vessel.stowage.dialogs.ExchangePlanDialog;
import com.evratia.tos.ui.vessel.stowage.editparts.VesselBasicEditPart;
import com.evratia.tos.ui.vessel.stowage.editparts.VesselJobSummaryEditPart;
import com.evratia.tos.ui.vessel.stowage.tools.MultiSelectionTool;
import com.evratia.tos.ui.vessel.stowage.tools.SingleSelectionTool;
import com.evratia.tos.ui.vessel.stowage.utils.VesselStowageSummaryUtil;
import com.evratia.tos.ui.vessel.views.VesselStowageProperty;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.PrintFigureOperation;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.KeyStroke;
import org.eclipse.gef.Tool;
import org.eclipse.gef.ui.actions.ZoomInAction;
import org.eclipse.gef.ui.actions.ZoomOutAction;
import org.eclipse.gef.ui.palette.PaletteViewer;
import org.eclipse.gef.ui.parts.GraphicalViewerKeyHandler;
import org.eclipse.gef.ui.parts.ScrollingGraphicalViewer;
import org.eclipse.gef.ui.rulers.RulerComposite;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.printing.PrintDialog;
import org.eclipse.swt.printing.Printer;
import org.eclipse.swt.printing.PrinterData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ScrollBar;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

/**
 * Most view state lives in the VesselStowageProperty held by the base class. Each action writes
 * the property first and refreshes afterwards, because the designers and summary utilities read
 * the property while rebuilding.
 */
public class VesselStowageView extends AbstractStowageView {
	private static final Logger log = Logger.getLogger(VesselStowageView.class);
	
	/**
	 * Looked up once per view instance. createPartControl uses it to show a message code when
	 * there is no active vessel.
	 */
	private final IMessageHandler message = OpusUIServiceFinder.getService(IMessageHandler.class);
	
	protected Action inboundAction; 
	protected Action outboundAction; 
	protected Action stowageInstructionAction;
	
	protected DropDownAction deckHoldDropDownAction;
	
	protected OpenYardBayAction openYardBayAction;	
	protected Action printAction;
	protected Action exchangeAction;
	
	/**
	 * Asked for a fresh command set every time the palette toolbar is rebuilt, so the palette
	 * commands follow the current view type.
	 */
	private final VesselPlanCommandFactory commandFactory = new VesselPlanCommandFactory();
	
	private BayListComposite bayListComposite;
	
	private RulerComposite layoutSummaryComposite;
	private PlanGefComposite gefSummaryComposite;
	
	/**
	 * Access control keys. Switching to inbound or outbound checks the matching key to decide
	 * whether the exchange action is enabled.
	 */
	private static final String EXCHANGE_TOOL_INBOUND = "EXCHANGE_TOOL_INBOUND";
	private static final String EXCHANGE_TOOL_OUTBOUND = "EXCHANGE_TOOL_OUTBOUND";
	
	/**
	 * Height in pixels of the summary strip while it is shown. A heightHint of 0 means the strip
	 * is collapsed.
	 */
	private static final int AREA_SUMMARY_HEIGHT = 58;
	/**
	 * Widths in pixels of the palette and bay panels while they are open. A widthHint of 0 means
	 * the panel is collapsed.
	 */
	private static final int AREA_PALETTE_WIDTH = 160;
	private static final int AREA_BAYSELECTOR_WIDTH = 160;
	
	/**
	 * Modes for hideShowPalette. TOPDOWN toggles a GridData heightHint and LEFTRIGHT toggles a
	 * widthHint.
	 */
	private static final int PARTION_MODE_TOPDOWN = 1;
	private static final int PARTION_MODE_LEFTRIGHT = 2;
	
	private PaletteViewer paletteViewer;
	
	private ToolBar paletteToolBar;
	private CommandToolItemFactory commandToolItemFactory;
	
	/**
	 * Starts from a new default property, which initializeProperties later fills in.
	 */
	public VesselStowageView() {
		this(new VesselStowageProperty());
	}
	
	/**
	 * The yard bay action takes the view type from the property as it is at construction.
	 * changeViewType keeps it up to date afterwards.
	 */
	protected VesselStowageView(VesselStowageProperty property) {
		super(property);
		openYardBayAction = new OpenYardBayAction(getProperty().getViewType());
	}
	
	@Override
	public void setInitializationData(IConfigurationElement cfig, String propertyName, Object data) {
		super.setInitializationData(cfig, propertyName, data);
	}
	
	@Override
	public void dispose() {
		super.dispose();
		// The summary and palette widgets are disposed here after the base class dispose. They are
		// not created when createPartControl returns early at the active vessel check, so each is
		// disposed only if it exists.
		if(layoutSummaryComposite != null) {
			layoutSummaryComposite.dispose();
		}
		if(gefSummaryComposite != null) {
			gefSummaryComposite.dispose();
		}
		
		if(paletteToolBar != null) {
			paletteToolBar.dispose();
		}
	}	
	
	@Override
	public void createPartControl(Composite parent) {
		// cache
		if(CellDesignerCache.getCellDesignerMap()==null||CellDesignerCache.getCellDesignerMap().size()==0){
			CellDesignerCache.refresh();
		}
		// no active vessel schedule
		if(StringUtils.isEmpty(vesselCache.getActiveVesselCode())) {
			message.openMessage("ES002");	// 없는 스케쥴
			// Returning here leaves the summary, palette and viewer widgets uncreated. dispose,
			// refreshUI, changeViewType and changeProperty(VoyageID) all check for that case.
			dispose();
			return;
		}
		
		// The voyage must be set before initializeProperties and before any model is built,
		// because the models are read per voyage.
		setVoyageID(new VoyageID(vesselCache.getActiveVesselCode(), vesselCache.getActiveVoyage()));
		
		// Must run before the palette is built, because updatePaletteToolBar chooses its items by
		// the view type set here.
		initializeProperties();
		
		// comopsite Layout
		GridLayout gridLayout = new GridLayout();
		// Five columns. Tracing the children in creation order gives this layout: row 0 holds the
		// summary strip, the palette toggle strip, the palette, the bay toggle strip and the bay
		// panel. The last four each span four rows, so the summary toggle label, the plan area and
		// the remark line stack below the summary in column 0.
		gridLayout.numColumns = 5;
		gridLayout.marginHeight = 0;
		gridLayout.marginWidth = 1;
		gridLayout.verticalSpacing = 1;
		gridLayout.horizontalSpacing = 1;
		parent.setLayout(gridLayout);
		
		// cell Summary
		composeSummaryComposite(parent);
		// tool palette
		composePaletteComposite(createPartition_palette(parent,new String[]{"","P","A","L","E","T","T","E"},AREA_PALETTE_WIDTH,true));
		// bay select
		composeBaySelectionComposite(createPartition_palette(parent,new String[]{"","B","A","Y","S"},AREA_BAYSELECTOR_WIDTH,false));
		composeSummaryControlBar(parent);
		
		Composite graphicComposite = new Composite( parent, SWT.NONE);
		graphicComposite.setLayout(new FillLayout());
		
		GridData gridData = new GridData( SWT.FILL, SWT.FILL, true, true, 1, 1);
		graphicComposite.setLayoutData(gridData);
		
		// The base class creates the main graphical viewer inside the plan area. Everything below
		// that uses getGraphicalViewer depends on this call.
		super.createPartControl(graphicComposite);
		
		// The summary viewer reuses the main viewer's edit part factory, so the same model types
		// become the same edit parts in both viewers. The factory exists only after the base class
		// has run.
		getSummaryGraphicalViewer().setEditPartFactory(getGraphicalViewer().getEditPartFactory());
		
		// Both viewers carry the same property object under this key, so edit parts in either
		// viewer read the current view settings.
		getSummaryGraphicalViewer().setProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey", getProperty());
		getGraphicalViewer().setProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey", getProperty());
		getGraphicalViewer().setContextMenu(new VesselStowageMenuProvider(getGraphicalViewer()));
		
		// exchangeAction reads the contents of the first entry in this list.
		graphicalViewers.add(getGraphicalViewer());
		
		// vessel remark
		composeVesselRemarkComposite(parent);
		
		// The summary model can be set only now, because setContents needs the edit part factory
		// assigned above.
		createSummaryRootModel();
		// keep the horizontal scrolling of summary and vessel viewers in sync
		interlockingScrollBar();
	}
	
	
	/**
	 * Empty hook for subclasses. Nothing in this class calls it.
	 */
	protected void handlePaletteResized(int newSize) {
	}
	
	/**
	 * Valid only after composeSummaryComposite has created gefSummaryComposite.
	 */
	protected ScrollingGraphicalViewer getSummaryGraphicalViewer() {
		return gefSummaryComposite.getGraphicalViewer();
	}
	
	protected void composeSummaryComposite(Composite parent) {
		// RulerComposite(cell layout summary)
		layoutSummaryComposite = new RulerComposite(parent, SWT.NONE);
		// Takes the full width but does not grab extra height. Its height comes only from the
		// heightHint that hideShowPalette sets.
		layoutSummaryComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		
		gefSummaryComposite = new PlanGefComposite(layoutSummaryComposite, SWT.NONE);
		
		// Attaches the ruler composite to the summary viewer created just above.
		layoutSummaryComposite.setGraphicalViewer(getSummaryGraphicalViewer());
	}
	
	protected void composeSummaryControlBar(Composite parent) {
		// Button - summary hide
		final Label summaryButton = new Label(parent, SWT.NONE);
		
		// This is the same GridData object the summary composite uses. Changing its heightHint
		// through hideShowPalette therefore resizes the strip directly.
		final GridData summaryCompositeGridData = (GridData) layoutSummaryComposite.getLayoutData();
		summaryButton.setForeground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
		summaryButton.setAlignment(SWT.CENTER);
		
		GridData summaryButtonGridData = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1);
		summaryButtonGridData.heightHint = 15;
		summaryButton.setLayoutData(summaryButtonGridData);
		summaryButton.setBackground(ColorConstants.white);
		summaryButton.setImage(ResourceManager.getImage(ResourceManager.getImageDescriptor("images/ydp/icon/top.png")));
		
		// The summary starts collapsed: heightHint 0 and the down icon.
		hideShowPalette(summaryCompositeGridData, summaryButton, false, PARTION_MODE_TOPDOWN, AREA_SUMMARY_HEIGHT);
		
		// Adapter
		MouseAdapter adapter = new MouseAdapter() {
			@Override
			public void mouseUp(MouseEvent e) {
				GridData gd = ((GridData)layoutSummaryComposite.getLayoutData());
				int hint = gd.heightHint;
				// A heightHint of 0 means the strip is collapsed, so a click shows it at 58
				// pixels. Any other value collapses it back to 0.
				if(hint == 0) {
					hideShowPalette(summaryCompositeGridData, summaryButton, true, PARTION_MODE_TOPDOWN, AREA_SUMMARY_HEIGHT);
				}else {
					hideShowPalette(summaryCompositeGridData, summaryButton, false, PARTION_MODE_TOPDOWN, AREA_SUMMARY_HEIGHT);
				}
				// A new size hint has no effect until the parent lays out again.
				layoutSummaryComposite.getParent().layout();
			}
		};
		
		// Clicking either the strip or the toggle label flips the summary.
		layoutSummaryComposite.addMouseListener(adapter);
		summaryButton.addMouseListener(adapter);
	}
	
	protected void composePaletteComposite(Composite paletteComposite) {
		paletteToolBar = new ToolBar(paletteComposite, SWT.FLAT | SWT.RIGHT);
		// Spans three grid rows inside the palette column.
		paletteToolBar.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 3));
		paletteToolBar.setBackground(new Color(null, 255, 255, 255));
		
		// Fills the new toolbar with the items for the current view type.
		updatePaletteToolBar();
	}
	
	protected void composeBaySelectionComposite(Composite composite) {
		Composite bayComposite = new Composite(composite,SWT.NONE);
		// Spans four rows of the bay panel, matching the vertical span used for the side panels.
		bayComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 4));
		bayComposite.setBackground(new Color(null, 255, 255, 255));
		bayComposite.setLayout(new GridLayout(2,true));
		
		Button btnSelectAll = new Button(bayComposite, SWT.NONE);
		btnSelectAll.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 4));
		btnSelectAll.setText("Select All");
		btnSelectAll.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// bayListComposite is assigned further down. That works because this listener runs
				// only on a click, after construction has finished.
				bayListComposite.selectAll();
			}
		});
		
		Button btnApply = new Button(bayComposite, SWT.NONE);
		btnApply.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 4));
		btnApply.setText("Apply");
		btnApply.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Rebuilds the summary and the main model for the current bay selection. Contents
				// must be replaced before container and summary data are fed in, because those
				// steps write into the new root edit part.
				createSummaryRootModel();
				getGraphicalViewer().setContents(createRootModel());
				
				inputContainerData(getGraphicalViewer().getRootEditPart().getContents());
				inputSummaryData(getGraphicalViewer().getRootEditPart().getContents());
				// Redraws the main contents once, after both data passes have finished.
				getGraphicalViewer().getRootEditPart().getContents().refresh();
			}
		});
		
		bayListComposite = new BayListComposite(bayComposite,getProperty());
	}
	
	
	
	private void composeVesselRemarkComposite(Composite parent) {
		Composite vesselRemarkComposite = new Composite(parent, SWT.NONE);
		vesselRemarkComposite.setLayout(new FillLayout());
		GridData gd_composite = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1);
		vesselRemarkComposite.setLayoutData(gd_composite);
		
		// Read-only single-line field that shows the vessel remark from the cache.
		Text text = new Text(vesselRemarkComposite, SWT.BORDER);
		text.setEditable(false);
		text.setText(vesselCache.getVesselRemark());
	}
	
	
	
	/***************************************************************** Private Functions */
	
	/**
	 * 파티션 생성
	 * @param parent
	 * @param buttonTitle
	 * @param width
	 * @param defaultOpen
	 * @return
	 */
	private Composite createPartition_palette(Composite parent, String buttonTitle[],int width,boolean defaultOpen) {
		// Builds a 15-pixel-wide toggle strip holding an arrow label and vertical letters. The
		// content composite is created on the parent, not inside the strip, so it takes the next
		// grid column; that composite is what the method returns.
		final Composite partionComp = new Composite(parent, SWT.NONE);
		GridLayout partionLayout = new GridLayout(1, false);
		partionLayout.marginHeight = 1;
		partionLayout.marginWidth = 1;
		partionLayout.verticalSpacing = 1;
		partionLayout.horizontalSpacing = 1;
		partionComp.setLayout(partionLayout);
		GridData gd_composite = new GridData(SWT.CENTER, SWT.FILL, false, false, 1, 4);
		gd_composite.widthHint = 15;
		partionComp.setLayoutData(gd_composite);
		partionComp.setBackground(ColorConstants.white);
		
		// Button
		final Label paletteButton = new Label(partionComp, SWT.FLAT);
		paletteButton.setForeground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
		paletteButton.setAlignment(SWT.RIGHT);
		
		GridData gd_button = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 4);
		gd_button.widthHint = 15;
		paletteButton.setLayoutData(gd_button);
		paletteButton.setBackground(ColorConstants.white);
		paletteButton.setImage(ResourceManager.getImage(ResourceManager.getImageDescriptor("images/ydp/icon/right.png")));
		
		
		// create Composite
		final Composite paletteComposite = new Composite(parent,SWT.NONE);
		paletteComposite.setLayout(new GridLayout(1, false));
		paletteComposite.setBackground(ColorConstants.white);
		
		// This GridData is shared with hideShowPalette, so the widthHint it sets is the panel's
		// size. With defaultOpen true the palette starts 160 pixels wide; the bay panel passes
		// false and starts at 0.
		final GridData paletteLayout = new GridData(SWT.FILL, SWT.FILL, false, true, 1, 4);
		if(defaultOpen){
			hideShowPalette(paletteLayout, paletteButton, true, PARTION_MODE_LEFTRIGHT, width);
		}else{
			hideShowPalette(paletteLayout, paletteButton, false, PARTION_MODE_LEFTRIGHT, width);
		}
		
		paletteComposite.setLayoutData(paletteLayout);
		
		MouseAdapter adapter = new MouseAdapter() {
			@Override
			public void mouseUp(MouseEvent e) {
				GridData gd = ((GridData)paletteComposite.getLayoutData());
				int hint = gd.widthHint;
				// A widthHint of 0 means the panel is collapsed, so a click opens it at the width
				// passed in. Any other value collapses it.
				if(hint == 0) {
					hideShowPalette(paletteLayout, paletteButton, true, PARTION_MODE_LEFTRIGHT, width);
				}else {
					hideShowPalette(paletteLayout, paletteButton, false, PARTION_MODE_LEFTRIGHT, width);
				}
				// Lays out the parent again so the new width hint takes effect.
				paletteComposite.getParent().layout();
			}
		};

		partionComp.addMouseListener(adapter);
		paletteButton.addMouseListener(adapter);

		// Each title entry becomes one label, and every label toggles the panel when clicked. An
		// empty entry stays an unstyled blank label. For example {"","B","A","Y","S"} gives one
		// blank spacer followed by four bold gray letters.
		for (int i = 0; i < buttonTitle.length; i++) {
			final Label lblA = new Label(partionComp,SWT.NONE);
			if(!"".equals(buttonTitle[i])){
				lblA.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false, 1, 4));
				lblA.setAlignment(SWT.CENTER);
				lblA.setText(buttonTitle[i]);
				lblA.setBackground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
				lblA.setForeground(SWTResourceManager.getColor(SWT.COLOR_GRAY));
				lblA.setFont( SWTResourceManager.getFont("Arial", 12, SWT.BOLD) );
			}
			lblA.addMouseListener(adapter);
		}

		return paletteComposite;
	}
	
	/**
	 * palette를 hide,show한다.
	 * @param gd
	 * @param onOffButton
	 * @param show
	 * @param mode
	 * @param size
	 */
	private void hideShowPalette(GridData gd,Label onOffButton,boolean show,int mode,int size){
		// The mode decides which hint changes. Showing sets the hint to size and hiding sets it to
		// 0, which is the value the mouse handlers test. Side panels show the right arrow when
		// open and the left arrow when closed. The summary shows the top arrow when open and the
		// down arrow when closed. The caller has to lay out the parent afterwards.
		if(mode==PARTION_MODE_LEFTRIGHT){
			if(show){
				gd.widthHint = size;
				onOffButton.setImage(ResourceManager.getImage(ResourceManager.getImageDescriptor("images/ydp/icon/right.png")));
			}else{
				gd.widthHint = 0;
				onOffButton.setImage(ResourceManager.getImage(ResourceManager.getImageDescriptor("images/ydp/icon/left.png")));
			}
		}
		if(mode==PARTION_MODE_TOPDOWN){
			if(show){
				gd.heightHint = size;
				onOffButton.setImage(ResourceManager.getImage(ResourceManager.getImageDescriptor("images/ydp/icon/top.png")));
			}else{
				gd.heightHint = 0;
				onOffButton.setImage(ResourceManager.getImage(ResourceManager.getImageDescriptor("images/ydp/icon/down.png")));
			}
		}
	}
	
	/**
	 * Rebuilds the PaletteToolBar items and commands.
	 */
	private void updatePaletteToolBar() {
		// This can be called before createPartControl has built the toolbar, for example from
		// setViewPartHeader, so it returns until the toolbar exists.
		if(paletteToolBar==null){
			return;
		}
		// Existing items are disposed first, so each rebuild starts from an empty toolbar.
		for(ToolItem control : paletteToolBar.getItems()) {
			if(!control.isDisposed())
				control.dispose();
		}
		
		// The stowage instruction mode has no spreader, direction or direction modus options. Only
		// its command items are shown.
		if(getProperty().getViewType() != VesselStowageProperty.SI) {
			// Spreader Option
			new SpreaderToolItemFactory(paletteToolBar, getProperty()).createToolItem();
			new ToolItem(paletteToolBar,SWT.SEPARATOR);
			
			// Direction Option
			new DirectionToolItemFactory(paletteToolBar, getProperty()).createToolItem();
			new ToolItem(paletteToolBar,SWT.SEPARATOR);

			//direction modus Option
			new DirectionModusToolItemFactory(paletteToolBar, getProperty()).createToolItem();
			new ToolItem(paletteToolBar,SWT.SEPARATOR);
		}
		
		
		// View Type 별로 Command 구분
		commandToolItemFactory = new CommandToolItemFactory(paletteToolBar, this, commandFactory.createCommands(getProperty()));
		commandToolItemFactory.createToolItem();
		new ToolItem(paletteToolBar,SWT.SEPARATOR);
	}
	
	private void updatePaletteToolBarForConsistentStyle() {
		ToolItem DUMMY_TOOLITEM = new ToolItem(paletteToolBar, SWT.DROP_DOWN);
		DUMMY_TOOLITEM.dispose();
	}
	
	private void updateVisiableStowageInstructionSummary() {
		// Only the stowage instruction mode opens the companion summary view. If opening fails,
		// the stack trace is printed and the switch continues.
		if(getProperty().getViewType() == VesselStowageProperty.SI) {
			IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
			try {
				page.showView("com.evratia.tos.pno.ship.view.StowageInstructionSummaryView");
			} catch (PartInitException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * summary root
	 */
	protected void createSummaryRootModel() {
		VesselStowageDesigner vesselDesigner = new VesselStowageDesigner();
		// The summary model is built from the voyage's job queue list, while the main model in
		// createRootModel is built from the berth schedule and bay remarks.
		UIBasicModel model = vesselDesigner.buildVesselModel(getProperty(), vesselPlanner.getJobQueueList(getProperty().getVoyageID()), null);
		getSummaryGraphicalViewer().setContents(model);
	}
	
	/**
	 * basic model
	 */
	protected UIBasicModel createRootModel() {
		VesselStowageDesigner vesselDesigner = new VesselStowageDesigner();
		UIBasicModel model = vesselDesigner.buildVesselModel(getProperty(), getDataModel().getBerthSchedule(), getDataModel().getRemarkMap(), null);
		
		return model;
	}
	
	/**
	 * summary layout model
	 * @param contents
	 */
	private void inputSummaryData(EditPart contents) {
		// Returns when the viewer has no contents yet. Otherwise the container model is built from
		// the view's containers together with through cargo.
		if(contents == null) {
			return;
		}
		
		VesselCntrController.buildContainerModel(new List[]{getViewContainerList(), getDataModel().getThroughCargo()}, (VesselBasicEditPart)contents);
	}
	
	@Override
	public void receiveInternalEvent(TEvent event) {
		// The base class handles the event first. Because && binds tighter than ||, the filter
		// reruns only for an outbound yard summary selection while in outbound mode, or for an SI
		// list selection while in SI mode.
		super.receiveInternalEvent(event);
		
		try {
			if("SELECT_OUTBOUND_YARD_SUMMARY".equals(event.getPropertyName()) && getProperty().getViewType() == VesselStowageProperty.Outbound ||
			   "SELECT_SI_LIST".equals(event.getPropertyName()) && getProperty().getViewType() == VesselStowageProperty.SI) {
				
				if(filterAction!=null){
					filterAction.run();
				}
			}
			
			handlePaletteToolEvent(event);
		}catch(Exception e) {
			// Any exception is logged and swallowed, so a failing event does not reach the sender.
			log.error(e);
		}
	}
	
	private void handlePaletteToolEvent(TEvent event) {
		// The factory is null until the palette toolbar has been built.
		if(commandToolItemFactory == null) {
			return;
		}
		
		if("SELECT_SI_LIST".equals(event.getPropertyName()) && getProperty().getViewType() == VesselStowageProperty.SI) {
			// Selecting an SI list entry while in SI mode also activates the stowage instruction
			// plan tool in the palette.
			commandToolItemFactory.selectToolItem(commandToolItemFactory.getGroupId(), "VESSEL_STOWAGE_INSTRUCTION_PLAN_COMMAND");
		}
	}
	
	/**
	 * Applies container particular and job queue change events to the view.
	 * @param list
	 */
	public <T> void refreshVesselData(List<T> list) {
		// Null or empty input is ignored. Every element must be a TEvent, or the cast fails.
		if(list == null || list.size() == 0) {
			return;
		}

		for (T t : list) {
			TEvent event = (TEvent) t;
			
			// Container events are passed straight to syncContainerParticular. Queue events are
			// applied only when the new value is a non-empty list whose first element is a
			// JobQueue. Only that first element is checked.
			if("EVENT_CNTR".equals(event.getPropertyName())){
				syncContainerParticular((List<ContainerParticular>) event.getNewValue());
			} else if ("EVENT_QUEUE".equals(event.getPropertyName()) &&
					event.getNewValue() instanceof List && ((List<?>) event.getNewValue()).size() > 0 &&
					((List<?>) event.getNewValue()).get(0) instanceof JobQueue) {
				syncJobQueue((List<JobQueue>) event.getNewValue());
			}
		}
	}
	
	@Override
	protected void refreshUI() {
		// There is no viewer when createPartControl returned early, and then nothing is refreshed.
		if(getGraphicalViewer()==null){
			return;
		}
		System.currentTimeMillis();
		// The summary model is rebuilt before the base class resets the main viewer. The job and
		// queue summaries that follow compute over the top-level children of whichever contents
		// are present.
		createSummaryRootModel();
		
		super.initializeGraphicalViewer();

		// 1. jobSummary - ob,ib,through
		addVesselJobSummaryModel();
		// 2. queueSummary
		addVesselQCSummaryModel();
		
		System.currentTimeMillis();
		// Containers and bay remarks are written into the fresh main contents before both viewers
		// refresh, so the redraw already includes them.
		inputContainerData(getGraphicalViewer().getRootEditPart().getContents());
		inputBayRemarkData(getGraphicalViewer().getContents());
		System.currentTimeMillis();
		
		getSummaryGraphicalViewer().getRootEditPart().getContents().refresh();
		getGraphicalViewer().getRootEditPart().getContents().refresh();
		
		// Short cut configuration
		configureShortCut();
		
		// Vessel varyBay alongSide Flag
		getProperty().setAlongSide(getDataModel().getBerthSchedule().getAlongSide());
	}

	private void configureShortCut() {
		// A new key handler replaces the previous one on each call. Each action looked up here is
		// a KeyStrokeAction from createActions, which selects the palette tool with the same id.
		GraphicalViewerKeyHandler keyHandler = new GraphicalViewerKeyHandler(getGraphicalViewer());
		// Key '1' (code 49) selects the general selection tool in every mode. 'x' and 'X' are both
		// registered with code 120 and map to the exchange command.
		keyHandler.put(KeyStroke.getPressed('1',49,0), getActionRegistry().getAction("VESSEL_GENERAL_SELECTION_COMMAND"));
		keyHandler.put(KeyStroke.getPressed('x',120,0), getActionRegistry().getAction("VESSEL_EXCHANGE_COMMAND"));
		keyHandler.put(KeyStroke.getPressed('X',120,0), getActionRegistry().getAction("VESSEL_EXCHANGE_COMMAND"));
		
		// Resequencing by 'r' or 'R' exists only in inbound and outbound modes.
		if(VesselStowageProperty.Inbound == getProperty().getViewType() ||
				VesselStowageProperty.Outbound == getProperty().getViewType()) {
			keyHandler.put(KeyStroke.getPressed('r',114,0), getActionRegistry().getAction("VESSEL_RESEQUENCE_PLAN_COMMAND"));
			keyHandler.put(KeyStroke.getPressed('R',114,0), getActionRegistry().getAction("VESSEL_RESEQUENCE_PLAN_COMMAND"));
		}
		
		// Keys '2' and '3' mean plan and cancel, and the command depends on the mode. For example,
		// in outbound mode '2' maps to VESSEL_OUTBOUND_CNTR_PLAN_COMMAND.
		if(VesselStowageProperty.Inbound == getProperty().getViewType()) {
			keyHandler.put(KeyStroke.getPressed('2',50,0), getActionRegistry().getAction("VESSEL_INBOUND_SEQ_PLAN_COMMAND"));
			keyHandler.put(KeyStroke.getPressed('3',51,0), getActionRegistry().getAction("VESSEL_INBOUND_SEQ_CANCEL_COMMAND"));
		} else if(VesselStowageProperty.Outbound == getProperty().getViewType()) {
			keyHandler.put(KeyStroke.getPressed('2',50,0), getActionRegistry().getAction("VESSEL_OUTBOUND_CNTR_PLAN_COMMAND"));
			keyHandler.put(KeyStroke.getPressed('3',51,0), getActionRegistry().getAction("VESSEL_OUTBOUND_CNTR_CANCEL_COMMAND"));
		} else if(VesselStowageProperty.SI == getProperty().getViewType()) {
			keyHandler.put(KeyStroke.getPressed('2',50,0), getActionRegistry().getAction("VESSEL_STOWAGE_INSTRUCTION_PLAN_COMMAND"));
			keyHandler.put(KeyStroke.getPressed('3',51,0), getActionRegistry().getAction("VESSEL_STOWAGE_INSTRUCTION_CANCEL_COMMAND"));
		}
		
		getGraphicalViewer().setKeyHandler(keyHandler);
	}
	
		protected void hookPaletteViewer() {
			getEditDomain().setPaletteViewer(paletteViewer);
		}
		
		protected Tool createSelectionTool() {
			// The default tool is a multi-selection tool with its flag set to true.
			return new MultiSelectionTool(this, true);
		}
		
		/**
		 * 
		 * @param command
		 */
		public void changeTool(IVesselPlanCommand command) {
			IGefTool tool = null;
			// SINGLE commands get a single-selection tool. All other commands get a
			// multi-selection tool that uses the command's own selection flag. The tool is made
			// active on the edit domain and also handed back to the command.
			if(command.getToolType() == IVesselPlanCommand.ToolType.SINGLE) {
				tool = new SingleSelectionTool(this);
			} else {
				tool = new MultiSelectionTool(this, command.isSelectionCommand());
			}
			
			getEditDomain().setActiveTool(tool);
			command.setTool(tool);
		}
	
	protected void initializeToolBar(IToolBarManager toolbarManager) {
		// Actions are added in named separator groups. Every field used here must already have
		// been created by createActions.
		toolbarManager.add(new Separator("Refresh"));
		toolbarManager.add(refreshAction);
		toolbarManager.add(new Separator("View"));
		toolbarManager.add(vvdCombo);
		toolbarManager.add(stowageInstructionAction);
		toolbarManager.add(inboundAction);
		toolbarManager.add(outboundAction);
		toolbarManager.add(new Separator("Display"));
		toolbarManager.add(deckHoldDropDownAction);
		toolbarManager.add(rowDropDownAction);
		toolbarManager.add(openYardBayAction);
		toolbarManager.add(colorCombo);
		
		toolbarManager.add(new Separator("Commodity Group1"));
		toolbarManager.add(cellViewAction);
		toolbarManager.add(reeferViewAction);
		toolbarManager.add(hazardousViewAction);
		toolbarManager.add(emptyCntrViewAction);
		toolbarManager.add(throughCargoViewAction);
		
		toolbarManager.add(new Separator("Commodity Group2"));
		toolbarManager.add(inboundDedicationViewAction);
		
		toolbarManager.add(nonArriveViewAction);
		
		toolbarManager.add(new Separator("Commodity Group3"));
		
		toolbarManager.add(coneTypeViewAction);
		
		// Filter
		if(configCache.getBoolean(ConfigIds.VESSEL_HIGHLIGHT_YN)){
			toolbarManager.add(filterAction);
		}
		
		
		toolbarManager.add(new Separator("Viewer Visible"));
		
		toolbarManager.add(new Separator("Zoom"));
		toolbarManager.add(getAction("org.eclipse.gef.zoom_in"));
		toolbarManager.add(getAction("org.eclipse.gef.zoom_out"));
		toolbarManager.add(new Separator("Print"));
		toolbarManager.add(exchangeAction);
		toolbarManager.add(printAction);

		// The view menu is built together with the toolbar.
		initializeMenu();
	}
	
	protected void initializeMenu() {
		IMenuManager menuManager = getViewSite().getActionBars().getMenuManager();
		ICellDesigner cellDesigner = OpusServiceFinder.getService(ICellDesigner.class);
		// Cell layouts are loaded for the terminal code from the code cache. The same code is
		// stored on the property.
		HashMap<String,String> reqeustMap = new HashMap<String, String>();
		reqeustMap.put("terminalCode",codeCache.getInTerminalCode());
		List<CellLayout> layoutList = cellDesigner.getCellDesignLayoutList(reqeustMap);
		
		getProperty().setTerminalCode(codeCache.getInTerminalCode());
		for(final CellLayout layout : layoutList){
			// One radio menu item per cell layout, identified by its layout id.
			CellDesignerAction cellDesignerAction = new CellDesignerAction(getProperty(),layout.getLyutId(), layout.getLyutDpNm(),IAction.AS_RADIO_BUTTON){
				@Override
				public void run(){
					// Work happens only when the item becomes checked, so a radio item that is
					// being unchecked does nothing. Both zooms are reset to 1 before the layout is
					// applied and the view refreshed.
					if(isChecked()){
						gefSummaryComposite.getRootEditPart().getZoomManager().setZoom(1);
						getRootEditPart().getZoomManager().setZoom(1); 
						
						super.run();
						refreshUI();
					}
				}
			};
			cellDesignerAction.setId(layout.getLyutId());
			
			// The item matching the property's current cell designer id starts checked.
			if(layout.getLyutId().equals(getProperty().getCellDesignerId())){
				cellDesignerAction.setChecked(true);
			}
			
			
			
			menuManager.add(cellDesignerAction);
		}
	}
	
	private void interlockingScrollBar() {
		((FigureCanvas)getSummaryGraphicalViewer().getControl()).setScrollBarVisibility(FigureCanvas.NEVER);
		
		// The summary canvas never shows scrollbars, but its horizontal bar is still read here to
		// drive the main canvas.
		final ScrollBar summaryHorizontalBar = ((FigureCanvas)getSummaryGraphicalViewer().getControl()).getHorizontalBar();
		final ScrollBar vesselHorizontalBar = ((FigureCanvas)getGraphicalViewer().getControl()).getHorizontalBar();
		
		// Scrolls the main canvas to the summary bar's position.
		SelectionListener summaryHorizonListener = new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				((FigureCanvas) getGraphicalViewer().getControl()).scrollToX(summaryHorizontalBar.getSelection());
			}
		};
		
		// Scrolls the summary canvas to the main bar's position. Moving either view therefore
		// moves the other to the same x offset.
		SelectionListener vesselHorizonListener = new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				((FigureCanvas) getSummaryGraphicalViewer().getControl()).scrollToX(vesselHorizontalBar.getSelection());
			}
		};
		
		summaryHorizontalBar.addSelectionListener(summaryHorizonListener);
		vesselHorizontalBar.addSelectionListener(vesselHorizonListener);
	}
	
	
	
	
	
	///////////////////////////////////////////// actions////////////////////////////////////
	/**
	 * property 초기화 
	 */
	@Override
	protected void initializeProperties() {
		
		/** view type */
		getProperty().setViewType(VesselStowageProperty.Inbound);
		
		/** color type */
		getProperty().setColor(ColorComboContribution.PORT);
		
		/** hatch arrange order */
		getProperty().setArrangingOrder(getHatchArrangingOrder());
		
		/** Deckhold Option */
		getProperty().setDeckHoldDisplayOption("A");
		
		/** Row Option */
		getProperty().setRowDisplayOption("ROW_ID_NUMBER");
		
		/** Cell Designer ID */
		double currentZoomLevel = this.getRootEditPart().getZoomManager().getZoom();
		
		// The cell layout id comes from the view type together with the zoom level, so each zoom
		// change has to derive it again.
		String lyutId = CellDesignerUtil.getLyutIdForVessel(getProperty().getViewType(), currentZoomLevel);
		getProperty().setCellDesignerId(lyutId);
		
		
		// Keeps the inherited cellDesignId field equal to the id stored on the property.
		cellDesignId = lyutId;
		
		/** Hatch Info	 */
		if(getProperty().getVessel() != null) {
			// Creates one vessel Location per hatch, keyed by hatch index, with position index 1
			// set to that index. Hatches are looked up by the string keys "0" up to count-1. The
			// deck/hold action later sets categories on these locations.
			for (int i = 0; i < getProperty().getVessel().getHatchs().size(); i++) {
				Hatch hatch = getProperty().getVessel().getHatchs().get(String.valueOf(i));
				Location loc = new Location(Location.VESSEL);
				loc.setPsnIdxNo1(Integer.toString(hatch.getIndex()));
				getProperty().getHatches().put(hatch.getIndex(), loc);
			}
		}
	}
	
	/**
	 * 1. zoom in
	 * 2. zoom out
	 * 3. inbound view 
	 * 4. outbound view
	 * 5. stowage instruction view
	 * 6. deck/hold drop-down
	 * 7. print
	 * 8. exchange plan
	 * 9. key stroke actions
	 */
	@Override
	protected void createActions() {
		// The base actions must exist first, because the zoom actions use the zoom manager and the
		// shortcuts use the action registry.
		super.createActions();
		/** Zoom in */
		ZoomInAction zoomInAction = new ZoomInAction(getRootEditPart().getZoomManager()){
			public void run() {
				// The next zoom level is applied to both viewers so their scales stay equal. The
				// cell layout id is then derived again for that level and the view refreshed.
				double zoomLevel = getRootEditPart().getZoomManager().getNextZoomLevel();
				gefSummaryComposite.getRootEditPart().getZoomManager().setZoom(zoomLevel);
				getRootEditPart().getZoomManager().setZoom(zoomLevel); 
				String lyutId = CellDesignerUtil.getLyutIdForVessel(getProperty().getViewType(), zoomLevel);
				
				getProperty().setCellDesignerId(lyutId);
				refreshUI();
			}
		};
		
		getActionRegistry().registerAction(zoomInAction);
		
		/** Zoom out */
		ZoomOutAction zoomOutAction = new ZoomOutAction(getRootEditPart().getZoomManager()){
			public void run() {
				// Mirrors zoom in, using the previous zoom level instead of the next one.
				double zoomLevel = getRootEditPart().getZoomManager().getPreviousZoomLevel();
				gefSummaryComposite.getRootEditPart().getZoomManager().setZoom(zoomLevel);
				getRootEditPart().getZoomManager().setZoom(zoomLevel); 
				String lyutId = CellDesignerUtil.getLyutIdForVessel(getProperty().getViewType(), zoomLevel);
				getProperty().setCellDesignerId(lyutId);
				refreshUI();
			}
		};
		
		getActionRegistry().registerAction(zoomOutAction);
		
		/** inbound view */
		inboundAction = new Action("",IAction.AS_RADIO_BUTTON){
			@Override
			public void run() {
				// Runs only when the item becomes checked. The view type is set before the layout
				// id is derived and before the refresh, because both read it. The exchange action
				// is then enabled only if the inbound exchange key is authorized.
				if(inboundAction.isChecked()) {
					initializeGraphicalViewer();
					getProperty().setViewType(VesselStowageProperty.Inbound);
					double currentZoomLevel = VesselStowageView.this.getRootEditPart().getZoomManager().getZoom();
					String lyutId = CellDesignerUtil.getLyutIdForVessel(getProperty().getViewType(), currentZoomLevel);
					getProperty().setCellDesignerId(lyutId);
					refreshUI();
					setViewPartHeader(inboundAction);
					exchangeAction.setEnabled(AccessControl.isAuthorized(EXCHANGE_TOOL_INBOUND));
				}
			}
		};
		
		inboundAction.setToolTipText("Inbound View");
		inboundAction.setImageDescriptor(ResourceManager.getImageDescriptor("icons/berth/Discharge.png"));
		
		
		/** outbound view */
		outboundAction = new Action("",IAction.AS_RADIO_BUTTON){
			@Override
			public void run() {
				// Same sequence as inbound, using the outbound view type and the outbound exchange
				// key.
				if(outboundAction.isChecked()) {
					initializeGraphicalViewer();
					getProperty().setViewType(VesselStowageProperty.Outbound);
					double currentZoomLevel = VesselStowageView.this.getRootEditPart().getZoomManager().getZoom();
					String lyutId = CellDesignerUtil.getLyutIdForVessel(getProperty().getViewType(), currentZoomLevel);
					getProperty().setCellDesignerId(lyutId);
					refreshUI();
					setViewPartHeader(outboundAction);
					exchangeAction.setEnabled(AccessControl.isAuthorized(EXCHANGE_TOOL_OUTBOUND));
				}
			}
		};
		
		outboundAction.setToolTipText("Outbound View");
		outboundAction.setImageDescriptor(ResourceManager.getImageDescriptor("icons/berth/Loading.png"));
		
		/** Stowage instruction view */
		stowageInstructionAction = new Action("", IAction.AS_RADIO_BUTTON) {
			@Override
			public void run() {
				// The stowage instruction mode keeps the current cell layout id. It hides through
				// cargo, sets the spreader type to "S" and always disables the exchange action.
				if(stowageInstructionAction.isChecked()) {
					initializeGraphicalViewer();
					getProperty().setViewType(VesselStowageProperty.SI);
					getProperty().setThroughCargoVisibile(false);
					getProperty().setSpreaderType("S");
					
					refreshUI();
					setViewPartHeader(stowageInstructionAction);
					exchangeAction.setEnabled(false);
				}
			}
		};
		stowageInstructionAction.setToolTipText("Stowage Instruction");
		stowageInstructionAction.setImageDescriptor(ResourceManager.getImageDescriptor("icons/ship/cllMovins.png"));
		
		/** Bay Show&Hide */
		deckHoldDropDownAction = new DropDownAction(new String[]{"DECK+HOLD","DECK","HOLD"},new String[]{"A","D","H"},
				new String[]{"icons/ship/deckhold.png","icons/ship/deck.png","icons/ship/hold.png"}) {
			@Override
			public void run() {
				super.run();
				
				getProperty().setDeckHoldDisplayOption(deckHoldDropDownAction.getMenuId());
				LocationCategory category = null;
				if("A".equals(deckHoldDropDownAction.getMenuId())) {
					category = LocationCategory.BAY;
				} else if("D".equals(deckHoldDropDownAction.getMenuId())) {
					category = LocationCategory.DECK;
				} else if("H".equals(deckHoldDropDownAction.getMenuId())) {
					category = LocationCategory.HOLD;
				}
				
				Map<Integer, Location> hatches = getProperty().getHatches();
				Iterator<Integer> it = hatches.keySet().iterator();
				while(it.hasNext()) {
					Integer key = it.next();
					Location loc = hatches.get(key);
					loc.setCategory(category);
				}
				
				refreshUI();
			}
		};
		
		// Applies the property's current deck/hold option straight away, so the hatch categories
		// match it from the start.
		deckHoldDropDownAction.run(getProperty().getDeckHoldDisplayOption());
		
		/** Print */
		printAction = new Action(){
			@Override
			public void run() {
				// Prints the figure of the main viewer's root contents.
				executePrint((VesselBasicEditPart)getGraphicalViewer().getRootEditPart().getContents());
			}
		};
		
		printAction.setText("Print stowage");
		printAction.setImageDescriptor(Activator.getImageDescriptor("icons/yard/Print.png"));
		
		exchangeAction = new Action() {
			@Override
			public void run() {
				List<ContainerParticular> cntrList = new ArrayList<ContainerParticular>();
				cntrList.addAll(getViewContainerList());
				cntrList.addAll(getDataModel().getThroughCargo());
				
				// Opens the exchange dialog on the contents of the first registered viewer. A
				// cancel ends the action, and nothing further happens on OK here.
				ExchangePlanDialog shiftDialog = new ExchangePlanDialog(getProperty(), (VesselBasicEditPart)graphicalViewers.get(0).getContents());
				if( shiftDialog.open() == Window.CANCEL ) {
					return;
				}
			}
		};
		
		exchangeAction.setText("Exchange Plan");
		exchangeAction.setImageDescriptor(Activator.getImageDescriptor("icons/ship/exchange.ico"));
		
		// Registers one action per palette command id. These are the ids configureShortCut binds
		// to keys.
		getActionRegistry().registerAction(new KeyStrokeAction("VESSEL_GENERAL_SELECTION_COMMAND"));
		getActionRegistry().registerAction(new KeyStrokeAction("VESSEL_EXCHANGE_COMMAND"));
		getActionRegistry().registerAction(new KeyStrokeAction("VESSEL_RESEQUENCE_PLAN_COMMAND"));
		getActionRegistry().registerAction(new KeyStrokeAction("VESSEL_INBOUND_SEQ_PLAN_COMMAND"));
		getActionRegistry().registerAction(new KeyStrokeAction("VESSEL_INBOUND_SEQ_CANCEL_COMMAND"));
		getActionRegistry().registerAction(new KeyStrokeAction("VESSEL_OUTBOUND_CNTR_PLAN_COMMAND"));
		getActionRegistry().registerAction(new KeyStrokeAction("VESSEL_OUTBOUND_CNTR_CANCEL_COMMAND"));
		getActionRegistry().registerAction(new KeyStrokeAction("VESSEL_STOWAGE_INSTRUCTION_PLAN_COMMAND"));
		getActionRegistry().registerAction(new KeyStrokeAction("VESSEL_STOWAGE_INSTRUCTION_CANCEL_COMMAND"));
	}
	
	private void setViewPartHeader(Action action) {
		// The part title and image come from the tooltip and icon of the mode action. Commodity
		// actions, palette items and the SI summary view are then updated for the new mode.
		setPartName(action.getToolTipText());
		setTitleImage(ResourceManager.getImage(action.getImageDescriptor()));
		
		updateEnabledCommodityActions();
		updatePaletteToolBar();
		updateVisiableStowageInstructionSummary();
	}
	
	public GefMarqueeSelectionTool getSelectionTool() {
		return (GefMarqueeSelectionTool) this.getEditDomain().getDefaultTool();
	}
	
	
	/**
	 * KeyStroke Adapter Class 
	 */
	class KeyStrokeAction extends Action {
		public KeyStrokeAction(String commandId) {
			setId(commandId);
			setText(commandId);
		}
		
		@Override
		public void run() {
			super.run();
			commandToolItemFactory.selectToolItem(commandToolItemFactory.getGroupId(), getId());
		}
	}
	
	/** ******************************************** submodel ********************************************* */
	/** vessel job summary */
	private synchronized void addVesselJobSummaryModel() {
		List<ContainerParticular> models = null;
		
		// Inbound uses the inbound list, while outbound and SI both use the outbound list. Current
		// uses through cargo, and any other type produces no summary.
		switch (getProperty().getViewType()) {
			case VesselStowageProperty.Inbound: 
				models = getDataModel().getInboundList();
				break;
			case VesselStowageProperty.Outbound: 
				models = getDataModel().getOutboundList();
				break;
			case VesselStowageProperty.SI: 
				models = getDataModel().getOutboundList();
				break;
			case VesselStowageProperty.Current: 
				models = getDataModel().getThroughCargo();
				break;
			default:
				break;
		}
		
		if(models != null) {
			final List<VesselJobSummaryEditPart> partList = new ArrayList<VesselJobSummaryEditPart>();
			
			// Summaries are computed over the top-level children of each viewer that has contents.
			// The refresh of the resulting parts is deferred to the UI thread with asyncExec.
			if(getGraphicalViewer().getContents() != null)
				partList.addAll(VesselStowageSummaryUtil.calculateVesselJobSummary(models, getDataModel().getThroughCargo(), getGraphicalViewer().getContents().getChildren(), getProperty().getViewType()));
			if(getSummaryGraphicalViewer().getContents() != null)
				partList.addAll(VesselStowageSummaryUtil.calculateVesselJobSummary(models, getDataModel().getThroughCargo(), getSummaryGraphicalViewer().getContents().getChildren(), getProperty().getViewType()));
			
			Display.getDefault().asyncExec(new Runnable() {
				@Override
				public void run() {
					for (VesselJobSummaryEditPart part : partList) {
						part.refresh();
					}
				}
			});
		}
	}
	
	/** queue summary */
	private void addVesselQCSummaryModel() {
		// Computes the queue summary for the main viewer. The summary viewer is used only when the
		// main viewer has no contents, so at most one of them is updated.
		if(getGraphicalViewer().getContents() != null) {
			VesselStowageSummaryUtil.calculateVesselQCSummary(getProperty(), vesselPlanner.getJobQueueList(getProperty().getVoyageID()), getGraphicalViewer().getContents().getChildren());
		} else if(getSummaryGraphicalViewer().getContents() != null) {
			VesselStowageSummaryUtil.calculateVesselQCSummary(getProperty(), vesselPlanner.getJobQueueList(getProperty().getVoyageID()), getSummaryGraphicalViewer().getContents().getChildren());
		}
	}
	
	private void executePrint(VesselBasicEditPart vesselBasicEditPart) {
		int style = PrintFigureOperation.FIT_WIDTH;
		
		PrintDialog printDialog = new PrintDialog(Display.getDefault().getActiveShell());
		
		// The print dialog defaults to landscape. A null result means the user cancelled and
		// nothing is printed.
		printDialog.getPrinterData().orientation = PrinterData.LANDSCAPE;
		
		PrinterData data = printDialog.open();
		
		try {
			if( data != null ) {
				IFigure rootFigure = vesselBasicEditPart.getFigure();
				IFigure printRootFigure = new Figure(); 
				
				printRootFigure.setLayoutManager(new XYLayout());
				printRootFigure.setBounds(rootFigure.getBounds());
				
				Printer printer = new Printer(data);
				printer.startPage();
				
				Printer figurePrinter = new Printer(data);
				PrintFigureOperation p = new PrintFigureOperation(figurePrinter, rootFigure);
				// FIT_WIDTH scales the plan figure to the page width. Any failure is logged rather
				// than rethrown.
				p.setPrintMode(style);
				p.run("Printing");
				figurePrinter.dispose();
				
				printer.endPage();
				printer.endJob();
				printer.dispose();
			}
		} catch(Exception e) {
			log.error(e.getMessage(), e);
		}
	}	
	
	@Override
	protected void syncContainerParticular(List<ContainerParticular> result) {
		// A null result is ignored. Otherwise the base class applies the containers first and the
		// job summary is recomputed over the updated data.
		if(result == null) {
			return;
		}
		
		super.syncContainerParticular(result);
		
		addVesselJobSummaryModel();
	}
	
	
	/**
	 * Refresh JobQueue in View part
	 * @param result
	 */
	private void syncJobQueue(List<JobQueue> result) {
		// The queue summary is computed over the main viewer's children from the supplied queues.
		// The redraw is queued on the UI thread.
		VesselStowageSummaryUtil.calculateVesselQCSummary(getProperty(), result, getGraphicalViewer().getContents().getChildren());
		
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				getGraphicalViewer().getRootEditPart().getContents().refresh();
			}
		});
	}
	
	public void changeViewType(int viewType) {
		// A view that returned early at the active vessel check has no viewer and is not switched.
		if(getGraphicalViewer()==null){
			return;
		}
		try{
			// The radio item is checked before run is called, so the isChecked guard passes. An
			// unknown type switches nothing, but the yard bay action still receives it.
			if(VesselStowageProperty.Inbound == viewType) {
				inboundAction.setChecked(true);
				inboundAction.run();
			} else if(VesselStowageProperty.Outbound == viewType) {
				outboundAction.setChecked(true);
				outboundAction.run();
			} else if(VesselStowageProperty.SI == viewType) {
				stowageInstructionAction.setChecked(true);
				stowageInstructionAction.run();
			}
			openYardBayAction.setViewType(viewType);
		}catch(Exception e){
			log.error(e);
		}
	}
	
	@Override
	public boolean changeProperty(VoyageID voyageID) {
		// A view that returned early at the active vessel check has no viewer and is not changed.
		if(getGraphicalViewer()==null){
			return false;
		}
		
		// When the voyage combo exists, the voyage is only passed to the combo and false is
		// returned. The change is not applied in this method.
		if(vvdCombo != null && vvdCombo.getCombo() != null){
			vvdCombo.getCombo().setVesselVoyage(voyageID.getVslCd(), voyageID.getVoySeq());
			return false;
		}
		
		// Without a combo, the voyage is set, the bay list is rebuilt for it and the view
		// refreshed.
		setVoyageID(voyageID);
		
		bayListComposite.setProperty(getProperty());
		bayListComposite.initializeBayList();
		
		refreshUI();
		return true;
	}
	
	public boolean changeProperty(VesselStowageProperty param) {
		// A null parameter changes nothing and returns false.
		if(param==null){
			return false;
		}

		// The view type is applied first, which also runs the matching mode action. The other
		// options are copied only where they differ from the current ones.
		getProperty().setViewType(param.getViewType());
		changeViewType(param.getViewType());
		
		
		if(param.getHatches()!=null&&param.getHatches().size()>0){
			getProperty().setHatches(param.getHatches());
			bayListComposite.refresh();
		}
		
		if(param.getDeckHoldDisplayOption()!=getProperty().getDeckHoldDisplayOption()){
			getProperty().setDeckHoldDisplayOption(param.getDeckHoldDisplayOption());
			deckHoldDropDownAction.run(param.getDeckHoldDisplayOption());
		}
		
		if(param.getColor()!=getProperty().getColor()){
			getProperty().setColor(param.getColor());
			colorCombo.select(param.getColor());
		}
		
		// The row display option of param must not be null, because equals is called on it.
		if(!param.getRowDisplayOption().equals(getProperty().getRowDisplayOption())){
			getProperty().setRowDisplayOption(param.getRowDisplayOption());
			rowDropDownAction.run(param.getRowDisplayOption());
		}
		
	
		// Null ids compare as empty strings. A null id in param keeps the current cell designer
		// id.
		if(!NullChecker.fixNullString(param.getCellDesignerId()).equals(NullChecker.fixNullString(getProperty().getCellDesignerId()))){
			getProperty().setCellDesignerId(param.getCellDesignerId()==null?getProperty().getCellDesignerId():param.getCellDesignerId());
		}
		
		if(!NullChecker.fixNullString(param.getHatchViewOption()).equals(NullChecker.fixNullString(getProperty().getHatchViewOption()))){
			getProperty().setHatchViewOption(param.getHatchViewOption());
		}
		
		// The viewer is reset and refreshed every time, even when no option differed.
		initializeGraphicalViewer();
		refreshUI();
		
		return true;
	}
	
	public String getId() {
		// The view id is the fully qualified name of the runtime class.
		return getClass().getName();
	}
}
