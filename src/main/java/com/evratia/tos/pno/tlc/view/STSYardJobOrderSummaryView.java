/*
 * Builds an Eclipse view that shows a job order summary table: one row per location and 25 status
 * columns, filtered by two pairs of radio buttons and an optional block name. createPartControl
 * lays out the filter controls, defines the columns from setColumn, then loads the first rows
 * through createTableData. That first load turns on the Block and All radios and queries with an
 * empty parameter map. Each radio listener, the Search toolbar action and refreshView clear the
 * table and call searchData, which picks one of four service queries from the radio state. Widgets
 * live in static fields so the static loaders can reach them, and both loaders hide status columns
 * whose cells are all "0".
 */
package com.evratia.tos.pno.tlc.view;

import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonInsertAreaHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.dto.tlc.control.STSYardJobOrderSummaryControl;
import com.evratia.tos.dto.tlc.model.STSYardJobOrderSummaryDomain;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.ViewPart;

public class STSYardJobOrderSummaryView extends ViewPart{

	/**
	 * Block versus block/bay radio pair. searchData reads these to choose between the Block* and
	 * Bay* service queries.
	 */
	private static Button blockButton;
	private static Button blockbayButton;
	private static Button allButton;
	/**
	 * All versus Y/T Fetching radio pair. This is the second half of the query choice in
	 * searchData.
	 */
	private static Button ytFetchingButton;
	/**
	 * Free-text block name. searchData upper-cases it and looks it up in YardCache to get the
	 * block index parameter.
	 */
	private static Text blockText;
	
	/**
	 * Static so the static createTableData and searchData can reach them. Every instance of the
	 * view therefore shares these references.
	 */
	private static TableViewer      stsYardJobOrderSummaryTableViewer;
    private static Table  stsYardJobOrderSummaryTable;
    /**
     * Built by createActions, which must run before initializeToolBar adds it to the toolbar.
     */
    private Action          searchAction;
    /**
     * Holds the 26 headers filled by setColumn. Index 0 is the location column and indexes 1 to 25
     * match the status getters written by the loaders.
     */
    private String[]        column;
    
    public static final String ID = "com.evratia.tos.pno.tlc.view.STSYardJobOrderSummaryView";
	private final static Logger log = Logger.getLogger(YardJobOrderSummaryView.class);
    
