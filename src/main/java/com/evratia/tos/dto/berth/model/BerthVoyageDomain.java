/*
 * Collects what is held for one vessel voyage at a berth in a single mutable bean over OpusDomain.
 * This covers vessel and voyage keys, statuses, planned and actual times, berth and bitt
 * positions, and coverage values. Each field has one getter and one setter that store and return
 * the value as given; nothing in the class parses, converts or derives one field from another.
 * Most text fields start as the empty string, so their getters return "" rather than null until
 * set. Remark, eta, ata, atb, atd, operator and statusList start as null. Split values such as
 * etb, etbDate and etbTime stay in step only if whoever fills them keeps them so.
 */
package com.evratia.tos.dto.berth.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so one is computed from the class members; any member change
 * makes earlier serialized instances fail to deserialize.
 */
public class BerthVoyageDomain extends OpusDomain implements Serializable {

	// vessel_management
	private String vessel = "";		// vslv_vslcode
	private String voyage = "";		// vslv_voyage
	/**
	 * Held as text, so any ordering done on it as a String is lexicographic: "10" sorts before
	 * "9".
	 */
	private String voyageOrder = "";
	private String berthno = "";
	private String berthside = "";	// (berth working/possible)
	// vessel_code
	private String status = "";
	/**
	 * status and status2 are independent; setting one changes neither the other nor statusDesc.
	 */
	private String status2 = "";	// (in/out of services)
	private String statusDesc = "";
	/**
	 * The time fields are plain text with no format enforced here. An empty string is what their
	 * getters return before any setter runs, and callers must handle it before parsing.
	 */
	private String berthTime = "";	// (status 179)
	private String depatureTime = "";	// (status 178)
	/**
	 * Counts held as text: if one is parsed with Integer.parseInt, the empty default throws
	 * NumberFormatException, so callers must test for "" first.
	 */
	private String disvan = "";
	private String loadvan = "";
	private String shiftvan = "";
	private String gc = "";
	private String startpos = "";	// vslv_cvrgstart
	/**
	 * Vessel dimensions are text; nothing here checks that they are numeric or positive.
	 */
	private String vslLength = "";	// vslv_loa
	private String vslWidth = "";	// vslv_beam
	private String vslBridge = "";	// vslv_bridge
	private String vslStern = "";	// conf_bittno
	// vslv_usertimes
	private String berthTimeV = "";	// berth
	/**
	 * The V and S time variants are fields separate from berthTime and depatureTime; no setter
	 * copies values between them.
	 */
	private String depatureTimeV = "";	// depature
	private String berthTimeS = "";	// shifting berth
	private String depatureTimeS = "";	// depature
	// brth_management
	private String inservice = "";
	/**
	 * outservice and inservice are independent text fields; nothing checks that one precedes the
	 * other.
	 */
	private String outservice = "";
	private String brdgPos = "";
	// brth_code
	private String brthGroup = "";
	private String brthNo = "";	// 현재 ghost 정보 bitt를 기준으로 구함.
	private String brthName = "";
	/**
	 * brthStart and brthEnd are unchecked text, so an inverted or empty range passes through
	 * unchanged.
	 */
	private String brthStart = "";
	private String brthEnd = "";
	private String bittNo = "";
	private String bittName = "";
	private String bittPositionx = "";	// (BRTH_CODE.CDV_BRTH_BITT로 부터 구하는 현재접안지 Ghost Start Point)
	private String nextBittPositionx = "";	// (BRTH_CODE.CDV_BRTH_BITT로 부터 구하는 다음접안지 Ghost Start Point)
	private String bittWidth = "";	// (brth_management cdv_end_distance 와 비교해서 width를 구함) (BRTH_CODE.CDV_BRTH_POS 좌표및 폭)
	/**
	 * brthWidth is set independently of bittWidth; neither is computed in this class.
	 */
	private String brthWidth = "";
	private String bittPositionxV = "";	// (실제 이동한 위치)
	// muii_code
	private String mchnCode = "";
	/**
	 * mchnBcolor and mchnFcolor are stored as given, with no format check.
	 */
	private String mchnBcolor = "";
	private String mchnFcolor = "";
	/**
	 * mchnFromcvrg and mchnTocvrg form a from/to pair that is not validated. cvrgWidth is a
	 * separate field that no setter here recomputes when either changes.
	 */
	private String mchnFromcvrg = "";
	private String mchnTocvrg = "";
	private String cvrgWidth = "";	// (커버리지폭(mchnFromcvrg 에서 구함))
	// cdv_code
	private String brthLength = "";
	// customer
	private String etb = "";	// 현재 접안지 (customer cste_etb_etd)
	/**
	 * etbDate and etbTime are separate from etb; setting etb leaves them unchanged, so the three
	 * can disagree unless the caller sets all of them.
	 */
	private String etbDate = "";
	private String etbTime = "";
	private String etd = "";	// 현재 퇴거지 (customer cste_etb_etd)
	/**
	 * Same split as etb: etd, etdDate and etdTime are each set independently.
	 */
	private String etdDate = "";
	private String etdTime = "";
	/**
	 * The only text field with a non-empty default, so a new instance already carries this value.
	 * setBlockDirection replaces it with any value, including null.
	 */
	private String blockDirection = "1016LR";	// (좌 > 우)
	/**
	 * Has no initializer, so getRemark() returns null until set, unlike the empty-string defaults
	 * above.
	 */
	private String remark;

