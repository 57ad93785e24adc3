/*
 * Declares delete, save and search of vessel bay remarks, all through VesselBayRemarkDomain;
 * search returns a List of them.
 */
package com.evratia.tos.dto.ship.control;

import com.evratia.tos.dto.ship.model.VesselBayRemarkDomain;

import java.util.List;

public interface VesselBayRemarkControl {

    public void deleteVesselBayRemark(VesselBayRemarkDomain vslBayRmkDom);

    public void saveVesselBayRemark(VesselBayRemarkDomain vslBayRmkDom);

    public List<VesselBayRemarkDomain> searchVesselBayRemark(VesselBayRemarkDomain rmkParam);

}
