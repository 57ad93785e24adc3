/*
 * Defines the fourteen columns of the machine activation history grid, in enum order. Each
 * column's index is the ordinal of its COLUMNS constant, so the enum's order is the column order.
 * It must match MachineActivatedTableLabelProvider, which maps an index back with
 * COLUMNS.values()[index]. createColumn adds the columns with their widths and centered text, and
 * setColumnText gives each one its header.
 */
package com.evratia.tos.pno.tlc.view;

import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class MachineActivatedColumnProvider extends TGridColumnProvider {
	/**
	 * Reordering or inserting constants shifts ordinals, which moves both the column positions and
	 * the label provider's lookups.
	 */
	public enum COLUMNS
	{
		mchHisSeq,
		mchHisMachine,
		mchHisUser,
		mchHisUserName,
		mchHisTeam,
		mchHisLogin,
		mchHisLogout,
		mchHisCompleteDateTime,
		mchHisContno,
		mchHisLocation,
		mchHisVessel,
		mchHisVoyage,
		mchHisJobType,
		mchHisQueue
		
	};
	
	public MachineActivatedColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}
	
	@Override
	public List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();
		// A width of 0 leaves the Seq. column present but not visible.
		columns.add(addColumn(COLUMNS.mchHisSeq, 0, SWT.CENTER));
		columns.add(addColumn(COLUMNS.mchHisMachine, 80, SWT.CENTER));
		columns.add(addColumn(COLUMNS.mchHisUser, 70, SWT.CENTER));
		columns.add(addColumn(COLUMNS.mchHisUserName, 90, SWT.CENTER));
		columns.add(addColumn(COLUMNS.mchHisTeam, 70, SWT.CENTER));
		columns.add(addColumn(COLUMNS.mchHisLogin, 150, SWT.CENTER));
		columns.add(addColumn(COLUMNS.mchHisLogout, 150, SWT.CENTER));
		columns.add(addColumn(COLUMNS.mchHisCompleteDateTime, 150, SWT.CENTER));
		columns.add(addColumn(COLUMNS.mchHisContno, 150, SWT.CENTER));
		columns.add(addColumn(COLUMNS.mchHisLocation, 120, SWT.CENTER));
		columns.add(addColumn(COLUMNS.mchHisVessel, 90, SWT.CENTER));
		columns.add(addColumn(COLUMNS.mchHisVoyage, 90, SWT.CENTER));
		columns.add(addColumn(COLUMNS.mchHisJobType, 70, SWT.CENTER));
		columns.add(addColumn(COLUMNS.mchHisQueue, 200, SWT.CENTER));	
		
		return columns;
	}
	
	private TGridColumn addColumn(COLUMNS columnEnum, int width,
			int alignment) {
		// Passes the ordinal as the column index, so mchHisUser becomes column 2.
		return super.addColumn(columnEnum, columnEnum.ordinal(), width, alignment);
	}
	
	/**
	 * Header texts are keyed by the same constants used when the columns were created.
	 */
	protected void setColumnText() {
		inputColumnText(COLUMNS.mchHisSeq, "Seq.");
		inputColumnText(COLUMNS.mchHisMachine, "Machine");
		inputColumnText(COLUMNS.mchHisUser, "User ID");
		inputColumnText(COLUMNS.mchHisUserName, "User Name");
		inputColumnText(COLUMNS.mchHisTeam, "Team");
		inputColumnText(COLUMNS.mchHisLogin, "Login");
		inputColumnText(COLUMNS.mchHisLogout, "Logout");
		inputColumnText(COLUMNS.mchHisCompleteDateTime, "Complete Date/Time");
		inputColumnText(COLUMNS.mchHisContno, "Cont No.");
		inputColumnText(COLUMNS.mchHisLocation, "Location");
		inputColumnText(COLUMNS.mchHisVessel, "Vessel");
		inputColumnText(COLUMNS.mchHisVoyage, "Voyage");
		inputColumnText(COLUMNS.mchHisJobType, "Job Type");
		inputColumnText(COLUMNS.mchHisQueue, "Job Queue");
	}	
}
