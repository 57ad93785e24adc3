package com.evratia.tos.yard.housekeeping.define;

import com.evratia.tos.berth.vvd.Vvd;
import com.evratia.tos.yard.housekeeping.define.domain.HkTarget;
import com.evratia.tos.yard.housekeeping.define.domain.HkTarget.HkTargetType;

import java.util.List;
import java.util.Map;

/**
 * <pre>
 * 적정 장치장 (House-keeping) 배정 정보 관리자
 * </pre>
 *
 */
public interface HkTargetManager {

	/**
	 * <pre>
	 * 수동(default) 및 자동(auto) 모드 각각의 설정 정보를 저장한다.
	 * </pre>
	 * @param HkTarget
	 */
	public void saveHkTarget(HkTarget HkTarget);

	/**
	 * <pre>
	 * Target 정보를 저장한다.
	 * </pre>
	 * @param mode
	 * @param hkTargets
	 */
	public void saveHkTargets(String mode, List<HkTarget> hkTargets);

	/**
	 * <pre>
	 * Target 정보를 삭제한다.
	 * </pre>
	 * @param targetType	Target Type
	 */
	public void deleteHkTargets(HkTargetType targetType);

	/**
	 * <pre>
	 * 자동배정 모드의 설정 정보를 가져온다.
	 * </pre>
	 * @param targetType	Target Type
	 * @param targetCode	Target Code
	 * @return
	 */
	public HkTarget selectHkTarget4Auto(HkTargetType targetType, String targetCode);

	/**
	 * <pre>
	 * 모드로 부터 HkTarget 정보를 가져온다.
	 * 실제 설정 정보가 없을 경우에는 모드 정보를 기반으로 가판정 정보를 생성한다.
	 * 가판정 정보는 수동배정 모드를 기준으로 한다.
	 * </pre>
	 * @param mode			HK Mode (Manual, Auto)
	 * @param targetType	Group Type
	 * @param targetCode		Group Code
	 * @return
	 */
	public HkTarget selectHkTarget(String mode, HkTargetType targetType, String targetCode);

	/**
	 * <pre>
	 * Target Type에 해당하는 정보를 가져온다.
	 * </pre>
	 * @param targetType
	 * @return
	 */
	public List<HkTarget> selectHkTargets(HkTargetType targetType);

	/**
	 * <pre>
	 * Target Type별 각각의 수동(default) 및 자동(auto) 모드의 설정 정보를 가져온다.
	 * </pre>
	 *
	 * @return 자동 배정(auto), 수동배정(default)
	 */
	public Map<HkTargetType, List<HkTarget>> selectHkTargetAll4Screen();

	/**
	 * <pre>
	 * Target Type별 수동(default) 또는 자동(auto) 모드의 설정 정보를 가져온다.
	 * </pre>
	 *
	 * @param mode 		자동(auto) 또는 수동(default)
	 */
	public Map<HkTargetType, List<HkTarget>> selectHkTargetAll4Screen(String mode);

	/**
	 * <pre>
	 * 수동 모드의 설정 정보를 가져온다.
	 * </pre>
	 * @param targetType	Target Type
	 * @return
	 */
	public List<HkTarget> selectHkTargets4ManualMode(HkTargetType targetType);

	/**
	 * <pre>
	 * 자동배정 모드의 설정 정보를 가져온다.
	 * </pre>
	 * @param targetType	Target Type
	 * @return
	 */
	public List<HkTarget> selectHkTargets4AutoMode(HkTargetType targetType);

	/**
	 * <pre>
	 * Rehandle 모드의 설정 정보를 가져온다.
	 * </pre>
	 * @param targetType	Target Type
	 * @return
	 */
	public List<HkTarget> selectHkTargets4RHMode(HkTargetType targetType);

	/**
	 * <pre>
	 * 자동배정 모드에 적합한 장비를 판정한다.
	 * </pre>
	 * @return
	 */
	public List<String> getIdleMovers4AutoJob();

	/**
	 * <pre>
	 * 자동배정 모드에 적합한 VVD 정보를 가져온다.
	 * </pre>
	 * @return
	 */
	public List<Vvd> getVvds4AutoJob();

	/**
	 * <pre>
	 * 현재 이벤트가 발생한 장비가 자동배정 모드에 적합한지 여부를 판정한다.
	 * </pre>
	 * @param mover
	 * @return
	 */
	public boolean checkAvailableMover4AutoJob(String mover);
}
