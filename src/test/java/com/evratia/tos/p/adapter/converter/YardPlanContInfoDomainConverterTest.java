package com.evratia.tos.p.adapter.converter;

import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

import com.evratia.tos.dto.container.model.YardInContainerDomain;

/** The yard containers of the yard screens' rows, as the container selection converts them. */
class YardPlanContInfoDomainConverterTest {

	/** A yard-in row that cannot be converted (its reefer temperature is no number) gives no container, not one without its job and voyage. */
	@Test
	void aYardInRowThatFailsGivesNoContainer() {
		YardInContainerDomain row = new YardInContainerDomain();
		row.setCyyContContno("DEMU1000005");
		row.setCyyContIso("45R1");
		row.setCycContEditemp("-18C");
		row.setCyyContOutvessel("DEMO");
		row.setCyyContOutvoyage("001/2026");
		assertNull(YardPlanContInfoDomainConverter.getYardInContainer(row));
	}
}
