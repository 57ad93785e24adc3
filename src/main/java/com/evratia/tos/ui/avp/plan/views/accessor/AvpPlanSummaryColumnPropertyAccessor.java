/*
 * Reads the plan summary grid's cell values by column index from AdvancedVesselPlanSummary, and
 * takes its row ids from the base class's hash code accessor.
 */
package com.evratia.tos.ui.avp.plan.views.accessor;

import com.evratia.tos.avp.plan.model.AdvancedVesselPlanSummary;
import com.evratia.tos.ui.nattable.data.GenericColumnPropertyAccessor;
import com.evratia.tos.ui.nattable.data.IColumnPropertyRegister;

import org.eclipse.nebula.widgets.nattable.data.IRowIdAccessor;

/**
 * Maps the plan summary grid's column indexes 0 to 3 (label, 20ft, 40ft, total) onto
 * AdvancedVesselPlanSummary fields; the grid is read-only.
 */
public class AvpPlanSummaryColumnPropertyAccessor extends GenericColumnPropertyAccessor<AdvancedVesselPlanSummary> {
    public AvpPlanSummaryColumnPropertyAccessor(IColumnPropertyRegister register) {
        super(register);
    }

    /**
     * An index outside 0 to 3 gives an empty string.
     */
    public Object getDataValue(AdvancedVesselPlanSummary domain, int columnIndex) {
        // The index is the grid's column position, so the case order must follow the grid's column
        // order.
        switch (columnIndex) {
            case 0:
                return domain.getLabel();

            case 1:
                return domain.getTwenties();

            case 2:
                return domain.getForties();

            case 3:
                return domain.getTotal();

        }
        // Every index past 3 ends here, so a new column shows blank until a case is added for it.
        return "";
    }

    public IRowIdAccessor<AdvancedVesselPlanSummary> getRowIdAccessor() {
        return getHashCodeRowIdAccessor();
    }

}
