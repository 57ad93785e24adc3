/*
 * Handles nested containers: reads master and child containers through map filters, checks a
 * child's yard and bundle counts, saves children and creates the master from them.
 */
package com.evratia.tos.dto.yard.control;

import com.evratia.tos.dto.container.model.NestContainerDomain;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Client view of the nest container service; the client calls it through a Hessian proxy.
 */
public interface NestContainerControl {

    /**
     * Filters are passed as raw HashMaps, so key names and value types are not checked at compile
     * time.
     */
    public ArrayList<NestContainerDomain> getMasterNestContainer(HashMap map);

    public ArrayList<NestContainerDomain> getChildContainer(HashMap map);

    public int getYardCnt(String childCntr);

    public int getBundleChk(String childCntr);

    public HashMap<String, String> getCyyContainerInfo(String childCntr);

    public ArrayList<String> saveChildContainer(ArrayList<NestContainerDomain> itemList);

    public void createMasterCntrFromChildCntr(ArrayList<NestContainerDomain> itemList);

    public void insertNestOutContainer(ArrayList<NestContainerDomain> itemList);

}
