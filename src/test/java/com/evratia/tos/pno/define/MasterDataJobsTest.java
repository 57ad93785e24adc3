/*
 * Tests for master data services (configuration codes, quay productivity by lane and machine,
 * hazardous codes by UN number, and a container's IMDG classes). Each test fetches a bean by name,
 * checks a sample record, and usually saves a new one and reads it back through the same service.
 */
package com.evratia.tos.pno.define;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.config.Config;
import com.evratia.tos.config.ConfigManager;
import com.evratia.tos.dto.berth.control.BerthShipCodeControl;
import com.evratia.tos.dto.berth.model.ProductivityDomain;
import com.evratia.tos.dto.hazardous.control.HazardousControl;
import com.evratia.tos.dto.hazardous.model.HazardousCodeDomainVO;
import com.evratia.tos.dto.hazardous.model.MasterImdgMgtDomainVO;
import com.evratia.tos.test.StandIn;

/** Config codes, quay productivity, hazardous codes and the IMDG master of containers. */
class MasterDataJobsTest {

	/**
	 * Runs once before the class's tests, so the bean lookups below come after StandIn.start.
	 */
	@BeforeAll
	static void server() throws Exception {
		StandIn.start();
	}

	/**
	 * Looks up a service by bean name in ContextFactory's context. Callers cast it to the control
	 * they need.
	 */
	private static Object bean(String name) {
		return ContextFactory.getInstance().ctx.getBean(name);
	}

	/** Config Code: the sample configuration is listed; a new one created by the dialog is read back. */
	@Test
	void configCode() {
		ConfigManager configs = (ConfigManager) bean("configManager");
		// The sample configuration entrance.direction.landside must be among all configs before a
		// new one is created.
		assertTrue(configs.getAllConfigs().stream().anyMatch(c -> "entrance.direction.landside".equals(c.getId())));
		Config c = new Config();
		c.setId("t10.config");
		c.setGroupId("TLC");
		c.setValue("42");
		// The value is stored as the string "42" and read back by id, not from the full list.
		configs.createConfig(c);
		assertEquals("42", configs.getConfig("t10.config").getValue());
	}

	/** Quay Productivity: the productivity of lane AEX on QC01, and a saved new one. */
	@Test
	void quayProductivity() {
		BerthShipCodeControl ships = (BerthShipCodeControl) bean("berthShipCodeService");
		ProductivityDomain param = new ProductivityDomain();
		param.setLane("AEX");
		// AEX's productivity must include a row for machine QC01 and vessel SAMP.
		assertTrue(ships.getListProductivityLane(param).stream().anyMatch(p -> "QC01".equals(p.getMachine()) && "SAMP".equals(p.getVessel())));
		ProductivityDomain p = new ProductivityDomain();
		p.setLane("T10");
		p.setMachine("QC01");
		// The same parameter object is reused with lane T10 to find the saved row.
		ships.saveProductivityLaneList(Collections.singletonList(p));
		param.setLane("T10");
		assertTrue(ships.getListProductivityLane(param).stream().anyMatch(x -> "T10".equals(x.getLane())));
	}

	/** Hazardous Code: UN 1203 is gasoline; a saved detail is found by its UN number. */
	@Test
	void hazardousCode() {
		HazardousControl hazard = (HazardousControl) bean("hazardousService");
		HazardousCodeDomainVO vo = new HazardousCodeDomainVO();
		vo.setUnno("1203");
		// The first row found for UN 1203 must name GASOLINE.
		assertEquals("GASOLINE", hazard.getHazardousCodeList(vo).get(0).getSubstance());
		HazardousCodeDomainVO t10 = new HazardousCodeDomainVO();
		t10.setUnno("9910");
		t10.setImdg("9");
		t10.setSubstance("TEST GOODS");
		// The save must report success before the new UN number is searched.
		assertTrue(hazard.saveHazardousCodeDetail(t10).isSuccess());
		vo.setUnno("9910");
		assertEquals("TEST GOODS", hazard.getHazardousCodeList(vo).get(0).getSubstance());
	}

	/** Master IMDG Management: the IMDG classes of a container searched by its number. */
	@Test
	void masterImdg() {
		HazardousControl hazard = (HazardousControl) bean("hazardousService");
		MasterImdgMgtDomainVO vo = new MasterImdgMgtDomainVO();
		vo.setCntrNo("TTNU1000010");
		// The first IMDG row of container TTNU1000010 must give class 3 and UN 1203 in its first
		// pair.
		MasterImdgMgtDomainVO found = hazard.getHzrdContainerImdgList(vo).get(0);
		assertEquals("3", found.getImdg1());
		assertEquals("1203", found.getUnno1());
	}
}
