/*
 * Declares naming a container Location against a given vessel model.
 */
package com.evratia.tos.ui.vessel;

import com.evratia.opus.cvp.model.Vessel;
import com.evratia.tos.container.Location;

public interface IVesselUtil {

    public String getLocationName(Vessel vessel, final Location location);

}
