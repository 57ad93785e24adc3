/*
 * Empty model type that differs from UIBasicModel only by its class.
 */
package com.evratia.tos.cwp.ui.model;

import com.evratia.tos.ui.gef.models.UIBasicModel;

public class VesselSideBody extends UIBasicModel  {
}
