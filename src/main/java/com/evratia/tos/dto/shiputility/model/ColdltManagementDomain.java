/*
 * Holds one Coldlt row keyed by vessel, voyage and container number, with booking, ISO and type,
 * commodity, class, ports, Dngr, Over, Tmpr, seal, weight and reservation fields, all prefixed
 * etvCcll. The same class also carries screen values such as hold, operator and port colours and
 * plan sequence. It also carries several-value inputs: the contNoList array and the List fields.
 * The Before fields keep a second value of class and discharge port beside the current one.
 * Everything is stored as given, with no parsing, defaults or validation.
 */
package com.evratia.tos.dto.shiputility.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;
import java.util.List;

/**
 * Every field declared here is a String, a String array or a List of String, so the class holds
 * only text.
 */
public class ColdltManagementDomain extends OpusDomain implements Serializable {

	/**
	 * Fixed serial version; changing it stops previously serialized instances from being read
	 * back.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Each field starts null; getters hand back exactly what was set, so null and empty text stay
	 * distinct.
	 */
	private String etvCcllBooking;
	private String etvCcllCancelreturn;
	private String etvCcllClass;
	private String etvCcllContcomm;
	private String etvCcllContiso;
	private String etvCcllContno;
	private String etvCcllContrmks;
	private String etvCcllConttype;
	private String etvCcllCutoff;
	private String etvCcllDchgport;
	private String etvCcllDestport;
	private String etvCcllDirectload;
	private String etvCcllDngrimdg;
	private String etvCcllDngrunno;
	/**
	 * This is the field behind getEtvCcllFullempt and setEtvCcllFullempt; no other method here
	 * touches it.
	 */
	private String etvCcllFullempt;
	/** Full/Empty filter of the CLL search; kept apart from etvCcllFullempt as in ColdltManagement. */
	private String evtCcllFullempt;
	/**
	 * Weight kept as text; no unit, range or number format is applied here.
	 */
	private String etvCcllGroswght;
	private String etvCcllNextport;
	private String etvCcllOverhigh;
	private String etvCcllOverleng;
	private String etvCcllOverslot;
	private String etvCcllOverwidh;
	private String etvCcllRecvdate;
	private String etvCcllReserved;
	private String etvCcllSealno;
	private String etvCcllTmprcont;
	private String etvCcllVessel;
	private String etvCcllVoyage;
	private String etvCcllVsloper;
	private String hold;
	/**
	 * Colour values are only readable here and are never derived from the operator or port fields.
	 */
	private String operatorColor;
	private String podColor;
	/**
	 * reserveUpdUsrId can be set and read, but reservedUpdDt has only a getter here, so setting
	 * the user does not stamp a time.
	 */
	private String reserveUpdUsrId;
	private String reservedUpdDt;
	private String updateChk;
	private String vspShpPlanseq;
	private String vspShpPor;
	/**
	 * Stored by reference, so later writes to the caller's array show through this object.
	 */
	private String[] contNoList;
	/**
	 * The Before fields sit beside etvCcllClass and etvCcllDchgport; setting either side never
	 * changes the other.
	 */
	private String etvCcllClassBefore;
	private String etvCcllDchgportBefore;
	/**
	 * Lists are kept by reference without copying; an empty list and null remain different values.
	 */
	private List<String> etvCcllDchgportList;
	private List<String> etvCcllVsloperList;
	private List<String> etvCcllContcommList;
	private List<String> etvCcllClassList;
	private List<String> etvCcllConttypeList;
	private String etvCcllSpecialtype;

	public String getEtvCcllBooking() {
		return etvCcllBooking;
	}

	public void setEtvCcllBooking(String etvCcllBooking) {
		this.etvCcllBooking = etvCcllBooking;
	}

	public String getEtvCcllCancelreturn() {
		return etvCcllCancelreturn;
	}

	public void setEtvCcllCancelreturn(String etvCcllCancelreturn) {
		this.etvCcllCancelreturn = etvCcllCancelreturn;
	}

	public String getEtvCcllClass() {
		return etvCcllClass;
	}

	public void setEtvCcllClass(String etvCcllClass) {
		this.etvCcllClass = etvCcllClass;
	}

