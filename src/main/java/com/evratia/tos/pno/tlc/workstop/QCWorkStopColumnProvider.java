/*
 * Declares the eleven columns of the QC work stop grid for the grid base class. The COLUMNS enum
 * names them, setColumnText gives each one a header, and createColumn builds each one with a width
 * and an alignment. The label provider turns a column index back into a constant through its
 * ordinal. Inserting or reordering a constant therefore means changing both methods in the same
 * way, or the texts land under the wrong headers.
 */
package com.evratia.tos.pno.tlc.workstop;

import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

/**
 * Columns of the QC work stop grid. The label provider and the sorter read a column through
 * COLUMNS.values()[columnIndex], so the columns are added in enum order.
 */
public class QCWorkStopColumnProvider extends TGridColumnProvider {

	public QCWorkStopColumnProvider(TGridViewer viewer) {
		super(viewer);
	}

	/**
	 * The ordinal of each constant is its grid column index, from QC at 0 to Remark at 10.
	 */
	public enum COLUMNS {
		QC,
		ReasonCode,
		ReasonDesc,
		Start,
		End,
		Interval,
		CreationDt,
		CreationUser,
		UpdateDt,
		UpdateUser,
		Remark
	}

	@Override
	protected void setColumnText() {
		inputColumnText(COLUMNS.QC, "QC");
		inputColumnText(COLUMNS.ReasonCode, "Reason Code");
		inputColumnText(COLUMNS.ReasonDesc, "Reason");
		inputColumnText(COLUMNS.Start, "Start");
		inputColumnText(COLUMNS.End, "End");
		inputColumnText(COLUMNS.Interval, "Interval");
		inputColumnText(COLUMNS.CreationDt, "Creation Date");
		inputColumnText(COLUMNS.CreationUser, "Creation User");
		inputColumnText(COLUMNS.UpdateDt, "Update Date");
		inputColumnText(COLUMNS.UpdateUser, "Update User");
		// The Remark column carries the header "Hatch Cover", so the work stop remark is the text
		// shown under that header.
		inputColumnText(COLUMNS.Remark, "Hatch Cover");
	}

	@Override
	protected List<Item> createColumn() {
		// Columns go into the list in the order they are created, which is the index order the
		// label provider relies on.
		List<Item> columns = new ArrayList<Item>();

		columns.add(addColumn(COLUMNS.QC, 60, SWT.CENTER));
		columns.add(addColumn(COLUMNS.ReasonCode, 80, SWT.CENTER));
		columns.add(addColumn(COLUMNS.ReasonDesc, 160, SWT.LEFT));
		columns.add(addColumn(COLUMNS.Start, 120, SWT.CENTER));
		columns.add(addColumn(COLUMNS.End, 120, SWT.CENTER));
		columns.add(addColumn(COLUMNS.Interval, 70, SWT.RIGHT));
		columns.add(addColumn(COLUMNS.CreationDt, 120, SWT.CENTER));
		columns.add(addColumn(COLUMNS.CreationUser, 90, SWT.CENTER));
		columns.add(addColumn(COLUMNS.UpdateDt, 120, SWT.CENTER));
		columns.add(addColumn(COLUMNS.UpdateUser, 90, SWT.CENTER));
		columns.add(addColumn(COLUMNS.Remark, 100, SWT.LEFT));

		return columns;
	}
}
