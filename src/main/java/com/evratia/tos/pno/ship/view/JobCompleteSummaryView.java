/*
 * Shows an Eclipse view with a grid of per-hatch quantity figures for the active vessel and
 * voyage, with a Total row on top. getVesselInfo rebuilds the rows from the active vessel profile
 * only when the vessel or voyage has changed. createData then fetches the summary from the ship
 * monitoring service, fills each row whose data key matches a record's extjob, and sums six totals
 * into shared int fields, which createTotal writes into row 0. Refreshes come from the Search
 * toolbar action, refreshView and the two syncDisplay overloads, which run on the UI thread. The
 * view is registered in the workbench ship list map under its view key and removed on dispose.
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

public class JobCompleteSummaryView  extends ViewPart {
	/**
	 * cVessel and cVoyage hold the vessel and voyage the rows were last built for; getVesselInfo
	 * compares them with the cache to decide on a rebuild, and createData sends them as the query.
	 */
	public String cVessel = "";
	public String cVoyage = "";
	public Label vvdLabel;
	/**
	 * Running sums for grid columns 1 to 6, reset by createData and syncTotalDisplay and read by
	 * createTotal and createLeftData, so the sums must be computed before the Total row is
	 * written.
	 */
	int totDStot;
	int totDSPlan;
	int totDSRemain;
	int totLDtot;
	int totLDPlan;
	int totLDRemain;
	
	private VesselProfileVo profileVo;
	public static final String ID = "com.evratia.tos.pno.ship.view.JobCompleteSummaryView";
	ShipMonitoringControl shipMonitoringService;
	private Grid grid;
	private Composite parent;
	/**
	 * Assigned lazily by getViewKey and used as the key for this view in the workbench ship list
	 * map.
	 */
	private String viewKey;
	private Composite top;
	
	public void createPartControl(Composite parent)
	{
		this.parent = parent;	
		top = parent;
		
		// Looked up by bean name from the application context; createData needs it, so this must
		// happen before the first fill.
		shipMonitoringService =  (ShipMonitoringControl) ContextFactory.getInstance().ctx.getBean("shipMonitoringService");
		
		parent.setLayout(new FillLayout());	
		grid = null;
		grid = new Grid(parent,SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL);	
		grid.setHeaderVisible(true);
		
		// Column 0 shows the hatch label or "Total"; each of the two groups below adds three
		// columns, giving indices 1 to 3 and 4 to 6 that the setText calls address.
		GridColumn gridCol = new GridColumn(grid, SWT.CENTER);
		gridCol.setText(ConfigurationFileHandler.getInstance().getTitleDomain("S004").getShortName());
		gridCol.setWidth(100);	
		
		GridColumnGroup columnGroup = new GridColumnGroup(grid, SWT.CENTER);
		columnGroup.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C088").getFullName());
		
		gridCol = new GridColumn(columnGroup, SWT.CENTER);
		gridCol.setText("Qty");
		gridCol.setWidth(60);	
		gridCol.setSummary(false);	
		
		gridCol = new GridColumn(columnGroup, SWT.CENTER);
		gridCol.setText(ConfigurationFileHandler.getInstance().getTitleDomain("S027").getShortName());
		gridCol.setWidth(60);	
		gridCol.setSummary(false);	
		
		gridCol = new GridColumn(columnGroup, SWT.CENTER);
		gridCol.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T062").getShortName());
		gridCol.setWidth(60);	
		gridCol.setSummary(false);	
		
		
		columnGroup = new GridColumnGroup(grid, SWT.CENTER);
		columnGroup.setText(ConfigurationFileHandler.getInstance().getTitleDomain("C089").getFullName());
		
		gridCol = new GridColumn(columnGroup, SWT.CENTER);
		gridCol.setText("Qty");
		gridCol.setWidth(60);	
		gridCol.setSummary(false);	
		
		gridCol = new GridColumn(columnGroup, SWT.CENTER);
		gridCol.setText(ConfigurationFileHandler.getInstance().getTitleDomain("S027").getShortName());
		gridCol.setWidth(60);	
		gridCol.setSummary(false);	
		
		gridCol = new GridColumn(columnGroup, SWT.CENTER);
		gridCol.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T062").getShortName());
		gridCol.setWidth(60);	
		gridCol.setSummary(false);	
		
		// Order matters: getVesselInfo creates the rows, createData needs them for matching and
		// computes the totals, and createTotal writes those totals into row 0.
		getVesselInfo();
		createData();
		createTotal();
		
		initializeToolBar();
		
		// dispose removes the entry with the same key, which getViewKey keeps fixed after its
		// first call.
		WorkbenchDomain.getInstance().getShipListViewMap().put(getViewKey(), this);
	}
	
	
	/**
	 * Matches each grid row to the first record whose extjob equals the row's data and fills
	 * columns 1 to 6 from it; rows with no match are blanked, and only matched records count
	 * toward the totals.
	 */
	private void createData()
	{
		GridItem item;	
		// Totals are reset before the service call, so an empty result leaves them at zero for
		// createTotal while the row texts from the previous fill stay as they were.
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

		int table_item_count = grid.getItemCount();
		boolean isExist;
		int PstList_size = PstList.size();
		if(PstList_size <=0)
		{
			return;
		}
		
		for(int i = 0 ; i < table_item_count ; i++)
		{
			item = grid.getItem(i);
			isExist = false;
			for(int j = 0 ; j < PstList.size() ; j++)
			{
				if(PstList.get(j).getExtjob().equals(item.getData()))
				{
					item.setText(1, NullChecker.fixSpaceString(PstList.get(j).getDischargingTotal()));	
					item.setText(2, NullChecker.fixSpaceString(PstList.get(j).getDischargingComplete()));
					item.setText(3, NullChecker.fixSpaceString(PstList.get(j).getDischargingCompleteRemain()));
					item.setText(4, NullChecker.fixSpaceString(PstList.get(j).getLoadingTotal()));
					item.setText(5, NullChecker.fixSpaceString(PstList.get(j).getLoadingComplete()));
					item.setText(6, NullChecker.fixSpaceString(PstList.get(j).getLoadingCompleteRemain()));	
					
					// Quantities arrive as strings and are parsed here, e.g. discharging totals
					// "12" and "8" on two matched rows give totDStot 20; a non-numeric value
					// throws NumberFormatException from this line.
					totDStot += Integer.parseInt(PstList.get(j).getDischargingTotal());
					totDSPlan += Integer.parseInt(PstList.get(j).getDischargingComplete());
					totDSRemain += Integer.parseInt(PstList.get(j).getDischargingCompleteRemain());
					totLDtot += Integer.parseInt(PstList.get(j).getLoadingTotal());
					totLDPlan += Integer.parseInt(PstList.get(j).getLoadingComplete());
					totLDRemain += Integer.parseInt(PstList.get(j).getLoadingCompleteRemain());	
			
					isExist = true;
					break;
				}				
			}
			
			// Columns 1 to 6 are cleared so a row that has dropped out of the result does not keep
			// old figures.
			if(!isExist)
			{
				for(int j = 1 ; j < 7 ; j++)
				{
					item.setText(j, "");
				}
			}
		}
	}
		
	/**
	 * Writes the six totals into row 0 and recolors it, relying on createLeftData having added the
	 * Total row first; it does nothing on an empty grid.
	 */
	public void createTotal()
	{
		if(grid.getItemCount() == 0)
		{
			return;
		}
		
		GridItem item_tot = grid.getItem(0);
		
		item_tot.setBackground(0, CColor.getSlateGray());
		item_tot.setForeground(0, CColor.getWhite());				
		item_tot.setBackground(1, CColor.getOrange());
		item_tot.setBackground(2, CColor.getOrange());
		item_tot.setBackground(3, CColor.getOrange());
		item_tot.setBackground(4, CColor.getOrange());
		item_tot.setBackground(5, CColor.getOrange());
		item_tot.setBackground(6, CColor.getOrange());
		item_tot.setText("Total");
		item_tot.setText(1, NullChecker.fixSpaceString(totDStot));	
		item_tot.setText(2, NullChecker.fixSpaceString(totDSPlan));
		item_tot.setText(3, NullChecker.fixSpaceString(totDSRemain));
		item_tot.setText(4, NullChecker.fixSpaceString(totLDtot));
		item_tot.setText(5, NullChecker.fixSpaceString(totLDPlan));
		item_tot.setText(6, NullChecker.fixSpaceString(totLDRemain));			
	}
	
	
	
	/**
	 * Appends the Total row first, then one row per hatch of the active profile; callers clear the
	 * grid beforehand. The Total row gets whatever the total fields hold at that moment, and
	 * createTotal overwrites them after the next createData.
	 */
	private void createLeftData() 
	{        
		GridItem itemData;
		readVesselProfile();
			
		itemData = new GridItem(grid, SWT.CENTER);
		itemData.setBackground(0, CColor.getSlateGray());
		itemData.setForeground(0, CColor.getWhite());				
		itemData.setBackground(1, CColor.getOrange());
		itemData.setBackground(2, CColor.getOrange());
		itemData.setBackground(3, CColor.getOrange());
		itemData.setBackground(4, CColor.getOrange());
		itemData.setBackground(5, CColor.getOrange());
		itemData.setBackground(6, CColor.getOrange());
		itemData.setData("");
		itemData.setText("Total");
		itemData.setText(1, NullChecker.fixSpaceString(totDStot));	
		itemData.setText(2, NullChecker.fixSpaceString(totDSPlan));
		itemData.setText(3, NullChecker.fixSpaceString(totDSRemain));
		itemData.setText(4, NullChecker.fixSpaceString(totLDtot));
		itemData.setText(5, NullChecker.fixSpaceString(totLDPlan));
		itemData.setText(6, NullChecker.fixSpaceString(totLDRemain));
		
		for (VesselHatchNoInfoDomain hatchNoInfo : profileVo.getHatchNoAry()) 
		{
			itemData = new GridItem(grid, SWT.CENTER);
			itemData.setBackground(0, CColor.hexToRgb("F7F7F7")); 
			
			itemData.setForeground(0, CColor.getBlack());				
			// The label joins start, middle and end bay numbers with spaces, each null turned into
			// a string by fixNullString.
			itemData.setText(0, NullChecker.fixNullString(hatchNoInfo.getStartBayNo())+" "+NullChecker.fixNullString(hatchNoInfo.getMiddleBayNo())+" "+ NullChecker.fixNullString(hatchNoInfo.getEndBayNo()));
			// The row key is the middle bay when it is non-empty, otherwise the start bay; e.g.
			// start "01", middle "02" gives key "02", and an empty middle gives "01". createData
			// matches extjob against this key.
			itemData.setData("".equals(NullChecker.fixNullString(hatchNoInfo.getMiddleBayNo()))?hatchNoInfo.getStartBayNo():hatchNoInfo.getMiddleBayNo());			
		}
	}
	
	
	 /**
	  * Only copies the active vessel and voyage; after this a getVesselInfo call sees no change
	  * and does not rebuild the rows.
	  */
	 public void createGrid()
	 {
		 cVessel = VesselCache.getActiveVessel();
		 cVoyage = VesselCache.getActiveVoyage();		 
	}
	
	@Override
	public void dispose() {
		WorkbenchDomain.getInstance().getShipListViewMap().remove(this.getViewKey());
		super.dispose();
	}
	
	 /**
	  * Expects an ArrayList of DisLoadQuantityDomain and applies it synchronously on the workbench
	  * display, blocking the caller until done; totals are written before rows, and exceptions
	  * reaching this method are logged rather than thrown.
	  */
	 public void syncDisplay(Object obj) 
     {
		 try
	     {
			 Display display =WorkbenchDomain.getInstance().getDisplay();
			final ArrayList<DisLoadQuantityDomain> data = (ArrayList<DisLoadQuantityDomain>) obj;
			
			display.syncExec(new Runnable() {
				public void run() {					
					syncTotalDisplay(data);
					syncDataDisplay(data);
				}
			});	
	     }
	     catch (Exception e)
	     {
	         LogWriter.errorTracking(getClass(), "Job Complete Summary View Sync Error", e.fillInStackTrace());
	     }   	
     }
	 
	 /**
	  * Unlike createData, this leaves unmatched rows untouched and does not change the totals; an
	  * empty list leaves the grid as it is.
	  */
	 private void syncDataDisplay(ArrayList<DisLoadQuantityDomain> PstList)
	 {
		 GridItem item;			
	
			int table_item_count = grid.getItemCount();
			int PstList_size = PstList.size();
			if(PstList_size <=0)
			{
				return;
			}
			
			for(int i = 0 ; i < table_item_count ; i++)
			{
				item = grid.getItem(i);
				for(int j = 0 ; j < PstList.size() ; j++)
				{
					if(PstList.get(j).getExtjob().equals(item.getData()))
					{
						item.setText(1, NullChecker.fixSpaceString(PstList.get(j).getDischargingTotal()));	
						item.setText(2, NullChecker.fixSpaceString(PstList.get(j).getDischargingComplete()));
						item.setText(3, NullChecker.fixSpaceString(PstList.get(j).getDischargingCompleteRemain()));
						item.setText(4, NullChecker.fixSpaceString(PstList.get(j).getLoadingTotal()));
						item.setText(5, NullChecker.fixSpaceString(PstList.get(j).getLoadingComplete()));
						item.setText(6, NullChecker.fixSpaceString(PstList.get(j).getLoadingCompleteRemain()));
						break;
					}
				}
			}	
		}
	 
	 
	 
	 
	 /**
	  * Sums every record, matched to a row or not, into the total fields and writes them into row
	  * 0 without recoloring; the grid must already hold at least one row for getItem(0).
	  */
	 public void syncTotalDisplay(ArrayList<DisLoadQuantityDomain> PstList)
	 {
		 	totDStot = 0;
			totDSPlan = 0;
			totDSRemain = 0;
			totLDtot = 0;
			totLDPlan = 0;
			totLDRemain = 0;
			
			// n advances with i, so each record is read once, and the break fires right after the
			// last one.
			int n =0;
			int PstList_size = PstList.size();
			for (int i = 0; i < PstList_size; i++) {
				
				totDStot = totDStot + Integer.parseInt(PstList.get(n).getDischargingTotal());
				totDSPlan = totDSPlan + Integer.parseInt(PstList.get(n).getDischargingComplete());
				totDSRemain = totDSRemain + Integer.parseInt(PstList.get(n).getDischargingCompleteRemain());
				totLDtot = totLDtot + Integer.parseInt(PstList.get(n).getLoadingTotal());
				totLDPlan = totLDPlan + Integer.parseInt(PstList.get(n).getLoadingComplete());
				totLDRemain = totLDRemain + Integer.parseInt(PstList.get(n).getLoadingCompleteRemain());
				n++;
				if(n > PstList_size-1)
					break;					
			}	
				  
			GridItem item_tot = grid.getItem(0);
			
			item_tot.setText("Total");
			item_tot.setText(1, NullChecker.fixSpaceString(totDStot));	
			item_tot.setText(2, NullChecker.fixSpaceString(totDSPlan));
			item_tot.setText(3, NullChecker.fixSpaceString(totDSRemain));
			item_tot.setText(4, NullChecker.fixSpaceString(totLDtot));
			item_tot.setText(5, NullChecker.fixSpaceString(totLDPlan));
			item_tot.setText(6, NullChecker.fixSpaceString(totLDRemain));			
	 }
	 
	 private void readVesselProfile() {
			profileVo =  VesselCache.getActiveProfile();			
		}
	 
	/**
	 * Runs the same sequence as createPartControl, so a vessel or voyage change in the cache
	 * rebuilds the rows before they are reloaded.
	 */
	private Action getSearchAction() {
		Action createAction = new Action("Search") {
			public void run() {
				
				getVesselInfo();
				createData();
				createTotal();
			}
		};
		
		CommonIconHandler.setActionIcon("Search", "Search", createAction, 1);
		
		return createAction;
	}
	
	@Override
	public void setFocus() {
	}
	  private void initializeToolBar() {
		    IToolBarManager tbm = getViewSite().getActionBars().getToolBarManager();

		    tbm.add(getSearchAction());		    
	  }
	  
	  /**
	   * Rebuilds the rows only when either the active vessel or the active voyage differs from the
	   * one the grid was built for.
	   */
	  private void getVesselInfo() 
	  {
			boolean flag = false;
			
			//vessel 가 바를때 
			if( !cVessel.equals(VesselCache.getActiveVessel()) )
				flag = true;
			
			//voyage 가 바를때 			
			if(!cVoyage.equals(VesselCache.getActiveVoyage()))
				flag = true;
			
			if(flag)
			{
				cVessel = VesselCache.getActiveVessel();
				cVoyage = VesselCache.getActiveVoyage();

				// The grid is cleared first so that createLeftData does not append a second Total
				// row and duplicate hatch rows.
				grid.removeAll();
				createLeftData();
			}		
		}
	

	/**
	 * The key is taken from the workbench ship list key count on the first call and returned
	 * unchanged afterwards.
	 */
	public String getViewKey() {
		if("".equals(NullChecker.fixNullString(viewKey)))
			viewKey = WorkbenchDomain.getInstance().getShipListKeySetCount();
		
		return viewKey;
	}
	
	
	/**
	 * Reloads from the service on the UI thread of the view's display; unlike refreshView, it
	 * skips getVesselInfo, so the rows stay those of the vessel they were built for.
	 */
	public void syncDisplay() 
    {
		 try
	     {
			top.getDisplay().syncExec(new Runnable() {
					public void run() {															
						createData();
						createTotal();						
					}
			});	

	     }
	     catch (Exception e)
	     {
	         LogWriter.errorTracking(getClass(), "JobCompleteSummary View Sync Error", e.fillInStackTrace());
	     }   	
    }
	
	public void refreshView()
	{
		getVesselInfo();
		createData();
		createTotal();
	}
}
