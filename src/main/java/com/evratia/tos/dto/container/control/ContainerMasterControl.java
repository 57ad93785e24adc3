/*
 * Updates the remarks of a batch of ContainerMasterDomain rows in one call.
 */
package com.evratia.tos.dto.container.control;

import com.evratia.tos.dto.container.model.ContainerMasterDomain;

import java.util.List;

public interface ContainerMasterControl {

    public void updateContaienrRemark(List<ContainerMasterDomain> params);

}
