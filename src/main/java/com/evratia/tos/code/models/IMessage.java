/*
 * Offers getters only, so a holder of this view cannot change the message it was given.
 */
package com.evratia.tos.code.models;

/**
 * A message as the message handler hands it out: its code, group and display codes, and the
 * header and body shown to the user.
 */
public interface IMessage {

	public String getCode();

	public String getHeader();

	public String getBody();

	public String getGroupCode();

	public String getDpCode();
}
