/*
 * Carries the values of one vessel voyage as a mutable bean. Each field has a setter that stores
 * the argument and a getter that returns it, and none of them checks the value. Two groups of
 * methods derive values from the fields. getVoyage(String) builds display text from ivoyagein,
 * ivoyageout, evoyagein, evoyageout, year and voyage. getBerthingDateTime and setBerthingDateTime
 * join and split berthingDate and berthingTime. Derived values are read from the fields at call
 * time, so setters may run in any order first. No method is synchronized, so an instance shared
 * across threads needs outside locking.
 */
package com.evratia.tos.dto.berth.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.util.List;

/**
 * Plain data holder for one vessel voyage. Nearly every value is kept as a String, so any date,
 * time, quantity or code format is set by whoever fills the object, and nothing here checks or
 * converts it. The only numeric fields are pastMonth and futureMonth, which start at 0 until set.
 */
public class VoyageDomain extends OpusDomain
{
	/**
	 * Changing this value makes serialized forms written with the old value fail to read back into
	 * this class.
	 */
	private static final long serialVersionUID = 3114277811650962139L;
	/**
	 * Held apart from voyage and the four in and out voyage fields. No method here derives it from
	 * them or includes it in built text.
	 */
	private String nextVoyage;

	/**
	 * Stored apart from vessel, and setting either one leaves the other unchanged.
	 */
	private String dummyVesselName;

	/**
	 * statusNot, status, statusFlag, voystatus and statusList are five separate fields. No method
	 * here reads one of them to fill or check another.
	 */
	private String statusNot;
	
	/**
	 * getVoyage never reads vessel, so its display text contains only voyage parts.
	 */
	private String vessel;

	/**
	 * getVoyage assigns this field directly for style "6" and for the default branch instead of
	 * concatenating it. A null here therefore makes those styles return null, not the text "null".
	 */
	private String voyage;

	/**
	 * ivoyagein is read by styles "1" through "5" and by "7". Style "1" returns it directly, so a
	 * null gives a null result there, while the combined styles write it as "null".
	 */
	private String ivoyagein;

	/**
	 * Used only by styles "3" and "4", where it ends the text. For example, with style "3", "A1",
	 * "B2", "B3" and "A9" give "A1 : B2-B3 : A9".
	 */
	private String ivoyageout;

	/**
	 * Used together with evoyageout by styles "2", "3" and "7", and always joined to it by a
	 * hyphen with no spaces.
	 */
	private String evoyagein;

	/**
	 * Written directly after the hyphen. If both export parts are empty strings the hyphen still
	 * appears, so with style "2" an ivoyagein of "A1" gives "A1 : -".
	 */
	private String evoyageout;

	private String vrn;

	private String nisvoyage;

	private String pavoyage;

	private String status;

	/**
	 * berthside and berthsidedesc are stored separately. Setting one does not fill the other, so
	 * callers must keep both in step.
	 */
	private String berthside;
	
	/**
	 * inservice and outservice are separate strings. Nothing here requires both to be set or links
	 * them to ivoyagein or ivoyageout.
	 */
	private String inservice;
	
	private String outservice;
	
	/**
	 * disvan, loadvan, tsvan and shiftvan hold counts as text. Any arithmetic needs the caller to
	 * parse them, and empty or non-numeric text is stored without complaint.
	 */
	private String disvan;
	
	private String loadvan;
	
	private String tsvan;
	
	private String shiftvan;
	
	/**
	 * Like hatchqty, bulk_inqty and bulk_outqty, this is a String. Values such as "3" and " 3" are
	 * both accepted and do not compare equal.
	 */
	private String craneqty;
	
	/**
	 * berthno, startpos, berthPosition, brdg_pos and bill_berthloc are held independently. No
	 * method checks that they agree.
	 */
	private String berthno;
	
	private String startpos;

	private String consortium;
	
	/**
	 * Stored as text only. getVoyage takes its style as an argument and never reads type.
	 */
	private String type;
	
	/**
	 * Many values come as a _date and _time pair: estarr, estdep, estber, cutoff, estwks, estwkc,
	 * actarr, actdep, actber, actwks, actwkc, lashwks, lashwkc, actwksl, actwkcl, vsftarr and
	 * vsftdep. Unlike berthingDate and berthingTime, none of these pairs has a combined getter or
	 * a splitting setter, so each half is set on its own.
	 */
	private String estarr_date;
	
	private String estarr_time;
	
	private String estdep_date;

	private String estdep_time;

	private String estber_date;

	private String estber_time;
	
	private String cutoff_date;

	private String cutoff_time;
	
	private String estwks_date;

	private String estwks_time;

	private String estwkc_date;

	private String estwkc_time;

	private String actarr_date;

	private String actarr_time;

	private String actdep_date;

	private String actdep_time;

	private String actber_date;

	private String actber_time;

	private String actwks_date;

	private String actwks_time;

