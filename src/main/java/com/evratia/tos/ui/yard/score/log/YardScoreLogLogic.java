/*
 * Contract for a yard score log view: callers set the log id, filters and twin container number,
 * build the SWT widgets on a parent composite, then load or set score log entries and show them.
 */
package com.evratia.tos.ui.yard.score.log;

import com.evratia.tos.yard.score.log.YardScoreLog;

import java.util.List;

import org.eclipse.swt.widgets.Composite;

/**
 * Yard Score Log UI 로직 인터페이스.
 */
public interface YardScoreLogLogic {

    /**
     * Interface fields are implicitly public static final, so every implementation shares this one
     * factor id string.
     */
    public final String FACTORID_4_EQ_RESULT = "#Equation Result#";

    public void setLogId(String logId);
    
    public void setLogId(String logId, String requestFactors);

    public void setFilterEquation(String filterEquation);

    public void setFilterFactor(String filterFactor);
    
    public void setFilterFactor(String filterFactor, String gu);
    
    
    public void createComposite(Composite compo);

    public void getSearchYardScoreLogList();

    public void setScoreLogList(List<YardScoreLog> scoreLogList);

    public void showLog();

    public void setTwinCntrNo(String twinCntrNo, String gu);
}
