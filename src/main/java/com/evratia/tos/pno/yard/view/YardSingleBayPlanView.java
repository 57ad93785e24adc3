/*
 * Draws one yard bay together with the bay before it, keeps its cells in step with yard data
 * through a background timer, and can move a job order to a cell picked on the bay.
 * createPartControl copies the job order values out of the shared YardPlanJobDomain, then looks up
 * the bay and draws it through YardPlanDrawHandler. It then applies the zoom, builds the toolbar
 * and registers the view under its viewId in shared maps, which dispose clears again. Cell figures
 * are indexed by cell id in list; every redraw rebuilds that map and the sync task walks it. The
 * picked cell arrives through setChangeLocation and setTextLocation, and Save then calls
 * saveChangeJobOrderLocation.
 */
package com.evratia.tos.pno.yard.view;

import com.evratia.action.menu.ZoomModeHandler;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.sync.data.yard.YardCellDataHandler;
import com.evratia.tos.app.ui.common.CommonCompositeHandler;
import com.evratia.tos.dto.tlc.control.JobOrderListControl;
import com.evratia.tos.dto.tlc.model.JobOrderListDomain;
import com.evratia.tos.dto.yard.control.YardBayControl;
import com.evratia.tos.dto.yard.model.YardBayDomain;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.pno.common.model.JobEventDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.yard.layout.YardCellBgColorHandler;
import com.evratia.tos.pno.yard.layout.YardCellViewModeHandler;
import com.evratia.tos.pno.yard.layout.YardPlanDrawHandler;
import com.evratia.tos.pno.yard.layout.YardStandardModeHandler;
import com.evratia.tos.pno.yard.layout.canvas.YardPlanCanvas;
import com.evratia.tos.pno.yard.layout.figure.YardBayFigure;
import com.evratia.tos.pno.yard.layout.figure.YardCellFigure;
import com.evratia.tos.pno.yard.logic.YardPlanDataHandler;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.log4j.Logger;
import org.eclipse.draw2d.IFigure;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

/**
 * Eclipse view showing one yard bay (block and bay taken from YardPlanJobDomain when the view is
 * opened). Opened from the job manager or a job order summary it also carries that job order: a
 * click on a cell picks the new location and the order is saved with it.
 */
public class YardSingleBayPlanView extends ViewPart {

	public static final String ID = "com.evratia.tos.pno.yard.view.YardSingleBayPlanView";

	private static final Logger log = Logger.getLogger(YardSingleBayPlanView.class);

	// window
	private Composite top;
	/**
	 * Holds the canvas inside the scrolled area; each redraw adds its new canvas here.
	 */
	private Composite comp;
	private ScrolledComposite sComp;
	/**
	 * Scroll area size in pixels before zoom; drawSingleBay replaces both values from the bay's
	 * size.
	 */
	private int windowWidthSize = 770;
	private int windowHeightSize = 560;

	/**
	 * Stays null when the bay lookup finds nothing. Drawing, titling, redrawing and syncing then
	 * do nothing.
	 */
	private YardBayDomain bayDomain;
	private YardPlanCanvas yardPlanCanvas;
	private YardPlanDrawHandler drawHandler;
	private Display display;

	/**
	 * Zoom in percent, with 100 meaning unscaled; the canvas and resizeWindow get it divided by
	 * 100.
	 */
	private double zoom = 100;
	/**
	 * Colour mode the sync task applies to each cell while no filter is on.
	 */
	private int viewIndex = 0;
	private boolean legendApply;
	private boolean filter;
	private String checkPod;

	/**
	 * Maps cell id to cell figure for the drawn bay and is rebuilt on each draw; the sync task
	 * updates only these cells.
	 */
	private HashMap<String, YardCellFigure> list;
	private HashMap<String, YardPlanContInfoDomain> currentMap;
	private HashMap<String, ArrayList<YardPlanContInfoDomain>> plannedMap;
	/**
	 * Filled by drawSingleBayView and cleared before each draw together with list.
	 */
	private final HashMap<String, YardCellFigure> cellFigureMap = new HashMap<String, YardCellFigure>();
	/**
	 * Creation time in milliseconds. As a string, it keys this view in the shared view, mode and
	 * job manager maps.
	 */
	private final long viewId = System.currentTimeMillis();

