/*
 * Shows gantry crane work for the active vessel and voyage in three tables: a per-crane discharge
 * and loading summary, a working schedule of queues, and the sequence list of one queue.
 * createPartControl builds the widgets and then calls createTableSummary, which reads the active
 * vessel and voyage into cVessel and cVoyage. Every later query to shipMonitoringService uses
 * those two fields, so the summary must be built before the schedule and sequence tables are
 * filled. Selecting a schedule row stores its queue name and loads that queue's sequence. The
 * toolbar Search action reloads the schedule and empties the sequence list.
 */
package com.evratia.tos.pno.ship.view;

import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.dto.ship.control.ShipMonitoringControl;
import com.evratia.tos.dto.ship.model.DisLoadQuantityDomain;
import com.evratia.tos.pno.rcp.color.TColor;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.shiputility.logic.ShipUtilityCommonControls;
import com.evratia.tos.pno.shiputility.logic.ShipUtilityValidate;
import com.evratia.tos.ui.commons.CommonComboHandler;
import com.evratia.util.CommonUtil;
import com.evratia.util.NullChecker;

import java.util.ArrayList;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.part.ViewPart;

public class WrongHCView extends ViewPart {

	private Table sequenceTable;
	private Table scheduleTable;

	/**
	 * Vessel and voyage sent as query parameters by every dataset method; createTableSummary sets
	 * them from VesselCache, and VVDCheck overwrites them only when its validation passes.
	 */
	public String cVessel = "";
	public String cVoyage = "";
	/**
	 * Holds only the last summary row created in datasetTableSummary; the schedule and sequence
	 * loaders use local variables of the same name instead.
	 */
	private TableItem itemData;
	private Table summaryTable;
	private Combo gcNoCombo;
	private Label vesselLabel;
	private Combo voyageCombo;
	private Label voyageLabel;
	private Spinner yearSpinner;
	private Combo vesselCombo;
	
    /**
     * Running sums for the summary table: discharge total, completed and remaining, then the same
     * three for loading. datasetTableSummary zeroes them on every call, and totline is a
     * per-column accumulator that is reset after each column.
     */
    int totDStot;
    int totDSCom;
    int totDSRemain;
    int totLDtot;
    int totLDCom;
    int totLDRemain;
    int totline;
	
	/**
	 * Queue name from column 3 of the selected schedule row, passed as the filter to
	 * getgcWorkSequence.
	 */
	public String queueName = "";
	
	/**
	 * The ID of the view.
	 */
	public static final String ID = "com.evratia.tos.pno.ship.view.WrongHCView";

	/**
	 * Looked up in createPartControl before createTableSummary, the first method that queries it.
	 */
	ShipMonitoringControl shipMonitoringService;
	
