/*
 * Carries one Edi file status record between client and service as a Serializable bean built on
 * OpusDomain. Every property is a String in a private field, exposed through plain accessors that
 * neither check nor convert values. Each field is null until something assigns it, and it keeps
 * whatever text it is given.
 */
package com.evratia.tos.dto.shiputility.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

public class EdiFileStatusDomain extends OpusDomain implements Serializable {

	/**
	 * Kept at 1 so Java serialization can still read instances written before compatible field
	 * additions; changing it makes earlier serialized forms unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * All values here are plain Strings, so any format, length or code set is left to the code
	 * that fills and reads them; this class never parses or compares them.
	 */
	private String accedate;
	private String contno;
	private String edocid;
	private String edocno;
	private String filename;
	private String inout;
	private String moveflag;
	private String prcsstat;
	private String recvcont;
	private String recvid;
	private String remarksKr;
	private String result;
	private String sendid;
	private String statparaKr;
	private String vssloper;
	private String mssgfunc;
	private String recvdFrom;
	private String recvdTo;
	private String rvflag;

	public String getAccedate() {
		return accedate;
	}

	public String getContno() {
		return contno;
	}

	public String getEdocid() {
		return edocid;
	}

	public String getEdocno() {
		return edocno;
	}

	public String getFilename() {
		return filename;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	public String getInout() {
		return inout;
	}

	public String getMoveflag() {
		return moveflag;
	}

	public String getPrcsstat() {
		return prcsstat;
	}

	public String getRecvcont() {
		return recvcont;
	}

	public String getRecvid() {
		return recvid;
	}

	public String getRemarksKr() {
		return remarksKr;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public String getSendid() {
		return sendid;
	}

	public String getStatparaKr() {
		return statparaKr;
	}

	public void setStatparaKr(String statparaKr) {
		this.statparaKr = statparaKr;
	}

	public String getVssloper() {
		return vssloper;
	}

	public void setMssgfunc(String mssgfunc) {
		this.mssgfunc = mssgfunc;
	}

	public void setRecvdFrom(String recvdFrom) {
		this.recvdFrom = recvdFrom;
	}

	public void setRecvdTo(String recvdTo) {
		this.recvdTo = recvdTo;
	}

	public void setRvflag(String rvflag) {
		this.rvflag = rvflag;
	}
}
