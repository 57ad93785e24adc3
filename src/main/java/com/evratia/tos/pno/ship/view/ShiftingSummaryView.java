/*
 * Shows, for the active vessel and voyage, how many containers are shifted once and twice at each
 * job bay, split into 20, 40 and HC columns, with a Total row on top. createPartControl builds the
 * columns and a two-row header. getVesselInfo then rebuilds one row per hatch from the cached
 * vessel profile when the active vessel or voyage has changed. setDataDisplay asks
 * shipMonitoringService for the summary, writes each row's counts and adds them into six running
 * totals, and setTotal then copies those totals into row 0. The view is entered in the
 * WorkbenchDomain ship-list map under its view key and taken out again in dispose. syncDisplay
 * lets other threads repeat the refresh on the UI thread.
 */
package com.evratia.tos.pno.ship.view;

import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.dto.ship.control.ShipMonitoringControl;
import com.evratia.tos.dto.ship.model.DisLoadQuantityDomain;
import com.evratia.tos.grid.gtable.GHeader;
import com.evratia.tos.grid.gtable.GProperty;
import com.evratia.tos.grid.gtable.GTable;
import com.evratia.tos.grid.gtable.GTableColumn;
import com.evratia.tos.grid.gtable.GTableItem;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.ship.profile.VesselHatchNoInfoDomain;
import com.evratia.tos.pno.ship.profile.VesselProfileVo;
import com.evratia.util.NullChecker;
import com.evratia.util.log.LogWriter;

import java.util.ArrayList;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.part.ViewPart;

/**
 * @function :	Shifting Summary.
 */

public class ShiftingSummaryView extends ViewPart{

	/**
	 * Row 0 is the Total row. Each later row is one hatch, and its data holds the job bay key that
	 * summary entries are matched against.
	 */
	private GTable listTable; 

    /**
     * cVessel and cVoyage hold the vessel and voyage that the rows were last built for.
     * getVesselInfo compares them with the cache to decide whether to rebuild.
     */
    public String cVessel = "";
	public String cVoyage = "";
    public Label vvdLabel;

    private Button dischargeButton;
    private Button loadButton;
    /**
     * Running totals for the six count columns. setDataDisplay resets and fills them, and setTotal
     * reads them, so setTotal must run after it.
     */
    int tot1Time20 ;
    int tot1Time40 ;
    int tot1TimeHC ;
    int tot2Time20 ;
    int tot2Time40 ;
    int tot2TimeHC ;
    /**
     * Vessel profile read from VesselCache. Its hatch list decides which bay rows exist.
     */
    private VesselProfileVo profileVo = null; // Vessel 프로파일
	public static final String ID = "com.evratia.tos.pno.ship.view.ShiftingSummaryView"; //$NON-NLS-1$
	/**
	 * Looked up from the application context in createPartControl. It must be set before
	 * setDataDisplay runs.
	 */
	ShipMonitoringControl shipMonitoringService;

    TableItem itemData;
    /**
     * Assigned lazily by getViewKey. The same key is used to register the view and to remove it.
     */
    private String viewKey;
	/**
	 * The parent composite, kept so that syncDisplay can reach its Display.
	 */
	private Composite top;
    
