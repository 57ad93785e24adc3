package com.evratia.tos.dto.tlc.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * JOB ORDER CONTROL Model
 *
 */
public class JobOrderControlDomain extends OpusDomain implements Serializable{

    /**
     * Fixed stream identifier; renaming, retyping or removing fields can break deserialization of
     * stored or transmitted instances even while this stays the same.
     */
    private static final long serialVersionUID = 2175103503722775298L;

	private String poolMode;
	
    private String poolCode;
    
    private String poolName;
    
    private String equipNo;
    
    private String equipMode;
    
    private String equipStatus;
    
    private String equipStatusNm;
    
    private String equipStopReason;
    
    private String equipStopFtchFlg;
    
    /**
     * Numeric counters are primitives, so an unset value reads as 0 and cannot be told apart from
     * a real zero.
     */
    private int waitGcQty;
    
    private int waitRMGCQty;
    
    private int maxYT;
    
    private int minYT;
    
    private String equipVessel;
    
    private String equipVoyage;
    
    private String equipSrvLane;
    
    private int gcMoves15;
    
    /**
     * Productivity, time-left and target figures are doubles; no rounding or range check happens
     * here, so NaN or negative values pass through.
     */
    private double gcProductivity;
    
    private int moves;
    
    private String mchnType;
    
    private String equipFcolor;
    
    private String equipBcolor;
    
    /**
     * Kept as a String although named like a count; it is never parsed here.
     */
    private String truck20;
    
    private int mchStopSeq;    
    
    private int totalCntrCnt;
    
    private int completeCnt;
    
    private int remainSingleCnt;
    
    private int remainTwinCnt;
    
    private int remainTandemCnt;
    
    private double completeTimeLeft;
    
    private int oogCntrCnt;
    
    private int rfCntrCnt;
    
    private int imdgCntrCnt;
    
    private int breakBulkCntrCnt;
    
    /**
     * Each flag sits beside a matching count (oogCntrFlag with oogCntrCnt, and so on) and nothing
     * ties them, so a flag may disagree with its count.
     */
    private String oogCntrFlag;
    
    private String rfCntrFlag;
    
    private String imdgCntrFlag;
    
    private String breakBulkCntrFlag;
    
    private double mchnProd;
    
    private int travelYardCnt;
    
    private int waitYardCnt;
    
    private int travelPowCnt;
    
    private int waitPowCnt;
    
    private int totalYts;
    
    /**
     * Y/N-style indicator held as a free String; any text, including null, is accepted.
     */
    private String notLoggedYN;
    
    private String ldbUseInDeck;
    
    private String ldbUseInHld;
    
    private String rotation;
    
    /**
     * Six counters split by ds/ld and Sg/Tw/Tm; no total is derived from them, and totalCntrCnt is
     * set independently, so their sum need not match it.
     */
    private int dsSgCnt;
    
    private int dsTwCnt;
    
    private int dsTmCnt;
    
    private int ldSgCnt;
    
    private int ldTwCnt;
    
    private int ldTmCnt;
    
    private String vslWrkQue;
    
    private String dualQue;
    
    /**
     * The two forecast fields are Strings, not numbers, so callers must parse them and handle null
     * or non-numeric text themselves.
     */
    private String forecastRequiredItv;

	private String forecastProdItv;

	/**
	 * 
	 * @return String
	 */
	public String getForecastRequiredItv() {
		return forecastRequiredItv;
	}

	/**
	 * 
	 * @param forecastRequiredItv forecastRequiredItv to set
	 */
	public void setForecastRequiredItv(String forecastRequiredItv) {
		this.forecastRequiredItv = forecastRequiredItv;
	}

	/**
	 * 
	 * @return String
	 */
	public String getForecastProdItv() {
		return forecastProdItv;
	}

	/**
	 * 
	 * @param forecastProdItv forecastProdItv to set
	 */
	public void setForecastProdItv(String forecastProdItv) {
		this.forecastProdItv = forecastProdItv;
	}

	/**
	 * 
	 * @return String
	 */
	public String getPoolMode() {
		return poolMode;
	}

	/**
	 * 
	 * @param poolMode poolMode to set
	 */
	public void setPoolMode(String poolMode) {
		this.poolMode = poolMode;
	}

	/**
	 * 
	 * @return String
	 */
	public String getPoolCode() {
		return poolCode;
	}

	/**
	 * 
	 * @param poolCode poolCode to set
	 */
	public void setPoolCode(String poolCode) {
		this.poolCode = poolCode;
	}

