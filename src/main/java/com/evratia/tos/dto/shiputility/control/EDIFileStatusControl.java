/*
 * Declares EDI status lookups: a general id for a terminal code, file status rows within a period,
 * message choices for combo boxes, and the movins and outbound baplie records for an
 * EdiFileStatusDomain.
 */
package com.evratia.tos.dto.shiputility.control;

import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.shiputility.model.EdiFileStatusDomain;

import java.util.ArrayList;
import java.util.HashMap;

public interface EDIFileStatusControl {

    public String getEdiGeneralId(String tmlCode);

    public ArrayList<EdiFileStatusDomain> getListEdiFileStatusByPeriod(EdiFileStatusDomain vo);

    /**
     * The raw HashMap leaves keys and value types unchecked at compile time.
     */
    public ArrayList<CommonComboDataDomain> getListEdiMessage(HashMap param);

    public EdiFileStatusDomain getMovins(EdiFileStatusDomain ediFileStatusDomain);

    public EdiFileStatusDomain getBaplieOutBound(EdiFileStatusDomain ediFileStatusDomain);

}
