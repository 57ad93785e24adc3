/*
 * Declares the four columns of the prefer block group grid with their headers, widths and
 * alignment. The enum order is the column index that the label provider and the sorter both rely
 * on.
 */
package com.evratia.tos.ui.yard.policy.preferzone.view;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class PreferZoneGroupColumnProvider extends TGridColumnProvider {
	/**
	 * The ordinal of each constant must match the order in which createColumn adds the columns,
	 * because other classes use COLUMNS.values()[columnIndex].
	 */
	public enum COLUMNS{ID, CLASS, DISCAHRGEBERTH, LOADINGBERTH}

	public PreferZoneGroupColumnProvider(TGridViewer tgv) {
		super(tgv);
	}

	@Override
	protected void setColumnText() {
		inputColumnText(COLUMNS.ID, getHeaderNm("D008"));
		inputColumnText(COLUMNS.CLASS, getHeaderNm("T174"));
		// Both berth headers join the short names of two configured titles with a space; ID and
		// CLASS use full title names instead.
		inputColumnText(COLUMNS.DISCAHRGEBERTH, ConfigurationFileHandler.getInstance().getTitleDomain("B018").getShortName()+" "+ConfigurationFileHandler.getInstance().getTitleDomain("B014").getShortName());
		inputColumnText(COLUMNS.LOADINGBERTH, ConfigurationFileHandler.getInstance().getTitleDomain("B019").getShortName()+" "+ConfigurationFileHandler.getInstance().getTitleDomain("B014").getShortName());
	}

	@Override
	protected List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();
		TGridColumn tGridColumn;
		
		// The widths are 20 for ID and 50 for each other column, and only ID is centred.
		tGridColumn = addColumn(COLUMNS.ID, 20, SWT.CENTER);
		columns.add(tGridColumn);
		tGridColumn = addColumn(COLUMNS.CLASS, 50, SWT.LEFT);
		columns.add(tGridColumn);
		tGridColumn = addColumn(COLUMNS.DISCAHRGEBERTH, 50, SWT.LEFT);
		columns.add(tGridColumn);
		tGridColumn = addColumn(COLUMNS.LOADINGBERTH, 50, SWT.LEFT);
		columns.add(tGridColumn);
		
		return columns;
	}

	/**
	 * Looks up a title code in the configuration and returns its full name.
	 */
	private String getHeaderNm(String titCd){
		return ConfigurationFileHandler.getInstance().getTitleDomain(titCd).getFullName();
    }
	
	private TGridColumn addColumn( COLUMNS enumType, int width, int align ){
		return super.addColumn(enumType, width, align);
	}
}
