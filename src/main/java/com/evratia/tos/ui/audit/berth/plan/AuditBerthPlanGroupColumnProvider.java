/*
 * Defines the six columns of the berth plan audit grid and builds them with their header titles,
 * widths and alignments. setColumnText fills each header from a title domain looked up by code in
 * the configuration handler. createColumn adds the columns and returns them as a list. The enum's
 * declaration order is the order the label provider and sorter rely on to turn a column index back
 * into a constant, and createColumn adds the columns in that same order.
 */
package com.evratia.tos.ui.audit.berth.plan;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class AuditBerthPlanGroupColumnProvider extends TGridColumnProvider{


    /**
     * Holds the event date column so its header can be renamed later; it stays null until
     * createColumn has run.
     */
    private TGridColumn categoryColumn;

    public enum COLUMNS {
        EVNT_DT, VSB_VOY_VESSEL, VSB_VOY_VOYAGE, EVNT_USRID, EVNT_USR_NM, CUD_TP
    }

    public AuditBerthPlanGroupColumnProvider(TGridViewer grid) {
        super(grid);
    }

    @Override
    protected void setColumnText() {
        // 论理명 치환
        inputColumnText(COLUMNS.EVNT_DT,ConfigurationFileHandler.getInstance().getTitleDomain("E004").getFullName());
        // These headers take the domain's short name, while the event date header takes the full
        // name.
        inputColumnText(COLUMNS.VSB_VOY_VESSEL,ConfigurationFileHandler.getInstance().getTitleDomain("S001").getShortName());
        inputColumnText(COLUMNS.VSB_VOY_VOYAGE,ConfigurationFileHandler.getInstance().getTitleDomain("S002").getShortName());
        inputColumnText(COLUMNS.EVNT_USRID,ConfigurationFileHandler.getInstance().getTitleDomain("C040").getShortName());
        inputColumnText(COLUMNS.EVNT_USR_NM,ConfigurationFileHandler.getInstance().getTitleDomain("C041").getShortName());
        inputColumnText(COLUMNS.CUD_TP,ConfigurationFileHandler.getInstance().getTitleDomain("D023").getShortName());
    }

    @Override
    protected List<Item> createColumn() {
        List<Item> colList = new ArrayList<>();

        // Event date is the first column and is also kept as the category column.
        categoryColumn = this.addColumn(COLUMNS.EVNT_DT, 100, SWT.CENTER);
        colList.add(categoryColumn);
        colList.add(this.addColumn(COLUMNS.VSB_VOY_VESSEL, 50, SWT.CENTER));
        colList.add(this.addColumn(COLUMNS.VSB_VOY_VOYAGE, 70, SWT.CENTER));
        colList.add(this.addColumn(COLUMNS.EVNT_USRID, 70, SWT.LEFT));
        colList.add(this.addColumn(COLUMNS.EVNT_USR_NM, 70, SWT.LEFT));
        colList.add(this.addColumn(COLUMNS.CUD_TP, 70, SWT.CENTER));
        return colList;
    }

    private TGridColumn addColumn(AuditBerthPlanGroupColumnProvider.COLUMNS column, int width, int align) {
        return super.addColumn(column, width, align);
    }

    /**
     * Replaces the event date header text; call it only after createColumn, or categoryColumn is
     * still null and this throws a NullPointerException.
     */
    public void setCategoryColumnName(String string) {
        categoryColumn.setText(string);
    }


}
