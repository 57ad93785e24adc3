/*
 * Builds an SWT panel for vessel rehandle housekeeping with a search bar (a date range and a
 * vessel/voyage combo) above a vertical split that holds a candidate grid and a detail grid.
 * refresh checks the search inputs and builds an HkVRHSearchItem. It then asks the HkVRHSelector
 * service for candidate vessels and loads them into the candidate grid. Clicking a candidate row
 * loads that vessel's rehandle jobs from HkJobRhndManager into the detail grid as HkVRHJobRhndUo
 * rows; clicking the RUN cell of a runnable row calls run instead, which starts the job, re-runs
 * the search and opens a result dialog. The combo writes the shared voyDom field, and run uses the
 * selector stored by the last refresh, so a search must come before a run.
 */
package com.evratia.tos.ui.housekeeping.candidates.view;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.widget.VvdCombo;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.yard.control.YardMapControl;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.ui.commons.CommonProgressBar;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.housekeeping.candidates.HkVRHJobRhndUo;
import com.evratia.tos.ui.housekeeping.candidates.HousekeepingTableContentProvider;
import com.evratia.tos.ui.housekeeping.candidates.provider.HkVRHColumnProvider;
import com.evratia.tos.ui.housekeeping.candidates.provider.HkVRHLabelProvider;
import com.evratia.tos.ui.housekeeping.candidates.provider.HkVRHRehandleListColumnProvider;
import com.evratia.tos.ui.housekeeping.candidates.provider.HkVRHRehandleListLabelProvider;
import com.evratia.tos.yard.housekeeping.job.rhnd.HkJobRhnd;
import com.evratia.tos.yard.housekeeping.job.rhnd.HkJobRhndManager;
import com.evratia.tos.yard.housekeeping.job.vrh.HkVRHChoice;
import com.evratia.tos.yard.housekeeping.job.vrh.HkVRHSearchItem;
import com.evratia.tos.yard.housekeeping.job.vrh.HkVRHSelector;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * A single-column GridLayout stacks the search group above the sash that holds both grids.
 */
public class HkVRHComposite extends Composite {

    /**
     * Passed as the third argument to both TGridViewer instances built below.
     */
    public static final String ID = "com.evratia.tos.ui.housekeeping.candidates.view.HkVRHComposite";

    private VvdCombo vvdCombo;
    private DateTime fromDate;
    private DateTime toDate;
    private TGridViewer tgvCandidate;
    private TGrid tgCandidate;
    private TGridViewer tgvDetail;
    private TGrid tgDetail;
    /**
     * Field initializers run after the Composite super constructor, so getDisplay() already has a
     * display here. run opens this bar; run and the candidate viewer's inputChanged override close
     * it.
     */
    private CommonProgressBar searchProgress = new CommonProgressBar(getDisplay());
    /**
     * Assigned on every refresh; run calls it without a lookup of its own, so run depends on an
     * earlier refresh.
     */
    private HkVRHSelector vrhSelector;
    /**
     * Looked up in refreshRehandleListDetail before the loop that calls createHkVRHJobRhndUo,
     * which reads it.
     */
    private YardMapControl yardMapControl;
    /**
     * Set only by the combo's vvdChange callback; while it stays null, refresh sends no vessel or
     * voyage and checkSearchItem relies on the dates alone.
     */
    public VoyageDomain voyDom = null;

    /**
     * Constructor for HkVRHComposite
     * @param parent Composite
     * @param style int
     */
    public HkVRHComposite(Composite parent, int style) {
        super(parent, style);

        GridLayout layout = new GridLayout(1, false);
        setLayout(layout);
        // Called after setLayout, so every child created inside gets its GridData from this
        // one-column layout.
        createPartControl(this, style);
    }

    /**
     * Getter for TGrid tgCandidate
     * @return tgCandidate TGrid
     */
    public TGrid getTgCandidate() {
        return tgCandidate;
    }


    /**
     * Creates the controls and their layout.
     * @param parent	the parent Composite
     */
    private void createPartControl(Composite parent, int style) {
        // The search group is created first, so it sits in the top row above the sash.
        createPartSearch(parent);

        // The SashForm takes the remaining space (grab true in both directions); the candidate
        // grid becomes its upper pane and the detail group its lower pane, in creation order.
        SashForm sashGroup = new SashForm(this, SWT.VERTICAL);
        sashGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

        createCandidateTable(sashGroup);
        createCandidateDetailTable(sashGroup);

        // Controls Listener add
        createControlListener();
    }

