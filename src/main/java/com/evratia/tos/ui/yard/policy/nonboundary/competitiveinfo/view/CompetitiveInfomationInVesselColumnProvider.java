/*
 * Defines the four columns of the grid built by CompetitiveInfosInVesselComposite: grouping id,
 * portion, total count and stacked count. setColumnText gives every header a fixed English string.
 * createColumn adds the columns in COLUMNS order and returns them so the viewer can decorate the
 * table with them.
 */
package com.evratia.tos.ui.yard.policy.nonboundary.competitiveinfo.view;

import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

/**
 * Class Name : CompetitiveInfomationInVesselColumnProvider.java
 * Description :
 */
public class CompetitiveInfomationInVesselColumnProvider extends TGridColumnProvider {

    public enum COLUMNS {
        /** 그룹핑ID */
        GroupingId,
        /** 구획 */
        Portion,
        /** 용량 */
        Total,
        /** 적재된 컨테이너 */
        Stacked,
    };

    /**
     * <pre>
     * 선박별 경쟁정보 표시용 컬럼 생성자.
     * </pre>
     *
     * @param tGridViewer
     */
    public CompetitiveInfomationInVesselColumnProvider(TGridViewer tGridViewer) {
        super(tGridViewer);
    }

    @Override
    protected void setColumnText() {
        inputColumnText(COLUMNS.GroupingId,  "Grouping Id"); // 그룹핑ID
        inputColumnText(COLUMNS.Portion,     "Portion"/*구획*/);
        inputColumnText(COLUMNS.Total,       "Total Count"/*용량*/);
        inputColumnText(COLUMNS.Stacked,     "Stacked Count"/*적재된 컨테이너*/);
    }

    @Override
    protected List<Item> createColumn() {
        List<Item> columns = new ArrayList<Item>();
        TGridColumn column = null;

        // The grouping id column gets 200 pixels, portion 100, and the two count columns 50 each,
        // all left aligned, in the same order as the enum constants.
        column = addColumn(COLUMNS.GroupingId,  200, SWT.LEFT);
        columns.add(column);

        column = addColumn(COLUMNS.Portion,     100, SWT.LEFT);
        columns.add(column);

        column = addColumn(COLUMNS.Total,       50, SWT.LEFT);
        columns.add(column);

        column = addColumn(COLUMNS.Stacked,     50, SWT.LEFT);
        columns.add(column);

        return columns;
    }

}
