/*
 * Runs the save-then-search round trip of each code table. A test builds one new code with its key
 * and a field or two, saves it as a singleton list through the table's manager, then searches and
 * uses found to pick the row by its key and compare a saved field. Most managers come from
 * OpusServiceFinder through manager; a few come from ContextFactory's context by bean name. Two
 * tests build SWT widgets on the default display to drive the operator prefix dialog and the EDI
 * mapping sorter the way the screens do.
 */
package com.evratia.tos.ui.define.code;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.evratia.pnc.dto.define.control.MachineCodeControl;
import com.evratia.tos.define.code.edi.*;
import com.evratia.tos.define.code.general.*;
import com.evratia.tos.define.code.iso.*;
import com.evratia.tos.define.code.machine.*;
import com.evratia.tos.define.code.operation.*;
import com.evratia.tos.define.code.partner.*;
import com.evratia.tos.define.code.property.*;
import com.evratia.tos.define.code.situation.*;
import com.evratia.tos.define.code.terminal.*;
import com.evratia.tos.define.code.vessel.*;
import com.evratia.tos.dto.define.model.MachineCodeDomain;
import com.evratia.tos.test.StandIn;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.define.code.general.OperatorPrefixDialog;
import com.evratia.tos.ui.define.code.net.ContextFactory;

/** The code tables: in each, a new code saved as the view saves it is found by the view's search. */
class CodeTablesJobsTest {

	/**
	 * StandIn.start() runs once before any test, because every test here reads or writes through a
	 * manager.
	 */
	@BeforeAll
	static void server() throws Exception {
		StandIn.start();
	}

	/**
	 * The cast to T is unchecked, so a service of the wrong type fails only where the caller
	 * assigns the result, with a ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	private static <T> T manager(Class<T> type) {
		return (T) OpusServiceFinder.getService(type);
	}

	/**
	 * Returns the first element that matches, so a search that also returns other rows still
	 * passes. An empty list or no match fails the test with "saved code not found" instead of
	 * handing back null.
	 */
	private static <T> T found(List<T> list, Predicate<T> p) {
		T t = list.stream().filter(p).findFirst().orElse(null);
		assertNotNull(t, "saved code not found");
		return t;
	}

	@Test
	void countryCode() {
		// manager infers the type from the class literal, so the tests write no cast.
		CountryCodeManager m = manager(CountryCodeManager.class);
		CountryCode c = new CountryCode();
		c.setCdgCntrCode("T1");
		c.setCdgCntrName("Test Land");
		m.saveCountryCodes(Collections.singletonList(c));
		// The search uses a separate condition object with only the code set, so the saved name
		// plays no part in finding the row.
		CountryCode cond = new CountryCode();
		cond.setCdgCntrCode("T1");
		assertEquals("Test Land", found(m.getListCountryCode(cond), x -> "T1".equals(x.getCdgCntrCode())).getCdgCntrName());
	}

	/** Operator Prefix: the sample row of DML, loaded by the dialog, keeps its prefix DMLU when its update is built. */
	@Test
	void anOperatorsPrefixRowKeepsItsPrefixOnUpdate() throws Exception {
		// The shell is the dialog's parent, and it is disposed in the finally block even when an
		// assertion fails.
		Shell shell = new Shell(Display.getDefault());
		// the grid's header font and colours, as the workbench's start loads and registers them
		org.eclipse.osgi.util.NLS.initializeMessages(com.evratia.tos.pno.rcp.constant.FontConstants.class.getName(), com.evratia.tos.pno.rcp.constant.FontConstants.class);
		org.eclipse.osgi.util.NLS.initializeMessages(com.evratia.tos.pno.rcp.constant.ColorConstants.class.getName(), com.evratia.tos.pno.rcp.constant.ColorConstants.class);
		com.evratia.tos.pno.rcp.font.FontConfigurator.getInstance().configure(com.evratia.tos.pno.rcp.constant.FontConstants.class);
		try {
			// With blocking off, open builds and shows the dialog and returns at once instead of
			// running its event loop, so the test can go on. The dialog is built for operator DML,
			// whose sample row it loads.
			OperatorPrefixDialog dialog = new OperatorPrefixDialog(shell, "DML");
			dialog.setBlockOnOpen(false);
			dialog.open();
			// setDomainForUpdate is private, so it is looked up with getDeclaredMethod and made
			// accessible before invoke; renaming it breaks this test at run time, not at compile
			// time.
			java.lang.reflect.Method update = OperatorPrefixDialog.class.getDeclaredMethod("setDomainForUpdate");
			update.setAccessible(true);
			update.invoke(dialog);
			// The private operatorPrefix field holds the row the update was built from, and its
			// prefix must still read DMLU afterwards.
			java.lang.reflect.Field row = OperatorPrefixDialog.class.getDeclaredField("operatorPrefix");
			row.setAccessible(true);
			assertEquals("DMLU", ((OperatorPrefix) row.get(dialog)).getCdgOpfxPrefix());
			dialog.close();
		} finally {
			shell.dispose();
		}
	}

