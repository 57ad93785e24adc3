/*
 * Shows a modal dialog where the user picks a yard block, loads that block's job orders into a
 * checkable table and moves the checked jobs to other machines. setBlockCombo fills the block
 * combo once. setTableData is the single loader: the Search button, the combo, the filter buttons
 * and the end of both re-allocation runs all call it, and each load also rebuilds one filter check
 * button per distinct value in column 0. The filter listener reloads through setTableData and then
 * drops rows, so each filter starts from fresh service data. reAllocation and reAllocationAuto
 * read the checked rows back out of the table cells by column index, ask the allocator service for
 * a new machine, send an update for each changed job and reload. The column order set in
 * createTableColumn and filled in setTableItem is the contract those readers depend on.
 */
package com.evratia.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.dto.tlc.control.YardJobOrderSummaryControl;
import com.evratia.tos.dto.tlc.model.YardJobOrderSummaryDomain;
import com.evratia.tos.dto.yard.control.AlgorYardPlanAllocatorControl;
import com.evratia.tos.dto.yard.model.Loc;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.dto.yard.model.YardMapDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.ui.core.IConfigCache;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.util.NullChecker;
import com.evratia.util.log.LogWriter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

/**
 * SWT dialog whose widgets are built in createContents and kept in the fields below, where the
 * listeners and loaders share them. The service calls run from listeners, so they run on the UI
 * thread inside open()'s event loop.
 */
public class ReAllocationMachineDialog extends Dialog {	
	protected Object result;
	/**
	 * Window built in createContents; open() loops until it is disposed.
	 */
	protected Shell shell;	
	/**
	 * Wraps mchnTable; only its Table is used, and no content provider or input is set on the
	 * viewer.
	 */
	private TableViewer tableViewer;
	/**
	 * Job order table with ten columns and a check box on each row; the re-allocation methods read
	 * its cell texts back by index.
	 */
	private Table mchnTable;
	/**
	 * Read-only block list. Each item's data is stored under the block name and holds that block's
	 * index number; setTableData and both re-allocation methods look it up with the combo's
	 * current text.
	 */
	private Combo cmbBlock;
	/**
	 * Mirrors the row check boxes: ticking it checks or clears every row, and checkboxControl
	 * turns it on only when every row is checked.
	 */
	private Button btnSelectAll;	
	/**
	 * Last filter button created by setTableData; the listeners work through btnEqs instead.
	 */
	private Button btnEq;
	/**
	 * Filter buttons in the same sorted order as the distinct column 0 values. The array is
	 * replaced on every load and assigned before any filter button exists, so listenerFilter never
	 * finds it null.
	 */
	private Button btnEqs[];
	/**
	 * Filter row container; its children are disposed and recreated on each load.
	 */
	private Composite compEQ;	
	
	/**
	 * Looked up when the dialog object is constructed. The next field's initializer reads it, and
	 * field initializers run in source order, so these two lines must stay in this order.
	 */
	private IConfigCache configCache = OpusUIServiceFinder.getService(IConfigCache.class);
	/**
	 * Read once per dialog object, so a configuration change made after construction is not seen;
	 * it decides whether the Re-Allocate(Auto) button is shown.
	 */
	boolean isAllowMachineApproach = configCache.getBoolean("ALLOW_MACHINE_APPROACH_DIRECTION");

	
	/*********************************************************************************
	 * <<< Constructor >>>
	 *********************************************************************************/			
	public ReAllocationMachineDialog(Shell parent, int style) {
		// The style goes to the SWT Dialog only; the shell built later uses its own fixed style
		// instead.
		super(parent, style);		
	}
	
	public ReAllocationMachineDialog(Shell parent) {
		// Style 0 passes no extra style bits.
		this(parent, 0);
	}	

	
	/*********************************************************************************
	 * <<< Method >>>
	 *********************************************************************************/			
	public Object open() {
		// The widgets must exist before the shell opens; layout() then places them inside the
		// fixed-size shell.
		createContents();
		shell.open();
		shell.layout(); 
		Display display = getParent().getDisplay();
		// Standard SWT modal loop: open() does not return until the shell is disposed, for example
		// through the title bar close box.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}
		return result;
	}	


