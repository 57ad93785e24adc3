/*
 * Shows system restrict member entries in a grid, one row per distinct seq. search fetches rows
 * from the manager, keeps the first row for each seq, displays them and selects the top grid item.
 * Because JFace setSelection notifies listeners, that programmatic selection reaches the listener
 * given to the constructor in the same way a click does.
 */
package com.evratia.tos.ui.audit.yard.policy;

import com.evratia.tos.audit.yard.policy.AuditYardPolicyManager;
import com.evratia.tos.audit.yard.policy.AuditYardSystemRestrictMemberUo;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

public class AuditYardSysRestPolicy4GroupComposite extends Composite {

	private static final String ID = "com.evratia.tos.ui.audit.yard.policy.AuditYardSysRestPolicy4GroupComposite";

	private TGrid tGrid;
	private TGridViewer tGridViewer;
	private AuditYardPolicyManager auditYardPolicyManager;

	public AuditYardSysRestPolicy4GroupComposite(Composite parent, ISelectionChangedListener selectionChangedListener, int style, AuditYardPolicyManager auditYardPolicyManager) {

		super(parent, style);
		this.auditYardPolicyManager = auditYardPolicyManager;
		setLayout(new GridLayout(1, true));

		tGridViewer = new TGridViewer(this, SWT.V_SCROLL | SWT.H_SCROLL | SWT.BORDER, ID);
		tGrid = tGridViewer.getGrid();
		tGrid.setColumnScrolling(true);
		tGrid.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tGrid.setLinesVisible(true);
		tGrid.setHeaderVisible(true);
		// Supplies the column, content and label providers together; the label provider's index
		// switch depends on the column order set by the column provider.
		tGridViewer.decorateTable(new AuditYardSysRestPolicy4GroupColumProvider(tGridViewer).createColumn(), new AuditYardRestPolicyCommonContentProvider(), new AuditYardSysRestPolicy4GroupLabelProvider());
		tGridViewer.addSelectionChangedListener(selectionChangedListener);
		tGridViewer.refresh();
	}

	@SuppressWarnings("unchecked")
	public void search(AuditYardSystemRestrictMemberUo auditYardSystemRestrictMemberUo) {

		// Any exception is printed and swallowed, so the grid keeps whatever content it had when
		// the failure happened.
		try {
			List<AuditYardSystemRestrictMemberUo> list = auditYardPolicyManager.getAuditYardSystemRestrictMemberList(auditYardSystemRestrictMemberUo);
			List<AuditYardSystemRestrictMemberUo> sampleList = getRepresentativeMember(list);
			tGridViewer.setInput(sampleList);
			tGridViewer.refresh();
			// Selects the data of the first displayed grid item, which fires the selection
			// listener with that row.
			if (list.size() > 0) {
				tGridViewer.setSelection(new StructuredSelection(tGrid.getItem(0).getData()));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Removes duplicates by seq while keeping the first occurrence and the original order; seqs 7,
	 * 7, 9 yield the first 7 row and the 9 row. A null list is returned unchanged as null.
	 */
	private List<AuditYardSystemRestrictMemberUo> getRepresentativeMember(List<AuditYardSystemRestrictMemberUo> list) {
		if (list == null) {
			return null;
		}

		List<AuditYardSystemRestrictMemberUo> sampleList = new ArrayList<AuditYardSystemRestrictMemberUo>();

		for (AuditYardSystemRestrictMemberUo auditYardSystemRestrictMemberUo : list) {

			if (!isContain(sampleList, auditYardSystemRestrictMemberUo.getSeq())) {
				sampleList.add(auditYardSystemRestrictMemberUo);
			}
		}

		return sampleList;
	}

	private boolean isContain(List<AuditYardSystemRestrictMemberUo> sampleList, Long seq) {
		for (AuditYardSystemRestrictMemberUo auditYardSystemRestrictMemberUo : sampleList) {
			// equals compares the Long values by value rather than by reference, so boxed seqs
			// outside the small cached range still match.
			if (auditYardSystemRestrictMemberUo.getSeq().equals(seq)) {
				return true;
			}
		}
		return false;
	}
}
