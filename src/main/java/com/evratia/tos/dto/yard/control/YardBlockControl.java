/*
 * Reads yard blocks and yard map layouts, saves and deletes layouts per user or filter, resolves a
 * block's virtual value and lists heap zones by machine assignment.
 */
package com.evratia.tos.dto.yard.control;

import com.evratia.tos.dto.yard.model.YardBlockDomain;

import java.util.ArrayList;
import java.util.List;

/**
 * Client view of the yard block service: blocks, yard map layouts and heap zones; the client calls
 * it through a Hessian proxy.
 */
public interface YardBlockControl {

    public YardBlockDomain getCdyYardBlock(String blckIdx);

    public ArrayList<YardBlockDomain> getListForYardMap(String blockDirection);

    public ArrayList<YardBlockDomain> getListForYardMapByUserid(YardBlockDomain yardBlockDomain);

    public void deleteCdyYardmapLayout(YardBlockDomain yardBlockDomain);

    public ArrayList<YardBlockDomain> getListForYardMapByFiltername(YardBlockDomain yardBlockDomain);

    public void insertCdyYardmapLayout(YardBlockDomain yardBlockDomain);

    public String getVirtualByBlock(String block);

    /**
     * Assigned heap zones come back as an ArrayList here and as a List from
     * selectListHeapZoneAssignedMachine, while the unassigned lookup is scoped by a machine code.
     */
    public ArrayList<YardBlockDomain> getListMachineAssignedHeapZone();

    public List<YardBlockDomain> selectListHeapZoneAssignedMachine();

    public ArrayList<YardBlockDomain> getLisNotAssignedtHeapZoneByApron(String mchnCd);

}
