/*
 * Eclipse view that lists containers for the active vessel and voyage in a table and lets the user
 * store a revised stowage value for checked rows. On creation it fetches the search service from
 * the application context and builds three radio options and a thirteen-column table. It wires
 * listeners, toolbar, the first load and the menu only when both the active vessel and the voyage
 * are non-empty. A radio selection, the Search action and refreshView all reload rows through
 * setDisplay_Revise, which maps the chosen option to a work-type code and fills the table from
 * getRevisedData. The Save action walks the checked rows and sends each row's container number and
 * R-Stowage text to updateRevisedData.
 */
package com.evratia.tos.pno.ship.view;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.sync.view.ContainerSelectionDisplayHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.dto.general.control.SearchMultiContainerControl;
import com.evratia.tos.dto.general.model.SearchMultiContainerDomain;
import com.evratia.tos.grid.etable.ETable;
import com.evratia.util.CommonUtil;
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
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.part.ViewPart;

public class RevisedStowageView extends ViewPart {

    private ETable eTable;
    /**
     * The SWT table inside eTable; the column indexes used when filling and saving rows follow the
     * order of the setGridColumn calls in createPartControl.
     */
    private Table revisedTable;

    public static final String ID = "com.evratia.tos.pno.ship.view.RevisedStowageView"; //$NON-NLS-1$

    /**
     * Vessel and voyage start as empty strings and are read from VesselCache in createPartControl;
     * every query and save request copies them.
     */
    public String cVessel = "";
    public String cVoyage = "";

    private Button loadinglistButton;
    private Button revisedButton;
    private Button duplicatedButton;

    /**
     * Looked up by bean name at the start of createPartControl; setDisplay_Revise and
     * setSave_Revise use it, so that lookup must have run before either is called.
     */
    SearchMultiContainerControl searchMultiContainerService;

