package com.evratia.tos.dto.general.control;

import com.evratia.tos.dto.general.model.CommonContainerMasterDomain;

import java.util.HashMap;

/**
 * Container master service.
 */
public interface CommonContainerMasterControl {

	/**
	 * The master data of the selected containers of domain, keyed by container number.
	 */
	public HashMap<String, CommonContainerMasterDomain> getContainerMaster(CommonContainerMasterDomain domain);
}
