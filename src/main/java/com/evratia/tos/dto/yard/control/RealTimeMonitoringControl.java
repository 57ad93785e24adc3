/*
 * Supplies the current work list and the load work list, each filtered by a
 * RealTimeMonitoringDomain parameter.
 */
package com.evratia.tos.dto.yard.control;

import com.evratia.tos.dto.yard.model.RealTimeMonitoringDomain;

import java.util.ArrayList;

/**
 * Client view of the real-time yard monitoring service; the client calls it through a Hessian
 * proxy.
 */
public interface RealTimeMonitoringControl {

    public ArrayList<RealTimeMonitoringDomain> getListCurrentWorkList(RealTimeMonitoringDomain param);

    public ArrayList<RealTimeMonitoringDomain> getListLoadWorkList(RealTimeMonitoringDomain param);

}
