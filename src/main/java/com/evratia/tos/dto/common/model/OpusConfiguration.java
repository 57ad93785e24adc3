package com.evratia.tos.dto.common.model;

import java.io.Serializable;

/**
 * <li>Source 	: OpusConfiguration.java
 * <li>Description :
 *       - 운영에 필요한 설정 값을 관리한다.
 *       - 후에는 Property로 할 수 있는 정보도 포함한다.
 */
public class OpusConfiguration extends OpusDomain implements Serializable {
    /** 터미널 코드 */
    public String tmlCode;
    
    /** Movinc Summary 의 데이터 처리 방식 선택 Flag */
    public String movinsSummary;
    
    /** 선석 방향 */
    /** H:수평 V:수직 */
    public String shipBayDir;
    
    /** 선석 고정여부 */
    /** N:유동 Y:고정 */
    public String shipBayWidthFix;
    
    /** 선석 고정된 폭 갯수 */
    public String shipBayWidthQty;
    
    /** Movins로 부터 plan을 VIEW하는 화면 (Y/N) */
    public String shipMovinsPlanView;
    
    /** 양하작업 종료 후 하역작업완료 처리 (Y/N) */
    public String shipDisComplete;
 
    /**적하작업 시 모선과 적하target container의 pod정보를 비교 실행여부 (Y/N) */
    public String shipLoadPodChk;
    
    /** 선박계획 진행서 N : This Vessel Only Y : 접안Vessel  */
    public String shipInprogressPlan;
    
    /** 적하작업 완료 처리 */
    public String shipLoadComplete;

    /** Berth Row의 개수 */
    /** 1, 2 3*/
    public String berthCount;
    
    /** block 표시순서 */
    /** r2l, l2r */
    public String blockDirection;

    /** block Row 표시순서 */
    public String blockRowDesc;
    
    /** MIY USER ORDER BY */
    public String miyUserOrder;
    

    /**
     * @return Returns the tmlCode.
     */
    public String getTmlCode() {
        // The fields are public as well as having accessors, so code may bypass these methods; do
        // not add logic here expecting it to always run.
        return tmlCode;
    }
    /**
     * @param tmlCode The tmlCode to set.
     */
    public void setTmlCode(String tmlCode) {
        this.tmlCode = tmlCode;
    }
    /**
     * @return Returns the movinsSummary.
     */
    public String getMovinsSummary() {
        // This flag selects how Movins summary data is processed; its allowed values are not
        // defined in this class.
        return movinsSummary;
    }
    /**
     * @param movinsSummary The movinsSummary to set.
     */
    public void setMovinsSummary(String movinsSummary) {
        this.movinsSummary = movinsSummary;
    }
    /**
     * @return Returns the shipBayDir.
     */
    public String getShipBayDir() {
        // The value is expected to be "H" (horizontal) or "V" (vertical), as the field comment
        // states; nothing here checks it.
        return shipBayDir;
    }
    /**
     * @param shipBayDir The shipBayDir to set.
     */
    public void setShipBayDir(String shipBayDir) {
        this.shipBayDir = shipBayDir;
    }
    /**
     * @return Returns the shipBayWidthFix.
     */
    public String getShipBayWidthFix() {
        // The value is "Y" for a fixed width or "N" for a floating one. shipBayWidthQty is
        // meaningful only when this is "Y".
        return shipBayWidthFix;
    }
    /**
     * @param shipBayWidthFix The shipBayWidthFix to set.
     */
    public void setShipBayWidthFix(String shipBayWidthFix) {
        this.shipBayWidthFix = shipBayWidthFix;
    }
    /**
     * @return Returns the shipBayWidthQty.
     */
    public String getShipBayWidthQty() {
        // This is a count held as a String, so callers must parse it and handle null or
        // non-numeric text themselves.
        return shipBayWidthQty;
    }
    /**
     * @param shipBayWidthQty The shipBayWidthQty to set.
     */
    public void setShipBayWidthQty(String shipBayWidthQty) {
        this.shipBayWidthQty = shipBayWidthQty;
    }
    
    /**
     * @return Returns the shipMovinsPlanView.
     */
    public String getShipMovinsPlanView() {
        // This and the other Y/N flags are plain Strings that may be null when unset; compare with
        // "Y".equals(...) to avoid a NullPointerException.
        return shipMovinsPlanView;
    }
    /**
     * @param shipMovinsPlanView The shipMovinsPlanView to set.
     */
    public void setShipMovinsPlanView(String shipMovinsPlanView) {
        this.shipMovinsPlanView = shipMovinsPlanView;
    }
    /**
     * @return Returns the shipDisComplete.
     */
    public String getShipDisComplete() {
        // When "Y", the stevedoring work is marked complete after discharge ends.
        return shipDisComplete;
    }
    /**
     * @param shipDisComplete The shipDisComplete to set.
     */
    public void setShipDisComplete(String shipDisComplete) {
        this.shipDisComplete = shipDisComplete;
    }
    
    /**
     * @return Returns the shipLoadPodChk
     */
    public String getShipLoadPodChk() {
        // When "Y", loading compares the vessel's POD with the target container's POD.
        return shipLoadPodChk;
    }
    
    /**
     * @param shipLoadPodChk The shipLoadPodChk to set.
     */
    public void setShipLoadPodChk(String shipLoadPodChk) {
        this.shipLoadPodChk = shipLoadPodChk;
    }
    /**
     * @return Returns the shipInprogressPlan.
     */
    public String getShipInprogressPlan() {
        // "N" means this vessel only and "Y" means the berthed vessels; the value is stored
        // unvalidated.
        return shipInprogressPlan;
    }
    /**
     * @param shipInprogressPlan The shipInprogressPlan to set.
     */
    public void setShipInprogressPlan(String shipInprogressPlan) {
        this.shipInprogressPlan = shipInprogressPlan;
    }
    /**
     * @return Returns the shipLoadComplete.
     */
    public String getShipLoadComplete() {
        return shipLoadComplete;
    }
    /**
     * @param shipLoadComplete The shipLoadComplete to set.
     */
    public void setShipLoadComplete(String shipLoadComplete) {
        this.shipLoadComplete = shipLoadComplete;
    }
    /**
     * @return Returns the berthCount.
     */
    public String getBerthCount() {
        // This is a row count held as text, expected to be 1, 2 or 3; callers parse it.
        return berthCount;
    }
    /**
     * @param berthCount The berthCount to set.
     */
    public void setBerthCount(String berthCount) {
        this.berthCount = berthCount;
    }
    /**
     * @return Returns the blockDirection.
     */
    public String getBlockDirection() {
        // The value is expected to be "r2l" or "l2r" as lowercase text, so comparisons should
        // match that case.
        return blockDirection;
    }
    /**
     * @param blockDirection The blockDirection to set.
     */
    public void setBlockDirection(String blockDirection) {
        this.blockDirection = blockDirection;
    }
    /**
     * @return Returns the blockRowDesc.
     */
    public String getBlockRowDesc() {
        return blockRowDesc;
    }
    /**
     * @param blockRowDesc The blockRowDesc to set.
     */
    public void setBlockRowDesc(String blockRowDesc) {
        this.blockRowDesc = blockRowDesc;
    }
    /**
     * @return Returns the miyUserOrder.
     */
    public String getMiyUserOrder() {
        return miyUserOrder;
    }
    /**
     * @param miyUserOrder The miyUserOrder to set.
     */
    public void setMiyUserOrder(String miyUserOrder) {
        this.miyUserOrder = miyUserOrder;
    }


	
	
    
}
