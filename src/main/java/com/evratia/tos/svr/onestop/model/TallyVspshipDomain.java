package com.evratia.tos.svr.onestop.model;

import com.evratia.tos.dto.common.model.OpusDomain;

/**
 * Plain bean with one String property per field. It does no parsing, validation or defaulting, so
 * every property reads null until it is set. Values that look numeric, dated or flag-like are kept
 * as raw text, and callers must convert and check them themselves.
 */
public class TallyVspshipDomain extends OpusDomain {

	/** VSPSHPVESSEL */
	private String vspshpvessel;
	/** VSPSHPVOYAGE */
	private String vspshpvoyage;
	/** VSPSHPDISLOAD */
	private String vspshpdisload;
	/** VSPSHPEXTJOB */
	private String vspshpextjob;
	/** VSPSHPSTOWAGE */
	private String vspshpstowage;
	/** VSPSHPPLANSEQ */
	private String vspshpplanseq;
	/** VSPSHPDH */
	private String vspshpdh;
	/** VSPSHPINTSTOW */
	private String vspshpintstow;
	/** VSPSHPSHFTSTWG */
	private String vspshpshftstwg;
	/** VSPSHPCONTNO */
	private String vspshpcontno;
	/** VSPSHPPOINT */
	private String vspshppoint;
	/** VSPSHPCLASS */
	private String vspshpclass;
	/** VSPSHPISO */
	private String vspshpiso;
	/** VSPSHPOPERATOR */
	private String vspshpoperator;
	/** VSPSHPSTATUS */
	private String vspshpstatus;
	/** VSPSHPCOMMODITY */
	private String vspshpcommodity;
	/** VSPSHPCONTTYPE */
	private String vspshpconttype;
	/** VSPSHPOVERVALUE */
	private String vspshpovervalue;
	/** VSPSHPSPECIALTYPE */
	private String vspshpspecialtype;
	/** VSPSHPOVERSLOT */
	private String vspshpoverslot;
	/** VSPSHPNESTCHK */
	private String vspshpnestchk;
	/** VSPSHPNESTCONT */
	private String vspshpnestcont;
	/** VSPSHPPLANDATE */
	private String vspshpplandate;
	/** VSPSHPPLANTIME */
	private String vspshpplantime;
	/** VSPSHPALLCDATE */
	private String vspshpallcdate;
	/** VSPSHPALLCTIME */
	private String vspshpallctime;
	/** VSPSHPCOMPDATE */
	private String vspshpcompdate;
	/** VSPSHPCOMPTIME */
	private String vspshpcomptime;
	/** VSPSHPLOCATION */
	private String vspshplocation;
	/** VSPSHPAREA */
	private String vspshparea;
	/** VSPSHPDISCHPORT */
	private String vspshpdischport;
	/** VSPSHPORGINPORT */
	private String vspshporginport;
	/** VSPSHPFINALPORT */
	private String vspshpfinalport;
	/** VSPSHPPLANGCNO */
	private String vspshpplangcno;
	/** VSPSHPPLANGCSEQ */
	private String vspshpplangcseq;
	/** VSPSHPACTUGCNO */
	private String vspshpactugcno;
	/** VSPSHPWEIGHT */
	private String vspshpweight;
	/** VSPSHPTEMPER */
	private String vspshptemper;
	/** VSPSHPHAZAIMDG */
	private String vspshphazaimdg;
	/** VSPSHPHIGHCUBE */
	private String vspshphighcube;
	/** VSPSHPFOOT45 */
	private String vspshpfoot45;
	/** VSPSHPCONTHEIGHT */
	private String vspshpcontheight;
	/** VSPSHPDIRECT */
	private String vspshpdirect;
	/** VSPSHPHANDLE */
	private String vspshphandle;
	/** VSPSHPNEXTVESSEL */
	private String vspshpnextvessel;
	/** VSPSHPNEXTVOYAGE */
	private String vspshpnextvoyage;
	/** VSPSHPPLANST */
	private String vspshpplanst;
	/** VSPSHPFOREAFTER */
	private String vspshpforeafter;
	/** VSPSHPESTJOBDATE */
	private String vspshpestjobdate;
	/** VSPSHPESTJOBTIME */
	private String vspshpestjobtime;
	/** VSPSHPTWINTANDEM */
	private String vspshptwintandem;
	/** VSPSHPDUALCYCLE */
	private String vspshpdualcycle;
	/** VSPSHPDUALSEQ */
	private String vspshpdualseq;
	/** VSPSHPDUALSTART */
	private String vspshpdualstart;
	/** VSPSHPQUEUENAME */
	private String vspshpqueuename;
	/** VSPSHPPOOLNAME */
	private String vspshppoolname;
	/** VSPSHPLOCKPLAN */
	private String vspshplockplan;
	/** VSPSHPBLOPERATOR */
	private String vspshpbloperator;
	/** VSPSHPSTOWAGETO */
	private String vspshpstowageto;
	/** VSPSHPUNDERSEQ */
	private String vspshpunderseq;
	/** VSPSHPPROFILE */
	private String vspshpprofile;
	/** VSPSHPDATAMODE */
	private String vspshpdatamode;
	/** VSPSHPBLCLASS */
	private String vspshpblclass;
	/** VSPSHPSBEXCEPT */
	private String vspshpsbexcept;
	/** VSPSHPTANDEMROW */
	private String vspshptandemrow;
	/** VSPSHPCORNTYPE */
	private String vspshpcorntype;
	
