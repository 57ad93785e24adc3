/*
 * Declares scanner and scanner-job reads, plus updates of scanner location, job status and active
 * state.
 */
package com.evratia.tos.dto.tlc.control;

import com.evratia.tos.dto.tlc.model.ScannerJobDomain;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Client view of the scanner job manager service; the client calls it through a Hessian proxy.
 */
public interface ScannerJobManagerControl {

    /**
     * Both the parameter and each returned element are raw HashMaps, so neither keys nor value
     * types are checked at compile time.
     */
    public ArrayList<HashMap> getScannerList(HashMap param);

    public ArrayList<ScannerJobDomain> getScannerJobList(HashMap param);

    public void changeScannerLoc(ArrayList<ScannerJobDomain> domain);

    public void changeJobStatus(ArrayList<ScannerJobDomain> domain, String jobStatus);

    public void changeActive(HashMap param);

}
