/*
 * Declares shared lookups keyed by plain values or a DataDomain: ISO type conversion and lists,
 * container existence, port and work-start counts, list duplicates, vessel stowage, plan-confirm
 * state and a vessel profile by name.
 */
package com.evratia.tos.dto.shiputility.control;

import com.evratia.tos.dto.shiputility.model.CdcPrefixIsoDomain;
import com.evratia.tos.dto.shiputility.model.DataDomain;
import com.evratia.tos.dto.shiputility.model.VspCvpDomain;
import com.evratia.tos.dto.shiputility.model.VspStowageDomain;

import java.util.ArrayList;

public interface ShipUtilityCommonControl {

    public String getCdcTypeIso(String contTypeParam);

    /**
     * Returns a DataDomain rather than a boolean, so callers get the found record and must handle
     * whatever the implementation returns when nothing matches.
     */
    public DataDomain getContainerExist(String contNo);

    public int getCountCdgPort(String port);

    public int getCountVspShipWorkStart(DataDomain dataDomain);

    public ArrayList<DataDomain> getListCdcIsoType();

    public ArrayList<CdcPrefixIsoDomain> getListCdcPrefixIso();

    public ArrayList<DataDomain> getListListDuplication(DataDomain dataDomain);

    public ArrayList<VspStowageDomain> getListVspStowage(String vessel);

    public String getPlanConfirm(DataDomain dataDomain);

    public VspCvpDomain selectVesselProfile(String cvpName);

}
