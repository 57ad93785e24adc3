/*
 * Defines the current-situation grid's three columns: Code (80 px, centered), Description (200 px,
 * left) and Group (200 px, centered). Each column gets its own CurrentSituationCellEditingSupport.
 * Header texts come from title domains looked up through ConfigurationFileHandler. The COLUMNS
 * enum links each grid column to the matching case in the editing support's switches.
 */
package com.evratia.tos.ui.define.code.situation.current;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

/**
 * <pre>
 * 미션관리>환경설정>코드>작업구분코드등록>단독작업구분코드
 * 상단 그리드 Column 생성
 * </pre>
 */
public class CurrentSituationColumnProvider extends TGridColumnProvider {

	public CurrentSituationColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}

	@Override
	public List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();
		
		//Code
		columns.add(addColumnEdit(COLUMNS.Code, 80, SWT.CENTER));
		//Description
		columns.add(addColumnEdit(COLUMNS.Description, 200, SWT.LEFT));
		//Group
		columns.add(addColumnEdit(COLUMNS.Group, 200, SWT.CENTER));
		
		return columns;
	}

	private TGridColumn addColumnEdit(COLUMNS columnEnum, int width, int alignment) {
		// A new editing support per column, keyed by the same enum value, so each editor knows
		// which field it edits.
		return super.addColumn(columnEnum, width, alignment, new CurrentSituationCellEditingSupport(getTGridViewer(), columnEnum));
	}

	@Override
	protected void setColumnText() {
		// Code and Group headers use the domains' short names, and Description uses the full name.
		inputColumnText(COLUMNS.Code, ConfigurationFileHandler.getInstance().getTitleDomain("Y011").getShortName());
		inputColumnText(COLUMNS.Description, ConfigurationFileHandler.getInstance().getTitleDomain("Y004").getFullName());
		inputColumnText(COLUMNS.Group, ConfigurationFileHandler.getInstance().getTitleDomain("T132").getShortName());
	}

	public enum COLUMNS {
		Code, Description, Group
	}
}
