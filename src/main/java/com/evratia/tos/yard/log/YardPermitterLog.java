package com.evratia.tos.yard.log;

import java.math.BigInteger;
import java.util.Date;

/**
 * YardPermitterLog.java
 * 
 * 야드 permitter DTO
 * 
 */
public class YardPermitterLog {
    
    /**
     * The id is a BigInteger, so it is null until set and carries no size limit like int or long.
     */
    private BigInteger id;
    private String logId;
    private String serviceId;
    private String programName;
    private String param;
    /**
     * Result is a primitive boolean, so an unset record reads as false rather than null; a stored
     * false cannot be told apart from a missing value.
     */
    private boolean result;
    private String cntrNo;
    /**
     * The int fields default to 0 when never set, so a zero index or sequence may mean either a
     * real zero or an unfilled value.
     */
    private int cntrSeq;
    private String zoneId;
    private int bayIndex;
    private int rowIndex;
    private int tierIndex;
    /**
     * Dates are stored and returned as the same mutable Date objects, so a caller changing one
     * after set or get also changes this record.
     */
    private Date creTs;
    private Date updTs;
    private String cateNm;
    
    /**
     * @return id
     */
    public BigInteger getId() {
        return id;
    }
    /**
     * @param id 설정할 id
     */
    public void setId(BigInteger id) {
        this.id = id;
    }
    /**
     * @return logId
     */
    public String getLogId() {
        return logId;
    }
    /**
     * @param logId 설정할 logId
     */
    public void setLogId(String logId) {
        this.logId = logId;
    }
    /**
     * @return programName
     */
    public String getProgramName() {
        return programName;
    }
    /**
     * @param programName 설정할 programName
     */
    public void setProgramName(String programName) {
        this.programName = programName;
    }
    /**
     * @return serviceId
     */
    public String getServiceId() {
        return serviceId;
    }
    /**
     * @param serviceId 설정할 serviceId
     */
    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
    /**
     * @return param
     */
    public String getParam() {
        return param;
    }
    /**
     * @param param 설정할 param
     */
    public void setParam(String param) {
        this.param = param;
    }
    /**
     * @return result
     */
    public boolean isResult() {
        return result;
    }
    /**
     * @param result 설정할 result
     */
    public void setResult(boolean result) {
        this.result = result;
    }
    /**
     * @return cntrNo
     */
    public String getCntrNo() {
        return cntrNo;
    }
    /**
     * @param cntrNo 설정할 cntrNo
     */
    public void setCntrNo(String cntrNo) {
        this.cntrNo = cntrNo;
    }
    /**
     * @return cntrSeq
     */
    public int getCntrSeq() {
        return cntrSeq;
    }
    /**
     * @param cntrSeq 설정할 cntrSeq
     */
    public void setCntrSeq(int cntrSeq) {
        this.cntrSeq = cntrSeq;
    }
    /**
     * @return zoneId
     */
    public String getZoneId() {
        return zoneId;
    }
    /**
     * @param zoneId 설정할 zoneId
     */
    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }
    /**
     * @return bayIndex
     */
    public int getBayIndex() {
        return bayIndex;
    }
    /**
     * @param bayIndex 설정할 bayIndex
     */
    public void setBayIndex(int bayIndex) {
        this.bayIndex = bayIndex;
    }
    /**
     * @return rowIndex
     */
    public int getRowIndex() {
        return rowIndex;
    }
    /**
     * @param rowIndex 설정할 rowIndex
     */
    public void setRowIndex(int rowIndex) {
        this.rowIndex = rowIndex;
    }
    /**
     * @return tierIndex
     */
    public int getTierIndex() {
        return tierIndex;
    }
    /**
     * @param tierIndex 설정할 tierIndex
     */
    public void setTierIndex(int tierIndex) {
        this.tierIndex = tierIndex;
    }
    /**
     * @return creTs
     */
    public Date getCreTs() {
        return creTs;
    }
    /**
     * @param creTs 설정할 creTs
     */
    public void setCreTs(Date creTs) {
        this.creTs = creTs;
    }
    /**
     * @return updTs
     */
    public Date getUpdTs() {
        return updTs;
    }
    /**
     * @param updTs 설정할 updTs
     */
    public void setUpdTs(Date updTs) {
        this.updTs = updTs;
    }
    /**
     * @return cateNm
     */
    public String getCateNm() {
        return cateNm;
    }
    /**
     * @param cateNm 설정할 cateNm
     */
    public void setCateNm(String cateNm) {
        this.cateNm = cateNm;
    }

    /**
     * toString lists every field in declaration order except that serviceId comes before
     * programName; nulls print as the text "null", and no field is masked.
     */
    @Override
    public String toString() {
        return "YardPermitterLog [id=" + id + ", logId=" + logId + ", serviceId=" + serviceId + ", programName=" + programName + ", param=" + param + ", result="
                + result + ", cntrNo=" + cntrNo + ", cntrSeq=" + cntrSeq + ", zoneId=" + zoneId + ", bayIndex=" + bayIndex + ", rowIndex=" + rowIndex + ", tierIndex=" + tierIndex + ", creTs="
                + creTs + ", updTs=" + updTs + ", cateNm=" + cateNm + "]";
    }
}
