package com.evratia.tos.yard.log;

import java.util.Collection;
import java.util.List;

/**
 * YardDimLogManager.java
 * 
 * 야드 디버깅 로그 Manager 인터페이스
 * 
 */
public interface YardDimLogManager {
    
    /**
     * YardRestricterLog 추가
     * @param log
     */
    void createYardRestricterLog(YardRestricterLog log);
    
    /**
     * YardRestricterLog 추가
     * @param logs
     */
    void createYardRestricterLogs(Collection<YardRestricterLog> logs);
    
    /**
     * YardPermitterLog 추가
     * @param log
     */
    void createYardPermitterLog(YardPermitterLog log);
    
    /**
     * YardPermitterLog 추가
     * @param logs
     */
    void createYardPermitterLogs(Collection<YardPermitterLog> logs);
    
    /**
     * + LOG_ID 기준으로 YardRestricterLog 데이타 리스트를 획득한다.
     * @param logId
     * @return List<YardRestricterLog>
     */
    List<YardRestricterLog> getYardRestricterLogs(String logId);
    
    /**
     * + LOG_ID 기준으로 YardPermitterLog 데이터 리스트를 획득한다.
     * @param logId
     * @return List<YardPermitterLog>
     */
    List<YardPermitterLog> getYardPermitterLogs(String logId);
}
