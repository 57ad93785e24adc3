/*
 * Declares no members, so all of its state and behavior come from UIBasicModel.
 */
package com.evratia.tos.cwp.ui.model;

import com.evratia.tos.ui.gef.models.UIBasicModel;

public class CraneCoverageLine extends UIBasicModel {
}
