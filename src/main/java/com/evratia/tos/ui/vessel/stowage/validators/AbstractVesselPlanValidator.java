/*
 * Holds the name, view type and enabled flag shared by the stowage validators, so subclasses
 * supply only validate; name stays null until setName is called, since none of the subclasses here
 * set it.
 */
package com.evratia.tos.ui.vessel.stowage.validators;

public abstract class AbstractVesselPlanValidator
		implements IVesselPlanValidator
{
	public AbstractVesselPlanValidator(int _viewType) {
		this.viewType = _viewType;
	}

	//error name
	protected String name;
	/**
	 * The constructor runs after this initializer, so its argument replaces the 0 default.
	 */
	protected int viewType = 0;
	//enable true
	protected boolean enabled = true;

	@Override
	public String getName()
	{
		return this.name;
	}

	public void setEnabled(boolean _enabled)
	{
		this.enabled = _enabled;
	}

	public int getViewType()
	{
		return this.viewType;
	}

	public void setViewType(int _viewType)
	{
		this.viewType = _viewType;
	}

	public boolean isEnabled()
	{
		return this.enabled;
	}

	public void setName(String _name)
	{
		this.name = _name;
	}
}
