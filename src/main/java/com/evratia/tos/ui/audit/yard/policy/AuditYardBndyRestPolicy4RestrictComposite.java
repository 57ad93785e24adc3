package com.evratia.tos.ui.audit.yard.policy;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.audit.yard.policy.AuditYardPolicyManager;
import com.evratia.tos.audit.yard.policy.AuditYardRestrictMemberUo;
import com.evratia.tos.common.service.ServiceManager;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

/**
 * Yard Boundary Restrict 정책의 멤버정보를 데이터 그리드로 표현하기 위한 클래스 <br>
 * AuditYardBndyRestPolicy4RestrictComposite.java
 */
@SuppressWarnings("all")
public class AuditYardBndyRestPolicy4RestrictComposite extends Composite {

    /** 이 클래스 id */
    private static final String ID = "com.evratia.tos.ui.audit.yard.policy.AuditYardBndyRestPolicy4RestrictComposite";

    /** TGrid */
    private TGrid tGrid;

    /** TGridViewer */
    private TGridViewer tGridViewer;

    /** Audit Yard Policy 관련 Manager 클래스 */
    private AuditYardPolicyManager auditYardPolicyManager;

    /**
     * restriction Member 데이터그리드의 생성자 <br>
     * @param parent
     * @param style
     * @param auditYardPolicyManager
     */
    public AuditYardBndyRestPolicy4RestrictComposite(Composite parent, int style, AuditYardPolicyManager auditYardPolicyManager) {

        super(parent, style);

        // The manager is stored for member lookups in search.
        this.auditYardPolicyManager = auditYardPolicyManager;

        // 레이아웃 선언
        setLayout(new GridLayout(1, true));

        // 그룹 데이터 그리드 구성, 세팅, 연결
        tGridViewer = new TGridViewer(this, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL, ID);
        tGrid = tGridViewer.getGrid();
        tGrid.setColumnScrolling(true);
        tGrid.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
        tGrid.setLinesVisible(true);
        tGrid.setHeaderVisible(true);

        // The label provider receives the serviceManager bean, which is taken from the application
        // context when the grid is built.
        tGridViewer.decorateTable(new AuditYardRestPolicy4RestrictColumProvider(tGridViewer).createColumn(),
                new AuditYardRestPolicyCommonContentProvider(), new AuditYardRestPolicy4RestrictLabelProvider(
                        (ServiceManager) ContextFactory.getInstance().ctx.getBean("serviceManager")));

        tGridViewer.refresh();
    }

    /**
     * Restriction Member 데이터 그리드 검색하기 위한 메소드 <br>
     */
    public void search(long seq, long groupId) {

        List<AuditYardRestrictMemberUo> list;

        try {

            // 데이터를 가져오고
            AuditYardRestrictMemberUo auditYardRestrictMemberUo = new AuditYardRestrictMemberUo();
            // Seq and id together identify the group whose members are fetched, and
            // searchConfig(0, 0) passes both as zero.
            auditYardRestrictMemberUo.setSeq(seq);
            auditYardRestrictMemberUo.setId(groupId);

            list = auditYardPolicyManager.getAuditYardBoundaryRestrictMemberList(auditYardRestrictMemberUo);

            // 데이터 그리드에 실어주고
            tGridViewer.setInput(list); //InputData
            // The refresh is needed even after setInput so the grid is redrawn.
            tGridViewer.refresh();//무조건 리프레쉬

        } catch (Exception e) {
            // On failure the error is only printed and the grid keeps its old rows.
            e.printStackTrace();
        }
    }

    /**
     * 뷰를 위해 멤버에 대한 데이터 그리드 리턴 <br>
     * @return TGridViewer
     */
    public TGridViewer gettGridViewer() {
        // The view uses this to clear the member grid before a new search.
        return tGridViewer;
    }

}
