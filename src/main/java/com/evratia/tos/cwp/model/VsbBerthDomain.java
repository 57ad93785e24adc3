/*
 * Holds one vessel berth record as a flat, mutable bean. Every instance field is a String except
 * the int fields pastMonth and futureMonth and the List field statusList. Each plain setter stores
 * its argument unchanged, with no parsing, trimming or null check, so formats, ranges and units
 * are whatever the caller supplies, and unset fields stay null or zero. Only three methods do more
 * than get or set: getVoyage(String) builds one voyage label from several voyage fields using a
 * style code, and getBerthingDateTime and setBerthingDateTime join and split berthingDate and
 * berthingTime. Several groups of fields have similar names, but no code here copies values
 * between them, so each must be set and read on its own.
 */
package com.evratia.tos.cwp.model;

import com.evratia.tos.core.model.OpusObject;

import java.util.List;

/**
 * Every method below reads and writes only fields declared in this class; none of them touches
 * state inherited from OpusObject, and no constructor is declared, so all fields start at their
 * Java defaults.
 */
public class VsbBerthDomain extends OpusObject {
	/**
	 * Java serialization uses this value to check class compatibility, so changing it makes
	 * streams written under the old value fail to load into this class.
	 */
	private static final long serialVersionUID = 3114277811650962139L;
	/**
	 * Held as plain text with no date format check; nothing in this class compares it with
	 * ldDocCloseDt or any other date field, so any ordering between them is up to the caller.
	 */
	private String dsDocCloseDt;

	private String ldDocCloseDt;

	public String getDsDocCloseDt() {
		return dsDocCloseDt;
	}

	public void setDsDocCloseDt(String dsDocCloseDt) {
		this.dsDocCloseDt = dsDocCloseDt;
	}

	public String getLdDocCloseDt() {
		return ldDocCloseDt;
	}

	public void setLdDocCloseDt(String ldDocCloseDt) {
		this.ldDocCloseDt = ldDocCloseDt;
	}

	private String stern;
	/**
	 * A count kept as a String, so any caller that needs a number must parse it and handle nulls
	 * and non-digits itself; this class never converts or validates it, and it is separate from
	 * bitt_no, sternBitt and stemBitt.
	 */
	private String bittCount;
	/**
	 * @return the stern
	 */
	public String getStern() {
		return stern;
	}

	/**
	 * @param stern the stern to set
	 */
	public void setStern(String stern) {
		this.stern = stern;
	}

	/**
	 * @return the bittCount
	 */
	public String getBittCount() {
		return bittCount;
	}

	/**
	 * @param bittCount the bittCount to set
	 */
	public void setBittCount(String bittCount) {
		this.bittCount = bittCount;
	}

	/**
	 * Stored as text with no unit or numeric check; a blank, null or non-numeric value is kept
	 * exactly as given.
	 */
	private String shipLength;

	/**
	 * @return the shipLength
	 */
	public String getShipLength() {
		return shipLength;
	}

	/**
	 * @param shipLength the shipLength to set
	 */
	public void setShipLength(String shipLength) {
		this.shipLength = shipLength;
	}

	/**
	 * @return the confirm
	 */
	public String getConfirm() {
		return confirm;
	}

	/**
	 * @param confirm the confirm to set
	 */
	public void setConfirm(String confirm) {
		this.confirm = confirm;
	}

	/**
	 * Declared after its accessors; in Java a field's position in the class body does not affect
	 * its use by methods, so this ordering changes nothing at run time.
	 */
	private String confirm;

	/**
	 * @return the sternBitt
	 */
	public String getSternBitt() {
		return sternBitt;
	}

	/**
	 * @param sternBitt the sternBitt to set
	 */
	public void setSternBitt(String sternBitt) {
		this.sternBitt = sternBitt;
	}

	/**
	 * @return the stemBitt
	 */
	public String getStemBitt() {
		return stemBitt;
	}

	/**
	 * @param stemBitt the stemBitt to set
	 */
	public void setStemBitt(String stemBitt) {
		this.stemBitt = stemBitt;
	}

	/**
	 * This field and stemBitt below differ by one letter and have separate accessors, so a
	 * maintainer must take care to call the intended getter and setter; no code here links the two
	 * values.
	 */
	private String sternBitt;

	private String stemBitt;

	private String berthPosition;

	/**
	 * @return the berthPosition
	 */
	public String getBerthPosition() {
		return berthPosition;
	}

	/**
	 * @param berthPosition the berthPosition to set
	 */
	public void setBerthPosition(String berthPosition) {
		this.berthPosition = berthPosition;
	}

	/**
	 * getVoyage(String) never reads this field; only voyage, ivoyagein, ivoyageout, evoyagein,
	 * evoyageout and year feed that label.
	 */
	private String nextVoyage;

	public String getNextVoyage() {
		return nextVoyage;
	}

	public void setNextVoyage(String nextVoyage) {
		this.nextVoyage = nextVoyage;
	}

	private String dummyVesselName;

	public String getDummyVesselName() {
		return dummyVesselName;
	}

	public void setDummyVesselName(String dummyVesselName) {
		this.dummyVesselName = dummyVesselName;
	}

	/**
	 * Kept apart from status and voystatus; setting any one of these three leaves the other two
	 * untouched.
	 */
	private String statusNot;

	public String getStatusNot() {
		return statusNot;
	}

	public void setStatusNot(String _statusNot) {
		statusNot = _statusNot;
	}

