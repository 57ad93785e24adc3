package com.evratia.tos.yard.log;

import java.math.BigInteger;
import java.util.Date;

/**
 * YardRestricterLog.java
 * 
 * 야드 restricter DTO 
 * 
 */
public class YardRestricterLog {
    
    /**
     * Unlike the permitter record, this one keeps serviceType, restricterType and the bay, row and
     * tier sizes in addition to the indexes.
     */
    private BigInteger id;
    private String logId;
    private String programName;
    private String serviceId;
    private String serviceType;
    /**
     * This may be null when never set, which is distinct from the UNKNOWN constant; code switching
     * on it must handle both.
     */
    private RestricterType restricterType;
    /**
     * A primitive boolean defaults to false, so a record built without setResult reads as a
     * negative result.
     */
    private boolean result;
    private String cntrNo;
    private int cntrSeq;
    private String zoneId;
    /**
     * The three indexes and the three sizes below are independent ints with no check between them,
     * so nothing here keeps an index below its size or non-negative.
     */
    private int bayIndex;
    private int rowIndex;
    private int tierIndex;
    /**
     * Sizes default to 0 when unset, which looks like an empty area rather than a missing value.
     */
    private int baySize;
    private int rowSize;
    private int tierSize;
    /**
     * The Date fields hold the caller's objects directly, so later changes to a passed or returned
     * Date show up in this record.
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
     * @return serviceType
     */
    public String getServiceType() {
        return serviceType;
    }
    /**
     * @param serviceType 설정할 serviceType
     */
    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }
    /**
     * @return restricterType
     */
    public RestricterType getRestricterType() {
        return restricterType;
    }
    /**
     * @param restricterType 설정할 restricterType
     */
    public void setRestricterType(RestricterType restricterType) {
        this.restricterType = restricterType;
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
     * @return baySize
     */
    public int getBaySize() {
        return baySize;
    }
    /**
     * @param baySize 설정할 baySize
     */
    public void setBaySize(int baySize) {
        this.baySize = baySize;
    }
    /**
     * @return rowSize
     */
    public int getRowSize() {
        return rowSize;
    }
    /**
     * @param rowSize 설정할 rowSize
     */
    public void setRowSize(int rowSize) {
        this.rowSize = rowSize;
    }
    /**
     * @return tierSize
     */
    public int getTierSize() {
        return tierSize;
    }
    /**
     * @param tierSize 설정할 tierSize
     */
    public void setTierSize(int tierSize) {
        this.tierSize = tierSize;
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
     * The output lists programName before serviceId, which is the opposite of the permitter
     * record's toString, so tools parsing both strings must not assume one fixed order.
     */
    @Override
    public String toString() {
        // Every field is printed, with restricterType shown by its enum name and null fields shown
        // as "null".
        return "YardRestricterLog [id=" + id + ", logId=" + logId + ", programName=" + programName + ", serviceId=" + serviceId + ", serviceType=" + serviceType + ", restricterType="
                + restricterType + ", result=" + result + ", cntrNo=" + cntrNo + ", cntrSeq=" + cntrSeq + ", zoneId=" + zoneId + ", bayIndex=" + bayIndex + ", rowIndex=" + rowIndex
                + ", tierIndex=" + tierIndex + ", baySize=" + baySize + ", rowSize=" + rowSize + ", tierSize=" + tierSize + ", creTs=" + creTs + ", updTs=" + updTs + ", cateNm=" + cateNm + "]";
    }
}
