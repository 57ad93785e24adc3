/*
 * Adds two read-only type accessors to the settable ICode members.
 */
package com.evratia.tos.code.models;

/**
 * A machine code (QC, yard crane ...): besides the code, name and colours of {@link ICode}, its
 * machine type and the type's description.
 */
public interface IMachine extends ICode {

	public String getType();

	public String getTypeDesc();
}
