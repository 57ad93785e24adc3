/*
 * Edits cells of job rows held as `JobOrderListDomain` objects. The constructor picks the editor
 * kind from the column constant: a combo filled from `CodeCache`, a text, number-text, date or
 * checkbox editor. `getValue` hands the editor the row field in the form it expects: an index for
 * combos, a Boolean for the checkbox, otherwise the field itself. `setValue` converts the edited
 * value back into the same field and asks the viewer to redraw the row.
 */
package com.evratia.tos.pno.sample;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.tlc.model.JobOrderListDomain;
import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;

public class JobTableEditingSupport extends TGridEditingSupport {

    private static final Logger log = Logger.getLogger(JobTableEditingSupport.class);

    /**
     * Set once in the constructor; it selects both the editor and the `getValue`/`setValue`
     * branch.
     */
    private JobColumnProvider.COLUMNS column;

    public JobTableEditingSupport(TGridViewer viewer, JobColumnProvider.COLUMNS column) {
        super(viewer);
        this.column = column;

        // This check sits outside the `else-if` chain, which is harmless because `ISO` matches no
        // later branch. Columns matched by no branch get no editor from this constructor.
        if (JobColumnProvider.COLUMNS.ISO == column) {
            createComboEditor(getComboItems("CONTAINER_ISO"));
        }
        
        if (JobColumnProvider.COLUMNS.JobType == column) {
            createTextEditor(SWT.LEFT);
        }
        else if (JobColumnProvider.COLUMNS.OPR == column) {
            createComboEditor(getComboItems("OPERATOR"));
        }
        else if (JobColumnProvider.COLUMNS.POD == column) {
            createComboEditor(getComboItems("PORT"));
        }
        else if (JobColumnProvider.COLUMNS.WGT == column) {
            createTextEditor(SWT.CENTER, TGridEditingSupport.TEXT_TYPE.NUMBER);
        }
        else if (JobColumnProvider.COLUMNS.ETW == column) {
            createDateEditor();
        }
        else if (JobColumnProvider.COLUMNS.Location == column) {
            createTextEditor(SWT.CENTER);
        }
        else if (JobColumnProvider.COLUMNS.YT == column) {
            createTextEditor(SWT.CENTER);
        }
        else if (JobColumnProvider.COLUMNS.RPJ_Jobs == column) {
            createCheckBoxEditor();
        }
    }

    @Override
    protected boolean canEdit(Object element) {
        // Every row counts as editable.
        return true;
    }

    @Override
    protected Object getValue(Object element) {
        JobOrderListDomain order = (JobOrderListDomain) element;
        switch (column) {
            case JobType:
                return order.getJobOdrJobtype();
            case Location:
                return order.getJobOdrLocation();
            case OPR:
                // Combo editors work on positions, so the stored operator code is turned into its
                // index in the combo items.
                return getComboSelectionIndex(order.getCyyContOperator());
            case YT:
                // A row with an empty reg number shows its YT number instead; a null reg number
                // throws `NullPointerException` here.
                if (order.getJobOdrRegono().equals("")) {
                    return order.getJobOdrYtno();
                } else {
                    return order.getJobOdrRegono();
                }
            case ISO:
                return getComboSelectionIndex(order.getCyyContIso());
            case POD:
                return getComboSelectionIndex(order.getCyyContDischport());
            case WGT:
                return order.getCyyContWeight();
            case RPJ_Jobs:
                // Only the exact string "1" counts as checked; any other value, null included,
                // gives false.
                if ("1".equals(order.getTruckJobs())) {
                    return true;
                } else {
                    return false;
                }
            default:
                return "aaa";
        }
    }

    @Override
    protected void setValue(Object element, Object value) {
        JobOrderListDomain order = (JobOrderListDomain) element;
        // Columns with no case leave the row unchanged but still reach the update below.
        switch (column) {
            case JobType:
                order.setJobOdrJobtype((String) value);
                break;
            case Location:
                order.setJobOdrLocation((String) value);
                break;
            case OPR:
                System.out.println("setValue: " + value);
                // The combo returns an `Integer` index, which is mapped back to the code text
                // before it is stored.
                order.setCyyContOperator(getComboSelectionText((Integer) value));
                break;
            case YT:
                // The same empty-reg-number test as in `getValue` decides the target, so an edit
                // lands in the field that was shown.
                if (order.getJobOdrRegono().equals("")) {
                    order.setJobOdrYtno((String) value);
                } else {
                    order.setJobOdrRegono((String) value);
                }
                break;
            case ISO:
                order.setCyyContIso(getComboSelectionText((Integer) value));
                break;
            case POD:
                order.setCyyContDischport(getComboSelectionText((Integer) value));
                break;
            case WGT:
                order.setCyyContWeight((String) value);
                break;
            case RPJ_Jobs:
                // The checkbox value is logged, then stored as "1" (checked) or "0".
                log.info("RPJ_Jobs value: " + value);
                order.setTruckJobs((Boolean) value ? "1" : "0");
                break;
        }
        // Passing null as the properties argument redraws the whole row, so the new field value
        // appears.
        getViewer().update(order, null);
    }

    // row 0 holds the codes, row 1 the code names
    private String[][] getComboItems(String codeMtType) {
        // For a list of n codes the result is 2 × n; an empty list gives two empty rows and thus a
        // combo with no choices.
        List<CommonComboDataDomain> codeList = CodeCache.getInstance().getCodeList(codeMtType);
        String[][] resultArray = new String[2][codeList.size()];
        for (int i = 0; i < codeList.size(); i++) {
            resultArray[0][i] = codeList.get(i).getCdCode();
            resultArray[1][i] = codeList.get(i).getCdCodeName();
        }
        return resultArray;
    }
}
