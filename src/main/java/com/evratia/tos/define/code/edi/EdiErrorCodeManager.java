package com.evratia.tos.define.code.edi;

import java.util.List;

/**
 * Manages EdiErrorCode rows; each write has a single and a list overload.
 */
public interface EdiErrorCodeManager {

	/**
	 * edi.CodeErrorMapping 코드 하나 추가
	 * 
	 * @param errorCode
	 *            EdiErrorCode
	 */
	void save(EdiErrorCode errorCode);

	/**
	 * edi.CodeErrorMapping 코드 list 추가
	 * 
	 * @param errorCodes
	 *            EdiErrorCode
	 */
	void save(List<EdiErrorCode> errorCodes);

	/**
	 * edi.CodeErrorMapping 코드 목록 조회
	 * @return errorCodes
	 */
	List<EdiErrorCode> findAll();

	/**
	 * description 으로 edi.CodeErrorMapping 코드 목록 조회
	 * 
	 * @param description1
	 *            String
	 * @param description2
	 *            String
	 * @return List<EdiErrorCode>
	 */
	List<EdiErrorCode> findByDescriptions(String description1, String description2);

	/**
	 * edi.CodeErrorMapping 코드 하나 조회
	 * 
	 * @param errorCode
	 *            EdiErrorCode
	 */
	EdiErrorCode find(EdiErrorCode errorCode);

	/**
	 * edi.CodeErrorMapping 코드 하나 수정
	 * 
	 * @param errorCode
	 *            EdiErrorCode
	 */
	void modify(EdiErrorCode errorCode);

	/**
	 * edi.CodeErrorMapping 코드 list 수정
	 * 
	 * @param errorCodes
	 *         EdiErrorCode
	 */
	void modify(List<EdiErrorCode> errorCodes);

	/**
	 * edi.CodeErrorMapping 코드 하나 제거
	 * 
	 * @param errorCode
	 *            EdiErrorCode
	 */
	void remove(EdiErrorCode errorCode);

	/**
	 * edi.CodeErrorMapping 코드 list 제거
	 * 
	 * @param errorCodes
	 *            EdiErrorCode
	 */
	void remove(List<EdiErrorCode> errorCodes);

}
