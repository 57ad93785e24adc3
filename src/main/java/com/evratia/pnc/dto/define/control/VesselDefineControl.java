/*
 * Service calls for vessel definitions: a vessel list search, one vessel's detail by code, an
 * update, the delete of a list, and a voyage existence check that answers with an int.
 */
package com.evratia.pnc.dto.define.control;

import com.evratia.tos.dto.berth.model.VesselCodeDomain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface VesselDefineControl {

    public int checkVsbVoyageExist(VesselCodeDomain domain);

    public void deleteVesselInfoList(List list);

    public ArrayList<VesselCodeDomain> searchVslList(HashMap<String, String> param);

    public VesselCodeDomain selectVesselDetail(String vslCode);

    public void updateVesselInfo(VesselCodeDomain domain);

}
