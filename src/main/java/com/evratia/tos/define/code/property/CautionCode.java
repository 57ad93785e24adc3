/*
 * Holds one caution code with its description as a plain mutable bean; both fields stay null until
 * their setters run, and nothing checks their content.
 */
package com.evratia.tos.define.code.property;

import com.evratia.tos.core.model.OpusObject;

/**
 * id        : CdvCautCode
 * desc      : Caution 코드 정보
 */
public class CautionCode extends OpusObject {
    /**
     * Fixed version id for Java serialization of this bean.
     */
    private static final long serialVersionUID = 1L;
    private String cdvCautCode;	// Caution 코드
    private String cdvCautDefine;	// Caution 코드 설명

    public String getCdvCautCode() {
        return this.cdvCautCode;
    }

    public void setCdvCautCode(String cdvCautCode) {
        this.cdvCautCode = cdvCautCode;
    }

    public String getCdvCautDefine() {
        return this.cdvCautDefine;
    }

    public void setCdvCautDefine(String cdvCautDefine) {
        this.cdvCautDefine = cdvCautDefine;
    }
    
    
}
