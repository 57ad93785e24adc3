/*
 * Plan view model of one container: it links a ContainerParticular to display flags that callers
 * set, starting unfiltered, showing its contents, selectable and not a job target.
 */
package com.evratia.tos.ui.plan.models;

import com.evratia.tos.container.FlowDirection;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.ui.gef.models.UIBasicModel;

/**
 * A container shown on a plan view: the container particular it stands for and how it is shown
 * (filtered out, with or without its contents, selectable, as a job target and in which flow
 * direction).
 */
public class ContainerModel extends UIBasicModel {
	private static final long serialVersionUID = 1L;

	/**
	 * The container this model draws; null until setCntrParticular is called, whichever
	 * constructor was used.
	 */
	private ContainerParticular cntrParticular;

	private boolean isFiltered = false;

	private boolean isDisplayContents = true;

	private boolean isSelectable = true;

	private boolean isJob = false;

	/**
	 * Null until setFlowDirection is called.
	 */
	private FlowDirection flowDirection;

	public ContainerModel() {
		super();
	}

	public ContainerModel(String id) {
		super();
		// The id goes to UIBasicModel through setId after the superclass is built.
		setId(id);
	}

	public ContainerParticular getCntrParticular() {
		return cntrParticular;
	}

	public void setCntrParticular(ContainerParticular cntrParticular) {
		this.cntrParticular = cntrParticular;
	}

	public boolean isFiltered() {
		return isFiltered;
	}

	public void setFiltered(boolean isFiltered) {
		this.isFiltered = isFiltered;
	}

	public void setDisplayContents(boolean isDisplayContents) {
		this.isDisplayContents = isDisplayContents;
	}

	public boolean isSelectable() {
		return isSelectable;
	}

	public void setSelectable(boolean isSelectable) {
		this.isSelectable = isSelectable;
	}

	/**
	 * Marks a container that stands at this place as the target of a job.
	 */
	public void setJob(boolean isJob) {
		this.isJob = isJob;
	}

	public void setFlowDirection(FlowDirection flowDirection) {
		this.flowDirection = flowDirection;
	}
}
