package com.evratia.tos.control.pool.table;

import com.evratia.tos.control.common.table.ControlColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

/**
 * <ul>
 * <li>Application : Equipment Control</li>
 * <li>Description : This class describes Grid column settings.</li>
 * <li>Class Name : ItvAlocColumnProvider</li>
 * </ul>
 *
 */
public class ItvAlocColumnProvider extends ControlColumnProvider {

    // ========================================================================================
    // Define
    // ========================================================================================
    /**
     * column information(on-dock truck)
     *
     */
    public static enum Columns {
        /**
         * The order of these constants is the column order: label and sorter code index them by
         * position, and createColumn adds columns in the same order.
         */
        CHECK,
        ITV,
        POOL
    }

    // ========================================================================================
    // Constructor
    // ========================================================================================
    /**
     * <pre>
     * Constructor
     * </pre>
     *
     * @param tGridViewer
     */
    public ItvAlocColumnProvider(TGridViewer tGridViewer) {
        super(tGridViewer);
    }

    // ========================================================================================
    // Overriding Methods
    // ========================================================================================
    /**
     * An implementation method that specifies the column display name should override.
     */
    @Override
    protected void setColumnText() {
        // The check column has an empty header because it shows only a checkbox image.
        inputColumnText(Columns.CHECK, ""); //$NON-NLS-1$
        inputColumnText(Columns.ITV, getShortName("T035")); //$NON-NLS-1$
        inputColumnText(Columns.POOL, getShortName("T017")); //$NON-NLS-1$
    }

    /**
     * <pre>
     * Overriding method:
     * createColumn()
     * </pre>
     *
     * @see com.evratia.tos.control.common.table.ControlColumnProvider#createColumn()
     */
    @Override
    public List<Item> createColumn() {
        List<Item> columns = new ArrayList<Item>();
        // Only the check column gets editing support; the ITV and POOL columns are read-only.
        columns.add(addColumn(Columns.CHECK, 30, SWT.CENTER, new ItvAlocEditingSupport(getTGridViewer(), Columns.CHECK)));
        columns.add(addColumn(Columns.ITV, 70, SWT.CENTER));
        columns.add(addColumn(Columns.POOL, 90, SWT.CENTER));
        return columns;
    }
}
