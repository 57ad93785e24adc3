package com.evratia.tos.yard.housekeeping.define;

import com.evratia.tos.dim.Restricter;
import com.evratia.tos.yard.housekeeping.HkJobKind;

import java.util.Collection;

/**
 * <pre>
 * 장비 배정 필터 정보를 외부(power filter)에 제공하기 위한 정의.
 * </pre>
 *
 */
public interface HkFilterOfferer {

	/**
	 * <pre>
	 * 컨테이너 번호에 관한 Housekeeping 필터 정보를 가져온다.
	 * </pre>
	 * @param cntrNo
	 * @param jobKind	Housekeeping 작업종류
	 * @return
	 */
	public Collection<Restricter> getHkFilters4Cntr(String cntrNo, HkJobKind jobKind);

	/**
	 * <pre>
	 * 슬롯에 관한 Houskeeping 필터 정보를 가져온다.
	 * </pre>
	 * @param slot		위치정보
	 * @param jobKind	Housekeeping 작업종류
	 * @return
	 */
	public Collection<Restricter> getHkFilters4Slot(String slot, HkJobKind jobKind);

	/**
	 * <pre>
	 * 슬롯에 관한 Housekeeping 필터 정보를 가져온다.
	 * </pre>
	 * @param slot	위치 정보
	 * @param vvd	VVD 정보
	 * @param jobKind	Housekeeping 작업종류
	 * @return
	 */
	public Collection<Restricter> getHkFilters4Slot(String slot, String vvd, HkJobKind jobKind);

	/**
	 * <pre>
	 * 슬롯에 관한 Housekeeping 필터 서비스를 가져온다.
	 * </pre>
	 * @param slot		위치 정보
	 * @param jobKind	Housekeeping 작업종류
	 * @return 서비스ID 목록
	 */
	public Collection<String> getHkFilterServiceIds4Slot(String slot, HkJobKind jobKind);

	/**
	 * <pre>
	 * 로드하프 슬롯에 관한 상단(first) Housekeeping 필터 정보를 가져온다.
	 * </pre>
	 * @param slot
	 * @return
	 */
	public Collection<Restricter> getHkFilter4VRHSlot1(String slot);

	/**
	 * <pre>
	 * 로드하프 슬롯에 관한 전체 Housekeeping 필터 정보를 가져온다.
	 * </pre>
	 * @param slot
	 * @return
	 */
	public Collection<Restricter> getHkFilter4VRHSlotAll(String slot);
}
