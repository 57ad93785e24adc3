/*
 * Creates the top-level VesselSideRoot model, marks it transparent and publishes it in the context
 * under "ROOT". It then builds all child builders beneath it. parentModel is not used, so the root
 * is not attached to any parent here.
 */
package com.evratia.tos.cwp.ui.design;

import com.evratia.tos.cwp.ui.model.VesselSideRoot;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.gef.viewer.IPoint;
import com.evratia.tos.ui.gef.viewer.IUIContentBuilder;
import com.evratia.tos.ui.gef.viewer.IUIContentBuilderLayoutManager;
import com.evratia.tos.ui.gef.viewer.IUIContext;

import java.util.List;

public class VesselSideRootBuilder extends AbstractUIContentBuilder implements IUIContentBuilder {
	
	private List<IUIContentBuilder> children;
	
	public VesselSideRootBuilder() {
	}
	
	/**
	 * This builder places nothing itself, so any layout manager passed in is ignored.
	 */
	public void setBuilderLayoutManager(IUIContentBuilderLayoutManager<IPoint> manager) {}
	
	public void setChildren(List<IUIContentBuilder> children) {
		this.children = children;
	}
	
	public List<IUIContentBuilder> getChildren() {
		return this.children;
	}
	
	public void build(UIBasicModel parentModel, IUIContext aContext) {
		VesselSideRoot root = new VesselSideRoot();
		// The root is stored before the children are built, so every child builder runs with
		// "ROOT" already in the context.
		aContext.setAttribute("ROOT", root);
		root.setOpaque(false);

		this.buildChildren(root, aContext);
	}
}
