/*
 * Extends the constraint log row with the restricting service's id, name and type, its
 * RestrictType, and the bay, row and tier extent of the area judged. getRestrictLogs returns these
 * rows for one log id.
 */
package com.evratia.tos.yard.log.view;

/**
 * A restricter log line: the restricting service, its kind and the size of the area it judged.
 */
public class RestrictViewLog extends ConstViewLogBase {
    
    private static final long serialVersionUID = 1L;
    
    private String serviceId;
    private String serviceName;
    /**
     * serviceType is free text, kept apart from the restricterType enum below.
     */
    private String serviceType;
    /**
     * Null until set; the three sizes below are read with it as the extent of a MASS, SECTION,
     * STACK or SLOT area.
     */
    private RestrictType restricterType;
    /**
     * Primitive ints, so an unset size reads as 0.
     */
    private int baySize;
    private int rowSize;
    private int tierSize;
    
    public String getServiceId() {
        return serviceId;
    }
    
    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
    
    public String getServiceName() {
        return serviceName;
    }
    
    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }
    
    public String getServiceType() {
        return serviceType;
    }
    
    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }
    
    public RestrictType getRestricterType() {
        return restricterType;
    }
    
    public void setRestricterType(RestrictType restricterType) {
        this.restricterType = restricterType;
    }
    
    public int getBaySize() {
        return baySize;
    }
    
    public void setBaySize(int baySize) {
        this.baySize = baySize;
    }
    
    public int getRowSize() {
        return rowSize;
    }
    
    public void setRowSize(int rowSize) {
        this.rowSize = rowSize;
    }
    
    public int getTierSize() {
        return tierSize;
    }
    
    public void setTierSize(int tierSize) {
        this.tierSize = tierSize;
    }
}
