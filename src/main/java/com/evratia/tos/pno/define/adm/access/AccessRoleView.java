/*
 * A view for keeping the access role groups of the current terminal. The left side is a tree grid
 * of roles, built from a flat list that the "admDefService" bean returns. The right side is a
 * detail form with New, Save and Delete buttons and a combo that names a role to copy from.
 * Selecting a tree row fills the form, New turns the form into add mode under the selected role,
 * and Save or Delete calls the service and then reloads the combo and the tree. Whether the role
 * id field is enabled is the shared mode flag: enabled means a new role is being entered, disabled
 * means the form shows an existing row.
 */
package com.evratia.tos.pno.define.adm.access;

import com.evratia.pnc.dto.define.control.AdminDefineControl;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.dto.common.model.ResultDataDomain;
import com.evratia.tos.dto.define.model.AdmAccessRoleDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.define.adm.access.acsslist.AccessRoleListTableContentProvider;
import com.evratia.tos.pno.define.adm.access.acsslist.AccessRoleListTableLabelProvider;
import com.evratia.tos.pno.define.adm.access.acsslist.AccessRoleTreeModel;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.rcp.widget.TButton;
import com.evratia.tos.pno.rcp.widget.TViewPart;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.nebula.jface.gridviewer.GridTreeViewer;
import org.eclipse.nebula.widgets.grid.Grid;
import org.eclipse.nebula.widgets.grid.GridColumn;
import org.eclipse.nebula.widgets.grid.GridItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Each search, save or delete rebuilds the tree input from scratch, so no tree node outlives a
 * refresh.
 */
public class AccessRoleView extends TViewPart {
    public static final String ID = "com.evratia.tos.pno.define.adm.access.AccessRoleView"; //$NON-NLS-1$
    private static final Logger log = Logger.getLogger(AccessRoleView.class);
    private Grid tgAcssRoleList;
    private GridTreeViewer gvTreeAcssRoleList;
    private String selectedRoleId;
    protected Shell shell;
    public static final String[] USECOMBO = { "Y", "N" };
    private Text txtPrntId;
    private Text txtPrntName;
    private Text txtRoleId;
    private Text txtRoleName;
    private TButton btnNew;
    private TButton btnSave;
    private TButton btnDelete;
    private Combo cmbRole;

    /**
     * Number of role rows from the last search, not counting the added top node. The grid
     * selection listener reuses it, so the status line always pairs the last search total with the
     * current selection count.
     */
    private int acssRoleeListCnt;

    public AccessRoleView() {
        // The flags are OR'd into one mask that registers the view for internal, refresh and MDS
        // events.
        super(TEvent.Listener_Internal | TEvent.Listener_Refresh | TEvent.Listener_MDS);
    }

