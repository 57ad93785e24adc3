/*
 * Service calls for service lanes and, per lane, their operators and ports: searches by string
 * parameter maps, deletes of one operator or port row or of a lane list, an update of one lane,
 * and a country list as raw maps.
 */
package com.evratia.pnc.dto.define.control;

import com.evratia.tos.dto.berth.model.LaneCodeDomain;
import com.evratia.tos.dto.berth.model.LaneOperCodeDomain;
import com.evratia.tos.dto.berth.model.LanePortCodeDomain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface ServiceLaneDefineControl {

    public void deleteLaneOperator(LaneOperCodeDomain domain);

    public void deleteLanePort(LanePortCodeDomain domain);

    public void deleteServiceLaneList(List list);

    public ArrayList<LaneOperCodeDomain> searchLaneOperatorList(HashMap<String, String> param);

    public ArrayList<LanePortCodeDomain> searchLanePortList(HashMap<String, String> param);

    public ArrayList<LaneCodeDomain> searchServiceLaneList(HashMap<String, String> param);

    public ArrayList<HashMap> selectListCdgCountry(HashMap<String, String> param);

    public void updateServiceLane(LaneCodeDomain domain);

    /**
     * Operator and port rows are saved for one lane at a time, named by its lane code, with the
     * list passed for that lane.
     */
    public void updateWholeLaneOperators(String lane, ArrayList<LaneOperCodeDomain> list);

    public void updateWholeLanePorts(String crntLane, ArrayList<LanePortCodeDomain> list);

}
