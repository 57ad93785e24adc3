/*
 * Names one message method by id and name and points to the class it belongs to.
 */
package com.evratia.tos.automation.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

public class MsgIfMtdModel extends OpusDomain implements Serializable {
    private static final long serialVersionUID = -6143351083971860318L;

    /**
     * 메쏘드ID
     */
    private String mtdId;

    /**
     * 메쏘드명
     */
    private String mtdNm;

    /**
     * 부모클래스
     */
    private MsgIfClsModel prntCls;


    public String getMtdId() {
        return mtdId;
    }


    public void setMtdId(String mtdId) {
        this.mtdId = mtdId;
    }


    public String getMtdNm() {
        return mtdNm;
    }


    public void setMtdNm(String mtdNm) {
        this.mtdNm = mtdNm;
    }


    /**
     * prntCls has no initial value, unlike the cls fields of MsgIfFldModel and MsgIfLogModel, so
     * this returns null until setPrntCls is called.
     */
    public MsgIfClsModel getPrntCls() {
        return prntCls;
    }


    public void setPrntCls(MsgIfClsModel prntCls) {
        this.prntCls = prntCls;
    }
}