	/**
	 * Holds both radio groups. It is passed to CommonInsertAreaHandler.initializeInsertArea after
	 * a Search or refresh.
	 */
	private Composite composite;
    /**
     * This is a callback that will allow us
     * to create the viewer and initialize it.
     */
    public void createPartControl(Composite parent) {
            // The parent uses a single-column grid, so the filter composite sits above the table
            // that is added to the same parent later.
            GridLayout gridLayout = new GridLayout();
            parent.setLayout(gridLayout);
            
            composite = new Composite(parent, SWT.NULL);
            GridLayout gridLayout_1 = new GridLayout();
            // Two columns: the block group on the left and the All/Y-T group on the right.
            gridLayout_1.numColumns = 2;
            composite.setLayout(gridLayout_1);
            
            Group group = new Group(composite, SWT.NULL);
            GridLayout gridLayout_2 = new GridLayout();
            // The three columns make blockButton plus two empty filler labels fill row one. That
            // pushes blockbayButton, the "Block" label and blockText onto row two.
            gridLayout_2.numColumns = 3;
            group.setLayout(gridLayout_2);
            
            blockButton = new Button(group, SWT.RADIO);
			blockButton.setText("Block");
            new Label(group, SWT.NULL);
            new Label(group, SWT.NULL);
            blockbayButton = new Button(group, SWT.RADIO);
			// The text after "Block/" comes from the configuration short name for the given key,
			// not from a literal.
			blockbayButton.setText("Block/" + ConfigurationFileHandler.getShortName("Y065"));
			
			Label blockLabel = new Label(group, SWT.NULL);
            GridData gd_blockLabel = new GridData();
			blockLabel.setLayoutData(gd_blockLabel);
			blockLabel.setText("Block");
			blockText = new Text(group, SWT.BORDER);
			// The block text field fills and grabs extra horizontal space in its cell, so it
			// widens with the group.
			GridData gd_blockText = new GridData(
					SWT.FILL,
					SWT.CENTER,
					true,
					false);
			blockText.setLayoutData(gd_blockText);

            // A separate group is needed because SWT radios sharing a parent are mutually
            // exclusive. Placing All and Y/T Fetching here keeps their choice independent of the
            // block/bay pair.
            Group group_1 = new Group(composite, SWT.NULL);
            group_1.setLayout(new GridLayout());
            
			allButton = new Button(group_1, SWT.RADIO);
			allButton.setText("All");
			ytFetchingButton = new Button(group_1, SWT.RADIO);
			ytFetchingButton.setText("Y/T Fetching");
	        
	        // Created on parent rather than composite, so the table takes the row below the
	        // filters. FILL/FILL with both grab flags gives it the remaining space.
	        stsYardJobOrderSummaryTableViewer = new TableViewer(parent, SWT.BORDER | SWT.FULL_SELECTION);
	        stsYardJobOrderSummaryTable = stsYardJobOrderSummaryTableViewer.getTable();
	        GridData gdStsYardJobOrderSummaryTable = new GridData(
	        		SWT.FILL,
	        		SWT.FILL,
	        		true,
	        		true);
	        stsYardJobOrderSummaryTable.setLayoutData(gdStsYardJobOrderSummaryTable);
	        
	        // Shared table styling and a copy listener from the common handler.
	        CommonTableHandler.setTableStyle(stsYardJobOrderSummaryTable);
	        CommonTableHandler.addCopyListener(stsYardJobOrderSummaryTable);
	        
	        // Must run before the setGridColumn calls, because they read column by index and would
	        // fail on a null array.
	        setColumn();
	        
	        // The call order fixes each column's index, and the loaders write cells by that index.
	        // Column 0 is 120 wide; columns 1 to 25 start at 50, which is the width searchData
	        // restores for a column that becomes used again.
	        int colIndex = 0;
			CommonTableHandler.setGridColumn(stsYardJobOrderSummaryTable, column[colIndex++], 120, SWT.CENTER, true, true);
			CommonTableHandler.setGridColumn(stsYardJobOrderSummaryTable, column[colIndex++], 50, SWT.CENTER, true, true);
			CommonTableHandler.setGridColumn(stsYardJobOrderSummaryTable, column[colIndex++], 50, SWT.CENTER, true, true);
			CommonTableHandler.setGridColumn(stsYardJobOrderSummaryTable, column[colIndex++], 50, SWT.CENTER, true, true);
			CommonTableHandler.setGridColumn(stsYardJobOrderSummaryTable, column[colIndex++], 50, SWT.CENTER, true, true);
			CommonTableHandler.setGridColumn(stsYardJobOrderSummaryTable, column[colIndex++], 50, SWT.CENTER, true, true);
			CommonTableHandler.setGridColumn(stsYardJobOrderSummaryTable, column[colIndex++], 50, SWT.CENTER, true, true);
			CommonTableHandler.setGridColumn(stsYardJobOrderSummaryTable, column[colIndex++], 50, SWT.RIGHT, true, true);
			CommonTableHandler.setGridColumn(stsYardJobOrderSummaryTable, column[colIndex++], 50, SWT.RIGHT, true, true);
			CommonTableHandler.setGridColumn(stsYardJobOrderSummaryTable, column[colIndex++], 50, SWT.RIGHT, true, true);
			CommonTableHandler.setGridColumn(stsYardJobOrderSummaryTable, column[colIndex++], 50, SWT.RIGHT, true, true);
			CommonTableHandler.setGridColumn(stsYardJobOrderSummaryTable, column[colIndex++], 50, SWT.RIGHT, true, true);
			CommonTableHandler.setGridColumn(stsYardJobOrderSummaryTable, column[colIndex++], 50, SWT.RIGHT, true, true);
			CommonTableHandler.setGridColumn(stsYardJobOrderSummaryTable, column[colIndex++], 50, SWT.CENTER, true, true);
			CommonTableHandler.setGridColumn(stsYardJobOrderSummaryTable, column[colIndex++], 50, SWT.CENTER, true, true);
			CommonTableHandler.setGridColumn(stsYardJobOrderSummaryTable, column[colIndex++], 50, SWT.CENTER, true, true);
			CommonTableHandler.setGridColumn(stsYardJobOrderSummaryTable, column[colIndex++], 50, SWT.CENTER, true, true);
			CommonTableHandler.setGridColumn(stsYardJobOrderSummaryTable, column[colIndex++], 50, SWT.CENTER, true, true);
			CommonTableHandler.setGridColumn(stsYardJobOrderSummaryTable, column[colIndex++], 50, SWT.CENTER, true, true);
			CommonTableHandler.setGridColumn(stsYardJobOrderSummaryTable, column[colIndex++], 50, SWT.RIGHT, true, true);
			CommonTableHandler.setGridColumn(stsYardJobOrderSummaryTable, column[colIndex++], 50, SWT.RIGHT, true, true);
			CommonTableHandler.setGridColumn(stsYardJobOrderSummaryTable, column[colIndex++], 50, SWT.RIGHT, true, true);
			CommonTableHandler.setGridColumn(stsYardJobOrderSummaryTable, column[colIndex++], 50, SWT.RIGHT, true, true);
			CommonTableHandler.setGridColumn(stsYardJobOrderSummaryTable, column[colIndex++], 50, SWT.RIGHT, true, true);
			CommonTableHandler.setGridColumn(stsYardJobOrderSummaryTable, column[colIndex++], 50, SWT.RIGHT, true, true);
			CommonTableHandler.setGridColumn(stsYardJobOrderSummaryTable, column[colIndex++], 50, SWT.RIGHT, true, true);
			
			// Sorting is attached only after all 26 columns exist.
			CommonTableHandler.tableSorting(stsYardJobOrderSummaryTable);
			
			// The initial load also sets the default radio selections, so later searchData calls
			// start from Block + All. The actions and listeners are wired only after this load.
			createTableData();
	        createActions();
	        initializeToolBar();
	        initializeMenu(); 
	        
	        // Each radio listener empties the table before reloading, because searchData only
	        // appends rows.
	        blockButton.addSelectionListener(new SelectionAdapter()
	        {
				public void widgetSelected(SelectionEvent e)
				{
					stsYardJobOrderSummaryTable.removeAll();
					searchData();
				}
			});
	        
	        blockbayButton.addSelectionListener(new SelectionAdapter()
	        {
				public void widgetSelected(SelectionEvent e)
				{
					stsYardJobOrderSummaryTable.removeAll();
					searchData();
				}
			});
	        
	        allButton.addSelectionListener(new SelectionAdapter()
	        {
				public void widgetSelected(SelectionEvent e)
				{
					stsYardJobOrderSummaryTable.removeAll();
					searchData();
				}
			});
	        
	        ytFetchingButton.addSelectionListener(new SelectionAdapter()
	        {
				public void widgetSelected(SelectionEvent e)
				{
					stsYardJobOrderSummaryTable.removeAll();
					searchData();
				}
			});
	}

