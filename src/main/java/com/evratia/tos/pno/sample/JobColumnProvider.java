/*
 * Defines the column layout of a job grid by adding columns to a list in the order that
 * `createColumn` calls them. One group holds four sub-columns, and only the group itself goes into
 * the returned list. Columns meant to be edited are built through `addColumnEdit` or
 * `addSubColumnEdit`. Each of these gives its column a new `JobTableEditingSupport` keyed by the
 * same `COLUMNS` constant, which later picks that column's editor and value mapping.
 * `setColumnText` supplies display text for five constants.
 */
package com.evratia.tos.pno.sample;

import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnGroup;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class JobColumnProvider extends TGridColumnProvider {

    public JobColumnProvider(TGridViewer tGridViewer) {
        super(tGridViewer);
    }

    /**
     * Each constant names one column both here and in `JobTableEditingSupport`, which switches on
     * it. The order of items comes from the calls in `createColumn`, not from the order declared
     * here. For example, `WorkStatus` is added before `ARMG_Move_Time`, though it is declared
     * after it.
     */
    public enum COLUMNS {
        Container,
        JobType,
        EQ,
        Location,
        FmPos,
        Dedication,
        OPR,
        Lane,
        YT,
        MultiJob,
        SwapCnt,
        W_Status,
        FA,
        Door,
        JobQueue,
        Error,
        ISO,
        POD,
        Comm,
        Type,
        Fire,
        Class,
        Wait,
        Plug,
        TwistLock,
        ETW,
        WorkTime,
        ARMG_Move_Time,
        WorkStatus,
        WGT,
        RPJ_Jobs,
        HP
    }

    /**
     * Every column is 80 wide and left-aligned, except `FmPos`, which is centered. Editable
     * columns are `JobType`, `Location`, `OPR`, `Lane`, `YT`, `JobQueue`, `ISO`, `POD`, `ETW`,
     * `WGT` and `RPJ_Jobs`.
     */
    @Override
    protected List<Item> createColumn() {
        List<Item> itemList = new ArrayList<>();
        itemList.add(addColumn(COLUMNS.Container, 80, SWT.LEFT));
        ((List) itemList).add(addColumnEdit(COLUMNS.JobType, 80, SWT.LEFT));
        itemList.add(addColumn(COLUMNS.EQ, 80, SWT.LEFT));

        // group col
        TGridColumnGroup group1 = addColumnGroup("Group1");
        addSubColumnEdit(group1, COLUMNS.Location, 80, SWT.LEFT);
        addSubColumn(group1, COLUMNS.FmPos, 80, SWT.CENTER);
        addSubColumn(group1, COLUMNS.Dedication, 80, SWT.LEFT);
        addSubColumnEdit(group1, COLUMNS.OPR, 80, SWT.LEFT);
        ((List) itemList).add(group1);

        ((List) itemList).add(addColumnEdit(COLUMNS.Lane, 80, SWT.LEFT));
        ((List) itemList).add(addColumnEdit(COLUMNS.YT, 80, SWT.LEFT));
        itemList.add(addColumn(COLUMNS.MultiJob, 80, SWT.LEFT));
        itemList.add(addColumn(COLUMNS.SwapCnt, 80, SWT.LEFT));
        itemList.add(addColumn(COLUMNS.W_Status, 80, SWT.LEFT));
        itemList.add(addColumn(COLUMNS.FA, 80, SWT.LEFT));
        itemList.add(addColumn(COLUMNS.Door, 80, SWT.LEFT));
        ((List) itemList).add(addColumnEdit(COLUMNS.JobQueue, 80, SWT.LEFT));
        itemList.add(addColumn(COLUMNS.Error, 80, SWT.LEFT));
        ((List) itemList).add(addColumnEdit(COLUMNS.ISO, 80, SWT.LEFT));
        ((List) itemList).add(addColumnEdit(COLUMNS.POD, 80, SWT.LEFT));
        itemList.add(addColumn(COLUMNS.Comm, 80, SWT.LEFT));
        itemList.add(addColumn(COLUMNS.Type, 80, SWT.LEFT));
        itemList.add(addColumn(COLUMNS.Fire, 80, SWT.LEFT));
        itemList.add(addColumn(COLUMNS.Class, 80, SWT.LEFT));
        itemList.add(addColumn(COLUMNS.Wait, 80, SWT.LEFT));
        itemList.add(addColumn(COLUMNS.Plug, 80, SWT.LEFT));
        itemList.add(addColumn(COLUMNS.TwistLock, 80, SWT.LEFT));
        ((List) itemList).add(addColumnEdit(COLUMNS.ETW, 80, SWT.LEFT));
        itemList.add(addColumn(COLUMNS.WorkTime, 80, SWT.LEFT));
        itemList.add(addColumn(COLUMNS.WorkStatus, 80, SWT.LEFT));
        itemList.add(addColumn(COLUMNS.ARMG_Move_Time, 80, SWT.LEFT));
        ((List) itemList).add(addColumnEdit(COLUMNS.WGT, 80, SWT.LEFT));
        ((List) itemList).add(addColumnEdit(COLUMNS.RPJ_Jobs, 80, SWT.LEFT));
        itemList.add(addColumn(COLUMNS.HP, 80, SWT.LEFT));
        return itemList;
    }

    /**
     * A separate editing-support instance is made for each column, because the instance holds the
     * column constant that picks its editor.
     */
    private TGridColumn addColumnEdit(COLUMNS column, int width, int alignment) {
        return super.addColumn(column, width, alignment, new JobTableEditingSupport(getTGridViewer(), column));
    }

    /**
     * Same as `addColumnEdit`, but attaches the editable column under the given group.
     */
    private TGridColumn addSubColumnEdit(TGridColumnGroup column, COLUMNS subColum, int width, int alignment) {
        return super.addSubColumn(column, subColum, width, alignment, new JobTableEditingSupport(getTGridViewer(), subColum));
    }

    /**
     * Only these five constants get text set here; the others get none from this method.
     */
    protected void setColumnText() {
        inputColumnText(COLUMNS.FmPos, "From Pos.");
        inputColumnText(COLUMNS.W_Status, "W Status");
        inputColumnText(COLUMNS.FA, "F/A");
        inputColumnText(COLUMNS.RPJ_Jobs, "RPJ Jobs");
        inputColumnText(COLUMNS.ARMG_Move_Time, "ARMG Move Time");
    }
}
