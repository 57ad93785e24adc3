/*
 * Parent model of the signal lights; the explicit serialVersionUID pins the version used when
 * instances are serialized.
 */
package com.evratia.tos.ui.avp.plan.models;

import com.evratia.tos.ui.gef.models.UIBasicModel;

/**
 * Root for the plan evaluation signal lights; it holds no fields of its own.
 */
public class EvaluationSignalLightRootModel extends UIBasicModel {
	private static final long serialVersionUID = -3275630541186251327L;
}
