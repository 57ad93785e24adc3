/*
 * Shows yard containers planned for loading onto the active vessel and voyage in two tabbed
 * tables: one keyed by estimated work time, one by GC number. createPartControl builds both
 * tables, then reads the active vessel and voyage from VesselCache; only when both are non-empty
 * does it attach the tab listener, the mouse handler, the toolbar search action and the menus. The
 * search action and refreshView query yardInContainerService through setDisplay_ETW and then
 * setDisplay_GC. Each fill tints a row dark pink when a later row with the same block check
 * conflicts with it. setGridDataCondition instead lists containers from the yard map stacked above
 * the first conflicting rows. The vessel and voyage fields feed every query, and cEvaluation tells
 * the mouse handler which table to read.
 */
package com.evratia.tos.pno.ship.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.sync.view.ContainerSelectionDisplayHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.dto.container.control.YardInContainerControl;
import com.evratia.tos.dto.container.model.YardInContainerDomain;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.rgf.CDrawSize;
import com.evratia.tos.pno.yard.logic.YardPlanDataHandler;
import com.evratia.tos.pno.yard.model.YardPlanContInfoInstanceDomain;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;

import java.util.ArrayList;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.part.ViewPart;

/**
 * <pre>
 * Estimate Work Time Evaluation view
 * </pre>
 */
public class EstimateWorkTimeEvaluationView extends ViewPart {
	/**
	 * Created only by createActions, which runs only when an active vessel and voyage exist, so it
	 * stays null otherwise.
	 */
	private Action actionSearch;

	private Table gcTable;
	private Table ewtTable;
	
	public static final String ID = "com.evratia.tos.pno.ship.view.EstimateWorkTimeEvaluationView";
	/**
	 * Copied from VesselCache once in createPartControl and not re-read afterwards, so refreshView
	 * and the search action keep querying the voyage that was active when the view was built.
	 */
	public String 				cVessel 		= "";
	public String 				cVoyage 		= "";
	/**
	 * Index of the selected tab: 0 is the E.W.T tab and 1 is the GC tab, following the order the
	 * tabs are created in createPartControl.
	 */
	public Integer 				cEvaluation 	= 0;

	/**
	 * Assigned in createPartControl; setDisplay_ETW, setDisplay_GC and setGridDataCondition all
	 * dereference it, so none of them may run before the view is created.
	 */
	YardInContainerControl yardInContainerService;
	
