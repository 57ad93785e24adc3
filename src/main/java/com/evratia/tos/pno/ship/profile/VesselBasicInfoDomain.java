/*
 * Holds one vessel's basic particulars: identification and version text kept as Strings, and
 * dimensions, tonnages, drafts, heights, weights and counts kept as float or int. Every numeric
 * setter takes a String and converts it through CvpCommonUtils.parseFloat or parseInt, so text can
 * be assigned field by field while the getters hand back the converted primitive. The fields are
 * independent of each other, so setters can be called in any order, and a later call simply
 * overwrites an earlier one.
 */
package com.evratia.tos.pno.ship.profile;

import com.evratia.tos.cvp.utils.CvpCommonUtils;

/**
 * 선박 기본 정보
 */
public class VesselBasicInfoDomain {
	
	/**
	 * Text fields are stored exactly as passed, null included; only the numeric fields below are
	 * converted.
	 */
	private String vesselHead; // 선박 헤더
	private String majorVer;	// 메이저  버전
	private String minorVer;	// 마이너 버전
	private String vesselCode;		// 선박 코드
	private String vesselName;		//선박이름
	private String callSign;		// 콜싸인
	
	
	private String nationality;		// 국적
	private String operator;		// 운항자
	private String satelliteCode;
	private String lloydCode;
	/**
	 * Float fields start at 0.0f and change only through the String setters, where null, "" and
	 * "null" also give 0.0f, so a stored zero may mean the value was absent.
	 */
	private float width;			// 너비
	
	private float depth;			// 깊이
	private float loa;				// LOA
	private float lbp;				// LBP
	private float maxTeu;			// 최대 TEU
	private float grossTon;			// 총톤
	
	private float summerDraft;		// 하계 흘수
	private float netTon;			// 네트톤
	private float displacement;
	private float deadWeight;			// 재화중량
	
	private String shipType; // Container,General
	
	/**
	 * Int fields are parsed with Integer.parseInt, which, unlike Float.parseFloat, rejects
	 * surrounding spaces and decimals: " 12" or "12.0" throws NumberFormatException instead of
	 * giving 12.
	 */
	private int maxDeckRows;
	private int maxHoldRows;
	private int maxDeckTiers;
	private int maxHoldTiers;
	private int totalBays;
	
	private int bridgePosition;
	private float minDraft;
	private float maxDraft;
	private int noHatchs;
	private float topHeight;
	
	private float antHeight;	
	private float proHeight;
	private float proDp;
	private float proLa;
	private float proLm;
	private float proLf;
	
	private float lightWgt;
	private float lightLcg;		
	private float lightVcg;
	private float lightTcg;
	private int noFrame;
	private int noTanks;	                 
	private int noLgtWgt;
	private int noDeadWgt;
	private int noFlood; 
	private int noKnCurve;
	private int noHydro;
	private int noSValue;
	private int enginePosition;
	
	// get ,set 메쏘드
	
	public String getVesselHead() {
		return vesselHead;
	}
	public String getMajorVer() {
		return majorVer;
	}
	public String getMinorVer() {
		return minorVer;
	}
	public String getVesselCode() {
		return vesselCode;
	}
	public String getVesselName() {
		return vesselName;
	}
	public String getCallSign() {
		return callSign;
	}
	public String getNationality() {
		return nationality;
	}
	public String getOperator() {
		return operator;
	}
	public String getSatelliteCode() {
		return satelliteCode;
	}
	public String getLloydCode() {
		return lloydCode;
	}
	/**
	 * Returns a float while setWidth takes a String, so copying a value from one instance to
	 * another needs a conversion back to text, for example with String.valueOf.
	 */
	public float getWidth() {
		return width;
	}
	public float getDepth() {
		return depth;
	}
	public float getLoa() {
		return loa;
	}
	public float getLbp() {
		return lbp;
	}
	public float getMaxTeu() {
		return maxTeu;
	}
	public float getGrossTon() {
		return grossTon;
	}
	public float getSummerDraft() {
		return summerDraft;
	}
	public float getNetTon() {
		return netTon;
	}
	public float getDisplacement() {
		return displacement;
	}
	public float getDeadWeight() {
		return deadWeight;
	}
	public String getShipType() {
		return shipType;
	}
	
