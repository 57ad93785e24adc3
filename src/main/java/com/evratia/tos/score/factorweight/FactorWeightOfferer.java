package com.evratia.tos.score.factorweight;

/**
 * Factor Weight들을 공급하는 모듈(역할)은 요것을 채용하면 된다.
 */
public interface FactorWeightOfferer {
	/**
	 * Factor Weight를 제공하는 루틴
	 * 
	 * @param serviceId 서비스 Id
	 * @param factorName 해당 Factor명
	 * @return FactorWeight 객체
	 */
	public FactorWeight getFactorWeight(String serviceId, String factorName);
}
