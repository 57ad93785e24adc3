/*
 * Shows per-hatch discharge and load plan quantities for the active vessel and voyage in a Nebula
 * Grid inside an Eclipse view, with a Total row at index 0. When the active vessel or voyage
 * changes, rows are rebuilt from the vessel profile's hatch list, and each row carries a bay
 * number as its data key. createData then queries the ship monitoring service and fills each row
 * whose key equals an entry's extjob, summing into six total fields that createTotal writes to row
 * 0. The Search action, refreshView and the no-argument syncDisplay repeat that fetch, while
 * syncDisplay(Object) takes an already fetched list and redraws on the UI thread. Each instance
 * registers itself in the workbench ship list view map under its view key on creation and removes
 * itself on dispose.
 */
package com.evratia.tos.pno.ship.view;

import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.dto.ship.control.ShipMonitoringControl;
import com.evratia.tos.dto.ship.model.DisLoadQuantityDomain;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.ship.profile.VesselHatchNoInfoDomain;
import com.evratia.tos.pno.ship.profile.VesselProfileVo;
import com.evratia.util.NullChecker;
import com.evratia.util.log.LogWriter;

import java.util.ArrayList;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.nebula.widgets.grid.Grid;
import org.eclipse.nebula.widgets.grid.GridColumn;
import org.eclipse.nebula.widgets.grid.GridColumnGroup;
import org.eclipse.nebula.widgets.grid.GridItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.part.ViewPart;

public class PlanStatusSummaryView extends ViewPart {
	/**
	 * Vessel and voyage the rows were built for. getVesselInfo compares them with VesselCache to
	 * decide whether to rebuild, and createData sends them to the service. Starting as empty
	 * strings makes the first comparison differ whenever the cache holds a non-empty vessel or
	 * voyage.
	 */
	public String cVessel = "";
	public String cVoyage = "";
	public Label vvdLabel;

	/**
	 * Running sums behind the six quantity columns, taken from the discharging and loading total,
	 * planned and remaining values. createData, syncTotalDisplay and createData1 reset and rebuild
	 * them, and createTotal and createLeftData print them.
	 */
	int totDStot ;
	int totDSPlan;
	int totDSRemain;
	int totLDtot;
	int totLDPlan;
	int totLDRemain;

	/**
	 * Hatch layout, filled by readVesselProfile just before createLeftData iterates its hatch
	 * list.
	 */
	private VesselProfileVo profileVo;



	/**
	 * The ID of the view as specified by the extension.
	 */
	public static final String ID = "com.evratia.tos.pno.ship.view.PlanStatusSummaryView";
	/**
	 * Looked up from the application context in createPartControl and must be set before any
	 * createData call.
	 */
	ShipMonitoringControl shipMonitoringService ;
	

	/**
	 * Each open instance of this view has its own grid.
	 */
	private Grid grid;
	private Composite parent;
	/**
	 * Null until getViewKey first assigns it.
	 */
	private String viewKey;

	/**
	 * Same composite as parent, used by the no-argument syncDisplay to reach the Display.
	 */
	private Composite top; 