    /**
     * 가장 상단에 Search 항목들을 만든다.
     * @param parent 부모 Composite
     */
    private void createPartSearch(Composite parent) {
        // The six grid columns match the six controls added in order: date label, from date,
        // tilde, to date, vessel label and combo.
        Group grpSearch = new Group(parent, 1);
        GridData gd_grpSearch = new GridData(SWT.LEFT, SWT.FILL, false, false, 1, 1);
        // Keeps the search strip at a fixed height of 50 pixels instead of letting it grow with
        // the sash below.
        gd_grpSearch.heightHint = 50;
        grpSearch.setLayoutData(gd_grpSearch);
        grpSearch.setLayout(new GridLayout(6, false));

        Label dateLabel = new Label(grpSearch, SWT.RIGHT);
        dateLabel.setText(ConfigurationFileHandler.getFullName("B002"));
        // The label is held at a width hint of 200 pixels and does not grab extra space, so the
        // date pickers follow right after it.
        GridDataFactory.swtDefaults().align(SWT.FILL, SWT.CENTER).grab(false, false).hint(200, SWT.DEFAULT)
                .applyTo(dateLabel);

        // Only toDate gets an explicit default below.
        fromDate = new DateTime(grpSearch, SWT.NONE);
        Label lblTilde = new Label(grpSearch, SWT.NONE);
        lblTilde.setText(" ~ ");
        GridDataFactory.swtDefaults().align(SWT.CENTER, SWT.CENTER).grab(false, false).applyTo(lblTilde);
        toDate = new DateTime(grpSearch, SWT.NONE);

        /* Default Date Set */
        String strToDt = Integer.toString(DateTimeUtil.getDay(7));
        // DateTimeUtil.getDay(7) is read as a yyyyMMdd number, so characters 0-3 are the year, 4-5
        // the month and 6-7 the day; fromDate keeps the DateTime's initial value.
        // SWT DateTime months are zero-based, so the parsed month is reduced by one (e.g.
        // "20240315" gives setMonth(2)).
        toDate.setDate(Integer.parseInt(strToDt.substring(0, 4)), Integer.parseInt(strToDt.substring(4, 6)) - 1, Integer.parseInt(strToDt.substring(6, 8)));

        Label lblVsl = new Label(grpSearch, SWT.RIGHT);
        lblVsl.setText(ConfigurationFileHandler.getFullName("H014"));
        GridDataFactory.swtDefaults().align(SWT.FILL, SWT.CENTER).grab(false, false).hint(150, SWT.DEFAULT)
                .applyTo(lblVsl);

        // The anonymous subclass overrides vvdChange so each combo selection is copied into
        // voyDom, where refresh and checkSearchItem read it.
        vvdCombo = new VvdCombo(grpSearch, SWT.LEFT, VvdCombo.Layout.Horizontal, 60, 60, false) {
        	
            @Override
            public void vvdChange(VoyageDomain voyageDomain, VesselCodeDomain vesselCode) {
                HkVRHComposite.this.voyDom = voyageDomain;
            }
        };
        
        // Starts with no vessel chosen, so the first search is limited only by dates.
        vvdCombo.clearSelection();
    }

    /**
     * Candidate 테이블을 만든다.
     * @param parent
     */
    private void createCandidateTable(Composite parent) {
        // The inputChanged override closes the progress bar each time new input is set. The
        // refresh inside run sets input, which ends the bar without a separate call. The
        // isDisposed check keeps close from being called on a disposed bar.
        tgvCandidate = new TGridViewer(parent,
                SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION | SWT.BORDER, ID) {
            public void inputChanged(Object input, Object oldInput) {
                super.inputChanged(input, oldInput);

                if (!searchProgress.isDisposed())
                    searchProgress.close();
            }
        };
        tgCandidate = tgvCandidate.getGrid();
        tgCandidate.setColumnScrolling(true);
        tgCandidate.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
        tgCandidate.setLinesVisible(true);
        tgCandidate.setHeaderVisible(true);
        // Columns come from HkVRHColumnProvider, whose COLUMN enum ordinal is also used to spot
        // RUN-cell clicks in the mouse listener.
        tgvCandidate.decorateTable(
                new HkVRHColumnProvider(tgvCandidate).createColumn(),
                new HousekeepingTableContentProvider(), 
                new HkVRHLabelProvider());
        tgCandidate.setRowHeaderVisible(true);
    }

