/*
 * Lays out the fifteen columns of the vessel rehandle job list grid and sets their titles.
 * createColumn appends the columns in COLUMN order, so each constant's ordinal equals its column
 * index. HkVRHRehandleListLabelProvider depends on that when it maps an index back through
 * values(). setColumnText then names each header, mostly with fixed English text and with
 * configuration short names for the location and message columns.
 */
package com.evratia.tos.ui.housekeeping.candidates.provider;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

/**
 * Column layout for the vessel rehandle job list (one row per block-bay-row job).
 */
public class HkVRHRehandleListColumnProvider extends TGridColumnProvider {

	/**
	 * The label provider resolves column indexes through values(), so this order must match the
	 * add order in createColumn.
	 */
	public static enum COLUMN{LOC,JOBSTATUS,QUEUEID,EMPTYSLOT,REVERSAL,REVERSALFULL,REVERSALCNT,REVERSALSTART,REVERSALEND,GATHER,GATHERCNT,GATHERSTART,GATHEREND,MSG,USERID};

	public HkVRHRehandleListColumnProvider(TGridViewer tGridViewer){
		super(tGridViewer);
	}

	@Override
	public List<Item> createColumn() {
		final List<Item> columnList = new ArrayList<Item>();
		// Alignment follows the content. Counts (empty slots, reversal count, gather count) are
		// right-aligned, flags, queue, status and dates are centred, and the message is
		// left-aligned. Reordering these calls changes the indexes, so the enum must be reordered
		// to match.
		columnList.add(addColumn(COLUMN.LOC, 120, SWT.CENTER));
		columnList.add(addColumn(COLUMN.JOBSTATUS, 80, SWT.CENTER));
		columnList.add(addColumn(COLUMN.QUEUEID, 100, SWT.CENTER));
		columnList.add(addColumn(COLUMN.EMPTYSLOT, 80, SWT.RIGHT));
		columnList.add(addColumn(COLUMN.REVERSAL, 60, SWT.CENTER));
		columnList.add(addColumn(COLUMN.REVERSALFULL, 80, SWT.CENTER));
		columnList.add(addColumn(COLUMN.REVERSALCNT, 80, SWT.RIGHT));
		columnList.add(addColumn(COLUMN.REVERSALSTART, 150, SWT.CENTER));
		columnList.add(addColumn(COLUMN.REVERSALEND, 150, SWT.CENTER));
		columnList.add(addColumn(COLUMN.GATHER, 60, SWT.CENTER));
		columnList.add(addColumn(COLUMN.GATHERCNT, 80, SWT.RIGHT));
		columnList.add(addColumn(COLUMN.GATHERSTART, 150, SWT.CENTER));
		columnList.add(addColumn(COLUMN.GATHEREND, 150, SWT.CENTER));
		columnList.add(addColumn(COLUMN.MSG, 200, SWT.LEFT));
		columnList.add(addColumn(COLUMN.USERID, 80, SWT.CENTER));
		return columnList;
	}

	@Override
	protected void setColumnText() {
		inputColumnText(COLUMN.LOC, ConfigurationFileHandler.getShortName("H004"));
		// Only the LOC and MSG titles come from ConfigurationFileHandler. The other titles stay as
		// these literals whatever the configuration file holds.
		inputColumnText(COLUMN.JOBSTATUS, "Job Status");
		inputColumnText(COLUMN.QUEUEID, "Queue");
		inputColumnText(COLUMN.EMPTYSLOT, "Empty Slots");
		inputColumnText(COLUMN.REVERSAL, "Reversal");
		inputColumnText(COLUMN.REVERSALFULL, "Full Reversal");
		inputColumnText(COLUMN.REVERSALCNT, "Reversal Count");
		inputColumnText(COLUMN.REVERSALSTART, "Reversal Start");
		inputColumnText(COLUMN.REVERSALEND, "Reversal End");
		inputColumnText(COLUMN.GATHER, "Gather");
		inputColumnText(COLUMN.GATHERCNT, "Gather Count");
		inputColumnText(COLUMN.GATHERSTART, "Gather Start");
		inputColumnText(COLUMN.GATHEREND, "Gather End");
		inputColumnText(COLUMN.MSG, ConfigurationFileHandler.getShortName("H055"));
		inputColumnText(COLUMN.USERID, "User Id");
	}
}
