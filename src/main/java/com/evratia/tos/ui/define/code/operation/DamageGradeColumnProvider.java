/*
 * Defines the five columns of the damage grade grid, taking header texts from title domains in the
 * configuration file and giving each column a width, an alignment and its own
 * DamageGradeCellEditingSupport. The COLUMNS enum is the shared key: the same constant names the
 * header, builds the column and selects the editor behavior.
 */
package com.evratia.tos.ui.define.code.operation;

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
 * Damage Grade Grid Column Provider
 * </pre>
 */

public class DamageGradeColumnProvider extends TGridColumnProvider {

	public static enum COLUMNS {
		NO, GUBUN, CODE, DESCRIPTION, DESCRIPTION2
	}

	public DamageGradeColumnProvider(TGridViewer tGridViewer) {

		super(tGridViewer);
	}

	@Override
	protected void setColumnText() {

		// The NO, GUBUN and CODE headers use the short name of their title domain, while the two
		// description columns use the full name.
		inputColumnText(COLUMNS.NO, ConfigurationFileHandler.getInstance().getTitleDomain("T151").getShortName());
		inputColumnText(COLUMNS.GUBUN, ConfigurationFileHandler.getInstance().getTitleDomain("Y115").getShortName());
		inputColumnText(COLUMNS.CODE, ConfigurationFileHandler.getInstance().getTitleDomain("Y011").getShortName());
		inputColumnText(COLUMNS.DESCRIPTION, ConfigurationFileHandler.getInstance().getTitleDomain("Y004").getFullName());
		inputColumnText(COLUMNS.DESCRIPTION2, ConfigurationFileHandler.getInstance().getTitleDomain("T216").getFullName());
	}

	@Override
	protected List<Item> createColumn() {

		List<Item> columns = new ArrayList<Item>();

		// NO
		columns.add(addColumnEdit(COLUMNS.NO, 50, SWT.CENTER));
		// Gubun
		columns.add(addColumnEdit(COLUMNS.GUBUN, 80, SWT.CENTER));
		// Code
		columns.add(addColumnEdit(COLUMNS.CODE, 80, SWT.CENTER));
		//Description
		columns.add(addColumnEdit(COLUMNS.DESCRIPTION, 500, SWT.LEFT));
		//Description 2
		columns.add(addColumnEdit(COLUMNS.DESCRIPTION2, 500, SWT.LEFT));

		return columns;
	}

	/**
	 * Every column, NO included, gets its own editing support instance, but that class's
	 * constructor switch creates no editor for NO.
	 */
	private TGridColumn addColumnEdit(COLUMNS columns, int width, int alignment) {

		return super.addColumn(	columns,
												width,
			 									alignment,
												new DamageGradeCellEditingSupport(getTGridViewer(),columns));
	}
}
