/*
 * Loads container rows by a condition map and saves edited rows in one call with the user id and
 * search option, reporting the outcome in a ResultDataDomain.
 */
package com.evratia.tos.dto.container.control;

import com.evratia.tos.dto.common.model.ResultDataDomain;
import com.evratia.tos.dto.container.model.MultiDataCorrectionDomainVO;

import java.util.ArrayList;
import java.util.HashMap;

public interface MultiDataCorrectionControl {

    public ArrayList<MultiDataCorrectionDomainVO> getListContainerInfo(HashMap param);

    public ResultDataDomain saveMultiDataCorrection(ArrayList<MultiDataCorrectionDomainVO> domains, String userId, String searchOption);

}
