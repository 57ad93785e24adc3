/*
 * Shows a workbench view that lists the equipment of job pools in a 43-column table and lets the
 * operator change each machine's pool settings from that table. Rows come from the job-plan
 * service in two ways. The first load and the public refresh methods fetch every machine's status
 * and filter it here by the pool and mode combos. The Search action instead asks the service for a
 * list that is already filtered. Right-click menus and double-click editors on certain columns
 * send changed values back as string maps, then reload the table, and other double-clicks open
 * views or dialogs for the clicked crane or pool.
 */
package com.evratia.tos.pno.tlc.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.sync.view.yard.YardListDataSyncHandlerImpl;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.app.ui.event.TableFinderEventAdapter;
import com.evratia.tos.config.Config;
import com.evratia.tos.config.ConfigManager;
import com.evratia.tos.control.ui.handler.IControlHandler;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.general.control.PoolControl;
import com.evratia.tos.dto.general.model.PoolCodeDomain;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.dto.tlc.control.IfForecastingRequiredITVs;
import com.evratia.tos.dto.tlc.control.JobPlanControl;
import com.evratia.tos.dto.tlc.model.ForecastingRequiredITVsDomain;
import com.evratia.tos.dto.tlc.model.JobOrderControlDomain;
import com.evratia.tos.dto.yard.control.MovementInYardControl;
import com.evratia.tos.dto.yard.model.MovementInYardDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.util.NumberUtil;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.yard.view.MovementInYardView;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.util.CommonUtil;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;
import com.evratia.view.YTList4PoolDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TableEditor;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

public class JobOrderControlView extends ViewPart {

    protected Shell                       shell;

    /**
     * Header titles indexed by table column position, filled in setColumn. The same index is used
     * by every getText/setText call and by the column checks in the mouse handlers, so moving a
     * title means moving all of those too.
     */
    private String[]                      column;

    private TableViewer                   tableEquip;
    private Table                         jobControlTable;

    /**
     * Popup menu rebuilt on each mouse-down over a column that has one. Only the latest menu is
     * kept here and installed as the table menu.
     */
    private Menu                          menuSub;
    private MenuItem                      poolItem;
    private MenuItem                      modeItem;
    private MenuItem                      statusItem;

    /**
     * Set to the current time in milliseconds just before each showView call. Because each value
     * differs, every double-click opens a new instance of the target view instead of re-activating
     * one already open under the same secondary id.
     */
    private String                        secondaryId;

    private Combo                         poolModeCombo;
    private Combo                         poolCombo;

    private Action                        searchAction;

    /**
     * Labels shown in column 2 and in the mode combo. Start pairs with code "A" and Stop with "S"
     * in setCombo, setTableItem and the column 2 menu.
     */
    private final String                  CONST_POOL_START        = "Start";
    private final String                  CONST_POOL_STOP         = "Stop";
    /**
     * Label of the first entry in the pool popup; choosing it sends an empty pool name.
     */
    private final String                  CONST_NONE              = "None";
    /**
     * Compared with the machine type in hidden column 14 to choose between the crane job list path
     * and the yard order path on double-click.
     */
    private final String                  CONST_CRANE_TYPE        = "QC";
    /**
     * Background for cells that accept input (columns 7, 8, 35, 36 and 41). The popup colour below
     * marks columns 0, 2 and 15, which have right-click menus, and column 34 when its flag is "Y".
     */
    private final String 					CONST_EDIT_COL_BGCOLOR  = "E8F2FE";
    private final String 					CONST_POPUP_COL_BGCOLOR = "FFFF99";
    /**
     * Foreground colours for column 3, chosen in setTableItem from the stop fetch flag: red for
     * "Y", blue or orange for "N" depending on the number after the colon.
     */
    private final String 					CONST_WARN_COL_BGCOLOR = "#FF0000";
    private final String                  CONST_BLUE_COL_BGCOLOR = "#0000FF";
    private final String                  CONST_ORANGE_COL_BGCOLOR = "#FF8000";

    private static final Logger           log                     = Logger.getLogger(JobOrderControlView.class);
    /**
     * Also used as the key under which CommonTableHandler saves this table's layout.
     */
    public static String                  ID                      = "com.evratia.tos.pno.tlc.view.JobOrderControlView";

    /**
     * Last list returned by the job-plan service. setGridData stores the full unfiltered service
     * list here before filtering, while inquiryEqupStatus stores exactly the list it displays. The
     * column 37 forecast menu reads an entry from it at the selected row index.
     */
    ArrayList<JobOrderControlDomain>             arrEquipConf ;
	
