/*
 * Describes one yard block as a serializable bean extending OpusDomain. It holds the block's
 * identity, position values, type codes, direction codes, capacity figures, flags, bay range and
 * lane counts. Most getters return the stored field as is, but a few normalise missing values on
 * read. The TR counts go through NullChecker, and the bay and row counts turn null into 0. Because
 * of that, reading a value back can differ from what was set. Previous name and use-flag values
 * sit beside the current ones so a caller can compare them. The class itself never does.
 */
package com.evratia.tos.dto.define.model;

import com.evratia.tos.dto.common.model.OpusDomain;
import com.evratia.util.NullChecker;

import java.io.Serializable;

public class YrdBlckDefineDomain extends OpusDomain implements Serializable {

	/**
	 * Stream version for Java serialization; changing it invalidates previously serialized
	 * instances of this class.
	 */
	private static final long serialVersionUID = -8233648461858549368L;

	private String tmlCd;	//터미널코드
	private String blckIdxNo;	//블록인덱스번호
	private String blckNm;	//블록명
	/**
	 * Positions and distances are Strings, so no numeric range or format is checked when they are
	 * set.
	 */
	private String actXaxsPsnDist;	//실제X축위치거리
	private String actYaxsPsnDist;	//실제Y축위치거리
	private String sysAckXaxsPsnVal;	//시스템인식X축위치값
	private String sysAckYaxsPsnVal;	//시스템인식Y축위치값
	private String blckTpCd;	//블록타입코드
	private String blckTpDtlCd;	//블록타입상세코드
	/**
	 * Unlike most String fields here, the two TR counts are read back through NullChecker rather
	 * than raw.
	 */
	private String maxTrKnt;	//최대TR수
	private String usblTrKnt;	//사용가능TR수
	private String bayDirCd;	//베이방향코드
	private String rowDirCd;	//열방향코드
	private String tpBlckIdxNo;	//TP블록인덱스번호	
	private String bittDirCd;	//비트방향코드
	private String aprnLaneKnt;	//에이프런레인수
	private String aprnPsnCtnt;	//에이프런위치내용
	private String ytDirCtnt;	//야드방향
	private String otrDirCtnt;	//타장비방향
	private String mchnTpCtnt;	//기계타입
	private String armgcBlckIdxNo;	//ARMGC블록인덱스번호	
	private String blckTpszCd;	//블록타입사이즈
	/**
	 * Both capacities are free Strings; nothing checks that the available figure stays within the
	 * total capacity.
	 */
	private String capacityTeu;	//용량티유	
	private String availableCapacityTeu;	//사용가능용량티유
	private String apntLmtUseFlg;	//APNT제한사용여부
	private String useFlg;	//사용여부
	private String topVoidFlg;	//TOP_VOID플래그
	private String topVoidTpCd;	//TOP_VOID_TYPE코드
	private String tgsQty;	//TGS수량
	
	private String blckAnglDgr;	//블록각도	
	private String clssCdCtnt;	//CLSS코드내용	
	private String cgoTpCdCtnt;	//화물타입코드내용	
	
	private String blckCapaQty;	//블록용량수량
	private String vspDirCtnt;	//선박방향
	private String railDirCtnt;	//철도방향
	/**
	 * Boxed Integer so it can be unset, yet its getter never returns null.
	 */
	private Integer bayCnt;
	private Integer rowCnt;
	private String createUser;
	private String updateUser;
	
	/**
	 * Starts false for a new instance and changes only through setChanged; no setter in this class
	 * flips it as a side effect.
	 */
	private boolean changed;
	private String vrtlFlg;
	/**
	 * Together with oldUseFlg, this holds an earlier value next to blckNm and useFlg; the setters
	 * never copy current into old, so a caller must fill these in itself.
	 */
	private String oldBlckNm;
	private String oldUseFlg;
	
