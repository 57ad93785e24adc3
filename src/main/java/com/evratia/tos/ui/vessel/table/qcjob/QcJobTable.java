/*
 * Shows the QC job list for one QcLocation in a multi-select grid and ties it to the shared
 * container selection. The constructor builds the grid with the QC job column and label providers.
 * Every selection change is published to ContainerSelectionManager together with the rows
 * deselected since the previous change. refresh loads rows through the vessel handler for a given
 * QcLocation. receiveInternalEvent reads the shared selection back and finds the indices of rows
 * holding the same containers.
 */
package com.evratia.tos.ui.vessel.table.qcjob;

import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridContentProvider;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.event.listener.OpusInternalEventListener;
import com.evratia.tos.ui.container.selection.ContainerSelectionManager;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.event.selection.SelectionUtil;
import com.evratia.tos.ui.vessel.handlers.IVesselHandler;
import com.evratia.tos.vessel.model.QcLocation;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.nebula.jface.gridviewer.internal.SelectionWithFocusRow;
import org.eclipse.nebula.widgets.grid.GridItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;

public class QcJobTable implements OpusInternalEventListener {
	private IVesselHandler	vesselHandler	= OpusUIServiceFinder.getService(IVesselHandler.class);	
	
	private TGridViewer tableViewer;
	private TGrid table;
	/**
	 * Selection from the previous change; null until the first change, and used to work out which
	 * rows were deselected.
	 */
	private List<?> lastSelections; //INFO :: selection 여부 관리를 위해
	
	public QcJobTable(Composite parent, GridData layoutData) {
		tableViewer = new TGridViewer(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER, this.getClass().getName());
		table = tableViewer.getGrid();
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		table.setLayoutData(layoutData);
		
		tableViewer.setGridLineSelection();
	
		QcJobColumnProvider columnProvider = new QcJobColumnProvider(tableViewer);
		// Columns come from createColumn, whose order matches the COLUMNS ordinals that the label
		// provider relies on.
		tableViewer.decorateTable(columnProvider.createColumn(), new TGridContentProvider(), new QcJobLabelProvider(){});
		
		tableViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				SelectionWithFocusRow row = (SelectionWithFocusRow)tableViewer.getSelection();
				List selection = row.toList();
				// Deselections are computed against the previous selection before lastSelections
				// is overwritten; swapping these two lines would compare the selection with
				// itself.
				ContainerSelectionManager.putSelection(this, selection, SelectionUtil.getDeselections(lastSelections, selection)); 
				lastSelections = selection;
			}
		});
		
		tableViewer.setAutoCounting(true);
	}
	
	public TGrid getGrid() {
		return table;
	}

	public void refresh(QcLocation qcLocation) {
		// Replaces the whole grid input with the handler's job list for this location.
		List<ContainerParticular> list = vesselHandler.getQcJobList(qcLocation);
		tableViewer.setInput(list);
	}
	
	public void refresh(List<ContainerParticular> cntrList) {
		
	}

	@Override
	public void receiveInternalEvent(TEvent event) {
		// Ignores events whose source is this table.
		if(equals(event.getSource())) return;
		List<ContainerParticular> selections = ContainerSelectionManager.getSelection();
		List<Integer> selectionIndices = new ArrayList<Integer>();
		
		for(int i = 0; i < table.getItemCount(); i++) {
			GridItem item = table.getItem(i);
			// Stops at the first row whose data is not a ContainerParticular, leaving any later
			// rows unchecked.
			if(item.getData() instanceof ContainerParticular == false) return;
			ContainerParticular cntrP = (ContainerParticular) item.getData();
			// Each row is compared with every selected container through
			// ContainerSelectionManager.isEqual, stopping at the first match so a row index is
			// added at most once.
			for(ContainerParticular selection : selections) {
				if(ContainerSelectionManager.isEqual(cntrP, selection)) {
					selectionIndices.add(i);
					break;
				}
			}
		}
		int[] is = new int[selectionIndices.size()];
	}
}
