/*
 * Pairs an untyped domain object with a one-letter action code. The constants supply S, N, U, C
 * and D, but setTermCrud accepts any string.
 */
package com.evratia.tos.pno.define.basic;

public class TermObj {
	public final static String SEARCH         = "S";
	public final static String NEW             = "N";
	
	public final static String ACT_UPDATE = "U"; 
	public final static String ACT_CANCEL = "C"; 
	public final static String ACT_DELETE = "D"; 
	
	private Object domain;
	private String termCrud;
	
	public Object getDomain() {
		return domain;
	}
	public void setDomain(Object domain) {
		this.domain = domain;
	}
	
	public String getTermCrud() {
		return termCrud;
	}
	public void setTermCrud(String termCrud) {
		this.termCrud = termCrud;
	}
}