	/**
	 * 
	 * @return String
	 */
	public String getPoolName() {
		return poolName;
	}

	/**
	 * 
	 * @param poolName poolName to set
	 */
	public void setPoolName(String poolName) {
		this.poolName = poolName;
	}

	/**
	 * 
	 * @return String
	 */
	public String getEquipNo() {
		return equipNo;
	}

	/**
	 * 
	 * @param equipNo equipNo to set
	 */
	public void setEquipNo(String equipNo) {
		this.equipNo = equipNo;
	}

	/**
	 * 
	 * @return String
	 */
	public String getEquipMode() {
		return equipMode;
	}

	/**
	 * 
	 * @param equipMode equipMode to set
	 */
	public void setEquipMode(String equipMode) {
		this.equipMode = equipMode;
	}

	/**
	 * 
	 * @return String
	 */
	public String getEquipStatus() {
		return equipStatus;
	}

	/**
	 * 
	 * @param equipStatus equipStatus to set
	 */
	public void setEquipStatus(String equipStatus) {
		this.equipStatus = equipStatus;
	}

	/**
	 * 
	 * @return String
	 */
	public String getEquipStatusNm() {
		return equipStatusNm;
	}

	/**
	 * 
	 * @param equipStatusNm equipStatusNm to set
	 */
	public void setEquipStatusNm(String equipStatusNm) {
		this.equipStatusNm = equipStatusNm;
	}

	/**
	 * 
	 * @return String
	 */
	public String getEquipStopReason() {
		return equipStopReason;
	}

	/**
	 * 
	 * @param equipStopReason equipStopReason to set
	 */
	public void setEquipStopReason(String equipStopReason) {
		this.equipStopReason = equipStopReason;
	}

	/**
	 * 
	 * @return String
	 */
	public String getEquipStopFtchFlg() {
		return equipStopFtchFlg;
	}

	/**
	 * 
	 * @param equipStopFtchFlg equipStopFtchFlg to set
	 */
	public void setEquipStopFtchFlg(String equipStopFtchFlg) {
		this.equipStopFtchFlg = equipStopFtchFlg;
	}

	/**
	 * 
	 * @return int
	 */
	public int getWaitGcQty() {
		return waitGcQty;
	}

	/**
	 * 
	 * @param waitGcQty waitGcQty to set
	 */
	public void setWaitGcQty(int waitGcQty) {
		this.waitGcQty = waitGcQty;
	}

	/**
	 * 
	 * @return int
	 */
	public int getWaitRMGCQty() {
		return waitRMGCQty;
	}

	/**
	 * 
	 * @param waitRMGCQty waitRMGCQty to set
	 */
	public void setWaitRMGCQty(int waitRMGCQty) {
		this.waitRMGCQty = waitRMGCQty;
	}

	/**
	 * 
	 * @return int
	 */
	public int getMaxYT() {
		return maxYT;
	}

	/**
	 * 
	 * @param maxYT maxYT to set
	 */
	public void setMaxYT(int maxYT) {
		this.maxYT = maxYT;
	}

	/**
	 * 
	 * @return int
	 */
	public int getMinYT() {
		return minYT;
	}

	/**
	 * 
	 * @param minYT minYT to set
	 */
	public void setMinYT(int minYT) {
		this.minYT = minYT;
	}

	/**
	 * 
	 * @return String
	 */
	public String getEquipVessel() {
		return equipVessel;
	}

	/**
	 * 
	 * @param equipVessel equipVessel to set
	 */
	public void setEquipVessel(String equipVessel) {
		this.equipVessel = equipVessel;
	}

	/**
	 * 
	 * @return String
	 */
	public String getEquipVoyage() {
		return equipVoyage;
	}

	/**
	 * 
	 * @param equipVoyage equipVoyage to set
	 */
	public void setEquipVoyage(String equipVoyage) {
		this.equipVoyage = equipVoyage;
	}

	/**
	 * 
	 * @return int
	 */
	public int getGcMoves15() {
		return gcMoves15;
	}

	/**
	 * 
	 * @param gcMoves15 gcMoves15 to set
	 */
	public void setGcMoves15(int gcMoves15) {
		this.gcMoves15 = gcMoves15;
	}

	/**
	 * 
	 * @return double
	 */
	public double getGcProductivity() {
		return gcProductivity;
	}

