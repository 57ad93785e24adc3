/*
 * Defines seven columns for a score log grid: equation name, factor ID, subject name, weight, raw
 * score, normalized score and factor final score. Headers come from configured title codes.
 */
package com.evratia.tos.ui.yard.score.log.view.newone;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class YardScoreLogColumProvider extends TGridColumnProvider{

    /**
     * column index
     */
    public enum COLUMNS {
        /**
         * Constant order is the column index, and createColumn adds the columns in this same
         * order.
         */
        EQUATION_NAME,FACTOR_ID,SUBJECT_NAME, WEIGHT, RAW_SCORE, NORMALIZED_SCORE, FACTOR_FINAL_SCORE,
    }

    public YardScoreLogColumProvider(TGridViewer tGridViewer) {
        super(tGridViewer);
    }

    @Override
    protected void setColumnText() {
        // Each header is the short name configured for its title code, looked up separately for
        // each column.
        inputColumnText(COLUMNS.EQUATION_NAME, ConfigurationFileHandler.getInstance().getTitleDomain("B100").getShortName());
        inputColumnText(COLUMNS.FACTOR_ID, ConfigurationFileHandler.getInstance().getTitleDomain("B101").getShortName());
        inputColumnText(COLUMNS.SUBJECT_NAME, ConfigurationFileHandler.getInstance().getTitleDomain("B103").getShortName());
        inputColumnText(COLUMNS.WEIGHT, ConfigurationFileHandler.getInstance().getTitleDomain("B106").getShortName());
        inputColumnText(COLUMNS.RAW_SCORE, ConfigurationFileHandler.getInstance().getTitleDomain("B107").getShortName());
        inputColumnText(COLUMNS.NORMALIZED_SCORE, ConfigurationFileHandler.getInstance().getTitleDomain("B108").getShortName());
        inputColumnText(COLUMNS.FACTOR_FINAL_SCORE, ConfigurationFileHandler.getInstance().getTitleDomain("B109").getShortName());
    }

    protected List<Item> createColumn() {

        List<Item> columns = new ArrayList<Item>();

        // The two name columns are left-aligned, the subject column is centered, and the four
        // score columns are right-aligned. Widths are in pixels.
        columns.add(addColumn(COLUMNS.EQUATION_NAME, 150, SWT.LEFT));
        columns.add(addColumn(COLUMNS.FACTOR_ID, 150, SWT.LEFT));
        columns.add(addColumn(COLUMNS.SUBJECT_NAME, 100, SWT.CENTER));
        columns.add(addColumn(COLUMNS.WEIGHT, 80, SWT.RIGHT));
        columns.add(addColumn(COLUMNS.RAW_SCORE, 100, SWT.RIGHT));
        columns.add(addColumn(COLUMNS.NORMALIZED_SCORE, 100, SWT.RIGHT));
        columns.add(addColumn(COLUMNS.FACTOR_FINAL_SCORE, 100, SWT.RIGHT));

        return columns;
    }
}
