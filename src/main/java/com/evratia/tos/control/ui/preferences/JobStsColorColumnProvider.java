/*
 * Defines the five grid columns of the job status color page and their headers. setColumnText
 * takes each header as the short name of the title domain configured for a code key, and
 * createColumn adds the columns in enum order with fixed widths, all centered. The page and the
 * label provider index cells by these enum ordinals.
 */
package com.evratia.tos.control.ui.preferences;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class JobStsColorColumnProvider extends TGridColumnProvider
{
    /**
     * Reordering or inserting constants shifts the ordinals that the label provider switches and
     * the page's click handler depend on.
     */
    public enum Columns
    {
        GROUP,
        STATUS,
        BACK_COLOR,
        FORE_COLOR,
        EXAMPLE,
    }

    public JobStsColorColumnProvider(TGridViewer viewer)
    {
        super(viewer);
    }

    @Override
    protected void setColumnText()
    {
        inputColumnText(Columns.GROUP, getHeaderName("T132"));
        inputColumnText(Columns.STATUS, getHeaderName("T034"));
        inputColumnText(Columns.BACK_COLOR, getHeaderName("B035"));
        inputColumnText(Columns.FORE_COLOR, getHeaderName("B036"));
        inputColumnText(Columns.EXAMPLE, getHeaderName("T083"));
    }

    private String getHeaderName(String keyName)
    {
        return ConfigurationFileHandler.getInstance().getTitleDomain(keyName).getShortName();
    }
    
    @Override
    protected List<Item> createColumn()
    {
        List<Item> container = new ArrayList<Item>();
        container.add(addColumn(Columns.GROUP, 70, SWT.CENTER));
        container.add(addColumn(Columns.STATUS, 100, SWT.CENTER));
        container.add(addColumn(Columns.BACK_COLOR, 80, SWT.CENTER));
        container.add(addColumn(Columns.FORE_COLOR, 80, SWT.CENTER));
        container.add(addColumn(Columns.EXAMPLE, 100, SWT.CENTER));

        return container;
    }
}
