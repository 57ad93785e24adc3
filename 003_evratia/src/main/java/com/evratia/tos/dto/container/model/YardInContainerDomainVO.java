package com.evratia.tos.dto.container.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Plain data holder with no logic: every getter returns the field as stored and every setter
 * overwrites it without checks, so null, empty or out-of-range values pass through untouched. It
 * extends OpusDomain and implements Serializable but declares no serialVersionUID, so the runtime
 * derives one from the class shape and any field change alters it.
 */
public class YardInContainerDomainVO extends OpusDomain implements Serializable{
	private String cyyContContno;
	/**
	 * The only double among the cyyCont fields; it keeps 0.0 when never set, which cannot be told
	 * apart from a real zero.
	 */
	private double cyyContPoint;
	private String cyyContClass;
	private String cyyContIso;
	private String cyyContConttype;
	private String cyyContSpecialtype;
	private String cyyContCommodity;
	private String cyyContStatus;
	private String cyyContOperator;
	private String cyyContInvessel;
	private String cyyContInvoyage;
	private String cyyContOutvessel;
	private String cyyContOutvoyage;
	private String cyyContDischport;
	private String cyyContCsituation;
	private String cyyContClocation;
	private String cyyContPsituation;
	private String cyyContPlocation;
	private String cyyContMiyorderno;
	private String cyyContLastdate;
	private String cyyContLasttime;
	private String cyyContRegono;
	private String cyyContMachineid;
	private String cyyContYt;
	private String cyyContTmlid;
	
	
	/**
	 * The four size counters are primitive ints, so an unset count reads 0 rather than null;
	 * callers cannot tell "no containers" from "not filled in".
	 */
	private int cont20;
	private int cont40;
	private int cont45;
	private int cont40h;
	/**
	 * Declared as the concrete ArrayList type, so changing it to List would break every caller of
	 * getSizeAry and setSizeAry. It stays null until setSizeAry is called.
	 */
	private ArrayList<ContainerSizeDomain> sizeAry;
	
