/*
 * Declares listing, fetching one by a CautionCode sample, single insert, update and delete, and
 * bulk delete and save of caution codes.
 */
package com.evratia.tos.define.code.property;

import java.util.Collection;
import java.util.List;

public interface CautionCodeManager {
	
	List<CautionCode> getListCautionCode();

	CautionCode getCautionCode(CautionCode dto);

	void insertCautionCode(CautionCode dto);

	void updateCautionCode(CautionCode dto);

	void deleteCautionCode(CautionCode dto);

	void deleteCautionCodes(Collection<CautionCode> dtos);

	void saveCautionCodes(Collection<CautionCode> dtos);

}
