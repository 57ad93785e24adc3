/*
 * Contract that builds a SimpleVessel, with its side and ordered spaces, from a voyage ID.
 */
package com.evratia.tos.vessel.etw.profile;

import com.evratia.tos.berth.VoyageID;

public interface IVesselSimpleProfile {

    SimpleVessel buildVessel(VoyageID id);
}
