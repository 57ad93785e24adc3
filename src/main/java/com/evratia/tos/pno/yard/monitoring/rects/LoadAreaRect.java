/*
 * A drawable rectangle that extends ActivityRect with a virtual flag and a real-time monitoring
 * record. getLocation reads the record's current location, so a record must be set first or the
 * call throws NullPointerException.
 */
package com.evratia.tos.pno.yard.monitoring.rects;

import com.evratia.tos.dto.yard.model.RealTimeMonitoringDomain;
import com.evratia.tos.pno.rgf.rect.ActivityRect;

import org.eclipse.swt.graphics.Color;

public class LoadAreaRect extends ActivityRect {

	/**
	 * Stays false until setVirtual is called.
	 */
	private boolean isVirtual = false;

	public boolean isVirtual() {
		return isVirtual;
	}

	public void setVirtual(boolean isVirtual) {
		this.isVirtual = isVirtual;
	}

	private RealTimeMonitoringDomain realTimeMonitoringDomain;

	public String getLocation() {
		// Dereferences the record directly, so a null record fails here.
		return realTimeMonitoringDomain.getCurLocation();
	}

	public LoadAreaRect() {
		super();
	}

	public LoadAreaRect(String text) {
		super(text);
	}

	public LoadAreaRect(String text, Color foregroundColor,
			Color backgroundColor, Color borderColor) {
		super(text, foregroundColor, backgroundColor, borderColor);
	}

	public RealTimeMonitoringDomain getRealTimeMonitoringDomain() {
		return realTimeMonitoringDomain;
	}

	public void setRealTimeMonitoringDomain(
			RealTimeMonitoringDomain realTimeMonitoringDomain) {
		this.realTimeMonitoringDomain = realTimeMonitoringDomain;
	}

}
