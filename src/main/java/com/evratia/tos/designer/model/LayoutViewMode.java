/*
 * Holds one layout view mode as a plain bean: a common-code key (commonCodeId, groupId,
 * subGroupId) with an order in the group, the layout it uses (lyutId, lyutDpNm, lyutCellSize),
 * mode and zoom ids, a zoom range and a description. Every field has a bare getter and setter with
 * no checks, so nulls and any text are stored as given, and nothing ties one field to another.
 */
package com.evratia.tos.designer.model;

import com.evratia.tos.core.model.OpusObject;

/**
 * ClassName : LayoutViewMode <br>
 * Desription : Layout의 View Mode. 공통코드(commonCodeId, groupId, subGroupId)로 정의된 mode마다
 * Layout(lyutId)과 Zoom(zoomId)을 두며, minZoom과 maxZoom은 그 mode가 쓰이는 배율의 범위, groupSeq는
 * 그룹 안의 순서(1이 기본)이다.
 */
public class LayoutViewMode extends OpusObject {

    private static final long serialVersionUID = 1L;

    private String commonCodeId;
    private String groupId;
    private String subGroupId;
    /**
     * An int, so a row that never sets it reads 0, not the 1 that marks the default entry of a
     * group.
     */
    private int groupSeq;
    private String lyutId;
    private String lyutDpNm;
    /**
     * Also an int, so it reads 0 when unset; nothing here checks that it is positive.
     */
    private int lyutCellSize;
    private String modeId;
    private String modeName;
    private String zoomId;
    /**
     * Both zoom bounds are kept as strings, and this class neither parses nor compares them, so a
     * caller that needs the range must convert them itself and handle null or non-numeric text.
     */
    private String minZoom;
    private String maxZoom;
    private String description;

    public String getCommonCodeId() {
        return this.commonCodeId;
    }

    public void setCommonCodeId(String commonCodeId) {
        this.commonCodeId = commonCodeId;
    }

    public String getGroupId() {
        return this.groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getSubGroupId() {
        return this.subGroupId;
    }

    public void setSubGroupId(String subGroupId) {
        this.subGroupId = subGroupId;
    }

    public int getGroupSeq() {
        return this.groupSeq;
    }

    public void setGroupSeq(int groupSeq) {
        this.groupSeq = groupSeq;
    }

    public String getLyutId() {
        return this.lyutId;
    }

    public void setLyutId(String lyutId) {
        this.lyutId = lyutId;
    }

    public String getLyutDpNm() {
        return this.lyutDpNm;
    }

    public void setLyutDpNm(String lyutDpNm) {
        this.lyutDpNm = lyutDpNm;
    }

    public int getLyutCellSize() {
        return this.lyutCellSize;
    }

    public void setLyutCellSize(int lyutCellSize) {
        this.lyutCellSize = lyutCellSize;
    }

    public String getModeId() {
        return this.modeId;
    }

    public void setModeId(String modeId) {
        this.modeId = modeId;
    }

    public String getModeName() {
        return this.modeName;
    }

    public void setModeName(String modeName) {
        this.modeName = modeName;
    }

    public String getZoomId() {
        return this.zoomId;
    }

    public void setZoomId(String zoomId) {
        this.zoomId = zoomId;
    }

    public String getMinZoom() {
        return this.minZoom;
    }

    public void setMinZoom(String minZoom) {
        this.minZoom = minZoom;
    }

    public String getMaxZoom() {
        return this.maxZoom;
    }

    public void setMaxZoom(String maxZoom) {
        this.maxZoom = maxZoom;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
