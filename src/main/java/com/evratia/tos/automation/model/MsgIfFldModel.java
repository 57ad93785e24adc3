/*
 * Describes one field of a message: its id, name, start position, length, type code and value,
 * plus the class and method it belongs to. stPsn and fldLen are stored as text, so a value such as
 * "12" must be parsed before it is used as an offset, and nothing here checks that it is numeric
 * or positive.
 */
package com.evratia.tos.automation.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

public class MsgIfFldModel extends OpusDomain implements Serializable {
    private static final long serialVersionUID = -5631143992377265875L;

    /**
     * 필드id
     */
    private String fldId;

    /**
     * 필드명
     */
    private String fldNm;

    /**
     * 시작위치
     */
    private String stPsn;

    /**
     * 필드길이
     */
    private String fldLen;

    /**
     * 필드타입 X : String I : Increase D : Decrease
     */
    private String fldTp;

    /**
     * 필드값
     */
    private String fldVal;

    /** 클래스 */
    private MsgIfClsModel cls = new MsgIfClsModel();

    /** MTD */
    private MsgIfMtdModel mtd = new MsgIfMtdModel();




    public String getFldId() {
        return fldId;
    }




    public void setFldId(String fldId) {
        this.fldId = fldId;
    }




    public String getFldNm() {
        return fldNm;
    }




    public void setFldNm(String fldNm) {
        this.fldNm = fldNm;
    }




    public String getStPsn() {
        return stPsn;
    }




    public void setStPsn(String stPsn) {
        this.stPsn = stPsn;
    }




    public String getFldLen() {
        return fldLen;
    }




    public void setFldLen(String fldLen) {
        this.fldLen = fldLen;
    }




    public String getFldTp() {
        return fldTp;
    }




    public void setFldTp(String fldTp) {
        this.fldTp = fldTp;
    }



    /**
     * cls and mtd start as fresh empty objects owned by this instance, so this returns null only
     * after setCls(null).
     */
    public MsgIfClsModel getCls() {
        return cls;
    }




    public void setCls(MsgIfClsModel cls) {
        this.cls = cls;
    }




    public MsgIfMtdModel getMtd() {
        return mtd;
    }




    public void setMtd(MsgIfMtdModel mtd) {
        this.mtd = mtd;
    }




    public String getFldVal() {
        return fldVal;
    }




    public void setFldVal(String fldVal) {
        this.fldVal = fldVal;
    }
}
