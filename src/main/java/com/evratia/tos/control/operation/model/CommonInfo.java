/*
 * Empty serializable base class. Subclasses get Serializable from it and add only their own fields
 * and serialVersionUID.
 */
package com.evratia.tos.control.operation.model;

import java.io.Serializable;

/**
 * Common base of the control operation models (keys, plans, statistics); the models travel
 * between the control server and the client, so the base is serializable.
 */
public class CommonInfo implements Serializable {

	private static final long serialVersionUID = 1L;

}
