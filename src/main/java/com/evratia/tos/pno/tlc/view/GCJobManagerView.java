/*
 * Shows the gantry crane work sequence for one vessel and voyage in a sortable table, filtered by
 * crane number and queue name. createPartControl builds the filter row and the table, fetches two
 * service beans from the application context, fills the crane combo and then the queue combo, and
 * registers the view in the workbench ship list map. Changing the voyage refills both combos, and
 * changing the crane refills the queue list. The Enter key, the Search action, refreshView and
 * retrieveSequenceListWithCond all load rows through datasetTableSequence, and ship plan
 * broadcasts reload on the UI thread. Double-clicking a row, or the multi-bay action, opens yard
 * bay views for the selected containers.
 */
package com.evratia.tos.pno.tlc.view;

import com.evratia.action.ExcelDownloadAction;
import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.sync.refresh.broadcastable.ShipPlanRefreshable;
import com.evratia.tos.app.sync.view.ContainerSelectionDisplayHandler;
import com.evratia.tos.app.ui.common.CommonBayViewOpenHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.app.ui.event.TableClipBoardHandler;
import com.evratia.tos.app.ui.event.TableFinderEventAdapter;
import com.evratia.tos.app.ui.widget.VvdCombo;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.ship.control.ShipMonitoringControl;
import com.evratia.tos.dto.ship.model.DisLoadQuantityDomain;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.dto.tlc.control.JobOrderListControl;
import com.evratia.tos.dto.tlc.model.JobOrderListDomain;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.rcp.widget.event.TableSelectionAdapter;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.yard.layout.figure.YardBayFigure;
import com.evratia.tos.pno.yard.layout.figure.YardCellFigure;
import com.evratia.tos.pno.yard.layout.figure.YardMapFigure;
import com.evratia.tos.pno.yard.model.YardPlanContInfoInstanceDomain;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.tos.pno.yard.view.YardBayPlanView;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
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
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.part.ViewPart;

/**
 * Gantry Crane Job Manager View
 * 
 */
