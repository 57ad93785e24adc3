/*
 * Declares the twelve grid columns of the job stop code table and builds them in enum order, each
 * with its width, its alignment and its own MachineJobStopCellEditingSupport, so the editor and
 * the edit rules follow the column. setColumnText fills the header labels from configured title
 * domains; the Code column gets no title there.
 */
package com.evratia.tos.ui.define.code.machine;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

/**
 * 상태 코드  - Grid Column 제공
 * 
 */
public class MachineJobStopColumnProvider extends TGridColumnProvider{

	/**
	 * These constants are the keys the editing support switches on; a new constant with no case
	 * there gets the default centred text editor, stays editable, shows null and is never written
	 * back.
	 */
	public static enum COLUMNS{
		
		Code,
		EQ_Type,
		YT_Fetching,
		
		Min_Count,
		
		Description,
		
		Group,
		
		Stop_Time,
		
		NWT,
		GWT,
		IT,
		
		EXCPT_GBT_FLG,
		
		EXCPT_NBT_FLG		
	}
	
	/***
	 * 생성자
	 * 
	 * @param tGridViewer
	 */
	public MachineJobStopColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}
	
	/**
	 * Each column gets a fresh editing support, so every column owns its editor; the list order
	 * sets the grid's column order.
	 */
	@Override
	public List<Item> createColumn() {
		
		List<Item> columns = 
				new ArrayList<Item>();
		
		columns.add(addColumnEdit(COLUMNS.Code, 80, SWT.CENTER));			//코드
		columns.add(addColumnEdit(COLUMNS.EQ_Type, 200, SWT.CENTER));		//장비 Type
		columns.add(addColumnEdit(COLUMNS.YT_Fetching, 90, SWT.CENTER));	//YT Fetching		
		columns.add(addColumnEdit(COLUMNS.Min_Count, 100, SWT.RIGHT));		//Min
		columns.add(addColumnEdit(COLUMNS.Description, 200, SWT.LEFT));	//설명	
		columns.add(addColumnEdit(COLUMNS.Group, 100, SWT.CENTER));			//Group	
		columns.add(addColumnEdit(COLUMNS.Stop_Time, 200, SWT.RIGHT));	//Stop Time
		columns.add(addColumnEdit(COLUMNS.NWT, 90, SWT.CENTER)); 	//NWT
		columns.add(addColumnEdit(COLUMNS.GWT, 90, SWT.CENTER)); 	//GWT
		columns.add(addColumnEdit(COLUMNS.IT, 90, SWT.CENTER)); 	//IT
		columns.add(addColumnEdit(COLUMNS.EXCPT_GBT_FLG, 90, SWT.CENTER)); //GBT
		columns.add(addColumnEdit(COLUMNS.EXCPT_NBT_FLG, 90, SWT.CENTER)); //NBT
		
		return columns;
	}

	/***
	 * 컬럼 생성
	 * 
	 * @param columnEnum
	 * @param width
	 * @param style
	 * @return
	 */
	private TGridColumn addColumnEdit(COLUMNS columnEnum,
			int width, int style) {
		// The provider's viewer and the same enum value are handed to the editing support so it
		// builds the editor matching this column.
		return super.addColumn(columnEnum, width, style,
				new MachineJobStopCellEditingSupport(
						getTGridViewer(), columnEnum));
	}

	
	/**
	 * Each header comes from a title domain looked up by key; Group uses the short name, the other
	 * columns use the full name.
	 */
	@Override
	protected void setColumnText() {
		
		//장비종류
		inputColumnText(COLUMNS.EQ_Type, 
				ConfigurationFileHandler.getInstance().getTitleDomain("Y175").getFullName());
		//YT Fetching
		inputColumnText(COLUMNS.YT_Fetching, 
				ConfigurationFileHandler.getInstance().getTitleDomain("Y176").getFullName());
		//Min
		inputColumnText(COLUMNS.Min_Count, 
				ConfigurationFileHandler.getInstance().getTitleDomain("T027").getFullName());
		//설명
		inputColumnText(COLUMNS.Description, 
				ConfigurationFileHandler.getInstance().getTitleDomain("Y004").getFullName());
		//Group
		inputColumnText(COLUMNS.Group, 
				ConfigurationFileHandler.getInstance().getTitleDomain("T132").getShortName());		
		//Stop Time
		inputColumnText(COLUMNS.Stop_Time, 
				ConfigurationFileHandler.getInstance().getTitleDomain("Y177").getFullName());
		//NWT
		inputColumnText(COLUMNS.NWT, 
				ConfigurationFileHandler.getInstance().getTitleDomain("Y178").getFullName());
		//GWT
		inputColumnText(COLUMNS.GWT, 
				ConfigurationFileHandler.getInstance().getTitleDomain("Y267").getFullName());
		//IT
		inputColumnText(COLUMNS.IT, 
				ConfigurationFileHandler.getInstance().getTitleDomain("Y179").getFullName());
		//GBT
		inputColumnText(COLUMNS.EXCPT_GBT_FLG, 
				ConfigurationFileHandler.getInstance().getTitleDomain("C225").getFullName());
		//NBT
		inputColumnText(COLUMNS.EXCPT_NBT_FLG, 
				ConfigurationFileHandler.getInstance().getTitleDomain("C226").getFullName());
	}
}
