/*
 * Builds the ten columns of the machine work-time grid in display order, each with a width, an
 * alignment and its own HRMachineWorkTimeCellEditingSupport made for that column. setColumnText
 * then fills the headers from title entries that ConfigurationFileHandler looks up by code.
 * COLUMNS is the shared key: the editing support switches on the same constants to decide how each
 * cell is edited.
 */
package com.evratia.tos.ui.onestop.workingtime;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class HRMachineWorkTimeColumnProvider extends TGridColumnProvider {

	public HRMachineWorkTimeColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}

	public List<Item> createColumn() {
		List<Item> list = new ArrayList<Item>();
		

		// The order of these calls sets the left-to-right column order.
		list.add(addColumnEdit( COLUMNS.Machine, 200, SWT.CENTER ));
		list.add(addColumnEdit( COLUMNS.Start_Date_Time, 150, SWT.CENTER ));
		list.add(addColumnEdit( COLUMNS.End_Date_Time, 150, SWT.CENTER ));
		list.add(addColumnEdit( COLUMNS.Work_Time, 80, SWT.RIGHT ));
		list.add(addColumnEdit( COLUMNS.User, 200, SWT.LEFT ));
		list.add(addColumnEdit( COLUMNS.Team, 80, SWT.CENTER ));
		list.add(addColumnEdit( COLUMNS.Vessel, 80, SWT.CENTER ));
		list.add(addColumnEdit( COLUMNS.Voyage, 80, SWT.CENTER ));
		list.add(addColumnEdit( COLUMNS.Work_Date, 80, SWT.CENTER ));
		list.add(addColumnEdit( COLUMNS.LogOut_Type, 300, SWT.LEFT ));
		
		return list;
	}
	
	private TGridColumn addColumnEdit( COLUMNS column, int width, int style ){
		// Each column gets its own editing-support instance, so the editor created in that
		// constructor belongs to this column alone.
		return super.addColumn(column, width, style, new HRMachineWorkTimeCellEditingSupport(this.getTGridViewer(), column));
	}
	

	/**
	 * The same constants key the column headers here and the switch branches in the editing
	 * support.
	 */
	public static enum COLUMNS {
		Machine,
		Start_Date_Time,
		End_Date_Time,
		Work_Time,
		User,
		Team,
		Vessel,
		Voyage,
		Work_Date,
		LogOut_Type,
		
	}
	
	@Override
	protected void setColumnText() {
		inputColumnText(COLUMNS.Machine, 		ConfigurationFileHandler.getInstance().getTitleDomain("T003").getFullName());
		inputColumnText(COLUMNS.Start_Date_Time, 		ConfigurationFileHandler.getInstance().getTitleDomain("Y209").getShortName());
		inputColumnText(COLUMNS.End_Date_Time, 		ConfigurationFileHandler.getInstance().getTitleDomain("Y210").getShortName());
		inputColumnText(COLUMNS.Work_Time, 		ConfigurationFileHandler.getInstance().getTitleDomain("Y211").getShortName());
		inputColumnText(COLUMNS.User, 			ConfigurationFileHandler.getInstance().getTitleDomain("T156").getFullName());
		inputColumnText(COLUMNS.Team, 			ConfigurationFileHandler.getInstance().getTitleDomain("Y214").getFullName());
		inputColumnText(COLUMNS.Vessel, 		ConfigurationFileHandler.getInstance().getTitleDomain("S001").getFullName());
		inputColumnText(COLUMNS.Voyage, 		ConfigurationFileHandler.getInstance().getTitleDomain("S002").getFullName());
		inputColumnText(COLUMNS.Work_Date, 		ConfigurationFileHandler.getInstance().getTitleDomain("Y212").getShortName());
		inputColumnText(COLUMNS.LogOut_Type, 	ConfigurationFileHandler.getInstance().getTitleDomain("Y213").getShortName());
		
		
	}

}