	public String getEtvCcllContcomm() {
		return etvCcllContcomm;
	}

	public void setEtvCcllContcomm(String etvCcllContcomm) {
		this.etvCcllContcomm = etvCcllContcomm;
	}

	public String getEtvCcllContiso() {
		return etvCcllContiso;
	}

	public void setEtvCcllContiso(String etvCcllContiso) {
		this.etvCcllContiso = etvCcllContiso;
	}

	public String getEtvCcllContno() {
		return etvCcllContno;
	}

	public void setEtvCcllContno(String etvCcllContno) {
		this.etvCcllContno = etvCcllContno;
	}

	public String getEtvCcllContrmks() {
		return etvCcllContrmks;
	}

	public void setEtvCcllContrmks(String etvCcllContrmks) {
		this.etvCcllContrmks = etvCcllContrmks;
	}

	public String getEtvCcllConttype() {
		return etvCcllConttype;
	}

	public void setEtvCcllConttype(String etvCcllConttype) {
		this.etvCcllConttype = etvCcllConttype;
	}

	public String getEtvCcllCutoff() {
		return etvCcllCutoff;
	}

	public void setEtvCcllCutoff(String etvCcllCutoff) {
		this.etvCcllCutoff = etvCcllCutoff;
	}

	public String getEtvCcllDchgport() {
		return etvCcllDchgport;
	}

	public void setEtvCcllDchgport(String etvCcllDchgport) {
		this.etvCcllDchgport = etvCcllDchgport;
	}

	public String getEtvCcllDestport() {
		return etvCcllDestport;
	}

	public void setEtvCcllDestport(String etvCcllDestport) {
		this.etvCcllDestport = etvCcllDestport;
	}

	public String getEtvCcllDirectload() {
		return etvCcllDirectload;
	}

	public void setEtvCcllDirectload(String etvCcllDirectload) {
		this.etvCcllDirectload = etvCcllDirectload;
	}

	public String getEtvCcllDngrimdg() {
		return etvCcllDngrimdg;
	}

	public void setEtvCcllDngrimdg(String etvCcllDngrimdg) {
		this.etvCcllDngrimdg = etvCcllDngrimdg;
	}

	public String getEtvCcllDngrunno() {
		return etvCcllDngrunno;
	}

	public void setEtvCcllDngrunno(String etvCcllDngrunno) {
		this.etvCcllDngrunno = etvCcllDngrunno;
	}

	public String getEtvCcllFullempt() {
		return etvCcllFullempt;
	}

	public void setEtvCcllFullempt(String etvCcllFullempt) {
		this.etvCcllFullempt = etvCcllFullempt;
	}

	/**
	 * Writes only evtCcllFullempt; getEtvCcllFullempt keeps returning etvCcllFullempt, so a value
	 * set here is not seen through that getter.
	 */
	public void setEvtCcllFullempt(String evtCcllFullempt) {
		this.evtCcllFullempt = evtCcllFullempt;
	}

	public String getEtvCcllGroswght() {
		return etvCcllGroswght;
	}

	public String getEtvCcllNextport() {
		return etvCcllNextport;
	}

	public void setEtvCcllNextport(String etvCcllNextport) {
		this.etvCcllNextport = etvCcllNextport;
	}

	public String getEtvCcllOverhigh() {
		return etvCcllOverhigh;
	}

	public void setEtvCcllOverhigh(String etvCcllOverhigh) {
		this.etvCcllOverhigh = etvCcllOverhigh;
	}

	public String getEtvCcllOverleng() {
		return etvCcllOverleng;
	}

	public void setEtvCcllOverleng(String etvCcllOverleng) {
		this.etvCcllOverleng = etvCcllOverleng;
	}

	public String getEtvCcllOverslot() {
		return etvCcllOverslot;
	}

	public String getEtvCcllOverwidh() {
		return etvCcllOverwidh;
	}

	public void setEtvCcllOverwidh(String etvCcllOverwidh) {
		this.etvCcllOverwidh = etvCcllOverwidh;
	}

	public String getEtvCcllRecvdate() {
		return etvCcllRecvdate;
	}

	public String getEtvCcllReserved() {
		return etvCcllReserved;
	}

