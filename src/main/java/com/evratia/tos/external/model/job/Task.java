/*
 * Sits between TaskParticular and the crane and truck task types, and adds no fields of its own.
 */
package com.evratia.tos.external.model.job;

import java.io.Serializable;

/**
 * One task of a machine on the external interface (StsTask, YtTask, CraneTask).
 */
public class Task extends TaskParticular implements Serializable {

	private static final long serialVersionUID = 1L;

}
