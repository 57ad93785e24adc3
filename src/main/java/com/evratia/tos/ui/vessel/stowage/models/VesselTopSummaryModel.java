/*
 * Declares a model type with no members of its own.
 */
package com.evratia.tos.ui.vessel.stowage.models;

import com.evratia.tos.ui.gef.models.UIBasicModel;

public class VesselTopSummaryModel extends UIBasicModel {
}