	@Override
	public void createPartControl(Composite parent) {
		this.parent = parent;
		this.top = parent;
		shipMonitoringService   = (ShipMonitoringControl)ContextFactory.getInstance().ctx.getBean("shipMonitoringService");
		parent.setLayout(new FillLayout());
		grid = null;
		// Column 0 holds the row label, columns 1-3 the first group and 4-6 the second; every fill
		// method writes texts by these indexes, so the column order must stay as created here.
		grid = new Grid(this.parent, SWT.FULL_SELECTION|SWT.V_SCROLL|SWT.H_SCROLL);
		grid.setHeaderVisible(true);

		final GridColumn column1 = new GridColumn(grid, SWT.CENTER);
				column1.setText(ConfigurationFileHandler.getInstance().getTitleDomain("S004").getShortName());
				column1.setWidth(100);

		GridColumnGroup columnGroup = new GridColumnGroup(grid, SWT.CENTER);
		columnGroup.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C088").getFullName());

		final GridColumn column12 = new GridColumn(columnGroup, SWT.CENTER);
		column12.setText("Qty");
		column12.setWidth(60);
		column12.setSummary(false);

		final GridColumn column13 = new GridColumn(columnGroup, SWT.CENTER);
		column13.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T058").getShortName());
		column13.setWidth(60);
		column13.setSummary(false);

		final GridColumn column14 = new GridColumn(columnGroup, SWT.CENTER);
		column14.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T062").getShortName());
		column14.setWidth(60);
		column14.setSummary(false);

		GridColumnGroup columnGroup1 = new GridColumnGroup(grid, SWT.CENTER);
		columnGroup1.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C089").getFullName());


		final GridColumn column22 = new GridColumn(columnGroup1, SWT.CENTER);
		column22.setText("Qty");
		column22.setWidth(60);
		column22.setSummary(false);

		final GridColumn column23 = new GridColumn(columnGroup1, SWT.CENTER);
		column23.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T058").getShortName());
		column23.setWidth(60);
		column23.setSummary(false);

		final GridColumn column24 = new GridColumn(columnGroup1, SWT.CENTER);
		column24.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T062").getShortName());
		column24.setWidth(60);
		column24.setSummary(false);

		// Order matters: getVesselInfo builds the Total and hatch rows, createData fills them and
		// the sums by key, and createTotal then writes row 0. createTotal reads grid.getItem(0),
		// so a grid left empty here makes that call throw.
		getVesselInfo();
		createData();
		createTotal();
		initializeToolBar();
		WorkbenchDomain.getInstance();
		// getViewKey assigns the key on its first call, and dispose removes the entry with the
		// same cached key.
		WorkbenchDomain.getShipListViewMap().put(getViewKey(), this);

	}

	/**
	 * Matches each grid row to the first service entry whose extjob equals the row's data, writes
	 * that entry's six values into columns 1-6 and adds them to the sums. Example: a row keyed
	 * "05" and an entry with extjob "05" and discharging total "12" gets "12" in column 1, and
	 * totDStot grows by 12. Rows with no match keep their previous text. An empty result returns
	 * with every sum at zero. A non-numeric quantity makes Integer.parseInt throw after that row's
	 * text is already set.
	 */
	private void createData() {

		totDStot = 0;
		totDSPlan = 0;
		totDSRemain = 0;
		totLDtot = 0;
		totLDPlan = 0;
		totLDRemain = 0;

		DisLoadQuantityDomain param = new DisLoadQuantityDomain();
		param.setVessel(cVessel);
		param.setVoyage(cVoyage);

		ArrayList<DisLoadQuantityDomain> PstList = shipMonitoringService.getplanStatusSummary(param);


		int table_item_count=grid.getItemCount();
		int j= 0;
		int PstList_size = PstList.size();
		if (PstList_size <= 0) {
			return;
		}
		for(int i=0;i<table_item_count;i++)
		{

			GridItem item =grid.getItem(i);

			for (j=0; j<PstList.size() ; j++) 
			{

				if (!PstList.get(j).getExtjob().equals(item.getData())) {
					continue;
				}

				item.setText(1, NullChecker.fixSpaceString(PstList.get(j).getDischargingTotal()));
				item.setText(2,NullChecker.fixSpaceString( PstList.get(j).getDischargingPlaned()));
				item.setText(3,NullChecker.fixSpaceString( PstList.get(j).getDischargingPlanRemain()));

				item.setText(4, NullChecker.fixSpaceString(PstList.get(j).getLoadingTotal()));
				item.setText(5, NullChecker.fixSpaceString(PstList.get(j).getLoadingPlaned()));
				item.setText(6,NullChecker.fixSpaceString( PstList.get(j).getLoadingPlanRemain()));

				totDStot +=  Integer.parseInt(PstList.get(j).getDischargingTotal()) ;
				totDSPlan +=  Integer.parseInt(PstList.get(j).getDischargingPlaned()) ;
				totDSRemain += Integer.parseInt(PstList.get(j).getDischargingPlanRemain()) ;

				totLDtot +=  Integer.parseInt(PstList.get(j).getLoadingTotal()) ;
				totLDPlan +=  Integer.parseInt(PstList.get(j).getLoadingPlaned()) ;
				totLDRemain +=  Integer.parseInt(PstList.get(j).getLoadingPlanRemain()) ;

				break;
			}

		}



	}