	protected void createContents() {
		// DIALOG_TRIM gives a title bar, close box and border but no resize handle, so the fixed
		// 610 x 460 size set below stays as it is.
		shell = new Shell(getParent(), SWT.DIALOG_TRIM);		
    	
    	GridLayout gridLayout = new GridLayout();
		shell.setLayout(gridLayout);    	
    	shell.setImage(ResourceManager.getPluginImage("icons/yard/icon_block3.png"));
    	shell.setSize(610, 460);
    	shell.setText("Equipment Re-Allocation");  	
    	
    	Composite compParent = new Composite(shell, SWT.BORDER); 
    	GridLayoutFactory.fillDefaults().applyTo(compParent);   
    	
    	/* Search Area */
    	{
	    	Composite compSearch = new Composite(compParent, SWT.BORDER);  
	    	// Six columns, one for each control added below, so the whole search bar sits on a
	    	// single row.
	    	GridLayoutFactory.swtDefaults().numColumns(6).applyTo(compSearch);
	    	GridDataFactory.swtDefaults().hint(580, 35).applyTo(compSearch);
	    	
	    	{
	    		btnSelectAll = new Button(compSearch, SWT.CHECK);
	    		btnSelectAll.setText("Select All"); 
		    	GridDataFactory.fillDefaults().grab(false, false).applyTo(btnSelectAll);   
		    	btnSelectAll.addSelectionListener(listenerSelectAll); 
	    	} 	    	
	    	
	    	{
	    		Label blockLabel = new Label(compSearch, SWT.RIGHT);
		    	blockLabel.setText("Block ");  		    	
		    	GridDataFactory.swtDefaults().grab(false, true).applyTo(blockLabel);
	    	}
	    	
	    	{
	    		// READ_ONLY limits the text to the listed names, which setBlockCombo also uses as
	    		// the data keys.
	    		cmbBlock = new Combo(compSearch, SWT.READ_ONLY | SWT.LEFT);
		    	GridDataFactory.swtDefaults().grab(false, false).applyTo(cmbBlock);  
		    	cmbBlock.addSelectionListener(listenerBlockCombo);	    	
	    	}	    	
	    	
	    	{
	    		Button btnSearch = new Button(compSearch, SWT.NONE);
		    	btnSearch.setText("Search"); 
		    	GridDataFactory.fillDefaults().grab(false, false).applyTo(btnSearch);	
		    	btnSearch.addSelectionListener(listenerSearch);  
	    	}
	    	
	    	{
	    		Button btnAllocate = new Button(compSearch, SWT.NONE);   
		    	CommonIconHandler.setButtonIcon("Re-Allocate", btnAllocate, "icons/yard/icon_block3.png");
		    	GridDataFactory.fillDefaults().grab(false, false).applyTo(btnAllocate);
		    	btnAllocate.addSelectionListener(listener);
	    	}
	    	
	    	{
	    		Button btnAllocateAuto = new Button(compSearch, SWT.NONE);	    		
		    	GridDataFactory.fillDefaults().grab(false, false).applyTo(btnAllocateAuto);	    		
	    		CommonIconHandler.setButtonIcon("Re-Allocate(Auto)", btnAllocateAuto, "icons/yard/icon_block3.png");
	    		btnAllocateAuto.addSelectionListener(listenerReAllocationAuto);
	    		
	    		btnAllocateAuto.setBackground(SWTResourceManager.getColor(3));
	    		
	    		// The button is hidden, not removed: no exclude flag is set, so the GridLayout
	    		// still reserves its cell.
	    		if(isAllowMachineApproach){
					btnAllocateAuto.setVisible(true);
				}else{
					btnAllocateAuto.setVisible(false);
				}	    		
	    	}	    	
    	}
    	
    	
    	/* Equipment Area */
    	{        	
        	// Holds only the Filter label at first; setTableData disposes these children and
        	// refills the row with check buttons after each load.
        	compEQ = new Composite(compParent, SWT.BORDER);
        	GridLayoutFactory.swtDefaults().numColumns(1).applyTo(compEQ);
        	GridDataFactory.swtDefaults().hint(580, 30).applyTo(compEQ);
        	
    		Label eqLabel = new Label(compEQ, SWT.LEFT);
    		eqLabel.setText("Filter : ");
    		GridDataFactory.swtDefaults().grab(false, true).applyTo(eqLabel);   	
    	}
    	
    	/* Table Area */
    	{
    		Composite compTable = new Composite(compParent, SWT.BORDER);
			GridLayoutFactory.swtDefaults().applyTo(compTable);

	    	// SWT.CHECK gives every row its own check box. These boxes, not the row selection,
	    	// mark which jobs the re-allocation methods process.
	    	tableViewer = new TableViewer(compTable, SWT.CHECK | SWT.BORDER | SWT.FULL_SELECTION | SWT.V_SCROLL);
	    	mchnTable = tableViewer.getTable();  
	    	CommonTableHandler.setTableStyle(mchnTable);
	    	CommonTableHandler.addCopyListener(mchnTable);
	    	GridDataFactory.swtDefaults().hint(550, 300).applyTo(mchnTable);
	    	// The mouse-up handling keeps Select All in step when a single row box is clicked.
	    	mchnTable.addMouseListener(listenerCheckBox); 

	    	this.createTableColumn();	    	
	    }	 
    	
    	// Runs after the table exists. Combo.select does not fire a selection event, so the table
    	// stays empty until the user presses Search or picks a block.
    	this.setBlockCombo();
	}
	

