/*
 * Holds one shared set of container filter values: a map from string keys to container info, plus
 * three string fields. Callers reach it through getInstance and read or replace each value with
 * plain getters and setters.
 */
package com.evratia.tos.pno.yard.model;

import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;

import java.util.HashMap;

public class YardContainerFilterDomain {
    private static YardContainerFilterDomain instance = null;
    /**
     * Starts null because nothing here creates it, so the getter returns null until a map has been
     * set.
     */
    private HashMap<String, YardPlanContInfoDomain> containerFilterMap;
    private String cdyContFiltername;
    private String cyyContClocation;
    private String cyyContDischport;

    public HashMap<String, YardPlanContInfoDomain> getContainerFilterMap() {
        return containerFilterMap;
    }

    public void setContainerFilterMap(HashMap<String, YardPlanContInfoDomain> containerFilterMap) {
        this.containerFilterMap = containerFilterMap;
    }

    /**
     * Creates the shared instance on the first call that finds it null and returns that same
     * object afterwards, so values set through it are seen by every later getInstance caller.
     */
    public static YardContainerFilterDomain getInstance(){
        if(null == instance){
            synchronized(YardContainerFilterDomain.class){
                instance = new YardContainerFilterDomain();
            }
        }
        return instance;
    }

    public String getCdyContFiltername() {
        return cdyContFiltername;
    }

    public void setCdyContFiltername(String cdyContFiltername) {
        this.cdyContFiltername = cdyContFiltername;
    }

    public String getCyyContClocation() {
        return cyyContClocation;
    }

    public void setCyyContClocation(String cyyContClocation) {
        this.cyyContClocation = cyyContClocation;
    }

    public String getCyyContDischport() {
        return cyyContDischport;
    }

    public void setCyyContDischport(String cyyContDischport) {
        this.cyyContDischport = cyyContDischport;
    }
}