	/**
	 * This method creates the part Composite for the view part
	 * 
	 * @param parent -
	 *            Composite to create the part Composite in.
	 */
	@Override
	public void createPartControl(Composite parent) {

		this.top = parent;
		GridLayout listGrid = new GridLayout();
		parent.setLayout(listGrid);
		// The service is looked up before the first data load at the end of this method, which
		// uses it.
		shipMonitoringService = (ShipMonitoringControl) ContextFactory.getInstance().ctx.getBean("shipMonitoringService");

		listTable =  new GTable(parent, GProperty.HIDE_SELECTION);		

		listTable.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));		

		// Only the first column's title comes from the configuration entry "S004"; the six count
		// columns use fixed titles.
		new GTableColumn(listTable, ConfigurationFileHandler.getInstance().getTitleDomain("S004").getShortName(), 80, SWT.CENTER, false);
		new GTableColumn(listTable, "20",  75,  SWT.CENTER,  false);
        new GTableColumn(listTable, "40",  75,  SWT.CENTER,  false);
        new GTableColumn(listTable, "HC",  75,  SWT.CENTER,  false);
        new GTableColumn(listTable, "20",  75,  SWT.CENTER,  false);
        new GTableColumn(listTable, "40",  75,  SWT.CENTER,  false);
        new GTableColumn(listTable, "HC",  75,  SWT.CENTER,  false);
                                                     
        // Header 설정
        GHeader topHeader = new GHeader(listTable, GProperty.HORIZONTAL);
        GHeader bottomHeader = new GHeader(listTable, GProperty.HORIZONTAL);
        // The group titles at top cells 1 and 4 are given a span of 3, which is why top cells 2,
        // 3, 5 and 6 are blank. The JobBay cell is given 1, 2 so it can cover both header rows,
        // which is why bottom cell 0 is blank.
        topHeader.setText(0, "JobBay", 1, 2);
        topHeader.setText(1, "1 Time Shifting", 3, 1);
        topHeader.setText(2, "");
        topHeader.setText(3, "");
        topHeader.setText(4, "2 Time Shifting", 3, 1);
        topHeader.setText(5, "");
        topHeader.setText(6, "");


        bottomHeader.setText(0, "");
        bottomHeader.setText(1, "20");
        bottomHeader.setText(2, "40");
        bottomHeader.setText(3, "40HC");
        bottomHeader.setText(4, "20");
        bottomHeader.setText(5, "40");
        bottomHeader.setText(6, "40HC");


        // The order matters: rows are built first, then filled, then the Total row is written.
        // setTotal calls getItem(0), so the Total row must already exist.
        getVesselInfo();

        setDataDisplay();

        setTotal();


        initializeToolBar();    
        
        // 활성화된 View 목록에 등록
        WorkbenchDomain.getInstance();
		// The view registers itself under its key so that other code can find it in the ship-list
		// view map.
		WorkbenchDomain.getShipListViewMap().put(getViewKey(), this);

	}

	/**
	 * Binds the vessel and voyage from the cache without comparing them, loads the profile, then
	 * appends a Total row and one row per hatch. It does not clear the table first, so a second
	 * call would add a second set of rows.
	 */
	private void createItem() {

		// 1. Vessel Code 와 Voyage Code 바인딩
	    this.cVessel = VesselCache.getActiveVessel();
	    this.cVoyage = VesselCache.getActiveVoyage();

	    // 2. Vessel Profle 정보 Loading
	    this.readVesselProfile();

	    // 3. Table 에 Displaying
        GTableItem gTableItem = new GTableItem(listTable);
        gTableItem.setText(0,"Total");

        for (VesselHatchNoInfoDomain hatchNoInfo : this.profileVo.getHatchNoAry()) {
            gTableItem = new GTableItem(listTable);
            gTableItem.setText(0, NullChecker.fixNullString(hatchNoInfo.getStartBayNo())+" "+ NullChecker.fixNullString(hatchNoInfo.getMiddleBayNo())+" "+NullChecker.fixNullString(hatchNoInfo.getEndBayNo()),CColor.hexToRgb("F7F7F7"),CColor.getBlack());
	        // The row key is the middle bay when there is one, otherwise the start bay. For
	        // example, hatch 01/02/03 gets the label "01 02 03" and the key "02"; hatch 05 with no
	        // middle bay gets the key "05".
	        gTableItem.setData("".equals(NullChecker.fixNullString(hatchNoInfo.getMiddleBayNo()))?hatchNoInfo.getStartBayNo():hatchNoInfo.getMiddleBayNo());
	    }
	}

    /**
     * Walks the table rows and the summary list in step, testing each row only against the next
     * unmatched entry. Entries must therefore come in row order: an entry whose key matches no row
     * keeps every later entry from matching. Counts are parsed with Integer.parseInt, so a blank
     * or non-numeric count throws NumberFormatException.
     */
    private void setDisplay() {

        tot1Time20 = 0;
        tot1Time40 = 0;
        tot1TimeHC = 0;
        tot2Time20 = 0;
        tot2Time40 = 0;
        tot2TimeHC = 0;
        
		ArrayList<DisLoadQuantityDomain> PstList =null;
		DisLoadQuantityDomain param = new DisLoadQuantityDomain();
		param.setVessel(cVessel);
		param.setVoyage(cVoyage);
		param.setDisload("D");
		PstList = shipMonitoringService.getshiftListSummary(param);

        int table_item_count = listTable.getItemCount();

        int matchedIndex = 0;
        int PstList_size = PstList.size();
        
        // An empty result returns before any cell changes, leaving the totals at zero.
        if(PstList_size <= 0){
        	return;
        }
        
        for (int i=0; i < table_item_count; i++) {
            GTableItem item = listTable.getItem(i);

            if(PstList.get(matchedIndex).getExtjob().equals(item.getData())){

                item.setText(1,PstList.get(matchedIndex).getOnetime20());
                item.setText(2,PstList.get(matchedIndex).getOnetime40());
                item.setText(3,PstList.get(matchedIndex).getOnetimehc());
                item.setText(4,PstList.get(matchedIndex).getTwotime20());
                item.setText(5,PstList.get(matchedIndex).getTwotime40());
                item.setText(6,PstList.get(matchedIndex).getTwotimehc());

                tot1Time20 += Integer.parseInt(PstList.get(matchedIndex).getOnetime20());
                tot1Time40 += Integer.parseInt(PstList.get(matchedIndex).getOnetime40());
                tot1TimeHC += Integer.parseInt(PstList.get(matchedIndex).getOnetimehc());
                tot2Time20 += Integer.parseInt(PstList.get(matchedIndex).getTwotime20());
                tot2Time40 += Integer.parseInt(PstList.get(matchedIndex).getTwotime40());
                tot2TimeHC += Integer.parseInt(PstList.get(matchedIndex).getTwotimehc());

                matchedIndex++;

                // Stops once every summary entry has been used, since getting the next one would
                // go past the end of the list.
                if(matchedIndex > PstList_size - 1){
                	break;
                }


            }
        }
    }


    /**
     * Writes the six running totals into row 0, with the label on slate gray and the counts on
     * orange. It shows whatever the last setDataDisplay or setDisplay left in the fields.
     */
    private void setTotal(){
        // Table Total BackGround
        GTableItem itemTot = listTable.getItem(0);

        itemTot.setText(0, "Total", CColor.getSlateGray(), CColor.getWhite());
        itemTot.setText(1, NullChecker.fixSpaceString(tot1Time20), CColor.getOrange(), CColor.getBlack());
        itemTot.setText(2, NullChecker.fixSpaceString(tot1Time40), CColor.getOrange(), CColor.getBlack());
        itemTot.setText(3, NullChecker.fixSpaceString(tot1TimeHC), CColor.getOrange(), CColor.getBlack());
        itemTot.setText(4, NullChecker.fixSpaceString(tot2Time20), CColor.getOrange(), CColor.getBlack());
        itemTot.setText(5, NullChecker.fixSpaceString(tot2Time40), CColor.getOrange(), CColor.getBlack());
        itemTot.setText(6, NullChecker.fixSpaceString(tot2TimeHC), CColor.getOrange(), CColor.getBlack());
    }

    /**
     * Blanks every cell in every row whose text is exactly "0".
     */
    private void setSpace() {
        for (int i=0; i < listTable.getItemCount(); i++) {
            GTableItem item = listTable.getItem(i);

            for (int j=0; j < listTable.getColumnCount(); j++) {
                if ("0".equals(item.getText(j)))
                    item.setText(j, "");
            }
        }
    }

    private void readVesselProfile() {
        // 1. Header Hatch No 정보 Loading
        profileVo = VesselCache.getActiveProfile();
    }

    /**
     * Null becomes "" and surrounding spaces are trimmed, so " 12 " gives 12 and a blank count
     * gives 0. Any other non-numeric text throws NumberFormatException.
     */
    private int parseCount(String value) {
        String text = NullChecker.fixNullString(value).trim();
        return "".equals(text) ? 0 : Integer.parseInt(text);
    }


    private Action getSearchAction() {

		// The Search button runs the same rebuild, fill and total steps as refreshView.
		Action searchAction = new Action("Search"){			

			@Override
			public void run() {				
                getVesselInfo();

                setDataDisplay();
                
                setTotal();
			}
		};
		// Icon Setting
		CommonIconHandler.setActionIcon("Search", "Search", searchAction, Action.AS_PUSH_BUTTON);
		
		return searchAction;
	}

	@Override
	public void setFocus() {
	}

	// ---------------------------------------------------------------------------------------------
	/**
	 * Toolbar 추가
	 */
	private void initializeToolBar() {
		
		// Adds the Search action to the view's own toolbar.
		IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
		toolBarManager.add(getSearchAction());
	}
	

	

	
	// 이전 Vessel / Voyage 와 비교해서 다른 경우 Profile Load.....
    private void getVesselInfo() {

        // Rows are rebuilt only when the vessel or the voyage differs from the cache. Otherwise
        // the existing rows stay and only their counts are refreshed.
        boolean flag = false;

        if (!cVessel.equals(VesselCache.getActiveVessel())  ) flag = true;
        if (!cVoyage.equals(VesselCache.getActiveVoyage())  ) flag = true;

        if (flag) {
            this.cVessel = VesselCache.getActiveVessel();
            this.cVoyage = VesselCache.getActiveVoyage();
            // Existing rows are cleared first, so that createList does not append a second set.
            this.listTable.removeAll();
            this.createList();
        }
    }

    /**
     * Reloads the profile from the cache, then adds the Total row followed by one row per hatch,
     * each keyed like the rows in createItem.
     */
    private void createList() {
        this.readVesselProfile();
        GTableItem gTableItem = new GTableItem(listTable);
        gTableItem.setText(0,"Total");
        
        for (VesselHatchNoInfoDomain hatchNoInfo : this.profileVo.getHatchNoAry()) {
            gTableItem = new GTableItem(listTable);
            gTableItem.setText(0, NullChecker.fixNullString(hatchNoInfo.getStartBayNo())+" "+ NullChecker.fixNullString(hatchNoInfo.getMiddleBayNo())+" "+NullChecker.fixNullString(hatchNoInfo.getEndBayNo()),CColor.hexToRgb("F7F7F7"),CColor.getBlack());
            gTableItem.setData("".equals(NullChecker.fixNullString(hatchNoInfo.getMiddleBayNo()))?hatchNoInfo.getStartBayNo():hatchNoInfo.getMiddleBayNo());
        }
    }

    /**
     * Unlike setDisplay, each row searches the whole summary list for its key, so the entries may
     * come in any order. If two entries share a key, the first one wins.
     */
    private void setDataDisplay() {

        tot1Time20 = 0;
        tot1Time40 = 0;
        tot1TimeHC = 0;
        tot2Time20 = 0;
        tot2Time40 = 0;
        tot2TimeHC = 0;

        // Starting at row 1 keeps the Total row, and columns 1 to 6 are the count columns.
        // Clearing them stops counts from an earlier search staying on bays that are absent from
        // the new result.
        for (int i=1; i < listTable.getItemCount(); i++) {
            for (int j=1; j < 7; j++) {
                listTable.getItem(i).setText(j, "");
            }
        }

		ArrayList<DisLoadQuantityDomain> PstList =null;
		DisLoadQuantityDomain param = new DisLoadQuantityDomain();
		param.setVessel(cVessel);
		param.setVoyage(cVoyage);
		// "D" is sent as the disload value for every query this view makes.
		param.setDisload("D");
		PstList = shipMonitoringService.getshiftListSummary(param);

        int table_item_count = listTable.getItemCount();

        int matchedIndex = 0;
        int PstList_size = PstList.size();
        
        // With an empty summary the method returns after the totals were set to zero, so the Total
        // row shows zeros and the bay rows stay blank.
        if(PstList_size <= 0){
        	return;
        }
        
        for (int i=0; i < table_item_count; i++) {
        	GTableItem item = listTable.getItem(i);

            // Reset for each row. The Total row has no data, so no entry matches it and it is
            // skipped.
            matchedIndex = -1;
            for (int k=0; k < PstList_size; k++) {
                if(PstList.get(k).getExtjob().equals(item.getData())){
                    matchedIndex = k;
                    break;
                }
            }
            if(matchedIndex >= 0){

                // Counts are shown and summed with a null or blank count taken as zero.
                item.setText(1,NullChecker.fixSpaceString(parseCount(PstList.get(matchedIndex).getOnetime20())));
                item.setText(2,NullChecker.fixSpaceString(parseCount(PstList.get(matchedIndex).getOnetime40())));
                item.setText(3,NullChecker.fixSpaceString(parseCount(PstList.get(matchedIndex).getOnetimehc())));
                item.setText(4,NullChecker.fixSpaceString(parseCount(PstList.get(matchedIndex).getTwotime20())));
                item.setText(5,NullChecker.fixSpaceString(parseCount(PstList.get(matchedIndex).getTwotime40())));
                item.setText(6,NullChecker.fixSpaceString(parseCount(PstList.get(matchedIndex).getTwotimehc())));

                // For example, if two bays report one-time 20 counts of "3" and "", tot1Time20
                // ends at 3.
                tot1Time20 += parseCount(PstList.get(matchedIndex).getOnetime20());
                tot1Time40 += parseCount(PstList.get(matchedIndex).getOnetime40());
                tot1TimeHC += parseCount(PstList.get(matchedIndex).getOnetimehc());
                tot2Time20 += parseCount(PstList.get(matchedIndex).getTwotime20());
                tot2Time40 += parseCount(PstList.get(matchedIndex).getTwotime40());
                tot2TimeHC += parseCount(PstList.get(matchedIndex).getTwotimehc());


            }
        }
    }

    public String getViewKey() {
		// The key is fetched from WorkbenchDomain the first time it is needed and kept, so
		// registration and removal use the same value.
		if( "".equals(NullChecker.fixNullString(this.viewKey)) ) {
			WorkbenchDomain.getInstance();
			this.viewKey = WorkbenchDomain.getShipListKeySetCount();
		}
		
		return viewKey;
	}


	
	
    /** 
     * Removes this view from the ship list view map.
     */
	@Override
	public void dispose() {
		
		// view disposed
		WorkbenchDomain.getInstance();
		// The view is removed from the map before the part is disposed, so the map no longer holds
		// the view once it is gone.
		WorkbenchDomain.getShipListViewMap().remove(getViewKey());
		super.dispose();

	}
	
	
	/**
	 * list display for thread. 
	 */
   public void syncDisplay() {
    	
		try{
			// syncExec blocks the calling thread until the refresh has run on the UI thread. This
			// path does not call getVesselInfo, so it refills the rows already built for cVessel
			// and cVoyage.
			top.getDisplay().syncExec
			(new Runnable() {
	            public void run() {					
	               	setDataDisplay();
					setTotal();

	            }                
	        });
		}catch(Exception e){
			// Any exception from the refresh is logged rather than passed back to the calling
			// thread.
			LogWriter.errorTracking(getClass(), "ShiftingSummary View Sync Error", e.fillInStackTrace());
		}
	}

   public void refreshView() {

	   // Runs directly on the calling thread. SWT widgets can only be touched on the UI thread, so
	   // other threads should use syncDisplay.
	   getVesselInfo();
	   setDataDisplay();
       setTotal();
   }
  
}