	/**
	 * Start and end bay indexes are independent Strings; no check keeps the start at or before the
	 * end.
	 */
	private String blckBayStIdxNo;
	private String blckBayEndIdxNo;
	/**
	 * A String count kept separately from the Integer rowCnt; neither is derived from the other,
	 * so they can disagree.
	 */
	private String rowKnt; 
	private String rowNo;
	
	private String blckMod;
	private String sysFlg;
	
	/**
	 * These three Integer getters return the raw field, unlike getBayCnt and getRowCnt, so they
	 * can return null, and unboxing that null into an int throws NullPointerException.
	 */
	private Integer wtrLaneKnt;
	private Integer landLaneKnt;
	private Integer maxJobCount;
	
	public String getTmlCd() {
		return tmlCd;
	}
	public void setTmlCd(String tmlCd) {
		this.tmlCd = tmlCd;
	}
	public String getBlckIdxNo() {
		return blckIdxNo;
	}
	public void setBlckIdxNo(String blckIdxNo) {
		this.blckIdxNo = blckIdxNo;
	}
	public String getBlckNm() {
		return blckNm;
	}
	public void setBlckNm(String blckNm) {
		this.blckNm = blckNm;
	}
	public String getActXaxsPsnDist() {
		return actXaxsPsnDist;
	}
	public void setActXaxsPsnDist(String actXaxsPsnDist) {
		this.actXaxsPsnDist = actXaxsPsnDist;
	}
	public String getActYaxsPsnDist() {
		return actYaxsPsnDist;
	}
	public void setActYaxsPsnDist(String actYaxsPsnDist) {
		this.actYaxsPsnDist = actYaxsPsnDist;
	}
	public String getSysAckXaxsPsnVal() {
		return sysAckXaxsPsnVal;
	}
	public void setSysAckXaxsPsnVal(String sysAckXaxsPsnVal) {
		this.sysAckXaxsPsnVal = sysAckXaxsPsnVal;
	}
	public String getSysAckYaxsPsnVal() {
		return sysAckYaxsPsnVal;
	}
	public void setSysAckYaxsPsnVal(String sysAckYaxsPsnVal) {
		this.sysAckYaxsPsnVal = sysAckYaxsPsnVal;
	}
	public String getBlckTpCd() {
		return blckTpCd;
	}
	public void setBlckTpCd(String blckTpCd) {
		this.blckTpCd = blckTpCd;
	}
	public String getBlckTpDtlCd() {
		return blckTpDtlCd;
	}
	public void setBlckTpDtlCd(String blckTpDtlCd) {
		this.blckTpDtlCd = blckTpDtlCd;
	}
	/**
	 * Passes the stored value through NullChecker.fixNullStringToZero instead of returning it
	 * directly, so the result may differ from what setMaxTrKnt stored; the field itself is left
	 * unchanged.
	 */
	public String getMaxTrKnt() {
		return NullChecker.fixNullStringToZero(maxTrKnt);
	}
	public void setMaxTrKnt(String maxTrKnt) {
		this.maxTrKnt = maxTrKnt;
	}
	/**
	 * Same read-time normalisation as getMaxTrKnt, applied to the usable TR count.
	 */
	public String getUsblTrKnt() {
		return NullChecker.fixNullStringToZero(usblTrKnt);
	}
	public void setUsblTrKnt(String usblTrKnt) {
		this.usblTrKnt = usblTrKnt;
	}
	public String getBayDirCd() {
		return bayDirCd;
	}
	public void setBayDirCd(String bayDirCd) {
		this.bayDirCd = bayDirCd;
	}
	public String getRowDirCd() {
		return rowDirCd;
	}
	public void setRowDirCd(String rowDirCd) {
		this.rowDirCd = rowDirCd;
	}
	public String getTpBlckIdxNo() {
		return tpBlckIdxNo;
	}
	public void setTpBlckIdxNo(String tpBlckIdxNo) {
		this.tpBlckIdxNo = tpBlckIdxNo;
	}
	public String getBittDirCd() {
		return bittDirCd;
	}
	public void setBittDirCd(String bittDirCd) {
		this.bittDirCd = bittDirCd;
	}
	public String getAprnLaneKnt() {
		return aprnLaneKnt;
	}
	public void setAprnLaneKnt(String aprnLaneKnt) {
		this.aprnLaneKnt = aprnLaneKnt;
	}
	public String getAprnPsnCtnt() {
		return aprnPsnCtnt;
	}
	public void setAprnPsnCtnt(String aprnPsnCtnt) {
		this.aprnPsnCtnt = aprnPsnCtnt;
	}
	public String getYtDirCtnt() {
		return ytDirCtnt;
	}
	public void setYtDirCtnt(String ytDirCtnt) {
		this.ytDirCtnt = ytDirCtnt;
	}
	public String getOtrDirCtnt() {
		return otrDirCtnt;
	}
	public void setOtrDirCtnt(String otrDirCtnt) {
		this.otrDirCtnt = otrDirCtnt;
	}
	public String getMchnTpCtnt() {
		return mchnTpCtnt;
	}
	public void setMchnTpCtnt(String mchnTpCtnt) {
		this.mchnTpCtnt = mchnTpCtnt;
	}
	public String getArmgcBlckIdxNo() {
		return armgcBlckIdxNo;
	}
	public void setArmgcBlckIdxNo(String armgcBlckIdxNo) {
		this.armgcBlckIdxNo = armgcBlckIdxNo;
	}
	public String getBlckTpszCd() {
		return blckTpszCd;
	}
	public void setBlckTpszCd(String blckTpszCd) {
		this.blckTpszCd = blckTpszCd;
	}
	public String getCapacityTeu() {
		return capacityTeu;
	}
	public void setCapacityTeu(String capacityTeu) {
		this.capacityTeu = capacityTeu;
	}
	public String getAvailableCapacityTeu() {
		return availableCapacityTeu;
	}
	public void setAvailableCapacityTeu(String availableCapacityTeu) {
		this.availableCapacityTeu = availableCapacityTeu;
	}
	public String getApntLmtUseFlg() {
		return apntLmtUseFlg;
	}
	public void setApntLmtUseFlg(String apntLmtUseFlg) {
		this.apntLmtUseFlg = apntLmtUseFlg;
	}
	public String getUseFlg() {
		return useFlg;
	}
	public void setUseFlg(String useFlg) {
		this.useFlg = useFlg;
	}
	public String getTopVoidFlg() {
		return topVoidFlg;
	}
	public void setTopVoidFlg(String topVoidFlg) {
		this.topVoidFlg = topVoidFlg;
	}
	public String getTopVoidTpCd() {
		return topVoidTpCd;
	}
	public void setTopVoidTpCd(String topVoidTpCd) {
		this.topVoidTpCd = topVoidTpCd;
	}
	public String getTgsQty() {
		return tgsQty;
	}
	public void setTgsQty(String tgsQty) {
		this.tgsQty = tgsQty;
	}
	public String getBlckAnglDgr() {
		return blckAnglDgr;
	}
	public void setBlckAnglDgr(String blckAnglDgr) {
		this.blckAnglDgr = blckAnglDgr;
	}
	public String getClssCdCtnt() {
		return clssCdCtnt;
	}
	public void setClssCdCtnt(String clssCdCtnt) {
		this.clssCdCtnt = clssCdCtnt;
	}
	public String getCgoTpCdCtnt() {
		return cgoTpCdCtnt;
	}
	public void setCgoTpCdCtnt(String cgoTpCdCtnt) {
		this.cgoTpCdCtnt = cgoTpCdCtnt;
	}
	public String getBlckCapaQty() {
		return blckCapaQty;
	}
	public void setBlckCapaQty(String blckCapaQty) {
		this.blckCapaQty = blckCapaQty;
	}
	public String getVspDirCtnt() {
		return vspDirCtnt;
	}
	public void setVspDirCtnt(String vspDirCtnt) {
		this.vspDirCtnt = vspDirCtnt;
	}
	public String getRailDirCtnt() {
		return railDirCtnt;
	}
	public void setRailDirCtnt(String railDirCtnt) {
		this.railDirCtnt = railDirCtnt;
	}
	/**
	 * A null field is reported as 0, and the result is autoboxed back to Integer. For example,
	 * after setBayCnt(null) this returns 0, and after setBayCnt(5) it returns 5. A caller
	 * therefore cannot tell an unset count from a real zero.
	 */
	public Integer getBayCnt() {
		return bayCnt == null ? 0 : bayCnt;
	}
	public void setBayCnt(Integer bayCnt) {
		this.bayCnt = bayCnt;
	}
	/**
	 * Same null-to-0 rule as getBayCnt: an unset row count reads back as 0, never null.
	 */
	public Integer getRowCnt() {
		return rowCnt == null ? 0 : rowCnt;
	}
	public void setRowCnt(Integer rowCnt) {
		this.rowCnt = rowCnt;
	}
	