	/**
	 * Constructs a default <code>TallyVspshipDomain</code> bean.
	 */
	public TallyVspshipDomain() {
	}

	/**
	 * @return the vspshpvessel
	 */
	public String getVspshpvessel() {
		return vspshpvessel;
	}

	/**
	 * @param vspshpvessel the vspshpvessel to set
	 */
	public void setVspshpvessel(String vspshpvessel) {
		// Stores the value without trimming or checking. Vessel and voyage are separate fields,
		// and nothing here keeps them consistent with each other.
		this.vspshpvessel = vspshpvessel;
	}

	/**
	 * @return the vspshpvoyage
	 */
	public String getVspshpvoyage() {
		return vspshpvoyage;
	}

	/**
	 * @param vspshpvoyage the vspshpvoyage to set
	 */
	public void setVspshpvoyage(String vspshpvoyage) {
		this.vspshpvoyage = vspshpvoyage;
	}

	/**
	 * @return the vspshpdisload
	 */
	public String getVspshpdisload() {
		return vspshpdisload;
	}

	/**
	 * @param vspshpdisload the vspshpdisload to set
	 */
	public void setVspshpdisload(String vspshpdisload) {
		this.vspshpdisload = vspshpdisload;
	}

	/**
	 * @return the vspshpextjob
	 */
	public String getVspshpextjob() {
		return vspshpextjob;
	}

	/**
	 * @param vspshpextjob the vspshpextjob to set
	 */
	public void setVspshpextjob(String vspshpextjob) {
		this.vspshpextjob = vspshpextjob;
	}

	/**
	 * @return the vspshpstowage
	 */
	public String getVspshpstowage() {
		return vspshpstowage;
	}

	/**
	 * @param vspshpstowage the vspshpstowage to set
	 */
	public void setVspshpstowage(String vspshpstowage) {
		this.vspshpstowage = vspshpstowage;
	}

	/**
	 * @return the vspshpplanseq
	 */
	public String getVspshpplanseq() {
		return vspshpplanseq;
	}

	/**
	 * @param vspshpplanseq the vspshpplanseq to set
	 */
	public void setVspshpplanseq(String vspshpplanseq) {
		// The sequence is kept as text, so ordering or comparing it as a String differs from
		// numeric order. For example, "10" sorts before "9".
		this.vspshpplanseq = vspshpplanseq;
	}

	/**
	 * @return the vspshpdh
	 */
	public String getVspshpdh() {
		return vspshpdh;
	}

	/**
	 * @param vspshpdh the vspshpdh to set
	 */
	public void setVspshpdh(String vspshpdh) {
		this.vspshpdh = vspshpdh;
	}

