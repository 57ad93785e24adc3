/*
 * Builds the columns of the Vsp history grid and sets their header text. The COLUMNS enum fixes
 * both the order and the index of every column, because the private addColumn helper passes each
 * constant's ordinal as its index. VspHistoryTableLabelProvider turns a column index back into a
 * constant through COLUMNS.values(), so the two classes stay in step only through that ordinal.
 * createColumn adds the columns with a width and alignment each, and setColumnText fills headers
 * with short names looked up in the configuration's title domains.
 */
package com.evratia.tos.pno.general.inquirylist;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

/**
 * Column Provider
 * 
 */
public class VspHistoryColumnProvider extends TGridColumnProvider {

	// Column Enum 설정
	public enum COLUMNS{
		/**
		 * Declaration order is the column index: moving, inserting or removing a constant shifts
		 * every later column both here and in the label provider's switch, which reads
		 * values()[columnIndex].
		 */
		CreateUser,
		CreateUserName,
		UpdateUser,
		UpdateUserName,
		HistDateTime,
		CudType,
		Vessel,
		Voyage,
		Rotation,
		DisLoad,
		Stowage,
		PlanSeq,
		Status,
		LockPlan,
		ShiftStowage,
		PlanSTS,
		ActualSTS,
		JobQueue,
		NextVessel,
		NextVoyage,
		NextRotation,
		TwinTandem,
		TandemRow,
		ConeType,
		DummyChk,
		ManCage,
		ProgramID
	};
	
	public VspHistoryColumnProvider(TGridViewer grid) {
		super(grid);
	}
	
	/**
	 * Adds one column per COLUMNS constant in enum order, so each column's place in the returned
	 * list equals its ordinal; for example Vessel is the seventh call and has ordinal 6. The two
	 * user-name columns and ProgramID are left-aligned, and every other column is centred.
	 */
	public List<Item> createColumn() {
		List<Item> cols = new ArrayList<Item>();

		cols.add(addColumn(COLUMNS.CreateUser, 50, SWT.CENTER));
		cols.add(addColumn(COLUMNS.CreateUserName, 100, SWT.LEFT));
		cols.add(addColumn(COLUMNS.UpdateUser, 50, SWT.CENTER));
		cols.add(addColumn(COLUMNS.UpdateUserName, 100, SWT.LEFT));
		cols.add(addColumn(COLUMNS.HistDateTime, 155, SWT.CENTER));
		cols.add(addColumn(COLUMNS.CudType, 130, SWT.CENTER));
		cols.add(addColumn(COLUMNS.Vessel, 65, SWT.CENTER));
		cols.add(addColumn(COLUMNS.Voyage, 75, SWT.CENTER));
		cols.add(addColumn(COLUMNS.Rotation, 80, SWT.CENTER));
		cols.add(addColumn(COLUMNS.DisLoad, 105, SWT.CENTER));
		cols.add(addColumn(COLUMNS.Stowage, 70, SWT.CENTER));
		cols.add(addColumn(COLUMNS.PlanSeq, 70, SWT.CENTER));
		cols.add(addColumn(COLUMNS.Status, 80, SWT.CENTER));
		cols.add(addColumn(COLUMNS.LockPlan, 85, SWT.CENTER));
		cols.add(addColumn(COLUMNS.ShiftStowage, 100, SWT.CENTER));
		cols.add(addColumn(COLUMNS.PlanSTS, 65, SWT.CENTER));
		cols.add(addColumn(COLUMNS.ActualSTS, 80, SWT.CENTER));
		cols.add(addColumn(COLUMNS.JobQueue, 75, SWT.CENTER));
		cols.add(addColumn(COLUMNS.NextVessel, 85, SWT.CENTER));
		cols.add(addColumn(COLUMNS.NextVoyage, 85, SWT.CENTER));
		cols.add(addColumn(COLUMNS.NextRotation, 105, SWT.CENTER));
		cols.add(addColumn(COLUMNS.TwinTandem, 100, SWT.CENTER));
		cols.add(addColumn(COLUMNS.TandemRow, 90, SWT.CENTER));
		cols.add(addColumn(COLUMNS.ConeType, 85, SWT.CENTER));
		cols.add(addColumn(COLUMNS.DummyChk, 85, SWT.CENTER));
		cols.add(addColumn(COLUMNS.ManCage, 75, SWT.CENTER));
		cols.add(addColumn(COLUMNS.ProgramID, 80, SWT.LEFT));

		return cols;
	}
	
