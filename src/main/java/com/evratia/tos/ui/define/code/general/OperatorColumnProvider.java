/*
 * Defines the operator grid's twelve columns and their headers. createColumn adds the columns in
 * enum order. Every column except Back_Color and Fore_Color goes through addColumnEdit and gets
 * its own OperatorCellEditingSupport, while the two colour columns are added without one.
 * setColumnText fills headers from ConfigurationFileHandler title domains.
 */
package com.evratia.tos.ui.define.code.general;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class OperatorColumnProvider extends TGridColumnProvider {

    /**
     * OperatorCellEditingSupport switches on these constants to choose both the editor and the
     * OperatorUo field.
     */
    public enum COLUMNS {

        Operator_Code,
        Name,
        Back_Color,
        Fore_Color,
        Level,
        Country,
        NIS_Code,
        Address,
        Master_Operator,
        Business_Registration_Number,
        Active,
        CCT
    }

    public OperatorColumnProvider(TGridViewer tGridViewer) {
        super(tGridViewer);
    }

    @Override
    public List<Item> createColumn() {
        List<Item> tgridColumns = new ArrayList<Item>();

        tgridColumns.add(addColumnEdit(COLUMNS.Operator_Code, 100, SWT.CENTER));
        tgridColumns.add(addColumnEdit(COLUMNS.Name, 150, SWT.LEFT));
        // No editing support is passed for the colour columns, so nothing here makes them
        // editable.
        tgridColumns.add(addColumn(COLUMNS.Back_Color, 100, SWT.LEFT));
        tgridColumns.add(addColumn(COLUMNS.Fore_Color, 100, SWT.LEFT));
        tgridColumns.add(addColumnEdit(COLUMNS.Level, 80, SWT.CENTER));
        tgridColumns.add(addColumnEdit(COLUMNS.Country, 150, SWT.LEFT));
        tgridColumns.add(addColumnEdit(COLUMNS.NIS_Code, 150, SWT.CENTER));
        tgridColumns.add(addColumnEdit(COLUMNS.Address, 200, SWT.LEFT));
        tgridColumns.add(addColumnEdit(COLUMNS.Master_Operator, 100, SWT.CENTER));
        tgridColumns.add(addColumnEdit(COLUMNS.Business_Registration_Number, 100, SWT.CENTER));
        tgridColumns.add(addColumnEdit(COLUMNS.Active, 100, SWT.CENTER));
        tgridColumns.add(addColumnEdit(COLUMNS.CCT, 80, SWT.CENTER));

        return tgridColumns;
    }

    private TGridColumn addColumnEdit(COLUMNS columnEnum, int width, int style) {
        // Each call creates a new editing support and so builds a fresh editor; the Level and
        // Country combos load their items at this point, once per column.
        return super.addColumn(columnEnum, width, style, new OperatorCellEditingSupport(getTGridViewer(), columnEnum));
    }

    @Override
    protected void setColumnText() {

        // Only seven columns get a title here, each the full name of a title domain code. Name,
        // Level, Country, Address and Active are not set by this method.
        inputColumnText(COLUMNS.Operator_Code,
                ConfigurationFileHandler.getInstance().getTitleDomain("B033").getFullName());
        inputColumnText(COLUMNS.Back_Color, ConfigurationFileHandler.getInstance().getTitleDomain("B035").getFullName());
        inputColumnText(COLUMNS.Business_Registration_Number, ConfigurationFileHandler.getInstance().getTitleDomain("Y164")
                .getFullName());
        inputColumnText(COLUMNS.Fore_Color, ConfigurationFileHandler.getInstance().getTitleDomain("B036").getFullName());
        inputColumnText(COLUMNS.NIS_Code, ConfigurationFileHandler.getInstance().getTitleDomain("Y190").getFullName());
        inputColumnText(COLUMNS.Master_Operator, ConfigurationFileHandler.getInstance().getTitleDomain("Y165").getFullName());
        inputColumnText(COLUMNS.CCT, ConfigurationFileHandler.getInstance().getTitleDomain("Y186").getFullName());

    }

}