	/**
	 * @return the vspshpintstow
	 */
	public String getVspshpintstow() {
		return vspshpintstow;
	}

	/**
	 * @param vspshpintstow the vspshpintstow to set
	 */
	public void setVspshpintstow(String vspshpintstow) {
		this.vspshpintstow = vspshpintstow;
	}

	/**
	 * @return the vspshpshftstwg
	 */
	public String getVspshpshftstwg() {
		return vspshpshftstwg;
	}

	/**
	 * @param vspshpshftstwg the vspshpshftstwg to set
	 */
	public void setVspshpshftstwg(String vspshpshftstwg) {
		this.vspshpshftstwg = vspshpshftstwg;
	}

	/**
	 * @return the vspshpcontno
	 */
	public String getVspshpcontno() {
		return vspshpcontno;
	}

	/**
	 * @param vspshpcontno the vspshpcontno to set
	 */
	public void setVspshpcontno(String vspshpcontno) {
		this.vspshpcontno = vspshpcontno;
	}

	/**
	 * @return the vspshppoint
	 */
	public String getVspshppoint() {
		return vspshppoint;
	}

	/**
	 * @param vspshppoint the vspshppoint to set
	 */
	public void setVspshppoint(String vspshppoint) {
		this.vspshppoint = vspshppoint;
	}

	/**
	 * @return the vspshpclass
	 */
	public String getVspshpclass() {
		return vspshpclass;
	}

	/**
	 * @param vspshpclass the vspshpclass to set
	 */
	public void setVspshpclass(String vspshpclass) {
		this.vspshpclass = vspshpclass;
	}

	/**
	 * @return the vspshpiso
	 */
	public String getVspshpiso() {
		return vspshpiso;
	}

	/**
	 * @param vspshpiso the vspshpiso to set
	 */
	public void setVspshpiso(String vspshpiso) {
		this.vspshpiso = vspshpiso;
	}

	/**
	 * @return the vspshpoperator
	 */
	public String getVspshpoperator() {
		return vspshpoperator;
	}

	/**
	 * @param vspshpoperator the vspshpoperator to set
	 */
	public void setVspshpoperator(String vspshpoperator) {
		this.vspshpoperator = vspshpoperator;
	}

	/**
	 * @return the vspshpstatus
	 */
	public String getVspshpstatus() {
		return vspshpstatus;
	}

	/**
	 * @param vspshpstatus the vspshpstatus to set
	 */
	public void setVspshpstatus(String vspshpstatus) {
		this.vspshpstatus = vspshpstatus;
	}

	/**
	 * @return the vspshpcommodity
	 */
	public String getVspshpcommodity() {
		return vspshpcommodity;
	}

	/**
	 * @param vspshpcommodity the vspshpcommodity to set
	 */
	public void setVspshpcommodity(String vspshpcommodity) {
		this.vspshpcommodity = vspshpcommodity;
	}

	/**
	 * @return the vspshpconttype
	 */
	public String getVspshpconttype() {
		return vspshpconttype;
	}

	/**
	 * @param vspshpconttype the vspshpconttype to set
	 */
	public void setVspshpconttype(String vspshpconttype) {
		this.vspshpconttype = vspshpconttype;
	}

	/**
	 * @return the vspshpovervalue
	 */
	public String getVspshpovervalue() {
		return vspshpovervalue;
	}

	/**
	 * @param vspshpovervalue the vspshpovervalue to set
	 */
	public void setVspshpovervalue(String vspshpovervalue) {
		this.vspshpovervalue = vspshpovervalue;
	}

	/**
	 * @return the vspshpspecialtype
	 */
	public String getVspshpspecialtype() {
		return vspshpspecialtype;
	}

	/**
	 * @param vspshpspecialtype the vspshpspecialtype to set
	 */
	public void setVspshpspecialtype(String vspshpspecialtype) {
		this.vspshpspecialtype = vspshpspecialtype;
	}

	/**
	 * @return the vspshpoverslot
	 */
	public String getVspshpoverslot() {
		return vspshpoverslot;
	}

	/**
	 * @param vspshpoverslot the vspshpoverslot to set
	 */
	public void setVspshpoverslot(String vspshpoverslot) {
		this.vspshpoverslot = vspshpoverslot;
	}

