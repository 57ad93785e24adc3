/*
 * Defines the six columns of the common message grid with their widths, alignment, editors and
 * header captions. createColumn adds them in COLUMNS declaration order, and setColumnText fills
 * each header from the short name of a title entry read from ConfigurationFileHandler.
 */
package com.evratia.tos.ui.define.common.msg;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class CommonMessageColumnProvider extends TGridColumnProvider {

    /**
     * Declaration order is column order: the label provider maps a column index to a constant by
     * its ordinal, so createColumn must keep adding columns in this same order.
     */
    public enum COLUMNS {
        Language,
        Code,
        Type,
        Handler,
        Body,
        Display,
    }
    
    public CommonMessageColumnProvider(TGridViewer tGridViewer) {
        super(tGridViewer);
    }

    @Override
    public List<Item> createColumn() {

        List<Item> columns = new ArrayList<Item>();

        // Only Language and Type go through addColumnEdit and so get a
        // CommonMessageTableEditingSupport.
        columns.add(addColumnEdit(COLUMNS.Language, 80, SWT.CENTER));
        columns.add(addColumn(COLUMNS.Code, 100, SWT.CENTER));
        columns.add(addColumnEdit(COLUMNS.Type, 150, SWT.CENTER));
        columns.add(addColumn(COLUMNS.Handler, 250, SWT.LEFT));
        columns.add(addColumn(COLUMNS.Body, 400, SWT.LEFT));
        columns.add(addColumn(COLUMNS.Display, 100, SWT.LEFT));

        return columns;
    }

    /**
     * Ties the editing support to this column constant so it knows which field and which combo
     * list to use.
     */
    private TGridColumn addColumnEdit(COLUMNS columnEnum, int width, int alginment) {
        return super.addColumn(columnEnum, width, alginment,
                new CommonMessageTableEditingSupport(getTGridViewer(), columnEnum));
    }

    @Override
    protected void setColumnText() {

        super.inputColumnText(COLUMNS.Language, ConfigurationFileHandler.getInstance().getTitleDomain("Y252")
                .getShortName());
        super.inputColumnText(COLUMNS.Code, ConfigurationFileHandler.getInstance().getTitleDomain("Y253").getShortName());
        super.inputColumnText(COLUMNS.Type, ConfigurationFileHandler.getInstance().getTitleDomain("Y254").getShortName());
        super.inputColumnText(COLUMNS.Handler, ConfigurationFileHandler.getInstance().getTitleDomain("Y255").getShortName());
        super.inputColumnText(COLUMNS.Body, ConfigurationFileHandler.getInstance().getTitleDomain("Y256").getShortName());
        super.inputColumnText(COLUMNS.Display, ConfigurationFileHandler.getInstance().getTitleDomain("Y257").getShortName());

    }

}
