/*
 * Wraps the QcLocation of one QC for the side view; the constructor takes it and the setter can
 * replace it, with no null check on either path.
 */
package com.evratia.tos.ui.vessel.stowage.models;

import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.vessel.model.QcLocation;

/**
 * The QC working a hatch's deck in the side view.
 */
public class VesselQCModel extends UIBasicModel {
	private static final long serialVersionUID = 720749233680771716L;

	private QcLocation qcLocation;

	public VesselQCModel(QcLocation qcLocation) {
		this.qcLocation = qcLocation;
	}

	public QcLocation getQcLocation() {
		return qcLocation;
	}

	public void setQcLocation(QcLocation qcLocation) {
		this.qcLocation = qcLocation;
	}

}
