/*
 * Shows loading forecast rows for a chosen yard forecasting schedule item in a JIDE pivot table,
 * embedded in an SWT view through Swing bridge controls. The Search action reads the form on the
 * UI thread, runs the service call in a background Job, trims the rows by the optional time limit,
 * and then rebuilds the pivot rows on the UI thread. The pivot pane is built once; later searches
 * only refill its fields. Pivot cell selections are turned back into source rows and container
 * numbers, which are handed to shared singleton domains for the bay view, the container list and
 * the container selection manager. The field layout is saved to the preference store and a
 * workspace XML file on dispose, and is reloaded on the next open only when both agree with the
 * current fields.
 */
package com.evratia.tos.pno.tlc.view;

import com.evratia.action.general.GeneralMenuHandler;
import com.evratia.action.menu.ship.YardInContainerActionHandler;
import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.constants.ContainerConstants;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonBayViewOpenHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.code.models.ICode;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.general.model.CommonContainerMasterDomain;
import com.evratia.tos.dto.tlc.control.LoadingRecapControl;
import com.evratia.tos.dto.tlc.model.LoadingRecapDomain;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.grid.jide.grid.handler.HighlightPivotCellStyleProviderImpl;
import com.evratia.tos.grid.jide.grid.handler.OpusPivotTablePane;
import com.evratia.tos.grid.jide.grid.handler.PivotCellStyleProviderImpl;
import com.evratia.tos.grid.jide.grid.handler.PivotTableFactory;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.tos.pno.yard.model.YardContainerFilterDomain;
import com.evratia.tos.pno.yard.model.YardPlanContInfoInstanceDomain;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.tos.pno.yard.util.YardUtil;
import com.evratia.tos.ui.code.ICodeCache;
import com.evratia.tos.ui.container.selection.ContainerSelectionManager;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.event.selection.SelectionUtil;
import com.evratia.tos.yard.forecasting.scheduler.YFScheduleItem;
import com.evratia.tos.yard.forecasting.scheduler.YFSchedulerManager;
import com.evratia.util.CommonUtil;
import com.evratia.util.NullChecker;
import com.jidesoft.grid.CellStyle;
import com.jidesoft.pivot.PivotField;
import com.jidesoft.pivot.PivotTablePersistenceUtils;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.log4j.Logger;
import org.eclipse.albireo.core.SwingControl;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;
import org.eclipse.ui.progress.IProgressConstants;

public class LoadingRecapView extends ViewPart {

	/**
	 * Orders recap rows by ETW; unparsable values compare as equal.
	 */
	private class TimeLimitCompare implements Comparator<LoadingRecapDomain> {

		/**
		 * Built by applyTimeLimit with the same pattern that convertEtw then uses, so the sort
		 * order and the limit cut read ETW the same way.
		 */
		private SimpleDateFormat format;
		
		public TimeLimitCompare(SimpleDateFormat format) {
			this.format = format;
		}
		
		/**
		 * Compares parsed epoch milliseconds, which gives ascending ETW order when the list is
		 * sorted.
		 */
		@Override
		public int compare(LoadingRecapDomain o1, LoadingRecapDomain o2) {
			try {
				Long e1 = format.parse(o1.getEtw()).getTime();
				Long e2 = format.parse(o2.getEtw()).getTime();
				
				return e1.compareTo(e2);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			return 0;
		}
	}

	/**
	 * log4j logger
	 */
	private static final Logger log = Logger.getLogger(LoadingRecapView.class);

	/**
	 * View ID
	 */
	public static final String ID = "com.evratia.tos.pno.tlc.view.LoadingRecapView";

	/**
	 * CODE MANAGER
	 */
	private final ICodeCache codeCache = OpusUIServiceFinder.getService(ICodeCache.class);

	/**
	 * PIVOT TABLE
	 */
	private PivotTableFactory pivot;

	/**
	 * Created in newPivot and replaced there when a restored layout is rejected; the highlight,
	 * selection and persistence code all act on whichever pane this currently holds.
	 */
	private OpusPivotTablePane pivotTablePane;

	private SwingControl swingPivotControl;

	private SwingControl swingOptionControl;

	/**
	 * PIVOT
	 */
	private Vector<Vector<Object>> pivotData;
	
	/**
	 * Container number to its recap row, rebuilt on every createPivotTable call; a repeated
	 * container number keeps only its last row.
	 */
	private HashMap<String, LoadingRecapDomain> dataMap;
	
	private Composite mainComp;
	private Composite searchComp;
	private Composite pivotComp;

	private Action searchAction;
	private Action containerListAction;
	private Action bayViewOpenAction;
	
	private Combo cmbTime;
	private Combo cmbScheduleItem;
	
	private Text txLimitedTime;
	private Text txHighlightValue;
	
	private Button btnHightlight;
	
	private Label labelStartTime;
	
	private YFSchedulerManager yfSchedulerManager;
	
	/**
	 * Red bold text on white, handed to the highlight style provider whenever a highlighting
	 * number is entered.
	 */
	private CellStyle cellStyle = new CellStyle();


