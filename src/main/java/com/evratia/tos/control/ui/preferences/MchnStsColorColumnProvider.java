/*
 * Defines the four grid columns of the machine status color page and their headers. setColumnText
 * takes each header as the short name of the title domain configured for a code key, and
 * createColumn adds the columns in enum order, each 100 wide and centered. With no group column,
 * every ordinal is one lower than in the job page's enum.
 */
package com.evratia.tos.control.ui.preferences;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class MchnStsColorColumnProvider extends TGridColumnProvider
{
    /**
     * The page's click handler compares grid column indexes with these ordinals, so createColumn
     * must add columns in this order.
     */
    public enum Columns
    {
        STATUS,
        BACK_COLOR,
        FORE_COLOR,
        EXAMPLE,
    }

    public MchnStsColorColumnProvider(TGridViewer viewer)
    {
        super(viewer);
    }

    @Override
    protected void setColumnText()
    {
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
        container.add(addColumn(Columns.STATUS, 100, SWT.CENTER));
        container.add(addColumn(Columns.BACK_COLOR, 100, SWT.CENTER));
        container.add(addColumn(Columns.FORE_COLOR, 100, SWT.CENTER));
        container.add(addColumn(Columns.EXAMPLE, 100, SWT.CENTER));

        return container;
    }
}
