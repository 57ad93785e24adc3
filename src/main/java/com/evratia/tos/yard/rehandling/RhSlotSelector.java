package com.evratia.tos.yard.rehandling;

import com.evratia.tos.dim.Dim;
import com.evratia.tos.eq.cntr.Cntr;
import com.evratia.tos.loc.Position;
import com.evratia.tos.sys.util.Context;

import java.math.BigInteger;
import java.util.Collection;
import java.util.List;

/**
 * Selects a slot for rehandling containers.
 * 
 * Selects target location according to the current container location algorithm(aka YARD RULE).<br>
 * Among the selected available target locations, it chooses the most available positions according
 * to the scoring algorithm(aka YARD OPTIMAL).
 * 
 */
public interface RhSlotSelector {

    /** ID for default equation to make RhMovement. */
    public static final String DEFAULT_EQUATION_ID = "YARD_RH_SLOT_SELECTION";

    /** Target logic name for working container movement. */
    public static final String DEFAULT_TARGET_LOGIC = "RH";

    /**
     * Wraps given cntrKeys with RhCntr.
     * 
     * @param cntrKey
     * @return rhCntr
     */
    public List<RhCntr> extractRhCntrs(BigInteger cntrKey);

    /**
     * Wraps given cntrKeys with RhCntr using the given dim.
     * 
     * @param cntrKey
     * @param dim
     * @return rhCntrs
     */
    public List<RhCntr> extractRhCntrsWithDim(BigInteger cntrKey, Dim<Cntr> dim);

    /**
     * Selects container in working rehandling position which determined by working container
     * location algorithm(aka YARD RULE) and set rehandling RhSlotChoice on the container.
     * 
     * @param equationId
     * @param cntrKey
     * @param targetLogic
     * @return RhMovement RhMovement
     */
    public RhMovement makeRhMovement(String equationId, BigInteger cntrKey, String targetLogic);

    /**
     * Selects containers in working rehandling positions which determined by working container
     * location algorithm(aka YARD RULE) and set rehandling RhSlotChoice on each container.
     * 
     * @param equationId
     * @param rhCntrs
     *            are rehandling object
     * @param targetLogic
     * @return RhMovement
     */
    public List<RhMovement> makeRhMovements(String equationId, Collection<RhCntr> rhCntrs, String targetLogic);

    /**
     * Same as makeRhMovements except the rehandling containers are given by the working container
     * key unlike makeRhMovements requires Collection<RhCntr> as argument.
     * 
     * @param equationId
     * @param workingCntrKey
     * @param targetLogic
     * @return rhMovements
     * @see RhSlotSelector#makeRhMovements(String, Collection, String)
     */
    public List<RhMovement> makeRhMovementsByWorkingCntr(String equationId, BigInteger workingCntrKey, String targetLogic);

    /**
     * Selects container in working rehandling position which determined by working container
     * location algorithm(aka YARD RULE) and set rehandling RhSlotChoice on the container.
     * 
     * @param equationId
     * @param cntrKey
     * @param targetLogic
     * @return RhMovement RhMovement
     */
    public RhMovement makeRhMovementInSameBay(String equationId, BigInteger cntrKey, String targetLogic);

    /**
     * Selects containers in working rehandling positions which determined by working container
     * location algorithm(aka YARD RULE) and set rehandling RhSlotChoice on each container.
     * 
     * @param equationId
     * @param rhCntrs
     *            are rehandling object
     * @param targetLogic
     * @return RhMovement
     */
    public List<RhMovement> makeRhMovementsInSameBay(String equationId, Collection<RhCntr> rhCntrs, String targetLogic);

    /**
     * Same as makeRhMovementsInSameBay except the rehandling containers are given by the working
     * container key unlike makeRhMovementsInSameBay requires Collection<RhCntr> as argument.
     * 
     * @param equationId
     * @param workingCntrKey
     * @param targetLogic
     * @return rhMovements
     * @see RhSlotSelector#makeRhMovementsInSameBay(String, Collection, String)
     */
    public List<RhMovement> makeRhMovementsByWorkingCntrInSameBay(String equationId, BigInteger workingCntrKey, String targetLogic);

    /**
     * Selects container in working rehandling position which determined by working container
     * location algorithm(aka YARD RULE) and set rehandling RhSlotChoice on the container for
     * forecasting purpose.
     * 
     * @param equationId
     * @param rhCntr
     * @param targetLogic
     * @param dim
     * @param context
     * @return rhMovement
     */
    public RhMovement makeRhMovement4Forecasting(String equationId, RhCntr rhCntr, String targetLogic, Dim<Cntr> dim, Context context);

    /**
     * Selects containers in working rehandling positions which determined by working container
     * location algorithm(aka YARD RULE) and set rehandling RhSlotChoice on each containers for
     * forecasting purpose.
     * 
     * @param equationId
     * @param rhCntrs
     *            are rehandling object
     * @param targetLogic
     * @param dim
     * @param context
     * @return rhMovements
     */
    public List<RhMovement> makeRhMovement4Forecasting(String equationId, List<RhCntr> rhCntrs, String targetLogic, Dim<Cntr> dim, Context context);