	/**
	 * The Search action clears the table, reruns searchData with the current filters, then resets
	 * the insert area held in composite. It uses icon index 1 from the common icon handler.
	 */
	private void createActions() {
		// Create the Search action
		searchAction = new Action("Search") {
			public void run() {
				stsYardJobOrderSummaryTable.removeAll();
				searchData();
				CommonInsertAreaHandler.initializeInsertArea(composite);
			}
		};
		
		CommonIconHandler.setActionIcon(searchAction, 1);
	}

	 /**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {
		IToolBarManager toolbarManager = getViewSite().getActionBars()
				.getToolBarManager();
		toolbarManager.add(searchAction);
	}

	 /**
	 * Initialize the menu.
	 */
	private void initializeMenu() {
		// Fetches the view's menu manager but adds nothing to it, so the view has no pull-down
		// menu entries.
		@SuppressWarnings("unused")
		IMenuManager menuManager = getViewSite().getActionBars()
				.getMenuManager();
	}

	/**
	 * No control is given focus explicitly.
	 */
	@Override
	public void setFocus() {}

	/**
	 * Fills the 26 headers in table order. The first comes from the title domain configuration for
	 * the given key and the rest are literals. Adding a status column means growing this array,
	 * adding a setGridColumn call and writing the new index in both loaders.
	 */
	private void setColumn(){
		int index = 0;
		column = new String[26];
		column[index++] =  ConfigurationFileHandler.getInstance().getTitleDomain("C027").getShortName();
		column[index++] = "QC14";
		column[index++] = "QC15";
		column[index++] = "QC16";
		column[index++] = "QC21";
		column[index++] = "QC22";
		column[index++] = "QC23";
		column[index++] = "QC24";
		column[index++] = "QC31";
		column[index++] = "QC32";
		column[index++] = "QC33";
		column[index++] = "QC34";
		column[index++] = "QC41";
		column[index++] = "QC42";
		column[index++] = "QC43";
		column[index++] = "QC44";
		column[index++] = "QC51";
		column[index++] = "QC52";
		column[index++] = "QC53";
		column[index++] = "QC71";
		column[index++] = "QC72";
		column[index++] = "QC73";
		column[index++] = "QC74";
		column[index++] = "QC81";
		column[index++] = "QC82";
		column[index++] = "QC83";
	}
	
