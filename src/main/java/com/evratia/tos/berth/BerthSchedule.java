/*
 * Mutable bean for one berth schedule entry: a VoyageID key, a VoyageDT value, and free-text
 * strings for status, inbound and outbound internal and external voyage codes, alongside and
 * remark. It extends OpusObject. Every accessor just reads or replaces its field with no
 * validation, so any field stays null until it is set.
 */
package com.evratia.tos.berth;

import com.evratia.tos.core.model.OpusObject;

public class BerthSchedule extends OpusObject {
    /**
     * VoyageID equality and hashing use only its vessel code and voyage sequence, not its lane,
     * year or userVoy.
     */
    private VoyageID voyageID;
    private VoyageDT dateTime;
    private String status;
    /**
     * The four voyage-code strings are stored as given, and nothing here keeps them in step with
     * voyageID.
     */
    private String internalVoyIn;
    private String internalVoyOut;
    private String externalVoyIn;
    private String externalVoyOut;
    private String alongSide;
    private String remark;

    public VoyageID getVoyageID() {
        return voyageID;
    }

    public void setVoyageID(VoyageID voyageID) {
        this.voyageID = voyageID;
    }

    public String getInternalVoyIn() {
        return internalVoyIn;
    }

    public void setInternalVoyIn(String internalVoyIn) {
        this.internalVoyIn = internalVoyIn;
    }

    public String getInternalVoyOut() {
        return internalVoyOut;
    }

    public void setInternalVoyOut(String internalVoyOut) {
        this.internalVoyOut = internalVoyOut;
    }

    public String getExternalVoyIn() {
        return externalVoyIn;
    }

    public void setExternalVoyIn(String externalVoyIn) {
        this.externalVoyIn = externalVoyIn;
    }

    public String getExternalVoyOut() {
        return externalVoyOut;
    }

    public void setExternalVoyOut(String externalVoyOut) {
        this.externalVoyOut = externalVoyOut;
    }

    public VoyageDT getDateTime() {
        return dateTime;
    }

    public void setDateTime(VoyageDT dateTime) {
        this.dateTime = dateTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAlongSide() {
        return alongSide;
    }

    public void setAlongSide(String alongSide) {
        this.alongSide = alongSide;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
