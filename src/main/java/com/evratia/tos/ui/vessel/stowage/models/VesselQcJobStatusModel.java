/*
 * Holds one QcJobQuantity carrying the discharge/load progress and productivity of a QC; it is
 * null until set and is stored as given, with nothing computed here.
 */
package com.evratia.tos.ui.vessel.stowage.models;

import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.vessel.model.QcJobQuantity;

/**
 * Job status (discharge/load progress, productivity) of one QC.
 */
public class VesselQcJobStatusModel extends UIBasicModel {
	private static final long serialVersionUID = 110732053110039947L;

	private QcJobQuantity qcJobQuantity;

	public QcJobQuantity getQcJobQuantity() {
		return qcJobQuantity;
	}

	public void setQcJobQuantity(QcJobQuantity qcJobQuantity) {
		this.qcJobQuantity = qcJobQuantity;
	}

}
