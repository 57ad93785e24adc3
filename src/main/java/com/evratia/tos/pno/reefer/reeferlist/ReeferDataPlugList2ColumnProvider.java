/*
 * Defines the seven columns of the second plug list grid. createColumn adds one centred column per
 * enum constant, each with a fixed width. setColumnText then labels them: three headings come from
 * title domain entries read through the ConfigurationFileHandler singleton, and four are fixed
 * English text.
 */
package com.evratia.tos.pno.reefer.reeferlist;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class ReeferDataPlugList2ColumnProvider extends TGridColumnProvider {

    public ReeferDataPlugList2ColumnProvider(TGridViewer viewer) {
        super(viewer);
    }

    // 컬럼명 사용시 enum을 사용 한다.
    public enum COLUMNS {
        /**
         * These constants must stay in the same order that createColumn adds them, because
         * ReeferDataPlugList2TableLabelProvider maps a column index back to values()[index].
         */
        ContNo,
        ContPoint,
        plugSeq,
        PinDateTime,
        PinTemp,
        PoutDateTime,
        poutTemp,
    }

    public List<Item> createColumn() {
        List<Item> columns = new ArrayList<Item>();

        // The returned list holds the items in the order they are added here, with widths 100, 50,
        // 50, 200, 150, 200 and 150.
        columns.add(addColumn(COLUMNS.ContNo,             100, SWT.CENTER));
        columns.add(addColumn(COLUMNS.ContPoint,         50, SWT.CENTER));
        columns.add(addColumn(COLUMNS.plugSeq,             50, SWT.CENTER));
        columns.add(addColumn(COLUMNS.PinDateTime,         200, SWT.CENTER));
        columns.add(addColumn(COLUMNS.PinTemp,            150, SWT.CENTER));
        columns.add(addColumn(COLUMNS.PoutDateTime,     200, SWT.CENTER));
        columns.add(addColumn(COLUMNS.poutTemp,            150, SWT.CENTER));

        return columns;
    }

    @Override
    protected void setColumnText() {
        // Headings read from the configuration use getShortName, so their text depends on the
        // loaded title domain entries rather than on this class.
        inputColumnText(COLUMNS.ContNo,             ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName());
        inputColumnText(COLUMNS.ContPoint,             ConfigurationFileHandler.getInstance().getTitleDomain("C002").getShortName());
        inputColumnText(COLUMNS.plugSeq,             ConfigurationFileHandler.getInstance().getTitleDomain("B023").getShortName());
        inputColumnText(COLUMNS.PinDateTime,         "Plug In Date/Time");
        inputColumnText(COLUMNS.PinTemp,             "Plug In Temp.(C)");
        inputColumnText(COLUMNS.PoutDateTime,         "Plug Out Date/Time");
        inputColumnText(COLUMNS.poutTemp,             "Plug Out Temp.(C)");
    }
}
