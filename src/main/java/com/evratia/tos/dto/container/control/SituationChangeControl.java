/*
 * Reads a container's data, its highest point and a rollback history. Changes are applied either
 * to one container through situationChange or to a list at once through returnToYard4MultiCntrs.
 * Both write calls report their outcome through a ResultDataDomain.
 */
package com.evratia.tos.dto.container.control;

import com.evratia.tos.dto.common.model.ResultDataDomain;
import com.evratia.tos.dto.container.model.SituationChangeDomain;

import java.util.HashMap;
import java.util.List;

public interface SituationChangeControl {

    public HashMap<String, Object> getCycCyyContainerData(HashMap<String, Object> param);

    public int getMaxCycContainerPoint(String contNo);

    public SituationChangeDomain getRollbackHistory(HashMap<String, Object> param);

    public ResultDataDomain returnToYard4MultiCntrs(List<SituationChangeDomain> situDomains);

    public ResultDataDomain situationChange(SituationChangeDomain changeDomain);

}
