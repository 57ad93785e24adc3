/*
 * Defines the grid's columns for common-code rows. The COLUMNS enum names each column,
 * createColumn adds them with width and alignment, and each column gets its own
 * CommonCodeCellEditingSupport bound to the same view. setColumnText fills the headers with short
 * names looked up from configuration by title key. The enum constants are also the switch keys in
 * the editing support, so a new column needs a constant here, an entry in createColumn and
 * matching cases there.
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

public class CommonCodeColumnProvider extends TGridColumnProvider {
	
	/**
	 * Declaration order matches the order createColumn adds the columns.
	 */
	public enum COLUMNS { 
		CommonCodeId,
		CommonCode,
		ParentCommonCodeId,
		DisplayCommonCode,
		CodeName,
		DisplayOrderSequence,
		DisplayCodeName, 
		BackColorContent, 
		ForeColorContent, 
		CodeDescription, 
		SubGroupId, 
		StartActiveDate, 
		EndActiveDate,
		GroupId
	};
	
	/**
	 * Passed to every editing support so edits on any column reach the same view.
	 */
	private CommonCodeView commonCodeView;

	public CommonCodeColumnProvider(TGridViewer tGridViewer, CommonCodeView commonCodeView) {
		super(tGridViewer);
		this.commonCodeView = commonCodeView;
	}

	/**
	 * Columns appear in the order they are added. GroupId goes last with width 0, so it exists and
	 * has an editor but takes no visible width.
	 */
	@Override
	public List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();

		columns.add(addColumnEdit(COLUMNS.CommonCodeId,             120,    SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.CommonCode,               100,    SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.ParentCommonCodeId,       130,    SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.DisplayCommonCode,        200,    SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.CodeName,                 100,    SWT.LEFT));
		columns.add(addColumnEdit(COLUMNS.DisplayOrderSequence,     120,    SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.DisplayCodeName,          100,    SWT.LEFT));
		columns.add(addColumnEdit(COLUMNS.BackColorContent,         100,    SWT.LEFT));
		columns.add(addColumnEdit(COLUMNS.ForeColorContent,         100,    SWT.LEFT));
		columns.add(addColumnEdit(COLUMNS.CodeDescription,          150,    SWT.LEFT));
		columns.add(addColumnEdit(COLUMNS.SubGroupId,               100,    SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.StartActiveDate,          150,    SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.EndActiveDate,            150,    SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.GroupId,            		0,    	SWT.CENTER));

		return columns;
	}
	
	/**
	 * Each column gets a fresh editing support that switches on its own enum constant, so no
	 * editor state is shared between columns.
	 */
	private TGridColumn addColumnEdit(COLUMNS columnEnum, int width, int alignment) {
		return super.addColumn(
				columnEnum,
				width,
				alignment,
				new CommonCodeCellEditingSupport(getTGridViewer(), columnEnum, commonCodeView));
	}
	
	/**
	 * Each header comes from the ConfigurationFileHandler singleton by title key; the calls need
	 * not follow column order. All fourteen columns, including the zero-width GroupId, get a
	 * header.
	 */
	@Override
	protected void setColumnText() {
		this.inputColumnText(COLUMNS.CommonCodeId, ConfigurationFileHandler.getInstance().getTitleDomain("Y227").getShortName());
		this.inputColumnText(COLUMNS.GroupId, ConfigurationFileHandler.getInstance().getTitleDomain("Y086").getShortName());
		this.inputColumnText(COLUMNS.CommonCode, ConfigurationFileHandler.getInstance().getTitleDomain("Y228").getShortName());
		this.inputColumnText(COLUMNS.ParentCommonCodeId, ConfigurationFileHandler.getInstance().getTitleDomain("Y229").getShortName());
		this.inputColumnText(COLUMNS.DisplayCommonCode, ConfigurationFileHandler.getInstance().getTitleDomain("Y230").getShortName());
		this.inputColumnText(COLUMNS.CodeName, ConfigurationFileHandler.getInstance().getTitleDomain("Y231").getShortName());
		this.inputColumnText(COLUMNS.DisplayOrderSequence, ConfigurationFileHandler.getInstance().getTitleDomain("Y232").getShortName());
		this.inputColumnText(COLUMNS.DisplayCodeName, ConfigurationFileHandler.getInstance().getTitleDomain("Y233").getShortName());
		this.inputColumnText(COLUMNS.BackColorContent, ConfigurationFileHandler.getInstance().getTitleDomain("Y234").getShortName());
		this.inputColumnText(COLUMNS.ForeColorContent, ConfigurationFileHandler.getInstance().getTitleDomain("Y235").getShortName());
		this.inputColumnText(COLUMNS.CodeDescription, ConfigurationFileHandler.getInstance().getTitleDomain("Y236").getShortName());
		this.inputColumnText(COLUMNS.SubGroupId, ConfigurationFileHandler.getInstance().getTitleDomain("Y237").getShortName());
		this.inputColumnText(COLUMNS.StartActiveDate, ConfigurationFileHandler.getInstance().getTitleDomain("Y238").getShortName());
		this.inputColumnText(COLUMNS.EndActiveDate, ConfigurationFileHandler.getInstance().getTitleDomain("Y239").getShortName());
	}

}
