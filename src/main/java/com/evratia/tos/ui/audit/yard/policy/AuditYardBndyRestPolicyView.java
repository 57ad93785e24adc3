/*
 * Builds an audit view for yard boundary restrict policies: a date-range bar above a horizontal
 * sash that holds a restrict group grid and a restrict member grid. The two DateTime widgets are
 * turned into yyyyMMdd strings on an AuditYardRestrictGroupUo, which drives the group composite's
 * search at creation and on each toolbar Search. That search selects the first returned group when
 * any are found. Selection changes in the group grid reach the shared listener, which passes the
 * group's seq and id through searchConfig to the member composite. One AuditYardPolicyManager
 * instance, looked up at creation, serves both composites.
 */
package com.evratia.tos.ui.audit.yard.policy;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.audit.yard.policy.AuditYardPolicyManager;
import com.evratia.tos.audit.yard.policy.AuditYardRestrictGroupUo;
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
 * Yard Boundary Restrict Policy 점검을 위한 Audit 기능을 제공하는 클래스 <br>
 */
@SuppressWarnings("all")
public class AuditYardBndyRestPolicyView extends TViewPart {

    /** View ID */
    private static final String ID = "com.evratia.tos.ui.audit.yard.policy.AuditYardBndyRestPolicyView";

    /** Refresh action */
    private Action refreshAction;

    /** From date */
    private DateTime fromDate;

    /** To date */
    private DateTime toDate;

    /** AuditYardBndy Restrict Policy Group Composite */
    private AuditYardBndyRestPolicy4GroupComposite auditYardBndyRestPolicy4GroupComposite;

    /** AuditYardBndy Restrict Policy Restrict Composite */
    private AuditYardBndyRestPolicy4RestrictComposite auditYardBndyRestPolicy4RestrictComposite;

    /** Audit Yard Policy 관련 Manager 클래스 */
    private AuditYardPolicyManager auditYardPolicyManager;

