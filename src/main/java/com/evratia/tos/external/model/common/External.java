/*
 * Has no fields; subclasses inherit Serializable and add their own state.
 */
package com.evratia.tos.external.model.common;

import java.io.Serializable;

/**
 * Common base of the models exchanged with the external (equipment / automation) interface.
 */
public class External implements Serializable {

	private static final long serialVersionUID = 1L;

}