	/**
	 * Fills the block combo from the cached yard map, ordered by block name through a TreeMap.
	 * Blocks that share a name collapse to the last one in the list. Example: blocks named B2, A1,
	 * B1 appear as A1, B1, B2. With no blocks the combo stays empty and select(0) is ignored.
	 */
	private void setBlockCombo() {
		YardMapDomain mapDomain = YardCache.getYardMap();
		List<YardBlockDomain> blocks = mapDomain.getBlockList();
		
		TreeMap<String, YardBlockDomain> sortedMap = new TreeMap<String, YardBlockDomain>();
		if (blocks != null && blocks.size() != 0) {
			for (YardBlockDomain blockDomain: blocks) {
				sortedMap.put(blockDomain.getBlckNm(), blockDomain);
			}			
		}
		
		//sorted map 
		Iterator<String> iter = sortedMap.keySet().iterator();
		while(iter.hasNext()) {
			String key = iter.next();
			YardBlockDomain blockDomain = sortedMap.get(key);
		
			cmbBlock.add(blockDomain.getBlckNm());  
			// The index number is stored as keyed data under the visible name, so
			// getData(getText()) later returns the index of the block on screen.
			cmbBlock.setData(blockDomain.getBlckNm(), blockDomain.getBlckIdxNo());
		}

		cmbBlock.select(0);		
	}

	
	/**
	 * Checks or clears every row to match the box. With an empty table it forces the box back off,
	 * because there is nothing to select.
	 */
	private SelectionListener listenerSelectAll = new SelectionListener() {		
		@Override
		public void widgetSelected(SelectionEvent event) {			
			int itemCount = mchnTable.getItemCount();
			
			if(itemCount > 0){
				if(btnSelectAll.getSelection()) {
					for (int i = 0; i < mchnTable.getItemCount(); i++) {
						mchnTable.getItem(i).setChecked(true);
					}
				} else {
					for (int i = 0; i < mchnTable.getItemCount(); i++) {
						mchnTable.getItem(i).setChecked(false);
					}
				}
			}else{
				btnSelectAll.setSelection(false);
			}
		}

		@Override
		public void widgetDefaultSelected(SelectionEvent event) {
		}
	};

	/**
	 * Only mouseUp does any work. It finds which cell the click hit and treats a click inside a
	 * row but outside every cell as a click on that row's check box.
	 */
	private MouseListener listenerCheckBox = new MouseListener() {		
		@Override
		public void mouseDoubleClick(MouseEvent event) {			
		}
		
		@Override
		public void mouseDown(MouseEvent event) {			
		}
		
		@Override
		public void mouseUp(MouseEvent e) {
			Point point = new Point(e.x, e.y);
			TableItem item = mchnTable.getItem(point);
			// A click below the last row hits no item and changes nothing.
			if (item == null) {
				return;
			}
			int column = -1;
			for (int i = 0; i < mchnTable.getColumnCount(); i++) {
				Rectangle rect = item.getBounds(i);
				if (rect.contains(point)) {
					column = i;
					break;
				}
			}
			// a click outside every column cell hit the check box
			if (column == -1) {
				checkboxControl();
			}
		}	    
	};
	
    /**
     * Counts the checked rows and turns Select All on only when the count equals the row count;
     * with 5 rows and 4 checked the box turns off. Only mouseUp calls this, and only after a row
     * was hit, so the table is never empty here.
     */
    private void checkboxControl(){
		int chkCnt = 0;
		
		for (int index = 0; index < mchnTable.getItemCount(); index++) {
			if (mchnTable.getItem(index).getChecked()) {
				chkCnt++;
			}
		}
		
		if (mchnTable.getItemCount() == chkCnt) {
			btnSelectAll.setSelection(true);
		} else {
			btnSelectAll.setSelection(false);
		}    
    }

	
	/**
	 * Picking a block reloads the table at once; the Search button does the same for the current
	 * block.
	 */
	private SelectionListener listenerBlockCombo = new SelectionListener() {		
		@Override
		public void widgetSelected(SelectionEvent event) {				
			setTableData();
		}

		@Override
		public void widgetDefaultSelected(SelectionEvent event) {
		}		
	};	
	
	
	/**
	 * Collects the text of every ticked filter button, using it as both key and value, and passes
	 * the map to filterEq with a null type, which reloads before filtering.
	 */
	private SelectionListener listenerFilter = new SelectionListener() {		
		@Override
		public void widgetSelected(SelectionEvent event) {						
			int btnSize = btnEqs.length;
			Map<String, String> selectedEqMap = new HashMap<String, String>();
			
			for ( int j = 0; j < btnSize; j++ ) {
				if (btnEqs[j].getSelection()) {	
					selectedEqMap.put(btnEqs[j].getText(), btnEqs[j].getText());
				}
			}
			
			filterEq(selectedEqMap, null);
		}

		@Override
		public void widgetDefaultSelected(SelectionEvent event) {
		}		
	};	
	
	
	/**
	 * A null type reloads the table first, so rows removed by an earlier filter come back before
	 * the new filter is applied; any other type filters the rows already shown.
	 */
	private void filterEq(Map<String, String> selectedEqMap, String type) {
		if (type == null) {
			setTableData();
		}
				
		filterEq(selectedEqMap);
	}	
	
	
	private void filterEq(Map<String, String> selectedEqMap) {
		// Walks backwards so that removing row j does not shift the rows still to be checked.
		// Example: rows Y01, Y02, Y03 in column 0 with only Y02 ticked; j = 2 removes Y03, j = 1
		// keeps Y02, j = 0 removes Y01.
		for (int j = mchnTable.getItemCount() - 1; j >=0; j--) {
			if( !selectedEqMap.containsKey(mchnTable.getItem(j).getText(0)) ){
				mchnTable.remove(j);
			}		
		}
		
		// No ticked button means no filter. The loop above has just removed every row, so the full
		// block list is loaded again.
		if (selectedEqMap.size() == 0) {
			setTableData();
		}
		
		// setTableData has rebuilt the buttons unticked, so the user's ticks are restored by
		// matching the button text.
		int btnSize = btnEqs.length;
		for ( int j = 0; j < btnSize; j++ ) {
			if (selectedEqMap.containsKey(btnEqs[j].getText())) {
				btnEqs[j].setSelection(true);					
			}
		}
	}	
	
	
	/**
	 * Re-Allocate button: the manual run through reAllocation.
	 */
	private SelectionListener listener = new SelectionAdapter() {		
		@Override
		public void widgetSelected(SelectionEvent e) {
			reAllocation();
		}
	};
	
