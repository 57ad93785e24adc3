/*
 * Mutable holder of five text properties for one container entry, each with a plain getter and
 * setter that store and return the reference unchanged. Nothing is validated or derived, and every
 * field starts null. The class adds only a serial version id to what it inherits from OpusObject.
 */
package com.evratia.tos.document;

import com.evratia.tos.core.model.OpusObject;

public class VscContainer extends OpusObject {
	private static final long serialVersionUID = 1L;

	private String vscContVessel,vscContVoyage,vscContDisLoad,vscContContNo,vscContSeal1;

	public String getVscContVessel() {
		return vscContVessel;
	}

	public void setVscContVessel(String vscContVessel) {
		this.vscContVessel = vscContVessel;
	}

	public String getVscContVoyage() {
		return vscContVoyage;
	}

	public void setVscContVoyage(String vscContVoyage) {
		this.vscContVoyage = vscContVoyage;
	}

	public String getVscContDisLoad() {
		return vscContDisLoad;
	}

	public void setVscContDisLoad(String vscContDisLoad) {
		this.vscContDisLoad = vscContDisLoad;
	}

	public String getVscContContNo() {
		return vscContContNo;
	}

	public void setVscContContNo(String vscContContNo) {
		this.vscContContNo = vscContContNo;
	}

	public String getVscContSeal1() {
		return vscContSeal1;
	}

	public void setVscContSeal1(String vscContSeal1) {
		this.vscContSeal1 = vscContSeal1;
	}

	
}
