/*
 * Adds nothing to External except the Serializable marker and a fixed serial version, so all of
 * its state comes from the parent.
 */
package com.evratia.tos.external.model.system;

import com.evratia.tos.external.model.common.External;

import java.io.Serializable;

/**
 * Login of a user on a machine through the external interface.
 */
public class Login extends External implements Serializable {

	private static final long serialVersionUID = 1L;

}
