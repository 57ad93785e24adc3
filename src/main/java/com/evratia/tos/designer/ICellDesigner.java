package com.evratia.tos.designer;

import com.evratia.tos.designer.model.CellLayout;
import com.evratia.tos.designer.model.CellLayoutObject;
import com.evratia.tos.designer.model.CellLayoutObjectAttribute;
import com.evratia.tos.designer.model.LayoutViewMode;

import java.util.HashMap;
import java.util.List;

/**
 * ClassName : ICellDesigner <br>
 * Desription : Cell Designer 관련 Interface
 *
 */
public interface ICellDesigner {

    /**
     * <pre>
     * 레이아웃 목록을 조회한다.
     * </pre>
     *
     * @param parameter {@link HashMap} 조회조건
     * @return List 레이아웃 목록
     */
    List<CellLayout> getCellDesignLayoutList(HashMap<String, String> parameter);

    /**
     * <pre>
     * 레이아웃에 포함 된 객체 목록을 조회한다.
     * </pre>
     *
     * @param parameter {@link HashMap} 조회조건
     * @return List 레이아웃의 객체 목록
     */
    List<CellLayoutObject> getCellDesignLayoutObjectList(HashMap<String, String> parameter);

    /**
     * <pre>
     * 레이아웃을 저장한다.
     * </pre>
     *
     * @param layout           {@link CellLayout} 저장할 레이아웃 정보
     * @param layoutObjectList List 레이아웃에 포함 된 객체 목록
     * @return String 저장 하는 layout id
     */
    String saveCellDesignLayout(CellLayout layout, List<CellLayoutObject> layoutObjectList);

    /**
     * <pre>
     * 레이아웃을 삭제한다.
     * </pre>
     *
     * @param layout {@link CellLayout}  삭제할 레이아웃 정보
     */
    void deleteCellDesignLayout(CellLayout layout);

    /**
     * <pre>
     * 레이아웃별 Object에 포함 된 Attribute를 조회한다.
     * </pre>
     *
     * @param paramObj {@link CellLayoutObjectAttribute} 조회 조건
     * @return List 레이아웃에 포함 된 Attribute 목록
     */
    List<CellLayoutObjectAttribute> getCellDesignLayoutObjectAttributeList(CellLayoutObjectAttribute paramObj);

    /**
     * <pre>
     * 레이아웃별 Object에 포함 된 Attribute를 저장한다.
     * </pre>
     *
     * @param paramList List 저장할 레이아웃에 포함 된 Attribute 목록
     */
    void saveCellDesignLayoutObjectAttribute(List<CellLayoutObjectAttribute> paramList);

    /**
     * <pre>
     * 레이아웃별 Object에 포함 된 Attribute를 삭제한다.
     * </pre>
     *
     * @param paramList List 삭제할 레이아웃에 포함 된 Attribute 목록
     */
    void deleteCellDesignLayoutObjectAttribute(List<CellLayoutObjectAttribute> paramList);

    /**
     * <pre>
     * 유저별 레이아웃 View Mode 목록을 조회한다.
     * </pre>
     *
     * @param layoutViewMode {@link LayoutViewMode} 조회 조건 정보
     * @return List 유저별 레이아웃 View Mode 목록
     */
    List<LayoutViewMode> getCellDesignLayoutViewModeList(LayoutViewMode layoutViewMode);
}
