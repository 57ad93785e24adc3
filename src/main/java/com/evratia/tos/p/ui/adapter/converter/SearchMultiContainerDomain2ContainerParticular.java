/*
 * Converts a SearchMultiContainerDomain into a ContainerParticular by copying identity, in-voyage
 * and out-voyage, yard location, port, specs, cargo, reefer, handling, over-dimension and hold
 * data. Input that doesn't match, or null, returns null. The result starts as null and is built
 * inside a try block, so an exception is logged through log4j and the method returns the partly
 * filled object, or null if the constructor itself failed.
 */
package com.evratia.tos.p.ui.adapter.converter;

import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.container.Location;
import com.evratia.tos.container.OverDimensions;
import com.evratia.tos.container.Weight;
import com.evratia.tos.container.WeightUnit;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.dto.general.model.SearchMultiContainerDomain;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.reefer.Reefer;
import com.evratia.tos.reefer.Temperature;
import com.evratia.tos.reefer.TemperatureUnit;
import com.evratia.util.NullChecker;

import org.apache.log4j.Logger;

/**
 * SearchMultiContainerDomain을  ContainerParticular로 변환
 */
public class SearchMultiContainerDomain2ContainerParticular extends AbstractContainerParitcularConverter {

	private static final Logger log = Logger.getLogger(SearchMultiContainerDomain2ContainerParticular.class);

	@Override
	protected <T> ContainerParticular getContainer(T obj) {
		SearchMultiContainerDomain fm = null;
		if (obj instanceof SearchMultiContainerDomain) {
			fm = (SearchMultiContainerDomain) obj;
		}
		if (fm == null) {
			return null;
		}

		ContainerParticular cntr = null;

		try {
			cntr = new ContainerParticular();
			cntr.getInventory().getCntr().setCntrNo(fm.getCyyContno());
			cntr.getInventory().getCntr().setCntrSeq(fm.getContPoint());

			if(fm.getInVVD() != null) {
				// Dashes in the VVD string are changed to slashes before the string goes to the
				// VoyageID constructor, so "A-1" is passed as "A/1"; a null VVD skips this step.
				cntr.getInventory().getCntr().getTravel().setInVoyage(new VoyageID(fm.getInVVD().replace("-", "/")));
			}

			if(fm.getOutVVD() != null) {
				cntr.getInventory().getCntr().getTravel().setOutVoyage(new VoyageID(fm.getOutVVD().replace("-", "/")));
			}


			// A non-empty current location replaces the inventory location with a new Location of
			// type YARD; only the type is set here.
			if(!StringUtil.isEmpty(fm.getCyyClocation())) {
				Location loc = new Location(Location.YARD);
				cntr.getInventory().setCurLoc(loc);
			}


			cntr.getInventory().getCntr().getTravel().setPod(fm.getCyyPod());
			cntr.getInventory().getCntr().getSpecs().setIso(fm.getCyyIso());
			cntr.getInventory().getCntr().getTravel().setClassCd(fm.getCyyClass());
			cntr.getInventory().getCntr().getCargo().setEmpty(!"F".equals(fm.getCyyFm()));
			cntr.getInventory().getCntr().getSpecs().setOperator(fm.getCyyOperator());
			// The gross weight is recorded in tons.
			cntr.getInventory().getCntr().getCargo().setGWeight(new Weight(fm.getCycWeight(), WeightUnit.TON));
			cntr.getInventory().getCntr().getCargo().setCargoType(fm.getCyyCommodity());

			// A reefer with a Celsius EDI temperature is attached only when the temperature string
			// is non-null and non-empty.
			if(!NullChecker.isNullOrEmpty(fm.getCycTemp())) {
				Reefer reefer = new Reefer();
				reefer.setEdiTemp(new Temperature(fm.getCycTemp(), TemperatureUnit.CELSIUS));
				cntr.getInventory().getCntr().getCargo().setReefer(reefer);
			}

			cntr.getInventory().getCntr().getCargo().setImdg(fm.getCycImdg());
			cntr.getInventory().getCntr().getCargo().setHandlingInstruction(fm.getVspshpHandle());
			cntr.getInventory().getCntr().getCargo().setOverDim(new OverDimensions(fm.getCspOverslot()));
			// The hold check is true only for "Y"; null or any other value gives false.
			cntr.getInventory().getCntr().getCargo().setHoldCheck("Y".equals(fm.getHoldYn()));
		} catch (Exception e) {
			log.error(e);
		}
		return cntr;
	}

}
