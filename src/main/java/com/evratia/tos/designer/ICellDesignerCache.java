package com.evratia.tos.designer;

import com.evratia.tos.designer.model.CellLayoutObject;
import com.evratia.tos.designer.model.CellLayoutObjectAttribute;

import java.util.HashMap;
import java.util.List;

/**
 * ClassName : ICellDesignerCache <br>
 * Desription : Cell Designer 캐시 관련 Interface
 *
 */
public interface ICellDesignerCache {
    /**
     * <pre>
     * CellDesigner의 Map 객체를 반환
     * </pre>
     *
     * @return HashMap 레이아웃에 대한 객체 Map
     */
    HashMap<String, List<CellLayoutObject>> getCellDesignerMap();

    /**
     * <pre>
     * CellDesigner Map 객체 Refresh
     * </pre>
     */
    void refresh();

    /**
     * <pre>
     * 레이아웃의 속성에 대한 Map 객체를 반환
     * </pre>
     *
     * @return HashMap 레이아웃에 대한 속성 Map
     */
    HashMap<String, List<CellLayoutObjectAttribute>> getCellDesignerAttributeMap();

    /**
     * <pre>
     * 레이아웃의 속성에 대한 Map 객체 Refresh
     * </pre>
     */
    void refreshAttribute();
}
