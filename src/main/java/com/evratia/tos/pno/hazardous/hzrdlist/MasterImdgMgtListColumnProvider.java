/*
 * Builds the twenty columns of the master IMDG management grid and fills in their header titles.
 * createColumn adds one centered column per COLUMNS constant with a fixed width and returns them
 * in enum order. setColumnText then takes each header from a ConfigurationFileHandler title code.
 * The enum ordinal is the shared contract with MasterImdgMgtListTableLabelProvider, which turns a
 * grid column index back into a constant, so the constants, the add calls and the label switch
 * must stay in the same order.
 */
package com.evratia.tos.pno.hazardous.hzrdlist;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class MasterImdgMgtListColumnProvider extends TGridColumnProvider{
    public MasterImdgMgtListColumnProvider(TGridViewer itemTable) {
        super(itemTable);
    }

    /**
     * Constants in grid order: five single columns, then five Imdg/Unno/ImdgPage groups numbered 1
     * to 5. Ordinal n is grid column n; for example, Imdg1 is 5 and Unno2 is 9.
     */
    public static enum COLUMNS {
        Selected,
        CntrNo,
        CntrPoint,
        MasterImdg,
        MasterImdgSeq,
        Imdg1,
        Unno1,
        ImdgPage1,
        Imdg2,
        Unno2,
        ImdgPage2,
        Imdg3,
        Unno3,
        ImdgPage3,
        Imdg4,
        Unno4,
        ImdgPage4,
        Imdg5,
        Unno5,
        ImdgPage5
    }

    /**
     * The items are returned in the order they are added, which must match the COLUMNS ordinals.
     * Inserting or moving one add call without reordering the enum makes the label provider show
     * the wrong field under a header.
     */
    public List<Item> createColumn() {
        List<Item> tgridColumnList = new ArrayList<Item>();
        
        tgridColumnList.add(addColumn(COLUMNS.Selected, 50, SWT.CENTER));
        tgridColumnList.add(addColumn(COLUMNS.CntrNo, 120, SWT.CENTER));
        // CntrPoint, MasterImdgSeq and every ImdgPage column are added with width 0. They are
        // still created so that the columns after them keep their ordinal positions.
        tgridColumnList.add(addColumn(COLUMNS.CntrPoint, 0, SWT.CENTER));
        tgridColumnList.add(addColumn(COLUMNS.MasterImdg, 90, SWT.CENTER));
        tgridColumnList.add(addColumn(COLUMNS.MasterImdgSeq, 0, SWT.CENTER));
        tgridColumnList.add(addColumn(COLUMNS.Imdg1, 80, SWT.CENTER));
        tgridColumnList.add(addColumn(COLUMNS.Unno1, 80, SWT.CENTER));
        tgridColumnList.add(addColumn(COLUMNS.ImdgPage1, 0, SWT.CENTER));
        tgridColumnList.add(addColumn(COLUMNS.Imdg2, 80, SWT.CENTER));
        tgridColumnList.add(addColumn(COLUMNS.Unno2, 80, SWT.CENTER));
        tgridColumnList.add(addColumn(COLUMNS.ImdgPage2, 0, SWT.CENTER));
        tgridColumnList.add(addColumn(COLUMNS.Imdg3, 80, SWT.CENTER));
        tgridColumnList.add(addColumn(COLUMNS.Unno3, 80, SWT.CENTER));
        tgridColumnList.add(addColumn(COLUMNS.ImdgPage3, 0, SWT.CENTER));
        tgridColumnList.add(addColumn(COLUMNS.Imdg4, 80, SWT.CENTER));
        tgridColumnList.add(addColumn(COLUMNS.Unno4, 80, SWT.CENTER));
        tgridColumnList.add(addColumn(COLUMNS.ImdgPage4, 0, SWT.CENTER));
        tgridColumnList.add(addColumn(COLUMNS.Imdg5, 80, SWT.CENTER));
        tgridColumnList.add(addColumn(COLUMNS.Unno5, 80, SWT.CENTER));
        tgridColumnList.add(addColumn(COLUMNS.ImdgPage5, 0, SWT.CENTER));

        return tgridColumnList;
    }
    
    /**
     * Each header comes from a title domain looked up by code, using either its short or its full
     * name. inputColumnText is keyed by the same COLUMNS constants, so the order of these calls
     * does not affect which header gets which text.
     */
    protected void setColumnText() {
        inputColumnText(COLUMNS.Selected, ConfigurationFileHandler.getInstance().getTitleDomain("C104").getShortName());
        inputColumnText(COLUMNS.CntrNo, ConfigurationFileHandler.getInstance().getTitleDomain("C001").getFullName());
        inputColumnText(COLUMNS.CntrPoint, ConfigurationFileHandler.getInstance().getTitleDomain("C002").getShortName());
        inputColumnText(COLUMNS.MasterImdg, ConfigurationFileHandler.getInstance().getTitleDomain("C105").getFullName());
        inputColumnText(COLUMNS.MasterImdgSeq, ConfigurationFileHandler.getInstance().getTitleDomain("C076").getFullName());
        // The five groups reuse the same three title codes and differ only by the appended " 1" to
        // " 5". For example, Imdg3 reads as the C035 short name followed by " 3".
        inputColumnText(COLUMNS.Imdg1, ConfigurationFileHandler.getInstance().getTitleDomain("C035").getShortName() + " 1");
        inputColumnText(COLUMNS.Unno1, ConfigurationFileHandler.getInstance().getTitleDomain("C037").getShortName() + " 1");
        inputColumnText(COLUMNS.ImdgPage1, ConfigurationFileHandler.getInstance().getTitleDomain("C077").getFullName() + " 1");
        inputColumnText(COLUMNS.Imdg2, ConfigurationFileHandler.getInstance().getTitleDomain("C035").getShortName() + " 2");
        inputColumnText(COLUMNS.Unno2, ConfigurationFileHandler.getInstance().getTitleDomain("C037").getShortName() + " 2");
        inputColumnText(COLUMNS.ImdgPage2, ConfigurationFileHandler.getInstance().getTitleDomain("C077").getFullName() + " 2");
        inputColumnText(COLUMNS.Imdg3, ConfigurationFileHandler.getInstance().getTitleDomain("C035").getShortName() + " 3");
        inputColumnText(COLUMNS.Unno3, ConfigurationFileHandler.getInstance().getTitleDomain("C037").getShortName() + " 3");
        inputColumnText(COLUMNS.ImdgPage3, ConfigurationFileHandler.getInstance().getTitleDomain("C077").getFullName() + " 3");
        inputColumnText(COLUMNS.Imdg4, ConfigurationFileHandler.getInstance().getTitleDomain("C035").getShortName() + " 4");
        inputColumnText(COLUMNS.Unno4, ConfigurationFileHandler.getInstance().getTitleDomain("C037").getShortName() + " 4");
        inputColumnText(COLUMNS.ImdgPage4, ConfigurationFileHandler.getInstance().getTitleDomain("C077").getFullName() + " 4");
        inputColumnText(COLUMNS.Imdg5, ConfigurationFileHandler.getInstance().getTitleDomain("C035").getShortName() + " 5");
        inputColumnText(COLUMNS.Unno5, ConfigurationFileHandler.getInstance().getTitleDomain("C037").getShortName() + " 5");
        inputColumnText(COLUMNS.ImdgPage5, ConfigurationFileHandler.getInstance().getTitleDomain("C077").getFullName() + " 5");
    }
}