	/**
	 * Repaints row 0 and writes the current sums into it. It relies on createData or
	 * syncTotalDisplay having set the fields first, and on row 0 being the Total row that
	 * createLeftData added.
	 */
	public void createTotal() {

		GridItem item_tot =grid.getItem(0);
		item_tot.setBackground(0, CColor.getSlateGray());
		item_tot.setForeground(0, CColor.getWhite());

		item_tot.setBackground(1, CColor.getOrange());
		item_tot.setBackground(2, CColor.getOrange());
		item_tot.setBackground(3, CColor.getOrange());

		item_tot.setBackground(4, CColor.getOrange());
		item_tot.setBackground(5, CColor.getOrange());
		item_tot.setBackground(6, CColor.getOrange());
		item_tot.setText("Total");
		item_tot.setText(1,NullChecker.fixSpaceString( totDStot ));
		item_tot.setText(2, NullChecker.fixSpaceString(totDSPlan));
		item_tot.setText(3, NullChecker.fixSpaceString(totDSRemain));

		item_tot.setText(4, NullChecker.fixSpaceString(totLDtot));
		item_tot.setText(5, NullChecker.fixSpaceString(totLDPlan));
		item_tot.setText(6, NullChecker.fixSpaceString(totLDRemain));



	}


	/**
	 * Adds the Total row first so it sits at index 0, then one row per hatch. Each hatch row is
	 * labelled with its start, middle and end bays separated by spaces. The Total row at first
	 * shows whatever the sum fields still hold, until createTotal overwrites them. Example: start
	 * "01", middle "02" and end "03" give the label "01 02 03" and the key "02".
	 */
	private void createLeftData() {
		this.readVesselProfile();

		GridItem itemData = new GridItem(grid, SWT.CENTER);
		itemData.setBackground(0, CColor.getSlateGray());
		itemData.setForeground(0, CColor.getWhite());

		itemData.setBackground(1, CColor.getOrange());
		itemData.setBackground(2, CColor.getOrange());
		itemData.setBackground(3, CColor.getOrange());

		itemData.setBackground(4, CColor.getOrange());
		itemData.setBackground(5, CColor.getOrange());
		itemData.setBackground(6, CColor.getOrange());
		// The Total row's key is the empty string, so a service entry whose extjob is empty would
		// match row 0 in createData and syncDataDisplay.
		itemData.setData("");
		itemData.setText("Total");
		itemData.setText(1,NullChecker.fixSpaceString( totDStot ));
		itemData.setText(2, NullChecker.fixSpaceString(totDSPlan));
		itemData.setText(3, NullChecker.fixSpaceString(totDSRemain));
		itemData.setText(4, NullChecker.fixSpaceString(totLDtot));
		itemData.setText(5, NullChecker.fixSpaceString(totLDPlan));
		itemData.setText(6, NullChecker.fixSpaceString(totLDRemain));

		for (VesselHatchNoInfoDomain hatchNoInfo : profileVo.getHatchNoAry()) {
			itemData = new GridItem(grid, SWT.CENTER);

			itemData.setBackground(0, CColor.hexToRgb("F7F7F7"));
			itemData.setForeground(0, CColor.getBlack());
			itemData.setText(0, NullChecker.fixNullString(hatchNoInfo.getStartBayNo())
					+ " "
					+ NullChecker.fixNullString(hatchNoInfo.getMiddleBayNo())
					+ " "
					+ NullChecker.fixNullString(hatchNoInfo.getEndBayNo()));
			
			// Rows are keyed by the middle bay, or by the start bay when there is no middle bay
			itemData.setData("".equals(NullChecker.fixNullString(hatchNoInfo.getMiddleBayNo()))?hatchNoInfo.getStartBayNo():hatchNoInfo.getMiddleBayNo());
		}


	}