	/**
	 * @return the vspshpnestchk
	 */
	public String getVspshpnestchk() {
		return vspshpnestchk;
	}

	/**
	 * @param vspshpnestchk the vspshpnestchk to set
	 */
	public void setVspshpnestchk(String vspshpnestchk) {
		this.vspshpnestchk = vspshpnestchk;
	}

	/**
	 * @return the vspshpnestcont
	 */
	public String getVspshpnestcont() {
		return vspshpnestcont;
	}

	/**
	 * @param vspshpnestcont the vspshpnestcont to set
	 */
	public void setVspshpnestcont(String vspshpnestcont) {
		this.vspshpnestcont = vspshpnestcont;
	}

	/**
	 * @return the vspshpplandate
	 */
	public String getVspshpplandate() {
		return vspshpplandate;
	}

	/**
	 * @param vspshpplandate the vspshpplandate to set
	 */
	public void setVspshpplandate(String vspshpplandate) {
		// Plan date and plan time are independent fields. Setting one never updates or clears the
		// other.
		this.vspshpplandate = vspshpplandate;
	}

	/**
	 * @return the vspshpplantime
	 */
	public String getVspshpplantime() {
		return vspshpplantime;
	}

	/**
	 * @param vspshpplantime the vspshpplantime to set
	 */
	public void setVspshpplantime(String vspshpplantime) {
		this.vspshpplantime = vspshpplantime;
	}

	/**
	 * @return the vspshpallcdate
	 */
	public String getVspshpallcdate() {
		return vspshpallcdate;
	}

	/**
	 * @param vspshpallcdate the vspshpallcdate to set
	 */
	public void setVspshpallcdate(String vspshpallcdate) {
		// Allocation date and time are separate strings with no shared format check. Keep them in
		// step when setting either.
		this.vspshpallcdate = vspshpallcdate;
	}

	/**
	 * @return the vspshpallctime
	 */
	public String getVspshpallctime() {
		return vspshpallctime;
	}

	/**
	 * @param vspshpallctime the vspshpallctime to set
	 */
	public void setVspshpallctime(String vspshpallctime) {
		this.vspshpallctime = vspshpallctime;
	}

	/**
	 * @return the vspshpcompdate
	 */
	public String getVspshpcompdate() {
		return vspshpcompdate;
	}

	/**
	 * @param vspshpcompdate the vspshpcompdate to set
	 */
	public void setVspshpcompdate(String vspshpcompdate) {
		// Completion date and time are stored separately. A value in one says nothing about
		// whether the other is set.
		this.vspshpcompdate = vspshpcompdate;
	}

	/**
	 * @return the vspshpcomptime
	 */
	public String getVspshpcomptime() {
		return vspshpcomptime;
	}

	/**
	 * @param vspshpcomptime the vspshpcomptime to set
	 */
	public void setVspshpcomptime(String vspshpcomptime) {
		this.vspshpcomptime = vspshpcomptime;
	}

	/**
	 * @return the vspshplocation
	 */
	public String getVspshplocation() {
		return vspshplocation;
	}

	/**
	 * @param vspshplocation the vspshplocation to set
	 */
	public void setVspshplocation(String vspshplocation) {
		this.vspshplocation = vspshplocation;
	}

	/**
	 * @return the vspshparea
	 */
	public String getVspshparea() {
		return vspshparea;
	}

	/**
	 * @param vspshparea the vspshparea to set
	 */
	public void setVspshparea(String vspshparea) {
		this.vspshparea = vspshparea;
	}

	/**
	 * @return the vspshpdischport
	 */
	public String getVspshpdischport() {
		return vspshpdischport;
	}

	/**
	 * @param vspshpdischport the vspshpdischport to set
	 */
	public void setVspshpdischport(String vspshpdischport) {
		this.vspshpdischport = vspshpdischport;
	}

	/**
	 * @return the vspshporginport
	 */
	public String getVspshporginport() {
		return vspshporginport;
	}

