/*
 * Builds an audit view with a date-range bar on top and a sash below it, holding a grid of dwell
 * time levels and a grid of the selected level's block groups. At creation and on each toolbar
 * Search, the two DateTime widgets are turned into yyyyMMdd strings on an AuditDwellTimeLevelUo,
 * which is passed to the level composite's search. Selecting a level row triggers the shared
 * selection listener. The listener passes that row's seq and id through searchConfig to the block
 * group composite. One manager instance is looked up at creation and handed to both composites.
 */
package com.evratia.tos.ui.audit.yard.policy;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.audit.dwelltime.AuditDwellTimeLevelManager;
import com.evratia.tos.audit.dwelltime.AuditDwellTimeLevelUo;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.widget.TViewPart;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.util.DateTimeUtil;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;

/**
 * Dwell Time Level Check 를 위한 Audit 기능을 제공하는 클래스 <br>
 * AuditDwellTimeLevelView.java
 */
@SuppressWarnings("all")
public class AuditDwellTimeLevelView extends TViewPart {

    /** View ID */
    private static final String ID = "com.evratia.tos.ui.audit.yard.policy.AuditDwellTimeLevelView";

    /** 조회 툴바 */
    private Action refreshAction;

    /** from날짜 */
    private DateTime fromDate;

    /** to날짜 */
    private DateTime toDate;

    /** Dwell Time Level Composite */
    private AuditDwellTimeLevelComposite auditDwellTimeLevelComposite;

    /** Dwell Time Level Block Group Composite */
    private AuditDwellTimeLevelBlockGroupComposite auditDwellTimeLevelBlockGroupComposite;

    /** Dwell Time Level 관련 Manager 클래스 */
    private AuditDwellTimeLevelManager auditDwellTimeLevelManager;