	/**
	 * Initial load, run once from createPartControl. It looks up the service bean from the
	 * application context on every call, forces Block and All on, and asks for the block/all list
	 * with an empty map, so no blockIndex key is sent. Any exception is logged, and rows already
	 * added stay in the table.
	 */
	private static void createTableData(){
		STSYardJobOrderSummaryControl stsYardJobOrderSummaryService = null;
		ArrayList<STSYardJobOrderSummaryDomain> stsYardJobOrderSummaryList = null;
		TableItem tbItem = null;
		int stsYardJobOrderSummaryListSize = 0;
		
		try{
			stsYardJobOrderSummaryService = (STSYardJobOrderSummaryControl) ContextFactory.getInstance().ctx.getBean("stsYardJobOrderSummaryService");
			blockButton.setSelection(true);
			allButton.setSelection(true);
			stsYardJobOrderSummaryList = stsYardJobOrderSummaryService.getListSTSYardJobOrderSummaryBlockAll(new HashMap<String, String>());
			// A null list is treated as empty, so the loop is skipped.
			stsYardJobOrderSummaryListSize = stsYardJobOrderSummaryList != null ? stsYardJobOrderSummaryList.size() : 0;
			
			// One counter per status column, counting rows whose value is not "0".
			int getSts101 = 0;
			int getSts102 = 0;
			int getSts103 = 0;
			int getSts104 = 0;
			int getSts105 = 0;
			int getSts106 = 0;
			int getSts107 = 0;
			int getSts108 = 0;
			int getSts109 = 0;
			int getSts110 = 0;
			int getSts111 = 0;
			int getSts112 = 0;
			int getSts113 = 0;
			int getSts114 = 0;
			int getSts115 = 0;
			int getSts116 = 0;
			int getSts117 = 0;
			int getSts118 = 0;
			int getSts119 = 0;
			int getSts120 = 0;
			int getSts121 = 0;
			int getSts122 = 0;
			int getSts123 = 0;
			int getSts124 = 0;
			int getSts125 = 0;
			
			// For each row, a cell is written per column, and the matching counter is bumped when
			// the raw getter value is not "0". Because "0".equals(null) is false, a null value
			// counts as used here even though its cell shows the fixNullString result. Example:
			// three rows with sts101 values "0", "2" and "0" leave getSts101 at 1, so column 1
			// stays visible.
			for(int i=0;i<stsYardJobOrderSummaryListSize;i++){
				tbItem = new TableItem(stsYardJobOrderSummaryTable, SWT.CENTER);
				tbItem.setText(0, NullChecker.fixNullString(stsYardJobOrderSummaryList.get(i).getLocation()));
				tbItem.setText(1, NullChecker.fixNullString(stsYardJobOrderSummaryList.get(i).getSts101()));
				if(!"0".equals(stsYardJobOrderSummaryList.get(i).getSts101())) getSts101=getSts101+1;
				tbItem.setText(2, NullChecker.fixNullString(stsYardJobOrderSummaryList.get(i).getSts102()));
				if(!"0".equals(stsYardJobOrderSummaryList.get(i).getSts102())) getSts102=getSts102+1;
				tbItem.setText(3, NullChecker.fixNullString(stsYardJobOrderSummaryList.get(i).getSts103()));
				if(!"0".equals(stsYardJobOrderSummaryList.get(i).getSts103())) getSts103=getSts103+1;
				tbItem.setText(4, NullChecker.fixNullString(stsYardJobOrderSummaryList.get(i).getSts104()));
				if(!"0".equals(stsYardJobOrderSummaryList.get(i).getSts104())) getSts104=getSts104+1;
				tbItem.setText(5, NullChecker.fixNullString(stsYardJobOrderSummaryList.get(i).getSts105()));
				if(!"0".equals(stsYardJobOrderSummaryList.get(i).getSts105())) getSts105=getSts105+1;
				tbItem.setText(6, NullChecker.fixNullString(stsYardJobOrderSummaryList.get(i).getSts106()));
				if(!"0".equals(stsYardJobOrderSummaryList.get(i).getSts106())) getSts106=getSts106+1;
				tbItem.setText(7, NullChecker.fixNullString(stsYardJobOrderSummaryList.get(i).getSts107()));
				if(!"0".equals(stsYardJobOrderSummaryList.get(i).getSts107())) getSts107=getSts107+1;
				tbItem.setText(8, NullChecker.fixNullString(stsYardJobOrderSummaryList.get(i).getSts108()));
				if(!"0".equals(stsYardJobOrderSummaryList.get(i).getSts108())) getSts108=getSts108+1;
				tbItem.setText(9, NullChecker.fixNullString(stsYardJobOrderSummaryList.get(i).getSts109()));
				if(!"0".equals(stsYardJobOrderSummaryList.get(i).getSts109())) getSts109=getSts109+1;
				tbItem.setText(10, NullChecker.fixNullString(stsYardJobOrderSummaryList.get(i).getSts110()));
				if(!"0".equals(stsYardJobOrderSummaryList.get(i).getSts110())) getSts110=getSts110+1;
				tbItem.setText(11, NullChecker.fixNullString(stsYardJobOrderSummaryList.get(i).getSts111()));
				if(!"0".equals(stsYardJobOrderSummaryList.get(i).getSts111())) getSts111=getSts111+1;
				tbItem.setText(12, NullChecker.fixNullString(stsYardJobOrderSummaryList.get(i).getSts112()));
				if(!"0".equals(stsYardJobOrderSummaryList.get(i).getSts112())) getSts112=getSts112+1;
				tbItem.setText(13, NullChecker.fixNullString(stsYardJobOrderSummaryList.get(i).getSts113()));
				if(!"0".equals(stsYardJobOrderSummaryList.get(i).getSts113())) getSts113=getSts113+1;
				tbItem.setText(14, NullChecker.fixNullString(stsYardJobOrderSummaryList.get(i).getSts114()));
				if(!"0".equals(stsYardJobOrderSummaryList.get(i).getSts114())) getSts114=getSts114+1;
				tbItem.setText(15, NullChecker.fixNullString(stsYardJobOrderSummaryList.get(i).getSts115()));
				if(!"0".equals(stsYardJobOrderSummaryList.get(i).getSts115())) getSts115=getSts115+1;
				tbItem.setText(16, NullChecker.fixNullString(stsYardJobOrderSummaryList.get(i).getSts116()));
				if(!"0".equals(stsYardJobOrderSummaryList.get(i).getSts116())) getSts116=getSts116+1;
				tbItem.setText(17, NullChecker.fixNullString(stsYardJobOrderSummaryList.get(i).getSts117()));
				if(!"0".equals(stsYardJobOrderSummaryList.get(i).getSts117())) getSts117=getSts117+1;
				tbItem.setText(18, NullChecker.fixNullString(stsYardJobOrderSummaryList.get(i).getSts118()));
				if(!"0".equals(stsYardJobOrderSummaryList.get(i).getSts118())) getSts118=getSts118+1;
				tbItem.setText(19, NullChecker.fixNullString(stsYardJobOrderSummaryList.get(i).getSts119()));
				if(!"0".equals(stsYardJobOrderSummaryList.get(i).getSts119())) getSts119=getSts119+1;
				tbItem.setText(20, NullChecker.fixNullString(stsYardJobOrderSummaryList.get(i).getSts120()));
				if(!"0".equals(stsYardJobOrderSummaryList.get(i).getSts120())) getSts120=getSts120+1;
				tbItem.setText(21, NullChecker.fixNullString(stsYardJobOrderSummaryList.get(i).getSts121()));
				if(!"0".equals(stsYardJobOrderSummaryList.get(i).getSts121())) getSts121=getSts121+1;
				tbItem.setText(22, NullChecker.fixNullString(stsYardJobOrderSummaryList.get(i).getSts122()));
				if(!"0".equals(stsYardJobOrderSummaryList.get(i).getSts122())) getSts122=getSts122+1;
				tbItem.setText(23, NullChecker.fixNullString(stsYardJobOrderSummaryList.get(i).getSts123()));
				if(!"0".equals(stsYardJobOrderSummaryList.get(i).getSts123())) getSts123=getSts123+1;
				tbItem.setText(24, NullChecker.fixNullString(stsYardJobOrderSummaryList.get(i).getSts124()));
				if(!"0".equals(stsYardJobOrderSummaryList.get(i).getSts124())) getSts124=getSts124+1;
				tbItem.setText(25, NullChecker.fixNullString(stsYardJobOrderSummaryList.get(i).getSts125()));
				if(!"0".equals(stsYardJobOrderSummaryList.get(i).getSts125())) getSts125=getSts125+1;
			}
			
			// A zero counter narrows its column to width 0, which hides it. Nothing here widens a
			// column again; on an empty list all 25 status columns end hidden and only the
			// location column shows.
			if(getSts101==0) stsYardJobOrderSummaryTable.getColumn(1).setWidth(0);
			if(getSts102==0) stsYardJobOrderSummaryTable.getColumn(2).setWidth(0);
			if(getSts103==0) stsYardJobOrderSummaryTable.getColumn(3).setWidth(0);
			if(getSts104==0) stsYardJobOrderSummaryTable.getColumn(4).setWidth(0);
			if(getSts105==0) stsYardJobOrderSummaryTable.getColumn(5).setWidth(0);
			if(getSts106==0) stsYardJobOrderSummaryTable.getColumn(6).setWidth(0);
			if(getSts107==0) stsYardJobOrderSummaryTable.getColumn(7).setWidth(0);
			if(getSts108==0) stsYardJobOrderSummaryTable.getColumn(8).setWidth(0);
			if(getSts109==0) stsYardJobOrderSummaryTable.getColumn(9).setWidth(0);
			if(getSts110==0) stsYardJobOrderSummaryTable.getColumn(10).setWidth(0);
			if(getSts111==0) stsYardJobOrderSummaryTable.getColumn(11).setWidth(0);
			if(getSts112==0) stsYardJobOrderSummaryTable.getColumn(12).setWidth(0);
			if(getSts113==0) stsYardJobOrderSummaryTable.getColumn(13).setWidth(0);
			if(getSts114==0) stsYardJobOrderSummaryTable.getColumn(14).setWidth(0);
			if(getSts115==0) stsYardJobOrderSummaryTable.getColumn(15).setWidth(0);
			if(getSts116==0) stsYardJobOrderSummaryTable.getColumn(16).setWidth(0);
			if(getSts117==0) stsYardJobOrderSummaryTable.getColumn(17).setWidth(0);
			if(getSts118==0) stsYardJobOrderSummaryTable.getColumn(18).setWidth(0);
			if(getSts119==0) stsYardJobOrderSummaryTable.getColumn(19).setWidth(0);
			if(getSts120==0) stsYardJobOrderSummaryTable.getColumn(20).setWidth(0);
			if(getSts121==0) stsYardJobOrderSummaryTable.getColumn(21).setWidth(0);
			if(getSts122==0) stsYardJobOrderSummaryTable.getColumn(22).setWidth(0);
			if(getSts123==0) stsYardJobOrderSummaryTable.getColumn(23).setWidth(0);
			if(getSts124==0) stsYardJobOrderSummaryTable.getColumn(24).setWidth(0);
			if(getSts125==0) stsYardJobOrderSummaryTable.getColumn(25).setWidth(0);
			
		} catch (Exception e) {
			log.error(e);
		}
	}
	
