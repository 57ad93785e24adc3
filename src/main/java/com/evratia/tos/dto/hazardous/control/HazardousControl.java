/*
 * Declares the hazardous code calls: listing codes, saving or deleting one code detail with a
 * ResultDataDomain outcome, and reading container IMDG information and lists through
 * MasterImdgMgtDomainVO.
 */
package com.evratia.tos.dto.hazardous.control;

import com.evratia.tos.dto.common.model.ResultDataDomain;
import com.evratia.tos.dto.hazardous.model.HazardousCodeDomainVO;
import com.evratia.tos.dto.hazardous.model.MasterImdgMgtDomainVO;

import java.util.ArrayList;

public interface HazardousControl {

    public ResultDataDomain deleteHazardousCodeDetail(HazardousCodeDomainVO vo);

    public ArrayList<HazardousCodeDomainVO> getHazardousCodeList(HazardousCodeDomainVO vo);

    public ArrayList<MasterImdgMgtDomainVO> getHzrdCntrImdgInfo(MasterImdgMgtDomainVO vo);

    public ArrayList<MasterImdgMgtDomainVO> getHzrdContainerImdgList(MasterImdgMgtDomainVO vo);

    public ResultDataDomain saveHazardousCodeDetail(HazardousCodeDomainVO vo);

}
