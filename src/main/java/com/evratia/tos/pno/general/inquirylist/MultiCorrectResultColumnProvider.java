/*
 * Sets up the two columns of the correction result grid: the container number, centred and 120
 * wide, and the result message, left-aligned and 500 wide. The header captions are assigned
 * separately in setColumnText.
 */
package com.evratia.tos.pno.general.inquirylist;

import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class MultiCorrectResultColumnProvider extends TGridColumnProvider {

    /**
     * The order of the constants gives the column indexes that
     * MultiCorrectResultTableLabelProvider reads back through COLUMNS.values().
     */
    public enum COLUMNS {
        CntrNo, ErrorMsg;
    }

    public MultiCorrectResultColumnProvider(TGridViewer viewer) {
        super(viewer);
    }

    @Override
    public List<Item> createColumn() {
        List<Item> columns = new ArrayList<Item>();
        columns.add(addColumn(COLUMNS.CntrNo, 120, SWT.CENTER));
        columns.add(addColumn(COLUMNS.ErrorMsg, 500, SWT.LEFT));
        return columns;
    }

    @Override
    protected void setColumnText() {
        inputColumnText(COLUMNS.CntrNo, "Cntr No.");
        inputColumnText(COLUMNS.ErrorMsg, "Result Message");
    }
}
