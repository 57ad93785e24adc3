/*
 * Shows scanner job orders in a table beneath a row of scanner panels, and lets the user move jobs
 * between scanners or change their scan status. createPartControl builds the panels first
 * (setScannerUi), then the status combo, the table, the context menu, drag and drop, the columns
 * and the toolbar. After that, retrieveWaitColor loads the wait-time colours and getScannerJobList
 * fills the table. Each panel records whether it is selected only in its background colour;
 * getblckNoArr reads those colours to choose which blocks the search covers. Table row i always
 * stands for ordersList entry i, and grdOrgColorLst holds that row's restore colour. Every change
 * goes to the scannerJobService bean and then runs scannerRep and getScannerJobList to redraw both
 * areas.
 */
package com.evratia.tos.pno.tlc.view;

import com.evratia.action.ExcelDownloadAction;
import com.evratia.action.UserGroupMenuHandler;
import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonBayViewOpenHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.define.operation.options.CodeRemarkControl;
import com.evratia.tos.define.operation.options.WaitTimeDomain;
import com.evratia.tos.dto.code.model.CommonCodeDomain;
import com.evratia.tos.dto.tlc.control.ScannerJobManagerControl;
import com.evratia.tos.dto.tlc.model.ScannerJobDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.util.NumberUtil;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.tlc.dnd.JobManagerTransfer;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;
import com.evratia.util.StringHandler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DragSource;
import org.eclipse.swt.dnd.DragSourceAdapter;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.swt.dnd.DropTarget;
import org.eclipse.swt.dnd.DropTargetAdapter;
import org.eclipse.swt.dnd.DropTargetEvent;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseMoveListener;
import org.eclipse.swt.events.MouseTrackListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.ViewPart;

/**
 * State shared by the SWT listeners below. The code calls Display.getCurrent() and uses its result
 * directly, so every method must run on the UI thread.
 */
public class ScannerJobManagerView extends ViewPart {
	private Text textCompMin;
	/**
	 * Rows are filled by position from ordersList, so getSelectionIndices values can be used
	 * directly as ordersList indices.
	 */
	public Table tableJobManager;
	/**
	 * Replaced as a whole on every search. Between searches it matches the rows currently shown.
	 */
	public ArrayList<ScannerJobDomain> ordersList;
	/**
	 * Wait-time colour thresholds for the "P" group. getScannerJobList scans them from the last
	 * entry to the first and applies the first one whose threshold the row's wait time reaches.
	 */
	private ArrayList<WaitTimeDomain> proColorAry;
	private ArrayList<WaitTimeDomain> inactColorAry;
	
	/**
	 * Sent as dtlCd when the scanner list is queried.
	 */
	private final static String SCAN_DETLCD = "S";
	/**
	 * Sent as tmlCd, both in the scanner list query and in changeActive.
	 */
	private final static String TML_CD = "KAP";
	
	private Action searchAction;

	private Action deleteAction;

	/**
	 * Column headers. Index n is the header of table column n; setStrRes fills 27 entries.
	 */
	private String[] strRes;
    private ArrayList<String> jobtypeOption;
    
    private HashMap<String, String> equipMap;
    private String jobtype = "";    
    private String automan = "B";
    private String[] rowName;
    /**
     * Holds the table's last vertical scroll position, taken from the scrollbar selection
     * listener.
     */
    private int vScrollIdx = 0;

	private CommonBayViewOpenHandler hndr;
	/**
	 * Key under which CommonTableHandler.addSaveTableLayout stores the table layout.
	 */
	public static final String ID = "com.evratia.tos.pno.tlc.view.JobManagerView";//$NON-NLS-1$
    static String DRAG_START_DATA = "DRAG_START_DATA";
    static String TITLE_JOBMANAGER = "Yard Job Manager";
    
    private static int INDEX_OF_LOCATION = 3;
    private static int INDEX_OF_FROMLOC = 4;
	
    /**
     * One top-level panel per scanner, in the order of scannerList. A panel's position equals its
     * "grpNo" data, which cannserUIEvent parses back to an int and scannerRep uses to find the
     * panel again.
     */
    private ArrayList<Composite> scanGrpList = new ArrayList<Composite>();
    
    private final HashMap<String, MenuItem> menuItemMap = new HashMap<String, MenuItem>();
    private static final Logger log = Logger.getLogger(JobManagerView.class);
    
    private boolean pressAlt = false;
    
    private int tmpY = -1;
	
	/**
	 * Anchor row for Shift-click ranges in getJobIndicesForPrior. It stays set after a range has
	 * been built.
	 */
	int frmIdx = -1;
	int toIdx = -1;
	/**
	 * Each entry is a map whose "index" key holds a row number as a String. Readers parse it back
	 * with Integer.parseInt.
	 */
	ArrayList<HashMap> indices = new ArrayList<HashMap>();

	private Composite suParent;
	private Composite topComposite;
	private ScrolledComposite sComp;
	
	private Combo optCombo;
	
	/**
	 * Filled once, when the view object is constructed, from the code cache for group "1030".
	 */
	List<CommonCodeDomain> chssList =  CodeCache.getCommonCodeList("1030");
	private String jobStatus;
	private String automaticStatus;
	private String twistLock;
	private String openSeq;
	 

	/**
	 * Set on every press on a panel. The drag-finish handler and changeActive read these two
	 * fields.
	 */
	private String selectScannerNo = "";
	private String selectBlckNo = "";
	/**
	 * "INIT" when a drag starts and "PRCS" once a drop has been handled, so dragFinished can tell
	 * whether a drop took place.
	 */
	private String dragFlag = "";
	 
	private ArrayList<HashMap> scannerList;	 
	private ArrayList<String> blckNoArr = new ArrayList<String>();
	private Color tableMgColor = null;
	private Color tableMgFontColor = null;
	/**
	 * Point of the row last painted black by the hover listener. Null until the mouse moves over a
	 * row, and reset to null when the scan status option changes.
	 */
	Point trackEventPoint = null;	
	/**
	 * These four popup items are enabled or disabled by enabledMenu on each mouse press in the
	 * table.
	 */
	private MenuItem scanLocChg  = null;
	private MenuItem scanComplete = null;
	private MenuItem scanByPass = null;
	private MenuItem rollbackMenu = null;
	 
	/**
	 * Foreground colour for each row, at the same index as the row. The hover listeners use it to
	 * undo the black highlight.
	 */
	private ArrayList<Color> grdOrgColorLst = new ArrayList<Color>();

