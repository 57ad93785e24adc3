/*
 * Service calls for yard definitions at three levels, block, bay and row: each level has a search
 * by string parameter map, an update of one row and the delete of a list. Blocks also have
 * checkSysBlckExist, answering with a String, and getExitStackingCntrCnt, answering a list with a
 * boolean.
 */
package com.evratia.pnc.dto.define.control;

import com.evratia.tos.dto.define.model.YrdBayDefineDomain;
import com.evratia.tos.dto.define.model.YrdBlckDefineDomain;
import com.evratia.tos.dto.define.model.YrdRowDefineDomain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface YardDefineControl {

    public String checkSysBlckExist(YrdBlckDefineDomain domain);

    public void deleteYardBlockList(List list);

    public void deleteBlockBayList(List list);

    public void deleteBlockRowList(List list);

    public boolean getExitStackingCntrCnt(List list);

    public List<YrdBayDefineDomain> searchBlockBayList(HashMap<String, String> param);

    public List<YrdRowDefineDomain> searchBlockRowList(HashMap<String, String> param);

    public ArrayList<YrdBlckDefineDomain> searchYardBlckList(HashMap<String, String> param);

    public void updateBlockBay(YrdBayDefineDomain domain);

    public void updateBlockRow(YrdRowDefineDomain domain);

    public void updateYardBlock(YrdBlckDefineDomain domain);

}
