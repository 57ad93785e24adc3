/*
 * Wraps a VvdCombo as a toolbar item and passes each chosen berth schedule to run, an empty method
 * that subclasses override.
 */
package com.evratia.tos.ui.biz.widgets.contribution;

import com.evratia.tos.berth.BerthSchedule;
import com.evratia.tos.ui.biz.widgets.VvdCombo;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.ControlContribution;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * vvd combo tool item class
 */
public class VvdComboContribution extends ControlContribution {

	private static final Logger log = Logger.getLogger(VvdComboContribution.class);

	public static String ID = "VvdToolCombo";

	private VvdCombo combo;

	/** Constructor */
	public VvdComboContribution() {
		super(ID);
	}

	@Override
	protected Control createControl(Composite parent) {
		this.combo = new VvdCombo(parent) {
			@Override
			public void vvdChange(BerthSchedule vvd) {
				// The combo's own vvdChange runs first, so run sees the combo already updated.
				super.vvdChange(vvd);
				run(vvd);
			}
		};
		return this.combo;
	}

	public void run(BerthSchedule vvd) {

	}

	/**
	 * Returns null until createControl has built the combo.
	 */
	public VvdCombo getCombo() {
		return this.combo;
	}

}
