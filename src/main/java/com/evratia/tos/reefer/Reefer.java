/*
 * Holds one reefer container's state as a serializable bean: plug status, EDI and set
 * temperatures, container and voyage identifiers, a source-type string and a PTI code. Instance
 * fields are read and written only through plain getters and setters, and toString prints them
 * all.
 */
package com.evratia.tos.reefer;

import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.container.ContainerID;

import java.io.Serializable;

public class Reefer implements Serializable {

    private static final long serialVersionUID = -6237437015867283531L;
    
    // 전원상태
    private PlugStatus plugSts;
    
    // EDI온도
    private Temperature ediTemp;
    
    // Set온도
    private Temperature setTemp;
    
    // 컨테이너 아이디
    private ContainerID cntrId;
    
    // 데이터 타입
    private String sourceType;
    
    /**
     * Static, non-final text values shared by every instance; sourceType is a plain String, so
     * matching one of these needs equals rather than ==.
     */
    public static String TYPE_CYR = "CYR";
    public static String TYPE_VSP = "VSP";
    
    private VoyageID voyageId;
    
    // PTI코드
    private String ptiCd;

    /**
     * Starts voyageId, ediTemp and setTemp as fresh empty objects, so callers can write
     * getEdiTemp().setTemp(...) without a null check; plugSts, cntrId, sourceType and ptiCd stay
     * null until set.
     */
    public Reefer() {
        voyageId = new VoyageID();
        setEdiTemp(new Temperature());
        setSetTemp(new Temperature());
    }
    
    
    public PlugStatus getPlugSts() {
        return plugSts;
    }

    public void setPlugSts(PlugStatus plugSts) {
        this.plugSts = plugSts;
    }

    public Temperature getEdiTemp() {
        return ediTemp;
    }

    public void setEdiTemp(Temperature ediTemp) {
        this.ediTemp = ediTemp;
    }

    public Temperature getSetTemp() {
        return setTemp;
    }

    public void setSetTemp(Temperature setTemp) {
        this.setTemp = setTemp;
    }

    public ContainerID getCntrId() {
        return cntrId;
    }

    public void setCntrId(ContainerID cntrId) {
        this.cntrId = cntrId;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }    

    public VoyageID getVoyageID() {
        return voyageId;
    }


    public void setVoyageID(VoyageID voyageId) {
        this.voyageId = voyageId;
    }


    /**
     * Nested objects print through their own toString, and unset fields print as null.
     */
    @Override
    public String toString() {
        return "Reefer [plugSts=" + plugSts + ", ediTemp=" + ediTemp + ", setTemp=" + setTemp + ", cntrId=" + cntrId
                + ", sourceType=" + sourceType + ", voyageId=" + voyageId 
                + ", ptiCd=" + ptiCd +"]";
    }


    public String getPtiCd() {
        return ptiCd;
    }


    public void setPtiCd(String ptiCd) {
        this.ptiCd = ptiCd;
    }
}
