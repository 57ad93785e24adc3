/*
 * Defines the thirteen editable columns of the common group code grid and their header text.
 * createColumn adds one column per COLUMNS constant, in declaration order, through addColumnEdit.
 * That helper attaches a CommonGroupCodeCellEditingSupport bound to the grid viewer, the column's
 * constant and the owning CommonCodeView. setColumnText then fills each header from the
 * configuration title domain. The enum order also serves as the column index that
 * CommonGroupCodeTableLabelProvider uses to pick a cell value.
 */
package com.evratia.tos.ui.define.common.code;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class CommonGroupCodeColumnProvider extends TGridColumnProvider {

	/**
	 * Constants are declared in the same order the columns are created. The label provider turns a
	 * column index into a constant with values()[columnIndex], so reordering, inserting or
	 * removing a constant must be matched in createColumn, or values appear under the wrong
	 * header.
	 */
	public enum COLUMNS {
		GroupId, ParentGroupId, CodeTypeCode, GroupCodeName, GroupCodeDescription, CodeValueColumnName, ValidMinValue, ValidMaxValue, FromClauseName, ConditionClauseName, OrderClauseName, WhereClauseName, GroupCodeKind
	};
	/**
	 * Owning view, passed on unchanged to each cell editing support created in addColumnEdit.
	 */
	private CommonCodeView commonCodeView;

	public CommonGroupCodeColumnProvider(TGridViewer tGridViewer, CommonCodeView commonCodeView) {
		super(tGridViewer);
		this.commonCodeView = commonCodeView;
	}

	/**
	 * Builds the list in enum order. Identifier and kind columns are centered; free text and the
	 * min/max value columns are left-aligned.
	 */
	public List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();
		columns.add(addColumnEdit(COLUMNS.GroupId, 80, SWT.CENTER));// 그룹아이디
		columns.add(addColumnEdit(COLUMNS.ParentGroupId, 100, SWT.CENTER));// 부모 그룹아이디
		columns.add(addColumnEdit(COLUMNS.CodeTypeCode, 130, SWT.CENTER));// 코드 구분 코드
		columns.add(addColumnEdit(COLUMNS.GroupCodeName, 130, SWT.LEFT));// 그룹 코드명
		columns.add(addColumnEdit(COLUMNS.GroupCodeDescription, 200, SWT.LEFT));// 그룹 코드 설명
		columns.add(addColumnEdit(COLUMNS.CodeValueColumnName, 100, SWT.LEFT));// 코드값 컬럼 명
		columns.add(addColumnEdit(COLUMNS.ValidMinValue, 100, SWT.LEFT));// 유효 최소값
		columns.add(addColumnEdit(COLUMNS.ValidMaxValue, 100, SWT.LEFT));// 유효 최대값
		columns.add(addColumnEdit(COLUMNS.FromClauseName, 150, SWT.LEFT));// FROM 조건명
		columns.add(addColumnEdit(COLUMNS.ConditionClauseName, 150, SWT.LEFT));// CONDITION 절명
		columns.add(addColumnEdit(COLUMNS.OrderClauseName, 150, SWT.LEFT));// ORDER 절명
		columns.add(addColumnEdit(COLUMNS.WhereClauseName, 100, SWT.LEFT));// 조건 컬럼명
		columns.add(addColumnEdit(COLUMNS.GroupCodeKind, 100, SWT.CENTER));// 그룹 코드 종류
		return columns;
	}

	/**
	 * Every column goes through this helper, so all of them are editable, and each editing support
	 * is keyed by the same constant that identifies its column.
	 */
	private TGridColumn addColumnEdit(COLUMNS columnEnum, int width, int alignment) {
		return super.addColumn(columnEnum, width, alignment,
				new CommonGroupCodeCellEditingSupport(getTGridViewer(), columnEnum, commonCodeView));
	}

	@Override
	protected void setColumnText() {
		// Each header is the short name of a title domain entry fetched by key from the
		// configuration handler singleton. The ParentGroupId cells below it are filled from
		// getPrintGroupId.
		this.inputColumnText(COLUMNS.GroupId, ConfigurationFileHandler.getInstance().getTitleDomain("Y086").getShortName());
		this.inputColumnText(COLUMNS.ParentGroupId, ConfigurationFileHandler.getInstance().getTitleDomain("Y240").getShortName());
		this.inputColumnText(COLUMNS.CodeTypeCode, ConfigurationFileHandler.getInstance().getTitleDomain("Y241").getShortName());
		this.inputColumnText(COLUMNS.GroupCodeName, ConfigurationFileHandler.getInstance().getTitleDomain("Y242").getShortName());
		this.inputColumnText(COLUMNS.GroupCodeDescription, ConfigurationFileHandler.getInstance().getTitleDomain("Y243").getShortName());
		this.inputColumnText(COLUMNS.CodeValueColumnName, ConfigurationFileHandler.getInstance().getTitleDomain("Y244").getShortName());
		this.inputColumnText(COLUMNS.ValidMinValue, ConfigurationFileHandler.getInstance().getTitleDomain("Y245").getShortName());
		this.inputColumnText(COLUMNS.ValidMaxValue, ConfigurationFileHandler.getInstance().getTitleDomain("Y246").getShortName());
		this.inputColumnText(COLUMNS.FromClauseName, ConfigurationFileHandler.getInstance().getTitleDomain("Y247").getShortName());
		this.inputColumnText(COLUMNS.ConditionClauseName, ConfigurationFileHandler.getInstance().getTitleDomain("Y248").getShortName());
		this.inputColumnText(COLUMNS.OrderClauseName, ConfigurationFileHandler.getInstance().getTitleDomain("Y249").getShortName());
		this.inputColumnText(COLUMNS.WhereClauseName, ConfigurationFileHandler.getInstance().getTitleDomain("Y250").getShortName());
		this.inputColumnText(COLUMNS.GroupCodeKind, ConfigurationFileHandler.getInstance().getTitleDomain("Y251").getShortName());
	}
}
