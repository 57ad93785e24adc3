/*
 * Declares a batch update taking a list of RdtDomain rows, and a single-row update that takes one
 * domain plus an extra string, param2.
 */
package com.evratia.tos.dto.rdt.control;

import com.evratia.tos.dto.rdt.model.RdtDomain;

import java.util.List;

public interface RdtControl {

    public void updateCdyMachineOnOffMulti(List<RdtDomain> rdtDomains);

    public void updateUserForceLogOutStatus(RdtDomain domain, String param2);

}