    /**
     * Candidate 상세정보 테이블을 만든다.
     * @param parent
     */
    private void createCandidateDetailTable(Composite parent) {
        // The detail grid is wrapped in a titled Group, so the group and not the grid becomes the
        // lower pane of the sash.
        Group grpDetail = new Group(parent, SWT.NONE);
        GridData gd_grpDetail = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
        grpDetail.setLayoutData(gd_grpDetail);
        grpDetail.setLayout(new GridLayout());
        grpDetail.setText("Vessel Rehandle Housekeeping Detail");

        tgvDetail = new TGridViewer(grpDetail,
                SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION | SWT.BORDER, ID);
        tgDetail = tgvDetail.getGrid();
        tgDetail.setColumnScrolling(true);
        tgDetail.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
        tgDetail.setLinesVisible(true);
        tgDetail.setHeaderVisible(true);
        // Rehandle-list providers define the detail columns that show the HkVRHJobRhndUo rows
        // built in refreshRehandleListDetail.
        tgvDetail.decorateTable(
                new HkVRHRehandleListColumnProvider(tgvDetail).createColumn(),
                new HousekeepingTableContentProvider(), 
                new HkVRHRehandleListLabelProvider());
        tgDetail.setRowHeaderVisible(true);
    }

    /**
     * Control Listener를 추가한다.
     */
    private void createControlListener() {
        tgCandidate.addMouseListener(new MouseAdapter() {
            @SuppressWarnings("unchecked")
            public void mouseDown(MouseEvent e) {
                // A press that leaves no row selected does nothing, so the index lookups below
                // never receive -1.
                if (tgCandidate.getSelectionIndex() < 0)
                    return;

                // Selection row 값을 알아낸다.
                List<HkVRHChoice> items = (List<HkVRHChoice>) tgvCandidate.getInput();
                // The grid's selection index is used directly as an index into the input list,
                // which assumes the rows appear in list order.
                HkVRHChoice item = items.get(tgCandidate.getSelectionIndex());
                // mouse의 x,y 값을 알아낸다.
                Point pt = new Point(e.x, e.y);
                // getCell returns null when the press falls outside a data cell (for example, an
                // empty area), so nothing happens.
                if (tgvCandidate.getCell(pt) == null)
                    return;
                Integer colIdx = tgvCandidate.getCell(pt).getColumnIndex();

                // run starts only when the row's runnable flag is exactly "Y" and the RUN column
                // was pressed; any other cell, or a RUN cell on a non-runnable row, reloads the
                // detail grid for that row.
                if ("Y".equals(item.getRunnable())
                        && colIdx.intValue() == HkVRHColumnProvider.COLUMN.RUN.ordinal()) {
                    run();
                } else {
                    refreshRehandleListDetail();
                }
            }
        });

        tgDetail.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseDoubleClick(MouseEvent e) {
                // The guard checks the detail grid's selection, which openLogDialogView reads.
                if (tgDetail.getSelectionIndex() < 0)
                    return;

                openLogDialogView();
            }
        });
    }

    /**
     * run process를 검색한다.
     * @param selectIdx
     */
    public void refresh(int selectIdx) {
        // Stops without touching either grid when the inputs fail validation, so the old results
        // stay visible.
        if (!checkSearchItem())
            return;

        // Both grids are cleared before the query, so an empty result leaves them blank behind the
        // message.
        tgCandidate.clearAll(true);
        tgDetail.clearAll(true);

        HkVRHSearchItem searchItem = new HkVRHSearchItem();

        // Vessel and voyage are sent only when a combo selection exists; dates are always sent.
        if (voyDom != null) {
            searchItem.setVessel(voyDom.getVessel());
            searchItem.setVoyage(voyDom.getVoyage());
        }

        // Dates go to the search item in the yyyyMMdd form built by getDateTimeText.
        searchItem.setFmDate(getDateTimeText(fromDate));
        searchItem.setToDate(getDateTimeText(toDate));

        try {
            // The looked-up selector is kept in the field so that run can reuse it.
            vrhSelector = OpusServiceFinder.getService(HkVRHSelector.class, "HkVRHSelector");

            @SuppressWarnings("unchecked")
            List<HkVRHChoice> choices = vrhSelector.getCandidateVessels(searchItem);

            // A null or empty result shows message IC005 and returns, leaving both grids cleared.
            if (choices == null || choices.isEmpty()) {
                MessageHandler.openMessage("IC005"); // 메시지 처리 부분.
                return;
            }

            tgvCandidate.setInput(choices);

            // The row count is set to the list size before refresh so the grid shows one row per
            // choice.
            tgCandidate.setItemCount(choices.size());
            tgvCandidate.refresh();

            // A negative index leaves no row selected and skips the detail load. When run passes
            // the current selection, for example 2, row 2 is selected again and its detail grid is
            // reloaded.
            tgCandidate.setSelection(selectIdx);

            if (selectIdx > -1)
                refreshRehandleListDetail();
        } catch (Exception e) {
            // Exceptions from the lookup or query are only printed; no message reaches the user.
            e.printStackTrace();
        }
    }

    /**
     * 지정된 HkVRHChoice를 Prcoess 실행한다.
     */
    public void run() {
        // Selection Row 값 얻어 오기.
        @SuppressWarnings("unchecked")
        List<HkVRHChoice> items = (List<HkVRHChoice>) tgvCandidate.getInput();
        // Reads the selected candidate the same way as the mouse listener, so a row must be
        // selected; the mouse path ensures this.
        HkVRHChoice item = items.get(tgCandidate.getSelectionIndex());

        HkVRHSearchItem searchItem = new HkVRHSearchItem();
        searchItem.setVessel(item.getVessel());
        searchItem.setVoyage(item.getVoyage());
        // The running user's id comes from the UserInfoDomain singleton and is sent with the
        // vessel and voyage.
        searchItem.setUserId(UserInfoDomain.getInstance().getUserId());

        // ProgressBar Open
        Shell shell = Display.getDefault().getActiveShell();
        // The bar starts at 0 and jumps to 70 once the selector returns; no step sets a higher
        // value.
        searchProgress.open();
        searchProgress.setSelection(0);

        try {
            HkVRHChoice choice = vrhSelector.run(searchItem);

            searchProgress.setSelection(70);

            // On failure the bar is closed and the content of the choice's message is shown as an
            // INFO message, with no refresh and no dialog.
            if (!choice.isSuccess()) {
                searchProgress.close();
                MessageHandler.openMessage("INFO", choice.getMessage().getMessageContent(), "INFO");
                return;
            }

            // The search is re-run with the current selection before the result dialog opens.
            // Setting the new input also closes the progress bar through inputChanged. The dialog
            // gets this composite as its third argument.
            refresh(tgCandidate.getSelectionIndex());

            HkVRHCandidateListDialogView dialogView = new HkVRHCandidateListDialogView(shell, choice, this);
            dialogView.open();

            searchProgress.close();
        } catch (Exception e) {
            // Any exception from run, refresh or the dialog closes the bar, prints the trace and
            // shows the exception message as an ERROR message.
            searchProgress.close();
            e.printStackTrace();
            MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
        }
    }

    /**
     * VRHRehandleListDialogView를 오픈한다.
     */
    private void openRehandleListDialogView() {
        // Row Column 선택 값 얻어 오기.
        @SuppressWarnings("unchecked")
        List<HkVRHChoice> items = (List<HkVRHChoice>) tgvCandidate.getInput();
        HkVRHChoice item = items.get(tgCandidate.getSelectionIndex());

        HkVRHRehandleListDialogView dialogView = new HkVRHRehandleListDialogView(Display.getDefault()
                .getActiveShell(), item.getVessel(), item.getVoyage());
        dialogView.open();
    }

    /**
     * VRHLogDialogView를 오픈한다.
     */
    private void openLogDialogView() {
        // selection row 얻어 오기.
        @SuppressWarnings("unchecked")
        List<HkVRHJobRhndUo> items = (List<HkVRHJobRhndUo>) tgvDetail.getInput();
        // Indexes the detail input list with the detail grid's selection; the double-click guard
        // ensures that index is not negative.
        HkVRHJobRhndUo item = items.get(tgDetail.getSelectionIndex());

        // Only the job's id is passed to the log dialog.
        HkVRHLogDialogView dialogView = new HkVRHLogDialogView(Display.getDefault().getActiveShell(), item.getId());
        dialogView.open();
    }

    /**
     * 상세 Rehandle List를 새로 조회한다.
     */
    @SuppressWarnings("unchecked")
    private void refreshRehandleListDetail() {
        List<HkVRHChoice> items = (List<HkVRHChoice>) tgvCandidate.getInput();
        // Returns early if the list holds a null entry at the selected index.
        HkVRHChoice item = items.get(tgCandidate.getSelectionIndex());

        if (item == null)
            return;

        // The yard map service is fetched on every detail load because createHkVRHJobRhndUo uses
        // it to resolve each job's location.
        yardMapControl = OpusServiceFinder.getService(YardMapControl.class, "YardMapControl");

        HkJobRhnd searchJobRhnd = new HkJobRhnd();

        searchJobRhnd.setVessel(item.getVessel());
        searchJobRhnd.setVoyage(item.getVoyage());

        HkJobRhndManager rhndManager = OpusServiceFinder.getService(HkJobRhndManager.class,
                "HkJobRhndManager");

        // Jobs are matched only on the selected candidate's vessel and voyage.
        List<HkJobRhnd> jobRhnds = rhndManager.getJobRehandles4Vvd(searchJobRhnd);

        // An empty job list clears the detail grid before returning.
        if (jobRhnds == null || jobRhnds.isEmpty()) {
            tgvDetail.setInput(new ArrayList<HkVRHJobRhndUo>());
            tgvDetail.refresh();
            return;
        }

        // Starts with capacity 1 and grows as rows are added; rows that convert to null are left
        // out, so the grid can show fewer rows than the number of jobs returned.
        List<HkVRHJobRhndUo> jobRhndUos = new ArrayList<HkVRHJobRhndUo>(1);

        HkVRHJobRhndUo jobRhndUo = null;

        for (HkJobRhnd jobRhnd : jobRhnds) {
            jobRhndUo = createHkVRHJobRhndUo(jobRhnd);

            if (jobRhndUo == null)
                continue;

            jobRhndUos.add(jobRhndUo);
        }

        tgvDetail.setInput(jobRhndUos);
        tgvDetail.refresh();
    }

    /**
     * 입력 data check하여 필수 정보가 누락된 경우 False를 return한다.
     * @return boolean
     */
    private boolean checkSearchItem() {
        // Both dates come back in the fixed-width yyyyMMdd form, so the string comparison below
        // orders them like dates.
        String fmDateStr = getDateTimeText(fromDate);
        String toDateStr = getDateTimeText(toDate);

        if (voyDom == null && NullChecker.isNullOrEmpty(fmDateStr) && NullChecker.isNullOrEmpty(toDateStr)) {
            MessageHandler.openMessageChange("WY032", "#val#", "one search item at least.");
            return false;
        }

        // For example, from "20240301" and to "20240215" differ first at the sixth character, '3'
        // > '2', so compareTo is positive and warning WB020 is shown.
        if (fmDateStr.compareTo(toDateStr) > 0) {
            MessageHandler.openMessage("WB020");
            return false;
        }

        return true;
    }

    /**
     * SimpleDateFormat
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

    /**
     * 지정된 HkJobRhnd를 HkVRHJobRhndUo로 변환한다.
     * @param jobRhnd HkJobRhnd
     * @return HkVRHJobRhndUo
     */
    private HkVRHJobRhndUo createHkVRHJobRhndUo(HkJobRhnd jobRhnd) {
        // Turns one job into a display row: null counts become "0", null start and end times
        // become "", other times are formatted as yyyy/MM/dd HH:mm:ss, and boolean flags become
        // "Y" or "N".
        HkVRHJobRhndUo jobRhndUo = new HkVRHJobRhndUo();

        // The location is resolved from the job's block, bay and row through the yard map.
        String location = yardMapControl.getYardMap().getLocation(jobRhnd.getBlock(), jobRhnd.getBay(),
                jobRhnd.getRow(), "0", "2210");

        // A null or empty location gives null, and the caller skips the job. A location is shown
        // without its last dash-separated part, so "A1-05-03" would display as "A1-05".
        if (NullChecker.isNullOrEmpty(location))
            return null;

        // Status codes map as P to Processing, C to Complete and E to Error; any other code, null
        // included, stays Ready.
        String jobStatus = "Ready"; // JOB Status

        if ("P".equals(jobRhnd.getJobStatus())) {
            jobStatus = "Processing";
        } else if ("C".equals(jobRhnd.getJobStatus())) {
            jobStatus = "Complete";
        } else if ("E".equals(jobRhnd.getJobStatus())) {
            jobStatus = "Error";
        }

        // ID
        jobRhndUo.setId(jobRhnd.getId());
        // LOCATION
        jobRhndUo.setLoc(location.substring(0, location.lastIndexOf("-")));
        // JOB STATUS
        jobRhndUo.setJobStatus(jobStatus);
        // QUE ID
        jobRhndUo.setQueueId(jobRhnd.getQueueId());
        // EMPTY SLOT COUNT
        jobRhndUo.setEmptySlotCnt(Integer.toString(jobRhnd.getEmptySlotCount() == null ? 0 : jobRhnd
                .getEmptySlotCount().intValue()));
        // REVERSAL FLAG
        jobRhndUo.setReversalFlag(jobRhnd.isReversalFlag() ? "Y" : "N");
        // REVERSAL FULL FLAG
        jobRhndUo.setReversalFullFlag(jobRhnd.isFullyReversal() ? "Y" : "N");
        // REVERSAL COUNT
        jobRhndUo.setReversalCnt(Integer.toString(jobRhnd.getReversalCount() == null ? 0 : jobRhnd.getReversalCount()
                .intValue()));

        // REVERSAL START DATE
        jobRhndUo.setReversalStartDate(jobRhnd.getReversalStartTime() == null ? "" : dateFormat.format(
                jobRhnd.getReversalStartTime()));

        // REVERSAL END DATE
        jobRhndUo.setReversalEndDate(jobRhnd.getReversalEndTime() == null ? "" : dateFormat
                .format(jobRhnd.getReversalEndTime()));

        // GATHER FLAG
        jobRhndUo.setGatherFlag(jobRhnd.isGatherFlag() ? "Y" : "N");
        // GATHER COUNT
        jobRhndUo
                .setGatherCnt(Integer.toString(jobRhnd.getGatheringCount() == null ? 0 : jobRhnd.getGatheringCount()
                        .intValue()));
        // GATHER START DATE
        jobRhndUo.setGatherStartDate(jobRhnd.getGatherStartTime() == null ? "" : dateFormat.format(
                jobRhnd.getGatherStartTime()));
        // GATHER END DATE
        jobRhndUo.setGatherEndDate(jobRhnd.getGatherEndTime() == null ? "" : dateFormat
                .format(jobRhnd.getGatherEndTime()));

        // The message and the creator's user id are copied into the row unchanged.
        jobRhndUo.setMessage(jobRhnd.getMessage());
        jobRhndUo.setUserId(jobRhnd.getCreateUserId());

        return jobRhndUo;
    }

    /**
     * 지정된 Date의 YYYYMMDD 형식을 return한다
     * @param date DateTime
     * @return yyyyMMdd
     */
    private String getDateTimeText(DateTime date) {
        // The year is appended unpadded and the zero-based SWT month is raised by one; year 2024,
        // month 2 and day 5 give "20240305".
        StringBuffer sbDttm = new StringBuffer();
        sbDttm.append(date.getYear());
        sbDttm.append(getElementDateTime(date.getMonth() + 1));
        sbDttm.append(getElementDateTime(date.getDay()));
        return sbDttm.toString();
    }

    /**
     * int Type의 Date 값이 원자리 일때 0을 append하여 return한다.
     * @param value int
     * @return String
     */
    private String getElementDateTime(int value) {
        // Pads single digits to two characters: 3 gives "03" and 12 stays "12".
        return (value < 10) ? ("0" + value) : ("" + value);
    }
}
