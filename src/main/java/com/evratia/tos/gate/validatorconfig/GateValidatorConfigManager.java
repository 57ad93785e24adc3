/*
 * Contract for reading, bulk-creating and removing validator members keyed by their group string;
 * a group can be replaced by calling remove and then create with the same type.
 */
package com.evratia.tos.gate.validatorconfig;

import java.util.List;

/**
 * Stores the members of each gate validator group (validator type).
 */
public interface GateValidatorConfigManager {

	List<GateValidatorMember> getGateValidatorMembersByGateValidatorGroup(String validatorType);

	void createGateValidatorMembers(List<GateValidatorMember> gateValidatorMembers);

	void removeGateValidatorMembersByGateValidatorGroup(String validatorType);
}
