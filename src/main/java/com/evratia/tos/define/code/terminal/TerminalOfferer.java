/*
 * Declares read-only terminal lookups, by code or all at once.
 */
package com.evratia.tos.define.code.terminal;

import java.util.List;

public interface TerminalOfferer {
	TerminalCode getTerminalCode(String terminalCode);
	List<TerminalCode> getAllTerminalCode();
}
