package com.evratia.tos.ui.yard.score.log;

/**
 * Command for opening the yard score log dialog; the two overloads differ only in whether an
 * equation filter and twin container number are passed.
 */
public interface IYardScoreLogOpenCommand {
    /**
     * 야드 스코어 로그 다이얼로그를 연다.
     * @param logId
     * @param filterFactor
     */
    void openYardScoreLogDialog(String logId, String filterFactor);
    
    /**
     * 야드 스코어 로그 다이얼로그를 연다.
     * @param logId
     * @param filterFactor
     * @param filterExpression
     * @param twinCntrNo
     */
    void openYardScoreLogDialog(String logId,
                                String filterFactor,
                                String filterExpression,
                                String twinCntrNo);
}
