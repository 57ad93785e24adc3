/*
 * Defines the columns of the crane working list grid, giving their order, widths and alignment in
 * createColumn and their captions in setColumnText. Only the leading check column is built with
 * editing support. Several captions come from configuration titles looked up by code, the others
 * are fixed text. The enum order is the column order, so createColumn adds its columns in that
 * same order.
 */
package com.evratia.tos.pno.tlc.view;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class CraneWorkingListColumnProvider extends TGridColumnProvider {

	// TABLE COLUMN EnuM
	public enum COLUMNS {
		/**
		 * Ordinal order matches the order in which createColumn adds the columns.
		 */
		Check, Crane, VesselName, Vessel, Voyage, Rotation, Status, EquipStatus, BMoves, BLift, AvgProd, CraneEtc
	}
	
	public CraneWorkingListColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}

	
	@Override
	public List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();		
		
		// Only this column is given editing support; every other column uses the plain addColumn.
		columns.add(addColumnEdit(COLUMNS.Check, 30, SWT.CENTER));
		columns.add(addColumn(COLUMNS.Crane, 80, SWT.CENTER));
		columns.add(addColumn(COLUMNS.VesselName, 150, SWT.LEFT));
		// Vessel and Voyage are added with zero width, so they take no space in the grid.
		columns.add(addColumn(COLUMNS.Vessel, 0, SWT.CENTER));
		columns.add(addColumn(COLUMNS.Voyage, 0, SWT.CENTER));
		columns.add(addColumn(COLUMNS.Rotation, 80, SWT.CENTER));
		columns.add(addColumn(COLUMNS.Status, 70, SWT.CENTER));		
		columns.add(addColumn(COLUMNS.EquipStatus, 60, SWT.CENTER));
		// Count and productivity columns are right aligned, and the text columns are centred or
		// left aligned.
		columns.add(addColumn(COLUMNS.BMoves, 80, SWT.RIGHT));
		columns.add(addColumn(COLUMNS.BLift, 80, SWT.RIGHT));
		columns.add(addColumn(COLUMNS.AvgProd, 80, SWT.RIGHT));
		columns.add(addColumn(COLUMNS.CraneEtc, 120, SWT.CENTER));
		
		return columns;
	}
	
	
	/**
	 * Builds the editing support for the provider's own viewer and this column's enum constant,
	 * then adds the column through the base class overload.
	 */
	private TGridColumn addColumnEdit(COLUMNS columnEnum, int width, int alignment) {
		return super.addColumn(columnEnum, width, alignment,new CraneWorkingListTableEditingSupport(getTGridViewer(), columnEnum));
	}

	

	@Override
	protected void setColumnText() {
		// The check column gets a blank caption.
		inputColumnText(COLUMNS.Check, "  ");
		// Configured captions use the title domain's full name for some columns and its short name
		// for others, such as Rotation and BMoves.
		inputColumnText(COLUMNS.Crane,
				ConfigurationFileHandler.getInstance().getTitleDomain("T137").getFullName());
		inputColumnText(COLUMNS.VesselName, "Vessel Name");
		inputColumnText(COLUMNS.Vessel,
				ConfigurationFileHandler.getInstance().getTitleDomain("S001").getFullName());
		inputColumnText(COLUMNS.Voyage,
				ConfigurationFileHandler.getInstance().getTitleDomain("S002").getFullName());
		inputColumnText(COLUMNS.Rotation,
				ConfigurationFileHandler.getInstance().getTitleDomain("B046").getShortName());
		inputColumnText(COLUMNS.Status, "Act");
		inputColumnText(COLUMNS.EquipStatus, 
				ConfigurationFileHandler.getInstance().getTitleDomain("T155").getFullName());
		inputColumnText(COLUMNS.BMoves,
				ConfigurationFileHandler.getInstance().getTitleDomain("T062").getShortName());
		inputColumnText(COLUMNS.BLift, "Remain(MV)");
		inputColumnText(COLUMNS.AvgProd, "Avg Prod");
		inputColumnText(COLUMNS.CraneEtc, "Crane E.T.C");
	}	
}
