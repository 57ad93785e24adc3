/*
 * Declares an automated crane by type alone; it adds nothing to Crane.
 */
package com.evratia.tos.control.operation.model.machine.crane;

import java.io.Serializable;

public class AutoCrane extends Crane implements Serializable {
	private static final long serialVersionUID = 789935842957201776L;

}
