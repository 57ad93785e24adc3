/*
 * Declares reading, updating and deleting one container's IMDG details, each call taking a
 * CntrImdgDomain and answering with a ResultDataDomain.
 */
package com.evratia.tos.dto.hazardous.control;

import com.evratia.tos.dto.common.model.ResultDataDomain;
import com.evratia.tos.dto.hazardous.model.CntrImdgDomain;

public interface HazardousDetailControl {

    public ResultDataDomain deleteHazardousCodeDetail(CntrImdgDomain delDomain);

    public ResultDataDomain getCntrImdgDetailInfos(CntrImdgDomain cntrImdgDomain);

    public ResultDataDomain updateImdgDetail(CntrImdgDomain saveDomain);

}
