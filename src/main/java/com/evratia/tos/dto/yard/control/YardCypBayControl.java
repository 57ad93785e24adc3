/*
 * Reads, inserts and updates plan bays; the filtered lookup narrows by bay class, cypBayPseq and a
 * list of block-bays.
 */
package com.evratia.tos.dto.yard.control;

import com.evratia.tos.dto.yard.model.YardCypBayDomain;

import java.util.ArrayList;
import java.util.List;

/**
 * Client view of the plan bay (CYP bay) service; the client calls it through a Hessian proxy.
 */
public interface YardCypBayControl {

    public List<YardCypBayDomain> getCypBayListWhere(String cypBayClass, String cypBayPseq, List<String> blockBayList);

    public void updateCypBay(YardCypBayDomain cypBayDomain);

    /**
     * getChachedCypBayList takes no filter and returns an ArrayList.
     */
    public ArrayList<YardCypBayDomain> getChachedCypBayList();

    public void insertCypBay(YardCypBayDomain cypBayDomain);
}
