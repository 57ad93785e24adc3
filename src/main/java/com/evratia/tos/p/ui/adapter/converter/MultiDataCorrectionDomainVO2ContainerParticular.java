/*
 * Maps a MultiDataCorrectionDomainVO onto a new ContainerParticular by filling in the container
 * number, the operator, ISO and type specs, the cargo commodity, weight and IMDG, and the travel
 * POD and class code. Input of any other type, or null, returns null.
 */
package com.evratia.tos.p.ui.adapter.converter;

import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.container.extension.Cargo;
import com.evratia.tos.container.extension.Container;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.container.extension.ContainerSpecs;
import com.evratia.tos.container.extension.Travel;
import com.evratia.tos.dto.container.model.MultiDataCorrectionDomainVO;
import com.evratia.util.NumberUtil;

public class MultiDataCorrectionDomainVO2ContainerParticular extends AbstractContainerParitcularConverter{


	@Override
	protected <T> ContainerParticular getContainer(T obj) {
		MultiDataCorrectionDomainVO multiDataCorrectionDomainVO = null;
		if(obj instanceof MultiDataCorrectionDomainVO){
			multiDataCorrectionDomainVO = (MultiDataCorrectionDomainVO) obj;
		}
		if(multiDataCorrectionDomainVO == null) return null;
		
		ContainerParticular to = new ContainerParticular();
		
		Container cntr  = to.getInventory().getCntr();
		
		cntr.setCntrNo(multiDataCorrectionDomainVO.getContNo());

		ContainerSpecs specs = cntr.getSpecs();
		
		specs.setOperator(multiDataCorrectionDomainVO.getOperator());
		specs.setIso(multiDataCorrectionDomainVO.getIso());
		// The container type comes from the VO's conttype field and the ISO is copied on its own,
		// so the code does not check the two against each other.
		specs.setType(multiDataCorrectionDomainVO.getConttype());
		
		
		Cargo cargo = cntr.getCargo();
		cargo.setCargoType(multiDataCorrectionDomainVO.getCommodity());
		
		//무게를 kg -> ton -> kg 순으로 변환한 값으로 설정
		cargo.getGWeight().setWeight(NumberUtil.getStrTofloat(
				NumberUtil.ton2Kg(NumberUtil.kg2Ton(multiDataCorrectionDomainVO.getWgt()))));
		
		cargo.setImdg(multiDataCorrectionDomainVO.getImdg());
		
		Travel travel = cntr.getTravel();
		
		// Only the discharge port is filled in, taken from the VO's final POD field; POL and the
		// other ports stay as the new ContainerParticular sets them.
		travel.setPod(multiDataCorrectionDomainVO.getFpod());
		travel.setClassCd(multiDataCorrectionDomainVO.getContClass());

		VoyageID voyage = new VoyageID();
		voyage.setVslCd(multiDataCorrectionDomainVO.getVessel());
		
		return to;
	}

}
