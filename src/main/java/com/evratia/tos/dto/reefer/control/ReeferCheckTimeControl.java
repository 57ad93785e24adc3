/*
 * Declares list, save and delete for check-time rows. Each takes one ReeferCheckTimeVO; save and
 * delete answer with a ResultDataDomain, while the list returns an ArrayList.
 */
package com.evratia.tos.dto.reefer.control;

import com.evratia.tos.dto.common.model.ResultDataDomain;
import com.evratia.tos.dto.reefer.model.ReeferCheckTimeVO;

import java.util.ArrayList;

public interface ReeferCheckTimeControl {

    public ResultDataDomain deleteReeferCheckTime(ReeferCheckTimeVO vo);

    public ArrayList<ReeferCheckTimeVO> getReeferCheckTimeList(ReeferCheckTimeVO vo);

    public ResultDataDomain saveReeferCheckTime(ReeferCheckTimeVO vo);

}
