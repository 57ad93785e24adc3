/*
 * Lists all housekeeping groups in one grid with New, Save and Delete buttons, and opens the
 * filter/factor dialog when a row is double-clicked. The manager is looked up once while the
 * composite is built and is passed on to that dialog. The grid's input list is the working copy:
 * New appends unsaved rows to it, Save checks every row and sends only the modified ones, Delete
 * removes the selected group's definitions by id, and refresh replaces the list from the manager.
 * The grid's selection index is used directly as an index into that input list, so row order and
 * list order must match.
 */
package com.evratia.tos.ui.housekeeping.define.view;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.widget.TButton;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.housekeeping.define.provider.HkGroupColumnProvider;
import com.evratia.tos.ui.housekeeping.define.provider.HkGroupLabelProvider;
import com.evratia.tos.ui.housekeeping.define.provider.HkTableContentProvider;
import com.evratia.tos.yard.housekeeping.define.HkDefineManager;
import com.evratia.tos.yard.housekeeping.define.domain.HkGroup;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;

public class HkGroupComposite extends Composite {

    public static final String ID = "com.evratia.tos.ui.housekeeping.define.view.HkGroupComposite";

    private static final Logger log = Logger.getLogger(HkGroupComposite.class);

    private TGridViewer tgvGroup;

    private TGrid       tgGroup;
    private Button      btnNew;
    private Button      btnSave;
    private Button      btnDelete;

    private HkDefineManager defineManager;

    /**
     * Builds the widgets and loads the groups at once, so the manager service must be available
     * when the composite is created.
     */
    public HkGroupComposite(Composite parent, int style) {
        super(parent, style);

        GridData gd_this = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
        gd_this.widthHint = 100;
        this.setLayoutData(gd_this);
        this.setLayout(new GridLayout(1, false));

        createPartControl(style);
    }

    private void createPartControl(int style) {

        // Must come before the refresh at the end of this method, which calls the manager.
        defineManager = OpusServiceFinder.getService(HkDefineManager.class, "HkDefineManager");

        Group grpGroup = new Group(this, SWT.NONE);
        grpGroup.setLayoutData(new GridData(SWT.LEFT, SWT.LEFT, true, true, 1, 1));
        grpGroup.setLayout(new GridLayout());
        grpGroup.setText(ConfigurationFileHandler.getFullName("H039"));
        tgvGroup = new TGridViewer(grpGroup, SWT.BORDER | SWT.MULTI | SWT.V_SCROLL | SWT.H_SCROLL,
                "com.evratia.tos.ui.housekeeping.define.view.HkGroupComposite.Group");
        tgGroup = tgvGroup.getGrid();
        tgGroup.setColumnScrolling(true);
        GridData gd_tgvGroup = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
        // A large height hint so the grid takes most of the vertical space in its group.
        gd_tgvGroup.heightHint = 1000;
        tgGroup.setLayoutData(gd_tgvGroup);
        tgGroup.setLinesVisible(true);
        tgGroup.setHeaderVisible(true);
        tgvGroup.decorateTable(new HkGroupColumnProvider(tgvGroup).createColumn(), new HkTableContentProvider(),
                new HkGroupLabelProvider());

        tgGroup.setRowHeaderVisible(true);

        Composite cmpButton = new Composite(grpGroup, SWT.NONE);
        GridData gd_cmpButton = new GridData(SWT.RIGHT, SWT.FILL, false, false, 1, 1);
        gd_cmpButton.heightHint = 40;
        cmpButton.setLayoutData(gd_cmpButton);
        cmpButton.setLayout(new GridLayout(3, false));

        btnNew = new TButton(cmpButton, SWT.NONE, "DEF_YRD_HSK_DFN_GRP_NEW");
        GridData gd_btnNew = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
        gd_btnNew.widthHint = 100;
        btnNew.setLayoutData(gd_btnNew);
        btnNew.setText("New");

        btnSave = new TButton(cmpButton, SWT.NONE, "DEF_YRD_HSK_DFN_GRP_SAVE");
        GridData gd_btnSave = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
        gd_btnSave.widthHint = 100;
        btnSave.setLayoutData(gd_btnSave);
        btnSave.setText("Save");

        btnDelete = new TButton(cmpButton, SWT.NONE, "DEF_YRD_HSK_DFN_GRP_DEL");
        GridData gd_btnDelete = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
        gd_btnDelete.widthHint = 100;
        btnDelete.setLayoutData(gd_btnDelete);
        btnDelete.setText("Delete");

        createControlListener();
        refresh();
    }