	@Test
	void movementOrderCode() {
		MovementOrderCodeManager m = manager(MovementOrderCodeManager.class);
		MovementOrderCode c = new MovementOrderCode();
		c.setCdmOrderCode("T10M");
		c.setCdmOrderDesc("test order");
		m.saveMovementOrderCodes(Collections.singletonList(c));
		// Here the saved object itself serves as the search condition.
		assertEquals("test order", found(m.getListMovementOrderCode(c), x -> "T10M".equals(x.getCdmOrderCode())).getCdmOrderDesc());
	}

	@Test
	void operator() {
		OperatorManager m = manager(OperatorManager.class);
		Operator c = new Operator();
		c.setCdgOperCode("T10O");
		c.setCdgOperName("Test Line");
		m.saveOperators(Collections.singletonList(c));
		assertEquals("Test Line", found(m.getListOperator(c), x -> "T10O".equals(x.getCdgOperCode())).getCdgOperName());
	}

	@Test
	void isoCode() {
		IsoCodeManager m = manager(IsoCodeManager.class);
		IsoCode c = new IsoCode();
		c.setCdcIsocCode("T1G1");
		c.setCdcIsocName("test iso");
		m.saveIsoCodes(Collections.singletonList(c));
		assertEquals("test iso", found(m.getListIsoCode(c), x -> "T1G1".equals(x.getCdcIsocCode())).getCdcIsocName());
	}

	@Test
	void isoHeightCode() {
		IsoHeightCodeManager m = manager(IsoHeightCodeManager.class);
		IsoHeightCode c = new IsoHeightCode();
		c.setCdcIsohCode("T");
		c.setCdcIsohHeight("T10H");
		m.saveIsoHeightCodes(Collections.singletonList(c));
		// The height and length tables key on the one-letter code T and keep the text T10H or T10L
		// as the value compared.
		assertEquals("T10H", found(m.getListIsoHeightCode(c), x -> "T".equals(x.getCdcIsohCode())).getCdcIsohHeight());
	}

	@Test
	void isoLengthCode() {
		IsoLengthCodeManager m = manager(IsoLengthCodeManager.class);
		IsoLengthCode c = new IsoLengthCode();
		c.setCdcIsolCode("T");
		c.setCdcIsolLength("T10L");
		m.saveIsoLengthCodes(Collections.singletonList(c));
		assertEquals("T10L", found(m.getListIsoLengthCode(c), x -> "T".equals(x.getCdcIsolCode())).getCdcIsolLength());
	}

	@Test
	void isoPrivateCode() {
		IsoPrivateCodeManager m = manager(IsoPrivateCodeManager.class);
		IsoPrivateCode c = new IsoPrivateCode();
		c.setCdcIsopCode("T10P");
		c.setCdcIsopName("test private");
		m.saveIsoPrivateCodes(Collections.singletonList(c));
		assertEquals("test private", found(m.getListIsoPrivateCode(c), x -> "T10P".equals(x.getCdcIsopCode())).getCdcIsopName());
	}

	@Test
	void isoSizeColor() {
		IsoSizeColorManager m = manager(IsoSizeColorManager.class);
		IsoSizeColor c = new IsoSizeColor();
		c.setCdcSizeCode("T10S");
		c.setCdcSizeBcolor("102030");
		m.saveIsoSizeColors(Collections.singletonList(c));
		// The background colour is kept as the six-character text 102030 and must be read back
		// unchanged.
		assertEquals("102030", found(m.getListIsoSizeColor(c), x -> "T10S".equals(x.getCdcSizeCode())).getCdcSizeBcolor());
	}

