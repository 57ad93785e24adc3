/*
 * Declares the lookups a vessel cache offers: the active voyage as text, vessel model and ID, a
 * vessel by code, each user's voyage (optionally with a vessel), the voyage map and the remark.
 */
package com.evratia.tos.ui.vessel;

import com.evratia.opus.cvp.model.Vessel;
import com.evratia.tos.berth.VoyageID;

import java.util.Map;

public interface IVesselCache {
    public String getActiveVoyage();
    public Vessel getActiveCvp();
    public VoyageID getActiveVoyageID();

    public Vessel getCvp(final String vessel);
    public String getActiveVesselCode();

    public String getUserVoyage(String userId);
    public String getUserVoyage(String userId, String userVessel);
    public Map<String, String> getUserVoyageMap();
    public String getVesselRemark();

}