	/**
	 * Only copies the active vessel and voyage into the fields. The rows are not rebuilt, and
	 * because the fields then match the cache, a later getVesselInfo will not rebuild them either.
	 */
	public void createGrid() {

		cVessel = VesselCache.getActiveVessel();
		cVoyage = VesselCache.getActiveVoyage();
	}


	@Override
	public void dispose() {
		WorkbenchDomain.getInstance();
		WorkbenchDomain.getShipListViewMap().remove(getViewKey());
		super.dispose();
	}

	/**
	 * Updates the summary panel.
	 * 
	 * @param obj
	 *            the list of quantities to show
	 */
	public void syncDisplay(Object obj) {
		// The list is cast without a check and is not refetched or matched against a new vessel's
		// rows. The work runs synchronously on the UI thread, so background callers can reach the
		// grid, with the totals written before the rows. Any exception, including one raised in
		// the runnable and rethrown by syncExec, is logged rather than propagated.
		try {
			WorkbenchDomain.getInstance();
			Display display =  WorkbenchDomain.getDisplay();
			final ArrayList<DisLoadQuantityDomain> data = (ArrayList<DisLoadQuantityDomain>) obj;			
			display.syncExec(new Runnable() 
			{
				public void run() {
					syncTotalDisplay(data);
					syncDataDisplay(data);
				}
			});


		} 
		catch (Exception e) {
			LogWriter.errorTracking(getClass(), "Job Complete Summary View Sync Error", e.fillInStackTrace());
		}		 

	}

	public void syncDisplay()
	{
		try {
			// Refetches for the current cVessel and cVoyage without calling getVesselInfo, so rows
			// built for an earlier vessel stay in place.
			top.getDisplay().syncExec(new Runnable() {
				public void run() {
					createData();
					createTotal();
				}
			});

		} catch (Exception e) {


			LogWriter.errorTracking(getClass(), "PlanStatusSummary View Sync Error", e.fillInStackTrace());


		}
	}

	/**
	 * Uses the same key matching as createData but leaves the sum fields untouched. An empty list
	 * returns at once.
	 */
	private void syncDataDisplay(ArrayList<DisLoadQuantityDomain> PstList) {
		int table_item_count=grid.getItemCount();

		int PstList_size = PstList.size();
		if (PstList_size <= 0) {
			return;
		}
		for(int i=0;i<table_item_count;i++)
		{
			GridItem item =grid.getItem(i);
			for (int j=0; j<PstList.size() ; j++) 
			{
				if (PstList.get(j).getExtjob().equals(item.getData())) 
				{
					item.setText(1,NullChecker.fixSpaceString( PstList.get(j).getDischargingTotal()));
					item.setText(2, NullChecker.fixSpaceString(PstList.get(j).getDischargingPlaned()));
					item.setText(3, NullChecker.fixSpaceString(PstList.get(j).getDischargingPlanRemain()));

					item.setText(4,NullChecker.fixSpaceString( PstList.get(j).getLoadingTotal()));
					item.setText(5, NullChecker.fixSpaceString(PstList.get(j).getLoadingPlaned()));
					item.setText(6,NullChecker.fixSpaceString( PstList.get(j).getLoadingPlanRemain()));

					break;
				}

			}

		}


	}

