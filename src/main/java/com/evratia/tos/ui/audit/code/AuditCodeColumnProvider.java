/*
 * Defines the nine columns of the audit-code grid and their header titles. createColumn adds the
 * columns in the same order as the COLUMNS enum, so a column index and an enum ordinal point to
 * the same column. The sorter and label provider rely on this when they index COLUMNS.values().
 * The Key column is kept so that its header can be renamed later. setColumnText fills each header
 * with the short name of a title domain from the configuration handler.
 */
package com.evratia.tos.ui.audit.code;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class AuditCodeColumnProvider extends TGridColumnProvider {
	
	/**
	 * Assigned only in createColumn. Until createColumn has run it stays null, so setKeyColumnName
	 * must not be called before then.
	 */
	private TGridColumn keyColumn;
	
	/**
	 * Declaration order is both the on-screen column order and the index used for sorting and
	 * labelling. Reordering these constants means reordering the addColumn calls in createColumn
	 * to match.
	 */
	public static enum COLUMNS {
		CodeType, Key, Column, NewValue, OldValue, DateTime, CudType, User, UserID
	}

	public AuditCodeColumnProvider(TGridViewer viewer) {
		super(viewer);
	}

	@Override
	public List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();
		
		columns.add(addColumn(COLUMNS.CodeType, 0, SWT.CENTER));
		keyColumn = addColumn(COLUMNS.Key, 300, SWT.CENTER);
		columns.add(keyColumn);
		columns.add(addColumn(COLUMNS.Column, 150, SWT.LEFT));
		columns.add(addColumn(COLUMNS.NewValue, 400, SWT.LEFT));
		columns.add(addColumn(COLUMNS.OldValue, 400, SWT.LEFT));
		columns.add(addColumn(COLUMNS.DateTime, 150, SWT.CENTER));
		columns.add(addColumn(COLUMNS.CudType, 150, SWT.CENTER));
		columns.add(addColumn(COLUMNS.User, 150, SWT.LEFT));
		columns.add(addColumn(COLUMNS.UserID, 100, SWT.LEFT));

		return columns;
	}
	
	public void setKeyColumnName(String name) {
		keyColumn.setText(name);
	}

	@Override
	protected void setColumnText() {
		inputColumnText(COLUMNS.CodeType, ConfigurationFileHandler.getInstance().getTitleDomain("D018").getShortName());
		inputColumnText(COLUMNS.Column, ConfigurationFileHandler.getInstance().getTitleDomain("D019").getShortName());
		inputColumnText(COLUMNS.Key, ConfigurationFileHandler.getInstance().getTitleDomain("D021").getShortName());
		inputColumnText(COLUMNS.NewValue, ConfigurationFileHandler.getInstance().getTitleDomain("Y226").getShortName());
		inputColumnText(COLUMNS.OldValue, ConfigurationFileHandler.getInstance().getTitleDomain("Y225").getShortName());
		inputColumnText(COLUMNS.DateTime, ConfigurationFileHandler.getInstance().getTitleDomain("D022").getShortName());
		inputColumnText(COLUMNS.CudType, ConfigurationFileHandler.getInstance().getTitleDomain("D023").getShortName());
		inputColumnText(COLUMNS.User, ConfigurationFileHandler.getInstance().getTitleDomain("C041").getShortName());
		inputColumnText(COLUMNS.UserID, ConfigurationFileHandler.getInstance().getTitleDomain("C040").getShortName());
	}

}