	@Override
    public void createPartControl(Composite parent) {
        super.createPartControl(parent);

        parent.setLayout(new GridLayout(1, false));

        SashForm sashForm = new SashForm(parent, SWT.NONE);
        // The sash form splits the view into the role tree and the detail form; the weights set at
        // the end of this method make the two halves equal.
        sashForm.setLayoutData(new GridData(SWT.LEFT, SWT.FILL, true, true, 1, 1));

        Group group = new Group(sashForm, SWT.NONE);
        group.setLayout(new GridLayout(1, false));
        group.setText(
                ConfigurationFileHandler.getInstance().getTitleDomain("D013")
                        .getShortName()
                        + " "
                        + ConfigurationFileHandler.getInstance().getTitleDomain("D014").getShortName());

        // SWT.VIRTUAL lets the grid create row items lazily as they are needed, instead of all at
        // once for the whole role list.
        gvTreeAcssRoleList = new GridTreeViewer(group, SWT.VIRTUAL | SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);

        tgAcssRoleList = gvTreeAcssRoleList.getGrid();

        GridData gd_treeAcssRoleList = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
        gd_treeAcssRoleList.minimumWidth = 310;
        tgAcssRoleList.setLayoutData(gd_treeAcssRoleList);
        tgAcssRoleList.setColumnScrolling(true);
        tgAcssRoleList.setLinesVisible(true);
        tgAcssRoleList.setHeaderVisible(true);

        GridColumn gridColumn = new GridColumn(gvTreeAcssRoleList.getGrid(), SWT.NONE);
        gridColumn.setWidth(300);
        gridColumn.setText(ConfigurationFileHandler.getInstance().getTitleDomain("D014").getShortName() + " "
                + ConfigurationFileHandler.getInstance().getTitleDomain("D009").getShortName());
        // The first column draws the tree expanders and shows the label from the label provider.
        gridColumn.setTree(true);

        gridColumn = new GridColumn(gvTreeAcssRoleList.getGrid(), SWT.NONE);
        // A second column with zero width that is also made invisible, so it takes no space in the
        // grid.
        gridColumn.setWidth(0);
        gridColumn.setVisible(false);

        gvTreeAcssRoleList.setContentProvider(new AccessRoleListTableContentProvider());
        gvTreeAcssRoleList.setLabelProvider(new AccessRoleListTableLabelProvider());

        // Any change in the viewer selection copies the selected role into the detail form.
        gvTreeAcssRoleList.addSelectionChangedListener(new ISelectionChangedListener() {
            @Override
            public void selectionChanged(SelectionChangedEvent event) {
            	getAccessRoleDetailInfo();
            }
        });

        // Runs beside the viewer listener and only updates the status line with the total row
        // count and the number of selected rows.
        tgAcssRoleList.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                Grid g = (Grid) e.widget;
                CommonTableHandler.writeStatusLineMessage(acssRoleeListCnt, g.getSelectionCount());
            }
        });

        Group group_1 = new Group(sashForm, SWT.NONE);
        group_1.setLayout(new GridLayout(2, false));

        // The two blank labels fill both cells of the two-column layout, which leaves an empty
        // spacer row above the fields.
        new Label(group_1, SWT.NONE);
        new Label(group_1, SWT.NONE);

        Label lblPrntId = new Label(group_1, SWT.NONE);
        lblPrntId.setAlignment(SWT.RIGHT);
        GridData gd_lblPrntId = new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1);
        gd_lblPrntId.widthHint = 78;
        lblPrntId.setLayoutData(gd_lblPrntId);
        lblPrntId.setText(
                ConfigurationFileHandler.getInstance().getTitleDomain("D007").getShortName() + " "
                        + ConfigurationFileHandler.getInstance().getTitleDomain("D008").getFullName());

        txtPrntId = new Text(group_1, SWT.BORDER);
        txtPrntId.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
        // The parent fields are never editable; they are filled either from the selected row or by
        // New from the row that will become the parent.
        txtPrntId.setEnabled(false);

        Label lblPrntName = new Label(group_1, SWT.NONE);
        lblPrntName.setAlignment(SWT.RIGHT);
        GridData gd_lblPrntName = new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1);
        gd_lblPrntName.widthHint = 81;
        lblPrntName.setLayoutData(gd_lblPrntName);
        lblPrntName.setText(
                ConfigurationFileHandler.getInstance().getTitleDomain("D007").getShortName() + " "
                        + ConfigurationFileHandler.getInstance().getTitleDomain("D009").getShortName());

        txtPrntName = new Text(group_1, SWT.BORDER);
        txtPrntName.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false, 1, 1));
        txtPrntName.setEnabled(false);

        Label lblUniqueId = new Label(group_1, SWT.NONE);
        lblUniqueId.setAlignment(SWT.RIGHT);
        lblUniqueId.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
        lblUniqueId.setText(
                ConfigurationFileHandler.getInstance().getTitleDomain("D014").getShortName() + " "
                        + ConfigurationFileHandler.getInstance().getTitleDomain("D008").getFullName());
        lblUniqueId.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));

        txtRoleId = new Text(group_1, SWT.BORDER);
        txtRoleId.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
        // Disabled until New is pressed; saveValidation and deleteAccessRoleDetail read this
        // enabled state to tell a new role from an existing one.
        txtRoleId.setEnabled(false);
        // Caps the role id at 20 characters; the verify listener below upper-cases typed or pasted
        // text before it is inserted, so "adm" becomes "ADM".
        txtRoleId.setTextLimit(20);
        txtRoleId.addVerifyListener(new VerifyListener() {
            @Override
            public void verifyText(VerifyEvent e) {
                e.text = e.text.toUpperCase();
            }
        });

        Label lblRoleName = new Label(group_1, SWT.NONE);
        lblRoleName.setAlignment(SWT.RIGHT);
        lblRoleName.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
        lblRoleName.setText(
                ConfigurationFileHandler.getInstance().getTitleDomain("D014").getShortName() + " "
                        + ConfigurationFileHandler.getInstance().getTitleDomain("D009").getShortName());
        lblRoleName.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));

        txtRoleName = new Text(group_1, SWT.BORDER);
        txtRoleName.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
        txtRoleName.setTextLimit(100);

        Label lblrole = new Label(group_1, SWT.NONE);
        lblrole.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
        lblrole.setAlignment(SWT.RIGHT);
        lblrole.setText(ConfigurationFileHandler.getInstance().getTitleDomain("D014").getShortName() + " To Copy");
        // Read-only, so only entries added by setComboData can be chosen; each entry index i has
        // its role id stored under the data key "i".
        cmbRole = new Combo(group_1, SWT.READ_ONLY);
        cmbRole.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

        // Four blank labels fill two whole rows of the two-column layout, which spaces the buttons
        // away from the fields.
        new Label(group_1, SWT.NONE);
        new Label(group_1, SWT.NONE);
        new Label(group_1, SWT.NONE);
        new Label(group_1, SWT.NONE);

        Composite composite = new Composite(group_1, SWT.NONE);
        composite.setLayout(new GridLayout(3, false));
        // The button row spans both columns and is centred under the form.
        composite.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));

        btnNew = new TButton(composite, SWT.CENTER, "DFN_ACS_ROL_NEW");
        GridData gd_btnNew = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
        gd_btnNew.widthHint = 85;
        btnNew.setLayoutData(gd_btnNew);
        btnNew.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                clearAccessRoleDetail();
            }
        });

        btnNew.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T172").getFullName());

        btnSave = new TButton(composite, SWT.CENTER, "DFN_ACS_ROL_SAVE");
        GridData gd_btnSave = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
        gd_btnSave.widthHint = 85;
        btnSave.setLayoutData(gd_btnSave);
        btnSave.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                saveAccessRoleDetail();
            }
        });

        btnSave.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T171").getFullName());

        btnDelete = new TButton(composite, SWT.CENTER, "DFN_ACS_ROL_DELETE");
        GridData gd_btnDelete = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
        gd_btnDelete.widthHint = 85;
        btnDelete.setLayoutData(gd_btnDelete);
        btnDelete.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                deleteAccessRoleDetail();
            }
        });

        btnDelete.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T173").getFullName());

        new Label(group_1, SWT.NONE);
        new Label(group_1, SWT.NONE);

        sashForm.setWeights(new int[] { 1, 1 });

        // The combo is filled before createListner runs the first refresh, so the copy list is
        // ready when the tree first loads.
        setComboData();

        createListner();

    }


    /**
     * Internal event receive
     *
     * @param opusEvent
     */
    @Override
    public void receiveInternalEvent(TEvent opusEvent) {

    }

    /**
     * MDS event receive
     *
     * @param opusEvent
     */
    @Override
    public void receiveMDSEvent(TEvent opusEvent) {

    }

    @Override
    public void refresh(TEvent opusEvent) {
        try {
            /* refresh */
            gvTreeAcssRoleList.setInput(createAccessRoleList());
            // Expands two levels down from the input after each load, so the top node and the
            // first level of roles are not left collapsed.
            gvTreeAcssRoleList.expandToLevel(2);
        } catch (Exception e) {
            // A failure is logged and shown to the user; the viewer keeps whatever input it had
            // before.
            e.printStackTrace();
            log.error("AccessRoleView.refresh", e);
            MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
        }
    }

    /**
     * Tool Bar Initialize
     *
     * @param toolbarManager
     */
    @Override
    protected void initializeToolBar(IToolBarManager toolbarManager) {

        /*
         * Search button loaded by initializing toolbar
         */

        TAction actSearch = new TAction(
                ConfigurationFileHandler.getInstance().getTitleDomain("T170").getFullName(),
                Action.AS_PUSH_BUTTON, "DFN_ACS_ROL_SEARCH") {
		    @Override
			public void run() {
                /* Search */
                refresh(null);
                // The search also reloads the copy combo, because roles may have been added or
                // removed since the last load.
                setComboData();
                // Row 0 is the added top node, so after a search the form shows that node, whose
                // role id is empty.
                tgAcssRoleList.setSelection(0);
				getAccessRoleDetailInfo();
            }
        };
        actSearch.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
        toolbarManager.add(actSearch);
    }

    /**
     * method for create listner for other events
     *
     */

    private void createListner() {

        /* init result */
        refresh(null);

    }

    /**
     * Create AccessRole List
     *
     * @return acssRoleList
     */
    private AccessRoleTreeModel createAccessRoleList() {

        /* search AccessRole List */
        ArrayList<AdmAccessRoleDomain> resultList = searchAccessRoleList();
        // An invisible root for the viewer input; its only child is the visible top node made just
        // below.
        AccessRoleTreeModel acssRoleRoot = new AccessRoleTreeModel(new AdmAccessRoleDomain(), null);
        AccessRoleTreeModel acssRoleItem = null;

        /* add root role item */
        AdmAccessRoleDomain rootDomain = new AdmAccessRoleDomain();
        rootDomain.setTmlCd(CodeCache.getTerminalCode());
        rootDomain.setPrntGrpId("");
        rootDomain.setGrpId("");
        rootDomain.setGrpNm(ConfigurationFileHandler.getInstance().getTitleDomain("D014").getShortName());
        // The top node has level 0 and empty ids. Level-1 rows hang under it, and because its id
        // is empty it cannot be deleted.
        rootDomain.setGrpLvl(0);
        acssRoleItem = new AccessRoleTreeModel(rootDomain, null);

        acssRoleRoot.child.add(acssRoleItem);

        AccessRoleTreeModel menuItem = null;
        AccessRoleTreeModel menuParentItem = null;
        AdmAccessRoleDomain domain = new AdmAccessRoleDomain();
        // Maps each group id to its tree node so that deeper rows can find their parent node in
        // one pass.
        HashMap<String, Object> allMenu = new HashMap<String, Object>();

        /* result list map set */
        for (int inx1 = 0; inx1 < resultList.size(); inx1++) {
            domain = resultList.get(inx1);
            // Level-1 rows attach to the top node. Every other row looks up its parent by
            // prntGrpId in allMenu, so the list must give each parent before its children. For
            // example, rows (A, level 1) then (B, level 2, parent A) build top > A > B. A repeated
            // group id replaces the earlier map entry, so later children attach to the newer node.
            if (domain.getGrpLvl() == 1) {
                menuItem = new AccessRoleTreeModel(domain, acssRoleItem);
                acssRoleItem.child.add(menuItem);
                allMenu.put(domain.getGrpId(), menuItem);
            } else {
                menuParentItem = (AccessRoleTreeModel) allMenu.get(domain.getPrntGrpId());
                menuItem = new AccessRoleTreeModel(domain, menuParentItem);
                menuParentItem.child.add(menuItem);
                allMenu.put(domain.getGrpId(), menuItem);
            }

        }

        // When the search fails and returns null, the size call throws, and refresh's catch block
        // shows the error.
        acssRoleeListCnt = resultList.size();
        CommonTableHandler.writeStatusLineMessage(acssRoleeListCnt, 0);

        return acssRoleRoot;
    }

    /**
     * Search AccessRole List
     *
     * @return returnList
     */
    public ArrayList<AdmAccessRoleDomain> searchAccessRoleList() {

        // Stays null when the service call throws; the error is shown here and the caller receives
        // null.
        ArrayList<AdmAccessRoleDomain> returnList = null;

        /* paramDomain pass to AccessRoleList */
        AdmAccessRoleDomain paramDomain = new AdmAccessRoleDomain();
        // The service bean is looked up by name from the shared application context on each call,
        // not cached in a field.
        @SuppressWarnings("deprecation")
        AdminDefineControl admDefControl = (AdminDefineControl) ContextFactory.getInstance().ctx
                .getBean("admDefService");

        try {
            /* terminal code set */
            paramDomain.setTmlCd(CodeCache.getInTerminalCode());
            returnList = admDefControl.searchAccessRoleList(paramDomain);

        } catch (Exception e) {
            e.printStackTrace();
            log.error("AccessRoleView.searchAccessRoleList", e);
            MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
        }

        return returnList;
    }

    /**
     * Get AccessRole Detail Information
     *
     */
    public void getAccessRoleDetailInfo() {
        /* variable definition */
        int index = 0;

        /* set Selection Index */
        index = gvTreeAcssRoleList.getGrid().getSelectionIndex();

        // -1 means no row is selected; the form then keeps the values it already shows.
        if (index != -1) {
            GridItem item = gvTreeAcssRoleList.getGrid().getItem(index);
            // The viewer stores each element on its grid item, so the item data is the
            // AccessRoleTreeModel node for that row.
            AdmAccessRoleDomain domain = ((AccessRoleTreeModel) item.getData()).getRoleDomain();

            txtPrntId.setText(NullChecker.fixNullString(domain.getPrntGrpId()));
            txtPrntName.setText(NullChecker.fixNullString(domain.getPrntGrpNm()));
            txtRoleId.setText(NullChecker.fixNullString(domain.getGrpId()));
            // Selecting an existing row always leaves add mode, even when New was pressed before.
            txtRoleId.setEnabled(false);
            txtRoleName.setText(NullChecker.fixNullString(domain.getGrpNm()));
            // Resets the copy combo to its blank first entry, which setComboData maps to an empty
            // role id, meaning no copy.
            cmbRole.select(0);
        }
    }

    /**
     * Clear AccessRole Detail
     *
     */
    public void clearAccessRoleDetail() {
        /* variable definition */
        int index = 0;

        /* set Selection Index */
        index = gvTreeAcssRoleList.getGrid().getSelectionIndex();
        // With no selection the empty domain is used, so the parent fields are cleared.
        AdmAccessRoleDomain domain = new AdmAccessRoleDomain();

        if (index > -1) {
            GridItem item = gvTreeAcssRoleList.getGrid().getItem(index);
            domain = ((AccessRoleTreeModel) item.getData()).getRoleDomain();
        }

        // The selected role becomes the parent of the new one: its id and name move into the
        // parent fields. For example, selecting role ADM and pressing New gives parent id ADM and
        // an empty, editable role id. Selecting the top node gives an empty parent id.
        txtPrntId.setText(NullChecker.fixNullString(domain.getGrpId()));
        txtPrntName.setText(NullChecker.fixNullString(domain.getGrpNm()));
        txtRoleId.setText("");
        txtRoleId.setEnabled(true);
        txtRoleName.setText("");

    };

    /**
     * Save Validation
     *
     */
    private boolean saveValidation() {
        String strMsg = "";

        // In add mode the id must be non-empty and unused. The service returns a count for the
        // trimmed id, and any count above zero is shown as a duplicate with the id in brackets.
        if (txtRoleId.getEnabled()) {
            /* check valid role id */
            if ("".equals(NullChecker.fixNullString(txtRoleId.getText()).trim())) {
                strMsg = ConfigurationFileHandler.getInstance().getTitleDomain("D014").getShortName()
                                + " "
                                + ConfigurationFileHandler.getInstance().getTitleDomain("D008").getFullName();
                MessageHandler.openMessageChange("WN014", "#val#", strMsg);

                return false;
            }

            AdminDefineControl admDefControl = (AdminDefineControl) ContextFactory.getInstance().ctx
                    .getBean("admDefService");

            /* paramDomain pass to AccessRoleList */
            AdmAccessRoleDomain domain = new AdmAccessRoleDomain();

            domain.setTmlCd(CodeCache.getInTerminalCode());
            domain.setGrpId(txtRoleId.getText().trim());
            int chkDup = admDefControl.checkAcssGrpExist(domain);

            if (chkDup > 0) {
                strMsg = ConfigurationFileHandler.getInstance().getTitleDomain("D014").getShortName()
                                + " "
                                + ConfigurationFileHandler.getInstance().getTitleDomain("D008").getFullName()
                                + " [" + txtRoleId.getText().trim() + "]";
                MessageHandler.openMessageChange("WN016", "#val#", strMsg);

                return false;
            }
        } else {
            // In edit mode an empty id means no real role is selected, for example the top node.
            // Validation then fails quietly with no message.
            if ("".equals(NullChecker.fixNullString(txtRoleId.getText()).trim())) {
                return false;
            }
        }

        /* check valid role name */
        if ("".equals(NullChecker.fixNullString(txtRoleName.getText()).trim())) {
            strMsg = ConfigurationFileHandler.getInstance().getTitleDomain("D014").getShortName()
                            + " "
                            + ConfigurationFileHandler.getInstance().getTitleDomain("D009").getShortName();
            MessageHandler.openMessageChange("WN014", "#val#", strMsg);

            return false;
        }

        return true;
    }

    /**
     * Save AccessRole Detail
     *
     */
    private void saveAccessRoleDetail() {
        // The user confirms before validation runs, so a cancelled dialog skips the duplicate
        // check against the service.
        boolean chkSave = MessageHandler.openMessageEvent("QN002"); // Do you wish
        // to save
        // Data ?
        if (!chkSave) {
            return;
        }

        if (!saveValidation()) {
            return;
        }

        AdminDefineControl admDefControl = (AdminDefineControl) ContextFactory.getInstance().ctx
                .getBean("admDefService");

        /* paramDomain pass to AccessRoleList */
        AdmAccessRoleDomain saveDomain = new AdmAccessRoleDomain();

        try {
            saveDomain.setTmlCd(CodeCache.getInTerminalCode());
            // The parent id comes from the disabled parent field as it is and is not trimmed,
            // unlike the id and name.
            saveDomain.setPrntGrpId(txtPrntId.getText());
            saveDomain.setGrpId(txtRoleId.getText().trim());
            saveDomain.setGrpNm(txtRoleName.getText().trim());
            saveDomain.setGrpTpCd("N");
            saveDomain.setAuthLmtFlg("N");
            saveDomain.setCreateUser(UserInfoDomain.getInstance().getUserId());
            saveDomain.setUpdateUser(UserInfoDomain.getInstance().getUserId());
            // The copy id is found by turning the combo selection index into a data key. Index 0
            // gives "", and index 2 gives the id of the second role in the combo list. With no
            // selection the key is "-1", which setComboData never sets.
            saveDomain.setCopyGrpId(StringUtil.fixNull(cmbRole.getData(Integer.toString(cmbRole.getSelectionIndex()))));

            ResultDataDomain resultDomain = admDefControl.saveAcssGroup(saveDomain);

            /* save result check */
            boolean result = resultDomain.isSuccess();

            if (!result) {
                MessageHandler.openMessage("IN005"); // Fail to save
            } else {
                // After a successful save the combo is reloaded before the tree. Row 0, the top
                // node, is then selected, so the form shows the top node and not the saved role.
                selectedRoleId = txtRoleId.getText().trim();
                MessageHandler.openMessage("IN003"); // Saved successfully
                // set data
                txtRoleId.setEnabled(false);
                setComboData();
                refresh(null);
                tgAcssRoleList.setSelection(0);
                getAccessRoleDetailInfo();
            }
        } catch (Exception e) {
            e.printStackTrace();
            log.error("AccessRoleView.saveAccessRoleDetail", e);
            MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
        }

    }

    /**
     * Delete AccessRole Detail
     *
     */
    private void deleteAccessRoleDetail() {
        // Delete is possible only for an existing row with a non-empty id. This excludes add mode,
        // an empty form and the top node.
        if (txtRoleId.getEnabled() || "".equals(NullChecker.fixNullString(txtRoleId.getText()).trim())) {
            return;
        }

        // The confirmation comes after the mode check, so no dialog opens when there is nothing to
        // delete.
        boolean chkDel = MessageHandler.openMessageEvent("QN001"); // Do you
        // wish to
        // delete a
        // Data ?
        if (!chkDel) {
            return;
        }

        @SuppressWarnings("deprecation")
        AdminDefineControl admDefControl = (AdminDefineControl) ContextFactory.getInstance().ctx
                .getBean("admDefService");

        /* AdmAccessRoleDomain pass to AccessRoleList */
        AdmAccessRoleDomain delDomain = new AdmAccessRoleDomain();

        try {
            delDomain.setTmlCd(CodeCache.getInTerminalCode());
            delDomain.setGrpId(txtRoleId.getText().trim());
            // Only the terminal code and the trimmed role id are sent, so the service identifies
            // the group by those two values.
            ResultDataDomain resultDomain = admDefControl.deleteAcssGroup(delDomain);

            /* delete result check */
            boolean result = resultDomain.isSuccess();

            if (!result) {
                MessageHandler.openMessage("IN006"); // Fail to delete
            } else {
                selectedRoleId = txtRoleId.getText().trim();
                MessageHandler.openMessage("IN004"); // Deleted successfully
                // After a successful delete the view is reloaded and row 0 is selected, in the
                // same order as after a save.
                txtRoleId.setEnabled(false);
                setComboData();
                refresh(null);
                tgAcssRoleList.setSelection(0);
                getAccessRoleDetailInfo();
            }
        } catch (Exception e) {
            e.printStackTrace();
            log.error("AccessRoleView.saveAccessRoleDetail", e);
            MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
        }
    }
    /**
     * Fills the copy-from combo with the roles of the current terminal. It is called when the view
     * opens, on search, and after each successful save or delete.
     */
    private void setComboData() {
        /* get AccessRole list */
        AdminDefineControl admDefControl = (AdminDefineControl) ContextFactory.getInstance().ctx
                .getBean("admDefService");

        /* AdmAccessRoleDomain pass to AccessRoList */
        AdmAccessRoleDomain paramDomain = new AdmAccessRoleDomain();

        try {
            /* Role List get set */
            paramDomain.setTmlCd(CodeCache.getInTerminalCode());
            // If this call throws, the removeAll below is never reached and the combo keeps its
            // earlier entries.
            ArrayList<AdmAccessRoleDomain> roleList = admDefControl.searchComboAcssRoleList(paramDomain);

            cmbRole.removeAll();

            // Entry 0 is a blank item with an empty id, meaning no role to copy. Role i of the
            // list goes in at entry i+1, with its name as the text and its id under the data key
            // "i+1". For example, the first role sits at entry 1 with key "1".
            cmbRole.add("");
            cmbRole.setData("0", "");
            for (int inx1 = 0; inx1 < roleList.size(); inx1++) {
                paramDomain = roleList.get(inx1);
                cmbRole.add(paramDomain.getGrpNm());
                cmbRole.setData((inx1 + 1) + "", paramDomain.getGrpId());

            }

        } catch (Exception e) {
            e.printStackTrace();
            log.error("AccessRoleView.setComboData", e);
            MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
        }
    }
}
