/*
 * Declares the fifteen columns of a hold information grid and registers them in enum order with
 * widths and SWT alignments. Ten of the headers are looked up at runtime from the
 * ConfigurationFileHandler singleton by a title domain key, taking the short name for two and the
 * full name for the rest; No, Vessel, Voyage, Set and Remark get no text here.
 * HoldInfoListTableLabelProvider reads a column index back as one of these constants, so the enum
 * order is the column order.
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

public class HoldInfoListColumnProvider extends TGridColumnProvider{
	
	/**
	 * The trailing comments give the title domain key each constant's header is read from in
	 * setColumnText.
	 */
	public enum COLUMNS {
		No,
		CNTR_No,	//C001
		OPR,		//C017
		ISO,		//C049
		Vessel,
		Voyage,
		MRN_POINT,	//C131
		Hold_Group, //Y114
		Hold_Code,	//C130
		Set,
		Set_DateTime,	//C132
		Set_User,		//C133
		Release_DateTime,	//C135
		Release_User,		//C134
		Remark
	};
	
	public HoldInfoListColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}
	
	public List<Item> createColumn(){
		List<Item> columnList = new ArrayList<Item>();
		columnList.add(addColumn(COLUMNS.No, 40, SWT.CENTER));
		columnList.add(addColumn(COLUMNS.CNTR_No, 100, SWT.CENTER));
		columnList.add(addColumn(COLUMNS.OPR, 70, SWT.CENTER));
		columnList.add(addColumn(COLUMNS.ISO, 70, SWT.CENTER));
		columnList.add(addColumn(COLUMNS.Vessel, 90, SWT.CENTER));
		columnList.add(addColumn(COLUMNS.Voyage, 90, SWT.CENTER));
		columnList.add(addColumn(COLUMNS.MRN_POINT, 110, SWT.CENTER));
		columnList.add(addColumn(COLUMNS.Hold_Group, 90, SWT.CENTER));
		columnList.add(addColumn(COLUMNS.Hold_Code, 70, SWT.CENTER));
		columnList.add(addColumn(COLUMNS.Set, 70, SWT.CENTER));
		columnList.add(addColumn(COLUMNS.Set_DateTime, 150, SWT.CENTER));
		columnList.add(addColumn(COLUMNS.Set_User, 100, SWT.CENTER));
		columnList.add(addColumn(COLUMNS.Release_DateTime, 150, SWT.CENTER));
		columnList.add(addColumn(COLUMNS.Release_User, 90, SWT.CENTER));
		columnList.add(addColumn(COLUMNS.Remark, 200, SWT.CENTER));
		return columnList;		
	}
	
	private TGridColumn addColumn(COLUMNS column, int width, int style){

		// The ordinal becomes the column index, so Remark is column 14.
		return super.addColumn(column, column.ordinal(), width, style);
        
	}
	
	/**
	 * The keys do not rise in step with the columns: Release_DateTime reads C135 and Release_User
	 * reads C134, matching the enum comments, so keep both lists in step when editing.
	 */
	protected void setColumnText(){
		inputColumnText(COLUMNS.CNTR_No, ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName());
		inputColumnText(COLUMNS.OPR, ConfigurationFileHandler.getInstance().getTitleDomain("C017").getShortName());
		inputColumnText(COLUMNS.ISO, ConfigurationFileHandler.getInstance().getTitleDomain("C049").getFullName());
		inputColumnText(COLUMNS.MRN_POINT, ConfigurationFileHandler.getInstance().getTitleDomain("C131").getFullName());
		inputColumnText(COLUMNS.Hold_Group, ConfigurationFileHandler.getInstance().getTitleDomain("Y114").getFullName());
		inputColumnText(COLUMNS.Hold_Code, ConfigurationFileHandler.getInstance().getTitleDomain("C130").getFullName());
		inputColumnText(COLUMNS.Set_DateTime, ConfigurationFileHandler.getInstance().getTitleDomain("C132").getFullName());
		inputColumnText(COLUMNS.Set_User, ConfigurationFileHandler.getInstance().getTitleDomain("C133").getFullName());
		inputColumnText(COLUMNS.Release_DateTime, ConfigurationFileHandler.getInstance().getTitleDomain("C135").getFullName());
		inputColumnText(COLUMNS.Release_User, ConfigurationFileHandler.getInstance().getTitleDomain("C134").getFullName());
	}
}
