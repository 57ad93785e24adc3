/*
 * Like the other External subtypes, it declares no fields or methods of its own, only a fixed
 * serial version.
 */
package com.evratia.tos.external.model.system;

import com.evratia.tos.external.model.common.External;

import java.io.Serializable;

/**
 * User of the external interface (access role lookups).
 */
public class User extends External implements Serializable {

	private static final long serialVersionUID = 1L;

}
