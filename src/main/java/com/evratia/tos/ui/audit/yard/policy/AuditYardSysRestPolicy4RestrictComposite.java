/*
 * Shows the member rows of a system-restriction query in one scrolling grid. The constructor
 * builds the viewer with shared column, content and label providers. Each search call then
 * replaces the grid's input with the manager's result. If the manager passed in is null, search
 * prints a stack trace and leaves the grid unchanged.
 */
package com.evratia.tos.ui.audit.yard.policy;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.audit.yard.policy.AuditYardPolicyManager;
import com.evratia.tos.audit.yard.policy.AuditYardSystemRestrictMemberUo;
import com.evratia.tos.common.service.ServiceManager;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

/**
 * Grid showing every member row returned for a system-restriction query, with no deduplication.
 */
public class AuditYardSysRestPolicy4RestrictComposite extends Composite {

	private static final String ID = "com.evratia.tos.ui.audit.yard.policy.AuditYardSysRestPolicy4RestrictComposite";
	
	private TGrid tGrid;
	private TGridViewer tGridViewer;
	private AuditYardPolicyManager auditYardPolicyManager;
	
	public AuditYardSysRestPolicy4RestrictComposite(Composite parent, int style, AuditYardPolicyManager auditYardPolicyManager) {
		
		super(parent, style);
		this.auditYardPolicyManager = auditYardPolicyManager;
		setLayout(new GridLayout(1, true));
		
		// The viewer is keyed by this class's own qualified name, held in ID.
		tGridViewer = new TGridViewer(this, SWT.V_SCROLL | SWT.H_SCROLL | SWT.BORDER, ID);
		tGrid = tGridViewer.getGrid();
		tGrid.setColumnScrolling(true);
		tGrid.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tGrid.setLinesVisible(true);
		tGrid.setHeaderVisible(true);
		
		// The label provider is given the "serviceManager" bean from the application context; the
		// columns match the regular restriction panel.
		tGridViewer.decorateTable(new AuditYardRestPolicy4RestrictColumProvider(tGridViewer).createColumn(),
				new AuditYardRestPolicyCommonContentProvider(), new AuditYardRestPolicy4RestrictLabelProvider((ServiceManager) ContextFactory.getInstance().ctx.getBean("serviceManager")));
		tGridViewer.refresh();
	}
	
	@SuppressWarnings("unchecked")
	public void search(AuditYardSystemRestrictMemberUo auditYardSystemRestrictMemberUo) {

		try {
			List<AuditYardSystemRestrictMemberUo> list = auditYardPolicyManager.getAuditYardSystemRestrictMemberList(auditYardSystemRestrictMemberUo);
			// Rows that share a seq are all kept here, unlike in the group panel, and no row is
			// selected afterward.
			tGridViewer.setInput(list);
			tGridViewer.refresh();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the viewer built in the constructor; the field is assigned nowhere else.
	 */
	public TGridViewer gettGridViewer() {
		return tGridViewer;
	}

}