	@Test
	void isoType() {
		IsoTypeManager m = manager(IsoTypeManager.class);
		IsoType c = new IsoType();
		c.setCdcIsotCode("T10T");
		c.setCdcIsotName("test type");
		m.saveIsoTypes(Collections.singletonList(c));
		assertEquals("test type", found(m.getListIsoType(c), x -> "T10T".equals(x.getCdcIsotCode())).getCdcIsotName());
	}

	@Test
	void machineJobStop() {
		MachineJobStopManager m = manager(MachineJobStopManager.class);
		MachineJobStop c = new MachineJobStop();
		c.setCdyMstpType("QC");
		c.setCdyMstpCode("T10J");
		c.setCdyMstpDescription("test stop");
		m.saveMachineJobStops(Collections.singletonList(c));
		assertEquals("test stop", found(m.getListMachineJobStop(c), x -> "T10J".equals(x.getCdyMstpCode())).getCdyMstpDescription());
	}

	@Test
	void machineType() {
		MachineTypeManager m = manager(MachineTypeManager.class);
		MachineType c = new MachineType();
		c.setCdyMctyCode("T10Y");
		c.setCdyMctyDescription("test machine type");
		m.saveMachineTypes(Collections.singletonList(c));
		// getListMachineType takes no condition, so the new type is picked out of the full list.
		assertEquals("test machine type", found(m.getListMachineType(), x -> "T10Y".equals(x.getCdyMctyCode())).getCdyMctyDescription());
	}

	/** Machine Code: the grid's Save inserts the new machines, the refresh reads them by type. */
	@Test
	void machineCode() {
		// This table's service is fetched by bean name from the define code ContextFactory, not
		// through OpusServiceFinder.
		MachineCodeControl service = (MachineCodeControl) ContextFactory.getInstance().ctx.getBean("machineCodeService");
		MachineCodeDomain d = new MachineCodeDomain();
		d.setCode("T10MC");
		d.setType("RS");
		// The insert is given a mutable ArrayList built from the singleton list.
		service.insertMachineCode(new ArrayList<MachineCodeDomain>(Collections.singletonList(d)));
		java.util.HashMap<String, String> param = new java.util.HashMap<String, String>();
		// The refresh searches with a map whose mchnType key carries the machine type, so it must
		// match the RS type inserted above.
		param.put("mchnType", "RS");
		assertEquals("RS", found(service.searchMachineCodeList(param), x -> "T10MC".equals(x.getCode())).getType());
	}

	@Test
	void damageCodes() {
		DamageGradeManager grades = manager(DamageGradeManager.class);
		DamageGrade g = new DamageGrade();
		g.setCode("T10G");
		grades.save(Collections.singletonList(g));
		// No field is compared here; finding the grade by its code is the whole check.
		found(grades.find(), x -> "T10G".equals(x.getCode()));
		DamageTypeManager types = manager(DamageTypeManager.class);
		DamageType t = new DamageType();
		t.setCode("T10D");
		t.setDescription("test dent");
		types.save(Collections.singletonList(t));
		assertEquals("test dent", found(types.find(), x -> "T10D".equals(x.getCode())).getDescription());
		DamagePartManager parts = manager(DamagePartManager.class);
		DamagePart p = new DamagePart();
		p.setPart("T10P");
		p.setCode("T10D");
		// The part names damage type T10D, saved just above, and is then looked up with that type
		// code and its own part, T10P.
		parts.save(Collections.singletonList(p));
		found(parts.find("T10D", "T10P"), x -> "T10P".equals(x.getPart()));
	}

	@Test
	void defaultTareWeight() {
		DefaultTareWeightManager m = manager(DefaultTareWeightManager.class);
		DefaultTareWeight c = new DefaultTareWeight();
		c.setTmlPrivSztpCd("T10W");
		c.setCntrTp("GP");
		c.setDfltTareWgt(2.3f);
		m.save(Collections.singletonList(c));
		// find gets the size-type code and null for its other three criteria, and the tare weight
		// must come back as the same float, 2.3f.
		assertEquals(2.3f, found(m.find("T10W", null, null, null), x -> "T10W".equals(x.getTmlPrivSztpCd())).getDfltTareWgt());
	}

