/*
 * Groups the summary rows for one vessel, voyage and bay under a MovinsInfo4BayKey, together with
 * a total count supplied by the caller.
 */
package com.evratia.tos.document.historydata.common;

import java.util.List;

public class MovinsInfo4Bay {

    private MovinsInfo4BayKey movinsInfo4BayKey;
    private int totalCount;
    private List<MovinsSummaryData> movinsSummaryDatas;
    
    
    public MovinsInfo4Bay(MovinsInfo4BayKey movinsInfo4BayKey, int totalCount,
            List<MovinsSummaryData> movinsSummaryDatas) {
        super();
        this.movinsInfo4BayKey = movinsInfo4BayKey;
        // The total is kept as passed in and is not worked out from the list, so it can differ
        // from the rows the list holds.
        this.totalCount = totalCount;
        this.movinsSummaryDatas = movinsSummaryDatas;
    }
    public MovinsInfo4BayKey getMovinsInfo4BayKey() {
        return movinsInfo4BayKey;
    }
    public int getTotalCount() {
        return totalCount;
    }
    public List<MovinsSummaryData> getMovinsSummaryDatas() {
        return movinsSummaryDatas;
    }
    @Override
    public String toString() {
        // Puts each row on its own tab-indented line; toString fails with a NullPointerException
        // if the list is null.
        return "MovinsInfo4Bay [movinsInfo4BayKey=" + movinsInfo4BayKey + ", totalCount=" + totalCount
                + ", movinsSummaryDatas=" + getMovinsDataStr() + "]";
    }
    
    private String getMovinsDataStr() {
        StringBuilder builder = new StringBuilder();
        builder.append("\n");
        for(MovinsSummaryData movinsSummaryData : this.movinsSummaryDatas) {
            builder.append("\t" + movinsSummaryData.toString());
            builder.append("\n");
        }
        
        return  builder.toString();
    }
}
