/*
 * Registers an empty workbench view part whose control and focus handling do nothing.
 */
package com.evratia.tos.pno.yard.view;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.part.ViewPart;

public class ArmgcMoveSettingView extends ViewPart {

	
	/**
	 * Identifier the workbench uses to refer to this view.
	 */
	public static final String ID = "com.evratia.view.yard.armgc.move.setting"; //$NON-NLS-1$

	public ArmgcMoveSettingView() {
	}

	@Override
	public void createPartControl(Composite parent) {

	}

	@Override
	public void setFocus() {

	}
}
