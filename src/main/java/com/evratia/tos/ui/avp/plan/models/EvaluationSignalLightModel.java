/*
 * Adds nothing to UIBasicModel; its fixed serialVersionUID pins the version of serialized
 * instances.
 */
package com.evratia.tos.ui.avp.plan.models;

import com.evratia.tos.ui.gef.models.UIBasicModel;

/**
 * One signal light of a plan evaluation; its colors are the light's state.
 */
public class EvaluationSignalLightModel extends UIBasicModel {
	private static final long serialVersionUID = 6428912316707236417L;
}