	/**
	 * Sums every entry in the list, not only those that match a row as createData does. j advances
	 * with i, so both index the same entry, and the break fires only on the last pass, where the
	 * loop condition would end anyway. Only row 0's text changes, so its colours stay as
	 * createTotal set them. Example: loading totals "4" and "6" make totLDtot 10 before it goes to
	 * column 4.
	 */
	public void syncTotalDisplay(ArrayList<DisLoadQuantityDomain> PstList)
	{
		totDStot = 0;
		totDSPlan = 0;
		totDSRemain = 0;
		totLDtot = 0;
		totLDPlan = 0;
		totLDRemain = 0;

		int i = 0;  
		int j = 0;

		int PstList_size = PstList.size();
		for (i=0; i< PstList_size; i++) 
		{
			totDStot +=  Integer.parseInt(PstList.get(j).getDischargingTotal()) ;
			totDSPlan +=  Integer.parseInt(PstList.get(j).getDischargingPlaned()) ;
			totDSRemain += Integer.parseInt(PstList.get(j).getDischargingPlanRemain()) ;

			totLDtot +=  Integer.parseInt(PstList.get(j).getLoadingTotal()) ;
			totLDPlan +=  Integer.parseInt(PstList.get(j).getLoadingPlaned()) ;
			totLDRemain +=  Integer.parseInt(PstList.get(j).getLoadingPlanRemain()) ;

			j++;
			if( j > PstList_size-1)
			{
				break;
			}
		}

		// Assumes the Total row exists at index 0.
		GridItem item_tot =grid.getItem(0);

		item_tot.setText("Total");
		item_tot.setText(1, NullChecker.fixSpaceString(totDStot ));
		item_tot.setText(2,NullChecker.fixSpaceString( totDSPlan));
		item_tot.setText(3,NullChecker.fixSpaceString( totDSRemain));

		item_tot.setText(4, NullChecker.fixSpaceString(totLDtot));
		item_tot.setText(5,NullChecker.fixSpaceString( totLDPlan));
		item_tot.setText(6,NullChecker.fixSpaceString( totLDRemain));


	}


	private void readVesselProfile() {
		profileVo = VesselCache.getActiveProfile();
	}

	private Action getSearchAction() {
		// Rebuilds rows only if the active vessel or voyage changed, then refetches and rewrites
		// the totals, the same sequence refreshView runs.
		Action searchAction = new Action("Search") {
			@Override
			public void run() {
				
				getVesselInfo();
				createData();
				createTotal();
			}
		};

		CommonIconHandler.setActionIcon("Search", "Search", searchAction,  1);
		return searchAction;
	}

	@Override
	public void setFocus() {
	}

	/**
	 * Initialize tool bar.
	 */

	private void initializeToolBar() {
		IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
		toolBarManager.add(getSearchAction());
	}


	private void getVesselInfo()
	{
		boolean flag = false;
		// A change in either value triggers a rebuild. removeAll drops every row, Total included,
		// and createLeftData re-adds them from the active profile. When both values match, the
		// existing rows and their texts are kept.
		if (!cVessel.equals(VesselCache.getActiveVessel())) {
			flag = true;
		}
		
		if (!cVoyage.equals(VesselCache.getActiveVoyage())) {
			flag = true;
		}
		
		if(flag)
		{
			cVessel = VesselCache.getActiveVessel();
			cVoyage = VesselCache.getActiveVoyage();
			grid.removeAll();
			createLeftData();			
		}	
		
	}

	/**
	 * Returns the key under which this view is registered in the ship list view map.
	 * 
	 * @return the view key
	 */
	public String getViewKey() {
		// The key comes from getShipListKeySetCount when viewKey is null or empty, then is cached,
		// so registration in createPartControl and removal in dispose use the same value.
		if ("".equals(NullChecker.fixNullString(viewKey))) 
		{
			WorkbenchDomain.getInstance();
			viewKey = WorkbenchDomain.getShipListKeySetCount();
		}
		return viewKey;
	}


