/*
 * Declares one read returning EtvBaplieContDomain rows for the inbound-next list selected by a
 * DataDomain filter.
 */
package com.evratia.tos.dto.shiputility.control;

import com.evratia.tos.dto.shiputility.model.DataDomain;
import com.evratia.tos.dto.shiputility.model.EtvBaplieContDomain;

import java.util.ArrayList;

public interface InboundNextControl {

    public ArrayList<EtvBaplieContDomain> getListInboundNext(DataDomain dataDomain);

}
