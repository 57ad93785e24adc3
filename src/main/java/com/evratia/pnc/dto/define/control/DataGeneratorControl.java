/*
 * Service calls of the data generator screen: dummy vessel and truck company lookups as string
 * maps, batch inserts of the two generator row types, a search returning the second type, a vessel
 * list search and a container type lookup by size type.
 */
package com.evratia.pnc.dto.define.control;

import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.define.model.DataGenerator2Domain;
import com.evratia.tos.dto.define.model.DataGeneratorDomain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface DataGeneratorControl {

    public ArrayList<HashMap<String, String>> getDummyVessel();

    public ArrayList<HashMap<String, String>> getTruckCo();

    public void insertDataGenerator1(ArrayList<DataGeneratorDomain> putList);

    public void insertDataGenerator2(ArrayList<DataGenerator2Domain> putList);

    public List<DataGenerator2Domain> searchDataGeneratorList(HashMap pram);

    public List<VesselCodeDomain> searchVslList(Map<String, ?> params);

    public String getContType(String sizeType);

}
