/*
 * Lists vessel voyages in an Eclipse view, filtered by vessel, an optional rotation number, a
 * berthing date range and a Departure checkbox. createPartControl builds the search area and the
 * table, sets a default range of seven days either side, and runs a first search. runSearch turns
 * the two DateTime widgets into yyyyMMdd strings, checks their order and passes them to
 * setGridData, which queries the vesselVoyageService bean and adds one row per voyage. Selecting a
 * row makes that vessel and voyage active in VesselCache, reopens the GC schedule and ship
 * monitoring views if they are open, broadcasts to other ship plan views and fires VVD_CHANGED.
 * rotationText exists only when ROTATION_VISIBLE is set, and several methods branch on whether it
 * is null.
 */
package com.evratia.tos.pno.general.view;

import com.evratia.tos.pno.ship.profile.io.VesselProfileReadHandler;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.constants.event.CommonEventId;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.sync.refresh.broadcastable.ShipPlanRefreshable;
import com.evratia.tos.app.sync.view.ship.ShipPlanViewHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.general.control.VesselVoyageControl;
import com.evratia.tos.dto.general.model.VesselVoyageDomain;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.event.handler.OpusInternalEventHandler;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.ship.stowage.event.plan.SelectCellHandler;
import com.evratia.tos.pno.ship.view.GCSchedulePlanView;
import com.evratia.tos.pno.ship.view.ShipMonitoringView;
import com.evratia.tos.ui.commons.CommonComboHandler;
import com.evratia.tos.ui.container.selection.ContainerSelectionManager;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.vessel.views.IVesselStowageViewHandler;
import com.evratia.util.CommonUtil;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.FileHandler;
import com.evratia.util.NullChecker;

import java.util.ArrayList;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ControlContribution;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

/**
 * Vessel voyage list.
 */
public class VesselVoyageScheduleView extends ViewPart{
    /**
     * Result grid. Column 1 holds vessel and voyage joined by two spaces, which tableListener
     * splits to recover both codes.
     */
    private Table scheduleListTable;
    private DateTime fromDate, toDate;
    private Button departureButton;
    private Combo vesselCombo;
    private Composite top;
    private Label lblRotation;
    /**
     * Stays null unless ROTATION_VISIBLE was true when the part was created. runSearch, the combo
     * focus listener and the Enter handler treat null as "no rotation field".
     */
    private Text rotationText = null;

    /**
     * Also used as the key under which the table column layout is saved in createPartControl.
     */
    public static final String ID = "com.evratia.tos.pno.general.view.VesselVoyageScheduleView";

    private static final Logger log = Logger.getLogger(VesselVoyageScheduleView.class);

    

    /**
     * Create contents of the view part.
     * 
     * @param parent
     */
    @Override
    @SuppressWarnings("deprecation")
    public void createPartControl(Composite parent){
        // Zero-margin container that holds the search area above the result table.
        top = new Composite(parent, SWT.NONE);
        GridLayout layout = new GridLayout();
        layout.marginHeight = 0;
        layout.marginWidth = 0;
        top.setLayout(layout);

        Composite searchAreaComposite = new Composite(top, SWT.NONE);
        GridLayout gridLayout = new GridLayout();
        gridLayout.numColumns = 4;
        searchAreaComposite.setLayout(gridLayout);
        GridData gd_searchAreaComposite = new GridData(SWT.LEFT, SWT.FILL, false, false);
        // The search area grows from 60 to 90 pixels when the optional rotation row is added as a
        // third row.
        gd_searchAreaComposite.heightHint = ConfigCache.getBoolean(ConfigIds.ROTATION_VISIBLE) ? 90 : 60;
        searchAreaComposite.setLayoutData(gd_searchAreaComposite);

        Label vesselLabel = new Label(searchAreaComposite, SWT.NONE);
        vesselLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        vesselLabel.setText("Vessel");

        vesselCombo = new Combo(searchAreaComposite, SWT.BORDER);
        GridData gd_vesselCombo = new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1);
        gd_vesselCombo.widthHint = 150;
        vesselCombo.setLayoutData(gd_vesselCombo);
        CommonComboHandler.setComboBox(vesselCombo, "6", 23);
        // Enter in the combo only moves focus to fromDate. Losing focus tries to select the combo
        // item that matches what was typed.
        vesselCombo.addKeyListener(comboKeyListener);
        vesselCombo.addFocusListener(comboFocusListener);
        