	/**
	 * Re-Allocate(Auto) button, shown only when ALLOW_MACHINE_APPROACH_DIRECTION is on.
	 */
	private SelectionListener listenerReAllocationAuto = new SelectionAdapter() {		
		@Override
		public void widgetSelected(SelectionEvent e) {
			reAllocationAuto();
		}
	};	

	
	private SelectionListener listenerSearch = new SelectionListener() {		
		@Override
		public void widgetSelected(SelectionEvent event) {			
			// Reloads the table for the block shown in the combo.
			setTableData();
		}

		@Override
		public void widgetDefaultSelected(SelectionEvent event) {
		}		
	};
 	

	/**
	 * The column order is the contract for setTableItem and both re-allocation methods: 0 eq, 1
	 * location, 2 job type, 3 job status, 4 container number, 5 point, 6 sequence number, 7 Etw, 8
	 * CntRank, 9 Ytno. Columns 5 to 8 have width 0, so they stay hidden but still carry values
	 * that the updates and the colouring use.
	 */
	private void createTableColumn() {
		CommonTableHandler.setGridColumn(mchnTable, ConfigurationFileHandler.getShortName("T001"), 60, SWT.CENTER, false, true);			
		CommonTableHandler.setGridColumn(mchnTable, ConfigurationFileHandler.getShortName("T041"), 100, SWT.CENTER, false, true);			
		CommonTableHandler.setGridColumn(mchnTable, ConfigurationFileHandler.getShortName("T007"), 60, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(mchnTable, ConfigurationFileHandler.getShortName("T034"), 100, SWT.CENTER, false, true);		
		CommonTableHandler.setGridColumn(mchnTable, ConfigurationFileHandler.getShortName("C001"), 100, SWT.CENTER, false, true);
		
		CommonTableHandler.setGridColumn(mchnTable, ConfigurationFileHandler.getShortName("C001"), 0, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(mchnTable, ConfigurationFileHandler.getShortName("C001"), 0, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(mchnTable, ConfigurationFileHandler.getShortName("C001"), 0, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(mchnTable, ConfigurationFileHandler.getShortName("C001"), 0, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(mchnTable, ConfigurationFileHandler.getShortName("T035"), 120, SWT.CENTER, false, true);
		
		// Sorting is attached after all ten columns exist.
		CommonTableHandler.tableSorting(mchnTable);				
	}
	 	
	
	/**
	 * Loads the job orders for the block in the combo, fills and colours the rows, then rebuilds
	 * the filter buttons from the distinct column 0 values. Any exception is printed and the rest
	 * of the load is skipped.
	 */
	private void setTableData() { 
		try {
			// setItemCount below reuses existing rows, so the old ticks are cleared first; without
			// this a reused row would come back already checked.
			btnSelectAll.setSelection(false);
			for (int index = 0; index < mchnTable.getItemCount(); index++) {
				if (mchnTable.getItem(index).getChecked()) {
					mchnTable.getItem(index).setChecked(false);
    			}
			}
			
			YardJobOrderSummaryControl yardJobOrderSummaryService = null;
			// The service bean is fetched by name from the application context on every load.
			yardJobOrderSummaryService = (YardJobOrderSummaryControl)ContextFactory.getInstance().ctx.getBean("yardJobOrderSummaryService"); 				
			
			
			String blockIndex = "";
			
			// Keyed data that setBlockCombo stored under the block name.
			blockIndex = (String)cmbBlock.getData(cmbBlock.getText());
						
			List<YardJobOrderSummaryDomain> allocationList = yardJobOrderSummaryService.getAllocationList(blockIndex);
			
			TableItem tbItem = null;
			
			List<String> aryLocationYt = new ArrayList<String>(); 
			
			// Resizes the table to the list size by reusing, adding or disposing items, so every
			// row index used below exists before getItem(i) is called.
			mchnTable.setItemCount(allocationList.size());
			int i = 0;
					
			for (YardJobOrderSummaryDomain domain : allocationList) {
				tbItem = mchnTable.getItem(i); 
				// JOB_STATUS = A and CNT_RANK = 1: remember location + ytNo for the red marking
				if(domain.getJobOdrJobStatus().equals("A") && domain.getCntRank().equals("1")){
					
					// Added before setTableItem, so when setColor builds the same location plus
					// Ytno key for this row, it finds the key in the list.
					aryLocationYt.add(domain.getLocation()+NullChecker.fixNullString(domain.getYtno()));
				
				}				
				setTableItem(tbItem, domain, aryLocationYt);
				i++;
			}
			
			// Cleared once all rows are painted; the list serves only this load.
			aryLocationYt.clear();
			
			/** Filter List : START */
			List<String> eqList = new ArrayList<String>();
			
			// Distinct column 0 values, kept in first-seen order until the sort below.
			for ( int j = 0; j < mchnTable.getItemCount(); j ++ ) {
				if ( !eqList.contains( mchnTable.getItem(j).getText(0) ) ) {
					eqList.add( mchnTable.getItem(j).getText(0) );
				}
			}
			
			// Sorted so the buttons appear in ascending text order; for example, rows Y03, Y01,
			// Y03 give buttons Y01 and Y03.
			Collections.sort(eqList);		
						
			// Disposes the old label and buttons. The label is recreated right after, so it stays
			// first in the row.
			Control[] conAry = compEQ.getChildren();	
			for (Control con : conAry) {
				con.dispose();
			}	
			
			// One column for the label plus one per value keeps everything on a single row; with 2
			// values the grid has 3 columns.
			GridLayoutFactory.swtDefaults().numColumns(eqList.size() + 1).applyTo(compEQ); 
			
			Label eqLabel = new Label(compEQ, SWT.LEFT);
    		eqLabel.setText("Filter : ");
    		GridDataFactory.swtDefaults().grab(false, true).applyTo(eqLabel);     		
			
			btnEqs = new Button[eqList.size()];			
			
			int k = 0;			
			
			// Each button gets listenerFilter, and btnEqs keeps the buttons in eqList order.
			for (String stringKey : eqList) {
				btnEq = new Button(compEQ, SWT.CHECK);
        		btnEq.setText(stringKey); 
        		btnEq.addSelectionListener(listenerFilter);  
        		btnEqs[k] = btnEq;   	
        		k++;        		
			}	
			
			
			for (Button btn : btnEqs) {
				GridDataFactory.fillDefaults().grab(false, true).applyTo(btn);	
			}		
						
			// Lays out the newly created children so they are positioned in the row.
			compEQ.layout(); 			
			/** Filter List : END */		
			
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	
	/**
	 * Writes the ten cell texts in createTableColumn's order, with Ytno passed through
	 * NullChecker, then colours the row.
	 */
	private void setTableItem(TableItem tbItem,	YardJobOrderSummaryDomain domain, List<String> aryLocationYt) {
	
		tbItem.setText(0, domain.getEq());
		tbItem.setText(1, domain.getLocation());
		tbItem.setText(2, domain.getJobOdrJobType());		
		tbItem.setText(3, domain.getJobOdrJobStatus());
		tbItem.setText(4, domain.getJobOdrContNo());
		
		tbItem.setText(5, domain.getJobOdrPoint());
		tbItem.setText(6, domain.getJobOdrSeqNo());
		tbItem.setText(7, domain.getJobOdrEtw()); 
		tbItem.setText(8, domain.getCntRank()); 
		tbItem.setText(9, NullChecker.fixNullString(domain.getYtno()));  
		
		
		this.setColor(tbItem, domain.getJobOdrJobStatus(), domain.getCntRank(), 
										 NullChecker.fixNullString(domain.getLocation()), 
										 NullChecker.fixNullString(domain.getYtno()),
										 aryLocationYt);		
	}

	
	/**
	 * Paints the row red when its job status is A, its CntRank is 1, and either its location plus
	 * Ytno key is in aryLocationYt or that list is empty. Every other row gets the default
	 * background and black text, which removes colours left on a reused item.
	 */
	private void setColor(TableItem item, String jobOdrStatus, String cntRank, String location, String ytNo, List<String> aryLocationYt){
		
		if(jobOdrStatus.equals("A") && cntRank.equals("1")){
			
			if(aryLocationYt.size()>0){
				for(int i=0;i<aryLocationYt.size();i++){
					if(aryLocationYt.get(i).equals(NullChecker.fixNullString(location)+NullChecker.fixNullString(ytNo))){
						item.setBackground(ColorConstants.red);
					}
				}	
			}else{
				item.setBackground(ColorConstants.red);
			}
		}else{
			item.setBackground(null);
			item.setForeground(ColorConstants.black);
		}
	}


	/**
	 * Manual re-allocation. After the QN007 confirmation it asks the allocator for a new machine
	 * for each checked row, passing the row's current equipment, and sends an update for each job
	 * whose machine changes. The column texts are copied into parallel lists, so index i refers to
	 * the same row in every list.
	 */
	private void reAllocation() {	
		try {
			boolean isUpdate = false;
			String strUserId = "";
			String allocateArmgc = null;			
			
			isUpdate = MessageHandler.openMessageEvent("QN007");
			
			if (isUpdate) {
				YardBlockDomain blockDomain;
				Loc blockBayLoc;				
				
				strUserId = UserInfoDomain.getInstance().getUserId();
				
				YardJobOrderSummaryControl yardJobOrderSummaryService = (YardJobOrderSummaryControl)ContextFactory.getInstance().ctx.getBean("yardJobOrderSummaryService"); 
				AlgorYardPlanAllocatorControl algorYardPlanAllocatorService = (AlgorYardPlanAllocatorControl)ContextFactory.getInstance().ctx.getBean("algorYardPlanAllocatorService"); 
				
				YardJobOrderSummaryDomain yardJobOrderSummaryDomain;
														
				List<String> selectionArray = new ArrayList<String>();
				List<String> changeArray = new ArrayList<String>();					
				
				List<String> strAryCont = new ArrayList<String>();	
				List<String> strAryPoint = new ArrayList<String>();	
				List<String> strArySeq = new ArrayList<String>();	
				List<String> strAryJobType = new ArrayList<String>();
				List<String> strAryJobStatus = new ArrayList<String>();
				List<String> strAryCntRank = new ArrayList<String>();	
				List<String> strAryLocation = new ArrayList<String>();
				List<String> strAryYtNo = new ArrayList<String>();
				
				ArrayList<String> aryLocationYt = new ArrayList<String>();				
				
				String blockIndex = (String)cmbBlock.getData(cmbBlock.getText());				
				
				YardMapDomain mapDomain = YardCache.getYardMap();			
				blockDomain = mapDomain.getBlock(blockIndex);			
				
				String blockMode = StringUtil.fixNull(blockDomain.getBlckMod());						
				
	    		int tableSize = mchnTable.getItemCount();					
				
				for (int k = 0; k < tableSize; k++) {					
					if (mchnTable.getItem(k).getChecked()) {							
						// The location text from column 1 is converted into a yard location before
						// the allocator call.
						blockBayLoc = YardCache.getYardMap().createLoc2Index(mchnTable.getItem(k).getText(1)); 
						// The allocator is called with "C" and the row's current equipment from
						// column 0.
						allocateArmgc = algorYardPlanAllocatorService.allocateArmgc(blockBayLoc, "C", mchnTable.getItem(k).getText(0));
						
						selectionArray.add(mchnTable.getItem(k).getText(0));
						changeArray.add(NullChecker.fixNullString(allocateArmgc));																	
						
						strAryCont.add(mchnTable.getItem(k).getText(4));
						strAryPoint.add(mchnTable.getItem(k).getText(5));
						strArySeq.add(mchnTable.getItem(k).getText(6));
						strAryJobType.add(mchnTable.getItem(k).getText(2));
						strAryJobStatus.add(mchnTable.getItem(k).getText(3));
						strAryCntRank.add(mchnTable.getItem(k).getText(8));
						strAryLocation.add(mchnTable.getItem(k).getText(1));
						strAryYtNo.add(NullChecker.fixNullString(mchnTable.getItem(k).getText(9)));					
					}
					allocateArmgc = null;
				}
				
				int selectionArraySize = selectionArray.size();
				
				// If nothing is checked, the WP006 message is shown and no service call is made.
				if (selectionArraySize > 0) {
					for (int i = 0; i < selectionArraySize; i ++) {										
						for (int j = 0; j < aryLocationYt.size(); j++) {
							if(!aryLocationYt.get(j).equals(selectionArray.get(i) + NullChecker.fixNullString(strAryLocation.get(i)) + NullChecker.fixNullString(strAryYtNo.get(i)))){
								if((!selectionArray.get(i).equals(NullChecker.fixNullString(changeArray.get(i)))) && (!"".equals(NullChecker.fixNullString(changeArray.get(i))))){
									
									yardJobOrderSummaryDomain = new YardJobOrderSummaryDomain();
									
									yardJobOrderSummaryDomain.setEq(changeArray.get(i));
									yardJobOrderSummaryDomain.setJobOdrContNo(strAryCont.get(i));
									yardJobOrderSummaryDomain.setJobOdrPoint(strAryPoint.get(i));
									yardJobOrderSummaryDomain.setJobOdrSeqNo(strArySeq.get(i));
									yardJobOrderSummaryDomain.setJobOdrJobType(strAryJobType.get(i));
									yardJobOrderSummaryDomain.setJobOdrUserid(strUserId);										
									
									yardJobOrderSummaryService.updateJobOrderListForReAllocation(yardJobOrderSummaryDomain);										
								}
							}
						}
						
						yardJobOrderSummaryDomain = new YardJobOrderSummaryDomain();
						
						yardJobOrderSummaryDomain.setEq(changeArray.get(i));
						yardJobOrderSummaryDomain.setJobOdrContNo(strAryCont.get(i));
						yardJobOrderSummaryDomain.setJobOdrPoint(strAryPoint.get(i));
						yardJobOrderSummaryDomain.setJobOdrSeqNo(strArySeq.get(i));
						yardJobOrderSummaryDomain.setJobOdrJobType(strAryJobType.get(i));
						yardJobOrderSummaryDomain.setJobOdrUserid(strUserId);								
						
						// Updates only when the allocator gave a non-empty machine that differs
						// from the current one. Example: current Y01 and allocator result Y03 send
						// the job with eq Y03; a result of Y01 or an empty result sends nothing.
						if((!selectionArray.get(i).equals(NullChecker.fixNullString(changeArray.get(i)))) && (!"".equals(NullChecker.fixNullString(changeArray.get(i))))){							
							yardJobOrderSummaryService.updateJobOrderListForReAllocation(yardJobOrderSummaryDomain);								
						}						
					}		
					
					// The reload shows the new equipment and rebuilds the filter row, dropping any
					// filter ticks.
					setTableData();						
				
				} else {
					MessageHandler.openMessage("WP006");
				}
			}
		} catch(Exception ex){
			// Any failure, including one thrown by a service partway through the loop, is printed,
			// logged and shown as EN001 with the exception message for the #error# token; the
			// table is not reloaded in this case.
			ex.printStackTrace();
			LogWriter.errorTracking(getClass(), "Re-Allocation Machine Data UPDATE error" + ex.getCause());
			MessageHandler.openMessageChange("EN001", "#error#", ex.getMessage());
		}	
	}    

	
	/**
	 * Automatic re-allocation works like reAllocation, with three differences. Rows with job
	 * status A and CntRank 1 in a block whose mode is 1037A are held back and get no new machine.
	 * The allocator call depends on whether the location can be reached from both approaches. Rows
	 * that share a Ytno end up on the same machine.
	 */
	protected void reAllocationAuto() {		
		try {
			boolean isUpdate = false; 
			String selectedKey = "";
			String strUserId = "";
			String allocateArmgc = null;
			
			Map<String, String> selectedMap = new HashMap<String, String>();
			
			isUpdate = MessageHandler.openMessageEvent("QN007");
			
			String blockMode = "";
			
			if (isUpdate) {
				YardBlockDomain blockDomain;
				Loc blockBayLoc;
				
				strUserId = UserInfoDomain.getInstance().getUserId();
				
				YardJobOrderSummaryControl yardJobOrderSummaryService = (YardJobOrderSummaryControl)ContextFactory.getInstance().ctx.getBean("yardJobOrderSummaryService"); 
				AlgorYardPlanAllocatorControl algorYardPlanAllocatorService = (AlgorYardPlanAllocatorControl)ContextFactory.getInstance().ctx.getBean("algorYardPlanAllocatorService"); 
				
				YardJobOrderSummaryDomain yardJobOrderSummaryDomain;	
														
				List<String> selectionArray = new ArrayList<String>();
				List<String> changeArray = new ArrayList<String>();					
				
				List<String> strAryCont = new ArrayList<String>();	
				List<String> strAryPoint = new ArrayList<String>();	
				List<String> strArySeq = new ArrayList<String>();	
				List<String> strAryJobType = new ArrayList<String>();
				List<String> strAryJobStatus = new ArrayList<String>();
				List<String> strAryCntRank = new ArrayList<String>();	
				List<String> strAryLocation = new ArrayList<String>();
				List<String> strAryYtNo = new ArrayList<String>();
				
				ArrayList<String> aryLocationYt = new ArrayList<String>();	
				
				String blockIndex = (String)cmbBlock.getData(cmbBlock.getText()); 
				
				YardMapDomain mapDomain = YardCache.getYardMap();			
				blockDomain = mapDomain.getBlock(blockIndex);
				
				// The mode of the selected block decides below whether status A, CntRank 1 rows
				// are held back.
				blockMode = StringUtil.fixNull(blockDomain.getBlckMod());		
				
	    		int tableSize = mchnTable.getItemCount();					
				
				for (int k = 0; k < tableSize; k++) {					
					if (mchnTable.getItem(k).getChecked()) {		
						
						if(mchnTable.getItem(k).getText(3).equals("A") && mchnTable.getItem(k).getText(8).equals("1") && "1037A".equals(blockMode)){
							// eq + location + ytNo Array
							aryLocationYt.add(mchnTable.getItem(k).getText(0) +  mchnTable.getItem(k).getText(1)+NullChecker.fixNullString(mchnTable.getItem(k).getText(9)));
						}else{
							selectedKey = mchnTable.getItem(k).getText(9);
							
							blockBayLoc = YardCache.getYardMap().createLoc2Index(mchnTable.getItem(k).getText(1)); 
							
							// When true, allocateArmgc is called with only the location and "C";
							// when false, the current equipment from column 0 is also passed, as
							// in the manual run.
							boolean isBoth = algorYardPlanAllocatorService.accessBothApproach(blockBayLoc);						
							
							if (isBoth) {
								allocateArmgc = algorYardPlanAllocatorService.allocateArmgc(blockBayLoc, "C");
							} else {
								allocateArmgc = algorYardPlanAllocatorService.allocateArmgc(blockBayLoc, "C", mchnTable.getItem(k).getText(0));
							}						
							
							// Rows are keyed by truck number from column 9. The first allocation
							// for a truck is reused by its later rows, so one truck's jobs stay on
							// one machine. Rows with an empty truck number keep their own allocation.
							if (selectedKey.length() == 0 || !selectedMap.containsKey(selectedKey)) {
								selectedMap.put(selectedKey, allocateArmgc);
							} else {
								// Example: rows with Ytno T1, T1, T2 get allocations Y02, Y05,
								// Y04. The second T1 row is switched to Y02, so both T1 jobs go to
								// Y02, while T2 keeps Y04.
								allocateArmgc = selectedMap.get(selectedKey);
							}					
							
							System.out.println("allocateArmgc:"+allocateArmgc);
	
							selectionArray.add(mchnTable.getItem(k).getText(0));
							// The list indexes stay aligned with selectionArray because held-back
							// rows add to none of these lists.
							changeArray.add(NullChecker.fixNullString(allocateArmgc));																	
							
							strAryCont.add(mchnTable.getItem(k).getText(4));
							strAryPoint.add(mchnTable.getItem(k).getText(5));
							strArySeq.add(mchnTable.getItem(k).getText(6));
							strAryJobType.add(mchnTable.getItem(k).getText(2));
							
							strAryJobStatus.add(mchnTable.getItem(k).getText(3));
							strAryCntRank.add(mchnTable.getItem(k).getText(8));
							strAryLocation.add(mchnTable.getItem(k).getText(1));						
							strAryYtNo.add(NullChecker.fixNullString(mchnTable.getItem(k).getText(9)));
						}						
					}
					allocateArmgc = null;
				}	
				
				int selectionArraySize = selectionArray.size();
				
				if (selectionArraySize > 0) {
					for (int i = 0; i < selectionArraySize; i ++) {
						
						for (int j = 0; j < aryLocationYt.size(); j++) {
							
							if(!aryLocationYt.get(j).equals(selectionArray.get(i) + NullChecker.fixNullString(strAryLocation.get(i)) + NullChecker.fixNullString(strAryYtNo.get(i)))){
								if((!selectionArray.get(i).equals(NullChecker.fixNullString(changeArray.get(i)))) && (!"".equals(NullChecker.fixNullString(changeArray.get(i))))){
									
									yardJobOrderSummaryDomain = new YardJobOrderSummaryDomain();
									
									yardJobOrderSummaryDomain.setEq(changeArray.get(i));
									yardJobOrderSummaryDomain.setJobOdrContNo(strAryCont.get(i));
									yardJobOrderSummaryDomain.setJobOdrPoint(strAryPoint.get(i));
									yardJobOrderSummaryDomain.setJobOdrSeqNo(strArySeq.get(i));
									yardJobOrderSummaryDomain.setJobOdrJobType(strAryJobType.get(i));
									yardJobOrderSummaryDomain.setJobOdrUserid(strUserId);										
									
									yardJobOrderSummaryService.updateJobOrderListForReAllocation(yardJobOrderSummaryDomain);										
								}
							}
						}
						
						yardJobOrderSummaryDomain = new YardJobOrderSummaryDomain();
						
						yardJobOrderSummaryDomain.setEq(changeArray.get(i));
						yardJobOrderSummaryDomain.setJobOdrContNo(strAryCont.get(i));
						yardJobOrderSummaryDomain.setJobOdrPoint(strAryPoint.get(i));
						yardJobOrderSummaryDomain.setJobOdrSeqNo(strArySeq.get(i));
						yardJobOrderSummaryDomain.setJobOdrJobType(strAryJobType.get(i));
						yardJobOrderSummaryDomain.setJobOdrUserid(strUserId);								
						
						// Same rule as the manual run: update only for a non-empty machine that
						// differs from the row's current one.
						if((!selectionArray.get(i).equals(NullChecker.fixNullString(changeArray.get(i)))) && (!"".equals(NullChecker.fixNullString(changeArray.get(i))))){							
							yardJobOrderSummaryService.updateJobOrderListForReAllocation(yardJobOrderSummaryDomain);								
						}
					}
					
					// The reload shows the result and resets the filter buttons to unticked.
					setTableData();	
				
				} else {
					MessageHandler.openMessage("WP006");
				}					
			}
		} catch(Exception ex){
			// Failures are handled the same way as in reAllocation, and no reload happens.
			ex.printStackTrace();
			LogWriter.errorTracking(getClass(), "Re-Allocation Machine Data UPDATE error" + ex.getCause());
			MessageHandler.openMessageChange("EN001", "#error#", ex.getMessage());
		}	
		
	}	

}