	private String actwkc_date;

	private String actwkc_time;

	private String lashwks_date;

	private String lashwks_time;

	private String lashwkc_date;

	private String lashwkc_time;
	
	/**
	 * estwks_dt and estwkc_dt are separate from the estwks and estwkc _date and _time pairs.
	 * Setting one form never updates the other, so a caller that reads both must set both.
	 */
	private String estwks_dt;

	private String estwkc_dt;

	/**
	 * Kept as text rather than a number, so no rounding or unit is applied here.
	 */
	private String boxhour;
	
	private String hatchqty;
	
	/**
	 * bitt_no, brdg_bittno, sternBitt, stemBitt, bittAft, bittCount and the vsbVoyBitt fields are
	 * all independent Strings. Nothing here compares them with each other.
	 */
	private String bitt_no;

	/**
	 * No method reads cancel, so its value has no effect on the text getVoyage builds.
	 */
	private String cancel;

	/**
	 * Appended by style "5" exactly as stored, with no padding or range check. A null year gives
	 * text ending in "/ null".
	 */
	private String year;

	/**
	 * monthseq and voymonthseq are separate fields. Neither is derived from year or from any date
	 * field.
	 */
	private String monthseq;

	private String actwksl_date;

	private String actwksl_time;

	private String actwkcl_date;

	private String actwkcl_time;

	private String billflag;

	private String bulkvessel;

	private String vsftarr_date;

	private String vsftarr_time;

	private String vsftdep_date;

	private String vsftdep_time;

	private String othertml;

	private String brdg_pos;

	private String brdg_bittno;

	private String bill_berthloc;

	private String checker;

	private String ondock;

	private String except_mty;

	private String bulk_inqty;

	private String bulk_outqty;
	
	private String bcolor;

	private String fcolor;
	
	/**
	 * remark, voyremark and voyCxlRmk are three separate free-text fields, and none is copied into
	 * another.
	 */
	private String remark;

	/**
	 * Stored apart from ivoyagein and ivoyageout, and getVoyage does not read it.
	 */
	private String voyinout;

	private String voymonthseq;

	/**
	 * voyestber, voyestdep and voycutoff are single strings, held apart from the estber, estdep
	 * and cutoff _date and _time pairs. Setting one form does not update the other.
	 */
	private String voyestber;

	private String voyestdep;

	private String voycutoff;

	private String voystatus;
	
	private String berthsidedesc;

	private String vsloperator;

	private String voyremark;

	/**
	 * startDate and endDate are never compared. An end earlier than the start, or a null for
	 * either one, is stored as given.
	 */
	private String startDate;

	private String endDate;
	
	private String dreason;

	/**
	 * This can be written by setBerthingDate or from the first 8 characters given to
	 * setBerthingDateTime. Take setBerthingDate("1234") followed by setBerthingTime("56"):
	 * getBerthingDateTime then returns "123456". setBerthingDateTime would ignore that value,
	 * because it is not 14 characters long.
	 */
	private String berthingDate;	
	/**
	 * Filled from characters 8 to 13 of a 14-character value passed to setBerthingDateTime, or
	 * directly by setBerthingTime.
	 */
	private String berthingTime;
	private String confirm;
	
	private String sternBitt;
	private String stemBitt;
	
	private String vsbVoyFullName;
	private String berthPosition;
	
	/**
	 * arrivalDraft and sailDraft are text, so no unit or number format is enforced.
	 */
	private String arrivalDraft;
	private String sailDraft;
	
	private String statusFlag;
	/**
	 * These _datetime fields and the ...Dt fields declared further down are all separate. No
	 * method copies a value from one to another.
	 */
	private String firstLine_datetime;
	private String lastLine_datetime;
	private String gangwaySecured_datetime;
	private String binsArranged_datetime;
	private String lashingMaterialArranged_datetime;
	private String cranePosition_datetime;
	private String openst_datetime;
	/**
	 * multi_terminal, othertml, vstTml and vsbVoyVstTml are four separate fields. No method reads
	 * one to fill another.
	 */
	private String multi_terminal;
	
	private String lashTp;
	private String vsbVoySource;
	private String vsbVoyBittFore;
	private String vsbVoyBittAoffset;
	private String vsbVoyBittFoffset;
	
	/**
	 * Only the reference passed to the setter is held, so later changes made through the caller's
	 * list show up here too.
	 */
	private List<String> statusList;
	/**
	 * Not read by getVoyage. Style "6" and the default branch return voyage, not this field.
	 */
	private String userVoyage;
	private String vstTml;
	private String bittAft;
	private String vsbVoyBittAft;
	private String vsbVoyVstTml;
	private String gangwayDt;
	private String crnPsnDt;
	private String binsArrangedDt;
	private String n1stLineDt;
	private String lstLineDt;
	private String lsngMtrlDt;
	