	/**
	 * Narrows the inherited addColumn by deriving the index from the constant's ordinal, so a
	 * caller cannot give a column an index that disagrees with the label provider.
	 */
	private TGridColumn addColumn(COLUMNS columnEnum, int columnWidth, int align)
	{
		return super.addColumn(columnEnum, columnEnum.ordinal(), columnWidth, align);
	}
	
	/**
	 * Sets each header to the short name of a title domain fetched by code from the
	 * ConfigurationFileHandler singleton, which is looked up again on every line. Vessel, Voyage,
	 * Stowage and Status get no text from this method.
	 */
	@Override
	protected void setColumnText() {
		// getShortName is called directly on each lookup result, so if getTitleDomain returns null
		// for a code, the method stops with a NullPointerException before the later headers are
		// set.
		inputColumnText(COLUMNS.CreateUser, ConfigurationFileHandler.getInstance().getTitleDomain("C126").getShortName());
		inputColumnText(COLUMNS.CreateUserName, ConfigurationFileHandler.getInstance().getTitleDomain("C127").getShortName());
		inputColumnText(COLUMNS.UpdateUser, ConfigurationFileHandler.getInstance().getTitleDomain("C128").getShortName());
		inputColumnText(COLUMNS.UpdateUserName, ConfigurationFileHandler.getInstance().getTitleDomain("C129").getShortName());
		inputColumnText(COLUMNS.HistDateTime, ConfigurationFileHandler.getInstance().getTitleDomain("C094").getShortName());
		inputColumnText(COLUMNS.CudType, ConfigurationFileHandler.getInstance().getTitleDomain("D023").getShortName());
		inputColumnText(COLUMNS.Rotation, ConfigurationFileHandler.getInstance().getTitleDomain("B046").getShortName());//Rotation
		inputColumnText(COLUMNS.DisLoad, ConfigurationFileHandler.getInstance().getTitleDomain("B027").getShortName());//DISCH/LOAD
		inputColumnText(COLUMNS.PlanSeq, ConfigurationFileHandler.getInstance().getTitleDomain("S006").getShortName());//PLAN SEQ
		inputColumnText(COLUMNS.LockPlan, ConfigurationFileHandler.getInstance().getTitleDomain("C117").getShortName());//Lock Plan
		inputColumnText(COLUMNS.ShiftStowage, ConfigurationFileHandler.getInstance().getTitleDomain("U016").getShortName());
		inputColumnText(COLUMNS.PlanSTS, ConfigurationFileHandler.getInstance().getTitleDomain("C118").getShortName());
		inputColumnText(COLUMNS.ActualSTS, ConfigurationFileHandler.getInstance().getTitleDomain("C119").getShortName());
		inputColumnText(COLUMNS.JobQueue, ConfigurationFileHandler.getInstance().getTitleDomain("C084").getShortName());
		inputColumnText(COLUMNS.NextVessel, ConfigurationFileHandler.getInstance().getTitleDomain("U003").getShortName());
		inputColumnText(COLUMNS.NextVoyage, ConfigurationFileHandler.getInstance().getTitleDomain("U004").getShortName());
		inputColumnText(COLUMNS.NextRotation, ConfigurationFileHandler.getInstance().getTitleDomain("B049").getShortName());
		inputColumnText(COLUMNS.TwinTandem, ConfigurationFileHandler.getInstance().getTitleDomain("T068").getShortName());
		inputColumnText(COLUMNS.TandemRow, ConfigurationFileHandler.getInstance().getTitleDomain("C120").getShortName());
		inputColumnText(COLUMNS.ConeType, ConfigurationFileHandler.getInstance().getTitleDomain("C121").getShortName());
		inputColumnText(COLUMNS.DummyChk, ConfigurationFileHandler.getInstance().getTitleDomain("C122").getShortName());
		inputColumnText(COLUMNS.ManCage, ConfigurationFileHandler.getInstance().getTitleDomain("C123").getShortName());
		inputColumnText(COLUMNS.ProgramID, ConfigurationFileHandler.getInstance().getTitleDomain("C124").getShortName());
	}
	
	
}
