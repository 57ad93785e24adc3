/*
 * Shows quay crane work progress for the active vessel and voyage in three stacked tables: a
 * per-crane summary, a working schedule of queues, and the container sequence for the chosen
 * queue. Each table is filled from a shipMonitoringService query built from a
 * DisLoadQuantityDomain parameter. Refreshes must run summary, then schedule, then sequence. The
 * summary step sets cVessel and cVoyage from VesselCache and rebuilds the crane combo. The
 * schedule step reads those and the combo and records queueName and disload, which the sequence
 * query then uses. The view registers itself in WorkbenchDomain's ship list view map under its
 * view key and removes itself on dispose.
 */
package com.evratia.tos.pno.ship.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.sync.refresh.broadcastable.ShipPlanRefreshable;
import com.evratia.tos.app.sync.view.ContainerSelectionDisplayHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.app.ui.event.TableClipBoardHandler;
import com.evratia.tos.app.ui.widget.VvdCombo;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.ship.control.ShipMonitoringControl;
import com.evratia.tos.dto.ship.model.DisLoadQuantityDomain;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.rcp.color.TColor;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.util.CommonUtil;
import com.evratia.util.NullChecker;
import com.evratia.util.log.LogWriter;

import java.util.ArrayList;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.part.ViewPart;

/**
 * Because it implements ShipPlanRefreshable, a ship plan broadcast reloads all three tables
 * through broadcast_ShipPlan.
 */
public class StevedorageMonitoringView  extends ViewPart implements ShipPlanRefreshable {
	
	private Table sequenceTable;
	private Table scheduleTable;
	
	/*current vessel*/	
	public String cVessel = "";
	public String cVoyage = "";	
	
	/**
	 * Scratch reference used by datasetTableSummary while labelling the three summary rows;
	 * datasetTableSchedule and datasetTableSequence declare their own local of the same name.
	 */
	private TableItem itemData;
	private Table summaryTable;
	private Combo gcNoCombo;
	private VvdCombo vvdCombo;
	
	/**
	 * Running sums for the summary table, reset to zero at the start of every datasetTableSummary
	 * call; totline and totMovesline are also reset after each column of the Total row.
	 */
	private int totDStot;
	private int totDSCom ;
	private int totDSRemain ;
	private int totLDtot ;
	private int totLDCom ;
	private int totLDRemain ;
	private int totline ;
	private int totDSMoves ;
	private int totLDMoves ;
	private int totMovesline ;
	
	/**
	 * Queue name from column 3 of the selected schedule row and the first character of its column
	 * 1; both are passed as filters to the sequence query.
	 */
	public String queueName = "";
	public String disload = "";
	
	public static final String ID = "com.evratia.tos.pno.ship.view.StevedorageMonitoringView";

	private ShipMonitoringControl shipMonitoringService;

	/**
	 * Selected schedule row, or -1 when none; refreshes restore it with setSelection after
	 * reloading the tables.
	 */
	private int indexOfSchedule = 0;
	
	/*images*/
	private Image generalImage;
	private Image twinImage;
	private Image tandemImage;
	private Image linkImage;
		
	/**
	 * Escaped caret, because String.split takes a regular expression and an unescaped caret is a
	 * line anchor there.
	 */
	private static final String ITEM_SPLITTER = "\\^";
	
	/**
	 * Assigned lazily by getViewKey, so registration and removal in the view map use the same key.
	 */
	private String viewKey;
	
	private Composite top;
	
	private VoyageDomain voyDom;
	
