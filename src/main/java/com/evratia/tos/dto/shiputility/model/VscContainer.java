/*
 * Holds five string values in a plain mutable object built on OpusObject: each setter stores its
 * argument as given, null included, and each getter returns it, with no checks and no link between
 * fields.
 */
package com.evratia.tos.dto.shiputility.model;

import com.evratia.tos.core.model.OpusObject;

public class VscContainer extends OpusObject {
	/**
	 * Fixed at 1, so under Java serialization a stream written before a field change still loads:
	 * fields missing from the stream stay null and fields no longer declared are skipped.
	 */
	private static final long serialVersionUID = 1L;
	private String vscContVessel;

	private String vscContVoyage;

	private String vscContDisLoad;

	private String vscContContNo;

	private String vscContSeal1;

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
