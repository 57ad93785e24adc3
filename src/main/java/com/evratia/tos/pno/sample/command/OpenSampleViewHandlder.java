/*
 * Delegates view opening to the inherited menu handler and, if the resulting part is a SampleView,
 * triggers its postAction passing null.
 */
package com.evratia.tos.pno.sample.command;

import com.evratia.tos.pno.rcp.menu.OpenMenuHandler;
import com.evratia.tos.pno.sample.SampleView;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.ui.IViewPart;

/**
 * OpenMenuHandler를 통해 View를 열고, SampleView이면 postAction을 호출한다.
 */
public class OpenSampleViewHandlder extends OpenMenuHandler {

	@Override
	public IViewPart execute(ExecutionEvent event) throws ExecutionException {
		IViewPart part = super.execute(event);
		if( part instanceof SampleView ) {
			((SampleView)part).postAction(null);
		}
		// Null is returned even when a view was opened.
		return null;
	}

}
