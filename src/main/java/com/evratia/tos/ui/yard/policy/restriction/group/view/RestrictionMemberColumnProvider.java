/*
 * Builds the seven columns of the restriction-member grid in enum order. SELECTED and IS_WARN are
 * editable through RestrictionMemberCellEditingSupport. SERVICE_TYPE, SERVICE_ID and USE are
 * created hidden with width 0. The constructor flag decides whether IS_WARN is shown. Headers come
 * from title codes, except SERVICE_TYPE, which uses the enum name.
 */
package com.evratia.tos.ui.yard.policy.restriction.group.view;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class RestrictionMemberColumnProvider extends TGridColumnProvider {

	/**
	 * Constant order matters: addColumn passes each ordinal to the base class, and the editing
	 * support switches on these constants.
	 */
	public static enum COLUMNS {
		SELECTED,
		SERVICE_TYPE, 
		SERVICE_ID,  
		SERVICE_NAME,  
		SERVICE_DESC,  
		USE, 
		IS_WARN
	}

	/**
	 * Fixed at construction; read only by makeWarnColumn.
	 */
	private boolean isShowWarnColumn;
	
	public RestrictionMemberColumnProvider(TGridViewer tGridViewer,boolean isShowWarnColumn) {
		super(tGridViewer);
		this.isShowWarnColumn = isShowWarnColumn;
	}
	
	@Override
	public List<Item> createColumn() {
		
		List<Item> columns = new ArrayList<Item>();
		TGridColumn column = null;
		
		column = addColumnEdit(COLUMNS.SELECTED, 50, SWT.CENTER);
		columns.add(column);

		column = addColumn(COLUMNS.SERVICE_TYPE, 0, SWT.CENTER);
		column.setVisible(false);
		columns.add(column);

		column = addColumn(COLUMNS.SERVICE_ID, 0, SWT.LEFT);
		column.setVisible(false);
		columns.add(column);
		
		
		column = addColumn(COLUMNS.SERVICE_NAME, 200, SWT.LEFT);
		columns.add(column);
		
		column = addColumn(COLUMNS.SERVICE_DESC, 200, SWT.LEFT);
		columns.add(column);

		column = addColumn(COLUMNS.USE, 0, SWT.CENTER);
		column.setVisible(false);
		columns.add(column);
		
		// IS_WARN is always created, even when hidden, so the list always holds seven columns in
		// enum order.
		column = makeWarnColumn();
		columns.add(column);

		
		return columns;
	}

	private TGridColumn makeWarnColumn() {
		int width = 0;
		boolean isVisiable = false;
		// When the flag is false the column is built hidden with width 0; when it is true it is
		// visible with width 50.
		if(isShowWarnColumn){
			width = 50;
			isVisiable = true;
		}
		
		TGridColumn column= addColumnEdit(COLUMNS.IS_WARN, width, SWT.CENTER);
		column.setVisible(isVisiable);
		return column;
	}
	
	private TGridColumn addColumn(COLUMNS columnEnum, int width, int alignment) {
		// The plain overload also passes the constant's ordinal to the base addColumn.
		return super.addColumn(columnEnum, columnEnum.ordinal(), width, alignment);
	}
	
	private TGridColumn addColumnEdit(COLUMNS columnEnum, int width, int alignment) {
		// Each editable column gets its own editing support, bound to this provider's viewer and
		// to that column's constant.
		return super.addColumn(columnEnum, width, alignment, new RestrictionMemberCellEditingSupport(getTGridViewer(), columnEnum));
	}

	@Override
	protected void setColumnText() {
		inputColumnText(COLUMNS.SELECTED, getHeaderNm("Y089"));
		// This hidden column's header is the raw constant name, not a configured title.
		inputColumnText(COLUMNS.SERVICE_TYPE, COLUMNS.SERVICE_TYPE.name());
		inputColumnText(COLUMNS.SERVICE_ID, getHeaderNm("A001"));
		inputColumnText(COLUMNS.SERVICE_NAME, getHeaderNm("T135"));
		inputColumnText(COLUMNS.SERVICE_DESC, getHeaderNm("Y004"));
		inputColumnText(COLUMNS.USE, getHeaderNm("D011"));
		inputColumnText(COLUMNS.IS_WARN, getHeaderNm("A007"));
	}
	
	private String getHeaderNm(String titCd) {
		return ConfigurationFileHandler.getInstance().getTitleDomain(titCd).getFullName();
	}

}
