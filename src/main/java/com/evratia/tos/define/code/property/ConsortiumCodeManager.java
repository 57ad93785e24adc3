/*
 * Contract for consortium codes: find takes no filter and returns a list, while save, modify and
 * remove each come in a single-object and a list form.
 */
package com.evratia.tos.define.code.property;

import java.util.List;

public interface ConsortiumCodeManager {
	public List<ConsortiumCode> find();
	
	public void save(List<ConsortiumCode> data);
	public void save(ConsortiumCode data);

	public void modify(List<ConsortiumCode> data);
	public void modify(ConsortiumCode data);
	
	public void remove(List<ConsortiumCode> data);
	public void remove(ConsortiumCode data);
}
