package com.evratia.tos.p.adapter.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.yard.model.ITopTierContainer;

/** A yard plan container offered to the yard model as a top tier container. */
class TopTierContainerAdapterTest {

	@Test
	void aYardContainerIsOfferedAsATopTierContainer() {
		YardPlanContInfoDomain cont = new YardPlanContInfoDomain();
		cont.setContNo("DEMU1000005");
		cont.setPlanPsnIdxNo1("3");
		ITopTierContainer top = new TopTierContainerAdapter(cont);
		assertEquals("DEMU1000005 3", top.getCntrNo() + " " + top.getPlanLoc().getPsnIdxNo1());
	}
}