	/**
	 * Looks up a bean by name in the context held by ContextFactory. Callers cast the result to
	 * the control interface they expect, so a name bound to another type fails at that cast with a
	 * ClassCastException.
	 */
	public Object getService( String serviceName ){
		
		return ContextFactory.getInstance().ctx.getBean( serviceName );
	}
	
	
    /**
     * Builds the filter area, the table and its mouse handlers, then the toolbar and menu, and
     * finally loads the rows. Order matters: setCombo must fill the mode combo's data before
     * setGridData reads it at the end. setComboPoolName leaves the pool combo on its empty entry,
     * so the first load shows every pool.
     */
    @Override
    public void createPartControl(Composite parent) {

        GridLayout gridLayoutParent = new GridLayout();
        parent.setLayout(gridLayoutParent);
        Composite searchComposite = new Composite(parent, SWT.NONE);
        GridLayout gridLayout = new GridLayout();
        searchComposite.setLayout(gridLayout);
        searchComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));

        // Two columns place the filter group and the forecasting button side by side. The button
        // grabs the spare width and aligns to END, which pushes it to the right edge.
        gridLayout.numColumns = 2;

        Group group = new Group(searchComposite, SWT.NONE);
        group.setLayoutData(new GridData(SWT.DEFAULT, SWT.DEFAULT));
        GridLayout gridLayout_1 = new GridLayout();
        gridLayout_1.numColumns = 4;
        group.setLayout(gridLayout_1);

        Label poolCode = new Label(group, SWT.NONE);
        poolCode.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T017").getShortName());

        poolCombo = new Combo(group, SWT.READ_ONLY);
        poolCombo.setLayoutData(new GridData());

        Label poolMode = new Label(group, SWT.NONE);
        poolMode.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
        poolMode.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T059").getShortName());

        poolModeCombo = new Combo(group, SWT.READ_ONLY);
        poolModeCombo.setLayoutData(new GridData());
        
        Button btnConfigForecasting = new Button(searchComposite, SWT.NONE);
        btnConfigForecasting.setLayoutData(new GridData(SWT.END, SWT.CENTER, true, false, 1, 1));
        btnConfigForecasting.setText("Config Forecasting ITV");
        btnConfigForecasting.setImage(ResourceManager.getPluginImage("icons/define/save.png"));
        btnConfigForecasting.addSelectionListener(saveConfigListener);
        
        // The button is hidden only when the config exists and its value is exactly "N"; a missing
        // config or any other value leaves it visible. The widths of the forecast columns in
        // setColumn read ConfigCache instead and require "Y".
        ConfigManager configManager = OpusServiceFinder.getService(ConfigManager.class);
		Config config = configManager.getConfig("USE_CONFIG_FORECASTING_ITV");
				
		if( config != null && "N".equals(config.getValue())){
			btnConfigForecasting.setVisible(false);
		}
        // Must run before setGridData, which maps the selected mode label to its code through the
        // combo's data.
        setCombo();

        Composite composite = new Composite(parent, SWT.NONE);
        composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        composite.setLayout(new GridLayout());

        tableEquip = new TableViewer(composite, SWT.BORDER | SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL);

        jobControlTable = tableEquip.getTable();
        CommonTableHandler.setTableStyle(jobControlTable);
        CommonTableHandler.addCopyListener(jobControlTable);
        GridData gd_tableJobQueue = new GridData(SWT.FILL, SWT.FILL, true, true);
        // Hints give the table a starting preferred size; the grab flags in the GridData still let
        // it fill the composite.
        gd_tableJobQueue.heightHint = 113;
        gd_tableJobQueue.widthHint = 490;
        jobControlTable.setLayoutData(gd_tableJobQueue);

        // Columns are created before the sorting and layout helpers run, so those helpers see all
        // 43 columns.
        setColumn();
        CommonTableHandler.tableSorting(jobControlTable);
        // Clears the sort indicator so that no column shows as sorted when the view opens.
        jobControlTable.setSortColumn(null);

        CommonTableHandler.addSaveTableLayout(jobControlTable, ID);

        // mouseDown prepares a per-column right-click menu, and mouseDoubleClick performs a
        // per-column edit or navigation. Both locate the clicked cell the same way.
        jobControlTable.addMouseListener(new MouseAdapter() {

            public void mouseDown(MouseEvent e) {
                Point point = new Point(e.x, e.y);
                TableItem item = jobControlTable.getItem(point);
                if( item == null )
                    return;
                // Hit test: column takes the first index whose cell bounds contain the click
                // point. It stays -1 for a click to the right of the last column, which matches
                // none of the branches below.
                int column = -1;
                Rectangle rect = null;

                for (int i = 0; i < jobControlTable.getColumnCount(); i++) {
                    rect = item.getBounds(i);
                    if (rect.contains(point)) {
                        column = i;
                        break;
                    }
                }
                // The menu is cleared first so that columns without a popup show none and a menu
                // from an earlier click does not linger.
                jobControlTable.setMenu(null);
                if (column == 0) {
                    try {
                        // Column 0: the pool list is fetched on every click. A null list leaves
                        // the table without a menu. The loop runs size + 1 times so that entry 0
                        // is None and entry i is pool i - 1.
                        PoolControl poolService = (PoolControl) getService("poolService");
                        ArrayList<PoolCodeDomain> poolCodeList = new ArrayList<PoolCodeDomain>();
                        poolCodeList = poolService.getListPoolCode();
                        if (poolCodeList != null) {
                            menuSub = new Menu(jobControlTable);
                            for (int i = 0; i < poolCodeList.size() + 1; i++) {
                                poolItem = new MenuItem(menuSub, SWT.PUSH);

                                if (i == 0) {
                                    poolItem.setText("   "+CONST_NONE);
                                } else {
                                    PoolCodeDomain poolCodeDomain = poolCodeList.get(i - 1);
                                    // The current pool gets a check-mark prefix and the others get
                                    // three spaces. Example: a row in P2 with pools [P1, P2]
                                    // builds "   None", "   P1" and the checked "P2" entry.
                                    poolItem.setText((item.getText(column).equals(poolCodeDomain.getPoolCode()) ? "\u221A " : "   ")+poolCodeDomain.getPoolCode());
                                }
                                poolItem.addListener(SWT.Selection, new Listener() {
                                    public void handleEvent(Event event) {
                                        // The value is recovered by removing the check mark and
                                        // trimming, so a checked "P2" entry gives "P2" and "
                                        // None" gives "None".
                                        String strEquip = ((MenuItem) event.widget).getText().replaceAll("\u221A", "").trim() ;

                                        JobPlanControl jobPlanService = (JobPlanControl) getService("jobPlanService");
                                        HashMap<String, String> paramMap = new HashMap<String, String>();
                                        // The listener reads the row through the table's selection
                                        // index, not through the clicked item, so it relies on the
                                        // row under the pointer being the selected one.
                                        paramMap.put("prevPool", jobControlTable.getItem(jobControlTable.getSelectionIndex()).getText(0));
                                        paramMap.put("equipNo", jobControlTable.getItem(jobControlTable.getSelectionIndex()).getText(1));

                                        // Column 10 holds vessel + "-" + voyage. When both parts
                                        // are empty the text is just "-", and split drops trailing
                                        // empty strings, which yields length 0 and sends both as
                                        // empty. "V1-001" sends vessel V1 and voyage 001.
                                        String[] vesselAry = jobControlTable.getItem(jobControlTable.getSelectionIndex()).getText(10).split("-");
                                        if (vesselAry.length == 0) {
                                            paramMap.put("vessel", "");
                                            paramMap.put("voyage", "");
                                        } else {
                                            paramMap.put("vessel", vesselAry[0]);
                                            paramMap.put("voyage", vesselAry[1]);
                                        }
                                        // Hidden column 14 supplies the machine type.
                                        paramMap.put("equipType", jobControlTable.getItem(jobControlTable.getSelectionIndex()).getText(14));
                                        paramMap.put("userId", UserInfoDomain.getInstance().getUserId());
                                        paramMap.put("program", "JobOrderControlView.updateEquipPool");

                                        if (!CONST_NONE.equals(strEquip)) {
                                            paramMap.put("poolName", ((MenuItem) event.widget).getText().replaceAll("\u221A", "").trim());
                                        } else {
                                            paramMap.put("poolName", "");
                                        }

                                        jobPlanService.updateEquipPool(paramMap);
                                    }
                                });
                            }
                            jobControlTable.setMenu(menuSub);

                        }
                    } catch (Exception ex) {
                        log.info(ex);
                        ex.printStackTrace();

                    }
                } else if (column == 2) {
                    try {
                        menuSub = new Menu(jobControlTable);
                        String strMode = CONST_POOL_START;
                        for (int i = 0; i < 2; i++) {
                            modeItem = new MenuItem(menuSub, SWT.PUSH);
                            if (i == 1) {
                                strMode = CONST_POOL_STOP;
                            }
                            modeItem.setText((strMode.equals(item.getText(column)) ? "\u221A " : "   ")+strMode);
                            modeItem.addListener(SWT.Selection, new Listener() {
                                public void handleEvent(Event event) {
                                    String compValue = ((MenuItem) event.widget).getText().replaceAll("\u221A", "").trim();
                                    // Choosing the mode already shown returns early, so no update
                                    // is sent for an unchanged mode.
                                    if (compValue.equals(jobControlTable.getItem(jobControlTable.getSelectionIndex()).getText(2))) {
                                        return;
                                    }

                                    JobPlanControl jobPlanService = (JobPlanControl) getService("jobPlanService");
                                    HashMap<String, String> paramMap = new HashMap<String, String>();

                                    String[] vesselAry = jobControlTable.getItem(jobControlTable.getSelectionIndex()).getText(10).split("-");
                                    if (vesselAry.length == 0) {
                                        paramMap.put("vessel", "");
                                        paramMap.put("voyage", "");
                                    } else {
                                        paramMap.put("vessel", vesselAry[0]);
                                        paramMap.put("voyage", vesselAry[1]);
                                    }

                                    // Stop data comes from zero-width columns filled in
                                    // setTableItem. Columns 13 and 17 both hold the equipment
                                    // status, 16 holds the raw mode code, and 18 holds the stop
                                    // sequence.
                                    paramMap.put("jobPoolName", jobControlTable.getItem(jobControlTable.getSelectionIndex()).getText(0));
                                    paramMap.put("jobQueCraneNo", jobControlTable.getItem(jobControlTable.getSelectionIndex()).getText(1));
                                    paramMap.put("machineStopSeq", jobControlTable.getItem(jobControlTable.getSelectionIndex()).getText(18));
                                    paramMap.put("stopCode", jobControlTable.getItem(jobControlTable.getSelectionIndex()).getText(13));
                                    paramMap.put("oldStopCode", jobControlTable.getItem(jobControlTable.getSelectionIndex()).getText(17));
                                    paramMap.put("oldStopStart", jobControlTable.getItem(jobControlTable.getSelectionIndex()).getText(16));
                                    paramMap.put("userId", UserInfoDomain.getInstance().getUserId());
                                    // Start is sent as "A" and Stop as "S", the same codes
                                    // setTableItem maps back to these labels.
                                    if (CONST_POOL_START.equals(compValue)) {
                                        paramMap.put("jobPoolStopStart", "A");
                                    } else {
                                        paramMap.put("jobPoolStopStart", "S");
                                    }

                                    jobPlanService.updateEquipActivie(paramMap);

                                }
                            });
                        }
                        jobControlTable.setMenu(menuSub);
                    } catch (Exception ex) {
                        log.info(ex);
                        ex.printStackTrace();
                    }
                }
                else if (column == 3 || column == 6) {
                    // no popup menu for these columns
                }
                else if (column == 15) {
                    menuSub = new Menu(jobControlTable);
                    String strTruckMode = "Y";
                    for (int i = 0; i < 2; i++) {
                        MenuItem modeItem = new MenuItem(menuSub, SWT.PUSH);
                        if (i == 1) {
                            strTruckMode = "N";
                        }
                        modeItem.setText((strTruckMode.equals(item.getText(column)) ? "\u221A " : "   ")+strTruckMode);
                        modeItem.addListener(SWT.Selection, new Listener() {
                            public void handleEvent(Event event) {
                                JobPlanControl jobPlanService = (JobPlanControl) getService("jobPlanService");
                                HashMap<String, String> paramMap = new HashMap<String, String>();
                                paramMap.put("jobPoolName", jobControlTable.getItem(jobControlTable.getSelectionIndex()).getText(0));
                                paramMap.put("jobQueCraneNo", jobControlTable.getItem(jobControlTable.getSelectionIndex()).getText(1));
                                paramMap.put("jobPoolTruck20", ((MenuItem) event.widget).getText().replaceAll("\u221A", "").trim());
                                jobPlanService.updateJobPoolPlan(paramMap);
                            }
                        });
                    }
                    jobControlTable.setMenu(menuSub);
                }
                else if( column == 37 ){
                	menuSub = new Menu(jobControlTable);
                    MenuItem menuItem = new MenuItem(menuSub, SWT.PUSH); 
                    menuItem.setText("Calculate required ITV");
                    menuItem.addListener(SWT.Selection, new Listener() {
                        public void handleEvent(Event event) {
                        	
                        	if( item != null ){
                        		int index = jobControlTable.getSelectionIndex();
                        		
                        		// The selected row index is used directly as an index into
                        		// arrEquipConf.
                        		JobOrderControlDomain jobOrderControlDomain = arrEquipConf.get(index);
                        		
                        		IfForecastingRequiredITVs forcastingService = OpusServiceFinder.getService( IfForecastingRequiredITVs.class );
                        	
                        		ForecastingRequiredITVsDomain param = new ForecastingRequiredITVsDomain();
                        		
                        		param.setVessel( jobOrderControlDomain.getEquipVessel());
                        		param.setVoyage( jobOrderControlDomain.getEquipVoyage());
                        		param.setQcNo( jobOrderControlDomain.getEquipNo() );
                        		param.setTargetProductivity( (float)jobOrderControlDomain.getMchnProd());
                        		param.setAdditionalInput(-1);
                        		
                        		ForecastingRequiredITVsDomain resultDom = forcastingService.forecastRequiredITVs(param);
                        		
                        		TableItem item = jobControlTable.getItem(index);
                        		
                        		item.setText( 37, resultDom.getCntRequiredItvs() + "" );
                        	}
                        }

                    });
                    jobControlTable.setMenu(menuSub);
                }
            }

            // Uses the same hit test as mouseDown to find the clicked column.
            public void mouseDoubleClick(MouseEvent e) {

                Point point = new Point(e.x, e.y);
                TableItem item = jobControlTable.getItem(point);
                 if( item == null )
                	 return;
                int column = -1;

                for (int i = 0; i < jobControlTable.getColumnCount(); i++) {
                    Rectangle rect = item.getBounds(i);
                    if (rect.contains(point)) {
                        column = i;
                        break;
                    }
                }
                // Columns 7 and 8 (maximum and minimum YT) and 41 (target productivity) are edited
                // in place.
                if (column == 7 || column == 8 || column == 41) {
                    String poolName = item.getText(0);
                    if( column == 7 || column == 8 ){
                    	// Editing 7 or 8 needs a pool name in column 0. Without one, warning IT023
                    	// is shown and no editor opens.
                    	if (poolName == null || "".equals(poolName)) {
                            MessageDomain msgDomain = (MessageDomain) ConfigurationFileHandler.getInstance().getMsgMap().get("IT023");
                            MessageDialog.openWarning(shell, msgDomain.getMsgTitle(), msgDomain.getMsgContent());
                            return;
                        }
                    }
                    

                    final int selectedColumn = column;
                    // A Text control is laid over the cell through a TableEditor. It is pre-filled
                    // and fully selected, so typing replaces the old value.
                    final Text text = new Text(jobControlTable, SWT.CENTER);

                    text.setText(item.getText(column));
                    text.selectAll();
                    text.setFocus();
                    // Target productivity is limited to two characters, with float input
                    // validation installed by ValidationUtil.
                    if( column == 41 ){
                    	text.setTextLimit(2);
                    	ValidationUtil.setFloatType(text, "Target Productivity", 4, 2);
                    }
                    text.pack();
                    final TableEditor maxYTEditor = new TableEditor(jobControlTable);
                    maxYTEditor.verticalAlignment = SWT.CENTER;
                    maxYTEditor.horizontalAlignment = SWT.CENTER;
                    // grabHorizontal stretches the editor to the full cell width.
                    maxYTEditor.grabHorizontal = true;
                    maxYTEditor.setEditor(text, item, column);
                    // One listener handles both focus loss and traversal. Focus loss and Return
                    // commit the value, through updateMchnProd for column 41 and updateYTQty
                    // otherwise, then dispose the editor. Escape disposes it without saving.
                    // Setting doit to false cancels the traversal, so focus does not move on.
                    Listener textListener = new Listener() {
                        public void handleEvent(final Event ee) {

                            switch (ee.type) {
                            case SWT.FocusOut:
                            	if( selectedColumn == 41 ){
                            		updateMchnProd(item, selectedColumn, text);
                            	}else{
                            		updateYTQty(item, selectedColumn, text);
                            	}
                                text.dispose();
                                break;

                            case SWT.Traverse:
                                switch (ee.detail) {
                                case SWT.TRAVERSE_RETURN:
                                	if( selectedColumn == 41 ){
                                		updateMchnProd(item, selectedColumn, text);
                                	}else{
                                		updateYTQty(item, selectedColumn, text);
                                	}
                                    
                                    text.dispose();
                                    ee.doit = false;
                                    break;

                                case SWT.TRAVERSE_ESCAPE:
                                    text.dispose();
                                    ee.doit = false;
                                    break;
                                }
                                break;
                            }
                        }
                    };
                    text.addListener(SWT.FocusOut, textListener);
                    text.addListener(SWT.Traverse, textListener);
                } else if (column == 0) {

                    String poolCd = item.getText(0);
                    IControlHandler controlHandler = OpusUIServiceFinder.getService(IControlHandler.class);
                    controlHandler.openItvMonitoringDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), poolCd);

                } else if (column == 1) {
                    // Column 1: the target depends on the machine type in column 14.
                    WorkbenchDomain.getInstance();
                    IWorkbenchPage page = WorkbenchDomain.getPage();                    
                	WorkbenchDomain.getInstance();
					WorkbenchDomain.getRefs();
					
                	try {
                		IWorkbenchPart part = null;
                		
						// QC machines open a fresh GCJobListView, unique because of the new
						// secondaryId. Since it was shown with VIEW_ACTIVATE, the active part is
						// cast to that view and loaded with the crane number and pool name.
						if( CONST_CRANE_TYPE.equals(item.getText(14)) ){
							secondaryId = Long.toString(Calendar.getInstance().getTimeInMillis());
							
							page.showView("com.evratia.tos.pno.tlc.view.GCJobListView", secondaryId, IWorkbenchPage.VIEW_ACTIVATE);
							part = page.getActivePart();
                    		
                    		((GCJobListView)part).retrieveQuayOrderListWithCond( item.getText(1), "" , "", item.getText(0) );
                    		
						}else{
							// Other machines query yard orders for the crane between
							// DateTimeUtil.getDay(-7) and DateTimeUtil.getDay(), with empty
							// director, hold and search-date criteria.
							MovementInYardDomain moveDomain = new MovementInYardDomain();
							moveDomain.setCymOrderDirector("");
							moveDomain.setCymOrderHoldchk("");
							moveDomain.setSearchDate( "" );
							moveDomain.setFromDate(String.valueOf(DateTimeUtil.getDay(-7)));
							moveDomain.setToDate(String.valueOf(DateTimeUtil.getDay()));
							moveDomain.setCraneno(item.getText(1));
							MovementInYardControl movementInYardService = (MovementInYardControl) getService("movementInYardService");
	                        
	                        ArrayList<MovementInYardDomain> cymOrderList = movementInYardService.getCymOrderList(moveDomain);
	                        // With exactly one order, the existing yard container list is
	                        // refreshed with its code and description. With more than one, a new
	                        // MovementInYardView is opened with the same criteria. An empty or
	                        // null result does nothing.
	                        if (cymOrderList != null) {
	                            if (cymOrderList.size() == 1) {
	                                MovementInYardDomain resultDomain = cymOrderList.get(0);
	                                YardListDataSyncHandlerImpl.refreshMiyContList(resultDomain.getCymOrderCode(), resultDomain.getCymOrderDescription());
	                            } else if (cymOrderList.size() > 1) {
	                                secondaryId = Long.toString(Calendar.getInstance().getTimeInMillis());
	                                
	                                page.showView("com.evratia.tos.pno.yard.view.MovementInYardView", secondaryId, IWorkbenchPage.VIEW_ACTIVATE);
	                                part = page.getActivePart();
	                    		
	                                ((MovementInYardView)part).retrieveCymOrderListWithCond(moveDomain);
	                            }
	                        }
						}
						
                		
                    } catch (PartInitException e1) {
                        // A failure to open either view is logged and nothing else happens.
                        log.error("Mouse Press Event Error", e1);
                    }
                    
                } else if( column == 19 || column == 20 || column == 21 || column == 22 ){
                	
					WorkbenchDomain.getInstance();
                    IWorkbenchPage page = WorkbenchDomain.getPage();                    
                	WorkbenchDomain.getInstance();
					WorkbenchDomain.getRefs();
					
                	try {
                		IWorkbenchPart part = null;
                		
						if( CONST_CRANE_TYPE.equals(item.getText(14)) ){
							secondaryId = Long.toString(Calendar.getInstance().getTimeInMillis());
							
							page.showView("com.evratia.tos.pno.tlc.view.GCJobListView", secondaryId, IWorkbenchPage.VIEW_ACTIVATE);
							part = page.getActivePart();
							String strCond = "";
							if( column == 19 ){
								strCond = "COMPLETE";
							}else if( column == 20 ){
								strCond = "SINGLE";
							}else if( column == 21 ){
								strCond = "TWIN";
							}else if( column == 22 ){
								strCond = "TANDEM";
							}
                    		// The condition map carries pool, crane, the column 10 vessel-voyage
                    		// text as vvd, and empty jobType and queueName values.
                    		HashMap<String, String> map = new HashMap<String, String>();
                    		map.put("poolName", item.getText(0));
                    		map.put("craneNo", item.getText(1));
                    		map.put("jobType", "");
                    		map.put("queueName", "");
                    		map.put("cntCond", strCond );
                    		map.put("vvd", item.getText(10));
                    		
                    		((GCJobListView)part).retrieveQuayOrderListWithCond( map );
                    		
						}
						
                		
                    } catch (PartInitException e1) {
                        log.error("Mouse Press Event Error", e1);
                    }
                	
                } else if (column == 34) {
                	
                	// Column 34: its text begins with the not-logged flag (see setTableItem), so
                	// "Y(P1)" opens the YT list dialog for pool text taken from column 0.
                	if( item.getText(column).startsWith("Y") ){
                		IWorkbenchWindow workbenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
                		YTList4PoolDialog yTList4PoolDialog = new YTList4PoolDialog( workbenchWindow.getShell() );
                		yTList4PoolDialog.openWithYTno( item.getText(0) ); 
                	}
                	
                }else if( column == 35 || column == 36 ){
                	
                	// Columns 35 and 36 toggle on double-click. A check mark sends "N" and clears
                	// the cell; anything else sends "Y" and sets the mark. The cell text is
                	// written after updateLoadableUse, which has already saved the change and
                	// reloaded the table.
                	final int selectedColumn = column;
                	
                	if( "\u221A".equals(item.getText(column)) ){
                		updateLoadableUse(item, selectedColumn, "N");
                		item.setText(column, "");
                	}else{
                		updateLoadableUse(item, selectedColumn, "Y");
                		item.setText(column, "\u221A");
                	}
                    
                }

            }
        });
		
		new TableFinderEventAdapter(jobControlTable);

        // Actions are created first because initializeToolBar adds searchAction; in the reverse
        // order a null action would be added.
        createActions();
        initializeToolBar();
        initializeMenu();
        setComboPoolName();
        // Initial load through the local-filter path, with both combos empty, so every row is
        // shown.
        setGridData();
    }

    private void createActions() {

        // Search reloads through the service-side filter, then blanks column 37 on every row so
        // that forecasts computed earlier are not left next to reloaded data.
        searchAction = new TAction("Search", Action.AS_PUSH_BUTTON, "CTL_TLC_MGT_SEARCH") {
            @Override
            public void run() {

                inquiryEqupStatus();

                for( TableItem item : jobControlTable.getItems() ){
                	item.setText( 37, "");
                }
                
            }
        };
        CommonIconHandler.setActionIcon(searchAction, 1);
        searchAction.setToolTipText("Search");

    }

    private void initializeMenu() {
        // Adds the recap entries provided by CommonTableHandler for tableEquip to the view's
        // pull-down menu.
        CommonTableHandler.addSaveTableLayout(jobControlTable, ID);
        IMenuManager menuManager = getViewSite().getActionBars().getMenuManager();
        CommonTableHandler.addRecapMenuReturnExceptionNonColumnText(tableEquip, menuManager);

    }

    @Override
    public void setFocus() {
        // On focus, only refreshes the status line message for the table through
        // CommonTableHandler.
        CommonTableHandler.writeStatusLineMessage(jobControlTable, this.getViewSite());
    }

    private void initializeToolBar() {
        IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
        toolBarManager.add(searchAction);
    }

    private void setColumn() {
        // There are 43 titles, one per column. Columns 13, 16, 17 and 18 have blank titles and
        // carry values for the column 2 menu. Columns 29 to 34 use full names instead of short
        // names. Columns 37 and 42 share one title.
        this.column = new String[43];

        int colIndex = 0;

        this.column[0] = ConfigurationFileHandler.getInstance().getTitleDomain("T017").getShortName();
        this.column[1] = ConfigurationFileHandler.getInstance().getTitleDomain("T009").getShortName();
        this.column[2] = ConfigurationFileHandler.getInstance().getTitleDomain("T059").getShortName();
        this.column[3] = ConfigurationFileHandler.getInstance().getTitleDomain("T034").getShortName();
        this.column[4] = ConfigurationFileHandler.getInstance().getTitleDomain("T091").getShortName();
        this.column[5] = ConfigurationFileHandler.getInstance().getTitleDomain("T092").getShortName();
        this.column[6] = ConfigurationFileHandler.getInstance().getTitleDomain("T183").getShortName();
        this.column[7] = ConfigurationFileHandler.getInstance().getTitleDomain("T026").getShortName();
        this.column[8] = ConfigurationFileHandler.getInstance().getTitleDomain("T027").getShortName();
        this.column[9] = ConfigurationFileHandler.getInstance().getTitleDomain("T093").getShortName();

        this.column[10] = ConfigurationFileHandler.getInstance().getTitleDomain("S001").getShortName();
        this.column[11] = ConfigurationFileHandler.getInstance().getTitleDomain("T094").getShortName();
        this.column[12] = ConfigurationFileHandler.getInstance().getTitleDomain("T095").getShortName();
        this.column[13] = "";
        this.column[14] = ConfigurationFileHandler.getInstance().getTitleDomain("T003").getShortName();
        this.column[15] = ConfigurationFileHandler.getInstance().getTitleDomain("T096").getShortName();
        this.column[16] = "";
        this.column[17] = "";
        this.column[18] = "";
        this.column[19] = ConfigurationFileHandler.getInstance().getTitleDomain("T120").getShortName();
        this.column[20] = ConfigurationFileHandler.getInstance().getTitleDomain("T121").getShortName();
        this.column[21] = ConfigurationFileHandler.getInstance().getTitleDomain("T122").getShortName();
        this.column[22] = ConfigurationFileHandler.getInstance().getTitleDomain("T123").getShortName();
        this.column[23] = ConfigurationFileHandler.getInstance().getTitleDomain("T124").getShortName();
        this.column[24] = ConfigurationFileHandler.getInstance().getTitleDomain("C006").getShortName();
        this.column[25] = ConfigurationFileHandler.getInstance().getTitleDomain("C045").getShortName();
        this.column[26] = ConfigurationFileHandler.getInstance().getTitleDomain("C035").getShortName();
        this.column[27] = ConfigurationFileHandler.getInstance().getTitleDomain("T125").getShortName();
        this.column[28] = ConfigurationFileHandler.getInstance().getTitleDomain("B046").getShortName();
        this.column[29] = ConfigurationFileHandler.getInstance().getTitleDomain("T194").getFullName();
        this.column[30] = ConfigurationFileHandler.getInstance().getTitleDomain("T185").getFullName();
        this.column[31] = ConfigurationFileHandler.getInstance().getTitleDomain("T186").getFullName();
        this.column[32] = ConfigurationFileHandler.getInstance().getTitleDomain("T187").getFullName();
        this.column[33] = ConfigurationFileHandler.getInstance().getTitleDomain("T188").getFullName();
        this.column[34] = ConfigurationFileHandler.getInstance().getTitleDomain("T201").getFullName();
        this.column[35] = ConfigurationFileHandler.getInstance().getTitleDomain("T202").getShortName();
        this.column[36] = ConfigurationFileHandler.getInstance().getTitleDomain("T203").getShortName();
        this.column[37] = ConfigurationFileHandler.getInstance().getTitleDomain("T214").getShortName();
        this.column[38] = ConfigurationFileHandler.getInstance().getTitleDomain("T215").getShortName();
        this.column[39] = ConfigurationFileHandler.getInstance().getTitleDomain("C219").getShortName();
        this.column[40] = ConfigurationFileHandler.getInstance().getTitleDomain("C232").getShortName();
        this.column[41] = ConfigurationFileHandler.getInstance().getTitleDomain("C266").getShortName();
        this.column[42] = ConfigurationFileHandler.getInstance().getTitleDomain("T214").getShortName();

        // colIndex advances by one on each call, so the order of these calls is the column index.
        // Columns 4, 5, 13, 14, 16, 17, 18 and 37 are created with width 0 but still hold the
        // values the handlers read.
        CommonTableHandler.setGridColumn(jobControlTable, this.column[colIndex++], 100, SWT.CENTER, true, true);
        CommonTableHandler.setGridColumn(jobControlTable, this.column[colIndex++], 60, SWT.CENTER, true, true);
        CommonTableHandler.setGridColumn(jobControlTable, this.column[colIndex++], 55, SWT.CENTER, true, true);
        CommonTableHandler.setGridColumn(jobControlTable, this.column[colIndex++], 230, SWT.LEFT, true, true);
        CommonTableHandler.setGridColumn(jobControlTable, this.column[colIndex++], 0, SWT.CENTER, true, true);
        CommonTableHandler.setGridColumn(jobControlTable, this.column[colIndex++], 0, SWT.CENTER, true, true);
        CommonTableHandler.setGridColumn(jobControlTable, this.column[colIndex++], 90, SWT.CENTER, true, true);
        CommonTableHandler.setGridColumn(jobControlTable, this.column[colIndex++], 60, SWT.CENTER, true, true);
        CommonTableHandler.setGridColumn(jobControlTable, this.column[colIndex++], 60, SWT.CENTER, true, true);
        CommonTableHandler.setGridColumn(jobControlTable, this.column[colIndex++], 120, SWT.CENTER, true, true);
        CommonTableHandler.setGridColumn(jobControlTable, this.column[colIndex++], 110, SWT.CENTER, true, true);
        CommonTableHandler.setGridColumn(jobControlTable, this.column[colIndex++], 50, SWT.CENTER, true, true);
        CommonTableHandler.setGridColumn(jobControlTable, this.column[colIndex++], 50, SWT.CENTER, true, true);
        CommonTableHandler.setGridColumn(jobControlTable, this.column[colIndex++], 0, SWT.CENTER, true, true);
        CommonTableHandler.setGridColumn(jobControlTable, this.column[colIndex++], 0, SWT.CENTER, true, true);
        CommonTableHandler.setGridColumn(jobControlTable, this.column[colIndex++], 95, SWT.CENTER, true, true);
        CommonTableHandler.setGridColumn(jobControlTable, this.column[colIndex++], 0, SWT.CENTER, true, true);

        CommonTableHandler.setGridColumn(jobControlTable, this.column[colIndex++], 0, SWT.CENTER, true, true);
        CommonTableHandler.setGridColumn(jobControlTable, this.column[colIndex++], 0, SWT.CENTER, true, true);

        CommonTableHandler.setGridColumn(jobControlTable, this.column[colIndex++], 110, SWT.CENTER, true, true);
        CommonTableHandler.setGridColumn(jobControlTable, this.column[colIndex++], 110, SWT.CENTER, true, true);
        CommonTableHandler.setGridColumn(jobControlTable, this.column[colIndex++], 110, SWT.CENTER, true, true);
        CommonTableHandler.setGridColumn(jobControlTable, this.column[colIndex++], 110, SWT.CENTER, true, true);
        CommonTableHandler.setGridColumn(jobControlTable, this.column[colIndex++], 120, SWT.CENTER, true, true);
        CommonTableHandler.setGridColumn(jobControlTable, this.column[colIndex++], 50, SWT.CENTER, true, true);
        CommonTableHandler.setGridColumn(jobControlTable, this.column[colIndex++], 50, SWT.CENTER, true, true);
        CommonTableHandler.setGridColumn(jobControlTable, this.column[colIndex++], 50, SWT.CENTER, true, true);
        CommonTableHandler.setGridColumn(jobControlTable, this.column[colIndex++], 50, SWT.CENTER, true, true);

        // Column 28, the user voyage, gets width 90 only when the VVD combo type config is
        // "TerminalVoyage"; otherwise it is created with width 0.
        if( "TerminalVoyage".equals(ConfigCache.getString(ConfigIds.VVD_COMBO_TYPE)) ){
            CommonTableHandler.setGridColumn(jobControlTable, this.column[colIndex++], 90, SWT.CENTER, true, true);
        }else{
            CommonTableHandler.setGridColumn(jobControlTable, this.column[colIndex++], 0, SWT.CENTER, true, true);
        }

        CommonTableHandler.setGridColumn(jobControlTable, this.column[colIndex++], 110, SWT.CENTER, true, true);
        CommonTableHandler.setGridColumn(jobControlTable, this.column[colIndex++], 110, SWT.CENTER, true, true);

        CommonTableHandler.setGridColumn(jobControlTable, this.column[colIndex++], 110, SWT.CENTER, true, true);
        CommonTableHandler.setGridColumn(jobControlTable, this.column[colIndex++], 110, SWT.CENTER, true, true);
        CommonTableHandler.setGridColumn(jobControlTable, this.column[colIndex++], 110, SWT.CENTER, true, true);
        CommonTableHandler.setGridColumn(jobControlTable, this.column[colIndex++], 100, SWT.CENTER, true, true);
        CommonTableHandler.setGridColumn(jobControlTable, this.column[colIndex++], 100, SWT.CENTER, true, true);
        CommonTableHandler.setGridColumn(jobControlTable, this.column[colIndex++], 100, SWT.CENTER, true, true);
        CommonTableHandler.setGridColumn(jobControlTable, this.column[colIndex++], 0, SWT.CENTER, true, true);
        CommonTableHandler.setGridColumn(jobControlTable, this.column[colIndex++], 70, SWT.CENTER, true, true);
        CommonTableHandler.setGridColumn(jobControlTable, this.column[colIndex++], 150, SWT.CENTER, true, true);
        CommonTableHandler.setGridColumn(jobControlTable, this.column[colIndex++], 100, SWT.CENTER, true, true);
        
        // The last two columns, 41 (editable target productivity) and 42 (stored forecast), get
        // width 80 only when USE_CONFIG_FORECASTING_ITV is "Y" in ConfigCache, and 0 otherwise.
        int forecastColumnSize = 0;
        if( "Y".equals(ConfigCache.getString("USE_CONFIG_FORECASTING_ITV"))){
        	forecastColumnSize = 80;
        }
        CommonTableHandler.setGridColumn(jobControlTable, this.column[colIndex++], forecastColumnSize, SWT.CENTER, true, true);
        CommonTableHandler.setGridColumn(jobControlTable, this.column[colIndex++], forecastColumnSize, SWT.CENTER, true, true);
    }

    /**
     * Public reload using the current combo selections; like refreshView, it goes through
     * setGridData's local filtering.
     */
    public void refreshJobOrdControl() {
        setGridData();
    }

    /**
     * Refills the pool filter. removeAll keeps repeated calls from duplicating entries. The
     * leading empty entry means all pools, and a null list leaves only that entry.
     */
    private void setComboPoolName() {
        PoolControl poolService = (PoolControl) getService("poolService");
        ArrayList<PoolCodeDomain> poolCodeList = poolService.getListPoolCode();

        poolCombo.removeAll();
        poolCombo.add("");

        if (poolCodeList != null) {
            for (int i = 0; i < poolCodeList.size(); i++) {
                poolCombo.add(poolCodeList.get(i).getPoolCode());
            }
        }
    }

    /**
     * Reloads rows with filtering done by the service. The selected mode label is mapped to "",
     * "A" or "S" through the combo data set in setCombo, and fixNullString turns a null lookup
     * into an empty string. Every edit handler calls this after saving.
     */
    private void inquiryEqupStatus() {
        JobPlanControl jobPlanService = (JobPlanControl) getService("jobPlanService");
        JobOrderControlDomain paramDomain = new JobOrderControlDomain();
        paramDomain.setPoolMode(NullChecker.fixNullString((String) poolModeCombo.getData(poolModeCombo.getText())));
        paramDomain.setPoolCode(poolCombo.getText());
        arrEquipConf = jobPlanService.getEquipConf(paramDomain);

        if (arrEquipConf != null) {
            // setItemCount keeps the existing items and adds or removes items to match the list
            // size. Each kept item is then overwritten row by row, and a null list empties the
            // table.
            jobControlTable.setItemCount(arrEquipConf.size());
            int itemCnt = arrEquipConf.size();
            for (int i = 0; i < itemCnt; i++) {
                JobOrderControlDomain resultDomain = arrEquipConf.get(i);

                setTableItem(resultDomain, jobControlTable.getItem(i));

            }
        } else {
            jobControlTable.setItemCount(0);
        }

        CommonTableHandler.writeStatusLineMessage(jobControlTable, this.getViewSite());
    }

    /**
     * Loads every machine's status and filters it here. An empty pool combo means all pools, and
     * an empty mode means all modes. Otherwise the row's pool name and mode code must match.
     * Example: pool P1 with Stop selected keeps rows whose pool name is P1 and whose mode is "S".
     */
    private void setGridData() {

        try {
            JobPlanControl jobPlanService = (JobPlanControl) getService("jobPlanService");
            String poolMode = NullChecker.fixNullString((String) poolModeCombo.getData(poolModeCombo.getText()));
            arrEquipConf = jobPlanService.getEquipStatus();
            ArrayList<JobOrderControlDomain> tempList = new ArrayList<JobOrderControlDomain>();

            if (arrEquipConf != null) {
                int itemCnt = arrEquipConf.size();

                for (int i = 0; i < itemCnt; i++) {
                    JobOrderControlDomain resultDomain = arrEquipConf.get(i);

                    if ("".equals(poolCombo.getText())) {
                        if ("".equals(poolMode.trim())) {
                            tempList.add(arrEquipConf.get(i));
                        } else if (poolMode.trim().equals(resultDomain.getEquipMode())) {
                            tempList.add(arrEquipConf.get(i));
                        }
                    } else {
                        if (poolCombo.getText().equals(resultDomain.getPoolName())) {
                            if ("".equals(poolMode.trim())) {
                                tempList.add(arrEquipConf.get(i));
                            } else if (poolMode.trim().equals(resultDomain.getEquipMode())) {
                                tempList.add(arrEquipConf.get(i));
                            }

                        }
                    }

                }

                // The table is sized to the filtered list, not to arrEquipConf, which still holds
                // the full list.
                itemCnt = tempList.size();
                jobControlTable.setItemCount(itemCnt);
                for (int i = 0; i < itemCnt; i++) {
                    JobOrderControlDomain resultDomain = tempList.get(i);
                    setTableItem(resultDomain, jobControlTable.getItem(i));
                }
            } else {
                jobControlTable.setItemCount(0);
            }

            CommonTableHandler.writeStatusLineMessage(jobControlTable, this.getViewSite());
        } catch (Exception ex) {
            // Any failure is logged and the table keeps its previous rows.
            log.error(ex);
        }

    }

    /**
     * Writes every column of one row from the domain, hidden carrier columns included. Items are
     * reused across reloads, so the colour, image and check-mark branches reset their cells in the
     * else cases instead of leaving them untouched.
     */
    private void setTableItem(JobOrderControlDomain resultDomain, TableItem tbItemRoot) {
        tbItemRoot.setText(0, resultDomain.getPoolName());
        tbItemRoot.setBackground( 0, CColor.hexToRgb(CONST_POPUP_COL_BGCOLOR));
        tbItemRoot.setText(1, resultDomain.getEquipNo());
        tbItemRoot.setBackground( 1, CColor.hexToRgb(resultDomain.getEquipBcolor()));
        tbItemRoot.setForeground( 1, CColor.hexToRgb(resultDomain.getEquipFcolor()));
        
        // "A" shows Start with the default colour. Any other value, null included, shows Stop in
        // red.
        String equipMode = "A".equals(resultDomain.getEquipMode()) ? CONST_POOL_START : CONST_POOL_STOP;
        tbItemRoot.setText(2, equipMode);
        tbItemRoot.setBackground( 2, CColor.hexToRgb(CONST_POPUP_COL_BGCOLOR));
        if( CONST_POOL_STOP.equals(equipMode)){
        	tbItemRoot.setForeground( 2, SWTResourceManager.getColor(255, 0, 0));
        }else{
        	tbItemRoot.setForeground( 2, null );
        }

        tbItemRoot.setText(3, resultDomain.getEquipStatusNm());

        // The stop fetch flag has the form flag[:number]. "Y" or "Y:3" gives red. "N", "N:" or
        // "N:0" gives blue, and "N:5" gives orange. An empty or other flag resets the foreground.
        String[] ytFtchFlg = NullChecker.fixNullString(resultDomain.getEquipStopFtchFlg()).split(":");
        String ftchFlg = NullChecker.fixNullString(ytFtchFlg[0]);
        String ftchMinCnt = "";
        if (ytFtchFlg.length > 1) {
            ftchMinCnt = NullChecker.fixNullString(ytFtchFlg[1]);
        }

        if ("Y".equals(ftchFlg)) {
            tbItemRoot.setForeground(3, CColor.hexToRgb(CONST_WARN_COL_BGCOLOR));
        } else {
            if ("N".equals(ftchFlg)) {
                if ("".equals(ftchMinCnt) || Integer.parseInt(ftchMinCnt) == 0) {
                    tbItemRoot.setForeground(3, CColor.hexToRgb(CONST_BLUE_COL_BGCOLOR));
                } else {
                    tbItemRoot.setForeground(3, CColor.hexToRgb(CONST_ORANGE_COL_BGCOLOR));
                }
            } else {
                tbItemRoot.setForeground(3, null );
            }
        }

        // Columns 4 and 5 are created with width 0, so their wait quantities stay hidden.
        tbItemRoot.setText(4, String.valueOf(resultDomain.getWaitGcQty()));
        tbItemRoot.setText(5, String.valueOf(resultDomain.getWaitRMGCQty()));
        tbItemRoot.setText(6, String.valueOf(resultDomain.getMchnProd()));
        tbItemRoot.setText(7, String.valueOf(resultDomain.getMaxYT()));
        tbItemRoot.setBackground(7, CColor.hexToRgb(CONST_EDIT_COL_BGCOLOR));
        tbItemRoot.setText(8, String.valueOf(resultDomain.getMinYT()));
        tbItemRoot.setBackground(8, CColor.hexToRgb(CONST_EDIT_COL_BGCOLOR));

        tbItemRoot.setText(9, String.valueOf(resultDomain.getGcMoves15()));
        // Vessel and voyage are joined with "-" here and split apart again by the column 0 and 2
        // menus and the job list query.
        tbItemRoot.setText(10, resultDomain.getEquipVessel() + "-" + resultDomain.getEquipVoyage());
        tbItemRoot.setText(11, String.valueOf(resultDomain.getGcProductivity()));
        tbItemRoot.setText(12, String.valueOf(resultDomain.getMoves()));
        tbItemRoot.setText(13, resultDomain.getEquipStatus());
        tbItemRoot.setText(14, resultDomain.getMchnType());

        // Column 15 holds the Truck20 Y/N value offered by its right-click menu.
        tbItemRoot.setText(15, resultDomain.getTruck20());
        tbItemRoot.setBackground(15, CColor.hexToRgb(CONST_POPUP_COL_BGCOLOR));
        
        // Columns 16 to 18 are hidden copies of the raw mode, the status and the stop sequence,
        // read by the column 2 mode menu.
        tbItemRoot.setText(16, resultDomain.getEquipMode());
        tbItemRoot.setText(17, resultDomain.getEquipStatus());
        tbItemRoot.setText(18, String.valueOf(resultDomain.getMchStopSeq()));
        tbItemRoot.setText(19, String.valueOf(resultDomain.getCompleteCnt()));
        tbItemRoot.setText(20, String.valueOf(resultDomain.getRemainSingleCnt()));
        tbItemRoot.setText(21, String.valueOf(resultDomain.getRemainTwinCnt()));
        tbItemRoot.setText(22, String.valueOf(resultDomain.getRemainTandemCnt()));
        tbItemRoot.setText(23, String.valueOf(resultDomain.getCompleteTimeLeft()));
        
        // Special-cargo columns 24 to 27 show an icon and a count when the matching flag is "Y";
        // otherwise the icon is cleared.
        if ("Y".equals(resultDomain.getOogCntrFlag())) {
            tbItemRoot.setImage(24, ResourceManager.getPluginImage("icons/container/cargo_awkward.png"));
            tbItemRoot.setText(24 , String.valueOf(resultDomain.getOogCntrCnt()));
        } else {
            tbItemRoot.setImage(24, null);
        }
        if ("Y".equals(resultDomain.getRfCntrFlag())) {
            tbItemRoot.setImage(25, ResourceManager.getPluginImage("icons/container/cargo-rf2.gif"));
            tbItemRoot.setText(25, String.valueOf(resultDomain.getRfCntrCnt()));
        } else {
            tbItemRoot.setImage(25, null);
        }
        if ("Y".equals(resultDomain.getImdgCntrFlag())) {
            tbItemRoot.setImage(26, ResourceManager.getPluginImage("icons/container/cargo_dg.gif"));
            tbItemRoot.setText(26, String.valueOf(resultDomain.getImdgCntrCnt()));
        } else {
            tbItemRoot.setImage(26, null);
        }
        if ("Y".equals(resultDomain.getBreakBulkCntrFlag())) {
            tbItemRoot.setImage(27, ResourceManager.getPluginImage("icons/container/cargo_breakbulk.gif"));
            tbItemRoot.setText(27, String.valueOf(resultDomain.getBreakBulkCntrCnt()));
        } else {
            tbItemRoot.setImage(27, null);
        }
        // User voyage from VesselCache, with null turned into text by StringUtil.fixNull.
        tbItemRoot.setText(28, StringUtil.fixNull(VesselCache.getUserVoyage( resultDomain.getEquipVessel(), resultDomain.getEquipVoyage())) );
        tbItemRoot.setText(29, String.valueOf(resultDomain.getTotalYts()));
        tbItemRoot.setText(30, String.valueOf(resultDomain.getTravelYardCnt()));
        tbItemRoot.setText(31, String.valueOf(resultDomain.getWaitYardCnt()));
        tbItemRoot.setText(32, String.valueOf(resultDomain.getTravelPowCnt()));
        tbItemRoot.setText(33, String.valueOf(resultDomain.getWaitPowCnt()));
        String poolNm = "";

        // Column 34 shows the not-logged flag followed by the pool name in parentheses when the
        // name is not empty. A flag of "Y" and pool P1 give "Y(P1)", which the double-click
        // handler detects with startsWith("Y").
        if( !"".equals(String.valueOf(resultDomain.getPoolName())) )
                poolNm = "(" + String.valueOf(resultDomain.getPoolName()) + ")";
        tbItemRoot.setText(34, String.valueOf(String.valueOf(resultDomain.getNotLoggedYN())) + poolNm);

        if( "Y".equals(String.valueOf(resultDomain.getNotLoggedYN()))){
        	tbItemRoot.setBackground(34,  CColor.hexToRgb(CONST_POPUP_COL_BGCOLOR));
        	tbItemRoot.setForeground( 34, SWTResourceManager.getColor(255, 0, 0));
        }else{
        	tbItemRoot.setBackground(34, null );
        	tbItemRoot.setForeground( 34, null );
        }

        // Columns 35 and 36 always get the editable background and show a check mark when the deck
        // or hold flag is "Y".
        tbItemRoot.setBackground(35, CColor.hexToRgb(CONST_EDIT_COL_BGCOLOR) );
        if( "Y".equals(resultDomain.getLdbUseInDeck())){
        	tbItemRoot.setText(35, "\u221A");
        }else{
        	tbItemRoot.setText(35, "");
        }
        
        tbItemRoot.setBackground(36, CColor.hexToRgb(CONST_EDIT_COL_BGCOLOR) );
        if( "Y".equals(resultDomain.getLdbUseInHld())){
        	tbItemRoot.setText(36, "\u221A");
        }else{
        	tbItemRoot.setText(36, "");
        }
        
        
        // The gap is current minus average productivity, rounded half up to one decimal, and is
        // shown only when the current value is positive. Example: 25.0 and 22.36 give a gap of
        // 2.64, displayed as 2.6 in green; a zero or negative gap is shown in red.
        double currentProductivity = resultDomain.getGcProductivity();
        double averageProductivity = resultDomain.getMchnProd();
        
        double gap = currentProductivity - averageProductivity;
        
        if( currentProductivity > 0) {
        	tbItemRoot.setText(38, String.valueOf(NumberUtil.getRoundHalfUp( gap, 1)));
        	
        	if( gap > 0 )
        		tbItemRoot.setForeground(38, org.eclipse.draw2d.ColorConstants.green);
        	else
        		tbItemRoot.setForeground(38, org.eclipse.draw2d.ColorConstants.red);
        }
        

        // Vessel name from CodeCache, or empty when the vessel code is not cached.
        VesselCodeDomain vesselCodeDomain = CodeCache.getVessel(resultDomain.getEquipVessel());
        if( vesselCodeDomain != null ){
        	tbItemRoot.setText(39, NullChecker.nvl( vesselCodeDomain.getCdvVslName()));
        }else{
        	tbItemRoot.setText(39, "");
        }
        
        // A non-empty dual queue shows "Dual". Otherwise the part after the first "-" in the work
        // queue decides: a leading D gives Discharging and a leading L gives Loading. Example:
        // "Q1-D01" gives Discharging. Any other case leaves the cell empty.
        String qcWork = "";
        if( !NullChecker.isNullOrEmpty(resultDomain.getVslWrkQue())){
        	if( !NullChecker.isNullOrEmpty(resultDomain.getDualQue())){
        		qcWork = "Dual" ;
        	}else{
        		String[] arry = resultDomain.getVslWrkQue().split("-");
        		
        		if( arry.length > 1 ){
        			String queue = arry[1];
        			if( queue.startsWith("D")){
        				qcWork = "Discharging";
        			}else if( queue.startsWith("L")){
        				qcWork = "Loading";
        			}
        		}
        	}
        }
        
        tbItemRoot.setText(40, qcWork);

        // Column 41 holds the editable target productivity, and column 42 holds the stored
        // forecast, shown as empty when null.
        tbItemRoot.setText(41, String.valueOf(resultDomain.getTargetProd()));
        tbItemRoot.setBackground(41, CColor.hexToRgb(CONST_EDIT_COL_BGCOLOR) );
        
        tbItemRoot.setText(42, NullChecker.nvl( resultDomain.getForecastRequiredItv()) );
        
    }

    /**
     * Saves target productivity for the crane in column 1. The typed text goes into the cell and
     * is sent as jobMchnProd through updateTargetProd2PoolPlan, then the table is reloaded through
     * the service-side filter. The only input checks are those installed on the Text.
     */
    private void updateMchnProd(final TableItem item, final int selectedColumn, final Text text) {
   
    	item.setText(selectedColumn, text.getText());

        String strJobQueCraneNo = item.getText(1);

        HashMap<String, String> hm = new HashMap<String, String>();
        hm.put("jobQueCraneNo", strJobQueCraneNo);
        hm.put("jobMchnProd", text.getText() );
        
        JobPlanControl jobPlanService = (JobPlanControl) getService("jobPlanService");
        jobPlanService.updateTargetProd2PoolPlan( hm );

        inquiryEqupStatus();
    
    }
    
    /**
     * Keeps minimum YT no greater than maximum YT. A new maximum below the current minimum, or a
     * new minimum above the current maximum, is rejected with warning WB001 and nothing is saved.
     * Example: with min 3 and max 6, entering max 2 is rejected, while max 4 is saved.
     */
    private void updateYTQty(final TableItem item, final int selectedColumn, final Text text) {

        String strMax = item.getText(7);
        String strMin = item.getText(8);

        String chgVal = text.getText();
        boolean isValid = true;

        if (selectedColumn == 7 && CommonUtil.parseInt(strMin) > CommonUtil.parseInt(chgVal)) {
            isValid = false;
            text.setText(strMax);
        } else if (selectedColumn == 8 && CommonUtil.parseInt(chgVal) > CommonUtil.parseInt(strMax)) {
            isValid = false;
            text.setText(strMin);
        }

        if (isValid == false) {
            MessageDomain msgDomain = (MessageDomain) ConfigurationFileHandler.getInstance().getMsgMap().get("WB001");
            MessageDialog.openWarning(shell, msgDomain.getMsgTitle(), msgDomain.getMsgContent());
            return;
        }

        // The cell is updated before saving, and the reload that follows rewrites it from the
        // service.
        item.setText(selectedColumn, chgVal);

        String strJobQueCraneNo = item.getText(1);
        String strJobPoolName = item.getText(0);

        HashMap<String, String> hm = new HashMap<String, String>();
        hm.put("jobQueCraneNo", strJobQueCraneNo);
        hm.put("jobPoolName", NullChecker.fixNullString(strJobPoolName).trim());

        // Only the edited bound is put in the map, next to the crane number and the trimmed pool
        // name, so the other bound is not sent.
        if (selectedColumn == 7) {
            hm.put("jobPoolYTMax", chgVal);
        }
        if (selectedColumn == 8) {
            hm.put("jobPoolYTMin", chgVal);
        }

        JobPlanControl jobPlanService = (JobPlanControl) getService("jobPlanService");
        jobPlanService.updateJobPoolPlan(hm);
        inquiryEqupStatus();

    }

    /**
     * Saves the deck (column 35) or hold (column 36) loadable-use flag for the row's crane and
     * pool as "Y" or "N", then reloads through the service-side filter.
     */
    private void updateLoadableUse(final TableItem item, final int selectedColumn, String value) {

        String strJobQueCraneNo = item.getText(1);
        String strJobPoolName = item.getText(0);

        HashMap<String, String> hm = new HashMap<String, String>();
        hm.put("jobQueCraneNo", strJobQueCraneNo);
        hm.put("jobPoolName", NullChecker.fixNullString(strJobPoolName).trim());

        if (selectedColumn == 35) {
            hm.put("ldbUseInDeck", value);
        }
        if (selectedColumn == 36) {
            hm.put("ldbUseInHld", value);
        }

        JobPlanControl jobPlanService = (JobPlanControl) getService("jobPlanService");
        jobPlanService.updateJobPoolPlan(hm);
        inquiryEqupStatus();

    }



    /**
     * Public reload; same path as refreshJobOrdControl.
     */
    public void refreshView() {
        setGridData();
    }

    /**
     * Each label is added to the mode combo and also stored as a data key holding its code. The
     * empty label maps to "" (all modes), Start to "A" and Stop to "S"; both load methods read the
     * code back with getData on the combo text.
     */
    private void setCombo() {

        poolModeCombo.add("");
        poolModeCombo.setData("", "");
        poolModeCombo.add(CONST_POOL_START);
        poolModeCombo.setData(CONST_POOL_START, "A");
        poolModeCombo.add(CONST_POOL_STOP);
        poolModeCombo.setData(CONST_POOL_STOP, "S");

    }
    
    /**
     * Opens the ITV forecasting configuration dialog on the active window's shell. As a field
     * initializer it is created when the view is constructed, so it already exists when
     * createPartControl attaches it to the button.
     */
    private SelectionListener saveConfigListener = new SelectionListener() {
    	public void widgetSelected(SelectionEvent event) {
    		
    		
    		 IWorkbenchWindow workbenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
    	
    		 final ForecastingForITVDialog forecastingForITVDialog = new ForecastingForITVDialog( workbenchWindow.getShell());
    		 forecastingForITVDialog.open();
    	}
    	
    	public void widgetDefaultSelected(SelectionEvent event) {}
    };
}