    /**
     * {@inheritDoc} <br>
     */
    @Override
    public void createPartControl(Composite parent) {

        super.createPartControl(parent);

        // Client프레임워크 및 필요한 서비스 선언
        auditYardPolicyManager = OpusServiceFinder.getService(AuditYardPolicyManager.class);

        // 레이아웃 선언
        parent.setLayout(new GridLayout(1, false));

        // Restrict Group Composite과 Restrict Member Composite간 연결하기위한 이벤트 리스너
        ISelectionChangedListener selectionChangedListener = new ISelectionChangedListener() {

            /**
             * {@inheritDoc} <br>
             */
            public void selectionChanged(SelectionChangedEvent event) {

                // The cast assumes the group viewer reports structured selections; any other
                // selection type would throw a ClassCastException.
                IStructuredSelection selection = (IStructuredSelection) event.getSelection();
                // An empty selection gives a null first element and fails this test, so the member
                // grid is left as it was.
                if (selection.getFirstElement() instanceof AuditYardRestrictGroupUo) {
                    AuditYardRestrictGroupUo auditYardRestrictGroupUo = (AuditYardRestrictGroupUo) selection.getFirstElement();
                    if (auditYardRestrictGroupUo == null) {
                        searchConfig(0, 0);
                    } else {
                        // The group's seq and id are sent to the member composite, which wraps
                        // them in an AuditYardRestrictMemberUo for its query.
                        searchConfig(auditYardRestrictGroupUo.getSeq(), auditYardRestrictGroupUo.getId());
                    }
                }
            }
        };

        // Group(검색영역)
        Group searchGroup = new Group(parent, SWT.NONE);
        // Five columns keep the From label, from date, tilde, To label and to date on one row.
        GridLayout gd_search = new GridLayout(5, false);
        // The search group gets no layout data, so the one-column parent layout sizes it to its
        // contents instead of stretching it.
        searchGroup.setLayout(gd_search);

        // 1-1. From 텍스트 라벨
        Label lb_from = new Label(searchGroup, SWT.NONE);
        lb_from.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        lb_from.setText(ConfigurationFileHandler.getInstance().getTitleDomain("E008").getShortName());

        // 1-2. From 날짜(7일이전)
        fromDate = new DateTime(searchGroup, SWT.NONE);
        fromDate.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
        // The result is treated as eight digits in year, month, day order; a shorter number would
        // make the substring calls throw.
        String fDate = Integer.toString(DateTimeUtil.getDay(-7));
        fromDate.setData(fDate.substring(0, 4));
        // One is subtracted because DateTime months start at 0;
        // getAuditYardRestrictGroupUoWithTime adds it back when reading.
        fromDate.setDate(Integer.parseInt(fDate.substring(0, 4)), Integer.parseInt(fDate.substring(4, 6)) - 1, Integer.parseInt(fDate.substring(6, 8))); // Jan == 0

        // [~] 구분 라벨
        Label ld_tilde = new Label(searchGroup, SWT.NONE);
        ld_tilde.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
        ld_tilde.setText("~");

        // 2-1. To 텍스트 라벨
        Label lb_to = new Label(searchGroup, SWT.NONE);
        lb_to.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        lb_to.setText(ConfigurationFileHandler.getInstance().getTitleDomain("E009").getShortName());

        // 2-2. To 날짜(현재)
        toDate = new DateTime(searchGroup, SWT.NONE);
        toDate.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
        // The to date starts from getDay with no offset and is sliced the same way as the from
        // date.
        String tDate = Integer.toString(DateTimeUtil.getDay());
        toDate.setData(tDate.substring(0, 4));
        toDate.setDate(Integer.parseInt(tDate.substring(0, 4)), Integer.parseInt(tDate.substring(4, 6)) - 1, Integer.parseInt(tDate.substring(6, 8))); // Jan == 0

        // SashForm
        SashForm sashForm = new SashForm(parent, SWT.HORIZONTAL);
        // The sash fills the parent's single column and takes all remaining height below the
        // search bar.
        sashForm.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));

        // Group1 - 데이터그리드 ( Restrict Group Composite )
        Group grpBoundary = new Group(sashForm, SWT.NONE);
        grpBoundary.setLayout(new FillLayout());
        // The group composite receives the listener. Its search later selects the first row, which
        // triggers loading that group's members.
        auditYardBndyRestPolicy4GroupComposite = new AuditYardBndyRestPolicy4GroupComposite(grpBoundary,
                selectionChangedListener, SWT.NONE, auditYardPolicyManager);

        // Group2 - 데이터그리드 ( Restrict Member Composite )

        Group grpRestrict = new Group(sashForm, SWT.NONE);
        grpRestrict.setLayout(new FillLayout());
        // The member composite is created after the group composite, so until this assignment the
        // member field is null.
        auditYardBndyRestPolicy4RestrictComposite = new AuditYardBndyRestPolicy4RestrictComposite(grpRestrict, SWT.NONE,
                auditYardPolicyManager);

        // 뷰비율 (45:25)
        sashForm.setWeights(new int[] { 45, 25 });

        // Restrict Group 초기 조회
        auditYardBndyRestPolicy4GroupComposite.search(getAuditYardRestrictGroupUoWithTime(fromDate, toDate));
    }

    /**
     * Returns a new AuditYardRestrictGroupUo with only the from and to date strings set, each
     * built from the widget's current year, month and day.
     */
    private AuditYardRestrictGroupUo getAuditYardRestrictGroupUoWithTime(DateTime fD, DateTime tD) {

        AuditYardRestrictGroupUo auditYardRestrictGroupUo = new AuditYardRestrictGroupUo();
        StringBuffer fromDateStr = new StringBuffer();
        StringBuffer toDateStr = new StringBuffer();

        fromDateStr.append(fD.getYear());
        // One is added to the 0-based month and values below 10 get a leading zero. For example,
        // month index 3 gives "04" and index 11 gives "12".
        if (fD.getMonth() + 1 < 10) {
            fromDateStr.append("0" + (fD.getMonth() + 1));
        } else {
            fromDateStr.append(fD.getMonth() + 1);
        }
        // Days already start at 1 and only need padding, so day 9 gives "09".
        if (fD.getDay() < 10) {
            fromDateStr.append("0" + fD.getDay());
        } else {
            fromDateStr.append(fD.getDay());
        }

        // The to date is built the same way, giving two strings with the same layout for the group
        // query.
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

        // These two strings are the only criteria the group search receives from this view.
        auditYardRestrictGroupUo.setFromDate(fromDateStr.toString());
        auditYardRestrictGroupUo.setToDate(toDateStr.toString());

        return auditYardRestrictGroupUo;
    }

    /**
     * Restriction dataGrid 내용 검색
     */
    protected void searchConfig(long seq, long groupId) {

        // Guards against a selection event arriving while createPartControl is still building the
        // view and the member composite is not yet assigned.
        if (auditYardBndyRestPolicy4RestrictComposite != null) {
            auditYardBndyRestPolicy4RestrictComposite.search(seq, groupId);
        }
    }

    /**
     * {@inheritDoc} <br>
     */
    public void receiveInternalEvent(TEvent event) {
    }

    /**
     * {@inheritDoc} <br>
     */
    public void receiveMDSEvent(TEvent event) {
    }

    /**
     * 시그널에 의해 refresh시 수행항 액션
     * 안함.
     */
    public void refresh(TEvent event) {
    }

    /**
     * {@inheritDoc} <br>
     */
    @Override
    protected void initializeToolBar(IToolBarManager toolbar) {

        // The third argument is an identifier passed to TAction; its meaning is defined by
        // TAction.
        refreshAction = new TAction("Search", IAction.AS_PUSH_BUTTON, "ADT_YBR_SCH") {

            public void run() {

                // The member grid is cleared first. If the new search returns no groups, nothing
                // is selected and the grid stays empty instead of showing the previous group's
                // members.
                auditYardBndyRestPolicy4RestrictComposite.gettGridViewer().setInput(null);
                auditYardBndyRestPolicy4RestrictComposite.gettGridViewer().refresh();

                // The dates are read from the widgets at click time, so an edited range is
                // applied. A non-empty result selects its first group and refills the member grid.
                auditYardBndyRestPolicy4GroupComposite.search(getAuditYardRestrictGroupUoWithTime(fromDate, toDate));
            }
        };

        // The action gets an id and the shared search icon, then is added to the view's toolbar.
        refreshAction.setId("Search");
        refreshAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
        toolbar.add(refreshAction);

    }

}
