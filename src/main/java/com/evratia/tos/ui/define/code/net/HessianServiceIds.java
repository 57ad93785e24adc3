/*
 * Builds a lookup table that pairs bean ID strings with ServiceInfo objects, each holding a
 * service ID string and the Java class registered for it. The public static getMap creates a new
 * HashMap on each call and fills it through the private helper h, which only constructs the
 * ServiceInfo. Nothing is kept between calls, so each caller gets an independent map and no call
 * order is required. The registered classes come from many packages: control types from the dto
 * packages, and manager types from the define.code packages.
 */
package com.evratia.tos.ui.define.code.net;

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
import com.evratia.tos.define.code.common.CommonComboCodeManager;
import com.evratia.tos.define.code.edi.EdiCodeMappingManager;
import com.evratia.tos.define.code.edi.EdiErrorCodeManager;
import com.evratia.tos.define.code.edi.EdiFileTypeCodeManager;
import com.evratia.tos.define.code.edi.EdiMessageCodeManager;
import com.evratia.tos.define.code.general.CountryCodeManager;
import com.evratia.tos.define.code.general.MovementOrderCodeManager;
import com.evratia.tos.define.code.general.OperatorManager;
import com.evratia.tos.define.code.general.OperatorPrefixManager;
import com.evratia.tos.define.code.iso.IsoCodeManager;
import com.evratia.tos.define.code.iso.IsoHeightCodeManager;
import com.evratia.tos.define.code.iso.IsoLengthCodeManager;
import com.evratia.tos.define.code.iso.IsoPrivateCodeManager;
import com.evratia.tos.define.code.iso.IsoSizeColorManager;
import com.evratia.tos.define.code.iso.IsoTypeManager;
import com.evratia.tos.define.code.machine.MachineJobStopManager;
import com.evratia.tos.define.code.machine.MachineTypeManager;
import com.evratia.tos.define.code.operation.DamageGradeManager;
import com.evratia.tos.define.code.operation.DamagePartManager;
import com.evratia.tos.define.code.operation.DamageTypeManager;
import com.evratia.tos.define.code.operation.DefaultTareWeightManager;
import com.evratia.tos.define.code.operation.GroupHoldCodeManager;
import com.evratia.tos.define.code.operation.HoldCodeManager;
import com.evratia.tos.define.code.partner.CarrierCodeManager;
import com.evratia.tos.define.code.partner.TruckCodeManager;
import com.evratia.tos.define.code.property.CautionCodeManager;
import com.evratia.tos.define.code.property.ClassCodeManager;
import com.evratia.tos.define.code.property.CommodityCodeManager;
import com.evratia.tos.define.code.property.ConsortiumCodeManager;
import com.evratia.tos.define.code.property.ConsortiumOperatorManager;
import com.evratia.tos.define.code.property.ContainerPrefixCodeManager;
import com.evratia.tos.define.code.property.ContainerPrefixISOCodeManager;
import com.evratia.tos.define.code.property.ContainerTypeManager;
import com.evratia.tos.define.code.property.FullEmptyCodeManager;
import com.evratia.tos.define.code.situation.CurrentSituationCodeManager;
import com.evratia.tos.define.code.situation.PlanSituationCodeManager;
import com.evratia.tos.define.code.terminal.TerminalCodeManager;
import com.evratia.tos.define.code.vessel.GCReasonCodeManager;
import com.evratia.tos.define.code.vessel.PortCodeManager;
import com.evratia.tos.define.code.vessel.VesselDelayCodeManager;
import com.evratia.tos.define.code.vessel.VesselTypeCodeManager;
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
 * Has no fields and is used only through its static methods. Nothing is cached, so the whole table
 * below is built again every time getMap runs.
 */
public class HessianServiceIds {
    /**
     * Keeps each registration on one line: it passes serviceId and cls straight to the ServiceInfo
     * constructor and returns the new object. The cast to raw Class drops the wildcard type, so
     * the compiler treats the conversion as unchecked. No runtime check happens at this point.
     */
    static private ServiceInfo h(String serviceId, Class<?> cls) {
        return new ServiceInfo(serviceId, (Class) cls);
    }

