/*
 * Lists container hold rows, using a ContainerHoldDomain as the search condition.
 */
package com.evratia.tos.dto.container.control;

import com.evratia.tos.dto.container.model.ContainerHoldDomain;

import java.util.ArrayList;
import java.util.List;

public interface ContainerHoldControl {

    public List<ContainerHoldDomain> getListContHold(ContainerHoldDomain holdDomain);

}
