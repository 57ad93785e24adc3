package com.evratia.tos.avp.plan.model;

import com.evratia.tos.core.model.OpusObject;

import java.io.Serializable;

/**
 * An error or quality indicator of a plan evaluation; also the query parameter for them.
 */
@SuppressWarnings("serial")
public class PlanEvaluationError extends OpusObject implements Serializable {
}
