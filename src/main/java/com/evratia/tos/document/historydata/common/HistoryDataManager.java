/*
 * Declares the loading and building operations for voyage history: summaries, filtered by
 * competitive group or not, raw summary rows, building summaries from rows in a given sort
 * hierarchy, and per-vessel raw records.
 */
package com.evratia.tos.document.historydata.common;

import java.util.List;

public interface HistoryDataManager {

    List<IMovinsSummary> getAllMovinsSummaryByCompetitiveGroup(String competitiveCode);
    List<IMovinsSummary> getAllMovinsSummary();
    List<MovinsSummaryData> getMovinsSummaryData();
    List<IMovinsSummary> buildMovinsSummary(List<MovinsSummaryData> movinsData, 
            String[] sortByHierarchy);
    List<MovinsDataDomain> getMovinsDataByVessel(String vessel);
}