	public void setEtvCcllReserved(String etvCcllReserved) {
		this.etvCcllReserved = etvCcllReserved;
	}

	public String getEtvCcllSealno() {
		return etvCcllSealno;
	}

	public void setEtvCcllSealno(String etvCcllSealno) {
		this.etvCcllSealno = etvCcllSealno;
	}

	public String getEtvCcllTmprcont() {
		return etvCcllTmprcont;
	}

	public void setEtvCcllTmprcont(String etvCcllTmprcont) {
		this.etvCcllTmprcont = etvCcllTmprcont;
	}

	public String getEtvCcllVessel() {
		return etvCcllVessel;
	}

	public void setEtvCcllVessel(String etvCcllVessel) {
		this.etvCcllVessel = etvCcllVessel;
	}

	public String getEtvCcllVoyage() {
		return etvCcllVoyage;
	}

	public void setEtvCcllVoyage(String etvCcllVoyage) {
		this.etvCcllVoyage = etvCcllVoyage;
	}

	public String getEtvCcllVsloper() {
		return etvCcllVsloper;
	}

	public void setEtvCcllVsloper(String etvCcllVsloper) {
		this.etvCcllVsloper = etvCcllVsloper;
	}

	/**
	 * hold is one of the few screen fields that is both readable and settable here.
	 */
	public String getHold() {
		return hold;
	}

	public void setHold(String hold) {
		this.hold = hold;
	}

	public String getOperatorColor() {
		return operatorColor;
	}

	public String getPodColor() {
		return podColor;
	}

	public String getReserveUpdUsrId() {
		return reserveUpdUsrId;
	}

	public String getReservedUpdDt() {
		return reservedUpdDt;
	}

	public String getUpdateChk() {
		return updateChk;
	}

	public String getVspShpPlanseq() {
		return vspShpPlanseq;
	}

	public String getVspShpPor() {
		return vspShpPor;
	}

	public void setVspShpPor(String vspShpPor) {
		this.vspShpPor = vspShpPor;
	}

	/**
	 * Keeps the caller's array itself; for example, after setContNoList(a), running a[0] = "X"
	 * changes the stored array too.
	 */
	public void setContNoList(String[] contNoList) {
		this.contNoList = contNoList;
	}

	/**
	 * Only the Before value changes; etvCcllClass keeps its value until setEtvCcllClass is called.
	 */
	public void setEtvCcllClassBefore(String etvCcllClassBefore) {
		this.etvCcllClassBefore = etvCcllClassBefore;
	}

	public void setEtvCcllDchgportBefore(String etvCcllDchgportBefore) {
		this.etvCcllDchgportBefore = etvCcllDchgportBefore;
	}

	/**
	 * Same reference rule as the other list setters: adding "P" to the passed list afterwards also
	 * adds it here.
	 */
	public void setEtvCcllDchgportList(List<String> etvCcllDchgportList) {
		this.etvCcllDchgportList = etvCcllDchgportList;
	}

	public void setEtvCcllVsloperList(List<String> etvCcllVsloperList) {
		this.etvCcllVsloperList = etvCcllVsloperList;
	}

	public void setEtvCcllContcommList(List<String> etvCcllContcommList) {
		this.etvCcllContcommList = etvCcllContcommList;
	}

	public void setEtvCcllClassList(List<String> etvCcllClassList) {
		this.etvCcllClassList = etvCcllClassList;
	}

	public void setEtvCcllConttypeList(List<String> etvCcllConttypeList) {
		this.etvCcllConttypeList = etvCcllConttypeList;
	}

	/**
	 * Any text is accepted, including values that do not parse as a number.
	 */
	public void setEtvCcllGroswght(String etvCcllGroswght) {
		this.etvCcllGroswght = etvCcllGroswght;
	}

	public void setEtvCcllOverslot(String etvCcllOverslot) {
		this.etvCcllOverslot = etvCcllOverslot;
	}

	public void setEtvCcllSpecialtype(String etvCcllSpecialtype) {
		this.etvCcllSpecialtype = etvCcllSpecialtype;
	}

	public void setReserveUpdUsrId(String reserveUpdUsrId) {
		this.reserveUpdUsrId = reserveUpdUsrId;
	}
}