	/**
	 * @param vspshporginport the vspshporginport to set
	 */
	public void setVspshporginport(String vspshporginport) {
		this.vspshporginport = vspshporginport;
	}

	/**
	 * @return the vspshpfinalport
	 */
	public String getVspshpfinalport() {
		return vspshpfinalport;
	}

	/**
	 * @param vspshpfinalport the vspshpfinalport to set
	 */
	public void setVspshpfinalport(String vspshpfinalport) {
		this.vspshpfinalport = vspshpfinalport;
	}

	/**
	 * @return the vspshpplangcno
	 */
	public String getVspshpplangcno() {
		return vspshpplangcno;
	}

	/**
	 * @param vspshpplangcno the vspshpplangcno to set
	 */
	public void setVspshpplangcno(String vspshpplangcno) {
		this.vspshpplangcno = vspshpplangcno;
	}

	/**
	 * @return the vspshpplangcseq
	 */
	public String getVspshpplangcseq() {
		return vspshpplangcseq;
	}

	/**
	 * @param vspshpplangcseq the vspshpplangcseq to set
	 */
	public void setVspshpplangcseq(String vspshpplangcseq) {
		this.vspshpplangcseq = vspshpplangcseq;
	}

	/**
	 * @return the vspshpactugcno
	 */
	public String getVspshpactugcno() {
		return vspshpactugcno;
	}

	/**
	 * @param vspshpactugcno the vspshpactugcno to set
	 */
	public void setVspshpactugcno(String vspshpactugcno) {
		this.vspshpactugcno = vspshpactugcno;
	}

	/**
	 * @return the vspshpweight
	 */
	public String getVspshpweight() {
		// Weight is text, not a number. Any arithmetic needs explicit parsing, which fails on
		// null, empty or non-numeric input.
		return vspshpweight;
	}

	/**
	 * @param vspshpweight the vspshpweight to set
	 */
	public void setVspshpweight(String vspshpweight) {
		this.vspshpweight = vspshpweight;
	}

	/**
	 * @return the vspshptemper
	 */
	public String getVspshptemper() {
		return vspshptemper;
	}

	/**
	 * @param vspshptemper the vspshptemper to set
	 */
	public void setVspshptemper(String vspshptemper) {
		// Stored as raw text, so sign, units and decimal form are whatever the caller supplies.
		this.vspshptemper = vspshptemper;
	}

	/**
	 * @return the vspshphazaimdg
	 */
	public String getVspshphazaimdg() {
		return vspshphazaimdg;
	}

	/**
	 * @param vspshphazaimdg the vspshphazaimdg to set
	 */
	public void setVspshphazaimdg(String vspshphazaimdg) {
		this.vspshphazaimdg = vspshphazaimdg;
	}

	/**
	 * @return the vspshphighcube
	 */
	public String getVspshphighcube() {
		return vspshphighcube;
	}

	/**
	 * @param vspshphighcube the vspshphighcube to set
	 */
	public void setVspshphighcube(String vspshphighcube) {
		this.vspshphighcube = vspshphighcube;
	}

	/**
	 * @return the vspshpfoot45
	 */
	public String getVspshpfoot45() {
		return vspshpfoot45;
	}

	/**
	 * @param vspshpfoot45 the vspshpfoot45 to set
	 */
	public void setVspshpfoot45(String vspshpfoot45) {
		this.vspshpfoot45 = vspshpfoot45;
	}

	/**
	 * @return the vspshpcontheight
	 */
	public String getVspshpcontheight() {
		return vspshpcontheight;
	}

	/**
	 * @param vspshpcontheight the vspshpcontheight to set
	 */
	public void setVspshpcontheight(String vspshpcontheight) {
		this.vspshpcontheight = vspshpcontheight;
	}

	/**
	 * @return the vspshpdirect
	 */
	public String getVspshpdirect() {
		return vspshpdirect;
	}

	/**
	 * @param vspshpdirect the vspshpdirect to set
	 */
	public void setVspshpdirect(String vspshpdirect) {
		this.vspshpdirect = vspshpdirect;
	}

	/**
	 * @return the vspshphandle
	 */
	public String getVspshphandle() {
		return vspshphandle;
	}