	/**
	 * Returns 0 both when the row count was never set and when it was set from null, "" or "null".
	 */
	public int getMaxDeckRows() {
		return maxDeckRows;
	}
	public int getMaxHoldRows() {
		return maxHoldRows;
	}
	public int getMaxDeckTiers() {
		return maxDeckTiers;
	}
	public int getMaxHoldTiers() {
		return maxHoldTiers;
	}
	public int getTotalBays() {
		return totalBays;
	}
	public int getBridgePosition() {
		return bridgePosition;
	}
	public float getMinDraft() {
		return minDraft;
	}
	public float getMaxDraft() {
		return maxDraft;
	}
	public int getNoHatchs() {
		return noHatchs;
	}
	public float getTopHeight() {
		return topHeight;
	}
	public float getAntHeight() {
		return antHeight;
	}
	public float getProHeight() {
		return proHeight;
	}
	public float getProDp() {
		return proDp;
	}
	public float getProLa() {
		return proLa;
	}
	public float getProLm() {
		return proLm;
	}
	public float getProLf() {
		return proLf;
	}
	public float getLightWgt() {
		return lightWgt;
	}
	public float getLightLcg() {
		return lightLcg;
	}
	public float getLightVcg() {
		return lightVcg;
	}
	public float getLightTcg() {
		return lightTcg;
	}
	public int getNoFrame() {
		return noFrame;
	}
	public int getNoTanks() {
		return noTanks;
	}
	public int getNoLgtWgt() {
		return noLgtWgt;
	}
	public int getNoDeadWgt() {
		return noDeadWgt;
	}
	public int getNoFlood() {
		return noFlood;
	}
	public int getNoKnCurve() {
		return noKnCurve;
	}
	public int getNoHydro() {
		return noHydro;
	}
	public int getNoSValue() {
		return noSValue;
	}
	/**
	 * Unlike the numeric setters, the text setters do no null handling, so a later getter can
	 * return null.
	 */
	public void setVesselHead(String vesselHead) {
		this.vesselHead = vesselHead;
	}
	public void setMajorVer(String majorVer) {
		this.majorVer = majorVer;
	}
	public void setMinorVer(String minorVer) {
		this.minorVer = minorVer;
	}
	public void setVesselCode(String vesselCode) {
		this.vesselCode = vesselCode;
	}
	public void setVesselName(String vesselName) {
		this.vesselName = vesselName;
	}
	public void setCallSign(String callSign) {
		this.callSign = callSign;
	}
	public void setNationality(String nationality) {
		this.nationality = nationality;
	}
	public void setOperator(String operator) {
		this.operator = operator;
	}
	public void setSatelliteCode(String satelliteCode) {
		this.satelliteCode = satelliteCode;
	}
	public void setLloydCode(String lloydCode) {
		this.lloydCode = lloydCode;
	}