	/**
	 * Reloads rows for the current filters and appends them to the table. Callers clear it first.
	 * The service bean is looked up again on each call, and any exception is logged with whatever
	 * rows were already added left in place.
	 */
	private static void searchData(){
		STSYardJobOrderSummaryControl stsYardJobOrderSummaryService = null;
		ArrayList<STSYardJobOrderSummaryDomain> stsYardJobOrderSummaryList = null;
		TableItem tbItem = null;
		int stsYardJobOrderSummaryListSize = 0;
		
		try{
			// blockIndex is always sent. When the upper-cased text matches no block in YardCache,
			// it is sent as an empty string; otherwise it carries that block's index number.
			// Example: typing "a1" looks up "A1".
			HashMap<String, String> param = new HashMap<String, String>();
			if(YardCache.getYardMap().getBlockByName(NullChecker.fixNullString(blockText.getText()).toUpperCase())==null){
				param.put("blockIndex", "");
			}
			else{
				param.put("blockIndex", YardCache.getYardMap().getBlockByName(NullChecker.fixNullString(blockText.getText()).toUpperCase()).getBlckIdxNo());
			}
			
			
			// Picks one of four queries from the two radio pairs. Block+All gives BlockAll,
			// Block+Y/T gives BlockYTFetching, Block/bay+All gives BayAll, and Block/bay+Y/T gives
			// BayYTFetching. If either pair has nothing selected, the list stays null.
			stsYardJobOrderSummaryService = (STSYardJobOrderSummaryControl) ContextFactory.getInstance().ctx.getBean("stsYardJobOrderSummaryService");
			
			if(blockButton.getSelection()){
				if(allButton.getSelection()){
					blockText.getText().toUpperCase();
					stsYardJobOrderSummaryList = stsYardJobOrderSummaryService.getListSTSYardJobOrderSummaryBlockAll(param);
				}else if(ytFetchingButton.getSelection()){
					blockText.getText().toUpperCase();
					stsYardJobOrderSummaryList = stsYardJobOrderSummaryService.getListSTSYardJobOrderSummaryBlockYTFetching(param);
				}
			}else if(blockbayButton.getSelection()){
				if(allButton.getSelection()){
					blockText.getText().toUpperCase();
					stsYardJobOrderSummaryList = stsYardJobOrderSummaryService.getListSTSYardJobOrderSummaryBayAll(param);
				}else if(ytFetchingButton.getSelection()){
					blockText.getText().toUpperCase();
					stsYardJobOrderSummaryList = stsYardJobOrderSummaryService.getListSTSYardJobOrderSummaryBayYTFetching(param);
				}
			}
			
			// A null list, including the no-selection case above, yields zero rows.
			stsYardJobOrderSummaryListSize = stsYardJobOrderSummaryList != null ? stsYardJobOrderSummaryList.size() : 0;
			
			// Cells are written by column index in the same order as setColumn, so the getters and
			// headers must stay aligned.
			for(int i=0;i<stsYardJobOrderSummaryListSize;i++){
				tbItem = new TableItem(stsYardJobOrderSummaryTable, SWT.CENTER);
				tbItem.setText(0, NullChecker.fixNullString(stsYardJobOrderSummaryList.get(i).getLocation()));
				tbItem.setText(1, NullChecker.fixNullString(stsYardJobOrderSummaryList.get(i).getSts101()));
				tbItem.setText(2, NullChecker.fixNullString(stsYardJobOrderSummaryList.get(i).getSts102()));
				tbItem.setText(3, NullChecker.fixNullString(stsYardJobOrderSummaryList.get(i).getSts103()));
				tbItem.setText(4, NullChecker.fixNullString(stsYardJobOrderSummaryList.get(i).getSts104()));
				tbItem.setText(5, NullChecker.fixNullString(stsYardJobOrderSummaryList.get(i).getSts105()));
				tbItem.setText(6, NullChecker.fixNullString(stsYardJobOrderSummaryList.get(i).getSts106()));
				tbItem.setText(7, NullChecker.fixNullString(stsYardJobOrderSummaryList.get(i).getSts107()));
				tbItem.setText(8, NullChecker.fixNullString(stsYardJobOrderSummaryList.get(i).getSts108()));
				tbItem.setText(9, NullChecker.fixNullString(stsYardJobOrderSummaryList.get(i).getSts109()));
				tbItem.setText(10, NullChecker.fixNullString(stsYardJobOrderSummaryList.get(i).getSts110()));
				tbItem.setText(11, NullChecker.fixNullString(stsYardJobOrderSummaryList.get(i).getSts111()));
				tbItem.setText(12, NullChecker.fixNullString(stsYardJobOrderSummaryList.get(i).getSts112()));
				tbItem.setText(13, NullChecker.fixNullString(stsYardJobOrderSummaryList.get(i).getSts113()));
				tbItem.setText(14, NullChecker.fixNullString(stsYardJobOrderSummaryList.get(i).getSts114()));
				tbItem.setText(15, NullChecker.fixNullString(stsYardJobOrderSummaryList.get(i).getSts115()));
				tbItem.setText(16, NullChecker.fixNullString(stsYardJobOrderSummaryList.get(i).getSts116()));
				tbItem.setText(17, NullChecker.fixNullString(stsYardJobOrderSummaryList.get(i).getSts117()));
				tbItem.setText(18, NullChecker.fixNullString(stsYardJobOrderSummaryList.get(i).getSts118()));
				tbItem.setText(19, NullChecker.fixNullString(stsYardJobOrderSummaryList.get(i).getSts119()));
				tbItem.setText(20, NullChecker.fixNullString(stsYardJobOrderSummaryList.get(i).getSts120()));
				tbItem.setText(21, NullChecker.fixNullString(stsYardJobOrderSummaryList.get(i).getSts121()));
				tbItem.setText(22, NullChecker.fixNullString(stsYardJobOrderSummaryList.get(i).getSts122()));
				tbItem.setText(23, NullChecker.fixNullString(stsYardJobOrderSummaryList.get(i).getSts123()));
				tbItem.setText(24, NullChecker.fixNullString(stsYardJobOrderSummaryList.get(i).getSts124()));
				tbItem.setText(25, NullChecker.fixNullString(stsYardJobOrderSummaryList.get(i).getSts125()));
			}
			
			// Status column widths follow the current rows: a column with no value other than "0"
			// is hidden, and a hidden column that now carries a value is shown again.
			for(int c=1;c<=25;c++){
				// Unlike createTableData, this check reads the displayed cell text after
				// fixNullString, not the raw getter value.
				boolean used = false;
				for(TableItem item : stsYardJobOrderSummaryTable.getItems()){
					if(!"0".equals(item.getText(c))) used = true;
				}
				// A used column that is still visible keeps its current width, so a user resize
				// survives. Only a hidden one is reset to 50. Example: column 3 was hidden by the
				// first load and a new row shows "4" there, so its width goes from 0 to 50. With
				// no rows, every status column is hidden.
				if(!used) stsYardJobOrderSummaryTable.getColumn(c).setWidth(0);
				else if(stsYardJobOrderSummaryTable.getColumn(c).getWidth()==0) stsYardJobOrderSummaryTable.getColumn(c).setWidth(50);
			}
		} catch (Exception e) {
			log.error(e);
		}
	}
	
	/**
	 * Public reload entry for other code. It does the same as the Search action: clear the table,
	 * reload with the current filters and reset the insert area.
	 */
	public void refreshView() {
		stsYardJobOrderSummaryTable.removeAll();
		searchData();
		CommonInsertAreaHandler.initializeInsertArea(composite);
	}
}
