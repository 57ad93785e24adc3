/*
 * Shows stevedoring productivity statistics and lets the user generate, cancel and confirm them.
 * The condition bar (work year, month range, vessel) feeds a query whose rows fill the upper grid.
 * Selecting a row there loads quay crane statistics for that row's vessel and voyage into the
 * lower grid. The Generation and Generation Cancel buttons check the selected upper rows, ask a
 * question, send the rows to the manager, and then search again. The toolbar save action sends
 * changed rows for confirmation. Every upper search clears the lower grid, so the lower grid never
 * keeps crane data for a row from an earlier result.
 */
package com.evratia.tos.pno.report.vessel;

import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.define.code.common.CommonComboCode;
import com.evratia.tos.define.code.common.CommonComboCodeManager;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.dto.report.control.StevedorageProductivityControl;
import com.evratia.tos.dto.report.model.StevedorageProductivityDomain;
import com.evratia.tos.dto.report.model.VesselPerformanceQuayCraneStatisticsDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.util.DateTimeUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Spinner;

/**
 * An Eclipse view made of a condition group and two grids stacked in a three-column grid layout;
 * all data access goes through the stevedorageProductivityManager field.
 */
public class StevedorageProductivityView extends TerminalBaseView {

    /**
     * Used as the key of the upper grid viewer; the lower grid uses the same value with "2"
     * appended, so the two grids get distinct keys.
     */
    public static final String ID = "com.evratia.tos.pno.report.vessel.StevedorageProductivityView";

    /**
     * sptgv holds the productivity rows and drives everything else; gctgv only shows quay crane
     * rows for the row last selected in sptgv.
     */
    private TGridViewer sptgv, gctgv;
    private TGrid sptg, gctg;
    private List<Item> spcolumns, gccolumns;

    private Action searchAction;
    private Action saveAction;

    /**
     * Looked up from the application context while the view object is being built, so the context
     * has to be ready before the view is instantiated.
     */
    private StevedorageProductivityControl stevedorageProductivityManager = (StevedorageProductivityControl) ContextFactory
            .getInstance().ctx.getBean("stevedorageProductivityManager");
    /**
     * Used only to fill the vessel combo when the widget actions are set up.
     */
    private CommonComboCodeManager commonComboCodeManager = OpusServiceFinder
            .getService(CommonComboCodeManager.class);

    private Button btnGeneration;
    private Button btnGenerationCancel;
    private Spinner sprWorkYear;
    private Label lblNewLabel;
    private Label lblMonth;
    private Combo cboFromMonth;
    private Label lblTo;
    private Combo cboToMonth;
    private Label lblVessel;
    private Combo cboVessel;
    private Composite btnComposite;

    public StevedorageProductivityView() {
        // Registers for internal, refresh and MDS events, but the three handlers below have empty
        // bodies, so none of these events changes the screen.
        super(TEvent.Listener_Internal | TEvent.Listener_Refresh | TEvent.Listener_MDS);
    }

