/*
 * Holds one row of voyage cargo data together with a planned container count, a ship bay and a
 * free key string.
 */
package com.evratia.tos.document.historydata.common;

/**
 * Derived strings join fields as they stand, so a null field appears as "null" in the result.
 */
public class MovinsSummaryData {
    
    private String vessel;
    private String voyageYear;
    private String voyageSeq;
    private String dischport;
    private String size;
    private String fullEmpty;
    private String contType;
    private String shipBay;
    private String commodity;
    /**
     * Stays 0 unless setnPlanCntr is called; neither constructor nor setProperties sets it.
     */
    private int nPlanCntr;  
    private String key;

    /**
     * Leaves the key null until setKey is called.
     */
    public MovinsSummaryData() {}
    public MovinsSummaryData(String key) {
        this.key = key;
    }
    
    /**
     * Sets eight descriptive fields in one call; shipBay, nPlanCntr and key are left as they were.
     */
    public void setProperties(String vessel, String voyageYear, String voyageSeq, String dischport, String size, String fullEmpty, 
            String contType, String commodity) {
        this.vessel = vessel;
        this.voyageYear = voyageYear;
        this.voyageSeq = voyageSeq;
        this.dischport = dischport;
        this.size = size;
        this.fullEmpty = fullEmpty;
        this.contType = contType;
        this.commodity = commodity;
    }
    
    public String getParentKey() {
        // Groups rows by vessel, discharge port and size only; for example vessel "V1", port "P"
        // and size "20" give "V1@P@20", whatever the voyage, flag or type.
        return this.vessel + "@" + this.dischport + "@" + this.size;
    }
    
    public String getKey() {
        return key;
    }
    
    public String getVessel() {
        return vessel;
    }
    public void setVessel(String vessel) {
        this.vessel = vessel;
    }
    public String getVoyageYear() {
        return voyageYear;
    }
    public void setVoyageYear(String voyage) {
        this.voyageYear = voyage;
    }
    public String getDischport() {
        return dischport;
    }
    public void setDischport(String dischport) {
        this.dischport = dischport;
    }
    public String getSize() {
        return size;
    }
    public void setSize(String size) {
        this.size = size;
    }
    public String getFullEmpty() {
        return fullEmpty;
    }
    public void setFullEmpty(String fullEmpty) {
        this.fullEmpty = fullEmpty;
    }
    public String getContType() {
        return contType;
    }
    public void setContType(String contType) {
        this.contType = contType;
    }
    public String getVoyageSeq() {
        return voyageSeq;
    }
    public void setVoyageSeq(String voyageSeq) {
        this.voyageSeq = voyageSeq;
    }

    public int getnPlanCntr() {
        return nPlanCntr;
    }

    public void setnPlanCntr(int planCntr) {
        nPlanCntr = planCntr;
    }
    public String getShipBay() {
        return shipBay;
    }
    public void setShipBay(String shipBay) {
        this.shipBay = shipBay;
    }
    public String getVoyageId() {
        // Puts sequence before year with a slash, so sequence "012" and year "2020" give
        // "012/2020".
        return getVoyageSeq() + "/" + getVoyageYear();
    }
    public String getCommodity() {
        return commodity;
    }
    public void setCommodity(String commodity) {
        this.commodity = commodity;
    }
    public void setKey(String key) {
        this.key = key;
    }
    @Override
    public String toString() {
        // Prints only the cargo fields and the count; vessel, voyage, ship bay and key are left
        // out.
        return "MovinsSummaryData [dischport=" + dischport + ", size=" + size + ", fullEmpty=" + fullEmpty
                + ", contType=" + contType + ", commodity=" + commodity + ", nPlanCntr=" + nPlanCntr + "]";
    }
}
