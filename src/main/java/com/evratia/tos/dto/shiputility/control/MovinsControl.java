/*
 * Declares a movins stacking summary read taking a raw HashMap of parameters, and an update of the
 * movins parent record from a DataDomain.
 */
package com.evratia.tos.dto.shiputility.control;

import com.evratia.tos.dto.ship.model.MovinsStowageDomain;
import com.evratia.tos.dto.shiputility.model.DataDomain;

import java.util.ArrayList;
import java.util.HashMap;

public interface MovinsControl {

    public ArrayList<MovinsStowageDomain> getMovinsStackingSummary(HashMap params);

    public void updateMovinsParent(DataDomain dataDomain);

}
