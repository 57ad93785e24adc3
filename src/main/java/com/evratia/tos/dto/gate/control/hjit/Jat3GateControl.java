/*
 * Declares gate operations on Jat3GateDomain pre-advices: create, find one or many, and remove
 * through String-keyed parameter maps, truck in a list of them and truck out by rego number, and
 * lookups of an ISO type and of a commodity derived from full or empty, imdg and temperature.
 */
package com.evratia.tos.dto.gate.control.hjit;

import com.evratia.tos.dto.common.model.ResultDataDomain;
import com.evratia.tos.dto.gate.model.hjit.Jat3GateDomain;

import java.util.ArrayList;
import java.util.HashMap;

public interface Jat3GateControl {

    public ResultDataDomain createPreadvice(Jat3GateDomain jat3GateDomain);

    public Jat3GateDomain findPreadvice(HashMap<String, String> hashMap);

    public ArrayList<Jat3GateDomain> findPreadvices(HashMap<String, String> param);

    public ResultDataDomain removePreadvice(HashMap<String, String> hashMap);

    public String selectIsoType(String isoTypeCode);

    /**
     * Takes the whole list of pre-advices in one call together with the acting user id, and
     * returns one ResultDataDomain for the batch.
     */
    public ResultDataDomain doTruckIn(ArrayList<Jat3GateDomain> preadvices, String userId);

    public ResultDataDomain doTruckOut(String regoNo, String userId, String ioMode);

    public String getCommodityByAttribute(String fullEmpty, String imdg, String temperature);

}