	private String vessel;

	public String getVessel() {
		return vessel;
	}

	public void setVessel(String vessel) {
		this.vessel = vessel;
	}

	/**
	 * Returned as-is by the plain getter, and also by getVoyage(String) for style "6" and for any
	 * style it does not match, including null, so those two calls give the same result.
	 */
	private String voyage;

	public String getVoyage() {
		return voyage;
	}

	public void setVoyage(String voyage) {
		this.voyage = voyage;
	}

	/**
	 * Starts the label for getVoyage(String) styles "1" to "5" and "7". When this field is null,
	 * style "1" returns null itself, while the other styles insert the four letters null, because
	 * Java string concatenation renders a null reference that way.
	 */
	private String ivoyagein;

	public String getIvoyagein() {
		return ivoyagein;
	}

	public void setIvoyagein(String ivoyagein) {
		this.ivoyagein = ivoyagein;
	}

	/**
	 * Appended last by getVoyage(String) styles "3" and "4", after a " : " separator.
	 */
	private String ivoyageout;

	public String getIvoyageout() {
		return ivoyageout;
	}

	public void setIvoyageout(String ivoyageout) {
		this.ivoyageout = ivoyageout;
	}

	/**
	 * getVoyage(String) styles "2", "3" and "7" join this value and evoyageout with a hyphen, so
	 * with values B and C that middle part reads B-C.
	 */
	private String evoyagein;

	public String getEvoyagein() {
		return evoyagein;
	}

	public void setEvoyagein(String evoyagein) {
		this.evoyagein = evoyagein;
	}

	private String evoyageout;

	public String getEvoyageout() {
		return evoyageout;
	}

	public void setEvoyageout(String evoyageout) {
		this.evoyageout = evoyageout;
	}

	private String vrn;

	public String getVrn() {
		return vrn;
	}

	public void setVrn(String vrn) {
		this.vrn = vrn;
	}

	private String nisvoyage;

	public String getNisvoyage() {
		return nisvoyage;
	}

	public void setNisvoyage(String nisvoyage) {
		this.nisvoyage = nisvoyage;
	}

	private String pavoyage;

	public String getPavoyage() {
		return pavoyage;
	}

	public void setPavoyage(String pavoyage) {
		this.pavoyage = pavoyage;
	}

	private String status;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	private String berthside;

	public String getBerthside() {
		return berthside;
	}

	public void setBerthside(String berthside) {
		this.berthside = berthside;
	}

	private String inservice;

	public String getInservice() {
		return inservice;
	}

	public void setInservice(String inservice) {
		this.inservice = inservice;
	}

	private String outservice;

	public String getOutservice() {
		return outservice;
	}

	public void setOutservice(String outservice) {
		this.outservice = outservice;
	}

	private String disvan;

	public String getDisvan() {
		return disvan;
	}

	public void setDisvan(String disvan) {
		this.disvan = disvan;
	}

	private String loadvan;

	public String getLoadvan() {
		return loadvan;
	}

	public void setLoadvan(String loadvan) {
		this.loadvan = loadvan;
	}

	private String tsvan;

	public String getTsvan() {
		return tsvan;
	}

	public void setTsvan(String tsvan) {
		this.tsvan = tsvan;
	}

	private String shiftvan;

	public String getShiftvan() {
		return shiftvan;
	}

	public void setShiftvan(String shiftvan) {
		this.shiftvan = shiftvan;
	}

	/**
	 * A quantity held as text; nothing here parses it, so a caller doing arithmetic must convert
	 * it and decide what a null or blank means.
	 */
	private String craneqty;

	public String getCraneqty() {
		return craneqty;
	}

	public void setCraneqty(String craneqty) {
		this.craneqty = craneqty;
	}

	private String berthno;

	public String getBerthno() {
		return berthno;
	}

	public void setBerthno(String berthno) {
		this.berthno = berthno;
	}

	private String startpos;

	public String getStartpos() {
		return startpos;
	}

	public void setStartpos(String startpos) {
		this.startpos = startpos;
	}

	private String consortium;

	public String getConsortium() {
		return consortium;
	}

	public void setConsortium(String consortium) {
		this.consortium = consortium;
	}

	private String type;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Each _date field in this class has a matching _time field stored separately; no method
	 * joins, splits or checks such a pair, unlike berthingDate and berthingTime, which
	 * getBerthingDateTime joins.
	 */
	private String estarr_date;

	public String getEstarr_date() {
		return estarr_date;
	}

	public void setEstarr_date(String estarr_date) {
		this.estarr_date = estarr_date;
	}

	private String estarr_time;

	public String getEstarr_time() {
		return estarr_time;
	}

	public void setEstarr_time(String estarr_time) {
		this.estarr_time = estarr_time;
	}

	private String estdep_date;

	public String getEstdep_date() {
		return estdep_date;
	}

	public void setEstdep_date(String estdep_date) {
		this.estdep_date = estdep_date;
	}

	private String estdep_time;

	public String getEstdep_time() {
		return estdep_time;
	}

	public void setEstdep_time(String estdep_time) {
		this.estdep_time = estdep_time;
	}

	private String estber_date;

	public String getEstber_date() {
		return estber_date;
	}

	public void setEstber_date(String estber_date) {
		this.estber_date = estber_date;
	}

	private String estber_time;

	public String getEstber_time() {
		return estber_time;
	}

