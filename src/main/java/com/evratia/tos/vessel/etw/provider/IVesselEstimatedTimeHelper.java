package com.evratia.tos.vessel.etw.provider;

import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.container.ContainerID;
import com.evratia.tos.container.FlowDirection;

import java.util.List;

/**
 * The interface provides methods to get ETW:(Estimated Time to Work) ETW subject is a work item or work together, ie.
 * vessel operation discharge/load container by given voyage with a long QC by give voyage One vessel operation are may
 * consists of containers or a number of QC.
 * 
 * 
 * 
 */
public interface IVesselEstimatedTimeHelper {
    

    /**
     * Get a list of all container ETW subjects
     * 
     * @return list of VesselCntr ETW subject
     * @see VesselCntrEtwID
     */
    List<EtwSubject<VesselCntrEtwID>> getAllETWCntr();

    /**
     * Get the container ETW subject by give voyage, flowDirection and cntrId
     * 
     * @param voyageId
     *            : The voyageID
     * @param flowDir
     *            : The flowDirection
     * @param cntrId
     *            : The container ID
     * @return
     */
    EtwSubject<VesselCntrEtwID> getETWCntr(VoyageID voyageId, FlowDirection flowDir, ContainerID cntrId);

    /**
     * Get the ETW subject for particular container Same as
     * {@link com.evratia.tos.vessel.etw.provider.IVesselEstimatedTimeHelper#getETWCntr(VoyageID, FlowDirection, ContainerID)}
     * 
     * @param id
     *            : The container ETW ID
     * @return
     */
    EtwSubject<VesselCntrEtwID> getETWCntr(VesselCntrEtwID id);

    /**
     * Get the ETW subject for particular QC as mask :s* for single QC i.e vessel working to QCs consists of QC1 and QC2
     * It will be required to create voyagePeriods of QC (long QC) For given voyage and ,it assumes that
     * all QC are correct and available
     * 
     * @param voyageId
     *            : The voyageID
     * @param mask
     *            : The QC mask
     * @return
     */
    EtwSubject<VesselQCEtwID> getETWQC(VoyageID voyageId, String mask);

    /**
     * Get a list of QC ETW subject by give voyage. One given voyage may have more than one QC
     * and each QC has own ETW subject
     * 
     * @see com.evratia.tos.vessel.etw.provider.IVesselEstimatedTimeHelper#getLongQC(VoyageID)
     * 
     * @param voyageId
     *            : The voyageID
     * @return
     */
    List<EtwSubject<VesselQCEtwID>> getAllETWQC(VoyageID voyageId);

    /**
     * Get the long QC ETW subject for particular voyage
     * 
     * @see com.evratia.tos.vessel.etw.provider.IVesselEstimatedTimeHelper#getLongQC(VoyageID, boolean)
     * 
     * @param voyageId
     *            : The voyageID
     * @return long QC ETW subject
     */
    EtwSubject<VesselQCEtwID> getLongQC(VoyageID voyageId);

    /**
     * Get the long QC ETW subject for particular voyage, optionally skipping offline QCs
     * 
     * @param voyageId
     *            : THe voyageID
     * @param skipOffline
     *            : Ingore the offline QC from the arguments
     * @return the long QC ETW subject
     */
    EtwSubject<VesselQCEtwID> getLongQC(VoyageID voyageId, boolean skipOffline);

    /**
     * Get all of the long QCs by a given voyages
     * @param voyageIds
     * @return
     */
    List<EtwSubject<VesselQCEtwID>> getLongQCs(List<VoyageID> voyageIds);

}
