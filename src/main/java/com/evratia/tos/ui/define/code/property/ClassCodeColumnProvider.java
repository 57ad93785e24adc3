/*
 * Declares the five class code grid columns and builds them in enum order. Code, Description and
 * Group are built with a ClassCodeCellEditingSupport, so only they are editable; the two color
 * columns are display only. Header texts come from title domains in the configuration file. The
 * sorter and label provider map a column index back to a constant with COLUMNS.values()[index], so
 * the enum order and the order of the adds in createColumn must stay the same.
 */
package com.evratia.tos.ui.define.code.property;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

/**
 * 클래스 코드 그리드 컬럼 설정
 * 
 *
 */
public class ClassCodeColumnProvider extends TGridColumnProvider {
	
	/**
	 * 클래스 코드 그리드 컬럼
	 *
	 */
	public enum COLUMNS{
		Code,
		Description,
		Group,
		Back_Color,
		Fore_Color
	}
	
	public ClassCodeColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}

	@Override
	public List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();
		columns.add(addColumnEdit(COLUMNS.Code, 100, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.Description, 200, SWT.LEFT));
		columns.add(addColumnEdit(COLUMNS.Group, 100, SWT.CENTER));
		columns.add(addColumn(COLUMNS.Back_Color, 100, SWT.CENTER));
		columns.add(addColumn(COLUMNS.Fore_Color, 100, SWT.CENTER));
		return columns;
	}
	
	private TGridColumn addColumnEdit(COLUMNS col, int width, int style) {
		// Each editable column gets its own editing support bound to its constant, which decides
		// the editor kind and the field it edits.
		return super.addColumn(col, width, style, new ClassCodeCellEditingSupport(getTGridViewer(), col));
	}
	
	/**
	 * 도메인에 있는 정보 일괄 셋팅.
	 * 
	 */
	@Override
	protected void setColumnText() {
		// Code and Group headers use the domain's short name, the other three its full name.
		inputColumnText(COLUMNS.Code, ConfigurationFileHandler.getInstance().getTitleDomain ("Y011").getShortName());
		inputColumnText(COLUMNS.Description, ConfigurationFileHandler.getInstance().getTitleDomain ("Y004").getFullName());
		inputColumnText(COLUMNS.Group, ConfigurationFileHandler.getInstance().getTitleDomain ("T132").getShortName());
		inputColumnText(COLUMNS.Back_Color, ConfigurationFileHandler.getInstance().getTitleDomain ("B035").getFullName());
		inputColumnText(COLUMNS.Fore_Color, ConfigurationFileHandler.getInstance().getTitleDomain ("B036").getFullName());
	}
}