        departureButton = new Button(searchAreaComposite, SWT.CHECK);
        // Toggling Departure reruns the search at once, because it changes the status argument
        // that setGridData passes to the service.
        departureButton.addSelectionListener(new SelectionAdapter(){
            @Override
            public void widgetSelected(SelectionEvent e){
                runSearch();
            }
        });
        departureButton.setText("Departure");

        // The rotation row fills the four-column grid with a label, a text spanning two columns
        // and an empty label. Enter in the text runs a search through dateKeyListener.
        if(ConfigCache.getBoolean(ConfigIds.ROTATION_VISIBLE)){
            lblRotation = new Label(searchAreaComposite, SWT.NONE);
            lblRotation.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
            lblRotation.setText("Rotation #");

            rotationText = new Text(searchAreaComposite, SWT.BORDER);
            rotationText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, true, 2, 1));
            new Label(searchAreaComposite, SWT.NONE);// for layout
            rotationText.addKeyListener(dateKeyListener);
        }

        Label estimatedDateLabel = new Label(searchAreaComposite, SWT.RIGHT);
        estimatedDateLabel.setText("Berthing Date");

        fromDate = new DateTime(searchAreaComposite, SWT.BORDER);
        fromDate.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        fromDate.addKeyListener(dateKeyListener);

        toDate = new DateTime(searchAreaComposite, SWT.BORDER);
        toDate.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        toDate.addKeyListener(dateKeyListener);

        // Filler that completes the date row of four cells: label, from date, to date, blank.
        new Label(searchAreaComposite, SWT.NONE);// for layout

        // Has to run after fromDate and toDate exist, because it writes into them. The default
        // window is seven days before to seven days after.
        setFromAndToDate();// from and toDate setting

        // The column order below must match the indexes setGridData writes: 0 is the blank image
        // slot, 1 vessel/voyage, 2 to 4 the three estimated date/time pairs, 5 status, 6 berth
        // number, 7 the three van counts, 8 outservice, 9 berth side, 10 full name and 11 user
        // voyage.
        TableViewer scheduleListTableViewer = new TableViewer(top, SWT.BORDER | SWT.FULL_SELECTION);
        scheduleListTable = scheduleListTableViewer.getTable();
        scheduleListTable.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

        CommonTableHandler.setTableStyle(scheduleListTable);
        CommonTableHandler.addCopyListener(scheduleListTable);
        scheduleListTable.addSelectionListener(tableListener);

        CommonTableHandler.setGridColumn(scheduleListTable, "", 0, SWT.CENTER, false, true);// image column
        CommonTableHandler.setGridColumn(scheduleListTable, ConfigurationFileHandler.getInstance().getTitleDomain("S001").
                getShortName() + "/" + ConfigurationFileHandler.getInstance().getTitleDomain("S002").getShortName(), 110, SWT.CENTER, false, true);
        CommonTableHandler.setGridColumn(scheduleListTable, ConfigurationFileHandler.getInstance().getTitleDomain("B001").
                getShortName() + "/" + ConfigurationFileHandler.getInstance().getTitleDomain("B004").getShortName(), 0, SWT.CENTER, true, true);
        CommonTableHandler.setGridColumn(scheduleListTable, ConfigurationFileHandler.getInstance().getTitleDomain("B002").
                getShortName() + "/" + ConfigurationFileHandler.getInstance().getTitleDomain("B005").getShortName(), 110, SWT.CENTER, true, true);
        CommonTableHandler.setGridColumn(scheduleListTable, ConfigurationFileHandler.getInstance().getTitleDomain("B003").
                getShortName() + "/" + ConfigurationFileHandler.getInstance().getTitleDomain("B006").getShortName(), 110, SWT.CENTER, true, true);
        CommonTableHandler.setGridColumn(scheduleListTable, ConfigurationFileHandler.getInstance().getTitleDomain("T034").getShortName(), 25 , SWT.CENTER, true, true);
        CommonTableHandler.setGridColumn(scheduleListTable, ConfigurationFileHandler.getInstance().getTitleDomain("B014").getShortName(), 30, SWT.LEFT, true, true);
        CommonTableHandler.setGridColumn(scheduleListTable, "VAN(D/L/S)", 100, SWT.LEFT, true, true);
        CommonTableHandler.setGridColumn(scheduleListTable, ConfigurationFileHandler.getInstance().getTitleDomain("B009").getShortName(), 50, SWT.CENTER, true, true);
        CommonTableHandler.setGridColumn(scheduleListTable, "Along Side", 25, SWT.CENTER, true, true);
        CommonTableHandler.setGridColumn(scheduleListTable, "Vessel Name", 100, SWT.LEFT, true, true);
        CommonTableHandler.setGridColumn(scheduleListTable, ConfigurationFileHandler.getInstance().getTitleDomain("B046").getShortName(), 90, SWT.LEFT, true, true);

        CommonTableHandler.tableSorting(scheduleListTable);
        CommonTableHandler.addSaveTableLayout(scheduleListTable, ID);

        // Loads the vessel cache if its user voyage map is empty, before the first search and
        // before any row selection relies on the cache.
        if(VesselCache.getUserVoyageMap().isEmpty()){
            VesselCache.refresh();
        }

        // The first search uses the default date range, and the vessel filter is empty unless the
        // combo already holds text.
        runSearch();

        WorkbenchDomain.setPage(getSite().getPage());

        initializeToolBar();
    }


    @Override
    public void setFocus(){
        // Instead of focusing a control, it writes the table's status line message to this view's
        // site.
        CommonTableHandler.writeStatusLineMessage(scheduleListTable, getViewSite());
    }


    
     /** 
     * Voyage List ( New )	 *
     *
     * @param fromDate
     * @param toDate
     * @param vesselCode
     */
    public void setGridData(String fromDate, String toDate, String vesselCode){
        // Passes a null rotation, which makes the four-argument form call the service overload
        // that has no rotation parameter.
        setGridData(fromDate, toDate, vesselCode, null);
    }

    /** 
     * Voyage List ( New Target List )
     *
     * @param fromDate
     * @param toDate
     * @param vesselCode
     * @param rotation
     */
    public void setGridData(String fromDate, String toDate, String vesselCode, String rotation){
        // Rows are cleared first, so a query that throws leaves the table empty or partly filled.
        // The catch below logs the exception and swallows it.
        try{            	
            scheduleListTable.removeAll();

            // runSearch never passes empty strings, so these fallbacks, DateTimeUtil.getDay(-2)
            // and getDay(5), only serve other callers of the public method.
            if(fromDate.equals("")){
                fromDate = String.valueOf(DateTimeUtil.getDay(-2));
            }
            if(toDate.equals("")){
                toDate = String.valueOf(DateTimeUtil.getDay(5));
            }

            // The service is looked up by bean name from the shared context on every search.
            VesselVoyageControl vesselVoyageService = (VesselVoyageControl)ContextFactory.getInstance().
                    ctx.getBean("vesselVoyageService");		   
            
            ArrayList<VesselVoyageDomain> itemList = null;
            String status = "";

            // When Departure is unchecked, "D" is passed as the status argument. When it is
            // checked, an empty string is passed.
            if(!departureButton.getSelection()){
                status = "D";
            }

            // A null rotation selects the four-argument service call, and a non-null one selects
            // the rotation overload.
            if(rotation == null){
                itemList = vesselVoyageService.getListVsbVoyageDuration(fromDate, toDate, vesselCode, status);
            } else{
                itemList = vesselVoyageService.getListVsbVoyageDuration(fromDate, toDate, vesselCode, status, rotation);
            }

            for(int i = 0; i < itemList.size(); i++){
                TableItem itemData = new TableItem(scheduleListTable, SWT.BORDER);
                itemData.setText(0, "");// white Space for Image

                // The double space is the separator tableListener splits on, so the two must stay
                // the same.
                itemData.setText(1, itemList.get(i).getVsbVoyVessel() + "  " + itemList.get(i).getVsbVoyVoyage());
                
                // A cell is filled only when the date has at least 8 characters and the time at
                // least 6, otherwise it stays blank. substring(2) drops the first two characters
                // of the formatted day and substring(0, 5) keeps the first five of the formatted
                // time, so a yyyy-MM-dd day shows as yy-MM-dd and hh:mm:ss as hh:mm. The next two
                // blocks follow the same rule.
                if(NullChecker.fixNullString(itemList.get(i).getVsbVoyEstarrDate()).
                        length()>= 8 && NullChecker.fixNullString(itemList.get(i).getVsbVoyEstarrTime()).length()>= 6){
                    itemData.setText(2, CommonUtil.getDayType(NullChecker.fixNullString(
                            itemList.get(i).getVsbVoyEstarrDate()), "-").substring(2) + " " + CommonUtil.getTimeType(
                                     NullChecker.fixNullString(itemList.get(i).getVsbVoyEstarrTime()), ":").substring(0, 5));
                }
                if(NullChecker.fixNullString(itemList.get(i).getVsbVoyEstberDate()).
                        length() >= 8 && NullChecker.fixNullString(itemList.get(i).getVsbVoyEstberTime()).length() >= 6){
                    itemData.setText(3, CommonUtil.getDayType(NullChecker.fixNullString(
                            itemList.get(i).getVsbVoyEstberDate()), "-").substring(2) + " " + CommonUtil.getTimeType(
                            NullChecker.fixNullString(itemList.get(i).getVsbVoyEstberTime()), ":").substring(0, 5));
                }
                if(NullChecker.fixNullString(itemList.get(i).getVsbVoyEstdepDate()).
                        length() >= 8 && NullChecker.fixNullString(itemList.get(i).getVsbVoyEstdepTime()).length() >= 6){
                    itemData.setText(4, CommonUtil.getDayType(NullChecker.fixNullString(
                            itemList.get(i).getVsbVoyEstdepDate()), "-").substring(2) + " " + CommonUtil.getTimeType(
                            NullChecker.fixNullString(itemList.get(i).getVsbVoyEstdepTime()), ":").substring(0, 5));
                }
                
                // Only the status cell is colored, by the voyage status codes P, D and A. Any
                // other code keeps the default background.
                if("P".equals(itemList.get(i).getVsbVoyStatus())){
                    itemData.setBackground(5, CColor.getBerthPlaned());
                }else if("D".equals(itemList.get(i).getVsbVoyStatus())){
                    itemData.setBackground(5, CColor.getBerthDepartured());
                }else if("A".equals(itemList.get(i).getVsbVoyStatus())){
                    itemData.setBackground(5, CColor.getBerthArrived());
                }
                // A "W" status flag replaces the displayed code unless the voyage status is "D".
                // The background still follows the voyage status, so status "A" with flag "W"
                // shows "W" on the arrived color, while status "D" with flag "W" shows "D".
                if("W".equals(itemList.get(i).getStatusFlag()) && !"D".equals(itemList.get(i).getVsbVoyStatus())){
                    itemData.setText(5, "W");
                }else{
                    itemData.setText(5, itemList.get(i).getVsbVoyStatus());
                }
                
                itemData.setText(6, itemList.get(i).getVsbVoyBerthno());
                // Each count is cast to int, so any fractional part is dropped. Counts of 12, 30
                // and 0 show as "12/30/0".
                itemData.setText(7, (int)itemList.get(i).getVsbVoyDisvan() + "/"
                                    + (int)itemList.get(i).getVsbVoyLoadvan()
                                    + "/" + (int)itemList.get(i).getVsbVoyShiftvan());
                itemData.setText(8, itemList.get(i).getVsbVoyOutservice());
                itemData.setText(9, itemList.get(i).getVsbVoyBerthside());
                itemData.setText(10, itemList.get(i).getVsbVoyFullName());
                itemData.setText(11, itemList.get(i).getVsbVoyUservoy());
                
            }
            
            // In SWT, a selection made in code does not fire the selection listener, so the active
            // voyage only changes when the user picks a row. On an empty table the out-of-range
            // index is ignored.
            scheduleListTable.setSelection(0);
            CommonTableHandler.writeStatusLineMessage(scheduleListTable, getViewSite());
        } catch(Exception e){
            e.printStackTrace();
            log.error(e);
        }
    }

    /**
     * voyage selection -> change the active VVD,
     * refresh the ship plan views and notify listeners
     */
    private SelectionListener tableListener = new SelectionAdapter(){
        @Override
        public void widgetSelected(SelectionEvent e){
            // Cell and container selections are cleared before the active voyage changes, so they
            // do not carry over to the new voyage.
            SelectCellHandler.removeAllSelection();
            
            ContainerSelectionManager.removeAll();

            // Splits column 1 on the two-space separator. "ABC  001" makes vessel ABC and voyage
            // 001 active.
            VesselCache.changeActiveVvd(((TableItem)e.item).getText(1).split("  ")[0], ((TableItem)e.item).getText(1).split("  ")[1]);

            // A missing active CVP after the switch only shows message ES003. Handling continues.
            if(VesselCache.getActiveCvp() == null){
                MessageHandler.openMessageChange("ES003", "", "");
            }
            // viewhandle ship plan
            ShipPlanViewHandler.vvsViewHandling();
            // Reopening views, the broadcast and the stowage handler update happen only when an
            // active profile exists. The VVD_CHANGED event below fires in every case.
            if(VesselCache.getActiveProfile() != null){

                openGCSchedulePlanView();
                openShipMonitoringView();

                // The broadcast skips the GC schedule and ship monitoring views, since the two
                // calls above just reopened them.
                refreshShipPlanRefreshable();
                // The stowage handler is an optional service. When the lookup returns null,
                // nothing is notified.
                IVesselStowageViewHandler handler = OpusUIServiceFinder.
                        getService(IVesselStowageViewHandler.class);
                if(handler != null){
                    handler.changeVoyageID(new VoyageID(VesselCache.getActiveVessel(), VesselCache.getActiveVoyage()));
                }
            }

            // notification
            TEvent tEvent = new TEvent(this, CommonEventId.VVD_CHANGED, null, null);
            // Inside this anonymous listener, "this" is the listener, not the view, so the
            // listener is the event source. The event carries null data.
            OpusInternalEventHandler.getInstance().fireOpusEvent(tEvent);

        }
    };

    
    /**
     * Toolbar action that runs the search
     */
    private Action getSearchAction(){
        // A new Action is built on each call, and initializeToolBar calls this once.
        Action searchAction = new Action("Search"){
            @Override
            public void run(){
                runSearch();
            }
        };
        CommonIconHandler.setActionIcon("Search", "Search", searchAction, 1);
        return searchAction;
    }

    private void runSearch(){
        StringBuffer fDate = new StringBuffer();
        StringBuffer tDate = new StringBuffer();

        // The vessel code is the text before the first ':', trimmed and upper-cased. "abc : name"
        // becomes "ABC", and an empty combo gives "".
        String vessel = vesselCombo.getText().split(":")[0].trim().toUpperCase();
        String rotation = rotationText == null ? null : rotationText.getText();

        // search condition
        fDate.append(fromDate.getYear());
        // DateTime months are zero-based, hence the +1, and month and day are padded to two
        // digits. Month index 2 and day 5 append "0305" after the year.
        if(fromDate.getMonth() + 1 < 10){
            fDate.append("0" + (fromDate.getMonth() + 1));
        } else{
            fDate.append((fromDate.getMonth() + 1));
        }
        if(fromDate.getDay() < 10){
            fDate.append("0" + fromDate.getDay());
        } else{
            fDate.append(fromDate.getDay());
        }

        tDate.append(toDate.getYear());
        if(toDate.getMonth() + 1 < 10){
            tDate.append("0" + (toDate.getMonth() + 1));
        } else{
            tDate.append((toDate.getMonth() + 1));
        }
        if(toDate.getDay() < 10){
            tDate.append("0" + toDate.getDay());
        } else{
            tDate.append(toDate.getDay());
        }

        // A plain string comparison works because both values are yyyyMMdd digit strings of equal
        // length. A from date after the to date shows WB020 and returns before the table is
        // cleared.
        if(fDate.toString().compareTo(tDate.toString()) > 0){
            MessageHandler.openMessage("WB020");
            return;
        }

        // a given rotation takes precedence over the vessel
        vessel = rotation == null || rotation.trim().equals("") ? vessel : null;
        rotation = rotation == null || rotation.trim().equals("") ? null : rotation;

        // The fields are updated to match the filter that will be used: a blank rotation is
        // cleared, and a non-blank rotation clears the vessel combo.
        if(rotationText != null){
            if(rotation == null || rotation.trim().equals("")){
                rotationText.setText("");
            } else{
                vesselCombo.setText("");
            }
        }

        // search
        if(rotationText == null){
            setGridData(fDate.toString(), tDate.toString(), vessel);
        } else{
            setGridData(fDate.toString(), tDate.toString(), vessel, rotation);
        }
    }

    /**
     * Builds the toolbar preset combo. Entry 0 is blank and does nothing, and the order of the
     * other entries must match the cases in changeOpion.
     */
    public IContributionItem getCombo(){
        IContributionItem item = new ControlContribution("combo"){
            @Override
            protected Control createControl(Composite parent){
                Combo c = new Combo(parent, SWT.NONE);
                c.setSize(100, 50);
                c.add("");
                c.add("Prev 1 Week");
                c.add("1 Week");
                c.add("1 Month");
                c.addSelectionListener(listener);
                c.select(0);
                return c;
            }
        };
        return item;
    }

    private SelectionListener listener = new SelectionAdapter(){
        @Override
        public void widgetSelected(SelectionEvent e){
            Combo c = (Combo)e.getSource();
            changeOpion(c.getSelectionIndex());
        }
    };

    /**
     * Each case sets day offsets for DateTimeUtil.getDay and then searches: 1 sets -7..0, 2 sets
     * 0..7, 3 sets 0..30. Index 0 and any other value change nothing.
     */
    private void changeOpion(int selectionIndex){
        switch(selectionIndex){
            case 1:
                setFromAndToDate(-7, 0);
                runSearch();
                break;
            case 2:
                setFromAndToDate(0, 7);
                runSearch();
                break;
            case 3:
                setFromAndToDate(0, 30);
                runSearch();
                break;
        }
    }

    private void setFromAndToDate(){
        setFromAndToDate(-7, 7);
    }

    /**
     * Each getDay value is read as a yyyyMMdd string and sliced into year, month and day. The
     * month is reduced by one because DateTime.setDate takes a zero-based month.
     */
    private void setFromAndToDate(int from, int to){
        fromDate.setDate(Integer.parseInt(String.valueOf(DateTimeUtil.getDay(from)).substring(0, 4)), Integer.parseInt(String.valueOf(DateTimeUtil.getDay(from)).substring(4, 6)) - 1, Integer.parseInt(String.valueOf(DateTimeUtil.getDay(from)).substring(6, 8)));

        toDate.setDate(Integer.parseInt(String.valueOf(DateTimeUtil.getDay(to)).substring(0, 4)), Integer.parseInt(String.valueOf(DateTimeUtil.getDay(to)).substring(4, 6)) - 1, Integer.parseInt(String.valueOf(DateTimeUtil.getDay(to)).substring(6, 8)));
    }

    /**
     * Two named separators create the Option and Search groups. Appending into them places the
     * preset combo before the Search button.
     */
    private void initializeToolBar(){
        IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
        toolBarManager.add(new Separator("Option"));
        toolBarManager.add(new Separator("Search"));

        toolBarManager.appendToGroup("Option", getCombo());
        toolBarManager.appendToGroup("Search", getSearchAction());
    }

    private KeyListener comboKeyListener = new KeyAdapter(){
        @Override
        public void keyPressed(KeyEvent e){
            if(e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR){
                fromDate.setFocus();
            }
        }
    };

    private FocusListener comboFocusListener = new FocusAdapter(){
        @Override
        public void focusLost(FocusEvent e){
            // Compares the upper-cased prefix before ':' with the same-length prefix of each item
            // and selects the first match. Typing "ab" selects an item starting "ABC". A blank
            // prefix selects nothing.
            String comboText = vesselCombo.getText().toUpperCase();

            for(int i = 0; i < vesselCombo.getItemCount(); i++){
                if((comboText.split(":")[0].trim().equals((vesselCombo.getItem(i).
                        substring(0, vesselCombo.getText().split(":")[0].trim().length())))) &&
                        !vesselCombo.getText().split(":")[0].trim().equals("")){
                    vesselCombo.select(i);
                    break;
                }
            }
        }
        // Entering the vessel combo clears the rotation, so the two filters are not both filled;
        // in runSearch a rotation would override the vessel.
        @Override
        public void focusGained(FocusEvent e){
            if(rotationText != null){
                rotationText.setText("");
            }
        }
    };

    /**
     * One Enter handler is shared by the date widgets and the rotation text. From moves focus to
     * To, while To or the rotation text runs the search.
     */
    private KeyListener dateKeyListener = new KeyAdapter(){
        @Override
        public void keyPressed(KeyEvent e){
            if(e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR){
                if(fromDate.isFocusControl()){
                    toDate.setFocus();
                } else if(toDate.isFocusControl()){
                    runSearch();
                } else if(rotationText.isFocusControl()){
                    runSearch();
                }
            }
        }
    };

    /**
     * save vessel information historic VesselCache.getActiveVessel()
     * + "^" + VesselCache.getActiveVoyage();
     * + "^" + VesselCache.getActiveVvd().getStatus();
     */
    private void writeVesselSelectHistory(){
        // Writes vessel, voyage and active VVD status joined by '^' to common/vessel.otf, creating
        // the file first if it does not exist. Any exception is swallowed.
        new FileHandler();
        StringBuffer sb = new StringBuffer();
        sb.append(VesselCache.getActiveVessel());
        sb.append("^");
        sb.append(VesselCache.getActiveVoyage());
        sb.append("^");
        sb.append(VesselCache.getActiveVvd().getStatus());
        try{
            if(!FileHandler.existFile("common/vessel.otf")){
                FileHandler.createFile("common/vessel.otf");
            }
            FileHandler.writeFile("common/vessel.otf", sb.toString(), false);
        } catch(Exception e){}
    }

    /**
     * refresh all ShipPlanRefreshable views except GCSchedulePlanView and ShipMonitoringView
     */
    private void refreshShipPlanRefreshable(){
        // Visits the active page of every workbench window. getPart(false) does not restore views
        // that are not yet created, so only views already built receive the empty broadcast, which
        // runs synchronously on the display thread.
        IWorkbenchWindow[] window = PlatformUI.getWorkbench().getWorkbenchWindows();
        for(int k = 0; k < window.length; k++){
            IWorkbenchPage page = window[k].getActivePage();
            IViewReference[] refs = page.getViewReferences();

            for(int i = 0; i < refs.length; i++){
                IWorkbenchPart part = refs[i].getPart(false);
                if(part instanceof ShipPlanRefreshable){
                    if(!(part instanceof GCSchedulePlanView) && !(part instanceof ShipMonitoringView)){
                        final ShipPlanRefreshable broadcastable = (ShipPlanRefreshable)part;

                        Display display = PlatformUI.getWorkbench().getDisplay();
                        display.syncExec(new Runnable(){
                            @Override
                            public void run(){
                                broadcastable.broadcast_ShipPlan(new ArrayList<>());
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * reopen GCSchedulePlanView if it is already open
     */
    private void openGCSchedulePlanView(){
        // Only when the view is already open, it is hidden and shown again under secondary id "0",
        // so a new instance is built against the newly active voyage.
        IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
        IViewReference[] refs = page.getViewReferences();
        boolean isOpened = false;
        for(int i = 0; i < refs.length; i++){
            IWorkbenchPart part = refs[i].getPart(false);
            if(part instanceof GCSchedulePlanView){
                page.hideView((GCSchedulePlanView)part);
                isOpened = true;
                break;
            }
        }
        if(isOpened){
            try{
                page.showView("com.evratia.tos.pno.ship.view.GCSchedulePlanView", "0", IWorkbenchPage.VIEW_ACTIVATE);
            } catch(PartInitException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * reopen ShipMonitoringView if it is already open and the vessel profile exists
     */
    private void openShipMonitoringView(){
        // Returns without a window. Otherwise it hides an open monitoring view, shows WS006 when
        // the active vessel is empty, and reopens the view only when it had been open and a
        // profile file exists for the upper-cased vessel. A failed reopen is ignored, and other
        // exceptions are logged and shown in an error dialog.
        IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
        if(window == null){
            return;
        }
        try{
            String vessel = VesselCache.getActiveVessel();
            IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
            IViewReference[] refs = page.getViewReferences();
            boolean isOpened = false;
            for(int i = 0; i < refs.length; i++){
                IWorkbenchPart part = refs[i].getPart(false);

                if(part instanceof ShipMonitoringView){
                    page.hideView((ShipMonitoringView)part);
                    isOpened = true;
                    break;
                }

            }
            if("".equals(vessel)){
                MessageHandler.openMessage(window, "WS006");
                return;
            } else{
                //check file
                new FileHandler();

                if(FileHandler.existFile(VesselProfileReadHandler.getInstance().
                        getProfilePath(VesselCache.getCvpDir(), vessel.toUpperCase())) && isOpened){
                    try{
                        page.showView("com.evratia.tos.pno.ship.view.ShipMonitoringView",
                                "com.evratia.tos.pno.ship.view.ShipMonitoringView", IWorkbenchPage.VIEW_ACTIVATE);
                    } catch(PartInitException e){
                    }
                }
            }
        } catch(Exception e){
            log.error(e);
            MessageDialog.openError(window.getShell(), "Error", "Error opening view:" + e.getMessage());
        }
    }

    /**
     * Refreshes this view
     */
    public void refreshView(){
        // Reruns the search with the current widget values, so the date order check and the
        // rotation-over-vessel rule apply again.
        runSearch();
    }

}
