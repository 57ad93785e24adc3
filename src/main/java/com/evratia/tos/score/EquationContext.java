package com.evratia.tos.score;

import com.evratia.tos.loc.Position;
import com.evratia.tos.sys.util.Context;

import java.util.Map;
import java.util.Set;

public interface EquationContext {

	/**
	 * Weight registered for the given factor id in this evaluation.
	 */
	long getWeight(String factorId);

	void setAttribute(String attributeKey, Object attributeValue);

	Object getAttribute(String attributeKey);

	void addCandidateStacks(Position position);

	boolean contains(Position candidate);
	
	/**
	 * Candidate stack positions, grouped by a string key and then an integer key.
	 */
	public Map<String, Map<Integer, Set<Position>>> getCandiStackMap();
	
	public Context getContext();
	
	/**
	 * ayp twin pile mode check
	 */
	public boolean isAYPTwinMode();
	
	/**
	 * twin pile mode both stacking bay set
	 * 
	 * @param bothStackingBaySet
	 */
	public void setBothStackingBaySet(Set<Position> bothStackingBaySet);
	
	/**
	 * twin pile mode both stacking bay set
	 */
	public Set<Position> getBothStackingBaySet();
	
	/**
	 * ayp twin pile mode 에서 첫번째 alocated container position 세팅
	 * @param alocCntrPos
	 */
	public void setFirstAlocCntrPos(Position alocCntrPos);
	
	/**
	 * ayp twin pile mode 에서 첫번째 alocated container position 반환
	 */
	public Position getFirstAlocCntrPos();
}