    /**
     * Returns a mutable HashMap keyed by bean ID, as the inline comment on the key type marks.
     * HashMap.put replaces the value of a key that is already present, so an added line that
     * reuses an existing key would silently discard the earlier entry instead of failing. Keys
     * therefore have to stay unique. When the result is iterated, the order follows HashMap
     * hashing, not the order of the lines here.
     */
    public static Map<String/* beanId */, ServiceInfo> getMap() {
        // A new map on every call means a caller that adds or removes entries changes only its own
        // copy. The next call starts again from exactly these registrations.
        Map<String, ServiceInfo> map = new HashMap<>();

        // The first argument to put is the bean ID key, and the first argument to h is the service
        // ID stored in ServiceInfo. On this line, as on most, the service ID is the key with its
        // first letter upper-cased (noticeService becomes NoticeService). Nothing in the code
        // enforces that pairing, so each ID has to be read from its own line.
        map.put("noticeService", h("NoticeService", NoticeControl.class));
        // Here the key lower-cases the whole leading abbreviation (abbInterfaceService), while the
        // service ID keeps it in capitals (ABBInterfaceService).
        map.put("abbInterfaceService", h("ABBInterfaceService", ABBInterfaceControl.class));
        map.put("armgcMonitorService", h("ArmgcMonitorService", ArmgcMonitorControl.class));
        // Keys are compared as exact, case-sensitive strings. This key keeps the upper-case TT_
        // prefix and lower-cases only the letter after it, so a lookup must use exactly
        // TT_armgcSupervisorService.
        map.put("TT_armgcSupervisorService", h("TT_ArmgcSupervisorService", TT_ArmgcSupervisorControl.class));
        // From this entry through nestContainerService, every registered class is imported from
        // the dto.yard.control package.
        map.put("nonAllocatedContainerService", h("NonAllocatedContainerService", NonAllocatedContainerControl.class));
        map.put("yardBlockService", h("YardBlockService", YardBlockControl.class));
        map.put("yardBayService", h("YardBayService", YardBayControl.class));
        map.put("stackRuleService", h("StackRuleService", StackRuleControl.class));
        map.put("yardNWBayService", h("YardNWBayService", YardNWBayControl.class));

        map.put("yardNWRowService", h("YardNWRowService", YardNWRowControl.class));
        map.put("yardRouteNodeService", h("YardRouteNodeService", YardRouteNodeControl.class));
        // Each Algor key maps to its own class of the matching name. AlgorYardPlanAllocatorControl
        // and AlgorYardPlanBayLocControl, further down, are separate classes under separate keys
        // despite their similar names.
        map.put("algorRouteBuilderService", h("AlgorRouteBuilderService", AlgorRouteBuilderControl.class));
        map.put("algorAutoRehandlingService", h("AlgorAutoRehandlingService", AlgorAutoRehandlingControl.class));
        map.put("algorYardPlanAllocatorService",
                h("AlgorYardPlanAllocatorService", AlgorYardPlanAllocatorControl.class));
        map.put("algorYardPlanBayLocService", h("AlgorYardPlanBayLocService", AlgorYardPlanBayLocControl.class));
        map.put("algorHouseKeepingService", h("AlgorHouseKeepingService", AlgorHouseKeepingControl.class));
        map.put("algorPrePlanLocationService", h("AlgorPrePlanLocationService", AlgorPrePlanLocationControl.class));
        map.put("algorEqAllocationService", h("AlgorEqAllocationService", AlgorEqAllocationControl.class));
        map.put("yardRouteYtDistanceService", h("YardRouteYtDistanceService", YardRouteYtDistanceControl.class));
        map.put("yardGrpFactorService", h("YardGrpFactorService", YardGrpFactorControl.class));
        map.put("yardGrpFactorFilterService", h("YardGrpFactorFilterService", YardGrpFactorFilterControl.class));
        map.put("containerFindFilterService", h("ContainerFindFilterService", ContainerFindFilterControl.class));
        map.put("movementInYardService", h("MovementInYardService", MovementInYardControl.class));
        map.put("miyContListService", h("MiyContListService", MiyContListControl.class));
        map.put("yardPlanContInfoService", h("YardPlanContInfoService", YardPlanContInfoControl.class));
        map.put("yardWeightRankService", h("YardWeightRankService", YardWeightRankControl.class));
        map.put("yardBayRowPolicyService", h("YardBayRowPolicyService", YardBayRowPolicyControl.class));
        map.put("yardAllocationRuleService", h("YardAllocationRuleService", YardAllocationRuleControl.class));
        map.put("yardAllocationStrategyService",
                h("YardAllocationStrategyService", YardAllocationStrategyControl.class));
        map.put("yardAutoRehandleService", h("YardAutoRehandleService", YardAutoRehandleControl.class));
        map.put("yardCypBayService", h("YardCypBayService", YardCypBayControl.class));
        map.put("preadviceSummaryService", h("PreadviceSummaryService", PreadviceSummaryControl.class));
        map.put("yardContainerFilterListService",
                h("YardContainerFilterListService", YardContainerFilterListControl.class));
        map.put("nestContainerService", h("NestContainerService", NestContainerControl.class));
        map.put("vesselVoyageService", h("VesselVoyageService", VesselVoyageControl.class));
        map.put("poolService", h("PoolService", PoolControl.class));
        map.put("serverUtilityService", h("ServerUtilityService", ServerUtilityControl.class));
        map.put("searchMultiContainerService", h("SearchMultiContainerService", SearchMultiContainerControl.class));
        map.put("codeRemarkService", h("CodeRemarkService", CodeRemarkControl.class));
        // The two berth entries use classes from dto.berth.control. BerthVesselVoyageControl is a
        // different class from VesselVoyageControl, which is registered a few lines up under
        // vesselVoyageService.
        map.put("berthVesselVoyageService", h("BerthVesselVoyageService", BerthVesselVoyageControl.class));
        map.put("berthShipCodeService", h("BerthShipCodeService", BerthShipCodeControl.class));
        // From weightSimulationService through terminalMonitoringService, the classes come from
        // the dto.ship.control package.
        map.put("weightSimulationService", h("WeightSimulationService", WeightSimulationControl.class));
        map.put("stowageValidationService", h("StowageValidationService", StowageValidationControl.class));
        map.put("shipMonitoringService", h("ShipMonitoringService", ShipMonitoringControl.class));
        map.put("shipPlanService", h("ShipPlanService", ShipPlanControl.class));
        map.put("shipJobQueueService", h("ShipJobQueueService", ShipJobQueueControl.class));
        map.put("disLoadTimeCalculatorService", h("DisLoadTimeCalculatorService", DisLoadTimeCalculatorControl.class));
        map.put("terminalMonitoringService", h("TerminalMonitoringService", TerminalMonitoringControl.class));
        // This registers CommonComboDataControl from dto.common.control. The
        // commonComboCodeManager entry further down is a different class, CommonComboCodeManager
        // from define.code.common, under its own key.
        map.put("commonComboDataService", h("CommonComboDataService", CommonComboDataControl.class));
        // containerMasterService and the later commonContainerMasterService register different
        // classes. The first uses ContainerMasterControl from dto.container.control, the second
        // CommonContainerMasterControl from dto.general.control.
        map.put("containerMasterService", h("ContainerMasterService", ContainerMasterControl.class));
        map.put("yardInContainerService", h("YardInContainerService", YardInContainerControl.class));

        // From jobOrderListService through yardWorkingService, and again for jobScoreService
        // further down, the classes come from the dto.tlc.control package.
        map.put("jobOrderListService", h("JobOrderListService", JobOrderListControl.class));
        map.put("jobOrderHistoryService", h("JobOrderHistoryService", JobOrderHistoryControl.class));
        map.put("yardJobOrderSummaryService", h("YardJobOrderSummaryService", YardJobOrderSummaryControl.class));
        map.put("loadingRecapService", h("LoadingRecapService", LoadingRecapControl.class));
        map.put("stsYardJobOrderSummaryService",
                h("STSYardJobOrderSummaryService", STSYardJobOrderSummaryControl.class));
        map.put("quayOrderService", h("QuayOrderService", QuayOrderControl.class));
        // Upper-casing only the first letter of the key would give GcJobOrderService, but the
        // stored ID is GCJobOrderService. The service ID therefore cannot be derived from the key.
        // The same holds for stsYardJobOrderSummaryService (STSYard...), ytOrderService
        // (YTOrder...) and rdtMonitoringService (RDTMonitoring...).
        map.put("gcJobOrderService", h("GCJobOrderService", GCJobOrderControl.class));
        map.put("ytOrderService", h("YTOrderService", YTOrderControl.class));
        map.put("jobScheduleService", h("JobScheduleService", JobScheduleControl.class));
        map.put("jobPlanService", h("JobPlanService", JobPlanControl.class));
        map.put("rdtMonitoringService", h("RDTMonitoringService", RDTMonitoringControl.class));
        map.put("craneWorkingListService", h("CraneWorkingListService", CraneWorkingListControl.class));
        map.put("boomUpDownService", h("BoomUpDownService", BoomUpDownControl.class));
        map.put("yardWorkingService", h("YardWorkingService", YardWorkingControl.class));
        // From bayPlanManagementService through ediFileStatusService, the classes come from the
        // dto.shiputility.control package.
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
        // The key and service ID spell Edi in mixed case, while the class is EDIFileStatusControl.
        // The strings and the class literal are independent, so renaming one leaves the others
        // unchanged.
        map.put("ediFileStatusService", h("EdiFileStatusService", EDIFileStatusControl.class));
        map.put("realTimeMonitoringService", h("RealTimeMonitoringService", RealTimeMonitoringControl.class));
        // The class is written fully qualified even though CdsUserControl is also imported under
        // that simple name. Both spellings refer to the same class, so this entry is the same as
        // one using the simple name.
        map.put("cdsUserService", h("CdsUserService", com.evratia.tos.dto.code.control.CdsUserControl.class));
        // TerminalCodeControl from dto.code.control is registered here. It is a different class
        // from TerminalCodeManager, which is registered later under terminalCodeManager.
        map.put("terminalCodeService", h("TerminalCodeService", TerminalCodeControl.class));
        map.put("containerUtilService", h("ContainerUtilService", ContainerUtilControl.class));
        map.put("rfidInterfaceService", h("RfidInterfaceService", RfidInterfaceControl.class));
        map.put("syncDataService", h("SyncDataService", SyncDataControl.class));
        // The key and service ID shorten Container to Cntr, while the class is
        // ShipContainerFilterControl. Searching for the class name will not find this entry's
        // strings.
        map.put("shipCntrFilterService", h("ShipCntrFilterService", ShipContainerFilterControl.class));
        map.put("commonContainerMasterService", h("CommonContainerMasterService", CommonContainerMasterControl.class));

        map.put("jobScoreService", h("JobScoreService", JobScoreControl.class));

        // From here to admDefService, the service ID is the key unchanged, still starting in lower
        // case (brthDefService maps to brthDefService). This differs from the upper-cased IDs
        // above. The classes in this block come from com.evratia.pnc.dto.define.control, not from
        // the tos packages.
        map.put("brthDefService", h("brthDefService", BerthDefineControl.class));
        map.put("vslDefService", h("vslDefService", VesselDefineControl.class));
        map.put("dataGeneratorService", h("dataGeneratorService", DataGeneratorControl.class));
        map.put("machineCodeService", h("machineCodeService", MachineCodeControl.class));
        // CommonMessageControl here is the simple name imported from the pnc define package. The
        // commonMessageService entry further down names a different class with the same simple
        // name by its full package.
        map.put("defineCommonMessageService", h("defineCommonMessageService", CommonMessageControl.class));
        map.put("defineCommonTitleService", h("defineCommonTitleService", CommonTitleControl.class));
        map.put("equDefService", h("equDefService", EquipmentDefineControl.class));
        map.put("yrdDefService", h("yrdDefService", YardDefineControl.class));
        map.put("svcLneDefService", h("svcLneDefService", ServiceLaneDefineControl.class));
        map.put("admDefService", h("admDefService", AdminDefineControl.class));

        // From containerInquiryService through multiDataCorrectionService, the classes come from
        // dto.container.control. The hazardous pair uses dto.hazardous.control, and yardMapService
        // uses dto.yard.control.
        map.put("containerInquiryService", h("ContainerInquiryService", ContainerInquiryControl.class));
        map.put("containerHoldService", h("ContainerHoldService", ContainerHoldControl.class));
        map.put("dataCorrectionService", h("DataCorrectionService", DataCorrectionControl.class));
        // dataCorrectionService and dataCorrectionDateTimeService register the same
        // DataCorrectionControl class under different service IDs. Each key gets its own
        // ServiceInfo object holding that same class.
        map.put("dataCorrectionDateTimeService", h("DataCorrectionDateTimeService", DataCorrectionControl.class));
        // For this key the service ID ends in Control rather than Service (ContainerFindControl).
        // The same is true for situationChangeService, multiDataCorrectionService and
        // yardMapService. Replacing the Service suffix of these keys with Control and upper-casing
        // the first letter gives their IDs, whereas most other keys keep Service.
        map.put("containerFindService", h("ContainerFindControl", ContainerFindControl.class));
        map.put("situationChangeService", h("SituationChangeControl", SituationChangeControl.class));
        map.put("multiDataCorrectionService", h("MultiDataCorrectionControl", MultiDataCorrectionControl.class));
        map.put("hazardousService", h("HazardousService", HazardousControl.class));
        // The key shortens Hazardous to hazard, but the service ID keeps HazardousDetailService,
        // so the two strings differ beyond their first letter.
        map.put("hazardDetailService", h("HazardousDetailService", HazardousDetailControl.class));
        map.put("yardMapService", h("YardMapControl", YardMapControl.class));

        // The full package name is needed because the simple name CommonMessageControl already
        // refers to the import from the pnc define package. This entry names the class from
        // dto.common.control, a different type from the one under defineCommonMessageService.
        map.put("commonMessageService",
                h("CommonMessageService", com.evratia.tos.dto.common.control.CommonMessageControl.class));
        map.put("yardStatisticsManagerService", h("YardStatisticsManagerService", YardStatisticsManagerControl.class));
        map.put("cacheService", h("CacheService", CacheControl.class));
        map.put("containerFilterService", h("ContainerFilterService", ContainerFilterControl.class));
        map.put("exampleService", h("ExampleService", ExampleControl.class));
        map.put("groupingFactorService", h("GroupingFactorService", GroupingFactorControl.class));

        // containerHoldRegisterService and containerHoldService, above, register two different
        // classes from dto.container.control under separate keys.
        map.put("containerHoldRegisterService", h("ContainerHoldRegisterService", ContainerHoldRegisterControl.class));
        map.put("rdtService", h("RdtService", RdtControl.class));

        // ++ reefer
        map.put("reeferCheckTimeService", h("ReeferCheckTimeService", ReeferCheckTimeControl.class));
        // This key and its service ID shorten Reefer to Ref, while the two neighbouring reefer
        // entries spell it out in full. Lookups must use the short form.
        map.put("refMonitoringService", h("RefMonitoringService", RefMonitoringControl.class));
        map.put("reeferDataCorrectionService", h("ReeferDataCorrectionService", ReeferDataCorrectionControl.class));
        // --reefer

        // ++ gate
        map.put("kap3GateService", h("Kap3GateService", Kap3GateControl.class));
        map.put("gateEcoService", h("GateEcoService", GateEcoControl.class));
        // --gate
        map.put("vslBayRemarkService", h("VesselBayRemarkService", VesselBayRemarkControl.class));

        // The class name includes Manager, but neither the key scannerJobService nor the service
        // ID ScannerJobService does.
        map.put("scannerJobService", h("ScannerJobService", ScannerJobManagerControl.class));

        // ++ damage-container
        map.put("damageContainerControl", h("DamageContainerControl", DamageContainerControl.class));
        // --damage-container

        // ++ situation code
        map.put("currentSituationCodeManager", h("CurrentSituationCodeManager", CurrentSituationCodeManager.class));
        // From the situation code markers onward, most entries register manager classes from the
        // com.evratia.tos.define.code packages, and their keys end in Manager. The exceptions are
        // etwControl, which registers a dto control class, and the final
        // stevedorageProductivityManager entry.
        map.put("planSituationCodeManager", h("PlanSituationCodeManager", PlanSituationCodeManager.class));
        // These two entries sit under the situation code markers, but their classes come from the
        // define.code.machine package, not define.code.situation.
        map.put("machineJobStopManager", h("MachineJobStopManager", MachineJobStopManager.class));
        map.put("machineTypeManager", h("MachineTypeManager", MachineTypeManager.class));
        // -- situation code

        // common combo data
        map.put("commonComboCodeManager", h("CommonComboCodeManager", CommonComboCodeManager.class));

        // ++ Property
        map.put("classCodeManager", h("ClassCodeManager", ClassCodeManager.class));// Class Code
        // The classes in this block come from define.code.property, apart from etwControl. Its
        // EtwControl comes from dto.etw.control even though it sits between the property markers.
        map.put("fullEmptyCodeManager", h("FullEmptyCodeManager", FullEmptyCodeManager.class));// Full Empty
        map.put("commodityCodeManager", h("CommodityCodeManager", CommodityCodeManager.class));// Commodity Code
        map.put("containerTypeManager", h("ContainerTypeManager", ContainerTypeManager.class));// Container Type
        map.put("containerPrefixCodeManager", h("ContainerPrefixCodeManager", ContainerPrefixCodeManager.class));// Container
                                                                                                                 // Prefix
        map.put("etwControl", h("EtwControl", EtwControl.class));
        // ContainerPrefixISOCodeManager is a separate class from ContainerPrefixCodeManager, two
        // entries above, and each is reached only through its own key.
        map.put("containerPrefixISOCodeManager",
                h("ContainerPrefixISOCodeManager", ContainerPrefixISOCodeManager.class));// Container Prefix ISO
        map.put("cautionCodeManager", h("CautionCodeManager", CautionCodeManager.class));// Caution Code
        map.put("consortiumCodeManager", h("ConsortiumCodeManager", ConsortiumCodeManager.class));// Consortium Code
        map.put("consortiumOperatorManager",
                h("ConsortiumOperatorManager", ConsortiumOperatorManager.class));// Consortium Operator
        // --Property

        // ++ General
        map.put("operatorManager", h("OperatorManager", OperatorManager.class));// Operator Code
        // All four entries under the General markers use classes from the define.code.general
        // package.
        map.put("operatorPrefixManager", h("OperatorPrefixManager", OperatorPrefixManager.class));// Operator prefix
        map.put("countryCodeManager", h("CountryCodeManager", CountryCodeManager.class));// Country Code
        map.put("movementOrderCodeManager",
                h("MovementOrderCodeManager", MovementOrderCodeManager.class));// Movement Order Code
        // --General

        // ++ Vessel
        map.put("portCodeManager", h("PortCodeManager", PortCodeManager.class));// Port Code
        // The key lower-cases only the leading G, giving gCReasonCodeManager rather than
        // gcReasonCodeManager. Because keys match only as exact strings, a caller must use this
        // spelling.
        map.put("gCReasonCodeManager", h("GCReasonCodeManager", GCReasonCodeManager.class));// GC Reason Delay
        map.put("vesselDelayCodeManager", h("VesselDelayCodeManager", VesselDelayCodeManager.class));// Vessel Delay
                                                                                                     // Reason
        map.put("vesselTypeCodeManager", h("VesselTypeCodeManager", VesselTypeCodeManager.class));// Vessel Type Code
        // --Vessel

        // ++ ISO
        map.put("isoCodeManager", h("IsoCodeManager", IsoCodeManager.class));// ISO Code
        // All six entries under the ISO markers use classes from the define.code.iso package.
        map.put("isoLengthCodeManager", h("IsoLengthCodeManager", IsoLengthCodeManager.class));// Length
        map.put("isoHeightCodeManager", h("IsoHeightCodeManager", IsoHeightCodeManager.class));// Height
        map.put("isoTypeManager", h("IsoTypeManager", IsoTypeManager.class));// Type
        map.put("isoSizeColorManager", h("IsoSizeColorManager", IsoSizeColorManager.class));// Size Color
        map.put("isoPrivateCodeManager", h("IsoPrivateCodeManager", IsoPrivateCodeManager.class));// Private
        // --ISO

        // ++ Operation
        map.put("damageTypeManager", h("DamageTypeManager", DamageTypeManager.class));// Damage Type
        // The damage and default tare weight managers come from define.code.operation. The two
        // hold managers further down come from the same package.
        map.put("damagePartManager", h("DamagePartManager", DamagePartManager.class));// Damage Part
        map.put("damageGradeManager", h("DamageGradeManager", DamageGradeManager.class));// Damage Grade
        map.put("defaultTareWeightManager", h("DefaultTareWeightManager", DefaultTareWeightManager.class));// Default
                                                                                                           // Tare
                                                                                                           // Weight
        // --Operation

        // ++ Edi
        map.put("terminalCodeManager", h("TerminalCodeManager", TerminalCodeManager.class));// Terminal Code
        // The entry just above, under the Edi markers, registers TerminalCodeManager from
        // define.code.terminal. The remaining entries here use define.code.edi.
        map.put("ediErrorCodeManager", h("EdiErrorCodeManager", EdiErrorCodeManager.class));// EDI Error Code
        map.put("ediFileTypeCodeManager", h("EdiFileTypeCodeManager", EdiFileTypeCodeManager.class));// EDI File Type
                                                                                                     // Code
        map.put("ediMessageCodeManager", h("EdiMessageCodeManager", EdiMessageCodeManager.class));// EDI Message Code
        map.put("ediCodeMappingManager", h("EdiCodeMappingManager", EdiCodeMappingManager.class));// EDI Code Mapping
        // --Edi

        // ++ Partner
        map.put("truckCodeManager", h("TruckCodeManager", TruckCodeManager.class));// Truck Code
        // Both entries under the Partner markers use classes from define.code.partner.
        map.put("carrierCodeManager", h("CarrierCodeManager", CarrierCodeManager.class));// Carrier Code
        // --Partner

        // ++ Hold
        map.put("groupHoldCodeManager", h("GroupHoldCodeManager", GroupHoldCodeManager.class));// Group Hold Code
        // Both hold entries take their classes from define.code.operation, although they have
        // their own markers. The last entry after this block keeps Manager in its key and service
        // ID but registers StevedorageProductivityControl from dto.report.control.
        map.put("holdCodeManager", h("HoldCodeManager", HoldCodeManager.class));// Hold Code
        // --Hold

        // ++ Report
        map.put("stevedorageProductivityManager",
                h("StevedorageProductivityManager", StevedorageProductivityControl.class));// Stevedorage
                                                                                           // Productivity
        // --Report

        return map;
    }
}
