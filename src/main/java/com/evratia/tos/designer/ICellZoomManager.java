package com.evratia.tos.designer;

import com.evratia.tos.designer.model.CellZoomGroup;
import com.evratia.tos.designer.model.CellZoomLevel;

import java.util.List;

/**
 * ClassName : ICellZoomManager <br> <pre>
 * Desription :
 * Cell Designer 줌 관련 Interface
 *
 */
public interface ICellZoomManager {

    /**
     * <pre>
     * Group Zoom을 조회한다.
     * </pre>
     *
     * @return List 조회 된 줌 그룹 List
     */
    List<CellZoomGroup> findGroup();

    /**
     * <pre>
     * Group Zoom을 저장한다.
     * </pre>
     *
     * @param groupList List 저장할 Group Zoom Map
     */
    void saveGroup(List<CellZoomGroup> groupList);

    /**
     * <pre>
     * Group Zoom을 저장한다.
     * </pre>
     *
     * @param group {@link CellZoomGroup} 저장할 Group Zoom Map
     */
    void saveGroup(CellZoomGroup group);

    /**
     * <pre>
     * Group Zoom을 삭제한다.
     * </pre>
     *
     * @param groupList List 삭제할 Group Zoom Map
     */
    void removeGroup(List<CellZoomGroup> groupList);

    /**
     * <pre>
     * Group Zoom을 삭제한다.
     * </pre>
     *
     * @param group {@link CellZoomGroup} 삭제할 Group Zoom Map
     */
    void removeGroup(CellZoomGroup group);

    /**
     * <pre>
     * Level Zoom을 조회한다.
     * </pre>
     *
     * @param group {@link CellZoomGroup} 조회 조건
     * @return List 조회 된 Level Zoom List
     */
    List<CellZoomLevel> findLevel(CellZoomGroup group);

    /**
     * <pre>
     * Level Zoom을 조회한다.
     * </pre>
     *
     * @param groupIdList String Array 조회 조건
     * @return List 조회 된 Level Zoom List
     */
    List<CellZoomLevel> findLevel(String[] groupIdList);

    /**
     * <pre>
     * Level Zoom을 조회한다.
     * </pre>
     *
     * @param groupId {@link String} 조회 조건
     * @return List 조회 된 Level Zoom List
     */
    List<CellZoomLevel> findLevel(String groupId);

    /**
     * <pre>
     * Level Zoom을 저장한다.
     * </pre>
     *
     * @param levelList List 저장 된 Level Zoom List
     */
    void saveLevel(List<CellZoomLevel> levelList);

    /**
     * <pre>
     * Level Zoom을 저장한다.
     * </pre>
     *
     * @param level {@link CellZoomLevel} 저장 된 Level Zoom List
     */
    void saveLevel(CellZoomLevel level);

    /**
     * <pre>
     * Level Zoom을 삭제한다.
     * </pre>
     *
     * @param levelList List 삭제 된 Level Zoom List
     */
    void removeLevel(List<CellZoomLevel> levelList);

    /**
     * <pre>
     * Level Zoom을 삭제한다.
     * </pre>
     *
     * @param level {@link CellZoomLevel} 삭제 된 Level Zoom List
     */
    void removeLevel(CellZoomLevel level);
}
