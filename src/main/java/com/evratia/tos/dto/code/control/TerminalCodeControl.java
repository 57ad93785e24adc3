/*
 * Looks up data by terminal code: either the local port as a String or the whole
 * TerminalCodeDomain record.
 */
package com.evratia.tos.dto.code.control;

import com.evratia.tos.dto.code.model.TerminalCodeDomain;

/**
 * Terminal code service.
 */
public interface TerminalCodeControl {

	// 터미널의 local port
	public String getLocalPort(String terminalCode);

	public TerminalCodeDomain getCdsTerminalByCode(String terminalCode);
}
