/*
 * Shows two checkable tables, one of yard blocks and one of machines, and persists which of them
 * are selected for housekeeping. The rows come from the yard and code caches. Each row is checked
 * when a stored config with the same type and id already exists. `refresh` rebuilds both tables
 * from one fetch of the stored configs. Save gathers the checked rows of both tables, replaces the
 * whole stored set with them and then calls `refresh`. Two "select all" checkboxes toggle every
 * row of their table.
 */
package com.evratia.tos.ui.housekeeping.view.define;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.grid.util.CommonTableHandler;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.housekeeping.impl.CommonDataComparator;
import com.evratia.tos.ui.housekeeping.uo.HkConfigUo;
import com.evratia.tos.yard.housekeeping.config.HkConfig;
import com.evratia.tos.yard.housekeeping.config.HkConfigManager;
import com.evratia.tos.yard.housekeeping.config.HkConfigType;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.part.ViewPart;

/**
 * <pre>
 * 개   요        : 하우스키핑 Config 설정
 * </pre>
 */
public class HousekeepingConfigView extends ViewPart {

    /**
     * Public identifier string; it equals the fully qualified class name.
     */
    public static final String ID = "com.evratia.tos.ui.housekeeping.view.define.HousekeepingConfigView";
    /**
     * Block table; its input is a `List<HkConfigUo>` of `ZONE` rows, or null when no block
     * qualifies.
     */
    private TableViewer tbvBlockCfg;
    /**
     * Machine table; its input is a `List<HkConfigUo>` of `MOVER` rows, or null when no machine
     * qualifies.
     */
    private TableViewer tbvMchnCfg;
    private Button btnSelectBlock;
    private Button btnSelectMchn;
    private Action searchAction;
    private Action saveAction;
    /**
     * Resolved once, when the view is constructed, and used for every read, delete and create of
     * stored configs.
     */
    private HkConfigManager hkConfigManager = OpusServiceFinder.getService(HkConfigManager.class);

