/*
 * Container record that layers on Cntr an EqId identity, current and planned yard positions
 * (location type, zone, bay, row, tier), a begin time and four milestone dates. The identity flows
 * one way: setEqId stores the EqId and copies its eqNo and eqSeq into the inherited fields, while
 * the overridden setEqNo and setEqSeq throw, so the inherited pair can change only through
 * setEqId. getId reads straight from the EqId, and equals and hashCode combine Cntr's own
 * comparison with the EqId. The other accessors only store and return their fields, and toString
 * prints both these fields and the inherited ones.
 */
package com.evratia.tos.eq.cntr.jat3;

import com.evratia.tos.eq.cntr.Cntr;
import com.evratia.tos.loc.LocationType;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Date;

public class CntrEntity extends Cntr implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Holds the identity whose eqNo and eqSeq are mirrored into the inherited fields; it stays
     * null until setEqId is called, and getId throws a NullPointerException until then.
     */
    private EqId        eqId;                   // 1.Eq.Id

    /**
     * Current position as separate coordinates; the Integer fields may be null, where an int would
     * default to 0.
     */
    private LocationType     currLocType;               // 13.현재 위치
    private String      currZoneId;                 // 14.현재 zone
    private Integer     currBay;                    // 15.현재 bay
    private Integer     currRow;                    // 16.현재 row
    private Integer     currTier;                   // 17.현재 tier
    
    /**
     * Planned position in the same five-part shape as the current one; nothing here checks that
     * plan and current are filled together or differ.
     */
    private LocationType     planLocType;               // 18.계획 위치
    private String      planZoneId;                 // 19.계획 zone
    private Integer     planBay;                    // 20.계획 bay
    private Integer     planRow;                    // 21.계획 row
    private Integer     planTier;                   // 22.계획 tier 

    private Date        beginTime;                  // 23.시작 시간
    
    /**
     * The four dates below are independent fields, with no ordering check between them.
     */
    private Date        stackTime;                  // 24.입항일시
    private Date        truckInDate;                // 25.반입일시
    private Date        yardoutDate;                // 26.반출일시
    private Date        terminalOutDate;            // 27.반송일시
    
    public EqId getEqId() {
        return this.eqId;
    }

    /**
     * Assigns the field first, then calls the superclass setters directly, because this class's
     * own setEqNo and setEqSeq throw. Reading eqNo from an EqId built from a BigInteger decodes it
     * on first use, so a malformed id throws a RuntimeException here after this.eqId has already
     * been replaced; a null argument likewise throws a NullPointerException with the field already
     * set to null.
     */
    public void setEqId(EqId eqId) {
        this.eqId = eqId;

        super.setEqNo(eqId.getEqNo());
        super.setEqSeq(eqId.getEqSeq());
    }

    /**
     * Delegates to the EqId's BigInteger; the inherited id field that toString prints is not
     * consulted.
     */
    public BigInteger getId() {
        return this.eqId.getId();
    }

    /**
     * Blocks direct changes to the inherited equipment number so it cannot drift from eqId; a new
     * value has to arrive as a new EqId through setEqId.
     */
    @Override
    public void setEqNo(String eqNo) {
        throw new RuntimeException("EqNo should not be changed.");
    }

    /**
     * Same guard for the sequence: any call throws, even one passing the current value.
     */
    @Override
    public void setEqSeq(int eqSeq) {
        throw new RuntimeException("EqSeq should not be changed.");
    }
    
    public Date getCreTs() {
        return creTs;
    }

    /**
     * Writes the inherited creTs field directly, bypassing any setter Cntr may define.
     */
    public void setCreTs(java.util.Date date) {
        this.creTs = date;
    }

    public Date getUpdTs() {
        return null;
    }

    public LocationType getCurrLocType() {
        return currLocType;
    }

    public void setCurrLocType(LocationType locType) {
        this.currLocType = locType;
    }

    public String getCurrZoneId() {
        return currZoneId;
    }

    public void setCurrZoneId(String zoneId) {
        this.currZoneId = zoneId;
    }

    public Integer getCurrBay() {
        return currBay;
    }

    public void setCurrBay(Integer bay) {
        this.currBay = bay;
    }

    public Integer getCurrRow() {
        return currRow;
    }

    public void setCurrRow(Integer row) {
        this.currRow = row;
    }

    public Integer getCurrTier() {
        return currTier;
    }

    public void setCurrTier(Integer tier) {
        this.currTier = tier;
    }

    public LocationType getPlanLocType() {
        return planLocType;
    }

    public void setPlanLocType(LocationType locType) {
        this.planLocType = locType;
    }

    public String getPlanZoneId() {
        return planZoneId;
    }

    public void setPlanZoneId(String zoneId) {
        this.planZoneId = zoneId;
    }

    public Integer getPlanBay() {
        return planBay;
    }

    public void setPlanBay(Integer bay) {
        this.planBay = bay;
    }

    public Integer getPlanRow() {
        return planRow;
    }

    public void setPlanRow(Integer row) {
        this.planRow = row;
    }

    public Integer getPlanTier() {
        return planTier;
    }

    public void setPlanTier(Integer planTier) {
        this.planTier = planTier;
    }

    public Date getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(Date beginTime) {
        this.beginTime = beginTime;
    }

    public Date getStackTime() {
        return stackTime;
    }

    public void setStackTime(Date stackTime) {
        this.stackTime = stackTime;
    }

    public Date getTruckInDate() {
        return truckInDate;
    }

    public void setTruckInDate(Date truckInDate) {
        this.truckInDate = truckInDate;
    }

    public Date getYardoutDate() {
        return yardoutDate;
    }

    public void setYardoutDate(Date yardoutDate) {
        this.yardoutDate = yardoutDate;
    }

    public Date getTerminalOutDate() {
        return this.terminalOutDate;
    }

    public void setTerminalOutDate(Date terminalOutDate) {
        this.terminalOutDate = terminalOutDate;
    }

    /**
     * Mixes Cntr's hash with the EqId's as 31 * super.hashCode() + eqId.hashCode(), with 0 for a
     * null eqId; for example, a super hash of 1 and a null eqId give 31.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((eqId == null) ? 0 : eqId.hashCode());
        return result;
    }

    /**
     * Checks in order: same reference, Cntr's own equality, identical runtime class, then eqId,
     * where two null ids count as equal. Because the class test uses getClass, this method never
     * reports equality with a plain Cntr or with a subclass instance, even when Cntr's comparison
     * passes.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        CntrEntity other = (CntrEntity) obj;
        if (eqId == null) {
            if (other.eqId != null) {
                return false;
            }
        } else if (!eqId.equals(other.eqId)) {
            return false;
        }
        return true;
    }

    /**
     * Appends this class's fields first, then the inherited ones, reading Cntr's fields directly
     * rather than through getters, so overridden getters do not change the text. The nested eqId
     * is printed through EqId.toString, which shows that object's cached eqNo and eqSeq.
     */
    @Override
    public String toString() {
        
        final StringBuilder builder = new StringBuilder();
        
        builder.append("CntrEntity [eqId=");
        builder.append(eqId);
        builder.append(", currLocType=");
        builder.append(currLocType);
        builder.append(", currZoneId=");
        builder.append(currZoneId);
        builder.append(", currBay=");
        builder.append(currBay);
        builder.append(", currRow=");
        builder.append(currRow);
        builder.append(", currTier=");
        builder.append(currTier);
        builder.append(", planLocType=");
        builder.append(planLocType);
        builder.append(", planZoneId=");
        builder.append(planZoneId);
        builder.append(", planBay=");
        builder.append(planBay);
        builder.append(", planRow=");
        builder.append(planRow);
        builder.append(", planTier=");
        builder.append(planTier);
        builder.append(", beginTime=");
        builder.append(beginTime);
        
        // The inherited eqNo and eqSeq here are the copies made by setEqId, so they normally match
        // the values shown inside the eqId entry above.
        builder.append(", id=");
        builder.append(id);
        builder.append(", eqNo=");
        builder.append(eqNo);
        builder.append(", eqSeq=");
        builder.append(eqSeq);
        builder.append(", stackTime=");
        builder.append(stackTime);
        builder.append(", truckInDate=");
        builder.append(truckInDate);
        builder.append(", yardoutDate=");
        builder.append(yardoutDate);
        builder.append(", terminalOutDate=");
        builder.append(terminalOutDate);
        
        // From here on every value is an inherited Cntr field, printed as-is, with a null object
        // shown as "null".
        builder.append(", eqStamp=");
        builder.append(eqStamp);
        builder.append(", length=");
        builder.append(length);
        builder.append(", clssDetail=");
        builder.append(clssDetail);
        builder.append(", clss=");
        builder.append(clss);
        builder.append(", POD=");
        builder.append(POD);
        builder.append(", isEmpty=");
        builder.append(isEmpty);
        builder.append(", isReeferCargo=");
        builder.append(isReeferCargo);
        builder.append(", isDangerCargo=");
        builder.append(isDangerCargo);
        builder.append(", weight=");
        builder.append(weight);
        builder.append(", height=");
        builder.append(height);
        builder.append(", cntrType=");
        builder.append(cntrType);
        builder.append(", IMDGClass=");
        builder.append(IMDGClass);
        builder.append(", operator=");
        builder.append(operator);
        builder.append(", isoCode=");
        builder.append(isoCode);
        builder.append(", isDamage=");
        builder.append(isDamage);
        builder.append(", damageGrade=");
        builder.append(damageGrade);
        builder.append(", isOverDim=");
        builder.append(isOverDim);
        builder.append(", finalPOD=");
        builder.append(finalPOD);
        builder.append(", dedicatedCate=");
        builder.append(dedicatedCate);
        builder.append(", cntrInspection=");
        builder.append(cntrInspection);
        builder.append(", inCarrier=");
        builder.append(inCarrier);
        builder.append(", outCarrier=");
        builder.append(outCarrier);
        builder.append(", isDoorOpened=");
        builder.append(isDoorOpened);
        builder.append(", isDirect=");
        builder.append(isDirect);
        builder.append(", nextPOD=");
        builder.append(nextPOD);
        builder.append(", isSpecialType=");
        builder.append(isSpecialType);
        builder.append(", bookingNo=");
        builder.append(bookingNo);
        builder.append(", billNo=");
        builder.append(billNo);
        builder.append(", isVerified=");
        builder.append(isVerified);
        builder.append(", isBundle=");
        builder.append(isBundle);
        builder.append(", isBundleMaster=");
        builder.append(isBundleMaster);
        builder.append(", operatorSealNo1=");
        builder.append(operatorSealNo1);
        builder.append(", operatorSealNo2=");
        builder.append(operatorSealNo2);
        builder.append(", operatorSealNo3=");
        builder.append(operatorSealNo3);
        builder.append(", customsSealNo1=");
        builder.append(customsSealNo1);
        builder.append(", customsSealNo2=");
        builder.append(customsSealNo2);
        builder.append(", holdCode=");
        builder.append(holdCode);
        builder.append(", deliveryOrderNo=");
        builder.append(deliveryOrderNo);
        builder.append(", handle=");
        builder.append(handle);
        builder.append(", unno=");
        builder.append(unno);
        builder.append(", POL=");
        builder.append(POL);
        builder.append(", overValue=");
        builder.append(overValue);
        builder.append(", overSlot=");
        builder.append(overSlot);
        builder.append(", remark=");
        builder.append(remark);
        builder.append(", planSituation=");
        builder.append(planSituation);
        builder.append(", curSituation=");
        builder.append(curSituation);
        builder.append(", curLoc=");
        builder.append(curLoc);
        builder.append(", isSensitiveReefer=");
        builder.append(isSensitiveReefer);
        builder.append(", creTs=");
        builder.append(creTs);
        builder.append(", updTs=");
        builder.append(updTs);
        builder.append("]");
        
        return builder.toString();
    }   // end toString
    
}   // end of CntrEntity
