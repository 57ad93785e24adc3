/*
 * Defines the ten columns of the reefer data change history grid and their header captions.
 * createColumn adds them in COLUMNS declaration order, which matches how
 * ReeferDataChaHisTableLabelProvider and ReeferDataChaHisSorter turn a column index into a COLUMNS
 * value. setColumnText takes the captions for container number, container point, date/time, user
 * id and remark from configuration title domains looked up by code, and uses fixed English text
 * for the other captions. No gets no caption.
 */
package com.evratia.tos.pno.reefer.reeferlist;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

/**
 * 描述: Reefer Data Change History Grid 컬럼 정의
 */
public class ReeferDataChaHisColumnProvider extends TGridColumnProvider {

	public static enum COLUMNS {
		No, ContNo, ContPoint, ApplName, DateTime, FieldName, OldVal, NewVal, Userid, Remark
	}

	public ReeferDataChaHisColumnProvider(TGridViewer tTable) {
		super(tTable);
	}

	public List<Item> createColumn() {
		List<Item> list = new ArrayList<Item>();

		// No is created with a width of zero, and both the label provider and the sorter give it
		// an empty string rather than a row number.
		list.add(addColumn(COLUMNS.No, 0, SWT.RIGHT));
		list.add(addColumn(COLUMNS.ContNo, 100, SWT.CENTER));
		list.add(addColumn(COLUMNS.ContPoint, 50, SWT.CENTER));
		list.add(addColumn(COLUMNS.ApplName, 200, SWT.LEFT));
		list.add(addColumn(COLUMNS.DateTime, 120, SWT.LEFT));
		list.add(addColumn(COLUMNS.FieldName, 200, SWT.LEFT));
		list.add(addColumn(COLUMNS.OldVal, 150, SWT.LEFT));
		list.add(addColumn(COLUMNS.NewVal, 150, SWT.LEFT));
		list.add(addColumn(COLUMNS.Userid, 80, SWT.LEFT));
		list.add(addColumn(COLUMNS.Remark, 220, SWT.LEFT));
		return list;
	}

	@Override
	protected void setColumnText() {
		// The container columns use the short name of their title domain, while Userid and Remark
		// below use the full name. Changing either the code or the name variant changes the header
		// that is shown.
		inputColumnText(COLUMNS.ContNo, ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName());
		inputColumnText(COLUMNS.ContPoint, ConfigurationFileHandler.getInstance().getTitleDomain("C002").getShortName());
		inputColumnText(COLUMNS.ApplName, "Application Name");
		inputColumnText(COLUMNS.DateTime, ConfigurationFileHandler.getInstance().getTitleDomain("T157").getShortName());
		inputColumnText(COLUMNS.FieldName, "Field Name");
		inputColumnText(COLUMNS.OldVal, "Old Data");
		inputColumnText(COLUMNS.NewVal, "New Data");
		inputColumnText(COLUMNS.Userid, ConfigurationFileHandler.getInstance().getTitleDomain("T156").getFullName());
		inputColumnText(COLUMNS.Remark, ConfigurationFileHandler.getInstance().getTitleDomain("C039").getFullName());
	}
}
