/*
 * Shows a resizable dialog with a grid of the containers passed in, one row per container. The
 * columns come from ShiftPlanColumnProvider for the given vessel, and the cell text, colours and
 * icons come from ShiftPlanLabelProvider. The grid is built in createDialogArea, so the
 * constructor's list and vessel are what it shows. After the dialog closes, getCntrs returns the
 * part of that same list that has a target location.
 */
package com.evratia.tos.ui.vessel.stowage.dialogs;

import com.evratia.opus.cvp.model.Vessel;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.container.utils.PlanItem;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridContentProvider;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.widget.TDialog;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.nebula.widgets.grid.GridItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;

public class ShiftPlanDialog extends TDialog {
	
	private TGrid table;
	private Vessel vessel;
	/**
	 * The same list is the grid input and the source that getCntrs filters; the field holds the
	 * caller's reference.
	 */
	private List<ContainerParticular>cntrs;
	
	public ShiftPlanDialog(List<ContainerParticular> cntrs, Vessel vessel) {
		// Parents the dialog on the active shell, so it must be built on the UI thread, where
		// Display.getCurrent is not null.
		super(Display.getCurrent().getActiveShell());
		setShellStyle(SWT.TITLE | SWT.RESIZE);
		this.cntrs = cntrs;
		this.vessel = vessel;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		
		parent.setToolTipText("Shift Plan");
		getShell().setText("Shift Plan");
		
		Composite container = (Composite) super.createDialogArea(parent);
		container.setLayout(new GridLayout(1, false));
		
		TGridViewer tableViewer = new TGridViewer(container, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL, 
				this.getClass().getName());
		
		table = tableViewer.getGrid();
		
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		gridData.minimumHeight = 120;
		table.setLayoutData(gridData);
		
	    table.setLinesVisible(true);
		table.setHeaderVisible(true);
		
		// keep the plan item's checked flag in sync with the grid row
		table.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                GridItem item = (GridItem)e.item;
                if(item == null || item.getData() == null) return;
                if(item.getData() instanceof PlanItem){
                    ((PlanItem)item.getData()).setChecked(item.getChecked());
                }
            }
        });
		
		tableViewer.setGridCellSelection();
		
		// Columns are created before the input is set. The label provider maps column indexes onto
		// the same COLUMNS enum by ordinal, so column order and enum order must stay aligned.
		tableViewer.decorateTable(new ShiftPlanColumnProvider(tableViewer,vessel).createColumn(), 
				new TGridContentProvider(), 
				new ShiftPlanLabelProvider() {});
		
		tableViewer.setAutoCounting(true);
		tableViewer.setInput(this.cntrs);
		
		return container;
	}

	public void receiveInternalEvent(TEvent event) {}
	
	public void receiveMDSEvent(TEvent tEvent) {}

	public void refresh(TEvent tEvent) {}
	
	// only containers that already have a target location
	public List<ContainerParticular> getCntrs() {
		List<ContainerParticular>output = new ArrayList<>();
		for(ContainerParticular cntr : cntrs){
			// The getter chain assumes every container has a job and a target location object, and
			// only the name may be blank. Rows with a blank name are the ones the label provider
			// tints red in the Location_To cell.
			if(!NullChecker.isNullOrEmpty(cntr.getJob().getToLoc().getName()))
				output.add(cntr);
		}
		return output;
	}
}
