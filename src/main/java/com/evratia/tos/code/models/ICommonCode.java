/*
 * Adds getters only to ICode, so through this interface only the inherited code, name and colours
 * can be changed.
 */
package com.evratia.tos.code.models;

/**
 * A common code of a code group: besides the code, name and colours of {@link ICode}, its id, the
 * code and name as stored and as displayed, the description, the sub group and the display order.
 */
public interface ICommonCode extends ICode {

	public String getCommCodeId();

	public String getCommCode();
	public String getCommCodeDp();

	public String getCommCodeName();
	public String getCommCodeNameDp();

	public String getCommCodeDesc();

	public String getSubGroupId();

	/**
	 * A primitive int, so every code has an order value.
	 */
	public int getOrderSeqDp();
}
