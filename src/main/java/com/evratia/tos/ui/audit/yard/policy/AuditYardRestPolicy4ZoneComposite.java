/*
 * Shows the zones tied to one restriction policy group event in a bordered grid that scrolls both
 * ways and fills its parent. The constructor builds the viewer once and wires the column, content,
 * label and sorter providers before the first refresh. search then builds a query object from seq
 * and groupId and asks the shared policy manager for the matching zone rows. It makes that list
 * the viewer input, so each search replaces the rows rather than adding to them.
 */
package com.evratia.tos.ui.audit.yard.policy;

import com.evratia.tos.audit.yard.policy.AuditYardPolicyManager;
import com.evratia.tos.audit.yard.policy.AuditYardRestrictZoneUo;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

/**
 * Yard Restrict 정책 그룹에 연결된 Zone 정보를 데이터 그리드로 표현하기 위한 클래스 <br>
 */
public class AuditYardRestPolicy4ZoneComposite extends Composite {

	/**
	 * Passed to the TGridViewer constructor as this grid's identifier.
	 */
	private static final String ID = "com.evratia.tos.ui.audit.yard.policy.AuditYardRestPolicy4ZoneComposite";

	private TGrid tGrid;
	private TGridViewer tGridViewer;
	/**
	 * Supplies the zone rows for every search; set once by the constructor.
	 */
	private AuditYardPolicyManager auditYardPolicyManager;

	public AuditYardRestPolicy4ZoneComposite(Composite parent, int style, AuditYardPolicyManager auditYardPolicyManager) {

		super(parent, style);
		this.auditYardPolicyManager = auditYardPolicyManager;

		setLayout(new GridLayout(1, true));

		tGridViewer = new TGridViewer(this, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL, ID);
		tGrid = tGridViewer.getGrid();
		tGrid.setColumnScrolling(true);
		tGrid.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tGrid.setLinesVisible(true);
		tGrid.setHeaderVisible(true);

		// No input is set yet, and the common content provider turns a null input into no rows, so
		// the grid starts with only its header.
		tGridViewer.decorateTable(new AuditYardRestPolicy4ZoneColumProvider(tGridViewer).createColumn(),
				new AuditYardRestPolicyCommonContentProvider(), new AuditYardRestPolicy4ZoneLabelProvider());

		tGridViewer.setSorter(new AuditYardRestPolicyZoneSorter());

		tGridViewer.refresh();
	}

	/**
	 * Zone 데이터 그리드 검색하기 위한 메소드 <br>
	 * Seq and id together identify the group event whose zones are fetched.
	 */
	public void search(long seq, long groupId) {

		try {
			AuditYardRestrictZoneUo auditYardRestrictZoneUo = new AuditYardRestrictZoneUo();
			auditYardRestrictZoneUo.setSeq(seq);
			auditYardRestrictZoneUo.setId(groupId);

			List<AuditYardRestrictZoneUo> list = auditYardPolicyManager.getAuditYardRestrictZoneList(auditYardRestrictZoneUo);

			tGridViewer.setInput(list);
			tGridViewer.refresh();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
