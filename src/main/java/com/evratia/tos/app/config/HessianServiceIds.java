/*
 * Builds the main registry of remotely callable services: getMap fills a new HashMap that maps a
 * lookup key to a ServiceInfo, which the helper h builds from a service id and a class. The
 * classes come from many packages. Most are Control classes, but there are also managers,
 * allocators, selectors and an offerer, and some classes are registered under more than one key.
 * Keys and ids follow no single naming rule, so every string has to be matched exactly as written.
 * No state is kept between calls and no call order is required; the map is complete when getMap
 * returns.
 */
package com.evratia.tos.app.config;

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
import com.evratia.pnc.dto.operation.control.OperationControl;
import com.evratia.tos.common.code.CommonCodeManager;
import com.evratia.tos.common.code.CommonGroupCodeManager;
import com.evratia.tos.common.service.ServiceManager;
import com.evratia.tos.config.ConfigManager;
import com.evratia.tos.container.numberchange.ContainerNumberChangeControl;
import com.evratia.tos.control.yc.twin.control.TwinOperationControl;
import com.evratia.tos.define.code.common.CommonComboCodeManager;
import com.evratia.tos.define.operation.options.CodeRemarkControl;
import com.evratia.tos.define.operation.options.JobArmgcJobTimeControl;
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
import com.evratia.tos.dto.container.control.VspHistoryControl;
import com.evratia.tos.dto.container.control.YardInContainerControl;
import com.evratia.tos.dto.etw.control.EtwControl;
import com.evratia.tos.dto.gate.control.GateEcoControl;
import com.evratia.tos.dto.gate.control.Kap3GateControl;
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
import com.evratia.tos.dto.rdt.control.RdtControl;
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
import com.evratia.tos.dto.shiputility.control.InboundReconcileControl;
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
import com.evratia.tos.dto.tlc.control.YTFetchedLogControl;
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
import com.evratia.tos.eq.EqManager;
import com.evratia.tos.eq.cntr.cate.CateManager;
import com.evratia.tos.gate.validatorconfig.GateValidatorConfigManager;
import com.evratia.tos.mover.coverage.CoverageOfferer;
import com.evratia.tos.net.ServiceInfo;
import com.evratia.tos.score.factorweight.FactorWeightManager;
import com.evratia.tos.yard.boundary.restriction.group.uimanager.YardBoundaryRestrictionUiManager;
import com.evratia.tos.yard.crane.first.allocator.YardCrane1stAllocator;
import com.evratia.tos.yard.forecasting.uimanager.YFUiManager;
import com.evratia.tos.yard.rehandling.RhSlotSelector;
import com.evratia.tos.yard.weightgroup.WeightGroupManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Registry of remotely callable services. Each entry maps a lookup key to a ServiceInfo holding
 * the service id and the class behind it.
 */
public class HessianServiceIds {

    /**
     * Shorthand that keeps each registration on one aligned line. It only forwards both arguments
     * to the ServiceInfo constructor.
     */
    private static ServiceInfo h(String serviceId, Class<?> cls) {
        // Each registration on each getMap call gets its own ServiceInfo. Nothing here caches or
        // shares instances between the maps that getMap returns.
        return new ServiceInfo(serviceId, cls);
    }

