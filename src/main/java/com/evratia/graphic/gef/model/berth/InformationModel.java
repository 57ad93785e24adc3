/*
 * Holds the numbers used to draw a berth chart's information area: vertical start offsets and
 * gaps, gradation values, berth start, width and end x positions, bitt height, zoom and a meter
 * scale. Every array is stored and returned by reference, so a caller that edits an array it got
 * from a getter, or keeps editing one it passed to a setter, changes this model's state.
 */
package com.evratia.graphic.gef.model.berth;

import com.evratia.graphic.gef.model.LayoutNode;

public class InformationModel extends LayoutNode {
    private String infoName;
    /**
     * Starts as four zeros, but a setter may swap in an array of any length.
     */
    private int verticalStart[] = new int[4];
    /**
     * Null until setVerticalGap is called, unlike verticalStart and gradation.
     */
    private int verticalGap[];
    /**
     * Starts as three zeros.
     */
    private int gradation[] = new int[3];
    private boolean showGraduation;
    private int maxBerthEnd;
    private double zoom;
    private int berthStartX[];   //节点x坐标
    private int berthWidth[];    //width
    /**
     * Null until set, like berthStartX and berthWidth; nothing here ties the three arrays to one
     * length.
     */
    private int berthEndX[];
    private int berthBittHeight;
    private double scaleMeterUnit;
    
    /**
     * The accessor names spell it Infomation while the field is infoName; both accessors work on
     * that one field.
     */
    public String getInfomationName() {
        return infoName;
    }
    public void setInfomationName(String infoName) {
        this.infoName = infoName;
    }
    public int[] getVerticalStart() {
        return verticalStart;
    }
    public void setVerticalStart(int[] verticalStart) {
        this.verticalStart = verticalStart;
    }
    public int[] getVerticalGap() {
        return verticalGap;
    }
    public void setVerticalGap(int[] verticalGap) {
        this.verticalGap = verticalGap;
    }
    public int[] getGradation() {
        return gradation;
    }
    public void setGradation(int[] gradation) {
        this.gradation = gradation;
    }
    public boolean isShowGraduation() {
        return showGraduation;
    }
    public void setShowGraduation(boolean showGraduation) {
        this.showGraduation = showGraduation;
    }
    public int getMaxBerthEnd() {
        return maxBerthEnd;
    }
    public void setMaxBerthEnd(int maxBerthEnd) {
        this.maxBerthEnd = maxBerthEnd;
    }
    public double getZoom() {
        return zoom;
    }
    public void setZoom(double zoom) {
        this.zoom = zoom;
    }
    public int[] getBerthStartX() {
        return berthStartX;
    }
    public void setBerthStartX(int[] berthStartX) {
        this.berthStartX = berthStartX;
    }
    public int[] getBerthWidth() {
        return berthWidth;
    }
    public void setBerthWidth(int[] berthWidth) {
        this.berthWidth = berthWidth;
    }
    public int[] getBerthEndX() {
        return berthEndX;
    }
    public void setBerthEndX(int[] berthEndX) {
        this.berthEndX = berthEndX;
    }
    public int getBerthBittHeight() {
        return berthBittHeight;
    }
    public void setBerthBittHeight(int berthBittHeight) {
        this.berthBittHeight = berthBittHeight;
    }
    public double getScaleMeterUnit() {
        return scaleMeterUnit;
    }
    public void setScaleMeterUnit(double scaleMeterUnit) {
        this.scaleMeterUnit = scaleMeterUnit;
    }
    
}
