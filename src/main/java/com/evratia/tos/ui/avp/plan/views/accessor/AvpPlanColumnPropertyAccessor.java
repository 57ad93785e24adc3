/*
 * Adapts AdvancedVesselPlan rows to a NatTable grid through twenty column indexes, 0 to 19. The
 * layout matches AvpDisPlanColumnPropertyAccessor, with getMinStackingWeight and getMinHatchcover
 * added at 15 and 16, which moves the status columns to 17 and 19. Reads return fields directly,
 * except the statuses, which turn codes into labels. Writes cast values and turn labels back into
 * codes. A spreader-mode edit is stored first and then checked, and the check may show a
 * confirmation dialog that overwrites it.
 */
package com.evratia.tos.ui.avp.plan.views.accessor;

import com.evratia.tos.avp.plan.model.AdvancedVesselPlan;
import com.evratia.tos.ui.nattable.data.GenericColumnPropertyAccessor;
import com.evratia.tos.ui.nattable.data.IColumnPropertyRegister;
import com.evratia.util.NullChecker;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.nebula.widgets.nattable.data.IRowIdAccessor;
import org.eclipse.ui.PlatformUI;

/**
 * Any column insertion shifts every later index, so both switches below and the grid's column list
 * must be changed together.
 */
public class AvpPlanColumnPropertyAccessor extends GenericColumnPropertyAccessor<AdvancedVesselPlan> {
    public AvpPlanColumnPropertyAccessor(IColumnPropertyRegister register) {
        super(register);
    }

    /**
     * Returns the cell value for an index. Indexes outside 0 to 19 give an empty string.
     */
    public Object getDataValue(AdvancedVesselPlan domain, int columnIndex) {
        switch (columnIndex) {
            case 0:
                return domain.getPlanCheck();

            case 1:
                return domain.getCraneNo();

            case 2:
                return domain.getBayNo();

            case 3:
                return domain.getQueueName();

            case 4:
                return domain.getQueueSeq();

            case 5:
                return domain.getQueueStatusDesc();

            case 6:
                return domain.getBoxCount();

            case 7:
                return domain.getPlanCount();

            case 8:
                return domain.getRemainCount();

            case 9:
                return domain.getCompleteCount();

            case 10:
                return domain.getSpreaderMode();

            case 11:
                return domain.getSingleCount();

            case 12:
                return domain.getTwinCount();

            case 13:
                return domain.getTandemCount();

            case 14:
                return domain.getMovesCount();

            case 15:
                // Columns 15 and 16 return whatever these getters return, unconverted; their
                // setters below take Strings.
                return domain.getMinStackingWeight();

            case 16:
                return domain.getMinHatchcover();

            case 17:
                // Code-to-label translation, for example "S" displays as "SEQUENCE PLAN".
                return getAvpStatus(domain.getAvpStatus());

            case 18:
                return domain.getLastAvpUserNm();

            case 19:
                return getAvpStatus(domain.getLastAvpStatus());

        }
        return "";
    }

    private Object getSpreaderMode(AdvancedVesselPlan domain){
        if("L".equals(domain.getDisload())
                && "Y".equals(NullChecker.fixNullString(domain.getCellGuideFlag()))) {
            domain.setSpreaderMode("600601");
        }
        return domain.getSpreaderMode();
    }
    /**
     * Writes an edit back by index and ignores unknown indexes. A value of the wrong type throws
     * ClassCastException at its cast, while null is accepted everywhere.
     */
    public void setDataValue(AdvancedVesselPlan domain, int columnIndex, Object newValue) {

        switch (columnIndex) {
            case 0:
                domain.setPlanCheck(getPlanCheckValue(newValue));
                break;

            case 1:
                domain.setCraneNo((String)newValue);
                break;

            case 2:
                domain.setBayNo((String)newValue);
                break;

            case 3:
                domain.setQueueName((String)newValue);
                break;

            case 4:
                // Queue sequence is cast to Integer, unlike the String columns around it.
                domain.setQueueSeq((Integer)newValue);
                break;

            case 5:
                domain.setQueueStatusDesc((String)newValue);
                break;

            case 6:
                domain.setBoxCount((String)newValue);
                break;

            case 7:
                domain.setPlanCount((String)newValue);
                break;

            case 8:
                domain.setRemainCount((String)newValue);
                break;

            case 9:
                domain.setCompleteCount((String)newValue);
                break;

            case 10:
                // Stored before the check, since setSpreaderMode reads the new mode from the plan.
                domain.setSpreaderMode((String)newValue);
                setSpreaderMode(domain);
                break;

            case 11:
                domain.setSingleCount((String)newValue);
                break;

            case 12:
                domain.setTwinCount((String)newValue);
                break;

            case 13:
                domain.setTandemCount((String)newValue);
                break;

            case 14:
                domain.setMovesCount((String)newValue);
                break;

            case 15:
                domain.setMinStackingWeight((String)newValue);
                break;

            case 16:
                domain.setMinHatchcover((String)newValue);
                break;

            case 17:
                // A label such as "RESET" is stored as "R". Unknown labels are stored as an empty
                // string.
                domain.setAvpStatus(setAvpStatus((String)newValue));
                break;

            case 18:
                domain.setLastAvpUserNm((String)newValue);
                break;

            case 19:
                domain.setLastAvpStatus(setAvpStatus((String)newValue));
                break;

        }
    }

