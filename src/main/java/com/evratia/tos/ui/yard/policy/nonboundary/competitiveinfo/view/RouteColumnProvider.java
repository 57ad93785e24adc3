/*
 * Defines four grid columns for route rows: origin, destination, distance and route path. The
 * origin and destination headers are read from the configuration title table by code. The distance
 * and path headers use fixed English text. createColumn adds the columns in COLUMNS order and
 * returns them for a viewer to decorate.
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
 * Class Name : RouteColumnProvider.java
 * Description :
 */
public class RouteColumnProvider extends TGridColumnProvider {

    public enum COLUMNS {
        /** 출발지 */
        From,
        /** 도착지 */
        To,
        /** 거리 */
        Distance,
        /** Route Path */
        Path,
    };

    /**
     * <pre>
     * 출발지-도착지간 경로 표시용 컬럼 생성자.
     * </pre>
     *
     * @param tGridViewer
     */
    public RouteColumnProvider(TGridViewer tGridViewer) {
        super(tGridViewer);
    }

    @Override
    protected void setColumnText() {
        inputColumnText(COLUMNS.From,           getHeaderNm("E008")); // 출발지
        inputColumnText(COLUMNS.To,             getHeaderNm("E009")); // 도착지
        inputColumnText(COLUMNS.Distance,       "Distance");
        inputColumnText(COLUMNS.Path,           "Route Path");
    }

    /**
     * Header명을 불러온다.
     * @param titCd
     * @return
     */
    private String getHeaderNm(String titCd) {
        // Returns the short name of the configured title for the code, so these two headers follow
        // the configuration.
        return ConfigurationFileHandler.getInstance().getTitleDomain(titCd).getShortName();
    }

    @Override
    protected List<Item> createColumn() {
        List<Item> columns = new ArrayList<Item>();
        TGridColumn column = null;

        // From and To get 50 pixels, Distance 70 and Path 200, so the path column has the most
        // room; all columns are left aligned and listed in enum order.
        column = addColumn(COLUMNS.From,        50, SWT.LEFT);
        columns.add(column);

        column = addColumn(COLUMNS.To,          50, SWT.LEFT);
        columns.add(column);

        column = addColumn(COLUMNS.Distance,    70, SWT.LEFT);
        columns.add(column);

        column = addColumn(COLUMNS.Path,        200, SWT.LEFT);
        columns.add(column);

        return columns;
    }

}
