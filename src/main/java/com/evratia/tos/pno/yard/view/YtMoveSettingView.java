/*
 * Registers a workbench view part under ID whose create and focus callbacks do nothing, producing
 * an empty view.
 */
package com.evratia.tos.pno.yard.view;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.part.ViewPart;

public class YtMoveSettingView extends ViewPart {
	public static final String ID = "com.evratia.view.yard.yt.move.setting";

	@Override
	public void createPartControl(Composite parent) {

	}

	@Override
	public void setFocus() {

	}
}
