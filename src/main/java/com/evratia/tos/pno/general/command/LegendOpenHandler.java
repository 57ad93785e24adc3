/*
 * Opens the legend popup from an Eclipse command, parented to the shell held by the
 * WorkbenchDomain singleton.
 */
package com.evratia.tos.pno.general.command;

import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.general.view.LegendVslView;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;

/**
 * 화면 Legend View를 오픈
 *
 */
public class LegendOpenHandler extends AbstractHandler {
	public Object execute(ExecutionEvent event) throws ExecutionException {
		LegendVslView legendView = new LegendVslView(WorkbenchDomain.getInstance().getShell());
		legendView.open();
		
		// Eclipse reserves the value returned by execute and requires it to be null.
		return null;
	}
}
