/*
 * Holds the state of one cell in a vessel stowage grid as plain fields: its row and tier position,
 * stowage and slot codes, paired discharge and load flags, a nested String grid and a few
 * booleans. Every method is a getter or setter that reads or writes exactly one field, with no
 * validation, conversion or cross-field logic. Values therefore stay exactly as callers set them,
 * and the class requires no order of calls.
 */
package com.evratia.tos.pno.ship.profile;

public class VesselCellTypeDomain {
    /**
     * Both indices are primitives and default to 0 until set, so a cell that was never positioned
     * cannot be told apart from one at row 0, tier 0.
     */
    private int rowIndex;
    private int tierIndex;
    private String stowageNo;
    private String slotType;
    private String slotSize;
    /**
     * Each flag and container value below comes in a Dis and a Load pair; the two sides are kept
     * independent, and setting one never changes its partner.
     */
    private String selFlagDis;
    private String selFlagLoad;
    private String xFlagDis;
    private String xFlagLoad;
    private String overFlagDis;
    private String overFlagLoad;
    private String contDis;
    private String contLoad;
    private String[][] cellAry;      /** 수직,수평단면도 실린이중작업 Cell Data */
    private String instowage;
    private String internalBay;
    /**
     * Defaults to false, as do dcheck and lcheck, which state the same value through explicit
     * initializers.
     */
    private boolean drawTF;
    /* 객체 세부(selFLAG)
     * VOID일때 S:Disable,C:Contaier,N:Empty NULL이면 Enable */
    private boolean dcheck = false;
    /* 객체 세부(selFLAG)
     * LOAD일때 S:Disable,C:Contaier,N:Empty NULL이면 Enable */
    private boolean lcheck = false;
    
    private String coneType;

    /** 수직,수평단면도 실린이중작업 Cell Data */
    public String[][] getCellAry() {
        // Returns the stored array itself rather than a copy, so writes into the returned grid
        // also change this cell's data.
        return cellAry;
    }

    /**
     * Keeps the caller's array reference, so later changes the caller makes to that array show
     * through getCellAry; a null argument is stored as is.
     */
    public void setCellAry(String[][] cellAry) {
        this.cellAry = cellAry;
    }

    public int getRowIndex() {
        return rowIndex;
    }

    public int getTierIndex() {
        return tierIndex;
    }

    public String getStowageNo() {
        return stowageNo;
    }

    public String getSlotType() {
        return slotType;
    }

    public String getSlotSize() {
        return slotSize;
    }

    public String getSelFlagDis() {
        return selFlagDis;
    }

    public String getSelFlagLoad() {
        return selFlagLoad;
    }

    public String getXFlagDis() {
        return xFlagDis;
    }

    public String getXFlagLoad() {
        return xFlagLoad;
    }

    public String getOverFlagDis() {
        return overFlagDis;
    }

    public String getOverFlagLoad() {
        return overFlagLoad;
    }

    public String getContDis() {
        return contDis;
    }

    public String getContLoad() {
        return contLoad;
    }

    public void setRowIndex(int rowIndex) {
        this.rowIndex = rowIndex;
    }

    public void setTierIndex(int tierIndex) {
        this.tierIndex = tierIndex;
    }

    public void setStowageNo(String stowageNo) {
        this.stowageNo = stowageNo;
    }

    public void setSlotType(String slotType) {
        this.slotType = slotType;
    }

    public void setSlotSize(String slotSize) {
        this.slotSize = slotSize;
    }

    public void setSelFlagDis(String selFlagDis) {
        this.selFlagDis = selFlagDis;
    }

    public void setSelFlagLoad(String selFlagLoad) {
        this.selFlagLoad = selFlagLoad;
    }

    /**
     * The parameter name drops the leading x, but the value still goes into xFlagDis.
     */
    public void setXFlagDis(String flagDis) {
        xFlagDis = flagDis;
    }

    public void setXFlagLoad(String flagLoad) {
        xFlagLoad = flagLoad;
    }

    public void setOverFlagDis(String overFlagDis) {
        this.overFlagDis = overFlagDis;
    }

    public void setOverFlagLoad(String overFlagLoad) {
        this.overFlagLoad = overFlagLoad;
    }

    public void setContDis(String contDis) {
        this.contDis = contDis;
    }

    public void setContLoad(String contLoad) {
        this.contLoad = contLoad;
    }

    public boolean isDrawTF() {
        return drawTF;
    }

    public void setDrawTF(boolean drawTF) {
        this.drawTF = drawTF;
    }

    /**
     * 객체 세부(selFLAG) VOID일때 S:Disable,C:Contaier,N:Empty NULL이면
     * Enable
     */
    public boolean isDcheck() {
        return dcheck;
    }

    /**
     * 객체 세부(selFLAG) LOAD일때 S:Disable,C:Contaier,N:Empty NULL이면
     * Enable
     */
    public boolean isLcheck() {
        return lcheck;
    }

    /**
     * 객체 세부(selFLAG) VOID일때 S:Disable,C:Contaier,N:Empty NULL이면
     * Enable
     */
    public void setDcheck(boolean dcheck) {
        this.dcheck = dcheck;
    }

    /**
     * 객체 세부(selFLAG) LOAD일때 S:Disable,C:Contaier,N:Empty NULL이면
     * Enable
     */
    public void setLcheck(boolean lcheck) {
        this.lcheck = lcheck;
    }

    public String getInstowage() {
        return instowage;
    }

    public void setInstowage(String instowage) {
        this.instowage = instowage;
    }

    public String getInternalBay() {
        return internalBay;
    }

    public void setInternalBay(String internalBay) {
        this.internalBay = internalBay;
    }

    public String getConeType() {
        return coneType;
    }

    public void setConeType(String coneType) {
        this.coneType = coneType;
    }
}
