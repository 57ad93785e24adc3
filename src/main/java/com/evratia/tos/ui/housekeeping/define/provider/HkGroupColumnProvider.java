/*
 * Builds the housekeeping group grid: a hidden ID column, editable name and description columns,
 * and two editable automatic-job columns whose visibility depends on configuration flags. Every
 * column except ID carries an HkGroupEditingSupporter bound to its enum constant, and headers are
 * filled from short names by code.
 */
package com.evratia.tos.ui.housekeeping.define.provider;

import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class HkGroupColumnProvider extends TGridColumnProvider {
	public enum COLUMNS {
		ID, GRPNM, GRPDESC, AUTOREALTIME, AUTOVVD
	}

	public HkGroupColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}

	public List<Item> createColumn() {

		List<Item> columns = new ArrayList<Item>();

		// ID uses the inherited addColumn, so it has no editing support, and width 0 hides it.
		columns.add(this.addColumn(COLUMNS.ID         , 0,   SWT.CENTER));
		columns.add(this.addColumnEdit(COLUMNS.GRPNM       , 200, SWT.LEFT));
		columns.add(this.addColumnEdit(COLUMNS.GRPDESC     , 300, SWT.LEFT));

		//작업계산실시간작업여부
		if(ConfigCache.getBoolean("HK_CREATION_AUTOJOB_FLAG")) {
			// Both branches add the column and differ only in width, so when the flag is off the
			// column is still present at width 0 and every column keeps its position in the grid.
			columns.add(this.addColumnEdit(COLUMNS.AUTOREALTIME, 100, SWT.CENTER));
		} else {
			columns.add(this.addColumnEdit(COLUMNS.AUTOREALTIME,   0, SWT.CENTER));
		}
		
		//작업계산실시간VVD기준작업여부
		if(ConfigCache.getBoolean("HK_CREATION_AUTOJOB_VVDBASE_FLAG")) {
			columns.add(this.addColumnEdit(COLUMNS.AUTOVVD, 100, SWT.CENTER));
		} else {
			columns.add(this.addColumnEdit(COLUMNS.AUTOVVD,   0, SWT.CENTER));
		}
		
		return columns;
	}

	private TGridColumn addColumnEdit(COLUMNS columnEnum, int width, int align) {
		return super.addColumn((Enum<?>)columnEnum, width, align, new HkGroupEditingSupporter(this.getTGridViewer(), columnEnum));
	}

	
	@Override
	protected void setColumnText() {
		this.inputColumnText(COLUMNS.GRPNM        ,ConfigurationFileHandler.getShortName("H031"));
		this.inputColumnText(COLUMNS.GRPDESC      ,ConfigurationFileHandler.getShortName("H032"));	
		this.inputColumnText(COLUMNS.AUTOREALTIME ,ConfigurationFileHandler.getShortName("H030"));
		this.inputColumnText(COLUMNS.AUTOVVD 	  ,ConfigurationFileHandler.getShortName("H073"));
	}
}
