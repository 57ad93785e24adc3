/*
 * Defines the Field and Value columns of the AALP dialog grid for a TGridViewer. createColumn adds
 * them in enum order, and the label provider uses that same order to turn a column index back into
 * a COLUMNS constant.
 */
package com.evratia.tos.automation.ui.ayc.dialogs;

import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

/**
 * AalpDialog Table  column provider
 * 
 *
 */
public class AalpDialogColumnProvider extends TGridColumnProvider {
	  /**
	   * Declaration order fixes the column index: Field is 0 and Value is 1.
	   */
	  public static enum COLUMNS {
	    	Field
	    	, Value
	    };
	  
    public AalpDialogColumnProvider(TGridViewer tgridviewer) {
        super(tgridviewer);
		
	}

    public List<Item> createColumn()
    {
        List<Item> items = new ArrayList<Item>();
        items.add(this.addColumn(COLUMNS.Field, 200, SWT.CENTER));
        items.add(this.addColumn(COLUMNS.Value, 100, SWT.CENTER));        
        return items;
    }
    
    protected void setColumnText(){
        this.inputColumnText(COLUMNS.Field, "Field");
        this.inputColumnText(COLUMNS.Value, "Value");
    }
}
