/*
 * Builds a ContainerParticular located at the gate from a NonAllocatedContainerDomain, filling in
 * the container number with sequence 0, cargo, specs, the outbound voyage, POD and the job step
 * machine id. An exception is printed and the partly filled object is still returned.
 */
package com.evratia.tos.p.ui.adapter.converter;

import com.evratia.tos.container.Location;
import com.evratia.tos.container.extension.Cargo;
import com.evratia.tos.container.extension.Container;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.container.extension.ContainerSpecs;
import com.evratia.tos.container.extension.Travel;
import com.evratia.tos.dto.yard.model.NonAllocatedContainerDomain;

public class YardNonAllocatedContainer2ContainerParticular extends AbstractContainerParitcularConverter{

	@Override
	protected <T> ContainerParticular getContainer(T obj) {
		NonAllocatedContainerDomain fm = null;
		if(obj instanceof NonAllocatedContainerDomain) 
			fm =(NonAllocatedContainerDomain)obj;
		if(fm == null) return null;
		
		ContainerParticular to = new ContainerParticular();
		
		try{
			Container cntr  = to.getInventory().getCntr();
			cntr.setCntrNo(fm.getEtgPreContno());
			cntr.setCntrSeq(0);

			to.getInventory().getCurLoc().setLocationType(Location.GATE);
			
			Cargo cargo = cntr.getCargo();

			if(fm.getEtgPreWeight() != null) {
				// intValue drops any fraction, so a weight of 12.7 is stored as 12.0; a null
				// weight is stored as 0.
				float weight = fm.getEtgPreWeight().intValue();
				cargo.getGWeight().setWeight(weight);
			}else{
				cargo.getGWeight().setWeight(0.0f);
			}
			cargo.setCargoType(fm.getEtgPreCommodity());
			// Cargo counts as empty for every status except "F", null included.
			cargo.setEmpty(!"F".equals(fm.getEtgPreStatus()));
			
			cargo.setSpecialType(fm.getEtgPreSpecialtype());
			cargo.getOverDim().setDesc(fm.getOvervalue());
			
			cargo.getReefer();
			
			ContainerSpecs specs = cntr.getSpecs();
			specs.setOperator(fm.getEtgPreOperator());
			specs.setIso(fm.getEtgPreIso());
			specs.setType(fm.getEtgPreConttype());
			
			Travel travel = cntr.getTravel();
			travel.setClassCd(fm.getEtgPreClass());
			
			// Only the out-voyage is set here; the in-voyage stays as the new ContainerParticular
			// sets it.
			travel.getOutVoyage().setVslCd(fm.getEtgPreVessel());
			travel.getOutVoyage().setVoySeq(fm.getEtgPreVoyage());
			travel.setPod(fm.getEtgPreDischport());
			
			// The job step machine id is taken from getEtgPreRegoNo.
			to.getJob().getStep().getMachineID().setId(fm.getEtgPreRegoNo());
		}catch(Exception e){
			e.printStackTrace();
		}
		
		return to;
	}

}