	/**
	 * Create contents of the view part.
	 * @param parent
	 */
	@Override
	public void createPartControl(Composite parent) {	
		
		// Must run before the column loop below, which reads strRes by index.
		setStrRes();
		
		// Grid Layout
		GridData gd_parent = new GridData(SWT.NONE, SWT.CENTER, false, false);
		GridLayout gridLayout = new GridLayout();
	               
		parent.setLayout(gridLayout);		
		suParent = parent;
		// Runs first so that scanGrpList exists before the drop targets are attached and
		// scannerList exists before setContextMenu builds its submenu. "ALL" starts every panel in
		// the selected colour.
		setScannerUi("ALL");
		
		//-----------------------------------------------------
		// Scanner View Option Area
		//-----------------------------------------------------
		Composite optComposite = new Composite(parent, SWT.NONE);
		GridData gd_optComposite = new GridData( SWT.FILL, SWT.NONE, false, false);
		gd_optComposite.heightHint = 30;		
		GridLayout optGridLayout = new GridLayout();
		optGridLayout.numColumns = 4;
		optComposite.setLayout(optGridLayout);
		
		Label statusLbl = new Label(optComposite, SWT.NONE );	
		statusLbl.setText("Scan Status");
		statusLbl.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
	   
		optCombo = new Combo( optComposite, SWT.NONE );		
		optCombo.add("InProcess");
		optCombo.add("Complete");
		optCombo.add("ByPass");
		optCombo.select(0);		
		optComposite.setLayoutData(gd_optComposite);
		
		// trackEventPoint is cleared because the rows are about to be replaced. compSearchUi must
		// run before the search, since getScannerJobList sends "minute" only while the minutes box
		// is visible.
		optCombo.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {	
				trackEventPoint = null;
				compSearchUi();
				getScannerJobList();				
			}
		});
		
		// A missing or empty config value becomes "0" minutes.
		String cmpMinute = ConfigCache.getString("SCAN_CMP_MINUTE");
		if(cmpMinute == null || "".equals(cmpMinute)) {
			cmpMinute = "0";
		}
		
		textCompMin = new Text(optComposite, SWT.BORDER);
		// Three characters at most, so a typed value can go up to 999 minutes.
		textCompMin.setTextLimit(3);
		textCompMin.setText(cmpMinute);		
		
		GridData gd_textCompMin = new GridData(20, SWT.DEFAULT);
		gd_textCompMin.minimumWidth = 20;
		textCompMin.setLayoutData(gd_textCompMin);
		// Hidden at start because the combo starts on "InProcess", and compSearchUi shows the box
		// only for "Complete".
		textCompMin.setVisible(false);
		
		//-----------------------------------------------------
		// Scanner Job Result Area
		//-----------------------------------------------------
		Composite tableJobViewerComposite = new Composite(parent, SWT.NONE);
		GridData gd_tableJobViewerComposite = new GridData(SWT.FILL, SWT.FILL, true, true);
		tableJobViewerComposite.setLayoutData(gd_tableJobViewerComposite);
		tableJobViewerComposite.setLayout(new GridLayout());

		// Table Viewer
		TableViewer table = new TableViewer(tableJobViewerComposite, SWT.BORDER | SWT.FULL_SELECTION | SWT.MULTI);

		tableJobManager = table.getTable();
		// Records the scroll position each time the user moves the vertical scrollbar.
		tableJobManager.getVerticalBar().addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent event) {
				vScrollIdx = tableJobManager.getVerticalBar().getSelection();
			}
		});
		
		// 테이블 레이아웃 및 수정 불가를 설정한다.
		CommonTableHandler.setTableStyle(tableJobManager);
		CommonTableHandler.addCopyListener(tableJobManager);
		CommonTableHandler.addCntrListener(tableJobManager);
		GridData gd_tableJobManager = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd_tableJobManager.widthHint = 458;
		gd_tableJobManager.heightHint = 238;
		tableJobManager.setLayoutData(gd_tableJobManager);
		// Needs tableJobManager to be created already, because the popup is attached to it, and
		// needs scannerList, which setScannerUi loaded.
		setContextMenu(parent);
		
		// Hover highlight. The previously tracked row gets its stored colour back, then the row
		// under the pointer turns black and becomes the tracked row. Example: moving from row 2 to
		// row 3 restores row 2 to grdOrgColorLst.get(2) and paints row 3 black.
		MouseMoveListener mouseMvListener = new MouseMoveListener() {
			public void mouseMove(MouseEvent e) {
				Point point = new Point(e.x, e.y);
				TableItem item = tableJobManager.getItem(point);
				
				TableItem trackItem = trackEventPoint != null ? tableJobManager.getItem(trackEventPoint) : null;
				if (trackItem != null) {
					int dataIdx = tableJobManager.indexOf(trackItem);
					trackItem.setForeground(grdOrgColorLst.get(dataIdx));						
				}
				
				if (item != null) {
					item.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_BLACK));
					trackEventPoint = new Point(e.x, e.y);					
				}
				
			}
		};
		
		MouseTrackListener mouseTrackListener = new MouseTrackListener() {
			// Leaving the table restores the tracked row. trackEventPoint stays set, so the next
			// move restores that row once more before highlighting a new one.
			public void mouseExit(MouseEvent e){
				TableItem trackItem = trackEventPoint != null ? tableJobManager.getItem(trackEventPoint) : null;
				if (trackItem != null) {
					int dataIdx = tableJobManager.indexOf(trackItem);
					trackItem.setForeground(grdOrgColorLst.get(dataIdx));
					
				}
			}
			
			public void mouseEnter(MouseEvent e){}

			public void mouseHover(MouseEvent e){}	        
		};
		
		tableJobManager.addMouseMoveListener(mouseMvListener);
		tableJobManager.addMouseTrackListener(mouseTrackListener);
		 
		tableJobManager.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {	
				
				// 마우스 클릭 시 팝업 메뉴 활성화 / 비활성화 설정
				// InProcess, Complete, ByPass 옵션에 따라서 설정 된다.
				enabledMenu();				
				
			}
			
			@Override
			public void mouseDoubleClick(MouseEvent e) {
				// Opens the container detail for the double-clicked row, using the container
				// number in column 0.
				Point point = new Point(e.x, e.y);
				TableItem item = tableJobManager.getItem(point);
				if (item != null) {
					MessageHandler.openContainerDetail(item.getText(0), "Y");
				}
			}
			
		});
				
		Separator separator = new Separator();
		
		//-----------------------------------------------------
		// Drag Event
		//-----------------------------------------------------
		
		final DragSource dragSrc = new DragSource(tableJobManager, DND.DROP_MOVE);
        dragSrc.setTransfer(new Transfer[] { JobManagerTransfer.getInstance() });
        dragSrc.addDragListener(new DragSourceAdapter() {
  	      	// Marks a drag as started but not yet dropped.
  	      	public void dragStart(DragSourceEvent e) {
  	      		dragFlag = "INIT";
            }

  	        public void dragSetData(DragSourceEvent e) {
  	        	e.getClass();
            }
  	        
  	        // When the drag ends and no drop handler has changed the flag, and a panel was pressed
  	        // earlier, that panel's group is passed to cannserUIEvent once more.
  	        public void dragFinished(DragSourceEvent e) {
  	        	 if ("INIT".equals(dragFlag) && !"".equals(selectScannerNo)) {
  	        		cannserUIEvent(selectScannerNo, selectBlckNo);
  	        	 }
  	        }
        
        });
        
        
        // Each scanner panel gets its own drop target, so a drop is resolved through the data
        // stored on the panel's control.
        for (Composite grpItem : scanGrpList) {
          DropTarget dragTgt = new DropTarget(grpItem, DND.DROP_MOVE);
          dragTgt.setTransfer(new Transfer[] { JobManagerTransfer.getInstance() });

          dragTgt.addDropListener(new DropTargetAdapter() {
        	  
      	    	JobManagerTransfer jmt = JobManagerTransfer.getInstance();
      	    	
      	      	// The source offers only DROP_MOVE, so the default operation is turned into a move
      	      	// to allow the drop.
      	      	public void dragEnter(DropTargetEvent e) {
      	      		
      	      		if (e.detail == DND.DROP_DEFAULT) {
      	      			e.detail = DND.DROP_MOVE;
                    }
      	      	}

      			public void dragOperationChanged(DropTargetEvent e) {
      				if (e.detail == DND.DROP_DEFAULT) {
        	      		 e.detail = DND.DROP_MOVE;
                     }
      			}
        	    	        
      	        // Runs for every drag-over event. It reads the panel's grpNo and blckNo and passes
      	        // them to cannserUIEvent, the same call a left click on that panel makes.
      	        public void dragOver(DropTargetEvent e) {	
      	        	
      	        	// 스캐너 클릭 이벤트와 동일하게 UI 변경
      	        	e.feedback = DND.FEEDBACK_SELECT | DND.FEEDBACK_SCROLL;
      	        	String chgBlkNo = (String) ((DropTarget)e.getSource()).getControl().getData("blckNo");
      	        	String grpNo = (String) ((DropTarget)e.getSource()).getControl().getData("grpNo");
      	        	cannserUIEvent(grpNo, chgBlkNo);
      	        }
      	        
      	        // The new block and its name come from the panel's data. The currently selected
      	        // rows become the jobs to move, and "PRCS" stops dragFinished from calling
      	        // cannserUIEvent again.
      	        public void drop(DropTargetEvent e) {
      	        	
      	        	e.feedback = DND.FEEDBACK_SELECT | DND.FEEDBACK_SCROLL;	
      	        	
      	        	String chgBlkNo = (String) ((DropTarget)e.getSource()).getControl().getData("blckNo");
      	        	String blkNoNm = (String) ((DropTarget)e.getSource()).getControl().getData("blckNoNm");
      	        	String grpNo = (String) ((DropTarget)e.getSource()).getControl().getData("grpNo");
      	        	ArrayList<ScannerJobDomain> saveDoaminList = new ArrayList<ScannerJobDomain>();	
      	        	dragFlag = "PRCS";
      	        	saveDoaminList = getSaveDomainArr(chgBlkNo, blkNoNm);
      	        	cannserUIEvent(grpNo, chgBlkNo);
      	        	// changeScannerLoc returns without doing anything when no rows are selected.
      	        	// The search on the next line runs either way.
      	        	changeScannerLoc(saveDoaminList);
      	        	getScannerJobList();
      	        }
          });
        }
          
		// Column order must match strRes and the setText indices in getScannerJobList, running
		// from 0 to 26. Column 0 is created with different flags from the rest.
		int colIndex = 0;
		CommonTableHandler.setGridColumn(tableJobManager, strRes[colIndex], 110,  SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(tableJobManager, strRes[++colIndex], 35,  SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(tableJobManager, strRes[++colIndex], 50,  SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(tableJobManager, strRes[++colIndex], 90,  SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(tableJobManager, strRes[++colIndex], 210,  SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(tableJobManager, strRes[++colIndex], 210,  SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(tableJobManager, strRes[++colIndex], 90,  SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(tableJobManager, strRes[++colIndex], 85, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(tableJobManager, strRes[++colIndex], 70, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(tableJobManager, strRes[++colIndex], 65, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(tableJobManager, strRes[++colIndex], 100, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(tableJobManager, strRes[++colIndex], 80, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(tableJobManager, strRes[++colIndex], 80, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(tableJobManager, strRes[++colIndex], 90, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(tableJobManager, strRes[++colIndex], 50, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(tableJobManager, strRes[++colIndex], 50, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(tableJobManager, strRes[++colIndex], 120,  SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(tableJobManager, strRes[++colIndex], 50,  SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(tableJobManager, strRes[++colIndex], 50,  SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(tableJobManager, strRes[++colIndex], 60,  SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(tableJobManager, strRes[++colIndex], 45, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(tableJobManager, strRes[++colIndex], 55, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(tableJobManager, strRes[++colIndex], 55, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(tableJobManager, strRes[++colIndex], 55, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(tableJobManager, strRes[++colIndex], 65, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(tableJobManager, strRes[++colIndex], 70, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(tableJobManager, strRes[++colIndex], 70, SWT.CENTER, true, true);		
		
		// createActions runs inside initializeToolBar, so searchAction exists before it is added.
		initializeToolBar();
		initializeMenu();
		
		// Must come before the first search, because getScannerJobList reads proColorAry for every
		// row.
		retrieveWaitColor();
		getScannerJobList();		
		
	}
	
	/**
	 * Turns the selected rows into domain objects by using each selection index as an ordersList
	 * index. Each object is changed in place: the current user id, the target block and its
	 * display name are set on it. Example: selected rows {1, 4} give ordersList[1] and
	 * ordersList[4], both with the new block. Status changes pass "" for both block arguments. An
	 * empty selection gives an empty list, which the change methods treat as nothing to do.
	 */
	private ArrayList<ScannerJobDomain> getSaveDomainArr(String blkNo, String blkNoNm) {		
		ArrayList<ScannerJobDomain> saveDoaminList = new ArrayList<ScannerJobDomain>();
		for(int i = 0; i < tableJobManager.getSelectionCount(); i ++) {
			ScannerJobDomain domain = ordersList.get(tableJobManager.getSelectionIndices()[i]);
			domain.setUserid(UserInfoDomain.getInstance().getUserId());
			domain.setCrntPsnIdxNo1(blkNo);
			domain.setChgLocationNm(blkNoNm);
			saveDoaminList.add(domain);
		}
		
		return saveDoaminList;
				
	}	
	
	
	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {
		createActions();
		
		// Toolbar order is: separators, the Excel download of this table, a separator, Search, a
		// separator.
		IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();	
		
		toolBarManager.add(new Separator());	
		toolBarManager.add(new Separator());
		
		ExcelDownloadAction excelAction = new ExcelDownloadAction();
		toolBarManager.add(excelAction.getTableToExcelAction(tableJobManager));  // Table Excel Download Action
		
		toolBarManager.add(new Separator());	
		toolBarManager.add(searchAction);			
		
		toolBarManager.add(new Separator());
	}

	/**
	 * Create the actions.
	 */
	private void createActions() {
		// Search reloads the panels first, so the workload counts are current, and then reloads
		// the table.
		this.searchAction = new Action("Search") {
			public void run() {				
				scannerRep();
				getScannerJobList();
			}
		};	
		
		this.deleteAction = new Action("Delete") {
			public void run() {
				
            }
        };
        deleteAction.setToolTipText("Delete");
        deleteAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor( "icons/container/WASTE.png"));
        deleteAction.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor( "icons/container/WASTE.png"));

		
		// The Search icon comes from CommonIconHandler. The next two calls pass each action to
		// UserGroupMenuHandler under a function name.
		CommonIconHandler.setActionIcon("Search", "Search", searchAction, 1);
		
		UserGroupMenuHandler.isEnableFunctionAction("JobOrder Manager", searchAction);
		UserGroupMenuHandler.isEnableFunctionAction("JobOrder Manager Delete", deleteAction);
	}

	/**
	 * Keeps indices in step with a mouse selection in the table. A plain left click resets indices
	 * to the clicked row and makes it the anchor. Ctrl+left adds or removes the clicked row.
	 * Shift+left rebuilds the range between the anchor and the clicked row. A plain right click
	 * keeps the list if the clicked row is already in it and otherwise resets it to that row.
	 * stateMask is compared for equality, so any other modifier combination changes nothing.
	 */
	public void getJobIndicesForPrior(MouseEvent e, TableItem item) {
		if (e.button == 1 && e.stateMask == SWT.NONE) {
			if (indices != null) indices.clear();
			frmIdx = tableJobManager.getSelectionIndex();
			toIdx = -1;
			addSelectionIndex(frmIdx);
		} else if (e.button == 1 && e.stateMask == SWT.CTRL) {
			// Whether a row is already present is decided by comparing its container number with
			// the ordersList entry behind each stored index. A match removes that entry; no match
			// adds the current selection index.
			frmIdx = tableJobManager.getSelectionIndex();
			HashMap<String, String> jobIdx = new HashMap<String, String>();
			jobIdx.put("index", String.valueOf(frmIdx));
			
			String frm;
			int arrIdx = 0;
			boolean isadd = true;
			for (int i=0; i<indices.size(); i++) {
				frm = (String)indices.get(i).get("index");
				if ( ordersList.get(Integer.parseInt(frm)).getJobOdrContno().equals(item.getText(0))) {
					isadd = false;
					arrIdx = i;
					break;
				}
			}
			if ( isadd ) {
				indices.add(jobIdx);
			} else {
				indices.remove(arrIdx);
			}
		} else if (e.button == 1 && e.stateMask == SWT.SHIFT) {
			// The range is inclusive and can run in either direction. Example: anchor 5 and a
			// Shift-click on row 2 add 5, 4, 3, 2.
			if (indices != null) indices.clear();
			toIdx = tableJobManager.getSelectionIndex();

			if (frmIdx < toIdx) {
				for(int i=frmIdx; i<=toIdx; i++) {
					addSelectionIndex(i);
				}
			} else {
				for(int i=frmIdx; i>=toIdx; i--) {
					addSelectionIndex(i);
				}
			}
			// Only toIdx is reset. frmIdx stays as the anchor for the next Shift-click.
			toIdx = -1;
		} else if (e.button == 3 && e.stateMask == SWT.NONE) {
			// With several rows held, the list is reset only when the clicked container is not
			// among them. With exactly one row held, it is reset when the clicked container
			// differs from that row's.
			if (indices.size() != 1) {
				String frm;
				boolean isadd = true;
				for (int i=0; i<indices.size(); i++) {
					frm = (String)indices.get(i).get("index");
					if (ordersList.get(Integer.parseInt(frm)).getJobOdrContno().equals(item.getText(0))) {
						isadd = false;
						break;
					}
				}
				if ( isadd ) {
					indices.clear();
					frmIdx = tableJobManager.getSelectionIndex();
					addSelectionIndex(frmIdx);
				}
			} else {
				String frm = (String)indices.get(0).get("index");
				if (!ordersList.get(Integer.parseInt(frm)).getJobOdrContno().equals(item.getText(0))) {
					indices.clear();
					frmIdx = tableJobManager.getSelectionIndex();
					addSelectionIndex(frmIdx);
				} 
			}
		}
	}
	
	/**
	 * Stores the row number as a String under "index", the form every reader of indices parses.
	 */
	public void addSelectionIndex(final int val) {
		HashMap<String, String> jobIdx = new HashMap<String, String>();
		jobIdx.put("index", String.valueOf(val));
		indices.add(jobIdx);	
	}

	/**
	 * 그리드의 컬럼명을 설정한다.
	 */
	private void setStrRes() {
		
		// Exactly 27 slots, one per column created in createPartControl. Every slot except 4 and 5
		// takes the short name of a title code from the configuration file; 4 and 5 are fixed
		// English text.
		strRes = new String[27];
		
		int colNo = 0;
		 // 0 Container
        strRes[colNo] = ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName();
        // 1 Type
        strRes[++colNo] = ConfigurationFileHandler.getInstance().getTitleDomain("T007").getShortName();
        // 2 R/H
        strRes[++colNo] = ConfigurationFileHandler.getInstance().getTitleDomain("T001").getShortName();
        // 3 Location
        strRes[++colNo] = ConfigurationFileHandler.getInstance().getTitleDomain("C028").getShortName();
        // 4 Start Date 
        strRes[++colNo] = "Start Date";
        // 5 End Date
        strRes[++colNo] = "End Date";
        // 6 Location
        strRes[++colNo] = ConfigurationFileHandler.getInstance().getTitleDomain("T015").getShortName();
        // 7 Dedication
        strRes[++colNo] = ConfigurationFileHandler.getInstance().getTitleDomain("T090").getShortName();
        // 8 Operator
        strRes[++colNo] = ConfigurationFileHandler.getInstance().getTitleDomain("C017").getShortName();
        // 9 Vsl Lane
        strRes[++colNo] = ConfigurationFileHandler.getInstance().getTitleDomain("B009").getShortName();
        // 10 Certi No
        strRes[++colNo] = ConfigurationFileHandler.getInstance().getTitleDomain("T008").getShortName();
        // 11 Multi JOB
        strRes[++colNo] = ConfigurationFileHandler.getInstance().getTitleDomain("T117").getShortName();
        // 12 Swap Cnt
        strRes[++colNo] = ConfigurationFileHandler.getInstance().getTitleDomain("E007").getShortName();
        // 13 Job Status
        strRes[++colNo] = ConfigurationFileHandler.getInstance().getTitleDomain("T051").getShortName();
        // 14 F/A
        strRes[++colNo] = ConfigurationFileHandler.getInstance().getTitleDomain("T063").getShortName();
        // 15 F/R
        strRes[++colNo] = ConfigurationFileHandler.getInstance().getTitleDomain("T064").getShortName();
        // 16 Queue
        strRes[++colNo] = ConfigurationFileHandler.getInstance().getTitleDomain("T006").getShortName();
        // 17 Error 코드
        strRes[++colNo] = ConfigurationFileHandler.getInstance().getTitleDomain("T065").getShortName();
        // 18 ISO
        strRes[++colNo] = ConfigurationFileHandler.getInstance().getTitleDomain("C048").getShortName();
        // 19 Disc Port
        strRes[++colNo] = ConfigurationFileHandler.getInstance().getTitleDomain("C023").getShortName();
        // 20 Commodity
        strRes[++colNo] = ConfigurationFileHandler.getInstance().getTitleDomain("C003").getShortName();
        // 21 Type
        strRes[++colNo] = ConfigurationFileHandler.getInstance().getTitleDomain("C004").getShortName();
        // 22 DG
        strRes[++colNo] = ConfigurationFileHandler.getInstance().getTitleDomain("C015").getShortName();
        strRes[++colNo] = ConfigurationFileHandler.getInstance().getTitleDomain("C011").getShortName();
        // 24 Wait Time
        strRes[++colNo] = ConfigurationFileHandler.getInstance().getTitleDomain("T086").getShortName();
        // 25 Weight
        strRes[++colNo] = ConfigurationFileHandler.getInstance().getTitleDomain("C010").getShortName();
        // 26 Truck Jobs
        strRes[++colNo] = ConfigurationFileHandler.getInstance().getTitleDomain("T108").getShortName();        	
	}

	@Override
	public void setFocus() {
		// Set the focus
	}

	private void initializeMenu() {
		
		// Saves and restores the table layout under this view's ID.
		CommonTableHandler.addSaveTableLayout(tableJobManager, ID);
		
		IMenuManager menuManager = getViewSite().getActionBars().getMenuManager();
		// Adds the table's recap entries to the view's drop-down menu.
		CommonTableHandler.addRecapMenuReturnExceptionNonColumnText(tableJobManager, menuManager);
	}
	
	/**
	 * Job Manager Area Contxt Menu
	 * @param parent
	 */
	private void setContextMenu(Composite parent) {
		
		// The popup has four entries. Their enabled state is set on each mouse press by
		// enabledMenu, according to the scan status option.
		Menu menuSub = new Menu(tableJobManager);
		
		// --------- Location Change ---------------		
		
		scanLocChg = new MenuItem(menuSub, SWT.CASCADE);
		scanLocChg.setText("Scan Location Change");		
		Menu menuScanLocChg = new Menu(scanLocChg);
		
        // One push item per scanner, built once from scannerList as it is at creation. scannerRep
        // later reloads scannerList but leaves these items as they are.
        MenuItem scannChgitem = null;
        // Scanner Menu Item 
        for (int i = 0; i < scannerList.size(); i++) {
        	scannChgitem = null;
        	HashMap resMap = scannerList.get(i);
        	String scannernm = (String) resMap.get("scannerNm") ;      
        	String blkNo = (String) resMap.get("blckNo");            	
        	scannChgitem = new MenuItem(menuScanLocChg, SWT.PUSH);
        	scannChgitem.setText(scannernm);
        	scannChgitem.setData("blckNo", blkNo);        	
        	// The target block comes from the item's data and its display name from the item's
        	// text. The selected rows are then moved through changeScannerLoc.
        	scannChgitem.addListener(SWT.Selection, new Listener() {
				public void handleEvent(Event event) {
					String blkNo = (String) ((MenuItem)event.widget).getData("blckNo");
					String blkNoNm = ((MenuItem)event.widget).getText();
					ArrayList<ScannerJobDomain> saveDoaminList = getSaveDomainArr(blkNo, blkNoNm);									
					changeScannerLoc(saveDoaminList);	
				}
          });
		}
        
        scanLocChg.setMenu(menuScanLocChg);        
        //-----------------------------
        scanComplete  = new MenuItem(menuSub, SWT.CASCADE);
        scanComplete.setText("Manual Scan Complete");
        // enabledMenu enables this item only under InProcess and ByPass. InProcess sends "C", so
        // the else branch, which sends "BC", serves ByPass.
        scanComplete.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {				
				ArrayList<ScannerJobDomain> saveDoaminList = getSaveDomainArr("", "");
				if ("InProcess".equals(optCombo.getText())) {
					changeJobStatus(saveDoaminList,  "C");
				} else {
					changeJobStatus(saveDoaminList,  "BC");
				}
			}
        });
		//-----------------------------
		scanByPass  = new MenuItem(menuSub, SWT.CASCADE);
		scanByPass.setText("ByPass");
		// Sends status "B" for the selected rows. The block fields are left empty because only the
		// status changes.
		scanByPass.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {	
				ArrayList<ScannerJobDomain> saveDoaminList = getSaveDomainArr("", "");
				changeJobStatus(saveDoaminList,  "B");
			}
        });	
		//-----------------------------
		rollbackMenu = new MenuItem(menuSub, SWT.CASCADE);
		rollbackMenu.setText("Rollback");
		// Sends status "R". enabledMenu enables it under Complete and ByPass.
		rollbackMenu.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {	
				ArrayList<ScannerJobDomain> saveDoaminList = getSaveDomainArr("", "");
				changeJobStatus(saveDoaminList,  "R");
			}
        });	
				
		tableJobManager.setMenu(menuSub);
		
	}
	
	/**
	 * Enabled items by option: InProcess enables Complete, Location Change and ByPass. Complete
	 * enables Rollback only. ByPass enables Complete, ByPass and Rollback. Any other combo text
	 * leaves all four disabled.
	 */
	private void enabledMenu() {
		
		boolean contextMenuChg = false;
		boolean contextMenuRolback = false;
		boolean  contextMenuBypass = false;
		boolean  contextMenuComp = false;
		// InProcess ...
		if ("InProcess".equals(optCombo.getText())) {
			contextMenuComp = true;
			contextMenuChg = true;	
			contextMenuBypass = true;
		} 
		// Complete ...
		else if ("Complete".equals(optCombo.getText())) {	
			contextMenuRolback = true;
		}
		// ByPass ...
		else if ("ByPass".equals(optCombo.getText())) {
			contextMenuComp = true;
			contextMenuBypass = true;
			contextMenuRolback = true;
		}		
		
		scanByPass.setEnabled(contextMenuBypass);		
		scanComplete.setEnabled(contextMenuComp);	
		scanLocChg.setEnabled(contextMenuChg);
		rollbackMenu.setEnabled(contextMenuRolback);		
		
		
	}	
	
	/**
	 * Asks the scannerJobService bean for the scanners. Each map in the result is read for the
	 * keys scannerNm, activeFlg, workCnt and blckNo.
	 */
	private ArrayList<HashMap> getScannerList() {	
		HashMap param = new HashMap();
		param.put("dtlCd", SCAN_DETLCD);
		param.put("tmlCd", TML_CD);
		
		ScannerJobManagerControl scannerJobService = (ScannerJobManagerControl)ContextFactory.getInstance().ctx.getBean("scannerJobService");
		return scannerJobService.getScannerList(param);
	}
	
	/**
	 * Builds one bordered panel per scanner inside the scrolled area. Each panel has a name label
	 * and a 2x2 grid with the Status and WorkLoad headers above the values of activeFlg and
	 * workCnt. Every widget in a panel carries grpNo, blckNo and activeStr, so a press anywhere on
	 * it resolves to the same scanner. The value labels also carry a "target" tag, which
	 * scannerRep uses to know which texts to refresh. scnKbn affects only the starting background
	 * colour.
	 */
	private void setScannerUi(String scnKbn) {

		scannerList = getScannerList();
		
		final GridData scannerGdGrp = new GridData(SWT.CENTER, SWT.NONE, false, false);
		scannerGdGrp.verticalAlignment = SWT.TOP;
		scannerGdGrp.verticalSpan = 0;
		scannerGdGrp.widthHint = 230;
		scannerGdGrp.heightHint = 150;
		
		GridLayout scannerBasepCompositeGrd = new GridLayout();
		scannerBasepCompositeGrd.numColumns = 1;
		scannerBasepCompositeGrd.marginHeight = 0;
		
		GridData scannerGdGrpSub = new GridData(SWT.CENTER, SWT.TOP, false, false);
		scannerGdGrpSub.verticalAlignment = SWT.TOP;
		scannerGdGrpSub.horizontalAlignment = SWT.CENTER;
		scannerGdGrpSub.widthHint = 220;
		scannerGdGrpSub.heightHint = 120;
		
		GridLayout scannerBasepCompositeSubGrd = new GridLayout();
		scannerBasepCompositeSubGrd.numColumns = 2;
		scannerBasepCompositeSubGrd.marginHeight = 0;
		
		GridData gdLbl1 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gdLbl1.widthHint = 100;
		
		GridData gdLbl2 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gdLbl2.widthHint = 100;
		gdLbl2.heightHint = 80;
		
		GridData gdLbl3 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		
		// Counts from 0 in step with scanGrpList.add, so grpNo equals the panel's list position.
		int scannerGrpNo = 0;
			
		// Creates sComp and topComposite. The panels below are created inside topComposite, so
		// this call must come first.
		createScallerArea(suParent);
		// Colour 29 (SWT.COLOR_INFO_BACKGROUND) marks the groups that are selected. For "ALL",
		// every group starts out selected, so the first search covers all blocks.
		int bgColor = SWT.COLOR_WIDGET_BACKGROUND;
		
		if ("ALL".equals(scnKbn)) {
			bgColor = SWT.COLOR_INFO_BACKGROUND;
		}
			
		  for (HashMap resMap : scannerList) {

			  String scannernm = (String) resMap.get("scannerNm") ;			  
			  String activeStr = (String) resMap.get("activeFlg") ;
			  String workCnt = (String) resMap.get("workCnt") ;
			  String blckNo = (String) resMap.get("blckNo");
			  String grpNoStr  = String.valueOf(scannerGrpNo);
  
			  final Composite grp1 = new Composite(topComposite, SWT.BORDER | SWT.DOUBLE_BUFFERED);

			  grp1.setData("grpNo", grpNoStr);
			  grp1.setData("blckNo", blckNo);	
			  grp1.setData("blckNoNm", scannernm);  
			  grp1.setData("activeStr", activeStr);
			  
			  // The same scannerMouseClk listener is added to the panel and to every child, so a
			  // press on any part is handled the same way.
			  grp1.addMouseListener(scannerMouseClk);
			  grp1.setBackground(Display.getCurrent().getSystemColor(bgColor));
			  // INHERIT_DEFAULT lets children with no background of their own show the panel
			  // colour, so selection shows across the panel. Labels that set their own background
			  // keep it.
			  grp1.setBackgroundMode(SWT.INHERIT_DEFAULT);
			  grp1.setLayoutData(scannerGdGrp);
			  grp1.setLayout(scannerBasepCompositeGrd);
			  
			  scanGrpList.add(grp1);
			  
			  // Display Name
			  final Label jobEqLabel = new Label(grp1, SWT.CENTER);	  
			  jobEqLabel.setText(scannernm);
			  jobEqLabel.setData("grpNo", grpNoStr);
			  jobEqLabel.setData("blckNo", blckNo);			  
			  jobEqLabel.setData("activeStr", activeStr);
			  jobEqLabel.setLayoutData(gdLbl3);			  
			  jobEqLabel.addMouseListener(scannerMouseClk);			  
			  jobEqLabel.setFont(SWTResourceManager.getFont("Tahoma", 12, SWT.BOLD));
			  jobEqLabel.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_DARK_BLUE));
			  
			  final Composite grp1Sub1 = new Composite(grp1, SWT.NONE);
			  grp1Sub1.setLayoutData(scannerGdGrpSub);
			  grp1Sub1.setLayout(scannerBasepCompositeSubGrd);	
			  grp1Sub1.setData("grpNo", grpNoStr);
			  grp1Sub1.setData("blckNo", blckNo);
			  grp1Sub1.setData("activeStr", activeStr);
			  grp1Sub1.addMouseListener(scannerMouseClk);
			  
			  final Label statusGrp1Sub1 = new Label(grp1Sub1, SWT.DOUBLE_BUFFERED | SWT.BORDER | SWT.CENTER);
			  statusGrp1Sub1.setLayoutData(gdLbl1);
			  statusGrp1Sub1.setText("Status");			  
			  statusGrp1Sub1.setData("grpNo", grpNoStr);
			  statusGrp1Sub1.setData("blckNo", blckNo);			  
			  statusGrp1Sub1.setData("activeStr", activeStr);
			  statusGrp1Sub1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_TITLE_BACKGROUND_GRADIENT));
			  statusGrp1Sub1.setFont(SWTResourceManager.getFont("Arial", 10, SWT.BOLD));
			  statusGrp1Sub1.addMouseListener(scannerMouseClk);
			  
			  final Label cntGrp1Sub1 = new Label(grp1Sub1, SWT.DOUBLE_BUFFERED | SWT.BORDER | SWT.CENTER);
			  cntGrp1Sub1.setLayoutData(gdLbl1);			  
			  cntGrp1Sub1.setText("WorkLoad");			 
			  cntGrp1Sub1.setData("grpNo", grpNoStr);
			  cntGrp1Sub1.setData("blckNo", blckNo);			  
			  cntGrp1Sub1.setData("activeStr", activeStr);
			  cntGrp1Sub1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_TITLE_BACKGROUND_GRADIENT));			 
			  cntGrp1Sub1.setFont(SWTResourceManager.getFont("Arial", 10, SWT.BOLD));
			  cntGrp1Sub1.addMouseListener(scannerMouseClk);
			  
			  final Label statusValGrp1Sub = new Label(grp1Sub1, SWT.BORDER | SWT.CENTER );			  
			  gdLbl2.verticalAlignment = SWT.CENTER;
			  statusValGrp1Sub.setLayoutData(gdLbl2);
			  statusValGrp1Sub.setText(activeStr);
			  statusValGrp1Sub.setData("grpNo", grpNoStr);
			  statusValGrp1Sub.setData("blckNo", blckNo);		
			  // The "target" tag marks the labels whose text scannerRep rewrites; the header
			  // labels have no tag.
			  statusValGrp1Sub.setData("target", "active");			 
			  statusValGrp1Sub.setData("activeStr", activeStr);	
			  statusValGrp1Sub.addMouseListener(scannerMouseClk);
			  statusValGrp1Sub.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_TITLE_INACTIVE_BACKGROUND_GRADIENT));
			  statusValGrp1Sub.setFont(SWTResourceManager.getFont("Arial", 10, SWT.BOLD));
			  
			  final Label cntValGrp1Sub1 = new Label(grp1Sub1, SWT.BORDER | SWT.CENTER);
			  cntValGrp1Sub1.setLayoutData(gdLbl2);
			  cntValGrp1Sub1.setText(workCnt);
			  cntValGrp1Sub1.setData("grpNo", grpNoStr);
			  cntValGrp1Sub1.setData("blckNo", blckNo);		
			  cntValGrp1Sub1.setData("activeStr", activeStr);
			  cntValGrp1Sub1.setData("target", "activeCnt");			  
			  cntValGrp1Sub1.addMouseListener(scannerMouseClk);
			  cntValGrp1Sub1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_TITLE_INACTIVE_BACKGROUND_GRADIENT));
			  cntValGrp1Sub1.setFont(SWTResourceManager.getFont("Arial", 10, SWT.BOLD));
			 	
			  scannerGrpNo++;
		  }		
	}	
	
	/**
	 * Reloads the scanners and rewrites the data and texts of the existing panels by position; no
	 * panel is created or removed. The reloaded list therefore must not be longer than
	 * scanGrpList, or scanGrpList.get fails. Backgrounds are not touched, so the panel selection
	 * survives a refresh.
	 */
	private void scannerRep() {
		int scannerGrpNo = 0;
		scannerList = getScannerList();

		
		for (HashMap resMap : scannerList) {
			  String scannernm = (String) resMap.get("scannerNm") ;
			  String activeStr = (String) resMap.get("activeFlg") ;
			  String workCnt = (String) resMap.get("workCnt") ;
			  String blckNo = (String) resMap.get("blckNo");
			  String grpNoStr  = String.valueOf(scannerGrpNo);			
					
			  Composite compTemp = scanGrpList.get(scannerGrpNo);
			  compTemp.setData("grpNo", grpNoStr);
			  compTemp.setData("blckNo", blckNo);		
			  compTemp.setData("activeStr", activeStr);
			  
			  Control[] controls = compTemp.getChildren();
			  int length = controls.length;

			  for(int i = 0; i<length; i++) {
				  Control controlItem = controls [i];
				  
				  // In setScannerUi the name label is the only direct Label child of a panel, so
				  // it receives the scanner name.
				  if (controlItem instanceof Label) {
					  ((Label)controlItem).setText(scannernm);					  
					  ((Label)controlItem).setData("grpNo", grpNoStr);
					  ((Label)controlItem).setData("blckNo", blckNo);		
					  ((Label)controlItem).setData("activeStr", activeStr);					  
				  } else if (controlItem instanceof Composite) {
					  Control[] subControls = ((Composite)controlItem).getChildren();
					  ((Composite)controlItem).setData("grpNo", grpNoStr);
					  ((Composite)controlItem).setData("blckNo", blckNo);					  
					  ((Composite)controlItem).setData("activeStr", activeStr);
					  						  
					  int subLength = subControls.length;			  
					  
					  // Every child of the 2x2 grid is a Label in setScannerUi, so the cast holds.
					  // Untagged header labels get their data updated and then are skipped by
					  // continue.
					  for (int j = 0; j<subLength; j++) {
						  Control controlItemSub = subControls[j];
						  String kbnStr = (String) ((Label)controlItemSub).getData("target"); 
						  
						  ((Label)controlItemSub).setData("grpNo", grpNoStr);
						  ((Label)controlItemSub).setData("blckNo", blckNo);						  
						  ((Label)controlItemSub).setData("activeStr", activeStr);
						  
						  if (kbnStr == null || "".equals(kbnStr)) {
							  continue;
						  } 
						  
						  if("active".equals(kbnStr)) {
							  ((Label)controlItemSub).setText(activeStr);
							  ((Label)controlItemSub).setData("target", "active");		
						  } else if ("activeCnt".equals(kbnStr)) {
							  ((Label)controlItemSub).setText(workCnt);
							  ((Label)controlItemSub).setData("target", "activeCnt");	
						  }
						  
					  }
				  }  
			  }
			  
			scannerGrpNo++;
		  }		
	}
		
	/**
	 * Called with suParent, which it also uses directly as the parent. topComposite uses 10
	 * columns, so panels wrap to a new row after every tenth.
	 */
	private void createScallerArea(Composite parent) {
		
		GridData gd_topComposite = new GridData(SWT.FILL, SWT.CENTER, false, false);
		
		sComp = new ScrolledComposite(suParent, SWT.V_SCROLL | SWT.H_SCROLL | SWT.BORDER | SWT.SINGLE);
		topComposite = new Composite(sComp, SWT.SINGLE);
		
		sComp.setExpandVertical(true);
		sComp.setExpandHorizontal(true);
		sComp.setContent(topComposite);
		sComp.setLayoutData(gd_topComposite);
		
		topComposite.setLayoutData(gd_topComposite);
		
		final GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 10;
		topComposite.setLayout(gridLayout_1);	
	}
	
	
	/**
	 * Reads a press source's scanner data into a map. The runtime class name must equal Composite
	 * or Label exactly, so a subclass instance yields empty strings with both widgets null.
	 * Example: a press on the "WorkLoad" label of the third panel gives lbl set, grp null and
	 * grpLstNo "2".
	 */
	private HashMap getObjData(Object obj) {
		
		HashMap resMap = new HashMap();
		Composite scanGrpTmp = null;
		Label lbl =  null;
		
		String blckNo = "";
		String grpLstNo = "";
		String activeStr = "";

		String nm = obj.getClass().getName();
		if("org.eclipse.swt.widgets.Composite".equals(nm)) {
			scanGrpTmp = (Composite)obj;						
			grpLstNo = (String) scanGrpTmp.getData("grpNo");
			blckNo = (String) scanGrpTmp.getData("blckNo");
			activeStr = (String) scanGrpTmp.getData("activeStr");
		
		} else if("org.eclipse.swt.widgets.Label".equals(nm)) {
			lbl = (Label)obj;					
			grpLstNo = (String) lbl.getData("grpNo");
			blckNo = (String) lbl.getData("blckNo");
			activeStr = (String) lbl.getData("activeStr");
		}
		
		resMap.put("grp", scanGrpTmp);
		resMap.put("lbl", lbl);
		resMap.put("grpLstNo", grpLstNo);
		resMap.put("blckNo", blckNo);	
		resMap.put("activeStr", activeStr);	
		
		return resMap;
		
	}
	
	/**
	 * A left press toggles the panel through cannserUIEvent and reloads the table. A right press
	 * builds a new Active/De-Active menu on the pressed widget. Only the option opposite to the
	 * current state is enabled, and the state counts as active only when activeStr equals "Active"
	 * exactly.
	 */
	private MouseAdapter scannerMouseClk = new MouseAdapter() { 
			public void mouseDown(MouseEvent e) {
				String nm = e.getSource().getClass().getName();
				String blckNo = "";
				String grpLstNo = "";
				String activeStr = "";
				
				Composite scanGrpTmp = null;
				Label lbl =  null;
				
				HashMap objMap = getObjData(e.getSource());
				
				scanGrpTmp = (Composite)objMap.get("grp"); 
				grpLstNo = (String) objMap.get("grpLstNo");
				blckNo = (String) objMap.get("blckNo");				
				activeStr = (String) objMap.get("activeStr");
				lbl = (Label)objMap.get("lbl"); 

				// Stored before the button check, so changeActive, which runs later from the menu,
				// acts on the block of the panel last pressed.
				selectScannerNo = grpLstNo;
				selectBlckNo = blckNo;
				if (e.button == 1) {	
					cannserUIEvent(grpLstNo, blckNo);
					getScannerJobList();
				} else if (e.button == 3) {					
					
					boolean enableFlg = false;					
					if ("Active".equals(activeStr)) {
						enableFlg = true;
					}					
					
					Menu scannerMenuSub = null;
					if(scanGrpTmp != null) {
						scannerMenuSub = new Menu(scanGrpTmp);	
					}else {
						scannerMenuSub = new Menu(lbl);	
					}
					
					MenuItem activeItem = new MenuItem(scannerMenuSub, SWT.PUSH);
					activeItem.setText("Active");
					
					MenuItem deActiveItem = new MenuItem(scannerMenuSub, SWT.PUSH);
					deActiveItem.setText("De-Active");
					
					activeItem.setEnabled(!enableFlg);
					deActiveItem.setEnabled(enableFlg);			
					
					if(scanGrpTmp != null) {
						scanGrpTmp.setMenu(scannerMenuSub);	
					}else {
						lbl.setMenu(scannerMenuSub);	
					}
					
					activeItem.addListener(SWT.Selection, new Listener() {
						public void handleEvent(Event event) {							
							changeActive("Y");
						}
			        });
					
					deActiveItem.addListener(SWT.Selection, new Listener() {
						public void handleEvent(Event event) {
							changeActive("N");
						}
			        });					
				}				
			}
    };
    
    /**
     * Gathers the blckNo of every panel whose background RGB equals the info-background colour, in
     * panel order. Example: three panels with 0 and 2 selected give {blk0, blk2}. The result is
     * sent as the search's "blckNo" parameter.
     */
    private Object[] getblckNoArr() {
    	ArrayList searchParam = new ArrayList();
		for(int i = 0; i < scanGrpList.size(); i++) {
			
    		String destBg = Display.getCurrent().getSystemColor(SWT.COLOR_INFO_BACKGROUND).getRGB().toString();
    		String targetBg = scanGrpList.get(i).getBackground().getRGB().toString();
			
    		if (destBg.equals(targetBg)) {
    			String blkNo = (String) scanGrpList.get(i).getData("blckNo");
    			searchParam.add(blkNo);
    		}
		}	
		
		return searchParam.toArray();
    }
       
	/**
	 * 스케러 클릭 시
	 * @param grpLstNo
	 * @param blckNo
	 */
	private void cannserUIEvent(String grpLstNo, String blckNo) {
	   // Example with three panels all selected: a press on panel 1 turns it off, panels 0 and 2
	   // are still selected, and the method returns. A press on panel 0 leaves only panel 2
	   // selected. A press on panel 2 then leaves none, so all three are set back on. grpLstNo
	   // must be a numeric String, because it is parsed with Integer.parseInt.
	   boolean notAllSel = false;	
	   
	   blckNoArr = new ArrayList<String>();
	
	   // Selection state lives only in the group background colour: system colour 29
	   // (SWT.COLOR_INFO_BACKGROUND) means selected, 22 (SWT.COLOR_WIDGET_BACKGROUND) means not
	   // selected. Clicking a group toggles it; if no other group is then
	   // selected, every group is set back to 29, so "all selected" is the resting state and
	   // nothing can end up with no group selected.
	   for (int i = 0; i < scanGrpList.size(); i++) {
		   String destBg = Display.getCurrent().getSystemColor(SWT.COLOR_INFO_BACKGROUND).getRGB().toString();
		   String targetBg = scanGrpList.get(i).getBackground().getRGB().toString();
		   
		   if (i == Integer.parseInt(grpLstNo)) {
			   
			   if (destBg.equals(targetBg)) {
				   scanGrpList.get(i).setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));				   
				 
				} else {
					scanGrpList.get(i).setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_INFO_BACKGROUND));
				}
			   
			   scanGrpList.get(i).setBackgroundMode(SWT.INHERIT_DEFAULT);			   
		   } else {
			   // A selected panel anywhere other than the pressed one is enough to skip the reset
			   // that follows.
			   if (destBg.equals(targetBg)) {
				   notAllSel = true;
			   } 
		   }
	   }
	   
	   if (notAllSel) {
		   return;
		   
	   } else {
		   for (int i = 0; i < scanGrpList.size(); i++) {
			   scanGrpList.get(i).setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_INFO_BACKGROUND));
			   scanGrpList.get(i).setBackgroundMode(SWT.INHERIT_DEFAULT);	
		   }
		   return;				   
	   }	   
	}

	/**
	 * The minutes box is shown only for "Complete". getScannerJobList decides from its visibility
	 * whether to send "minute".
	 */
	private void compSearchUi() {
		if ("Complete".equals(optCombo.getText())) {			
			textCompMin.setVisible(true);		
		} else {
			textCompMin.setVisible(false);		
		}	
	}
    
	/**
	 * Builds the query from the selected blocks, the status option (InProcess gives "N", Complete
	 * gives "Y", anything else gives "B") and, under Complete, the minutes. It then fills every
	 * row and its colours from the result. setItemCount reuses existing rows and trims or adds
	 * rows to match the result, which keeps row i tied to ordersList entry i.
	 */
	private void getScannerJobList() {
		
		Object[] searchParam = getblckNoArr();
		HashMap param = new HashMap();
		param.put("blckNo", searchParam);
		
		if ("InProcess".equals(optCombo.getText())) {
			param.put("jobStatus", "N");
		} else if ("Complete".equals(optCombo.getText())) {
			param.put("jobStatus", "Y");
		} else {
			param.put("jobStatus", "B");
		}
		
		if (textCompMin.getVisible()) {			
			String minuteStr = textCompMin.getText().trim();
			
			// A value that is not numeric, such as an empty box, is sent as "0".
			if (!StringHandler.isNumeric(minuteStr)) {
				minuteStr = "0";
			}
			param.put("minute", minuteStr);
		}
			
		ScannerJobManagerControl scannerJobService = (ScannerJobManagerControl)ContextFactory.getInstance().ctx.getBean("scannerJobService");
		ordersList = scannerJobService.getScannerJobList(param);	
		tableJobManager.setItemCount(ordersList.size());
		// Cleared here and refilled with exactly one entry per row in the loop below.
		grdOrgColorLst.clear();
		
		for (int i = 0; i < ordersList.size(); i++) {	 
			ScannerJobDomain scannerJobDomain = ordersList.get(i) ;
			
			String orderJobtype = scannerJobDomain.getJobOdrJobtype();
			TableItem itemData = tableJobManager.getItem(i);
			
						
			// index
			itemData.setData("index", i + 1);		
			// Container
			itemData.setText(0, scannerJobDomain.getJobOdrContno());
			// Jobtype
			itemData.setText(1, scannerJobDomain.getJobOdrJobtype());	
			//HatchCover
			itemData.setText(2, NullChecker.fixNullString(scannerJobDomain.getJobOdrArmgc()));
			// Location
			itemData.setText(3, scannerJobDomain.getJobOdrLocation());		
			// Start DateTime
			itemData.setText(4, DateTimeUtil.getDateTimeTypeStr(scannerJobDomain.getScnStartDatetime(), "-", ":"));
			// End DateTime
			itemData.setText(5, DateTimeUtil.getDateTimeTypeStr(scannerJobDomain.getScnEndDatetime(), "-", ":"));			
			// Column 6 is filled only for the AH, MO and RH job types and left blank for all
			// others.
			if (!("AH".equals(orderJobtype)) && !("MO".equals(orderJobtype)) && !("RH".equals(orderJobtype))) {
				// Location
				itemData.setText(6, "");
			} else {
				// Location
				itemData.setText(6, scannerJobDomain.getCyyContClocation());
			}
			
			//Dedication
			if ("DS".equals(orderJobtype)) {
				itemData.setText(7, scannerJobDomain.getDedication());
			} else {
				itemData.setText(7, "");
			}
			//Operator
			itemData.setText(8, scannerJobDomain.getCyyContOperator());
			itemData.setForeground(8, SWTResourceManager.getColor(scannerJobDomain.getOperForeColor()));
			itemData.setBackground(8, SWTResourceManager.getColor(scannerJobDomain.getOperBackColor()));				
			// Vsl Lane
			itemData.setText(9, scannerJobDomain.getVsbLane());
			// Certi No	
			if (scannerJobDomain.getJobOdrRegono().equals("")){
				itemData.setText(10, scannerJobDomain.getJobOdrYtno());
			}else{
				itemData.setText(10, scannerJobDomain.getJobOdrRegono());
			}			
					
			// Multi JOB
			itemData.setText(11, scannerJobDomain.getMultiJob());
		
			
			// SwapCount (SR) ... Multi Cargo 일 때만 Update
			if (("GO".equals(orderJobtype)) && ("M".equals(scannerJobDomain.getCyyContCommodity()))) {
				String strSwapCnt = NullChecker.fixNullStringToZero( Integer.toString(scannerJobDomain.getSwappingCnt()) );
				if (! ("0".equals(strSwapCnt))) {
					itemData.setText(12, strSwapCnt);
				} else {
					itemData.setText(12, ""); 
				}
			} else {
				itemData.setText(12, "");
			}
			
			// Job State
			if ("A".equals(scannerJobDomain.getJobOdrJobstatus()) ) {
				itemData.setText(13, "Active");
			} else if ("B".equals(scannerJobDomain.getJobOdrJobstatus()) ) {
				itemData.setText(13, "Bypass");
			} else if ("P".equals(scannerJobDomain.getJobOdrJobstatus()) ) {
				itemData.setText(13, "Processing");
			} else if ("Q".equals(scannerJobDomain.getJobOdrJobstatus()) ) {
				itemData.setText(13, "Inactive");
			} else if ("C".equals(scannerJobDomain.getJobOdrJobstatus()) ) {
				itemData.setText(13, "Completed");
			} else {
				itemData.setText(13,"");
			}

			//WaitTime determine
			String current= DateTimeUtil.getDayMilliSeqTime();			
			
			itemData.setText(14, convertForeAft(scannerJobDomain.getJobOdrForeafter()));
			// "F" shows as Fore, and any other value, empty included, shows as Aft.
			itemData.setText(15, convertRffa(scannerJobDomain.getJobOdrRffa()));
			itemData.setText(16, scannerJobDomain.getJobOdrQueuename());
			itemData.setText(17, scannerJobDomain.getJobOdrErrorcode());
			itemData.setText(18, scannerJobDomain.getCyyContIso());
			itemData.setText(19, scannerJobDomain.getCyyContDischport());
			itemData.setForeground(19, SWTResourceManager.getColor(scannerJobDomain.getPortForeColor()));
			itemData.setBackground(19, SWTResourceManager.getColor(scannerJobDomain.getPortBackColor()));				
					
			CommonTableHandler.setTableItemCommImage(itemData, 20, scannerJobDomain.getCyyContCommodity(), scannerJobDomain.getCyyContCommodity());
			CommonTableHandler.setTableItemTypeImage(itemData, 21, scannerJobDomain.getCyyContConttype(), scannerJobDomain.getCyyContConttype());								
								
			// Only the exact commodities "H", "RH" and "MH" show the fire code.
			String comm = scannerJobDomain.getCyyContCommodity();
			if ("H".equals(comm) || "RH".equals(comm) || "MH".equals(comm)) {
				itemData.setText(22, scannerJobDomain.getDgFireCode());
			} else {
				itemData.setText(22, "");
			}
			
			// Minutes run from scan start to scan end, or to now when the end is empty. Integer
			// division truncates: 150 seconds gives 2.
			long waitingTime = 0L;		
			if (!("".equals(scannerJobDomain.getScnEndDatetime()))){
				waitingTime = getDateTimeGapReturnSec(scannerJobDomain.getScnStartDatetime(), scannerJobDomain.getScnEndDatetime()) /60;
				itemData.setText(24, Long.toString(waitingTime));				
			}else {			
				waitingTime = getDateTimeGapReturnSec(scannerJobDomain.getScnStartDatetime(), current) /60;
				itemData.setText(24, Long.toString(waitingTime));
			}
			
			itemData.setText(25, NumberUtil.kg2Ton(scannerJobDomain.getCyyContWeight()));									
			itemData.setText(26, NullChecker.fixNullString(scannerJobDomain.getTruckJobs()));
				
			WaitTimeDomain wt = new WaitTimeDomain();

			// Row Color Default.
			itemData.setBackground(SWTResourceManager.getColor(170, 170, 170));
			itemData.setForeground(SWTResourceManager.getColor(255, 255, 255));
			
			// Hold Status일 때는 기본컬러
			if ("".equals(scannerJobDomain.getHoldRelDate())) {
				
				// Scans from the last threshold to the first, so the first entry whose threshold
				// is reached wins. Example: with thresholds "0", "10" and "30" in that order and
				// 12 minutes of waiting, "30" fails and "10" is chosen.
				for ( int j = proColorAry.size(); j > 0; j--) {
					wt = proColorAry.get(j-1);
					if ( waitingTime >= Integer.parseInt(wt.getWaitTime()) ) {
						itemData.setBackground(SWTResourceManager.getColor(wt.getBackground()));
						itemData.setForeground(SWTResourceManager.getColor(wt.getForeground()));
						// grdOrgColorLst is indexed by row in the hover listeners to restore the
						// foreground colour. It is cleared on each search and every row adds
						// exactly one entry, so it stays lined up with the rows.
						grdOrgColorLst.add(SWTResourceManager.getColor(wt.getForeground()));
						break;
					}
				}				
							
			} else {				
				grdOrgColorLst.add(Display.getCurrent().getSystemColor(SWT.COLOR_BLACK));
			}
			// No threshold was met, so white, the default foreground, is recorded to keep one
			// entry per row.
			if (grdOrgColorLst.size() <= i) {
				grdOrgColorLst.add(SWTResourceManager.getColor(255, 255, 255));
			}
		}
	}
	
	/**
	 * Looks up the code in common code group "1030" and returns its display name; a null name
	 * comes back through StringUtil.fixNull.
	 */
	private String convertForeAft(String foreaft) {
		CommonCodeDomain dom = CodeCache.getCommonCode("1030", foreaft);
		return StringUtil.fixNull(dom.getCommCodeNameDp());
	}
	
	private String convertRffa(String rffa) {
		return ("F".equals(rffa)) ? "Fore" : "Aft";
	}
	
	
	/**
	 * Returns the absolute gap in seconds between two yyyyMMddHHmmss stamps. Both empty gives 0. A
	 * 17-character end is cut to its first 14 characters. An empty or "00" start is replaced by
	 * the current time. Example: 10:00:00 to 10:02:30 on the same day gives 150. Any parse failure
	 * returns 0.
	 */
	private long getDateTimeGapReturnSec(String fromDateTime, String toDateTime){
		try{
			SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMddHHmmss");
			
			if("".equals(fromDateTime) && ("".equals(toDateTime))){
				return 0;
			}else{			
				if (toDateTime.length() == 17){
					toDateTime = toDateTime.substring(0, 14);
				}
				
				// 시작 시간이 없으면 현재 시간 기준으로 계산
				if((fromDateTime.trim().equals(""))||(fromDateTime.trim().equals("00")))
				{
					Calendar cal = Calendar.getInstance();
					fromDateTime = fmt.format(cal.getTime()).trim();				

				}
				long datedif = (fmt.parse(toDateTime).getTime() - fmt.parse(fromDateTime).getTime())/(1000);
				// A negative gap is made positive, so stamps passed in the wrong order still yield
				// the positive count.
				datedif = (datedif > 0)? datedif : Math.abs(datedif);
				
				return datedif;
			}				
		}catch(Exception e){
			return 0;
		}
	}
	
	/**
	 * An empty list sends nothing and skips the refresh. Otherwise the service saves the new
	 * blocks, and the panels, whose workload counts change, are redrawn before the table.
	 */
	private void changeScannerLoc(ArrayList<ScannerJobDomain> domain) {
		if (domain == null || domain.size() == 0) {
			return;
		}	

		ScannerJobManagerControl scannerJobService = (ScannerJobManagerControl)ContextFactory.getInstance().ctx.getBean("scannerJobService");
		scannerJobService.changeScannerLoc(domain);
		
		scannerRep();
		getScannerJobList();
	}
	
	/**
	 * The status code is passed to the service unchanged: "C", "BC", "B" or "R" from the popup
	 * menu. An empty selection does nothing.
	 */
	private void changeJobStatus(ArrayList<ScannerJobDomain> domain, String jobStatus) {
		if (domain == null || domain.size() == 0) {
			return;
		}	
		
		ScannerJobManagerControl scannerJobService = (ScannerJobManagerControl)ContextFactory.getInstance().ctx.getBean("scannerJobService");	
		scannerJobService.changeJobStatus(domain, jobStatus);
		
		scannerRep();
		getScannerJobList();
	}
	
	/**
	 * The block comes from selectBlckNo, set on the last press on a panel. activeYn is "Y" or "N"
	 * from the panel's right-click menu.
	 */
	private void changeActive(String activeYn) {
		ScannerJobManagerControl scannerJobService = (ScannerJobManagerControl)ContextFactory.getInstance().ctx.getBean("scannerJobService");
		HashMap param = new HashMap();
		param.put("activeYn", activeYn);
		param.put("idxNo", selectBlckNo);	
		param.put("tmlCd", TML_CD);
		scannerJobService.changeActive(param);
		
		scannerRep();	
		getScannerJobList();
	}
    
    /**
     * Set when the view object is constructed, then moved forward to the current time on every
     * synScanJobOrder call.
     */
    String prevDate = DateTimeUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");
    
    /**
	 * Jobmanager를 Update Sync()한다.
	 */
	public void synScanJobOrder() {
		try {
			String curDate = DateTimeUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");
			DateTimeUtil.getDateTimeGapLong(prevDate, curDate);
			prevDate = curDate;
			
			// JobManager Table Update	
			scannerRep();
			getScannerJobList();
		} catch (Exception e) {
			e.printStackTrace();
		}			
	}
	
	/**
	 * Loads the wait-time colour lists. proColorAry ("P") drives the row colours in
	 * getScannerJobList, and inactColorAry takes the "G" list.
	 */
	private void retrieveWaitColor() { 	  
	  CodeRemarkControl crSvr = (CodeRemarkControl)ContextFactory.getInstance().ctx.getBean("codeRemarkService");
	  proColorAry = crSvr.getWaitTime("P");
	  ArrayList<WaitTimeDomain> compTimeAry = crSvr.getWaitTime("C");
	  if (compTimeAry.size() > 0) {
		  WaitTimeDomain domain = compTimeAry.get(0);
	  }
	  inactColorAry = crSvr.getWaitTime("G");
	}
}
