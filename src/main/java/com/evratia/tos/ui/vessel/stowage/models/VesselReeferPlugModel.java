/*
 * Marker model with no fields of its own; everything it has comes from UIBasicModel.
 */
package com.evratia.tos.ui.vessel.stowage.models;

import com.evratia.tos.ui.gef.models.UIBasicModel;

/**
 * A reefer plug position of the side view.
 */
public class VesselReeferPlugModel extends UIBasicModel {
	private static final long serialVersionUID = 332934560495424242L;
}
