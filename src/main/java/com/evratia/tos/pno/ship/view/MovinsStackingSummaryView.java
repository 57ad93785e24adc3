/*
 * Shows the MOVINS stacking summary for the active vessel and voyage as a Swing pivot table inside
 * an Eclipse view. createPartControl loads rows through createDate, builds the pivot with the
 * titles from getColumnNames and the types from getColumnTypes, and embeds both the options panel
 * and the pivot pane. The shared pivot field is created there, so every other method that uses it
 * must run after the part is created. The toolbar actions and the resetPivotData and refreshView
 * methods reload or patch the pivot data. The bay view action passes the distinct bays of the
 * selected cells to the bay view handler.
 */
package com.evratia.tos.pno.ship.view;

import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.ui.common.CommonBayViewOpenHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.dto.ship.model.MovinsStowageDomain;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.dto.shiputility.control.MovinsControl;
import com.evratia.tos.grid.jide.grid.handler.PivotTableFactory;
import com.evratia.tos.ui.commons.CodeValue;
import com.evratia.tos.ui.commons.CommonProgressBar;
import com.evratia.util.NullChecker;
import com.evratia.util.log.LogWriter;
import com.jidesoft.pivot.PivotDataModel;
import com.jidesoft.pivot.PivotTablePane;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.eclipse.albireo.core.SwingControl;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.part.ViewPart;

public class MovinsStackingSummaryView extends ViewPart{
	
	public static final String ID = "com.evratia.tos.pno.ship.view.MovinsStackingSummaryView";

	/**
	 * Parent composite of both embedded Swing controls; its two-column grid puts the options panel
	 * beside the pivot.
	 */
	private Composite top;
	private CommonProgressBar progress;
	/**
	 * Holds the pivot model and pane; read by the mouse listener, the toolbar actions and all the
	 * reload methods.
	 */
	private PivotTableFactory pivot;
	private SwingControl swingPivotControl;
	private SwingControl swingOptionControl;

