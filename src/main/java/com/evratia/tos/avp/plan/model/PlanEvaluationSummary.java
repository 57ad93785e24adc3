package com.evratia.tos.avp.plan.model;

import com.evratia.tos.core.model.OpusObject;

import java.io.Serializable;

/**
 * Summary row of a plan evaluation; also the query parameter for the summaries.
 */
@SuppressWarnings("serial")
public class PlanEvaluationSummary extends OpusObject implements Serializable {
}
