package com.evratia.tos.define.code.edi;

import java.util.List;

/**
 * Manages EDI file type codes keyed by document code, agency code and file type.
 */
public interface EdiFileTypeCodeManager {
	
	/**
	 * edi.CodeFileTypeMapping 코드 하나 추가
	 * @param fileTypeCode
	 */
	void save(EdiFileTypeCode fileTypeCode);
	
	/**
	 * edi.CodefileTypeMapping 코드 list 추가
	 * @param fileTypeCodes
	 */
	void save(List<EdiFileTypeCode> fileTypeCodes);
	
	/**
	 * edi.CodeFileTypeMapping 코드 list 조회
	 * 
	 * @param documentCode
	 * @param agencyCode
	 * @param fileType
	 *
	 * @return
	 */
	List<EdiFileTypeCode> find(String documentCode, String agencyCode, String fileType);
	
	/**
	 * edi.CodeFileTypeMapping 코드 하나 조회
	 * 
	 * @param fileTypeCode
	 */
	EdiFileTypeCode find(EdiFileTypeCode fileTypeCode);
	
	/**
	 * edi.CodeFileTypeMapping 코드 하나 수정
	 * 
	 * @param fileTypeCode
	 */
	void modify(EdiFileTypeCode fileTypeCode);
	
	/**
	 * edi.CodeFileTypeMapping 코드 list 수정
	 * 
	 * @param fileTypeCodes
	 */
	void modify(List<EdiFileTypeCode> fileTypeCodes);

	/**
	 * edi.CodeFileTypeMapping 코드 하나 삭제
	 * 
	 * @param fileTypeCode
	 */
	void remove(EdiFileTypeCode fileTypeCode);
	
	/**
	 * edi.CodefileTypeMapping 코드 list 삭제
	 * 
	 * @param fileTypeCodes
	 */
	void remove(List<EdiFileTypeCode> fileTypeCodes);
	
}
