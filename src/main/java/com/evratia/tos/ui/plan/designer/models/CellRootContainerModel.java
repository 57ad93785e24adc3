package com.evratia.tos.ui.plan.designer.models;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;

/**
 * <pre>
 * 루트 컨테이너 목적으로 생성된 클래스로서 연결선을 포함한 객체의 배치가 있음
 * </pre>
 * 
 */
public class CellRootContainerModel extends CellContainerModel {

    static final long serialVersionUID = 1L;

    /** 그리드 라인 속성 */
    public static final String PROP_GRID_LINE_YN = "grid line yn";

    /** 그리드 라인 간격 속성 */
    public static final String PROP_GRID_LINE_SPACING = "grid line spacing";

    /** 그리드 라인 표시 여부 */
    private Boolean            gridLineYn            = false;

    /** 그리드 라인 간격값 */
    private int                gridLineSpacing       = 10;

    /** 그리드 라인 표시상태 */
    private String             gridLineSc            = "S";

    /** 줌 레벨 */
    private double             editorZoomLevel       = 0d;

    /**
     * 생성자
     */
    public CellRootContainerModel() {
        // Each root container starts at 100 by 100 placed at (10, 10), replacing the 25 by 25
        // default that the sticker constructor sets in super().
        super();
        size.width = 100;
        size.height = 100;
        location.x = 10;
        location.y = 10;
    }

    /**
     * Dimension 설정
     * 
     * @param dim
     */
    public void setSize( Dimension dim ) {
        // An equal size returns early, but unlike the sticker version a new size fires no
        // PROP_SIZE event, so listeners are never told the root resized.
        if ( size.equals(dim) ) {
            return;
        }

        // The passed Dimension is stored by reference, so later changes the caller makes to it
        // also change this model.
        size = dim;
    }

    /**
     * Point 설정
     * 
     * @param point
     */
    public void setLocation( Point point ) {
        // Same as setSize: equal points return early and a new location fires no PROP_LOCATION
        // event.
        if ( location.equals(point) ) return;
        location = point;
    }

    /**
     * 그리드 라인의 표시 여부 반환
     * 
     * @return 그리드 라인의 표시 여부
     */
    public boolean getGridLineYn() {
        return gridLineYn;
    }

    /**
     * 그리드 라인의 표시 여부 설정
     * 
     * @param gridLineYn 그리드 라인의 표시 여부
     */
    public void setGridLineYn( Boolean gridLineYn ) {
        this.gridLineYn = gridLineYn;
        // The old value is sent as null, so listeners get an event even when the flag is
        // unchanged.
        firePropertyChange(PROP_GRID_LINE_YN, null, this.gridLineYn);
    }

    /**
     * 그리드 라인 간격값 반환
     * 
     * @return 그리드 라인 간격값
     */
    public int getGridLineSpacing() {
        return gridLineSpacing;
    }

    /**
     * 그리드 라인 간격값 설정
     * 
     * @param gridLineSpacing 그리드 라인 간격값
     */
    public void setGridLineSpacing( int gridLineSpacing ) {
        // Spacing is stored as given with no range check and no change event; the default is 10.
        this.gridLineSpacing = gridLineSpacing;
    }

    /**
     * 그리드 라인 표시상태 반환
     * 
     * @return 그리드 라인 표시상태
     */
    public String getGridLineSc() {
        return gridLineSc;
    }

    /**
     * 그리드 라인 표시상태 설정
     * 
     * @param gridLineSc 그리드 라인 표시상태
     */
    public void setGridLineSc( String gridLineSc ) {
        this.gridLineSc = gridLineSc;
    }

    /**
     * 줌레벨 반환
     * 
     * @return 줌레벨
     */
    public double getEditorZoomLevel() {
        return editorZoomLevel;
    }

    /**
     * 줌레벨 설정
     * 
     * @param zoom 줌레벨
     */
    public void setEditorZoomLevel( double zoom ) {
        // Zoom starts at 0 and is stored without a change event.
        editorZoomLevel = zoom;
    }

}