	/**
	 * As primitive ints these can never be null, so an unset value reads as 0 rather than as
	 * missing.
	 */
	private int pastMonth;
	/**
	 * futureMonth is independent of pastMonth, and nothing here compares the two.
	 */
	private int futureMonth;
	/**
	 * Kept as text, so a length cannot be compared or added up here without parsing.
	 */
	private String shipLength;
	
	/**
	 * stern and sternBitt are separate fields, and setting one does not touch the other.
	 */
	private String stern;
	
	/**
	 * This code and the fields from brthWdoRsnCd through depDlayRsnCd are stored as text. Nothing
	 * checks them against a list of allowed codes.
	 */
	private String voyCxlRsnCd;
	private String voyCxlRmk;
	private String vslCellCd;
	
	private String voyMta;
	private String voyMtd;
	private String ltaDt;
	private String qurnDt;
	private String cstmsDt;
	
	private String brthWdoRsnCd;
	private String arrDlayRsnCd;
	private String lsngDlayRsnCd;
	private String wrkDlayRsnCd;
	private String depDlayRsnCd;
	/**
	 * Held as text. Nothing here adds up stop times or checks the value against any date pair.
	 */
	private String ttlStopTime;
	/**
	 * A String like the other flag fields, so any text can be stored, not only a fixed set of
	 * values.
	 */
	private String plannedFlag;
	
	public String getStern() {
		return stern;
	}
	
	public void setStern(String stern) {
		this.stern = stern;
	}
	/**
	 * Declared between methods, but still an ordinary instance field that starts as null like the
	 * others.
	 */
	private String bittCount;	
	
	public String getBittCount() {
		return bittCount;
	}
	
	public void setBittCount(String bittCount) {
		this.bittCount = bittCount;
	}

	
	public String getShipLength() {
		return shipLength;
	}
	
	public void setShipLength(String shipLength) {
		this.shipLength = shipLength;
	}
	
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

	public String getBerthPosition() {
		return berthPosition;
	}

	public void setBerthPosition(String berthPosition) {
		this.berthPosition = berthPosition;
	}

	public String getNextVoyage() {
		return nextVoyage;
	}

	public void setNextVoyage(String nextVoyage) {
		this.nextVoyage = nextVoyage;
	}

	public String getDummyVesselName() {
		return dummyVesselName;
	}

	public void setDummyVesselName(String dummyVesselName) {
		this.dummyVesselName = dummyVesselName;
	}

	public String getStatusNot() {
		return statusNot;
	}

	public void setStatusNot(String statusNot) {
		this.statusNot = statusNot;
	}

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

	public String getIvoyagein() {
		return ivoyagein;
	}

	public void setIvoyagein(String ivoyagein) {
		this.ivoyagein = ivoyagein;
	}

	public String getIvoyageout() {
		return ivoyageout;
	}

	public void setIvoyageout(String ivoyageout) {
		this.ivoyageout = ivoyageout;
	}

	public String getEvoyagein() {
		return evoyagein;
	}

	public void setEvoyagein(String evoyagein) {
		this.evoyagein = evoyagein;
	}

	public String getEvoyageout() {
		return evoyageout;
	}

	public void setEvoyageout(String evoyageout) {
		this.evoyageout = evoyageout;
	}

	public String getVrn() {
		return vrn;
	}

	public void setVrn(String vrn) {
		this.vrn = vrn;
	}

	public String getNisvoyage() {
		return nisvoyage;
	}

	public void setNisvoyage(String nisvoyage) {
		this.nisvoyage = nisvoyage;
	}

	public String getPavoyage() {
		return pavoyage;
	}

