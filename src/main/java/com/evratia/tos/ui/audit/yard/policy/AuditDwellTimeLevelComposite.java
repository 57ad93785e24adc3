/*
 * Lists dwell-time level audit records in a sortable grid and reports the selected row to a
 * listener supplied by the caller. search fetches the records matching a filter through the
 * manager, replaces the viewer input and selects the first row.
 */
package com.evratia.tos.ui.audit.yard.policy;

import com.evratia.tos.audit.dwelltime.AuditDwellTimeLevelManager;
import com.evratia.tos.audit.dwelltime.AuditDwellTimeLevelUo;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.List;

import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

public class AuditDwellTimeLevelComposite extends Composite{
	
	private static final String ID = "com.evratia.tos.ui.audit.yard.policy.AuditDwellTimeLevelComposite";
	
	private TGrid tGrid;
	private TGridViewer tGridViewer;
	
	private AuditDwellTimeLevelManager auditDwellTimeLevelManager;

	public AuditDwellTimeLevelComposite(Composite parent, ISelectionChangedListener selectionChangedListener, int style, AuditDwellTimeLevelManager auditDwellTimeLevelManager) {
		super(parent, style);
		
		this.auditDwellTimeLevelManager = auditDwellTimeLevelManager;
		
		setLayout(new GridLayout(1, true));

		tGridViewer = new TGridViewer(this, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL, ID);
		tGrid = tGridViewer.getGrid();
		tGrid.setColumnScrolling(true);
		tGrid.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tGrid.setLinesVisible(true);
		tGrid.setHeaderVisible(true);
		
		tGridViewer.decorateTable(new AuditDwellTimeLevelColumProvider(tGridViewer).createColumn(), 
							  new AuditYardRestPolicyCommonContentProvider(), 
							  new AuditDwellTimeLevelLabelProvider());
		// Sorting follows the column index held by AuditDwellTimeLevelSorter, so the grid order
		// can differ from the manager's list order.
		tGridViewer.setSorter(new AuditDwellTimeLevelSorter());
		tGridViewer.addSelectionChangedListener(selectionChangedListener);
		
		
		tGridViewer.refresh();
	}


	public void search(AuditDwellTimeLevelUo auditDwellTimeLevel){
		try{
			List<AuditDwellTimeLevelUo> list = auditDwellTimeLevelManager.getAuditDwellTimeLevelList(auditDwellTimeLevel);
			
			tGridViewer.setInput(list);
			tGridViewer.refresh();
			
			if(list.size() > 0){
				// Taking item 0 from the grid rather than list.get(0) selects the top row as
				// sorted. Setting the selection notifies the listener given to the constructor, so
				// the first record is reported without a click.
				tGridViewer.setSelection(new StructuredSelection(tGrid.getItem(0).getData()));
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
}