	@Test
	void holdCode() {
		HoldCodeManager m = manager(HoldCodeManager.class);
		HoldCode c = new HoldCode();
		c.setYardOperationGroupCode("T10HG");
		c.setCode("T10H");
		m.save(Collections.singletonList(c));
		// Hold codes are searched by their yard operation group, so the code is saved under group
		// T10HG and found under it.
		found(m.find("T10HG"), x -> "T10H".equals(x.getCode()));
	}

	@Test
	void carrierCode() {
		CarrierCodeManager m = manager(CarrierCodeManager.class);
		CarrierCode c = new CarrierCode();
		c.setCode("T10C");
		c.setEmployeeName("Test Carrier");
		m.save(Collections.singletonList(c));
		assertEquals("Test Carrier", found(m.find("T10C"), x -> "T10C".equals(x.getCode())).getEmployeeName());
	}

	@Test
	void truckCode() {
		TruckCodeManager m = manager(TruckCodeManager.class);
		TruckCode c = new TruckCode();
		c.setCdyTrckCode("T10TR");
		c.setCdyTrckEdi("EDI10");
		m.saveTruckCodes(Collections.singletonList(c));
		assertEquals("EDI10", found(m.getListTruckCode(c), x -> "T10TR".equals(x.getCdyTrckCode())).getCdyTrckEdi());
	}

	@Test
	void cautionCode() {
		CautionCodeManager m = manager(CautionCodeManager.class);
		CautionCode c = new CautionCode();
		c.setCdvCautCode("T10K");
		c.setCdvCautDefine("test caution");
		m.saveCautionCodes(Collections.singletonList(c));
		assertEquals("test caution", found(m.getListCautionCode(), x -> "T10K".equals(x.getCdvCautCode())).getCdvCautDefine());
	}

	@Test
	void classCode() {
		ClassCodeManager m = manager(ClassCodeManager.class);
		ClassCode c = new ClassCode();
		c.setCdyClssCode("T10L");
		c.setCdyClssDescription("test class");
		m.saveClassCodes(Collections.singletonList(c));
		assertEquals("test class", found(m.getListClassCode(), x -> "T10L".equals(x.getCdyClssCode())).getCdyClssDescription());
	}

	@Test
	void commodityCode() {
		CommodityCodeManager m = manager(CommodityCodeManager.class);
		CommodityCode c = new CommodityCode();
		c.setCdcCmmdCode("T10Q");
		c.setCdcCmmdName("test goods");
		m.saveCommodityCodes(Collections.singletonList(c));
		assertEquals("test goods", found(m.getListCommodityCode(), x -> "T10Q".equals(x.getCdcCmmdCode())).getCdcCmmdName());
	}

	@Test
	void consortiumCode() {
		ConsortiumCodeManager m = manager(ConsortiumCodeManager.class);
		ConsortiumCode c = new ConsortiumCode();
		c.setCdgCnsrCode("T10N");
		c.setCdgCnsrDefinition("test alliance");
		m.save(Collections.singletonList(c));
		assertEquals("test alliance", found(m.find(), x -> "T10N".equals(x.getCdgCnsrCode())).getCdgCnsrDefinition());
	}

	@Test
	void containerPrefixCode() {
		ContainerPrefixCodeManager m = manager(ContainerPrefixCodeManager.class);
		ContainerPrefixCode c = new ContainerPrefixCode();
		c.setCdcPrfxCode("TTTU");
		c.setCdcPrfxOperator("DML");
		m.saveContainerPrefixCodes(Collections.singletonList(c));
		assertEquals("DML", found(m.getListContainerPrefixCode(), x -> "TTTU".equals(x.getCdcPrfxCode())).getCdcPrfxOperator());
	}

	@Test
	void containerType() {
		ContainerTypeManager m = manager(ContainerTypeManager.class);
		ContainerType c = new ContainerType();
		c.setCdcTypeCode("T10V");
		c.setCdcTypeName("test container type");
		m.saveContainerTypes(Collections.singletonList(c));
		assertEquals("test container type", found(m.getListContainerType(), x -> "T10V".equals(x.getCdcTypeCode())).getCdcTypeName());
	}

