/*
 * Singleton with the same zoom-rate handling as JobEventDomain, except that the field starts at
 * "100" and each scale factor is one step higher. "50" gives 0.75 and "100" gives 1.25, and a
 * null, empty or unknown rate also gives 1.25.
 */
package com.evratia.tos.pno.common.model;

public class VesselZoomEventDomain {

	private static VesselZoomEventDomain Instance;

	public String zoomRate = "100";

	public static VesselZoomEventDomain getInstance() {
		if (Instance == null) {
			synchronized (VesselZoomEventDomain.class) {
				Instance = new VesselZoomEventDomain();
			}
		}
		return Instance;
	}

	public String getZoomRate() {
		if (zoomRate == null || zoomRate.equals("")) {
			zoomRate = "100";
		}
		return zoomRate;
	}

	public void setZoomRate(String zoomRate) {
		this.zoomRate = zoomRate;
	}

	/**
	 * Knows only five rates. "200" has no index here and falls to 2, like "100", although
	 * getZoomRateInt maps "200" to 2.5.
	 */
	public int getZoomIndex() {
		if ("50".equals(zoomRate)) return 0;
		if ("75".equals(zoomRate)) return 1;
		if ("100".equals(zoomRate)) return 2;
		if ("125".equals(zoomRate)) return 3;
		if ("150".equals(zoomRate)) return 4;
		return 2;
	}

	public double getZoomRateInt() {

		if ("".equals(zoomRate) || zoomRate == null)
			return 1.25;
		if ("50".equals(zoomRate))
			return 0.75;
		if ("75".equals(zoomRate))
			return 1;
		if ("100".equals(zoomRate))
			return 1.25;
		if ("125".equals(zoomRate))
			return 1.5;
		if ("150".equals(zoomRate))
			return 2;
		if ("200".equals(zoomRate))
			return 2.5;
		return 1.25;
	}

}
