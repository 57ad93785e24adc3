/*
 * Holds one dangerous-goods entry for a container: its IMDG text, UN number and fire code, each
 * kept as a string with a plain getter and setter.
 */
package com.evratia.tos.external.model.equipment;

import com.evratia.tos.external.model.common.External;

import java.io.Serializable;

public class Imdg extends External implements Serializable {

	private static final long serialVersionUID = -7057258046493429887L;

	private String imdg;
	/**
	 * Kept as text, so any leading zeros stay as given.
	 */
	private String unNo;
	private String fireCd;

  public String getImdg() {
    return imdg;
  }
	public void setImdg(String imdg) {
    this.imdg = imdg;
  }
	public String getUnNo() {
    return unNo;
  }
	public void setUnNo(String unNo) {
    this.unNo = unNo;
  }
	public String getFireCd() {
    return fireCd;
  }
	public void setFireCd(String fireCd) {
    this.fireCd = fireCd;
  }
}
