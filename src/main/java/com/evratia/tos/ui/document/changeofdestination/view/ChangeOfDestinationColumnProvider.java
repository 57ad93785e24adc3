/*
 * Defines the fifteen columns of the change-of-destination grid, creates them with widths and
 * alignments, and labels them. Only the CHECK column gets editing support, which is a
 * ChangeOfDestinationEditingSupport built with this provider's viewer and view. Header texts other
 * than CHECK come from short names in the configuration's title domain, looked up by code. The
 * sorter turns a column index back into a constant through COLUMNS.values(), so the enum order and
 * the order in createColumn have to stay the same.
 */
package com.evratia.tos.ui.document.changeofdestination.view;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class ChangeOfDestinationColumnProvider extends TGridColumnProvider {

    /**
     * Passed to the CHECK column's editing support. It stays null when the one-argument
     * constructor is used.
     */
    private ChangeOfDestinationView view;

    /**
     * Declaration order gives each constant its ordinal. The sorter uses that ordinal as the
     * column index, so for example index 2 maps to STOWAGE.
     */
    public static enum COLUMNS {
        /** CHECK 공통 */
        CHECK,
        /** Container Number */
        CNTR,
        /** Stowage */
        STOWAGE,
        /** ISO */
        ISO,
        /** Container Type */
        CONTTYPE,
        /** Operator */
        OPER,
        /** Full / Mt */
        FM,        
        /** POL */
        POL,
        /** POD */
        POD,
        /** Next POD */
        NPOD,
        /** Final POD */
        FPOD,
        /** Weight */
        WGT,
        /** Commodity */
        COMM,
        /** Temp */
        TEMP,
        /** IMDG */
        IMDG
    };


    /**
     * Leaves view null, so the CHECK editor is created with a null view.
     */
    public ChangeOfDestinationColumnProvider(TGridViewer tGridViewer) {
        super(tGridViewer);
    }

    public ChangeOfDestinationColumnProvider(TGridViewer tGridViewer, ChangeOfDestinationView view) {
        super(tGridViewer);
        this.view = view;
    }

    @Override
    public List<Item> createColumn() {
    	List<Item> columns = new ArrayList<Item>();

        // CHECK is the only editable column. All other columns go through addColumn without
        // editing support.
        columns.add(addColumnEdit(COLUMNS.CHECK, 40, SWT.CENTER));
        columns.add(addColumn(COLUMNS.CNTR, 100, SWT.CENTER));
        columns.add(addColumn(COLUMNS.STOWAGE, 70, SWT.CENTER));
        columns.add(addColumn(COLUMNS.ISO, 50, SWT.CENTER));
        columns.add(addColumn(COLUMNS.CONTTYPE, 90, SWT.LEFT));
        columns.add(addColumn(COLUMNS.OPER, 50, SWT.CENTER));
        columns.add(addColumn(COLUMNS.FM, 70, SWT.CENTER));
        columns.add(addColumn(COLUMNS.POL, 60, SWT.CENTER));
        columns.add(addColumn(COLUMNS.POD, 60, SWT.CENTER));
        columns.add(addColumn(COLUMNS.NPOD, 60, SWT.CENTER));
        columns.add(addColumn(COLUMNS.FPOD, 60, SWT.CENTER));
        columns.add(addColumn(COLUMNS.WGT, 60, SWT.CENTER));
        columns.add(addColumn(COLUMNS.COMM, 80, SWT.LEFT));
        columns.add(addColumn(COLUMNS.TEMP, 60, SWT.CENTER));
        columns.add(addColumn(COLUMNS.IMDG, 60, SWT.CENTER));
        

        return columns;
    }

    private TGridColumn addColumn(final COLUMNS columnEnum, final int width, final int alignment) {
        return super.addColumn(columnEnum, width, alignment);
    }

    private TGridColumn addColumnEdit(final COLUMNS columnEnum, final int width,final int alignment) {
        // Creates a new editing support for each editable column. The editing support chooses its
        // editor from columnEnum.
        return super.addColumn(columnEnum, width, alignment, new ChangeOfDestinationEditingSupport(getTGridViewer(), columnEnum, view));
    }

    @Override
    protected void setColumnText() {
        // CHECK has a fixed header text. Every other header is looked up by a title code.
        inputColumnText(COLUMNS.CHECK, "CHK");
        inputColumnText(COLUMNS.CNTR, getHeaderNm("B104"));
        inputColumnText(COLUMNS.STOWAGE, getHeaderNm("S005"));
        inputColumnText(COLUMNS.ISO, getHeaderNm("C049"));
        inputColumnText(COLUMNS.CONTTYPE, getHeaderNm("D003"));
        inputColumnText(COLUMNS.OPER, getHeaderNm("C017"));  
        inputColumnText(COLUMNS.FM, getHeaderNm("C012"));
        inputColumnText(COLUMNS.POL, getHeaderNm("C024"));
        inputColumnText(COLUMNS.POD, getHeaderNm("C023"));
        inputColumnText(COLUMNS.NPOD, getHeaderNm("C110"));
        inputColumnText(COLUMNS.FPOD, getHeaderNm("C025"));
        inputColumnText(COLUMNS.WGT, getHeaderNm("C087"));
        inputColumnText(COLUMNS.COMM, getHeaderNm("C003"));
        inputColumnText(COLUMNS.TEMP, getHeaderNm("C013"));
        inputColumnText(COLUMNS.IMDG, getHeaderNm("C014"));
    }

    /**
     * Gets the title domain for titCd from the configuration singleton and returns its short name.
     */
    private String getHeaderNm(String titCd){
    	return ConfigurationFileHandler.getInstance().getTitleDomain(titCd).getShortName();
    }
}