	public String getCreateUser() {
		return createUser;
	}
	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}
	public String getUpdateUser() {
		return updateUser;
	}
	public void setUpdateUser(String updateUser) {
		this.updateUser = updateUser;
	}
	public boolean isChanged() {
		return changed;
	}
	public void setChanged(boolean changed) {
		this.changed = changed;
	}
	public String getVrtlFlg() {
		return vrtlFlg;
	}
	public void setVrtlFlg(String vrtlFlg) {
		this.vrtlFlg = vrtlFlg;
	}
	public String getOldBlckNm() {
		return oldBlckNm;
	}
	public void setOldBlckNm(String oldBlckNm) {
		this.oldBlckNm = oldBlckNm;
	}
	public String getOldUseFlg() {
		return oldUseFlg;
	}
	public void setOldUseFlg(String oldUseFlg) {
		this.oldUseFlg = oldUseFlg;
	}
	public String getBlckBayStIdxNo() {
		return blckBayStIdxNo;
	}
	public void setBlckBayStIdxNo(String blckBayStIdxNo) {
		this.blckBayStIdxNo = blckBayStIdxNo;
	}
	public String getBlckBayEndIdxNo() {
		return blckBayEndIdxNo;
	}
	public void setBlckBayEndIdxNo(String blckBayEndIdxNo) {
		this.blckBayEndIdxNo = blckBayEndIdxNo;
	}
	public String getRowKnt() {
		return rowKnt;
	}
	public void setRowKnt(String rowKnt) {
		this.rowKnt = rowKnt;
	}
	public String getRowNo() {
		return rowNo;
	}
	public void setRowNo(String rowNo) {
		this.rowNo = rowNo;
	}
	public String getBlckMod() {
		return blckMod;
	}
	public void setBlckMod(String blckMod) {
		this.blckMod = blckMod;
	}
	public String getSysFlg() {
		return sysFlg;
	}
	public void setSysFlg(String sysFlg) {
		this.sysFlg = sysFlg;
	}
	/**
	 * Returns the field as is, with no default, so an unset lane count comes back null.
	 */
	public Integer getWtrLaneKnt() {
		return wtrLaneKnt;
	}
	public void setWtrLaneKnt(Integer wtrLaneKnt) {
		this.wtrLaneKnt = wtrLaneKnt;
	}
	public Integer getLandLaneKnt() {
		return landLaneKnt;
	}
	public void setLandLaneKnt(Integer landLaneKnt) {
		this.landLaneKnt = landLaneKnt;
	}
	public Integer getMaxJobCount() {
		return maxJobCount;
	}
	public void setMaxJobCount(Integer maxJobCount) {
		this.maxJobCount = maxJobCount;
	}
	
}
