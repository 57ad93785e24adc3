package com.evratia.tos.define.code.general;

import java.util.Collection;
import java.util.List;

/**
 * Keeps country codes; the bulk methods take any Collection, not only a List.
 */
public interface CountryCodeManager {
	/**
	 * 국가 코드 목록 조회
	 * 
	 * @param countryCode 국가 코드
	 * 
	 * @return 국가 코드 목록
	 */
	List<CountryCode> getListCountryCode(CountryCode countryCode);

	/**
	 * 국가 코드 정보 조회
	 * 
	 * @param countryCode 국가 코드
	 * 
	 * @return 국가 코드 정보
	 */
	CountryCode getCountryCode(CountryCode countryCode);

	/**
	 * 국가 코드 추가
	 * 
	 * @param countryCode 국가 코드
	 */
	void insertCountryCode(CountryCode countryCode);

	/**
	 * 국가 코드 수정
	 * 
	 * @param countryCode 국가 코드
	 */
	void updateCountryCode(CountryCode countryCode);

	/**
	 * 국가 코드 삭제
	 * 
	 * @param countryCode 국가 코드
	 */
	void deleteCountryCode(CountryCode countryCode);

	/**
	 * 국가 코드 다중 삭제
	 * 
	 * @param list 국가 코드 목록
	 */
	void deleteCountryCodes(Collection<CountryCode> list);

	/**
	 * 국가 코드 다중 수정
	 * 
	 * @param list 국가 코드 목록
	 */
	void saveCountryCodes(Collection<CountryCode> list);
}
