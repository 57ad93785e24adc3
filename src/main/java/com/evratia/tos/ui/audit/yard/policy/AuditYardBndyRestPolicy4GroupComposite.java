package com.evratia.tos.ui.audit.yard.policy;

import com.evratia.tos.audit.yard.policy.AuditYardPolicyManager;
import com.evratia.tos.audit.yard.policy.AuditYardRestrictGroupUo;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.List;

import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

/**
 * Yard Boundary Restrict 정책의 그룹정보를 데이터 그리드로 표현하기 위한 클래스 <br>
 * AuditYardBndyRestPolicy4GroupComposite.java
 */
@SuppressWarnings("all")
public class AuditYardBndyRestPolicy4GroupComposite extends Composite {

    /** 이 클래스의 클래스 ID */
    private static final String ID = "com.evratia.tos.ui.audit.yard.policy.AuidtYardRestPolicy4GroupComposite";

    /** TGrid */
    private TGrid tGrid;

    /** TGridViewer */
    private TGridViewer tGridViewer;

    /** Audit Yard Policy 관련 Manager 클래스 */
    private AuditYardPolicyManager auditYardPolicyManager;

    /**
     * Policy 그룹 데이터그리드의 생성자 <br>
     * @param parent
     * @param selectionChangedListener
     * @param style
     * @param auditYardPolicyManager
     */
    public AuditYardBndyRestPolicy4GroupComposite(Composite parent, ISelectionChangedListener selectionChangedListener, int style,
            AuditYardPolicyManager auditYardPolicyManager) {

        // The manager is kept for later calls to search.
        super(parent, style);
        this.auditYardPolicyManager = auditYardPolicyManager;

        // 레이아웃 선언
        setLayout(new GridLayout(1, true));

        // 그룹 데이터그리드 구성, 세팅, 연결
        tGridViewer = new TGridViewer(this, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL, ID);
        tGrid = tGridViewer.getGrid();
        tGrid.setColumnScrolling(true);
        tGrid.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
        tGrid.setLinesVisible(true);
        tGrid.setHeaderVisible(true);

        // The column, content and label providers must all be set before the first refresh draws
        // the grid.
        tGridViewer.decorateTable(new AuditYardRestPolicy4GroupColumProvider(tGridViewer).createColumn(),
                new AuditYardRestPolicyCommonContentProvider(), new AuditYardRestPolicy4GroupLabelProvider());

        tGridViewer.setSorter(new AuditYardRestPolicySorter());

        // The view's listener is attached here, so selecting a group row drives the member grid.
        tGridViewer.addSelectionChangedListener(selectionChangedListener);

        // 초기값 그려주고
        tGridViewer.refresh();
    }

    /**
     * 조건에 맞는 Restrict 그룹을 조회해 데이터그리드에 세팅하는 메소드 <br>
     */
    public void search(AuditYardRestrictGroupUo auditYardRestrictGroupUo) {

        List<AuditYardRestrictGroupUo> list;

        try {

            // 그룹 목록 조회
            list = auditYardPolicyManager.getAuditYardBoundaryRestrictGroupList(auditYardRestrictGroupUo);

            // Input data
            tGridViewer.setInput(list);
            tGridViewer.refresh();

            // The first row is selected only when the list is not empty; this fires the listener,
            // which loads that group's members.
            if (list.size() > 0) {
                // Focus
                tGridViewer.setSelection(new StructuredSelection(tGrid.getItem(0).getData()));
            }

        } catch (Exception e) {
            // A failed lookup is only logged, so the grid keeps whatever it showed before.
            e.printStackTrace();
        }
    }

}
