package com.evratia.tos.yard.permission;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Date;

/**
 * Serializable data holder for one yard permission rule of a zone; the serialVersionUID must stay
 * fixed so serialized instances remain readable after compatible field changes.
 */
public class YardPermission implements Serializable {
    private static final long serialVersionUID = 1L;

    private BigInteger        id;
    private String            zoneId;
    /**
     * Defaults to false, so a new instance marks a normal work area until set otherwise.
     */
    private boolean           isNoWorkArea     = false;
    private String            serviceId;
    /**
     * Defaults to false, so a new instance is not exclusive until set otherwise.
     */
    private boolean           isExclusive      = false;
    /**
     * The offsets and sizes default to 0 and are stored as given; nothing here checks ranges or
     * that sizes are positive.
     */
    private int               offsetBay;
    private int               offsetRow;
    private int               offsetTier;
    private int               baySize;
    private int               rowSize;
    private int               tierSize;
    /**
     * Defaults to true, so a new instance is applied unless explicitly switched off.
     */
    private boolean           isApply          = true;
    private String            param;
    /**
     * The timestamps have getters but no setters here, so they can only be filled by other members
     * of this package's persistence path or by deserialization.
     */
    private Date              creTs;
    private Date              updTs;
    /**
     * Protected rather than private, so subclasses can set the user ids directly.
     */
    protected String          creUsrId;
    protected String          updUsrId;

   

    /**
     * @return the id
     */
    public BigInteger getId() {
        return id;
    }

    /**
     * @param id
     *     the id to set
     */
    public void setId(BigInteger id) {
        this.id = id;
    }

    /**
     * @return the isNoWorkArea
     */
    public boolean isNoWorkArea() {
        return isNoWorkArea;
    }

    /**
     * @param isNoWorkArea
     *     the isNoWorkArea to set
     */
    public void setNoWorkArea(boolean isNoWorkArea) {
        this.isNoWorkArea = isNoWorkArea;
    }

    /**
     * @return the serviceId
     */
    public String getServiceId() {
        return serviceId;
    }

    /**
     * @param serviceId
     *     the serviceId to set
     */
    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    /**
     * @return the isExclusive
     */
    public boolean isExclusive() {
        return isExclusive;
    }

    /**
     * @param isExclusive
     *     the isExclusive to set
     */
    public void setExclusive(boolean isExclusive) {
        this.isExclusive = isExclusive;
    }

    /**
     * @return the zoneId
     */
    public String getZoneId() {
        return zoneId;
    }

    /**
     * @param zoneId
     *     the zoneId to set
     */
    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    /**
     * @return the offsetBay
     */
    public int getOffsetBay() {
        return offsetBay;
    }

    /**
     * @param offsetBay
     *     the offsetBay to set
     */
    public void setOffsetBay(int offsetBay) {
        this.offsetBay = offsetBay;
    }

    /**
     * @return the offsetRow
     */
    public int getOffsetRow() {
        return offsetRow;
    }

    /**
     * @param offsetRow
     *     the offsetRow to set
     */
    public void setOffsetRow(int offsetRow) {
        this.offsetRow = offsetRow;
    }

    /**
     * @return the offsetTier
     */
    public int getOffsetTier() {
        return offsetTier;
    }

    /**
     * @param offsetTier
     *     the offsetTier to set
     */
    public void setOffsetTier(int offsetTier) {
        this.offsetTier = offsetTier;
    }

    /**
     * @return the baySize
     */
    public int getBaySize() {
        return baySize;
    }

    /**
     * @param baySize
     *     the baySize to set
     */
    public void setBaySize(int baySize) {
        this.baySize = baySize;
    }

    /**
     * @return the rowSize
     */
    public int getRowSize() {
        return rowSize;
    }

    /**
     * @param rowSize
     *     the rowSize to set
     */
    public void setRowSize(int rowSize) {
        this.rowSize = rowSize;
    }

    /**
     * @return the tierSize
     */
    public int getTierSize() {
        return tierSize;
    }

    /**
     * @param tierSize
     *     the tierSize to set
     */
    public void setTierSize(int tierSize) {
        this.tierSize = tierSize;
    }

    /**
     * @return the isApply
     */
    public boolean isApply() {
        return isApply;
    }

    /**
     * @param isApply
     *     the isApply to set
     */
    public void setApply(boolean isApply) {
        // Property name for bean tools is "apply", not "isApply", because of the is/set prefix
        // convention; the same holds for noWorkArea and exclusive.
        this.isApply = isApply;
    }

    /**
     * @return the param
     */
    public String getParam() {
        return param;
    }

    /**
     * @param param
     *     the param to set
     */
    public void setParam(String param) {
        this.param = param;
    }

    /**
     * @return the creTs
     */
    public Date getCreTs() {
        // Returns the stored Date itself, so a caller that mutates it changes this object.
        return creTs;
    }

    /**
     * @return the updTs
     */
    public Date getUpdTs() {
        return updTs;
    }

    /**
     * @return the creUsrId
     */
    public String getCreUsrId() {
        return creUsrId;
    }

    /**
     * @param creUsrId
     *     the creUsrId to set
     */
    public void setCreUsrId(String creUsrId) {
        this.creUsrId = creUsrId;
    }

    /**
     * @return the updUsrId
     */
    public String getUpdUsrId() {
        return updUsrId;
    }

    /**
     * @param updUsrId
     *     the updUsrId to set
     */
    public void setUpdUsrId(String updUsrId) {
        this.updUsrId = updUsrId;
    }

    /**
     * Omits creTs, updTs, creUsrId and updUsrId; null fields print as "null".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("YardPermission [id=");
        builder.append(id);
        builder.append(", zoneId=");
        builder.append(zoneId);
        builder.append(", isNoWorkArea=");
        builder.append(isNoWorkArea);
        builder.append(", serviceId=");
        builder.append(serviceId);
        builder.append(", isExclusive=");
        builder.append(isExclusive);
        builder.append(", offsetBay=");
        builder.append(offsetBay);
        builder.append(", offsetRow=");
        builder.append(offsetRow);
        builder.append(", offsetTier=");
        builder.append(offsetTier);
        builder.append(", baySize=");
        builder.append(baySize);
        builder.append(", rowSize=");
        builder.append(rowSize);
        builder.append(", tierSize=");
        builder.append(tierSize);
        builder.append(", isApply=");
        builder.append(isApply);
        builder.append(", param=");
        builder.append(param);
        builder.append("]");
        return builder.toString();
    }

   
}