    /**
     * Shows the cell-guide confirmation only for disload "L" with cell-guide flag "Y" and a new
     * mode other than 600601. Otherwise the edit stands. Because it opens a dialog on the active
     * workbench window's shell, it must run on the UI thread.
     */
    private void setSpreaderMode(AdvancedVesselPlan domain){
        if("L".equals(domain.getDisload())
                && "Y".equals(NullChecker.fixNullString(domain.getCellGuideFlag()))
                && !"600601".equals(domain.getSpreaderMode())){
            String msgBody = "It was not drawn for 40ft bay in vessel profile."+"\n"+"Are you sure to change Spreader Mode?";
            boolean confirmFlag = MessageDialog.openConfirm(
                    PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), "CELL GUIDE", msgBody);

            // Cancelling forces 600601, so a confirmed edit is the only way this combination keeps
            // another mode.
            if(!confirmFlag ){
                domain.setSpreaderMode("600601");
            }
        }

    }
    /**
     * For example, Boolean.FALSE becomes "false", while a String passes through unchanged.
     */
    private String getPlanCheckValue(Object newValue){
        // Get the value depending upon the object type
        if (newValue instanceof String) {
            return (String)newValue;
        }else if (newValue instanceof Boolean) {
            return ((boolean)newValue)?"true":"false";
        }
        // in case the object passed in not handlable, return null
        // which will make the value null
        return null;
    }

    /**
     * Each of the six codes has one label; the match is case-sensitive, and null gives an empty
     * string.
     */
    private String getAvpStatus(String statusCode) {
        String rtnValue = "";

        if("V".equals(statusCode))			rtnValue = "VALIDATION";
        else if("S".equals(statusCode))		rtnValue = "SEQUENCE PLAN";
        else if("C".equals(statusCode))		rtnValue = "PLANNED(I)";
        else if("O".equals(statusCode))		rtnValue = "PLANNED(O)";
        else if("A".equals(statusCode))		rtnValue = "APPLIED";
        else if("R".equals(statusCode))		rtnValue = "RESET";

        return rtnValue;
    }

    /**
     * Reverses getAvpStatus, so "PLANNED(O)" becomes "O". A status shown as an empty string is
     * written back as an empty string, not as its former code.
     */
    private String setAvpStatus(String statusDesc) {
        String rtnValue = "";

        if("VALIDATION".equals(statusDesc))			rtnValue = "V";
        else if("SEQUENCE PLAN".equals(statusDesc))	rtnValue = "S";
        else if("PLANNED(I)".equals(statusDesc))	rtnValue = "C";
        else if("PLANNED(O)".equals(statusDesc))	rtnValue = "O";
        else if("APPLIED".equals(statusDesc))		rtnValue = "A";
        else if("RESET".equals(statusDesc))			rtnValue = "R";

        return rtnValue;
    }

    /**
     * Row identity uses the hash-code accessor from the generic base class.
     */
    public IRowIdAccessor<AdvancedVesselPlan> getRowIdAccessor() {
        return getHashCodeRowIdAccessor();
    }

}
