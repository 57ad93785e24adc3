/*
 * Defines the thirteen columns of the plug list grid and their headings. createColumn adds one
 * column per enum constant in declaration order and returns them as a list; the row number is
 * right-aligned at width 40 and the rest are centred. setColumnText labels every column except No:
 * seven headings come from title domain entries read through the ConfigurationFileHandler
 * singleton, and five are fixed English text.
 */
package com.evratia.tos.pno.reefer.reeferlist;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class ReeferDataPlugListColumnProvider extends TGridColumnProvider {

    public ReeferDataPlugListColumnProvider(TGridViewer viewer) {
        super(viewer);
    }

    // 컬럼명 사용시 enum을 사용 한다.
    public enum COLUMNS {
        /**
         * Declaration order is the grid's column order, because
         * ReeferDataPlugListTableLabelProvider turns a column index into values()[index]. Index 0
         * is No and index 12 is RefRemark, so inserting a constant shifts every later index.
         */
        No,
        ContNo,
        ContPoint,
        ContClass,
        Iso,
        Operator,
        ContStatus,
        Clocation,
        EdiTemp,
        EdiTempF,
        AirVent,
        AirVentRate,
        RefRemark,
    }

    public List<Item> createColumn() {
        List<Item> columns = new ArrayList<Item>();

        // No is the only right-aligned column, and the thirteen widths add up to 1290 across the
        // row.
        columns.add(addColumn(COLUMNS.No,             40, SWT.RIGHT));
        columns.add(addColumn(COLUMNS.ContNo,         100, SWT.CENTER));
        columns.add(addColumn(COLUMNS.ContPoint,     50, SWT.CENTER));
        columns.add(addColumn(COLUMNS.ContClass, 100, SWT.CENTER));
        columns.add(addColumn(COLUMNS.Iso,             100, SWT.CENTER));
        columns.add(addColumn(COLUMNS.Operator,         100, SWT.CENTER));
        columns.add(addColumn(COLUMNS.ContStatus,     100, SWT.CENTER));
        columns.add(addColumn(COLUMNS.Clocation,     100, SWT.CENTER));
        columns.add(addColumn(COLUMNS.EdiTemp,         70, SWT.CENTER));
        columns.add(addColumn(COLUMNS.EdiTempF,     70, SWT.CENTER));
        columns.add(addColumn(COLUMNS.AirVent,         70, SWT.CENTER));
        columns.add(addColumn(COLUMNS.AirVentRate, 90, SWT.CENTER));
        columns.add(addColumn(COLUMNS.RefRemark,     300, SWT.CENTER));

        return columns;
    }

    @Override
    protected void setColumnText() {
        // No is left out of this method, so it sets no heading for that column.
        inputColumnText(COLUMNS.ContNo,             ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName());
        inputColumnText(COLUMNS.ContPoint,             ConfigurationFileHandler.getInstance().getTitleDomain("C002").getShortName());
        // ContClass, Operator, ContStatus and Clocation use getFullName; the other configured
        // headings use getShortName.
        inputColumnText(COLUMNS.ContClass,             ConfigurationFileHandler.getInstance().getTitleDomain("C011").getFullName());
        inputColumnText(COLUMNS.Iso,    ConfigurationFileHandler.getInstance().getTitleDomain("C049").getShortName());
        inputColumnText(COLUMNS.Operator,             ConfigurationFileHandler.getInstance().getTitleDomain("C017").getFullName());
        inputColumnText(COLUMNS.ContStatus,         ConfigurationFileHandler.getInstance().getTitleDomain("C012").getFullName());
        inputColumnText(COLUMNS.Clocation,             ConfigurationFileHandler.getInstance().getTitleDomain("T041").getFullName());
        inputColumnText(COLUMNS.EdiTemp,             "EDI(C)");
        inputColumnText(COLUMNS.EdiTempF,             "EDI(F)");
        inputColumnText(COLUMNS.AirVent,             "AirVent");
        inputColumnText(COLUMNS.AirVentRate,         "AirVent Rate");
        inputColumnText(COLUMNS.RefRemark,             "Reefer Remark");
    }
}
