/*
 * Declares one lookup returning the operation configuration entries that match a configuration
 * type string.
 */
package com.evratia.tos.plan.validation;

import com.evratia.tos.operation.config.model.OperationConfigDomain;

import java.util.List;

public interface IPlanCommonValidation {

	public abstract List<OperationConfigDomain> getPlanConfigList( String cfgTp );

}
