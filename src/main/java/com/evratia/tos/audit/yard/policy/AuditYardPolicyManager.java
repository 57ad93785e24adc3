/*
 * Declares audit lookups and change operations for yard restriction policies. Each lookup takes an
 * object of its own row type as filter and returns a list of that type. Each change takes the
 * acting user's id.
 */
package com.evratia.tos.audit.yard.policy;

import com.evratia.tos.yard.boundary.restriction.group.YardBoundaryRestrictionGroup;
import com.evratia.tos.yard.boundary.restriction.group.YardBoundaryRestrictionMember;
import com.evratia.tos.yard.restriction.group.YardRestrictionGroup;

import java.util.List;

public interface AuditYardPolicyManager {

	/*
	Work Area Group 영향권  
	 */
	List<AuditYardRestrictGroupUo> getAuditYardRestrictGroupList(AuditYardRestrictGroupUo condition);
	/**
	 * The member and zone lookups take their own row types as filters, separate from the group
	 * filter.
	 */
	List<AuditYardRestrictMemberUo> getAuditYardRestrictMemberList(AuditYardRestrictMemberUo condition);
	List<AuditYardRestrictZoneUo> getAuditYardRestrictZoneList(AuditYardRestrictZoneUo condition);
	void createYardRestrictGroup(YardRestrictionGroup yardRestrictionGroup, String userId);
	void deleteYardRestrictGroup(long id, String userId);
	/**
	 * Takes only the id and user, with no new values for the group.
	 */
	void updateYardRestrictionGroup(long id, String userId);
	
	/*
		BoundaryRestriction 이용별 영향권 Group
	*/
	List<AuditYardRestrictGroupUo> getAuditYardBoundaryRestrictGroupList(AuditYardRestrictGroupUo condition);
	List<AuditYardRestrictMemberUo> getAuditYardBoundaryRestrictMemberList(AuditYardRestrictMemberUo condition);
	/**
	 * The group and the member list to add are passed together in a single call.
	 */
	void updateYardBoundaryRestrictionGroup(YardBoundaryRestrictionGroup yardRestrictionGroup, List<YardBoundaryRestrictionMember> addYardRestrictionGroupList, String userId);
	
	/*
	시스템 작업 불능 구간 등록
	*/
	List<AuditYardSystemRestrictMemberUo> getAuditYardSystemRestrictMemberList(AuditYardSystemRestrictMemberUo condition);
	/**
	 * Unlike the other creates, this takes audit row objects rather than yard domain objects.
	 */
	void createYardSystemRestrictionGroup(List<AuditYardSystemRestrictMemberUo> yardSystemRestrictionMemberList, String userId);

	List<AuditYardPermissionUo> getAuditYardPermissionUoList(AuditYardPermissionUo auditYardPermissionUo);

	/**
	 * The permission and rule member lookups have no matching change operations in this interface.
	 */
	List<AuditRuleMember> getAuditRuleMemberList(AuditRuleMember condition);

}
