package com.evratia.tos.yard.housekeeping.define;

import com.evratia.tos.yard.housekeeping.define.domain.HkDefine;
import com.evratia.tos.yard.housekeeping.define.domain.HkFactor;
import com.evratia.tos.yard.housekeeping.define.domain.HkGroup;

import java.util.List;

/**
 * <pre>
 * 적정 장치장 배정을 위한 House-keeping 정의
 * </pre>
 *
 */
public interface HkDefineManager {

	/**
	 * Prefix for equation IDs of house-keeping groups; keep it in step with how stored equation
	 * IDs are built, or lookups by equation ID stop matching.
	 */
	public static final String EQUATION_PREFIX = "HOUSEKEEPING_GROUP";

	/**
	 * <pre>
	 * 적정 장치장 후보 구역을 위한 Group 정보를 가져온다.
	 * </pre>
	 * @return
	 */
	public List<HkGroup> getHkGroupsAll();

	/**
	 * <pre>
	 * 적정 장치장 후보 구역을 위한 Group 정보를 가져온다.
	 * </pre>
	 * @return
	 */
	public HkGroup getHkGroupByEquationId(String equationId);


	/**
	 * Looks up the group for auto mode by equation ID, as a separate entry point from the plain
	 * lookup.
	 */
	public HkGroup getHkGroup4Auto(String equationId);

	/**
	 * <pre>
	 * 적정 장치장 배정을 위한 정의 정보를 가져온다.
	 * </pre>
	 * @param equationId Equation ID
	 * @return
	 */
	public HkDefine getDefinition(String equationId);

	public List<HkFactor> getHkTwinSimilarSubfactors();

	/**
	 * <pre>
	 * 적정 장치장 배정을 위한 정의 정보를 저장한다.
	 * </pre>
	 * @param groups
	 * @param define
	 */
	public void saveDefinitions(List<HkGroup> groups, HkDefine define);

	/**
	 * <pre>
	 * 적정 장치장 배정을 위한 정의 정보를 삭제한다.
	 * </pre>
	 * @param grpIds
	 */
	public void deleteDefinitions(List<Long> grpIds);

	public void saveTwinSimilarSubfactors(HkDefine define);

	public void saveHkGroups(List<HkGroup> groups);

	/**
	 * Saves the definition and returns a String, unlike the other save methods, which return
	 * nothing.
	 */
	public String saveHkDefine4GroupId(HkDefine define);
}