	public void setEstber_time(String estber_time) {
		this.estber_time = estber_time;
	}

	private String cutoff_date;

	public String getCutoff_date() {
		return cutoff_date;
	}

	public void setCutoff_date(String cutoff_date) {
		this.cutoff_date = cutoff_date;
	}

	private String cutoff_time;

	public String getCutoff_time() {
		return cutoff_time;
	}

	public void setCutoff_time(String cutoff_time) {
		this.cutoff_time = cutoff_time;
	}

	private String estwks_date;

	public String getEstwks_date() {
		return estwks_date;
	}

	public void setEstwks_date(String estwks_date) {
		this.estwks_date = estwks_date;
	}

	private String estwks_time;

	public String getEstwks_time() {
		return estwks_time;
	}

	public void setEstwks_time(String estwks_time) {
		this.estwks_time = estwks_time;
	}

	private String estwkc_date;

	public String getEstwkc_date() {
		return estwkc_date;
	}

	public void setEstwkc_date(String estwkc_date) {
		this.estwkc_date = estwkc_date;
	}

	private String estwkc_time;

	public String getEstwkc_time() {
		return estwkc_time;
	}

	public void setEstwkc_time(String estwkc_time) {
		this.estwkc_time = estwkc_time;
	}

	private String actarr_date;

	public String getActarr_date() {
		return actarr_date;
	}

	public void setActarr_date(String actarr_date) {
		this.actarr_date = actarr_date;
	}

	private String actarr_time;

	public String getActarr_time() {
		return actarr_time;
	}

	public void setActarr_time(String actarr_time) {
		this.actarr_time = actarr_time;
	}

	private String actdep_date;

	public String getActdep_date() {
		return actdep_date;
	}

	public void setActdep_date(String actdep_date) {
		this.actdep_date = actdep_date;
	}

	private String actdep_time;

	public String getActdep_time() {
		return actdep_time;
	}

	public void setActdep_time(String actdep_time) {
		this.actdep_time = actdep_time;
	}

	private String actber_date;

	public String getActber_date() {
		return actber_date;
	}

	public void setActber_date(String actber_date) {
		this.actber_date = actber_date;
	}

	private String actber_time;

	public String getActber_time() {
		return actber_time;
	}

	public void setActber_time(String actber_time) {
		this.actber_time = actber_time;
	}

	private String actwks_date;

	public String getActwks_date() {
		return actwks_date;
	}

	public void setActwks_date(String actwks_date) {
		this.actwks_date = actwks_date;
	}

	private String actwks_time;

	public String getActwks_time() {
		return actwks_time;
	}

	public void setActwks_time(String actwks_time) {
		this.actwks_time = actwks_time;
	}

	private String actwkc_date;

	public String getActwkc_date() {
		return actwkc_date;
	}

	public void setActwkc_date(String actwkc_date) {
		this.actwkc_date = actwkc_date;
	}

	private String actwkc_time;

	public String getActwkc_time() {
		return actwkc_time;
	}

	public void setActwkc_time(String actwkc_time) {
		this.actwkc_time = actwkc_time;
	}

	private String lashwks_date;

	public String getLashwks_date() {
		return lashwks_date;
	}

	public void setLashwks_date(String lashwks_date) {
		this.lashwks_date = lashwks_date;
	}

	private String lashwks_time;

	public String getLashwks_time() {
		return lashwks_time;
	}

	public void setLashwks_time(String lashwks_time) {
		this.lashwks_time = lashwks_time;
	}

	private String lashwkc_date;

	public String getLashwkc_date() {
		return lashwkc_date;
	}

	public void setLashwkc_date(String lashwkc_date) {
		this.lashwkc_date = lashwkc_date;
	}

	private String lashwkc_time;

	public String getLashwkc_time() {
		return lashwkc_time;
	}

	public void setLashwkc_time(String lashwkc_time) {
		this.lashwkc_time = lashwkc_time;
	}

	/**
	 * Its accessors come much further down the class. The value is not derived from estwks_date
	 * and estwks_time, and setting either side leaves the other unchanged, so code that writes one
	 * form must also write the other if both are read later.
	 */
	private String estwks_dt;

	private String estwkc_dt;

	/**
	 * This field and hatchqty below are numeric-looking values kept as text, with no parsing or
	 * range check.
	 */
	private String boxhour;

	private String hatchqty;

	/**
	 * Independent of bittCount, sternBitt, stemBitt and brdg_bittno; each has its own accessors
	 * and none is computed from another.
	 */
	private String bitt_no;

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

	private String cancel;

	public String getCancel() {
		return cancel;
	}

	public void setCancel(String _cancel) {
		cancel = _cancel;
	}

	/**
	 * Used only by getVoyage(String) style "5", which appends it after " / ", so ivoyagein X and
	 * year Y give the label "X / Y".
	 */
	private String year;

	public String getYear() {
		return year;
	}

	public void setYear(String year) {
		this.year = year;
	}

	private String monthseq;

	public String getMonthseq() {
		return monthseq;
	}

	public void setMonthseq(String monthseq) {
		this.monthseq = monthseq;
	}

	/**
	 * A field separate from actwks_date, with its own time partner actwksl_time; nothing here
	 * copies between the two date fields.
	 */
	private String actwksl_date;

	public String getActwksl_date() {
		return actwksl_date;
	}

	public void setActwksl_date(String actwksl_date) {
		this.actwksl_date = actwksl_date;
	}

	private String actwksl_time;

