/*
 * Shows the restriction members of one group audit event in a bordered, scrollable grid. The
 * constructor builds the columns, attaches the common content provider and a label provider that
 * resolves service names, and leaves the grid empty. search, given a sequence and a group id,
 * replaces the rows. No sorter or selection listener is set up here.
 */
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
 * Yard Restrict 정책의 멤버(Restriction) 정보를 데이터 그리드로 표현하기 위한 클래스 <br>
 */
public class AuditYardRestPolicy4RestrictComposite extends Composite {

	private static final String ID = "com.evratia.tos.ui.audit.yard.policy.AuditYardRestPolicy4RestrictComposite";

	private TGrid tGrid;
	private TGridViewer tGridViewer;
	private AuditYardPolicyManager auditYardPolicyManager;

	public AuditYardRestPolicy4RestrictComposite(Composite parent, int style, AuditYardPolicyManager auditYardPolicyManager) {

		super(parent, style);
		this.auditYardPolicyManager = auditYardPolicyManager;

		setLayout(new GridLayout(1, true));

		tGridViewer = new TGridViewer(this, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL, ID);
		tGrid = tGridViewer.getGrid();
		tGrid.setColumnScrolling(true);
		tGrid.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tGrid.setLinesVisible(true);
		tGrid.setHeaderVisible(true);

		// The service manager is taken from the application context as the bean named
		// serviceManager, and the label provider reads its service names only once, so services
		// added later show by id.
		tGridViewer.decorateTable(new AuditYardRestPolicy4RestrictColumProvider(tGridViewer).createColumn(),
				new AuditYardRestPolicyCommonContentProvider(), new AuditYardRestPolicy4RestrictLabelProvider(
						(ServiceManager) ContextFactory.getInstance().ctx.getBean("serviceManager")));

		tGridViewer.refresh();
	}

	/**
	 * Restriction Member 데이터 그리드 검색하기 위한 메소드 <br>
	 * Seq and id together identify the group event whose members are fetched.
	 */
	public void search(long seq, long groupId) {

		try {
			// A new filter object carries only seq and id; its other fields keep their defaults.
			AuditYardRestrictMemberUo auditYardRestrictMemberUo = new AuditYardRestrictMemberUo();
			auditYardRestrictMemberUo.setSeq(seq);
			auditYardRestrictMemberUo.setId(groupId);

			List<AuditYardRestrictMemberUo> list = auditYardPolicyManager.getAuditYardRestrictMemberList(auditYardRestrictMemberUo);

			tGridViewer.setInput(list);
			tGridViewer.refresh();
		} catch (Exception e) {
			// On failure the error is printed and the grid keeps its previous rows, because
			// setInput is never reached.
			e.printStackTrace();
		}
	}
}