	public void setPavoyage(String pavoyage) {
		this.pavoyage = pavoyage;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getBerthside() {
		return berthside;
	}

	public void setBerthside(String berthside) {
		this.berthside = berthside;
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

	public String getTsvan() {
		return tsvan;
	}

	public void setTsvan(String tsvan) {
		this.tsvan = tsvan;
	}

	public String getShiftvan() {
		return shiftvan;
	}

	public void setShiftvan(String shiftvan) {
		this.shiftvan = shiftvan;
	}

	public String getCraneqty() {
		return craneqty;
	}

	public void setCraneqty(String craneqty) {
		this.craneqty = craneqty;
	}

	public String getBerthno() {
		return berthno;
	}

	public void setBerthno(String berthno) {
		this.berthno = berthno;
	}

	public String getStartpos() {
		return startpos;
	}

	public void setStartpos(String startpos) {
		this.startpos = startpos;
	}

	public String getConsortium() {
		return consortium;
	}

	public void setConsortium(String consortium) {
		this.consortium = consortium;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getEstarr_date() {
		return estarr_date;
	}

	public void setEstarr_date(String estarr_date) {
		this.estarr_date = estarr_date;
	}

	public String getEstarr_time() {
		return estarr_time;
	}

	public void setEstarr_time(String estarr_time) {
		this.estarr_time = estarr_time;
	}

	public String getEstdep_date() {
		return estdep_date;
	}

	public void setEstdep_date(String estdep_date) {
		this.estdep_date = estdep_date;
	}

	public String getEstdep_time() {
		return estdep_time;
	}

	public void setEstdep_time(String estdep_time) {
		this.estdep_time = estdep_time;
	}

	public String getEstber_date() {
		return estber_date;
	}

	public void setEstber_date(String estber_date) {
		this.estber_date = estber_date;
	}

	public String getEstber_time() {
		return estber_time;
	}

	public void setEstber_time(String estber_time) {
		this.estber_time = estber_time;
	}

	public String getCutoff_date() {
		return cutoff_date;
	}

	public void setCutoff_date(String cutoff_date) {
		this.cutoff_date = cutoff_date;
	}

	public String getCutoff_time() {
		return cutoff_time;
	}

	public void setCutoff_time(String cutoff_time) {
		this.cutoff_time = cutoff_time;
	}

	public String getEstwks_date() {
		return estwks_date;
	}

	public void setEstwks_date(String estwks_date) {
		this.estwks_date = estwks_date;
	}

	public String getEstwks_time() {
		return estwks_time;
	}

	public void setEstwks_time(String estwks_time) {
		this.estwks_time = estwks_time;
	}

	public String getEstwkc_date() {
		return estwkc_date;
	}

	public void setEstwkc_date(String estwkc_date) {
		this.estwkc_date = estwkc_date;
	}

	public String getEstwkc_time() {
		return estwkc_time;
	}

	public void setEstwkc_time(String estwkc_time) {
		this.estwkc_time = estwkc_time;
	}

	public String getActarr_date() {
		return actarr_date;
	}

	public void setActarr_date(String actarr_date) {
		this.actarr_date = actarr_date;
	}

	public String getActarr_time() {
		return actarr_time;
	}

	public void setActarr_time(String actarr_time) {
		this.actarr_time = actarr_time;
	}

	public String getActdep_date() {
		return actdep_date;
	}

	public void setActdep_date(String actdep_date) {
		this.actdep_date = actdep_date;
	}

	public String getActdep_time() {
		return actdep_time;
	}

	public void setActdep_time(String actdep_time) {
		this.actdep_time = actdep_time;
	}

	public String getActber_date() {
		return actber_date;
	}

	public void setActber_date(String actber_date) {
		this.actber_date = actber_date;
	}

	public String getActber_time() {
		return actber_time;
	}

	public void setActber_time(String actber_time) {
		this.actber_time = actber_time;
	}

	public String getActwks_date() {
		return actwks_date;
	}

	public void setActwks_date(String actwks_date) {
		this.actwks_date = actwks_date;
	}

	public String getActwks_time() {
		return actwks_time;
	}

	public void setActwks_time(String actwks_time) {
		this.actwks_time = actwks_time;
	}

	public String getActwkc_date() {
		return actwkc_date;
	}

	public void setActwkc_date(String actwkc_date) {
		this.actwkc_date = actwkc_date;
	}

	public String getActwkc_time() {
		return actwkc_time;
	}

	public void setActwkc_time(String actwkc_time) {
		this.actwkc_time = actwkc_time;
	}

	public String getLashwks_date() {
		return lashwks_date;
	}

	public void setLashwks_date(String lashwks_date) {
		this.lashwks_date = lashwks_date;
	}

	public String getLashwks_time() {
		return lashwks_time;
	}

	public void setLashwks_time(String lashwks_time) {
		this.lashwks_time = lashwks_time;
	}

	public String getLashwkc_date() {
		return lashwkc_date;
	}

	public void setLashwkc_date(String lashwkc_date) {
		this.lashwkc_date = lashwkc_date;
	}

	public String getLashwkc_time() {
		return lashwkc_time;
	}

	public void setLashwkc_time(String lashwkc_time) {
		this.lashwkc_time = lashwkc_time;
	}

	public String getBoxhour() {
		return boxhour;
	}

	public void setBoxhour(String boxhour) {
		this.boxhour = boxhour;
	}

	public String getHatchqty() {
		return hatchqty;
	}

	public void setHatchqty(String hatchqty) {
		this.hatchqty = hatchqty;
	}

	public String getBitt_no() {
		return bitt_no;
	}

	public void setBitt_no(String bitt_no) {
		this.bitt_no = bitt_no;
	}

	public String getCancel() {
		return cancel;
	}

	public void setCancel(String cancel) {
		this.cancel = cancel;
	}

	public String getYear() {
		return year;
	}

	public void setYear(String year) {
		this.year = year;
	}

	public String getMonthseq() {
		return monthseq;
	}

	public void setMonthseq(String monthseq) {
		this.monthseq = monthseq;
	}

	public String getActwksl_date() {
		return actwksl_date;
	}

	public void setActwksl_date(String actwksl_date) {
		this.actwksl_date = actwksl_date;
	}

	public String getActwksl_time() {
		return actwksl_time;
	}

	public void setActwksl_time(String actwksl_time) {
		this.actwksl_time = actwksl_time;
	}

	public String getActwkcl_date() {
		return actwkcl_date;
	}

	public void setActwkcl_date(String actwkcl_date) {
		this.actwkcl_date = actwkcl_date;
	}

	public String getActwkcl_time() {
		return actwkcl_time;
	}

	public void setActwkcl_time(String actwkcl_time) {
		this.actwkcl_time = actwkcl_time;
	}

	public String getBillflag() {
		return billflag;
	}

	public void setBillflag(String billflag) {
		this.billflag = billflag;
	}

	public String getBulkvessel() {
		return bulkvessel;
	}

	public void setBulkvessel(String bulkvessel) {
		this.bulkvessel = bulkvessel;
	}

	public String getVsftarr_date() {
		return vsftarr_date;
	}

	public void setVsftarr_date(String vsftarr_date) {
		this.vsftarr_date = vsftarr_date;
	}

	public String getVsftarr_time() {
		return vsftarr_time;
	}

	public void setVsftarr_time(String vsftarr_time) {
		this.vsftarr_time = vsftarr_time;
	}

	public String getVsftdep_date() {
		return vsftdep_date;
	}

	public void setVsftdep_date(String vsftdep_date) {
		this.vsftdep_date = vsftdep_date;
	}

	public String getVsftdep_time() {
		return vsftdep_time;
	}

	public void setVsftdep_time(String vsftdep_time) {
		this.vsftdep_time = vsftdep_time;
	}

	public String getOthertml() {
		return othertml;
	}

	public void setOthertml(String othertml) {
		this.othertml = othertml;
	}

	public String getBrdg_pos() {
		return brdg_pos;
	}

	public void setBrdg_pos(String brdg_pos) {
		this.brdg_pos = brdg_pos;
	}

	public String getBrdg_bittno() {
		return brdg_bittno;
	}

	public void setBrdg_bittno(String brdg_bittno) {
		this.brdg_bittno = brdg_bittno;
	}

	public String getBill_berthloc() {
		return bill_berthloc;
	}

	public void setBill_berthloc(String bill_berthloc) {
		this.bill_berthloc = bill_berthloc;
	}

	public String getChecker() {
		return checker;
	}

	public void setChecker(String checker) {
		this.checker = checker;
	}

	public String getOndock() {
		return ondock;
	}

	public void setOndock(String ondock) {
		this.ondock = ondock;
	}

	public String getExcept_mty() {
		return except_mty;
	}

	public void setExcept_mty(String except_mty) {
		this.except_mty = except_mty;
	}

	public String getBulk_inqty() {
		return bulk_inqty;
	}

	public void setBulk_inqty(String bulk_inqty) {
		this.bulk_inqty = bulk_inqty;
	}

	public String getBulk_outqty() {
		return bulk_outqty;
	}

	public void setBulk_outqty(String bulk_outqty) {
		this.bulk_outqty = bulk_outqty;
	}

	public String getBcolor() {
		return bcolor;
	}

	public void setBcolor(String bcolor) {
		this.bcolor = bcolor;
	}

	public String getFcolor() {
		return fcolor;
	}

	public void setFcolor(String fcolor) {
		this.fcolor = fcolor;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getVoyinout() {
		return voyinout;
	}

	public void setVoyinout(String voyinout) {
		this.voyinout = voyinout;
	}

	public String getVoymonthseq() {
		return voymonthseq;
	}

	/**
	 * The parameter name differs from the field only by its capital letter. The explicit this
	 * still targets the field, so the value is stored as in every other setter.
	 */
	public void setVoymonthseq(String Voymonthseq) {
		this.voymonthseq = Voymonthseq;
	}

	public String getVoyestber() {
		return voyestber;
	}

	public void setVoyestber(String voyestber) {
		this.voyestber = voyestber;
	}

	public String getVoyestdep() {
		return voyestdep;
	}

	public void setVoyestdep(String voyestdep) {
		this.voyestdep = voyestdep;
	}

	public String getVoycutoff() {
		return voycutoff;
	}

	public void setVoycutoff(String voycutoff) {
		this.voycutoff = voycutoff;
	}

	public String getVoystatus() {
		return voystatus;
	}

	public void setVoystatus(String voystatus) {
		this.voystatus = voystatus;
	}

	public String getBerthsidedesc() {
		return berthsidedesc;
	}

	public void setBerthsidedesc(String berthsidedesc) {
		this.berthsidedesc = berthsidedesc;
	}

	public String getVsloperator() {
		return vsloperator;
	}

	public void setVsloperator(String vsloperator) {
		this.vsloperator = vsloperator;
	}

	public String getVoyremark() {
		return voyremark;
	}

	public void setVoyremark(String voyremark) {
		this.voyremark = voyremark;
	}

	public String getDreason() {
		return dreason;
	}

	public void setDreason(String dreason) {
		this.dreason = dreason;
	}

	/**
	 * Returns the text exactly as set, without parsing, and returns null until setStartDate runs.
	 */
	public String getStartDate()
	{
		return startDate;
	}

	public String getEndDate()
	{
		return endDate;
	}

	public void setStartDate(String startDate)
	{
		this.startDate = startDate;
	}

	public void setEndDate(String endDate)
	{
		this.endDate = endDate;
	}

	/**
	 * Builds a display form of the voyage for the given style code.
	 * Returns an empty string when no style is given.
	 */
	public String getVoyage(String style) {

		// Starting from an empty string is what makes a null or empty style return "" rather than
		// null.
		String stylishVoyage = "";

		// Styles are compared with equals on the exact text. A value such as "01" or " 1" does not
		// match "1" and falls through to the default branch.
		if (style == null || style.equals("")) {
			/* Nothing */
		} else if (style.equals("1")) {/* Inbound Voyage */
			// Any voyage part that is null is written as the text "null" by string concatenation,
			// both here and in the combined styles below, so callers get "null" rather than an
			// exception or a blank.
			stylishVoyage = this.ivoyagein;
		} else if (style.equals("2")) {/* Inbound Voyage + Export Voyage */
			// With all three parts set, this gives "inbound : exportIn-exportOut". For example,
			// "A1", "B2" and "B3" give "A1 : B2-B3".
			stylishVoyage = this.ivoyagein + " : " + this.evoyagein + "-"
					+ this.evoyageout;
		} else if (style.equals("3")) {/*
										 * Inbound Voyage + Export Voyage +
										 * Outbound Voyage
										 */
			stylishVoyage = this.ivoyagein + " : " + this.evoyagein + "-"
					+ this.evoyageout + " : " + this.ivoyageout;
		} else if (style.equals("4")) {/* Inbound Voyage + Outbound Voyage */
			// This gives "inbound : outbound". For example, "A1" and "A9" give "A1 : A9".
			stylishVoyage = this.ivoyagein + " : " + this.ivoyageout;
		} else if (style.equals("5")) {/* Inbound Voyage / Year */
			// This appends the year field, not a value taken from any date field. For example,
			// "A1" and "2" give "A1 / 2".
			stylishVoyage = this.ivoyagein + " / " + this.year;
		} else if (style.equals("6")) {/* Free Voyage */
			stylishVoyage = this.voyage;
		} else if (style.equals("7")) { //STS Voyage
			// This builds exactly the same text as style "2". Changing one format does not change
			// the other.
			stylishVoyage = this.ivoyagein + " : " + this.evoyagein + "-"
					+ this.evoyageout;
		} else { //Default
			// Every unrecognised non-empty style returns the free voyage field, the same value
			// that style "6" returns.
			stylishVoyage = this.voyage;
		}
		// Styles "1" and "6" and the default branch return a field itself, so the result is null
		// when that field is null. Only the styles that concatenate turn a null part into the text
		// "null".
		return stylishVoyage;
	}
	
	public String getBerthingDate() {
		return berthingDate;
	}

	/**
	 * Stores any text and never trims it or checks its length. That can break the 8 + 6 split that
	 * the combined getter and setter rely on.
	 */
	public void setBerthingDate(String berthingDate) {
		this.berthingDate = berthingDate;
	}

	public String getBerthingTime() {
		return berthingTime;
	}

	public void setBerthingTime(String berthingTime) {
		this.berthingTime = berthingTime;
	}
	
	/**
	 * This is a plain concatenation of the two parts with no separator. It matches the 8 + 6
	 * character split that the setter below expects. If either part is null, the result contains
	 * the text "null", for example "12345678null".
	 */
	public String getBerthingDateTime() {
		return berthingDate+berthingTime;
	}

	/**
	 * Only a value of exactly 14 characters is accepted. It is split into an 8-character date part
	 * and a 6-character time part, so "12345678901234" gives date "12345678" and time "901234". A
	 * value of any other length leaves both fields unchanged without any error. A null argument
	 * throws a NullPointerException when its length is read.
	 */
	public void setBerthingDateTime(String berthingDateTime) {
		if(berthingDateTime.length() == 14){
			// The characters are not checked as digits, so any 14-character text is split the same
			// way.
			this.berthingDate = berthingDateTime.substring(0, 8);
			// Because the length is fixed at 14, end index 14 equals the string length, so neither
			// substring call can go out of bounds.
			this.berthingTime = berthingDateTime.substring(8, 14);
		}
		
	}

	public String getVsbVoyFullName() {
		return vsbVoyFullName;
	}

	/**
	 * Stored as given. It is not built from vessel or any voyage field, and getVoyage does not
	 * read it.
	 */
	public void setVsbVoyFullName(String vsbVoyFullName) {
		this.vsbVoyFullName = vsbVoyFullName;
	}

	public String getEstwks_dt() {
		return estwks_dt;
	}

	public void setEstwks_dt(String estwks_dt) {
		this.estwks_dt = estwks_dt;
	}

	public String getEstwkc_dt() {
		return estwkc_dt;
	}

	public void setEstwkc_dt(String estwkc_dt) {
		this.estwkc_dt = estwkc_dt;
	}

	public String getArrivalDraft() {
		return arrivalDraft;
	}

	public void setArrivalDraft(String arrivalDraft) {
		this.arrivalDraft = arrivalDraft;
	}

	public String getSailDraft() {
		return sailDraft;
	}

	public void setSailDraft(String sailDraft) {
		this.sailDraft = sailDraft;
	}

	public String getStatusFlag() {
		return statusFlag;
	}

	public void setStatusFlag(String statusFlag) {
		this.statusFlag = statusFlag;
	}

	/**
	 * This returns the held list itself, so changes made by a caller alter this object's state.
	 */
	public List<String> getStatusList() {
		return statusList;
	}

	/**
	 * The list is stored as given, not copied. It may be null, and nothing here replaces it with
	 * an empty list.
	 */
	public void setStatusList(List<String> statusList) {
		this.statusList = statusList;
	}

	public String getUserVoyage() {
		return userVoyage;
	}

	public void setUserVoyage(String userVoyage) {
		this.userVoyage = userVoyage;
	}

	public String getFirstLine_datetime() {
		return firstLine_datetime;
	}

	public void setFirstLine_datetime(String firstLine_datetime) {
		this.firstLine_datetime = firstLine_datetime;
	}

	public String getLastLine_datetime() {
		return lastLine_datetime;
	}

	public void setLastLine_datetime(String lastLine_datetime) {
		this.lastLine_datetime = lastLine_datetime;
	}

	public String getGangwaySecured_datetime() {
		return gangwaySecured_datetime;
	}

	public void setGangwaySecured_datetime(String gangwaySecured_datetime) {
		this.gangwaySecured_datetime = gangwaySecured_datetime;
	}

	public String getBinsArranged_datetime() {
		return binsArranged_datetime;
	}

	public void setBinsArranged_datetime(String binsArranged_datetime) {
		this.binsArranged_datetime = binsArranged_datetime;
	}

	public String getLashingMaterialArranged_datetime() {
		return lashingMaterialArranged_datetime;
	}

	public void setLashingMaterialArranged_datetime(
			String lashingMaterialArranged_datetime) {
		this.lashingMaterialArranged_datetime = lashingMaterialArranged_datetime;
	}

	public String getCranePosition_datetime() {
		return cranePosition_datetime;
	}

	public void setCranePosition_datetime(String cranePosition_datetime) {
		this.cranePosition_datetime = cranePosition_datetime;
	}

	public String getVstTml() {
		return vstTml;
	}

	public void setVstTml(String vstTml) {
		this.vstTml = vstTml;
	}

	public String getBittAft() {
		return bittAft;
	}

	public void setBittAft(String bittAft) {
		this.bittAft = bittAft;
	}

	public String getMulti_terminal() {
		return multi_terminal;
	}

	public void setMulti_terminal(String multi_terminal) {
		this.multi_terminal = multi_terminal;
	}


	public String getVsbVoyBittAft() {
		return vsbVoyBittAft;
	}

	public void setVsbVoyBittAft(String vsbVoyBittAft) {
		this.vsbVoyBittAft = vsbVoyBittAft;
	}

	public String getVsbVoyVstTml() {
		return vsbVoyVstTml;
	}

	public void setVsbVoyVstTml(String vsbVoyVstTml) {
		this.vsbVoyVstTml = vsbVoyVstTml;
	}

	public String getGangwayDt() {
		return gangwayDt;
	}

	public void setGangwayDt(String gangwayDt) {
		this.gangwayDt = gangwayDt;
	}

	public String getCrnPsnDt() {
		return crnPsnDt;
	}

	public void setCrnPsnDt(String crnPsnDt) {
		this.crnPsnDt = crnPsnDt;
	}

	public String getBinsArrangedDt() {
		return binsArrangedDt;
	}

	public void setBinsArrangedDt(String binsArrangedDt) {
		this.binsArrangedDt = binsArrangedDt;
	}

	public String getN1stLineDt() {
		return n1stLineDt;
	}

	public void setN1stLineDt(String n1stLineDt) {
		this.n1stLineDt = n1stLineDt;
	}

	public String getLstLineDt() {
		return lstLineDt;
	}

	public void setLstLineDt(String lstLineDt) {
		this.lstLineDt = lstLineDt;
	}

	public String getLsngMtrlDt() {
		return lsngMtrlDt;
	}

	public void setLsngMtrlDt(String lsngMtrlDt) {
		this.lsngMtrlDt = lsngMtrlDt;
	}

	public String getLashTp() {
		return lashTp;
	}

	public void setLashTp(String lashTp) {
		this.lashTp = lashTp;
	}

	public String getVsbVoySource() {
		return vsbVoySource;
	}

	public void setVsbVoySource(String vsbVoySource) {
		this.vsbVoySource = vsbVoySource;
	}

	public String getVsbVoyBittFore() {
		return vsbVoyBittFore;
	}

	public void setVsbVoyBittFore(String vsbVoyBittFore) {
		this.vsbVoyBittFore = vsbVoyBittFore;
	}

	public String getVsbVoyBittAoffset() {
		return vsbVoyBittAoffset;
	}

	public void setVsbVoyBittAoffset(String vsbVoyBittAoffset) {
		this.vsbVoyBittAoffset = vsbVoyBittAoffset;
	}

	public String getVsbVoyBittFoffset() {
		return vsbVoyBittFoffset;
	}

	public void setVsbVoyBittFoffset(String vsbVoyBittFoffset) {
		this.vsbVoyBittFoffset = vsbVoyBittFoffset;
	}

	public int getPastMonth() {
		return pastMonth;
	}

	/**
	 * Any int is stored, including negative values, with no range check.
	 */
	public void setPastMonth(int pastMonth) {
		this.pastMonth = pastMonth;
	}

	public int getFutureMonth() {
		return futureMonth;
	}

	/**
	 * Accepts any int, including negative values, in the same way as setPastMonth.
	 */
	public void setFutureMonth(int futureMonth) {
		this.futureMonth = futureMonth;
	}

	public String getOpenst_datetime() {
		return openst_datetime;
	}

	public void setOpenst_datetime(String openst_datetime) {
		this.openst_datetime = openst_datetime;
	}

	public String getVoyCxlRsnCd() {
		return voyCxlRsnCd;
	}

	public void setVoyCxlRsnCd(String voyCxlRsnCd) {
		this.voyCxlRsnCd = voyCxlRsnCd;
	}

	public String getVoyCxlRmk() {
		return voyCxlRmk;
	}

	public void setVoyCxlRmk(String voyCxlRmk) {
		this.voyCxlRmk = voyCxlRmk;
	}

	public String getVslCellCd() {
		return vslCellCd;
	}

	public void setVslCellCd(String vslCellCd) {
		this.vslCellCd = vslCellCd;
	}

	public String getVoyMta() {
		return voyMta;
	}

	public void setVoyMta(String voyMta) {
		this.voyMta = voyMta;
	}

	public String getVoyMtd() {
		return voyMtd;
	}

	public void setVoyMtd(String voyMtd) {
		this.voyMtd = voyMtd;
	}

	public String getLtaDt() {
		return ltaDt;
	}

	public void setLtaDt(String ltaDt) {
		this.ltaDt = ltaDt;
	}

	public String getQurnDt() {
		return qurnDt;
	}

	public void setQurnDt(String qurnDt) {
		this.qurnDt = qurnDt;
	}

	public String getCstmsDt() {
		return cstmsDt;
	}

	public void setCstmsDt(String cstmsDt) {
		this.cstmsDt = cstmsDt;
	}

	public String getBrthWdoRsnCd() {
		return brthWdoRsnCd;
	}

	public void setBrthWdoRsnCd(String brthWdoRsnCd) {
		this.brthWdoRsnCd = brthWdoRsnCd;
	}

	public String getArrDlayRsnCd() {
		return arrDlayRsnCd;
	}

	public void setArrDlayRsnCd(String arrDlayRsnCd) {
		this.arrDlayRsnCd = arrDlayRsnCd;
	}

	public String getLsngDlayRsnCd() {
		return lsngDlayRsnCd;
	}

	public void setLsngDlayRsnCd(String lsngDlayRsnCd) {
		this.lsngDlayRsnCd = lsngDlayRsnCd;
	}

	public String getWrkDlayRsnCd() {
		return wrkDlayRsnCd;
	}

	public void setWrkDlayRsnCd(String wrkDlayRsnCd) {
		this.wrkDlayRsnCd = wrkDlayRsnCd;
	}

	public String getDepDlayRsnCd() {
		return depDlayRsnCd;
	}

	public void setDepDlayRsnCd(String depDlayRsnCd) {
		this.depDlayRsnCd = depDlayRsnCd;
	}
	public String getTtlStopTime() {
		return ttlStopTime;
	}

	public void setTtlStopTime(String ttlStopTime) {
		this.ttlStopTime = ttlStopTime;
	}

	public String getPlannedFlag() {
		return plannedFlag;
	}

	/**
	 * Stores the argument as given, null included, so getPlannedFlag returns that same reference
	 * afterwards.
	 */
	public void setPlannedFlag(String plannedFlag) {
		this.plannedFlag = plannedFlag;
	}
}
