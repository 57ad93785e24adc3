package com.evratia.tos.avp.plan.model;

import com.evratia.tos.core.model.OpusObject;

import java.io.Serializable;

/**
 * A container attribute the loading-container plan treats as alike when it exchanges containers.
 */
@SuppressWarnings("serial")
public class SimilarAttribution extends OpusObject implements Serializable {
}
