/*
 * Provides cell editing for PoolServiceDomain rows in the pool allocation grid, where
 * ItvAlocColumnProvider attaches it to the CHECK column. The constructor builds a checkbox editor
 * for CHECK. getValue then hands the editor the row's selection flag, and setValue writes the
 * edited flag back, stamps the row's command id, and refreshes the row so its labels redraw.
 */
package com.evratia.tos.control.pool.table;

import com.evratia.tos.dto.general.model.PoolServiceDomain;
import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.util.NullChecker;

import org.eclipse.jface.viewers.ColumnViewer;

/**
 * <ul>
 * <li>Application : Equipment Control</li>
 * <li>Description : This interface provides editing support for grid.</li>
 * <li>Class Name : ItvAlocEditingSupport</li>
 * </ul>
 *
 */
public class ItvAlocEditingSupport extends TGridEditingSupport {

    // ========================================================================================
    // Field
    // ========================================================================================
    private ItvAlocColumnProvider.Columns column;

    // ========================================================================================
    // Constructor
    // ========================================================================================
    /**
     * <pre>
     * Constructor
     * </pre>
     *
     * @param viewer
     * @param column
     */
    public ItvAlocEditingSupport(ColumnViewer viewer, ItvAlocColumnProvider.Columns column) {
        super(viewer);
        this.column = column;
        // Only CHECK gets a cell editor here; an instance made for any other column has none.
        switch (this.column) {
        case CHECK:
            // (CheckBox)
            createCheckBoxEditor();
            break;
        default:
            break;
        }
    }

    // ========================================================================================
    // Overriding Methods
    // ========================================================================================
    /**
     * <pre>
     * Overriding method:
     * canEdit()
     * </pre>
     *
     * @see org.eclipse.jface.viewers.EditingSupport#canEdit(java.lang.Object)
     */
    @Override
    protected boolean canEdit(Object element) {
        // Every element is reported editable; the instanceof checks in getValue and setValue are
        // what keep other element types out.
        return true;
    }

    /**
     * <pre>
     * Overriding method:
     * getValue()
     * </pre>
     *
     * @see org.eclipse.jface.viewers.EditingSupport#getValue(java.lang.Object)
     */
    @Override
    protected Object getValue(Object element) {
        // Non-domain elements yield an empty string instead of failing on the cast below.
        if (!(element instanceof PoolServiceDomain)) {
            return "";
        }

        PoolServiceDomain model = (PoolServiceDomain) element;

        switch (column) {
        case CHECK:
            // The boolean selection flag is what the checkbox editor reads as its current state.
            return model.isSelPool();
        case ITV:
            return NullChecker.nvl(model.getMachineCode());
        default:
            break;
        }

        // POOL, and any column without a case, falls through to an empty string.
        return "";
    }

    /**
     * <pre>
     * Overriding method:
     * setValue()
     * </pre>
     *
     * @see org.eclipse.jface.viewers.EditingSupport#setValue(java.lang.Object, java.lang.Object)
     */
    @Override
    protected void setValue(Object element, Object value) {
        if (!(element instanceof PoolServiceDomain)) {
            return;
        }

        PoolServiceDomain model = (PoolServiceDomain) element;

        switch (column) {
        case CHECK:
            // The command id is set to "Y" on every CHECK edit, whether the box is being checked
            // or unchecked.
            model.setCommandId("Y");
            // The cast requires the editor to deliver a Boolean; any other type throws
            // ClassCastException.
            model.setSelPool((Boolean) value);
            break;
        // Values edited in the ITV column are discarded.
        case ITV:
            break;
        default:
            break;
        }

        // Passing null properties refreshes the whole row, so the label provider redraws the check
        // image and the POOL highlight for the new selection.
        getViewer().update(element, null);
    }
}
