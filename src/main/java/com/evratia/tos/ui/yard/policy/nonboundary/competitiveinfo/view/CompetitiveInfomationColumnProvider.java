/*
 * Defines the four columns of a grid with location, occupied slot, stackable slot and
 * distance-to-berth headers. The COLUMNS enum sets the column order.
 * CompetitiveInformationLabelProvider also uses it to map a column index to cell text through
 * COLUMNS.values(), so the order of columns in createColumn and the order of the constants must
 * stay the same.
 */
package com.evratia.tos.ui.yard.policy.nonboundary.competitiveinfo.view;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

/**
 * Class Name : CompetitiveInfomationColumnProvider.java
 * Description :
 */
public class CompetitiveInfomationColumnProvider extends TGridColumnProvider {

    public enum COLUMNS {
        /** 위치 */
        Location,
        /** 적재량 */
        StackedCount,
        /** 여유공간 */
        remainCount,
        /** 배와의 거리 */
        distance4BlockToQuay,
    };

    /**
     * <pre>
     * 포대별 경쟁정보 표시용 컬럼 생성자.
     * </pre>
     *
     * @param tGridViewer
     */
    public CompetitiveInfomationColumnProvider(TGridViewer tGridViewer) {
        super(tGridViewer);
    }

    @Override
    protected void setColumnText() {
        // Only the location header is read from the configuration title table; the other three
        // headers are fixed English strings.
        inputColumnText(COLUMNS.Location,          getHeaderNm("C028")); // 위치
        inputColumnText(COLUMNS.StackedCount,      "Occupied slot"/*적재량*/);
        inputColumnText(COLUMNS.remainCount,       "Stackable slot"/*여유공간*/);
        inputColumnText(COLUMNS.distance4BlockToQuay,   "Distance to berth"/*배와의 거리*/);
    }

    /**
     * Header명을 불러온다.
     * @param titCd
     * @return
     */
    private String getHeaderNm(String titCd) {
        // Looks the code up in the shared configuration handler and returns its short name, so the
        // header follows the configured title text.
        return ConfigurationFileHandler.getInstance().getTitleDomain(titCd).getShortName();
    }

    @Override
    protected List<Item> createColumn() {
        // Each column is 100 pixels wide and left aligned, and is added in the same order as the
        // COLUMNS constants because the label provider treats a column index as an enum ordinal.
        List<Item> columns = new ArrayList<Item>();
        TGridColumn column = null;

        column = addColumn(COLUMNS.Location, 100, SWT.LEFT);
        columns.add(column);

        column = addColumn(COLUMNS.StackedCount, 100, SWT.LEFT);
        columns.add(column);

        column = addColumn(COLUMNS.remainCount, 100, SWT.LEFT);
        columns.add(column);

        column = addColumn(COLUMNS.distance4BlockToQuay, 100, SWT.LEFT);
        columns.add(column);

        return columns;
    }

}
