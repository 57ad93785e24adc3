/*
 * Defines the filters for a boundary plan view. getFilterList builds four FilterDefineModel
 * entries, for service lane, VVD, POD and class, ordered 1 to 4 by filterOrder. getFilter returns
 * the FilterManager that this instance created in its constructor, and getId returns the fixed ID.
 */
package com.evratia.tos.ui.plan.define;

import com.evratia.tos.ui.plan.filter.FilterDefineModel;
import com.evratia.tos.ui.plan.filter.FilterGroupCodeType;
import com.evratia.tos.ui.plan.filter.FilterWidgetType;
import com.evratia.tos.ui.plan.filter.IFilterDefine;
import com.evratia.tos.ui.plan.filter.IFilterManager;
import com.evratia.tos.ui.plan.views.properties.FilterManager;

import java.util.ArrayList;
import java.util.List;

public class BoundaryFilterDefine implements IFilterDefine{

	public static final String ID = "com.evratia.tos.ui.yard.provider.BoundaryFilterDefine";
	
	/**
	 * This is held per instance, so each BoundaryFilterDefine has its own manager.
	 */
	private IFilterManager filter;
	
	public BoundaryFilterDefine() {
		this.filter = new FilterManager();
	}

	@Override
	public IFilterManager getFilter() {
		return this.filter;
	}

	@Override
	public List<FilterDefineModel> getFilterList() {
		// A new list and new models are built on every call, so a caller that changes the result
		// doesn't affect later calls.
		List<FilterDefineModel> filterList = new ArrayList<FilterDefineModel>();
		FilterDefineModel defineModel = new FilterDefineModel();
		
		// Every filter id here starts with categoryPlan. Each entry sets both include flags to N
		// and an empty condition type.
		defineModel.setFilterId("categoryPlan.filter.outVoyage.srvLane.serviceLaneID");
		defineModel.setFilterName("Service Lane");
		defineModel.setFilterNameInclude("N");
		defineModel.setGroupCode("SERVICE_LANE");
		defineModel.setGroupCodeType(FilterGroupCodeType.CODE);
		defineModel.setWidgetType(FilterWidgetType.COMBO);
		defineModel.setConditionType("");
		defineModel.setConditionTypeInclude("N");
		defineModel.setFilterOrder(1);
		filterList.add(defineModel);
	
		defineModel = new FilterDefineModel();
		defineModel.setFilterId("categoryPlan.filter.inVoyage.voyId");
		defineModel.setFilterName("VVD");
		defineModel.setFilterNameInclude("N");
		defineModel.setGroupCode("VESSEL");
		// VVD uses its own group code type, unlike the CODE type used by service lane and port.
		defineModel.setGroupCodeType(FilterGroupCodeType.VVD);
		defineModel.setWidgetType(FilterWidgetType.COMBO);
		defineModel.setConditionType("");
		defineModel.setConditionTypeInclude("N");
		defineModel.setFilterOrder(2);
		filterList.add(defineModel);

		defineModel = new FilterDefineModel();
		defineModel.setFilterId("categoryPlan.filter.port.portCd");
		defineModel.setFilterName("POD");
		defineModel.setFilterNameInclude("N");
		defineModel.setGroupCode("PORT");
		defineModel.setGroupCodeType(FilterGroupCodeType.CODE);
		defineModel.setWidgetType(FilterWidgetType.COMBO);
		defineModel.setConditionType("");
		defineModel.setConditionTypeInclude("N");
		defineModel.setFilterOrder(3);
		filterList.add(defineModel);
		

		defineModel = new FilterDefineModel();
		// Class is the only multi-choice entry, and its group code is paired with COMMON_CODE
		// instead of a named code group.
		defineModel.setFilterId("categoryPlan.classes");
		defineModel.setFilterName("Class");
		defineModel.setFilterNameInclude("N");
		defineModel.setGroupCode("1052");
		defineModel.setGroupCodeType(FilterGroupCodeType.COMMON_CODE);
		defineModel.setWidgetType(FilterWidgetType.MULTI_CHOICE);
		defineModel.setConditionType("");
		defineModel.setConditionTypeInclude("N");
		defineModel.setFilterOrder(4);
		filterList.add(defineModel);		
		
		return filterList;
	}

	@Override
	public String getId() {
		return ID;
	}

}