	private String eta;
	private String ata;
	private String atb;
	private String atd;

	/**
	 * Starts as null rather than an empty list, so iterating over getStatusList() on a fresh
	 * instance throws NullPointerException.
	 */
	private List<String> statusList = null;

	/**
	 * The four start points are text and independent of startpos and bittPositionx; nothing here
	 * keeps them consistent.
	 */
	private String bittStartPoint = "";
	private String coverageStartPoint = "";
	private String vesselStartPoint = "";
	private String bridgeStartPoint = "";

	private String confirm = "";
	/**
	 * Stern and stem bitt numbers and names are stored as separate pairs; setting a number does
	 * not update its name.
	 */
	private String sternBitt = "";
	private String stemBitt = "";
	private String sternBittName = "";
	private String stemBittName = "";
	private String userVoyage = "";

	/**
	 * Offsets are text, so the empty default must be handled before any numeric use.
	 */
	private String sternOffset = "";
	private String stemOffset = "";

	/**
	 * etc and remainedQty are plain text holders with empty defaults.
	 */
	private String etc = "";
	private String remainedQty = "";
	
	public String getConfirm() {
		return confirm;
	}

	public void setConfirm(String confirm) {
		this.confirm = confirm;
	}

	public String getSternBitt() {
		return sternBitt;
	}

	public void setSternBitt(String sternBitt) {
		this.sternBitt = sternBitt;
	}

	public String getStemBitt() {
		return stemBitt;
	}

	public void setStemBitt(String stemBitt) {
		this.stemBitt = stemBitt;
	}

	public String getSternBittName() {
		return sternBittName;
	}

	public void setSternBittName(String sternBittName) {
		this.sternBittName = sternBittName;
	}

	public String getStemBittName() {
		return stemBittName;
	}

	public void setStemBittName(String stemBittName) {
		this.stemBittName = stemBittName;
	}

	/**
	 * Returns "" rather than null on a fresh instance because of the field initializer.
	 */
	public String getVessel() {
		return vessel;
	}

	/**
	 * Accepts any value, including null, which replaces the empty default; from then on the getter
	 * returns null.
	 */
	public void setVessel(String vessel) {
		this.vessel = vessel;
	}

	public String getVoyage() {
		return voyage;
	}

	public void setVoyage(String voyage) {
		this.voyage = voyage;
	}

	public String getVoyageOrder() {
		return voyageOrder;
	}

	public void setVoyageOrder(String voyageOrder) {
		this.voyageOrder = voyageOrder;
	}

	public String getBerthno() {
		return berthno;
	}

	public void setBerthno(String berthno) {
		this.berthno = berthno;
	}

	public String getBerthside() {
		return berthside;
	}

