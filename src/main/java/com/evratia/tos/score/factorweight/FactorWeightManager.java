/*
 * Contract for storing and changing FactorWeight records by numeric id and FactorEquation records
 * by equation id, covering lookup, creation, single and bulk update, activation and removal.
 */
package com.evratia.tos.score.factorweight;

import java.util.Collection;
import java.util.List;

/**
 * 채점모형 관련 Bean들에 실행할 조작들을 정의한다.
 */
public interface FactorWeightManager {
	public FactorWeight getFactorWeight(long factorWeightId);
	
	public void activeFactorWeight(long factorWeightId);
	
	public void deactiveFactorWeight(long factorWeightId);
	
	public void changeWeight(long factorWeightId, long newWeightValue);

	public void createFactorWeight(FactorWeight in);

	public void updateFactorWeight(FactorWeight in);
	
	public void updateFactorWeights(Collection<FactorWeight> in);

	public void removeFactorWeight(long in);

	public List<FactorWeight> getFactorWeightsByEquation(String equatinName);
	
	public List<FactorWeight> getAllFactorWeights();
	
	public List<FactorWeight> getFactorWeightsByFactorGroup(String serviceId, String group);

	/**
	 * Unlike createFactorWeight, returns the id of the created record as a long so callers can
	 * pass it on to getFactorWeight or changeWeight.
	 */
	public long createFactorWeightReturnId(FactorWeight in);
	
	// FactorEquation
	public List<FactorEquation> getFactorEquations();
	public FactorEquation getFactorEquation(String equationId);
	public void createFactorEquation(FactorEquation eqi);
	public void updateFactorEquation(FactorEquation eqi);
	public void removeFactorEquation(FactorEquation eqi);
}
