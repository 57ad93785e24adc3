/*
 * Produces a UIBasicModel from an IUIContext, using an aggregate builder that is set and read
 * through the accessors.
 */
package com.evratia.tos.ui.gef.viewer;

import com.evratia.tos.ui.gef.models.UIBasicModel;

/**
 * UIDrawing Assembler.
 */
public interface IUIContentAssembler {
	
    void setAggregateBuilder(IUIContentBuilder builder);
	
	IUIContentBuilder getAggregateBuilder();
	
	UIBasicModel assemble(IUIContext context);

}
