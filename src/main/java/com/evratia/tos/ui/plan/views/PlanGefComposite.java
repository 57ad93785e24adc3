/*
 * Plan-view composite that passes parent and style straight to GefComposite and adds nothing of
 * its own.
 */
package com.evratia.tos.ui.plan.views;

import com.evratia.tos.ui.gef.views.GefComposite;

import org.eclipse.swt.widgets.Composite;

/**
 * Description : GEF 컨트롤을 생성 한다.
 */
public class PlanGefComposite extends  GefComposite {

	public PlanGefComposite(Composite parent, int style) {
		super(parent, style);
	}



}
