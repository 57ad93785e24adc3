/*
 * Holds the start points, gaps and heights for the time, berth and bitt reference lines of a berth
 * chart on the LayoutNode base. Start arrays begin as four zeros while gap and x arrays stay null
 * until set, and arrays and the list are kept by reference. Bitt gaps may be set either from a
 * list, kept as given, or from an int array, copied into a new list.
 */
package com.evratia.graphic.gef.model.berth;

import com.evratia.graphic.gef.model.LayoutNode;

import java.util.ArrayList;

public class LineModel extends LayoutNode {
    private int timeLineStart[] = new int[4];     //时间基准线起始x坐标
    private int berthLineStart[] = new int[4];    //岸基线起始y坐标
    private int bittLineStart[] = new int [4];     //cleat基准线起始y坐标
    
    /**
     * Null until setTimeLineGap is called; the same holds for berthLineGap and the two x arrays
     * below.
     */
    private int timeLineGap[];
    private int berthLineGap[];
    private ArrayList<Integer> bittLineGap;
    private int berthLineStartX[];                   //岸基线起始x坐标
    private int berthLineEndX[];
    private int berthLineHeight;
    private int bittLineHeight;
    
    public int[] getTimeLineStart() {
        return timeLineStart;
    }
    public void setTimeLineStart(int[] horizonStart) {
        this.timeLineStart = horizonStart;
    }
    public int[] getBerthLineStart() {
        return berthLineStart;
    }
    public void setBerthLineStart(int[] verticalStart) {
        this.berthLineStart = verticalStart;
    }
    public int[] getBittLineStart() {
        return bittLineStart;
    }
    public void setBittLineStart(int[] verticalStart) {
        this.bittLineStart = verticalStart;
    }

    

    public int[] getTimeLineGap() {
        return timeLineGap;
    }
    public void setTimeLineGap(int[] horizonGap) {
        this.timeLineGap = horizonGap;
    }
    
    
    public int[] getBerthLineGap() {
        return berthLineGap;
    }
    public void setBerthLineGap(int[] verticalGap) {
        this.berthLineGap = verticalGap;
    }
    
    public ArrayList<Integer> getBittLineGap() {
        return bittLineGap;
    }
    /**
     * Keeps the caller's list itself, so later edits to that list show through getBittLineGap.
     */
    public void setBittLineGap(ArrayList<Integer> verticalGap) {
        this.bittLineGap = verticalGap;
    }
    public int[] getBerthLineStartX() {
        return berthLineStartX;
    }
    public void setBerthLineStartX(int[] berthLineStartX) {
        this.berthLineStartX = berthLineStartX;
    }
    public int[] getBerthLineEndX() {
        return berthLineEndX;
    }
    public void setBerthLineEndX(int[] berthLineEndX) {
        this.berthLineEndX = berthLineEndX;
    }
    public int getBerthLineHeight() {
        return berthLineHeight;
    }
    public void setBerthLineHeight(int berthLineHeight) {
        this.berthLineHeight = berthLineHeight;
    }
    public int getBittLineHeight() {
        return bittLineHeight;
    }
    public void setBittLineHeight(int bittLineHeight) {
        this.bittLineHeight = bittLineHeight;
    }
    /**
     * Takes the bitt positions as an array and keeps them in the gap list.
     */
    public void setBittLineGap(int[] verticalGap) {
        // A new list is built on each call, so the model does not share the passed array: for
        // {120, 240} the list becomes [120, 240], an empty array gives an empty list, and a null
        // array throws NullPointerException in the loop.
        ArrayList<Integer> gapList = new ArrayList<Integer>();
        for (int gap : verticalGap) {
            gapList.add(gap);
        }
        this.bittLineGap = gapList;
    }
}