	/**
	 * 
	 * @param gcProductivity gcProductivity to set
	 */
	public void setGcProductivity(double gcProductivity) {
		this.gcProductivity = gcProductivity;
	}

	/**
	 * 
	 * @return int
	 */
	public int getMoves() {
		return moves;
	}

	/**
	 * 
	 * @param moves moves to set
	 */
	public void setMoves(int moves) {
		this.moves = moves;
	}

	/**
	 * 
	 * @return String
	 */
	public String getMchnType() {
		return mchnType;
	}

	/**
	 * 
	 * @param mchnType mchnType to set
	 */
	public void setMchnType(String mchnType) {
		this.mchnType = mchnType;
	}

	/**
	 * 
	 * @return String
	 */
	public String getEquipFcolor() {
		return equipFcolor;
	}

	/**
	 * 
	 * @param equipFcolor equipFcolor to set
	 */
	public void setEquipFcolor(String equipFcolor) {
		this.equipFcolor = equipFcolor;
	}

	/**
	 * 
	 * @return String
	 */
	public String getEquipBcolor() {
		return equipBcolor;
	}

	/**
	 * 
	 * @param equipBcolor equipBcolor to set
	 */
	public void setEquipBcolor(String equipBcolor) {
		this.equipBcolor = equipBcolor;
	}

	/**
	 * 
	 * @return String
	 */
	public String getTruck20() {
		return truck20;
	}

	/**
	 * 
	 * @param truck20 truck20 to set
	 */
	public void setTruck20(String truck20) {
		this.truck20 = truck20;
	}

	/**
	 * 
	 * @return int
	 */
	public int getMchStopSeq() {
		return mchStopSeq;
	}

	/**
	 * 
	 * @param mchStopSeq mchStopSeq to set
	 */
	public void setMchStopSeq(int mchStopSeq) {
		this.mchStopSeq = mchStopSeq;
	}

	/**
	 * 
	 * @return int
	 */
	public int getTotalCntrCnt() {
		return totalCntrCnt;
	}

	/**
	 * 
	 * @param totalCntrCnt totalCntrCnt to set
	 */
	public void setTotalCntrCnt(int totalCntrCnt) {
		this.totalCntrCnt = totalCntrCnt;
	}

	/**
	 * 
	 * @return int
	 */
	public int getCompleteCnt() {
		return completeCnt;
	}

	/**
	 * 
	 * @param completeCnt completeCnt to set
	 */
	public void setCompleteCnt(int completeCnt) {
		this.completeCnt = completeCnt;
	}

	/**
	 * 
	 * @return int
	 */
	public int getRemainSingleCnt() {
		return remainSingleCnt;
	}

	/**
	 * 
	 * @param remainSingleCnt remainSingleCnt to set
	 */
	public void setRemainSingleCnt(int remainSingleCnt) {
		this.remainSingleCnt = remainSingleCnt;
	}

	/**
	 * 
	 * @return int
	 */
	public int getRemainTwinCnt() {
		return remainTwinCnt;
	}

	/**
	 * 
	 * @param remainTwinCnt remainTwinCnt to set
	 */
	public void setRemainTwinCnt(int remainTwinCnt) {
		this.remainTwinCnt = remainTwinCnt;
	}

	/**
	 * 
	 * @return int
	 */
	public int getRemainTandemCnt() {
		return remainTandemCnt;
	}

	/**
	 * 
	 * @param remainTandemCnt remainTandemCnt to set
	 */
	public void setRemainTandemCnt(int remainTandemCnt) {
		this.remainTandemCnt = remainTandemCnt;
	}

	/**
	 * 
	 * @return double
	 */
	public double getCompleteTimeLeft() {
		return completeTimeLeft;
	}

	/**
	 * 
	 * @param completeTimeLeft completeTimeLeft to set
	 */
	public void setCompleteTimeLeft(double completeTimeLeft) {
		this.completeTimeLeft = completeTimeLeft;
	}

	/**
	 * 
	 * @return int
	 */
	public int getOogCntrCnt() {
		return oogCntrCnt;
	}

	/**
	 * 
	 * @param oogCntrCnt oogCntrCnt to set
	 */
	public void setOogCntrCnt(int oogCntrCnt) {
		this.oogCntrCnt = oogCntrCnt;
	}

	/**
	 * 
	 * @return int
	 */
	public int getRfCntrCnt() {
		return rfCntrCnt;
	}

