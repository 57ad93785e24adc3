/*
 * Wraps YardLocationCombo as a toolbar item, forwarding each chosen location to sendChangedBay, an
 * empty method that subclasses override, and passing setLocation through to the widget.
 */
package com.evratia.tos.ui.biz.widgets.contribution;

import com.evratia.tos.container.Location;
import com.evratia.tos.ui.biz.widgets.YardLocationCombo;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.ControlContribution;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Yard Location 콤보 툴 아이템.
 */
public class YardLocationComboContribution extends ControlContribution {

	private static final Logger log = Logger.getLogger(YardLocationComboContribution.class);

	public static String ID = "com.evratia.tos.ui.biz.widgets.YardLocationComboContribution";

	/**
	 * Constructor.
	 *
	 */
	public YardLocationComboContribution() {
		super(ID);
	}
	
	YardLocationCombo cmbYardLoc = null;
	

	/**
	 * @see org.eclipse.jface.action.ControlContribution#createControl(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	protected Control createControl(Composite parent) {

		this.cmbYardLoc = new YardLocationCombo(parent) {
			@Override
			public void changedBay(Location locaiton) {
				// This passes on both user bay picks and the first-bay auto-selection made when a
				// block is picked.
				sendChangedBay(locaiton);
			}
		};
		return this.cmbYardLoc;
	}

	public void sendChangedBay(Location location) {	}

	/**
	 * 위치에 해당하는 블럭과 베이를 선택합니다.
	 *
	 * @param loc
	 */
	public void setLocation(Location loc) {
		// Must be called only after createControl has built the widget; it reports nothing through
		// sendChangedBay.
		this.cmbYardLoc.setLocation(loc);
	}

	public YardLocationCombo getCmbYardLoc() {
		return cmbYardLoc;
	}
}
