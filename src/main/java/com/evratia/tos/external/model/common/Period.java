/*
 * A field-free External subclass with a fixed serialVersionUID of 1L.
 */
package com.evratia.tos.external.model.common;

import java.io.Serializable;

/**
 * Time period of an interface log record; the client only carries it.
 */
public class Period extends External implements Serializable {

	private static final long serialVersionUID = 1L;

}
