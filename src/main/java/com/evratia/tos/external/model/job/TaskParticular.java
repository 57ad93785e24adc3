/*
 * Root of the task chain under External; it and its subclasses here declare no fields.
 */
package com.evratia.tos.external.model.job;

import com.evratia.tos.external.model.common.External;

import java.io.Serializable;

/**
 * Common part of the jobs and tasks of the external interface.
 */
public class TaskParticular extends External implements Serializable {

	private static final long serialVersionUID = 1L;

}
