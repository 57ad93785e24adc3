/*
 * Contract for berth and bitt definition data: searches filtered by String maps, single-domain
 * updates and list deletes.
 */
package com.evratia.pnc.dto.define.control;

import com.evratia.tos.dto.define.model.BittDefineDomain;
import com.evratia.tos.dto.define.model.BrthDefineDomain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface BerthDefineControl {

    /**
     * Both delete methods take raw Lists, so the element types are not checked at compile time.
     */
    public void deleteBerthInfoList(List list);

    public void deleteBittInfoList(List list);

    public ArrayList<BrthDefineDomain> searchBerthList(HashMap<String, String> param);

    public ArrayList<BittDefineDomain> searchBittList(HashMap<String, String> param);

    public ArrayList<BittDefineDomain> searchBittNoListForBerthNo(HashMap<String, String> bittMap);

    public void updateBerthInfo(BrthDefineDomain brthInfoDomain);

    public void updateBittInfo(BittDefineDomain domain);

}