	/**
	 * Converts through CvpCommonUtils.parseFloat: "32.25" stores 32.25f, while "" or "null" stores
	 * 0.0f. Text such as "abc" throws NumberFormatException before the assignment, leaving the
	 * previous width in place.
	 */
	public void setWidth(String width) {
		this.width = CvpCommonUtils.parseFloat(width);
	}
	public void setDepth(String depth) {
		this.depth = CvpCommonUtils.parseFloat(depth);
	}
	public void setLoa(String loa) {
		this.loa = CvpCommonUtils.parseFloat(loa);
	}
	public void setLbp(String lbp) {
		this.lbp = CvpCommonUtils.parseFloat(lbp);
	}
	public void setMaxTeu(String maxTeu) {
		// A TEU count is parsed as a float here, so "8000" becomes 8000.0f, and a decimal such as
		// "8000.5" is accepted where the int setters would throw.
		this.maxTeu = CvpCommonUtils.parseFloat(maxTeu);
	}
	public void setGrossTon(String grossTon) {
		this.grossTon = CvpCommonUtils.parseFloat(grossTon);
	}
	public void setSummerDraft(String summerDraft) {
		this.summerDraft = CvpCommonUtils.parseFloat(summerDraft);
	}
	public void setNetTon(String netTon) {
		this.netTon = CvpCommonUtils.parseFloat(netTon);
	}
	public void setDisplacement(String displacement) {
		this.displacement = CvpCommonUtils.parseFloat(displacement);
	}
	public void setDeadWeight(String deadWeight) {
		this.deadWeight = CvpCommonUtils.parseFloat(deadWeight);
	}
	public void setShipType(String shipType) {
		this.shipType = shipType;
	}
	/**
	 * Traced: "12" stores 12, null stores 0, and "12.5" throws NumberFormatException and keeps the
	 * earlier value.
	 */
	public void setMaxDeckRows(String maxDeckRows) {
		this.maxDeckRows = CvpCommonUtils.parseInt(maxDeckRows);
	}
	public void setMaxHoldRows(String maxHoldRows) {
		this.maxHoldRows = CvpCommonUtils.parseInt(maxHoldRows);
	}
	public void setMaxDeckTiers(String maxDeckTiers) {
		this.maxDeckTiers = CvpCommonUtils.parseInt(maxDeckTiers);
	}
	public void setMaxHoldTiers(String maxHoldTiers) {
		this.maxHoldTiers = CvpCommonUtils.parseInt(maxHoldTiers);
	}
	public void setTotalBays(String totalBays) {
		this.totalBays = CvpCommonUtils.parseInt(totalBays);
	}
	public void setBridgePosition(String bridgePosition) {
		this.bridgePosition = CvpCommonUtils.parseInt(bridgePosition);
	}
	/**
	 * No check ties minDraft to maxDraft, so a minimum larger than the maximum is stored as given.
	 */
	public void setMinDraft(String minDraft) {
		this.minDraft = CvpCommonUtils.parseFloat(minDraft);
	}
	public void setMaxDraft(String maxDraft) {
		this.maxDraft = CvpCommonUtils.parseFloat(maxDraft);
	}
	public void setNoHatchs(String noHatchs) {
		this.noHatchs = CvpCommonUtils.parseInt(noHatchs);
	}
	public void setTopHeight(String topHeight) {
		// A float keeps about seven significant digits, so a long value such as "123456.789" is
		// stored rounded to roughly 123456.79.
		this.topHeight = CvpCommonUtils.parseFloat(topHeight);
	}
	public void setAntHeight(String antHeight) {
		this.antHeight = CvpCommonUtils.parseFloat(antHeight);
	}
	public void setProHeight(String proHeight) {
		this.proHeight = CvpCommonUtils.parseFloat(proHeight);
	}
	public void setProDp(String proDp) {
		this.proDp = CvpCommonUtils.parseFloat(proDp);
	}
	public void setProLa(String proLa) {
		this.proLa = CvpCommonUtils.parseFloat(proLa);
	}
	public void setProLm(String proLm) {
		this.proLm = CvpCommonUtils.parseFloat(proLm);
	}
	public void setProLf(String proLf) {
		this.proLf = CvpCommonUtils.parseFloat(proLf);
	}
	public void setLightWgt(String lightWgt) {
		this.lightWgt = CvpCommonUtils.parseFloat(lightWgt);
	}
	public void setLightLcg(String lightLcg) {
		this.lightLcg = CvpCommonUtils.parseFloat(lightLcg);
	}
	public void setLightVcg(String lightVcg) {
		this.lightVcg = CvpCommonUtils.parseFloat(lightVcg);
	}
	public void setLightTcg(String lightTcg) {
		this.lightTcg = CvpCommonUtils.parseFloat(lightTcg);
	}
	public void setNoFrame(String noFrame) {
		this.noFrame = CvpCommonUtils.parseInt(noFrame);
	}
	/**
	 * Counts are taken as given: a negative string such as "-1" parses and is stored without
	 * complaint.
	 */
	public void setNoTanks(String noTanks) {
		this.noTanks = CvpCommonUtils.parseInt(noTanks);
	}
	public void setNoLgtWgt(String noLgtWgt) {
		this.noLgtWgt = CvpCommonUtils.parseInt(noLgtWgt);
	}
	public void setNoDeadWgt(String noDeadWgt) {
		this.noDeadWgt = CvpCommonUtils.parseInt(noDeadWgt);
	}
	public void setNoFlood(String noFlood) {
		this.noFlood = CvpCommonUtils.parseInt(noFlood);
	}
	public void setNoKnCurve(String noKnCurve) {
		this.noKnCurve = CvpCommonUtils.parseInt(noKnCurve);
	}
	public void setNoHydro(String noHydro) {
		this.noHydro = CvpCommonUtils.parseInt(noHydro);
	}
	public void setNoSValue(String noSValue) {
		this.noSValue = CvpCommonUtils.parseInt(noSValue);
	}
	// 값을 저장하지 않는다. 비고는 setVesselRemark 로 설정한다.
	public void setRemark(String remark) {
	}
	
	/**
	 * Declared after the other accessors but follows the same pattern: an int is stored and a
	 * String is accepted by the setter.
	 */
	public int getEnginePosition() {
		return enginePosition;
	}
	
	/**
	 * Parsed with parseInt, so "3" stores 3, and an empty or "null" string stores 0.
	 */
	public void setEnginePosition(String enginePosition) {
		this.enginePosition = CvpCommonUtils.parseInt(enginePosition);
	}
	
	/**
	 * Starts as "" rather than null, so getVesselRemark returns "" until setVesselRemark is
	 * called, and returns null only if setVesselRemark(null) was called.
	 */
	private String vesselRemark = "";
	public String getVesselRemark() {
		return vesselRemark;
	}
	public void setVesselRemark(String vesselRemark) {
		this.vesselRemark = vesselRemark;
	}
}
