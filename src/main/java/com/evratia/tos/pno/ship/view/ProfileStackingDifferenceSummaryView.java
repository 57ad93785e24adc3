/*
 * Eclipse view that shows three side-by-side tables for the active vessel and voyage: stowage
 * instruction summary, yard summary for loading, and their difference, each counting containers by
 * size per discharge port. createPartControl builds a header of labels and commodity radio
 * buttons, then drawTable gives all three tables the same columns and calls retrieveSummaryList.
 * That method queries shipMonitoringService with vessel, voyage and an optional commodity code,
 * and sends each returned list to the table matching its map key. The same reload runs from the
 * toolbar Search action, a newly selected radio button, refreshView, and broadcast_ShipPlan when
 * the broadcast list is empty. The view registers itself in WorkbenchDomain's ship list view map
 * under getViewKey and removes itself there in dispose.
 */
package com.evratia.tos.pno.ship.view;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.sync.refresh.broadcastable.ShipPlanRefreshable;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.dto.ship.control.ShipMonitoringControl;
import com.evratia.tos.dto.ship.model.CllMovinsDomain;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.part.ViewPart;

public class ProfileStackingDifferenceSummaryView extends ViewPart implements ShipPlanRefreshable {
    public final static String ID = "com.evratia.tos.pno.ship.view.ProfileStackingDifferenceSummaryView";

    private Composite top;
    private Label vesselLabel;
    private Label voyageLabel;

    private Table movinsTable;
    private Table yardTable;
    private Table diffTable;

    /**
     * Commodity radio buttons, index 0 ("All") selected at creation; retrieveSummaryList reads the
     * text of the first selected button to choose the commodity filter.
     */
    private Button[] optCmmd;
    /**
     * Assigned lazily by getViewKey; the same value must be used to register the view in
     * createPartControl and to remove it in dispose.
     */
    private String viewKey;

