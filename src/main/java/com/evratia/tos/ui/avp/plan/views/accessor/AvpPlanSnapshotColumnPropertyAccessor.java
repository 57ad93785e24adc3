/*
 * Reads the snapshot grid's cell values by column index for AdvancedVesselPlan or any of its
 * subtypes, and takes its row ids from the base class's hash code accessor.
 */
package com.evratia.tos.ui.avp.plan.views.accessor;

import com.evratia.tos.avp.plan.model.AdvancedVesselPlan;
import com.evratia.tos.ui.nattable.data.GenericColumnPropertyAccessor;
import com.evratia.tos.ui.nattable.data.IColumnPropertyRegister;

import org.eclipse.nebula.widgets.nattable.data.IRowIdAccessor;

/**
 * Maps the snapshot grid's column indexes 0 to 4 (user, seq, disload, create date, remarks) onto
 * the snapshot's AdvancedVesselPlan fields; the grid is read-only.
 */
public class AvpPlanSnapshotColumnPropertyAccessor<T extends AdvancedVesselPlan> extends GenericColumnPropertyAccessor<T> {
    public AvpPlanSnapshotColumnPropertyAccessor(IColumnPropertyRegister register) {
        super(register);
    }

    /**
     * An index outside 0 to 4 gives an empty string.
     */
    public Object getDataValue(T domain, int columnIndex) {
        // The index is the grid's column position, so reordering or adding grid columns means
        // changing these cases to match.
        switch (columnIndex) {
            case 0:
                return domain.getUserId();

            case 1:
                return domain.getSnapSeq();

            case 2:
                return domain.getDisload();

            case 3:
                return domain.getCreateDateTime();

            case 4:
                return domain.getSnapDescription();

        }
        // Every index past 4 ends here, so a new column shows blank until a case is added for it.
        return "";
    }

    public IRowIdAccessor<T> getRowIdAccessor() {
        return getHashCodeRowIdAccessor();
    }

}