	@Override
	public void createPartControl(Composite parent) {

		cellStyle.setForeground(Color.RED);
		cellStyle.setBackground(Color.WHITE);
		cellStyle.setFontStyle(Font.BOLD);
		
		// Supplies the schedule items listed in the Schedule Item combo.
		yfSchedulerManager = OpusServiceFinder.getService(YFSchedulerManager.class, "YFSchedulerManager");
		GridLayoutFactory.fillDefaults().applyTo(parent);

		// Main Composite
		this.mainComp = new Composite(parent, SWT.NONE);
		GridLayoutFactory.swtDefaults().numColumns(2).applyTo(mainComp);
		GridDataFactory.swtDefaults().align(SWT.FILL, SWT.CENTER).applyTo(mainComp);
		GridDataFactory.swtDefaults().grab(true, false).applyTo(mainComp);

		// SEARCH Composite
		Group searchGroup = new Group(mainComp, SWT.NONE);
		GridLayoutFactory.swtDefaults().numColumns(1).applyTo(searchGroup);
		GridDataFactory.swtDefaults().align(SWT.FILL, SWT.TOP).applyTo(searchGroup);
		GridDataFactory.swtDefaults().grab(true, true).applyTo(searchGroup);
		GridDataFactory.swtDefaults().span(1, 1).applyTo(searchGroup);
		GridDataFactory.swtDefaults().minSize(1, 1).applyTo(searchGroup);
		GridLayout gl_search = new GridLayout(1, false);
		gl_search.verticalSpacing = 0;
		searchGroup.setLayout(gl_search);

		GridLayoutFactory.swtDefaults().spacing(-1, 0).applyTo(searchGroup);

		searchComp = new Composite(searchGroup, SWT.NONE);
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 3;
		searchComp.setLayout(gridLayout_2);
		
		Label lbl_Time = new Label(searchComp, SWT.NONE);
		lbl_Time.setText("Time Interval");
		
		cmbTime = new Combo(searchComp, SWT.READ_ONLY);
		GridData gd_cmbTime = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		cmbTime.setLayoutData(gd_cmbTime);
		
		// Offered intervals in minutes; the chosen text is sent as the time option of the search.
		cmbTime.add("30", 0);
		cmbTime.add("60", 1);
		cmbTime.add("90", 2);
		cmbTime.add("120", 3);
		
		cmbTime.select(0);
		
		Label lblTemp2 = new Label(searchComp, SWT.NONE);
		GridData gd_lblTemp2 = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		lblTemp2.setLayoutData(gd_lblTemp2);
		lblTemp2.setText("mins");
		
		
		Label lbl_sItem = new Label(searchComp, SWT.NONE);
		lbl_sItem.setText("Schedule Item");
		
		cmbScheduleItem = new Combo(searchComp, SWT.BORDER);
		
		List<YFScheduleItem> yfScheduleItems = yfSchedulerManager.getAllYFScheduleItem();
		GridData gd_cmbScheduleItem = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		cmbScheduleItem.setLayoutData(gd_cmbScheduleItem);
		
		if(yfScheduleItems != null) {
			for(YFScheduleItem yfScheduleItem: yfScheduleItems) {
				// Items with status "D" are skipped, so they can never be chosen.
				if("D".equals(yfScheduleItem.getStatus())) continue;
				// The label shows the plan deadline divided by 60 as hours, for example 180
				// becomes "(3 Hour)".
				cmbScheduleItem.add(yfScheduleItem.getName() + " (" + (yfScheduleItem.getPlanDeadline() / 60) + " Hour)");
				// The item id is stored as widget data keyed by the label, so searchList can
				// recover it from the combo text; two items with the same label share one key and
				// the later id is kept.
				cmbScheduleItem.setData(yfScheduleItem.getName() + " (" + (yfScheduleItem.getPlanDeadline() / 60) + " Hour)", Long.toString(yfScheduleItem.getId()));
			}
		}
		
		// Empty cell that completes the three-column grid row.
		new Label(searchComp, SWT.NONE);
		
		Label lbl_LimitedTime = new Label(searchComp, SWT.NONE);
		lbl_LimitedTime.setText("Time limit");
		
		txLimitedTime = new Text(searchComp, SWT.BORDER);
		GridData gd_limitedTime = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		txLimitedTime.setLayoutData(gd_limitedTime);
		// Limit is given in hours and converted to milliseconds in getTimeLimitValue.
		ValidationUtil.setNumberType(txLimitedTime);

		Label lblTemp3 = new Label(searchComp, SWT.NONE);
		GridData gd_lblTemp3 = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		lblTemp3.setLayoutData(gd_lblTemp3);
		lblTemp3.setText("hour");
		
		Label lbl_highlightValue = new Label(searchComp, SWT.NONE);
		lbl_highlightValue.setText("Highlighting Number");
		
		txHighlightValue = new Text(searchComp, SWT.BORDER);
		GridData gd_highlightValue = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		txHighlightValue.setLayoutData(gd_highlightValue);
		ValidationUtil.setNumberType(txHighlightValue);
		
		btnHightlight = new Button(searchComp, SWT.NONE);
		btnHightlight.setText("Highlight");
		btnHightlight.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				changeCellStyleProvider();
			}
		});
		
		// Sits in the second column of mainComp and is filled by setStartEndTime after each
		// search.
		labelStartTime = new Label(mainComp, SWT.NONE);
		GridData gd_startTime = new GridData(SWT.FILL, SWT.BOTTOM, true, true, 1, 1);
		gd_startTime.widthHint = 500;
		labelStartTime.setLayoutData(gd_startTime);
		labelStartTime.setText("");
		
		// PIVOT Composite
		pivotComp = new Composite(parent, SWT.NONE);
		GridLayout gl_pivot_comp = new GridLayout();
		gl_pivot_comp.numColumns = 2;
		gl_pivot_comp.marginHeight = 0;
		gl_pivot_comp.marginWidth = 0;
		pivotComp.setLayout(gl_pivot_comp);
		pivotComp.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		
		// Builds the Swing pivot with no rows so that pivot and pivotTablePane exist before the
		// toolbar is set up and before any search result arrives.
		createPivotTable(new ArrayList<LoadingRecapDomain>());

		// Must follow createPivotTable, because initializeToolBar passes the already built pivot
		// to its handler.
		this.createActions();
		this.initializeToolBar();

	}

	private MouseListener listener = new MouseAdapter() {
		@Override
		public void mouseReleased(final MouseEvent e) {
			super.mouseReleased(e);
		}
	};

	@Override
	public void setFocus() {
		// Hands focus to the embedded Swing pivot control, which exists once createPartControl has
		// run.
		swingPivotControl.setFocus();

	}


	/**
	 * PIVOT Vertical, Horizontal Area Index Data를 구한다.
	 * @return String
	 */
	private String getPivotAreaIndexData() {

		// Builds "name=areaIndex" pairs joined by commas, for example fields DATE at 0 and TIME at
		// -1 give "DATE=0,TIME=-1"; dispose stores this string in the preference store.
		PivotField[] fields = this.pivotTablePane.getPivotDataModel().getFields();
		String data = "";
		for (int index = 0; index < fields.length; index++) {
			data += fields[index].getName() + "=" + fields[index].getAreaIndex();

			if (index + 1 < fields.length) data += ",";
		}
		return data;
	}

	/**
	 * PIVOT <br>
	 * PREFERENCE STROE에 저장된 COLUMN NAME MAP 정보와 CURRENT PIVOT COLUMN NAME MAP 정보를 비교한다.<br>
	 * @return boolean
	 */
	private boolean isMatchColumnIndex() {

		// An empty stored string gives an empty map, so a first open never restores a saved
		// layout.
		Map<String, String> prefs = getColumnNameMap(PlatformUI.getPreferenceStore().getString(LoadingRecapView.ID));
		Map<String, String> current = getColumnNameMap(getPivotAreaIndexData());

		// True only when the stored and current field sets have the same size and every stored
		// name is present now; area indices are compared separately in isMatchColumnName.
		if (prefs.size() == 0 || prefs.size() != current.size()) return false;
		if (prefs.size() == current.size()) {
			for (Iterator<String> itr = prefs.keySet().iterator(); itr.hasNext();) {
				String key = itr.next();
				if (!current.containsKey(key)) return false;
			}
			return true;
		}
		return false;
	}

	/**
	 * PIVOT <br>
	 * 편집된PIVOT COLUMN NAME과 CURRENT COLUMN NAME을 비교한다. <br>
	 * @return boolean
	 */
	private boolean isMatchColumnName() {

		// Compares, for each stored field name, the stored area index with the current one; in
		// newPivot it runs after the XML layout is loaded, so it checks that the XML and the
		// preference string describe the same arrangement.
		Map<String, String> prefs = getColumnNameMap(PlatformUI.getPreferenceStore().getString(LoadingRecapView.ID));
		Map<String, String> current = getColumnNameMap(getPivotAreaIndexData());
		for (Iterator<String> itr = prefs.keySet().iterator(); itr.hasNext();) {
			String key = itr.next();
			String source = prefs.get(key);
			String target = current.get(key);
			// A name missing from the current map gives a null target and so counts as a mismatch.
			if (!source.equals(target)) return false;
		}
		return true;
	}

	/**
	 * PIVOT <br>
	 * "COL_1=35,COL_2=36,COL_3=40,..." 의 문자열을 MAP으로 REFORMAT한다. <br>
	 * @param String
	 * @return Map<String, String>
	 */
	private Map<String, String> getColumnNameMap(final String data) {

		Map<String, String> map = new LinkedHashMap<String, String>();
		// Splitting an empty string yields one empty element, which the next line turns into an
		// empty map; every other entry must contain "=", since valueset[1] is read directly.
		String[] fields = data.split(",");
		if ("".equals(fields[0])) return map;
		for (String field : fields) {
			String[] valueset = field.split("=");
			map.put(valueset[0], valueset[1]);
		}
		return map;
	}

	private void createActions() {

		// Rows arrive later from the background job, but the pivot pane is built only once, so the
		// style provider set right after searchList still applies when the new rows are loaded.
		this.searchAction = new TAction("Search", IAction.AS_PUSH_BUTTON, "CLT_YARD_FC_SEARCH") {
			@Override
			public void run() {
				searchList();
				changeCellStyleProvider();
			}
		};

		CommonIconHandler.setActionIcon("Search", "Search", this.searchAction, 1);

		this.bayViewOpenAction = new TAction("Yard " + ConfigurationFileHandler.getShortName("Y065") + " View Open", IAction.AS_PUSH_BUTTON, "CLT_YARD_FC_BAY") {
			@Override
			public void run() {

				// Fills the shared container map and bay list from the current pivot selection
				// before the bay view is opened, so the view sees this selection.
				setBayViewData();
				CommonBayViewOpenHandler openBayView = new CommonBayViewOpenHandler();
				openBayView.openYardBayView();
			}
		};
		this.bayViewOpenAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/yard/BayDetail.png"));
		this.bayViewOpenAction.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/yard/bayplan.png"));
		this.bayViewOpenAction.setToolTipText("Yard " + ConfigurationFileHandler.getShortName("Y065") + " View Open");

		this.containerListAction = new TAction("Selected Container List", IAction.AS_PUSH_BUTTON, "CLT_YARD_FC_LIST") {
			@Override
			public void run() {
				try {
					
					setSelectedInfoData();

					// Pairs each selected container number with its ETW from dataMap and opens the
					// list with that map; any exception here, including a failed lookup, ends as
					// an error message.
					GeneralMenuHandler.openSelectedCntrList(4, getForecastingDateTimes(CommonContainerMasterDomain.getInstance().getSelectedContArr()));

				} catch (Exception e1) {
					MessageHandler.openMessage("Error", e1.getMessage(), "ERROR");
				}
			}
		};

		this.containerListAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/etc/table.gif"));
		this.containerListAction.setToolTipText("Selected Container List");

	}

	/**
	 * ToolBar
	 */
	private void initializeToolBar() {

		// Needs pivot built, which createPivotTable has done by the time this runs.
		new YardInContainerActionHandler(pivot);

		final IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
		toolBarManager.add(this.searchAction);
		toolBarManager.add(this.bayViewOpenAction);
		toolBarManager.add(this.containerListAction);
	}

	/**
	 * Validates the form, then runs the forecast query in a user Job so the UI thread is not
	 * blocked.
	 */
	private void searchList(){
		
		if("".equals(cmbScheduleItem.getText())) {
			MessageHandler.openMessageChange("WN000", "#usermsg#", "Please select a Schedule Item.");
			return;
		}
		
		// Service bean looked up by name from the application context.
		final LoadingRecapControl loadingRecapService = (LoadingRecapControl)ContextFactory.getInstance().ctx.getBean("loadingRecapService");
		final LoadingRecapDomain loadingRecapDomain = new LoadingRecapDomain();
		// Widget values are read here on the UI thread, since SWT widgets may not be touched from
		// the Job's worker thread.
		loadingRecapDomain.setTimeOption(cmbTime.getText());
		// Looks up the id stored under the displayed label; text typed into the editable combo
		// that matches no label gives null.
		loadingRecapDomain.setForecastTime((String)cmbScheduleItem.getData(cmbScheduleItem.getText()));
		
		final String timeLimitValue = txLimitedTime.getText();
		
		Job job = new Job("Forecasting") {
			@Override
			protected IStatus run(IProgressMonitor monitor) {
				try {
					monitor.beginTask("Forecasting", IProgressMonitor.UNKNOWN);
					
					// A non-numeric limit text would make Long.valueOf throw inside
					// getTimeLimitValue; that ends in the catch block below.
					final List<LoadingRecapDomain> resultList = applyTimeLimit(loadingRecapService.searchLoadingRecapForPivot(loadingRecapDomain, UserInfoDomain.getInstance().getUserId()), timeLimitValue);
					
					// Pivot and label updates are posted back to the UI thread.
					Display.getDefault().asyncExec(new Runnable() {
						@Override
						public void run() {
							setStartEndTime(resultList);
							createPivotTable(resultList);
						}
					});
					
					if (monitor.isCanceled()) return Status.CANCEL_STATUS;

					// A job shown in a progress dialog reports completion at once; a job running
					// in the background stays in the progress view with an action that shows the
					// same message.
					if (isModal(this)) {
						showResults();
					} else {
						setProperty(IProgressConstants.KEEP_PROPERTY, Boolean.TRUE);
						setProperty(IProgressConstants.ACTION_PROPERTY, getReservationCompletedAction());
					}
				} catch (Exception e) {
					// Errors are reported as a general message, then the cause message if there is
					// one, then the full stack trace; the job still returns OK_STATUS.
					MessageHandler.openMessage("IN005");
					if(e.getCause() != null)	MessageHandler.openMessageChange("E000", "#usermsg#", e.getCause().getMessage());
					StringBuffer sb = new StringBuffer();
					for(int i = 0; i < e.getStackTrace().length; i++)	sb.append(e.getStackTrace()[i].toString() + "\n");
					MessageHandler.openMessageChange("E000", "#usermsg#", sb.toString());
				} finally {
					monitor.done();
				}

				return Status.OK_STATUS;
			}
		};
		
		job.addJobChangeListener(new JobChangeAdapter () {
			public void done(IJobChangeEvent event) {
				event.getResult().isOK();
			}
		});

		// Marks the job as user-initiated, so Eclipse may show it in a progress dialog, which
		// isModal then detects.
		job.setUser(true);
		job.schedule();
	}

	/**
	 * Keeps rows whose ETW lies within the limit after the earliest parsable ETW. With rows at
	 * 08:00, 09:30 and 11:00 and limit "2", the cut is 10:00 and two rows stay. A blank limit or
	 * an empty or null list returns the input unchanged and unsorted.
	 */
	private List<LoadingRecapDomain> applyTimeLimit(List<LoadingRecapDomain> resultList, String timeLimitValue) {
		Long timeLimit = getTimeLimitValue(timeLimitValue);
		if(timeLimit == null || resultList == null || resultList.isEmpty()) return resultList;
		
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		TimeLimitCompare timeLimitCompare = new TimeLimitCompare(format);
		// Sorts the caller's list in place, which lets the collecting loop stop at the first row
		// past the cut.
		Collections.sort(resultList, timeLimitCompare);
		
		// Long.MAX_VALUE marks an unparsable ETW; the loop stops at the first parsable one.
		long firstEtw = Long.MAX_VALUE;
		for(LoadingRecapDomain firstDomain: resultList) {
			firstEtw = convertEtw(format, firstDomain.getEtw());
			if(firstEtw != Long.MAX_VALUE)	break;
		}
		// If no ETW parses, the cut stays at MAX_VALUE, but every row is then skipped below, so
		// the result is empty.
		long timeLimitedEtw = firstEtw == Long.MAX_VALUE ? Long.MAX_VALUE : firstEtw + timeLimit;
		
		List<LoadingRecapDomain> retList = new ArrayList<LoadingRecapDomain>();
		for(LoadingRecapDomain loadingRecapDomain: resultList) {
			long etw = convertEtw(format, loadingRecapDomain.getEtw());
			// Rows with unparsable ETW are always dropped whenever a limit is applied.
			if(etw == Long.MAX_VALUE) continue;
			// A row exactly at the cut is kept; only a later ETW ends the loop.
			if(timeLimitedEtw < etw)	break;
			retList.add(loadingRecapDomain);
		}
			
		return retList;
	}

	/**
	 * Converts hours to milliseconds, for example "3" becomes 3 * 3,600,000 = 10,800,000; a null
	 * or empty text gives null, meaning no limit.
	 */
	private Long getTimeLimitValue(String timeLimitStr) {
		if(timeLimitStr != null && !"".equals(timeLimitStr)) {
			return Long.valueOf(timeLimitStr) * 1000 * 60 * 60;
		}
		return null;
	}

	/**
	 * Returns epoch milliseconds, or Long.MAX_VALUE as a sentinel when parsing fails, which
	 * applyTimeLimit tests for.
	 */
	private long convertEtw(SimpleDateFormat format, String etwStr) {
		try {
			return format.parse(etwStr).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return Long.MAX_VALUE;
	}

	/**
	 * Uses only the first row, which after a time-limited search is the one with the earliest ETW.
	 */
	private void setStartEndTime(List<LoadingRecapDomain> resultList) {
		if(resultList == null || resultList.size() == 0) return;
		
		LoadingRecapDomain loadingRecapDomain = resultList.get(0);
		
		String endTime = loadingRecapDomain.getEndTime();
		// Drops the first 11 characters of the end time, so a value in the yyyy-MM-dd HH:mm:ss
		// form shows only its time of day after the full start time.
		String startEndTime = loadingRecapDomain.getStartTime() + " ~ " + endTime.substring(11, endTime.length()); 
		
		labelStartTime.setText("Yard Forecasting Calculating Time: " + startEndTime);
	}

	/**
	 * Reads the progress-dialog property the Eclipse progress service sets on a job; a missing
	 * property counts as not modal.
	 */
	public boolean isModal(Job job) {
	    Boolean isModal = (Boolean) job.getProperty(IProgressConstants.PROPERTY_IN_DIALOG);
	    if (isModal == null) {
	      return false;
	    }
	    return isModal.booleanValue();
	 }
	
	/**
	 * Called from the Job thread, so the dialog is opened through asyncExec on the UI thread.
	 */
	protected static void showResults() {
        Display.getDefault().asyncExec(new Runnable() {
            @Override
            public void run() {
                getReservationCompletedAction().run();
            }
        });
    }
	
	/**
	 * Creates a new action on each call; it only shows the completion message in the active shell.
	 */
	protected static Action getReservationCompletedAction() {
        return new Action("View reservation status") { //$NON-NLS-1$
            @Override
            public void run() {
                MessageDialog.openInformation(Display.getDefault().getActiveShell(), "Forecast Complete", "Forecast Job has been completed"); //$NON-NLS-1$//$NON-NLS-2$
            }
        };
    }
	
	/**
	 * Maps each container number to its ETW, with null ETW turned into an empty string by
	 * fixNullString; duplicate container numbers collapse into one entry.
	 */
	private Map<String, String> getForecastingDateTimes(String[] containers){
		Map<String, String> results = new HashMap<String, String>();
		for(String container: containers) {
			LoadingRecapDomain model = dataMap.get(container);
			results.put(container, NullChecker.fixNullString(model.getEtw()));
		}
		return results;
		
	}
	 
	private void createPivotTable(List<LoadingRecapDomain> list) {
		Vector<Vector<Object>> data = new Vector<Vector<Object>>();
		// Replaced, not cleared, so selection lookups always match the rows currently in the
		// pivot.
		dataMap = new HashMap<String, LoadingRecapDomain>();
		try {
			List<LoadingRecapDomain> resultList = list;
			for(LoadingRecapDomain domain: resultList) {
				Vector<Object> lineData = new Vector<Object>();
				
				// The values added below must follow getColumnNames order exactly, 26 per row; a
				// shifted value would land under the wrong heading.
				dataMap.put(domain.getVspShpCntrNo(), domain);
				// The first 8 characters of the plan date-time go to the DATE column through
				// CommonUtil; "xxxx" stands in when there is no plan date-time.
				if (!"".equals(NullChecker.fixNullString(domain.getNewPlanDateTime()))) {
					lineData.add(CommonUtil.getDayTypeStr(domain.getNewPlanDateTime().substring(0, 8), "-"));
				} else {
					lineData.add("xxxx");
				}
				lineData.add(NullChecker.fixNullString(domain.getDisplayTime()));
				lineData.add(NullChecker.fixNullString(getVesselName(domain.getVspShpVessel())));
				lineData.add(NullChecker.fixNullString(domain.getVspShpVoyage()));
				lineData.add(NullChecker.fixNullString(VesselCache.getUserVoyage(domain.getVspShpVessel(), domain.getVspShpVoyage())));
				lineData.add(NullChecker.fixNullString(domain.getYardCraneId()));
				
				// A blank lane is shown as "_".
				if ("".equals(NullChecker.fixNullString(domain.getBlockLane()))) {
					lineData.add("_");
				} else {
					lineData.add(NullChecker.fixNullString(domain.getBlockLane()));
				}
				lineData.add(NullChecker.fixNullString(YardUtil.getBlockName(NullChecker.fixNullString(domain.getBlckIdxNo()))));
				
				// Missing bay, row or tier indices give empty cells instead of going through the
				// YardUtil name lookups.
				if (domain.getBayIdxNo() == null) {
					lineData.add("");
				} else {
					lineData.add(
							NullChecker.fixNullString(YardUtil.getBayName(NullChecker.fixNullString(domain.getBlckIdxNo()), NullChecker.fixNullString(domain.getBayIdxNo()))));
				}
				lineData.add(NullChecker.fixNullString(domain.getJobType()));
				lineData.add(NullChecker.fixNullString(domain.getVspShpCntrNo()));
				lineData.add(NullChecker.fixNullString(domain.getEtw()));
				if (domain.getRowIdxNo() == null) {
					lineData.add("");
				} else {
					lineData.add(
							NullChecker.fixNullString(YardUtil.getRowName(NullChecker.fixNullString(domain.getBlckIdxNo()), NullChecker.fixNullString(domain.getRowIdxNo()))));
				}
				if (domain.getTierIdxNo() == null) {
					lineData.add("");
				} else {
					lineData.add(NullChecker.fixNullString(domain.getTierIdxNo()));
				}
				lineData.add(NullChecker.fixNullString(domain.getGrpFactor()));
				lineData.add(NullChecker.fixNullString(domain.getErrorMsg()));
				lineData.add(NullChecker.fixNullString(domain.getVspShpPlanGcNo()));
				lineData.add(NullChecker.fixNullString(domain.getTwinKey()));
				lineData.add(NullChecker.fixNullString(domain.getTwinMode()));
				lineData.add(NullChecker.fixNullString(domain.getCntrPod()));
				lineData.add(NullChecker.fixNullString(domain.getCntrType()));
				lineData.add(NullChecker.fixNullString(domain.getCntrCommodity()));
				lineData.add(NullChecker.fixNullString(domain.getFullEmpty()));
				lineData.add(NullChecker.fixNullString(domain.getLength()));
				lineData.add(NullChecker.fixNullString(domain.getCntrClass()));
				lineData.add(NullChecker.fixNullString(domain.getOutVvd()));
				
				data.add(lineData);
			}
			
			// Set before newPivot, because the pivot pane's createSwingComponent reads pivotData.
			this.pivotData = data;
			
			// True only on the first call from createPartControl, so the Swing controls are
			// created once; later calls refresh fields only.
			if(swingOptionControl == null) {
				if (this.swingOptionControl != null) this.swingOptionControl.dispose();
				this.newPivot();
			}

			// Null or empty data clears the pivot with an empty vector; if updating with the new
			// rows throws, the no-argument fieldUpdate is called instead.
			if(data != null && data.size() != 0) {
				try {
					this.pivot.fieldUpdate(data);
				} catch (Exception e) {
					this.pivot.fieldUpdate();
				}					
			} else {
				this.pivot.fieldUpdate(new Vector<Vector<Object>>());
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * VESSEL CODE로 부터 VESSEL NAME을 구한다. <br>
	 * @param String vesselCode
	 * @return String vesselName
	 */
	private String getVesselName(final String vesselCode) {

		// Linear scan of the VESSEL code list; an empty code or no match gives null, which callers
		// turn into an empty string.
		if ( NullChecker.isNullOrEmpty(vesselCode) ) return null ;

		for (ICode code : this.codeCache.getCodes("VESSEL")) {
			VesselCodeDomain model = (VesselCodeDomain) code;
			if (vesselCode.equals(model.getCdvVslCode())) return model.getCdvVslName();
		}
		return null;
	}

	/**
	 * Creates the pivot factory and two Swing bridge controls in pivotComp: the options panel on
	 * the left and the pivot table filling the rest.
	 */
	private void newPivot() {

		final Vector<String> columnNames = getColumnNames();
		// Column types are sized from the column name count so the two arrays line up.
		pivot = new PivotTableFactory(getColumnTypes(columnNames.size()));

		this.swingOptionControl = new SwingControl(this.pivotComp, SWT.NONE) {

			@Override
			protected JComponent createSwingComponent() {
				return pivot.getOptionsPanel();
			}

			@Override
			public Composite getLayoutAncestor() {
				return pivotComp;
			}
		};

		this.swingPivotControl = new SwingControl(this.pivotComp, SWT.NONE) {

			@Override
			protected JComponent createSwingComponent() {
				// The pane is created lazily when the bridge builds its Swing component, so
				// pivotData must already hold the rows.
				pivotTablePane = (OpusPivotTablePane) pivot.createPivotTablePane(pivotData, columnNames);
				// Attaches PivotMouseAdapter to the data table so selection changes are published
				// on mouse release.
				createPivotAction();

				try {
					// The saved layout lives under pivot/ in the workspace location, the same path
					// dispose writes to.
					final String filePath = Platform.getLocation().toString() + "/pivot/" + LoadingRecapView.ID + ".xml";
					File file = new File(filePath);
					// The XML is loaded only when the preference string lists the same fields as
					// the current pivot.
					if (file.exists() && isMatchColumnIndex()) {
						FileInputStream input = new FileInputStream(file);
						PivotTablePersistenceUtils.load(pivotTablePane, input);
						if (isMatchColumnName()) {
							pivotTablePane.fieldsUpdated();
						} else {
							// When the loaded area indices disagree with the stored ones, a fresh
							// pane with default layout replaces the loaded one.
							pivotTablePane = (OpusPivotTablePane) pivot.createPivotTablePane(pivotData, columnNames);
						}
						input.close();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				return pivotTablePane;
			}

			@Override
			public Composite getLayoutAncestor() {
				return pivotComp;
			}

			@Override
			protected void afterComponentCreatedAWTThread() {
				super.afterComponentCreatedAWTThread();
			}

		};

		// The options panel keeps its natural size while the pivot table takes the remaining
		// space.
		this.swingOptionControl.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));
		this.swingPivotControl.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

	}

	private void createPivotAction(){
		JTable jt = pivot.getPivotTablePane().getDataTable();
		jt.addMouseListener(new PivotMouseAdapter());
	}
	
	/**
	 * A blank highlighting number restores the default style provider; otherwise the highlight
	 * provider receives the number as an Integer threshold and the red bold style.
	 */
	private void changeCellStyleProvider() {
		
		String highlighValue = txHighlightValue.getText();
		
		if(highlighValue == null || "".equals(highlighValue)) {
			pivotTablePane.getPivotDataModel().setCellStyleProvider(PivotCellStyleProviderImpl.getInstance());
		} else {
			HighlightPivotCellStyleProviderImpl styleProvider = HighlightPivotCellStyleProviderImpl.getInstance_2();
			// Integer.valueOf throws on text that is not a whole number.
			styleProvider.setHighlightValue(Integer.valueOf(highlighValue));
			styleProvider.setHighlightCellStyle(cellStyle);
			pivotTablePane.getPivotDataModel().setCellStyleProvider(styleProvider);
		}
		
		// Makes the pivot re-render with the new style provider.
		pivotTablePane.columnFieldsUpdated();
	}
	
	/**
	 * PIVOT COMPONENT COLUMN NAME <br>
	 * @return
	 */
	private Vector<String> getColumnNames() {

		// Order defines the pivot field indices and must match the values added per row in
		// createPivotTable and the types in getColumnTypes; headings fetched by title code come
		// from the configuration file.
		Vector<String> columnNames = new Vector<String>();
		columnNames.add("DATE");
		columnNames.add("TIME");
		columnNames.add("Vessel Name");
		columnNames.add("Voyage");
		columnNames.add("Rotaion No");
		columnNames.add("YC");
		columnNames.add("Lane");
		columnNames.add("Block");
		columnNames.add("Bay");
		columnNames.add("Move Type");
		columnNames.add(ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName());
		columnNames.add("ETW");
		columnNames.add("Row");
		columnNames.add("Tier");
		columnNames.add("G.Factor");
		columnNames.add("Err.Msg");
		columnNames.add("Qc No");
		columnNames.add("Twin key");
		columnNames.add("Twin/Single");
		columnNames.add(ConfigurationFileHandler.getInstance().getTitleDomain("C023").getShortName());
		columnNames.add(ConfigurationFileHandler.getInstance().getTitleDomain("C240").getShortName());
		columnNames.add(ConfigurationFileHandler.getInstance().getTitleDomain("C003").getFullName());
		columnNames.add(ConfigurationFileHandler.getInstance().getTitleDomain("C063").getShortName());
		columnNames.add(ConfigurationFileHandler.getInstance().getTitleDomain("Y117").getShortName());
		columnNames.add(ConfigurationFileHandler.getInstance().getTitleDomain("C011").getShortName());
		columnNames.add(ConfigurationFileHandler.getInstance().getTitleDomain("C022").getShortName());
				
		return columnNames;
	}

	/**
	 * PIVOT COMPONENT COLUMN TYPE SET <br>
	 * @param int
	 * @return int[]
	 */
	private int[] getColumnTypes(int size) {

		// Assigns fixed codes to the first 11 columns, up to and including the container number
		// column, and -1 to all later ones; size must be at least 11 or the fixed writes overflow
		// the array.
		int[] columnTyes = new int[size];
		int i = 0;

		columnTyes[i++] = 1;
		columnTyes[i++] = 1;
		columnTyes[i++] = 0;
		columnTyes[i++] = -1;
		columnTyes[i++] = 0;
		columnTyes[i++] = 0;
		
		columnTyes[i++] = 0;
		columnTyes[i++] = 0;
		columnTyes[i++] = 0;
		columnTyes[i++] = 0;
		columnTyes[i++] = -1;
		
		for (; i < size; i++) {
			columnTyes[i] = -1;
		}

		return columnTyes;
	}


	/**
	 * Collects selected containers and distinct block-bay keys for the bay view and stores them in
	 * shared singletons.
	 */
	private void setBayViewData() {

		ArrayList<String> location = new ArrayList<String>();
		HashMap<String,YardPlanContInfoDomain> data = new HashMap<String,YardPlanContInfoDomain>();
		
		Map<String,String> blockMap = new HashMap<String,String>();
		
		JTable datatable = this.pivot.getPivotTablePane().getDataTable();
		
		// Selected rows and columns describe a bounding set, so each pair is checked with
		// isCellSelected to skip cells outside a non-contiguous selection.
		int[] rows = datatable.getSelectedRows();
		int[] cols = datatable.getSelectedColumns();
		
		for (int x=0; x<rows.length; x++) {
			List<Integer> list = null;
			for(int j=0;j<cols.length;j++) {
				if(!datatable.isCellSelected(rows[x],cols[j])) {
					continue;
				}
				// A pivot cell maps to the list of source data row indices aggregated into it; a
				// null list means no source rows.
				list = this.pivot.getPivotTablePane().getPivotDataModel().getDataAt(rows[x], cols[j]);
				int rowIndex = 0;
				if(list != null) {
					String blockIndex = "";
					String bayIndex = "";
					String blockBayIndex = "";
					// Resets the shared container filter location to an empty string for each
					// selected cell.
					YardContainerFilterDomain.getInstance().setCyyContClocation(blockIndex);
					String contNo = "";
					YardPlanContInfoDomain domain = null;
					for (int i=0; i < list.size(); i++) {
						domain = new YardPlanContInfoDomain();
						Object obj = list.get(i);
						rowIndex =  (Integer)obj; // data index
						contNo = this.pivot.getPivotFieldValue(rowIndex, ContainerConstants.CNTR_NO_TXT);  // colume contNo
						// Block and bay are read as display names from the pivot row and converted
						// back to indices through YardUtil and the yard map.
						blockIndex = YardUtil.getBlockIndex(this.pivot.getPivotFieldValue(rowIndex, "Block")) ;
						// The bay is looked up by block and bay name from the yard map. A name
						// pair the map does not know gives an empty index and is left out of the bay list.
						if (YardCache.getYardMap().getBayByName(this.pivot.getPivotFieldValue(rowIndex, "Block"), this.pivot.getPivotFieldValue(rowIndex, "Bay")) != null) {
							bayIndex = YardCache.getYardMap().getBayByName(this.pivot.getPivotFieldValue(rowIndex, "Block"), this.pivot.getPivotFieldValue(rowIndex, "Bay")).getBayIndex();
						} else {
							bayIndex = "";
						}

						// Keys look like "blockIndex-bayIndex"; only a non-empty bay index lets a
						// key into the bay list.
						blockBayIndex = blockIndex + "-" + bayIndex ;
						
						domain.setContNo(contNo) ;
						// Keyed by container number, so a container reached through several
						// selected cells is stored once.
						data.put(contNo, domain);
						
						if(blockBayIndex.indexOf("-") != -1 && !"".equals(bayIndex)){
							blockMap.put(blockBayIndex,blockBayIndex);
						}	
					}
				}
			}
		}
		
		YardPlanContInfoInstanceDomain.getInstance().setSelectedByLoadingPlanContInfoMap(data);
		
		// Bay list order follows HashMap iteration and is therefore unspecified.
		String key = "";
		Iterator<?> keys = blockMap.keySet().iterator();
		while(keys.hasNext()){
			key = keys.next().toString();
			location.add(blockMap.get(key));
		}
		
		YardPlanJobDomain.getInstance().setSelectBayNo(location);
	}
	
	/**
	 * Same cell traversal as setBayViewData, but reads the container number column by its
	 * configured heading and stores the numbers as an array in the shared container master domain.
	 */
	private void setSelectedInfoData() {

		JTable datatable = this.pivot.getPivotTablePane().getDataTable();
		
		int[] rows = datatable.getSelectedRows();
		int[] cols = datatable.getSelectedColumns();
		
		List<String> contArr = new ArrayList<String>();
		
		for (int x=0; x<rows.length; x++) {
			List<Integer> list = null;
			for(int j=0;j<cols.length;j++) {
				if(!datatable.isCellSelected(rows[x],cols[j])) {
					continue;
				}
				list = this.pivot.getPivotTablePane().getPivotDataModel().getDataAt(rows[x], cols[j]);
				int rowIndex = 0;
				if(list != null) {
					for (int i=0; i < list.size(); i++) {
						Object obj = list.get(i);
						rowIndex =  (Integer)obj; // data index
						// A container under several selected cells is added more than once;
						// getForecastingDateTimes later collapses the repeats.
						contArr.add(this.pivot.getPivotFieldValue(rowIndex, ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName()));
					}
				}
			}
		}
		
		CommonContainerMasterDomain.getInstance().setSelectedContArr(contArr.toArray(new String[contArr.size()]));
		
	}

	@Override
	public void dispose() {

		// The preference string and the XML layout are saved together so the next open can check
		// that they agree before restoring.
		PlatformUI.getPreferenceStore().setValue(LoadingRecapView.ID, this.getPivotAreaIndexData());

		String dir = Platform.getLocation().toString() + "/pivot/";
		String fileName = LoadingRecapView.ID + ".xml";
		try {
			// Creates the pivot folder if missing; a folder that already exists is left as it is.
			File file = new File(dir);
			file.mkdir();
			PivotTablePersistenceUtils.save(pivotTablePane, dir + fileName);
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		super.dispose();
	}
	
	/**
	 * Common Spread를 위한 선택된 목록 가져오기
	 * @return
	 */
	private ArrayList<CommonContainerMasterDomain> getSelectedListForCommon() {

		// Same cell traversal again, turning each source row back into a recap row through dataMap
		// and then into a common container domain.
		JTable datatable = this.pivot.getPivotTablePane().getDataTable();
		
		int[] rows = datatable.getSelectedRows();
		int[] cols = datatable.getSelectedColumns();
		
		ArrayList<CommonContainerMasterDomain> selList = new ArrayList<CommonContainerMasterDomain>();
		
		for (int x=0; x<rows.length; x++) {
			List<Integer> list = null;
			for(int j=0;j<cols.length;j++) {
				if(!datatable.isCellSelected(rows[x],cols[j])) {
					continue;
				}
				list = this.pivot.getPivotTablePane().getPivotDataModel().getDataAt(rows[x], cols[j]);
				int rowIndex = 0;
				if(list != null) {
					for (int i=0; i < list.size(); i++) {
						rowIndex =  list.get(i); // data index
						String cntrNo = this.pivot.getPivotFieldValue(rowIndex, ContainerConstants.CNTR_NO_TXT);
						LoadingRecapDomain selectedDom = dataMap.get(cntrNo);
						CommonContainerMasterDomain commonDom = converterCommonDomain(selectedDom);
						selList.add(commonDom);
					}
				}
			}
		}

		return selList;
	}
	
	/**
	 * Converts a recap row into a common container domain.
	 * @param fltDom
	 * @return
	 */
	private CommonContainerMasterDomain converterCommonDomain(LoadingRecapDomain fltDom){
		
		CommonContainerMasterDomain cnvDom = new CommonContainerMasterDomain();
		// Out VVD is vessel and voyage joined by "/", for example vessel "ABC" with voyage "001"
		// gives "ABC/001"; the four position indices are block, bay, row and tier.
		cnvDom.setOutVvd(fltDom.getVspShpVessel()+"/"+fltDom.getVspShpVoyage());
		cnvDom.setCntrNo(fltDom.getVspShpCntrNo());
		cnvDom.setCrntPsnIdxNo1(fltDom.getBlckIdxNo());
		cnvDom.setCrntPsnIdxNo2(fltDom.getBayIdxNo());
		cnvDom.setCrntPsnIdxNo3(fltDom.getRowIdxNo());
		cnvDom.setCrntPsnIdxNo4(fltDom.getTierIdxNo());
		
		return cnvDom;
		
	}

	
	/**
	 * Last published selection, kept so each mouse release can compute what was deselected.
	 */
	private ArrayList<CommonContainerMasterDomain> lastSelections = null;
	private ArrayList<CommonContainerMasterDomain> selections = null;
	/**
	 * Display captured when the view is constructed, used to post selection updates from the AWT
	 * thread.
	 */
	Display display = Display.getDefault();
	
	class PivotMouseAdapter extends MouseAdapter{


		@Override
		public void mouseReleased(final MouseEvent e) {
			
			// Runs on the AWT event thread and reads the current pivot selection there before
			// handing off to the SWT thread.
			selections = getSelectedListForCommon();
			display.asyncExec(new Runnable() {
				@Override
				public void run(){
					// Deselections are computed against the previous selection, which is then
					// replaced, so each publish reports only the change since the last release.
					List deselections = SelectionUtil.getDeselections(lastSelections, selections);
					// The source key passed is the anonymous Runnable's class.
					ContainerSelectionManager.putSelection(this.getClass(), selections , deselections);
					lastSelections = selections;
				}
			});
			
		}
		
	}

}
