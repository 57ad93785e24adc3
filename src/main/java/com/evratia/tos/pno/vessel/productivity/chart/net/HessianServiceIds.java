/*
 * Builds the lookup table that ContextFactory passes to the ApplicationContext constructor. Each
 * entry maps a client-side key to a ServiceInfo, which pairs a service ID string with a control
 * type. getMap creates and fills a new HashMap on every call, so callers never share one map, and
 * the private helper h only wraps each ID and class pair. Keys and ID strings are set separately
 * for each entry, and many entries differ in case, abbreviation or suffix, so neither can be
 * derived from the other or from the type name.
 */
package com.evratia.tos.pno.vessel.productivity.chart.net;

import com.evratia.pnc.dto.define.control.AdminDefineControl;
import com.evratia.pnc.dto.define.control.BerthDefineControl;
import com.evratia.pnc.dto.define.control.CommonMessageControl;
import com.evratia.pnc.dto.define.control.CommonTitleControl;
import com.evratia.pnc.dto.define.control.DataGeneratorControl;
import com.evratia.pnc.dto.define.control.EquipmentDefineControl;
import com.evratia.pnc.dto.define.control.MachineCodeControl;
import com.evratia.pnc.dto.define.control.ServiceLaneDefineControl;
import com.evratia.pnc.dto.define.control.VesselDefineControl;
import com.evratia.pnc.dto.define.control.YardDefineControl;
import com.evratia.tos.define.operation.options.CodeRemarkControl;
import com.evratia.tos.dto.berth.control.BerthShipCodeControl;
import com.evratia.tos.dto.berth.control.BerthVesselVoyageControl;
import com.evratia.tos.dto.code.control.CdsUserControl;
import com.evratia.tos.dto.code.control.TerminalCodeControl;
import com.evratia.tos.dto.common.control.CacheControl;
import com.evratia.tos.dto.common.control.CommonComboDataControl;
import com.evratia.tos.dto.common.control.ExampleControl;
import com.evratia.tos.dto.common.control.ServerUtilityControl;
import com.evratia.tos.dto.container.control.ContainerFindControl;
import com.evratia.tos.dto.container.control.ContainerHoldControl;
import com.evratia.tos.dto.container.control.ContainerHoldRegisterControl;
import com.evratia.tos.dto.container.control.ContainerInquiryControl;
import com.evratia.tos.dto.container.control.ContainerMasterControl;
import com.evratia.tos.dto.container.control.ContainerUtilControl;
import com.evratia.tos.dto.container.control.DamageContainerControl;
import com.evratia.tos.dto.container.control.DataCorrectionControl;
import com.evratia.tos.dto.container.control.MultiDataCorrectionControl;
import com.evratia.tos.dto.container.control.SituationChangeControl;
import com.evratia.tos.dto.container.control.YardInContainerControl;
import com.evratia.tos.dto.etw.control.EtwControl;
import com.evratia.tos.dto.general.control.CommonContainerMasterControl;
import com.evratia.tos.dto.general.control.ContainerFilterControl;
import com.evratia.tos.dto.general.control.PoolControl;
import com.evratia.tos.dto.general.control.SearchMultiContainerControl;
import com.evratia.tos.dto.general.control.SyncDataControl;
import com.evratia.tos.dto.general.control.VesselVoyageControl;
import com.evratia.tos.dto.hazardous.control.HazardousControl;
import com.evratia.tos.dto.hazardous.control.HazardousDetailControl;
import com.evratia.tos.dto.notice.control.ArmgcMonitorControl;
import com.evratia.tos.dto.notice.control.NoticeControl;
import com.evratia.tos.dto.reefer.control.ReeferCheckTimeControl;
import com.evratia.tos.dto.reefer.control.ReeferDataCorrectionControl;
import com.evratia.tos.dto.reefer.control.RefMonitoringControl;
import com.evratia.tos.dto.report.control.StevedorageProductivityControl;
import com.evratia.tos.dto.ship.control.DisLoadTimeCalculatorControl;
import com.evratia.tos.dto.ship.control.ShipContainerFilterControl;
import com.evratia.tos.dto.ship.control.ShipJobQueueControl;
import com.evratia.tos.dto.ship.control.ShipMonitoringControl;
import com.evratia.tos.dto.ship.control.ShipPlanControl;
import com.evratia.tos.dto.ship.control.StowageValidationControl;
import com.evratia.tos.dto.ship.control.TerminalMonitoringControl;
import com.evratia.tos.dto.ship.control.VesselBayRemarkControl;
import com.evratia.tos.dto.ship.control.WeightSimulationControl;
import com.evratia.tos.dto.shiputility.control.BaplieListControl;
import com.evratia.tos.dto.shiputility.control.BayPlanManagementControl;
import com.evratia.tos.dto.shiputility.control.ChangeDestinationControl;
import com.evratia.tos.dto.shiputility.control.CllLoadingCrossCheckControl;
import com.evratia.tos.dto.shiputility.control.ColdltManagementControl;
import com.evratia.tos.dto.shiputility.control.ContainerLoadingListControl;
import com.evratia.tos.dto.shiputility.control.EDIFileStatusControl;
import com.evratia.tos.dto.shiputility.control.InboundNextControl;
import com.evratia.tos.dto.shiputility.control.MovinsControl;
import com.evratia.tos.dto.shiputility.control.PlanConfirmControl;
import com.evratia.tos.dto.shiputility.control.PlanJobListControl;
import com.evratia.tos.dto.shiputility.control.ReturnCancelControl;
import com.evratia.tos.dto.shiputility.control.ShipUtilityCommonControl;
import com.evratia.tos.dto.shiputility.control.TsReplacementControl;
import com.evratia.tos.dto.tlc.control.ABBInterfaceControl;
import com.evratia.tos.dto.tlc.control.BoomUpDownControl;
import com.evratia.tos.dto.tlc.control.CraneWorkingListControl;
import com.evratia.tos.dto.tlc.control.GCJobOrderControl;
import com.evratia.tos.dto.tlc.control.JobOrderHistoryControl;
import com.evratia.tos.dto.tlc.control.JobOrderListControl;
import com.evratia.tos.dto.tlc.control.JobPlanControl;
import com.evratia.tos.dto.tlc.control.JobScheduleControl;
import com.evratia.tos.dto.tlc.control.JobScoreControl;
import com.evratia.tos.dto.tlc.control.LoadingRecapControl;
import com.evratia.tos.dto.tlc.control.QuayOrderControl;
import com.evratia.tos.dto.tlc.control.RDTMonitoringControl;
import com.evratia.tos.dto.tlc.control.RfidInterfaceControl;
import com.evratia.tos.dto.tlc.control.STSYardJobOrderSummaryControl;
import com.evratia.tos.dto.tlc.control.ScannerJobManagerControl;
import com.evratia.tos.dto.tlc.control.TT_ArmgcSupervisorControl;
import com.evratia.tos.dto.tlc.control.YTOrderControl;
import com.evratia.tos.dto.tlc.control.YardJobOrderSummaryControl;
import com.evratia.tos.dto.tlc.control.YardWorkingControl;
import com.evratia.tos.dto.yard.control.AlgorAutoRehandlingControl;
import com.evratia.tos.dto.yard.control.AlgorEqAllocationControl;
import com.evratia.tos.dto.yard.control.AlgorHouseKeepingControl;
import com.evratia.tos.dto.yard.control.AlgorPrePlanLocationControl;
import com.evratia.tos.dto.yard.control.AlgorRouteBuilderControl;
import com.evratia.tos.dto.yard.control.AlgorYardPlanAllocatorControl;
import com.evratia.tos.dto.yard.control.AlgorYardPlanBayLocControl;
import com.evratia.tos.dto.yard.control.ContainerFindFilterControl;
import com.evratia.tos.dto.yard.control.GroupingFactorControl;
import com.evratia.tos.dto.yard.control.MiyContListControl;
import com.evratia.tos.dto.yard.control.MovementInYardControl;
import com.evratia.tos.dto.yard.control.NestContainerControl;
import com.evratia.tos.dto.yard.control.NonAllocatedContainerControl;
import com.evratia.tos.dto.yard.control.PreadviceSummaryControl;
import com.evratia.tos.dto.yard.control.RealTimeMonitoringControl;
import com.evratia.tos.dto.yard.control.StackRuleControl;
import com.evratia.tos.dto.yard.control.YardAllocationRuleControl;
import com.evratia.tos.dto.yard.control.YardAllocationStrategyControl;
import com.evratia.tos.dto.yard.control.YardAutoRehandleControl;
import com.evratia.tos.dto.yard.control.YardBayControl;
import com.evratia.tos.dto.yard.control.YardBayRowPolicyControl;
import com.evratia.tos.dto.yard.control.YardBlockControl;
import com.evratia.tos.dto.yard.control.YardContainerFilterListControl;
import com.evratia.tos.dto.yard.control.YardCypBayControl;
import com.evratia.tos.dto.yard.control.YardGrpFactorControl;
import com.evratia.tos.dto.yard.control.YardGrpFactorFilterControl;
import com.evratia.tos.dto.yard.control.YardMapControl;
import com.evratia.tos.dto.yard.control.YardNWBayControl;
import com.evratia.tos.dto.yard.control.YardNWRowControl;
import com.evratia.tos.dto.yard.control.YardPlanContInfoControl;
import com.evratia.tos.dto.yard.control.YardRouteNodeControl;
import com.evratia.tos.dto.yard.control.YardRouteYtDistanceControl;
import com.evratia.tos.dto.yard.control.YardStatisticsManagerControl;
import com.evratia.tos.dto.yard.control.YardWeightRankControl;
import com.evratia.tos.net.ServiceInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no state, and its only public member is the static getMap.
 */
