/*
 * One zoom level of a group, with the layout to use inside a zoom range and its place within the
 * group. Every accessor stores and returns its value unchanged, so all of its rules are left to
 * the code that reads it.
 */
package com.evratia.tos.designer.model;

import com.evratia.tos.core.model.OpusObject;

/**
 * ClassName : CellZoomLevel <br>
 * Desription : 그룹에 속한 셀 Zoom Level. 화면 배율이 minLevel과 maxLevel 사이일 때 layoutId의 Layout을 쓰며,
 * order는 같은 그룹 안의 순서(1이 기본)이다.
 */
public class CellZoomLevel extends OpusObject {

    private static final long serialVersionUID = 1L;

    private String id;
    /**
     * Holds the CellZoomGroup instance itself, not its id, so levels set with the same group share
     * that one object.
     */
    private CellZoomGroup group;
    private String layoutId;
    private String displayName;
    /**
     * Boxed Double bounds may each be null. Nothing here checks that minLevel is at most maxLevel,
     * and the class does not decide whether the ends of the range are inclusive.
     */
    private Double minLevel;
    private Double maxLevel;
    /**
     * A boxed Integer, so an unset order is null, not 0. Nothing here keeps orders unique within a
     * group.
     */
    private Integer order;
    private String description;

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public CellZoomGroup getGroup() {
        return this.group;
    }

    public void setGroup(CellZoomGroup group) {
        this.group = group;
    }

    public String getLayoutId() {
        return this.layoutId;
    }

    public void setLayoutId(String layoutId) {
        this.layoutId = layoutId;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public Double getMinLevel() {
        return this.minLevel;
    }

    public void setMinLevel(Double minLevel) {
        this.minLevel = minLevel;
    }

    public Double getMaxLevel() {
        return this.maxLevel;
    }

    public void setMaxLevel(Double maxLevel) {
        this.maxLevel = maxLevel;
    }

    public Integer getOrder() {
        return this.order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
