/*
 * Defines the readable and writable view shared by ICommonCode and IMachine: a code, a name and
 * two colour strings, each with a getter and a setter.
 */
package com.evratia.tos.code.models;

/**
 * A code as the code caches hand it out: its code and name, and the colours it is drawn in.
 */
public interface ICode {

	public String getCode();
	public void setCode(String code);

	public String getName();
	public void setName(String name);

	public String getBackColor();
	public void setBackColor(String backColor);

	public String getForeColor();
	public void setForeColor(String foreColor);
}
