/*
 * Declares the calls that let other code redraw, show or hide the crane working plan viewer.
 */
package com.evratia.tos.cwp.ui.handlers;

public interface ICraneWorkingPlanViewerHandler {
	public void refresh();
	public void show();
	public void hide();
}
