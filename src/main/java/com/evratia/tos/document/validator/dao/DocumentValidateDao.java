package com.evratia.tos.document.validator.dao;

import com.evratia.tos.common.message.Message;
import com.evratia.tos.define.code.terminal.TerminalCode;
import com.evratia.tos.document.Container;
import com.evratia.tos.document.validator.DocumentValidatorContext;
import com.evratia.tos.document.validator.Target;
import com.evratia.tos.dto.shiputility.model.EtvBaplieContDomain;
import com.evratia.tos.dto.shiputility.model.VspStowageDomain;

import java.util.List;

/**
 * Data access contract used by the container and ship validator factories. Several lookups return
 * a raw String or Object rather than a boolean, so callers must interpret the returned value
 * themselves; changing a return type here breaks every implementation and every factory that reads
 * it.
 */
public interface DocumentValidateDao {

	/**
	 * Message공통 조회
	 * @param messageCode
	 * @return
	 */
	public Message getMessage(String messageCode);

	/**
	 * Generation vessel 여부 조회
	 * @param documentValidatorContext
	 * @param target
	 * @return
	 */
	public String getGenerationVesselCheck(DocumentValidatorContext documentValidatorContext, Target target);

	/**
	 * Planning confirm 여부를 조회한다.
	 * @param documentValidatorContext
	 * @param target
	 * @return
	 */
	public String getPlanConfirm(DocumentValidatorContext documentValidatorContext, Target target);

	/**
	 * 작업 중복 여부를 조회한다.
	 * @param documentValidatorContext
	 * @param target
	 * @return
	 */
	public List<Container> getListDuplication(DocumentValidatorContext documentValidatorContext, Target target);

	/**
	 * 본선선사(operator_code) 검색
	 * @param documentValidatorContext
	 * @param operatorCode
	 * @param bondCode
	 * @param checkType
	 * @return
	 */
	public String checkOperator(DocumentValidatorContext documentValidatorContext, String operatorCode, String bondCode, String checkType);

	/**
	 * Port 검색
	 * @param documentValidatorContext
	 * @param portCode
	 * @param bondCode
	 * @param checkType
	 * @return
	 */
	public String checkPort(DocumentValidatorContext documentValidatorContext, String portCode, String bondCode, String checkType);


	/**
	 * 터미널 조회
	 * @param documentValidatorContext
	 * @return
	 */
	public TerminalCode getTerminal(DocumentValidatorContext documentValidatorContext);

	/**
	 * Container 작업 시작 여부를 조회한다.
	 * @param documentValidatorContext
	 * @param target
	 * @return
	 */
	public Object checkContainerWorkStart(DocumentValidatorContext documentValidatorContext, Target target);

	/**
	 * 본선 Container 작업 시작 여부를 조회한다.
	 * @param documentValidatorContext
	 * @param target
	 * @return
	 */
	public boolean checkContainerWorkStartShip(DocumentValidatorContext documentValidatorContext, Target target);

	/**
	 * COLDLT planning confirm 조회
	 * @param documentValidatorContext
	 * @param target
	 * @return
	 */
	public String checkPlanConfirm4Coldlt(DocumentValidatorContext documentValidatorContext, Target target);

	/**
	 * 선적 계획 조회
	 * @return
	 */
	public Object getStowage(String vvdCode, String acceptNo, DocumentValidatorContext documentValidatorContext);

	/**
	 * vspStowage 정보 조회
	 * @param vesselCode
	 * @param voyage
	 * @return
	 */
	public VspStowageDomain getListVspStowage(DocumentValidatorContext documentValidatorContext, String vesselCode, String voyage);

	/**
	 * Vessel stowage group 조회
	 * @param documentValidatorContext
	 * @param target
	 * @param bondCode
	 * @param vvdProperty
	 * @return
	 */
	public List<EtvBaplieContDomain> getVesselStowageGroup(DocumentValidatorContext documentValidatorContext, Target target, String bondCode, String vvdProperty);

	/**
	 * Hazardous 여부 조회
	 * @param documentValidatorContext
	 * @param target
	 * @return boolean
	 */
	public boolean checkHazardous(DocumentValidatorContext documentValidatorContext, Target target);

	/**
	 * 계획 여부 확인
	 * @param documentValidatorContext
	 * @param target
	 * @return boolean
	 */
	public boolean isPlanned(DocumentValidatorContext documentValidatorContext, Target target);

	/**
	 * Stowage bay 정보 조회
	 * @param documentValidatorContext
	 * @param target
	 * @param bondCode
	 * @return List<VspStowageDomain>
	 */
	public List<VspStowageDomain> getStowageBay(DocumentValidatorContext documentValidatorContext, Target target, String bondCode);


}
