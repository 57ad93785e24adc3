/*
 * Defines one coverage-zone row: a sequence number, zone name, work-count threshold, bay offset
 * and updating user, with plain accessors and no logic.
 */
package com.evratia.tos.control.model.define;

import com.evratia.tos.dto.common.model.OpusDomain;

public class WorkloadCoverageZoneDefDomain extends OpusDomain {

    private static final long serialVersionUID = 1L;

    /** 일련번호 */
    private int seqNo;
    /** 조구분명 */
    private String zoneName;
    /** 작업 수 기준 */
    private int workCntThreshold;
    /** 좌우 BAY 확대 */
    private int bayOffset;

    private String updUsrId;

    /**
     * The int fields seqNo, workCntThreshold and bayOffset default to 0, and the String fields
     * default to null until set. An unset threshold or offset therefore reads as 0, not as
     * missing.
     */
    public int getSeqNo()
    {
        return seqNo;
    }

    public void setSeqNo(int seqNo)
    {
        this.seqNo = seqNo;
    }

    public String getZoneName()
    {
        return zoneName;
    }

    public void setZoneName(String zoneName)
    {
        this.zoneName = zoneName;
    }

    public int getWorkCntThreshold()
    {
        return workCntThreshold;
    }

    /**
     * There is no range check here, so a negative threshold is stored as given.
     */
    public void setWorkCntThreshold(int workCntThreshold)
    {
        this.workCntThreshold = workCntThreshold;
    }

    public int getBayOffset()
    {
        return bayOffset;
    }

    public void setBayOffset(int bayOffset)
    {
        this.bayOffset = bayOffset;
    }

    public String getUpdUsrId()
    {
        return updUsrId;
    }

    public void setUpdUsrId(String updUsrId)
    {
        this.updUsrId = updUsrId;
    }

}
