/*
 * Maps twenty column indexes, 0 to 19, of a NatTable grid to the fields of
 * AdvancedVesselPlanError. Each field is read directly and each edit is written back as a String.
 * getDataValue and setDataValue share one index order, so a column that is added or moved must
 * change in both switches together. Row identity comes from the base class's hash-code accessor.
 */
package com.evratia.tos.ui.avp.plan.views.accessor;

import com.evratia.tos.avp.plan.model.AdvancedVesselPlanError;
import com.evratia.tos.ui.nattable.data.GenericColumnPropertyAccessor;
import com.evratia.tos.ui.nattable.data.IColumnPropertyRegister;

import org.eclipse.nebula.widgets.nattable.data.IRowIdAccessor;

/**
 * Each index must name the same field in both switches. For example, index 5 reads getCntrNo and
 * writes setCntrNo, and index 19 reads getUnno and writes setUnno.
 */
public class AvpErrorColumnPropertyAccessor extends GenericColumnPropertyAccessor<AdvancedVesselPlanError> {
    public AvpErrorColumnPropertyAccessor(IColumnPropertyRegister register) {
        super(register);
    }

    /**
     * Returns the field for a column index without conversion. Any index outside 0 to 19 returns
     * an empty string rather than null.
     */
    public Object getDataValue(AdvancedVesselPlanError domain, int columnIndex) {
        switch (columnIndex) {
            case 0:
                return domain.getVessel();

            case 1:
                return domain.getVoyage();

            case 2:
                return domain.getDescription();

            case 3:
                return domain.getQueueName();

            case 4:
                return domain.getStowage();

            case 5:
                return domain.getCntrNo();

            case 6:
                return domain.getPod();

            case 7:
                return domain.getLength();

            case 8:
                return domain.getHeight();

            case 9:
                return domain.getCntrType();

            case 10:
                return domain.getCommodity();

            case 11:
                return domain.getFullEmpty();

            case 12:
                return domain.getCntrClass();

            case 13:
                return domain.getOogFront();

            case 14:
                return domain.getOogBack();

            case 15:
                return domain.getOogLeft();

            case 16:
                return domain.getOogRight();

            case 17:
                return domain.getOogTop();

            case 18:
                return domain.getImdg();

            case 19:
                return domain.getUnno();

        }
        return "";
    }

    /**
     * Every column is cast to String. A non-String value from an editor throws ClassCastException,
     * while null is stored as null. Indexes outside 0 to 19 change nothing.
     */
    public void setDataValue(AdvancedVesselPlanError domain, int columnIndex, Object newValue) {

        switch (columnIndex) {
            case 0:
                domain.setVessel((String)newValue);
                break;

            case 1:
                domain.setVoyage((String)newValue);
                break;

            case 2:
                domain.setDescription((String)newValue);
                break;

            case 3:
                domain.setQueueName((String)newValue);
                break;

            case 4:
                domain.setStowage((String)newValue);
                break;

            case 5:
                domain.setCntrNo((String)newValue);
                break;

            case 6:
                domain.setPod((String)newValue);
                break;

            case 7:
                domain.setLength((String)newValue);
                break;

            case 8:
                domain.setHeight((String)newValue);
                break;

            case 9:
                domain.setCntrType((String)newValue);
                break;

            case 10:
                domain.setCommodity((String)newValue);
                break;

            case 11:
                domain.setFullEmpty((String)newValue);
                break;

            case 12:
                domain.setCntrClass((String)newValue);
                break;

            case 13:
                domain.setOogFront((String)newValue);
                break;

            case 14:
                domain.setOogBack((String)newValue);
                break;

            case 15:
                domain.setOogLeft((String)newValue);
                break;

            case 16:
                domain.setOogRight((String)newValue);
                break;

            case 17:
                domain.setOogTop((String)newValue);
                break;

            case 18:
                domain.setImdg((String)newValue);
                break;

            case 19:
                domain.setUnno((String)newValue);
                break;

        }
    }

    /**
     * Rows are told apart by the hash-code based accessor from the generic base class.
     */
    public IRowIdAccessor<AdvancedVesselPlanError> getRowIdAccessor() {
        return getHashCodeRowIdAccessor();
    }

}