	/**
	 * Create contents of the view part.
	 */
	@Override
	public void createPartControl(Composite parent) {
		parent.setLayout(new FillLayout());
		
		// The lookup comes first because the fill methods below depend on this field.
		yardInContainerService = (YardInContainerControl)ContextFactory.getInstance().ctx.getBean("yardInContainerService");
		
		
		final TabFolder tabFolder = new TabFolder(parent, SWT.NONE);

		final TabItem ewtEvaluationTabItem = new TabItem(tabFolder, SWT.NONE);
		ewtEvaluationTabItem.setText("E.W.T Evaluation");
		
		Composite composite_1 = new Composite(tabFolder, SWT.NONE);
		GridLayout gridLayout = new GridLayout();
		composite_1.setLayout( gridLayout );
		ewtEvaluationTabItem.setControl(composite_1);
		
		ewtTable = new Table(composite_1, SWT.MULTI|SWT.BORDER|SWT.FULL_SELECTION);
		GridData gd_ewtTable = new GridData(SWT.FILL, SWT.FILL, true, true );
		ewtTable.setLayoutData( gd_ewtTable );
		ewtTable.setLinesVisible(true);
		ewtTable.setHeaderVisible(true);

		CommonTableHandler.setTableStyle(ewtTable);
		CommonTableHandler.addCopyListener(ewtTable);
		CommonTableHandler.addCntrListener(ewtTable);
		// The zero-width first column is hidden. The visible columns are 1 work time, 2 yard
		// block, 3 ship position and 4 container number; the mouse handler reads column 4. Columns
		// 5 and 6 are also zero width and hold the block check and the numeric time; the conflict
		// pass compares column 5.
		CommonTableHandler.setGridColumn(ewtTable, "", 0, SWT.CENTER, false, true);		
		CommonTableHandler.setGridColumn(ewtTable, ConfigurationFileHandler.getInstance().getTitleDomain("S013").getShortName(), 160, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(ewtTable, ConfigurationFileHandler.getInstance().getTitleDomain("C028").getShortName(), 83, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(ewtTable, ConfigurationFileHandler.getInstance().getTitleDomain("S005").getShortName(), 83, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(ewtTable, ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName(), 90, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(ewtTable, ConfigurationFileHandler.getInstance().getTitleDomain("S006").getShortName(), 0, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(ewtTable, ConfigurationFileHandler.getInstance().getTitleDomain("S006").getShortName(), 0, SWT.CENTER, false, true);
		
		CommonTableHandler.tableSorting(ewtTable);

		

		final TabItem gcEvaluationTabItem = new TabItem(tabFolder, SWT.NONE);
		gcEvaluationTabItem.setText("GC Evaluation");
		
		Composite composite_1_1 = new Composite(tabFolder, SWT.NONE);
		composite_1_1.setLayout( new GridLayout() );
		gcEvaluationTabItem.setControl(composite_1_1);
		
		// Same column layout as ewtTable, except that column 1 holds the GC number and gets the GC
		// colours. Unlike ewtTable, no copy listener is added.
		gcTable = new Table(composite_1_1, SWT.MULTI|SWT.BORDER|SWT.FULL_SELECTION);

		gcTable.setLinesVisible(true);
		gcTable.setHeaderVisible(true);

		GridData gd_gcTable = new GridData(SWT.FILL, SWT.FILL, true, true );
		gcTable.setLayoutData( gd_gcTable );

		CommonTableHandler.setTableStyle(gcTable);
		CommonTableHandler.addCntrListener(gcTable);
		CommonTableHandler.setGridColumn(gcTable, "", 0, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(gcTable, ConfigurationFileHandler.getInstance().getTitleDomain("S014").getShortName(), 80, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(gcTable, ConfigurationFileHandler.getInstance().getTitleDomain("C028").getShortName(), 83, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(gcTable, ConfigurationFileHandler.getInstance().getTitleDomain("S005").getShortName(), 83, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(gcTable, ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName(), 90, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(gcTable, ConfigurationFileHandler.getInstance().getTitleDomain("S006").getShortName(), 0, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(gcTable, ConfigurationFileHandler.getInstance().getTitleDomain("S006").getShortName(), 0, SWT.CENTER, false, true);

		CommonTableHandler.tableSorting(gcTable);
		
		cVessel 	= VesselCache.getActiveVessel();
		cVoyage 	= VesselCache.getActiveVoyage();
		
		// Returning here leaves both tables empty, with no mouse handler, no tab tracking, no
		// toolbar action and no menu entries.
		if ( cVessel.equals( "") || cVoyage.equals( "") ) return;// no active vessel/voyage yet
			
		// remember the selected tab
		tabFolder.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The stored index is the only way the shared mouse handler knows which table is
				// showing.
				cEvaluation = tabFolder.getSelectionIndex();
			}
		});
		
		// One adapter serves both tables. It picks its table from cEvaluation, not from the event
		// source, which is why the tab listener above must stay attached.
		ewtTable.addMouseListener(rightMouseClk);
		gcTable.addMouseListener(rightMouseClk);
				
		
		// createActions has to run before initializeToolBar, because the toolbar adds actionSearch
		// and that field is null until createActions sets it.
		createActions();
		initializeToolBar();
		initializeMenu();
		initializeMenuGC();
	}
	
	
	/**
	 * Initialize the menu
	 */
	private void initializeMenu() {
		// Puts the recap entry for ewtTable into the view menu; initializeMenuGC adds the matching
		// entry for gcTable to the same menu.
		IMenuManager menuManager = getViewSite().getActionBars().getMenuManager();
		CommonTableHandler.addRecapMenuReturnExceptionNonColumnText(ewtTable,menuManager);

	}
	
	private void initializeMenuGC() {
		IMenuManager menuManager = getViewSite().getActionBars().getMenuManager();
		CommonTableHandler.addRecapMenuReturnExceptionNonColumnText(gcTable,menuManager);

	}
		
	/**
	 * Handles mouse clicks on the tables
	 */
	private MouseAdapter rightMouseClk = new MouseAdapter() {
		// A right click (button 3) opens the container detail for the row under the pointer, using
		// the container number from column 4 and an empty area. A left click (button 1) passes the
		// active table to ContainerSelectionDisplayHandler. Other buttons do nothing.
		public void mouseUp(MouseEvent e) {
			String 	cContNo = "" , cArea   = "";
			Table cTable = null;
			
			if(cEvaluation ==0){cTable = ewtTable; }else{cTable = gcTable;}
			if (e.button == 3) {
				// getItem returns null when the pointer is below the last row, so the null check
				// skips the detail call in that case.
				TableItem clickedItem = cTable.getItem(new Point(e.x, e.y));
				if (clickedItem != null) {
					cContNo = clickedItem.getText(4).trim();
					MessageHandler.openContainerDetail(cContNo, cArea);
				}
			}
			else if (e.button == 1) {
				ContainerSelectionDisplayHandler.selectDisplay(cTable);				
			}
		}
	};

	/**
	 * E.W.T Estimate Work Time Evaluation
	 * Fills the estimate work time grid.
	 */
	public void setDisplay_ETW() {
		// Clears the table, then adds one row per query result in list order, so table row i
		// always matches itemList index i. The conflict pass below depends on that match.
		ewtTable.removeAll();
		TableItem itemData = null;
		YardInContainerDomain param = new YardInContainerDomain();
		param.setEstVoyVessel(cVessel);
		param.setEstVoyVoyage(cVoyage);

		ArrayList<YardInContainerDomain> itemList  =  yardInContainerService.getYardInLoadPlanEstTime(param);
		
		// An empty result leaves the table cleared.
		if( itemList.size() > 0 ) {
			int listcnt = itemList.size();
			
			for(int i = 0; i < listcnt; i++){
				itemData = new TableItem(ewtTable,SWT.BORDER);
				
				itemData.setText(1, itemList.get(i).getEstWorkDateTime());
				itemData.setText(2, itemList.get(i).getEstYardBlock());
				itemData.setText(3, itemList.get(i).getEstShipPosition());
				itemData.setText(4, itemList.get(i).getCyyContContno());
				itemData.setText(5, itemList.get(i).getEstBlockChk());
				itemData.setText(6, itemList.get(i).getEstWorkDateTimeNum());
				
			}

			// Conflict pass. For each row i, the later rows j are scanned only while column 5
			// still equals row i's value. If any of them gives a positive
			// CDrawSize.gapTwoDateTimes between j's and i's numeric time, row i turns dark pink.
			// Example with block checks A, A, B: row 0 is compared with row 1 only, and row 1
			// stops at once on row 2.
			String 	fBlk = "", sBlk = "";
			TableItem itemDatapre = null;
			// The bound stops one row short because the last row has no following row to compare
			// with.
			for ( int i = 0 ; i < ewtTable.getItemCount()-1; i ++ ) {
				itemData 	= ewtTable.getItem( i );
				fBlk    	= itemData.getText( 5 );

				for ( int j = i + 1 ; j < ewtTable.getItemCount(); j ++ ) {
					itemDatapre 	= ewtTable.getItem( j );
					sBlk    = itemDatapre.getText( 5 );
					
					if ( !fBlk.equals( sBlk ) ) break;
					
					if ( CDrawSize.gapTwoDateTimes(itemList.get(j).getEstWorkDateTimeNum(),itemList.get(i).getEstWorkDateTimeNum()) > 0 ) {
						itemData.setBackground(CColor.getDarkPink());
					}
				}
			}
			
		}
	}


	/**
	 * Fills the GC evaluation grid.
	 */
	public void setDisplay_GC() {
		// Same clear-then-append order as setDisplay_ETW, so row i matches itemList index i.
		gcTable.removeAll();
		TableItem itemData = null;
		YardInContainerDomain param = new YardInContainerDomain();
		param.setEstVoyVessel(cVessel);
		param.setEstVoyVoyage(cVoyage);

		ArrayList<YardInContainerDomain> itemList  =  yardInContainerService.getYardInLoadGC(param);
		
		if( itemList.size() > 0 ) {
			int listcnt = itemList.size();
			
			for(int i = 0; i < listcnt; i++){
				itemData = new TableItem(gcTable,SWT.BORDER);
				
				itemData.setText(1, itemList.get(i).getVspGCNo());				
				// The getDesGCBF value is read as "background-foreground". Index 0 gives the
				// background and index 1 the foreground, and a part that is missing is not
				// applied.
				String[] gcBF = itemList.get(i).getDesGCBF().split("-");
				if (gcBF.length > 0) itemData.setBackground(1, SWTResourceManager.getColor(NullChecker.trim(gcBF[0])));
				if (gcBF.length > 1) itemData.setForeground(1, SWTResourceManager.getColor(NullChecker.trim(gcBF[1])));
				itemData.setText(2, itemList.get(i).getEstYardBlock());
				itemData.setText(3, itemList.get(i).getEstShipPosition());
				itemData.setText(4, itemList.get(i).getCyyContContno());
				itemData.setText(5, itemList.get(i).getEstBlockChk());
				itemData.setText(6, itemList.get(i).getEstWorkDateTimeNum());				
			}

			// Row i turns dark pink if any later row in its contiguous run with the same block
			// check has a different GC number. Example: a run with GC numbers 1, 1, 2 tints rows 0
			// and 1, and leaves row 2 untinted because its next row leaves the run.
			String 	fBlk = "", sBlk = "";
			TableItem itemDatapre = null;
			for ( int i = 0 ; i < gcTable.getItemCount()-1; i ++ ) {
				itemData    = gcTable.getItem( i );
				fBlk        = itemData.getText( 5 );

				for ( int j = i + 1 ; j < gcTable.getItemCount(); j ++ ) {
					itemDatapre   = gcTable.getItem( j );
					sBlk          = itemDatapre.getText( 5 );
					
					if ( !fBlk.equals( sBlk ) ) break;
					
					if ( !itemList.get(j).getVspGCNo().equals(itemList.get(i).getVspGCNo()) ) {
						itemData.setBackground(CColor.getDarkPink());
					}
				}
			}
			
		}
	}
	
	/**
	 * Fills both grids with the yard containers stacked above conflicting entries.
	 */
	public void setGridDataCondition () {		
		// sameBbr holds the block check that last produced GC rows, so the second pass lists the
		// stacked containers for a block at most once after it finds any.
		String jobWDate = "", 	jobWTime = "", sameBbr = "";
		// Both tables are cleared, and the rows added below come from the yard map rather than
		// from the query results.
		ewtTable.removeAll();
		gcTable.removeAll();
		
		YardInContainerDomain param = new YardInContainerDomain();
		param.setEstVoyVessel(cVessel);
		param.setEstVoyVoyage(cVoyage);
				
		ArrayList<YardInContainerDomain> itemList  =  yardInContainerService.getYardInLoadPlanEstTime(param);
		
		if( itemList.size() > 0 ) {				
			
			// A pair (i, i+1) counts only when all of these hold: both times are non-empty; the
			// rows share a block check; the time gap is positive; row i sits on a lower tier; and
			// i is the first row of its run. Only the first pair of each run is tested.
			for ( int i = 0; i < itemList.size()-1; i++ ) {
				
				if ( !itemList.get(i).getEstWorkDateTime().equals( "" ) && !itemList.get(i+1).getEstWorkDateTime().equals( "" )
						&& itemList.get(i).getEstBlockChk().equals( itemList.get(i+1).getEstBlockChk() ) 
						&& CDrawSize.gapTwoDateTimes(itemList.get(i).getEstWorkDateTimeNum(),itemList.get(i+1).getEstWorkDateTimeNum()) > 0
						&& itemList.get(i).getEstTierChk() < itemList.get(i+1).getEstTierChk() 
						&& ( i == 0 || !itemList.get(i).getEstBlockChk().equals( itemList.get(i-1).getEstBlockChk() ) ) ) {
					
					// The handler call runs before each scan of the map below, once for every pair
					// that matches.
					YardPlanDataHandler instanceHandler = new YardPlanDataHandler();
					instanceHandler.createInstanceContListInYard();
					
					String tmpPosition = "";
					TableItem itemData  = null;				
					
					// Keys are the first nine characters of row i's yard block followed by each
					// tier from i's tier plus one up to 10. Example: tier 3 checks the prefix plus
					// "4" through "10". A block shorter than nine characters makes substring throw
					// StringIndexOutOfBoundsException.
					for (int xTier = (int) itemList.get(i).getEstTierChk() + 1; xTier < 11; xTier++) {			
						tmpPosition = itemList.get(i).getEstYardBlock().substring( 0, 9 ) ;
							
						tmpPosition	+= Integer.toString( xTier );					
						
						boolean xist = YardPlanContInfoInstanceDomain.getInstance().getContInfoMapInYard().containsKey( tmpPosition );
						
						if ( xist ) {
							itemData = new TableItem(ewtTable, SWT.BORDER);
							itemData.setText(0, "");
									
							jobWDate 	= YardPlanContInfoInstanceDomain.getInstance().getContInfoMapInYard().get(tmpPosition).getEstJobDate();
							jobWTime 	= YardPlanContInfoInstanceDomain.getInstance().getContInfoMapInYard().get(tmpPosition).getEstJobTime();
		
				            // Only an 8-character date is reformatted with "-". A time of 4 or
				            // more characters is cut to its first four and joined with ":". The
				            // lengths are checked before trimming.
				            if ( !jobWDate.equals( "" ) && jobWDate.length() == 8 )	{		            	
				            	jobWDate = DateTimeUtil.getDayTypeStr( jobWDate.trim(), "-" );
		
				            }
				            if ( !jobWTime.equals( "" ) && jobWTime.length() >= 4 ) {
				            	jobWTime = DateTimeUtil.getTimeTypeStr( jobWTime.trim().substring( 0,4 ), ":" );
				            }
				            
							// When both date and time are empty, the cell holds a single space.
							itemData.setText(1, jobWDate + " " + jobWTime);
							itemData.setText(2, YardPlanContInfoInstanceDomain.getInstance().getContInfoMapInYard().get(tmpPosition).getCurrentLocation() );
							itemData.setText(3, YardPlanContInfoInstanceDomain.getInstance().getContInfoMapInYard().get(tmpPosition).getOutStowage());
							itemData.setText(4, YardPlanContInfoInstanceDomain.getInstance().getContInfoMapInYard().get(tmpPosition).getContNo());
								
						}
						
					} // for	END		
				}
			}

		}
		// Reuses the same vessel and voyage parameter. This part runs even when the first query
		// returned nothing.
		ArrayList<YardInContainerDomain> itemList1  =  yardInContainerService.getYardInLoadGC(param);
		if ( itemList1.size() > 0 ) {
			
			for ( int i = 0; i < itemList1.size()-1; i++ ) {
				
				// Unlike the first pass, any adjacent pair in a run qualifies when both GC numbers
				// are non-empty and differ within the same block check, unless sameBbr already
				// names that block.
				if ( !itemList1.get(i).getVspGCNo().equals( "" ) && !itemList1.get(i+1).getVspGCNo().equals( "" )
						&& itemList1.get(i).getEstBlockChk().equals( itemList1.get(i+1).getEstBlockChk() ) 
						&& itemList1.get(i).getVspGCNo().equals( itemList1.get(i+1).getVspGCNo() )== false 
						&& sameBbr.equals( itemList1.get(i).getEstBlockChk() ) == false ) {
					
					YardPlanDataHandler instanceHandler = new YardPlanDataHandler();
					instanceHandler.createInstanceContListInYard();
					
					String tmpPosition = "";
					TableItem itemData  = null;				
					
					for (int xTier = (int) itemList1.get(i).getEstTierChk() + 1; xTier < 11; xTier++) {			
						tmpPosition = itemList1.get(i).getEstYardBlock().substring( 0, 9 ) ;
							
						tmpPosition	+= Integer.toString( xTier );					
						
						boolean xist = YardPlanContInfoInstanceDomain.getInstance().getContInfoMapInYard().containsKey( tmpPosition );
						
						if ( xist ) {
							itemData = new TableItem(gcTable, SWT.BORDER);
							itemData.setText(0, "");
						
							itemData.setBackground(1, SWTResourceManager.getColor(YardPlanContInfoInstanceDomain.getInstance().getContInfoMapInYard().get(tmpPosition).getGcBgColor() ));
							itemData.setForeground(1, SWTResourceManager.getColor(YardPlanContInfoInstanceDomain.getInstance().getContInfoMapInYard().get(tmpPosition).getGcFgColor() ));
							itemData.setText(1, YardPlanContInfoInstanceDomain.getInstance().getContInfoMapInYard().get(tmpPosition).getGcNo());
							
							itemData.setText(2, YardPlanContInfoInstanceDomain.getInstance().getContInfoMapInYard().get(tmpPosition).getCurrentLocation() );
							itemData.setText(3, YardPlanContInfoInstanceDomain.getInstance().getContInfoMapInYard().get(tmpPosition).getOutStowage());
							itemData.setText(4, YardPlanContInfoInstanceDomain.getInstance().getContInfoMapInYard().get(tmpPosition).getContNo());
							
							// sameBbr is set only when a stacked container was found, so a block
							// with no stacked containers can match again on its next pair.
							sameBbr = itemList1.get(i).getEstBlockChk();
						}
						
					} // for	END		
				}
			}

		}
		
	}

	@Override
	public void setFocus() {
	}
	
	/**
	 * Create the actions
	 */
	private void createActions() {
		{
			// Refreshes both tables through setDisplay_ETW and then setDisplay_GC;
			// setGridDataCondition is not called here.
			actionSearch = new Action("NewSearch"){
				public void run() {
					setDisplay_ETW();
					setDisplay_GC();
				}
			};
			actionSearch.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/etc/searchrecord.gif"));
			actionSearch.setToolTipText("\uc790\ub8cc\ub97c \uac80\uc0c9\ud569\ub2c8\ub2e4.");
		}
	}

	/**
	 * Initialize the toolbar
	 */
	private void initializeToolBar() {
		IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
		toolBarManager.add(actionSearch);
	}
	
	/**
	 * Does the same work as the search action and relies on createPartControl having set the
	 * service and the vessel and voyage.
	 */
	public void refreshView() {
		
		setDisplay_ETW ();
		setDisplay_GC ();
	}

}