	/**
	 * Primitive int that defaults to 0; nothing here ties it to sizeAry's size or to the cont
	 * counters, so each is set on its own.
	 */
	private int rowTotal;
	public String getCyyContContno() {
		return cyyContContno;
	}
	public double getCyyContPoint() {
		return cyyContPoint;
	}
	public String getCyyContClass() {
		return cyyContClass;
	}
	public String getCyyContIso() {
		return cyyContIso;
	}
	public String getCyyContConttype() {
		return cyyContConttype;
	}
	public String getCyyContSpecialtype() {
		return cyyContSpecialtype;
	}
	public String getCyyContCommodity() {
		return cyyContCommodity;
	}
	public String getCyyContStatus() {
		return cyyContStatus;
	}
	public String getCyyContOperator() {
		return cyyContOperator;
	}
	public String getCyyContInvessel() {
		return cyyContInvessel;
	}
	public String getCyyContInvoyage() {
		return cyyContInvoyage;
	}
	public String getCyyContOutvessel() {
		return cyyContOutvessel;
	}
	public String getCyyContOutvoyage() {
		return cyyContOutvoyage;
	}
	public String getCyyContDischport() {
		return cyyContDischport;
	}
	public String getCyyContCsituation() {
		return cyyContCsituation;
	}
	public String getCyyContClocation() {
		return cyyContClocation;
	}
	public String getCyyContPsituation() {
		return cyyContPsituation;
	}
	public String getCyyContPlocation() {
		return cyyContPlocation;
	}
	public String getCyyContMiyorderno() {
		return cyyContMiyorderno;
	}
	public String getCyyContLastdate() {
		return cyyContLastdate;
	}
	public String getCyyContLasttime() {
		return cyyContLasttime;
	}
	public String getCyyContRegono() {
		return cyyContRegono;
	}
	public String getCyyContMachineid() {
		return cyyContMachineid;
	}
	public String getCyyContYt() {
		return cyyContYt;
	}
	public int getCont20() {
		return cont20;
	}
	public int getCont40() {
		return cont40;
	}
	public int getCont45() {
		return cont45;
	}
	public int getCont40h() {
		return cont40h;
	}
	/**
	 * Returns the stored list itself, so changes made through the returned reference show up in
	 * this object.
	 */
	public ArrayList<ContainerSizeDomain> getSizeAry() {
		return sizeAry;
	}
	public int getRowTotal() {
		return rowTotal;
	}
	public void setCyyContContno(String cyyContContno) {
		this.cyyContContno = cyyContContno;
	}
	public void setCyyContPoint(double cyyContPoint) {
		this.cyyContPoint = cyyContPoint;
	}
	public void setCyyContClass(String cyyContClass) {
		this.cyyContClass = cyyContClass;
	}
	public void setCyyContIso(String cyyContIso) {
		this.cyyContIso = cyyContIso;
	}
	public void setCyyContConttype(String cyyContConttype) {
		this.cyyContConttype = cyyContConttype;
	}
	public void setCyyContSpecialtype(String cyyContSpecialtype) {
		this.cyyContSpecialtype = cyyContSpecialtype;
	}
	public void setCyyContCommodity(String cyyContCommodity) {
		this.cyyContCommodity = cyyContCommodity;
	}
	public void setCyyContStatus(String cyyContStatus) {
		this.cyyContStatus = cyyContStatus;
	}
	public void setCyyContOperator(String cyyContOperator) {
		this.cyyContOperator = cyyContOperator;
	}
	public void setCyyContInvessel(String cyyContInvessel) {
		this.cyyContInvessel = cyyContInvessel;
	}
	public void setCyyContInvoyage(String cyyContInvoyage) {
		this.cyyContInvoyage = cyyContInvoyage;
	}
	public void setCyyContOutvessel(String cyyContOutvessel) {
		this.cyyContOutvessel = cyyContOutvessel;
	}
	public void setCyyContOutvoyage(String cyyContOutvoyage) {
		this.cyyContOutvoyage = cyyContOutvoyage;
	}
	public void setCyyContDischport(String cyyContDischport) {
		this.cyyContDischport = cyyContDischport;
	}
	public void setCyyContCsituation(String cyyContCsituation) {
		this.cyyContCsituation = cyyContCsituation;
	}
	public void setCyyContClocation(String cyyContClocation) {
		this.cyyContClocation = cyyContClocation;
	}
	public void setCyyContPsituation(String cyyContPsituation) {
		this.cyyContPsituation = cyyContPsituation;
	}
	public void setCyyContPlocation(String cyyContPlocation) {
		this.cyyContPlocation = cyyContPlocation;
	}
	public void setCyyContMiyorderno(String cyyContMiyorderno) {
		this.cyyContMiyorderno = cyyContMiyorderno;
	}
	public void setCyyContLastdate(String cyyContLastdate) {
		this.cyyContLastdate = cyyContLastdate;
	}
	public void setCyyContLasttime(String cyyContLasttime) {
		this.cyyContLasttime = cyyContLasttime;
	}
	public void setCyyContRegono(String cyyContRegono) {
		this.cyyContRegono = cyyContRegono;
	}
	public void setCyyContMachineid(String cyyContMachineid) {
		this.cyyContMachineid = cyyContMachineid;
	}
	public void setCyyContYt(String cyyContYt) {
		this.cyyContYt = cyyContYt;
	}
	public void setCont20(int cont20) {
		this.cont20 = cont20;
	}
	public void setCont40(int cont40) {
		this.cont40 = cont40;
	}
	public void setCont45(int cont45) {
		this.cont45 = cont45;
	}
	public void setCont40h(int cont40h) {
		this.cont40h = cont40h;
	}
	/**
	 * Stores the given reference as is; the caller and this object then share one list.
	 */
	public void setSizeAry(ArrayList<ContainerSizeDomain> sizeAry) {
		this.sizeAry = sizeAry;
	}
	public void setRowTotal(int rowTotal) {
		this.rowTotal = rowTotal;
	}
	/**
	 * Accessors for cyyContTmlid sit after the rest, out of field order; their position has no
	 * effect on behaviour.
	 */
	public String getCyyContTmlid() {
		return cyyContTmlid;
	}
	public void setCyyContTmlid(String cyyContTmlid) {
		this.cyyContTmlid = cyyContTmlid;
	}
	
}