    /**
     * Builds the widgets and the toolbar, fills both tables, and only then attaches the select-all
     * listeners. `refresh` reads the viewer and button fields, so it must run after they exist.
     */
    @Override
    public void createPartControl(Composite parent) {

        parent.setLayout(new GridLayout());

        Group grpMain = new Group(parent, SWT.NONE);
        // Two columns: the first row holds the two checkboxes and the second row the two tables,
        // so each checkbox sits above its own table.
        grpMain.setLayout(new GridLayout(2, false));
        grpMain.setLayoutData(new GridData(SWT.LEFT, SWT.FILL, true, true, 1, 1));

        btnSelectBlock = new Button(grpMain, SWT.CHECK);
        btnSelectBlock.setText("Select All Block");
        btnSelectMchn = new Button(grpMain, SWT.CHECK);
        btnSelectMchn.setText("Select All EQ");

        createBlockCfgTableViewer(grpMain);
        createMchnCfgTableViewer(grpMain);

        initializeToolBar();

        refresh();

        btnSelectBlock.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                // The row count comes from the input list, because table item `idx` shows list
                // element `idx`; the item's check state is set to the checkbox's state.
                int totCnt = ((List) tbvBlockCfg.getInput()).size();
                Table tbBlockCfg = tbvBlockCfg.getTable();
                for (int idx = 0; idx < totCnt; idx++) {
                    TableItem item = tbBlockCfg.getItem(idx);
                    item.setChecked(btnSelectBlock.getSelection());
                }
            }
        });

        btnSelectMchn.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                int totCnt = ((List) tbvMchnCfg.getInput()).size();
                Table tbMchnCfg = tbvMchnCfg.getTable();
                for (int idx = 0; idx < totCnt; idx++) {
                    TableItem item = tbMchnCfg.getItem(idx);
                    item.setChecked(btnSelectMchn.getSelection());
                }
            }
        });
    }

    @Override
    public void setFocus() {

    }

    /**
     * The `SWT.CHECK` style gives each row the checkbox that save reads. Columns use the `ZONE`
     * title set.
     */
    private void createBlockCfgTableViewer(Group grpMain) {

        tbvBlockCfg = new TableViewer(grpMain, SWT.BORDER | SWT.FULL_SELECTION | SWT.CHECK | SWT.H_SCROLL | SWT.V_SCROLL);
        Table tbBlockCfg = tbvBlockCfg.getTable();
        GridData gd_tbBlockCfg = new GridData(SWT.LEFT, SWT.FILL, true, true, 1, 1);
        gd_tbBlockCfg.widthHint = 150;
        tbBlockCfg.setLayoutData(gd_tbBlockCfg);
        tbBlockCfg.setLayout(createTableLayout());
        CommonTableHandler.setTableStyle(tbBlockCfg);
        attachContentProvider(tbvBlockCfg);
        tbvBlockCfg.setLabelProvider(new HkConfigLabelProvider());
        String[] titles = createTableColumns(tbBlockCfg, HkConfigType.ZONE);
        tbvBlockCfg.setColumnProperties(titles);
    }

    /**
     * Same construction as the block table, but with the `MOVER` title set for the second column.
     */
    private void createMchnCfgTableViewer(Group grpMain) {

        tbvMchnCfg = new TableViewer(grpMain, SWT.BORDER | SWT.FULL_SELECTION | SWT.CHECK | SWT.H_SCROLL | SWT.V_SCROLL);
        Table tbMchnCfg = tbvMchnCfg.getTable();
        GridData gd_tbMchnCfg = new GridData(SWT.LEFT, SWT.FILL, true, true, 1, 1);
        gd_tbMchnCfg.widthHint = 150;
        tbMchnCfg.setLayoutData(gd_tbMchnCfg);
        tbMchnCfg.setLayout(createTableLayout());
        CommonTableHandler.setTableStyle(tbMchnCfg);
        attachContentProvider(tbvMchnCfg);
        tbvMchnCfg.setLabelProvider(new HkConfigLabelProvider());
        String[] titles = createTableColumns(tbMchnCfg, HkConfigType.MOVER);
        tbvMchnCfg.setColumnProperties(titles);
    }

    /**
     * Adds Search and Save buttons to the view toolbar; both run on the UI thread through their
     * `run` methods.
     */
    private void initializeToolBar() {

        searchAction = new Action("Search", IAction.AS_PUSH_BUTTON) {
            @Override
            public void run() {
                try {
                    // Reloads from storage, so any checks that were not saved are discarded.
                    refresh();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        CommonIconHandler.setActionIcon("Search", "Search information", searchAction, IAction.AS_PUSH_BUTTON);

        saveAction = new Action("Save", IAction.AS_PUSH_BUTTON) {
            @Override
            public void run() {
                try {
                    // The confirmation message is shown only if the save returns normally;
                    // otherwise the exception text is shown in an error dialog.
                    saveHkConfig();
                    MessageHandler.openMessage("IN003");
                } catch (Exception e) {
                    MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
                    e.printStackTrace();
                }
            }
        };
        CommonIconHandler.setActionIcon("Save", "Save", saveAction, 4);

        IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
        toolBarManager.add(searchAction);
        toolBarManager.add(saveAction);
    }

    /**
     * Creates the three columns in order and returns their titles, which the caller also uses as
     * column properties. Only the second title depends on the config type.
     */
    private String[] createTableColumns(Table table, HkConfigType cfgTp) {

        String[] titles = new String[3];

        // Title
        titles[0] = ConfigurationFileHandler.getShortName("H001");
        if (cfgTp == HkConfigType.ZONE) {
            titles[1] = ConfigurationFileHandler.getShortName("H013");
        } else {
            titles[1] = ConfigurationFileHandler.getShortName("H003");
        }
        titles[2] = "";

        new TableColumn(table, SWT.CENTER, 0).setText(titles[0]);
        new TableColumn(table, SWT.CENTER, 1).setText(titles[1]);
        // The third column has an empty title and shows the config id; its layout gives it zero
        // width.
        new TableColumn(table, SWT.LEFT, 2).setText(titles[2]);

        return titles;
    }

    /**
     * Weight, minimum width and resizable flag for each column. Columns 0 and 1 split the width
     * 50:100, which gives one third and two thirds. Column 2 has weight 0 and minimum 0 and is not
     * resizable, so it gets no width.
     */
    private TableLayout createTableLayout() {

        TableLayout layout = new TableLayout();

        layout.addColumnData(new ColumnWeightData(50, 50, true));
        layout.addColumnData(new ColumnWeightData(100, 100, true));
        layout.addColumnData(new ColumnWeightData(0, 0, false));

        return layout;
    }

    /**
     * Clears both tables and both select-all checkboxes, then rebuilds the rows. If a cache yields
     * nothing, that table's input stays null.
     */
    public void refresh() {

        tbvBlockCfg.setInput(null);
        tbvMchnCfg.setInput(null);

        btnSelectBlock.setSelection(false);
        btnSelectMchn.setSelection(false);

        // Fetched once and passed to both searches, so both tables reflect the same snapshot.
        List<HkConfig> hkConfigs = hkConfigManager.getAllHkConfigs();

        searchBlockConfig(hkConfigs);
        searchMchnConfig(hkConfigs);
    }

    // Replaces all stored configs with the checked rows of both tables
    private void saveHkConfig() {

        List<HkConfig> saveConfigs = new ArrayList<>();

        List<HkConfigUo> blockUos = ((List) tbvBlockCfg.getInput());
        Table tbBlockCfg = tbvBlockCfg.getTable();
        // Index `idx` of the table and of the list refer to the same row, because no sorter or
        // filter is installed on the viewer.
        for (int idx = 0; idx < blockUos.size(); idx++) {

            if (tbBlockCfg.getItem(idx).getChecked()) {
                saveConfigs.add(blockUos.get(idx).getDelegate());
            }
        }

        List<HkConfigUo> mchnUos = ((List) tbvMchnCfg.getInput());
        Table tbMchnCfg = tbvMchnCfg.getTable();
        for (int idx = 0; idx < mchnUos.size(); idx++) {

            if (tbMchnCfg.getItem(idx).getChecked()) {
                saveConfigs.add(mchnUos.get(idx).getDelegate());
            }
        }

        // Everything is removed first. `create` runs only when at least one row is checked, so
        // saving with nothing checked leaves the store empty.
        hkConfigManager.removeHkConfigAll();
        if (saveConfigs != null && saveConfigs.size() != 0) {
            hkConfigManager.createHkConfigs(saveConfigs);
        }

        // Re-reads from storage so the checks show what was actually stored.
        refresh();
    }

    /**
     * Builds one `ZONE` row per yard block that has bays, in cache order, then checks the rows
     * that already have a stored config.
     */
    private void searchBlockConfig(List<HkConfig> hkConfigs) {

        List<YardBlockDomain> blcks = YardCache.getYardMap().getBlockList();
        if (blcks == null || blcks.size() == 0) {
            return;
        }
        String userId = UserInfoDomain.getInstance().getUserId();

        List<HkConfigUo> blockCfgUos = new ArrayList<>();
        for (YardBlockDomain block : blcks) {

            // Blocks with a null or empty bay list get no row.
            if (block.getBayList() == null || block.getBayList().size() == 0) {
                continue;
            }

            // The config id is the block's index number, the display name is the block name, and
            // the row is tagged with the current user's id.
            HkConfigUo blockCfgUo = new HkConfigUo(block.getBlckIdxNo(), block.getBlckNm(), HkConfigType.ZONE, userId);
            blockCfgUos.add(blockCfgUo);
        }

        tbvBlockCfg.setInput(blockCfgUos);


        // With no stored configs every row stays unchecked.
        if (hkConfigs == null || hkConfigs.size() == 0) {
            return;
        }

        int totCnt = blockCfgUos.size();
        for (int idx = 0; idx < totCnt; idx++) {

            String cfgId = blockCfgUos.get(idx).getCfgId();
            // Matches on both type and id, so a `MOVER` config with the same id does not check a
            // block row.
            tbvBlockCfg.getTable().getItem(idx).setChecked(containHkConfig(cfgId, HkConfigType.ZONE, hkConfigs));
        }
    }

    /**
     * Builds one `MOVER` row per machine code whose name qualifies, then checks the stored ones
     * exactly as for blocks.
     */
    private void searchMchnConfig(List<HkConfig> hkConfigs) {

        List<CommonComboDataDomain> mchns = CodeCache.getCodeList("MACHINE_CODE");
        if (mchns == null || mchns.size() == 0) {
            return;
        }
        String userId = UserInfoDomain.getInstance().getUserId();

        // Sorted before filtering, so rows appear in the comparator's order.
        Collections.sort(mchns, new CommonDataComparator());

        List<HkConfigUo> mchnCfgUos = new ArrayList<>();
        for (CommonComboDataDomain mchn : mchns) {

            // A name without ':' yields a one-element array and is skipped.
            // For example, "X : TC" splits into ["X ", " TC"],
            // which passes the filter.
            String[] vals = mchn.getCdCodeName().split(":");

            if (vals.length < 2 || !"TC".equals(vals[1].trim())) {
                continue;
            }

            String mchnCd = mchn.getCdCode();

            // Entries with a null or empty code get no row.
            if (NullChecker.isNullOrEmpty(mchnCd)) {
                continue;
            }

            // The machine code serves as both the id and the display name.
            HkConfigUo blockCfgUo = new HkConfigUo(mchnCd, mchnCd, HkConfigType.MOVER, userId);
            mchnCfgUos.add(blockCfgUo);
        }

        tbvMchnCfg.setInput(mchnCfgUos);

        if (hkConfigs == null || hkConfigs.size() == 0) {
            return;
        }

        int totCnt = mchnCfgUos.size();
        for (int idx = 0; idx < totCnt; idx++) {

            String cfgId = mchnCfgUos.get(idx).getCfgId();
            tbvMchnCfg.getTable().getItem(idx).setChecked(containHkConfig(cfgId, HkConfigType.MOVER, hkConfigs));
        }
    }

    /**
     * True only if some config has both the same type and the same id. For example, id "5" with
     * `ZONE` matches a config (`ZONE`, "5") but not (`MOVER`, "5"). A null or empty id always
     * yields false, and an empty `configs` list also yields false.
     */
    private boolean containHkConfig(String cfgId, HkConfigType cfgTp, List<HkConfig> configs) {

        if (cfgId == null || "".equals(cfgId)) {
            return false;
        }
        for (HkConfig config : configs) {

            if (cfgTp.equals(config.getCfgTp()) && cfgId.equals(config.getCfgId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Expects the viewer input to be a `List<HkConfigUo>` and shows its elements in list order.
     */
    private void attachContentProvider(TableViewer viewer) {
        viewer.setContentProvider(new IStructuredContentProvider() {
            @Override
            public Object[] getElements(Object inputElement) {
                return ((List<HkConfigUo>) inputElement).toArray();
            }

            @Override
            public void dispose() {
            }

            @Override
            public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
            }
        });
    }

    /**
     * Supplies text for the three columns and no images; the listener methods are empty, so labels
     * never signal a change on their own.
     */
    private class HkConfigLabelProvider implements ITableLabelProvider {
        @Override
        public Image getColumnImage(Object element, int columnIndex) {
            return null;
        }

        @Override
        public String getColumnText(Object element, int columnIndex) {

            HkConfigUo configUo = (HkConfigUo) element;

            switch (columnIndex) {
                case 0:
                    // The first column shows no text; it carries the row's checkbox.
                    return "";

                case 1:
                    // Null names and ids are shown through `fixNullString` rather than passed
                    // straight to the table.
                    return NullChecker.fixNullString(configUo.getCfgNm());

                case 2:
                    return NullChecker.fixNullString(configUo.getCfgId());

                // Only three columns exist, so any other index gets no text.
                default:
                    return null;
            }
        }

        @Override
        public void addListener(ILabelProviderListener listener) {
        }

        @Override
        public void dispose() {
        }

        @Override
        public boolean isLabelProperty(Object element, String property) {
            return false;
        }

        @Override
        public void removeListener(ILabelProviderListener listener) {
        }
    }
}