	/**
	 * @param vspshphandle the vspshphandle to set
	 */
	public void setVspshphandle(String vspshphandle) {
		this.vspshphandle = vspshphandle;
	}

	/**
	 * @return the vspshpnextvessel
	 */
	public String getVspshpnextvessel() {
		return vspshpnextvessel;
	}

	/**
	 * @param vspshpnextvessel the vspshpnextvessel to set
	 */
	public void setVspshpnextvessel(String vspshpnextvessel) {
		this.vspshpnextvessel = vspshpnextvessel;
	}

	/**
	 * @return the vspshpnextvoyage
	 */
	public String getVspshpnextvoyage() {
		return vspshpnextvoyage;
	}

	/**
	 * @param vspshpnextvoyage the vspshpnextvoyage to set
	 */
	public void setVspshpnextvoyage(String vspshpnextvoyage) {
		// Next vessel and next voyage are independent strings. This bean does not require both or
		// neither to be set.
		this.vspshpnextvoyage = vspshpnextvoyage;
	}

	/**
	 * @return the vspshpplanst
	 */
	public String getVspshpplanst() {
		return vspshpplanst;
	}

	/**
	 * @param vspshpplanst the vspshpplanst to set
	 */
	public void setVspshpplanst(String vspshpplanst) {
		this.vspshpplanst = vspshpplanst;
	}

	/**
	 * @return the vspshpforeafter
	 */
	public String getVspshpforeafter() {
		return vspshpforeafter;
	}

	/**
	 * @param vspshpforeafter the vspshpforeafter to set
	 */
	public void setVspshpforeafter(String vspshpforeafter) {
		this.vspshpforeafter = vspshpforeafter;
	}

	/**
	 * @return the vspshpestjobdate
	 */
	public String getVspshpestjobdate() {
		return vspshpestjobdate;
	}

	/**
	 * @param vspshpestjobdate the vspshpestjobdate to set
	 */
	public void setVspshpestjobdate(String vspshpestjobdate) {
		// Estimated job date and time are held in two fields with no combined check.
		this.vspshpestjobdate = vspshpestjobdate;
	}

	/**
	 * @return the vspshpestjobtime
	 */
	public String getVspshpestjobtime() {
		return vspshpestjobtime;
	}

	/**
	 * @param vspshpestjobtime the vspshpestjobtime to set
	 */
	public void setVspshpestjobtime(String vspshpestjobtime) {
		this.vspshpestjobtime = vspshpestjobtime;
	}

	/**
	 * @return the vspshptwintandem
	 */
	public String getVspshptwintandem() {
		return vspshptwintandem;
	}

	/**
	 * @param vspshptwintandem the vspshptwintandem to set
	 */
	public void setVspshptwintandem(String vspshptwintandem) {
		this.vspshptwintandem = vspshptwintandem;
	}

	/**
	 * @return the vspshpdualcycle
	 */
	public String getVspshpdualcycle() {
		return vspshpdualcycle;
	}

	/**
	 * @param vspshpdualcycle the vspshpdualcycle to set
	 */
	public void setVspshpdualcycle(String vspshpdualcycle) {
		this.vspshpdualcycle = vspshpdualcycle;
	}

	/**
	 * @return the vspshpdualseq
	 */
	public String getVspshpdualseq() {
		return vspshpdualseq;
	}

	/**
	 * @param vspshpdualseq the vspshpdualseq to set
	 */
	public void setVspshpdualseq(String vspshpdualseq) {
		// Kept as a String, so numeric comparison requires parsing first.
		this.vspshpdualseq = vspshpdualseq;
	}

	/**
	 * @return the vspshpdualstart
	 */
	public String getVspshpdualstart() {
		return vspshpdualstart;
	}

	/**
	 * @param vspshpdualstart the vspshpdualstart to set
	 */
	public void setVspshpdualstart(String vspshpdualstart) {
		this.vspshpdualstart = vspshpdualstart;
	}

	/**
	 * @return the vspshpqueuename
	 */
	public String getVspshpqueuename() {
		return vspshpqueuename;
	}