    @Override
    public void createPartControl(Composite shell) {

        /*==========================================================
         * Get search service
         *=========================================================*/
        searchMultiContainerService = (SearchMultiContainerControl) ContextFactory.getInstance().ctx.getBean("searchMultiContainerService");

        shell.setLayout(new FillLayout());

        // main Composite
        Composite composite = new Composite(shell, SWT.NONE);
        composite.setLayout(new GridLayout());

        Group workTypeGroup = new Group(composite, SWT.NONE);
        workTypeGroup.setText("Work Type");
        GridData gd_workTypeGroup = new GridData(392, 25);
        workTypeGroup.setLayoutData(gd_workTypeGroup);

        GridLayout gridLayout = new GridLayout();
        gridLayout.numColumns = 3;
        workTypeGroup.setLayout(gridLayout);

        loadinglistButton = new Button(workTypeGroup, SWT.RADIO);
        loadinglistButton.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, true));
        // Loading List starts selected, so the first load in createPartControl queries with work
        // type LL.
        loadinglistButton.setSelection(true);
        loadinglistButton.setText("Loading List");

        revisedButton = new Button(workTypeGroup, SWT.RADIO);
        revisedButton.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, true));
        revisedButton.setText("Only Revised Stowage");

        duplicatedButton = new Button(workTypeGroup, SWT.RADIO);
        duplicatedButton.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, true));
        duplicatedButton.setText("Duplicated Stowage");

        eTable = new ETable(composite, 4, 7);

        revisedTable = eTable.getTable();
        GridData gd_revisedTable = new GridData(SWT.FILL, SWT.FILL, true, true);
        revisedTable.setLayoutData(gd_revisedTable);
        revisedTable.setLinesVisible(true);
        revisedTable.setHeaderVisible(true);

        CommonTableHandler.setTableStyle(revisedTable);

        CommonTableHandler.addCopyListener(revisedTable);
        // 컬럼 컨트롤 기능 추가
        CommonTableHandler.addCntrListener(revisedTable);

        // Column order fixes the indexes used later: 0 is the row number, 1 the container number,
        // 4 the R-Stowage, 6 the operator with colors, and 12 the gate-in time; setSave_Revise
        // reads indexes 1 and 4. Headers come from title codes in the configuration file, except
        // the two literal ones.
        CommonTableHandler.setGridColumn(revisedTable, ConfigurationFileHandler.getInstance().getTitleDomain("B023").getShortName(), 40, SWT.RIGHT, false, true);
        CommonTableHandler.setGridColumn(revisedTable, ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName(), 95, SWT.CENTER, false, true);
        CommonTableHandler.setGridColumn(revisedTable, ConfigurationFileHandler.getInstance().getTitleDomain("C048").getShortName(), 50, SWT.CENTER, false, true);
        CommonTableHandler.setGridColumn(revisedTable, ConfigurationFileHandler.getInstance().getTitleDomain("C011").getShortName(), 50, SWT.CENTER, false, true);
        CommonTableHandler.setGridColumn(revisedTable, "R-Stowage", 80, SWT.CENTER, false, true);        //R-Stowage
        CommonTableHandler.setGridColumn(revisedTable, ConfigurationFileHandler.getInstance().getTitleDomain("S005").getShortName(), 80, SWT.CENTER, false, true);
        CommonTableHandler.setGridColumn(revisedTable, ConfigurationFileHandler.getInstance().getTitleDomain("C017").getShortName(), 50, SWT.CENTER, false, true);
        CommonTableHandler.setGridColumn(revisedTable, ConfigurationFileHandler.getInstance().getTitleDomain("C010").getShortName(), 100, SWT.RIGHT, false, true);
        CommonTableHandler.setGridColumn(revisedTable, ConfigurationFileHandler.getInstance().getTitleDomain("S008").getShortName(), 80, SWT.CENTER, false, true);
        CommonTableHandler.setGridColumn(revisedTable, ConfigurationFileHandler.getInstance().getTitleDomain("C013").getShortName(), 50, SWT.RIGHT, false, true);
        CommonTableHandler.setGridColumn(revisedTable, ConfigurationFileHandler.getInstance().getTitleDomain("C014").getShortName(), 50, SWT.RIGHT, false, true);
        CommonTableHandler.setGridColumn(revisedTable, ConfigurationFileHandler.getInstance().getTitleDomain("T045").getShortName(), 150, SWT.CENTER, false, true);
        CommonTableHandler.setGridColumn(revisedTable, "Gate-In Date/Time", 150, SWT.CENTER, false, true);
        // Sorting
        CommonTableHandler.tableSorting(revisedTable);

        /*==========================================================
         * get ActiveVessel & Voyage
         *=========================================================*/
        cVessel = VesselCache.getActiveVessel();
        cVoyage = VesselCache.getActiveVoyage();

        // If either value is empty, the table stays blank and no listeners, toolbar, menu or
        // initial query are installed.
        if (!cVessel.equals("") && !cVoyage.equals("")) {
            loadinglistButton.addSelectionListener(optionListener);
            revisedButton.addSelectionListener(optionListener);
            duplicatedButton.addSelectionListener(optionListener);

            revisedTable.addMouseListener(rightMouseClk);

            initializeToolBar();
            setDisplay_Revise();
            initializeMenu();
        }
    }

    /**
     * Hands revisedTable and the view's pull-down menu manager to CommonTableHandler, which adds
     * its entries for this table.
     */
    private void initializeMenu() {
        IMenuManager mgr = getViewSite().getActionBars().getMenuManager();

        CommonTableHandler.addRecapMenuReturnExceptionNonColumnText(revisedTable, mgr);
    }

    /**
     * Shared by all three radio buttons. A radio change can notify both the button losing
     * selection and the one gaining it, so one click may reload the table twice.
     */
    private SelectionListener optionListener = new SelectionAdapter() {
        public void widgetSelected(SelectionEvent e) {
            setDisplay_Revise();
        }
    };

    /**
     * Right button (3) on a row opens the detail for the container number in column 1. Left button
     * (1) passes the table to ContainerSelectionDisplayHandler, and other buttons do nothing.
     */
    private MouseAdapter rightMouseClk = new MouseAdapter() {
        @Override
        public void mouseUp(MouseEvent e)
        {
            String cContNo = "";

            if (e.button == 3) {
                TableItem clickedItem = revisedTable.getItem(new Point(e.x, e.y));
                // A click that hits no row gives null, so no detail window is opened.
                if (clickedItem == null) {
                    return;
                }
                cContNo = clickedItem.getText(1).trim();
                MessageHandler.openContainerDetail(cContNo, "");

            } else if (e.button == 1) {

                ContainerSelectionDisplayHandler.selectDisplay(revisedTable);
            }
        }

    };

    /*
     * 작업 선택 시 작업수행.
     * 선박정보를 조회한다.
     * 조회된 정보를 Parsing 하여 Display 한다.
     */
    public void setDisplay_Revise(){

        // Old rows are cleared first so that a reload never appends to earlier results.
        revisedTable.removeAll();

        SearchMultiContainerDomain param = new SearchMultiContainerDomain();

        param.setVessel(cVessel);
        param.setVoyage(cVoyage);

        // The radios are exclusive, so normally exactly one of these sets LL, RS or DS; if none is
        // selected, this method does not set a work type.
        if (loadinglistButton.getSelection()) param.setOptWorkType("LL");
        if (revisedButton.getSelection()) param.setOptWorkType("RS");
        if (duplicatedButton.getSelection()) param.setOptWorkType("DS");

        // Rows are added in the order the service returns them. Column 0 shows the 1-based
        // position, so the third item gets "3".
        ArrayList<SearchMultiContainerDomain> itemList = searchMultiContainerService.getRevisedData(param);

        if (itemList.size() > 0){

            int listcnt = itemList.size();

            for (int i=0; i < listcnt; i++){

                TableItem itemData = new TableItem(revisedTable, SWT.BORDER);

                itemData.setText(0,  Integer.toString(i + 1)); // No.
                itemData.setText(1,  itemList.get(i).getCyyContno()); // Cont No
                itemData.setText(2,  itemList.get(i).getCyyIso()); // Size&Type
                itemData.setText(3,  itemList.get(i).getCyyClass());
                itemData.setText(4,  itemList.get(i).getVspshpStowage()); // R-Stowage
                itemData.setText(5,  itemList.get(i).getStowage()); // Stowage
                itemData.setText(6,  itemList.get(i).getDesOperator()); // Operator

                // When the text contains a dash, the part before the first dash is passed to
                // SWTResourceManager.getColor as the operator cell's background and the part after
                // it as the foreground. Without a dash the cell keeps the default colors.
                if (itemList.get(i).getDesOperBF().split("-").length > 1){
                    itemData.setBackground(6, SWTResourceManager.getColor(NullChecker.trim(itemList.get(i).getDesOperBF().split("-")[0])));
                    itemData.setForeground(6, SWTResourceManager.getColor(NullChecker.trim(itemList.get(i).getDesOperBF().split("-")[1])));
                }

                itemData.setText(7,  itemList.get(i).getCycWeight()); // Weight
                itemData.setText(8,  itemList.get(i).getVspOverslot());
                itemData.setText(9,  itemList.get(i).getVspshpTemper()); // Temp
                itemData.setText(10, itemList.get(i).getVspshpHazaimdg()); // Hazard
                itemData.setText(11, itemList.get(i).getLastDateTime());
                itemData.setText(12, itemList.get(i).getInDateTime());
            }
        }

        // The status line text is computed from the filled table by CommonTableHandler; this also
        // runs when the list is empty.
        CommonTableHandler.writeStatusLineMessage(revisedTable, this.getViewSite());
    }

    /*
     * Save버튼 이벤트 발생할 때 처리함
     * Table에 저장된 R-Stowage 등록한다.
     */
    public void setSave_Revise()
    {
        // One request object is reused for every checked row; only ContNo and RevisedStowage
        // change between updates.
        SearchMultiContainerDomain param = new SearchMultiContainerDomain();
        param.setVessel(cVessel);
        param.setVoyage(cVoyage);

        for (int i = 0; i < revisedTable.getItemCount(); i++) {

            TableItem item = revisedTable.getItem(i);

            // Only checked rows are saved. Each saved row is unchecked, so pressing Save again
            // does not resend it.
            if (item.getChecked()) {

                param.setContNo(NullChecker.fixNullString(item.getText(1)));

                String rStowage = item.getText(4);

                // The R-Stowage text must parse as an integer through CommonUtil.parseInt; the
                // parsed value itself is discarded.
                try {
					CommonUtil.parseInt(rStowage);
				} catch (Exception e) {
					item.setText(4,"");
					MessageHandler.openMessage("ES006");
					item.setChecked(false);
					return;
				}

                param.setRevisedStowage(NullChecker.fixNullString(item.getText(4)));

                searchMultiContainerService.updateRevisedData(param);

                // IN003 is shown once per saved row, so saving three rows shows it three times.
                MessageHandler.openMessage("IN003");
                item.setChecked(false);
            }
        }
    }

    @Override
	public void setFocus() {
    }

    /**
     * Toolbar action that reruns the query with the currently selected option.
     */
    private Action getSearchAction() {
        Action searchAction = new Action("Search") {
            @Override
            public void run() {
                setDisplay_Revise();
            }
        };
        CommonIconHandler.setActionIcon("Search", "Search", searchAction, 1);
        return searchAction;
    }

    /**
     * Toolbar action that saves the checked rows through setSave_Revise.
     */
    private Action getSaveAction() {
        Action saveAction = new Action("Save") {
            @Override
            public void run() {
                setSave_Revise();
            }
        };
        CommonIconHandler.setActionIcon("Save", "Save Data", saveAction, 4);
        return saveAction;
    }

    private void initializeToolBar()
    {
        //ToolBar
        IToolBarManager mgr = getViewSite().getActionBars().getToolBarManager();
        // Search is added before Save, which sets their order on the toolbar.
        mgr.add(getSearchAction());
        mgr.add(getSaveAction());
    }

    /**
     * View 데이터 Refresh
     */
    public void refreshView(){
        // Other code can call this to reload the table; it queries with whatever cVessel and
        // cVoyage currently hold.
        setDisplay_Revise();
    }
}