	// job order of the job manager / job order summary
	private JobOrderListDomain order;
	private String jobStatus;
	private String jobLocation;
	private String jobOrderArmgc;
	private String jobOrderIso;
	private String jobOrderCntrNo;
	private double jobOrderPoint;
	private String jobOrderJobType;
	private String jobOrderSeqNo;
	/**
	 * Location of the picked cell; saveChangeJobOrderLocation does nothing while it is empty.
	 */
	private String changeLocation;
	/**
	 * Cell id of the picked cell in block-bay-row-tier index form; the Save button asks for a pick
	 * while it is empty.
	 */
	private String changeCellId;
	private Text textLocation;

	private ZoomModeHandler zah;

	/**
	 * Runs YardSingleBaySyncTask on its own thread; dispose cancels it.
	 */
	private final Timer timer = new Timer();

	public void createPartControl(Composite parent) {
		// Kept so the timer thread can hand cell updates to the UI thread.
		display = parent.getDisplay();

		// The open handlers fill the job order fields just before the view is shown and clear the
		// open mode right after, so they are copied here.
		jobStatus = YardPlanJobDomain.getInstance().getJobOrderStatus();
		jobLocation = YardPlanJobDomain.getInstance().getLocation();
		jobOrderArmgc = YardPlanJobDomain.getInstance().getJobOrderArmgc();
		jobOrderIso = YardPlanJobDomain.getInstance().getIso();
		jobOrderCntrNo = YardPlanJobDomain.getInstance().getJobOdrContno();
		jobOrderPoint = YardPlanJobDomain.getInstance().getJobOdrPoint();
		jobOrderJobType = YardPlanJobDomain.getInstance().getJobOdrJobType();
		jobOrderSeqNo = YardPlanJobDomain.getInstance().getJobOdrSeqno();

		top = new Composite(parent, SWT.NONE);
		GridLayout topLayout = new GridLayout();
		topLayout.marginHeight = 0;
		topLayout.marginWidth = 0;
		top.setLayout(topLayout);

		// The job order line is built only when a job order sequence number was handed over.
		if (!"".equals(NullChecker.fixNullString(jobOrderSeqNo))) {
			createJobOrderComposite(top);
		}

		sComp = new ScrolledComposite(top, SWT.H_SCROLL | SWT.V_SCROLL);
		sComp.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		comp = new Composite(sComp, SWT.NONE);
		comp.setBackground(SWTResourceManager.getColor(255, 255, 255));
		GridLayout gLayout = new GridLayout();
		gLayout.marginHeight = 0;
		gLayout.marginWidth = 0;
		comp.setLayout(gLayout);

		try {
			YardBayControl yardBayService = (YardBayControl) ContextFactory.getInstance().ctx.getBean("yardBayService");
			// The bay key is the block code and the from-bay number joined by a dash; only the
			// first match is used.
			ArrayList<YardBayDomain> bayList = yardBayService.getListCdyYardBay(new String[] { YardPlanJobDomain.getInstance().getBlockCode() + "-"
					+ YardPlanJobDomain.getInstance().getFromBayNo() });
			if (bayList != null && bayList.size() > 0) {
				bayDomain = bayList.get(0);
			}

			// All steps in this try share one catch, so a failure in one step skips the rest and
			// is only logged.
			drawSingleBay();

			CommonCompositeHandler.setScrollViewSize(sComp, comp, windowWidthSize, windowHeightSize);

			// The zoom rate arrives as text and is parsed to a percent, e.g. "150" draws at 1.5
			// times.
			zoom = Double.parseDouble(JobEventDomain.getInstance().getZoomRate());
			getCanvas().zoom(zoom / 100);
			resizeWindow();

			setViewTitle();
			initializeToolBar();
		} catch (Exception e) {
			log.error(e);
		}

		// Registration sits outside the try, so the view is registered even when drawing failed;
		// dispose removes each entry under the same key.
		WorkbenchDomain.getInstance();
		WorkbenchDomain.getYardViewMap().put(getViewId(), this);
		YardPlanJobDomain.getInstance().getViewModeMap().put(getViewId(), YardPlanJobDomain.getInstance().getStandardModeByBay());
		if (!"".equals(NullChecker.fixNullString(jobOrderSeqNo))) {
			// Marks this view as open for that job order.
			YardPlanJobDomain.getInstance().getOpenBayViewForJobManagerMap().put(getViewId(), jobOrderSeqNo);
		}

		// The first sync runs one second after opening, then every three seconds.
		timer.schedule(new YardSingleBaySyncTask(), 1000, 3000);
	}

