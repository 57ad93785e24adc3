/*
 * Defines the four read-only columns of the constrainer-group grid and builds them in enum order,
 * so each position equals the COLUMNS ordinal that YardTwinConstrainerGroupLabelProvider reads.
 * Headers come from configuration title domains, except the fixed service-type text.
 */
package com.evratia.tos.ui.yard.twin.constrainer;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class YardTwinConstrainerGroupColumnProvider extends TGridColumnProvider {
	public enum COLUMNS {
        NAME, 
        DESCRIPTION, 
        GROUP_ID, 
        SERVICE_TYPE
    }
	
	
	public YardTwinConstrainerGroupColumnProvider(TGridViewer tGridViewer) {
        super(tGridViewer);
    }
	
	@Override
    protected void setColumnText() {
        inputColumnText(COLUMNS.NAME, ConfigurationFileHandler.getInstance().getTitleDomain("T135").getShortName());
        inputColumnText(COLUMNS.DESCRIPTION, ConfigurationFileHandler.getInstance().getTitleDomain("Y004").getFullName());
        inputColumnText(COLUMNS.GROUP_ID, ConfigurationFileHandler.getInstance().getTitleDomain("T132").getShortName());
        inputColumnText(COLUMNS.SERVICE_TYPE, "Service Type");
    }
	
	@Override
    protected List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();
		
        columns.add(addColumn(COLUMNS.NAME, 150, SWT.LEFT));
        columns.add(addColumn(COLUMNS.DESCRIPTION, 150, SWT.LEFT));
        columns.add(addColumn(COLUMNS.GROUP_ID, 150, SWT.LEFT));
        // SERVICE_TYPE is created with width 0, and the group label provider returns no text for
        // it.
        columns.add(addColumn(COLUMNS.SERVICE_TYPE, 0, SWT.LEFT));
		
        return columns;
    }
}
