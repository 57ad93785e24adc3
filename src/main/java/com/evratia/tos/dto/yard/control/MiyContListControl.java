/*
 * Reads movement-in-yard container lists, work status, order counts and the job schedule for a
 * queue; getListMiyCont is overloaded for no filter, for a date and time, or for an order code.
 */
package com.evratia.tos.dto.yard.control;

import com.evratia.tos.dto.tlc.model.JobScheduleDomain;
import com.evratia.tos.dto.yard.model.MiyContListDomain;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Client view of the movement-in-yard container list service; the client calls it through a
 * Hessian proxy.
 */
public interface MiyContListControl {

    public ArrayList<MiyContListDomain> getSearchWorkStatus(MiyContListDomain miyParam);

    public MiyContListDomain getMiyOrderContainer(YardPlanContInfoDomain domain);

    public ArrayList<MiyContListDomain> getListMiyCont(String date, String time);

    public ArrayList<MiyContListDomain> getListMiyCont();

    /**
     * Returns a raw HashMap, so its keys and values have no compile-time types and callers must
     * cast them.
     */
    public HashMap getCymOlistCount();

    public JobScheduleDomain getJobSchedule(JobScheduleDomain jobScheduleDomain);

    public ArrayList<MiyContListDomain> getListMiyCont(String cymOrderCode);

}
