/*
 * Reads and maintains yard bay definitions: single bays by block and bay index, all bays keyed by
 * string, filtered lists, row mappings in both directions, and updates or deletes.
 */
package com.evratia.tos.dto.yard.control;

import com.evratia.tos.dto.yard.model.YardBayDomain;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Client view of the yard bay definition service; the client calls it through a Hessian proxy.
 */
public interface YardBayControl {

    public HashMap<String, String> getRowMappingInfo();

    public YardBayDomain getCdyYardBay(String block, int indexBay);

    public HashMap<String, YardBayDomain> getListCdyYardBay();

    public HashMap<String, String> getReverseMappingInfo();

    /**
     * getListCdyYardBay is overloaded three ways: with no argument it returns a map, and with an
     * array of block-bays or a single selection text it returns a list.
     */
    public ArrayList<YardBayDomain> getListCdyYardBay(String[] selectBlockBays);

    public ArrayList<YardBayDomain> getListCdyYardBay(String selectionBlockCodeText);

    public void updateCdyYardBayTierDefault(YardBayDomain ybDomain);

    public void updateCdyYardBayRowTier(YardBayDomain yardBayDomain);

    public void updateCdyYardBayAll(YardBayDomain yardBayDomain);

    public void deleteCdyYardBay(String[] selectionBlockCode, int[] selectionBayNumber);

}
