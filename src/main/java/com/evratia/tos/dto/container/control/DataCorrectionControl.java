/*
 * Lists ISO rows as String maps and saves a correction from two ContainerInquiryDomainVO objects,
 * reporting the outcome in a ResultDataDomain.
 */
package com.evratia.tos.dto.container.control;

import com.evratia.tos.dto.common.model.ResultDataDomain;
import com.evratia.tos.dto.container.model.ContainerInquiryDomainVO;

import java.util.ArrayList;
import java.util.HashMap;

public interface DataCorrectionControl {

    public ArrayList<HashMap<String, String>> getListISO();

    public ResultDataDomain updateDataCorrection(ContainerInquiryDomainVO containerInquiryDomainVO, ContainerInquiryDomainVO inquiryDomain);

}