	/**
	 * 
	 * @param rfCntrCnt rfCntrCnt to set
	 */
	public void setRfCntrCnt(int rfCntrCnt) {
		this.rfCntrCnt = rfCntrCnt;
	}

	/**
	 * 
	 * @return int
	 */
	public int getImdgCntrCnt() {
		return imdgCntrCnt;
	}

	/**
	 * 
	 * @param imdgCntrCnt imdgCntrCnt to set
	 */
	public void setImdgCntrCnt(int imdgCntrCnt) {
		this.imdgCntrCnt = imdgCntrCnt;
	}

	/**
	 * 
	 * @return int
	 */
	public int getBreakBulkCntrCnt() {
		return breakBulkCntrCnt;
	}

	/**
	 * 
	 * @param breakBulkCntrCnt breakBulkCntrCnt to set
	 */
	public void setBreakBulkCntrCnt(int breakBulkCntrCnt) {
		this.breakBulkCntrCnt = breakBulkCntrCnt;
	}

	/**
	 * 
	 * @return String
	 */
	public String getOogCntrFlag() {
		return oogCntrFlag;
	}

	/**
	 * 
	 * @param oogCntrFlag oogCntrFlag to set
	 */
	public void setOogCntrFlag(String oogCntrFlag) {
		this.oogCntrFlag = oogCntrFlag;
	}

	/**
	 * 
	 * @return String
	 */
	public String getRfCntrFlag() {
		return rfCntrFlag;
	}

	/**
	 * 
	 * @param rfCntrFlag rfCntrFlag to set
	 */
	public void setRfCntrFlag(String rfCntrFlag) {
		this.rfCntrFlag = rfCntrFlag;
	}

	/**
	 * 
	 * @return String
	 */
	public String getImdgCntrFlag() {
		return imdgCntrFlag;
	}

	/**
	 * 
	 * @param imdgCntrFlag imdgCntrFlag to set
	 */
	public void setImdgCntrFlag(String imdgCntrFlag) {
		this.imdgCntrFlag = imdgCntrFlag;
	}

	/**
	 * 
	 * @return String
	 */
	public String getBreakBulkCntrFlag() {
		return breakBulkCntrFlag;
	}

	/**
	 * 
	 * @param breakBulkCntrFlag breakBulkCntrFlag to set
	 */
	public void setBreakBulkCntrFlag(String breakBulkCntrFlag) {
		this.breakBulkCntrFlag = breakBulkCntrFlag;
	}

	/**
	 * 
	 * @return double
	 */
	public double getMchnProd() {
		return mchnProd;
	}

	/**
	 * 
	 * @param mchnProd mchnProd to set
	 */
	public void setMchnProd(double mchnProd) {
		this.mchnProd = mchnProd;
	}

	/**
	 * 
	 * @return int
	 */
	public int getTravelYardCnt() {
		return travelYardCnt;
	}

	/**
	 * 
	 * @param travelYardCnt travelYardCnt to set
	 */
	public void setTravelYardCnt(int travelYardCnt) {
		this.travelYardCnt = travelYardCnt;
	}

	/**
	 * 
	 * @return int
	 */
	public int getWaitYardCnt() {
		return waitYardCnt;
	}

	/**
	 * 
	 * @param waitYardCnt waitYardCnt to set
	 */
	public void setWaitYardCnt(int waitYardCnt) {
		this.waitYardCnt = waitYardCnt;
	}

	/**
	 * 
	 * @return int
	 */
	public int getTravelPowCnt() {
		return travelPowCnt;
	}

	/**
	 * 
	 * @param travelPowCnt travelPowCnt to set
	 */
	public void setTravelPowCnt(int travelPowCnt) {
		this.travelPowCnt = travelPowCnt;
	}

	/**
	 * 
	 * @return int
	 */
	public int getWaitPowCnt() {
		return waitPowCnt;
	}

	/**
	 * 
	 * @param waitPowCnt waitPowCnt to set
	 */
	public void setWaitPowCnt(int waitPowCnt) {
		this.waitPowCnt = waitPowCnt;
	}

	/**
	 * 
	 * @return int
	 */
	public int getTotalYts() {
		return totalYts;
	}

	/**
	 * 
	 * @param totalYts totalYts to set
	 */
	public void setTotalYts(int totalYts) {
		this.totalYts = totalYts;
	}

	/**
	 * 
	 * @return String
	 */
	public String getNotLoggedYN() {
		return notLoggedYN;
	}

