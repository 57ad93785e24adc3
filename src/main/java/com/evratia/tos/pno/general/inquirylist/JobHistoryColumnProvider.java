/*
 * Declares the seven columns of the job history grid, which createColumn builds in enum order with
 * fixed widths and alignments. The situation description column is the widest, at 200.
 * JobHistoryTableLabelProvider reads column indexes back as ordinals of COLUMNS.
 */
package com.evratia.tos.pno.general.inquirylist;

import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class JobHistoryColumnProvider extends TGridColumnProvider {

	public enum COLUMNS {
		
		Seq,
		Job_Code,
		CSituation,
		Date_Time,
		Location,
		Machine,
		User,
		;
	}// columns
	
	
	public JobHistoryColumnProvider(TGridViewer parent) {
		super(parent);
	}


	@Override
	public List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();
		
		columns.add(addColumn(COLUMNS.Seq, 40, SWT.CENTER));
		columns.add(addColumn(COLUMNS.Job_Code, 80, SWT.CENTER));
		columns.add(addColumn(COLUMNS.CSituation, 200, SWT.LEFT));
		columns.add(addColumn(COLUMNS.Date_Time, 130, SWT.CENTER));
		columns.add(addColumn(COLUMNS.Location, 90, SWT.CENTER));
		columns.add(addColumn(COLUMNS.Machine, 80, SWT.CENTER));
		columns.add(addColumn(COLUMNS.User, 100, SWT.CENTER));
		
		return columns;
	}

	
	/**
	 * The ordinal becomes the column index, so Seq is column 0 and User is column 6.
	 */
	private TGridColumn addColumn(COLUMNS columnEnum, int width, int style) {
		return super.addColumn(columnEnum, columnEnum.ordinal(), width, style);
	}
	

	@Override
	protected void setColumnText() {

		// Only Job_Code and Date_Time get captions here, and the Job_Code caption holds a line
		// break between its two words.
		inputColumnText(COLUMNS.Job_Code, "Job\nCode");
		inputColumnText(COLUMNS.Date_Time, "Date / TIme");
	}

}
