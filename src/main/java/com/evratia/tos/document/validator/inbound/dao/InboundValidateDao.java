/*
 * Declares the data lookups that inbound checks need, on top of DocumentValidateDao: queries keyed
 * by an InboundTarget, by a vessel and voyage, by a container number, or by a Ship together with a
 * container number.
 */
package com.evratia.tos.document.validator.inbound.dao;

import com.evratia.tos.document.Container;
import com.evratia.tos.document.Ship;
import com.evratia.tos.document.validator.DocumentValidatorContext;
import com.evratia.tos.document.validator.dao.DocumentValidateDao;
import com.evratia.tos.document.validator.inbound.InboundTarget;
import com.evratia.tos.dto.shiputility.model.VspStowageDomain;

import java.util.List;

public interface InboundValidateDao extends DocumentValidateDao {
	
	/** select shipping plan stowage
	 * @param target 조회 대상
	 * */
	Container selectVspShpPlanstByContno(InboundTarget target);
	
	
	/** VSP 용적률 정보 조회 */
	VspStowageDomain getListVspStowage(DocumentValidatorContext context, String vvdCode, String pol);

	/**
	 * Mind the argument order: here and in getContainerList the context comes last, while
	 * getListVspStowage, getContainerExist and getListBAPLIE take it first.
	 */
	Object getStowage(String vesselNm, String voyage, DocumentValidatorContext context);

	Container getContainerExist(DocumentValidatorContext context, String containerNumber);

	List<Container> getListBAPLIE(DocumentValidatorContext context, String vesselNm, String voyage);

	List<Container> getContainerList(String vesselNm, String voyage, DocumentValidatorContext context);

	/**
	 * 지정된 선박에 컨테이너가 이미 존재하는지 여부를 반환
	 */
	boolean selectCntrExistInVspShip(Ship ship, String cntrNo);

}
