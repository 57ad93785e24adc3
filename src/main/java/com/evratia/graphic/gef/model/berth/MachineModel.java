/*
 * Holds one machine's code, background and foreground colors as strings, its berth voyage domain,
 * a change flag, zoom and meter scale on the LayoutNode base; all accessors read or write fields
 * directly.
 */
package com.evratia.graphic.gef.model.berth;

import com.evratia.graphic.gef.model.LayoutNode;
import com.evratia.tos.dto.berth.model.BerthVoyageDomain;

public class MachineModel extends LayoutNode {
    private String mchnCode;
    private String mchnBcolor;
    private String mchnFcolor;
    /**
     * Kept by reference; getDomain returns the same object that was set, or null before any set.
     */
    private BerthVoyageDomain domain;
    /**
     * Starts false; the field and the isChange() method share a name, which Java allows because
     * fields and methods live in separate namespaces.
     */
    private boolean isChange = false;
    private double zoom;
    private double scaleMeterUnit;
    
    public String getMchnCode() {
        return mchnCode;
    }
    public void setMchnCode(String mchnCode) {
        this.mchnCode = mchnCode;
    }
    public String getMchnBcolor() {
        return mchnBcolor;
    }
    public void setMchnBcolor(String mchnBcolor) {
        this.mchnBcolor = mchnBcolor;
    }
    public String getMchnFcolor() {
        return mchnFcolor;
    }
    public void setMchnFcolor(String mchnFcolor) {
        this.mchnFcolor = mchnFcolor;
    }
    public BerthVoyageDomain getDomain() {
        return domain;
    }
    public void setDomain(BerthVoyageDomain domain) {
        this.domain = domain;
    }
    public boolean isChange() {
        return isChange;
    }
    public void setChange(boolean isChange) {
        this.isChange = isChange;
    }
    public double getZoom() {
        return zoom;
    }
    public void setZoom(double zoom) {
        this.zoom = zoom;
    }
    public double getScaleMeterUnit() {
        return scaleMeterUnit;
    }
    public void setScaleMeterUnit(double scaleMeterUnit) {
        this.scaleMeterUnit = scaleMeterUnit;
    }
    
}