	public String getActwksl_time() {
		return actwksl_time;
	}

	public void setActwksl_time(String actwksl_time) {
		this.actwksl_time = actwksl_time;
	}

	private String actwkcl_date;

	public String getActwkcl_date() {
		return actwkcl_date;
	}

	public void setActwkcl_date(String actwkcl_date) {
		this.actwkcl_date = actwkcl_date;
	}

	private String actwkcl_time;

	public String getActwkcl_time() {
		return actwkcl_time;
	}

	public void setActwkcl_time(String actwkcl_time) {
		this.actwkcl_time = actwkcl_time;
	}

	private String billflag;

	public String getBillflag() {
		return billflag;
	}

	public void setBillflag(String billflag) {
		this.billflag = billflag;
	}

	private String bulkvessel;

	public String getBulkvessel() {
		return bulkvessel;
	}

	public void setBulkvessel(String bulkvessel) {
		this.bulkvessel = bulkvessel;
	}

	private String vsftarr_date;

	public String getVsftarr_date() {
		return vsftarr_date;
	}

	public void setVsftarr_date(String vsftarr_date) {
		this.vsftarr_date = vsftarr_date;
	}

	private String vsftarr_time;

	public String getVsftarr_time() {
		return vsftarr_time;
	}

	public void setVsftarr_time(String vsftarr_time) {
		this.vsftarr_time = vsftarr_time;
	}

	private String vsftdep_date;

	public String getVsftdep_date() {
		return vsftdep_date;
	}

	public void setVsftdep_date(String vsftdep_date) {
		this.vsftdep_date = vsftdep_date;
	}

	private String vsftdep_time;

	public String getVsftdep_time() {
		return vsftdep_time;
	}

	public void setVsftdep_time(String vsftdep_time) {
		this.vsftdep_time = vsftdep_time;
	}

	private String othertml;

	public String getOthertml() {
		return othertml;
	}

	public void setOthertml(String othertml) {
		this.othertml = othertml;
	}

	private String brdg_pos;

	public String getBrdg_pos() {
		return brdg_pos;
	}

	public void setBrdg_pos(String brdg_pos) {
		this.brdg_pos = brdg_pos;
	}

	private String brdg_bittno;

	public String getBrdg_bittno() {
		return brdg_bittno;
	}

	public void setBrdg_bittno(String brdg_bittno) {
		this.brdg_bittno = brdg_bittno;
	}

	private String bill_berthloc;

	public String getBill_berthloc() {
		return bill_berthloc;
	}

	public void setBill_berthloc(String bill_berthloc) {
		this.bill_berthloc = bill_berthloc;
	}

	private String checker;

	public String getChecker() {
		return checker;
	}

	public void setChecker(String checker) {
		this.checker = checker;
	}

	private String ondock;

	public String getOndock() {
		return ondock;
	}

	public void setOndock(String ondock) {
		this.ondock = ondock;
	}

	private String except_mty;

	public String getExcept_mty() {
		return except_mty;
	}

	public void setExcept_mty(String except_mty) {
		this.except_mty = except_mty;
	}

	/**
	 * This field and bulk_outqty are quantities held as text, never summed or compared within the
	 * class.
	 */
	private String bulk_inqty;

	public String getBulk_inqty() {
		return bulk_inqty;
	}

	public void setBulk_inqty(String bulk_inqty) {
		this.bulk_inqty = bulk_inqty;
	}

	private String bulk_outqty;

	public String getBulk_outqty() {
		return bulk_outqty;
	}

	public void setBulk_outqty(String bulk_outqty) {
		this.bulk_outqty = bulk_outqty;
	}

	private String bcolor;

	public String getBcolor() {
		return bcolor;
	}

	public void setBcolor(String bcolor) {
		this.bcolor = bcolor;
	}

	private String fcolor;

	public String getFcolor() {
		return fcolor;
	}

	public void setFcolor(String fcolor) {
		this.fcolor = fcolor;
	}

	private String remark;

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * The voy-prefixed fields below are stored apart from look-alike fields without the prefix,
	 * such as voystatus and status or voyestdep and estdep_date; no code copies values between
	 * them.
	 */
	private String voyinout;

	public String getVoyinout() {
		return voyinout;
	}

	public void setVoyinout(String voyinout) {
		this.voyinout = voyinout;
	}

	private String voymonthseq;

	public String getVoymonthseq() {
		return voymonthseq;
	}

	public void setVoymonthseq(String voymonthseq) {
		this.voymonthseq = voymonthseq;
	}

	private String voyestber;

	public String getVoyestber() {
		return voyestber;
	}

	public void setVoyestber(String voyestber) {
		this.voyestber = voyestber;
	}

	private String voyestdep;

	public String getVoyestdep() {
		return voyestdep;
	}

	public void setVoyestdep(String voyestdep) {
		this.voyestdep = voyestdep;
	}

	private String voycutoff;

	public String getVoycutoff() {
		return voycutoff;
	}

	public void setVoycutoff(String voycutoff) {
		this.voycutoff = voycutoff;
	}

	private String voystatus;

	public String getVoystatus() {
		return voystatus;
	}

	public void setVoystatus(String voystatus) {
		this.voystatus = voystatus;
	}

	private String berthsidedesc;

	public String getBerthsidedesc() {
		return berthsidedesc;
	}

	public void setBerthsidedesc(String berthsidedesc) {
		this.berthsidedesc = berthsidedesc;
	}