    @Override
    public void createPartControl(Composite parent) {
        super.createPartControl(parent);

        // 전체 판넬 레이아웃
        parent.setLayout(new GridLayout(3, false));

        // Condition
        // Search 영역 패널정의
        Composite fieldComposite = new Group(parent, SWT.NULL);
        // Ten columns hold the whole bar on one row: the year label and spinner, the month label
        // and combo, "~" and combo, the vessel label and combo, a spacer label, and the button
        // composite.
        fieldComposite.setLayout(new GridLayout(10, false));
        fieldComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));

        lblNewLabel = new Label(fieldComposite, SWT.NONE);
        lblNewLabel.setText("Work Year");

        sprWorkYear = new Spinner(fieldComposite, SWT.BORDER);
        sprWorkYear.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
        // The maximum is set before the minimum, and the selection is set last, so the current
        // year is accepted within the range 1900 to 9999.
        sprWorkYear.setMaximum(9999);
        sprWorkYear.setMinimum(1900);
        sprWorkYear.setSelection(Integer.parseInt(DateTimeUtil.getDateFormat(new Date(), "yyyy")));

        lblMonth = new Label(fieldComposite, SWT.NONE);
        lblMonth.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
        lblMonth.setText("Month");

        // SWT.NONE makes this combo editable, so the user can type any text, and search() sends
        // that text unchanged as the from-month.
        cboFromMonth = new Combo(fieldComposite, SWT.NONE);
        cboFromMonth.add("01", 0);
        cboFromMonth.add("02", 1);
        cboFromMonth.add("03", 2);
        cboFromMonth.add("04", 3);
        cboFromMonth.add("05", 4);
        cboFromMonth.add("06", 5);
        cboFromMonth.add("07", 6);
        cboFromMonth.add("08", 7);
        cboFromMonth.add("09", 8);
        cboFromMonth.add("10", 9);
        cboFromMonth.add("11", 10);
        cboFromMonth.add("12", 11);
        // The two-digit "MM" format matches one of the items above, so the current month shows as
        // a list entry.
        cboFromMonth.setText(DateTimeUtil.getDateFormat(new Date(), "MM"));

        lblTo = new Label(fieldComposite, SWT.NONE);
        lblTo.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
        lblTo.setText("~");

        cboToMonth = new Combo(fieldComposite, SWT.NONE);
        cboToMonth.add("01", 0);
        cboToMonth.add("02", 1);
        cboToMonth.add("03", 2);
        cboToMonth.add("04", 3);
        cboToMonth.add("05", 4);
        cboToMonth.add("06", 5);
        cboToMonth.add("07", 6);
        cboToMonth.add("08", 7);
        cboToMonth.add("09", 8);
        cboToMonth.add("10", 9);
        cboToMonth.add("11", 10);
        cboToMonth.add("12", 11);
        cboToMonth.setText(DateTimeUtil.getDateFormat(new Date(), "MM"));

        lblVessel = new Label(fieldComposite, SWT.NONE);
        lblVessel.setText("Vessel");

        cboVessel = new Combo(fieldComposite, SWT.NONE);
        // Spacer in the ninth column that pushes the button composite into the tenth, where it
        // grabs the extra width and aligns right.
        new Label(fieldComposite, SWT.NONE);

        btnComposite = new Composite(fieldComposite, SWT.NONE);
        btnComposite.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false, 1, 1));
        btnComposite.setLayout(new GridLayout(2, false));

        btnGeneration = new Button(btnComposite, SWT.NONE);
        btnGeneration.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
        btnGeneration.setText("Generation");

        btnGenerationCancel = new Button(btnComposite, SWT.NONE);
        btnGenerationCancel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
        btnGenerationCancel.setText("Generation Cancel");

        // 항만하역 생산성 테이블
        sptgv = new TGridViewer(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER,
                StevedorageProductivityView.ID);
        sptg = sptgv.getGrid();
        sptg.setColumnScrolling(true);
        // Spans all three parent columns and two rows, with a preferred height of 170 pixels; the
        // crane grid below spans one row and takes the rest of the space.
        GridData gd_sptg = new GridData(SWT.FILL, SWT.FILL, true, true, 3, 2);
        gd_sptg.heightHint = 170;
        sptg.setLayoutData(gd_sptg);

        sptg.setLinesVisible(true);
        sptg.setHeaderVisible(true);

        // The column provider creates the columns first, and decorateTable then binds those
        // columns to the content and label providers.
        spcolumns = new StevedorageProductivityColumnProvider(sptgv).createColumn();
        sptgv.decorateTable(spcolumns, new StevedorageProductivityContentProvider(),
                new StevedorageProductivityLabelProvider());
        sptgv.setSorter(new StevedorageProductivitySorter(false));

        // Quay Crane 테이블
        gctgv = new TGridViewer(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER,
                StevedorageProductivityView.ID + "2");
        gctg = gctgv.getGrid();
        gctg.setColumnScrolling(true);
        GridData gd_gctg = new GridData(SWT.FILL, SWT.FILL, true, true, 3, 1);
        gctg.setLayoutData(gd_gctg);

        gctg.setLinesVisible(true);
        gctg.setHeaderVisible(true);

        gccolumns = new QuayCraneColumnProvider(gctgv).createColumn();
        gctgv.decorateTable(gccolumns, new QuayCraneContentProvider(), new QuayCraneLabelProvider());
        gctgv.setSorter(new QuayCraneSorter(false));

        // These run after every widget above exists, because each one attaches listeners to fields
        // that createPartControl assigns.
        createWidgetsBasicAction();
        createWidgetsKeyActions();
        createGridActions();
    }

    /**
     * Widget basic actions
     */
    private void createWidgetsBasicAction() {

        // Reacts to mouse-down rather than to button selection, so the action starts when the
        // button is pressed.
        btnGenerationCancel.addMouseListener(new MouseAdapter() {

            public void mouseDown(MouseEvent e) {
                cancelGeneration();
            }
        });

        btnGeneration.addMouseListener(new MouseAdapter() {

            public void mouseDown(MouseEvent e) {
                generation();
            }
        });

        // The combo shows each code name, and the code is stored as widget data keyed by that
        // name; search() reads the combo text, not this data.
        List<CommonComboCode> vessels = commonComboCodeManager.getListCommonComboCode("VESSEL");
        for (CommonComboCode commonComboCode : vessels) {
            cboVessel.add(commonComboCode.getCodeName());
            cboVessel.setData(commonComboCode.getCodeName(), commonComboCode.getCode());
        }
    }

    /**
     * key Actions
     */
    private void createWidgetsKeyActions() {

        // Enter moves focus through year, from-month, to-month and vessel in that order; Enter in
        // the vessel combo runs the search.
        sprWorkYear.addKeyListener(new KeyAdapter() {

            public void keyPressed(KeyEvent e) {

                if (isEnterKeyCode(e.keyCode)) {
                    cboFromMonth.setFocus();
                }
            }
        });

        cboFromMonth.addKeyListener(new KeyAdapter() {

            public void keyPressed(KeyEvent e) {

                if (isEnterKeyCode(e.keyCode)) {
                    cboToMonth.setFocus();
                }
            }
        });

        cboToMonth.addKeyListener(new KeyAdapter() {

            public void keyPressed(KeyEvent e) {

                if (isEnterKeyCode(e.keyCode)) {
                    cboVessel.setFocus();
                }
            }
        });

        cboVessel.addKeyListener(new KeyAdapter() {

            public void keyPressed(KeyEvent e) {

                // Same test as isEnterKeyCode, written inline.
                if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
                    search();
                }
            }
        });

        cboVessel.addVerifyListener(new VerifyListener() {

            public void verifyText(VerifyEvent e) {

                // Upper-cases typed or pasted text before the combo accepts it, so vessel input
                // reaches the query in capitals.
                e.text = e.text.toUpperCase();
            }
        });
    }

    /**
     * Grid Actions
     */
    private void createGridActions() {

        // Ties the lower grid to the row the user picks in the upper grid.
        sptg.addSelectionListener(new SelectionAdapter() {

            public void widgetSelected(SelectionEvent e) {

                IStructuredSelection selection = getSelection();
                StevedorageProductivityUo uo = (StevedorageProductivityUo) selection.getFirstElement();
                // A click that lands on no row leaves the selection empty, so there is nothing to
                // load; the quay crane grid reloads only for the first selected row.
                if (uo == null) {
                    return;
                }
                search(uo.getVessel(), uo.getVoyage());
            }
        });
    }

    /**
     * Enter key
     */
    private boolean isEnterKeyCode(int keyCode) {
        // Treats both the main Return key and the keypad Enter as Enter.
        if (keyCode == SWT.CR || keyCode == SWT.KEYPAD_CR) {
            return true;
        } else {
            return false;
        }
    }

    /******************************************************************************
     * Component event
     ******************************************************************************/
    public void receiveInternalEvent(TEvent event) {

    }

    public void receiveMDSEvent(TEvent event) {

    }

    public void refresh(TEvent event) {

    }

    /******************************************************************************
     * Command
     ******************************************************************************/
    protected void initializeToolBar(IToolBarManager toolbarManager) {

        // The third argument is passed to TAction with the label and style; running the action
        // does the same thing as pressing Enter in the vessel combo.
        searchAction = new TAction("search", Action.AS_PUSH_BUTTON, "DOC_STV_PRD_SCH") {
            @Override
            public void run() {
                search();
            }
        };
        searchAction.setId("search");
        searchAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
        toolbarManager.add(searchAction);

        // The save button confirms edited rows; it does not run generation().
        saveAction = new TAction("save", Action.AS_PUSH_BUTTON, "DOC_STV_PRD_SAVE") {
            @Override
            public void run() {
                confirmGeneration();
            }
        };
        saveAction.setId("save");
        saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
        toolbarManager.add(saveAction);
    }

    /**
     * Search
     */
    private void search() {

        // The spinner's text is its current year as digits, sent as a string.
        String year = sprWorkYear.getText();
        String fromMonth = cboFromMonth.getText();
        String toMonth = cboToMonth.getText();
        String vessel = cboVessel.getText();

        // Keeps only the text before the first colon, trimmed: "ABC1 : Name" becomes "ABC1". Text
        // without a colon is only trimmed, and empty text stays empty.
        if (vessel != null) {
            String[] vesselText = vessel.split(":");
            vessel = vesselText[0].trim();
        }

        List<StevedorageProductivityDomain> models = stevedorageProductivityManager.findStatistics(year, fromMonth,
                toMonth, vessel);

        // An empty result shows a message but still goes on to set an empty list, so the grid is
        // cleared rather than left with old rows.
        if (models.isEmpty()) {
            MessageHandler.openMessage("WP006");
        }

        List<StevedorageProductivityUo> uos = new ArrayList<StevedorageProductivityUo>();
        for (StevedorageProductivityDomain o : models) {
            uos.add(new StevedorageProductivityUo(o));
        }

        sptgv.setInput(uos);
        // Clears the crane grid because its rows belonged to a row of the previous result.
        clearGrid(gctgv);
    }

    /**
     * Search
     */
    private void search(String vessel, String voyage) {

        // Each domain row is wrapped in a QuayCraneUo, and the lower grid's input is replaced as a
        // whole.
        List<VesselPerformanceQuayCraneStatisticsDomain> models = stevedorageProductivityManager
                .findQuayCraneStatistics(vessel, voyage);

        List<QuayCraneUo> uos = new ArrayList<QuayCraneUo>();
        for (VesselPerformanceQuayCraneStatisticsDomain o : models) {
            uos.add(new QuayCraneUo(o));
        }

        gctgv.setInput(uos);
    }

    /**
     * Generation
     */
    private void generation() {

        // The selection always comes from the upper grid, whichever button was pressed.
        IStructuredSelection selection = getSelection();
        String vessel = "";
        String voyage = "";

        if (selection.isEmpty()) {
            MessageHandler.openMessage("WN006");
            return;
        }

        // Nothing is checked or sent unless the user accepts the question.
        if (MessageHandler.openMessageEvent("QB005")) {
            List<StevedorageProductivityUo> uos = selection.toList();
            List<StevedorageProductivityDomain> models = new ArrayList<StevedorageProductivityDomain>();
            StevedorageProductivityDomain model;

            // Sized to the number of selected rows; each row that passes the checks fills the next
            // slot.
            int[] selectedIndices = new int[uos.size()];
            int index = 0;

            for (StevedorageProductivityUo uo : uos) {

                // Any failing row stops the whole run before the manager is called, so none of the
                // selected rows is generated.
                if (!isGeneration(uo)) {
                    MessageHandler.openMessage("WB032");
                    return;
                }
                model = uo.getStevedorageProductivityDomain();

                // With several rows selected, vessel and voyage end up as those of the last row;
                // the possibility and completed-container checks test each row's pair.
                vessel = model.getVessel();
                voyage = model.getVoyage();

                // 현시점에서 generation 가능한 경우 체크
                if (!stevedorageProductivityManager.isPossibleGeneration(vessel, voyage)) {
                    // 생성된 데이터가 있으면 저장할 수 없습니다.
                    MessageHandler.openMessageChange("EE013", "#val#", "Generated data");
                    return;
                }

                // Job Completed Container가 있는지 확인
                if (!stevedorageProductivityManager.isExistJobCompletedContainer(vessel, voyage)) {
                    // Job finished container가 없으면 Generation 할 수 없습니다
                    MessageHandler.openMessageChange("EE014", "#val#", "Job finished container");
                    return;
                }

                // No is treated as a 1-based row number, so No 3 becomes grid index 2, which is
                // used to reselect the same positions after the reload.
                selectedIndices[index] = model.getNo() - 1;
                index++;

                // Each row is stamped with the current user before it is sent.
                model.setUserid(UserInfoDomain.getInstance().getUserId());

                models.add(model);
            }

            // All rows that passed go to the manager in a single call.
            stevedorageProductivityManager.generation(models);
            // search() reloads the upper grid and empties the crane grid, so the crane rows must
            // be loaded after it or they would be wiped.
            search();
            search(vessel, voyage);
            sptg.setSelection(selectedIndices);
        }
    }

    /**
     * Cancel Generation
     */
    private void cancelGeneration() {
        IStructuredSelection selection = getSelection();

        if (selection.isEmpty()) {
            MessageHandler.openMessage("WN006");
            return;
        }

        // The question text is built by replacing "#val#" in message CN005 with 'Generation
        // Cancel'.
        if (MessageHandler.openMessageChangeEvent("CN005", "#val#", "'Generation Cancel'")) {
            List<StevedorageProductivityUo> uos = selection.toList();
            List<StevedorageProductivityDomain> models = new ArrayList<StevedorageProductivityDomain>();

            for (StevedorageProductivityUo uo : uos) {
                // Checks every row first, so one confirmed or empty row cancels none of them.
                if (!isGenerationCancel(uo)) {
                    MessageHandler.openMessageChange("WC118", "#val#", "Confirm data");
                    return;
                }

                models.add(uo.getStevedorageProductivityDomain());
            }

            // The configuration flag is read at the time of the call and passed with the rows.
            stevedorageProductivityManager.cancelGeneration(models, ConfigCache.getBoolean(ConfigIds.ACTIVATED_RENEWAL_BILL_OPERATOR_YN));
            search();
        }
    }

    /**
     * Confirm Generation
     */
    private void confirmGeneration() {
        // Null until the first search gives the grid an input.
        List<StevedorageProductivityUo> uos = getInputData();
        StevedorageProductivityDomain model;
        List<StevedorageProductivityDomain> modifies = new ArrayList<StevedorageProductivityDomain>();

        if (MessageHandler.openMessageEvent("QN002")) {

            // the grid has no input until the first search
            if (uos != null) {
                for (StevedorageProductivityUo uo : uos) {

                    // Only rows marked as changed that still have a vessel or voyage are sent.
                    if (uo.isChanged() && isConfirmGeneration(uo)) {
                        model = uo.getStevedorageProductivityDomain();
                        modifies.add(model);
                    }
                }
            }

            if (!modifies.isEmpty()) {
                stevedorageProductivityManager.confirmGeneration(modifies);
            } else {
                // When no row qualifies, a message is shown, and the grid is still reloaded below.
                MessageHandler.openMessage("WN006");
            }

            // This reload runs only when the question is accepted, so declining keeps unsaved
            // edits in the grid.
            search();
        }
    }

    /**
     * A row can be generated unless both vessel and voyage are empty
     */
    private boolean isGeneration(StevedorageProductivityUo uo) {

        // Only two empty strings fail. For example, vessel "" and voyage "" give false, and vessel
        // "" with voyage "001" gives true; a null value never equals "", so it counts as filled.
        if ("".equals(uo.getVessel()) && "".equals(uo.getVoyage())) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * A row can be cancelled if it is not confirmed and has a vessel or voyage
     */
    private boolean isGenerationCancel(StevedorageProductivityUo uo) {

        // Confirm "Y" always blocks the cancel. Otherwise at least one of vessel or voyage must be
        // non-empty: confirm "N" with vessel "ABC1" and voyage "" passes.
        if (!"Y".equals(uo.getConfirm()) && (!"".equals(uo.getVessel()) || !"".equals(uo.getVoyage()))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Confirmation uses the same vessel-or-voyage rule as generation.
     */
    private boolean isConfirmGeneration(StevedorageProductivityUo uo) {

        return isGeneration(uo);
    }

    /**
     * Get input
     */
    private List<StevedorageProductivityUo> getInputData() {
        // Unchecked cast of whatever list search() last set; returns null before any search.
        return (List<StevedorageProductivityUo>) sptgv.getInput();
    }

    /**
     * Get selection
     */
    private IStructuredSelection getSelection() {
        // Reads the upper grid only; the crane grid's selection is never used by the actions.
        return (IStructuredSelection) sptgv.getSelection();
    }

    /**
     * Clear
     */
    private void clearGrid(TGridViewer tgv) {
        // A null input leaves the grid with no rows.
        tgv.setInput(null);
    }

    /**
     * Reads message CN004 from the configuration file and shows it as a yes/no question on a new
     * Shell; the answer is returned as-is.
     */
    protected boolean confirmRemove() {
        MessageDomain msgDomain = new MessageDomain();

        msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("CN004");

        return MessageDialog.openQuestion(new Shell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
    }
}
