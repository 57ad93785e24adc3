/*
 * Composite voyage key whose identity is a vessel code plus a voyage sequence, joined as
 * vslCd/voySeq. setVoyId splits its input on "/" and accepts it only with exactly three parts, so
 * the sequence itself carries one slash. setVoySeq then copies the part after that slash into
 * year. getVoyId rebuilds the joined form. equals and hashCode compare only vslCd and voySeq,
 * ignoring srvLane, year and userVoy.
 */
package com.evratia.tos.berth;

import com.evratia.util.NullChecker;

import java.io.Serializable;

public class VoyageID implements Serializable {
	public static final String DELIMITER = "/";

	private SeviceLaneID srvLane = new SeviceLaneID();
	private String vslCd;
	private String voySeq;
	private String year;
	private String userVoy;

	public VoyageID() {
		super();
		setSrvLane(new SeviceLaneID());
	}

	public SeviceLaneID getSrvLane() {
		return srvLane;
	}

	public void setSrvLane(SeviceLaneID srvLane) {
		this.srvLane = srvLane;
	}

	public VoyageID(String voyId) {
		super();
		setVoyId(voyId);
	}

	/**
	 * The two parts are joined and then reparsed. ("V", "12/AB") gives vslCd V, voySeq 12/AB and
	 * year AB, while ("V", "12") splits into only two parts and leaves every field null.
	 */
	public VoyageID(String vslCd, String voySeq) {
		super();
		setVoyId(vslCd + DELIMITER + voySeq);
	}

	/**
	 * Returns null until both parts are set; for example, after new VoyageID("V/12"), which has
	 * the wrong part count.
	 */
	public String getVoyId() {
		if (vslCd == null || voySeq == null)
			return null;
		else
			return vslCd + DELIMITER + voySeq;
	}

	public void setVoyId(String voyId) {
		if (voyId == null)
			return;
		// Trailing empty parts are dropped, so "V/12/" yields two parts and is ignored.
		String[] voyCdSeq = voyId.split(DELIMITER);
		// Any other part count returns silently and leaves the earlier vslCd, voySeq and year
		// untouched.
		if (voyCdSeq.length == 3) {
			setVslCd(voyCdSeq[0]);
			setVoySeq(voyCdSeq[1] + DELIMITER + voyCdSeq[2]);
		}
	}

	public String getVslCd() {
		return vslCd;
	}

	public void setVslCd(String vslCd) {
		this.vslCd = vslCd;
	}

	public String getVoySeq() {
		return voySeq;
	}

	public void setVoySeq(String voySeq) {
		this.voySeq = voySeq;
		if (voySeq == null) {
			year = null;
			return;
		}

		String[] strs = voySeq.split("/");
		// With no slash, year keeps its earlier value: setVoySeq("12") after "12/AB" leaves year
		// as AB.
		if (strs.length >= 2)
			year = strs[1];
	}

	public String getUserVoy() {
		return userVoy;
	}

	public void setUserVoy(String userVoy) {
		this.userVoy = userVoy;
	}

	public String getYear() {
		if (year == null) {
		}
		return year;
	}

	public void setYear(String year) {
		this.year = year;
	}

	@Override
	public String toString() {
		return "VoyageID [srvLane=" + srvLane + ", vslCd=" + NullChecker.fixNullString(vslCd) + ", voySeq=" + NullChecker.fixNullString(voySeq)
				+ ", year=" + NullChecker.fixNullString(year) + ", userVoy=" + NullChecker.fixNullString(userVoy) + "]";
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((voySeq == null) ? 0 : voySeq.hashCode());
		result = prime * result + ((vslCd == null) ? 0 : vslCd.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		VoyageID other = (VoyageID) obj;
		if (voySeq == null) {
			if (other.voySeq != null)
				return false;
		} else if (!voySeq.equals(other.voySeq))
			return false;
		if (vslCd == null) {
			if (other.vslCd != null)
				return false;
		} else if (!vslCd.equals(other.vslCd))
			return false;
		return true;
	}
}
