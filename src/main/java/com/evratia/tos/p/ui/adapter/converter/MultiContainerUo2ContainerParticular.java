/*
 * Converts a MultiContainerUo inquiry row into a ContainerParticular. It fills the container
 * number and sequence, both voyages, a yard location marker, specs, weight in tons, reefer
 * temperature, IMDG, handling instruction, over-dimensions and hold flag. Fields are set in order
 * inside one try block, so an exception leaves the earlier fields set and the rest at their
 * defaults.
 */
package com.evratia.tos.p.ui.adapter.converter;

import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.container.Location;
import com.evratia.tos.container.OverDimensions;
import com.evratia.tos.container.Weight;
import com.evratia.tos.container.WeightUnit;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.pno.general.inquirylist.MultiContainerUo;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.reefer.Reefer;
import com.evratia.tos.reefer.Temperature;
import com.evratia.tos.reefer.TemperatureUnit;
import com.evratia.util.NullChecker;

import org.apache.log4j.Logger;

public class MultiContainerUo2ContainerParticular extends AbstractContainerParitcularConverter {
	private static final Logger log = Logger.getLogger(MultiContainerUo2ContainerParticular.class);
	
	@Override
	protected <T> ContainerParticular getContainer( T object ) {
		MultiContainerUo fm = null;

		if (object instanceof MultiContainerUo) {
			fm = (MultiContainerUo)object;
		}

		if (fm == null) {
			return null;
		}
		ContainerParticular cntr = null;

		try {		
			cntr = new ContainerParticular();		
			cntr.getInventory().getCntr().setCntrNo(fm.getCyyContno());
			cntr.getInventory().getCntr().setCntrSeq(fm.getContPoint());
			
			if(fm.getInVVD() != null){
				// Dashes are turned into slashes before the VoyageID is built, so "ABC-012"
				// becomes "ABC/012". A null VVD leaves that voyage unset.
				cntr.getInventory().getCntr().getTravel().setInVoyage(new VoyageID(fm.getInVVD().replace("-", "/")));
			}
			
			if(fm.getOutVVD() != null){
				cntr.getInventory().getCntr().getTravel().setOutVoyage(new VoyageID(fm.getOutVVD().replace("-", "/")));
			}
			
			// A non-empty location string only marks the current location as YARD; the string
			// itself is not parsed into position indexes.
			if(!StringUtil.isEmpty(fm.getCyyClocation())){
				Location loc = new Location(Location.YARD);
				cntr.getInventory().setCurLoc(loc);				
			}
			
			cntr.getInventory().getCntr().getTravel().setPod(fm.getCyyPod());
			cntr.getInventory().getCntr().getSpecs().setIso(fm.getCyyIso());
			cntr.getInventory().getCntr().getTravel().setClassCd(fm.getCyyClass());
			// Any value other than "F", including null, counts as empty.
			cntr.getInventory().getCntr().getCargo().setEmpty(!"F".equals(fm.getCyyFm()));
		
			cntr.getInventory().getCntr().getSpecs().setOperator(fm.getCyyOperator());
			cntr.getInventory().getCntr().getCargo().setGWeight(new Weight(fm.getCycWeight(),WeightUnit.TON));
			cntr.getInventory().getCntr().getCargo().setCargoType(fm.getCyyCommodity());

			// A reefer with a Celsius set temperature is attached only when a temperature is
			// present.
			if (!NullChecker.isNullOrEmpty(fm.getCycTemp())) {
				Reefer reefer = new Reefer();
				reefer.setEdiTemp(new Temperature(fm.getCycTemp(),TemperatureUnit.CELSIUS));
				cntr.getInventory().getCntr().getCargo().setReefer(reefer);
			}
			cntr.getInventory().getCntr().getCargo().setImdg(fm.getCycImdg());
			cntr.getInventory().getCntr().getCargo().setHandlingInstruction(fm.getVspshpHandle());
			cntr.getInventory().getCntr().getCargo().setOverDim(new OverDimensions(fm.getCspOverslot()));
			
			cntr.getInventory().getCntr().getCargo().setHoldCheck("Y".equals(fm.getHoldYn()));
			
		} catch (Exception e) {
			// The exception is logged, and whatever was filled so far is returned.
			log.error(e);
		}

		return cntr;
	}
}
