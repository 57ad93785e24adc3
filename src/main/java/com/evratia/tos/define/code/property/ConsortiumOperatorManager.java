/*
 * Contract for consortium operators: a three-field search, two list queries named after the code
 * and operator columns, and save, modify and remove each in single and list forms.
 */
package com.evratia.tos.define.code.property;

import java.util.List;

public interface ConsortiumOperatorManager {
	public List<ConsortiumOperator> find(String code, String operator, String operatorDesc);
	public List<ConsortiumOperator> getCdgCoprCode();
	public List<ConsortiumOperator> getCdgCoprOperator();
	
	public void save(List<ConsortiumOperator> data);
	public void save(ConsortiumOperator data);

	public void modify(List<ConsortiumOperator> data);
	public void modify(ConsortiumOperator data);
	
	public void remove(List<ConsortiumOperator> data);
	public void remove(ConsortiumOperator data);
}
