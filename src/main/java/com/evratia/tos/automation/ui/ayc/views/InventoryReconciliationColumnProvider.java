/*
 * Builds the header layout for the reconciliation grid. It has one location column and then two
 * captioned groups, one for TOS data and one for external data, each holding a container-number
 * and an ISO sub-column. The label provider and the view turn a column index into a COLUMNS
 * constant by ordinal, so the enum order must match the order in which columns are added here.
 */
package com.evratia.tos.automation.ui.ayc.views;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnGroup;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class InventoryReconciliationColumnProvider extends TGridColumnProvider {
    

    /**
     * Declaration order matters: LOCATION is ordinal 0 and EXT_ISO is ordinal 4, and these
     * ordinals are compared against grid column indexes.
     */
    public enum COLUMNS {
        LOCATION, TOS_CNTRNO, TOS_ISO, EXT_CNTRNO, EXT_ISO
    }
    

    public InventoryReconciliationColumnProvider(TGridViewer tGridViewer) {
        super(tGridViewer);
    }

    @Override
    public List<Item> createColumn() {
        // Only top-level items go into this list, because sub-columns are attached to their group.
        // The result therefore holds three entries: the location column and the two groups.
        List<Item> columns = new ArrayList<Item>();
        columns.add(addColumn(COLUMNS.LOCATION, 90, SWT.CENTER));
        
        TGridColumnGroup tosGroup = addColumnGroup("TOS");
        addSubColumn(tosGroup,COLUMNS.TOS_CNTRNO, 110, SWT.CENTER);
        addSubColumn(tosGroup,COLUMNS.TOS_ISO,     80, SWT.CENTER);        
        columns.add(tosGroup);
        
        TGridColumnGroup extGroup = addColumnGroup("EXTERNAL");
        addSubColumn(extGroup,COLUMNS.EXT_CNTRNO, 110, SWT.CENTER);
        addSubColumn(extGroup,COLUMNS.EXT_ISO,     80, SWT.CENTER);        
        columns.add(extGroup);

        return columns;
    }
    
    private TGridColumn addColumn(COLUMNS columnEnum, int width, int alignment) {
        return super.addColumn(columnEnum, width, alignment);
    }
    
    private TGridColumn addSubColumn(TGridColumnGroup columnGroup, COLUMNS columnEnum, int width, int alignment) {
        return super.addSubColumn(columnGroup, columnEnum, width, alignment);
    }

    @Override
    protected void setColumnText() {
        // Both container-number columns share title code C001 and both ISO columns share C048. The
        // TOS and external halves differ only in their group captions.
        inputColumnText(COLUMNS.LOCATION, ConfigurationFileHandler.getInstance().getTitleDomain("C028").getShortName());
        inputColumnText(COLUMNS.TOS_CNTRNO, ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName());
        inputColumnText(COLUMNS.TOS_ISO, ConfigurationFileHandler.getInstance().getTitleDomain("C048").getShortName());        
        inputColumnText(COLUMNS.EXT_CNTRNO, ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName());
        inputColumnText(COLUMNS.EXT_ISO, ConfigurationFileHandler.getInstance().getTitleDomain("C048").getShortName());        
    }    
    
}