    private void createControlListener() {

        // Only a double-click acts; the other mouse events are ignored.
        tgGroup.addMouseListener(new MouseListener() {

            public void mouseUp(MouseEvent e) {
            }

            public void mouseDown(MouseEvent e) {
            }

            public void mouseDoubleClick(MouseEvent e) {
                openDefineDialog();
            }
        });

        btnNew.addSelectionListener(new SelectionListener() {
            public void widgetSelected(SelectionEvent e) {
                addItems();
            }

            public void widgetDefaultSelected(SelectionEvent e) {
            }
        });

        btnSave.addSelectionListener(new SelectionListener() {
            public void widgetSelected(SelectionEvent e) {
                save();
            }

            public void widgetDefaultSelected(SelectionEvent e) {
            }
        });

        btnDelete.addSelectionListener(new SelectionListener() {
            public void widgetSelected(SelectionEvent e) {
                delete();
            }

            public void widgetDefaultSelected(SelectionEvent e) {
            }
        });
    }

    /**
     * Clears the grid, then reloads all groups. When none are returned the viewer is given an
     * empty input list.
     */
    @SuppressWarnings("unchecked")
    public void refresh() {

        tgGroup.clearAll(true);
        List<HkGroup> groups = this.defineManager.getHkGroupsAll();

        if (groups == null || groups.isEmpty()) {
            // An empty list instead of null, so later reads of the input get a list that New can
            // append to.
            tgvGroup.setInput(new ArrayList<HkGroup>());
            tgvGroup.refresh();
            return;
        }

        tgvGroup.setInput(groups);
        tgvGroup.refresh();
    }

    @SuppressWarnings("unchecked")
    private void openDefineDialog() {

        // A negative index means no row is selected; nothing opens.
        if (tgGroup.getSelectionIndex() < 0) {
            return;
        }

        List<HkGroup> groups = (List<HkGroup>) tgvGroup.getInput();

        if (groups == null || groups.isEmpty()) {
            return;
        }

        //check either Group Name is null or not
        HkGroup group = groups.get(tgGroup.getSelectionIndex());
        if (NullChecker.isNullOrEmpty(group.getGrpNm())) {
            MessageHandler.openMessageChange("WN014", "#val#", "Group Name");
            return;
        }

        // The active shell becomes the dialog's parent; passing this lets the dialog reload this
        // grid after it saves. The call returns only when the dialog is closed.
        HkDefineDialog defineDialog = new HkDefineDialog(Display.getDefault().getActiveShell(), this);
        defineDialog.open(groups.get(tgGroup.getSelectionIndex()), defineManager);
    }

    @SuppressWarnings("unchecked")
    private void addItems() {

        // Nothing is added if the user declines the confirmation.
        if (!MessageHandler.openMessageChangeEvent("CN005", "#val#", "add a housekeeping group"))
            return;

        List<HkGroup> groups = (List<HkGroup>) tgvGroup.getInput();

        // Sets a new list as input when none exists, so the row added below lands in the viewer's
        // own list.
        if (groups == null) {
            groups = new ArrayList<HkGroup>();
            tgvGroup.setInput(groups);
        }

        // Flagged modified and new so makeHkGroups sends it on the next Save. Realtime and VVD
        // flags default to N, so the row does not count toward the one-group limit in
        // validateGroups; the RH flag is not set here, and any value other than Y is not counted.
        HkGroup hkGroup = new HkGroup();
        hkGroup.setModified(true);
        hkGroup.setNew(true);
        hkGroup.setAutoRealtime("N");
        hkGroup.setAutoVvd("N");

        // Added only to the in-memory list; nothing is stored until Save.
        groups.add(hkGroup);

        tgvGroup.refresh();
        tgvGroup.update(groups, null);
    }

