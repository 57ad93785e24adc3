/*
 * Job kinds, each bound to a two-letter code that getValue returns; for example, LOAD gives "LD".
 */
package com.evratia.tos.job.jobselector.model;

public enum JobType {
	LOAD("LD"),DISCHARGE("DS"),LOAD_CANCEL("LC"),AUTO_REHANDLE("AH"),GATE_OUT("GO"),GATE_IN("GI"),GATE_OUT_CANCEL("GC"),MOVE_OUT("MO"),MOVE_IN("MI"), REHANDLE("RH"), RAIL_MOVE_OUT("RO"), RAIL_MOVE_IN("RI"), MOVE("MV"), PARK("PK");

	JobType(String value){
		this.value = value;
	}
	
	String value = "";
	
	public String getValue(){
		return this.value;
	}
	
}
