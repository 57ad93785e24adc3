/*
 * Describes one hatch by its hatch number, up to three bay numbers (start, middle, end) with a
 * stowage code for each, and an int index. All members are plain accessors except getExtJob, which
 * derives a bay number from the three stored bays on every call.
 */
package com.evratia.tos.pno.ship.profile;

import com.evratia.tos.cvp.utils.CvpCommonUtils;

public class VesselHatchNoInfoDomain {
    private String hatchNo;
    private String startBayNo;
    private String middleBayNo;
    private String endBayNo;
    private String sBayDeckHold; // 시작 bay Stowagecode
    private String mBayDeckHold; // 중심 bay Stowagecode
    private String eBayDeckHold; // 끝 bay Stowagecode
    private String extJob;
    /**
     * Defaults to 0 rather than an unset marker, so index 0 and a never-set index look the same.
     */
    private int hatchIndex = 0;

    public String getHatchNo() {
        return hatchNo;
    }

    public String getStartBayNo() {
        return startBayNo;
    }

    public String getMiddleBayNo() {
        return middleBayNo;
    }

    public String getEndBayNo() {
        return endBayNo;
    }

    public void setHatchNo(String hatchNo) {
        this.hatchNo = hatchNo;
    }

    public void setStartBayNo(String startBayNo) {
        this.startBayNo = startBayNo;
    }

    public void setMiddleBayNo(String middleBayNo) {
        this.middleBayNo = middleBayNo;
    }

    public void setEndBayNo(String endBayNo) {
        this.endBayNo = endBayNo;
    }

    public String getSBayDeckHold() {
        return sBayDeckHold;
    }

    public String getMBayDeckHold() {
        return mBayDeckHold;
    }

    public String getEBayDeckHold() {
        return eBayDeckHold;
    }

    public void setSBayDeckHold(String bayDeckHold) {
        sBayDeckHold = bayDeckHold;
    }

    public void setMBayDeckHold(String bayDeckHold) {
        mBayDeckHold = bayDeckHold;
    }

    public void setEBayDeckHold(String bayDeckHold) {
        eBayDeckHold = bayDeckHold;
    }

    public String getExtJob() {
        // Prefers the middle bay, then the start bay, then the end bay, testing each after
        // fixNullString. The end bay is returned without a test, so the result can be empty. For
        // example, middle "" and start "03" yield "03". There is no setter, so the field only
        // holds the last computed result.
        if (!"".equals(CvpCommonUtils.fixNullString(getMiddleBayNo())))
            extJob = CvpCommonUtils.fixNullString(getMiddleBayNo());
        else if (!"".equals(CvpCommonUtils.fixNullString(getStartBayNo())))
            extJob = CvpCommonUtils.fixNullString(getStartBayNo());
        else
            extJob = CvpCommonUtils.fixNullString(getEndBayNo());

        return extJob;
    }

    public int getHatchIndex() {
        return hatchIndex;
    }

    public void setHatchIndex(int hatchIndex) {
        this.hatchIndex = hatchIndex;
    }
}