    /**
     * Same as makeRhMovement4Forecasting except the rehandling containers are given by the working
     * container unlike makeRhMovement4Forecasting requires List<RhCntr> as argument.
     * 
     * @param equationId
     * @param rhCntr
     *            is the working container
     * @param targetLogic
     * @param dim
     * @param context
     * @return rhMovements
     * @see #makeRhMovement4Forecasting(String, List, String, Dim, Context)
     */
    public List<RhMovement> makeRhMovementsByWorkingCntr4Forecasting(String equationId, RhCntr rhCntr, String targetLogic, Dim<Cntr> dim, Context context);

    /**
     * Selects a rehandling position for littleBayCntr and bigBayCntr one by one. littleBayCntrKeys
     * and bigBayCntrKeys are selected for 1:1 matching for twincontainer rehandling. selected
     * rehandling positions set on each container. (each container's RhSlotChoice)
     * 
     * @param littleBayCntrKey
     * @param bigBayCntr
     * @param equationId
     * @return RhTwinMovement
     */
    public RhTwinMovement makeRhTwinMovement(BigInteger littleBayCntrKey, BigInteger bigBayCntr, String equationId);

    /**
     * Same as makeRhTwinMovement except receives Collection<RhTwinCntr> Argument.
     * 
     * @param rhTwinCntrs
     * @param equationId
     * @return rhTwinMovements
     */
    public List<RhTwinMovement> makeRhTwinMovements(Collection<RhTwinCntr> rhTwinCntrs, String equationId);

    /**
     * Same as makeRhTwinMovements except the rehandling containers are given by the working
     * container keys unlike makeRhTwinMovements requires Collection<RhTwinCntr> as argument.
     * 
     * @param littleBayCntrKey
     * @param bigBayCntrKey
     * @param equationId
     * @return rhTwinMovements
     * @see #makeRhTwinMovement(BigInteger, BigInteger, String)
     */
    public List<RhTwinMovement> makeRhTwinMovementsByWorkingCntr(BigInteger littleBayCntrKey, BigInteger bigBayCntrKey, String equationId);

    /**
     * Selects a rehandling position for littleBayCntr and bigBayCntr one by one. littleBayCntrKeys
     * and bigBayCntrKeys are selected for 1:1 matching for twincontainer rehandling. selected
     * rehandling positions set on each container. (each container's RhSlotChoice)
     * 
     * @param littleBayCntrKey
     * @param bigBayCntrKey
     * @param equationId
     * @return RhTwinMovement
     */
    public RhTwinMovement makeRhTwinMovementInSameBay(BigInteger littleBayCntrKey, BigInteger bigBayCntrKey, String equationId);

    /**
     * Same as makeRhTwinMovementInSameBay except receives Collection<RhTwinCntr> Argument.
     * 
     * @param rhTwinCntrs
     * @param equationId
     * @return rhTwinMovements
     */
    public List<RhTwinMovement> makeRhTwinMovementsInSameBay(Collection<RhTwinCntr> rhTwinCntrs, String equationId);

    /**
     * Same as makeRhTwinMovementsInSameBay except the rehandling containers are given by the
     * working container keys unlike makeRhTwinMovementsInSameBay requires Collection<RhTwinCntr> as
     * argument.
     * 
     * @param littleBayCntrKey
     * @param bigBayCntrKey
     * @param equationId
     * @return rhTwinMovements
     * @see #makeRhTwinMovementInSameBay(BigInteger, BigInteger, String)
     */
    public List<RhTwinMovement> makeRhTwinMovementsByWorkingCntrInSameBay(BigInteger littleBayCntrKey, BigInteger bigBayCntrKey, String equationId);

    /**
     * Builds rehandling containers for forecasting from a container and a given context position
     * rather than its stored location.
     */
    public List<RhCntr> extractRhCntrsWithDim4Forecasting(Cntr cntr, Position contextPosition, Dim<Cntr> dim);

    /**
     * Twin variant that takes the prebuilt twin containers and works against the given dim.
     */
    public List<RhTwinMovement> makeRhTwinMovementsWithDim(List<RhTwinCntr> rhTwinCntr, String equationId, Dim<Cntr> dim);

    /**
     * Choose a rehandling slot choice for 1 container movement. For dry run
     * 
     * @param equationId
     * @param cntrKey
     * @param targetLogic
     * @return rhMovement with its logs
     */
    public RhMovementWithLog makeRhMovement4Estimate(String equationId, BigInteger cntrKey, String targetLogic);

    /**
     * Choose rehandling slot choices for a twin container movement, together with the logs.
     * 
     * @param equationId
     * @param littleBayCntrKey
     * @param bigBayCntrKey
     * @param targetLogic
     * @return rhTwinMovement with its logs
     */
    public RhTwinMovementWithLog makeRhTwinMovement4Estimate(String equationId, BigInteger littleBayCntrKey,
            BigInteger bigBayCntrKey, String targetLogic);

    /**
     * Single-container variant that evaluates against the given dim and context instead of the
     * live yard.
     */
    public RhMovement makeRhMovementWithDim(String equationId, RhCntr rhCntr, String targetLogic, Dim<Cntr> dim,
            Context context);

}
