/*
 * Carries one container's data between callers and the vessel weight class service, whose
 * applyCllMovinsWeight takes an instance of this type. It is a plain mutable bean: each field
 * starts as null or 0 and changes only through its own setter, and no method reads one field to
 * derive another. Most values, including weights, sizes and stowage indexes, are kept as text, so
 * parsing and validation belong to the caller.
 */
package com.evratia.tos.avp.define.model;

import com.evratia.tos.core.model.OpusObject;

import java.io.Serializable;

/**
 * 선박디렉션 VO(CNTR_Info 용)
 * 
 *
 */
public class CllMovinsWeight extends OpusObject implements Serializable{
	/**
	 * CllVesselWeightClass uses the same literal, but Java checks it per class, so the match links
	 * nothing; changing this value makes instances of this class that were serialized earlier fail
	 * to deserialize.
	 */
	private static final long serialVersionUID = 3575439377210594195L;

	private String vessel;

	private String voyage;

	private String cntrNo;

	private String disload;

	private String pod;

	/**
	 * iso, cntrSize, length and height are stored independently, and no setter updates the others,
	 * so a caller that changes iso must also set any size, length or height values that readers
	 * rely on.
	 */
	private String iso;

	private String cntrSize;

	private String length;

	private String height;

	private String cntrClass;

	private String cntrRealClass;

	private String fullEmpty;

	private String commodity;

	private String cntrType;
	
	private String imdg; 
	
	private String unno; 
	
	/**
	 * oog, oogYn and the five dimension fields below are separate strings; setting oogYn neither
	 * fills nor clears oogFront through oogTop, so readers cannot assume the dimensions are
	 * present because the flag is set.
	 */
	private String oog; 
	
	private String oogYn; 
	
	private String oogFront;
	
	private String oogBack; 
	
	private String oogLeft; 
	
	private String oogRight; 
	
	private String oogTop;
	
	/**
	 * weight and orgWeight are separate slots with no copying between them: setWeight leaves
	 * orgWeight unchanged, and the text is not parsed, so "12.5" and "" are both stored exactly as
	 * given.
	 */
	private String weight;
	
	private String orgWeight;
	
	/**
	 * No setter other than its own assigns updateFlag, so it holds only what a caller has set and
	 * does not change when the weight changes.
	 */
	private String updateFlag;
	
	/**
	 * cntrStwg and stwgBay, stwgRow and stwgTier are stored independently; setting cntrStwg does
	 * not split it into the three parts or rebuild it from them, so a caller must set all four if
	 * readers use both forms.
	 */
	private String cntrStwg;
	
	private String stwgBay; 
	
	private String stwgRow; 
	
	private String stwgTier; 
	
	private String jobBay; 
	
	/**
	 * jobBay, jobBaySize and jobBayStackingWeight sit beside baySize and stackingWeight with no
	 * link between the two groups; each is only what was last set.
	 */
	private String jobBaySize;
	
	private String jobBayStackingWeight;
	
	private String holdDeck;
	
	private String baySize;
	
	/**
	 * The index and rank fields hold text: compared as strings, "10" orders before "9", so numeric
	 * ordering needs parsing first.
	 */
	private String htchIdx;
	
	private String htchRank;
	
	private String bayIdx;
	
	private String rowIdx;
	
	private String trIdx;
	
	private String stackingWeight;
	
	/**
	 * stackingWeightFlag is not set when stackingWeight changes; the two must be kept in step by
	 * the caller.
	 */
	private String stackingWeightFlag;
	
	private String reservedFlag;
	
	private String planStatus;
	
	private String weightDirectionCode;
	
	/**
	 * Both arrays stay null until their setters are called, so readers must handle a null array as
	 * well as an empty one.
	 */
	private String[] exceptStowages;
	
	private String[] exceptClls;
	
	/**
	 * crntPosInx1 to crntPosInx4 are four separate fields rather than an array; each is read and
	 * written on its own.
	 */
	private String crntPosInx1;
	
