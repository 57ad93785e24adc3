/*
 * Declares two reads, a summary log and a detail log, each driven by the same String-to-String map
 * of parameters.
 */
package com.evratia.tos.dto.tlc.control;

import com.evratia.tos.dto.tlc.model.YTFetchedDetailLogDomain;
import com.evratia.tos.dto.tlc.model.YTFetchedLogDomain;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Client view of the YT fetched log service; the client calls it through a Hessian proxy.
 */
public interface YTFetchedLogControl {

    public ArrayList<YTFetchedLogDomain> getListYTFetchedLog(HashMap<String, String> hm);

    public ArrayList<YTFetchedDetailLogDomain> getListYTFetchedDetailLog(HashMap<String, String> hm);

}
