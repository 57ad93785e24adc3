/*
 * Converts yard container records to and from the ContainerParticular container model. The two
 * convert methods copy a container's number, sequence, ISO and positions into a
 * YardPlanContInfoDomain the caller passes in, and return that same object. The getYardInContainer
 * and getContainer overloads work the other way: each builds a new ContainerParticular from one
 * kind of row, fills its specs, cargo, travel and a Job, and sets its current location through
 * getYardLocation. The list overloads call the single-row versions in input order. The row types
 * differ in weight unit, in how hold state and voyages are read, and in how the job type is
 * chosen.
 */
package com.evratia.tos.p.adapter.converter;

import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.container.Dimension;
import com.evratia.tos.container.DimensionUnit;
import com.evratia.tos.container.Location;
import com.evratia.tos.container.OverDimensions;
import com.evratia.tos.container.Weight;
import com.evratia.tos.container.WeightUnit;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.dto.container.model.YardInContainerDomain;
import com.evratia.tos.dto.general.model.CommonContainerMasterDomain;
import com.evratia.tos.dto.yard.model.YardContainerFilterListDomain;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.plan.job.Job;
import com.evratia.tos.plan.job.JobStatus;
import com.evratia.tos.plan.job.JobType;
import com.evratia.tos.plan.vesselplan.IJobQueue;
import com.evratia.tos.reefer.Reefer;
import com.evratia.tos.reefer.Temperature;
import com.evratia.util.NullChecker;
import com.evratia.util.biz.ContainerUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class YardPlanContInfoDomainConverter {
    private static final Logger log = Logger.getLogger(YardPlanContInfoDomainConverter.class);

    /**
     * Copies identity and the container's current inventory position into the target. Every path
     * is dereferenced without checks, so the source needs its inventory, container, current
     * location and specs set. The target is changed in place and returned, so callers may ignore
     * the return value.
     */
    public static YardPlanContInfoDomain convert(ContainerParticular source, YardPlanContInfoDomain target) {
        target.setContNo(source.getInventory().getCntr().getCntrNo());
        target.setPoint(source.getInventory().getCntr().getCntrSeq());

        target.setCrntPsnIdxNo1(source.getInventory().getCurLoc().getPsnIdxNo1());
        target.setCrntPsnIdxNo2(source.getInventory().getCurLoc().getPsnIdxNo2());
        target.setCrntPsnIdxNo3(source.getInventory().getCurLoc().getPsnIdxNo3());
        target.setCrntPsnIdxNo4(source.getInventory().getCurLoc().getPsnIdxNo4());

        target.setUpdateUserId(source.getUpdateUserId()); //업데이트  사용자
        target.setCommandId(source.getCommandId());
        target.setIso(source.getInventory().getCntr().getSpecs().getIso());

        return target;
    }

    /**
     * Fills the target for a yard shift: the current position comes from the job's from-location
     * and the plan position from its to-location, not from the inventory. The order number is
     * taken from the job's own queue, and the list sequence number from the job id. The source
     * must carry a job with both locations and a queue.
     */
    public static YardPlanContInfoDomain convertForYardShift(ContainerParticular source, YardPlanContInfoDomain target, IJobQueue queId) {
        target.setContNo(source.getInventory().getCntr().getCntrNo());
        target.setPoint(source.getInventory().getCntr().getCntrSeq());

        // Positions are copied index by index into separate fields, so all four must be copied to
        // keep the from-location whole.
        target.setCrntPsnIdxNo1(source.getJob().getFrLoc().getPsnIdxNo1());
        target.setCrntPsnIdxNo2(source.getJob().getFrLoc().getPsnIdxNo2());
        target.setCrntPsnIdxNo3(source.getJob().getFrLoc().getPsnIdxNo3());
        target.setCrntPsnIdxNo4(source.getJob().getFrLoc().getPsnIdxNo4());

        target.setMiyPlanseq(source.getJob().getPlnSeq());
        target.setOrderNo(source.getJob().getQueue().getQueueId());
        target.setCymOlistSeqno(source.getJob().getJobId());

        target.setPlanPsnIdxNo1(source.getJob().getToLoc().getPsnIdxNo1());
        target.setPlanPsnIdxNo2(source.getJob().getToLoc().getPsnIdxNo2());
        target.setPlanPsnIdxNo3(source.getJob().getToLoc().getPsnIdxNo3());
        target.setPlanPsnIdxNo4(source.getJob().getToLoc().getPsnIdxNo4());
        target.setIso(source.getInventory().getCntr().getSpecs().getIso()); //컨테이너 ISO

        target.setUserId(source.getCreateUserId()); //등록사용자
        return target;
    }

    /**
     * Builds a container from a yard-in row. Any exception is logged with the container number and
     * ISO, and the method then returns null.
     */
    public static ContainerParticular getYardInContainer(YardInContainerDomain yardDomain) {
        ContainerParticular cntr = null;
        try {
            cntr = new ContainerParticular();
            // Fields are set through nested getters on the new ContainerParticular, so the
            // inventory, container, travel, specs and cargo objects must already exist after
            // construction.
            cntr.getInventory().getCntr().getTravel().setPod(yardDomain.getCyyContDischport());
            cntr.getInventory().getCntr().setCntrNo(yardDomain.getCyyContContno()); //컨테이너번호 CY-CONT-CONTNO
            cntr.getInventory().getCntr().getSpecs().setIso(yardDomain.getCyyContIso()); //ISO코드 CY-CONT-ISO
            cntr.getInventory().getCntr().getSpecs().setOperator(yardDomain.getCyyContOperator());
            cntr.getInventory().getCntr().getSpecs().setType(yardDomain.getCyyContConttype());
            //	masterCont
            if (!"".equals(NullChecker.fixNullString(yardDomain.getCyyContNestcont()))) {
                cntr.getInventory().getCntr().getSpecs().setMaster(false);
            }

            // Length, height and width are all derived from the ISO code by ContainerUtil, so a
            // row with an unknown ISO affects all three.
            Dimension dim = new Dimension();
            dim.setLength(ContainerUtil.getContLength(yardDomain.getCyyContIso()));
            dim.setHeight(ContainerUtil.getContHeight(yardDomain.getCyyContIso()));
            dim.setWidth(ContainerUtil.getContWidth(yardDomain.getCyyContIso()));
            cntr.getInventory().getCntr().getSpecs().setDim(dim);

            // This path records gross weight in tons, while the other getContainer overloads use
            // kilograms. The parsed double is narrowed to float.
            Weight weight = new Weight();
            weight.setUnit(WeightUnit.TON);
            weight.setWeight((float) NullChecker.fixNullStringToZeroDouble(yardDomain.getCycWeight()));
            weight.setWeightRank(yardDomain.getWrankType());
            cntr.getInventory().getCntr().getCargo().setGWeight(weight);

            // Measured weight is kept as a separate Weight, also in tons, without a weight rank.
            Weight measWeight = new Weight();
            measWeight.setUnit(WeightUnit.TON);
            measWeight.setWeight((float) NullChecker.fixNullStringToZeroDouble(yardDomain.getMeasWgt()));
            cntr.getInventory().getCntr().getCargo().setMeasWgt(measWeight);

            // Only the status "M" marks the container as empty; any other value, null included,
            // leaves it full.
            cntr.getInventory().getCntr().getCargo().setEmpty("M".equals(yardDomain.getCyyContStatus()));
            // A Reefer is attached only when an EDI temperature is present, so containers without
            // one carry no reefer object at all.
            if (!NullChecker.isNullOrEmpty(yardDomain.getCycContEditemp())) {
                Reefer reefer = new Reefer();
                Temperature ediTemp = new Temperature();
                // A non-numeric temperature throws NumberFormatException here; the surrounding
                // catch then returns no container.
                ediTemp.setTemp(Float.parseFloat(yardDomain.getCycContEditemp()));
                reefer.setEdiTemp(ediTemp);
                cntr.getInventory().getCntr().getCargo().setReefer(reefer);
            }
            cntr.getInventory().getCntr().getCargo().setImdg(yardDomain.getCycContImdg());
            //현재위치
            cntr.getInventory().setCurLoc(getYardLocation(yardDomain.getCrntPsnIdxNo1(), yardDomain.getCrntPsnIdxNo2(), yardDomain.getCrntPsnIdxNo3(), yardDomain.getCrntPsnIdxNo4()));

            Job job = new Job();
            // The job type is chosen by ConverterUtil from the fixed code "L" together with the
            // row's class.
            job.setJobType(ConverterUtil.getJobType("L", yardDomain.getCyyContClass()));
            // Having a plan position is the only condition that gives the job a from-location, and
            // that location is the container's current yard location. Without a plan position the
            // job has no from-location.
            if (!NullChecker.isNullOrEmpty(yardDomain.getPlanPsnIdxNo1())) {
                job.setFrLoc(cntr.getInventory().getCurLoc());
            }
            // Only the exact value "Y" marks the job as Planned; otherwise the status is left as
            // the Job's default.
            if ("Y".equals(yardDomain.getIsPlanned())) {
                job.setJobStatus(JobStatus.Planned);
            }
            cntr.setJob(job);
            cntr.getInventory().getCntr().getTravel().setClassCd(yardDomain.getCyyContClass());
            cntr.getInventory().getCntr().getCargo().setCargoType(yardDomain.getCyyContCommodity());
            cntr.getInventory().getCntr().setCntrSeq((int) yardDomain.getCyyContPoint());

            OverDimensions overDim = new OverDimensions();
            overDim.setDesc(yardDomain.getCycContOvervalue());
            overDim.setUnit(DimensionUnit.CM);
            cntr.getInventory().getCntr().getCargo().setOverDim(overDim);

            cntr.getInventory().getCntr().getCargo().setHandlingInstruction(yardDomain.getCycContHandle());
            // For classes S1 and S2, the same VoyageID object is also set as the inbound voyage,
            // so both directions name the outbound vessel and voyage.
            VoyageID outVoyage = new VoyageID();
            outVoyage.setVslCd(yardDomain.getCyyContOutvessel());
            outVoyage.setVoySeq(yardDomain.getCyyContOutvoyage());
            cntr.getInventory().getCntr().getTravel().setOutVoyage(outVoyage);
            if ("S1".equals(yardDomain.getCyyContClass()) || "S2".equals(yardDomain.getCyyContClass())) {
                cntr.getInventory().getCntr().getTravel().setInVoyage(outVoyage);
            }
            // Hold state is true whenever any hold code is present, whatever its value, unlike the
            // getContainer overloads, which test for "Y".
            cntr.getInventory().getCntr().getCargo().setHoldCheck(!NullChecker.isNullOrEmpty(yardDomain.getCycContHoldcode()));

            // Reserved container
            cntr.getJob().setReserved("Y".equals(yardDomain.getReserved()));

            //cancel return 여부
            if (!"".equals(NullChecker.fixNullString(yardDomain.getCancelReturn()))) {
                cntr.getJob().setEdiCancelled(true);
            }
        } catch (Exception e) {
            // The container number and ISO are logged with the exception so the failing row can be
            // found. The exception itself is passed as the throwable so that the stack trace is
            // kept.
            log.error(e + "\t" + yardDomain.getCyyContContno() + "," + yardDomain.getCyyContIso(), e);
            cntr = null;
        }
        return cntr;
    }

    /**
     * Items that failed conversion are added as null entries rather than skipped, so the output
     * keeps one entry per input row.
     */
    public static List<ContainerParticular> getYardInContainer(ArrayList<YardInContainerDomain> list) {
        // Because the single-row method catches its own exceptions, one bad row yields a null
        // entry and does not stop the loop. Callers must therefore handle null elements.
        List<ContainerParticular> cntrList = new ArrayList<>();
        try {
            for (YardInContainerDomain yardDomain : list) {
                cntrList.add(getYardInContainer(yardDomain));
            }

            return cntrList;
        } catch (Exception e) {
            e.printStackTrace();
            return cntrList;
        }
    }

    /**
     * Builds a container from a plan row. Unlike the yard-in path, nothing is caught here, so a
     * non-numeric EDI temperature throws NumberFormatException to the caller. No dimensions,
     * measured weight, job status, reserved flag or cancel flag are set.
     */
    public static ContainerParticular getContainer(YardPlanContInfoDomain yardDomain) {
        ContainerParticular cntr = new ContainerParticular();
        cntr.getInventory().getCntr().getTravel().setPod(yardDomain.getPod());
        cntr.getInventory().getCntr().setCntrNo(yardDomain.getContNo()); //컨테이너번호 CY-CONT-CONTNO
        cntr.getInventory().getCntr().getSpecs().setIso(yardDomain.getIso()); //ISO코드 CY-CONT-ISO
        cntr.getInventory().getCntr().getSpecs().setOperator(yardDomain.getContOperator());
        cntr.getInventory().getCntr().getSpecs().setType(yardDomain.getContType());

        Weight weight = new Weight();
        weight.setUnit(WeightUnit.KG);
        // The plan row's weight is taken as a number and recorded in kilograms, with no weight
        // rank.
        weight.setWeight((float) yardDomain.getWeight());
        cntr.getInventory().getCntr().getCargo().setGWeight(weight); //CY-CONT-WEIGHT

        cntr.getInventory().getCntr().getCargo().setEmpty("M".equals(yardDomain.getContStat())); //cargo유무는 계산에 의해서  Full또는  Empty CYY-CONT-STATUS
        if (!NullChecker.isNullOrEmpty(yardDomain.getEdiTemp())) {
            Reefer reefer = new Reefer();
            Temperature ediTemp = new Temperature();
            ediTemp.setTemp(Float.parseFloat(yardDomain.getEdiTemp()));
            reefer.setEdiTemp(ediTemp);
            cntr.getInventory().getCntr().getCargo().setReefer(reefer);
        }

        cntr.getInventory().getCntr().getCargo().setImdg(yardDomain.getImdg());
        //현재위치
        cntr.getInventory().setCurLoc(getYardLocation(yardDomain.getCrntPsnIdxNo1(), yardDomain.getCrntPsnIdxNo2(), yardDomain.getCrntPsnIdxNo3(), yardDomain.getCrntPsnIdxNo4()));

        Job job = new Job();
        job.setJobType(ConverterUtil.getJobType("L", yardDomain.getContClass()));   //TOS YY Class 명으로 변환
        // The from-location is set only when the row has a plan location, mirroring the yard-in
        // rule but keyed on a different field.
        if (!NullChecker.isNullOrEmpty(yardDomain.getPlanLocation())) {
            job.setFrLoc(cntr.getInventory().getCurLoc());
        }
        cntr.setJob(job);

        cntr.getInventory().getCntr().getTravel().setClassCd(yardDomain.getContClass());
        cntr.getInventory().getCntr().getCargo().setCargoType(yardDomain.getCommodity());
        cntr.getInventory().getCntr().setCntrSeq((int) yardDomain.getPoint());

        OverDimensions overDim = new OverDimensions();
        overDim.setDesc(yardDomain.getOverValue());
        overDim.setUnit(DimensionUnit.CM);
        cntr.getInventory().getCntr().getCargo().setOverDim(overDim);

        cntr.getInventory().getCntr().getCargo().setHandlingInstruction(yardDomain.getHandle());

        VoyageID outVoyage = new VoyageID();
        outVoyage.setVslCd(yardDomain.getOutVessel());
        outVoyage.setVoySeq(yardDomain.getOutVoyage());
        cntr.getInventory().getCntr().getTravel().setOutVoyage(outVoyage);
        // As in the yard-in path, classes S1 and S2 reuse the outbound VoyageID as the inbound
        // voyage.
        if ("S1".equals(yardDomain.getContClass()) || "S2".equals(yardDomain.getContClass())) {
            cntr.getInventory().getCntr().getTravel().setInVoyage(outVoyage);
        }

        // Hold is true only for the exact value "Y".
        cntr.getInventory().getCntr().getCargo().setHoldCheck("Y".equals(yardDomain.getHoldSetcheck()));
        return cntr;
    }

    /**
     * Builds a container from a filter-list row. The job gets no job type here, only a
     * from-location when a plan position exists. Both voyages are parsed from combined
     * vessel-voyage strings instead of separate fields.
     */
    public static ContainerParticular getContainer(YardContainerFilterListDomain domain) {
        ContainerParticular cntr = new ContainerParticular();
        cntr.getInventory().getCntr().getTravel().setPod(domain.getCyyContDischport());
        cntr.getInventory().getCntr().setCntrNo(domain.getCyyContContno()); //컨테이너번호 CY-CONT-CONTNO
        cntr.getInventory().getCntr().getSpecs().setIso(domain.getCyyContIso()); //ISO코드 CY-CONT-ISO
        cntr.getInventory().getCntr().getSpecs().setOperator(domain.getCyyContOperator());
        cntr.getInventory().getCntr().getSpecs().setType(domain.getCyyContConttype());

        Weight weight = new Weight();
        weight.setUnit(WeightUnit.KG);
        // The weight string is parsed to double through NullChecker, narrowed to float and stored
        // in kilograms, along with the row's weight class as the rank.
        weight.setWeight((float) NullChecker.fixNullStringToZeroDouble(domain.getWeight()));
        weight.setWeightRank(domain.getWeightClass());
        cntr.getInventory().getCntr().getCargo().setGWeight(weight); //CDY-CONT-WEIGHT

        cntr.getInventory().getCntr().getCargo().setEmpty("M".equals(domain.getCdyContStatus())); //cargo유무는 계산에 의해서  Full또는  Empty CDY-CONT-STATUS
        if (!NullChecker.isNullOrEmpty(domain.getReefTemp())) {
            Reefer reefer = new Reefer();
            Temperature ediTemp = new Temperature();
            // A non-numeric reefer temperature throws NumberFormatException out of this method,
            // because there is no catch here.
            ediTemp.setTemp(Float.parseFloat(domain.getReefTemp()));
            reefer.setEdiTemp(ediTemp);
            cntr.getInventory().getCntr().getCargo().setReefer(reefer);
        }

        cntr.getInventory().getCntr().getCargo().setImdg(domain.getCycContImdg());
        //현재위치
        cntr.getInventory().setCurLoc(getYardLocation(domain.getCrntPsnIdxNo1(), domain.getCrntPsnIdxNo2(), domain.getCrntPsnIdxNo3(), domain.getCrntPsnIdxNo4()));

        Job job = new Job();
        if (!NullChecker.isNullOrEmpty(domain.getPlanPsnIdxNo1())) {
            job.setFrLoc(cntr.getInventory().getCurLoc());
        }
        cntr.setJob(job);

        cntr.getInventory().getCntr().getTravel().setClassCd(domain.getCyyContClass());
        cntr.getInventory().getCntr().getCargo().setCargoType(domain.getCyyContCommodity());
        cntr.getInventory().getCntr().setCntrSeq(domain.getCyyContPoint());

        OverDimensions overDim = new OverDimensions();
        overDim.setDesc(domain.getCdyContOog());
        overDim.setUnit(DimensionUnit.CM);
        cntr.getInventory().getCntr().getCargo().setOverDim(overDim);

        cntr.getInventory().getCntr().getCargo().setHandlingInstruction(domain.getCdyContHandle());

        VoyageID outVoyage = new VoyageID();
        // The combined value is split on "-": "ABC-012" gives vessel "ABC" and voyage "012"; "ABC"
        // gives vessel "ABC" and an empty voyage; "ABC-01-X" ignores "X". The length check matters
        // because a string made only of dashes splits to an empty array, so nothing is set. The
        // VoyageID is attached even when it stays unfilled.
        if (!"".equals(NullChecker.fixNullString(domain.getOutvvd())) && NullChecker.fixNullString(domain.getOutvvd()).split("-").length > 0) {
            outVoyage.setVslCd(NullChecker.fixNullString(domain.getOutvvd()).split("-")[0]);
            outVoyage.setVoySeq((NullChecker.fixNullString(domain.getOutvvd()).split("-").length > 1) ? NullChecker.fixNullString(domain.getOutvvd()).split("-")[1] : "");
        }
        cntr.getInventory().getCntr().getTravel().setOutVoyage(outVoyage);

        VoyageID inVoyage = new VoyageID();
        // The inbound voyage is parsed by the same split rule as the outbound one, and is always
        // set, even when it is empty.
        if (!"".equals(NullChecker.fixNullString(domain.getInvvd())) && NullChecker.fixNullString(domain.getInvvd()).split("-").length > 0) {
            inVoyage.setVslCd(NullChecker.fixNullString(domain.getInvvd()).split("-")[0]);
            inVoyage.setVoySeq((NullChecker.fixNullString(domain.getInvvd()).split("-").length > 1) ? NullChecker.fixNullString(domain.getInvvd()).split("-")[1] : "");
        }
        cntr.getInventory().getCntr().getTravel().setInVoyage(inVoyage);

        // Hold is true only when the hold code is exactly "Y", so any other code counts as not
        // held here.
        cntr.getInventory().getCntr().getCargo().setHoldCheck("Y".equals(domain.getCdyContHoldcode()));
        return cntr;
    }

    /**
     * Builds a container from a master row. It sets no weight, reefer, dimensions or hold flag.
     * The job type is always LD, whatever the container class.
     */
    public static ContainerParticular getContainer(CommonContainerMasterDomain domain) {
        ContainerParticular cntr = new ContainerParticular();
        cntr.getInventory().getCntr().getTravel().setPod(domain.getPod());
        cntr.getInventory().getCntr().setCntrNo(domain.getCntrNo()); // 컨테이너번호 CY-CONT-CONTNO
        cntr.getInventory().getCntr().getSpecs().setIso(domain.getCntrIso()); // ISO코드 CY-CONT-ISO
        cntr.getInventory().getCntr().getSpecs().setOperator(domain.getOperator());
        cntr.getInventory().getCntr().getSpecs().setType(domain.getCntrType());

        cntr.getInventory().getCntr().getCargo().setEmpty("M".equals(domain.getCntrFm())); // cargo유무는 계산에 의해서  Full또는  Empty CDY-CONT-STATUS
        cntr.getInventory().getCntr().getCargo().setImdg(domain.getImdg());
        //현재위치
        cntr.getInventory().setCurLoc(getYardLocation(domain.getCrntPsnIdxNo1(), domain.getCrntPsnIdxNo2(), domain.getCrntPsnIdxNo3(), domain.getCrntPsnIdxNo4()));

        Job job = new Job();
        job.setJobType(JobType.LD);
        // As in the other overloads, a plan position is what gives the job its from-location, the
        // current yard location.
        if (!NullChecker.isNullOrEmpty(domain.getPlanPsnIdxNo1())) {
            job.setFrLoc(cntr.getInventory().getCurLoc());
        }
        cntr.setJob(job);

        cntr.getInventory().getCntr().getTravel().setClassCd(domain.getCntrClass());
        cntr.getInventory().getCntr().getCargo().setCargoType(domain.getCntrCommodity());
        cntr.getInventory().getCntr().setCntrSeq(domain.getCntrPoint());

        OverDimensions overDim = new OverDimensions();
        overDim.setDesc(domain.getCntrOog());
        overDim.setUnit(DimensionUnit.CM);
        cntr.getInventory().getCntr().getCargo().setOverDim(overDim);

        cntr.getInventory().getCntr().getCargo().setHandlingInstruction(domain.getHandlingPosition());

        VoyageID inVoyage = new VoyageID();
        // Inbound and outbound voyages use the same "-" split rule as the filter-list overload:
        // the first part is the vessel, and the second part, if present, is the voyage.
        if (!"".equals(NullChecker.fixNullString(domain.getInVvd())) && NullChecker.fixNullString(domain.getInVvd()).split("-").length > 0) {
            inVoyage.setVslCd(NullChecker.fixNullString(domain.getInVvd()).split("-")[0]);
            inVoyage.setVoySeq((NullChecker.fixNullString(domain.getInVvd()).split("-").length > 1) ? NullChecker.fixNullString(domain.getInVvd()).split("-")[1] : "");
        }
        cntr.getInventory().getCntr().getTravel().setInVoyage(inVoyage);

        VoyageID outVoyage = new VoyageID();
        if (!"".equals(NullChecker.fixNullString(domain.getOutVvd())) && NullChecker.fixNullString(domain.getOutVvd()).split("-").length > 0) {
            outVoyage.setVslCd(NullChecker.fixNullString(domain.getOutVvd()).split("-")[0]);
            outVoyage.setVoySeq((NullChecker.fixNullString(domain.getOutVvd()).split("-").length > 1) ? NullChecker.fixNullString(domain.getOutVvd()).split("-")[1] : "");
        }
        cntr.getInventory().getCntr().getTravel().setOutVoyage(outVoyage);

        return cntr;
    }

    /**
     * Unlike the yard-in list overload, a failing row here throws out of getContainer. That stops
     * the loop, and the entries built so far are returned, so the result may be shorter than the
     * input.
     */
    public static List<ContainerParticular> getContainer(ArrayList<YardPlanContInfoDomain> list) {
        List<ContainerParticular> cntrList = new ArrayList<>();
        try {
            for (YardPlanContInfoDomain yardDomain : list) {
                cntrList.add(getContainer(yardDomain));
            }

            return cntrList;
        } catch (Exception e) {
            e.printStackTrace();
            return cntrList;
        }
    }

    /**
     * Wraps four position indexes in a Location of type YARD. It creates a new object on each
     * call, so every container gets its own current location.
     */
    private static Location getYardLocation(String psnIdxNo1, String psnIdxNo2, String psnIdxNo3, String psnIdxNo4) {
        Location loc = new Location(Location.YARD);
        loc.setPsnIdxNo1(psnIdxNo1);
        loc.setPsnIdxNo2(psnIdxNo2);
        loc.setPsnIdxNo3(psnIdxNo3);
        loc.setPsnIdxNo4(psnIdxNo4);
        return loc;
    }
}