    /**
     * {@inheritDoc} <br>
     */
    @Override
    public void createPartControl(Composite parent) {

        super.createPartControl(parent);

        // Client프레임워크 및 필요한 서비스 선언
        auditDwellTimeLevelManager = OpusServiceFinder.getService(AuditDwellTimeLevelManager.class);

        // 레이아웃 선언
        parent.setLayout(new GridLayout(2, false));

        // Dwell Time Level Composite과 Dwell Time Level Block Group Composite간 연결하기위한 이벤트 리스너
        ISelectionChangedListener selectionChangedListener = new ISelectionChangedListener() {

            /**
             * {@inheritDoc} <br>
             */
            public void selectionChanged(SelectionChangedEvent event) {
                // The cast assumes the level grid's viewer reports structured selections; any
                // other selection type would throw a ClassCastException here.
                IStructuredSelection selection = (IStructuredSelection) event.getSelection();

                // An empty selection yields a null first element, which fails instanceof, so
                // clearing the selection leaves the block group grid unchanged rather than
                // searching.
                if (selection.getFirstElement() instanceof AuditDwellTimeLevelUo) {
                    AuditDwellTimeLevelUo auditDwellTimeLevelUo = (AuditDwellTimeLevelUo) selection.getFirstElement();
                    if (auditDwellTimeLevelUo == null) {
                        searchConfig(0, 0);
                    } else {
                        // The row's seq and id become the seq and levelId arguments of
                        // searchConfig, in that order.
                        searchConfig(auditDwellTimeLevelUo.getSeq(), auditDwellTimeLevelUo.getId());
                    }
                }
            }
        };

        // Group(검색영역)
        Group group = new Group(parent, SWT.NONE);
        // The span of 2 matches the parent's two-column GridLayout, so the search bar takes the
        // whole first row.
        GridData gd_search = new GridData(SWT.FILL, SWT.FILL, false, false, 2, 1);
        // Five columns hold the From label, from date, tilde, To label and to date, keeping all
        // five on one row.
        GridLayout gl_search = new GridLayout(5, false);
        group.setLayoutData(gd_search);
        group.setLayout(gl_search);

        // 1-1. From 텍스트 라벨
        Label lb_from = new Label(group, SWT.NONE);
        lb_from.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        // The label text comes from the configuration title domain table, looked up by code.
        lb_from.setText(ConfigurationFileHandler.getInstance().getTitleDomain("E008").getShortName());

        // 1-2. From 날짜(7일이전)
        fromDate = new DateTime(group, SWT.NONE);
        fromDate.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
        // The number is read as text and sliced at 0–4, 4–6 and 6–8, so it must have exactly eight
        // digits in year, month, day order; fewer digits would make substring throw.
        String fDate = Integer.toString(DateTimeUtil.getDay(-7));
        fromDate.setData(fDate.substring(0, 4));
        // The month is reduced by one because DateTime counts months from 0.
        // getAuditDwellTimeLevelUoWithTime adds the one back when it reads the widget.
        fromDate.setDate(Integer.parseInt(fDate.substring(0, 4)), Integer.parseInt(fDate.substring(4, 6)) - 1, Integer.parseInt(fDate.substring(6, 8))); // Jan == 0

        // [~] 구분 라벨
        Label ld_tilde = new Label(group, SWT.NONE);
        ld_tilde.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
        ld_tilde.setText("~");

        // 2-1. To 텍스트 라벨
        Label lb_to = new Label(group, SWT.NONE);
        lb_to.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        lb_to.setText(ConfigurationFileHandler.getInstance().getTitleDomain("E009").getShortName());

        // 2-2. To 날짜(현재)
        toDate = new DateTime(group, SWT.NONE);
        toDate.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
        // The to date uses getDay with no offset and is sliced the same way as the from date.
        String tDate = Integer.toString(DateTimeUtil.getDay());
        toDate.setData(tDate.substring(0, 4));
        toDate.setDate(Integer.parseInt(tDate.substring(0, 4)), Integer.parseInt(tDate.substring(4, 6)) - 1, Integer.parseInt(tDate.substring(6, 8))); // Jan == 0

        // SashForm
        SashForm sashForm = new SashForm(parent, SWT.NONE);
        // In the two-column parent grid the sash takes one cell of the next row and grabs spare
        // space both horizontally and vertically.
        sashForm.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));

        // Group1 - 데이터그리드 ( Dwell Time Level Group Composite )
        Group group1 = new Group(sashForm, SWT.NONE);
        group1.setLayout(new FillLayout());
        group1.setText("Dwell Time Level");
        // The listener is given to the level composite here. At this point the block group field
        // is still null, because it is assigned only on the following lines.
        auditDwellTimeLevelComposite = new AuditDwellTimeLevelComposite(group1, selectionChangedListener, SWT.NONE,
                auditDwellTimeLevelManager);

        // Group2 - 데이터그리드 ( Dwell Time Level Block Group Composite )
        Group group2 = new Group(sashForm, SWT.NONE);
        group2.setLayout(new FillLayout());
        group2.setText("Dwell Time Level Block Group");
        auditDwellTimeLevelBlockGroupComposite = new AuditDwellTimeLevelBlockGroupComposite(group2, SWT.NONE,
                auditDwellTimeLevelManager);

        // 뷰비율 (45:25)
        sashForm.setWeights(new int[] { 45, 25 });

        // Dwell Time Level 초기 조회
        auditDwellTimeLevelComposite.search(getAuditDwellTimeLevelUoWithTime(fromDate, toDate));
    }

    /**
     * DwellTimeLevelBlockGroup 내용 검색
     */
    private void searchConfig(long seq, long levelId) {

        // The null check covers a selection event that fires before the block group composite has
        // been assigned during createPartControl.
        if (auditDwellTimeLevelBlockGroupComposite != null) {
            auditDwellTimeLevelBlockGroupComposite.search(seq, levelId);
        }
    }

    /**
     * {@inheritDoc} <br>
     */
    @Override
    public void receiveInternalEvent(TEvent event) {

    }

    /**
     * {@inheritDoc} <br>
     */
    @Override
    public void receiveMDSEvent(TEvent event) {
    }

    /**
     * 시그널에 의해 refresh시 수행항 액션 <br>
     */
    @Override
    public void refresh(TEvent event) {
    }

    /**
     * DwellTimeLevel 검색을 위한 값 셋팅 <br>
     */
    private AuditDwellTimeLevelUo getAuditDwellTimeLevelUoWithTime(DateTime fD, DateTime tD) {

        // Returns a new AuditDwellTimeLevelUo with only fromDate and toDate set. Each date is
        // built as year, then a two-digit month, then a two-digit day, read from the widgets'
        // current values.
        AuditDwellTimeLevelUo auditDwellTimeLevel = new AuditDwellTimeLevelUo();
        StringBuffer fromDateStr = new StringBuffer();
        StringBuffer toDateStr = new StringBuffer();

        fromDateStr.append(fD.getYear());
        // DateTime months run from 0, so one is added first. For example, month index 8 becomes 9
        // and is padded to "09", while index 10 becomes 11 and is appended unpadded.
        if (fD.getMonth() + 1 < 10) {
            fromDateStr.append("0" + (fD.getMonth() + 1));
        } else {
            fromDateStr.append(fD.getMonth() + 1);
        }
        // Days already start at 1, so only padding is needed: day 7 gives "07" and day 23 gives
        // "23".
        if (fD.getDay() < 10) {
            fromDateStr.append("0" + fD.getDay());
        } else {
            fromDateStr.append(fD.getDay());
        }

        // The to date follows the same steps, so both strings have the same eight-character layout
        // when the years have four digits.
        toDateStr.append(tD.getYear());
        if (tD.getMonth() + 1 < 10) {
            toDateStr.append("0" + (tD.getMonth() + 1));
        } else {
            toDateStr.append(tD.getMonth() + 1);
        }
        if (tD.getDay() < 10) {
            toDateStr.append("0" + tD.getDay());
        } else {
            toDateStr.append(tD.getDay());
        }

        // These two strings are the only criteria the level search receives from this view.
        auditDwellTimeLevel.setFromDate(fromDateStr.toString());
        auditDwellTimeLevel.setToDate(toDateStr.toString());

        return auditDwellTimeLevel;
    }

    /**
     * {@inheritDoc} <br>
     */
    @Override
    protected void initializeToolBar(IToolBarManager toolbar) {

        // The third argument is an identifier passed to TAction; its meaning is defined by
        // TAction.
        refreshAction = new TAction("Search", IAction.AS_PUSH_BUTTON, "ADT_DFN_DWL_SCH") {

            /**
             * Dwell Time Level Composite의 검색 액션 <br>
             */
            public void run() {

                // Block Group 그리드를 비우고 Dwell Time Level 재조회
                auditDwellTimeLevelBlockGroupComposite.getTGridViewer().setInput(null);
                // Clearing and redrawing the block group grid first means no rows from an earlier
                // level stay on screen. They could otherwise remain beside a level list that has
                // just been replaced.
                auditDwellTimeLevelBlockGroupComposite.getTGridViewer().refresh();
                // The dates are read again from the widgets at click time, so any range the user
                // has edited is applied.
                auditDwellTimeLevelComposite.search(getAuditDwellTimeLevelUoWithTime(fromDate, toDate));
            }
        };

        // The action is given an id, the shared search icon, and then a place on the view's
        // toolbar.
        refreshAction.setId("Search");
        refreshAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
        toolbar.add(refreshAction);
    }

}
