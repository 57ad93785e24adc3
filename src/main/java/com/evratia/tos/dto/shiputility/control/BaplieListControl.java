/*
 * Declares two reads driven by the same DataDomain filter: detail rows as EtvBaplieContDomain and
 * a summary as CommonContainerMasterDomain rows, both returned as ArrayList.
 */
package com.evratia.tos.dto.shiputility.control;

import com.evratia.tos.dto.general.model.CommonContainerMasterDomain;
import com.evratia.tos.dto.shiputility.model.DataDomain;
import com.evratia.tos.dto.shiputility.model.EtvBaplieContDomain;

import java.util.ArrayList;

public interface BaplieListControl {

    public ArrayList<EtvBaplieContDomain> getListEtvBaplieCont(DataDomain dataDomain);

    public ArrayList<CommonContainerMasterDomain> getListEtvBaplieContSummary(DataDomain dataDomain);

}
