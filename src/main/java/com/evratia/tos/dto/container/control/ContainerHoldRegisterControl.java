/*
 * Declares three calls keyed by cntrNo: a register call that returns a String, a lookup that
 * returns a ContainerHoldRegisterDomain, and prcsLfdAndChkStg, which returns nothing.
 */
package com.evratia.tos.dto.container.control;

import com.evratia.tos.dto.container.model.ContainerHoldRegisterDomain;

public interface ContainerHoldRegisterControl {

    public String containerHoldRegister(String cntrNo, String point, String usrId, String param4);

    public ContainerHoldRegisterDomain getContainer(String cntrNo);

    public void prcsLfdAndChkStg(String param1, String cntrNo, String point, String param4, String param5);

}
