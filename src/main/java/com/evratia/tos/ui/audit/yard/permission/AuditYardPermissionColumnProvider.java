/*
 * Defines the sixteen columns of the yard permission audit grid: each header comes from a title
 * code looked up in the configuration file, and each column gets a width and an SWT alignment. The
 * order of the COLUMNS constants is the grid's column order, because the label provider turns a
 * column index back into a constant with values()[index]. createColumn must run before
 * setCategoryColumnName, since that is where the category column item is kept.
 */
package com.evratia.tos.ui.audit.yard.permission;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class AuditYardPermissionColumnProvider extends TGridColumnProvider {
    /**
     * Assigned only in createColumn and stays null until then, so the category header can only be
     * renamed after the columns exist.
     */
    private TGridColumn categoryColumn;

    /**
     * The ordinal of each constant is its grid column index, so createColumn adds columns in this
     * same order; reordering one without the other would put text under the wrong header.
     */
    public static enum COLUMNS {
        EVNT_DT,
        EVNT_USR_ID,
        EVNT_USR_NM,
        CUD_TP,
        CATEGORY_NAME,
        ID, BLOCK,
        STBAY,
        STROW,
        STTIER,
        BAYSIZE,
        ROWSIZE,
        TIERSIZE,
        OUTSIDE,
        YPGROUP,
        APPLY
    }


    public AuditYardPermissionColumnProvider(TGridViewer tGridViewer) {
        super(tGridViewer);
    }

    /**
     * Pairs each column constant with its header text; the CATEGORY_NAME header set here can later
     * be replaced through setCategoryColumnName.
     */
    @Override
    protected void setColumnText() {

        inputColumnText(COLUMNS.EVNT_DT, getHeaderNm("E004")); // Event Date
        inputColumnText(COLUMNS.EVNT_USR_ID, getHeaderNm("C040"));// User ID
        inputColumnText(COLUMNS.EVNT_USR_NM, getHeaderNm("C041"));// User NAME
        inputColumnText(COLUMNS.CUD_TP, getHeaderNm("D023"));//Trans Type
        inputColumnText(COLUMNS.CATEGORY_NAME, getHeaderNm("D027"));//category Name

        inputColumnText(COLUMNS.ID, getHeaderNm("D008"));//ID
        inputColumnText(COLUMNS.BLOCK, getHeaderNm("Y049"));//BLOCK
        inputColumnText(COLUMNS.STBAY, getHeaderNm("Y091"));//Offset Bay
        inputColumnText(COLUMNS.STROW, getHeaderNm("Y092"));//Offset Row
        inputColumnText(COLUMNS.STTIER, getHeaderNm("Y093"));//Offset Tier

        inputColumnText(COLUMNS.BAYSIZE, getHeaderNm("Y090"));//Bay
        inputColumnText(COLUMNS.ROWSIZE, getHeaderNm("Y094"));//Row
        inputColumnText(COLUMNS.TIERSIZE, getHeaderNm("Y095"));//Tier
        inputColumnText(COLUMNS.OUTSIDE, getHeaderNm("Y096"));//Exclusive
        inputColumnText(COLUMNS.YPGROUP, getHeaderNm("Y097"));//Category

        inputColumnText(COLUMNS.APPLY, getHeaderNm("Y069"));//Apply Status


    }

    /**
     * Resolves a title code through the configuration singleton and uses that entry's short name
     * as the header.
     */
    private String getHeaderNm(String titCd){
        return ConfigurationFileHandler.getInstance().getTitleDomain(titCd).getShortName();

    }

    /**
     * Builds the grid columns in enum order, each with a width and an SWT alignment, and returns
     * them as the list the viewer decorates itself with.
     */
    @Override
    protected List<Item> createColumn() {
        List<Item> columns = new ArrayList<Item>();



        columns.add(addColumn(COLUMNS.EVNT_DT, 200, SWT.CENTER));
        columns.add(addColumn(COLUMNS.EVNT_USR_ID, 100, SWT.CENTER));
        columns.add(addColumn(COLUMNS.EVNT_USR_NM, 200, SWT.CENTER));
        columns.add(addColumn(COLUMNS.CUD_TP, 50, SWT.CENTER));
        // The category column item is kept as well as added, so its header text can be changed
        // after the grid is built.
        categoryColumn = (addColumn(COLUMNS.CATEGORY_NAME, 100, SWT.LEFT));columns.add(categoryColumn);


        columns.add(addColumn(COLUMNS.ID, 50, SWT.CENTER));
        columns.add(addColumn(COLUMNS.BLOCK, 50, SWT.CENTER));
        columns.add(addColumn(COLUMNS.STBAY, 80, SWT.CENTER));
        columns.add(addColumn(COLUMNS.STROW, 80, SWT.CENTER));
        columns.add(addColumn(COLUMNS.STTIER, 80, SWT.RIGHT));

        columns.add(addColumn(COLUMNS.BAYSIZE, 80, SWT.RIGHT));
        columns.add(addColumn(COLUMNS.ROWSIZE, 80, SWT.RIGHT));
        columns.add(addColumn(COLUMNS.TIERSIZE, 80, SWT.RIGHT));
        columns.add(addColumn(COLUMNS.OUTSIDE, 80, SWT.CENTER));
        columns.add(addColumn(COLUMNS.YPGROUP, 100, SWT.CENTER));
        columns.add(addColumn(COLUMNS.APPLY, 80, SWT.CENTER));

        return columns;
    }
    /**
     * Overwrites the category header; calling it before createColumn fails, because categoryColumn
     * is still null then.
     */
    public void setCategoryColumnName(String categoryColumnName){
        categoryColumn.setText(categoryColumnName);
    }
}