    /**
     * Builds a new map on every call, so each caller gets its own copy. Changing the returned map
     * does not affect later calls.
     */
    public static Map<String, ServiceInfo> getMap() {

        // HashMap gives no iteration order, so callers must not rely on the order of the put
        // calls. The keys are all distinct. A repeated key would silently replace the earlier
        // entry, because put overwrites.
        Map<String, ServiceInfo> hessianLocalMap = new HashMap<String, ServiceInfo>();
        // The key is the lower-camel lookup name. The first argument to h is the service id, which
        // usually starts with a capital letter. Keep both strings unchanged for existing entries,
        // because lookups match on the exact text.
        hessianLocalMap.put("noticeService"                     , h("NoticeService"                     , NoticeControl.class));
        // The key lowercases the whole leading acronym (abb) while the id keeps it in capitals
        // (ABB), so the id is not simply the key with its first letter raised. The sts, gc, yt,
        // rdt and yf entries below follow the same pattern.
        hessianLocalMap.put("abbInterfaceService"               , h("ABBInterfaceService"               , ABBInterfaceControl.class));
        hessianLocalMap.put("armgcMonitorService"               , h("ArmgcMonitorService"               , ArmgcMonitorControl.class));
        // This key starts with the capital TT_ prefix and differs from its id in the case of one
        // letter (armgc against Armgc). HashMap compares String keys case-sensitively, so a lookup
        // with any other casing finds nothing and get returns null.
        hessianLocalMap.put("TT_armgcSupervisorService"         , h("TT_ArmgcSupervisorService"         , TT_ArmgcSupervisorControl.class));
        // From here through yardCypBayService, every key is its id with the first letter lowered.
        hessianLocalMap.put("nonAllocatedContainerService"      , h("NonAllocatedContainerService"      , NonAllocatedContainerControl.class));
        hessianLocalMap.put("yardBlockService"                  , h("YardBlockService"                  , YardBlockControl.class));
        hessianLocalMap.put("yardBayService"                    , h("YardBayService"                    , YardBayControl.class));
        hessianLocalMap.put("stackRuleService"                  , h("StackRuleService"                  , StackRuleControl.class));
        // yardNWBayService and yardNWRowService keep the capital NW inside the key; only the first
        // letter differs from the id.
        hessianLocalMap.put("yardNWBayService"                  , h("YardNWBayService"                  , YardNWBayControl.class));
        hessianLocalMap.put("yardNWRowService"                  , h("YardNWRowService"                  , YardNWRowControl.class));
        hessianLocalMap.put("yardRouteNodeService"              , h("YardRouteNodeService"              , YardRouteNodeControl.class));
        // The algor entries register seven classes whose keys and ids share the algor prefix. Each
        // id is its key with the first letter raised.
        hessianLocalMap.put("algorRouteBuilderService"          , h("AlgorRouteBuilderService"          , AlgorRouteBuilderControl.class));
        hessianLocalMap.put("algorAutoRehandlingService"        , h("AlgorAutoRehandlingService"        , AlgorAutoRehandlingControl.class));
        hessianLocalMap.put("algorYardPlanAllocatorService"     , h("AlgorYardPlanAllocatorService"     , AlgorYardPlanAllocatorControl.class));
        hessianLocalMap.put("algorYardPlanBayLocService"        , h("AlgorYardPlanBayLocService"        , AlgorYardPlanBayLocControl.class));
        hessianLocalMap.put("algorHouseKeepingService"          , h("AlgorHouseKeepingService"          , AlgorHouseKeepingControl.class));
        hessianLocalMap.put("algorPrePlanLocationService"       , h("AlgorPrePlanLocationService"       , AlgorPrePlanLocationControl.class));
        hessianLocalMap.put("algorEqAllocationService"          , h("AlgorEqAllocationService"          , AlgorEqAllocationControl.class));
        // YardRouteYtDistanceControl is a separate class from YardRouteNodeControl, although both
        // keys start with yardRoute; each key returns only its own class.
        hessianLocalMap.put("yardRouteYtDistanceService"        , h("YardRouteYtDistanceService"        , YardRouteYtDistanceControl.class));
        // yardGrpFactorService and yardGrpFactorFilterService map to two separate classes, and
        // neither is the class used by groupingFactorService further down.
        hessianLocalMap.put("yardGrpFactorService"              , h("YardGrpFactorService"              , YardGrpFactorControl.class));
        hessianLocalMap.put("yardGrpFactorFilterService"        , h("YardGrpFactorFilterService"        , YardGrpFactorFilterControl.class));
        // containerFindFilterService registers the yard-package class ContainerFindFilterControl.
        // It is separate from containerFindService, whose id takes a different form.
        hessianLocalMap.put("containerFindFilterService"        , h("ContainerFindFilterService"        , ContainerFindFilterControl.class));
        hessianLocalMap.put("movementInYardService"             , h("MovementInYardService"             , MovementInYardControl.class));
        // The key keeps the short miy and Cont spellings of the class name MiyContListControl as
        // they stand.
        hessianLocalMap.put("miyContListService"                , h("MiyContListService"                , MiyContListControl.class));
        hessianLocalMap.put("yardPlanContInfoService"           , h("YardPlanContInfoService"           , YardPlanContInfoControl.class));
        hessianLocalMap.put("yardWeightRankService"             , h("YardWeightRankService"             , YardWeightRankControl.class));
        hessianLocalMap.put("yardBayRowPolicyService"           , h("YardBayRowPolicyService"           , YardBayRowPolicyControl.class));
        hessianLocalMap.put("yardAllocationRuleService"         , h("YardAllocationRuleService"         , YardAllocationRuleControl.class));
        hessianLocalMap.put("yardAllocationStrategyService"     , h("YardAllocationStrategyService"     , YardAllocationStrategyControl.class));
        hessianLocalMap.put("yardAutoRehandleService"           , h("YardAutoRehandleService"           , YardAutoRehandleControl.class));
        hessianLocalMap.put("yardCypBayService"                 , h("YardCypBayService"                 , YardCypBayControl.class));
        hessianLocalMap.put("preadviceSummaryService"           , h("PreadviceSummaryService"           , PreadviceSummaryControl.class));
        // YardContainerFilterListControl differs from the classes behind
        // containerFindFilterService, containerFilterService and shipCntrFilterService, so each
        // filter key leads to a different class.
        hessianLocalMap.put("yardContainerFilterListService"    , h("YardContainerFilterListService"    , YardContainerFilterListControl.class));
        hessianLocalMap.put("nestContainerService"              , h("NestContainerService"              , NestContainerControl.class));       // NEST 용기 관리
        // VesselVoyageControl comes from the general.control package. It is a different class from
        // BerthVesselVoyageControl, which is registered further down under
        // berthVesselVoyageService.
        hessianLocalMap.put("vesselVoyageService"               , h("VesselVoyageService"               , VesselVoyageControl.class));
        hessianLocalMap.put("poolService"                       , h("PoolService"                       , PoolControl.class));
        hessianLocalMap.put("serverUtilityService"              , h("ServerUtilityService"              , ServerUtilityControl.class));
        hessianLocalMap.put("searchMultiContainerService"       , h("SearchMultiContainerService"       , SearchMultiContainerControl.class));
        hessianLocalMap.put("codeRemarkService"                 , h("CodeRemarkService"                 , CodeRemarkControl.class));
        // This is the first of several entries whose key, id and class are also registered by the
        // cache module's registry: berthVesselVoyageService, shipJobQueueService,
        // commonComboDataService, jobOrderListService, shipUtilityCommonService,
        // terminalCodeService, vslDefService, yardMapService, configManager, cacheService and
        // rdtService. The two maps agree on these values, so changing one of them in only one file
        // makes the two lookups disagree.
        hessianLocalMap.put("berthVesselVoyageService"          , h("BerthVesselVoyageService"          , BerthVesselVoyageControl.class));
        hessianLocalMap.put("berthShipCodeService"              , h("BerthShipCodeService"              , BerthShipCodeControl.class));
        hessianLocalMap.put("weightSimulationService"           , h("WeightSimulationService"           , WeightSimulationControl.class));
        hessianLocalMap.put("stowageValidationService"          , h("StowageValidationService"          , StowageValidationControl.class));
        hessianLocalMap.put("shipMonitoringService"             , h("ShipMonitoringService"             , ShipMonitoringControl.class));
        hessianLocalMap.put("shipPlanService"                   , h("ShipPlanService"                   , ShipPlanControl.class));
        hessianLocalMap.put("shipJobQueueService"               , h("ShipJobQueueService"               , ShipJobQueueControl.class));
        hessianLocalMap.put("disLoadTimeCalculatorService"      , h("DisLoadTimeCalculatorService"      , DisLoadTimeCalculatorControl.class));
        hessianLocalMap.put("terminalMonitoringService"         , h("TerminalMonitoringService"         , TerminalMonitoringControl.class));
        hessianLocalMap.put("commonComboDataService"            , h("CommonComboDataService"            , CommonComboDataControl.class));
        // containerMasterService uses ContainerMasterControl from the container package.
        // commonContainerMasterService, further down, uses a different class,
        // CommonContainerMasterControl, from the general package.
        hessianLocalMap.put("containerMasterService"            , h("ContainerMasterService"            , ContainerMasterControl.class));
        hessianLocalMap.put("yardInContainerService"            , h("YardInContainerService"            , YardInContainerControl.class));
        hessianLocalMap.put("jobOrderListService"               , h("JobOrderListService"               , JobOrderListControl.class));
        hessianLocalMap.put("jobOrderHistoryService"            , h("JobOrderHistoryService"            , JobOrderHistoryControl.class));
        // The key on the next line adds the sts prefix and maps to a separate class,
        // STSYardJobOrderSummaryControl, not to this entry's YardJobOrderSummaryControl.
        hessianLocalMap.put("yardJobOrderSummaryService"        , h("YardJobOrderSummaryService"        , YardJobOrderSummaryControl.class));
        hessianLocalMap.put("loadingRecapService"               , h("LoadingRecapService"               , LoadingRecapControl.class));
        // The key lowercases STS to sts while the id keeps the capitals, so a lookup by key must
        // use stsYardJobOrderSummaryService.
        hessianLocalMap.put("stsYardJobOrderSummaryService"     , h("STSYardJobOrderSummaryService"     , STSYardJobOrderSummaryControl.class));
        hessianLocalMap.put("quayOrderService"                  , h("QuayOrderService"                  , QuayOrderControl.class));
        // gc in the key matches GC in both the id and the class name GCJobOrderControl.
        hessianLocalMap.put("gcJobOrderService"                 , h("GCJobOrderService"                 , GCJobOrderControl.class));
        // In the same way, yt in the key matches YT in the id YTOrderService.
        hessianLocalMap.put("ytOrderService"                    , h("YTOrderService"                    , YTOrderControl.class));
        hessianLocalMap.put("jobScheduleService"                , h("JobScheduleService"                , JobScheduleControl.class));
        hessianLocalMap.put("jobPlanService"                    , h("JobPlanService"                    , JobPlanControl.class));
        // rdtMonitoringService maps to RDTMonitoringControl, which is a different class from
        // RdtControl under rdtService. The two keys differ only by the Monitoring part.
        hessianLocalMap.put("rdtMonitoringService"              , h("RDTMonitoringService"              , RDTMonitoringControl.class));
        hessianLocalMap.put("craneWorkingListService"           , h("CraneWorkingListService"           , CraneWorkingListControl.class));
        hessianLocalMap.put("boomUpDownService"                 , h("BoomUpDownService"                 , BoomUpDownControl.class));
        hessianLocalMap.put("yardWorkingService"                , h("YardWorkingService"                , YardWorkingControl.class));
        hessianLocalMap.put("bayPlanManagementService"          , h("BayPlanManagementService"          , BayPlanManagementControl.class));
        hessianLocalMap.put("shipUtilityCommonService"          , h("ShipUtilityCommonService"          , ShipUtilityCommonControl.class));
        hessianLocalMap.put("baplieListService"                 , h("BaplieListService"                 , BaplieListControl.class));
        hessianLocalMap.put("inboundNextService"                , h("InboundNextService"                , InboundNextControl.class));
        hessianLocalMap.put("changeDestinationService"          , h("ChangeDestinationService"          , ChangeDestinationControl.class));
        hessianLocalMap.put("tsReplacementService"              , h("TsReplacementService"              , TsReplacementControl.class));
        hessianLocalMap.put("planConfirmService"                , h("PlanConfirmService"                , PlanConfirmControl.class));
        hessianLocalMap.put("planJobListService"                , h("PlanJobListService"                , PlanJobListControl.class));
        hessianLocalMap.put("cllLoadingCrossCheckService"       , h("CllLoadingCrossCheckService"       , CllLoadingCrossCheckControl.class));
        hessianLocalMap.put("inboundReconcileService"           , h("InboundReconcileService"           , InboundReconcileControl.class));
        hessianLocalMap.put("coldltManagementService"           , h("ColdltManagementService"           , ColdltManagementControl.class));
        hessianLocalMap.put("containerLoadingListService"       , h("ContainerLoadingListService"       , ContainerLoadingListControl.class));
        hessianLocalMap.put("movinsService"                     , h("MovinsService"                     , MovinsControl.class));
        hessianLocalMap.put("returnCancelService"               , h("ReturnCancelService"               , ReturnCancelControl.class));
        // The id is EdiFileStatusService while the class is EDIFileStatusControl, so the id cannot
        // be made from the class name by swapping Control for Service. Only the key's first letter
        // differs from the id.
        hessianLocalMap.put("ediFileStatusService"              , h("EdiFileStatusService"              , EDIFileStatusControl.class));
        hessianLocalMap.put("realTimeMonitoringService"         , h("RealTimeMonitoringService"         , RealTimeMonitoringControl.class));
        hessianLocalMap.put("cdsUserService"                    , h("CdsUserService"                    , CdsUserControl.class));
        hessianLocalMap.put("terminalCodeService"               , h("TerminalCodeService"               , TerminalCodeControl.class));
        hessianLocalMap.put("containerUtilService"              , h("ContainerUtilService"              , ContainerUtilControl.class));
        hessianLocalMap.put("rfidInterfaceService"              , h("RfidInterfaceService"              , RfidInterfaceControl.class));
        hessianLocalMap.put("syncDataService"                   , h("SyncDataService"                   , SyncDataControl.class));
        // The key and id use the short Cntr spelling while the class is
        // ShipContainerFilterControl. A lookup under shipContainerFilterService returns null,
        // because that key is never put.
        hessianLocalMap.put("shipCntrFilterService"             , h("ShipCntrFilterService"             , ShipContainerFilterControl.class));
        hessianLocalMap.put("commonContainerMasterService"      , h("CommonContainerMasterService"      , CommonContainerMasterControl.class));
        hessianLocalMap.put("jobScoreService"                   , h("JobScoreService"                   , JobScoreControl.class));
        // This entry reuses JobScoreControl under a second key and id. One class may be registered
        // under several keys, so the map is not one-to-one from class to key.
        hessianLocalMap.put("IOperationConfig"                  , h("IOperationConfig"                  , JobScoreControl.class));
        // From here to admDefService, the key and the service id are the same lower-camel string.
        // Other entries use the capitalised form, so the id cannot be derived from the key by a
        // fixed rule.
        hessianLocalMap.put("brthDefService"                    , h("brthDefService"                    , BerthDefineControl.class));
        hessianLocalMap.put("vslDefService"                     , h("vslDefService"                     , VesselDefineControl.class));
        hessianLocalMap.put("dataGeneratorService"              , h("dataGeneratorService"              , DataGeneratorControl.class));
        hessianLocalMap.put("machineCodeService"                , h("machineCodeService"                , MachineCodeControl.class));
        hessianLocalMap.put("defineCommonMessageService"        , h("defineCommonMessageService"        , CommonMessageControl.class));
        hessianLocalMap.put("defineCommonTitleService"          , h("defineCommonTitleService"          , CommonTitleControl.class));
        // The keys equDefService, yrdDefService and svcLneDefService use shortened spellings.
        // Lookups compare the full string, so these keys must be used exactly as written.
        hessianLocalMap.put("equDefService"                     , h("equDefService"                     , EquipmentDefineControl.class));
        hessianLocalMap.put("yrdDefService"                     , h("yrdDefService"                     , YardDefineControl.class));
        hessianLocalMap.put("svcLneDefService"                  , h("svcLneDefService"                  , ServiceLaneDefineControl.class));
        hessianLocalMap.put("admDefService"                     , h("admDefService"                     , AdminDefineControl.class));
        hessianLocalMap.put("containerInquiryService"           , h("ContainerInquiryService"           , ContainerInquiryControl.class));
        // containerHoldService and containerHoldRegisterService, registered further down, use two
        // different classes: ContainerHoldControl and ContainerHoldRegisterControl.
        hessianLocalMap.put("containerHoldService"              , h("ContainerHoldService"              , ContainerHoldControl.class));
        hessianLocalMap.put("dataCorrectionService"             , h("DataCorrectionService"             , DataCorrectionControl.class));
        // DataCorrectionControl is registered here under a second key and id, in addition to
        // dataCorrectionService.
        hessianLocalMap.put("dataCorrectionDateTimeService"     , h("DataCorrectionDateTimeService"     , DataCorrectionControl.class));
        // ContainerNumberChangeControl is imported from the container.numberchange package rather
        // than a dto control package, and it is registered like any other class.
        hessianLocalMap.put("containerNumberChangeService"      , h("ContainerNumberChangeService"      , ContainerNumberChangeControl.class));
        // The service id here is the control class name, not a "...Service" name. It is used
        // exactly as written.
        hessianLocalMap.put("containerFindService"              , h("ContainerFindControl"              , ContainerFindControl.class));
        // SituationChangeControl and MultiDataCorrectionControl, on this line and the next, use
        // the same id form as containerFindService, so their ids do not end in Service although
        // their keys do.
        hessianLocalMap.put("situationChangeService"            , h("SituationChangeControl"            , SituationChangeControl.class));
        // MultiDataCorrectionControl is a different class from DataCorrectionControl, which
        // appears under two other keys above.
        hessianLocalMap.put("multiDataCorrectionService"        , h("MultiDataCorrectionControl"        , MultiDataCorrectionControl.class));
        // hazardousService and hazardDetailService map to two different classes of the hazardous
        // package.
        hessianLocalMap.put("hazardousService"                  , h("HazardousService"                  , HazardousControl.class));
        // The key uses the shortened "hazard" while the id uses the full "Hazardous". Lookups by
        // key must use hazardDetailService.
        hessianLocalMap.put("hazardDetailService"               , h("HazardousDetailService"            , HazardousDetailControl.class));
        // The key ends in Service and the id ends in Control, so neither string can be made from
        // the other by swapping the suffix.
        hessianLocalMap.put("yardMapService"                    , h("YardMapControl"                    , YardMapControl.class));
        // The fully qualified name is needed because another CommonMessageControl, from the
        // define.control package, is already imported. That import is used by
        // defineCommonMessageService, and two imports with the same simple name would not compile.
        // Changing this entry to the short name would switch it to the other class.
        hessianLocalMap.put("commonMessageService"              , h("CommonMessageService"              , com.evratia.tos.dto.common.control.CommonMessageControl.class));
        // The key and id contain Manager, but the registered class is
        // YardStatisticsManagerControl.
        hessianLocalMap.put("yardStatisticsManagerService"      , h("YardStatisticsManagerService"      , YardStatisticsManagerControl.class));
        // ConfigManager is registered directly by its own class, not through a Control class. The
        // same pattern is used for the manager entries further down.
        hessianLocalMap.put("configManager"                     , h("ConfigManager"                     , ConfigManager.class));
        hessianLocalMap.put("cacheService"                      , h("CacheService"                      , CacheControl.class));
        // containerFilterService uses ContainerFilterControl from the general package, not the
        // ship or yard filter classes registered above.
        hessianLocalMap.put("containerFilterService"            , h("ContainerFilterService"            , ContainerFilterControl.class));
        hessianLocalMap.put("exampleService"                    , h("ExampleService"                    , ExampleControl.class));
        // groupingFactorService maps to GroupingFactorControl from the yard package, a separate
        // class from the two yardGrpFactor entries above.
        hessianLocalMap.put("groupingFactorService"             , h("GroupingFactorService"             , GroupingFactorControl.class));

        // Manager classes and other non-Control classes from different packages are registered the
        // same way as controls. The registry places no type constraint on the class.
        hessianLocalMap.put("factorWeightManager"               , h("FactorWeightManager"               , FactorWeightManager.class));
        // serviceManager and cateManager register classes from the common.service and eq.cntr.cate
        // packages. Each key is the simple class name with its first letter lowered, and each id
        // is the simple class name unchanged.
        hessianLocalMap.put("serviceManager"                    , h("ServiceManager"                    , ServiceManager.class));
        hessianLocalMap.put("cateManager"                       , h("CateManager"                       , CateManager.class));
        // containerHoldRegisterService sits among the manager entries but keeps the usual Service
        // form for its key and id.
        hessianLocalMap.put("containerHoldRegisterService"      , h("ContainerHoldRegisterService"      , ContainerHoldRegisterControl.class));
        hessianLocalMap.put("rdtService"                        , h("RdtService"                        , RdtControl.class));
        // gateValidatorConfigManager uses the same key and id form as the manager entries above.
        hessianLocalMap.put("gateValidatorConfigManager"        , h("GateValidatorConfigManager"        , GateValidatorConfigManager.class));

        // The three reefer entries use two spellings. reeferCheckTimeService and
        // reeferDataCorrectionService write reefer out, while refMonitoringService and its class
        // RefMonitoringControl use ref, so each key must be spelled as it is registered.
        hessianLocalMap.put("reeferCheckTimeService"            , h("ReeferCheckTimeService"            , ReeferCheckTimeControl.class));
        hessianLocalMap.put("refMonitoringService"              , h("RefMonitoringService"              , RefMonitoringControl.class));
        hessianLocalMap.put("reeferDataCorrectionService"       , h("ReeferDataCorrectionService"       , ReeferDataCorrectionControl.class));
        // kap3GateService and gateEcoService map to two separate gate classes. The digit in kap3
        // is part of both key and id as written.
        hessianLocalMap.put("kap3GateService"                   , h("Kap3GateService"                   , Kap3GateControl.class));
        hessianLocalMap.put("gateEcoService"                    , h("GateEcoService"                    , GateEcoControl.class));
        // The key uses the short "vsl" while the id spells out "VesselBayRemarkService".
        hessianLocalMap.put("vslBayRemarkService"               , h("VesselBayRemarkService"            , VesselBayRemarkControl.class));
        // The class name includes "Manager", but the key and id do not. The key is
        // scannerJobService.
        hessianLocalMap.put("scannerJobService"                 , h("ScannerJobService"                 , ScannerJobManagerControl.class));
        // Here the key names the Control class itself, not a "...Service" name.
        hessianLocalMap.put("damageContainerControl"            , h("DamageContainerControl"            , DamageContainerControl.class));
        // etwControl uses the same form as damageContainerControl: the key ends in Control and the
        // id is the class's simple name.
        hessianLocalMap.put("etwControl"                        , h("EtwControl"                        , EtwControl.class));
        // OperationControl comes from the pnc operation package, and its key and id still use the
        // Service form.
        hessianLocalMap.put("operationService"                  , h("OperationService"                  , OperationControl.class));

        // commonCodeManager and commonGroupCodeManager register two separate manager classes from
        // the common.code package, keyed by their lower-camel simple names.
        hessianLocalMap.put("commonCodeManager"                 , h("CommonCodeManager"                 , CommonCodeManager.class));
        hessianLocalMap.put("commonGroupCodeManager"            , h("CommonGroupCodeManager"            , CommonGroupCodeManager.class));
        // The key and id say "Manager", but the registered class is
        // StevedorageProductivityControl.
        hessianLocalMap.put("stevedorageProductivityManager"    , h("StevedorageProductivityManager"    , StevedorageProductivityControl.class));
        // Some of the following lines are aligned with tab characters. Only the string and class
        // values matter, not the whitespace.
        hessianLocalMap.put("weightGroupManager"				, h("WeightGroupManager"				, WeightGroupManager.class));
        // This entry registers a class from the define.operation.options package, the same package
        // as the class under codeRemarkService above. Here the key names the control class instead
        // of a Service.
        hessianLocalMap.put("jobArmgcJobTimeControl"			, h("JobArmgcJobTimeControl"			, JobArmgcJobTimeControl.class));
        // The key lowers YT to yt, while the id and the class name YTFetchedLogControl keep the
        // capitals.
        hessianLocalMap.put("ytFetchedLogControl"				, h("YTFetchedLogControl"				, YTFetchedLogControl.class));
        // This key and id name a manager class from the yard.boundary.restriction.group.uimanager
        // package, and they differ only in the first letter.
        hessianLocalMap.put("yardBoundaryRestrictionUiManager"	, h("YardBoundaryRestrictionUiManager"	, YardBoundaryRestrictionUiManager.class));
        // CommonComboCodeManager is a different class from CommonComboDataControl under
        // commonComboDataService; the two keys differ in their Code and Data parts.
        hessianLocalMap.put("commonComboCodeManager"	        , h("CommonComboCodeManager"	        , CommonComboCodeManager.class));
        // The key lowers the whole YF prefix to yf, so the id YFUiManager is not the key with only
        // its first letter raised.
        hessianLocalMap.put("yfUiManager"     	                , h("YFUiManager"	                    , YFUiManager.class));
        // The service id keeps the lower-camel form of the key, unlike most nearby entries. It
        // maps to TwinOperationControl from the yc.twin package.
        hessianLocalMap.put("yardCraneTwinOperationControl"     , h("yardCraneTwinOperationControl"     , TwinOperationControl.class));
        // rhSlotSelector registers RhSlotSelector from the rehandling package. The key keeps the
        // short Rh form with its first letter lowered.
        hessianLocalMap.put("rhSlotSelector"     	            , h("RhSlotSelector"	                , RhSlotSelector.class));
        // eqManager maps to EqManager, which is a different class from CateManager in the
        // eq.cntr.cate sub-package.
        hessianLocalMap.put("eqManager"     	                , h("EqManager"	                        , EqManager.class));
        // The digit and the lowercase st in YardCrane1stAllocator are kept in both key and id,
        // which differ only in the first letter.
        hessianLocalMap.put("yardCrane1stAllocator"    	        , h("YardCrane1stAllocator"	            , YardCrane1stAllocator.class));
        // vspHistoryControl maps to VspHistoryControl from the container package, and the key
        // names the control class.
        hessianLocalMap.put("vspHistoryControl"                 , h("VspHistoryControl"	                , VspHistoryControl.class));
        // coverageOfferer registers a class from the mover.coverage package under its lower-camel
        // simple name. It is the last entry put before the map is returned.
        hessianLocalMap.put("coverageOfferer"                   , h("CoverageOfferer"	                , CoverageOfferer.class));
        
        // The map holds every registered entry. There is no filtering, and nothing is added after
        // this point in this method.
        return hessianLocalMap;
    }

}