	/**
	 * Job order line above the bay: container, job type and the location picked on the bay.
	 */
	private void createJobOrderComposite(Composite parent) {
		Composite jobComp = new Composite(parent, SWT.NONE);
		jobComp.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));
		jobComp.setLayout(new GridLayout(4, false));

		Label lblOrder = new Label(jobComp, SWT.NONE);
		lblOrder.setText(NullChecker.fixNullString(jobOrderCntrNo) + " (" + NullChecker.fixNullString(jobOrderJobType) + ")");

		textLocation = new Text(jobComp, SWT.BORDER | SWT.READ_ONLY);
		GridData gdText = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gdText.widthHint = 120;
		textLocation.setLayoutData(gdText);

		Button btnSave = new Button(jobComp, SWT.PUSH);
		btnSave.setText("Save");
		btnSave.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if ("".equals(NullChecker.fixNullString(changeCellId))) {
					MessageHandler.openMessage("Location", "Select the new location on the bay.", "INFO");
					return;
				}
				saveChangeJobOrderLocation();
			}
		});
	}

	private void drawSingleBay() {
		if (bayDomain == null) {
			return;
		}
		ArrayList<String> bayLocation = new ArrayList<String>();
		// Both the previous bay index and this one are loaded, e.g. bay index "12" gives keys
		// ending in -11 and -12. A non-numeric index throws.
		bayLocation.add(bayDomain.getBlockIndex() + "-" + (Integer.parseInt(bayDomain.getBayIndex()) - 1));
		bayLocation.add(bayDomain.getBlockIndex() + "-" + bayDomain.getBayIndex());

		YardPlanDataHandler dataHandler = new YardPlanDataHandler();
		// The current data is initialised before the container map and the planned map are built
		// from it.
		dataHandler.yardCurrentDataInitialize();
		setCurrentMap(dataHandler.createCurrentInstanceContListInYard(bayLocation.toArray(new String[bayLocation.size()])));
		setPlannedMap(dataHandler.createCurrentInstancePlannedContList(bayLocation.toArray(new String[bayLocation.size()])));

		drawHandler = new YardPlanDrawHandler(comp, this);
		yardPlanCanvas = drawHandler.getYardPlanCanvas();

		// Both maps are emptied first, so figures of a disposed canvas do not stay indexed.
		getList().clear();
		cellFigureMap.clear();
		drawHandler.drawSingleBayView(bayDomain, 10, 20, "B", "Standard", ID, this, cellFigureMap);

		// 70 px cells: one more row than the bay has for the tier names, and the tiers plus the
		// grouping-factor strip and the bay name.
		int rowCnt = bayDomain.getRowEnd() + 1 - bayDomain.getRowStart();
		// Worked: rows 1 to 6 give rowCnt 6 and (6 + 2) * 70 = 560, which is below the 770
		// minimum, so the width is 770. Rows 1 to 12 give 14 * 70 = 980. Five usable tiers give a
		// height of 9 * 70 = 630.
		windowWidthSize = Math.max(770, (rowCnt + 2) * 70);
		windowHeightSize = (bayDomain.getUsableTierCount() + 4) * 70;

		// Only cells placed directly under a YardBayFigure are indexed; other figures on the root
		// are skipped.
		for (IFigure figure : (List<IFigure>) getCanvas().getRootFigure().getChildren()) {
			if (figure instanceof YardBayFigure) {
				for (IFigure cell : (List<IFigure>) figure.getChildren()) {
					if (cell instanceof YardCellFigure) {
						getList().put(((YardCellFigure) cell).getCellId(), (YardCellFigure) cell);
					}
				}
			}
		}
	}

	private void initializeToolBar() {
		IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();

		// The named groups are added first because appendToGroup needs its group to exist.
		toolBarManager.add(new Separator("ViewMode"));
		toolBarManager.add(new Separator("ViewOption"));
		toolBarManager.add(new Separator("ColorOption"));
		toolBarManager.add(new Separator("zoom"));

		YardStandardModeHandler standardModeHandler = new YardStandardModeHandler(this, ID);
		toolBarManager.appendToGroup("ViewMode", standardModeHandler.getCombo(comp));

		YardCellViewModeHandler cvmHandler = new YardCellViewModeHandler(this, ID);
		toolBarManager.appendToGroup("ViewOption", cvmHandler.getCombo(comp));

		YardCellBgColorHandler cellBgColorHandler = new YardCellBgColorHandler(this, ID);
		toolBarManager.appendToGroup("ColorOption", cellBgColorHandler.getCombo(comp));

		zah = new ZoomModeHandler(this, ID);
		toolBarManager.appendToGroup("zoom", zah.getCombo(comp));
	}

	/**
	 * Draws the bay again from fresh yard data; the argument names what asks for it (e.g.
	 * "over_value" after the plan mode changed).
	 */
	public void moveDrawBay(String direction) {
		if (comp == null || comp.isDisposed()) {
			return;
		}
		if (yardPlanCanvas != null && yardPlanCanvas.getFCanvas() != null) {
			// The old canvas control is disposed before drawSingleBay adds a new one to comp;
			// otherwise both would stay in it.
			yardPlanCanvas.getFCanvas().dispose();
		}
		drawSingleBay();
		if (yardPlanCanvas != null) {
			// The new canvas gets the current zoom, and the scroll size is recomputed for it.
			yardPlanCanvas.zoom(zoom / 100);
		}
		resizeWindow();
		comp.layout(true);
	}

	public void setViewTitle() {
		if (bayDomain == null) {
			return;
		}
		String mode;
		// Mode 1 titles the view Plan and mode 2 Future; any other value gives Current.
		switch (YardPlanJobDomain.getInstance().getStandardModeByBay()) {
		case 1:
			mode = "Plan";
			break;
		case 2:
			mode = "Future";
			break;
		default:
			mode = "Current";
		}
		setPartName(bayDomain.getBlockName() + "-" + bayDomain.getBay20Name() + " (" + mode + ")");
	}

	public void setFocus() {
		if (comp != null && !comp.isDisposed()) {
			comp.setFocus();
		}
	}

	@Override
	public void dispose() {
		// Cancelling first stops further sync runs. A run already in progress checks
		// comp.isDisposed before it touches the cells.
		timer.cancel();
		WorkbenchDomain.getInstance();
		// Removes this view from every shared map it may be in, under the key used at
		// registration.
		WorkbenchDomain.getYardViewMap().remove(getViewId());
		YardPlanJobDomain.getInstance().getViewModeMap().remove(getViewId());
		YardPlanJobDomain.getInstance().getNoWorkAreaMap().remove(getViewId());
		YardPlanJobDomain.getInstance().getOpenBayViewForJobManagerMap().remove(getViewId());
		super.dispose();
	}

	// ---- job order

	/**
	 * Builds the job order this view was opened for from the values the open handler left in
	 * YardPlanJobDomain.
	 */
	public void setJobOrder() {
		// Without a sequence number there is no order. getOrder then retries on every call and
		// keeps returning null.
		if ("".equals(NullChecker.fixNullString(jobOrderSeqNo))) {
			order = null;
			return;
		}
		order = new JobOrderListDomain();
		order.setJobOdrLocation(jobLocation);
		order.setJobOdrArmgc(jobOrderArmgc);
		order.setCyyContIso(jobOrderIso);
		order.setJobOdrJobstatus(jobStatus);
		order.setJobOdrContno(jobOrderCntrNo);
		order.setJobOdrJobtype(jobOrderJobType);
		order.setJobOdrPoint(jobOrderPoint);
		order.setJobOdrSeqno(jobOrderSeqNo);
	}

	/**
	 * Builds the order on first use and returns the same object after that;
	 * saveChangeJobOrderLocation changes it in place.
	 */
	public JobOrderListDomain getOrder() {
		if (order == null) {
			setJobOrder();
		}
		return order;
	}

	public String getJobStatus() {
		return jobStatus;
	}

	/**
	 * @param changeLocation block-bay index of the picked cell, e.g. "A1-05"
	 */
	public void setChangeLocation(String changeLocation) {
		this.changeLocation = changeLocation;
	}

	/**
	 * Shows the picked location name and keeps the cell id (block-bay-row-tier index) it came from.
	 */
	public void setTextLocation(String location, String cellId) {
		// The cell id is kept even when no text field exists, i.e. when no job order line was
		// built.
		this.changeCellId = cellId;
		if (textLocation != null && !textLocation.isDisposed()) {
			textLocation.setText(location);
		}
	}

	/**
	 * Moves the job order to the picked cell. Only these job types take a yard location; a
	 * completed order is not changed.
	 */
	public void saveChangeJobOrderLocation() {
		JobOrderListDomain jobOrder = getOrder();
		// Needs both an order and a location from setChangeLocation; otherwise nothing is sent.
		if (jobOrder == null || "".equals(NullChecker.fixNullString(changeLocation))) {
			return;
		}
		try {
			JobOrderListControl jobSvr = (JobOrderListControl) ContextFactory.getInstance().ctx.getBean("jobOrderListService");
			// The status is read again from the service rather than taken from the value copied at
			// opening.
			String strJobStatus = jobSvr.selectJobStatus(jobOrder);
			if ("C".equals(strJobStatus)) {
				return;
			}
			// The job type is matched as a substring of this space-separated list, e.g. "DS" takes
			// the new location.
			if ("GI GC DS LC MI RH".contains(NullChecker.fixNullString(jobOrder.getJobOdrJobtype()))) {
				// Prefers the cell id; without one, the block-bay location is split instead.
				String cellId = "".equals(NullChecker.fixNullString(changeCellId)) ? changeLocation : changeCellId;
				String[] idx = cellId.split("-");
				jobOrder.setIndexLocation(cellId);
				// Only a four-part id resolves a location name through YardCache. A two-part value
				// such as "A1-05" sets the index location and keeps the old location name.
				if (idx.length == 4) {
					jobOrder.setJobOdrLocation(YardCache.getYardMap().getLocation(idx[0], idx[1], idx[2], idx[3], jobOrder.getCyyContIso()));
				}
			}
			// Clears the abort and reorder fields and stamps the user and program before the order
			// goes to abortJobOrder.
			jobOrder.setJobOdrRmgAbort("");
			jobOrder.setJobOdrRmgReodr("");
			jobOrder.setJobOdrUserid(UserInfoDomain.getInstance().getUserId());
			jobOrder.setJobOdrProgram("YardSingleBayPlanView.java");
			jobSvr.abortJobOrder(jobOrder);
			// Keeps the copied location in step, so an order rebuilt later carries the new
			// location.
			jobLocation = jobOrder.getJobOdrLocation();
		} catch (Exception e) {
			log.error(e);
			// Failures are logged and shown in a message box; the order keeps whatever fields were
			// already changed.
			MessageHandler.openMessage("Error", e.getMessage(), "ERROR");
		}
	}

	// ---- getters and setters

	public YardPlanCanvas getCanvas() {
		return yardPlanCanvas;
	}

	public void setZoom(double zoom) {
		this.zoom = zoom;
	}

	public void resizeWindow() {
		// Worked: width 770 at 150 gives 1155, and height (560 + 30) * 1.5 gives 885. The cast
		// drops fractions.
		int newWidth = (int) (windowWidthSize * (zoom / 100));
		int newHeight = (int) ((windowHeightSize + 30) * (zoom / 100));
		sComp.setMinSize(newWidth, newHeight);
	}

	/**
	 * Created on first use so callers never get null.
	 */
	public HashMap<String, YardCellFigure> getList() {
		if (list == null) {
			list = new HashMap<String, YardCellFigure>();
		}
		return list;
	}

	public String getViewId() {
		return String.valueOf(viewId);
	}

	public int getViewIndex() {
		return viewIndex;
	}

	public void setViewIndex(int viewIndex) {
		this.viewIndex = viewIndex;
	}

	public boolean isFilter() {
		return filter;
	}

	public void setFilter(boolean filter) {
		this.filter = filter;
	}

	/**
	 * Null comes back as an empty string.
	 */
	public String getCheckPod() {
		return NullChecker.fixNullString(checkPod);
	}

	public void setCheckPod(String checkPod) {
		this.checkPod = checkPod;
	}

	public boolean isLegendApply() {
		return legendApply;
	}

	public void setLegendApply(boolean legendApply) {
		this.legendApply = legendApply;
	}

	public HashMap<String, YardPlanContInfoDomain> getCurrentMap() {
		if (currentMap == null) {
			currentMap = new HashMap<String, YardPlanContInfoDomain>();
		}
		return currentMap;
	}

	public void setCurrentMap(HashMap<String, YardPlanContInfoDomain> currentMap) {
		this.currentMap = currentMap;
	}

	public HashMap<String, ArrayList<YardPlanContInfoDomain>> getPlannedMap() {
		if (plannedMap == null) {
			plannedMap = new HashMap<String, ArrayList<YardPlanContInfoDomain>>();
		}
		return plannedMap;
	}

	public void setPlannedMap(HashMap<String, ArrayList<YardPlanContInfoDomain>> plannedMap) {
		this.plannedMap = plannedMap;
	}

	/**
	 * Re-reads the containers of the bay every few seconds and refreshes the cells whose content
	 * changed. A filtered view keeps its colours until the filter is switched off.
	 */
	class YardSingleBaySyncTask extends TimerTask {
		@Override
		public void run() {
			// Runs on the timer thread. Nothing is read once the workbench is closing, the
			// composite is gone or no bay was found.
			if (!PlatformUI.isWorkbenchRunning() || comp == null || comp.isDisposed() || bayDomain == null) {
				return;
			}
			try {
				// Same two bay keys as drawSingleBay.
				String[] bayLocation = new String[] { bayDomain.getBlockIndex() + "-" + (Integer.parseInt(bayDomain.getBayIndex()) - 1),
						bayDomain.getBlockIndex() + "-" + bayDomain.getBayIndex() };
				YardPlanDataHandler dataHandler = new YardPlanDataHandler();
				// Yard data is fetched here, off the UI thread; only the cell updates go to the
				// display.
				dataHandler.yardCurrentDataInitialize();
				final HashMap<String, YardPlanContInfoDomain> current = dataHandler.createCurrentInstanceContListInYard(bayLocation);
				final HashMap<String, ArrayList<YardPlanContInfoDomain>> planned = dataHandler.createCurrentInstancePlannedContList(bayLocation);
				display.asyncExec(new Runnable() {
					public void run() {
						// Checked again because the view may have closed before this runnable ran.
						if (comp.isDisposed()) {
							return;
						}
						YardCellDataHandler handler = new YardCellDataHandler();
						for (YardCellFigure cell : getList().values()) {
							// Cell ids split into block, bay, row and tier; any other shape is
							// skipped.
							String[] loc = cell.getCellId().split("-");
							if (loc.length != 4) {
								continue;
							}
							cell.setContInfoDomain(handler.getCurrentContInfoInYard(current, loc[0], loc[1], loc[2], loc[3]));
							cell.setPlannedContInfoArr(YardCellDataHandler.getCurrentPlannedContInfo(planned, loc[0], loc[1], loc[2], loc[3]));
							cell.setDrawLine(YardCellDataHandler.isCurrentDrawLine(current, loc[0], loc[1], loc[2], loc[3]));
							// While a filter is on, each cell keeps the colour the filter set.
							if (!filter) {
								cell.setColorMode(getViewIndex());
							}
							cell.repaint();
						}
					}
				});
			} catch (Exception e) {
				// Catching here keeps the Timer alive, since an exception escaping a TimerTask
				// cancels its Timer.
				log.error(e);
			}
		}
	}
}
