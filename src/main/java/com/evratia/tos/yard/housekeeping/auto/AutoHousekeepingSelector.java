/*
 * Declares one method that returns a HousekeepingChoice for a search string and an ID, plus three
 * string constants whose values match their names.
 */
package com.evratia.tos.yard.housekeeping.auto;

import com.evratia.tos.yard.housekeeping.HousekeepingChoice;

public interface AutoHousekeepingSelector {

  public static final String HK_SEARCH_MOVERID = "HK_SEARCH_MOVERID";
  public static final String HK_SEARCH_ZONEID = "HK_SEARCH_ZONEID";
  public static final String HK_SEARCH_OUTVVD = "HK_SEARCH_OUTVVD";

  /**
   * The interface does not define what happens on null input or when nothing matches.
   */
  public HousekeepingChoice chooseJob(String strSearch, String strID);


}
