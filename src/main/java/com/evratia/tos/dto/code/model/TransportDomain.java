/*
 * Carries one means of transport as a code and its description, each held as a plain string with a
 * getter and a setter; it extends OpusDomain and adds no checks, so both values stay null until
 * set.
 */
package com.evratia.tos.dto.code.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * 운송 수단 정보
 */
public class TransportDomain extends OpusDomain implements Serializable {

    /** 운송수단 Code */
    private String cdyTrnsCode;

    /** 운송수단명칭 Name */
    private String cdyTrnsDescription;
    
    public String getCdyTrnsCode() {
        return cdyTrnsCode;
    }
    
    public String getCdyTrnsDescription() {
        return cdyTrnsDescription;
    }
    
    /**
     * @param cdyTrnsCode
     */
    public void setCdyTrnsCode(String cdyTrnsCode) {
        this.cdyTrnsCode = cdyTrnsCode;
    }
    
    /**
     * @param cdyTrnsDescription
     */
    public void setCdyTrnsDescription(String cdyTrnsDescription) {
        this.cdyTrnsDescription = cdyTrnsDescription;
    }
}
