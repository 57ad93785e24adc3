/*
 * Holds one berth's number, start, end and width, all kept as strings, plus a zoom factor, on top
 * of the LayoutNode base; every accessor reads or writes its field directly with no parsing or
 * checks.
 */
package com.evratia.graphic.gef.model.berth;

import com.evratia.graphic.gef.model.LayoutNode;

public class BerthModel extends LayoutNode {
    private String brthNo;
    private String brthStart;
    private String brthEnd;
    /**
     * Read and written only through getBrthWidth and setBrthWidth, and the setter assigns it
     * without this because no parameter shares its capitalised name.
     */
    private String BrthWidth;
    private double zoom;
    
    
    public String getBrthNo() {
        return brthNo;
    }
    public void setBrthNo(String brthNo) {
        this.brthNo = brthNo;
    }
    public String getBrthStart() {
        return brthStart;
    }
    public void setBrthStart(String brthStart) {
        this.brthStart = brthStart;
    }
    public String getBrthEnd() {
        return brthEnd;
    }
    public void setBrthEnd(String brthEnd) {
        this.brthEnd = brthEnd;
    }
    public String getBrthWidth() {
        return BrthWidth;
    }
    public void setBrthWidth(String brthWidth) {
        BrthWidth = brthWidth;
    }

    public double getZoom() {
        return zoom;
    }

    public void setZoom(double zoom) {
        this.zoom = zoom;
    }
    
}
