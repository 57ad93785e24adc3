/*
 * Adds four region labels to the given parent, one for each pairing of discharge or load with deck
 * or hold: deck discharge, deck load, hold discharge, then hold load. Each label gets its bounds
 * by passing a region advice, wrapped in a point, to the layout manager, so the manager must be
 * set before build runs. Every label is non-opaque and carries its job type and an alpha chosen
 * per pairing. Build calls no child builders, so any children set here are only returned by
 * getChildren.
 */
package com.evratia.tos.cwp.ui.design;

import com.evratia.tos.container.LocationCategory;
import com.evratia.tos.cwp.ui.model.VesselSideRegionLabel;
import com.evratia.tos.cwp.ui.model.VesselSideRegionLabelAdvice;
import com.evratia.tos.cwp.ui.model.VesselSideRegionLabelPoint;
import com.evratia.tos.cwp.ui.utils.VesselProfileUtils;
import com.evratia.tos.plan.job.JobType;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.gef.viewer.IPoint;
import com.evratia.tos.ui.gef.viewer.IUIContentBuilder;
import com.evratia.tos.ui.gef.viewer.IUIContentBuilderLayoutManager;
import com.evratia.tos.ui.gef.viewer.IUIContext;

import java.util.List;

import org.eclipse.draw2d.geometry.Rectangle;

/**
 * Adds the four region labels for discharge and load on deck and in hold.
 */
public class VesselSideBodyRegionLabelBuilder extends AbstractUIContentBuilder implements IUIContentBuilder {
	
	/**
	 * Supplies the bounds of each label; if it is null, build throws at the first label.
	 */
	private IUIContentBuilderLayoutManager<IPoint> manager;
	
	private List<IUIContentBuilder> children;
	
	public void setBuilderLayoutManager(IUIContentBuilderLayoutManager<IPoint> manager) {
		this.manager = manager;
	}
	
	public void setChildren(List<IUIContentBuilder> children) {
		this.children = children;
	}
	
	@Override
	public List<IUIContentBuilder> getChildren() {
		return this.children;
	}
	
	@Override
	public void build(UIBasicModel parent, IUIContext context) {
		// The parent must be non-null, since each label is added to it directly.
		parent.addChild(createModel("REGION_VESSEL_SIDE_BODY", JobType.DS, LocationCategory.DECK, 0));
		// Deck load is drawn fully transparent on starboard and at alpha 200 otherwise; deck
		// discharge is always 0, and both hold labels 200.
		parent.addChild(createModel("REGION_VESSEL_SIDE_BODY", JobType.LD, LocationCategory.DECK, VesselProfileUtils.isStarboard() ? 0
				: 200));
		parent.addChild(createModel("REGION_VESSEL_SIDE_BODY", JobType.DS, LocationCategory.HOLD, 200));
		parent.addChild(createModel("REGION_VESSEL_SIDE_BODY", JobType.LD, LocationCategory.HOLD, 200));
	}
	
	private VesselSideRegionLabel createModel(String regionType, JobType jobType, LocationCategory locationCategory, int alpha) {
		VesselSideRegionLabel model = new VesselSideRegionLabel();
		
		VesselSideRegionLabelPoint point = new VesselSideRegionLabelPoint();
		point.setPointSource(new VesselSideRegionLabelAdvice(regionType, jobType, locationCategory));
		// The manager decides the whole rectangle from the region type, job type and location;
		// nothing here adjusts it.
		Rectangle layout = manager.getLayout(point);
		model.setLayout(layout);
		
		// The name joins the enum names, for example DS-DECK.
		model.setName(jobType.name() + "-" + locationCategory.name());
		model.setJobType(jobType);
		model.setAlpha(alpha);
		model.setOpaque(false);
		
		return model;
	}
}
