/*
 * Shows configuration entries in two grids side by side, a group list on the left and the entries
 * of the selected group on the right, with an account filter for admins and a text filter.
 * refreshAll reloads every config from ConfigManager into configCodeUoRealMap. refreshGroup
 * derives the text-filtered configCodeUoFilterMap and the group list with counts, and
 * refreshConfig fills the entry grid from that filtered map, so each step reads the map the one
 * before it built. Editing and adding go through ConfigCodeDialog and deleting goes through
 * ConfigManager, each followed by a full reload.
 */
package com.evratia.tos.pno.define.config;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.config.Config;
import com.evratia.tos.config.ConfigKind;
import com.evratia.tos.config.ConfigManager;
import com.evratia.tos.core.admin.OpusAdmin;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.define.basic.TermObj;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridUtil;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class ConfigCodeView extends TerminalBaseView {

    private ConfigManager configManager;
    private TGridViewer tableViewerGroup;
    private TGrid tGridGroup;

    private TGridViewer tableViewerConfig;
    private TGrid tGridConfig;
    private Combo accountCombo;
    private Text txtItem;
    private Button btnFilter;
    /**
     * Every config visible to the current account, grouped by upper-cased group id; only
     * refreshAll rebuilds it.
     */
    private Map<ConfigGroupUo, List<ConfigCodeUo>> configCodeUoRealMap;
    /**
     * Per-group subsets of configCodeUoRealMap that match the filter text, plus an "ALL" entry
     * whose list stays empty; refreshGroup rebuilds it and refreshConfig reads it.
     */
    private Map<ConfigGroupUo, List<ConfigCodeUo>> configCodeUoFilterMap;

    private static final Logger log = Logger.getLogger(ConfigCodeView.class);

    public ConfigCodeView() {
        // Subscribes to internal and refresh events through the base view and fetches the
        // configManager bean from the application context, so that context must be set up before
        // the view is built.
        super(TEvent.Listener_Internal | TEvent.Listener_Refresh);
        configManager = (ConfigManager) ContextFactory.getInstance().ctx.getBean("configManager");
    }

    @Override
    public void createPartControl(Composite parent) {
        super.createPartControl(parent);

        parent.setLayout(new GridLayout());

        // The option bar is built first so it sits above the sash in the single-column grid
        // layout.
        createOptionComposite(parent);

        SashForm sashForm = new SashForm(parent, SWT.NONE);
        sashForm.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

        tableViewerGroup = new TGridViewer(sashForm, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL, "Common Config Group Table");
        tGridGroup = tableViewerGroup.getGrid();
        tGridGroup.setColumnScrolling(true);
        tGridGroup.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true, 1, 1));
        tGridGroup.setLinesVisible(true);
        tGridGroup.setHeaderVisible(true);

        tableViewerGroup.decorateTable(
                new ConfigGroupCodeColumnProvider(tableViewerGroup).createColumn(),
                new ConfigGroupCodeTableContentProvider(),
                new ConfigGroupCodeTableLabelProvider(),
                new ConfigGroupCodeSorter()
        );

        // Picking a group only redraws the entry grid from the already filtered map; it neither
        // reloads nor refilters.
        tableViewerGroup.addSelectionChangedListener(new ISelectionChangedListener() {

            public void selectionChanged(SelectionChangedEvent event) {
                ConfigGroupUo configGroupUo = (ConfigGroupUo) ((StructuredSelection) tableViewerGroup.getSelection()).getFirstElement();
                if (configGroupUo != null) {
                    refreshConfig(configGroupUo.getGroupId());
                }
            }
        });

        tableViewerConfig = new TGridViewer(sashForm, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL, "Common Config Table");
        tGridConfig = tableViewerConfig.getGrid();
        tGridConfig.setColumnScrolling(true);
        tGridConfig.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true, 1, 1));
        tGridConfig.setLinesVisible(true);
        tGridConfig.setHeaderVisible(true);

        tableViewerConfig.decorateTable(
                new ConfigCodeColumnProvider(tableViewerConfig).createColumn(),
                new ConfigCodeTableContentProvider(),
                new ConfigCodeTableLabelProvider(),
                new ConfigCodeSorter()
        );

        tableViewerConfig.addDoubleClickListener(new IDoubleClickListener() {

            public void doubleClick(DoubleClickEvent event) {

                ConfigCodeUo configCodeUo = (ConfigCodeUo) ((StructuredSelection) tableViewerConfig.getSelection()).getFirstElement();
                if (configCodeUo != null) {
                    TermObj termObj = new TermObj();
                    // The dialog gets an update-mode TermObj and the entry's underlying Config.
                    // After it closes, the view reloads only when the flag still reads "U", and it
                    // reloads with the same group so that group stays selected.
                    termObj.setTermCrud("U");
                    Shell sh = new Shell();
                    ConfigCodeDialog d = new ConfigCodeDialog(sh, termObj, configCodeUo.getDelegate());
                    d.open();
                    String crud = d.termObj.getTermCrud();
                    if ("U".equals(crud)) {
                        refreshAll(configCodeUo.getGroupId());
                    }
                }
            }
        });

        // Weights of 100 to 500 give the group grid one sixth of the width and the entry grid five
        // sixths.
        sashForm.setWeights(new int[]{100, 500});

        refreshAll(null);
    }

    private void createOptionComposite(Composite parent) {

        Group group = new Group(parent, SWT.NONE);
        // Admins get two extra grid columns for the Account label and combo, hence 7 columns
        // instead of 5.
        if (OpusAdmin.isOpusAdmin()) {
            group.setLayout(new GridLayout(7, false));
        } else {
            group.setLayout(new GridLayout(5, false));
        }
        group.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, false, 1, 1));

        if (OpusAdmin.isOpusAdmin()) {
            Label lblAccount = new Label(group, SWT.NONE);
            lblAccount.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
            lblAccount.setText("Account");
            // accountCombo exists only for admins, and refreshAll reads it only behind the same
            // isOpusAdmin check; changing the selection reloads everything.
            accountCombo = new Combo(group, SWT.READ_ONLY);
            accountCombo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
            accountCombo.addSelectionListener(accountComboListener);
            accountCombo.add("ALL");
            accountCombo.add("USER");
            accountCombo.add("SYSTEM");
            accountCombo.setText("ALL");
        }

        // An empty label used as a spacer cell before the filter text box.
        new Label(group, SWT.NONE);

        txtItem = new Text(group, SWT.BORDER);
        GridData gd_txtItem = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
        gd_txtItem.widthHint = 100;
        txtItem.setLayoutData(gd_txtItem);

        btnFilter = new Button(group, SWT.NONE);
        GridData gd_btnFilter = new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1);
        btnFilter.setLayoutData(gd_btnFilter);
        btnFilter.setText("Filter");
        // Filtering reuses configCodeUoRealMap without reloading from ConfigManager, and it passes
        // no group id, so the current group is not kept.
        btnFilter.addSelectionListener(new SelectionAdapter() {

            public void widgetSelected(SelectionEvent e) {
                refreshGroup(null);
            }
        });
    }

    /**
     * Reloads all configs, keeps the ones the account filter allows and groups them by group id,
     * then hands the group to reselect to refreshGroup. Non-admins see only USER configs. Admins
     * see SYSTEM, USER or all kinds depending on the combo, since "ALL" matches neither branch and
     * keeps every config.
     */
    private void refreshAll(String groupId) {
        List<Config> configList = configManager.getAllConfigs();

        configCodeUoRealMap = new HashMap<ConfigGroupUo, List<ConfigCodeUo>>();
        ConfigGroupUo configGroupUo = null;
        for (Config config : configList) {

            if (OpusAdmin.isOpusAdmin()) {
                if ("SYSTEM".equals(accountCombo.getText())) {
                    if (!ConfigKind.SYSTEM.equals(config.getConfigKind())) {
                        // SYSTEM Config 가 아닌 경우 skip
                        continue;
                    }
                } else if ("USER".equals(accountCombo.getText())) {
                    if (!ConfigKind.USER.equals(config.getConfigKind())) {
                        // USER Config 가 아닌 경우 skip
                        continue;
                    }
                }
            } else {
                if (!ConfigKind.USER.equals(config.getConfigKind())) {
                    // admin 계정이 아닌 경우 시스템 config 상세정보는 제외
                    continue;
                }
            }

            // Group ids are normalised in place on the Config itself: null becomes empty and the
            // rest are upper-cased, so "net" and "NET" land in one group.
            config.setGroupId(config.getGroupId() == null ? "" : config.getGroupId().toUpperCase());
            configGroupUo = new ConfigGroupUo(config.getGroupId());
            // A fresh ConfigGroupUo is the lookup key, so grouping relies on ConfigGroupUo
            // equality following the group id.
            if (!configCodeUoRealMap.containsKey(configGroupUo)) {
                configCodeUoRealMap.put(configGroupUo, new ArrayList<ConfigCodeUo>());
            }
            configCodeUoRealMap.get(configGroupUo).add(new ConfigCodeUo(config));
        }

        refreshGroup(groupId);
    }

    /**
     * Rebuilds configCodeUoFilterMap and the group list from configCodeUoRealMap using the filter
     * text. It then selects groupId's row when present, or the "ALL" row otherwise, and fills the
     * entry grid.
     */
    private void refreshGroup(String groupId) {
        List<ConfigGroupUo> categoryList = new ArrayList<ConfigGroupUo>();
        configCodeUoFilterMap = new HashMap<ConfigGroupUo, List<ConfigCodeUo>>();

        ConfigGroupUo allConfigGroupUo = new ConfigGroupUo("ALL");
        // The "ALL" pseudo group goes in first with an empty list. Its count is filled in after
        // the loop, and refreshConfig builds its rows by merging the real groups.
        configCodeUoFilterMap.put(allConfigGroupUo, new ArrayList<ConfigCodeUo>());
        categoryList.add(allConfigGroupUo);

        ConfigGroupUo selectedConfigGroupUo = null;
        List<ConfigCodeUo> configCodeUoLs = null;
        int totalCnt = 0;
        Iterator<ConfigGroupUo> configGroupIter = configCodeUoRealMap.keySet().iterator();
        while (configGroupIter.hasNext()) {
            ConfigGroupUo configGroupUo = configGroupIter.next();

            configCodeUoFilterMap.put(configGroupUo, new ArrayList<ConfigCodeUo>());

            configCodeUoLs = configCodeUoRealMap.get(configGroupUo);
            // Each group's list in configCodeUoRealMap is sorted in place by display name, with
            // null names passed through fixNullString first.
            Collections.sort(configCodeUoLs, new Comparator<ConfigCodeUo>() {

                @Override
                public int compare(ConfigCodeUo config1, ConfigCodeUo config2) {
                    return NullChecker.fixNullString(config1.getDisplayName()).compareTo(
                            NullChecker.fixNullString(config2.getDisplayName()));
                }
            });

            for (ConfigCodeUo configCodeUo : configCodeUoLs) {
                String item = txtItem.getText().toUpperCase();
                // Matching is a case-insensitive substring test on id, display name, description
                // and value, and an empty filter keeps every entry. For example, the text "time"
                // becomes "TIME" and matches the display name "Timeout".
                if (null == item || "".equals(item)||
                		// ID
                		configCodeUo.getId().toUpperCase().indexOf(item) > -1 ||
                        // Displayname
                        NullChecker.fixNullString(configCodeUo.getDisplayName()).toUpperCase().indexOf(item) > -1 ||
                		// Description
                		NullChecker.fixNullString(configCodeUo.getDescription()).toUpperCase().indexOf(item) > -1 ||
                        // value
                        NullChecker.fixNullString(configCodeUo.getValue()).toUpperCase().indexOf(item) > -1
                    ) {
                    configCodeUoFilterMap.get(configGroupUo).add(configCodeUo);
                }
            }

            // A group's count is the number of entries left after filtering, not its full size.
            configGroupUo.setCount(configCodeUoFilterMap.get(configGroupUo).size());

            categoryList.add(configGroupUo);

            totalCnt += configCodeUoFilterMap.get(configGroupUo).size();

            if (NullChecker.fixNullString(groupId).equals(configGroupUo.getGroupId())) {
                selectedConfigGroupUo = configGroupUo;
            }
        }

        // The "ALL" row's count is the sum of the filtered group counts, so 3 matches in one group
        // and 2 in another show 5. Index 0 is still the "ALL" row because categoryList is sorted
        // only afterwards.
        categoryList.get(0).setCount(totalCnt);

        // Sorts group ids alphabetically, with the "ALL" row forced to the top.
        Collections.sort(categoryList, new Comparator<ConfigGroupUo>() {

            @Override
            public int compare(ConfigGroupUo o1, ConfigGroupUo o2) {
                if ("ALL".equals(o1.getGroupId())) {
                    return -1;
                }
                if ("ALL".equals(o2.getGroupId())) {
                    return 1;
                }
                return NullChecker.fixNullString(o1.getGroupId()).compareTo(NullChecker.fixNullString(o2.getGroupId()));
            }
        });

        tableViewerGroup.setInput(categoryList);

        if (selectedConfigGroupUo != null) {
            tableViewerGroup.setSelection(new StructuredSelection(selectedConfigGroupUo));
        } else {
            tableViewerGroup.setSelection(new StructuredSelection(allConfigGroupUo));
        }
        // The entry grid is filled for the requested group id, which refreshConfig maps to "ALL"
        // when it is null or empty.
        refreshConfig(groupId);
    }

    /**
     * Fills the entry grid from configCodeUoFilterMap, so it shows only filtered entries and needs
     * refreshGroup to have run first.
     */
    public void refreshConfig(String groupId) {
        if (NullChecker.isNullOrEmpty(groupId)) {
            groupId = "ALL";
        }
        if ("ALL".equals(groupId)) {
            // 모든 Group 의 item 추출
            List<ConfigCodeUo> tempConfigCodeUos = new ArrayList<ConfigCodeUo>();
            // Merging every list adds no duplicates because the "ALL" key's own list stays empty.
            for (List<ConfigCodeUo> configCodeUos : configCodeUoFilterMap.values()) {
                tempConfigCodeUos.addAll(configCodeUos);
            }
            // 그룹 -> Display 이름 순으로 다시한번 sort
            Collections.sort(tempConfigCodeUos, new Comparator<ConfigCodeUo>() {

                @Override
                public int compare(ConfigCodeUo config1, ConfigCodeUo config2) {
                    int rc = NullChecker.fixNullString(config1.getGroupId()).compareTo(
                            NullChecker.fixNullString(config2.getGroupId()));
                    if (rc == 0) {
                        rc = NullChecker.fixNullString(config1.getDisplayName()).compareTo(
                                NullChecker.fixNullString(config2.getDisplayName()));
                    }
                    return rc;
                }
            });
            tableViewerConfig.setInput(tempConfigCodeUos);
        } else {
            // A fresh ConfigGroupUo serves as the lookup key, as in refreshAll.
            ConfigGroupUo configGroupUo = new ConfigGroupUo(groupId);
            tableViewerConfig.setInput(configCodeUoFilterMap.get(configGroupUo));
        }

    }

    /**
     * Any account change reloads from ConfigManager, since the account filter is applied in
     * refreshAll rather than when the grid is drawn.
     */
    private SelectionListener accountComboListener = new SelectionAdapter() {

        @Override
        public void widgetSelected(SelectionEvent e) {
            refreshAll(null);
        }
    };

    public void receiveMDSEvent(TEvent opusEvent) {

    }

    protected void initializeToolBar(IToolBarManager toolbar) {
        // Search reloads everything and passes no group id to reselect.
        IAction searchAction = new TAction("Search", 1, "DFN_CFG_COD_SCH") {

            @Override
            public void run() {
                refreshAll(null);
            }
        };
        searchAction.setId("Search");
        searchAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
        IAction newAction = new TAction("New", 1, "DFN_CFG_COD_NEW") {

            @Override
            public void run() {
                insertProcess();
            }
        };
        newAction.setId("New");
        newAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_NEW));
        IAction deleteAction = new TAction("Delete", 1, "DFN_CFG_COD_DEL") {

            @Override
            public void run() {
                deleteProcess();
            }
        };
        deleteAction.setId("Delete");
        deleteAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_DELETE));

        toolbar.add(searchAction);
        // New and Delete are offered only to admins, while Search is available to everyone.
        if (OpusAdmin.isOpusAdmin()) {
            toolbar.add(newAction);
            toolbar.add(deleteAction);
        }
    }

    /**
     * 선택된 Config Group 의 New 버튼 클릭 시
     */
    private void insertProcess() {

        ConfigGroupUo configGroupUo = (ConfigGroupUo) ((StructuredSelection) tableViewerGroup.getSelection()).getFirstElement();
        // New needs a real group selected, because the new Config takes the selected group id;
        // nothing happens for the "ALL" row or an empty selection.
        if (configGroupUo != null && !"ALL".equals(configGroupUo.getGroupId())) {
            TermObj termObj = new TermObj();
            termObj.setTermCrud("N");
            Shell sh = new Shell();
            Config config = new Config();
            config.setGroupId(configGroupUo.getGroupId());
            ConfigCodeDialog d = new ConfigCodeDialog(sh, termObj, config);
            d.open();
            String crud = d.termObj.getTermCrud();
            // A reload happens only when the dialog still reports "N" on close, and it reselects
            // the group the entry was added to.
            if ("N".equals(crud)) {
                refreshAll(configGroupUo.getGroupId());
            }
        }
    }

    /**
     * Config 정보의 Delete 버튼 클릭시
     */
    private void deleteProcess() {

        IStructuredSelection selection = (IStructuredSelection) tableViewerConfig.getSelection();
        // An empty selection shows the WN006 message and stops before any confirmation.
        if (selection.isEmpty()) {
            // error message
            MessageHandler.openMessage("WN006");
            return;
        }

        if (confirmDelete()) {

            ConfigCodeUo configCodeUo = null;
            // Each selected entry is removed by id, one call at a time, and the reload afterwards
            // uses the group of the last entry in the selection.
            for (Object obj : selection.toArray()) {
                configCodeUo = (ConfigCodeUo) obj;
                configManager.removeConfig(configCodeUo.getId());
            }
            refreshAll(configCodeUo.getGroupId());

            // The IN004 message appears only after the removals and the reload.
            MessageHandler.openMessage("IN004");
        }
    }

    /**
     * Looks up the CN004 message for the title and text and asks a yes/no question on the
     * workbench window's shell; true means the user chose yes.
     */
    private boolean confirmDelete() {
        MessageDomain msgDomain = new MessageDomain();
        msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("CN004");

        return MessageDialog.openQuestion(getSite().getWorkbenchWindow().getShell(), msgDomain.getMsgTitle(),
                msgDomain.getMsgContent());
    }

    /**
     * set Focus
     */
    @Override
    public void setFocus() {
        super.setFocus();
        // Updates the status line from the entry grid each time the view takes focus.
        TGridUtil.writeStatusLineMessage(tableViewerConfig, getViewSite());
    }

    public void receiveInternalEvent(TEvent opusEvent) {

    }

    public void refresh(TEvent tEvent) {

    }
}