	private String crntPosInx2;
	
	private String crntPosInx3;
	
	private String crntPosInx4;
	
	private String blockType;
	
	private String blockTypeDetail;
	
	private String itvDirectionContent;
	
	private String pgmId;
	
	/**
	 * The flag fields hold no defined values in this class and default to null, so a comparison
	 * should put the literal on the left of equals to avoid a NullPointerException.
	 */
	private String wgtFlag; 
	
	private String movinsCntrUseFlag; 
	
	private String queryType;
	
	private String mvnsRsvFlag;
	
	// ---- 화면표시 ----
	private int cllCnt;
	/**
	 * These display counts are ints and default to 0, so an unset count reads the same as a
	 * counted zero of containers.
	 */
	private int cyyCnt;
	private int mvnsCnt;
	private int s2Cnt;
	private String shiftStwg;
	private String sortFlag;
	// -----------------


	public String getVessel() {
		return vessel;
	}

	public void setVessel(String vessel) {
		this.vessel = vessel;
	}

	public String getVoyage() {
		return voyage;
	}

	public void setVoyage(String voyage) {
		this.voyage = voyage;
	}

	public String getCntrNo() {
		return cntrNo;
	}

	public void setCntrNo(String cntrNo) {
		this.cntrNo = cntrNo;
	}

	public String getDisload() {
		return disload;
	}

	public void setDisload(String disload) {
		this.disload = disload;
	}

	public String getPod() {
		return pod;
	}

	public void setPod(String pod) {
		this.pod = pod;
	}

	public String getIso() {
		return iso;
	}

	public void setIso(String iso) {
		this.iso = iso;
	}

	public String getCntrSize() {
		return cntrSize;
	}

	public void setCntrSize(String cntrSize) {
		this.cntrSize = cntrSize;
	}

	public String getLength() {
		return length;
	}

	public void setLength(String length) {
		this.length = length;
	}

