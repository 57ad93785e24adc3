/*
 * Builds a bordered, scrollable grid of restriction group audit rows and fills it on request
 * through the policy manager. The constructor sets up columns, content, labels and sorting, then
 * adds the caller's listener. search replaces the rows and then selects the first row as
 * displayed; the listener reacts to that selection event.
 */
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
 * Yard Restrict 정책(Work Area Group 영향권)의 그룹정보를 데이터 그리드로 표현하기 위한 클래스 <br>
 * Selecting a group row drives the zone and restriction grids through the given listener.
 */
public class AuditYardRestPolicy4GroupComposite extends Composite {

	/**
	 * Identifier passed to TGridViewer for this grid.
	 */
	private static final String ID = "com.evratia.tos.ui.audit.yard.policy.AuditYardRestPolicy4GroupComposite";

	private TGrid tGrid;
	private TGridViewer tGridViewer;
	private AuditYardPolicyManager auditYardPolicyManager;

	public AuditYardRestPolicy4GroupComposite(Composite parent, ISelectionChangedListener selectionChangedListener, int style,
			AuditYardPolicyManager auditYardPolicyManager) {

		super(parent, style);
		this.auditYardPolicyManager = auditYardPolicyManager;

		setLayout(new GridLayout(1, true));

		tGridViewer = new TGridViewer(this, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL, ID);
		tGrid = tGridViewer.getGrid();
		tGrid.setColumnScrolling(true);
		tGrid.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tGrid.setLinesVisible(true);
		tGrid.setHeaderVisible(true);

		// Columns are created before the providers are attached, and the content provider is the
		// common one shared with the other policy grids.
		tGridViewer.decorateTable(new AuditYardRestPolicy4GroupColumProvider(tGridViewer).createColumn(),
				new AuditYardRestPolicyCommonContentProvider(), new AuditYardRestPolicy4GroupLabelProvider());

		tGridViewer.setSorter(new AuditYardRestPolicySorter());

		tGridViewer.addSelectionChangedListener(selectionChangedListener);

		tGridViewer.refresh();
	}

	/**
	 * 조건에 맞는 Restrict 그룹을 조회해 데이터그리드에 세팅하는 메소드 <br>
	 * The first row is selected when the list is not empty, which loads its zones and restrictions.
	 */
	public void search(AuditYardRestrictGroupUo auditYardRestrictGroupUo) {

		try {
			List<AuditYardRestrictGroupUo> list = auditYardPolicyManager.getAuditYardRestrictGroupList(auditYardRestrictGroupUo);

			tGridViewer.setInput(list);
			tGridViewer.refresh();

			if (list.size() > 0) {
				// Item 0 is the first row after sorting, which need not be list.get(0);
				// setSelection fires the selection-changed event.
				tGridViewer.setSelection(new StructuredSelection(tGrid.getItem(0).getData()));
			}
		} catch (Exception e) {
			// Failures are printed and swallowed; if the fetch throws, setInput is skipped and the
			// previous rows stay.
			e.printStackTrace();
		}
	}
}
