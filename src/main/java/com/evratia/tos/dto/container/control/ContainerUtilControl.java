/*
 * Groups container and vessel helper lookups. The check and type methods each answer with a single
 * String, the vessel lookups return lists, and getMRN returns a String-keyed map.
 */
package com.evratia.tos.dto.container.control;

import com.evratia.tos.dto.berth.model.VesselCodeDomain;

import java.util.ArrayList;
import java.util.HashMap;

public interface ContainerUtilControl {

    public String getCommodity(String status, String imdg, String temp);

    public String getContainerISOCheck(String contIso);

    public String getDigitContainerNoCheck(String contNo);

    public String getGenerationVesselCheck(String vessel, String voyage);

    public String getIsoTypeByIso(String iso);

    public ArrayList<VesselCodeDomain> getListVesselByVesselCode(String vesselCode);

    public ArrayList<HashMap<String, Object>> getVesselCodeInfo(String vessel);

    public HashMap<String, Object> getMRN(HashMap<String, String> arg);

    /**
     * The only write here, taking its values from a String-to-String map.
     */
    public void updateVesselRemark(HashMap<String, String> params);

    public String getSpecialType(String contType, String overValue, String fullEmpty);

}
