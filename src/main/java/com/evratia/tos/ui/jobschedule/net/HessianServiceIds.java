/*
 * Builds the table the job schedule ApplicationContext is created from: each key is the bean name
 * passed to getBean, and each value pairs a remote service id with its interface class.
 */
package com.evratia.tos.ui.jobschedule.net;

import com.evratia.tos.dto.common.control.CommonComboDataControl;
import com.evratia.tos.dto.tlc.control.JobScoreControl;
import com.evratia.tos.jobschedule.control.JobScheduleLogControl;
import com.evratia.tos.net.ServiceInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 작업 스케줄 모듈에서 사용하는 Hessian 서비스 목록 (키 -> 서비스 id, 인터페이스).
 */
public class HessianServiceIds {

    private static ServiceInfo h(String serviceId, Class<?> cls) {
        return new ServiceInfo(serviceId, cls);
    }

    /**
     * Returns a new map on each call, so one caller's changes never reach another.
     */
    public static Map<String, ServiceInfo> getMap() {
        Map<String, ServiceInfo> hessianLocalMap = new HashMap<String, ServiceInfo>();
        hessianLocalMap.put("commonComboDataService"            , h("CommonComboDataService"            , CommonComboDataControl.class));
        hessianLocalMap.put("jobScoreService"                   , h("JobScoreService"                   , JobScoreControl.class));
        // Unlike the two entries above, this key keeps the service id's upper-case first letter.
        hessianLocalMap.put("jobScheduleLogControl"             , h("JobScheduleLogControl"             , JobScheduleLogControl.class));
        return hessianLocalMap;
    }
}
