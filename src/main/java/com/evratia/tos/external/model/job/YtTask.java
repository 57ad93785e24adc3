/*
 * Extends Task with no added fields; only its class tells it apart from CraneTask.
 */
package com.evratia.tos.external.model.job;

import java.io.Serializable;

/**
 * Task of a yard truck on the external interface.
 */
public class YtTask extends Task implements Serializable {

	private static final long serialVersionUID = 1L;

}