	public void setBerthside(String berthside) {
		this.berthside = berthside;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getStatus2() {
		return status2;
	}

	public void setStatus2(String status2) {
		this.status2 = status2;
	}

	public String getStatusDesc() {
		return statusDesc;
	}

	public void setStatusDesc(String statusDesc) {
		this.statusDesc = statusDesc;
	}

	public String getBerthTime() {
		return berthTime;
	}

	public void setBerthTime(String berthTime) {
		this.berthTime = berthTime;
	}

	public String getDepatureTime() {
		return depatureTime;
	}

	public void setDepatureTime(String depatureTime) {
		this.depatureTime = depatureTime;
	}

	public String getDisvan() {
		return disvan;
	}

	public void setDisvan(String disvan) {
		this.disvan = disvan;
	}

	public String getLoadvan() {
		return loadvan;
	}

	public void setLoadvan(String loadvan) {
		this.loadvan = loadvan;
	}

	public String getShiftvan() {
		return shiftvan;
	}

	public void setShiftvan(String shiftvan) {
		this.shiftvan = shiftvan;
	}

	public String getGc() {
		return gc;
	}

	public void setGc(String gc) {
		this.gc = gc;
	}

	public String getStartpos() {
		return startpos;
	}

	public void setStartpos(String startpos) {
		this.startpos = startpos;
	}

	public String getVslLength() {
		return vslLength;
	}

	public void setVslLength(String vslLength) {
		this.vslLength = vslLength;
	}

	public String getVslWidth() {
		return vslWidth;
	}

	public void setVslWidth(String vslWidth) {
		this.vslWidth = vslWidth;
	}

	public String getVslBridge() {
		return vslBridge;
	}

	public void setVslBridge(String vslBridge) {
		this.vslBridge = vslBridge;
	}

	public String getVslStern() {
		return vslStern;
	}

	public void setVslStern(String vslStern) {
		this.vslStern = vslStern;
	}

	public String getBerthTimeV() {
		return berthTimeV;
	}

	public void setBerthTimeV(String berthTimeV) {
		this.berthTimeV = berthTimeV;
	}

	public String getDepatureTimeV() {
		return depatureTimeV;
	}

	public void setDepatureTimeV(String depatureTimeV) {
		this.depatureTimeV = depatureTimeV;
	}

	public String getBerthTimeS() {
		return berthTimeS;
	}

	public void setBerthTimeS(String berthTimeS) {
		this.berthTimeS = berthTimeS;
	}

	public String getDepatureTimeS() {
		return depatureTimeS;
	}

	public void setDepatureTimeS(String depatureTimeS) {
		this.depatureTimeS = depatureTimeS;
	}

	public String getInservice() {
		return inservice;
	}

	public void setInservice(String inservice) {
		this.inservice = inservice;
	}

	public String getOutservice() {
		return outservice;
	}

	public void setOutservice(String outservice) {
		this.outservice = outservice;
	}

	public String getBrdgPos() {
		return brdgPos;
	}

	public void setBrdgPos(String brdgPos) {
		this.brdgPos = brdgPos;
	}

	public String getBrthGroup() {
		return brthGroup;
	}

	public void setBrthGroup(String brthGroup) {
		this.brthGroup = brthGroup;
	}

	public String getBrthNo() {
		return brthNo;
	}

	public void setBrthNo(String brthNo) {
		this.brthNo = brthNo;
	}

	public String getBrthName() {
		return brthName;
	}

	public void setBrthName(String brthName) {
		this.brthName = brthName;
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

	public String getBittNo() {
		return bittNo;
	}

	public void setBittNo(String bittNo) {
		this.bittNo = bittNo;
	}

	public String getBittName() {
		return bittName;
	}

	public void setBittName(String bittName) {
		this.bittName = bittName;
	}

	/**
	 * No method here computes this value; it holds only what a setter stored.
	 */
	public String getBittPositionx() {
		return bittPositionx;
	}

	public void setBittPositionx(String bittPositionx) {
		this.bittPositionx = bittPositionx;
	}

	public String getNextBittPositionx() {
		return nextBittPositionx;
	}

	public void setNextBittPositionx(String nextBittPositionx) {
		this.nextBittPositionx = nextBittPositionx;
	}

	public String getBittWidth() {
		return bittWidth;
	}

	public void setBittWidth(String bittWidth) {
		this.bittWidth = bittWidth;
	}

	public String getBrthWidth() {
		return brthWidth;
	}

	public void setBrthWidth(String brthWidth) {
		this.brthWidth = brthWidth;
	}

	public String getBittPositionxV() {
		return bittPositionxV;
	}

	public void setBittPositionxV(String bittPositionxV) {
		this.bittPositionxV = bittPositionxV;
	}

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

	public String getMchnFromcvrg() {
		return mchnFromcvrg;
	}

	public void setMchnFromcvrg(String mchnFromcvrg) {
		this.mchnFromcvrg = mchnFromcvrg;
	}

	public String getMchnTocvrg() {
		return mchnTocvrg;
	}

	public void setMchnTocvrg(String mchnTocvrg) {
		this.mchnTocvrg = mchnTocvrg;
	}

	public String getCvrgWidth() {
		return cvrgWidth;
	}

	public void setCvrgWidth(String cvrgWidth) {
		this.cvrgWidth = cvrgWidth;
	}

	public String getBrthLength() {
		return brthLength;
	}

	public void setBrthLength(String brthLength) {
		this.brthLength = brthLength;
	}

	public String getEtb() {
		return etb;
	}

	public void setEtb(String etb) {
		this.etb = etb;
	}

	public String getEtbDate() {
		return etbDate;
	}

	public void setEtbDate(String etbDate) {
		this.etbDate = etbDate;
	}

	public String getEtbTime() {
		return etbTime;
	}

	public void setEtbTime(String etbTime) {
		this.etbTime = etbTime;
	}

	public String getEtd() {
		return etd;
	}

	public void setEtd(String etd) {
		this.etd = etd;
	}

	public String getEtdDate() {
		return etdDate;
	}

	public void setEtdDate(String etdDate) {
		this.etdDate = etdDate;
	}

	public String getEtdTime() {
		return etdTime;
	}

	public void setEtdTime(String etdTime) {
		this.etdTime = etdTime;
	}

	public String getBlockDirection() {
		return blockDirection;
	}

	public void setBlockDirection(String blockDirection) {
		this.blockDirection = blockDirection;
	}

	public String getBittStartPoint() {
		return bittStartPoint;
	}

	public void setBittStartPoint(String bittStartPoint) {
		this.bittStartPoint = bittStartPoint;
	}

	public String getCoverageStartPoint() {
		return coverageStartPoint;
	}

	public void setCoverageStartPoint(String coverageStartPoint) {
		this.coverageStartPoint = coverageStartPoint;
	}

	public String getVesselStartPoint() {
		return vesselStartPoint;
	}

	public void setVesselStartPoint(String vesselStartPoint) {
		this.vesselStartPoint = vesselStartPoint;
	}

	public String getBridgeStartPoint() {
		return bridgeStartPoint;
	}

	public void setBridgeStartPoint(String bridgeStartPoint) {
		this.bridgeStartPoint = bridgeStartPoint;
	}

	/**
	 * Returns the stored list itself, not a copy, so changes made through the result are seen by
	 * this object. The result is null if the list was never set.
	 */
	public List<String> getStatusList() {
		return statusList;
	}

	/**
	 * Stores the caller's list reference as is. Later changes to that list show through
	 * getStatusList(), and null is accepted.
	 */
	public void setStatusList(List<String> statusList) {
		this.statusList = statusList;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * Returns null until setEta runs; the same holds for getAta, getAtb and getAtd.
	 */
	public String getEta() {
		return eta;
	}

	public void setEta(String eta) {
		this.eta = eta;
	}

	public String getAta() {
		return ata;
	}

	public void setAta(String ata) {
		this.ata = ata;
	}

	public String getAtb() {
		return atb;
	}

	public void setAtb(String atb) {
		this.atb = atb;
	}

	public String getAtd() {
		return atd;
	}

	public void setAtd(String atd) {
		this.atd = atd;
	}

	public String getUserVoyage() {
		return userVoyage;
	}

	public void setUserVoyage(String userVoyage) {
		this.userVoyage = userVoyage;
	}

	public String getSternOffset() {
		return sternOffset;
	}

	/**
	 * Stores the offset text unchanged; stemOffset is not adjusted to match.
	 */
	public void setSternOffset(String sternOffset) {
		this.sternOffset = sternOffset;
	}

	public String getStemOffset() {
		return stemOffset;
	}

	public void setStemOffset(String stemOffset) {
		this.stemOffset = stemOffset;
	}

	public String getEtc() {
		return etc;
	}

	public void setEtc(String etc) {
		this.etc = etc;
	}
	
	/**
	 * Returns the quantity as text; callers comparing it numerically must parse it and handle the
	 * empty default.
	 */
	public String getRemainedQty() {
		return remainedQty;
	}

	public void setRemainedQty(String remainedQty) {
		this.remainedQty = remainedQty;
	}
	
	/**
	 * Declared after the other accessors with no initializer, so getOperator() returns null until
	 * setOperator runs.
	 */
	private String operator;

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

}
