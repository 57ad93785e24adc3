/*
 * Lists the job kinds and converts them to a flow direction and to and from short code strings.
 */
package com.evratia.tos.plan.job;

import com.evratia.tos.container.FlowDirection;

/**
 * Operation Job Type<br>
 * 
 * <pre>
 * 1. LD  : LOAD
 * 2. DS : DISCHARGE
 * 3. PDS : Pick And Discharge
 * </pre>
 * 
 */

public enum JobType {
	Undefined, 
	PGO, 
	PGI, 
	PDS, 
	DS, 
	LD, 
	S1I, 
	S1O, 
	S2I, 
	S2O, 
	LC, 
	RH, 
	R1, 
	R2, 
	GI, 
	GO, 
	GC, 
	MI, 
	MO, 
	AH;
	
	/**
	 * Gives IN only for GI, LC, GC, DS, PDS and PGI; every other value, including Undefined and
	 * null, gives OUT. For example, LC gives IN and GO gives OUT.
	 */
	public static FlowDirection getFlowDirection(JobType jobtype) {
		return (jobtype !=  JobType.GI &&
	            jobtype !=  JobType.GI &&
	            jobtype !=  JobType.LC &&
	            jobtype !=  JobType.GC &&
	            jobtype !=  JobType.DS &&
	            jobtype !=  JobType.PDS &&
	            jobtype !=  JobType.PGI
			) ? FlowDirection.OUT : FlowDirection.IN;
	}
	
	
	/**
	 * Recognises exactly ten exact-case codes: LD, DS, MO, MI, RH, AH, GO, GI, LC and GC. Any
	 * other string, including null, lowercase input or other constant names such as PDS, returns
	 * null.
	 */
	public static JobType getStrToJobType(String type) {
	   JobType rtnType = null;
	   
	   if ("LD".equals(type)) {
	      rtnType = JobType.LD;
	   } else if ("DS".equals(type)) {
	      rtnType = JobType.DS;
	   } else if ("MO".equals(type)) {
	      rtnType = JobType.MO;
      } else if ("MI".equals(type)) {
	      rtnType = JobType.MI;
      } else if ("RH".equals(type)) {
	      rtnType = JobType.RH;
      } else if ("AH".equals(type)) {
	      rtnType = JobType.AH;
      } else if ("GO".equals(type)) {
	      rtnType = JobType.GO;
      } else if ("GI".equals(type)) {
	      rtnType = JobType.GI;
      } else if ("LC".equals(type)) {
	      rtnType = JobType.LC;
      } else if ("GC".equals(type)) {
	      rtnType = JobType.GC;
	   } 
	   
	   return rtnType;
	}
	
	/**
	 * Folds the P-prefixed types onto their base code (PDS becomes "DS", PGI becomes "GI", PGO
	 * becomes "GO"); every other type gives its own name. A null type throws NullPointerException
	 * at name(). As a result, PDS converted to a string and back comes out as DS.
	 */
	public static String getJobTypeToStr(JobType type) {
	   String rtnType = "";
	   
	   if (type == JobType.PDS) {
	      rtnType = JobType.DS.name();
	   } else if (type == JobType.PGI) {
	      rtnType = JobType.GI.name();
      } else if (type == JobType.PGO) {
	      rtnType = JobType.GO.name();
      } else {
        rtnType = type.name();
      }
	   
	   return rtnType;
	}
}
