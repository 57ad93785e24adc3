/*
 * Holds a vessel's visibility figures as floats: view distance and view height, fpFe, the imo,
 * suez and panama req values, and air draft.
 */
package com.evratia.tos.pno.ship.profile;

import com.evratia.tos.cvp.utils.CvpCommonUtils;

public class VesselVisibilityTypeDomain {
	
	private float viewDistance;
	private float viewHeight;
	private float fpFe;
	private float imoReq;
	private float suezReq;
	private float panamaReq;
	private float airDraft;
	
	public float getViewDistance() {
		return viewDistance;
	}
	public float getViewHeight() {
		return viewHeight;
	}
	public float getFpFe() {
		return fpFe;
	}
	public float getImoReq() {
		return imoReq;
	}
	public float getSuezReq() {
		return suezReq;
	}
	public float getPanamaReq() {
		return panamaReq;
	}
	
	public float getAirDraft() {
		return airDraft;
	}
	
	/**
	 * Only String setters exist, so every value is set by parsing text through
	 * CvpCommonUtils.parseFloat. A float already in hand must be converted to a string first, and
	 * fields that are never set read as 0.0.
	 */
	public void setViewDistance(String viewDistance) {
		this.viewDistance = CvpCommonUtils.parseFloat(viewDistance);
	}
	public void setViewHeight(String viewHeight) {
		this.viewHeight = CvpCommonUtils.parseFloat(viewHeight);
	}
	public void setFpFe(String fpFe) {
		this.fpFe = CvpCommonUtils.parseFloat(fpFe);
	}
	public void setImoReq(String imoReq) {
		this.imoReq = CvpCommonUtils.parseFloat(imoReq);
	}
	public void setSuezReq(String suezReq) {
		this.suezReq = CvpCommonUtils.parseFloat(suezReq);
	}
	public void setPanamaReq(String panamaReq) {
		this.panamaReq = CvpCommonUtils.parseFloat(panamaReq);
	}
	
	public void setAirDraft(String airDraft) {
		this.airDraft = CvpCommonUtils.parseFloat(airDraft);
	}
	
	
	
	
}
