/*
 * Provides cell editing for the data generator grid, with one instance per column. The constructor
 * picks the editor from the column. Operator, iso and commodity get combos filled from CodeCache
 * lists, and vvd gets a combo of vessel codes fetched through the dataGeneratorService bean.
 * Weight, customStatus and shpStatus get centred text editors, and this constructor builds none
 * for check or other columns. getValue turns a row's stored code into a combo selection value, and
 * setValue asks the viewer to redraw the row.
 */
package com.evratia.tos.pno.define.data;

import com.evratia.pnc.dto.define.control.DataGeneratorControl;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.define.model.DataGenerator2Domain;
import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;

public class DataGenerator2TableEditingSupport extends TGridEditingSupport {
    /**
     * The column this instance serves; getValue switches on it.
     */
    private DataGenerator2ColumnProvider.COLUMNS column;

    public DataGenerator2TableEditingSupport(TGridViewer viewer, DataGenerator2ColumnProvider.COLUMNS column) {
        super(viewer);
        this.column = column;

        if (DataGenerator2ColumnProvider.COLUMNS.check != column) {
            if (DataGenerator2ColumnProvider.COLUMNS.operator == column) {
                // Combo items are read once, when this instance is created, so codes added to the
                // source later do not appear until a new instance is built.
                createComboEditor(getComboItems("OPERATOR"));
                ((Combo) editor.getControl()).setEnabled(false);
            } else if (DataGenerator2ColumnProvider.COLUMNS.vvd == column) {
                createComboEditor(getVVDComboItems());
                ((Combo) editor.getControl()).setEnabled(false);
            } else if (DataGenerator2ColumnProvider.COLUMNS.iso == column) {
                createComboEditor(getComboItems("CONTAINER_ISO"));
                ((Combo) editor.getControl()).setEnabled(false);
            } else if (DataGenerator2ColumnProvider.COLUMNS.commodity == column) {
                createComboEditor(getComboItems("COMMODITY"));
                ((Combo) editor.getControl()).setEnabled(false);
            } else if (DataGenerator2ColumnProvider.COLUMNS.weight == column) {
                createTextEditor(SWT.CENTER);
            } else if (DataGenerator2ColumnProvider.COLUMNS.customStatus == column) {
                createTextEditor(SWT.CENTER);
            } else if (DataGenerator2ColumnProvider.COLUMNS.shpStatus == column) {
                createTextEditor(SWT.CENTER);
            }
        }
    }

    @Override
    protected boolean canEdit(Object obj) {
        return true;
    }

    @Override
    protected Object getValue(Object obj) {
        DataGenerator2Domain order = (DataGenerator2Domain) obj;
        switch (column) {
            case operator:
                // Combo columns return the result of getComboSelectionIndex for the row's stored
                // code. Every other column falls through to an empty string.
                return getComboSelectionIndex(order.getOperator());
            case vvd:
                return getComboSelectionIndex(order.getVvd());
            case iso:
                return getComboSelectionIndex(order.getIso());
            case commodity:
                return getComboSelectionIndex(order.getCommodity());
            default:
                return "";
        }
    }

    @Override
    protected void setValue(Object obj, Object value) {
        DataGenerator2Domain order = (DataGenerator2Domain) obj;
        int columnIndex = column.ordinal();
        // Calling update with null properties makes the viewer refresh the label of every column
        // of this row.
        getViewer().update(order, null);
    }

    // [0] = code, [1] = display name
    private String[][] getComboItems(String key) {
        CodeCache.getInstance();
        List<CommonComboDataDomain> codeList = CodeCache.getCodeList(key);
        // Rows split code from name rather than columns. With three codes the result is
        // String[2][3], and list[0][i] and list[1][i] belong to the same entry. An empty list
        // gives String[2][0].
        String[][] list = new String[2][codeList.size()];

        for (int i = 0; i < codeList.size(); i++) {
            list[0][i] = codeList.get(i).getCdCode();
            list[1][i] = codeList.get(i).getCdCodeName();
        }
        return list;
    }

    /**
     * Builds the same two-row shape for vessels. It fetches them through the dataGeneratorService
     * bean with an empty parameter map, and both rows hold the vessel code, so the combo shows the
     * code itself as its label.
     */
    private String[][] getVVDComboItems() {
        DataGeneratorControl control = (DataGeneratorControl) ContextFactory.getInstance().ctx.getBean("dataGeneratorService");
        Map<String, Object> params = new HashMap<String, Object>();
        List<VesselCodeDomain> vesselList = control.searchVslList(params);
        String[][] list = new String[2][vesselList.size()];

        for (int i = 0; i < vesselList.size(); i++) {
            list[0][i] = vesselList.get(i).getCdvVslCode();
            list[1][i] = vesselList.get(i).getCdvVslCode();
        }
        return list;
    }
}
