/*
 * Wraps a single int value, settable either directly or from text parsed by
 * CvpCommonUtils.parseInt; both setters write the same field, so the last call wins.
 */
package com.evratia.tos.pno.ship.profile;

import com.evratia.tos.cvp.utils.CvpCommonUtils;

public class VesselHatchClearTypeDomain {
    private int hatchClearTypeValue;

    public int getHatchClearTypeValue() {
        return hatchClearTypeValue;
    }

    public void setHatchClearTypeValue(int hatchClearTypeValue) {
        this.hatchClearTypeValue = hatchClearTypeValue;
    }

    public void setHatchClearTypeValue(String hatchClearTypeValue) {
        this.hatchClearTypeValue = CvpCommonUtils.parseInt(hatchClearTypeValue);
    }
}
