/*
 * Defines the four columns of the ISO private code grid, with their widths, alignments and titles.
 * Each column is created with its own IsoPrivateCodeCellEditingSupport. The enum order is also the
 * column index that the label provider uses to pick a field.
 */
package com.evratia.tos.ui.define.code.iso;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

/**
 * ISO Code Table Column Provider
 * 
 */
public class IsoPrivateCodeColumnProvider extends TGridColumnProvider {

    //    createColumn()에 나열된 순서대로 Enum 변수 작성해주세요
    public static enum COLUMNS {
        /**
         * The label provider turns a column index into a constant by calling
         * values()[columnIndex], so this order must match the add order in createColumn.
         */
        Private_Code, Iso_Code, Size, Type_Description
    }

    public IsoPrivateCodeColumnProvider(TGridViewer tGridViewer) {
        super(tGridViewer);
    }

    @Override
    public List<Item> createColumn() {
        List<Item> columns = new ArrayList<Item>();

        columns.add(addColumnEdit(COLUMNS.Private_Code, 100, SWT.CENTER));
        columns.add(addColumnEdit(COLUMNS.Iso_Code, 150, SWT.LEFT));
        columns.add(addColumnEdit(COLUMNS.Size, 100, SWT.CENTER));
        columns.add(addColumnEdit(COLUMNS.Type_Description, 300, SWT.LEFT));
        return columns;
    }

    private TGridColumn addColumnEdit(COLUMNS column, int width, int align) {
        // A new editing support is created for each column, so each column has its own editor
        // control.
        return super.addColumn(column, width, align, new IsoPrivateCodeCellEditingSupport(getTGridViewer(), column));
    }

    @Override
    protected void setColumnText() {
        // Titles are read from the configuration title domains by key; Size uses the short name
        // and the other columns use the full name.
        inputColumnText(COLUMNS.Private_Code, ConfigurationFileHandler.getInstance().getTitleDomain("Y184").getFullName());
        inputColumnText(COLUMNS.Iso_Code, ConfigurationFileHandler.getInstance().getTitleDomain("Y185").getFullName());
        inputColumnText(COLUMNS.Size, ConfigurationFileHandler.getInstance().getTitleDomain("C008").getShortName());
        inputColumnText(COLUMNS.Type_Description, ConfigurationFileHandler.getInstance().getTitleDomain("Y162").getFullName());
    }
}