	@Test
	void fullEmptyCode() {
		FullEmptyCodeManager m = manager(FullEmptyCodeManager.class);
		FullEmptyCode c = new FullEmptyCode();
		c.setCdyFullCode("T10F");
		c.setCdyFullDescription("test full");
		m.saveFullEmptyCodes(Collections.singletonList(c));
		assertEquals("test full", found(m.getListFullEmptyCode(), x -> "T10F".equals(x.getCdyFullCode())).getCdyFullDescription());
	}

	@Test
	void situationCodes() {
		// Both situation managers come from the context by bean name, and each save is checked
		// before the next table is touched.
		PlanSituationCodeManager plans = (PlanSituationCodeManager) ContextFactory.getInstance().ctx.getBean("planSituationCodeManager");
		PlanSituationCode p = new PlanSituationCode();
		p.setCdyPlanCode("T10PS");
		p.setCdyPlanDescription("test plan situation");
		plans.savePlanSituationCodes(Collections.singletonList(p));
		assertEquals("test plan situation", found(plans.getListPlanSituationCode(), x -> "T10PS".equals(x.getCdyPlanCode())).getCdyPlanDescription());
		CurrentSituationCodeManager currents = (CurrentSituationCodeManager) ContextFactory.getInstance().ctx.getBean("currentSituationCodeManager");
		CurrentSituationCode c = new CurrentSituationCode();
		c.setCdySttsCode("T10CS");
		c.setCdySttsDescription("test situation");
		currents.saveCurrentSituationCodes(Collections.singletonList(c));
		assertEquals("test situation", found(currents.getListCurrentSituationCode(), x -> "T10CS".equals(x.getCdySttsCode())).getCdySttsDescription());
	}

	@Test
	void terminalCode() {
		TerminalCodeManager m = manager(TerminalCodeManager.class);
		TerminalCode c = new TerminalCode();
		c.setCode("T10TM");
		c.setName("Test Terminal");
		m.save(Collections.singletonList(c));
		// findAll takes no criteria, so the terminal is picked out of all terminals by its code.
		assertEquals("Test Terminal", found(m.findAll(), x -> "T10TM".equals(x.getCode())).getName());
	}

	@Test
	void gcReasonCode() {
		GCReasonCodeManager m = manager(GCReasonCodeManager.class);
		GCReasonCode c = new GCReasonCode();
		// The GC reason number is given as text, unlike the vessel delay number below, which is an
		// int.
		c.setCdvGCReasonNumber("910");
		c.setCdvGCReasonCode("T10R");
		m.saveGCReasonCodes(Collections.singletonList(c));
		found(m.getListGCReasonCode(c), x -> "T10R".equals(x.getCdvGCReasonCode()));
	}

	@Test
	void portCode() {
		PortCodeManager m = manager(PortCodeManager.class);
		PortCode c = new PortCode();
		c.setCdgPortCode("T1TST");
		c.setCdgPortName("Test Port");
		m.savePortCodes(Collections.singletonList(c));
		assertEquals("Test Port", found(m.getListPortCode(c), x -> "T1TST".equals(x.getCdgPortCode())).getCdgPortName());
	}

	@Test
	void vesselDelayCode() {
		VesselDelayCodeManager m = manager(VesselDelayCodeManager.class);
		VesselDelayCode c = new VesselDelayCode();
		c.setCdvDelayNumber(910);
		c.setCdvDelayCode("T10DL");
		m.saveVesselDelayCodes(Collections.singletonList(c));
		// The delay code only has to be found; no other field is compared.
		found(m.getListVesselDelayCode(c), x -> "T10DL".equals(x.getCdvDelayCode()));
	}

	@Test
	void vesselTypeCode() {
		VesselTypeCodeManager m = manager(VesselTypeCodeManager.class);
		VesselTypeCode c = new VesselTypeCode();
		c.setCdvVesselTypeCode("T10VT");
		c.setCdvVesselTypeName("test vessel type");
		m.saveVesselTypeCodes(Collections.singletonList(c));
		assertEquals("test vessel type", found(m.getListVesselTypeCode(c), x -> "T10VT".equals(x.getCdvVesselTypeCode())).getCdvVesselTypeName());
	}