	/**
	 * Variant fill that updates matching rows through isExist, appends a new row for each entry
	 * without a match, sums only those appended entries and finally calls noDataDelete. Appended
	 * rows get texts in columns 1-6 but no column 0 label and no data key.
	 */
	private void createData1() {

		totDStot = 0;
		totDSPlan = 0;
		totDSRemain = 0;
		totLDtot = 0;
		totLDPlan = 0;
		totLDRemain = 0;

		DisLoadQuantityDomain param = new DisLoadQuantityDomain();
		param.setVessel(cVessel);
		param.setVoyage(cVoyage);

		ArrayList<DisLoadQuantityDomain> PstList = shipMonitoringService.getplanStatusSummary(param);

		
		for (DisLoadQuantityDomain domain : PstList)
		{
			// isExist has already rewritten a matched row's texts, so only unmatched entries reach
			// the append and summing below.
			if (!isExist(domain)) {
				GridItem item = new GridItem(grid, SWT.CENTER);

				item.setText(1, NullChecker.fixSpaceString(domain.getDischargingTotal()));
				item.setText(2, NullChecker.fixSpaceString(domain.getDischargingPlaned()));
				item.setText(3,NullChecker.fixSpaceString( domain.getDischargingPlanRemain()));

				item.setText(4, NullChecker.fixSpaceString(domain.getLoadingTotal()));
				item.setText(5, NullChecker.fixSpaceString(domain.getLoadingPlaned()));
				item.setText(6, NullChecker.fixSpaceString(domain.getLoadingPlanRemain()));

				totDStot +=  Integer.parseInt(domain.getDischargingTotal()) ;
				totDSPlan +=  Integer.parseInt(domain.getDischargingPlaned()) ;
				totDSRemain += Integer.parseInt(domain.getDischargingPlanRemain()) ;


				totLDtot +=  Integer.parseInt(domain.getLoadingTotal()) ;
				totLDPlan +=  Integer.parseInt(domain.getLoadingPlaned()) ;
				totLDRemain +=  Integer.parseInt(domain.getLoadingPlanRemain()) ;


			} 

		}

		noDataDelete(PstList);

	}


	/**
	 * Returns true for the first row whose data equals the entry's extjob, after rewriting that
	 * row's columns 1-6 as a side effect. It calls equals on each row's data, so every row scanned
	 * needs non-null data.
	 */
	private boolean isExist(final DisLoadQuantityDomain domain) {
		boolean isExist = false;
		
		for (GridItem item : grid.getItems()) {
			if (item.getData().equals(domain.getExtjob())) {
				isExist = true;
				item.setText(1, NullChecker.fixSpaceString(domain.getDischargingTotal()));
				item.setText(2, NullChecker.fixSpaceString(domain.getDischargingPlaned()));
				item.setText(3, NullChecker.fixSpaceString(domain.getDischargingPlanRemain()));
				
				item.setText(4, NullChecker.fixSpaceString(domain.getLoadingTotal()));
				item.setText(5, NullChecker.fixSpaceString(domain.getLoadingPlaned()));
				item.setText(6, NullChecker.fixSpaceString(domain.getLoadingPlanRemain()));
				break;
			}
		}
		
		return isExist;
	}
	
	

	/**
	 * For each row in the array getItems() returns, checks whether any entry's extjob equals the
	 * row's data and calls grid.remove(idx) when none does. idx counts positions in that array and
	 * advances for every row, removed or not. isExist is reset after each row.
	 */
	private void noDataDelete(ArrayList<DisLoadQuantityDomain> orderList) {
		boolean isExist = false;
		int idx = 0;
		for (GridItem item : grid.getItems()) {
			for (DisLoadQuantityDomain domain : orderList) {

				if (item.getData().equals(domain.getExtjob())) {
					isExist = true;
				}
			}

			if (!isExist) {
				grid.remove(idx);
			}
			isExist = false;
			idx++;
		}
	}

	
	/**
	 * Public entry for other classes, running the same rebuild-if-changed, fetch and total
	 * sequence as the Search action.
	 */
	public void refreshView(){
		
		this.getVesselInfo();		
		this.createData();
		this.createTotal();
		
	}
}
