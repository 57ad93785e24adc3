/*
 * Stand-in for the container record of the stowage library (com.evratia.opus), which is not in the tree
 * and is served by no registry; callers reach it through StowProblem.getCn() and read its public fields.
 */
package com.evratia.opus.stowage.model;

public class StowCntr {

	public String bay = "";
	public String row = "";
	public String tier = "";
	public String stow_position = "";
	public String container_no = "";
	public String sztp = "";
	public String pol = "";
	public String pod = "";
	public String operator = "";
	public String imdg = "";
	public String unno = "";
	public String cargo_type = "";
	public String temp = "";
	public float weight;

	private String status = "";

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
