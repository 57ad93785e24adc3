package com.evratia.tos.designer.model;

import com.evratia.tos.core.model.OpusObject;

import java.io.Serializable;

/**
 * ClassName : CellLayoutObjectAttribute <br>
 * Desription : Layout의 Object에 포함 된 속성 Model
 *
 */
public class CellLayoutObjectAttribute extends OpusObject implements Serializable {

    /** serialVersionUID : long. */
    private static final long serialVersionUID = 3575439377210594195L;

    /**
     * An attribute row is keyed to its object by lyutId, objId and objSeq, the same fields
     * CellLayoutObject uses. attrId and attrSeq then tell apart the attributes of one object.
     */
    private String            lyutId;
    private String            objId;
    private int               objSeq;
    private String            attrType;
    private String            attrId;
    /**
     * attrSeq is an int that defaults to 0, so two attributes saved without a sequence will both
     * carry 0.
     */
    private int               attrSeq;
    private String            attrValue;
    private String            attrSymbol;

    /**
     * The display name, colours and description shape how an attribute is shown. They are plain
     * strings, and this class does not check their format.
     */
    private String            attrDpNm;
    private String            fgColor;
    private String            bgColor;
    private String            lineColor;
    private String            attrDesc;

    /**
     * <pre>
     * Layout Id를 반환한다.
     * </pre>
     *
     * @return the lyutId
     */
    public String getLyutId() {
        return this.lyutId;
    }

    /**
     * <pre>
     * Layout Id를 설정한다.
     * </pre>
     *
     * @param lyutId the lyutId to set
     */
    public void setLyutId(String lyutId) {
        this.lyutId = lyutId;
    }

    /**
     * <pre>
     * Object ID를 반환한다.
     * </pre>
     *
     * @return the objId
     */
    public String getObjId() {
        return this.objId;
    }

    /**
     * <pre>
     * Object ID를 설정한다.
     * </pre>
     *
     * @param objId the objId to set
     */
    public void setObjId(String objId) {
        this.objId = objId;
    }

    /**
     * <pre>
     * Object Seq를 반환한다.
     * </pre>
     *
     * @return the objSeq
     */
    public int getObjSeq() {
        return this.objSeq;
    }

    /**
     * <pre>
     * Object Seq를 설정한다.
     * </pre>
     *
     * @param objSeq the objSeq to set
     */
    public void setObjSeq(int objSeq) {
        this.objSeq = objSeq;
    }

    /**
     * <pre>
     * Attribute Type을 반환한다.
     * </pre>
     *
     * @return the attrType
     */
    public String getAttrType() {
        return this.attrType;
    }

    /**
     * <pre>
     * Attribute Type을 설정한다.
     * </pre>
     *
     * @param attrType the attrType to set
     */
    public void setAttrType(String attrType) {
        this.attrType = attrType;
    }

    /**
     * <pre>
     * Attribute ID를 반환한다.
     * </pre>
     *
     * @return the attrId
     */
    public String getAttrId() {
        return this.attrId;
    }

    /**
     * <pre>
     * Attribute ID를 설정한다.
     * </pre>
     *
     * @param attrId the attrId to set
     */
    public void setAttrId(String attrId) {
        this.attrId = attrId;
    }

    /**
     * <pre>
     * Attribute Seq를 반환한다.
     * </pre>
     *
     * @return the attrSeq
     */
    public int getAttrSeq() {
        return this.attrSeq;
    }

    /**
     * <pre>
     * Attribute Seq를 설정한다.
     * </pre>
     *
     * @param attrSeq the attrSeq to set
     */
    public void setAttrSeq(int attrSeq) {
        this.attrSeq = attrSeq;
    }

    /**
     * <pre>
     * Attribute 값을 반환한다.
     * </pre>
     *
     * @return the attrValue
     */
    public String getAttrValue() {
        return this.attrValue;
    }

    /**
     * <pre>
     * Attribute 값을 설정한다.
     * </pre>
     *
     * @param attrValue the attrValue to set
     */
    public void setAttrValue(String attrValue) {
        this.attrValue = attrValue;
    }

    /**
     * <pre>
     * Attribute Symbol을 반환한다.
     * </pre>
     *
     * @return the attrSymbol
     */
    public String getAttrSymbol() {
        return this.attrSymbol;
    }

    /**
     * <pre>
     * Attribute Symbol을 설정한다.
     * </pre>
     *
     * @param attrSymbol the attrSymbol to set
     */
    public void setAttrSymbol(String attrSymbol) {
        this.attrSymbol = attrSymbol;
    }

    /**
     * <pre>
     * Attribute 명을 반환한다.
     * </pre>
     *
     * @return the attrDpNm
     */
    public String getAttrDpNm() {
        return this.attrDpNm;
    }

    /**
     * <pre>
     * Attribute 명을 설정한다.
     * </pre>
     *
     * @param attrDpNm the attrDpNm to set
     */
    public void setAttrDpNm(String attrDpNm) {
        this.attrDpNm = attrDpNm;
    }

    /**
     * <pre>
     * Attribute 글자색을 반환한다.
     * </pre>
     *
     * @return the fgColor
     */
    public String getFgColor() {
        return this.fgColor;
    }

    /**
     * <pre>
     * Attribute 글자색을 설젇한다.
     * </pre>
     *
     * @param fgColor the fgColor to set
     */
    public void setFgColor(String fgColor) {
        this.fgColor = fgColor;
    }

    /**
     * <pre>
     * Attribute 배경색을 반환한다.
     * </pre>
     *
     * @return the bgColor
     */
    public String getBgColor() {
        return this.bgColor;
    }

    /**
     * <pre>
     * Attribute 배경색을 설정한다.
     * </pre>
     *
     * @param bgColor the bgColor to set
     */
    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    /**
     * <pre>
     * Attribute 선 색을 반환한다.
     * </pre>
     *
     * @return the lineColor
     */
    public String getLineColor() {
        return this.lineColor;
    }

    /**
     * <pre>
     * Attribute 선 색을 설정한다.
     * </pre>
     *
     * @param lineColor the lineColor to set
     */
    public void setLineColor(String lineColor) {
        this.lineColor = lineColor;
    }

    /**
     * <pre>
     * Attribute 설명을 반환한다.
     * </pre>
     *
     * @return the attrDesc
     */
    public String getAttrDesc() {
        return this.attrDesc;
    }

    /**
     * <pre>
     * Attribute 설명을 설정한다.
     * </pre>
     *
     * @param attrDesc the attrDesc to set
     */
    public void setAttrDesc(String attrDesc) {
        this.attrDesc = attrDesc;
    }

}
