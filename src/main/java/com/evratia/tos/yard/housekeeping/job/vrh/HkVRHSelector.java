/*
 * Declares VRH selection operations: listing candidate vessels or a single choice from search
 * criteria, and creating jobs from criteria or from a selected job order list.
 */
package com.evratia.tos.yard.housekeeping.job.vrh;

import com.evratia.tos.dto.common.model.ResultDataDomain;
import com.evratia.tos.dto.tlc.model.JobOrderListDomain;

import java.util.List;

public interface HkVRHSelector {
	List<HkVRHChoice> getCandidateVessels(HkVRHSearchItem searchItem);
	HkVRHChoice run(HkVRHSearchItem searchItem);
	ResultDataDomain create(HkVRHSearchItem searchItem);
	void create(JobOrderListDomain selected);
}