	private String vsloperator;

	public String getVsloperator() {
		return vsloperator;
	}

	public void setVsloperator(String vsloperator) {
		this.vsloperator = vsloperator;
	}

	private String voyremark;

	public String getVoyremark() {
		return voyremark;
	}

	public void setVoyremark(String voyremark) {
		this.voyremark = voyremark;
	}

	/**
	 * Both bounds are kept as text, and the class never compares startDate with endDate, so an end
	 * earlier than the start is stored without complaint.
	 */
	private String startDate;
	private String endDate;
	private String dreason;

	public String getDreason() {
		return dreason;
	}

	public void setDreason(String dreason) {
		this.dreason = dreason;
	}

	public String getStartDate() {
		return startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	/**
	 * Builds a voyage label from a style code through a chain of string comparisons, taking the
	 * first match. For example, with ivoyagein A, evoyagein B, evoyageout C and ivoyageout D,
	 * style "2" gives "A : B-C", style "3" gives "A : B-C : D" and style "4" gives "A : D". Styles
	 * "2" and "7" produce identical text, and style "6", any other code and null all return
	 * voyage. Because the parts are joined with +, any null part shows up as the word null inside
	 * the label.
	 */
	public String getVoyage(String style) {
		// Every branch below assigns this variable, so the empty starting value never reaches the
		// caller.
		String stylishVoyage = "";
		// Calling equals on the literal rather than on style keeps a null style from throwing;
		// such a call fails every test and ends in the final else.
		if ("1".equals(style)) // I123G9
			stylishVoyage = ivoyagein;
		else if ("2".equals(style)) // I123G9 : 1234G8-1234W9
			stylishVoyage = ivoyagein + " : " + evoyagein + "-" + evoyageout;
		else if ("3".equals(style)) // I123G9 : 1234G8-1234W9 : I123W9
			stylishVoyage = ivoyagein + " : " + evoyagein + "-" + evoyageout + " : " + ivoyageout;
		else if ("4".equals(style)) // I123G9 : I123W9
			stylishVoyage = ivoyagein + " : " + ivoyageout;
		else if ("5".equals(style)) // I123G9 / 2013
			stylishVoyage = ivoyagein + " / " + year;
		else if ("6".equals(style))
			stylishVoyage = voyage;
		else if ("7".equals(style)) // I123G9 : 1234G8-1234W9
			stylishVoyage = ivoyagein + " : " + evoyagein + "-" + evoyageout;
		else
			stylishVoyage = voyage;
		// For style "1", "6" or the fallback, the result is a field reference and may be null,
		// while the joined styles always return a non-null string.
		return stylishVoyage;
	}

	/**
	 * These two parts are stored separately and joined only by getBerthingDateTime;
	 * setBerthingDateTime fills both at once from a single 14-character value.
	 */
	private String berthingDate;
	private String berthingTime;

	public String getBerthingDate() {
		return berthingDate;
	}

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
	 * Concatenates the two parts with no separator, so a date part of 12345678 and a time part of
	 * 901234 give 12345678901234. If either part is null, the result contains the word null rather
	 * than being null, because of Java string concatenation.
	 */
	public String getBerthingDateTime() {
		return berthingDate + berthingTime;
	}

	/**
	 * Splits a 14-character value into an 8-character date part and a 6-character time part. Any
	 * other length leaves both fields unchanged without an error, and a null argument throws
	 * NullPointerException at the length call. Passing the output of getBerthingDateTime back in
	 * restores the same fields only when the date part had exactly 8 characters and the time part
	 * exactly 6.
	 */
	public void setBerthingDateTime(String berthingDateTime) {
		// The split positions below are fixed, so this check keeps substring from throwing on
		// shorter input and stops longer input from being cut silently; an input of 12 characters,
		// for example, changes nothing.
		if (berthingDateTime.length() == 14) {
			// Characters 0 to 7 become the date part; with 12345678901234 that is 12345678.
			this.berthingDate = berthingDateTime.substring(0, 8);
			// Characters 8 to 13 become the time part; with 12345678901234 that is 901234.
			this.berthingTime = berthingDateTime.substring(8, 14);
		}
	}

	/**
	 * Stored as given; getVoyage(String) never produces or reads it, so this value and that label
	 * can differ.
	 */
	private String vsbVoyFullName;

	public String getVsbVoyFullName() {
		return vsbVoyFullName;
	}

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

	/**
	 * Both drafts are kept as text with no unit or numeric check, and nothing here compares
	 * arrival with sail.
	 */
	private String arrivalDraft;
	private String sailDraft;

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

	/**
	 * Independent of statusList; nothing here derives the flag from the list or the list from the
	 * flag.
	 */
	private String statusFlag;
	/**
	 * The setter keeps the caller's list object itself and the getter hands back that same object,
	 * so changes made through either reference show up in this bean; a null list is stored as
	 * null.
	 */
	private List<String> statusList;

	public String getStatusFlag() {
		return statusFlag;
	}

	public void setStatusFlag(String statusFlag) {
		this.statusFlag = statusFlag;
	}

	public List<String> getStatusList() {
		return statusList;
	}

	public void setStatusList(List<String> statusList) {
		this.statusList = statusList;
	}

	/**
	 * A separate voyage field that getVoyage(String) does not read.
	 */
	private String userVoyage;

	public String getUserVoyage() {
		return userVoyage;
	}

	public void setUserVoyage(String userVoyage) {
		this.userVoyage = userVoyage;
	}

	/**
	 * These six values are stored apart from the shorter-named fields further down, such as
	 * n1stLineDt and gangwayDt; no code copies between the two groups, so a caller reading one
	 * must have set that same field.
	 */
	private String firstLine_datetime;
	private String lastLine_datetime;
	private String gangwaySecured_datetime;
	private String binsArranged_datetime;
	private String lashingMaterialArranged_datetime;
	private String cranePosition_datetime;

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

	public void setLashingMaterialArranged_datetime(String lashingMaterialArranged_datetime) {
		this.lashingMaterialArranged_datetime = lashingMaterialArranged_datetime;
	}

	public String getCranePosition_datetime() {
		return cranePosition_datetime;
	}

	public void setCranePosition_datetime(String cranePosition_datetime) {
		this.cranePosition_datetime = cranePosition_datetime;
	}

	/**
	 * Kept apart from vsbVoyVstTml, terminalCode and othertml; each has its own accessors and none
	 * is filled from another.
	 */
	private String vstTml;

	/**
	 * @return the vstTml
	 */
	public String getVstTml() {
		return vstTml;
	}

	/**
	 * @param vstTml the vstTml to set
	 */
	public void setVstTml(String vstTml) {
		this.vstTml = vstTml;
	}

	/**
	 * Independent of vsbVoyBittAft; setting one leaves the other as it was.
	 */
	private String bittAft;

	/**
	 * @return the bittAft
	 */
	public String getBittAft() {
		return bittAft;
	}

	/**
	 * @param bittAft the bittAft to set
	 */
	public void setBittAft(String bittAft) {
		this.bittAft = bittAft;
	}

	private String multi_terminal;

	public String getMulti_terminal() {
		return multi_terminal;
	}

	public void setMulti_terminal(String multi_terminal) {
		this.multi_terminal = multi_terminal;
	}

	private String vsbVoyBittAft;

	/**
	 * @return the vsbVoyBittAft
	 */
	public String getVsbVoyBittAft() {
		return vsbVoyBittAft;
	}

	/**
	 * @param vsbVoyBittAft the vsbVoyBittAft to set
	 */
	public void setVsbVoyBittAft(String vsbVoyBittAft) {
		this.vsbVoyBittAft = vsbVoyBittAft;
	}

	private String vsbVoyVstTml;

	/**
	 * @return the vsbVoyVstTml
	 */
	public String getVsbVoyVstTml() {
		return vsbVoyVstTml;
	}

	/**
	 * @param vsbVoyVstTml the vsbVoyVstTml to set
	 */
	public void setVsbVoyVstTml(String vsbVoyVstTml) {
		this.vsbVoyVstTml = vsbVoyVstTml;
	}

	/**
	 * Stored apart from gangwaySecured_datetime; nothing in the class keeps the two in step.
	 */
	private String gangwayDt;

	/**
	 * @return the gangway_dt
	 */
	public String getGangwayDt() {
		return gangwayDt;
	}

	/**
	 * @param _gangwayDt the gangway_dt to set
	 */
	public void setGangwayDt(String _gangwayDt) {
		gangwayDt = _gangwayDt;
	}

	/**
	 * Stored apart from cranePosition_datetime, with no syncing between them.
	 */
	private String crnPsnDt;

	/**
	 * @return the crn_psn_dt
	 */
	public String getCrnPsnDt() {
		return crnPsnDt;
	}

	/**
	 * @param crnPsnDt the crn_psn_dt to set
	 */
	public void setCrnPsnDt(String crnPsnDt) {
		this.crnPsnDt = crnPsnDt;
	}

	/**
	 * Stored apart from binsArranged_datetime; each is read and written only through its own
	 * accessors.
	 */
	private String binsArrangedDt;

	/**
	 * @return the bins_arranged_dt
	 */
	public String getBinsArrangedDt() {
		return binsArrangedDt;
	}

	/**
	 * @param binsArrangedDt the bins_arranged_dt to set
	 */
	public void setBinsArrangedDt(String binsArrangedDt) {
		this.binsArrangedDt = binsArrangedDt;
	}

	/**
	 * Stored apart from firstLine_datetime; writing one does not update the other.
	 */
	private String n1stLineDt;

	/**
	 * @return the x1st_line_dt
	 */
	public String getN1stLineDt() {
		return n1stLineDt;
	}

	/**
	 * @param n1stLineDt the x1st_line_dt to set
	 */
	public void setN1stLineDt(String n1stLineDt) {
		this.n1stLineDt = n1stLineDt;
	}

	/**
	 * Stored apart from lastLine_datetime, with no syncing between them.
	 */
	private String lstLineDt;

	/**
	 * @return the lst_line_dt
	 */
	public String getLstLineDt() {
		return lstLineDt;
	}

	/**
	 * @param lstLineDt the lst_line_dt to set
	 */
	public void setLstLineDt(String lstLineDt) {
		this.lstLineDt = lstLineDt;
	}

	/**
	 * Stored apart from lashingMaterialArranged_datetime; each keeps its own value.
	 */
	private String lsngMtrlDt;

	/**
	 * @return the lsng_mtrl_dt
	 */
	public String getLsngMtrlDt() {
		return lsngMtrlDt;
	}

	/**
	 * @param lsngMtrlDt the lsng_mtrl_dt to set
	 */
	public void setLsngMtrlDt(String lsngMtrlDt) {
		this.lsngMtrlDt = lsngMtrlDt;
	}

	private String lashTp;

	/**
	 * @return the lash_tp
	 */
	public String getLashTp() {
		return lashTp;
	}

	/**
	 * @param lashTp the lash_tp to set
	 */
	public void setLashTp(String lashTp) {
		this.lashTp = lashTp;
	}

	private String vsbVoySource;

	/**
	 * @return the vsbVoySource
	 */
	public String getVsbVoySource() {
		return vsbVoySource;
	}

	/**
	 * @param vsbVoySource the vsbVoySource to set
	 */
	public void setVsbVoySource(String vsbVoySource) {
		this.vsbVoySource = vsbVoySource;
	}

	/**
	 * Together with vsbVoyBittAft and the two offset fields below, this is held as text; the class
	 * does no arithmetic with them, so any position math belongs to the caller.
	 */
	private String vsbVoyBittFore;

	/**
	 * @return the vsbVoyBittFore
	 */
	public String getVsbVoyBittFore() {
		return vsbVoyBittFore;
	}

	/**
	 * @param vsbVoyBittFore the vsbVoyBittFore to set
	 */
	public void setVsbVoyBittFore(String vsbVoyBittFore) {
		this.vsbVoyBittFore = vsbVoyBittFore;
	}

	/**
	 * An offset kept as a String, so its sign, unit and numeric form are not checked here.
	 */
	private String vsbVoyBittAoffset;

	/**
	 * @return the vsbVoyBittAoffset
	 */
	public String getVsbVoyBittAoffset() {
		return vsbVoyBittAoffset;
	}

	/**
	 * @param vsbVoyBittAoffset the vsbVoyBittAoffset to set
	 */
	public void setVsbVoyBittAoffset(String vsbVoyBittAoffset) {
		this.vsbVoyBittAoffset = vsbVoyBittAoffset;
	}

	private String vsbVoyBittFoffset;

	/**
	 * @return the vsbVoyBittFoffset
	 */
	public String getVsbVoyBittFoffset() {
		return vsbVoyBittFoffset;
	}

	/**
	 * @param vsbVoyBittFoffset the vsbVoyBittFoffset to set
	 */
	public void setVsbVoyBittFoffset(String vsbVoyBittFoffset) {
		this.vsbVoyBittFoffset = vsbVoyBittFoffset;
	}

	/**
	 * Unlike the String fields, these start at 0 rather than null, so an unset month count cannot
	 * be told apart from an explicit zero; negative values are stored without a range check.
	 */
	private int pastMonth;
	private int futureMonth;

	/**
	 * @return the pastMonth
	 */
	public int getPastMonth() {
		return pastMonth;
	}

	/**
	 * @param pastMonth the pastMonth to set
	 */
	public void setPastMonth(int pastMonth) {
		this.pastMonth = pastMonth;
	}

	/**
	 * @return the futureMonth
	 */
	public int getFutureMonth() {
		return futureMonth;
	}

	/**
	 * @param futureMonth the futureMonth to set
	 */
	public void setFutureMonth(int futureMonth) {
		this.futureMonth = futureMonth;
	}

	/**
	 * Held as text with no format check and not derived from any other date field here.
	 */
	private String openst_datetime;

	/**
	 * @return the openst_datetime
	 */
	public String getOpenst_datetime() {
		return openst_datetime;
	}

	/**
	 * @param openst_datetime the openst_datetime to set
	 */
	public void setOpenst_datetime(String openst_datetime) {
		this.openst_datetime = openst_datetime;
	}

	/**
	 * The reason codes, remarks and dates below are stored exactly as given; none is checked
	 * against a list of allowed values within this class.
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
	 * Kept as text and not computed from any start or end times here, so it can disagree with them
	 * if callers do not keep it current.
	 */
	private String ttlStopTime;

	/**
	 * @return the voyCxlRsnCd
	 */
	public String getVoyCxlRsnCd() {
		return voyCxlRsnCd;
	}

	/**
	 * @param voyCxlRsnCd the voyCxlRsnCd to set
	 */
	public void setVoyCxlRsnCd(String voyCxlRsnCd) {
		this.voyCxlRsnCd = voyCxlRsnCd;
	}

	/**
	 * @return the voyCxlRmk
	 */
	public String getVoyCxlRmk() {
		return voyCxlRmk;
	}

	/**
	 * @param voyCxlRmk the voyCxlRmk to set
	 */
	public void setVoyCxlRmk(String voyCxlRmk) {
		this.voyCxlRmk = voyCxlRmk;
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
	 * @return the voyMta
	 */
	public String getVoyMta() {
		return voyMta;
	}

	/**
	 * @param voyMta the voyMta to set
	 */
	public void setVoyMta(String voyMta) {
		this.voyMta = voyMta;
	}

	/**
	 * @return the voyMtd
	 */
	public String getVoyMtd() {
		return voyMtd;
	}

	/**
	 * @param voyMtd the voyMtd to set
	 */
	public void setVoyMtd(String voyMtd) {
		this.voyMtd = voyMtd;
	}

	/**
	 * @return the ltaDt
	 */
	public String getLtaDt() {
		return ltaDt;
	}

	/**
	 * @param ltaDt the ltaDt to set
	 */
	public void setLtaDt(String ltaDt) {
		this.ltaDt = ltaDt;
	}

	/**
	 * @return the qurnDt
	 */
	public String getQurnDt() {
		return qurnDt;
	}

	/**
	 * @param qurnDt the qurnDt to set
	 */
	public void setQurnDt(String qurnDt) {
		this.qurnDt = qurnDt;
	}

	/**
	 * @return the cstmsDt
	 */
	public String getCstmsDt() {
		return cstmsDt;
	}

	/**
	 * @param cstmsDt the cstmsDt to set
	 */
	public void setCstmsDt(String cstmsDt) {
		this.cstmsDt = cstmsDt;
	}

	/**
	 * @return the brthWdoRsnCd
	 */
	public String getBrthWdoRsnCd() {
		return brthWdoRsnCd;
	}

	/**
	 * @param brthWdoRsnCd the brthWdoRsnCd to set
	 */
	public void setBrthWdoRsnCd(String brthWdoRsnCd) {
		this.brthWdoRsnCd = brthWdoRsnCd;
	}

	/**
	 * @return the arrDlayRsnCd
	 */
	public String getArrDlayRsnCd() {
		return arrDlayRsnCd;
	}

	/**
	 * @param arrDlayRsnCd the arrDlayRsnCd to set
	 */
	public void setArrDlayRsnCd(String arrDlayRsnCd) {
		this.arrDlayRsnCd = arrDlayRsnCd;
	}

	/**
	 * @return the lsngDlayRsnCd
	 */
	public String getLsngDlayRsnCd() {
		return lsngDlayRsnCd;
	}

	/**
	 * @param lsngDlayRsnCd the lsngDlayRsnCd to set
	 */
	public void setLsngDlayRsnCd(String lsngDlayRsnCd) {
		this.lsngDlayRsnCd = lsngDlayRsnCd;
	}

	/**
	 * @return the wrkDlayRsnCd
	 */
	public String getWrkDlayRsnCd() {
		return wrkDlayRsnCd;
	}

	/**
	 * @param wrkDlayRsnCd the wrkDlayRsnCd to set
	 */
	public void setWrkDlayRsnCd(String wrkDlayRsnCd) {
		this.wrkDlayRsnCd = wrkDlayRsnCd;
	}

	/**
	 * @return the depDlayRsnCd
	 */
	public String getDepDlayRsnCd() {
		return depDlayRsnCd;
	}

	/**
	 * @param depDlayRsnCd the depDlayRsnCd to set
	 */
	public void setDepDlayRsnCd(String depDlayRsnCd) {
		this.depDlayRsnCd = depDlayRsnCd;
	}

	/**
	 * @return the ttlStopTime
	 */
	public String getTtlStopTime() {
		return ttlStopTime;
	}

	/**
	 * @param ttlStopTime the ttlStopTime to set
	 */
	public void setTtlStopTime(String ttlStopTime) {
		this.ttlStopTime = ttlStopTime;
	}

	/**
	 * These four audit fields are never filled by the class itself; each stays null until a caller
	 * sets it.
	 */
	private String createUserId;
	private String createDateTime;
	private String updateUserId;
	private String updateDateTime;

	/**
	 * @return the createUserId
	 */
	public String getCreateUserId() {
		return createUserId;
	}

	/**
	 * @param createUserId the createUserId to set
	 */
	public void setCreateUserId(String createUserId) {
		this.createUserId = createUserId;
	}

	/**
	 * @return the createDateTime
	 */
	public String getCreateDateTime() {
		return createDateTime;
	}

	/**
	 * @param createDateTime the createDateTime to set
	 */
	public void setCreateDateTime(String createDateTime) {
		this.createDateTime = createDateTime;
	}

	/**
	 * @return the updateUserId
	 */
	public String getUpdateUserId() {
		return updateUserId;
	}

	/**
	 * @param updateUserId the updateUserId to set
	 */
	public void setUpdateUserId(String updateUserId) {
		this.updateUserId = updateUserId;
	}

	/**
	 * @return the updateDateTime
	 */
	public String getUpdateDateTime() {
		return updateDateTime;
	}

	/**
	 * @param updateDateTime the updateDateTime to set
	 */
	public void setUpdateDateTime(String updateDateTime) {
		this.updateDateTime = updateDateTime;
	}

	/**
	 * Separate from vstTml, vsbVoyVstTml, othertml and multi_terminal; none of them is derived
	 * from this value.
	 */
	private String terminalCode;

	/**
	 * @return the terminalCode
	 */
	public String getTerminalCode() {
		return terminalCode;
	}

	/**
	 * @param terminalCode the terminalCode to set
	 */
	public void setTerminalCode(String terminalCode) {
		this.terminalCode = terminalCode;
	}

	/**
	 * Stored as given with no format check; no method in this class reads it apart from its
	 * getter.
	 */
	private String commandId;

	/**
	 * @return the commandId
	 */
	public String getCommandId() {
		return commandId;
	}

	/**
	 * @param commandId the commandId to set
	 */
	public void setCommandId(String commandId) {
		this.commandId = commandId;
	}

	private String gcr;

	/**
	 * @return the gcr
	 */
	public String getGcr() {
		return gcr;
	}

	/**
	 * @param gcr the gcr to set
	 */
	public void setGcr(String gcr) {
		this.gcr = gcr;
	}

	private String vor;

	/**
	 * @return the vor
	 */
	public String getVor() {
		return vor;
	}

	/**
	 * @param vor the vor to set
	 */
	public void setVor(String vor) {
		this.vor = vor;
	}

}
