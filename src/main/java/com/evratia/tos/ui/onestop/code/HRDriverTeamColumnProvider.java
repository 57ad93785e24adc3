/*
 * Defines the four grid columns and their header titles. Machine_Type, Work_Group and User_ID are
 * each created with their own HRDriverTeamCellEditingSupport bound to that column, while User_Name
 * is a plain column.
 */
package com.evratia.tos.ui.onestop.code;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

/*********************************************
 * 컬럼공급자
 ********************************************/
public class HRDriverTeamColumnProvider extends TGridColumnProvider {
	
	/**
	 * The label provider maps a column index to values()[index], so the enum order must match the
	 * order in which createColumn adds the columns.
	 */
	public enum COLUMNS {Machine_Type, Work_Group, User_ID, User_Name};
	
	public HRDriverTeamColumnProvider(TGridViewer viewer) {
		super(viewer);
	}

	@Override
	public List<Item> createColumn() {		
		List<Item> list = new ArrayList<Item>();
		//에디터 컬럼생성
		list.add(addColumnEdit(COLUMNS.Machine_Type, 200, SWT.CENTER));
		list.add(addColumnEdit(COLUMNS.Work_Group, 100, SWT.CENTER));  
		list.add(addColumnEdit(COLUMNS.User_ID, 300, SWT.LEFT));
		//일반 컬럼생성
		list.add(addColumn(COLUMNS.User_Name, 300, SWT.LEFT));
		return list;
	}

	private TGridColumn addColumnEdit(COLUMNS columns, int size, int style) {
		return super.addColumn(columns, size, style, new 
				HRDriverTeamCellEditingSupport(getTGridViewer(), columns));
	}
	
	/*****************************************************
	 * 컬럼 헤드 설정
	 *****************************************************/
	@Override
	protected void setColumnText() {
		// Header texts are read from configuration title domains by key, so changing a header
		// means changing that configuration rather than this code.
		inputColumnText(COLUMNS.Machine_Type, ConfigurationFileHandler.getInstance().getTitleDomain("T129").getFullName());
		inputColumnText(COLUMNS.Work_Group, ConfigurationFileHandler.getInstance().getTitleDomain("Y120").getFullName());
		inputColumnText(COLUMNS.User_Name, ConfigurationFileHandler.getInstance().getTitleDomain("C041").getFullName());
		inputColumnText(COLUMNS.User_ID, ConfigurationFileHandler.getInstance().getTitleDomain("C040").getFullName());
	}
}