	public void createPartControl(Composite parent) {
		parent.setLayout(new GridLayout());

		// The bean must be in place before createTableSummary and datasetTableSchedule run further
		// down, since both call it straight away.
		shipMonitoringService = (ShipMonitoringControl)ContextFactory.getInstance().ctx.getBean("shipMonitoringService");
		
		Group group = new Group(parent, SWT.NONE);
		GridData gd_group = new GridData(820, 33);
		group.setLayoutData(gd_group);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 7;
		group.setLayout(gridLayout);

		vesselLabel = new Label(group, SWT.CENTER);
		vesselLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false, 1, 1));
		vesselLabel.setText("Vessel");

		// The vessel, voyage and year inputs are created but hidden, because VVDCheck and
		// setCondition pass them to ShipUtilityValidate and ShipUtilityCommonControls. The visible
		// vessel and voyage appear only as text appended to the labels.
		vesselCombo = new Combo(group, SWT.NONE);
		vesselCombo.setVisible(false);
		GridData gd_vesselCombo = new GridData(SWT.FILL, SWT.TOP, false,
				false, 1, 1);
		gd_vesselCombo.widthHint = 146;
		vesselCombo.setLayoutData(gd_vesselCombo);

		yearSpinner = new Spinner(group, SWT.READ_ONLY | SWT.BORDER);
		yearSpinner.setVisible(false);
		yearSpinner.setMaximum(2100);

		voyageLabel = new Label(group, SWT.CENTER);
		GridData gd_voyageLabel = new GridData(SWT.RIGHT, SWT.CENTER, false,
				false, 1, 1);

		voyageLabel.setLayoutData(gd_voyageLabel);
		voyageLabel.setText("Voyage");

		voyageCombo = new Combo(group, SWT.NONE);
		voyageCombo.setVisible(false);
		GridData gd_voyageCombo = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 1, 1);
		gd_voyageCombo.widthHint = 118;
		voyageCombo.setLayoutData(gd_voyageCombo);

		// Crane label and combo stay hidden; createTableSummary still adds one entry to gcNoCombo
		// per crane.
		Label GCLabel = new Label(group, SWT.NONE);
		GCLabel.setVisible(false);
		GCLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1,
				1));
		GCLabel.setText("Gantry Crane");

		gcNoCombo = new Combo(group, SWT.NONE);
		gcNoCombo.setVisible(false);
		GridData gd_gcNoCombo = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 1, 1);
		gd_gcNoCombo.widthHint = 68;
		gcNoCombo.setLayoutData(gd_gcNoCombo);

		Group gantryCraneSummaryGroup = new Group(parent, SWT.NONE);
		gantryCraneSummaryGroup.setText("Gantry Crane Summary");
		GridData gd_gantryCraneSummaryGroup = new GridData(SWT.FILL,
				SWT.CENTER, true, false, 1, 1);
		gd_gantryCraneSummaryGroup.heightHint = 97;
		gantryCraneSummaryGroup.setLayoutData(gd_gantryCraneSummaryGroup);
		gantryCraneSummaryGroup.setLayout(new GridLayout());

		Group ggGroup = new Group(parent, SWT.NONE);
		ggGroup.setText("Working Schedule");
		GridData gd_ggGroup = new GridData(SWT.FILL, SWT.CENTER, true, false, 1,
				1);
		gd_ggGroup.heightHint = 192;
		ggGroup.setLayoutData(gd_ggGroup);
		ggGroup.setLayout(new GridLayout());

		scheduleTable = new Table(ggGroup, SWT.FULL_SELECTION | SWT.HIDE_SELECTION
				| SWT.BORDER);
		scheduleTable.getHorizontalBar().setVisible(false);
		scheduleTable.setLinesVisible(true);
		scheduleTable.setHeaderVisible(true);
		GridData gd_scheduleTable = new GridData(SWT.FILL, SWT.TOP, true, true,
				1, 1);
		gd_scheduleTable.heightHint = 179;
		scheduleTable.setLayoutData(gd_scheduleTable);

		CommonTableHandler.setTableStyle(scheduleTable);
	    CommonTableHandler.addCopyListener(scheduleTable);
		// Column 0 has width 0, so data columns start at index 1. The 13 columns here line up with
		// the setText indexes 0 to 12 in datasetTableSchedule, and index 3 holds the queue name
		// that the selection listener reads.
		CommonTableHandler.setGridColumn(scheduleTable, "", 0,SWT.CENTER, false, true);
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
        CommonTableHandler.tableSorting(scheduleTable);
        
		Group sequenceMovementsListGroup = new Group(parent, SWT.NONE);
		sequenceMovementsListGroup.setText("Sequence List");
		GridData gd_sequenceMovementsListGroup = new GridData(SWT.FILL,
				SWT.CENTER, true, false, 1, 1);
		gd_sequenceMovementsListGroup.heightHint = 380;
		sequenceMovementsListGroup.setLayoutData(gd_sequenceMovementsListGroup);
		sequenceMovementsListGroup.setLayout(new GridLayout());

		sequenceTable = new Table(sequenceMovementsListGroup, SWT.HIDE_SELECTION
				| SWT.BORDER);
		sequenceTable.getHorizontalBar().setEnabled(false);
		sequenceTable.getHorizontalBar().setVisible(false);
		sequenceTable.setLinesVisible(true);
		sequenceTable.setHeaderVisible(true);
		GridData gd_sequenceTable = new GridData(SWT.FILL, SWT.TOP, true, true,
				1, 1);
		gd_sequenceTable.widthHint = 1000;
		gd_sequenceTable.heightHint = 368;
		sequenceTable.setLayoutData(gd_sequenceTable);

		CommonTableHandler.setTableStyle(sequenceTable);

		
		// 15 columns, indexes 0 to 14, matching the setText calls in datasetTableSequence; column
		// 0 is again a zero-width leading column.
		CommonTableHandler.setGridColumn(sequenceTable, "", 0, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(sequenceTable, ConfigurationFileHandler.getInstance().getTitleDomain("B023").getShortName(), 40, SWT.RIGHT, false, true);  
		CommonTableHandler.setGridColumn(sequenceTable, ConfigurationFileHandler.getInstance().getTitleDomain("S003").getShortName(), 38, SWT.CENTER, false, true);  
		CommonTableHandler.setGridColumn(sequenceTable, ConfigurationFileHandler.getInstance().getTitleDomain("S005").getShortName(), 68, SWT.CENTER, false, true);  
		CommonTableHandler.setGridColumn(sequenceTable, ConfigurationFileHandler.getInstance().getTitleDomain("B020").getShortName(), 68, SWT.CENTER, false, true);  
		CommonTableHandler.setGridColumn(sequenceTable, ConfigurationFileHandler.getInstance().getTitleDomain("T041").getShortName(), 90, SWT.CENTER, false, true);  
		CommonTableHandler.setGridColumn(sequenceTable, "Act.GC", 60, SWT.CENTER, false, true);  
		CommonTableHandler.setGridColumn(sequenceTable, "Completed Date", 130, SWT.CENTER, false, true);  
		CommonTableHandler.setGridColumn(sequenceTable, "In/Out Date", 130, SWT.CENTER, false, true);  
		CommonTableHandler.setGridColumn(sequenceTable, ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName(), 95, SWT.CENTER, false, true);  
		CommonTableHandler.setGridColumn(sequenceTable, ConfigurationFileHandler.getInstance().getTitleDomain("C048").getShortName(), 50, SWT.CENTER, false, true);  
		CommonTableHandler.setGridColumn(sequenceTable, ConfigurationFileHandler.getInstance().getTitleDomain("C011").getShortName(), 50, SWT.CENTER, false, true);  
		CommonTableHandler.setGridColumn(sequenceTable, ConfigurationFileHandler.getInstance().getTitleDomain("C003").getShortName(), 50, SWT.CENTER, false, true);  
		CommonTableHandler.setGridColumn(sequenceTable, ConfigurationFileHandler.getInstance().getTitleDomain("C012").getShortName(), 40, SWT.CENTER, false, true);  
		CommonTableHandler.setGridColumn(sequenceTable, ConfigurationFileHandler.getInstance().getTitleDomain("C057").getShortName(), 60, SWT.CENTER, false, true);  
        CommonTableHandler.tableSorting(sequenceTable);
        
		// Only the table is created here. Its columns are added in createTableSummary, because
		// their number depends on how many cranes the service returns.
		summaryTable = new Table(gantryCraneSummaryGroup, SWT.HIDE_SELECTION
				| SWT.BORDER);

		GridData gd_summaryTable = new GridData(SWT.FILL, SWT.TOP, true, false,
				1, 1);
		gd_summaryTable.heightHint = 61;
		summaryTable.setLayoutData(gd_summaryTable);
		summaryTable.getHorizontalBar().setVisible(false);
		summaryTable.setLinesVisible(true);
		summaryTable.setHeaderVisible(true);

		// Order matters: createTableSummary fills cVessel and cVoyage, which datasetTableSchedule
		// then uses. The listener is attached only after the first fill.
		createTableSummary();
		
		datasetTableSchedule();
		
		scheduleTable.addSelectionListener(listener);
		
		initializeToolBar();
	}
	
	@SuppressWarnings({ "deprecation" })  
	private void createTableSummary(){
		cVessel = VesselCache.getActiveVessel();
		cVoyage = VesselCache.getActiveVoyage();
		DisLoadQuantityDomain param = new DisLoadQuantityDomain();
		param.setVessel(cVessel);
		param.setVoyage(cVoyage);
		// Appends to the current label text, so each call adds another suffix.
		vesselLabel.setText(vesselLabel.getText() +" : "+ cVessel);
		voyageLabel.setText(voyageLabel.getText() +" : "+ cVoyage);
		
		// The crane list returned here decides the summary columns and the entries of gcNoCombo.
		ArrayList<DisLoadQuantityDomain> gcCnt = shipMonitoringService.getgcItemGet(param);
		int cnt_size = gcCnt.size();

		CommonTableHandler.setTableStyle(summaryTable);
		// Fixed columns: index 0 is hidden, index 1 holds the row label, and indexes 2 to 4 hold
		// overall total, completed and remaining. Crane k then takes indexes 5+3k to 7+3k, so two
		// cranes give 11 columns.
		CommonTableHandler.setGridColumn(summaryTable, "", 0, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(summaryTable, ConfigurationFileHandler.getInstance().getTitleDomain("S003").getShortName(), 80, SWT.CENTER, false, true);  
		CommonTableHandler.setGridColumn(summaryTable, ConfigurationFileHandler.getInstance().getTitleDomain("T046").getShortName(), 50, SWT.RIGHT, false, true);  
		CommonTableHandler.setGridColumn(summaryTable, ConfigurationFileHandler.getInstance().getTitleDomain("S027").getShortName(), 50, SWT.RIGHT, false, true);  
		CommonTableHandler.setGridColumn(summaryTable, ConfigurationFileHandler.getInstance().getTitleDomain("T047").getShortName(), 50, SWT.RIGHT, false, true);  
		// three columns per gantry crane: total, completed, remaining
		for (int i = 0; i < cnt_size; i++) {
			CommonTableHandler.setGridColumn(summaryTable, gcCnt.get(i).getPlanGCno(), 50, SWT.RIGHT, false, true);  
			CommonTableHandler.setGridColumn(summaryTable, ConfigurationFileHandler.getInstance().getTitleDomain("S027").getShortName(), 50, SWT.RIGHT, false, true);  
			CommonTableHandler.setGridColumn(summaryTable, ConfigurationFileHandler.getInstance().getTitleDomain("T047").getShortName(), 50, SWT.RIGHT, false, true);  
			gcNoCombo.add(gcCnt.get(i).getPlanGCno());
		}
        CommonTableHandler.tableSorting(summaryTable);
        // Called last because datasetTableSummary finds each crane by its column header.
        datasetTableSummary();
	}
	
	private void datasetTableSummary() {
		  totDStot = 0;
		  totDSCom = 0;
		  totDSRemain = 0;
		  totLDtot = 0;
		  totLDCom = 0;
		  totLDRemain = 0;
		  totline = 0;
		  
		  // Rows are created in a fixed order: 0 is Discharge, 1 is Loading, 2 is Total. The code
		  // below addresses them by these indexes.
		  for (int i = 0; i < 3; i++) {
			   itemData = new TableItem(summaryTable, SWT.BORDER);
			   if (i == 0) {
				   CommonTableHandler.setTableItem(itemData,1,"Discharge");
			   } else if (i == 1) {
				   CommonTableHandler.setTableItem(itemData,1,"Loading");
			   } else {
				   CommonTableHandler.setTableItem(itemData,1,"Total");
			   }
		   }

		   DisLoadQuantityDomain param = new DisLoadQuantityDomain();
		   param.setVessel(cVessel);
		   param.setVoyage(cVoyage);
		   
		   ArrayList<DisLoadQuantityDomain> gclist = shipMonitoringService.getgcWorkSummary(param);
		   int table_col_count = summaryTable.getColumnCount();
		   int gclist_size = gclist.size();
		   
		   // With no work rows, the table keeps only the three labels; totals and the yellow Total
		   // row are not set.
		   if(gclist_size <= 0){
		    return;
		   }
		   for (int i = 0; i < gclist_size; i++) {
			   for (int j = 0; j < table_col_count; j++) {
				// Finds the crane's column by matching its header text to the row's crane number.
				// The completed and remaining values go into the two columns that follow, j+1 and
				// j+2.
				if (summaryTable.getColumn(j).getText().equals(gclist.get(i).getVspplangcno())) {
					// Rows with a disload value other than D or L are skipped. Each value must
					// parse as an integer, otherwise Integer.parseInt throws NumberFormatException
					// and the totals are not written.
					if ("D".equals(gclist.get(i).getDisload())) {
						TableItem item = summaryTable.getItem(0);
						item.setText(j, gclist.get(i).getDischargingTotal());
						item.setText(j + 1, gclist.get(i).getDischargingComplete());
						item.setText(j + 2, gclist.get(i).getDischargingCompleteRemain());
						totDStot += Integer.parseInt(gclist.get(i).getDischargingTotal());
						totDSCom += Integer.parseInt(gclist.get(i).getDischargingComplete());
						totDSRemain += Integer.parseInt(gclist.get(i).getDischargingCompleteRemain());
					} else if ("L".equals(gclist.get(i).getDisload())) {
						TableItem item = summaryTable.getItem(1);
						item.setText(j, gclist.get(i).getLoadingTotal());
						item.setText(j + 1, gclist.get(i).getLoadingComplete());
						item.setText(j + 2, gclist.get(i).getLoadingCompleteRemain());
						
						totLDtot += Integer.parseInt(gclist.get(i).getLoadingTotal());
						totLDCom += Integer.parseInt(gclist.get(i).getLoadingComplete());
						totLDRemain += Integer.parseInt(gclist.get(i).getLoadingCompleteRemain());
					}
				}		
			}
		}
		
		// Overall sums go into fixed columns 2 to 4 of the Discharge and Loading rows.
		TableItem item = summaryTable.getItem(0);
		item.setText(2,String.valueOf(totDStot));
		item.setText(3,String.valueOf(totDSCom));
		item.setText(4,String.valueOf(totDSRemain));

		TableItem itemL = summaryTable.getItem(1);
		itemL.setText(2,String.valueOf(totLDtot));
		itemL.setText(3,String.valueOf(totLDCom));
		itemL.setText(4,String.valueOf(totLDRemain));

		// total row: sum of discharge and loading per column
		for (int i = 2; i < table_col_count; i++) {
			for (int j = 0; j < 2; j++) {
				TableItem itemT = summaryTable.getItem(j);
				totline += NullChecker.fixNullStringToZeroInt(itemT.getText(i));
			}
			TableItem itemT = summaryTable.getItem(2);
			itemT.setText(i,String.valueOf(totline));
			totline = 0;
		}
		// Colours the Total row only after all its cells are written.
		setColorRowSummary();
	}
	
	private void setColorRowSummary(){
		// Paints every cell of row 2, the Total row, yellow, including the hidden column 0.
		TableItem item = summaryTable.getItem(2);
		for (int j = 0; j < summaryTable.getColumnCount(); j++) {
			item.setBackground(j, CColor.getYellow());
		}
	}
	
	@SuppressWarnings("deprecation")
	private void datasetTableSchedule() {
		
		
		// Clearing first means a Search replaces the rows instead of appending to them.
		scheduleTable.removeAll();
		DisLoadQuantityDomain param = new DisLoadQuantityDomain();
		param.setVessel(cVessel);
		param.setVoyage(cVoyage);

		ArrayList<DisLoadQuantityDomain> schlist = shipMonitoringService.getgcWorkSchedule(param);
		
		int list_size = schlist.size();
		for(int i =0; i<list_size; i++) {
	    	   TableItem itemData = new TableItem(scheduleTable, SWT.BORDER);
	    	   itemData.setText(0, "");
	    	   itemData.setText(1, schlist.get(i).getQueuedisload());
	    	   itemData.setText(2, schlist.get(i).getQueuegcno());
	    	   itemData.setText(3, schlist.get(i).getQueuename());
	    	   itemData.setText(4,schlist.get(i).getQueueseq());
	    	   itemData.setText(5,schlist.get(i).getQueuebay());
	    	   itemData.setText(6,schlist.get(i).getQueuedh());
	    	   // Columns 7 and 8 each join a date with a time through
	    	   // CommonUtil.getDateTimeFormat; the other cells are copied as they come from the
	    	   // service.
	    	   itemData.setText(7,CommonUtil.getDateTimeFormat(schlist.get(i).getQueuewkstdate(), schlist.get(i).getQueuewksttime()));
	    	   itemData.setText(8,CommonUtil.getDateTimeFormat(schlist.get(i).getQueuecompdate(), schlist.get(i).getQueuecomptime()));
	    	   itemData.setText(9, schlist.get(i).getQueuestatus());
	    	   itemData.setText(10, schlist.get(i).getQueuetotalqty());
	    	   itemData.setText(11, schlist.get(i).getQueuecompqty());
	    	   itemData.setText(12, schlist.get(i).getQueueleft());
		}
	}
	
	private SelectionListener listener = new SelectionAdapter() {
		
		public void widgetSelected(SelectionEvent e) {
			// selected queue 에 해당하는 sequence list table 조회
			queueName = "";
			
			// Reads column 3, the queue name, from the selected row. That name is the only
			// parameter that differs from one sequence query to the next.
			TableItem item = scheduleTable
					.getItem(scheduleTable.getSelectionIndex());
			queueName = item.getText(3);
			
			datasetTableSequence();
		}
	};
	
	@SuppressWarnings("deprecation")  
	private void datasetTableSequence() {
		// Rows from the previous queue are removed before the new queue's rows are added.
		sequenceTable.removeAll();
		
		DisLoadQuantityDomain param = new DisLoadQuantityDomain();
		param.setVessel(cVessel);
		param.setVoyage(cVoyage);
		// Vessel and voyage come from the view's fields, and the queue name comes from the last
		// schedule selection.
		param.setQueuename(queueName);

		ArrayList<DisLoadQuantityDomain> seqlist = shipMonitoringService.getgcWorkSequence(param);
		
		int list_size = seqlist.size();
		
		for(int i =0; i<list_size; i++) {
	    	   TableItem itemData = new TableItem(sequenceTable, SWT.BORDER);
	    	   
	    	   itemData.setText(0, "");
	    	   itemData.setText(1, seqlist.get(i).getVspplanseq());
	    	   itemData.setText(2, seqlist.get(i).getDisload());
	    	   itemData.setText(3, seqlist.get(i).getVspstowage());
	    	   itemData.setText(4, seqlist.get(i).getVspshftstwg());
	    	   itemData.setText(5, seqlist.get(i).getClocation());
	    	   itemData.setText(6, seqlist.get(i).getVspactugcno());
	    	   itemData.setText(7, seqlist.get(i).getCompdatetime());
	    	   itemData.setText(8, seqlist.get(i).getInoutdatetime());
	    	   itemData.setText(9, seqlist.get(i).getVspcontno());
	    	   itemData.setText(10, seqlist.get(i).getVspiso());
	    	   itemData.setText(11, seqlist.get(i).getVspclass());
	    	   itemData.setText(12, seqlist.get(i).getVspcommodity());
	    	   itemData.setText(13, seqlist.get(i).getVspstatus());
	    	   itemData.setText(14, seqlist.get(i).getVspdirect());
	    	  
	    	   // Runs after every added row and repaints all existing rows each time. After the
	    	   // last row, rows with an even index (0, 2, 4 and so on) carry the mandatory
	    	   // background colour and odd rows keep the default.
	    	   setColorRowSequence();
		}
	}
	
	/**
	 * Shades rows with an even index in every column; rows with an odd index are not touched, so
	 * any background they already have stays.
	 */
	private void setColorRowSequence(){
		for (int i = 0; i < sequenceTable.getItemCount(); i++) {
			TableItem item = sequenceTable.getItem(i);
			
			for (int j = 0; j < sequenceTable.getColumnCount(); j++) {
				if(i%2 == 0)
					item.setBackground(j, TColor.getMandatoryBackColor());
			}
		}
	}
	
	/**
	 * Search reloads the schedule with the current cVessel and cVoyage and does not read
	 * VesselCache again. It empties the sequence list because no queue is selected after the
	 * reload, and it leaves the summary table unchanged.
	 */
	private Action getSearchAction() {
		Action searchAction = new Action("Search") {
			@Override
			@SuppressWarnings("deprecation")
			public void run() {
				
				datasetTableSchedule();
				sequenceTable.removeAll();
			}
		};
		CommonIconHandler.setActionIcon("Search", "Search", searchAction, 1);
	
		return searchAction;
	}
	
	/**
	 * Validates the hidden vessel, voyage and year inputs through ShipUtilityValidate. On failure
	 * it returns with cVessel and cVoyage unchanged; on success it replaces both with the
	 * validated values.
	 */
	public void VVDCheck() {
		ShipUtilityValidate validate = new ShipUtilityValidate(vesselCombo,
				voyageCombo, yearSpinner, this.getSite().getWorkbenchWindow());

		if (validate.checkVslVoy() == false) {
			return;
		}
		this.cVessel = validate.getVessel();
		this.cVoyage = validate.getVoyage();
	}
	
	/**
	 * Sets up the hidden vessel, voyage and year inputs through ShipUtilityCommonControls and
	 * fills gcNoCombo through CommonComboHandler. Any exception is shown to the user as its
	 * toString text in an ERROR message instead of being thrown further.
	 */
	private void setCondition() {
		try {
			new ShipUtilityCommonControls(
					vesselCombo, voyageCombo, yearSpinner);
			CommonComboHandler.setComboBox(gcNoCombo, 38);
		
		} catch (Exception e) {
			MessageHandler.openMessage(this.getSite().getWorkbenchWindow(),
					e.toString(), "ERROR");
		}
	}

	@Override
	public void setFocus() {
	}
	
	/**
	 * Called as the last step of createPartControl; adds the Search action to the view's own
	 * toolbar.
	 */
	private void initializeToolBar() {
		IToolBarManager toolBarManager = getViewSite().getActionBars()
				.getToolBarManager();
		toolBarManager.add(getSearchAction());
	}
}
