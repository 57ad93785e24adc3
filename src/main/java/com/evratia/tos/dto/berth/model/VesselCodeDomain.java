package com.evratia.tos.dto.berth.model;

import com.evratia.tos.code.models.ICode;
import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * Vessel master record that also serves as an ICode entry. Code, name and the two colours are the
 * same fields under two names, so writing through either set of accessors changes both views.
 */
public class VesselCodeDomain extends OpusDomain implements Serializable,
		ICode {
	/**
	 * Fixed stream version for serialization. Keep this value when adding fields so older
	 * serialized instances still deserialize. Change it only when the stored form can no longer be
	 * read.
	 */
	private static final long serialVersionUID = 2061536589520821711L;

	private String cdvVslCode;

	private String cdvVslName;

	private String cdvVslCallsign;

	private String cdvVslLlyod;

	private String cdvVslOperator;

	private String cdvVslCountry;

	private String cdvVslProver;

	/**
	 * Dimensions, tonnages, speeds and counts are all held as Strings, even where they look
	 * numeric. Nothing here checks or converts them, so blank, null or malformed text is stored as
	 * given.
	 */
	private String cdvVslGrosston;

	private String cdvVslCapacity;

	private String cdvVslLength;

	private String cdvVslWidth;

	private String cdvVslDepth;

	private String cdvVslDraft;

	private String cdvVslSpeed;

	private String cdvVslDisplace;

	private String cdvVslDeadwgt;

	private String cdvVslBridge;

	private String cdvVslSatellite;

	private String cdvVslMaxteu;

	private String cdvVslTotalbay;

	private String cdvVslDeckmaxrow;

	private String cdvVslHoldmaxrow;

	private String cdvVslDeckmaxtier;

	private String cdvVslHoldmaxtier;

	private String cdvVslNetton;

	private String cdvVslStern;

	private String cdvVslHatchqty;

	private String cdvVslDeckwgt;

	private String cdvVslHoldwgt;

	private String cdvVslHoldhq;

	private String cdvVslHctype;

	private String cdvVsl20szhdbay;

	private String cdvVsl40szhdbay;

	private String cdvVslDecklctype;

	private String cdvVslHoldlctype;

	private String cdvVslDeckmixed;

	private String cdvVslActive;

	private String cdvVslRemark;

	private String cdvVslBcolor;

	private String cdvVslFcolor;

	private String vslCrnFlg;

	/**
	 * This is the only primitive numeric field in the class. It defaults to 0.0 and can never be
	 * null, so an unset height cannot be told apart from a real zero.
	 */
	private double vslCrnHgt;

	private String vslCrnAlng;

	/**
	 * The from and to indexes are independent Strings. Nothing here checks that they are present
	 * or that one comes before the other.
	 */
	private String vslCrnFmIdx;

	private String vslCrnToIdx;

	private String vslTp;

	private String vslCellCd;

	private String halfBridge;

	/**
	 * Held as a raw String. Any date format is fixed by whoever fills it, not by this class.
	 */
	private String updDt;

	/**
	 * @return the cdvVslCode
	 */
	public String getCdvVslCode() {
		return cdvVslCode;
	}

	/**
	 * @return the cdvVslName
	 */
	public String getCdvVslName() {
		return cdvVslName;
	}

	/**
	 * @return the cdvVslCallsign
	 */
	public String getCdvVslCallsign() {
		return cdvVslCallsign;
	}

	/**
	 * @return the cdvVslLlyod
	 */
	public String getCdvVslLlyod() {
		return cdvVslLlyod;
	}

	/**
	 * @return the cdvVslOperator
	 */
	public String getCdvVslOperator() {
		return cdvVslOperator;
	}

	/**
	 * @return the cdvVslCountry
	 */
	public String getCdvVslCountry() {
		return cdvVslCountry;
	}

	/**
	 * @return the cdvVslProver
	 */
	public String getCdvVslProver() {
		return cdvVslProver;
	}

	/**
	 * @return the cdvVslGrosston
	 */
	public String getCdvVslGrosston() {
		return cdvVslGrosston;
	}

	/**
	 * @return the cdvVslCapacity
	 */
	public String getCdvVslCapacity() {
		return cdvVslCapacity;
	}

	/**
	 * @return the cdvVslLength
	 */
	public String getCdvVslLength() {
		return cdvVslLength;
	}

	/**
	 * @return the cdvVslWidth
	 */
	public String getCdvVslWidth() {
		return cdvVslWidth;
	}

	/**
	 * @return the cdvVslDepth
	 */
	public String getCdvVslDepth() {
		return cdvVslDepth;
	}

	/**
	 * @return the cdvVslDraft
	 */
	public String getCdvVslDraft() {
		return cdvVslDraft;
	}

	/**
	 * @return the cdvVslSpeed
	 */
	public String getCdvVslSpeed() {
		return cdvVslSpeed;
	}

	/**
	 * @return the cdvVslDisplace
	 */
	public String getCdvVslDisplace() {
		return cdvVslDisplace;
	}

	/**
	 * @return the cdvVslDeadwgt
	 */
	public String getCdvVslDeadwgt() {
		return cdvVslDeadwgt;
	}

	/**
	 * @return the cdvVslBridge
	 */
	public String getCdvVslBridge() {
		return cdvVslBridge;
	}

	/**
	 * @return the cdvVslSatellite
	 */
	public String getCdvVslSatellite() {
		return cdvVslSatellite;
	}

	/**
	 * @return the cdvVslMaxteu
	 */
	public String getCdvVslMaxteu() {
		return cdvVslMaxteu;
	}

	/**
	 * @return the cdvVslTotalbay
	 */
	public String getCdvVslTotalbay() {
		return cdvVslTotalbay;
	}

	/**
	 * @return the cdvVslDeckmaxrow
	 */
	public String getCdvVslDeckmaxrow() {
		return cdvVslDeckmaxrow;
	}

	/**
	 * @return the cdvVslHoldmaxrow
	 */
	public String getCdvVslHoldmaxrow() {
		return cdvVslHoldmaxrow;
	}

	/**
	 * @return the cdvVslDeckmaxtier
	 */
	public String getCdvVslDeckmaxtier() {
		return cdvVslDeckmaxtier;
	}

	/**
	 * @return the cdvVslHoldmaxtier
	 */
	public String getCdvVslHoldmaxtier() {
		return cdvVslHoldmaxtier;
	}

	/**
	 * @return the cdvVslNetton
	 */
	public String getCdvVslNetton() {
		return cdvVslNetton;
	}

	/**
	 * @return the cdvVslStern
	 */
	public String getCdvVslStern() {
		return cdvVslStern;
	}

	/**
	 * @return the cdvVslHatchqty
	 */
	public String getCdvVslHatchqty() {
		return cdvVslHatchqty;
	}

	/**
	 * @return the cdvVslDeckwgt
	 */
	public String getCdvVslDeckwgt() {
		return cdvVslDeckwgt;
	}

	/**
	 * @return the cdvVslHoldwgt
	 */
	public String getCdvVslHoldwgt() {
		return cdvVslHoldwgt;
	}

	/**
	 * @return the cdvVslHoldhq
	 */
	public String getCdvVslHoldhq() {
		return cdvVslHoldhq;
	}

	/**
	 * @return the cdvVslHctype
	 */
	public String getCdvVslHctype() {
		return cdvVslHctype;
	}

	/**
	 * @return the cdvVsl20szhdbay
	 */
	public String getCdvVsl20szhdbay() {
		return cdvVsl20szhdbay;
	}

	/**
	 * @return the cdvVsl40szhdbay
	 */
	public String getCdvVsl40szhdbay() {
		return cdvVsl40szhdbay;
	}

	/**
	 * @return the cdvVslDecklctype
	 */
	public String getCdvVslDecklctype() {
		return cdvVslDecklctype;
	}

	/**
	 * @return the cdvVslHoldlctype
	 */
	public String getCdvVslHoldlctype() {
		return cdvVslHoldlctype;
	}

	/**
	 * @return the cdvVslDeckmixed
	 */
	public String getCdvVslDeckmixed() {
		return cdvVslDeckmixed;
	}

	/**
	 * @return the cdvVslActive
	 */
	public String getCdvVslActive() {
		return cdvVslActive;
	}

	/**
	 * @return the cdvVslRemark
	 */
	public String getCdvVslRemark() {
		return cdvVslRemark;
	}

	/**
	 * @param cdvVslCode
	 *            the cdvVslCode to set
	 */
	public void setCdvVslCode(String cdvVslCode) {
		this.cdvVslCode = cdvVslCode;
	}

	/**
	 * @param cdvVslName
	 *            the cdvVslName to set
	 */
	public void setCdvVslName(String cdvVslName) {
		this.cdvVslName = cdvVslName;
	}

	/**
	 * @param cdvVslCallsign
	 *            the cdvVslCallsign to set
	 */
	public void setCdvVslCallsign(String cdvVslCallsign) {
		this.cdvVslCallsign = cdvVslCallsign;
	}

	/**
	 * @param cdvVslLlyod
	 *            the cdvVslLlyod to set
	 */
	public void setCdvVslLlyod(String cdvVslLlyod) {
		this.cdvVslLlyod = cdvVslLlyod;
	}

	/**
	 * @param cdvVslOperator
	 *            the cdvVslOperator to set
	 */
	public void setCdvVslOperator(String cdvVslOperator) {
		this.cdvVslOperator = cdvVslOperator;
	}

	/**
	 * @param cdvVslCountry
	 *            the cdvVslCountry to set
	 */
	public void setCdvVslCountry(String cdvVslCountry) {
		this.cdvVslCountry = cdvVslCountry;
	}

	/**
	 * @param cdvVslProver
	 *            the cdvVslProver to set
	 */
	public void setCdvVslProver(String cdvVslProver) {
		this.cdvVslProver = cdvVslProver;
	}

	/**
	 * @param cdvVslGrosston
	 *            the cdvVslGrosston to set
	 */
	public void setCdvVslGrosston(String cdvVslGrosston) {
		this.cdvVslGrosston = cdvVslGrosston;
	}

	/**
	 * @param cdvVslCapacity
	 *            the cdvVslCapacity to set
	 */
	public void setCdvVslCapacity(String cdvVslCapacity) {
		this.cdvVslCapacity = cdvVslCapacity;
	}

	/**
	 * @param cdvVslLength
	 *            the cdvVslLength to set
	 */
	public void setCdvVslLength(String cdvVslLength) {
		this.cdvVslLength = cdvVslLength;
	}

	/**
	 * @param cdvVslWidth
	 *            the cdvVslWidth to set
	 */
	public void setCdvVslWidth(String cdvVslWidth) {
		this.cdvVslWidth = cdvVslWidth;
	}

	/**
	 * @param cdvVslDepth
	 *            the cdvVslDepth to set
	 */
	public void setCdvVslDepth(String cdvVslDepth) {
		this.cdvVslDepth = cdvVslDepth;
	}

	/**
	 * @param cdvVslDraft
	 *            the cdvVslDraft to set
	 */
	public void setCdvVslDraft(String cdvVslDraft) {
		this.cdvVslDraft = cdvVslDraft;
	}

	/**
	 * @param cdvVslSpeed
	 *            the cdvVslSpeed to set
	 */
	public void setCdvVslSpeed(String cdvVslSpeed) {
		this.cdvVslSpeed = cdvVslSpeed;
	}

	/**
	 * @param cdvVslDisplace
	 *            the cdvVslDisplace to set
	 */
	public void setCdvVslDisplace(String cdvVslDisplace) {
		this.cdvVslDisplace = cdvVslDisplace;
	}

	/**
	 * @param cdvVslDeadwgt
	 *            the cdvVslDeadwgt to set
	 */
	public void setCdvVslDeadwgt(String cdvVslDeadwgt) {
		this.cdvVslDeadwgt = cdvVslDeadwgt;
	}

	/**
	 * @param cdvVslBridge
	 *            the cdvVslBridge to set
	 */
	public void setCdvVslBridge(String cdvVslBridge) {
		this.cdvVslBridge = cdvVslBridge;
	}

	/**
	 * @param cdvVslSatellite
	 *            the cdvVslSatellite to set
	 */
	public void setCdvVslSatellite(String cdvVslSatellite) {
		this.cdvVslSatellite = cdvVslSatellite;
	}

	/**
	 * @param cdvVslMaxteu
	 *            the cdvVslMaxteu to set
	 */
	public void setCdvVslMaxteu(String cdvVslMaxteu) {
		this.cdvVslMaxteu = cdvVslMaxteu;
	}

	/**
	 * @param cdvVslTotalbay
	 *            the cdvVslTotalbay to set
	 */
	public void setCdvVslTotalbay(String cdvVslTotalbay) {
		this.cdvVslTotalbay = cdvVslTotalbay;
	}

	/**
	 * @param cdvVslDeckmaxrow
	 *            the cdvVslDeckmaxrow to set
	 */
	public void setCdvVslDeckmaxrow(String cdvVslDeckmaxrow) {
		this.cdvVslDeckmaxrow = cdvVslDeckmaxrow;
	}

	/**
	 * @param cdvVslHoldmaxrow
	 *            the cdvVslHoldmaxrow to set
	 */
	public void setCdvVslHoldmaxrow(String cdvVslHoldmaxrow) {
		this.cdvVslHoldmaxrow = cdvVslHoldmaxrow;
	}

	/**
	 * @param cdvVslDeckmaxtier
	 *            the cdvVslDeckmaxtier to set
	 */
	public void setCdvVslDeckmaxtier(String cdvVslDeckmaxtier) {
		this.cdvVslDeckmaxtier = cdvVslDeckmaxtier;
	}

	/**
	 * @param cdvVslHoldmaxtier
	 *            the cdvVslHoldmaxtier to set
	 */
	public void setCdvVslHoldmaxtier(String cdvVslHoldmaxtier) {
		this.cdvVslHoldmaxtier = cdvVslHoldmaxtier;
	}

	/**
	 * @param cdvVslNetton
	 *            the cdvVslNetton to set
	 */
	public void setCdvVslNetton(String cdvVslNetton) {
		this.cdvVslNetton = cdvVslNetton;
	}

	/**
	 * @param cdvVslStern
	 *            the cdvVslStern to set
	 */
	public void setCdvVslStern(String cdvVslStern) {
		this.cdvVslStern = cdvVslStern;
	}

	/**
	 * @param cdvVslHatchqty
	 *            the cdvVslHatchqty to set
	 */
	public void setCdvVslHatchqty(String cdvVslHatchqty) {
		this.cdvVslHatchqty = cdvVslHatchqty;
	}

	/**
	 * @param cdvVslDeckwgt
	 *            the cdvVslDeckwgt to set
	 */
	public void setCdvVslDeckwgt(String cdvVslDeckwgt) {
		this.cdvVslDeckwgt = cdvVslDeckwgt;
	}

	/**
	 * @param cdvVslHoldwgt
	 *            the cdvVslHoldwgt to set
	 */
	public void setCdvVslHoldwgt(String cdvVslHoldwgt) {
		this.cdvVslHoldwgt = cdvVslHoldwgt;
	}

	/**
	 * @param cdvVslHoldhq
	 *            the cdvVslHoldhq to set
	 */
	public void setCdvVslHoldhq(String cdvVslHoldhq) {
		this.cdvVslHoldhq = cdvVslHoldhq;
	}

	/**
	 * @param cdvVslHctype
	 *            the cdvVslHctype to set
	 */
	public void setCdvVslHctype(String cdvVslHctype) {
		this.cdvVslHctype = cdvVslHctype;
	}

	/**
	 * @param cdvVsl20szhdbay
	 *            the cdvVsl20szhdbay to set
	 */
	public void setCdvVsl20szhdbay(String cdvVsl20szhdbay) {
		this.cdvVsl20szhdbay = cdvVsl20szhdbay;
	}

	/**
	 * @param cdvVsl40szhdbay
	 *            the cdvVsl40szhdbay to set
	 */
	public void setCdvVsl40szhdbay(String cdvVsl40szhdbay) {
		this.cdvVsl40szhdbay = cdvVsl40szhdbay;
	}

	/**
	 * @param cdvVslDecklctype
	 *            the cdvVslDecklctype to set
	 */
	public void setCdvVslDecklctype(String cdvVslDecklctype) {
		this.cdvVslDecklctype = cdvVslDecklctype;
	}

	/**
	 * @param cdvVslHoldlctype
	 *            the cdvVslHoldlctype to set
	 */
	public void setCdvVslHoldlctype(String cdvVslHoldlctype) {
		this.cdvVslHoldlctype = cdvVslHoldlctype;
	}

	/**
	 * @param cdvVslDeckmixed
	 *            the cdvVslDeckmixed to set
	 */
	public void setCdvVslDeckmixed(String cdvVslDeckmixed) {
		this.cdvVslDeckmixed = cdvVslDeckmixed;
	}

	/**
	 * @param cdvVslActive
	 *            the cdvVslActive to set
	 */
	public void setCdvVslActive(String cdvVslActive) {
		this.cdvVslActive = cdvVslActive;
	}

	/**
	 * @param cdvVslRemark
	 *            the cdvVslRemark to set
	 */
	public void setCdvVslRemark(String cdvVslRemark) {
		this.cdvVslRemark = cdvVslRemark;
	}

	/**
	 * @return the cdvVslBcolor
	 */
	public String getCdvVslBcolor() {
		return cdvVslBcolor;
	}

	/**
	 * @param cdvVslBcolor
	 *            the cdvVslBcolor to set
	 */
	public void setCdvVslBcolor(String cdvVslBcolor) {
		this.cdvVslBcolor = cdvVslBcolor;
	}

	/**
	 * @return the cdvVslFcolor
	 */
	public String getCdvVslFcolor() {
		return cdvVslFcolor;
	}

	/**
	 * @param cdvVslFcolor
	 *            the cdvVslFcolor to set
	 */
	public void setCdvVslFcolor(String cdvVslFcolor) {
		this.cdvVslFcolor = cdvVslFcolor;
	}

	/**
	 * @return the vslCrnFlg
	 */
	public String getVslCrnFlg() {
		return vslCrnFlg;
	}

	/**
	 * @param vslCrnFlg the vslCrnFlg to set
	 */
	public void setVslCrnFlg(String vslCrnFlg) {
		this.vslCrnFlg = vslCrnFlg;
	}

	/**
	 * @return the vslCrnHgt
	 */
	public double getVslCrnHgt() {
		return vslCrnHgt;
	}

	/**
	 * @param vslCrnHgt the vslCrnHgt to set
	 */
	public void setVslCrnHgt(double vslCrnHgt) {
		this.vslCrnHgt = vslCrnHgt;
	}

	/**
	 * @return the vslCrnAlng
	 */
	public String getVslCrnAlng() {
		return vslCrnAlng;
	}

	/**
	 * @param vslCrnAlng the vslCrnAlng to set
	 */
	public void setVslCrnAlng(String vslCrnAlng) {
		this.vslCrnAlng = vslCrnAlng;
	}

	/**
	 * @return the vslCrnFmIdx
	 */
	public String getVslCrnFmIdx() {
		return vslCrnFmIdx;
	}

	/**
	 * @param vslCrnFmIdx the vslCrnFmIdx to set
	 */
	public void setVslCrnFmIdx(String vslCrnFmIdx) {
		this.vslCrnFmIdx = vslCrnFmIdx;
	}

	/**
	 * @return the vslCrnToIdx
	 */
	public String getVslCrnToIdx() {
		return vslCrnToIdx;
	}

	/**
	 * @param vslCrnToIdx the vslCrnToIdx to set
	 */
	public void setVslCrnToIdx(String vslCrnToIdx) {
		this.vslCrnToIdx = vslCrnToIdx;
	}

	/* (non-Javadoc)
	 * @see com.evratia.tos.code.models.ICode#getCode()
	 */
	@Override
	public String getCode() {
		return getCdvVslCode();
	}

	/* (non-Javadoc)
	 * @see com.evratia.tos.code.models.ICode#setCode(java.lang.String)
	 */
	@Override
	public void setCode(String code) {
		setCdvVslCode(code);
	}

	/* (non-Javadoc)
	 * @see com.evratia.tos.code.models.ICode#getName()
	 */
	@Override
	public String getName() {
		return getCdvVslName();
	}

	/* (non-Javadoc)
	 * @see com.evratia.tos.code.models.ICode#setName(java.lang.String)
	 */
	@Override
	public void setName(String name) {
		setCdvVslName(name);
	}

	/* (non-Javadoc)
	 * @see com.evratia.tos.code.models.ICode#getBackColor()
	 */
	@Override
	public String getBackColor() {
		return getCdvVslBcolor();
	}

	/* (non-Javadoc)
	 * @see com.evratia.tos.code.models.ICode#setBackColor(java.lang.String)
	 */
	@Override
	public void setBackColor(String backColor) {
		setCdvVslBcolor(backColor);
	}

	/* (non-Javadoc)
	 * @see com.evratia.tos.code.models.ICode#getForeColor()
	 */
	@Override
	public String getForeColor() {
		return getCdvVslFcolor();
	}

	/* (non-Javadoc)
	 * @see com.evratia.tos.code.models.ICode#setForeColor(java.lang.String)
	 */
	@Override
	public void setForeColor(String foreColor) {
		setCdvVslFcolor(foreColor);
	}

	/**
	 * Delegates to Object.clone, which makes a shallow copy. The String fields and the double are
	 * shared or copied by value, which is enough because none of them is mutable. Cloning succeeds
	 * only if a class in the hierarchy implements Cloneable; otherwise it throws
	 * CloneNotSupportedException.
	 */
	@Override
	protected Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	/**
	 * @return the updDt
	 */
	public String getUpdDt() {
		return updDt;
	}

	/**
	 * @param updDt the updDt to set
	 */
	public void setUpdDt(String updDt) {
		this.updDt = updDt;
	}

	/**
	 * @return the vslTp
	 */
	public String getVslTp() {
		return vslTp;
	}

	/**
	 * @param vslTp the vslTp to set
	 */
	public void setVslTp(String vslTp) {
		this.vslTp = vslTp;
	}

	/**
	 * @return the vslCellCd
	 */
	public String getVslCellCd() {
		return vslCellCd;
	}

	/**
	 * @param vslCellCd the vslCellCd to set
	 */
	public void setVslCellCd(String vslCellCd) {
		this.vslCellCd = vslCellCd;
	}

	/**
	 * @return the halfBridge
	 */
	public String getHalfBridge() {
		return halfBridge;
	}

	/**
	 * @param halfBridge the halfBridge to set
	 */
	public void setHalfBridge(String halfBridge) {
		this.halfBridge = halfBridge;
	}
}
