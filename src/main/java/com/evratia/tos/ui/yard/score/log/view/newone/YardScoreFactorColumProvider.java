/*
 * Defines the factor list's two columns, Factor and Equation, each 150 pixels wide and
 * left-aligned, with headers looked up from title codes.
 */
package com.evratia.tos.ui.yard.score.log.view.newone;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class YardScoreFactorColumProvider extends TGridColumnProvider{

    /**
     * column index
     */
    public enum COLUMNS {
        /**
         * Constant order is the column index. The label provider and sorter map an index back
         * through COLUMNS.values(), so createColumn must add columns in this order.
         */
        Factor, Equation
    }

    public YardScoreFactorColumProvider(TGridViewer tGridViewer) {
        super(tGridViewer);
    }

    @Override
    protected void setColumnText() {
        inputColumnText(COLUMNS.Factor, getHeaderNm("T135"));
        inputColumnText(COLUMNS.Equation, getHeaderNm("Y112"));
    }

    protected List<Item> createColumn() {

        List<Item> columns = new ArrayList<Item>();
        TGridColumn tGridColumn = null;

        tGridColumn = addColumn(COLUMNS.Factor, 150, SWT.LEFT);
        columns.add(tGridColumn);

        tGridColumn = addColumn(COLUMNS.Equation, 150, SWT.LEFT);
        columns.add(tGridColumn);

        return columns;
    }

    /**
     * Returns the short name configured for the given title code.
     */
    private String getHeaderNm(String titCd) {
        return ConfigurationFileHandler.getInstance().getTitleDomain(titCd).getShortName();
    }
}