	/** EDI Code Mapping: saved mappings numbered 9 and 10 sort by No ascending as numbers, 9 before 10. */
	@Test
	void ediCodeMappingsSortByTheirNumber() {
		EdiCodeMappingManager mappings = manager(EdiCodeMappingManager.class);
		// Each mapping is saved by its own save call, with codes T10N9 and T10N10 under type T10N,
		// so find("T10N", null) returns both.
		for (int no : new int[] { 9, 10 }) {
			EdiCodeMapping map = new EdiCodeMapping();
			map.setNo(no);
			map.setType("T10N");
			map.setCode("T10N" + no);
			mappings.save(Collections.singletonList(map));
		}
		List<EdiCodeMapping> saved = mappings.find("T10N", null);
		Shell shell = new Shell(Display.getDefault());
		try {
			// The sorter takes its column from a grid column, so a real TGrid on the shell is
			// needed to make one.
			com.evratia.tos.pno.grid.TGridColumn column = new com.evratia.tos.pno.grid.TGridColumn(new com.evratia.tos.pno.grid.TGrid(shell, org.eclipse.swt.SWT.NONE));
			// The column index is the NO column's ordinal, and the ascending direction is stored
			// as widget data under the sorter's direction key, as the grid stores it.
			column.setColumnIdx(com.evratia.tos.ui.define.code.edi.EdiCodeMappingColumnProvider.COLUMNS.NO.ordinal());
			column.setData(com.evratia.tos.pno.grid.TGridSorter.DIRECTION_KEY, com.evratia.tos.pno.grid.TGridSorter.ASCENDING);
			com.evratia.tos.ui.define.code.edi.EdiCodeMappingSorter sorter = new com.evratia.tos.ui.define.code.edi.EdiCodeMappingSorter(false);
			sorter.category(new com.evratia.tos.pno.grid.TGridColumn[] { column });
			// A negative result means 9 sorts first. Compared as text, "10" would come before "9"
			// because '1' precedes '9', so a negative result shows the No values are compared as
			// numbers.
			assertTrue(sorter.compare(null, new com.evratia.tos.ui.define.code.edi.EdiCodeMappingUo(found(saved, x -> "T10N9".equals(x.getCode()))),
					new com.evratia.tos.ui.define.code.edi.EdiCodeMappingUo(found(saved, x -> "T10N10".equals(x.getCode())))) < 0);
		} finally {
			// Disposing the shell also disposes the grid built on it.
			shell.dispose();
		}
	}

	@Test
	void ediCodes() {
		EdiCodeMappingManager mappings = manager(EdiCodeMappingManager.class);
		EdiCodeMapping map = new EdiCodeMapping();
		map.setType("T10E");
		map.setCode("T10EM");
		map.setMapCode("X9");
		mappings.save(Collections.singletonList(map));
		assertEquals("X9", found(mappings.find("T10E", null), x -> "T10EM".equals(x.getCode())).getMapCode());
		EdiErrorCodeManager errors = manager(EdiErrorCodeManager.class);
		EdiErrorCode err = new EdiErrorCode();
		err.setErrorCode("T10EE");
		err.setDescription1("test error");
		errors.save(Collections.singletonList(err));
		// Error codes are found by their first description, with null for the second criterion.
		found(errors.findByDescriptions("test error", null), x -> "T10EE".equals(x.getErrorCode()));
		EdiFileTypeCodeManager files = manager(EdiFileTypeCodeManager.class);
		EdiFileTypeCode file = new EdiFileTypeCode();
		file.setCode("T10EF");
		file.setDescription("test file type");
		files.save(Collections.singletonList(file));
		// File type and message codes are searched by code with null for the other criteria, and
		// each must return its description.
		assertEquals("test file type", found(files.find("T10EF", null, null), x -> "T10EF".equals(x.getCode())).getDescription());
		EdiMessageCodeManager messages = manager(EdiMessageCodeManager.class);
		EdiMessageCode msg = new EdiMessageCode();
		msg.setCode("T10EG");
		msg.setDescription("test message code");
		messages.save(Collections.singletonList(msg));
		assertEquals("test message code", found(messages.find("T10EG", null), x -> "T10EG".equals(x.getCode())).getDescription());
	}
}
