/*
 * Singleton holding a zoom rate string such as "125". It turns the rate into a list index or a
 * scale factor, where "125" becomes 1.25.
 */
package com.evratia.tos.pno.common.model;

public class JobEventDomain {

	private static JobEventDomain Instance;
	
	public String zoomRate;
	
	public static JobEventDomain getInstance(){
		if(Instance == null){
			synchronized (JobEventDomain.class) {
				Instance = new JobEventDomain();
			}
		}
		return Instance;
	}

	/**
	 * A null or empty value is replaced by "100" and stored back into the field.
	 */
	public String getZoomRate() {
		if(zoomRate == null || zoomRate.equals("")){
			zoomRate = "100";
		}
		return zoomRate;
	}

	public void setZoomRate(String zoomRate) {
		this.zoomRate = zoomRate;
	}
	
	/**
	 * Maps "50", "75", "100", "125", "150" and "200" to 0 through 5. Any other value, null
	 * included, gives 2, the "100" slot. It reads the field directly, so getZoomRate's default is
	 * not applied first.
	 */
	public int getZoomIndex(){
		if("50".equals(zoomRate)) return 0;
		if("75".equals(zoomRate)) return 1;
		if("100".equals(zoomRate)) return 2;
		if("125".equals(zoomRate)) return 3;
		if("150".equals(zoomRate)) return 4;
		if("200".equals(zoomRate)) return 5;
		return 2;
	}
	
	/**
	 * Unlisted rates fall to the final return and yield 1, the same as "100".
	 */
	public double getZoomRateInt(){
		
		// "".equals(null) is false, so a null rate reaches the second test and also returns 1.00.
		if("".equals(zoomRate) || zoomRate == null) return 1.00;
		if("50".equals(zoomRate)) return 0.5;
		if("75".equals(zoomRate)) return 0.75;
		if("100".equals(zoomRate)) return 1;
		if("125".equals(zoomRate)) return 1.25;
		if("150".equals(zoomRate)) return 1.5;
		if("200".equals(zoomRate)) return 2;
		return 1;
	}
	
}
