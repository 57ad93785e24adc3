/*
 * A read-only view offering a long and a short caption.
 */
package com.evratia.tos.code.models;

/**
 * A screen title (column or field caption) as the message handler hands it out by its key.
 */
public interface ITitle {

	public String getFullName();

	public String getShortName();
}
