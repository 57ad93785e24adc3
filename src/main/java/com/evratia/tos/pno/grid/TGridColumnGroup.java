/*
 * Nebula grid column group that also carries a custom group-header renderer. This class only
 * stores and returns the renderer.
 */
package com.evratia.tos.pno.grid;

import org.eclipse.nebula.widgets.grid.GridColumnGroup;
import org.eclipse.swt.SWT;

public class TGridColumnGroup extends GridColumnGroup {

	private TColumnGroupRenderer _customedRenderer;
	
	public void setCustomedColumnRenderer(TColumnGroupRenderer customedRenderer) {
		this._customedRenderer = customedRenderer;	
	}
	
	public TColumnGroupRenderer getCustomedColumnRenderer() {
		return this._customedRenderer;
	}
	
	/**
	 * Defaults to SWT.NONE, so the group gets no extra style bits.
	 */
	public TGridColumnGroup(TGrid parent) {
		this(parent, SWT.NONE);
	}

	public TGridColumnGroup(TGrid parent, int style) {
		super(parent, style);
	}

}
