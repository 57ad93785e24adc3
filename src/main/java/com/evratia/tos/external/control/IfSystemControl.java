package com.evratia.tos.external.control;

/**
 * Interface for keeping the external link to the TOS alive, answered with a pong string.
 */
public interface IfSystemControl {

	/**
	 * Makes the external connection with keep alive
	 * @return : pong message to CCT
	 */
	public String keepAlive();
}
