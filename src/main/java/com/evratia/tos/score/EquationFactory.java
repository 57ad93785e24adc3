/*
 * Declares how Equation instances are built from an id string, optionally with an
 * EquationLogWriter, a Context and a logging flag, plus a separate builder for zone selection. A
 * log writer can also be set, read and removed through the factory itself.
 */
package com.evratia.tos.score;

import com.evratia.tos.score.log.EquationLogWriter;
import com.evratia.tos.sys.util.Context;

public interface EquationFactory {
	/**
	 * String ids that callers can pass as equationNumber to the createEquation methods.
	 */
	public static final String DEFAULT_EQUATION_ID = "YARD_SLOT_SELECTION";
	
	public static final String DEFAULT_TWIN_PILE_EQUATION_ID = "YARD_TWIN_PILE_SLOT_SELECTION";
	
	public static final String DEFAULT_NONBOUNDARY_EQUATION_ID = "NON_BOUNDARY_YARD_SLOT_SELECTION";
	
	public static final String DEFAULT_TWIN_PILE_NONBOUNDARY_EQUATION_ID = "NON_BOUNDARY_YARD_TWIN_PILE_SLOT_SELECTION";
	
	public static final String DEFAULT_ZONESELECTION_EQUATION_ID = "YARD_MASS_SELECTION";

	Equation createEquation(String equationNumber);
	
	Equation createEquation(String equationNumber, EquationLogWriter logWriter);

	void setContextLogWriter(EquationLogWriter logWriter);
	
	EquationLogWriter getContextLogWriter();
	
	void removeContextLogWriter();

	Equation createEquation(String equationNumber, Context context, boolean isLogging);
	
	Equation createEquation(String equationNumber, EquationLogWriter eqLogWriter, Context context, boolean isLogging);
	
	Equation createEquation4ZoneSelection(String equationNumber, Context context, boolean isLogging);

}
