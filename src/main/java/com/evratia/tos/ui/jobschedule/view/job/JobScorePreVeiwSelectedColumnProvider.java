/*
 * Lays out the two columns, EqNo and then EqSeq, of the grid that lists selected jobs. Their
 * header text comes from the title domains "C001" and "C002" in the configuration handler.
 * JobScorePreVeiwSelectedLabelProvider uses the column index as an index into COLUMNS.values(), so
 * the columns must be created in the order the enum declares them.
 */
package com.evratia.tos.ui.jobschedule.view.job;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class JobScorePreVeiwSelectedColumnProvider extends TGridColumnProvider {

    /**
     * Declaration order sets each column's index, so reordering these constants changes which
     * value each column shows.
     */
    public enum COLUMNS {
        EqNo,
        EqSeq;
    }


    public JobScorePreVeiwSelectedColumnProvider(TGridViewer viewer) {
        super(viewer);
    }

    @Override
    protected void setColumnText() {
        inputColumnText(COLUMNS.EqNo, ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName());
        inputColumnText(COLUMNS.EqSeq, ConfigurationFileHandler.getInstance().getTitleDomain("C002").getShortName());
    }

    @Override
    protected List<Item> createColumn() {

        List<Item> items = new ArrayList<Item>();
        items.add(addColumn(COLUMNS.EqNo, 150, SWT.LEFT));
        items.add(addColumn(COLUMNS.EqSeq, 40, SWT.LEFT));
        return items;
    }

    /**
     * Limits the key to this class's COLUMNS and passes all arguments unchanged to the superclass.
     */
    private TGridColumn addColumn(COLUMNS columnName, int width, int align) {
        return super.addColumn(columnName, width, align);
    }

}
