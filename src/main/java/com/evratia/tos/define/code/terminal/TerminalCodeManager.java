/*
 * Declares save, find, modify and remove operations for TerminalCode beans, each taking either one
 * bean or a List of them.
 */
package com.evratia.tos.define.code.terminal;

import java.util.List;

/**
 * <br/>コンテナターミナル コードManager
 * @packageName : com.evratia.tos.define.code.terminal
 * @source name : TerminalCodeManager.java
 */
public interface TerminalCodeManager {
	//save
	public void save(TerminalCode entity);
	public void save(List<TerminalCode> entities);
	
	//find
	public List<TerminalCode> findAll();
	/**
	 * The conditions are passed as a List of TerminalCode beans.
	 */
	public List<TerminalCode> find(List<TerminalCode> condition);
	/**
	 * Looks up by the code string alone.
	 */
	public TerminalCode findByCode(String code);
	
	//modify
	public void modify(TerminalCode entity);
	public void modify(List<TerminalCode> entities);
	
	//remove
	public void remove(TerminalCode entity);
	public void remove(List<TerminalCode> entities);
}
