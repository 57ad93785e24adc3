package com.evratia.tos.pno.ship.profile;

import com.evratia.tos.cvp.utils.CvpCommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One KN table row, a displacement and its list of angle values.
 */
public class VesselKnInfoDomain {
	
	//Disp(weight)
	private float disp;

	//Angle
	private List angle;
	
	/**
	 * @return the disp
	 */
	public float getDisp() {
		return disp;
	}

	/**
	 * @param disp the disp to set
	 */
	public void setDisp(float disp) {
		this.disp = disp;
	}

	/**
	 * Overload that takes text; the resulting float is whatever CvpCommonUtils.parseFloat returns.
	 */
	public void setDisp(String disp) {
		this.disp = CvpCommonUtils.parseFloat(disp);
	}

	/**
	 * @return the angle
	 */
	public List getAngle() {
		// Lazily creates the list, so callers can add to it directly and never see null.
		if(angle == null){
			angle = new ArrayList();
		}
		return angle;
	}

	/**
	 * @param angle the angle to set
	 */
	public void setAngle(List angle) {
		this.angle = angle;
	}

	
}
