/*
 * Common contract for nodes in a tree of timed periods: each exposes a duration, start time,
 * sequence, location, type and link key, and may hold children.
 */
package com.evratia.tos.vessel.etw.periods;

import com.evratia.tos.container.Location;

import java.text.SimpleDateFormat;
import java.util.List;

public interface IPeriod {
  /**
   * As an interface field it is implicitly public static final, and every implementer shares it to
   * parse yyyyMMddHHmmss strings.
   */
  static  SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
  
	public long getPeriod();

	public PeriodLinkKey getPeriodLinkKey();
	
	public long getStartTime();

	public void setPeriod(long seconds);

	public float getSeq();

	public List<IPeriod> getPeriods();

	public Location getLocation();

	public void addPeriod(IPeriod child);

	public PeriodType getPeriodType();
}
