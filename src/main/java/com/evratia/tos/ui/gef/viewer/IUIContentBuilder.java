/*
 * Fills a given UIBasicModel from an IUIContext; a builder can hold child builders and a layout
 * manager that maps points to rectangles.
 */
package com.evratia.tos.ui.gef.viewer;

import com.evratia.tos.ui.gef.models.UIBasicModel;

import java.util.List;

/**
 * UIContent Builder.
 */
public interface IUIContentBuilder {
	
	void setBuilderLayoutManager(IUIContentBuilderLayoutManager<IPoint> layoutManager);
	
	void setChildren(List<IUIContentBuilder> children);
	
	List<IUIContentBuilder> getChildren();
	
	void build(UIBasicModel model, IUIContext context);
}
