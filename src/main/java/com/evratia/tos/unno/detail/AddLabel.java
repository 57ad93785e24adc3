/*
 * A plain bean of one label row of a hazardous code, filled through its setters and passed to and
 * from the UnnoManager calls getAddLabel, create and remove.
 */
package com.evratia.tos.unno.detail;

import com.evratia.tos.core.model.OpusObject;

/**
 * An additional (sub risk) IMDG label of a hazardous code; mainImdg marks the code's own class.
 */
public class AddLabel extends OpusObject {

	private static final long serialVersionUID = 1L;

	private String hazaCode;
	private String imdg;
	/**
	 * Defaults to false until setMainImdg is called.
	 */
	private boolean mainImdg;

	public void setHazaCode(String hazaCode) {
		this.hazaCode = hazaCode;
	}

	public String getImdg() {
		return imdg;
	}

	public void setImdg(String imdg) {
		this.imdg = imdg;
	}

	public boolean isMainImdg() {
		return mainImdg;
	}

	public void setMainImdg(boolean mainImdg) {
		this.mainImdg = mainImdg;
	}
}