	public String getHeight() {
		return height;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public String getCntrClass() {
		return cntrClass;
	}

	public void setCntrClass(String cntrClass) {
		this.cntrClass = cntrClass;
	}

	public String getCntrRealClass() {
		return cntrRealClass;
	}

	public void setCntrRealClass(String cntrRealClass) {
		this.cntrRealClass = cntrRealClass;
	}

	public String getFullEmpty() {
		return fullEmpty;
	}

	public void setFullEmpty(String fullEmpty) {
		this.fullEmpty = fullEmpty;
	}

	public String getCommodity() {
		return commodity;
	}

	public void setCommodity(String commodity) {
		this.commodity = commodity;
	}

	public String getCntrType() {
		return cntrType;
	}

	public void setCntrType(String cntrType) {
		this.cntrType = cntrType;
	}

	public String getImdg() {
		return imdg;
	}

	public void setImdg(String imdg) {
		this.imdg = imdg;
	}

	public String getUnno() {
		return unno;
	}

	public void setUnno(String unno) {
		this.unno = unno;
	}

	public String getOog() {
		return oog;
	}

	public void setOog(String oog) {
		this.oog = oog;
	}

	public String getOogYn() {
		return oogYn;
	}

	public void setOogYn(String oogYn) {
		this.oogYn = oogYn;
	}

	public String getOogFront() {
		return oogFront;
	}

	public void setOogFront(String oogFront) {
		this.oogFront = oogFront;
	}

	public String getOogBack() {
		return oogBack;
	}

	public void setOogBack(String oogBack) {
		this.oogBack = oogBack;
	}

	public String getOogLeft() {
		return oogLeft;
	}

	public void setOogLeft(String oogLeft) {
		this.oogLeft = oogLeft;
	}

	public String getOogRight() {
		return oogRight;
	}

	public void setOogRight(String oogRight) {
		this.oogRight = oogRight;
	}

	public String getOogTop() {
		return oogTop;
	}

	public void setOogTop(String oogTop) {
		this.oogTop = oogTop;
	}

	/**
	 * Returns the stored text, or null if it was never set; a caller that parses it must handle
	 * null and blank text.
	 */
	public String getWeight() {
		return weight;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}

	public String getOrgWeight() {
		return orgWeight;
	}

	public void setOrgWeight(String orgWeight) {
		this.orgWeight = orgWeight;
	}

	public String getUpdateFlag() {
		return updateFlag;
	}

	public void setUpdateFlag(String updateFlag) {
		this.updateFlag = updateFlag;
	}

	public String getCntrStwg() {
		return cntrStwg;
	}

	public void setCntrStwg(String cntrStwg) {
		this.cntrStwg = cntrStwg;
	}

	public String getStwgBay() {
		return stwgBay;
	}

	public void setStwgBay(String stwgBay) {
		this.stwgBay = stwgBay;
	}

	public String getStwgRow() {
		return stwgRow;
	}

	public void setStwgRow(String stwgRow) {
		this.stwgRow = stwgRow;
	}

	public String getStwgTier() {
		return stwgTier;
	}

	public void setStwgTier(String stwgTier) {
		this.stwgTier = stwgTier;
	}

	public String getJobBay() {
		return jobBay;
	}

	public void setJobBay(String jobBay) {
		this.jobBay = jobBay;
	}

	public String getJobBaySize() {
		return jobBaySize;
	}

	public void setJobBaySize(String jobBaySize) {
		this.jobBaySize = jobBaySize;
	}

	public String getJobBayStackingWeight() {
		return jobBayStackingWeight;
	}

	public void setJobBayStackingWeight(String jobBayStackingWeight) {
		this.jobBayStackingWeight = jobBayStackingWeight;
	}

	public String getHoldDeck() {
		return holdDeck;
	}

	public void setHoldDeck(String holdDeck) {
		this.holdDeck = holdDeck;
	}

	public String getBaySize() {
		return baySize;
	}

	public void setBaySize(String baySize) {
		this.baySize = baySize;
	}

	public String getHtchIdx() {
		return htchIdx;
	}

	public void setHtchIdx(String htchIdx) {
		this.htchIdx = htchIdx;
	}

	public String getHtchRank() {
		return htchRank;
	}

	public void setHtchRank(String htchRank) {
		this.htchRank = htchRank;
	}

	public String getBayIdx() {
		return bayIdx;
	}

	public void setBayIdx(String bayIdx) {
		this.bayIdx = bayIdx;
	}

	public String getRowIdx() {
		return rowIdx;
	}

	public void setRowIdx(String rowIdx) {
		this.rowIdx = rowIdx;
	}

	public String getTrIdx() {
		return trIdx;
	}

	public void setTrIdx(String trIdx) {
		this.trIdx = trIdx;
	}

	public String getStackingWeight() {
		return stackingWeight;
	}

	public void setStackingWeight(String stackingWeight) {
		this.stackingWeight = stackingWeight;
	}

	public String getStackingWeightFlag() {
		return stackingWeightFlag;
	}

	public void setStackingWeightFlag(String stackingWeightFlag) {
		this.stackingWeightFlag = stackingWeightFlag;
	}

	public String getReservedFlag() {
		return reservedFlag;
	}

	public void setReservedFlag(String reservedFlag) {
		this.reservedFlag = reservedFlag;
	}

	public String getPlanStatus() {
		return planStatus;
	}

	public void setPlanStatus(String planStatus) {
		this.planStatus = planStatus;
	}

	public String getWeightDirectionCode() {
		return weightDirectionCode;
	}

	public void setWeightDirectionCode(String weightDirectionCode) {
		this.weightDirectionCode = weightDirectionCode;
	}

	/**
	 * Returns the stored array itself, not a copy, so changing an element through the result
	 * changes this object.
	 */
	public String[] getExceptStowages() {
		return exceptStowages;
	}

	/**
	 * Keeps the caller's array as is, so any later change the caller makes to that array also
	 * shows up here.
	 */
	public void setExceptStowages(String[] exceptStowages) {
		this.exceptStowages = exceptStowages;
	}

	public String[] getExceptClls() {
		return exceptClls;
	}

	public void setExceptClls(String[] exceptClls) {
		this.exceptClls = exceptClls;
	}

	public String getCrntPosInx1() {
		return crntPosInx1;
	}

	public void setCrntPosInx1(String crntPosInx1) {
		this.crntPosInx1 = crntPosInx1;
	}

	public String getCrntPosInx2() {
		return crntPosInx2;
	}

	public void setCrntPosInx2(String crntPosInx2) {
		this.crntPosInx2 = crntPosInx2;
	}

	public String getCrntPosInx3() {
		return crntPosInx3;
	}

	public void setCrntPosInx3(String crntPosInx3) {
		this.crntPosInx3 = crntPosInx3;
	}

	public String getCrntPosInx4() {
		return crntPosInx4;
	}

	public void setCrntPosInx4(String crntPosInx4) {
		this.crntPosInx4 = crntPosInx4;
	}

	public String getBlockType() {
		return blockType;
	}

	public void setBlockType(String blockType) {
		this.blockType = blockType;
	}

	public String getBlockTypeDetail() {
		return blockTypeDetail;
	}

	public void setBlockTypeDetail(String blockTypeDetail) {
		this.blockTypeDetail = blockTypeDetail;
	}

	public String getItvDirectionContent() {
		return itvDirectionContent;
	}

	public void setItvDirectionContent(String itvDirectionContent) {
		this.itvDirectionContent = itvDirectionContent;
	}

	public String getPgmId() {
		return pgmId;
	}

	public void setPgmId(String pgmId) {
		this.pgmId = pgmId;
	}

	public String getWgtFlag() {
		return wgtFlag;
	}

	public void setWgtFlag(String wgtFlag) {
		this.wgtFlag = wgtFlag;
	}

	public String getMovinsCntrUseFlag() {
		return movinsCntrUseFlag;
	}

	public void setMovinsCntrUseFlag(String movinsCntrUseFlag) {
		this.movinsCntrUseFlag = movinsCntrUseFlag;
	}

	public String getQueryType() {
		return queryType;
	}

	public void setQueryType(String queryType) {
		this.queryType = queryType;
	}

	public String getMvnsRsvFlag() {
		return mvnsRsvFlag;
	}

	public void setMvnsRsvFlag(String mvnsRsvFlag) {
		this.mvnsRsvFlag = mvnsRsvFlag;
	}

	/**
	 * Count getters return primitives, so there is no null case; an unset count returns 0.
	 */
	public int getCllCnt() {
		return cllCnt;
	}

	public void setCllCnt(int cllCnt) {
		this.cllCnt = cllCnt;
	}

	public int getCyyCnt() {
		return cyyCnt;
	}

	public void setCyyCnt(int cyyCnt) {
		this.cyyCnt = cyyCnt;
	}

	public int getMvnsCnt() {
		return mvnsCnt;
	}

	public void setMvnsCnt(int mvnsCnt) {
		this.mvnsCnt = mvnsCnt;
	}

	public int getS2Cnt() {
		return s2Cnt;
	}

	public void setS2Cnt(int s2Cnt) {
		this.s2Cnt = s2Cnt;
	}

	public String getShiftStwg() {
		return shiftStwg;
	}

	public void setShiftStwg(String shiftStwg) {
		this.shiftStwg = shiftStwg;
	}

	public String getSortFlag() {
		return sortFlag;
	}

	/**
	 * Stores the value without checks; no method in this class reads sortFlag, so it affects
	 * nothing here and only carries a value for callers.
	 */
	public void setSortFlag(String sortFlag) {
		this.sortFlag = sortFlag;
	}
}
