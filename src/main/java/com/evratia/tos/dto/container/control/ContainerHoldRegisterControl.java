package com.evratia.tos.dto.container.control;

import com.evratia.tos.dto.container.model.ContainerHoldRegisterDomain;

public interface ContainerHoldRegisterControl {

    public String containerHoldRegister(String param1, String param2, String usrId, String param4);

    public ContainerHoldRegisterDomain getContainer(String param1);

    public void prcsLfdAndChkStg(String param1, String param2, String param3, String param4, String param5);

}
