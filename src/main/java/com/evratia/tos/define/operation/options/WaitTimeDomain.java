/*
 * Holds one wait-time colour rule as four strings on top of the inherited audit fields. Every
 * accessor stores and returns its value unchanged.
 */
package com.evratia.tos.define.operation.options;

import com.evratia.tos.core.model.OpusObject;

/**
 * One wait-time colour: the job status code (P processing, G inactive, A active), the wait time
 * from which the colour applies, and the fore and back colours as RRGGBB hex.
 */
public class WaitTimeDomain extends OpusObject {

	private static final long serialVersionUID = 1L;

	private String waitCode;
	/**
	 * Stored as a string, so a caller that compares times must parse it first. As text, "10" sorts
	 * before "9".
	 */
	private String waitTime;
	/**
	 * Nothing here checks that the colours are six hex digits. Any text, including null, is
	 * stored.
	 */
	private String foreground;
	private String background;

	public String getWaitCode() {
		return waitCode;
	}

	public void setWaitCode(String waitCode) {
		this.waitCode = waitCode;
	}

	public String getWaitTime() {
		return waitTime;
	}

	public void setWaitTime(String waitTime) {
		this.waitTime = waitTime;
	}

	public String getForeground() {
		return foreground;
	}

	public void setForeground(String foreground) {
		this.foreground = foreground;
	}

	public String getBackground() {
		return background;
	}

	public void setBackground(String background) {
		this.background = background;
	}
}
