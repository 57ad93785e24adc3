/*
 * Targeting tool that reports the GEF create request type as its command name.
 */
package com.evratia.tos.ui.yard.tools;

import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.tools.TargetingTool;

public class CoverageTool extends TargetingTool {

	protected String getCommandName() {
		return RequestConstants.REQ_CREATE;
	}

}