	/**
	 * Builds the filter bar, then the summary, schedule and sequence groups top to bottom, fills
	 * the tables, and only then attaches listeners and registers the view.
	 */
	@Override
	public void createPartControl(Composite parent) {
		this.top = parent;	
		
		parent.setLayout(new GridLayout());
		
		loadImages();
		
		// Must come before createTableSummary and datasetTableSchedule below, which both query
		// this service.
		this.shipMonitoringService = (ShipMonitoringControl)ContextFactory.getInstance().ctx.getBean("shipMonitoringService");
		
		Group group = new Group(parent, SWT.NONE);
		// Fixed width and height hints of 820 by 33 pixels for the filter bar.
		GridData gd_group = new GridData(820, 33);
		group.setLayoutData(gd_group);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 7;
		group.setLayout(gridLayout);
		
		// The callback stores the chosen voyage in voyDom; loads take vessel and voyage from
		// VesselCache, not from this combo.
		vvdCombo = new VvdCombo(group, VvdCombo.Layout.Horizontal) {
			@Override
			public void vvdChange(VoyageDomain v, VesselCodeDomain vc) {
				voyDom = v;
			}
		};
		GridData gd_vvdCombo = new GridData(SWT.LEFT, SWT.TOP, false, false);
		vvdCombo.setLayoutData(gd_vvdCombo);
		// Kept disabled; datasetTableSummary pushes the active vessel and voyage into it with
		// setVesselVoyage.
		vvdCombo.setEnabled(false);
		
		// Empty labels fill grid cells so the crane label and combo fall further right in the bar.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		Label GCLabel = new Label(group, SWT.NONE);
		GCLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
	    GCLabel.setText("Quay Crane");
		gcNoCombo = new Combo(group, SWT.NONE);
		// datasetTableSchedule treats "ALL" and empty text alike, as no crane filter.
		gcNoCombo.setText("ALL");
		GridData gd_gcNoCombo = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_gcNoCombo.widthHint = 68;
		gcNoCombo.setLayoutData(gd_gcNoCombo);
		
		// Gantry Crane Summary		
		Group gantryCraneSummaryGroup = new Group(parent, SWT.NONE);
		gantryCraneSummaryGroup.setText("Quay Crane Summary");
		GridData gd_gantryCraneSummaryGroup = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_gantryCraneSummaryGroup.heightHint = 97;
		gantryCraneSummaryGroup.setLayoutData(gd_gantryCraneSummaryGroup);
		gantryCraneSummaryGroup.setLayout(new GridLayout());
		
		// Gantry Work Queue
		Group ggGroup = new Group(parent, SWT.NONE);
		ggGroup.setText("Working Schedule");
		GridData gd_ggGroup = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_ggGroup.heightHint = 192;
		ggGroup.setLayoutData(gd_ggGroup);
		ggGroup.setLayout(new GridLayout());
				
		// Sequence panel
		Group sequenceMovementsListGroup = new Group(parent, SWT.NONE);
		sequenceMovementsListGroup.setText("Sequence List");
		GridData gd_sequenceMovementsListGroup = new GridData(SWT.FILL, SWT.FILL, true, true);
		sequenceMovementsListGroup.setLayoutData(gd_sequenceMovementsListGroup);
		sequenceMovementsListGroup.setLayout(new GridLayout());
		
		//Summary Table
		summaryTable = new Table(gantryCraneSummaryGroup, SWT.BORDER | SWT.HIDE_SELECTION);
		GridData gd_summaryTable = new GridData(SWT.FILL, SWT.FILL, true, false);
		summaryTable.setLayoutData(gd_summaryTable);
		summaryTable.getHorizontalBar().setVisible(false);
		
		//Schdule Table		
		scheduleTable = new Table(ggGroup, SWT.BORDER | SWT.FULL_SELECTION | SWT.HIDE_SELECTION);
		scheduleTable.getHorizontalBar().setVisible(false);
		GridData gd_scheduleTable = new GridData(SWT.FILL, SWT.FILL, true, true);
		scheduleTable.setLayoutData(gd_scheduleTable);
		
		CommonTableHandler.setTableStyle(scheduleTable);
		CommonTableHandler.addCopyListener(scheduleTable);
		
		/*
		 * 0 -> '' 1 -> queuedisload 2 -> queuegcno 3 -> queuename
		 * 4 -> queueseq 5 -> queuebay 6 -> queuedh 7 -> wkstdate&time
		 * 8 -> compdate&time 9 -> status 10 -> total 11 -> complete 12 ->
		 * remain
		 */
		CommonTableHandler.setGridColumn(scheduleTable, "", 0, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(scheduleTable, ConfigurationFileHandler.getInstance().getTitleDomain("S003").getShortName(), 80, SWT.LEFT, false, true);
		CommonTableHandler.setGridColumn(scheduleTable, ConfigurationFileHandler.getInstance().getTitleDomain("S014").getShortName(), 50, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(scheduleTable, ConfigurationFileHandler.getInstance().getTitleDomain("T006").getShortName(), 75, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(scheduleTable, ConfigurationFileHandler.getInstance().getTitleDomain("B023").getShortName(), 40, SWT.RIGHT, false, true);
		CommonTableHandler.setGridColumn(scheduleTable, "Bay", 40, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(scheduleTable, ConfigurationFileHandler.getInstance().getTitleDomain("S007").getShortName(), 40, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(scheduleTable, ConfigurationFileHandler.getInstance().getTitleDomain("T044").getShortName(), 150, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(scheduleTable, ConfigurationFileHandler.getInstance().getTitleDomain("T045").getShortName(), 150, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(scheduleTable, ConfigurationFileHandler.getInstance().getTitleDomain("T034").getShortName(), 70, SWT.LEFT, false, true);
		CommonTableHandler.setGridColumn(scheduleTable, ConfigurationFileHandler.getInstance().getTitleDomain("T046").getShortName(), 50, SWT.RIGHT, false, true);
		CommonTableHandler.setGridColumn(scheduleTable, ConfigurationFileHandler.getInstance().getTitleDomain("S027").getShortName(), 50, SWT.RIGHT, false, true);
		CommonTableHandler.setGridColumn(scheduleTable, ConfigurationFileHandler.getInstance().getTitleDomain("T047").getShortName(), 50, SWT.RIGHT, false, true);

		// Sequence table
		sequenceTable = new Table(sequenceMovementsListGroup, SWT.BORDER | SWT.FULL_SELECTION);
		sequenceTable.getHorizontalBar().setEnabled(false);
		sequenceTable.getHorizontalBar().setVisible(false);
		GridData gd_sequenceTable = new GridData(SWT.FILL, SWT.FILL, true, true);
		sequenceTable.setLayoutData(gd_sequenceTable);
		CommonTableHandler.setTableStyle(sequenceTable);
		// Twenty-one columns, indices 0 to 20; datasetTableSequence relies on 7 for port colours,
		// 13 for the commodity icon, 18 onward for location parts, 19 for a short name and 20 for
		// the inbound icon.
		CommonTableHandler.setGridColumn(sequenceTable, ConfigurationFileHandler.getInstance().getTitleDomain("S019").getShortName(), 50, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(sequenceTable, ConfigurationFileHandler.getInstance().getTitleDomain("B023").getShortName(), 40, SWT.RIGHT, false, true);
		CommonTableHandler.setGridColumn(sequenceTable, ConfigurationFileHandler.getInstance().getTitleDomain("S003").getShortName(), 38, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(sequenceTable, ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName(), 95, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(sequenceTable, ConfigurationFileHandler.getInstance().getTitleDomain("T041").getShortName(), 90, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(sequenceTable, ConfigurationFileHandler.getInstance().getTitleDomain("T035").getShortName(), 60, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(sequenceTable, ConfigurationFileHandler.getInstance().getTitleDomain("C048").getShortName(), 50, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(sequenceTable, ConfigurationFileHandler.getInstance().getTitleDomain("C023").getShortName(), 50, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(sequenceTable, ConfigurationFileHandler.getInstance().getTitleDomain("S005").getShortName(), 68, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(sequenceTable, ConfigurationFileHandler.getInstance().getTitleDomain("B020").getShortName(), 68, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(sequenceTable, ConfigurationFileHandler.getInstance().getTitleDomain("S028").getFullName(), 70, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(sequenceTable, ConfigurationFileHandler.getInstance().getTitleDomain("T045").getShortName(), 150, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(sequenceTable, ConfigurationFileHandler.getInstance().getTitleDomain("B025").getShortName(), 130, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(sequenceTable, ConfigurationFileHandler.getInstance().getTitleDomain("C003").getShortName(), 50, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(sequenceTable, ConfigurationFileHandler.getInstance().getTitleDomain("C013").getShortName(), 50, SWT.RIGHT, false, true);
		CommonTableHandler.setGridColumn(sequenceTable, ConfigurationFileHandler.getInstance().getTitleDomain("C014").getShortName(), 50, SWT.RIGHT, false, true);
		CommonTableHandler.setGridColumn(sequenceTable, ConfigurationFileHandler.getInstance().getTitleDomain("C011").getShortName(), 50, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(sequenceTable, ConfigurationFileHandler.getInstance().getTitleDomain("C012").getShortName(), 40, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(sequenceTable, ConfigurationFileHandler.getInstance().getTitleDomain("T088").getShortName(), 90, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(sequenceTable, ConfigurationFileHandler.getInstance().getTitleDomain("T143").getShortName(), 120, SWT.LEFT, false, true);
		CommonTableHandler.setGridColumn(sequenceTable, ConfigurationFileHandler.getInstance().getTitleDomain("C057").getShortName(), 60, SWT.CENTER, false, true);
		
		new TableClipBoardHandler(sequenceTable, 3);
		
		// Also loads the summary data, which sets cVessel and cVoyage before the schedule load on
		// the next call.
		createTableSummary();
		
		datasetTableSchedule();
		
		// Listeners are attached after the first fill.
		scheduleTable.addSelectionListener(listener);
		gcNoCombo.addSelectionListener(listenerCombo);
		
		sequenceTable.addMouseListener(rightMouseClk);
		
		initializeToolBar();
		// getViewKey assigns the key on first use; dispose removes the entry under the same key.
		WorkbenchDomain.getInstance().getShipListViewMap().put(this.getViewKey(), this);
	}
	
	/**
	 * When a schedule row is selected, records its index, queue name and direction letter, then
	 * reloads the sequence table for that queue.
	 */
	private final SelectionListener listener = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {
			queueName = "";
			indexOfSchedule = scheduleTable.getSelectionIndex();
			
			TableItem item = scheduleTable.getItem(scheduleTable.getSelectionIndex());
			queueName = item.getText(3);
			// Only a column 1 text longer than one character gives a letter: a text such as "DIS"
			// gives "D", while a single character or empty text gives "".
			if (item.getText(1).length() > 1) {
				disload = item.getText(1).substring(0, 1);
			} else {
				disload = "";
			}
			datasetTableSequence();
		}
	};
	
	/**
	 * A crane change reloads the schedule with the new filter and clears the sequence table, which
	 * stays empty until a schedule row is chosen.
	 */
	private final SelectionListener listenerCombo = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {
			datasetTableSchedule();
			sequenceTable.removeAll();	
		}
	};
	
	/**
	 * The right button (3) opens container detail for the clicked row; the left button (1) passes
	 * the table to ContainerSelectionDisplayHandler.
	 */
	private final MouseAdapter rightMouseClk = new MouseAdapter() {
		@Override
		public void mouseUp(final MouseEvent e) {
			String cContNo = "";
			String cArea = "";
			if (e.button == 3) {
				// SWT returns null when the point is below the last row or outside every item.
				TableItem clickedItem = sequenceTable.getItem(new Point(e.x, e.y));
				// clicks outside any row have no container to open
				if (clickedItem == null) {
					return;
				}
				// Column 3 holds the container number; it is trimmed and sent with an empty area
				// string.
				cContNo = clickedItem.getText(3).trim();
				MessageHandler.openContainerDetail(cContNo, cArea);				
			}else if(e.button == 1){
				ContainerSelectionDisplayHandler.selectDisplay(sequenceTable);
			}
		}
	};
	
	/**
	 * The broadcast list is not read; the view reloads everything from the service in the required
	 * summary, schedule, sequence order.
	 */
	@Override
	public void broadcast_ShipPlan(ArrayList<ShipPlanDomain> shipPlanList) {		
				
				datasetTableSummary();
				
				datasetTableSchedule();
				
				datasetTableSequence();

				// Reapplies the index remembered by datasetTableSchedule, since the reload can
				// leave the table without a selection.
				scheduleTable.setSelection(indexOfSchedule);
	}
	
	/**
	 * Creates fixed columns 0 to 5: a hidden spacer, the row label, then four total columns 2 to 5
	 * headed like the four-column group each crane gets from index 6 on.
	 */
	private void createTableSummary() {
		CommonTableHandler.setTableStyle(summaryTable);
		CommonTableHandler.setGridColumn(summaryTable, "", 0, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(summaryTable, ConfigurationFileHandler.getInstance().getTitleDomain("S003").getShortName(), 80, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(summaryTable, ConfigurationFileHandler.getInstance().getTitleDomain("T046").getShortName(), 50, SWT.RIGHT, false, true);
		CommonTableHandler.setGridColumn(summaryTable, ConfigurationFileHandler.getInstance().getTitleDomain("S027").getShortName(), 50, SWT.RIGHT, false, true);
		CommonTableHandler.setGridColumn(summaryTable, ConfigurationFileHandler.getInstance().getTitleDomain("T047").getShortName(), 50, SWT.RIGHT, false, true);
		CommonTableHandler.setGridColumn(summaryTable, ConfigurationFileHandler.getInstance().getTitleDomain("T095").getShortName(), 50, SWT.RIGHT, false, true);		
		datasetTableSummary();		
	}
	
	/**
	 * Rebuilds the crane columns and combo from the crane list, then adds each work-summary row
	 * into its crane's group on the Discharge or Loading row. It then writes overall totals in
	 * columns 2 to 5 and fills the Total row.
	 */
	private void datasetTableSummary() {
		totDStot = 0;
		totDSCom = 0;
		totDSRemain = 0;
		totDSMoves = 0;
		
		totLDtot = 0;
		totLDCom = 0;
		totLDRemain = 0;
		totLDMoves = 0;
		
		totline = 0;
		totMovesline = 0;
		
		// Vessel and voyage are refreshed here and nowhere else, so this method must run before
		// the schedule and sequence loads.
		cVessel = VesselCache.getActiveVessel();
		cVoyage = VesselCache.getActiveVoyage();
		
		DisLoadQuantityDomain param = new DisLoadQuantityDomain();
		param.setVessel(cVessel);
		param.setVoyage(cVoyage);
		
		vvdCombo.setVesselVoyage(cVessel, cVoyage);
		
		ArrayList<DisLoadQuantityDomain> gcCnt = shipMonitoringService.getgcItemGet(param);		
		int cnt_size = gcCnt.size();
		
		// The table needs 6 + 4 × n columns for n cranes; with 3 cranes that is 18, and starting
		// from 6 the add loop runs for i = 7 to 18, adding 12 columns.
		if (6 + (cnt_size * 4) > summaryTable.getColumnCount()) {
			for (int i = summaryTable.getColumnCount() + 1; i <= (6 + (cnt_size * 4)); i++) {
				CommonTableHandler.setGridColumn(summaryTable, "", 50, SWT.RIGHT, false, true);
			}
		} else {
			// Surplus columns are disposed from the last index down so that the indices still to
			// be visited stay valid.
			for (int i = summaryTable.getColumnCount() - 1; i >= (6 + (cnt_size * 4)); i--) {
				summaryTable.getColumn(i).dispose();
			}
		}
		
		int columnIndex = 0;
		
		// The previous combo text is read before the combo is cleared so the same crane can be
		// reselected afterwards.
		String selGcNo = gcNoCombo.getText();
		gcNoCombo.removeAll();
		gcNoCombo.add("ALL");
		
		int selComboIndex = 0;
		
		for (int i = 0; i < cnt_size; i++) {
			// Crane i owns columns 6 + 4i to 9 + 4i; the first is headed by the crane number and
			// holds its total, and the other three get the same titles as fixed columns 3 to 5.
			columnIndex = 6 + (i*4);
			TableColumn column = summaryTable.getColumn(columnIndex);
			column.setText(gcCnt.get(i).getPlanGCno());
			
			gcNoCombo.add(gcCnt.get(i).getPlanGCno());
			gcNoCombo.setData(gcCnt.get(i).getPlanGCno(), gcCnt.get(i).getPlanGCno());
			
			if(gcCnt.get(i).getPlanGCno().equals(selGcNo)){
				// Offset by one because "ALL" sits at combo index 0; if the previous crane no
				// longer appears, index 0 ("ALL") is selected.
				selComboIndex = i + 1;
			}
			
			column = summaryTable.getColumn(++columnIndex);
			column.setText(ConfigurationFileHandler.getInstance().getTitleDomain("S027").getShortName());

			column = summaryTable.getColumn(++columnIndex);
			column.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T047").getShortName());

			column = summaryTable.getColumn(++columnIndex);
			column.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T095").getShortName());
		}
		
		gcNoCombo.select(selComboIndex);

		// Exactly three rows: 0 Discharge, 1 Loading, 2 Total; items are reused between refreshes.
		summaryTable.setItemCount(3);
		for (int i = 0; i < 3; i++) {
			itemData = summaryTable.getItem(i);
			if (i == 0) {
				CommonTableHandler.setTableItem(itemData, 1, "Discharge");
			} else if (i == 1) {
				CommonTableHandler.setTableItem(itemData, 1, "Loading");
			} else {
				CommonTableHandler.setTableItem(itemData, 1, "Total");
			}
		}

		param = new DisLoadQuantityDomain();
		param.setVessel(cVessel);
		param.setVoyage(cVoyage);

		ArrayList<DisLoadQuantityDomain> gclist = shipMonitoringService.getgcWorkSummary(param);

		int table_col_count = summaryTable.getColumnCount();
		int gclist_size = gclist.size();

		// Value cells from column 2 onward are blanked first, because the matching loop adds to
		// the existing cell text.
		for (int i = 0; i < summaryTable.getItemCount(); i++) {
			for (int j = 2; j < table_col_count; j++) {
				summaryTable.getItem(i).setText(j, "");
			}
		}

		// With no work-summary rows the method returns here with the value cells cleared, and
		// the row colouring is left as it was.
		if (gclist_size <= 0) {
			return;
		}

		// A summary row is placed by matching its crane number against column header text, so the
		// first column of that crane's group receives the values at j to j + 3.
		for (int i = 0; i < gclist_size; i++) {
			for (int j = 0; j < table_col_count; j++) {
				if (summaryTable.getColumn(j).getText().equals(gclist.get(i).getVspplangcno())) {

					// The cell is added to rather than overwritten, so several rows for the same
					// crane and direction accumulate; with 40 in the cell and a new total of 25,
					// the cell becomes 65.
					if ("D".equals(gclist.get(i).getDisload())) {
						int tmpDischargingTotal = NullChecker.fixNullStringToZeroInt(gclist.get(i).getDischargingTotal());
						int tmpDischargingComplete = NullChecker.fixNullStringToZeroInt(gclist.get(i).getDischargingComplete());
						int tmpDischargingCompleteRemain = NullChecker.fixNullStringToZeroInt(gclist.get(i).getDischargingCompleteRemain());
						int tmpDischargingMoves = NullChecker.fixNullStringToZeroInt(gclist.get(i).getDischargingMoves());

						TableItem item = summaryTable.getItem(0);

						int tmpDStot = NullChecker.fixNullStringToZeroInt(item.getText(j));
						int tmpDSCom = NullChecker.fixNullStringToZeroInt(item.getText(j + 1));
						int tmpDSRemain = NullChecker.fixNullStringToZeroInt(item.getText(j + 2));
						int tmpDSMoves = NullChecker.fixNullStringToZeroInt(item.getText(j + 3));

						item.setText(j, String.valueOf(tmpDStot + tmpDischargingTotal));
						item.setText(j + 1, String.valueOf(tmpDSCom + tmpDischargingComplete));
						item.setText(j + 2, String.valueOf(tmpDSRemain	+ tmpDischargingCompleteRemain));
						item.setText(j + 3, String.valueOf(tmpDSMoves + tmpDischargingMoves));
						
						totDStot += tmpDischargingTotal;
						totDSCom += tmpDischargingComplete;
						totDSRemain += tmpDischargingCompleteRemain;
						totDSMoves += tmpDischargingMoves;
						
					} else if ("L".equals(gclist.get(i).getDisload())) {
						
						int tmpLoadingTotal = NullChecker.fixNullStringToZeroInt(gclist.get(i).getLoadingTotal());
						int tmpLoadingComplete = NullChecker.fixNullStringToZeroInt(gclist.get(i).getLoadingComplete());
						int tmpLoadingCompleteRemain = NullChecker.fixNullStringToZeroInt(gclist.get(i).getLoadingCompleteRemain());
						int tmpLoadingMoves = NullChecker.fixNullStringToZeroInt(gclist.get(i).getLoadingMoves());

						TableItem item = summaryTable.getItem(1);

						int tmpLDtot = NullChecker.fixNullStringToZeroInt(item.getText(j));
						int tmpLDCom = NullChecker.fixNullStringToZeroInt(item.getText(j + 1));
						int tmpLDRemain = NullChecker.fixNullStringToZeroInt(item.getText(j + 2));
						int tmpLDMoves = NullChecker.fixNullStringToZeroInt(item.getText(j + 3));

						item.setText(j, String.valueOf(tmpLDtot + tmpLoadingTotal));
						item.setText(j + 1, String.valueOf(tmpLDCom + tmpLoadingComplete));
						item.setText(j + 2, String.valueOf(tmpLDRemain + tmpLoadingCompleteRemain));
						item.setText(j + 3, String.valueOf(tmpLDMoves + tmpLoadingMoves));

						totLDtot += tmpLoadingTotal;
						totLDCom += tmpLoadingComplete;
						totLDRemain += tmpLoadingCompleteRemain;
						totLDMoves += tmpLoadingMoves;
					} 
				}
			}
		}
		
		// Overall discharge and loading sums go into fixed columns 2 to 5, built from the same
		// values added to the crane groups.
		TableItem item = summaryTable.getItem(0);
		item.setText(2, String.valueOf(totDStot));
		item.setText(3, String.valueOf(totDSCom));
		item.setText(4, String.valueOf(totDSRemain));
		item.setText(5, String.valueOf(totDSMoves));
		
		TableItem itemL = summaryTable.getItem(1);
		itemL.setText(2, String.valueOf(totLDtot));
		itemL.setText(3, String.valueOf(totLDCom));
		itemL.setText(4, String.valueOf(totLDRemain));
		itemL.setText(5, String.valueOf(totLDMoves));
		
		Boolean[] moves = new Boolean[table_col_count];
		
		for(int moveIndex = 0; moveIndex < moves.length; moveIndex++){
			moves[moveIndex] = false;
		}
		
		// For each column from 2, the Discharge and Loading cells are added into the Total row.
		// Columns 8, 12, 16 and so on go through totMovesline, the others through totline, and
		// both are zeroed per column, so each cell holds the plain sum. For example, 120 plus 80
		// gives 200.
		for (int i = 2; i < table_col_count; i++){
			
			for(int j = 0; j < 2; j++){
			
				TableItem itemT = summaryTable.getItem(j);
				String tmpTotline = itemT.getText(i);
				if( i >= 8 && (i%4) == 0){
					moves[i] = true;
					totMovesline += NullChecker.fixNullStringToZeroInt(tmpTotline);
				}else{
					moves[i] = false;
					totline += NullChecker.fixNullStringToZeroInt(tmpTotline);
				}
			}
			TableItem itemT = summaryTable.getItem(2);
			itemT.setText(i, (moves[i] == true) ? String.valueOf(totMovesline) :  String.valueOf(totline));
			totline = 0;
			totMovesline = 0;
		}		
		setColorRowSummary();
	}
	
	/**
	 * Gives every cell of the Total row (row 2) a yellow background.
	 */
	private void setColorRowSummary() {
		TableItem item = summaryTable.getItem(2);
		for (int j = 0; j < summaryTable.getColumnCount(); j++) {
		    item.setBackground(j, CColor.getYellow());			
		}
	}	
	
	/**
	 * Loads the queues for the current vessel and voyage, filtered by the selected crane. It then
	 * reads back the selected row's queue name and direction letter for the next sequence load.
	 */
	public void datasetTableSchedule() {
		DisLoadQuantityDomain param = new DisLoadQuantityDomain();
		param.setVessel(cVessel);
		param.setVoyage(cVoyage);
		
		String selGC;
		// Empty combo text and "ALL" both become an empty crane filter; any other text is sent as
		// the crane number.
		if ("".equals(gcNoCombo.getText())) {
			selGC = "";
		} else {
			if ("ALL".equals(gcNoCombo.getText())) {
				selGC = "";
			} else {
				selGC = gcNoCombo.getText();
			}
		}
		param.setQueuegcno(selGC);
		ArrayList<DisLoadQuantityDomain> schlist = shipMonitoringService.getgcWorkSchedule(param);
		int list_size = schlist.size();
		// setItemCount grows or trims the table and reuses existing items, so every cell of each
		// row is overwritten below.
		scheduleTable.setItemCount(list_size);
		for (int i = 0; i < list_size; i++) {
			
			TableItem itemData = scheduleTable.getItem(i);
			itemData.setText(0, "");
			itemData.setText(1, schlist.get(i).getQueuedisload());
			itemData.setText(2, schlist.get(i).getQueuegcno());
			itemData.setText(3, schlist.get(i).getQueuename());
			itemData.setText(4, schlist.get(i).getQueueseq());
			itemData.setText(5, schlist.get(i).getQueuebay());
			itemData.setText(6, schlist.get(i).getQueuedh());
			itemData.setText(7, CommonUtil.getDateTimeFormat(schlist.get(i).getQueuewkstdate(), schlist.get(i).getQueuewksttime()));
			itemData.setText(8, CommonUtil.getDateTimeFormat(schlist.get(i).getQueuecompdate(), schlist.get(i).getQueuecomptime()));
			itemData.setText(9, schlist.get(i).getQueuestatus());
			itemData.setText(10, schlist.get(i).getQueuetotalqty());
			itemData.setText(11, schlist.get(i).getQueuecompqty());
			itemData.setText(12, schlist.get(i).getQueueleft());
		}
		queueName = "";
		// If no row is selected, or the index is past the new row count, queueName stays empty and
		// disload keeps its earlier value.
		indexOfSchedule = scheduleTable.getSelectionIndex();
		if(indexOfSchedule >= 0 && scheduleTable.getItemCount() > indexOfSchedule){
			TableItem item = scheduleTable.getItem(indexOfSchedule);
			queueName = item.getText(3);
			if (item.getText(1).length() > 1) {
				disload = item.getText(1).substring(0, 1);
			} else {
				disload = "";
			}
		}
	}

	/**
	 * Loads the containers of queue queueName in direction disload. It sets a twin, tandem, link
	 * or general image on each row and fills the text, colour and icon columns, including
	 * estimated location parts from column 18.
	 */
	private void datasetTableSequence() {
		DisLoadQuantityDomain param = new DisLoadQuantityDomain();
		param.setVessel(cVessel);
		param.setVoyage(cVoyage);
		param.setQueuename(queueName);
		param.setDisload(disload);
		ArrayList<DisLoadQuantityDomain> seqlist = shipMonitoringService.getgcWorkSequence(param);

		// Holds the tandem row of the last row given a twin or tandem image, so later rows with
		// the same tandem row get the link image.
		String tandemRow = "";
		int list_size = seqlist.size();
		sequenceTable.setItemCount(list_size);
		for (int i = 0; i < list_size; i++) {
			TableItem itemData = sequenceTable.getItem(i);
			
			// Type "W" with an ISO code starting with "2" counts as twin. Tandem rows "A", "A",
			// "B" give twin, link, twin.
			if ("W".equals(seqlist.get(i).getVsptwintandem()) && "2"
					.equals(seqlist.get(i).getVspiso().substring(0, 1))) {
				if (tandemRow.equals(seqlist.get(i).getVsptandemrow())) {
					itemData.setImage(linkImage);
				} else {
					itemData.setImage(twinImage);
					tandemRow = seqlist.get(i).getVsptandemrow();
				}
			} else if ("M".equals(seqlist.get(i).getVsptwintandem())) {
				if (tandemRow.equals(seqlist.get(i).getVsptandemrow())) {
					itemData.setImage(linkImage);
				} else {
					itemData.setImage(tandemImage);
					tandemRow = seqlist.get(i).getVsptandemrow();
				}
			} else {
				itemData.setImage(generalImage);
			}
			itemData.setText(0, Integer.toString(i + 1));
			itemData.setText(1, seqlist.get(i).getVspplanseq());
			itemData.setText(2, seqlist.get(i).getDisload());
			itemData.setText(3, seqlist.get(i).getVspcontno());
			itemData.setText(4, seqlist.get(i).getClocation());
			itemData.setText(5, seqlist.get(i).getOdrytno());
			itemData.setText(6, seqlist.get(i).getVspiso());
			itemData.setText(7, seqlist.get(i).getDisport());
			// getDesBF is split on "-": the first part is the background and the second the
			// foreground colour of the discharge port cell in column 7.
			itemData.setBackground(7, SWTResourceManager.getColor(NullChecker.trim(seqlist.get(i).getDesBF().split("-")[0])));
			itemData.setForeground(7, SWTResourceManager.getColor(NullChecker.trim(seqlist.get(i).getDesBF().split("-")[1])));
			itemData.setText(8, seqlist.get(i).getVspstowage());
			itemData.setText(9, seqlist.get(i).getVspshftstwg());
			itemData.setText(10, seqlist.get(i).getVspactugcno());
			itemData.setText(11, seqlist.get(i).getCompdatetime());
			itemData.setText(12, seqlist.get(i).getInoutdatetime());
			// Commodity "R" or "RH" gets the reefer icon, "M" the empty icon, "H" or "MH" the
			// dangerous goods icon, and anything else the general icon.
			if ("R".equals(seqlist.get(i).getVspcommodity())|| "RH".equals(seqlist.get(i).getVspcommodity())) {
			    itemData.setImage(13,	ResourceManager.getPluginImage("icons/container/refer.png"));
			} else if ("M".equals(seqlist.get(i).getVspcommodity())) {
			    itemData.setImage(13,	ResourceManager.getPluginImage("icons/container/Empty.png"));
			} else if ("H".equals(seqlist.get(i).getVspcommodity())|| "MH".equals(seqlist.get(i).getVspcommodity())) {
	            itemData.setImage(13,	ResourceManager.getPluginImage("icons/container/cargo_dg.png"));				
			} else {
			    itemData.setImage(13,	ResourceManager.getPluginImage("icons/container/general.png"));
			}
			itemData.setText(13, seqlist.get(i).getVspcommodity());
			itemData.setText(14, seqlist.get(i).getVsptemper());
			itemData.setText(15, seqlist.get(i).getVsphazaimdg());
			itemData.setText(16, seqlist.get(i).getVspclass());
			itemData.setText(17, seqlist.get(i).getVspstatus());
			
			int cContcnt = 0;
			// The estimated location string is split on the caret into columns 18 onward; "A^B^C"
			// fills columns 18, 19 and 20.
			cContcnt = seqlist.get(i).getDisEstloc().split(ITEM_SPLITTER).length;
			// Columns 18 onward are blanked first because reused items may still hold a longer
			// split from a previous load.
			for (int j = 18; j < sequenceTable.getColumnCount(); j++) {
				itemData.setText(j, "");
			}
			
			if (cContcnt > 0){
				for (int j=0; j < cContcnt; j++){
					itemData.setText(18+j, seqlist.get(i).getDisEstloc().split(ITEM_SPLITTER)[j].trim());
				}	
			}
			
			// A non-empty column 19 is replaced by its short name from ConfigurationFileHandler.
			if (!"".equals(itemData.getText(19))) {
			    itemData.setText(19,	ConfigurationFileHandler.getShortName(itemData.getText(19)));
			}
			// The inbound icon is set in column 20 only when vspdirect is "Y".
			if ("Y".equals(seqlist.get(i).getVspdirect())) {
			    itemData.setImage(20,	ResourceManager.getPluginImage("icons/ship/inbound.png"));
			}
			
		}		
		setColorRowSequence();		
	}
	/**
	 * Shades rows 0, 2, 4 and so on with the mandatory background colour, skipping column 7 so the
	 * port colours stay visible; odd rows are left as they are.
	 */
	private void setColorRowSequence() {
		for (int i = 0; i < sequenceTable.getItemCount(); i++) {
			TableItem item = sequenceTable.getItem(i);
			for (int j = 0; j < sequenceTable.getColumnCount(); j++) {
				if (i%2 == 0) {
					if (j != 7) {
						item.setBackground(j, TColor.getMandatoryBackColor());
					}
				}
			}
		}
	}	
	
	/**
	 * Loads the four row images used by datasetTableSequence; this runs before any table is
	 * filled.
	 */
	private void loadImages() {
		generalImage = ResourceManager.getPluginImage("icons/ship/general_container.png");
		twinImage = ResourceManager.getPluginImage("icons/ship/twin_container1.png");
		tandemImage = ResourceManager.getPluginImage("icons/ship/tandem_container1.png");
		linkImage = ResourceManager.getPluginImage("icons/ship/twintandem_link.png");
	}
	
	/**
	 * Runs the same reload as refreshView, but clears queueName after the schedule load, so the
	 * sequence query runs with an empty queue name before the schedule selection is restored.
	 */
	private Action getSearchAction(){
		Action searchAction = new Action("Search") {
			public void run() {	
				
				datasetTableSummary();
				
				datasetTableSchedule();
				
				queueName = "";
				
				datasetTableSequence();
				
				scheduleTable.setSelection(indexOfSchedule);
			}
		};
		// Sets the toolbar icon for the Search action through CommonIconHandler.
		CommonIconHandler.setActionIcon("Search", "Search", searchAction, 1);
		return searchAction;
	}
	
	@Override
	public void setFocus() {
		
	}
	
	/**
	 * Adds the Search action to this view's toolbar.
	 */
	private void initializeToolBar() {
		IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
		toolBarManager.add(getSearchAction());
	}	
	
	/**
	 * A null or empty key is replaced once by the count-based key from WorkbenchDomain; later
	 * calls return the stored key.
	 */
	public String getViewKey() {
		if("".equals(NullChecker.fixNullString(viewKey))){
			this.viewKey = WorkbenchDomain.getInstance().getShipListKeySetCount();
		}
		return viewKey;
	}
	
	/**
	 * Removes this view from the ship list view map before the part is disposed.
	 */
	@Override
	public void dispose() {
		WorkbenchDomain.getInstance().getShipListViewMap().remove(this.getViewKey());
		super.dispose();
	}
	
	/**
	 * Runs an empty runnable synchronously on the display thread; any exception is logged through
	 * LogWriter.
	 */
	public void syncDisplay() {
		try{
			this.top.getDisplay().syncExec(new Runnable() {
				public void run() {
					
				}
			});
		}catch(Exception e){
			LogWriter.errorTracking(this.getClass(), "TwinTandemList View Sync Error", e.fillInStackTrace());
		}	
	}
	
	/**
	 * Reloads summary, schedule and sequence in the required order, then restores the remembered
	 * schedule row.
	 */
	public void refreshView(){
		
		datasetTableSummary();
		datasetTableSchedule();
		datasetTableSequence();
		scheduleTable.setSelection(indexOfSchedule);
	}	
	
}
