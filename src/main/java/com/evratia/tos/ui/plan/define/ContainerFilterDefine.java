/*
 * Defines the filters for a container view, following the same pattern as the boundary definition.
 * getFilterList builds four entries, for service lane, VVD, POD and commodity, ordered 1 to 4.
 * getFilter returns a FilterManager, and getId returns the fixed ID.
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

public class ContainerFilterDefine implements IFilterDefine{

	public static final String ID = "com.evratia.tos.ui.yard.provider.ContainerFilterDefine";
	
	/**
	 * This field is static, so all instances share one manager and each constructor call replaces
	 * it. getFilter on any instance returns the manager made by the most recent construction.
	 */
	private static IFilterManager filter;
	
	public ContainerFilterDefine() {
		filter = new FilterManager();
	}

	@Override
	public IFilterManager getFilter() {
		return filter;
	}

	@Override
	public List<FilterDefineModel> getFilterList() {
		// The list is built fresh on every call, in filterOrder 1 to 4.
		List<FilterDefineModel> filterList = new ArrayList<FilterDefineModel>();
		FilterDefineModel defineModel = new FilterDefineModel();
		
		// Filter ids here start with inventory.cntr. Service lane and VVD both read from the
		// outbound voyage.
		defineModel.setFilterId("inventory.cntr.travel.outVoyage.srvLane.serviceLaneID");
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
		defineModel.setFilterId("inventory.cntr.travel.outVoyage.voyId");
		defineModel.setFilterName("VVD");
		defineModel.setFilterNameInclude("N");
		defineModel.setGroupCode("VESSEL");
		defineModel.setGroupCodeType(FilterGroupCodeType.VVD);
		defineModel.setWidgetType(FilterWidgetType.COMBO);
		defineModel.setConditionType("");
		defineModel.setConditionTypeInclude("N");
		defineModel.setFilterOrder(2);
		filterList.add(defineModel);

		defineModel = new FilterDefineModel();
		// POD reads travel.pod directly, and uses the same PORT group code as the boundary
		// definition.
		defineModel.setFilterId("inventory.cntr.travel.pod");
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
		// Commodity is the only multi-choice entry here, and it reads the cargoType path with the
		// COMMODITY code group.
		defineModel.setFilterId("inventory.cntr.cargo.cargoType");//cargoType
		defineModel.setFilterName("Commodity");
		defineModel.setFilterNameInclude("N");
		defineModel.setGroupCode("COMMODITY");
		defineModel.setGroupCodeType(FilterGroupCodeType.CODE);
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