    /**
     * Confirm, validate all rows, then save only the modified ones. The list is reloaded afterward
     * unless saving failed, so unsaved edits are kept after an error.
     */
    private void save() {

        if (!MessageHandler.openMessageEvent("CN003"))
            return;

        if (!validateGroups())
            return;

        try {

            List<HkGroup> modifiedGroups = makeHkGroups();

            this.defineManager.saveHkGroups(modifiedGroups);
            MessageHandler.openMessage("IN003");

        } catch (Exception e) {
            log.warn(e);
            MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
            return;
        }

        refresh();
    }

    @SuppressWarnings("unchecked")
    private void delete() {

        // The confirmation comes before the selection check, so it is shown even when no row is
        // selected.
        if (!MessageHandler.openMessageEvent("CN004"))
            return;

        List<HkGroup> groups = (List<HkGroup>) tgvGroup.getInput();

        if (groups == null || groups.size() == 0) {
            return;
        }

        // nothing to delete without a selected row
        if (tgGroup.getSelectionIndex() < 0) {
            return;
        }

        // Only the row at the selection index is deleted, sent as a one-element id list.
        HkGroup group = groups.get(tgGroup.getSelectionIndex());
        List<Long> grpIds = new ArrayList<Long>();
        grpIds.add(group.getId());

        try {
            this.defineManager.deleteDefinitions(grpIds);
            MessageHandler.openMessage("IN004");
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
        }

        // Runs even after a failed delete, unlike save, so unsaved new rows and edits are replaced
        // by the stored groups.
        refresh();
    }

    /**
     * Checks every row, not only modified ones, and stops at the first failure. Each name must be
     * non-empty and at most 700 characters; the description, passed through fixNullString first,
     * must be at most 700. Across all rows at most one group may be Y for each of the realtime,
     * VVD and RH flags. Example: two rows with VVD set to Y make autoVvd 2, so WY033 is shown and
     * false returned.
     */
    @SuppressWarnings("unchecked")
	private boolean validateGroups() {

        List<HkGroup> groups = (List<HkGroup>) tgvGroup.getInput();

        if (groups == null || groups.size() == 0)
            return true;

        int autoRealtime = 0;
        int autoVvd = 0;
        int autoRH = 0;
        HkGroup group = null;

        for (int idx = 0; idx < groups.size(); idx++) {

            group = groups.get(idx);

            //check either Group Name is null or not
            if (NullChecker.isNullOrEmpty(group.getGrpNm())) {
                MessageHandler.openMessageChange("WN014", "#val#", "Group Name");
                return false;
            }

            // A 700-character name passes; 701 fails.
            if (group.getGrpNm().length() > 700) {
                MessageHandler.openMessageChange("WY040", new String[] { "#val1#", "#val2#" },
                        new String[] { "Group Name", "700" });
                return false;
            }

            if (NullChecker.fixNullString(group.getGrpDesc()).length() > 700) {
                MessageHandler.openMessageChange("WY040", new String[] { "#val1#", "#val2#" },
                        new String[] { "Group Desc.", "700" });
                return false;
            }

            if ("Y".equals(group.getAutoRealtime())) {
                autoRealtime++;
            }

            if ("Y".equals(group.getAutoVvd())) {
                autoVvd++;
            }

            if ("Y".equals(group.getAutoRH())) {
                autoRH++;
            }
        }

        // Checked only after the loop, since the counts need every row.
        if (autoRealtime > 1 || autoVvd > 1 || autoRH > 1) {
            MessageHandler.openMessage("WY033");
            return false;
        }

        return true;
    }

    @SuppressWarnings("unchecked")
	private List<HkGroup> makeHkGroups() {

        List<HkGroup> groups = (List<HkGroup>) tgvGroup.getInput();

        if (groups == null || groups.size() == 0) {
            return null;
        }

        HkGroup group = null;
        List<HkGroup> modifiedGroups = new ArrayList<HkGroup>();

        for (int idx = 0; idx < groups.size(); idx++) {
            group = groups.get(idx);
            if (group.isModified()) {
                // A row kept from a failed save may still carry the flag, so it is set anew.
                group.setSelected(idx == tgGroup.getSelectionIndex());
                modifiedGroups.add(group);
            }
        }

        return modifiedGroups;
    }

}
