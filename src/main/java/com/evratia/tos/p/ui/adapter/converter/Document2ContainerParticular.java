/*
 * Maps a BaseDocumentUo row onto a new ContainerParticular. It copies the container number, specs,
 * cargo type, weight, IMDG, port of discharge and class. It then places a voyage on the inbound or
 * outbound side according to the discharge/load flag.
 */
package com.evratia.tos.p.ui.adapter.converter;

import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.container.extension.Cargo;
import com.evratia.tos.container.extension.Container;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.container.extension.ContainerSpecs;
import com.evratia.tos.container.extension.Travel;
import com.evratia.util.NumberUtil;
import com.evratia.tos.ui.document.BaseDocumentUo;

public class Document2ContainerParticular extends AbstractContainerParitcularConverter {

	@Override
	protected <T> ContainerParticular getContainer( T object ) {
		BaseDocumentUo fm = null;
		
		if (object instanceof BaseDocumentUo) {
			fm = (BaseDocumentUo) object;
		}
		
		if (fm == null) {
			return null;
		}

		ContainerParticular to = new ContainerParticular();

		Container cntr = to.getInventory().getCntr();
		cntr.setCntrNo(fm.getCntrNo());

		ContainerSpecs specs = cntr.getSpecs();
		specs.setOperator(fm.getOperator());
		specs.setIso(fm.getISO());
		specs.setType(fm.getCntrType());

		Cargo cargo = cntr.getCargo();
		cargo.setCargoType(fm.getCommodity());

		// The weight passes through kg2Ton, then ton2Kg, then a string-to-float parse before it is
		// stored, so the stored value is whatever that round trip produces.
		cargo.getGWeight().setWeight(NumberUtil.getStrTofloat(NumberUtil.ton2Kg(NumberUtil.kg2Ton(fm.getWeight()))));
		cargo.setImdg(fm.getImdg());

		Travel travel = cntr.getTravel();
		travel.setPod(fm.getPod());
		travel.setClassCd(fm.getCls());
		
		VoyageID voyage = new VoyageID();
		voyage.setVslCd(fm.getVessel());
		voyage.setVoySeq(fm.getVoyage());
		
		// Only "L" sets the outbound voyage and only "D" the inbound one. Any other value,
		// including null, leaves both voyages as a new ContainerParticular has them.
		if("L".equals(fm.getDisLoad())) {
			cntr.getTravel().setOutVoyage(voyage);
		} else if("D".equals(fm.getDisLoad())) {
			cntr.getTravel().setInVoyage(voyage);
		}

		return to;
	}
}
