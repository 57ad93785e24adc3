/*
 * Holds the id and name of one message class; MsgIfFldModel and MsgIfLogModel each embed one, and
 * MsgIfMtdModel refers to one as its parent. Both fields stay null until set.
 */
package com.evratia.tos.automation.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

public class MsgIfClsModel extends OpusDomain implements Serializable {

    private static final long serialVersionUID = 4092781545567427339L;

    /**
     * 필드클래스id
     */
    private String clsId;

    /**
     * 필드클래스명
     */
    private String clsNm;


    public String getClsId() {
        return clsId;
    }


    public void setClsId(String clsId) {
        this.clsId = clsId;
    }


    public String getClsNm() {
        return clsNm;
    }


    public void setClsNm(String clsNm) {
        this.clsNm = clsNm;
    }
}
