package com.evratia.tos.pno.ship.profile;

import com.evratia.tos.cvp.utils.CvpCommonUtils;

/**
 * Lightweight item with its frame range, centres of gravity and weight.
 */
public class VesselLgtWgtInfoDomain {
	
	//A.F. Frame
	private float afFrame;
	
	//F.R Frame
	private float frFrame;
	
	//LCG
	private float lcg;

	//TCG
	private float tcg;

	//VCG
	private float vcg;
	
	//Weight
	private float wgt;

	/**
	 * @return the afFrame
	 */
	public float getAfFrame() {
		return afFrame;
	}

	/**
	 * @return the frFrame
	 */
	public float getFrFrame() {
		return frFrame;
	}

	/**
	 * @return the lcg
	 */
	public float getLcg() {
		return lcg;
	}

	/**
	 * @return the tcg
	 */
	public float getTcg() {
		return tcg;
	}
	
	/**
	 * @return the vcg
	 */
	public float getVcg() {
		return vcg;
	}
	
	/**
	 * @return the wgt
	 */
	public float getWgt() {
		return wgt;
	}

	/**
	 * @param afFrame the afFrame to set
	 */
	public void setAfFrame(float afFrame) {
		this.afFrame = afFrame;
	}

	/**
	 * @param frFrame the frFrame to set
	 */
	public void setFrFrame(float frFrame) {
		this.frFrame = frFrame;
	}

	/**
	 * @param lcg the lcg to set
	 */
	public void setLcg(float lcg) {
		this.lcg = lcg;
	}

	/**
	 * @param tcg the tcg to set
	 */
	public void setTcg(float tcg) {
		this.tcg = tcg;
	}

	/**
	 * @param vcg the vcg to set
	 */
	public void setVcg(float vcg) {
		this.vcg = vcg;
	}
	
	/**
	 * @param wgt the wgt to set
	 */
	public void setWgt(float wgt) {
		this.wgt = wgt;
	}
	
	
	/**
	 * The String setters reuse the shared float parser, so textual input goes through the same
	 * conversion as every other profile field.
	 */
	public void setAfFrame(String afFrame) {		
		this.afFrame = CvpCommonUtils.parseFloat(afFrame);
	}

	public void setFrFrame(String frFrame) {
		this.frFrame = CvpCommonUtils.parseFloat(frFrame);
	}

	public void setLcg(String lcg) {
		this.lcg = CvpCommonUtils.parseFloat(lcg);
	}

	public void setTcg(String tcg) {
		this.tcg = CvpCommonUtils.parseFloat(tcg);
	}

	public void setVcg(String vcg) {
		this.vcg = CvpCommonUtils.parseFloat(vcg);
	}
	
	public void setWgt(String wgt) {
		this.wgt = CvpCommonUtils.parseFloat(wgt);
	}

}