	/**
	 * 
	 * @param notLoggedYN notLoggedYN to set
	 */
	public void setNotLoggedYN(String notLoggedYN) {
		this.notLoggedYN = notLoggedYN;
	}

	/**
	 * 
	 * @return String
	 */
	public String getLdbUseInDeck() {
		return ldbUseInDeck;
	}

	/**
	 * 
	 * @param ldbUseInDeck ldbUseInDeck to set
	 */
	public void setLdbUseInDeck(String ldbUseInDeck) {
		this.ldbUseInDeck = ldbUseInDeck;
	}

	/**
	 * 
	 * @return String
	 */
	public String getLdbUseInHld() {
		return ldbUseInHld;
	}

	/**
	 * 
	 * @param ldbUseInHld ldbUseInHld to set
	 */
	public void setLdbUseInHld(String ldbUseInHld) {
		this.ldbUseInHld = ldbUseInHld;
	}

	/**
	 * 
	 * @return String
	 */
	public String getRotation() {
		return rotation;
	}

	/**
	 * 
	 * @param rotation rotation to set
	 */
	public void setRotation(String rotation) {
		this.rotation = rotation;
	}

	/**
	 * 
	 * @return String
	 */
	public String getEquipSrvLane() {
		return equipSrvLane;
	}

	/**
	 * 
	 * @param equipSrvLane equipSrvLane to set
	 */
	public void setEquipSrvLane(String equipSrvLane) {
		this.equipSrvLane = equipSrvLane;
	}

	/**
	 * 
	 * @return int
	 */
	public int getDsSgCnt() {
		return dsSgCnt;
	}

	/**
	 * 
	 * @param dsSgCnt dsSgCnt to set
	 */
	public void setDsSgCnt(int dsSgCnt) {
		this.dsSgCnt = dsSgCnt;
	}

	/**
	 * 
	 * @return int
	 */
	public int getDsTwCnt() {
		return dsTwCnt;
	}

	/**
	 * 
	 * @param dsTwCnt dsTwCnt to set
	 */
	public void setDsTwCnt(int dsTwCnt) {
		this.dsTwCnt = dsTwCnt;
	}

	/**
	 * 
	 * @return int
	 */
	public int getDsTmCnt() {
		return dsTmCnt;
	}

	/**
	 * 
	 * @param dsTmCnt dsTmCnt to set
	 */
	public void setDsTmCnt(int dsTmCnt) {
		this.dsTmCnt = dsTmCnt;
	}

	/**
	 * 
	 * @return int
	 */
	public int getLdSgCnt() {
		return ldSgCnt;
	}

	/**
	 * 
	 * @param ldSgCnt ldSgCnt to set
	 */
	public void setLdSgCnt(int ldSgCnt) {
		this.ldSgCnt = ldSgCnt;
	}

	/**
	 * 
	 * @return int
	 */
	public int getLdTwCnt() {
		return ldTwCnt;
	}

	/**
	 * 
	 * @param ldTwCnt ldTwCnt to set
	 */
	public void setLdTwCnt(int ldTwCnt) {
		this.ldTwCnt = ldTwCnt;
	}

	/**
	 * 
	 * @return int
	 */
	public int getLdTmCnt() {
		return ldTmCnt;
	}

	/**
	 * 
	 * @param ldTmCnt ldTmCnt to set
	 */
	public void setLdTmCnt(int ldTmCnt) {
		this.ldTmCnt = ldTmCnt;
	}

	/**
	 * 
	 * @return String
	 */
	public String getVslWrkQue() {
		return vslWrkQue;
	}

	/**
	 * 
	 * @param vslWrkQue vslWrkQue to set
	 */
	public void setVslWrkQue(String vslWrkQue) {
		this.vslWrkQue = vslWrkQue;
	}

	/**
	 * 
	 * @return String
	 */
	public String getDualQue() {
		return dualQue;
	}

	/**
	 * 
	 * @param dualQue dualQue to set
	 */
	public void setDualQue(String dualQue) {
		this.dualQue = dualQue;
	}
	
	/**
	 * Declared after the accessors but still an ordinary instance field, defaulting to 0.0 until
	 * set.
	 */
	private double targetProd;

	/**
	 * 
	 * @return double
	 */
	public double getTargetProd() {
		return targetProd;
	}

	/**
	 * 
	 * @param targetProd targetProd to set
	 */
	public void setTargetProd(double targetProd) {
		this.targetProd = targetProd;
	}
}
