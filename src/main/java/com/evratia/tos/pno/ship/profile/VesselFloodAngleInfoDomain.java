/*
 * Pairs the float disp with the float angle, each settable directly as a float or from text
 * through CvpCommonUtils.parseFloat.
 */
package com.evratia.tos.pno.ship.profile;

import com.evratia.tos.cvp.utils.CvpCommonUtils;

public class VesselFloodAngleInfoDomain {
    private float disp;
    private float angle;

    public float getDisp() {
        return disp;
    }

    public float getAngle() {
        return angle;
    }

    public void setDisp(float disp) {
        this.disp = disp;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public void setDisp(String disp) {
        this.disp = CvpCommonUtils.parseFloat(disp);
    }

    public void setAngle(String angle) {
        this.angle = CvpCommonUtils.parseFloat(angle);
    }
}