    /**
     * Create contents of the view part.
     * @param parent
     */
    @Override
    public void createPartControl(Composite parent) {

        top = new Composite(parent, SWT.NONE);
        top.setLayout(new GridLayout());

        Composite top1 = new Composite(top, SWT.NONE);
        top1.setLayout(new GridLayout());

        top1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

        Group topGroup = new Group(top1, SWT.NONE);
        GridData gd_topGroup = new GridData(SWT.FILL, SWT.CENTER, true, true);

        gd_topGroup.heightHint = 33;
        topGroup.setLayoutData(gd_topGroup);
        GridLayout gl_topGroup = new GridLayout();

        // Nine columns hold vessel, voyage, user voyage and the commodity label plus the five
        // radio buttons (4 + 5 = 9), so the whole header stays on one row.
        gl_topGroup.numColumns = 9;
        topGroup.setLayout(gl_topGroup);

        vesselLabel = new Label(topGroup, SWT.LEFT);
        vesselLabel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, true));
        
        // retrieveSummaryList, run from drawTable below, replaces this text at once with a fixed
        // "Vessel : " prefix, as it does for the voyage label.
        vesselLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("S001").getFullName() + " : " + NullChecker.fixNullString(VesselCache.getActiveVessel()));

        voyageLabel = new Label(topGroup, SWT.LEFT);
        voyageLabel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, true));
        voyageLabel.setText("  " + ConfigurationFileHandler.getInstance().getTitleDomain("S002").getFullName() + " : " + NullChecker.fixNullString(VesselCache.getActiveVoyage()));

        Label userVoyage = new Label(topGroup, SWT.LEFT);
        userVoyage.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, true));
        // Unlike the vessel and voyage labels, this label is never refreshed, so it keeps the user
        // voyage that was active when the view was created.
        userVoyage.setText("," + ConfigurationFileHandler.getInstance().getTitleDomain("B046").getShortName() + " : " + VesselCache.getUserVoyage(VesselCache.getActiveVessel(), VesselCache.getActiveVoyage()));

        Label cmmdLabel = new Label(topGroup, SWT.CENTER);
        cmmdLabel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, true));
        cmmdLabel.setText("  " + ConfigurationFileHandler.getInstance().getTitleDomain("C003").getFullName() + " :");

        // These texts are compared literally in retrieveSummaryList to pick the commodity code, so
        // a changed label here must be changed there too.
        String[] ratings = { "All", "Empty", "General", "Hazadous", "Reefer" };

        optCmmd = new Button[ratings.length];
        for (int i = 0; i < ratings.length; i++) {
            optCmmd[i] = new Button(topGroup, SWT.RADIO);
            if(i == 0) optCmmd[i].setSelection(true);
            optCmmd[i].setText(ratings[i]);
            optCmmd[i].addSelectionListener(cmmdListener);
        }

        Composite top2 = new Composite(top, SWT.NONE);
        GridLayout gl_top2Layout = new GridLayout();
        
        // Three columns place the movins, yard and difference groups side by side.
        gl_top2Layout.numColumns = 3;
        gl_top2Layout.marginHeight = 0;
        gl_top2Layout.marginWidth = 0;
        top2.setLayout(gl_top2Layout);
        top2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

        Group movinsGroup = new Group(top2, SWT.NONE);
        movinsGroup.setText("Stowage Instruction Summary");
        GridData gd_movinsGroup = new GridData(SWT.FILL, SWT.FILL, true, true);
        movinsGroup.setLayoutData(gd_movinsGroup);
        
        movinsGroup.setLayout(new GridLayout());

        Group yardGroup = new Group(top2, SWT.NONE);
        yardGroup.setText("Yard Summary For Loading");
        GridData gd_yardGroup = new GridData(SWT.FILL, SWT.FILL, true, true);
        yardGroup.setLayoutData(gd_yardGroup);
        
        yardGroup.setLayout(new GridLayout());

        Group diffGroup = new Group(top2, SWT.NONE);
        diffGroup.setText("Profile Stacking Difference");
        GridData gd_diffGroup = new GridData(SWT.FILL, SWT.FILL, true, true);
        diffGroup.setLayoutData(gd_diffGroup);
        
        diffGroup.setLayout(new GridLayout());

        movinsTable = new Table(movinsGroup, SWT.BORDER | SWT.FULL_SELECTION);
        GridData gd_movinsTable = new GridData(SWT.FILL, SWT.FILL, true, true);
        movinsTable.setLayoutData(gd_movinsTable);

        yardTable = new Table(yardGroup, SWT.BORDER | SWT.FULL_SELECTION);
        GridData gd_yardTable = new GridData(SWT.FILL, SWT.FILL, true, true);
        yardTable.setLayoutData(gd_yardTable);

        diffTable = new Table(diffGroup, SWT.BORDER | SWT.FULL_SELECTION);
        GridData gd_diffTable = new GridData(SWT.FILL, SWT.FILL, true, true);
        diffTable.setLayoutData(gd_diffTable);

        // Must come after the three tables exist, because drawTable builds their columns and fills
        // them immediately; the toolbar needs the view site, which is available once
        // createPartControl runs.
        drawTable();
        initializeToolBar();

        WorkbenchDomain.getInstance();
        // Registers under the lazily created view key; dispose removes the same key.
        WorkbenchDomain.getShipListViewMap().put(getViewKey(), this);
    }

    @Override
    public void broadcast_ShipPlan(final ArrayList<ShipPlanDomain> shipPlanList) {
        // The run works on a copy of the list, so the clear in finally empties the copy and not
        // the caller's list; syncExec blocks until run finishes, so the clear never races the
        // check.
        final ArrayList<ShipPlanDomain> aryData = (ArrayList)shipPlanList.clone();
        try {
            top.getDisplay().syncExec(new Runnable() {

                public void run() {
                    // Only an empty broadcast triggers a reload; a non-empty list is ignored.
                    if(aryData.size() < 1){
                        retrieveSummaryList();
                    }
                }
            });
        } catch (Exception e) {
            return;
        } finally {
            aryData.clear();
        }
    }

    private void drawTable() {

        createGridColumn(movinsTable);
        createGridColumn(yardTable);
        createGridColumn(diffTable);
        retrieveSummaryList();
    }

    private void retrieveSummaryList() {
        vesselLabel.setText("Vessel : " + NullChecker.fixNullString(VesselCache.getActiveVessel()));
        voyageLabel.setText("  Voyage : " + NullChecker.fixNullString(VesselCache.getActiveVoyage()));


        // The service is looked up from the application context by bean name on every reload.
        ShipMonitoringControl shipMonitoringService = (ShipMonitoringControl) ContextFactory.getInstance().ctx.getBean("shipMonitoringService");
        HashMap<Object, Object> arg = new HashMap<Object, Object>();
        arg.put("vessel", NullChecker.fixNullString(VesselCache.getActiveVessel()));
        arg.put("voyage", NullChecker.fixNullString(VesselCache.getActiveVoyage()));

        // "All" is the default and adds no commodity entry, so the query is then filtered by
        // vessel and voyage only.
        String commodity = "All";

        // Stops at the first selected button; "All" matches none of the branches, so commodity
        // keeps its default, while for example "Reefer" gives "R".
        for (int i = 0; i < optCmmd.length; i++) {
            Button cmmd = optCmmd[i];
            if (cmmd.getSelection()) {
                String strComm = NullChecker.fixNullString(cmmd.getText());
                if ("Empty".equals(strComm))
                    commodity = "M";
                else if ("General".equals(strComm))
                    commodity = "G";
                else if ("Hazadous".equals(strComm))
                    commodity = "H";
                else if ("Reefer".equals(strComm))
                    commodity = "R";
                break;
            }
        }
        // Example: with "Hazadous" selected, arg holds vessel, voyage and commodity "H"; with
        // "All" it holds only vessel and voyage.
        if (!"All".equals(commodity))
            arg.put("commodity", commodity);

        HashMap<String, ArrayList<CllMovinsDomain>> sqlMap = shipMonitoringService.getProfileStackingDifferenceSummary(arg);
        // Keys other than MOVINS, YARD and DIFFERENCE are ignored, and a table whose key is
        // missing from the result keeps its previous rows.
        for (String key : sqlMap.keySet()) {
            ArrayList<CllMovinsDomain> summaryList = sqlMap.get(key);
            if ("MOVINS".equals(key))
                retrieveSummaryList(movinsTable, summaryList);
            else if ("YARD".equals(key))
                retrieveSummaryList(yardTable, summaryList);
            else if ("DIFFERENCE".equals(key))
                retrieveSummaryList(diffTable, summaryList);
            summaryList = null;
        }

    }

    private void retrieveSummaryList(Table table, ArrayList<CllMovinsDomain> summaryList) {
        // Clears and rebuilds the table, adding one row per list entry in list order, with the
        // zero-based position passed as the row index.
        table.removeAll();
        TableItem itemData;
        CllMovinsDomain movinsDamain;

        for (int i = 0; i < summaryList.size(); i++) {
            movinsDamain = summaryList.get(i);
            itemData = new TableItem(table, SWT.BORDER);
            updateTableItem(itemData, movinsDamain, i);

            movinsDamain = null;
        }
    }

    private void updateTableItem(TableItem itemData, CllMovinsDomain movins, int index) {
        int colIndex = 0;
        itemData.setData("index", index);
        // Column 0 shows the 1-based row number, so the third entry in the list shows 3; the
        // zero-based index is also stored under "index".
        itemData.setText(colIndex++, Integer.toString(index + 1));


        //POD
        itemData.setText(colIndex, NullChecker.fixNullString(movins.getEtvCcllDchgport()));
        // Only the port cell takes the colours supplied by the domain object; the size counts keep
        // the table's default colours.
        itemData.setBackground(colIndex, SWTResourceManager.getColor(movins.getBgColor()));
        itemData.setForeground(colIndex, SWTResourceManager.getColor(movins.getFgColor()));
        colIndex++;

        itemData.setText(colIndex++, Integer.toString(movins.getCont20()));
        itemData.setText(colIndex++, Integer.toString(movins.getCont40()));
        itemData.setText(colIndex++, Integer.toString(movins.getCont40h()));
        itemData.setText(colIndex++, Integer.toString(movins.getCont45()));

        // Column 6 is the row total and is always drawn with a grey background and black text.
        itemData.setText(colIndex, Integer.toString(movins.getCllTotal()));
        itemData.setBackground(colIndex, SWTResourceManager.getColor("C0C0C0"));
        itemData.setForeground(colIndex, SWTResourceManager.getColor("000000"));

        // A row whose port text is exactly "Grand Total" also gets the domain colours applied to
        // the row as a whole.
        if ("Grand Total".equals(NullChecker.fixNullString(movins.getEtvCcllDchgport()))) {
            itemData.setBackground(SWTResourceManager.getColor(movins.getBgColor()));
            itemData.setForeground(SWTResourceManager.getColor(movins.getFgColor()));
        }

    }

    /**
     * create column for grid table component
     */
    private void createGridColumn(Table table) {

        // The seven titles are used in order and match the seven cells written by updateTableItem:
        // row number, port, four sizes, total.
        String column[] = getColumnTitleName();

        CommonTableHandler.setTableStyle(table);
        CommonTableHandler.addCntrListener(table);

        int colIndex = 0;

        // Row-number column, titled "blank" and given width 0.
        CommonTableHandler.setGridColumn(table, column[colIndex++], 0, SWT.CENTER, false, false);

        CommonTableHandler.setGridColumn(table, column[colIndex++], 95, SWT.CENTER, false, true);
        CommonTableHandler.setGridColumn(table, column[colIndex++], 40, SWT.RIGHT, false, true);
        CommonTableHandler.setGridColumn(table, column[colIndex++], 40, SWT.RIGHT, false, true);
        CommonTableHandler.setGridColumn(table, column[colIndex++], 40, SWT.RIGHT, false, true);
        CommonTableHandler.setGridColumn(table, column[colIndex++], 40, SWT.RIGHT, false, true);
        CommonTableHandler.setGridColumn(table, column[colIndex++], 95, SWT.RIGHT, false, true);
    }

    /**
     * get column titles for the summary tables
     *
     * @return
     */
    private String[] getColumnTitleName() {

        int idx = 0;
        // The length of 7 must match the seven setGridColumn calls in createGridColumn; index 1 is
        // the port column, titled from entry "C023".
        String column[] = new String[7];

        column[idx++] = "blank";
        column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("C023").getShortName();
        column[idx++] = "20";
        column[idx++] = "40";
        column[idx++] = "40H";
        column[idx++] = "45";
        column[idx++] = "Grand Total";

        return column;
    }

    /**
     * Assign the focus to the view part.
     */
    @Override
    public void setFocus() {

    }

    /**
     * Initialize the toolbar.
     */
    private void initializeToolBar() {

        IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
        toolBarManager.add(getSearchAction());
    }

    private Action getSearchAction() {

        Action searchAction = new Action("Search") {

            @Override
            public void run() {
                retrieveSummaryList();
            }
        };
        CommonIconHandler.setActionIcon("Search", "Search", searchAction, 1);

        return searchAction;
    }


    private SelectionListener cmmdListener = new SelectionAdapter() {
        public void widgetSelected(SelectionEvent e) {
            Button c = (Button) e.widget;
            // An SWT radio change sends selection events to both the deselected and the newly
            // selected button, so the check gives exactly one reload per change.
            if (c.getSelection()) {
                retrieveSummaryList();
            }
        }
    };

    public String getViewKey() {
        // A null or empty key is replaced by WorkbenchDomain.getShipListKeySetCount; after that
        // the key stays fixed, so registration and removal use the same value.
        if("".equals(NullChecker.fixNullString(viewKey))){
            WorkbenchDomain.getInstance();
            viewKey = WorkbenchDomain.getShipListKeySetCount();
        }

        return viewKey;
    }

    @Override
    public void dispose() {
        WorkbenchDomain.getInstance();
        // Removes the map entry before the parent's dispose, so the ship list map no longer holds
        // this view.
        WorkbenchDomain.getShipListViewMap().remove(getViewKey());

        super.dispose();
    }

    /**
     * Reloads all three tables with the current vessel, voyage and commodity selection.
     */
    public void refreshView() {
        retrieveSummaryList();
    }
}
