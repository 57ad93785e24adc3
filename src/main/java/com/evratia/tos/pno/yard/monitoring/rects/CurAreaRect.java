/*
 * A drawable rectangle that extends ActivityRect with a real-time monitoring record, a virtual
 * flag and a bay index. getLocation and getLastDateTime read through the attached record, so
 * setRealTimeMonitoringDomain must be called before either one, or they throw
 * NullPointerException.
 */
package com.evratia.tos.pno.yard.monitoring.rects;

import com.evratia.tos.dto.yard.model.RealTimeMonitoringDomain;
import com.evratia.tos.pno.rgf.rect.ActivityRect;

import org.eclipse.swt.graphics.Color;

public class CurAreaRect extends ActivityRect {
	
	/**
	 * Stays false until setVirtual is called.
	 */
	private boolean isVirtual = false;
	private RealTimeMonitoringDomain realTimeMonitoringDomain;
	/**
	 * Defaults to 0 until setBayIndex is called; no range is checked.
	 */
	private int bayIndex;

	public boolean isVirtual() {
		return isVirtual;
	}

	public String getLocation() {
		return realTimeMonitoringDomain.getCurLocation();
	}

	public void setVirtual(boolean isVirtual) {
		this.isVirtual = isVirtual;
	}

	public CurAreaRect() {
		super();
	}

	public CurAreaRect(String text) {
		super(text);
	}

	public RealTimeMonitoringDomain getRealTimeMonitoringDomain() {
		return realTimeMonitoringDomain;
	}

	public void setRealTimeMonitoringDomain(
			RealTimeMonitoringDomain realTimeMonitoringDomain) {
		this.realTimeMonitoringDomain = realTimeMonitoringDomain;
	}

	public String getLastDateTime() {
		// Reads through the getter, so it has the same non-null record precondition as
		// getLocation.
		return getRealTimeMonitoringDomain().getLastDateTime();
	}

	public CurAreaRect(String text, Color foregroundColor, Color backgroundColor,
			Color borderColor) {
		super(text, foregroundColor, backgroundColor, borderColor);
	}

	public int getBayIndex() {
		return bayIndex;
	}

	public void setBayIndex(int bayIndex) {
		this.bayIndex = bayIndex;
	}
	
	
}