public class HessianServiceIds {


    /**
     * Creates one ServiceInfo from a service ID and a class literal, passing the class through a
     * raw Class cast. The ID string is passed unchanged, so the exact spelling in each entry is
     * what ends up in the ServiceInfo.
     */
    private static ServiceInfo h(String serviceId, Class<?> cls) {
		return new ServiceInfo(serviceId, (Class) cls);
	}

	/**
	 * Keys are matched exactly, including case. Every key below is distinct, so no put replaces an
	 * earlier entry. Adding a key that repeats an existing one would silently overwrite the
	 * earlier ServiceInfo, and HashMap iteration does not keep the grouped insertion order.
	 */
	public static Map<String, ServiceInfo> getMap() {
		Map<String, ServiceInfo> map = new HashMap<String, ServiceInfo>();

		// Most entries follow one pattern: the ID is the key with its first letter upper-cased,
		// for example "noticeService" becomes "NoticeService".
		map.put("noticeService", h("NoticeService", NoticeControl.class));


		// Here the key lower-cases the whole acronym while the ID keeps "ABBInterfaceService".
		// Upper-casing only the first letter of the key would give "AbbInterfaceService", which
		// does not match the ID.
		map.put("abbInterfaceService", h("ABBInterfaceService", ABBInterfaceControl.class));


		// ArmgcMonitorControl comes from the dto.notice package, while the supervisor type on the
		// next line comes from dto.tlc.
		map.put("armgcMonitorService", h("ArmgcMonitorService", ArmgcMonitorControl.class));
		// This is the only key that begins with upper-case letters, so a lookup must use exactly
		// "TT_armgcSupervisorService". Its ID differs from the key only in the "A" after the
		// underscore.
		map.put("TT_armgcSupervisorService", h("TT_ArmgcSupervisorService", TT_ArmgcSupervisorControl.class));



		// Every type from here through nestContainerService comes from dto.yard.control. Each ID
		// in this run is its key with the first letter upper-cased.
		map.put("nonAllocatedContainerService", h("NonAllocatedContainerService", NonAllocatedContainerControl.class));
		map.put("yardBlockService", h("YardBlockService", YardBlockControl.class));
		map.put("yardBayService", h("YardBayService", YardBayControl.class));
		map.put("stackRuleService", h("StackRuleService", StackRuleControl.class));
		map.put("yardNWBayService", h("YardNWBayService", YardNWBayControl.class));
		map.put("yardNWRowService", h("YardNWRowService", YardNWRowControl.class));
		map.put("yardRouteNodeService", h("YardRouteNodeService", YardRouteNodeControl.class));
		// The Algor entries follow the same key and ID pattern as the rest of the yard run. The
		// Algor prefix appears in key, ID and type name alike.
		map.put("algorRouteBuilderService", h("AlgorRouteBuilderService", AlgorRouteBuilderControl.class));
		map.put("algorAutoRehandlingService", h("AlgorAutoRehandlingService", AlgorAutoRehandlingControl.class));
		map.put("algorYardPlanAllocatorService", h("AlgorYardPlanAllocatorService", AlgorYardPlanAllocatorControl.class));
		map.put("algorYardPlanBayLocService", h("AlgorYardPlanBayLocService", AlgorYardPlanBayLocControl.class));
		map.put("algorHouseKeepingService", h("AlgorHouseKeepingService", AlgorHouseKeepingControl.class));
		map.put("algorPrePlanLocationService", h("AlgorPrePlanLocationService", AlgorPrePlanLocationControl.class));
		map.put("algorEqAllocationService", h("AlgorEqAllocationService", AlgorEqAllocationControl.class));
		map.put("yardRouteYtDistanceService", h("YardRouteYtDistanceService", YardRouteYtDistanceControl.class));
		map.put("yardGrpFactorService", h("YardGrpFactorService", YardGrpFactorControl.class));
		map.put("yardGrpFactorFilterService", h("YardGrpFactorFilterService", YardGrpFactorFilterControl.class));
		// This key is separate from containerFindService further down and binds a different type,
		// ContainerFindFilterControl from the yard package.
		map.put("containerFindFilterService", h("ContainerFindFilterService", ContainerFindFilterControl.class));
		map.put("movementInYardService", h("MovementInYardService", MovementInYardControl.class));
		map.put("miyContListService", h("MiyContListService", MiyContListControl.class));
		map.put("yardPlanContInfoService", h("YardPlanContInfoService", YardPlanContInfoControl.class));
		map.put("yardWeightRankService", h("YardWeightRankService", YardWeightRankControl.class));
		map.put("yardBayRowPolicyService", h("YardBayRowPolicyService", YardBayRowPolicyControl.class));
		map.put("yardAllocationRuleService", h("YardAllocationRuleService", YardAllocationRuleControl.class));
		map.put("yardAllocationStrategyService", h("YardAllocationStrategyService", YardAllocationStrategyControl.class));
		map.put("yardAutoRehandleService", h("YardAutoRehandleService", YardAutoRehandleControl.class));
		map.put("yardCypBayService", h("YardCypBayService", YardCypBayControl.class));
		map.put("preadviceSummaryService", h("PreadviceSummaryService", PreadviceSummaryControl.class));
		map.put("yardContainerFilterListService", h("YardContainerFilterListService", YardContainerFilterListControl.class));
		map.put("nestContainerService", h("NestContainerService", NestContainerControl.class));

		// This run mixes types from dto.general.control with ServerUtilityControl from
		// dto.common.control. The package of a type has no effect on its key.
		map.put("vesselVoyageService", h("VesselVoyageService", VesselVoyageControl.class));
		map.put("poolService", h("PoolService", PoolControl.class));
		map.put("serverUtilityService", h("ServerUtilityService", ServerUtilityControl.class));
		map.put("searchMultiContainerService", h("SearchMultiContainerService", SearchMultiContainerControl.class));

		// CodeRemarkControl is taken from the define.operation.options package rather than a dto
		// package. The two berth entries that follow use dto.berth.control.
		map.put("codeRemarkService", h("CodeRemarkService", CodeRemarkControl.class));
		// berthVesselVoyageService and vesselVoyageService are separate keys bound to different
		// types, BerthVesselVoyageControl and VesselVoyageControl.
		map.put("berthVesselVoyageService", h("BerthVesselVoyageService", BerthVesselVoyageControl.class));
		map.put("berthShipCodeService", h("BerthShipCodeService", BerthShipCodeControl.class));

		// Ship planning and monitoring types, all from dto.ship.control. Each ID is its key with
		// the first letter upper-cased.
		map.put("weightSimulationService", h("WeightSimulationService", WeightSimulationControl.class));
		map.put("stowageValidationService", h("StowageValidationService", StowageValidationControl.class));
		map.put("shipMonitoringService", h("ShipMonitoringService", ShipMonitoringControl.class));
		map.put("shipPlanService", h("ShipPlanService", ShipPlanControl.class));
		map.put("shipJobQueueService", h("ShipJobQueueService", ShipJobQueueControl.class));
		map.put("disLoadTimeCalculatorService", h("DisLoadTimeCalculatorService", DisLoadTimeCalculatorControl.class));
		map.put("terminalMonitoringService", h("TerminalMonitoringService", TerminalMonitoringControl.class));

		// CommonComboDataControl comes from dto.common, while the two container entries after it
		// use dto.container.
		map.put("commonComboDataService", h("CommonComboDataService", CommonComboDataControl.class));
		// This key is distinct from commonContainerMasterService further down, which binds
		// CommonContainerMasterControl from dto.general.
		map.put("containerMasterService", h("ContainerMasterService", ContainerMasterControl.class));
		map.put("yardInContainerService", h("YardInContainerService", YardInContainerControl.class));

		// Job order and equipment types from dto.tlc.control. Several IDs in this run keep an
		// upper-case acronym that the key lowers, so first-letter upper-casing does not yield
		// them: stsYardJobOrderSummaryService maps to "STSYardJobOrderSummaryService",
		// gcJobOrderService to "GCJobOrderService", ytOrderService to "YTOrderService" and
		// rdtMonitoringService to "RDTMonitoringService".
		map.put("jobOrderListService", h("JobOrderListService", JobOrderListControl.class));
		map.put("jobOrderHistoryService", h("JobOrderHistoryService", JobOrderHistoryControl.class));
		map.put("yardJobOrderSummaryService", h("YardJobOrderSummaryService", YardJobOrderSummaryControl.class));
		map.put("loadingRecapService", h("LoadingRecapService", LoadingRecapControl.class));
		map.put("stsYardJobOrderSummaryService", h("STSYardJobOrderSummaryService", STSYardJobOrderSummaryControl.class));
		map.put("quayOrderService", h("QuayOrderService", QuayOrderControl.class));
		map.put("gcJobOrderService", h("GCJobOrderService", GCJobOrderControl.class));
		map.put("ytOrderService", h("YTOrderService", YTOrderControl.class));
		map.put("jobScheduleService", h("JobScheduleService", JobScheduleControl.class));
		map.put("jobPlanService", h("JobPlanService", JobPlanControl.class));
		map.put("rdtMonitoringService", h("RDTMonitoringService", RDTMonitoringControl.class));
		map.put("craneWorkingListService", h("CraneWorkingListService", CraneWorkingListControl.class));
		map.put("boomUpDownService", h("BoomUpDownService", BoomUpDownControl.class));
		map.put("yardWorkingService", h("YardWorkingService", YardWorkingControl.class));

		// Ship utility types, all from dto.shiputility.control.
		map.put("bayPlanManagementService", h("BayPlanManagementService", BayPlanManagementControl.class));
		map.put("shipUtilityCommonService", h("ShipUtilityCommonService", ShipUtilityCommonControl.class));
		map.put("baplieListService", h("BaplieListService", BaplieListControl.class));
		map.put("inboundNextService", h("InboundNextService", InboundNextControl.class));
		map.put("changeDestinationService", h("ChangeDestinationService", ChangeDestinationControl.class));
		map.put("tsReplacementService", h("TsReplacementService", TsReplacementControl.class));
		map.put("planConfirmService", h("PlanConfirmService", PlanConfirmControl.class));
		map.put("planJobListService", h("PlanJobListService", PlanJobListControl.class));
		map.put("cllLoadingCrossCheckService", h("CllLoadingCrossCheckService", CllLoadingCrossCheckControl.class));
		map.put("coldltManagementService", h("ColdltManagementService", ColdltManagementControl.class));
		map.put("containerLoadingListService", h("ContainerLoadingListService", ContainerLoadingListControl.class));
		map.put("movinsService", h("MovinsService", MovinsControl.class));
		map.put("returnCancelService", h("ReturnCancelService", ReturnCancelControl.class));
		// The key and ID follow the first-letter pattern, but the type is spelled
		// EDIFileStatusControl. The ID therefore cannot be built from the type name here.
		map.put("ediFileStatusService", h("EdiFileStatusService", EDIFileStatusControl.class));

		// RealTimeMonitoringControl is a yard package type, even though it sits apart from the
		// yard run above.
		map.put("realTimeMonitoringService", h("RealTimeMonitoringService", RealTimeMonitoringControl.class));


		// This run draws its types from several packages: code, container, tlc, general and ship.
		map.put("cdsUserService", h("CdsUserService", CdsUserControl.class));
		map.put("terminalCodeService", h("TerminalCodeService", TerminalCodeControl.class));
		map.put("containerUtilService", h("ContainerUtilService", ContainerUtilControl.class));
		map.put("rfidInterfaceService", h("RfidInterfaceService", RfidInterfaceControl.class));
		map.put("syncDataService", h("SyncDataService", SyncDataControl.class));
		// Key and ID both use "Cntr", while the bound type is ShipContainerFilterControl from
		// dto.ship.
		map.put("shipCntrFilterService", h("ShipCntrFilterService", ShipContainerFilterControl.class));
		map.put("commonContainerMasterService", h("CommonContainerMasterService", CommonContainerMasterControl.class));
		map.put("jobScoreService", h("JobScoreService", JobScoreControl.class));


		// In this run every type comes from com.evratia.pnc.dto.define.control rather than a
		// com.evratia.tos package. Each ID string is identical to its key, lower-case first letter
		// included, unlike the upper-case IDs elsewhere.
		map.put("brthDefService", h("brthDefService", BerthDefineControl.class));
		map.put("vslDefService", h("vslDefService", VesselDefineControl.class));
		map.put("dataGeneratorService", h("dataGeneratorService", DataGeneratorControl.class));
		map.put("machineCodeService", h("machineCodeService", MachineCodeControl.class));
		// CommonMessageControl here is the imported pnc define type. The tos dto.common type with
		// the same simple name is used at commonMessageService below with its fully qualified
		// name, because Java cannot import two classes with one simple name.
		map.put("defineCommonMessageService", h("defineCommonMessageService", CommonMessageControl.class));
		map.put("defineCommonTitleService", h("defineCommonTitleService", CommonTitleControl.class));
		map.put("equDefService", h("equDefService", EquipmentDefineControl.class));
		map.put("yrdDefService", h("yrdDefService", YardDefineControl.class));
		map.put("svcLneDefService", h("svcLneDefService", ServiceLaneDefineControl.class));
		map.put("admDefService", h("admDefService", AdminDefineControl.class));

		// Container inquiry, hold and correction types, mostly from dto.container.control.
		map.put("containerInquiryService", h("ContainerInquiryService", ContainerInquiryControl.class));
		map.put("containerHoldService", h("ContainerHoldService", ContainerHoldControl.class));
		// This key and dataCorrectionDateTimeService both bind DataCorrectionControl, but with
		// different keys and IDs. As a result, two ServiceInfo objects exist for that one type.
		map.put("dataCorrectionService", h("DataCorrectionService", DataCorrectionControl.class));
		map.put("dataCorrectionDateTimeService", h("DataCorrectionDateTimeService", DataCorrectionControl.class));
		// In this entry and the two after it, the ID is the control type's simple name, for
		// example "ContainerFindControl", not the key with an upper-cased first letter.
		// yardMapService below does the same.
		map.put("containerFindService", h("ContainerFindControl", ContainerFindControl.class));
		map.put("situationChangeService", h("SituationChangeControl", SituationChangeControl.class));
		map.put("multiDataCorrectionService", h("MultiDataCorrectionControl", MultiDataCorrectionControl.class));
		map.put("hazardousService", h("HazardousService", HazardousControl.class));
		// The key shortens "hazardous" to "hazard", while the ID is "HazardousDetailService" and
		// the type is HazardousDetailControl.
		map.put("hazardDetailService", h("HazardousDetailService", HazardousDetailControl.class));
		map.put("yardMapService", h("YardMapControl", YardMapControl.class));
		// This type has the same simple name as the define type bound at
		// defineCommonMessageService. The two keys differ only in the "define" prefix, and each
		// resolves to a different class.
		map.put("commonMessageService", h("CommonMessageService", com.evratia.tos.dto.common.control.CommonMessageControl.class));
		map.put("yardStatisticsManagerService", h("YardStatisticsManagerService", YardStatisticsManagerControl.class));
		// CacheControl and ExampleControl come from dto.common, and ContainerFilterControl comes
		// from dto.general.
		map.put("cacheService", h("CacheService", CacheControl.class));
		map.put("containerFilterService", h("ContainerFilterService", ContainerFilterControl.class));
		map.put("exampleService", h("ExampleService", ExampleControl.class));
		map.put("groupingFactorService", h("GroupingFactorService", GroupingFactorControl.class));
		map.put("containerHoldRegisterService", h("ContainerHoldRegisterService", ContainerHoldRegisterControl.class));
		map.put("reeferCheckTimeService", h("ReeferCheckTimeService", ReeferCheckTimeControl.class));
		// This key abbreviates to "ref", while the neighbouring keys spell out "reefer". A lookup
		// must use the short form.
		map.put("refMonitoringService", h("RefMonitoringService", RefMonitoringControl.class));
		map.put("reeferDataCorrectionService", h("ReeferDataCorrectionService", ReeferDataCorrectionControl.class));
		// The key abbreviates to "vsl", while the ID spells out "VesselBayRemarkService".
		map.put("vslBayRemarkService", h("VesselBayRemarkService", VesselBayRemarkControl.class));
		// The key and the ID "ScannerJobService" both omit the "Manager" that appears in the type
		// name ScannerJobManagerControl.
		map.put("scannerJobService", h("ScannerJobService", ScannerJobManagerControl.class));
		// The last three keys do not end in "Service": two end in "Control" and one in "Manager".
		// In each, the ID is the key with an upper-cased first letter.
		map.put("damageContainerControl", h("DamageContainerControl", DamageContainerControl.class));
		map.put("etwControl", h("EtwControl", EtwControl.class));
		map.put("stevedorageProductivityManager", h("StevedorageProductivityManager", StevedorageProductivityControl.class));
		// The caller owns the returned map. Changes to it do not reach later getMap calls, because
		// each call builds a fresh map.
		return map;
	}
}