	@Override
	public void createPartControl(Composite parent) {
		// Stops AWT from erasing the background of heavyweight components before it paints them,
		// which reduces flicker in Swing content embedded in SWT.
		System.setProperty("sun.awt.noerasebackground", "true");
		
		top = new Composite(parent, SWT.NONE);
		
		final GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		
		top.setLayout(layout);
		// Rows and titles are built before the controls exist, because the pivot pane's
		// createSwingComponent captures these final locals.
		final Vector<Vector<Object>> data = createDate();
		final Vector<String> columnNames = getColumnNames();
		
		// One type per column title, so the type array has the same length as the fourteen column
		// names.
		pivot = new PivotTableFactory(getColumnTypes(columnNames.size()));
		progress = new CommonProgressBar(parent.getDisplay());
		
		swingOptionControl = new SwingControl(top, SWT.NONE) {
			protected JComponent createSwingComponent() {
				return  pivot.getOptionsPanel();
			};

			// Names the composite that is laid out again when the embedded Swing component changes
			// size.
			public Composite getLayoutAncestor() {
				return top;
			}
		};
		
		swingPivotControl = new SwingControl(top, SWT.NONE) {

			protected JComponent createSwingComponent() {
				PivotTablePane pivotTablePane = (PivotTablePane) pivot.createPivotTablePane(data, columnNames);
				// Attaches the click listener to the data grid of the pane it has just created.
				pivotTablePane.getDataTable().addMouseListener(listener);
				return  pivotTablePane;
			};

			public Composite getLayoutAncestor() {
				return top;
			}
		};
		
		// The options panel keeps its preferred size at top-left, and the pivot takes all
		// remaining space in both directions.
		swingOptionControl.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));
		swingPivotControl.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		initializeToolBar();
			
	}
	
	@Override
	public void setFocus() {
	}
	
	/**
	 * Returns ten flags with indices 1, 4 and 6 false and all others true.
	 */
	public boolean[] getPivotGridFormLayout() {
		boolean[] layout = new boolean[10];
		layout[0] = true;
		layout[2] = true;
		layout[3] = true;
		layout[5] = true;
		layout[7] = true;
		layout[8] = true;
		layout[9] = true;
		return layout;
	}	
	
	/**
	 * For a clicked pivot cell, getDataAt returns the source row indices aggregated into that
	 * cell, and each one is turned back into a MovinsStowageDomain. The commodity is converted
	 * from its display name back to a code, the reverse of what createDate does.
	 */
	private MouseListener listener = new MouseAdapter(){
		public void mouseClicked(MouseEvent e) {
            JTable jtable = (JTable) e.getSource();
            int row = jtable.rowAtPoint(e.getPoint());
            int column = jtable.columnAtPoint(e.getPoint());
   
            List<Integer> list = pivot.getPivotTablePane().getPivotDataModel().getDataAt(row, column);
            
            int rowIndex = 0;
            if(list != null) {
				for (int i = 0; i < list.size(); i++) {
					Object o = list.get(i);
					pivot.getPivotTablePane().getPivotDataModel().getDataTableModel();
					PivotDataModel pivotDataModel = pivot.getPivotTablePane().getPivotDataModel();
					rowIndex = (Integer)o;
					
					MovinsStowageDomain movinsObj = new MovinsStowageDomain();
					// Each value is read by column title rather than by position, so the lookup
					// depends on getGroupTitle returning the same titles as getColumnNames.
					movinsObj.setPlanGcNo(pivot.getPivotFieldValue(rowIndex, getGroupTitle()[0]));
					movinsObj.setEtvCmovDchgport(pivot.getPivotFieldValue(rowIndex, getGroupTitle()[1]));
					movinsObj.setBayNo(pivot.getPivotFieldValue(rowIndex, getGroupTitle()[2]));
					movinsObj.setEtvCmovContcomm(CodeValue.getCommodityCode(pivot.getPivotFieldValue(rowIndex, getGroupTitle()[3])));
					movinsObj.setEtvCmovConttype(pivot.getPivotFieldValue(rowIndex, getGroupTitle()[4]));
					movinsObj.setEtvCmovFullempt(pivot.getPivotFieldValue(rowIndex, getGroupTitle()[5]));
					movinsObj.setContSize(pivot.getPivotFieldValue(rowIndex, getGroupTitle()[6]));
					movinsObj.setEtvCmovContiso(pivot.getPivotFieldValue(rowIndex, getGroupTitle()[7]));
					movinsObj.setEtvCmovOverslot(pivot.getPivotFieldValue(rowIndex, getGroupTitle()[8]));
					movinsObj.setEtvCmovSpecialtype(pivot.getPivotFieldValue(rowIndex, getGroupTitle()[9]));
					movinsObj.setEtvCmovDngrimdg(pivot.getPivotFieldValue(rowIndex, getGroupTitle()[10]));
					movinsObj.setEtvCmovHandle(pivot.getPivotFieldValue(rowIndex, getGroupTitle()[11]));
					movinsObj.setIsPlanned(pivot.getPivotFieldValue(rowIndex, getGroupTitle()[12]));					
					
				}
			}
	}
};
	
	/**
	 * Returns the same fourteen short names, in the same order, as getColumnNames, but through the
	 * static getShortName. The array is rebuilt on every call.
	 */
	private String[] getGroupTitle()
	{
		String[] title = new String[14];
		int i = 0;
		title[i++] = ConfigurationFileHandler.getShortName("S014");
		title[i++] = ConfigurationFileHandler.getShortName("C023");
		title[i++] = ConfigurationFileHandler.getShortName("S026");
		title[i++] = ConfigurationFileHandler.getShortName("E001");
		title[i++] = ConfigurationFileHandler.getShortName("C003");
		title[i++] = ConfigurationFileHandler.getShortName("C004");
		title[i++] = ConfigurationFileHandler.getShortName("C033");
		title[i++] = ConfigurationFileHandler.getShortName("C008");
		title[i++] = ConfigurationFileHandler.getShortName("C048");
		title[i++] = ConfigurationFileHandler.getShortName("C006");
		title[i++] = ConfigurationFileHandler.getShortName("C005");
		title[i++] = ConfigurationFileHandler.getShortName("C014");
		title[i++] = ConfigurationFileHandler.getShortName("S017");
		title[i++] = ConfigurationFileHandler.getShortName("S005");
		return title;
	}
	
	
	private void initializeToolBar() {
		IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
		toolBarManager.add(this.getSearchAction());
		
		// The named group has to be added before appendToGroup, which places the bay view action
		// after the separator.
		toolBarManager.add(new Separator("Open View"));
		toolBarManager.appendToGroup("Open View", getOpenBayView());
	}
	
	/**
	 * Scans every source row for one whose S005 (stowage) value equals stowage and whose E001
	 * value differs from isPlanned. It writes isPlanned, refreshes the pivot and stops at that
	 * first changed row. A matching row that already holds the value does not stop the scan. For
	 * example, with isPlanned "Y", a row for that stowage holding "N" becomes "Y".
	 */
	public void resetPivotData(String stowage, String isPlanned) {
		int rowCount		= pivot.getPivotDataModel().getDataSource().getRowCount();
		PivotTablePane pivotPane = pivot.getPivotTablePane();
		String stowageValue = null;
		String planned = null;
		
		for(int i=0; i< rowCount; i++ ) {
			stowageValue = pivot.getPivotFieldValue(i, ConfigurationFileHandler.getShortName("S005"));
			planned = pivot.getPivotFieldValue(i, ConfigurationFileHandler.getShortName("E001"));
			
			if(stowageValue.equals(stowage)) {
				
				if(!planned.equals(isPlanned)) {
					pivot.setPivotFieldValue(i, ConfigurationFileHandler.getShortName("E001"), isPlanned);
					pivotPane.setFocusable(false);
					pivot.fieldUpdate();	
					break;
				}
			}
		}
	}
	public Composite getTop()
	{
		return this.top;
	}
	
	/**
	 * Fetches the summary for the active vessel and voyage, with nulls turned into fixed strings,
	 * and builds one 14-value row per result in column-title order. The commodity code is shown as
	 * its name. A null result list makes the loop throw inside the try, which returns an empty
	 * vector. An exception partway through returns the rows built so far.
	 */
	private Vector<Vector<Object>> createDate() {
		Vector<Vector<Object>> vector = new Vector<Vector<Object>>();
		HashMap params = new HashMap();
		params.put("etvCmovVessel",NullChecker.fixNullString(VesselCache.getActiveVessel()));
		params.put("etvCmovVoyage",NullChecker.fixNullString(VesselCache.getActiveVoyage()));

		MovinsControl rmiService = (MovinsControl) ContextFactory.getInstance().ctx.getBean("movinsService");
		ArrayList<MovinsStowageDomain> values = rmiService.getMovinsStackingSummary(params);
		try{
			for(MovinsStowageDomain obj : values){
				Vector<Object> vectorData = new Vector<Object>();
				vectorData.add(obj.getPlanGcNo());
				vectorData.add(obj.getEtvCmovDchgport());
				vectorData.add(obj.getBayNo());
				vectorData.add(obj.getIsPlanned());
				vectorData.add(CodeValue.getCommodityName(obj.getEtvCmovContcomm()));
				vectorData.add(obj.getEtvCmovConttype());
				vectorData.add(obj.getEtvCmovFullempt());
				vectorData.add(obj.getContSize());
				vectorData.add(obj.getEtvCmovContiso());
				vectorData.add(obj.getEtvCmovOverslot());
				vectorData.add(obj.getEtvCmovSpecialtype());
				vectorData.add(obj.getEtvCmovDngrimdg());
				vectorData.add(obj.getEtvCmovHandle());
				vectorData.add(obj.getEtvCmovContstwg());
				vector.add(vectorData);
			}
		
			return vector;
		}
		catch(Exception e){
			return vector;
		}
    }
	
	private Vector<String> getColumnNames() {
        Vector<String> vector = new Vector<String>();
       
        vector.add(ConfigurationFileHandler.getInstance().getShortName("S014"));	// Load
        vector.add(ConfigurationFileHandler.getInstance().getShortName("C023"));	// Discharge
        vector.add(ConfigurationFileHandler.getInstance().getShortName("S026"));	// Bay
        vector.add(ConfigurationFileHandler.getInstance().getShortName("E001"));	// isPlan
        vector.add(ConfigurationFileHandler.getInstance().getShortName("C003"));	// Commodity
        vector.add(ConfigurationFileHandler.getInstance().getShortName("C004"));	// Type
        vector.add(ConfigurationFileHandler.getInstance().getShortName("C033"));	// Full
        vector.add(ConfigurationFileHandler.getInstance().getShortName("C008"));	// Size
        vector.add(ConfigurationFileHandler.getInstance().getShortName("C048"));	// ISO
        vector.add(ConfigurationFileHandler.getInstance().getShortName("C006"));	// Over Slot
        vector.add(ConfigurationFileHandler.getInstance().getShortName("C005"));	// Special Type
        vector.add(ConfigurationFileHandler.getInstance().getShortName("C014"));	// IMDG
        vector.add(ConfigurationFileHandler.getInstance().getShortName("S017"));	// Handling
        vector.add(ConfigurationFileHandler.getInstance().getShortName("S005"));	// Stowage
        return vector;
    }
	
	/**
	 * Pivot field data type of each column.
	 */
    private int[] getColumnTypes(int datatype){
        // datatype must be at least 13, because thirteen entries are written without a check. Any
        // remaining indices get type 2. With the fourteen column names, only Stowage at index 13
        // is filled by the loop.
        int columnTypes[] = new int[datatype];
        int i = 0;
        columnTypes[i++] = 2; // Load
        columnTypes[i++] = 0; // Disc
        columnTypes[i++] = 0;	// Bay
        columnTypes[i++] = 1;// is Plan
        columnTypes[i++] = 1;// Commodity
        columnTypes[i++] = 2; // Type
        columnTypes[i++] = 2; //  Full
        columnTypes[i++] = 1;// Size
        columnTypes[i++] = 2; // ISO
        columnTypes[i++] = 2; // Over Slot
        columnTypes[i++] = 2; // Special Type
        columnTypes[i++] = 2; // IMDG
        columnTypes[i++] = 2; //  Handling
        
        for (; i < datatype; i++)
            columnTypes[i] = 2;
        
        return columnTypes;
    }
    
	/**
	 * Updates the isPlan field of the pivot rows matching the given load plan entries.
	 * @param loadAry
	 */
	public void resetPivotData(ArrayList<ShipPlanDomain> loadAry) {
		// Derives the plan flag per entry: "N" when histType is "D", otherwise "N" when planseq
		// becomes "0", otherwise "Y". For example, histType null with planseq "3" gives "Y". Each
		// stowage is then patched through the two-argument resetPivotData.
		String stowage = "";
		String isPlan = "";
		
		for(ShipPlanDomain obj : loadAry) {
			stowage = NullChecker.fixNullString(obj.getStowage());
			
			if("D".equals(NullChecker.fixNullString(obj.getHistType()))) {
				isPlan="N";
			}else if("0".equals(NullChecker.fixNullStringToZero(obj.getPlanseq()))) {
				isPlan="N";
			}else {
				isPlan="Y";
			}
			
			resetPivotData(stowage, isPlan);
		}
	}
	
	public void resetPivotData() {
		assert(top != null);
		try {
			// The reload and the service call in createDate both run later on the Swing event
			// thread. This catch only sees failures while scheduling the task, not exceptions
			// thrown inside run.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					pivot.fieldUpdate(createDate());
				}
			});			
		} catch (Exception e) {
			LogWriter.errorTracking(getClass(), "Sync Error[e]", e.fillInStackTrace() );
		}
	};
	
	public Action getOpenBayView(){
		Action openBayViewAction = new Action("Open Bay View", IAction.AS_UNSPECIFIED){
			@Override
			public void run() {
				
				CommonBayViewOpenHandler bayViewOpenHandler = new CommonBayViewOpenHandler();
				// Passes the distinct bays of the current selection together with the view type
				// "L".
				bayViewOpenHandler.openShipBayView(	VesselCache.getActiveVessel(), VesselCache.getActiveVoyage()
						,setSelectedData(), "L"); // BAYVIEWTYPE
			}
		};
		openBayViewAction.setToolTipText("Open Bay View");
		CommonIconHandler.setActionIcon("Open Bay View", openBayViewAction, "icons/ship/baplie.png");
		return openBayViewAction;
	}
	
	public Action getSearchAction(){
		Action searchAction = new Action("Search", IAction.AS_UNSPECIFIED){
			@Override
			public void run() {
				// Reloads synchronously in the thread that runs the action, unlike the no-argument
				// resetPivotData, which defers the work to the Swing event thread.
				pivot.fieldUpdate(createDate());					
			}
		};
		
		CommonIconHandler.setActionIcon("Search", "Search", searchAction, 1);
		return searchAction;
	}
	
	/**
	 * Collects the bay value of every source row behind every selected cell, using the map as a
	 * set so each bay appears once. For example, cells covering rows with bays 02, 02 and 06 yield
	 * 02 and 06, in hash order rather than selection order. A null pivot yields an empty list.
	 */
	private ArrayList<String> setSelectedData() {
		ArrayList<String> bayAry = new ArrayList<String>();
		HashMap<String, String> bayMap = new HashMap<String, String>();
		String bayTitle = ConfigurationFileHandler.getInstance().getTitleDomain("S026").getShortName();
		
		String bay = "";
		if(pivot != null) {
			JTable datatable = null;
			try{
				datatable = pivot.getPivotTablePane().getDataTable();
			}catch(Exception e){
				e.printStackTrace();
			}
			
			int[] rows = datatable.getSelectedRows();
			int[] cols = datatable.getSelectedColumns();
	        int rowIndex = 0;
	        
			for(int x = 0; x < rows.length; x++){
				List<Integer> list = null;
				for(int j = 0; j < cols.length; j++){
					// getSelectedRows and getSelectedColumns form a rectangle, so isCellSelected
					// keeps only the cells that are actually selected when the selection is not
					// contiguous.
					if(datatable.isCellSelected(rows[x],cols[j])){
		        		list = pivot.getPivotTablePane().getPivotDataModel().getDataAt(rows[x], cols[j]);
			        
			        	if(list != null) {
							for (int i = 0; i < list.size(); i++) {
								rowIndex = list.get(i);
								bay = pivot.getPivotFieldValue(rowIndex, bayTitle);
								bayMap.put(bay, bay);
							}
						}
				 	}
				}
			}
			
			
			for(String key : bayMap.keySet()) {
				bayAry.add(key);
			}
			
			return bayAry;
		} else {
			return bayAry;
		}
	}

    /**
     * Same synchronous reload as the search action.
     */
    public void refreshView() {
        pivot.fieldUpdate(createDate());        
    }
	
}
