/*
 * Holds one bitt's number, name, x position and zoom, plus a flag for showing its line, on the
 * LayoutNode base; the position stays a string and no accessor converts or checks any value.
 */
package com.evratia.graphic.gef.model.berth;

import com.evratia.graphic.gef.model.LayoutNode;

public class BittModel extends LayoutNode{
    
    private String bittNo;
    
    /**
     * Kept as text, so any numeric use must parse it first.
     */
    private String bittPostionX;
   
    /**
     * False until setShowBittLine(true) is called.
     */
    private boolean showBittLine;
    
    private String bittName;

    private double zoom;

    public String getBittNo() {
        return bittNo;
    }

    public void setBittNo(String bittNo) {
        this.bittNo = bittNo;
    }

    public String getBittPostionX() {
        return bittPostionX;
    }

    public void setBittPostionX(String bittPostionX) {
        this.bittPostionX = bittPostionX;
    }

    public boolean isShowBittLine() {
        return showBittLine;
    }

    public void setShowBittLine(boolean showBittLine) {
        this.showBittLine = showBittLine;
    }

    public String getBittName() {
        return bittName;
    }

    public void setBittName(String bittName) {
        this.bittName = bittName;
    }

    public double getZoom() {
        return zoom;
    }

    public void setZoom(double zoom) {
        this.zoom = zoom;
    }
    
    
}
