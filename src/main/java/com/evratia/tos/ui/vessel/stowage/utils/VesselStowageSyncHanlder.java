package com.evratia.tos.ui.vessel.stowage.utils;

import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.ui.vessel.views.VesselStowageDataModel;
import com.evratia.tos.vessel.utils.VesselUtil;

import java.util.List;

/**
 * 선박 stowage 데이터 동기화를 위한 handler.
 *
 */

public class VesselStowageSyncHanlder
{
	private enum DataClass
	{
		UNDEFINED,
		INBOUND,
		OUTBOUND,
		THROUGH_CARGO,
		STOWAGE_INSTRUCTION
	}
	
	/**
	 * ContainerParticular 정보로부터 해당 정보의 vessel dataclass를 반환함 (prototype / ThroughCargo / outbound / inbound)
	 * @param cntrP
	 * @return ContainerParticular에 정의된 prototype, OT보유 여부, I/O 등을 고려한 vessel data class type data
	 */
	private static DataClass getVesselDataClass(ContainerParticular cntrP)
	{
		// The checks run in this order, so a prototype is always a stowage instruction even if it
		// is also OT or has a discharge/load flag.
		if (cntrP.getInventory().getCntr().isPrototype())
			return DataClass.STOWAGE_INSTRUCTION;
		
		if ("OT".equals(cntrP.getInventory().getCntr().getTravel().getClassCd()))
			return DataClass.THROUGH_CARGO;
		
		if ("L".equals(VesselUtil.getDisLoad(cntrP)))
			return DataClass.OUTBOUND;
		
		if ("D".equals(VesselUtil.getDisLoad(cntrP)))
			return DataClass.INBOUND;
		
		return DataClass.UNDEFINED;
	}	

	/**
	 * 주어진 ContainerParticular에 대한 IO 정보를 기반으로 VoyageID를 판별하고 반환함
	 * @param cntrP 대상 ContainerParticular
	 * @return 대상의 VoyageID
	 */
	public static VoyageID getVoyageIDbyIO(ContainerParticular cntrP)
	{
		DataClass dataClass = getVesselDataClass(cntrP);
		
		// Stowage instructions and outbound containers belong to the outbound voyage. Every other
		// class, including UNDEFINED, uses the inbound voyage.
		if(dataClass == DataClass.STOWAGE_INSTRUCTION || dataClass == DataClass.OUTBOUND)
			return cntrP.getInventory().getCntr().getTravel().getOutVoyage();
		else
			return cntrP.getInventory().getCntr().getTravel().getInVoyage();
	}


	/**
	 * VesselDataModel의 리스트를 동기화한다 (대상 VoyageId에 해당하는 정보만)
	 * 
	 * @param voyageId 동기화 대상이 되는 voyageID
	 * @param changes 변경된 container particular 목록
	 * @param dataModel 동기화 대상이 되는 reference data model
	 */
	public static void syncCntrParticularList(VoyageID voyageId, List<ContainerParticular> changes,  VesselStowageDataModel dataModel)
	{
		for(ContainerParticular change : changes)
		{
			// Changes for other voyages are skipped.
			if(!voyageId.equals	(getVoyageIDbyIO(change)))
				continue;

			// Each change is applied to all four lists, so a container whose class changed is
			// removed from its old list and added to the new one.
			syncTargetList(change, dataModel.getInboundList(), DataClass.INBOUND);	
			syncTargetList(change, dataModel.getOutboundList(), DataClass.OUTBOUND);	
			syncTargetList(change, dataModel.getThroughCargo(), DataClass.THROUGH_CARGO);
			syncTargetList(change, dataModel.getStowageInstruction(), DataClass.STOWAGE_INSTRUCTION);	
		}
	}
	
	
	/**
	 * 변경된 ContainerParticular를 대상 리스트에 반영한다.
	 * 삭제("D")인 경우 리스트에서 제거하고, 그 외에는 data class가 대상과 같으면 추가/교체하고 다르면 제거한다.
	 * 
	 * @param source 변경된 container particular
	 * @param targetList 동기화 대상 리스트
	 * @param targetClass 대상 리스트의 data class
	 */
	private static void syncTargetList(ContainerParticular source, List<ContainerParticular> targetList, DataClass targetClass)
	{
		DataClass resultClass = getVesselDataClass(source);
		
		// A delete removes only the first entry with a matching key.
		if ("D".equals(source.getCrud()))
		{
			int deletingIndex = -1;
			for (int i = 0; i < targetList.size(); i++)
			{
				if (getSyncKey(source, targetClass).equals(getSyncKey(targetList.get(i), targetClass)))
				{
					deletingIndex = i;
					break;
				}
			}
			if (deletingIndex >= 0)
				targetList.remove(deletingIndex);
			return;
		}
		
		boolean exist = false;
		for (int i = 0; i < targetList.size(); i++)
		{
			if (!getSyncKey(source, targetClass).equals(getSyncKey(targetList.get(i), targetClass)))
				continue;
			
			exist = true;
			if (!resultClass.equals(targetClass))
			{
				// Returning right after remove(i) avoids continuing the loop with shifted indices.
				targetList.remove(i);
				return;
			}
			targetList.set(i, source);
			break;
		}
		
		// Only the list matching the change's data class gains a new entry.
		if (!exist && resultClass.equals(targetClass))
			targetList.add(source);
	}
	
	
	/**
	 * ContainerParticular로 부터 동기화 key를 생성한다.
	 * 
	 * @param cntrP 대상 container particular model
	 * @param targetClass 동기화 대상 리스트의 data class
	 * @return 주어진 container particular에 대한 동기화 key 
	 */
	private static Object getSyncKey(ContainerParticular cntrP, DataClass targetClass)
	{
		// The key takes the form of the list's class, so a change that moved to another class
		// still finds its old entry. Outbound and instruction lists are keyed by target location
		// plus a prototype marker, so a prototype and a real container at the same target stay
		// separate. The other lists are keyed by original location, which relies on Location
		// equality.
		if(DataClass.STOWAGE_INSTRUCTION.equals(targetClass) || DataClass.OUTBOUND.equals(targetClass))
			return (cntrP.getJob().getToLoc() + (cntrP.getInventory().getCntr().isPrototype() ? "-Prototye" : "Container"));
		else
			return cntrP.getInventory().getOrgLoc();
	}
	
	public static void syncEditPart()
	{
	}
	
	
	
}
