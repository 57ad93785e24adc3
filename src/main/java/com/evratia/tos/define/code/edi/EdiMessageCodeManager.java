package com.evratia.tos.define.code.edi;

import java.util.List;

/**
 * Manages EdiMessageCode rows; the existing comments name the error mapping, but every method here
 * takes EdiMessageCode.
 */
public interface EdiMessageCodeManager {

	/**
	 * edi.CodeErrorMapping 코드 하나 추가
	 * 
	 * @param messageCode
	 *            EdiMessageCode
	 */
	void save(EdiMessageCode messageCode);

	/**
	 * edi.CodeErrorMapping 코드 list 추가
	 * 
	 * @param messageCodes
	 *            List<EdiMessageCode>
	 */
	void save(List<EdiMessageCode> messageCodes);

	/**
	 * edi.CodeErrorMapping 코드 list 조회
	 * 
	 * @param documentCode
	 * @param agencyCode
	 *
	 * @return
	 */
	List<EdiMessageCode> find(String documentCode, String agencyCode);

	/**
	 * edi.CodeErrorMapping 코드 하나 조회
	 * 
	 * @param messageCode
	 *            EdiMessageCode
	 */
	EdiMessageCode find(EdiMessageCode messageCode);

	/**
	 * edi.CodeErrorMapping 코드 하나 수정
	 * 
	 * @param messageCode
	 *            EdiMessageCode
	 */
	void modify(EdiMessageCode messageCode);

	/**
	 * edi.CodeErrorMapping 코드 list 수정
	 * 
	 * @param messageCodes
	 *            List<EdiMessageCode>
	 */
	void modify(List<EdiMessageCode> messageCodes);

	/**
	 * edi.CodeErrorMapping 코드 하나 삭제
	 * 
	 * @param messageCode
	 *            EdiMessageCode
	 */
	void remove(EdiMessageCode messageCode);

	/**
	 * edi.CodeErrorMapping 코드 list 삭제
	 * 
	 * @param messageCodes
	 *            List<EdiMessageCode>
	 */
	void remove(List<EdiMessageCode> messageCodes);
	
}
