/*
 * Defines the five columns of the twin-constrainer grid and builds them in enum order, so each
 * column's position matches its COLUMNS ordinal, which YardTwinConstrainerLabelProvider uses to
 * map a column index to a value. Headers come from title domains looked up by code through the
 * configuration file handler, except the constrainer id header, which is a fixed string. SELECTED
 * and PRIORITY get a YardTwinConstrainerCellEditingSupport for in-place editing, and the other
 * three columns are read-only.
 */
package com.evratia.tos.ui.yard.twin.constrainer;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class YardTwinConstrainerColumnProvider extends TGridColumnProvider {

	public enum COLUMNS {
		SELECTED, 
		PRIORITY,
        CONSTRAINER_ID, 
        NAME, 
        DESCRIPTION
    }
	
	
	public YardTwinConstrainerColumnProvider(TGridViewer tGridViewer) {
        super(tGridViewer);
    }
	
	@Override
    protected void setColumnText() {
        inputColumnText(COLUMNS.SELECTED, ConfigurationFileHandler.getInstance().getTitleDomain("C104").getShortName());
        inputColumnText(COLUMNS.PRIORITY, ConfigurationFileHandler.getInstance().getTitleDomain("T116").getShortName());
        inputColumnText(COLUMNS.CONSTRAINER_ID, "Constrainer Id");
        inputColumnText(COLUMNS.NAME, ConfigurationFileHandler.getInstance().getTitleDomain("T135").getShortName());
        inputColumnText(COLUMNS.DESCRIPTION, ConfigurationFileHandler.getInstance().getTitleDomain("Y004").getFullName());
    }
	
	@Override
    protected List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();
		
		columns.add(addColumnEdit(COLUMNS.SELECTED, 50, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.PRIORITY, 30, SWT.CENTER));
        // Built with width 0, so the id column takes no horizontal space.
        columns.add(addColumn(COLUMNS.CONSTRAINER_ID, 0, SWT.LEFT));
        columns.add(addColumn(COLUMNS.NAME, 150, SWT.LEFT));
        columns.add(addColumn(COLUMNS.DESCRIPTION, 200, SWT.LEFT));
		
        return columns;
    }
	
	private TGridColumn addColumn(COLUMNS column, int width, int style) {
	    // Passes the ordinal as the column index, which ties the enum order to the position the
	    // label provider expects.
	    return super.addColumn(column, column.ordinal(), width, style);
	}
	
	private TGridColumn addColumnEdit(COLUMNS column, int width, int style) {
	    return super.addColumn(column, width, style, new YardTwinConstrainerCellEditingSupport(this.getTGridViewer(), column));
	}
	
}
