/*
 * Holds one job row as public fields that callers read and write directly, with no accessors,
 * defaults or checks, so every String field stays null until assigned.
 */
package com.evratia.tos.pno.tlc.model;

import java.io.Serializable;

public class JobManagerDomain implements Serializable {
	public String sequence;
	public String ordertype;
	public String equipment;
	public String contno;
	public String fromloc;
	public String toloc;
	public String ytno;
	public String workstatus;
	public String foreaft;
	public String rffa;
	public String errorcode;
	public String iso;
	public String pod;
	public String commodity;
	public String conttype;
	public String etw;
	public String etc;
	public String worktime;
	public String movetime;
	public String abort;
	public String queuename;
	public String vessel;
	public String voyage;
	public String procDateTime;
	public String actvDateTime;
	public String reeferCode;
	public String weight;
	public String twistlock;
	/**
	 * The only numeric field, so unlike the rest it starts at 0.0 rather than null.
	 */
	public double point;
}
