/*
 * Extends Ship with per-container strings such as cntrNo, iso, stowage and slaveContList, filled
 * through constructors or plain setters. Only the six-argument constructor replaces null values,
 * and only for two of its fields.
 */
package com.evratia.tos.document;

public class Container extends Ship {

    /**
     * Fixes the serialization version; when Java serialization is used, changing it makes
     * previously serialized instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private String cntrNo;
    private String port;
    private String nestCntrNo;
    private String nestchk;

    private String iso;

    private String planSt;

    private String stowage;
    private String slaveContList;

    public Container() {
    }

    public Container(String vessel, String voyage) {
        super(vessel, voyage);
    }

    /**
     * Maps a null slaveContList or iso to an empty string but keeps cntrNo and stowage exactly as
     * passed. So new Container(v, y, "C1", null, null, null) holds stowage null, slaveContList ""
     * and iso "". The setters do no such mapping, so setIso(null) brings back null.
     */
    public Container(String vessel, String voyage, String cntrNo, String stowage, String slaveContList, String iso ) {
        super(vessel, voyage);
        this.cntrNo = cntrNo;
        this.stowage = stowage;
        this.slaveContList = slaveContList==null?"":slaveContList;
        this.iso = iso==null?"":iso;
    }

    public String getCntrNo() {
        return cntrNo;
    }

    public void setCntrNo(String cntrNo) {
        this.cntrNo = cntrNo;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getNestCntrNo() {
        return nestCntrNo;
    }

    public void setNestCntrNo(String nestCntrNo) {
        this.nestCntrNo = nestCntrNo;
    }

    public String getNestchk() {
        return nestchk;
    }

    public void setNestchk(String nestchk) {
        this.nestchk = nestchk;
    }

    public String getIso() {
        return iso;
    }

    public void setIso(String iso) {
        this.iso = iso;
    }

    public String getPlanSt() {
        return planSt;
    }

    public void setPlanSt(String planSt) {
        this.planSt = planSt;
    }

    public String getStowage() {
        return stowage;
    }

    public void setStowage(String stowage) {
        this.stowage = stowage;
    }

    public String getSlaveContList() {
        return slaveContList;
    }

    public void setSlaveContList(String slaveContList) {
        this.slaveContList = slaveContList;
    }
}
