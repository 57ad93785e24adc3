/*
 * Declares the server calls for the detail rows of a hazardous code: list reads keyed by the code,
 * and a paired create and remove call for each of the three row types.
 */
package com.evratia.tos.unno.detail;

import java.util.List;

/**
 * Server service of the details of a hazardous (UN no) code: its additional labels, override
 * rules and segregation group members.
 */
public interface UnnoManager {

	/**
	 * Takes no argument, unlike the per-code reads, and returns plain strings rather than rows.
	 */
	List<String> getSegregationGroupList();

	List<AddLabel> getAddLabel(String hazaCode);

	List<OverrideRule> getOverrideRule(String hazaCode);

	List<SegregationGroupMember> getSegregationGroupMember(String hazaCode);

	void create(AddLabel addLabel);

	void remove(AddLabel addLabel);

	void create(OverrideRule overrideRule);

	void remove(OverrideRule overrideRule);

	void create(SegregationGroupMember segregationGroupMember);

	void remove(SegregationGroupMember segregationGroupMember);

	/**
	 * Takes only the code, unlike the remove calls that each take a single row.
	 */
	void removeByHazaCode(String hazaCode);
}
