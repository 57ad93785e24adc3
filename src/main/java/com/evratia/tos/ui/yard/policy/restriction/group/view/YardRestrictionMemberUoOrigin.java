/*
 * Holds the checked and warn values captured by YardRestrictionMemberUo.insetOrigin, which that
 * class's isModified compares against the row's current values.
 */
package com.evratia.tos.ui.yard.policy.restriction.group.view;

public class YardRestrictionMemberUoOrigin {

	private boolean isChecked;
	private boolean isWarn;
	public YardRestrictionMemberUoOrigin(boolean isChecked, boolean isWarn) {
		this.isChecked = isChecked;
		this.isWarn = isWarn;
	}
	
	public boolean isChecked() {
		return isChecked;
	}
	public void setChecked(boolean checked) {
		this.isChecked = checked;
	}
	
	public boolean isWarn() {
		return isWarn;
	}
	public void setWarn(boolean isWarn) {
		this.isWarn = isWarn;
	}
	
}
