/*
 * Contract for an object that carries an identifier and accepts a MessageTransport.
 */
package com.evratia.tos.app.mina.ssm;

public interface BroadCastable {

	public String getID();
	public void broadCast(MessageTransport mt);
}
