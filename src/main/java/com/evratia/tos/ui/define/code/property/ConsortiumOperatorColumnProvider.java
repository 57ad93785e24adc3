/*
 * Defines the four columns of the consortium operator grid. Header texts come from configuration
 * title entries, and widths and alignments are set here. The COLUMNS enum keys both the header
 * text and the column creation, and ConsortiumOperatorCellEditingSupport switches on the same
 * values.
 */
package com.evratia.tos.ui.define.code.property;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

/** The Class ConsortiumOperatorColumnProvider  */
public class ConsortiumOperatorColumnProvider extends TGridColumnProvider {

    /** Consortium operator columns */
    public enum COLUMNS {
        NO, CODE, OPERATOR, DESC
    };

    /**
     * @param tGridViewer
     *            表ビューア
     */
    public ConsortiumOperatorColumnProvider(TGridViewer tGridViewer) {
        super(tGridViewer);
    }

    /** カラムのテキストを設定する. */
    @Override
    protected void setColumnText() {
        // NO and CODE use the short names of their title entries, while OPERATOR and DESC use the
        // full names.
        inputColumnText(COLUMNS.NO, ConfigurationFileHandler.getInstance().getTitleDomain("T151").getShortName());  
        inputColumnText(COLUMNS.CODE, ConfigurationFileHandler.getInstance().getTitleDomain("Y011").getShortName());
        inputColumnText(COLUMNS.OPERATOR, ConfigurationFileHandler.getInstance().getTitleDomain("B033").getFullName()); 
        inputColumnText(COLUMNS.DESC, ConfigurationFileHandler.getInstance().getTitleDomain("Y157").getFullName());
    }

    /**
     * The Column create
     * 
     * @return Column list
     */
    @SuppressWarnings("rawtypes")
    protected List<Item> createColumn() {
        List<Item> columns = new ArrayList<Item>();
        // The order of these calls sets the display order. Widths are 50, 150, 150 and 250, and
        // only NO is centred.
        columns.add(addColumn(COLUMNS.NO, 50, SWT.CENTER));
        columns.add(addColumn(COLUMNS.CODE, 150, SWT.LEFT));
        columns.add(addColumn(COLUMNS.OPERATOR, 150, SWT.LEFT));
        columns.add(addColumn(COLUMNS.DESC, 250, SWT.LEFT));
        
        return columns;
    }
}
