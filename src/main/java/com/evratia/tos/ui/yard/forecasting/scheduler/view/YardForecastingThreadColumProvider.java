/*
 * Defines the ten columns of the thread grid: header labels, pixel widths and alignment, with only
 * the last column editable. The COLUMNS enum is shared with the label provider and sorter, and
 * both turn a column index back into a constant through COLUMNS.values(), so each column's
 * position must equal its enum ordinal.
 */
package com.evratia.tos.ui.yard.forecasting.scheduler.view;

import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class YardForecastingThreadColumProvider extends TGridColumnProvider
{

    /**
     * Declaration order is the column order, so reordering or inserting a constant shifts the
     * index mapping in the label provider and sorter.
     */
    public enum COLUMNS
    {
        Name, ThreadId, ThreadStatus, Progess, StartTime, EstFinish, Duration, processingTime, completeJob, stop
    };

    /**
     * Kept only to hand to the editing support of the stop column.
     */
    private YardForecastingSchedulerView yardForecastingSchedulerView;

    public YardForecastingThreadColumProvider(TGridViewer cargoDetailView, YardForecastingSchedulerView yardForecastingSchedulerView)
    {
        super(cargoDetailView);
        this.yardForecastingSchedulerView = yardForecastingSchedulerView;
    }

    @Override
    protected void setColumnText()
    {
        // Header labels differ from the constant names: Name is headed Id and ThreadId is headed
        // ThreadName.
        inputColumnText(COLUMNS.Name, "Id");
        inputColumnText(COLUMNS.ThreadId, "ThreadName");
        inputColumnText(COLUMNS.ThreadStatus, "Status");
        inputColumnText(COLUMNS.Progess, "Progess");
        inputColumnText(COLUMNS.StartTime, "Start time");
        inputColumnText(COLUMNS.EstFinish, "(Est) Finish time");
        inputColumnText(COLUMNS.Duration, "Duration time");
        inputColumnText(COLUMNS.processingTime, "Processing Etw");
        inputColumnText(COLUMNS.completeJob, "Completed job");
        inputColumnText(COLUMNS.stop, "Stop");
    }

    @Override
    protected List<Item> createColumn()
    {
        List<Item> columns = new ArrayList<Item>();
        
        // Columns are added in enum order so list position and ordinal agree.
        columns.add(addColumn(COLUMNS.Name, 100, SWT.LEFT));
        columns.add(addColumn(COLUMNS.ThreadId, 200, SWT.CENTER));
        columns.add(addColumn(COLUMNS.ThreadStatus, 100, SWT.CENTER));
        columns.add(addColumn(COLUMNS.Progess, 70, SWT.CENTER));
        columns.add(addColumn(COLUMNS.StartTime, 150, SWT.CENTER));
        columns.add(addColumn(COLUMNS.EstFinish, 150, SWT.CENTER));
        columns.add(addColumn(COLUMNS.Duration, 100, SWT.RIGHT));
        columns.add(addColumn(COLUMNS.processingTime, 150, SWT.CENTER));
        columns.add(addColumn(COLUMNS.completeJob, 200, SWT.LEFT));
        // Only the stop column gets cell editing support, which receives its enum constant and the
        // scheduler view.
        columns.add(addColumnEdit(COLUMNS.stop, 50, SWT.CENTER));


        return columns;
    }

    private TGridColumn addColumnEdit(COLUMNS columnEnum, int widthPixels, int alignment)
    {
        return super.addColumn(columnEnum, widthPixels, alignment, new YardForecastingThreadCellEditingSupport(getTGridViewer(), columnEnum, yardForecastingSchedulerView));
    }

}