	/**
	 * @param vspshpqueuename the vspshpqueuename to set
	 */
	public void setVspshpqueuename(String vspshpqueuename) {
		this.vspshpqueuename = vspshpqueuename;
	}

	/**
	 * @return the vspshppoolname
	 */
	public String getVspshppoolname() {
		return vspshppoolname;
	}

	/**
	 * @param vspshppoolname the vspshppoolname to set
	 */
	public void setVspshppoolname(String vspshppoolname) {
		this.vspshppoolname = vspshppoolname;
	}

	/**
	 * @return the vspshplockplan
	 */
	public String getVspshplockplan() {
		return vspshplockplan;
	}

	/**
	 * @param vspshplockplan the vspshplockplan to set
	 */
	public void setVspshplockplan(String vspshplockplan) {
		this.vspshplockplan = vspshplockplan;
	}

	/**
	 * @return the vspshpbloperator
	 */
	public String getVspshpbloperator() {
		return vspshpbloperator;
	}

	/**
	 * @param vspshpbloperator the vspshpbloperator to set
	 */
	public void setVspshpbloperator(String vspshpbloperator) {
		this.vspshpbloperator = vspshpbloperator;
	}

	/**
	 * @return the vspshpstowageto
	 */
	public String getVspshpstowageto() {
		return vspshpstowageto;
	}

	/**
	 * @param vspshpstowageto the vspshpstowageto to set
	 */
	public void setVspshpstowageto(String vspshpstowageto) {
		this.vspshpstowageto = vspshpstowageto;
	}

	/**
	 * @return the vspshpunderseq
	 */
	public String getVspshpunderseq() {
		return vspshpunderseq;
	}

	/**
	 * @param vspshpunderseq the vspshpunderseq to set
	 */
	public void setVspshpunderseq(String vspshpunderseq) {
		// Kept as text like the other sequence fields. String order and numeric order can
		// disagree.
		this.vspshpunderseq = vspshpunderseq;
	}

	/**
	 * @return the vspshpprofile
	 */
	public String getVspshpprofile() {
		return vspshpprofile;
	}

	/**
	 * @param vspshpprofile the vspshpprofile to set
	 */
	public void setVspshpprofile(String vspshpprofile) {
		this.vspshpprofile = vspshpprofile;
	}

	/**
	 * @return the vspshpdatamode
	 */
	public String getVspshpdatamode() {
		return vspshpdatamode;
	}

	/**
	 * @param vspshpdatamode the vspshpdatamode to set
	 */
	public void setVspshpdatamode(String vspshpdatamode) {
		this.vspshpdatamode = vspshpdatamode;
	}

	/**
	 * @return the vspshpblclass
	 */
	public String getVspshpblclass() {
		return vspshpblclass;
	}

	/**
	 * @param vspshpblclass the vspshpblclass to set
	 */
	public void setVspshpblclass(String vspshpblclass) {
		this.vspshpblclass = vspshpblclass;
	}

	/**
	 * @return the vspshpsbexcept
	 */
	public String getVspshpsbexcept() {
		return vspshpsbexcept;
	}

	/**
	 * @param vspshpsbexcept the vspshpsbexcept to set
	 */
	public void setVspshpsbexcept(String vspshpsbexcept) {
		this.vspshpsbexcept = vspshpsbexcept;
	}

	/**
	 * @return the vspshptandemrow
	 */
	public String getVspshptandemrow() {
		return vspshptandemrow;
	}

	/**
	 * @param vspshptandemrow the vspshptandemrow to set
	 */
	public void setVspshptandemrow(String vspshptandemrow) {
		this.vspshptandemrow = vspshptandemrow;
	}

	/**
	 * @return the vspshpcorntype
	 */
	public String getVspshpcorntype() {
		return vspshpcorntype;
	}

	/**
	 * @param vspshpcorntype the vspshpcorntype to set
	 */
	public void setVspshpcorntype(String vspshpcorntype) {
		// Last property of the bean. Any new column needs its own field and accessor pair added in
		// the same pattern.
		this.vspshpcorntype = vspshpcorntype;
	}

}
