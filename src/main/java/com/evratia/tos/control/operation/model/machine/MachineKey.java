/*
 * Identifies a machine by its id and type code; Machine extends it, and Crane keeps a bare
 * MachineKey when it only needs to point at another machine.
 */
package com.evratia.tos.control.operation.model.machine;

import com.evratia.tos.control.operation.model.CommonInfo;

import java.io.Serializable;

public class MachineKey extends CommonInfo implements Serializable {
	private static final long serialVersionUID = 5667345431233471989L;
	
	private String id; // MCN_ID
	private String mchnTp; // MCN_TP_ID

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getMchnTp() {
		return mchnTp;
	}

	public void setMchnTp(String mchnTp) {
		this.mchnTp = mchnTp;
	}


}
