/*
 * Defines the four country code grid columns with their widths, alignments and header titles. The
 * order of COLUMNS is the column index: the sorter and label provider turn an index back into a
 * column with COLUMNS.values()[index], so createColumn must add columns in enum order.
 */
package com.evratia.tos.ui.define.code.general;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class CountryCodeColumnProvider extends TGridColumnProvider {

	public static enum COLUMNS {
		Code,
		Name,
		Continent,
		Local
	}

	public CountryCodeColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}

	@Override
	public List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();

		columns.add(addColumnEdit(COLUMNS.Code, 100, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.Name, 150, SWT.LEFT));
		columns.add(addColumnEdit(COLUMNS.Continent, 80, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.Local, 150, SWT.CENTER));

		return columns;
	}

	private TGridColumn addColumnEdit(COLUMNS columnEnum, int width, int alignment) {
		// Each column gets its own editing support bound to that column and sharing this
		// provider's viewer.
		return super.addColumn(columnEnum, width, alignment, new CountryCodeCellEditingSupport(getTGridViewer(), columnEnum));
	}

	@Override
	protected void setColumnText() {
		// Header texts come from title domains looked up by key through the single
		// ConfigurationFileHandler instance.
		inputColumnText(COLUMNS.Code, ConfigurationFileHandler.getInstance().getTitleDomain("Y011").getFullName());		// 나라코드 > 나라 코드
		inputColumnText(COLUMNS.Name, ConfigurationFileHandler.getInstance().getTitleDomain("T135").getFullName());		// 나라코드 > 나라명
		inputColumnText(COLUMNS.Continent, ConfigurationFileHandler.getInstance().getTitleDomain("Y190").getFullName());	// 나라코드 > 대륙
		inputColumnText(COLUMNS.Local, ConfigurationFileHandler.getInstance().getTitleDomain("Y221").getFullName());	// 나라코드 > 자국여부
	}
}
