/*
 * Serves summaries already built for lookup by id, as one collection, as a UI map keyed by string,
 * and as per-bay records for one vessel.
 */
package com.evratia.tos.document.historydata.common;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface MovinsHistoryOfferer {

    IMovinsSummary getMovinsSummaryById(String id);
    Collection<IMovinsSummary> getAllSummaries();
    Map<String, UiMovinSummary> getMovinsSummaryMap4Ui();
    List<MovinsInfo4Bay> getMovins4BayInfoByVessel(String vesselId);
}