public class GCJobManagerView extends ViewPart 
					implements ShipPlanRefreshable{

	/**
	 * Used as the key under which the table layout is saved in initializeMenu.
	 */
	public final static String ID = GCJobManagerView.class.getName();
	
	private Composite top;
	private Table table;
	
	private VvdCombo vvdCombo;
	private Combo gcNoCombo;
	private Label vesselLabel;
	private Combo queueCombo;
	
	/**
	 * Tandem row of the last twin or tandem row drawn during one fill. It is reset at the start of
	 * each fill, so linking never carries over between loads. Example: rows whose tandem rows read
	 * "A", "A", "B" get a twin or tandem icon, then the link icon, then a new twin or tandem icon.
	 */
	private String tandemRow = "";
	
	/**
	 * Filters of the last load. datasetTableSequence(boolean) compares them with the current
	 * filters to choose between an in-place update and a full rebuild.
	 */
	private String vessel = "", voyage = "", queue = "";

	private ShipMonitoringControl	 shipMonitorService = null;
	private JobOrderListControl jobOrderListService = null;
	
	private Image imageNormal, imageTwin, imageTandem, imageLink;
	
	/**
	 * Regex for a literal caret. The backslash is needed because String.split takes a regex, where
	 * ^ is an anchor. It separates the parts of getDisEstloc.
	 */
	private static final String ifSplitKey = "\\^";

	private String viewKey;

	/**
	 * Filled by drawMultiBay. plocationMap holds converted cell ids and is read by bayCellSelected
	 * to mark cells.
	 */
	private ArrayList<String> location;
	private HashMap<String, String> plocationMap;
	private YardBayPlanView yardBayPlanView;
	private int secId = 0;
	private YardMapFigure rootFigure;
	private YardBayFigure bayFigure;
	private YardCellFigure cellFigure;
	/**
	 * The constructor.
	 */
	public GCJobManagerView() {
	}

	/**
	 * This is a callback that will allow us to create the viewer and initialize
	 * it.
	 */
	public void createPartControl(Composite parent) {
		// Kept so that broadcast_ShipPlan and the cell repaints can reach the Display through
		// top.getDisplay().
		top = parent;
		parent.setLayout(new GridLayout());

		Composite topComposite = new Composite(parent, SWT.NONE);
		topComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		topComposite.setLayout(new GridLayout());
		
		Group group = new Group(topComposite, SWT.NONE);
		// The filter group has a fixed 820 by 33 size hint and lays out its label and combo pairs
		// in eight grid columns.
		GridData gd_group = new GridData(820, 33);
		group.setLayoutData(gd_group);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 8;
		group.setLayout(gridLayout);
				
		Calendar.getInstance();

		vesselLabel = new Label(group, SWT.CENTER);
		vesselLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		vesselLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("S001").getFullName());
		
		// After the superclass handles the change, the crane list is refilled before the queue
		// list. setQueueNameCombo reads the crane combo's text, so the crane list must come first.
		this.vvdCombo = new VvdCombo(group, VvdCombo.Layout.Horizontal) {
			
			public void vvdChange(VoyageDomain vvd, VesselCodeDomain vessel) {
				super.vvdChange(vvd, vessel);
				
				setGCNoCombo();
				setQueueNameCombo();
			}
		};	
		
		Label GCLabel = new Label(group, SWT.NONE);
		GCLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		GCLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T137").getFullName());
		
		gcNoCombo = new Combo(group, SWT.NONE);
		// "ALL" means no crane filter. setQueueNameCombo and datasetTableSequence both turn it
		// into an empty string before querying.
		gcNoCombo.setText("ALL");
		GridData gd_gcNoCombo = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_gcNoCombo.widthHint = 68;
		gcNoCombo.setLayoutData(gd_gcNoCombo);	
		
		Label queueLabel = new Label(group, SWT.NONE);
		queueLabel.setLayoutData(new GridData());
		queueLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T085").getShortName());
		
		queueCombo = new Combo(group, SWT.NONE);
		GridData gd_comboQueue = new GridData();
		queueCombo.setLayoutData(gd_comboQueue);	
		
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		composite.setLayout(new GridLayout());
		
		drawSequenceTable(composite);
		
		loadImages();
		
		// Both services are looked up by bean name. This must happen before setGCNoCombo and
		// setQueueNameCombo run at the end of this method, because both query these services.
		shipMonitorService = (ShipMonitoringControl) ContextFactory.getInstance().ctx.getBean("shipMonitoringService");
		jobOrderListService = (JobOrderListControl) ContextFactory.getInstance().ctx.getBean("jobOrderListService");
	
		// Picking a crane and typing into the crane field both refill the queue list.
		gcNoCombo.addSelectionListener(listenerCombo);
		gcNoCombo.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				setQueueNameCombo();
			}
		});
		
		// Enter in the crane field moves focus to the queue field, so the filters can be filled
		// from the keyboard.
		gcNoCombo.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					queueCombo.setFocus();
				}
			}
		});
		
		// Typed crane and queue values are upper-cased when focus leaves, to match the upper-cased
		// values used in queries.
		gcNoCombo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				gcNoCombo.setText(gcNoCombo.getText().toUpperCase());
			}
		});
		
		// Enter in the queue field is the keyboard path to loading. It focuses the table and does
		// a full rebuild.
		queueCombo.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent e) {
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					table.setFocus();
					datasetTableSequence(false);
				}
			}
		});
		

		queueCombo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				queueCombo.setText(queueCombo.getText().toUpperCase());
			}
		});
		
		// Initial fill, with cranes first for the same reason as in the vvdChange override.
		setGCNoCombo();
		setQueueNameCombo();
		
		initializeToolBar();
		initializeMenu();
		
		// The view is registered under its view key, and dispose removes it with the same key.
		// getViewKey caches the key so both calls agree.
		WorkbenchDomain.getInstance().getShipListViewMap().put(getViewKey(), this);
	}
	
	/**
	 * Queries the cranes planned for the current vessel and voyage; null fields become empty
	 * strings through fixNullString. The list is rebuilt with "ALL" first, followed by each
	 * getPlanGCno value in service order. An empty result leaves only "ALL".
	 */
	private void setGCNoCombo() {
		String strVessel = NullChecker.fixNullString(vvdCombo.getVvd().getVessel());
		String strVoyage = NullChecker.fixNullString(vvdCombo.getVvd().getVoyage());
		
		DisLoadQuantityDomain param = new DisLoadQuantityDomain();
		param.setVessel(strVessel);
		param.setVoyage(strVoyage);

		ArrayList<DisLoadQuantityDomain> gcCnt = shipMonitorService.getgcItemGet(param);
		int cnt_size = gcCnt.size();
		
		gcNoCombo.removeAll();
		gcNoCombo.add("ALL");
		for (int i = 0; i < cnt_size; i++)
			gcNoCombo.add(gcCnt.get(i).getPlanGCno());
	}
	
	/**
	 * Lists queue names for the vessel, voyage and crane, passed in a raw map under the keys
	 * vessel, voyage and gcno. The crane text is trimmed and upper-cased first, so " all " also
	 * means no crane filter. The queue list is cleared before the query, so a failed query leaves
	 * it empty.
	 */
	private void setQueueNameCombo() {
		String strVessel = NullChecker.fixNullString(vvdCombo.getVvd().getVessel());
		String strVoyage = NullChecker.fixNullString(vvdCombo.getVvd().getVoyage());
		String strGCNo = gcNoCombo.getText().trim().toUpperCase(); 
		
		if ("ALL".equals(strGCNo))
			strGCNo = "";
		
		HashMap arg = new HashMap();
		
		queueCombo.removeAll();
		
		arg.put("vessel", strVessel);
		arg.put("voyage", strVoyage);
		arg.put("gcno", strGCNo);
		
		ArrayList itemList = jobOrderListService.getListQueuename(arg);
		
		for (int i=0; i < itemList.size(); i++) {
			JobOrderListDomain jobOrderListDomain = (JobOrderListDomain)itemList.get(i);
			queueCombo.add(jobOrderListDomain.getJobOdrQueuename());	
			
		}
	}
	
	/**
	 * Field initializers run before the constructor body, so this listener exists by the time
	 * createPartControl attaches it.
	 */
	private SelectionListener listenerCombo = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {
			setQueueNameCombo();
		}
	};
	
	
	/**
	 * Each row is hit-tested at the click point, and a click below the last row finds no item and
	 * is ignored. A right click opens container details for column 4, the container number, with
	 * an empty area argument. A left click passes the table to the shared container selection
	 * display.
	 */
	private MouseAdapter rightMouseClk = new MouseAdapter() {
		//Right button = 3, Left button = 1, Middle button = 2
		public void mouseUp(MouseEvent e) {
			String cContNo = "", cArea = "";
			if (e.button == 3){
				TableItem clickedItem = table.getItem(new Point(e.x,e.y));
				if (clickedItem == null) {
					return;
				}
				cContNo = clickedItem.getText(4).trim();
				MessageHandler.openContainerDetail(cContNo, cArea);
			}else if (e.button == 1) {
				ContainerSelectionDisplayHandler.selectDisplay(table);
			}			
		}
		
		
	// Reads column 5, the location written from getClocation, and column 2, the discharge or load
	// flag. Only a location containing at least one dash opens a view. The bay index is looked up
	// from the whole location text. The row limit is the block's row maximum minus 1, or 10 when
	// the first segment names no known block. The container is marked selected before the
	// single-bay view opens for that block, with the same start and end bay.
	public void mouseDoubleClick(MouseEvent e) {
		CommonBayViewOpenHandler hndr = new CommonBayViewOpenHandler();
		//Current selected item
		TableItem tableItemtem = table.getItem(new Point(e.x, e.y));
		if (tableItemtem == null) {
			return;
		}
		String[] locAry = NullChecker.fixNullString(tableItemtem.getText(5)).split("-");
		String disOrLod = NullChecker.fixNullString(tableItemtem.getText(2));
		int size = locAry.length ;
		
		
		HashMap<String, YardPlanContInfoDomain> yardPlanMap = new HashMap<String, YardPlanContInfoDomain>();
					
		if(size > 1){
			int bayIndex =  Integer.parseInt(YardCache.getYardMap().getBayByName(tableItemtem.getText(5)).getBayIndex());
			YardBlockDomain ybDomain = YardCache.getYardMap().getBlockByName(locAry[0]);
			int maxRow = 10;
			if(ybDomain != null) maxRow = ybDomain.getRowMax() - 1;
		
			YardPlanContInfoDomain yardPlanContInfoDomain = new YardPlanContInfoDomain();
			yardPlanContInfoDomain.setContNo(NullChecker.fixNullString(tableItemtem.getText(4)));				
			yardPlanMap.put(yardPlanContInfoDomain.getContNo(), yardPlanContInfoDomain);
			
			YardPlanContInfoInstanceDomain.getInstance().setSelectedByLoadingPlanContInfoMap(yardPlanMap);
			
			// 자신의 위치로 이동한다(Standard 모드)
			int timeOption = 0;
			// Both branches open the same view. Only the standard mode differs: 1 for loading rows
			// ("L") and 0 for all other rows.
			if("L".equals(disOrLod)){
				timeOption = 1;	
				//Standard Mode Set
				YardPlanJobDomain.getInstance().setStandardModeByBay(timeOption);
				// 1:Timeline Mode
				hndr.openSingleBayViewPlanMode(YardCache.getYardMap().getBlockByName(tableItemtem.getText(5)).getBlckIdxNo(), bayIndex, bayIndex, "1", Integer.toString(maxRow));
				
			}else{				
				timeOption = 0;	
				//Standard Mode Set
				YardPlanJobDomain.getInstance().setStandardModeByBay(timeOption);
				// 1:Timeline Mode
			 hndr.openSingleBayViewPlanMode(YardCache.getYardMap().getBlockByName(tableItemtem.getText(5)).getBlckIdxNo(), bayIndex, bayIndex, "1", Integer.toString(maxRow));
			}
			
			
			
		}
	}
	};
	
	/**
	 * table create
 	 *
	 * @param composite
	 */	
	private void drawSequenceTable(Composite composite) {
		// Multi-select lets drawMultiBay act on several rows at once.
		table = new Table(composite, SWT.MULTI | SWT.BORDER | SWT.FULL_SELECTION);
		
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		createGridColumn(table);
		
		table.addMouseListener(rightMouseClk);
 	}
	


	/**
	 * Header titles in display order. This order must match createGridColumn and the column
	 * sequence written in updateTableItem. The mouse handlers and drawMultiBay read columns 2, 4,
	 * 5 and 7 by position. Two of the titles are fixed English text rather than configured titles.
	 */
	private String[] getColumnTitleName(){

		int idx = 0;
		String[] column = new String[22];

		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("B029").getShortName(); //SEQ  
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("B023").getShortName(); //TYPE
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("S003").getShortName(); //STATUS	 
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("T034").getShortName(); //ITEM
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName(); //CONTAINER_NO
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("T041").getShortName(); //APPOINTED_YARD_LOCATION 
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("T035").getShortName(); //COMPLETED_YARD_LOCATION 
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("C048").getShortName(); //POL  
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("C023").getShortName(); //POD  
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("S005").getShortName(); //SIZE  
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("B020").getShortName(); //BOOKING_NO
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("S028").getShortName(); //STS_PREFIX   
		column[idx++] = "Complete Date"; //COMPDATETIME  
		column[idx++] = "In/Out Date"; //INOUTDATETIME
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("C003").getShortName(); //COMMODITY
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("C013").getShortName(); //TEMPERATURE	 
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("C014").getShortName(); //HAZARDOUS_IMDG 
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("C011").getShortName(); //CLASS
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("C012").getShortName(); //STATUS  
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("T088").getShortName(); //ESTIMATED_WORKING_YARD_LOCATION 
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("T143").getShortName(); //OUT_TERMINAL 

		return column;
	} 
	
	
	/**
 	 * column header info 
 	 * 
	 * @param table
	 */
	private void createGridColumn(Table table) { 
		// Each call takes the next title in order with a pixel width and an alignment.
		String[] column = getColumnTitleName();
		int colIndex = 0;
 
		CommonTableHandler.setGridColumn(table, column[colIndex++], 40, SWT.CENTER, 	false, true); // SEQ
		CommonTableHandler.setGridColumn(table, column[colIndex++], 40, SWT.RIGHT, 		false, true); // TYPE
		CommonTableHandler.setGridColumn(table, column[colIndex++], 38, SWT.CENTER, 	false, true); // STATUS
		CommonTableHandler.setGridColumn(table, column[colIndex++], 58, SWT.CENTER, 	false, true); // ITEM
		CommonTableHandler.setGridColumn(table, column[colIndex++], 95, SWT.CENTER, 	false, true); // CONTAINER_NO
		CommonTableHandler.setGridColumn(table, column[colIndex++], 90, SWT.CENTER, 	false, true); // APPOINTED_YARD_LOCATION
		CommonTableHandler.setGridColumn(table, column[colIndex++], 60, SWT.CENTER, 	false, true); // COMPLETED_YARD_LOCATION	
		CommonTableHandler.setGridColumn(table, column[colIndex++], 50, SWT.CENTER, 	false, true); // POL
		CommonTableHandler.setGridColumn(table, column[colIndex++], 50, SWT.CENTER, 	false, true); // POD	
		CommonTableHandler.setGridColumn(table, column[colIndex++], 68, SWT.CENTER, 	false, true); // SIZE
		CommonTableHandler.setGridColumn(table, column[colIndex++], 68, SWT.CENTER, 	false, true); // BOOKING_NO
		CommonTableHandler.setGridColumn(table, column[colIndex++], 60, SWT.CENTER, 	false, true); // STS_PREFIX	
		CommonTableHandler.setGridColumn(table, column[colIndex++], 130, SWT.CENTER, 	false, true); // COMPDATETIME
		CommonTableHandler.setGridColumn(table, column[colIndex++], 130, SWT.CENTER, 	false, true); // INOUTDATETIME
		CommonTableHandler.setGridColumn(table, column[colIndex++], 50, SWT.CENTER, 	false, true); // COMMODITY
		CommonTableHandler.setGridColumn(table, column[colIndex++], 50, SWT.CENTER, 	false, true); // TEMPERATURE
		CommonTableHandler.setGridColumn(table, column[colIndex++], 50, SWT.CENTER, 	false, true); // HAZARDOUS_IMDG
		CommonTableHandler.setGridColumn(table, column[colIndex++], 50, SWT.CENTER, 	false, true); // CLASS
		CommonTableHandler.setGridColumn(table, column[colIndex++], 40, SWT.CENTER, 	false, true); // STATUS
		CommonTableHandler.setGridColumn(table, column[colIndex++], 90, SWT.CENTER, 	false, true); // ESTIMATED_WORKING_YARD_LOCATION
		CommonTableHandler.setGridColumn(table, column[colIndex++], 120, SWT.CENTER, 	false, true); // OUT_TERMINAL

        // Sorting, clipboard, styling, copy, count and find handling are attached after every
        // column exists.
        CommonTableHandler.tableSorting(table);

        new TableClipBoardHandler(table, 0);

        CommonTableHandler.setTableStyle(table);

        CommonTableHandler.addCopyListener(table);

        CommonTableHandler.addCntrListener(table);      
 
        new TableFinderEventAdapter(table);
	}	
	
	/**
     * Retrieve sequence list of right clicked cell
     */
	public void retrieveSequenceListWithCond(String vessel, String voyage, String craneNo, String queueName) {
		// Sets the filters from a caller and does a full rebuild. The crane text is set before the
		// queue text because changing the crane fires the modify listener, and the resulting queue
		// refill calls removeAll, which in SWT also clears the combo's text.
		vvdCombo.setVesselVoyage(vessel, voyage);
		gcNoCombo.setText(craneNo);
		queueCombo.setText(queueName);
		datasetTableSequence(false);		
	}
	
	
    /**
     * Retrieve sequence data and load to table
     */
	private void datasetTableSequence(boolean bSync) {

		// The queue text is upper-cased, and a crane of "ALL" becomes an empty string, so all
		// cranes are included. The crane number is not part of the sync comparison below; only
		// vessel, voyage and queue are compared.
		String strVessel = NullChecker.fixNullString(vvdCombo.getVvd().getVessel());
		String strVoyage = NullChecker.fixNullString(vvdCombo.getVvd().getVoyage());
		String strQueue = queueCombo.getText().toUpperCase();
		String strGcNo = gcNoCombo.getText();
		if (null != strGcNo) {
			if ("ALL".equals(strGcNo)) {
				strGcNo = "";
			}
		}
		
		DisLoadQuantityDomain param = new DisLoadQuantityDomain();
		param.setVessel(strVessel);
		param.setVoyage(strVoyage);
		param.setQueuename(strQueue);
		param.setQueuegcno(strGcNo);
		
		ArrayList<DisLoadQuantityDomain> seqlist = shipMonitorService.getgcWorkSequence(param);
		
		// An in-place update is used only for a broadcast reload with unchanged vessel, voyage and
		// queue. Any user-triggered load, or a changed filter, rebuilds the rows.
		if (bSync && (vessel.equals(strVessel) && voyage.equals(strVoyage) && queue.equals(strQueue))) {
			syncTableSequence(seqlist);
		} else {
			datasetTableSequence(seqlist);
		}
		
		// Recorded after the load so the next broadcast compares against what is now shown.
		this.vessel = strVessel;
		this.voyage = strVoyage;
		this.queue = strQueue;
		
		table.addSelectionListener(new TableSelectionAdapter((IViewSite)this.getSite()));
		
		CommonTableHandler.writeStatusLineMessage(table, getViewSite());	
	}
	

	/**
	 * Clears the table and creates one row per entry, in service order. The first column is
	 * numbered from 1.
	 */
	private void datasetTableSequence(ArrayList<DisLoadQuantityDomain> seqlist) {
		
		table.removeAll();
		tandemRow = "";
		
		int list_size = seqlist.size();
		
 		for (int i = 0; i < list_size; i++) {
			
 			DisLoadQuantityDomain disLoadQuantity = seqlist.get(i);
			
			TableItem itemData = new TableItem(table, SWT.BORDER);
			
			updateTableItem(itemData, disLoadQuantity, i);
		
			disLoadQuantity = null;
		}
 	}	
 	
	private void syncTableSequence(ArrayList<DisLoadQuantityDomain> seqlist) {

		// setItemCount trims or extends the table to the new length, and getItem then reuses each
		// existing row. Cells that updateTableItem does not overwrite keep their old text, which
		// is why that method clears the out-terminal cell explicitly.
		table.setItemCount(seqlist.size());
		tandemRow = "";
		
		int list_size = seqlist.size();
		
 		for (int i = 0; i < list_size; i++) {
			
 			DisLoadQuantityDomain disLoadQuantity = seqlist.get(i);
			
			TableItem itemData = table.getItem(i);
			
			updateTableItem(itemData, disLoadQuantity, i);
		
			disLoadQuantity = null;
		}
 	}	
 	
	
	/**
	 * Fills one row by writing columns left to right with a running idx. The row icon is a twin
	 * for "W" rows whose ISO code starts with "2", a tandem for "M" rows, or normal for all
	 * others. Twin and tandem rows show the link icon instead when they share a tandem row with
	 * the previously drawn twin or tandem row.
	 */
	private void updateTableItem(TableItem itemData, DisLoadQuantityDomain disLoadQuantity, int index) {
		
		int idx = 0;
		
		if("W".equals(disLoadQuantity.getVsptwintandem())&& "2".equals(disLoadQuantity.getVspiso().substring(0, 1))){
			
			if (tandemRow.equals(disLoadQuantity.getVsptandemrow())) {
				itemData.setImage(imageLink);
			} else {
				itemData.setImage(imageTwin);
				tandemRow = disLoadQuantity.getVsptandemrow();
			} 
			
		}else if("M".equals(disLoadQuantity.getVsptwintandem())){
	
			if (tandemRow.equals(disLoadQuantity.getVsptandemrow())) {
				itemData.setImage(imageLink);
			} else {
				itemData.setImage(imageTandem);
				tandemRow = disLoadQuantity.getVsptandemrow();
			}
			
		}else{
			itemData.setImage(imageNormal);
		}
		
		// The displayed sequence is the position in this load plus one, separate from the plan
		// sequence in the next column.
		itemData.setText(idx++, Integer.toString(index+1));
		itemData.setText(idx++, disLoadQuantity.getVspplanseq());	
		itemData.setText(idx++, disLoadQuantity.getDisload());
		
		// The status cell's colour depends on its value: "P", "D" and "A" each have their own
		// colour, and any other value gets the default background. idx advances only after the
		// colour is set, so text and colour land in the same cell.
		itemData.setText(idx, disLoadQuantity.getVspplanst());
		if ("P".equals(disLoadQuantity.getVspplanst())){
			itemData.setBackground(idx, CColor.getBerthPlaned());
		}else if ("D".equals(disLoadQuantity.getVspplanst())){
			itemData.setBackground(idx, CColor.getBerthDepartured());
		}else if ("A".equals(disLoadQuantity.getVspplanst())){
			itemData.setBackground(idx, CColor.getBerthArrived());
		}else{
			itemData.setBackground(idx, CColor.getDefaultBackColor());
		}
		idx++;
		
		itemData.setText(idx++, disLoadQuantity.getVspcontno());			
		itemData.setText(idx++, disLoadQuantity.getClocation());			// Current location
		itemData.setText(idx++, disLoadQuantity.getOdrytno());	
		itemData.setText(idx++, disLoadQuantity.getVspiso());
		// POD
		itemData.setText(idx, disLoadQuantity.getDisport());      					
		// getDesBF holds a "background-foreground" colour pair: part 0 colours the POD cell's
		// background and part 1 its text. The value must contain a dash, since element 1 is read.
		// idx advances only on the second call, so both colours apply to the POD cell.
		itemData.setBackground(idx, SWTResourceManager.getColor(NullChecker.trim(disLoadQuantity.getDesBF().split("-")[0]))); 
		itemData.setForeground(idx++, SWTResourceManager.getColor(NullChecker.trim(disLoadQuantity.getDesBF().split("-")[1]))); 
		itemData.setText(idx++, disLoadQuantity.getVspstowage()); 			// Standard Stowage location.
		itemData.setText(idx++, disLoadQuantity.getVspshftstwg()); 			// Shifted Stowage location.
		itemData.setText(idx++, disLoadQuantity.getVspactugcno());	
		itemData.setText(idx++, disLoadQuantity.getCompdatetime());
		itemData.setText(idx++, disLoadQuantity.getInoutdatetime());
		
		// The commodity cell's icon depends on the code: "R" or "RH" shows reefer, "M" shows
		// empty, "H" or "MH" shows dangerous cargo, and anything else shows general. The text goes
		// into the same cell.
		if ("R".equals(disLoadQuantity.getVspcommodity()) || "RH".equals(disLoadQuantity.getVspcommodity())) {
			itemData.setImage(idx, ResourceManager.getPluginImage("icons/container/refer.png"));
		} else if ("M".equals(disLoadQuantity.getVspcommodity())) {
			itemData.setImage(idx, ResourceManager.getPluginImage("icons/container/Empty.png"));
		} else if ("H".equals(disLoadQuantity.getVspcommodity()) || "MH".equals(disLoadQuantity.getVspcommodity())) {
			itemData.setImage(idx, ResourceManager.getPluginImage("icons/container/cargo_dg.png"));
		} else {
			itemData.setImage(idx, ResourceManager.getPluginImage("icons/container/general.png"));
		}
		itemData.setText(idx++, disLoadQuantity.getVspcommodity()); 		// Commodity
		itemData.setText(idx++, disLoadQuantity.getVsptemper()); 			// Temper based on standard.
		itemData.setText(idx++, disLoadQuantity.getVsphazaimdg());			// Haz
		itemData.setText(idx++, disLoadQuantity.getVspclass());				// class
		itemData.setText(idx++, disLoadQuantity.getVspstatus());	
 
		// getDisEstloc splits on the caret into consecutive columns starting at the estimated
		// location column. Example: "X^Y" puts X in the estimated location cell and Y in the
		// out-terminal cell. The out-terminal cell is blanked first, so a one-part value leaves it
		// empty instead of keeping text from a reused row during a sync. Splitting an empty string
		// still yields one empty part.
		int cContcnt = 0;
		itemData.setText(idx + 1, "");
		cContcnt = disLoadQuantity.getDisEstloc().split(ifSplitKey).length;
		if(cContcnt > 0){
			for(int j = 0; j < cContcnt; j++){
				itemData.setText(idx + j, disLoadQuantity.getDisEstloc().split(ifSplitKey)[j].trim());  // estimated location
			}
		}
		idx++;
		
		// The out-terminal column is either filled from the split above or left empty, and a
		// non-empty value is replaced by its configured short
		// name.
		if (!"".equals(itemData.getText(idx))) {
			itemData.setText(idx, ConfigurationFileHandler.getShortName(itemData.getText(idx)));
		}
		idx++;	
		
		if ("Y".equals(disLoadQuantity.getVspdirect())) {                    // Direct Move : Boolean indicate
			itemData.setImage(idx, ResourceManager.getPluginImage("icons/ship/inbound.png"));
		}
	}	
	
	/**
	 * Icons for the row image column are loaded once per view, before the first fill in
	 * createPartControl.
	 */
	private void loadImages() {
		
		imageNormal = ResourceManager.getPluginImage("icons/ship/general_container.png");
		
		imageTwin   = ResourceManager.getPluginImage("icons/ship/twin_container1.png");
		imageTandem = ResourceManager.getPluginImage("icons/ship/tandem_container1.png");
		
		imageLink   = ResourceManager.getPluginImage("icons/ship/twintandem_link.png");
 	}

    /**
     * Search always does a full rebuild, never an in-place update.
     */
    private Action getSearchAction() {
        Action searchAction = new Action("Search") {
            public void run() {
                datasetTableSequence(false);
            }
        };

        CommonIconHandler.setActionIcon("Search", "Search", searchAction, 1);

        return searchAction;
    }
    
	/**
	 * The shipPlanList argument is not read; any broadcast just reloads the current filters. The
	 * reload is posted with asyncExec because SWT widgets may only be touched on the UI thread,
	 * and broadcasts can arrive from another thread. Any exception while posting is swallowed.
	 */
	public void broadcast_ShipPlan(ArrayList<ShipPlanDomain> shipPlanList) {
		try {
			top.getDisplay().asyncExec(new Runnable() {
				public void run() {
					datasetTableSequence(true);
				}
			});
		} catch (Exception e) {
		}
	}

	/**
	 * Passing the focus request to the viewer's control.
	 */
	public void setFocus() {
	}
	
	/**
	 * The toolbar holds, in order, Search, Excel export of this table, and the multi-bay view.
	 */
	private void initializeToolBar() {
		ExcelDownloadAction excelDownload = new ExcelDownloadAction();
    	IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
    	toolBarManager.add(getSearchAction());
    	toolBarManager.add(excelDownload.getTableToExcelAction(table));
    	toolBarManager.add(getMulitBayAction());
	}
	
    /**
     * Column layout is saved under the view ID.
     */
    private void initializeMenu() {
    	CommonTableHandler.addSaveTableLayout(table, GCJobManagerView.ID);   
        IMenuManager menuManager = getViewSite().getActionBars().getMenuManager();
        CommonTableHandler.addRecapMenuReturnExceptionNonColumnText(table, menuManager);
    }	
    
	/**
	 * On first use, the key is taken from the workbench ship list count and then cached.
	 * Registration and removal therefore use the same key.
	 */
	public String getViewKey() {
		if ("".equals(NullChecker.fixNullString(viewKey))) {
			viewKey = WorkbenchDomain.getInstance().getShipListKeySetCount();
		}

		return viewKey;
	}
	
	/**
	 * Removes the view from the ship list map before disposal, so later broadcasts no longer reach
	 * a disposed view.
	 */
	public void dispose() {		
		WorkbenchDomain.getInstance().getShipListViewMap().remove(getViewKey());
		super.dispose();
	}
	

    /**
     * The label and tooltip embed the configured short name for code "Y065".
     */
    private Action getMulitBayAction() {
        Action yardMultiBayView = new Action("Yard Bay View Multi Open", Action.AS_UNSPECIFIED) {
            public void run(){
            	drawMultiBay();
            }
         };
         yardMultiBayView.setToolTipText("Yard "+ConfigurationFileHandler.getShortName("Y065")+" View Multi Open");
         CommonIconHandler.setActionIcon("Yard "+ConfigurationFileHandler.getShortName("Y065")+" View Multi Open", yardMultiBayView, "icons/yard/icon_bayList2.png");
         return yardMultiBayView;
    }    
 	/**
 	 * Runs only when at least one row is selected, and uses only selected rows whose column 5 text
 	 * has at least 5 characters. Each location "block-bay-row-tier" is converted to
 	 * "blockIndex-bayIndex-rowIndex-(tier-1)". Example: a tier of "3" becomes 2. Every converted
 	 * block and bay pair is collected for opening. The cell id is kept in plocationMap only when
 	 * column 7 is non-empty. The mode is 0 for a "D" row and 1 otherwise, and the last selected
 	 * row sets it. Any exception, such as a location with fewer than four parts or an unknown
 	 * block, stops the whole action before any view opens.
 	 */
 	private void drawMultiBay(){
 		
 		if(table.getSelectionIndex() != -1){
 			location = new ArrayList<String>();			
			plocationMap = new HashMap<String, String>();
 			
 			
 	 		String block = "", bay = "", pLocation = "", iso= "";
 	 		int bayMode =0;
 	
 	 		HashMap<String, YardPlanContInfoDomain> yardPlanMap = new HashMap<String, YardPlanContInfoDomain>();
 	 		try{
 				TableItem [] items = table.getItems();
 				
 				for(TableItem itemData: items){
 					
 					if (isSelection(itemData)) {
	 					block = ""; bay="";
	 					if(NullChecker.fixNullString(itemData.getText(5)).length() >= 5){
		 					if("D".equals(NullChecker.fixNullString(itemData.getText(2)))) bayMode = 0; else bayMode =1;
		 					YardPlanContInfoDomain yardPlanContInfoDomain = new YardPlanContInfoDomain();
							yardPlanContInfoDomain.setContNo(NullChecker.fixNullString(itemData.getText(4)));				
							yardPlanMap.put(yardPlanContInfoDomain.getContNo(), yardPlanContInfoDomain);
							pLocation  = YardCache.getYardMap().getBlockByName(itemData.getText(5).split("-")[0]).getBlckIdxNo() +"-"+
																						YardCache.getYardMap().getBayByName(itemData.getText(5).split("-")[0], itemData.getText(5).split("-")[1]).getBayIndex() +"-"+
																						YardCache.getYardMap().getRowByName(itemData.getText(5).split("-")[0], itemData.getText(5).split("-")[2]).getRowIndex() +"-"+
																						(Integer.parseInt(itemData.getText(5).split("-")[3])-1);
							
							String[] loc = pLocation.split("-");
							block = loc[0];
						
							bay = loc[1];
							String rowIndexText = loc[2];
							String tierIndexText = loc[3];
							String bayText =bay;
							
							int varBay = Integer.parseInt(bay);
							iso = NullChecker.fixNullString(itemData.getText(7));
														
		 					if(!"".equals(iso)) plocationMap.put(pLocation, pLocation);
		 					location.add(block+"-"+bay);
	 					}
 	 				}
 					
 				}

 				// The selected bays, the selected containers and the mode are all stored in shared
 				// singletons before the view opens, because the view reads them when it opens.
 				if (location.size()>0) {
					YardPlanJobDomain.getInstance().setSelectBayNo(location);
					YardPlanContInfoInstanceDomain.getInstance().setSelectedByLoadingPlanContInfoMap(yardPlanMap);
					YardPlanJobDomain.getInstance().setStandardModeByBay(bayMode);
	 	 			CommonBayViewOpenHandler viewHandler = new CommonBayViewOpenHandler();
	 				viewHandler.openYardBayView();
 				}
 				
 			}catch (Exception e){
 	 			e.fillInStackTrace();
 	 		}
 		}
	}
 	
	/**
	 * Matches by object identity against the current selection. drawMultiBay calls this for every
	 * row, so the cost grows with rows times selected rows.
	 */
	private boolean isSelection(TableItem itemData) {
		boolean isSelect = false;

		for (TableItem item : table.getSelection()) {
			if (item == itemData) {
				isSelect = true;
				break;
			}
		}

		return isSelect;
	}
		/**
		 * Walks every bay figure on the bay plan canvas. Each cell whose id is in plocationMap is
		 * marked selected, and every other cell gets colour mode 11. A repaint is then posted to
		 * the UI thread. Both yardBayPlanView and plocationMap must already be set, the latter by
		 * drawMultiBay.
		 */
		private void bayCellSelected(){

			int rootFigureChildrenSize = 0;
			int bayFigureChildrenSize = 0;

			rootFigure = yardBayPlanView.getCanvas().getRootFigure();

				rootFigureChildrenSize = rootFigure.getChildren().size();
			
				for(int i = 0; i < rootFigureChildrenSize; i++){
					bayFigure = (YardBayFigure)rootFigure.getChildren().get(i);
					
					bayFigureChildrenSize = bayFigure.getChildren().size();
	
						for(int j = 0; j < bayFigureChildrenSize; j++){

							if(bayFigure.getChildren().get(j) instanceof YardCellFigure){
								cellFigure = (YardCellFigure)bayFigure.getChildren().get(j);
								
								if(plocationMap.get(cellFigure.getCellId()) != null){
									cellFigure.setIsSelected(true);
								}else{
									cellFigure.setColorMode(11);
								}
								
								top.getDisplay().asyncExec(new Runnable() {
									public void run() {
										cellFigure.repaint();
									}
								});
								
							}
						}
					
					}
				
		}	
		
		/**
		 * Reloads the current filters with a full rebuild.
		 */
		public void refreshView() {
			datasetTableSequence(false);
		}
}
