/*
 * Declares operations over three kinds of restriction data: links that pair a zone id with a group
 * id, groups keyed by a long id, and members that pair a group id with a service id and carry
 * apply and warn flags. Links and members can be created one at a time or from a collection, and
 * groups can be updated singly or in bulk. Lookups by group id or zone id return lists. The
 * zone-based restriction queries return YardZoneRestriction rows that combine zone, service,
 * target logic and warn state. The interface itself imposes no call order.
 */
package com.evratia.tos.yard.restriction.group;

import java.util.Collection;
import java.util.List;

public interface YardRestrictionGroupManager {

	// AMT 조회
	public List<YardZoneRestriction> getActiveRestrictionsByZone(String zoneId);
	public List<YardZoneRestriction> getActiveRestrictionsByZones(Collection<String> zoneIds);
	public List<YardZoneRestriction> getAllActiveRestrictions();

	// 추가 ,수정, 삭제 API

	// GroupZoneLink
	public void                      createYardRestrictionZoneLink(         YardRestrictionZoneLink link);
	public void                      createYardRestrictionZoneLinks(       Collection< YardRestrictionZoneLink > link );

	public void                      updateYardRestrictionZoneLink(        YardRestrictionZoneLink link);

	public void                      removeYardRestrictionZoneLink(        YardRestrictionZoneLinkId linkId);
	/**
	 * Keyed by the group id alone, whereas single-link removal and lookup use a
	 * YardRestrictionZoneLinkId.
	 */
	public void                      removeYardRestrictionZoneLinksByGroup(long groupId);

	public YardRestrictionZoneLink   getYardRestrictionZoneLink(           YardRestrictionZoneLinkId linkId);
	public List<YardRestrictionZoneLink>  getAllYardRestrictionZoneLinks();
	public List<YardRestrictionZoneLink>  getYardRestrictionZoneLinksByGroup(long groupId);
	public List<YardRestrictionZoneLink>  getYardRestrictionZoneLinksByZone(String zoneId);

	// Group
	public void                      createYardRestrictionGroup(YardRestrictionGroup group);
	public void                      updateYardRestrictionGroup(YardRestrictionGroup group);
	public void                      updateYardRestrictionGroups(Collection< YardRestrictionGroup > group );

	// ZoneLink는 Cascade 처리
	public void removeYardRestrictionGroup(        long groupId);
	/**
	 * Takes the same long id as removeYardRestrictionGroup, so the method name the caller uses is
	 * the only thing that selects between the two.
	 */
	public void removeYardRestrictionGroupCascaded(long groupId);

	public YardRestrictionGroup      getYardRestrictionGroup(      long groupId);
	public List<YardRestrictionGroup>getAllYardRestrictionGroups();

	// Mapping (Group-Service)
	public void                      createYardRestrictionMember(                                       YardRestrictionMember member);
	public void                      createYardRestrictionMembers(                                      Collection< YardRestrictionMember > member);
	public void                      updateYardRestrictionMember(                                       YardRestrictionMember member);
	public void                      removeYardRestrictionMember(                                       YardRestrictionMemberId memberId);
	public void                      removeYardRestrictionMembersByGroup(long groupId);
	public YardRestrictionMember     getYardRestrictionMember(                                          YardRestrictionMemberId memberId);
	public List<YardRestrictionMember> getAllYardRestrictionMembers();
	public List<YardRestrictionMember> getYardRestrictionMembersByGroup(long groupId);

	/**
	 * Takes a member id rather than a member object, so a caller needs only the key, not a loaded
	 * member, to invoke it.
	 */
	public void activeYardRestrictionMember(YardRestrictionMemberId yardRestrictionMemberId);

	public void deactiveYardRestrictionMember(YardRestrictionMemberId yardRestrictionMemberId);

}
