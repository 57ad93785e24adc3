/*
 * Carries one flat record made entirely of String fields, exposed through getter and setter pairs
 * that store and return each value untouched. Values that look numeric or temporal, such as
 * weight, etgPreWeight, etgPreSetTemp, etgPreAccDate and etgPreAccTime, are kept as text. Any
 * parsing, range check or format rule therefore belongs to the code that fills or reads the
 * record. The fields fall into an unprefixed group and an etgPre-prefixed group, but no method
 * here links them or copies values between them.
 */
package com.evratia.tos.dto.define.model;

import com.evratia.tos.dto.common.model.OpusDomain;

public class DataGenerator2Domain extends OpusDomain   {


/**
 * No field has an initializer, so a partly filled instance returns null from every getter whose
 * setter was never called.
 */
private String check;
private String operator;
private String contno;
private String point;
private String direct;
private String crchk;
private String vvd;
private String iso;
private String commodity;
private String fe;
private String cntrStatus;
private String shipLoc;
private String yardLoc;
private String customStatus;
private String shpStatus;
private String billStatus;
private String tmnllStatus;
/**
 * The weight is text, not a number, so a value such as 12.5 stays the string "12.5", and empty or
 * non-numeric input is accepted unchanged.
 */
private String weight;

/**
 * This starts the etgPre-prefixed group, whose fields are independent of the similarly named
 * unprefixed ones; for example, etgPreContNo and contno hold separate values, and so do etgPreIso
 * and iso.
 */
private String etgPreIoMode;
private String etgPreContNo;
private String etgPreRegoNo;
private String etgPreDischPort;
private String etgPreIso;
private String etgPreClass;
private String etgPreStatus;
private String etgPreCommodity;
private String etgPreContType;
private String etgPreOverValue;
private String etgPreSetTemp;
private String etgPreImdg;
private String etgPreUnNo;
private String etgPreWeight;
private String etgPreOperator;
private String etgPreVoyage;
private String etgPreVessel;
/**
 * Date and time are split into two Strings with no enforced format, so combining them into a point
 * in time is left to callers.
 */
private String etgPreAccDate;
private String etgPreAccTime;
/**
 * mvmtTp, dirDeFlg, prevStsCd and truckCo come after the etgPre group but carry no prefix, and
 * like every field here they accept any String, including null.
 */
private String mvmtTp;
private String dirDeFlg;
private String prevStsCd;
private String truckCo;

/**
 * Getter and setter names follow the JavaBeans pattern, so a bean binder sees the property contno
 * from getContno and setContno, and crchk from getCrchk; renaming a method renames the property.
 */
public String getCheck() {
	return check;
}
public void setCheck(String check) {
	this.check = check;
}
public String getOperator() {
	return operator;
}
public void setOperator(String operator) {
	this.operator = operator;
}
public String getContno() {
	return contno;
}
public void setContno(String contno) {
	this.contno = contno;
}
public String getPoint() {
	return point;
}
public void setPoint(String point) {
	this.point = point;
}
public String getDirect() {
	return direct;
}
public void setDirect(String direct) {
	this.direct = direct;
}
public String getCrchk() {
	return crchk;
}
public void setCrchk(String crchk) {
	this.crchk = crchk;
}
public String getVvd() {
	return vvd;
}
public void setVvd(String vvd) {
	this.vvd = vvd;
}
public String getIso() {
	return iso;
}
public void setIso(String iso) {
	this.iso = iso;
}
public String getCommodity() {
	return commodity;
}
public void setCommodity(String commodity) {
	this.commodity = commodity;
}
public String getFe() {
	return fe;
}
public void setFe(String fe) {
	this.fe = fe;
}
public String getCntrStatus() {
	return cntrStatus;
}
public void setCntrStatus(String cntrStatus) {
	this.cntrStatus = cntrStatus;
}
public String getShipLoc() {
	return shipLoc;
}
public void setShipLoc(String shipLoc) {
	this.shipLoc = shipLoc;
}
public String getYardLoc() {
	return yardLoc;
}
public void setYardLoc(String yardLoc) {
	this.yardLoc = yardLoc;
}
public String getCustomStatus() {
	return customStatus;
}
public void setCustomStatus(String customStatus) {
	this.customStatus = customStatus;
}
public String getShpStatus() {
	return shpStatus;
}
public void setShpStatus(String shpStatus) {
	this.shpStatus = shpStatus;
}
public String getBillStatus() {
	return billStatus;
}
public void setBillStatus(String billStatus) {
	this.billStatus = billStatus;
}
public String getTmnllStatus() {
	return tmnllStatus;
}
public void setTmnllStatus(String tmnllStatus) {
	this.tmnllStatus = tmnllStatus;
}
public String getWeight() {
	return weight;
}
public void setWeight(String weight) {
	this.weight = weight;
}
public String getEtgPreIoMode() {
	return etgPreIoMode;
}
public void setEtgPreIoMode(String etgPreIoMode) {
	this.etgPreIoMode = etgPreIoMode;
}
public String getEtgPreContNo() {
	return etgPreContNo;
}
public void setEtgPreContNo(String etgPreContNo) {
	this.etgPreContNo = etgPreContNo;
}
public String getEtgPreRegoNo() {
	return etgPreRegoNo;
}
public void setEtgPreRegoNo(String etgPreRegoNo) {
	this.etgPreRegoNo = etgPreRegoNo;
}
public String getEtgPreDischPort() {
	return etgPreDischPort;
}
public void setEtgPreDischPort(String etgPreDischPort) {
	this.etgPreDischPort = etgPreDischPort;
}
public String getEtgPreIso() {
	return etgPreIso;
}
public void setEtgPreIso(String etgPreIso) {
	this.etgPreIso = etgPreIso;
}
public String getEtgPreClass() {
	return etgPreClass;
}
public void setEtgPreClass(String etgPreClass) {
	this.etgPreClass = etgPreClass;
}
public String getEtgPreStatus() {
	return etgPreStatus;
}
public void setEtgPreStatus(String etgPreStatus) {
	this.etgPreStatus = etgPreStatus;
}
public String getEtgPreCommodity() {
	return etgPreCommodity;
}
public void setEtgPreCommodity(String etgPreCommodity) {
	this.etgPreCommodity = etgPreCommodity;
}
public String getEtgPreContType() {
	return etgPreContType;
}
public void setEtgPreContType(String etgPreContType) {
	this.etgPreContType = etgPreContType;
}
public String getEtgPreOverValue() {
	return etgPreOverValue;
}
public void setEtgPreOverValue(String etgPreOverValue) {
	this.etgPreOverValue = etgPreOverValue;
}
public String getEtgPreSetTemp() {
	return etgPreSetTemp;
}
public void setEtgPreSetTemp(String etgPreSetTemp) {
	this.etgPreSetTemp = etgPreSetTemp;
}
public String getEtgPreImdg() {
	return etgPreImdg;
}
public void setEtgPreImdg(String etgPreImdg) {
	this.etgPreImdg = etgPreImdg;
}
public String getEtgPreUnNo() {
	return etgPreUnNo;
}
public void setEtgPreUnNo(String etgPreUnNo) {
	this.etgPreUnNo = etgPreUnNo;
}
public String getEtgPreWeight() {
	return etgPreWeight;
}
public void setEtgPreWeight(String etgPreWeight) {
	this.etgPreWeight = etgPreWeight;
}
public String getEtgPreOperator() {
	return etgPreOperator;
}
public void setEtgPreOperator(String etgPreOperator) {
	this.etgPreOperator = etgPreOperator;
}
public String getEtgPreVoyage() {
	return etgPreVoyage;
}
public void setEtgPreVoyage(String etgPreVoyage) {
	this.etgPreVoyage = etgPreVoyage;
}
public String getEtgPreVessel() {
	return etgPreVessel;
}
public void setEtgPreVessel(String etgPreVessel) {
	this.etgPreVessel = etgPreVessel;
}
public String getEtgPreAccDate() {
	return etgPreAccDate;
}
public void setEtgPreAccDate(String etgPreAccDate) {
	this.etgPreAccDate = etgPreAccDate;
}
public String getEtgPreAccTime() {
	return etgPreAccTime;
}
public void setEtgPreAccTime(String etgPreAccTime) {
	this.etgPreAccTime = etgPreAccTime;
}
public String getMvmtTp() {
	return mvmtTp;
}
public void setMvmtTp(String mvmtTp) {
	this.mvmtTp = mvmtTp;
}
public String getDirDeFlg() {
	return dirDeFlg;
}
public void setDirDeFlg(String dirDeFlg) {
	this.dirDeFlg = dirDeFlg;
}
public String getPrevStsCd() {
	return prevStsCd;
}
public void setPrevStsCd(String prevStsCd) {
	this.prevStsCd = prevStsCd;
}
public String getTruckCo() {
	return truckCo;
}
/**
 * Like the other setters, this one assigns the reference with no trimming, so leading or trailing
 * spaces survive into the getter's result.
 */
public void setTruckCo(String truckCo) {
	this.truckCo = truckCo;
}

}
