/*
 * Shows a dialog window for one housekeeping group with three grids: container filters and slot
 * filters side by side above the factors. open stores the group and manager, builds the shell and
 * widgets, then runs its own event loop until the shell is disposed, so the caller stays inside
 * open until the window closes. The grids are filled after the shell is shown by a deferred
 * refresh that loads the definition for the group's equation id. Saving confirms, checks modified
 * factors, sends only modified filter and factor rows in a fresh definition, stores the returned
 * equation id on the group, then reloads this dialog and the parent group list.
 */
package com.evratia.tos.ui.housekeeping.define.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.widget.TButton;
import com.evratia.tos.score.factorweight.FactorWeight;
import com.evratia.tos.ui.housekeeping.define.provider.HkFactorColumnProvider;
import com.evratia.tos.ui.housekeeping.define.provider.HkFactorLabelProvider;
import com.evratia.tos.ui.housekeeping.define.provider.HkFilterColumnProvider;
import com.evratia.tos.ui.housekeeping.define.provider.HkFilterLabelProvider;
import com.evratia.tos.ui.housekeeping.define.provider.HkTableContentProvider;
import com.evratia.tos.yard.housekeeping.define.HkDefineManager;
import com.evratia.tos.yard.housekeeping.define.domain.HkDefine;
import com.evratia.tos.yard.housekeeping.define.domain.HkFactor;
import com.evratia.tos.yard.housekeeping.define.domain.HkFilter;
import com.evratia.tos.yard.housekeeping.define.domain.HkGroup;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class HkDefineDialog extends Dialog {

    private static final Logger log = Logger.getLogger(HkDefineDialog.class);

    public static final String ID = "com.evratia.tos.ui.housekeeping.define.view.HkDefineDialog";

    /**
     * Created in createContents; open dereferences it right after, so createContents must run
     * before the shell is opened.
     */
    private Shell shell;

    private TGridViewer tgvCntrFilter;
    private TGridViewer tgvSlotFilter;
    private TGridViewer tgvFactor;
    private TGrid       tgCntrFilter;
    private TGrid       tgSlotFilter;
    private TGrid       tgFactor;

    private Button      btnSave;

    /**
     * The same object as the selected row in the parent grid; saveReal writes the new equation id
     * into it, which the parent sees without a reload.
     */
    private HkGroup          group;
    private HkDefineManager  defineManager;
    private HkDefine         define;
    /**
     * Kept only so save can make the group list reload after a successful save.
     */
    private HkGroupComposite parent;
    private Display display;

    public HkDefineDialog(Shell parentShell, HkGroupComposite parent) {
        super(parentShell);
        this.parent = parent;
    }

    /**
     * Blocks until the user closes the window, because the loop below runs here. The group's
     * equation id picks which definition refresh loads.
     */
    public void open(HkGroup group, HkDefineManager defineManager) {

        this.group = group;
        this.defineManager = defineManager;

        try {
            createContents();
        } catch (Exception e) {
            log.warn(e);
        }

        shell.open();
        shell.layout();
        display = getParent().getDisplay();

        // Dispatches events until the shell is disposed; sleep yields the thread whenever the
        // queue is empty, so the loop does not spin.
        while (!shell.isDisposed()) {
            if (!display.readAndDispatch()) {
                display.sleep();
            }
        }
    }

    protected void createContents() {
        shell = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.RESIZE);

        Toolkit tk = Toolkit.getDefaultToolkit();
        Dimension di = tk.getScreenSize();

        // These centre a 1200x600 box: on a 1920x1080 screen the top-left lands at (360, 240), and
        // the 1300x700 shell then reaches 50 px further right and down than that box.
        int width = 1200;
        int height = 600;

        shell.setSize(1300, 700);
        shell.setLocation((di.width - width) / 2, (di.height - height) / 2);
        shell.setImage(ResourceManager.getPluginImage("icons/env/ContInq.png"));
        shell.setText("Filter/Factor Definition");
        // Two columns: the header label and the group name share the first row, while the sash and
        // the button row each span both columns.
        shell.setLayout(new GridLayout(2, false));

        createForm();

        Display display = shell.getDisplay();

        // Deferred so the grids are loaded only once open has shown the shell and entered its
        // event loop, which is where this runnable runs.
        display.asyncExec(new Runnable() {
            public void run() {
                refresh();
            }
        });

        shell.forceFocus();
    }

    private void createForm() {

        Label lblHeader = new Label(shell, SWT.RIGHT);
        lblHeader.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
        lblHeader.setText("Housekeeping Group : ");

        Label lblName = new Label(shell, SWT.LEFT);
        lblName.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));
        lblName.setText(group.getGrpNm());

        // Top pane holds the two filter grids (createFilterGroup), bottom pane the factor grid;
        // the call order below fixes that order.
        SashForm sashDetail = new SashForm(shell, SWT.VERTICAL);
        sashDetail.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1));

        createFilterGroup(sashDetail);
        createFactorGroup(sashDetail);

        Composite cmpButton = new Composite(shell, SWT.NONE);
        GridData gd_cmpButton = new GridData(SWT.RIGHT, SWT.FILL, false, false, 2, 1);
        gd_cmpButton.heightHint = 40;
        cmpButton.setLayoutData(gd_cmpButton);
        cmpButton.setLayout(new GridLayout(2, false));

        btnSave = new TButton(cmpButton, SWT.NONE, "DEF_YRD_HSK_DFN_DTL_SAVE");
        GridData gd_btnSave = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
        gd_btnSave.widthHint = 100;
        btnSave.setLayoutData(gd_btnSave);
        btnSave.setText("Save");
        // Only a normal selection saves; default selection is ignored.
        btnSave.addSelectionListener(new SelectionListener() {
            public void widgetSelected(SelectionEvent e) {
                save();
            }

            public void widgetDefaultSelected(SelectionEvent e) {
            }
        });
    }

    private void createFilterGroup(SashForm sashDetail) {

        // Left pane is the container filter grid, right pane the slot filter grid, following
        // creation order.
        SashForm sashFilter = new SashForm(sashDetail, SWT.HORIZONTAL);

        //Container Filter
        Group grpCntrFilter = new Group(sashFilter, SWT.NONE);
        GridData gd_grpCntrFilter = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
        grpCntrFilter.setLayoutData(gd_grpCntrFilter);
        grpCntrFilter.setLayout(new GridLayout());
        grpCntrFilter.setText(ConfigurationFileHandler.getFullName("H063"));
        tgvCntrFilter = new TGridViewer(grpCntrFilter, SWT.BORDER | SWT.MULTI | SWT.V_SCROLL | SWT.H_SCROLL,
                "com.evratia.tos.ui.housekeeping.define.view.HkDefineDialog.CntrFilter");
        tgCntrFilter = tgvCntrFilter.getGrid();
        tgCntrFilter.setColumnScrolling(true);
        tgCntrFilter.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
        tgCntrFilter.setLinesVisible(true);
        tgCntrFilter.setHeaderVisible(true);
        // Both filter grids use the same column, content and label providers, so they show the
        // same columns; only their inputs differ.
        tgvCntrFilter.decorateTable(new HkFilterColumnProvider(tgvCntrFilter).createColumn(), new HkTableContentProvider(),
                new HkFilterLabelProvider());
        tgCntrFilter.setRowHeaderVisible(true);

        //Slot Filter
        Group grpSlotFilter = new Group(sashFilter, SWT.NONE);
        GridData gd_grpSlotFilter = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
        grpSlotFilter.setLayoutData(gd_grpSlotFilter);
        grpSlotFilter.setLayout(new GridLayout());
        grpSlotFilter.setText(ConfigurationFileHandler.getFullName("H064"));
        tgvSlotFilter = new TGridViewer(grpSlotFilter, SWT.BORDER | SWT.MULTI | SWT.V_SCROLL | SWT.H_SCROLL,
                "com.evratia.tos.ui.housekeeping.define.view.HkDefineDialog.SlotFilter");
        tgSlotFilter = tgvSlotFilter.getGrid();
        tgSlotFilter.setColumnScrolling(true);
        tgSlotFilter.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
        tgSlotFilter.setLinesVisible(true);
        tgSlotFilter.setHeaderVisible(true);
        tgvSlotFilter.decorateTable(new HkFilterColumnProvider(tgvSlotFilter).createColumn(), new HkTableContentProvider(),
                new HkFilterLabelProvider());
        tgSlotFilter.setRowHeaderVisible(true);

    }

    private void createFactorGroup(SashForm sashDetail) {

        //Factor
        Group grpFactor = new Group(sashDetail, SWT.NONE);
        GridData gd_grpFactor = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
        grpFactor.setLayoutData(gd_grpFactor);
        grpFactor.setLayout(new GridLayout());
        grpFactor.setText(ConfigurationFileHandler.getFullName("H041"));
        tgvFactor = new TGridViewer(grpFactor, SWT.BORDER | SWT.MULTI | SWT.V_SCROLL | SWT.H_SCROLL,
                "com.evratia.tos.ui.housekeeping.define.view.HkDefineDialog.Factor");
        tgFactor = tgvFactor.getGrid();
        tgFactor.setColumnScrolling(true);
        tgFactor.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
        tgFactor.setLinesVisible(true);
        tgFactor.setHeaderVisible(true);
        tgvFactor.decorateTable(new HkFactorColumnProvider(tgvFactor).createColumn(), new HkTableContentProvider(),
                new HkFactorLabelProvider());
        tgFactor.setRowHeaderVisible(true);

    }

    /**
     * Replaces each grid's input with the lists of a freshly fetched definition, so any unsaved
     * edits in the grids are dropped. The fetched definition is stored in define.
     */
    private void refresh() {
        define = this.defineManager.getDefinition(group.getEquationId());
        tgvCntrFilter.setInput(define.getCntrFilters());
        tgvSlotFilter.setInput(define.getSlotFilters());
        tgvFactor.setInput(define.getFactors());
        tgvCntrFilter.refresh();
        tgvSlotFilter.refresh();
        tgvFactor.refresh();
    }

    /**
     * Order: confirm, validate, persist, then reload. The reload is skipped when saving fails, so
     * unsaved edits are kept after an error. The parent list is refreshed because saving can
     * change the group's equation id.
     */
    private void save() {

        if (!MessageHandler.openMessageEvent("CN003"))
            return;

        if (!validateDetails())
            return;

        try {
            saveReal();
            MessageHandler.openMessage("IN003");
        } catch (Exception e) {
            log.warn(e);
            MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
            return;
        }

        refresh();
        // Reloads every group in the parent grid from the manager.
        parent.refresh();
    }

    /**
     * Only rows flagged as modified are checked, and the first failure stops the loop. Rule: a
     * factor whose weight is applied must not have weight 0. Example: a modified factor with apply
     * true and weight 0 shows WY041 and returns false; an unmodified factor with weight 0 passes.
     * No factors at all counts as valid.
     */
    private boolean validateDetails() {

        List<HkFactor> factors = (List<HkFactor>) tgvFactor.getInput();

        if (factors == null || factors.size() == 0) {
            return true;
        }

        HkFactor factor = null;
        FactorWeight factorWeight = null;

        for (Iterator<HkFactor> iter = factors.iterator(); iter.hasNext();) {
            factor = iter.next();
            if (!factor.isModified()) {
                continue;
            }

            // Assumes every modified factor carries a factor weight object.
            factorWeight = factor.getFactorWeight();

            if (factorWeight.isApply()
                    && factorWeight.getWeight() == 0) {
                MessageHandler.openMessage("WY041");
                return false;
            }
        }

        return true;
    }

    /**
     * Any exception from the manager propagates to save, which reports it and skips the reload.
     */
    private void saveReal() {

        // A new definition holds only the changed rows, not the loaded define object.
        HkDefine saveDefine = new HkDefine();

        saveDefine.setGrpId(group.getId());
        saveDefine.setEquationId(group.getEquationId());
        saveDefine.setGroup(group);

        List<HkFilter> cntrFilters = makeSaveFilters((List<HkFilter>) tgvCntrFilter.getInput());
        saveDefine.setCntrFilters(cntrFilters);

        List<HkFilter> slotFilters = makeSaveFilters((List<HkFilter>) tgvSlotFilter.getInput());
        saveDefine.setSlotFilters(slotFilters);

        List<HkFactor> factors = makeSaveFactors();
        saveDefine.setFactors(factors);

        // The manager returns the equation id to use from now on; it is written onto the shared
        // group so the following refresh loads by that id.
        String equationId = defineManager.saveHkDefine4GroupId(saveDefine);
        group.setEquationId(equationId);
    }

    /**
     * Returns null for a null or empty input, but an empty list when rows exist and none are
     * modified. Example: three rows with one modified gives a list of one, in grid order.
     */
    private List<HkFilter> makeSaveFilters(List<HkFilter> filterItems) {

        if (filterItems == null || filterItems.size() == 0) {
            return null;
        }

        HkFilter filterItem = null;
        List<HkFilter> changes = new ArrayList<HkFilter>();

        for (Iterator<HkFilter> iter = filterItems.iterator(); iter.hasNext();) {
            filterItem = iter.next();
            if (filterItem.isModified()) {
                changes.add(filterItem);
            }
        }

        return changes;
    }

    /**
     * Same filtering as makeSaveFilters, reading the factor grid's input directly: null when there
     * are no rows, otherwise the modified rows in order.
     */
    private List<HkFactor> makeSaveFactors() {

        List<HkFactor> factorItems = (List<HkFactor>) tgvFactor.getInput();

        if (factorItems == null || factorItems.size() == 0) {
            return null;
        }

        HkFactor factorItem = null;
        List<HkFactor> changes = new ArrayList<HkFactor>();

        for (Iterator<HkFactor> iter = factorItems.iterator(); iter.hasNext();) {
            factorItem = iter.next();
            if (factorItem.isModified()) {
                changes.add(factorItem);
            }
        }

        return changes;
    }

}
