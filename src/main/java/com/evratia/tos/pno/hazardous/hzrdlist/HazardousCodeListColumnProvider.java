/*
 * Lays out the thirteen-column hazardous code list grid and sets its headers. createColumn adds
 * columns in the same order as the COLUMNS enum, so a column's index equals its ordinal, which the
 * label provider and sorter rely on when they index COLUMNS.values(). setColumnText fills the
 * headers, some fixed and some looked up by code from ConfigurationFileHandler.
 */
package com.evratia.tos.pno.hazardous.hzrdlist;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class HazardousCodeListColumnProvider extends TGridColumnProvider {

	/**
	 * Declaration order is the column order; adding or moving a constant shifts every index the
	 * label provider and sorter resolve, so createColumn must change with it.
	 */
	public enum COLUMNS{No, Unno, Imdg, Substance, ImdgPage, Segregation, Ems, FlashTemp, PackGroup, Premium, Fire, Medical, HzrdCode}

	public HazardousCodeListColumnProvider(TGridViewer gridViewer) {
		super(gridViewer);
	}

	@Override
	public List<Item> createColumn() {
		List<Item> items = new ArrayList<Item>();
		items.add(this.addColumn(COLUMNS.No, 40, SWT.CENTER));
		items.add(this.addColumn(COLUMNS.Unno, 70, SWT.CENTER));
		items.add(this.addColumn(COLUMNS.Imdg, 70, SWT.CENTER));
		items.add(this.addColumn(COLUMNS.Substance, 250, SWT.LEFT));
		items.add(this.addColumn(COLUMNS.ImdgPage, 100, SWT.CENTER));
		items.add(this.addColumn(COLUMNS.Segregation, 100, SWT.CENTER));
		items.add(this.addColumn(COLUMNS.Ems, 100, SWT.CENTER));
		items.add(this.addColumn(COLUMNS.FlashTemp, 100, SWT.CENTER));
		items.add(this.addColumn(COLUMNS.PackGroup, 100, SWT.CENTER));
		items.add(this.addColumn(COLUMNS.Premium, 100, SWT.CENTER));
		items.add(this.addColumn(COLUMNS.Fire, 100, SWT.CENTER));
		items.add(this.addColumn(COLUMNS.Medical, 100, SWT.CENTER));
		// HzrdCode gets width 0, so it takes no visible space while its value is still given text
		// and sort keys.
		items.add(this.addColumn(COLUMNS.HzrdCode, 0, SWT.CENTER));
		return items;
    }

	
	@Override
	protected void setColumnText() {
		// No and HzrdCode get no header here; each lookup uses the shared ConfigurationFileHandler
		// instance, taking the full name except for FlashTemp and PackGroup, which take the short
		// name.
		inputColumnText(COLUMNS.Unno, ConfigurationFileHandler.getInstance().getTitleDomain("C016").getFullName());
		inputColumnText(COLUMNS.Imdg, ConfigurationFileHandler.getInstance().getTitleDomain("T161").getFullName());
		inputColumnText(COLUMNS.Substance, ConfigurationFileHandler.getInstance().getTitleDomain("T164").getFullName());
		inputColumnText(COLUMNS.ImdgPage, "IMDG Page");
		inputColumnText(COLUMNS.Segregation, "Segregation");
		inputColumnText(COLUMNS.Ems, ConfigurationFileHandler.getInstance().getTitleDomain("T163").getFullName());
		inputColumnText(COLUMNS.FlashTemp, ConfigurationFileHandler.getInstance().getTitleDomain("T166").getShortName());
		inputColumnText(COLUMNS.PackGroup, ConfigurationFileHandler.getInstance().getTitleDomain("T162").getShortName());
		inputColumnText(COLUMNS.Premium, "Premium Class");
		inputColumnText(COLUMNS.Fire, ConfigurationFileHandler.getInstance().getTitleDomain("C015").getFullName());
		inputColumnText(COLUMNS.Medical, "Medical Class");
	}
}
