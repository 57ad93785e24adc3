/*
 * Builds the twelve columns of the rehandle log container grid and their headers.
 * HkVRHLogCntrLabelProvider reads each column back by COLUMN ordinal, so a constant that is
 * inserted or moved must be matched in createColumn. createColumn sets widths and alignment: the
 * message and log id columns are left-aligned and the rest are centred. setColumnText uses
 * configuration short names for the shared headers and literal English for E.T.W., Job Kind, User
 * Id and Create Date.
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
 * Column layout for the containers of a vessel rehandle job in the rehandle log.
 */
public class HkVRHLogCntrColumnProvider extends TGridColumnProvider {

	/**
	 * The label provider resolves column indexes through values(), so this order must match the
	 * add order in createColumn.
	 */
	public static enum COLUMN{CNTRNO,CNTRPOINT,ISO,VVD,CURLOC,PLANLOC,ETW,JOBKIND,MSG,LOGID,USERID,CREDATE};

	public HkVRHLogCntrColumnProvider(TGridViewer tGridViewer){
		super(tGridViewer);
	}

	@Override
	public List<Item> createColumn() {
		final List<Item> columnList = new ArrayList<Item>();
		// Ordinals run from CNTRNO at 0 to CREDATE at 11. USERID at 10 is filled from the row's
		// create user.
		columnList.add(addColumn(COLUMN.CNTRNO, 100, SWT.CENTER));
		columnList.add(addColumn(COLUMN.CNTRPOINT, 60, SWT.CENTER));
		columnList.add(addColumn(COLUMN.ISO, 60, SWT.CENTER));
		columnList.add(addColumn(COLUMN.VVD, 100, SWT.CENTER));
		columnList.add(addColumn(COLUMN.CURLOC, 120, SWT.CENTER));
		columnList.add(addColumn(COLUMN.PLANLOC, 120, SWT.CENTER));
		columnList.add(addColumn(COLUMN.ETW, 150, SWT.CENTER));
		columnList.add(addColumn(COLUMN.JOBKIND, 80, SWT.CENTER));
		columnList.add(addColumn(COLUMN.MSG, 200, SWT.LEFT));
		columnList.add(addColumn(COLUMN.LOGID, 200, SWT.LEFT));
		columnList.add(addColumn(COLUMN.USERID, 80, SWT.CENTER));
		columnList.add(addColumn(COLUMN.CREDATE, 150, SWT.CENTER));
		return columnList;
	}

	@Override
	protected void setColumnText() {
		// These codes match the ones the candidate grids use for the same data, so the container
		// number, location, VVD and ISO headers read the same across grids.
		inputColumnText(COLUMN.CNTRNO, ConfigurationFileHandler.getShortName("C001"));
		inputColumnText(COLUMN.CNTRPOINT, ConfigurationFileHandler.getShortName("C002"));
		inputColumnText(COLUMN.ISO, ConfigurationFileHandler.getShortName("H009"));
		inputColumnText(COLUMN.VVD, ConfigurationFileHandler.getShortName("H006"));
		inputColumnText(COLUMN.CURLOC, ConfigurationFileHandler.getShortName("H004"));
		inputColumnText(COLUMN.PLANLOC, ConfigurationFileHandler.getShortName("H005"));
		inputColumnText(COLUMN.ETW, "E.T.W.");
		inputColumnText(COLUMN.JOBKIND, "Job Kind");
		inputColumnText(COLUMN.MSG, ConfigurationFileHandler.getShortName("H055"));
		inputColumnText(COLUMN.LOGID, ConfigurationFileHandler.getShortName("H077"));
		inputColumnText(COLUMN.USERID, "User Id");
		inputColumnText(COLUMN.CREDATE, "Create Date");
	}
}
