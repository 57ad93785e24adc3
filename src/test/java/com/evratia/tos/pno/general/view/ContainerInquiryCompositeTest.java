/*
 * Checks the container inquiry detail composite and the container screens around it against
 * services looked up by name in the application context, mostly through the same calls and
 * parameter maps the views build. Each test gets a new Shell from shell(), and close() disposes
 * it, so no widget built on it outlives its test. The private helpers chain: inquiry() sends the
 * four-key parameter map, searched() takes DEMU1234567's first record from it, and detail() hands
 * that record to a newly built composite. Private view members are reached by reflection. Tests
 * that change data mostly set it back afterwards, but TSTU2700001's cancelled discharge stays
 * cancelled, so the find-filter tests drop that number from their results whatever order the tests
 * run in.
 */
package com.evratia.tos.pno.general.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.stream.Collectors;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.constants.ContainerConstants;
import com.evratia.tos.container.Location;
import com.evratia.tos.container.numberchange.ContainerNumberChange;
import com.evratia.tos.container.numberchange.ContainerNumberChangeControl;
import com.evratia.tos.container.numberchange.ContainerNumberChangeManager;
import com.evratia.tos.container.numberchange.ResultData;
import com.evratia.tos.dto.common.model.ResultDataDomain;
import com.evratia.tos.dto.container.control.ContainerInquiryControl;
import com.evratia.tos.dto.container.control.ContainerHoldControl;
import com.evratia.tos.dto.container.control.DamageContainerControl;
import com.evratia.tos.dto.container.control.DataCorrectionControl;
import com.evratia.tos.dto.container.control.MultiDataCorrectionControl;
import com.evratia.tos.dto.container.control.SituationChangeControl;
import com.evratia.tos.dto.container.control.VspHistoryControl;
import com.evratia.tos.dto.container.model.ContainerHoldDomain;
import com.evratia.tos.dto.container.model.ContainerInquiryDomainVO;
import com.evratia.tos.dto.container.model.MultiDataCorrectionDomainVO;
import com.evratia.tos.dto.container.model.SituationChangeDomain;
import com.evratia.tos.dto.container.model.VspHistory;
import com.evratia.tos.dto.general.control.CommonContainerMasterControl;
import com.evratia.tos.dto.general.control.ContainerFilterControl;
import com.evratia.tos.dto.general.model.CommonContainerMasterDomain;
import com.evratia.tos.dto.general.model.ContainerFilterDomain;
import com.evratia.tos.dto.general.model.ContainerFilterItemDomain;
import com.evratia.tos.dto.general.control.SearchMultiContainerControl;
import com.evratia.tos.dto.general.model.SearchMultiContainerDomain;
import com.evratia.tos.dto.yard.control.MiyContListControl;
import com.evratia.tos.dto.yard.model.YardContainerFilterListDomain;
import com.evratia.tos.pno.general.inquirylist.MultiContainerUo;
import com.evratia.tos.pno.yard.view.ContainerFilterSummaryView;
import com.evratia.tos.pno.yard.view.DialogSearchOutVvd;
import com.evratia.tos.pno.yard.view.provider.YardContainerFilterListProvider;
import com.evratia.tos.pno.general.filter.FilterDataSet.FilterItems;
import com.evratia.tos.pno.rcp.widget.TableComboViewer;
import com.evratia.tos.test.StandIn;
import com.evratia.tos.ui.commons.CommonComboHandler;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.yard.viewer.InventoryCategorizer;
import com.evratia.tos.yard.IYardInventory;

/**
 * Container Inquiry and Single Correction (ContainerInquiryView): the container the search finds,
 * shown in the view's detail composite.
 */
class ContainerInquiryCompositeTest {

	/**
	 * Parent of the widgets each test builds. It is replaced before each test and disposed after
	 * it, which also disposes the composites, combos and filter forms created on it.
	 */
	private Shell shell;

	/**
	 * Static, so it runs once before the first test of the class, and every service lookup below
	 * comes after it.
	 */
	@BeforeAll
	static void server() throws Exception {
		StandIn.start();
	}

	/**
	 * A fresh Shell on the default Display for each test, so widget state such as a filled form or
	 * a selected combo does not carry over from one test to the next.
	 */
	@BeforeEach
	void shell() {
		shell = new Shell(Display.getDefault());
	}

	/**
	 * Disposing the shell also disposes its children, including each ContainerInquiryComposite
	 * built by detail() or directly in a test.
	 */
	@AfterEach
	void close() {
		shell.dispose();
	}

	/** Search Multi Container: each number typed finds its own container, an unknown number none (in the yard, then the other sources in turn). */
	@Test
	void searchMultiContainerFindsEachNumberTyped() {
		// The service is fetched from the context by bean name and cast to its control interface,
		// as bean() does for the other tests.
		SearchMultiContainerControl service = (SearchMultiContainerControl) ContextFactory.getInstance().ctx.getBean("searchMultiContainerService");
		SearchMultiContainerDomain search = new SearchMultiContainerDomain();
		// A one-element mutable list, so each search sends exactly one typed number.
		search.setContList(new ArrayList<String>(Arrays.asList("DEMU7654321")));
		// The first yard row must carry the number that was typed. If the yard search returns
		// nothing, get(0) throws and the test fails.
		assertEquals("DEMU7654321", service.selectYardContainerByContainerFind(search).get(0).getContNo());
		search.setContList(new ArrayList<String>(Arrays.asList("ABCU0000000")));
		// Adds up the row counts of all five sources: yard, BAPLIE, CLL, preadvice and master. A
		// total of 0 shows that none of them returns the unknown number, while a single row from
		// any source would make the sum non-zero.
		assertEquals(0, service.selectYardContainerByContainerFind(search).size() + service.selectBaplieByContainerFind(search).size() + service.selectCllByContainerFind(search).size()
				+ service.selectPreadviceByContainerFind(search).size() + service.selectMasterContainerByContainerFind(search).size());
	}

	/** Search Multi Container's Class, Commodity and Operator, sent as the view sends them (blank ones empty): the containers holding the value picked, none when none does. */
	@Test
	void searchMultiContainerListsTheClassCommodityAndOperatorPicked() {
		List<String> listed = new ArrayList<String>();
		// Each row is class, commodity and operator, in that order, with exactly one of the three
		// non-empty. The other two are sent as empty strings rather than left unset.
		for (String[] pick : new String[][] { { "XX", "", "" }, { "OT", "", "" }, { "", "R", "" }, { "", "", "MSK" } }) {
			SearchMultiContainerDomain search = new SearchMultiContainerDomain();
			search.setCyyClass(pick[0]);
			search.setCyyCommodity(pick[1]);
			search.setCyyOperator(pick[2]);
			// Both number fields are given as empty values, like the blank picks, so neither a
			// single number nor a list of numbers is part of this search.
			search.setContNo("");
			search.setContList(new ArrayList<String>());
			// Each search becomes the bracketed list of its container numbers. For example, the
			// "XX" class pick adds "[DEMU7654321]" and a pick no container holds adds "[]".
			listed.add(((SearchMultiContainerControl) bean("searchMultiContainerService")).selectYardContainerByContainerFind(search).stream().map(SearchMultiContainerDomain::getContNo).collect(Collectors.toList()).toString());
		}
		// The four entries follow pick order: class XX, class OT, commodity R, operator MSK. Only
		// the first finds a container.
		assertEquals("[[DEMU7654321], [], [], []]", listed.toString());
	}

	/** Search Multi Container's Plan Loc of DEMU1234567 at the start: its plan, 1B-03-1-1, as Container Inquiry and MIY0001 have it. */
	@Test
	void searchMultiContainerShowsThePlanOfTheSample() {
		SearchMultiContainerDomain search = new SearchMultiContainerDomain();
		search.setContList(new ArrayList<String>(Arrays.asList("DEMU1234567")));
		// The first yard row is wrapped in a MultiContainerUo, the row object the label provider
		// reads its columns from.
		MultiContainerUo found = new MultiContainerUo(((SearchMultiContainerControl) bean("searchMultiContainerService")).selectYardContainerByContainerFind(search).get(0));
		// The column index comes from the PlanLocation constant's ordinal, so the test follows the
		// order of the COLUMNS enum rather than a fixed number.
		assertEquals("1B-03-1-1", new SearchMultiContainerLabelProvider().getColumnText(found, SearchMultiContainerColumnProvider.COLUMNS.PlanLocation.ordinal()));
	}

	/** The Yard Container Filter List's Plan Loc and plan situation of DEMU1234567 at the start (its search, Status Y): its plan, as Search Multi Container has it. */
	@Test
	void theYardContainerFilterListShowsThePlanOfTheSample() {
		// An empty ContainerFilterItemDomain is searched and the DEMU1234567 row is picked out. If
		// that row is missing, get() throws NoSuchElementException instead of failing an
		// assertion.
		YardContainerFilterListDomain found = new ContainerFilterSummaryView().searchFilterData(new ContainerFilterItemDomain()).stream().filter(c -> "DEMU1234567".equals(c.getCyyContContno())).findFirst().get();
		YardContainerFilterListProvider columns = new YardContainerFilterListProvider();
		// Columns 9 and 11 are joined with one space, so the expected "1B-03-1-1 QYY" holds the
		// plan location first and the plan situation second.
		assertEquals("1B-03-1-1 QYY", columns.getColumnText(found, 9) + " " + columns.getColumnText(found, 11));
	}

	@Test
	void theInquiryShowsTheContainerFound() {
		// A null menuID builds the plain Container Inquiry form. The loop in
		// aClearedFormKeepsNoCustomer pairs null with Container Inquiry in the same way.
		ContainerInquiryComposite detail = detail(null);
		// The weight field shows 18.5 for the sample. The message notes that pweight is shown
		// ahead of eweight.
		assertEquals("18.5", detail.txiEweight.getText(), "the weight (pweight first)");
		assertEquals("SL0001", detail.txiSeal1.getText());
		assertEquals("DV", detail.txiContType.getText());
		// Collects the text of every Text widget in the composite, blanks included, so values
		// shown outside the named fields can be checked too.
		List<String> texts = new ArrayList<String>();
		texts(detail, texts);
		// containsAll ignores order and duplicates. The failure message carries the whole
		// collected list to show what the form did hold.
		assertTrue(texts.containsAll(Arrays.asList("DEMO : DEMO EXPRESS", "001/2026", "DEHAM : Hamburg", "DEMO : Demo Port", "1A-01-1-1", "1B-03-1-1")),
				"its vessel voyage, POL, POD, yard location and plan (MIY0001's): " + texts);
	}

	/** Single Correction shows the customer of the container (read as the view's Search reads it), as the inquiry does. */
	@Test
	void theSingleCorrectionShowsTheCustomer() {
		// A fresh record read from the store, not one shared with other tests.
		ContainerInquiryDomainVO found = searched();
		// The customer comes from a separate service call and is set on the record before the
		// composite receives it, the way the view's Search reads it.
		found.setCustomer(((ContainerInquiryControl) bean("containerInquiryService")).getCustomerInfo(found));
		ContainerInquiryComposite detail = new ContainerInquiryComposite(shell, SWT.NONE);
		// menuID is assigned before createCompositeMain and searchResultHandler, in the same order
		// detail() uses.
		detail.menuID = "Single Correction";
		detail.createCompositeMain();
		detail.searchResultHandler(found);
		List<String> texts = new ArrayList<String>();
		texts(detail, texts);
		// The customer name must appear in one of the form's Text widgets. The message lists all
		// of them if it does not.
		assertTrue(texts.contains("Demo Shipper"), texts.toString());
	}

	/** A number no record holds clears the form of Container Inquiry and of Single Correction: the last container's customer too. */
	@Test
	void aClearedFormKeepsNoCustomer() {
		// The first pass uses null for Container Inquiry and the second uses Single Correction.
		// Each pass builds its own composite on the same shell, and both stay until close().
		for (String menu : new String[] { null, "Single Correction" }) {
			ContainerInquiryDomainVO found = searched();
			found.setCustomer(((ContainerInquiryControl) bean("containerInquiryService")).getCustomerInfo(found));
			ContainerInquiryComposite detail = new ContainerInquiryComposite(shell, SWT.NONE);
			detail.menuID = menu;
			detail.createCompositeMain();
			detail.searchResultHandler(found);
			// clearAll runs only after the form has been filled, so the check below shows the
			// customer was removed and not just never shown.
			detail.clearAll();
			List<String> texts = new ArrayList<String>();
			texts(detail, texts);
			// The message starts with the menu, which prints as "null" for the Container Inquiry
			// pass.
			assertTrue(!texts.contains("Demo Shipper"), menu + " " + texts);
		}
	}

	/** Container Pivot Summary: the row built for a container holds a value for each column, its weight (18000) under WGT. */
	@Test
	void thePivotRowOfAContainerHoldsItsWeight() throws Exception {
		// The pivot view's column names, read through its private method on a newly constructed
		// view.
		Vector<?> columns = pivotColumns();
		Vector<Object> line = pivotRow("DEMU1000002");
		// The row built for the container has exactly one value per column name, so the column and
		// row vectors stay aligned.
		assertEquals(columns.size(), line.size());
		// The weight cell is found by the index of WEIGHT_TXT among the column names and compared
		// as the string "18000".
		assertEquals("18000", line.get(columns.indexOf(ContainerConstants.WEIGHT_TXT)));
	}

	/** Container Pivot Summary: the row of a container whose ISO (42G1) the code list lacks is built, with no size. */
	@Test
	void thePivotRowOfAContainerOfAnUnlistedIsoIsBuilt() throws Exception {
		// The row is built even though 42G1 is missing from the ISO code list. The expected
		// "DEMU1000001 " ends in a space, so the ISO cell must be an empty string; a null cell
		// would concatenate as "DEMU1000001 null" and fail.
		Vector<Object> line = pivotRow("DEMU1000001");
		assertEquals("DEMU1000001 ", line.get(ContainerConstants.CNTR_NO) + " " + line.get(ContainerConstants.CNTR_ISO));
	}

	/** A correction may change the container's codes, weight and seals (CORRECTION_EDIT_DEFAULT). */
	@Test
	void theSingleCorrectionSelectsTheContainersCodesInItsCombos() {
		// The form in Single Correction mode, filled with DEMU1234567 as loaded.
		ContainerInquiryComposite detail = detail("Single Correction");
		// Only the first character of the class combo's text is checked. The message shows the
		// full text if the check fails.
		assertTrue(detail.cbxClass.getText().startsWith("I"), detail.cbxClass.getText());
		assertEquals("DML : Demo Line", detail.cbxOperator.getText());
		assertEquals("DEMO : Demo Port", detail.cbxPort.getText());
		// The class and operator combos must be enabled and the weight and second seal fields
		// editable, which is what allows a correction to change them.
		assertTrue(detail.cbxClass.isEnabled() && detail.cbxOperator.isEnabled() && detail.txiEweight.getEditable() && detail.txiSeal2.getEditable());
	}

	/** Single Correction of a weighed container (pweight): the weight typed corrects pweight; eweight, none, is sent as loaded. */
	@Test
	void aCorrectedWeightLeavesTheEstimatedWeightOfAWeighedContainer() throws Exception {
		// The view is constructed but its controls are never created. The test supplies only the
		// two private fields set below.
		ContainerInquiryView view = new ContainerInquiryView();
		ContainerInquiryComposite detail = detail("Single Correction");
		// The corrected weight typed into the weight field, in tons.
		detail.txiEweight.setText("20");
		java.lang.reflect.Field shown = ContainerInquiryView.class.getDeclaredField("inquiryDetail");
		java.lang.reflect.Field loaded = ContainerInquiryView.class.getDeclaredField("inquiryDomain");
		shown.setAccessible(true);
		loaded.setAccessible(true);
		// inquiryDetail becomes the filled Single Correction composite holding the typed weight.
		shown.set(view, detail);
		// inquiryDomain becomes the record as loaded, which here has a pweight and no eweight.
		loaded.set(view, searched());
		java.lang.reflect.Method make = ContainerInquiryView.class.getDeclaredMethod("makeNewCorrectionDomain");
		make.setAccessible(true);
		// Calls the private no-argument builder reflectively and gets the domain the view would
		// send for saving.
		ContainerInquiryDomainVO corrected = (ContainerInquiryDomainVO) make.invoke(view);
		// The typed 20 goes into pweight, and pweightKg is 20 × 1000, printed as "20000.0".
		assertEquals("20 20000.0", corrected.getPweight() + " " + corrected.getPweightKg());
		// Objects.toString with an empty default lets both a null and an empty eweight pass, so
		// either counts as no estimated weight.
		assertEquals("", java.util.Objects.toString(corrected.getEweight(), ""));
	}

	/**
	 * Data Correction of a weighed container, the weight typed sent as the view makes it (pweight):
	 * Multi Data Correction's row (its weight as loaded too) and Search Multi Container show it.
	 */
	@Test
	void aCorrectedWeightIsShownByTheOtherScreens() throws Exception {
		// The reflective handles are looked up once and reused on every pass of the loop below.
		java.lang.reflect.Method make = ContainerInquiryView.class.getDeclaredMethod("makeNewCorrectionDomain");
		java.lang.reflect.Field shown = ContainerInquiryView.class.getDeclaredField("inquiryDetail");
		java.lang.reflect.Field loaded = ContainerInquiryView.class.getDeclaredField("inquiryDomain");
		make.setAccessible(true);
		shown.setAccessible(true);
		loaded.setAccessible(true);
		HashMap<String, Object> numbers = new HashMap<String, Object>();
		// Multi Data Correction's list is asked for by a String[] of numbers under the key
		// "multiContNo".
		numbers.put("multiContNo", new String[] { "DEMU1234567" });
		SearchMultiContainerDomain search = new SearchMultiContainerDomain();
		search.setContList(new ArrayList<String>(Arrays.asList("DEMU1234567")));
		// The second weight, 18.5, is the sample's starting weight, which
		// theInquiryShowsTheContainerFound expects. The loop therefore puts the data back as it
		// found it.
		for (String weight : new String[] { "4.5", "18.5" }) {
			// A new view and a new composite on each pass, so the first pass's typed weight cannot
			// leak into the second.
			ContainerInquiryView view = new ContainerInquiryView();
			ContainerInquiryComposite detail = detail("Single Correction");
			detail.txiEweight.setText(weight);
			shown.set(view, detail);
			loaded.set(view, searched());
			// updateDataCorrection gets the corrected domain and a fresh searched() record as the
			// original, so on the second pass the original already holds the first pass's 4.5.
			assertTrue(((DataCorrectionControl) bean("dataCorrectionService")).updateDataCorrection((ContainerInquiryDomainVO) make.invoke(view), searched()).isSuccess());
			MultiDataCorrectionDomainVO row = ((MultiDataCorrectionControl) bean("multiDataCorrectionService")).getListContainerInfo(numbers).get(0);
			// Both the weight and the old weight of the row must equal the typed value. For
			// example, the first pass expects "4.5 4.5".
			assertEquals(weight + " " + weight, row.getWgt() + " " + row.getWgtOld(), "Multi Data Correction's row");
			// The yard search's cycWeight is compared as a string with the typed weight.
			assertEquals(weight, ((SearchMultiContainerControl) bean("searchMultiContainerService")).selectYardContainerByContainerFind(search).get(0).getCycWeight(), "Search Multi Container's");
		}
	}

	/**
	 * Data Correction: a corrected seal is saved with the container as loaded (the view's copy of it,
	 * corrected), and the next search reads it back; a remark emptied is read back empty, then set again.
	 */
	@Test
	void aCorrectionIsSavedAndReadBack() throws Exception {
		// The loop goes "Checked", then empty, then "Checked" again. The stored remark ends as
		// "Checked", which aSavedRemarkIsShownWithTheContainer in the detail test and the later
		// asserts here expect.
		DataCorrectionControl correction = (DataCorrectionControl) bean("dataCorrectionService");
		for (String remark : new String[] { "Checked", "", "Checked" }) {
			// Re-read on each pass, so the loaded record already holds the previous pass's seal
			// and remark.
			ContainerInquiryDomainVO loaded = searched();
			ContainerInquiryDomainVO corrected = new ContainerInquiryDomainVO();
			// BeanUtils.copyProperties takes the destination first. Every readable property of the
			// loaded record is copied into the new object, so only the fields set below differ
			// from it.
			org.apache.commons.beanutils.BeanUtils.copyProperties(corrected, loaded);
			// the weight field (pweight first) is given as eweight
			corrected.setEweight(loaded.getPweight());
			corrected.setSeal2("SL0099");
			corrected.setRemark(remark);
			assertTrue(correction.updateDataCorrection(corrected, loaded).isSuccess());
			// detail(null) searches the store again, so the remark shown is the saved one. An
			// emptied remark must come back as "".
			assertEquals(remark, detail(null).txaRemark.getText());
		}
		ContainerInquiryComposite detail = detail(null);
		// The corrected second seal is read back, while the first seal keeps its loaded SL0001.
		assertEquals("SL0099", detail.txiSeal2.getText());
		assertEquals("SL0001", detail.txiSeal1.getText());
		HashMap<String, Object> numbers = new HashMap<String, Object>();
		numbers.put("multiContNo", new String[] { "DEMU1234567" });
		// Multi Data Correction's first row for the container carries the final remark too.
		assertEquals("Checked", ((MultiDataCorrectionControl) bean("multiDataCorrectionService")).getListContainerInfo(numbers).get(0).getRemark(), "Multi Data Correction's row");
		SearchMultiContainerDomain search = new SearchMultiContainerDomain();
		search.setContList(new ArrayList<String>(Arrays.asList("DEMU1234567")));
		assertEquals("Checked", ((SearchMultiContainerControl) bean("searchMultiContainerService")).selectYardContainerByContainerFind(search).get(0).getCycRemark(), "and Search Multi Container's");
	}

	/**
	 * Situation Change's container data (the view's search) is the container's record: the POD Multi
	 * Data Correction saves is shown there as in Container Inquiry, and saved back, the sample's again.
	 */
	@Test
	void situationChangeShowsThePortMultiDataCorrectionSaved() {
		// multi saves the port and situation reads it back, each fetched once for the whole test.
		MultiDataCorrectionControl multi = (MultiDataCorrectionControl) bean("multiDataCorrectionService");
		SituationChangeControl situation = (SituationChangeControl) bean("situationChangeService");
		HashMap<String, Object> numbers = new HashMap<String, Object>();
		numbers.put("multiContNo", new String[] { "DEMU1234567" });
		HashMap<String, Object> param = new HashMap<String, Object>();
		param.put("contno", "DEMU1234567");
		// The container point is taken from the maximum point for the number and sent as a string.
		param.put("contpoint", Integer.toString(situation.getMaxCycContainerPoint("DEMU1234567")));
		// JPTYO is saved first, then DEMO, which is the sample's own port, so the test ends with
		// the data as it started.
		for (String port : new String[] { "JPTYO", "DEMO" }) {
			// Each pass edits the row just read, so only the discharge port changes from the
			// stored values.
			MultiDataCorrectionDomainVO row = multi.getListContainerInfo(numbers).get(0);
			row.setDischPort(port);
			// The edited row is saved as a one-element list, together with the user id and flag
			// shown.
			assertTrue(multi.saveMultiDataCorrection(new ArrayList<MultiDataCorrectionDomainVO>(Arrays.asList(row)), "USER01", "Y").isSuccess());
			HashMap<String, Object> data = situation.getCycCyyContainerData(param);
			// Nine fields of the situation data are joined in one string. Only the POD changes
			// between passes, for example "JPTYO I 22G1 F …" on the first pass.
			assertEquals(port + " I 22G1 F DEMO-001/2026 1A-01-1-1 V In Yard", data.get("pod") + " " + data.get("contclass") + " " + data.get("newiso") + " " + data.get("status") + " "
					+ data.get("invessel") + "-" + data.get("invoyage") + " " + data.get("clocation") + " " + data.get("inmode") + " " + data.get("csituationdesc"));
			// Container Inquiry's first record must carry the same discharge port as the situation
			// data.
			assertEquals(port, ((ContainerInquiryDomainVO) ((List<?>) inquiry("DEMU1234567").getResultData()).get(0)).getDischPort());
		}
		// Same parameter map, with the number replaced by one no container holds. The point is
		// left unchanged.
		param.put("contno", "ABCU0000001");
		// An unknown number returns an empty map rather than a null or a failure.
		assertTrue(situation.getCycCyyContainerData(param).isEmpty(), "no container, no data: the view says WC003");
	}

	/** The history popups of the inquiry read the container's own history (as each popup asks for it). */
	@Test
	void theHistoryPopupsReadTheContainersHistory() {
		// The inquiry service is read straight from the context. This is the same lookup bean()
		// makes.
		ContainerInquiryControl inquiry = (ContainerInquiryControl) ContextFactory.getInstance().ctx.getBean("containerInquiryService");
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("contNo", "DEMU1234567");
		// Unlike inquiry(), which sends an empty point, these history calls name point 1.
		param.put("point", "1");
		// Each assertion below reads a single key of the first row that one popup's query returns.
		assertEquals("DN", inquiry.selectDamageInfo(param, true).get(0).get("damage"));
		assertEquals("A", inquiry.selectGradehistoryInfo(param).get(0).get("NEWVAL"));
		assertEquals("1A-01-1-1", inquiry.selectRehandingInfo(param).get(0).get("newdata"));
		assertEquals("Seal", inquiry.selectDataChange(param, false).get(0).get("dataGugun"));
		// Both job history rows are checked in the order returned, each as situation and location
		// joined by a space.
		assertEquals("[SDV 030282, SDY 1A-01-1-1]", inquiry.selectJobHistoryInfo(param).stream().map(j -> j.get("cycHistSituation") + " " + j.get("cycHistLocation")).collect(Collectors.toList()).toString());
		assertEquals("091500", inquiry.selectVspShipWorkTime(param).getComptime());
		ContainerHoldDomain hold = new ContainerHoldDomain();
		hold.setContNo("DEMU1234567");
		// The hold list comes back untyped, so its first row is cast to a Map to read the hold
		// code.
		assertEquals("CUS", ((Map<?, ?>) ((List<?>) ((ContainerHoldControl) bean("containerHoldService")).getListContHold(hold)).get(0)).get("cycHoldCode"));
		VspHistory plan = new VspHistory();
		plan.setContNo("DEMU1234567");
		assertEquals("010282", ((VspHistoryControl) bean("vspHistoryControl")).getListVspHistory(plan).get(0).getVspHistStowage());
		// The container number in the same parameter map is replaced for the hazardous lookup, and
		// point 1 stays.
		param.put("contNo", "DEMU9000001");
		assertEquals("GASOLINE", inquiry.selectHazardous(param).get("cyhMastSubstance"));
		// Switching to DEMU7654321 shows the popups read per container: no damage rows for it, and
		// a second job history row of its own.
		param.put("contNo", "DEMU7654321");
		assertTrue(inquiry.selectDamageInfo(param, true).isEmpty(), "another container has no damage");
		// get(1) needs at least two history rows for this container, or the test fails with an
		// exception.
		assertEquals("GIY", inquiry.selectJobHistoryInfo(param).get(1).get("cycHistSituation"), "and its own job history");
	}

	/**
	 * Container Number Change and Situation Change find a container by its number, and refuse a
	 * number no container has; a changed number finds the container (its rows and its inquiry) and
	 * the old number nothing (then changed back); a cancelled discharge leaves the container no point,
	 * and neither the inquiry, Search Multi Container's yard search nor its yard bay finds it any more.
	 */
	@Test
	void theChangesFindTheContainerByItsNumber() throws Exception {
		// Container Number Change's search service, used both to check numbers and to read the row
		// a change starts from.
		ContainerNumberChangeControl numbers = (ContainerNumberChangeControl) bean("containerNumberChangeService");
		ResultData found = numbers.getListContainer("DEMU7654321");
		// The first element of the search result is the status text "YARD", which the change below
		// sends as its exit status.
		assertEquals("YARD", ((List<?>) found.getResultData()).get(0));
		// A number no container has returns an empty result list.
		assertTrue(((List<?>) numbers.getListContainer("ABCU0000001").getResultData()).isEmpty());
		// The first pair changes DEMU7654321 to DEMU7654322 and the second changes it back, so the
		// number is as it was once the loop ends.
		for (String[] change : new String[][] { { "DEMU7654321", "DEMU7654322" }, { "DEMU7654322", "DEMU7654321" } }) {
			// The second element of the result is a list of row maps, and its first row supplies
			// the vessel, voyage and old number.
			HashMap<String, String> row = (HashMap<String, String>) ((List<?>) ((List<?>) numbers.getListContainer(change[0]).getResultData()).get(1)).get(0);
			ContainerNumberChange numberChange = new ContainerNumberChange();
			numberChange.setVessel(row.get("vessel"));
			numberChange.setVoyage(row.get("voyage"));
			numberChange.setOldCntrNo(row.get("contNo"));
			numberChange.setNewCntrNo(change[1]);
			numberChange.setExitContStatus("YARD");
			numberChange.setOldContInfo(row);
			// The change runs through the manager found by OpusServiceFinder, not through the
			// control used for the searches.
			assertTrue(((ContainerNumberChangeManager) OpusServiceFinder.getService(ContainerNumberChangeManager.class)).containerNumberChange(numberChange).isSuccess());
			// After the change, the new number must find both the row and the inquiry record, and
			// the old number neither of them.
			List<?> rows = (List<?>) ((List<?>) numbers.getListContainer(change[1]).getResultData()).get(1);
			assertEquals(change[1], ((Map<?, ?>) rows.get(0)).get("contNo"));
			assertEquals(change[1], ((ContainerInquiryDomainVO) ((List<?>) inquiry(change[1]).getResultData()).get(0)).getContNo());
			assertTrue(((List<?>) numbers.getListContainer(change[0]).getResultData()).isEmpty());
			assertTrue(((List<?>) inquiry(change[0]).getResultData()).isEmpty());
		}

		SituationChangeControl situation = (SituationChangeControl) bean("situationChangeService");
		// The sample's maximum point is 1, while an unknown number gives 0. The message ties 0 to
		// the view's WC002.
		assertEquals(1, situation.getMaxCycContainerPoint("DEMU1234567"));
		assertEquals(0, situation.getMaxCycContainerPoint("ABCU0000001"), "no point: the view says WC002");
		HashMap<String, Object> param = new HashMap<String, Object>();
		param.put("contno", "DEMU1234567");
		param.put("contpoint", "1");
		assertEquals("In Yard", situation.getCycCyyContainerData(param).get("csituationdesc"));
		// The rollback history for point 1 of DEMU1234567, whose last situation is expected to be
		// SDY.
		SituationChangeDomain history = situation.getRollbackHistory(param);
		assertEquals("SDY", history.getLastSitu());
		// each container its own history, as Container Inquiry's Job History shows it
		param.put("contno", "DEMU7654321");
		assertEquals(1, situation.getMaxCycContainerPoint("DEMU7654321"));
		// getRollbackHistory is called twice here, once for the last situation and once for the
		// history locations.
		assertEquals("GIY [GATE, 1A-03-2-1]", situation.getRollbackHistory(param).getLastSitu() + " " + situation.getRollbackHistory(param).getHistories().stream().map(h -> ((Map<?, ?>) h).get("location")).collect(Collectors.toList()));
		// From here on, the map names TSTU2700001 at point 1, the container whose discharge is
		// cancelled below.
		param.put("contno", "TSTU2700001");
		assertEquals("[1A-01-2-1]", situation.getRollbackHistory(param).getHistories().stream().map(h -> ((Map<?, ?>) h).get("location")).collect(Collectors.toList()).toString());
		// The cancel request copies the last situation and the rollback sequence from the
		// container's current rollback history.
		SituationChangeDomain cancel = new SituationChangeDomain();
		cancel.setContNo("TSTU2700001");
		cancel.setPoint(1);
		cancel.setLastSitu(situation.getRollbackHistory(param).getLastSitu());
		cancel.setRollbackHistorySeq(situation.getRollbackHistory(param).getRollbackHistorySeq());
		SearchMultiContainerDomain search = new SearchMultiContainerDomain();
		search.setContList(new ArrayList<String>(Arrays.asList("TSTU2700001")));
		SearchMultiContainerControl multi = (SearchMultiContainerControl) bean("searchMultiContainerService");
		// Before the cancel, Container Inquiry and the yard search both place TSTU2700001 at
		// 1A-01-2-1.
		assertEquals("[1A-01-2-1, 1A-01-2-1]", "[" + ((ContainerInquiryDomainVO) ((List<?>) inquiry("TSTU2700001").getResultData()).get(0)).getClocation() + ", "
				+ multi.selectYardContainerByContainerFind(search).get(0).getCyyClocation() + "]");
		// A Supplier runs the filter search again on each get(), so the same expression is checked
		// before and after the cancel.
		java.util.function.Supplier<String> filtered = () -> new ContainerFilterSummaryView().searchFilterData(new ContainerFilterItemDomain()).stream().filter(c -> "TSTU2700001".equals(c.getCyyContContno()))
				.map(c -> c.getClocation() + " " + c.getCrntPsnIdxNo1() + "-" + c.getCrntPsnIdxNo2() + "-" + c.getCrntPsnIdxNo3() + "-" + c.getCrntPsnIdxNo4()).collect(Collectors.toList()).toString();
		// The row shows the location followed by its four position indices joined by dashes, here
		// 1-1-1-0.
		assertEquals("[1A-01-2-1 1-1-1-0]", filtered.get(), "the Yard Container Filter List has its row");
		MiyContListControl miy = (MiyContListControl) bean("miyContListService");
		// The move list MIYT27 holds TSTU2700001 as its first row before the cancel.
		assertEquals("TSTU2700001", miy.getListMiyCont("MIYT27").get(0).getCymOlistContno());
		// A yard location with only the first two position indices set, 1 and 1, used as the bay
		// whose inventory is drawn.
		Location bay = new Location(Location.YARD);
		bay.setPsnIdxNo1("1");
		bay.setPsnIdxNo2("1");
		IYardInventory yard = (IYardInventory) OpusServiceFinder.getService(IYardInventory.class);
		// The container numbers the categorizer places in that bay, sorted so the comparison
		// ignores their order.
		java.util.function.Supplier<String> drawn = () -> new InventoryCategorizer(yard.getInventoryList(Arrays.asList(bay))).getContainerListByCurrentBay(bay).stream()
				.map(c -> c.getInventory().getCntr().getCntrNo()).sorted().collect(Collectors.toList()).toString();
		assertEquals("[DEMU1234567, TSTU2700001]", drawn.get(), "Quick Yard Bay 1A-01 draws it");
		HashMap<String, Object> corrected = new HashMap<String, Object>();
		corrected.put("multiContNo", new String[] { "TSTU2700001" });
		// Multi Data Correction's row for TSTU2700001, shown as location, hold code and booking
		// number.
		java.util.function.Supplier<String> correction = () -> ((MultiDataCorrectionControl) bean("multiDataCorrectionService")).getListContainerInfo(corrected).stream()
				.map(m -> m.getClocation() + " " + m.getHoldCode() + " " + m.getBookingno()).collect(Collectors.toList()).toString();
		assertEquals("[1A-01-2-1 CUS BK0001]", correction.get(), "Multi Data Correction finds it");
		// The cancel runs only after every before-check, so each check below reads the same
		// Supplier or call after it.
		assertTrue(situation.situationChange(cancel).isSuccess());
		assertEquals("[]", correction.get(), "nor Multi Data Correction");
		assertEquals("[DEMU1234567]", drawn.get(), "nor is it drawn in its yard bay");
		assertTrue(miy.getListMiyCont("MIYT27").stream().noneMatch(m -> "TSTU2700001".equals(m.getCymOlistContno())), "nor is it moved in the yard");
		assertEquals(0, situation.getMaxCycContainerPoint("TSTU2700001"), "the discharge cancelled: the container has no point");
		assertTrue(((List<?>) inquiry("TSTU2700001").getResultData()).isEmpty(), "Container Inquiry finds it no more");
		assertTrue(multi.selectYardContainerByContainerFind(search).isEmpty(), "nor Search Multi Container in the yard");
		assertEquals("[]", filtered.get(), "nor the Yard Container Filter List");
		// The cancel leaves DEMU1234567's point at 1.
		assertEquals(1, situation.getMaxCycContainerPoint("DEMU1234567"), "the other container keeps its point");
	}

	/** Data Correction's Damage dialog: damages saved as its rows (maps) are read back for the container, with the width and height of their range; a deleted one leaves the others (of its code too).
	 * The container's damage (the first kept) is what Container Inquiry shows and Multi Data Correction's and the Container Find Filter's Damage find, until its last is deleted;
	 * DEMU1234567 keeps its own. */
	@Test
	void damagesAreSavedReadBackAndDeleted() {
		// The damage service the Damage dialog saves to, reads from and deletes with.
		DamageContainerControl damages = (DamageContainerControl) bean("damageContainerControl");
		HashMap<String, Object> damaged = new HashMap<String, Object>();
		// Multi Data Correction is asked for both numbers with the damage key set to "Y".
		damaged.put("multiContNo", new String[] { "DEMU1234567", "DEMU7654321" });
		damaged.put("damage", "Y");
		ContainerFilterItemDomain damageUse = new ContainerFilterItemDomain();
		damageUse.setDamageFlg("1014Y");
		// One string made of three parts: Container Inquiry's damage for DEMU7654321 ("" when
		// null), Multi Data Correction's rows, then the filter summary's rows sorted. Each row is
		// shown as number and damage.
		java.util.function.Supplier<String> shown = () -> java.util.Objects.toString(((ContainerInquiryDomainVO) ((List<?>) inquiry("DEMU7654321").getResultData()).get(0)).getDamage(), "")
				+ ((MultiDataCorrectionControl) bean("multiDataCorrectionService")).getListContainerInfo(damaged).stream().map(m -> m.getContNo() + " " + m.getDamage()).collect(Collectors.toList())
				+ ((com.evratia.tos.dto.yard.control.YardContainerFilterListControl) bean("yardContainerFilterListService")).getYardAllContainerFilterSummary(damageUse).stream()
						.map(c -> c.getCyyContContno() + " " + c.getCycContDamage()).sorted().collect(Collectors.toList());
		// At the start DEMU7654321 has no damage, so the first part is empty and only
		// DEMU1234567's DN appears in the two lists.
		assertEquals("[DEMU1234567 DN][DEMU1234567 DN]", shown.get());
		ArrayList<HashMap> rows = new ArrayList<HashMap>();
		// Three damage rows for DEMU7654321 at point 1. Two share the code DN, and all three have
		// the range "10x20".
		for (String[] d : new String[][] { { "LS", "DN" }, { "RS", "HO" }, { "FR", "DN" } }) {
			HashMap<String, Object> row = new HashMap<String, Object>();
			row.put("contNo", "DEMU7654321");
			row.put("point", Integer.valueOf(1));
			row.put("part1", d[0]);
			row.put("damage", d[1]);
			row.put("range", "10x20");
			rows.add(row);
		}
		// All three rows are inserted in a single call, as the dialog's row maps.
		damages.insertCycDamage(rows);
		// After the insert, the inquiry shows DN and both lists add DEMU7654321 with DN.
		assertEquals("DN[DEMU1234567 DN, DEMU7654321 DN][DEMU1234567 DN, DEMU7654321 DN]", shown.get());
		HashMap<String, String> key = new HashMap<String, String>();
		key.put("contNo", "DEMU7654321");
		key.put("point", "1");
		ArrayList<HashMap<String, String>> container = new ArrayList<HashMap<String, String>>(Arrays.asList(key));
		// The container's saved damages as part, code, width and height, sorted so insert order
		// does not matter.
		java.util.function.Supplier<String> kept = () -> damages.selectCycDamage(container).stream().map(d -> d.getPart1() + " " + d.getDamage() + " " + d.getRangeWidth() + " " + d.getRangeHeight())
				.sorted().collect(Collectors.toList()).toString();
		// Each "10x20" range is read back as width 10 and height 20.
		assertEquals("[FR DN 10 20, LS DN 10 20, RS HO 10 20]", kept.get());
		// a row deleted as the dialog sends it: its container, point, number and code
		java.util.function.Consumer<String> delete = part -> damages.selectCycDamage(container).stream().filter(d -> part.equals(d.getPart1())).forEach(d -> {
			HashMap<String, Object> deleted = new HashMap<String, Object>();
			deleted.put("contNo", d.getContNo());
			deleted.put("point", d.getPoint());
			deleted.put("seq", d.getSeq());
			deleted.put("oldDamage", d.getDamage());
			damages.deleteCycDamage(new ArrayList<HashMap>(Arrays.asList(deleted)));
		});
		delete.accept("LS");
		// Deleting LS leaves FR, even though FR has the same code DN.
		assertEquals("[FR DN 10 20, RS HO 10 20]", kept.get(), "the other row of the same code stays");
		// With LS gone, the container's damage in all three views is expected to be HO, even
		// though the FR row with DN is still saved.
		assertEquals("HO[DEMU1234567 DN, DEMU7654321 HO][DEMU1234567 DN, DEMU7654321 HO]", shown.get());
		delete.accept("RS");
		delete.accept("FR");
		// Once the last row is deleted, the output is back to the starting string, so the test
		// leaves the damages as it found them.
		assertEquals("[DEMU1234567 DN][DEMU1234567 DN]", shown.get());
	}

	/** Vessel/Voyage Schedule: its vessel combo lists the vessels, DEMO and SAMP (not the service lanes). */
	@Test
	void theScheduleListsTheVessels() {
		// A bare Combo on the test shell, filled by the common handler with the two arguments
		// shown.
		Combo vessels = new Combo(shell, SWT.NONE);
		CommonComboHandler.setComboBox(vessels, "6", 23);
		// Checks the exact items and their order: the two vessels and nothing else.
		assertEquals("[DEMO : DEMO EXPRESS, SAMP : SAMPLE STAR]", Arrays.toString(vessels.getItems()));
	}

	/**
	 * Container Find Filter: two saved filters are listed once each; the row clicked (a filter's
	 * CNTR_NO item) reads all the items of its own filter; a deleted filter loses all its items.
	 */
	@Test
	void aSavedFilterIsListedOnceWithItsItems() {
		ContainerFilterControl filters = (ContainerFilterControl) bean("containerFilterService");
		// Two filters, each saved with a CNTR_NO item with an empty value and an FM item with F or
		// E.
		for (String[] filter : new String[][] { { "T19F1", "F" }, { "T19F2", "E" } }) {
			List<ContainerFilterDomain> items = new ArrayList<ContainerFilterDomain>();
			for (String[] item : new String[][] { { "CNTR_NO", "" }, { "FM", filter[1] } }) {
				ContainerFilterDomain d = new ContainerFilterDomain();
				d.setFltName(filter[0]);
				d.setItmName(item[0]);
				d.setItmVal(item[1]);
				items.add(d);
			}
			// Each filter's two items are saved together in one call.
			filters.saveCntrFilterItem(items);
		}
		// Only the names starting with T19F are kept, so filters saved by anything else are
		// ignored.
		List<ContainerFilterDomain> listed = filters.getCntrFilter(new ContainerFilterDomain()).stream().filter(f -> f.getFltName().startsWith("T19F")).collect(Collectors.toList());
		// Exactly two entries are listed even though each filter has two items, so a filter is
		// listed once and not once per item.
		assertEquals(2, listed.size());
		ContainerFilterDomain clicked = listed.stream().filter(f -> "T19F1".equals(f.getFltName())).findFirst().get();
		// Asking with the listed entry for T19F1 returns both of its own items and none of
		// T19F2's. They are sorted so the comparison ignores order.
		assertEquals("[T19F1 CNTR_NO , T19F1 FM F]", filters.getCntrFilterItem(clicked).stream().map(f -> f.getFltName() + " " + f.getItmName() + " " + f.getItmVal())
				.sorted().collect(Collectors.toList()).toString());
		// Deleting T19F1 removes its items and its entry, while T19F2 stays listed.
		filters.deleteCntrFilter(clicked);
		assertTrue(filters.getCntrFilterItem(clicked).isEmpty());
		assertEquals("[T19F2]", filters.getCntrFilter(new ContainerFilterDomain()).stream().map(ContainerFilterDomain::getFltName).filter(n -> n.startsWith("T19F"))
				.collect(Collectors.toList()).toString());
	}

	/**
	 * Container Find Filter, Status Y: its Block Lane, Plan Type and Handling Instruction offer the
	 * codes its containers hold; each pick finds the containers holding it (a second pick others, a
	 * lane whose block holds none of them none); so do its Length, CNTR Type, Operator and POD (a
	 * length, type, operator or port no yard container holds finds none).
	 */
	@Test
	void eachCodePickedInTheFindFilterFindsTheContainersHoldingIt() throws Exception {
		// A view built only for its private form methods and maps. Its controls are created on the
		// test shell below.
		ContainerFilterView view = new ContainerFilterView();
		// the form's value drop-downs, as the view builds them for its filter items
		java.lang.reflect.Method form = ContainerFilterView.class.getDeclaredMethod("createComboData", Composite.class, FilterItems.class);
		form.setAccessible(true);
		for (FilterItems item : new FilterItems[] { FilterItems.CRNT_LOC_TP, FilterItems.BLCK_LANE, FilterItems.PLN_TP, FilterItems.JOB_TYPE, FilterItems.HANDLING_INSTRUCTION,
				FilterItems.CNTR_LEN, FilterItems.CONTAINER_TYPE, FilterItems.OPERATOR, FilterItems.POD }) {
			form.invoke(view, shell, item);
		}
		java.lang.reflect.Field values = ContainerFilterView.class.getDeclaredField("valueMap");
		values.setAccessible(true);
		// The value widgets, keyed by filter item name, that the drop-downs just built were added
		// to.
		Map<String, ?> valueMap = (Map<String, ?>) values.get(view);
		// extractFilterItemData turns the current form into the ContainerFilterItemDomain that the
		// find is given.
		java.lang.reflect.Method extract = ContainerFilterView.class.getDeclaredMethod("extractFilterItemData");
		extract.setAccessible(true);
		// the find of its Select Container List (retriveFilterData), given the form's items
		com.evratia.tos.dto.yard.control.YardContainerFilterListControl finder = (com.evratia.tos.dto.yard.control.YardContainerFilterListControl) bean("yardContainerFilterListService");
		((TableComboViewer) valueMap.get("CRNT_LOC_TP")).selectData("Y");
		// Every item offered by each drop-down, in the order the combo lists them.
		List<String> offered = new ArrayList<String>();
		List<String> found = new ArrayList<String>();
		// Each row is an item name followed by two picks. subList(1, 3) below takes exactly those
		// two picks.
		for (String[] picks : new String[][] { { "BLCK_LANE", "1", "2" }, { "PLN_TP", "D", "L" }, { "JOB_TYPE", "MI", "LD" }, { "HANDLING_INSTRUCTION", "TOP", "AFH" },
				{ "CNTR_LEN", "20", "40" }, { "CONTAINER_TYPE", "DV", "RF" }, { "OPERATOR", "DML", "OPR" }, { "POD", "DEHAM", "JPTYO" } }) {
			TableComboViewer combo = (TableComboViewer) valueMap.get(picks[0]);
			// The combo's items are recorded before any pick is made.
			for (int i = 0; i < combo.getItemCount(); i++) {
				offered.add(combo.getItem(i));
			}
			for (String pick : Arrays.asList(picks).subList(1, 3)) {
				combo.selectData(pick);
				// Each result is the pick followed by the sorted numbers found, for example
				// "D[DEMU1234567]".
				found.add(pick + finder.getYardAllContainerFilterSummary((ContainerFilterItemDomain) extract.invoke(view)).stream().map(YardContainerFilterListDomain::getCyyContContno).sorted()
						.collect(Collectors.toList()));
			}
			// The pick is cleared before the next item, so the next searches are not also narrowed
			// by this item.
			combo.selectData("");
		}
		// The items offered by the eight drop-downs in the order above, for example "1, 2" for
		// Block Lane, followed by the Plan Type codes.
		assertEquals("[1, 2, D, L, LD, DS, GI, GO, MI, RH, AFH, TOP, 20, 40, DV, RF, OPR, DML, SML, KRPUS, CNSHA, DEMO, JPTYO, DEHAM]", offered.toString());
		// For each item, the first pick finds containers and the second finds none, except Plan
		// Type, Job Type and Handling Instruction, whose second picks find DEMU7654321.
		assertEquals("[1[DEMU1234567, DEMU7654321, TSTU2700001], 2[], D[DEMU1234567], L[DEMU7654321], MI[DEMU1234567], LD[DEMU7654321], TOP[DEMU1234567], AFH[DEMU7654321], "
				+ "20[DEMU1234567, DEMU7654321, TSTU2700001], 40[], DV[DEMU1234567, DEMU7654321, TSTU2700001], RF[], DML[DEMU1234567, DEMU7654321, TSTU2700001], OPR[], "
				+ "DEHAM[DEMU7654321], JPTYO[]]", found.toString());
	}

	/**
	 * Container Find Filter, Status Y: each condition narrows by the operator picked beside it: Length
	 * Not In (the containers holding none of the picks), CNTR No. Like (those holding the text) and =,
	 * Booking # = and Remark Like a text none holds (none), Weight(Ton) >=, <=, = and ~ of the weight
	 * in tons, Stacking Days >= and Tier = (TSTU2700001, whose discharge another test cancels, aside).
	 */
	@Test
	void eachOperatorPickedInTheFindFilterNarrowsByIt() throws Exception {
		// The same kind of view, this time built with createFiterItem (spelled as in the view),
		// which also fills oprMap with an operator combo for each item.
		ContainerFilterView view = new ContainerFilterView();
		java.lang.reflect.Method form = ContainerFilterView.class.getDeclaredMethod("createFiterItem", Composite.class, FilterItems.class);
		form.setAccessible(true);
		for (FilterItems item : new FilterItems[] { FilterItems.CRNT_LOC_TP, FilterItems.CNTR_LEN, FilterItems.CNTR_NO, FilterItems.BOOKING_NO, FilterItems.REMARK, FilterItems.WEIGHT_TON,
				FilterItems.STK_DAYS, FilterItems.TIER }) {
			form.invoke(view, shell, item);
		}
		java.lang.reflect.Field values = ContainerFilterView.class.getDeclaredField("valueMap");
		// oprMap holds the operator combo of each item, keyed by item name, beside the value
		// widgets in valueMap.
		java.lang.reflect.Field operators = ContainerFilterView.class.getDeclaredField("oprMap");
		values.setAccessible(true);
		operators.setAccessible(true);
		Map<String, Object> valueMap = (Map<String, Object>) values.get(view);
		java.lang.reflect.Method extract = ContainerFilterView.class.getDeclaredMethod("extractFilterItemData");
		extract.setAccessible(true);
		com.evratia.tos.dto.yard.control.YardContainerFilterListControl finder = (com.evratia.tos.dto.yard.control.YardContainerFilterListControl) bean("yardContainerFilterListService");
		((TableComboViewer) valueMap.get("CRNT_LOC_TP")).selectData("Y");
		List<String> found = new ArrayList<String>();
		// Each condition is item, operator, value and, for "~", a second value that ends the
		// range.
		for (String[] condition : new String[][] { { "CNTR_LEN", "Not In", "40" }, { "CNTR_LEN", "Not In", "20" }, { "CNTR_NO", "Like", "DEMU" }, { "CNTR_NO", "=", "DEMU" },
				{ "BOOKING_NO", "=", "BK1" }, { "REMARK", "Like", "XYZ" }, { "WEIGHT_TON", ">=", "10" }, { "WEIGHT_TON", "<=", "5" },
				{ "WEIGHT_TON", "=", "18.5" }, { "WEIGHT_TON", "~", "2", "3" }, { "WEIGHT_TON", "~", "3", "18" }, { "STK_DAYS", ">=", "3" }, { "TIER", "=", "2" } }) {
			Combo operator = (Combo) ((Map<String, ?>) operators.get(view)).get(condition[0]);
			// The operator is picked by its text. If the text were missing, indexOf would return
			// -1, which Combo.select ignores, so the previous operator would stay selected.
			operator.select(operator.indexOf(condition[1]));
			// A range item has no plain key and keeps its widgets under "_Fr" and "_To". For
			// "WEIGHT_TON ~ 2 3", the "_Fr" Text gets 2 and the "_To" Text gets 3.
			Object value = valueMap.containsKey(condition[0]) ? valueMap.get(condition[0]) : valueMap.get(condition[0] + "_Fr");
			if (value instanceof TableComboViewer) {
				((TableComboViewer) value).selectData(condition[2]);
			} else {
				((Text) value).setText(condition[2]);
				// Only the "~" conditions have a fourth element, and only they fill the "_To"
				// field.
				if (condition.length > 3) {
					((Text) valueMap.get(condition[0] + "_To")).setText(condition[3]);
				}
			}
			// The result is the whole condition joined with spaces, followed by the sorted numbers
			// found, leaving out TSTU2700001.
			found.add(String.join(" ", condition) + finder.getYardAllContainerFilterSummary((ContainerFilterItemDomain) extract.invoke(view)).stream()
					.map(YardContainerFilterListDomain::getCyyContContno).filter(c -> !"TSTU2700001".equals(c)).sorted().collect(Collectors.toList()));
			// The value and any range end are cleared, so the next condition searches alone.
			if (value instanceof TableComboViewer) {
				((TableComboViewer) value).selectData("");
			} else {
				((Text) value).setText("");
				((Text) valueMap.getOrDefault(condition[0] + "_To", value)).setText("");
			}
		}
		// Results in condition order. For example, ">= 10" finds only DEMU1234567 and "<= 5" only
		// DEMU7654321.
		assertEquals("[CNTR_LEN Not In 40[DEMU1234567, DEMU7654321], CNTR_LEN Not In 20[], CNTR_NO Like DEMU[DEMU1234567, DEMU7654321], CNTR_NO = DEMU[], BOOKING_NO = BK1[], "
				+ "REMARK Like XYZ[], WEIGHT_TON >= 10[DEMU1234567], WEIGHT_TON <= 5[DEMU7654321], WEIGHT_TON = 18.5[DEMU1234567], WEIGHT_TON ~ 2 3[DEMU7654321], WEIGHT_TON ~ 3 18[], "
				+ "STK_DAYS >= 3[DEMU7654321], TIER = 2[]]", found.toString());
	}

	/** Container Find Filter, Status Y: Hold Use finds the containers on hold (TSTU2700001, aside), Not Use the others; Damage Use the damaged, DEMU1234567; ETW >= 1, held by none, none. */
	@Test
	void theUseFlagsAndTheEtwInTheFindFilterNarrow() throws Exception {
		ContainerFilterView view = new ContainerFilterView();
		java.lang.reflect.Method form = ContainerFilterView.class.getDeclaredMethod("createFiterItem", Composite.class, FilterItems.class);
		form.setAccessible(true);
		// Only the status, hold, damage and ETW items are built, so no other condition narrows
		// these searches.
		for (FilterItems item : new FilterItems[] { FilterItems.CRNT_LOC_TP, FilterItems.HOLD_FLG, FilterItems.DAMAGE_FLG, FilterItems.ETW }) {
			form.invoke(view, shell, item);
		}
		java.lang.reflect.Field values = ContainerFilterView.class.getDeclaredField("valueMap");
		values.setAccessible(true);
		Map<String, Object> valueMap = (Map<String, Object>) values.get(view);
		java.lang.reflect.Method extract = ContainerFilterView.class.getDeclaredMethod("extractFilterItemData");
		extract.setAccessible(true);
		com.evratia.tos.dto.yard.control.YardContainerFilterListControl finder = (com.evratia.tos.dto.yard.control.YardContainerFilterListControl) bean("yardContainerFilterListService");
		((TableComboViewer) valueMap.get("CRNT_LOC_TP")).selectData("Y");
		List<String> found = new ArrayList<String>();
		// Each row is an item and the value typed or chosen for it: "Use" or "Not Use" for the
		// flags, "1" for ETW.
		for (String[] condition : new String[][] { { "HOLD_FLG", "Use" }, { "HOLD_FLG", "Not Use" }, { "DAMAGE_FLG", "Use" }, { "ETW", "1" } }) {
			Object value = valueMap.get(condition[0]);
			// The flags are Combos set by their text, while ETW is a Text field.
			if (value instanceof Combo) {
				((Combo) value).setText(condition[1]);
			} else {
				((Text) value).setText(condition[1]);
			}
			found.add(String.join(" ", condition) + finder.getYardAllContainerFilterSummary((ContainerFilterItemDomain) extract.invoke(view)).stream()
					.map(YardContainerFilterListDomain::getCyyContContno).filter(c -> !"TSTU2700001".equals(c)).sorted().collect(Collectors.toList()));
			// The value is cleared after each search, so each search has only its own condition
			// and Status Y.
			if (value instanceof Combo) {
				((Combo) value).setText("");
			} else {
				((Text) value).setText("");
			}
		}
		// Hold Use and Not Use split the two DEMU containers between them, and ETW 1 finds none.
		assertEquals("[HOLD_FLG Use[DEMU1234567], HOLD_FLG Not Use[DEMU7654321], DAMAGE_FLG Use[DEMU1234567], ETW 1[]]", found.toString());
	}

	/** Container Find Filter, Status Y, an Inbound and an Outbound Voyage picked: AND finds the containers of both, OR of either
	 * (TSTU2700001, whose discharge another test cancels, aside). */
	@Test
	void theVoyagesPickedInTheFindFilterNarrowByTheirRelation() throws Exception {
		ContainerFilterView view = new ContainerFilterView();
		java.lang.reflect.Method form = ContainerFilterView.class.getDeclaredMethod("createFiterItem", Composite.class, FilterItems.class);
		form.setAccessible(true);
		// The inbound voyage, its AND/OR relation and the outbound voyage are built together,
		// because the relation joins the two voyages.
		for (FilterItems item : new FilterItems[] { FilterItems.CRNT_LOC_TP, FilterItems.IN_VVD, FilterItems.VVD_REL, FilterItems.OUT_VVD }) {
			form.invoke(view, shell, item);
		}
		java.lang.reflect.Field values = ContainerFilterView.class.getDeclaredField("valueMap");
		values.setAccessible(true);
		Map<String, Object> valueMap = (Map<String, Object>) values.get(view);
		java.lang.reflect.Method extract = ContainerFilterView.class.getDeclaredMethod("extractFilterItemData");
		extract.setAccessible(true);
		com.evratia.tos.dto.yard.control.YardContainerFilterListControl finder = (com.evratia.tos.dto.yard.control.YardContainerFilterListControl) bean("yardContainerFilterListService");
		((TableComboViewer) valueMap.get("CRNT_LOC_TP")).selectData("Y");
		List<String> found = new ArrayList<String>();
		// Each row is inbound voyage, relation and outbound voyage. The Texts are overwritten on
		// each pass, not cleared.
		for (String[] picks : new String[][] { { "DEMO-001/2026", "AND", "DEMO-001/2026" }, { "DEMO-001/2026", "OR", "DEMO-001/2026" }, { "SAMP-001/2026", "OR", "DEMO-001/2026" } }) {
			((Text) valueMap.get("IN_VVD")).setText(picks[0]);
			((Combo) valueMap.get("VVD_REL")).setText(picks[1]);
			((Text) valueMap.get("OUT_VVD")).setText(picks[2]);
			// The result starts with the relation name, followed by the sorted numbers found.
			found.add(picks[1] + finder.getYardAllContainerFilterSummary((ContainerFilterItemDomain) extract.invoke(view)).stream().map(YardContainerFilterListDomain::getCyyContContno)
					.filter(c -> !"TSTU2700001".equals(c)).sorted().collect(Collectors.toList()));
		}
		// With the same voyage on both sides, AND finds none and OR finds both DEMU containers.
		// With SAMP inbound and DEMO outbound, OR finds only DEMU7654321.
		assertEquals("[AND[], OR[DEMU1234567, DEMU7654321], OR[DEMU7654321]]", found.toString());
	}

	/** Container Find Filter, Status Y: DEMO 001/2026, then SAMP 001/2026 picked in the Inbound Voyage dialog (shown with their rotations, DEMO001 and SAMP001): the containers of either, DEMU1234567
	 * (TSTU2700001, whose discharge another test cancels, aside). */
	@Test
	void aSecondInboundVoyagePickedKeepsTheFirst() throws Exception {
		// VesselCache's private static userVoyageMap is read and replaced, and get(null) is used
		// because the field is static.
		java.lang.reflect.Field rotations = VesselCache.class.getDeclaredField("userVoyageMap");
		rotations.setAccessible(true);
		// The map in place before the test, put back in the finally block so no other test sees
		// the test's map.
		Object kept = rotations.get(null);
		// A map of the two voyages to their rotations, keyed by vessel, voyage and year separated
		// by slashes.
		rotations.set(null, new HashMap<String, String>(Map.of("DEMO/001/2026", "DEMO001", "SAMP/001/2026", "SAMP001")));
		try {
			ContainerFilterView view = new ContainerFilterView();
			java.lang.reflect.Method form = ContainerFilterView.class.getDeclaredMethod("createFiterItem", Composite.class, FilterItems.class);
			form.setAccessible(true);
			for (FilterItems item : new FilterItems[] { FilterItems.CRNT_LOC_TP, FilterItems.IN_VVD }) {
				form.invoke(view, shell, item);
			}
			java.lang.reflect.Field values = ContainerFilterView.class.getDeclaredField("valueMap");
			values.setAccessible(true);
			Map<String, Object> valueMap = (Map<String, Object>) values.get(view);
			((TableComboViewer) valueMap.get("CRNT_LOC_TP")).selectData("Y");
			java.lang.reflect.Method pick = ContainerFilterView.class.getDeclaredMethod("setDialogItem", Text.class, DialogSearchOutVvd.class);
			java.lang.reflect.Field picked = DialogSearchOutVvd.class.getDeclaredField("addOutVvd");
			pick.setAccessible(true);
			picked.setAccessible(true);
			// For each voyage, a new dialog has its private addOutVvd set as if that voyage had
			// been picked, and the view takes it through setDialogItem.
			for (String voyage : new String[] { "DEMO-001/2026", "SAMP-001/2026" }) {
				DialogSearchOutVvd dialog = new DialogSearchOutVvd(shell);
				picked.set(dialog, voyage);
				pick.invoke(view, valueMap.get("IN_VVD"), dialog);
			}
			// The second pick is added after the first rather than replacing it. Each entry is the
			// voyage followed by its rotation in brackets, and the two are joined by a comma and
			// CRLF.
			assertEquals("DEMO-001/2026: (DEMO001),\r\nSAMP-001/2026: (SAMP001)", ((Text) valueMap.get("IN_VVD")).getText());
			java.lang.reflect.Method extract = ContainerFilterView.class.getDeclaredMethod("extractFilterItemData");
			extract.setAccessible(true);
			com.evratia.tos.dto.yard.control.YardContainerFilterListControl finder = (com.evratia.tos.dto.yard.control.YardContainerFilterListControl) bean("yardContainerFilterListService");
			// The search with both inbound voyages must find exactly DEMU1234567.
			assertEquals("[DEMU1234567]", finder.getYardAllContainerFilterSummary((ContainerFilterItemDomain) extract.invoke(view)).stream().map(YardContainerFilterListDomain::getCyyContContno)
					.filter(c -> !"TSTU2700001".equals(c)).sorted().collect(Collectors.toList()).toString());
		} finally {
			// Runs even if an assertion above fails, so the cache map is always put back.
			rotations.set(null, kept);
		}
	}

	/**
	 * Reads the pivot view's column names through its private method on a newly constructed view.
	 */
	private static Vector<?> pivotColumns() throws Exception {
		java.lang.reflect.Method names = ContainerPivotTableView.class.getDeclaredMethod("getColumnNames");
		names.setAccessible(true);
		return (Vector<?>) names.invoke(new ContainerPivotTableView());
	}

	/** The Container Pivot Summary's row of a container, built from its master data as the view builds it. */
	private static Vector<Object> pivotRow(String contNo) throws Exception {
		// The master data is requested for a single selected number.
		CommonContainerMasterDomain selected = new CommonContainerMasterDomain();
		selected.setSelectedContArr(new String[] { contNo });
		// The master service returns a map keyed by container number. A number with no master data
		// gives null here.
		CommonContainerMasterDomain master = ((CommonContainerMasterControl) bean("commonContainerMasterService")).getContainerMaster(selected).get(contNo);
		java.lang.reflect.Method row = ContainerPivotTableView.class.getDeclaredMethod("addLineData", Vector.class, CommonContainerMasterDomain.class);
		row.setAccessible(true);
		Vector<Object> line = new Vector<Object>();
		// addLineData appends one value per column to the given vector, on a newly constructed
		// pivot view.
		row.invoke(new ContainerPivotTableView(), line, master);
		return line;
	}

	/**
	 * Looks up a service by bean name in the shared context. Callers cast the result to the
	 * control interface they need.
	 */
	private static Object bean(String name) {
		return ContextFactory.getInstance().ctx.getBean(name);
	}

	/**
	 * Walks the widget tree depth-first in child order and records the text of each Text widget,
	 * including empty ones. Composites are searched recursively, and other controls are skipped.
	 */
	private static void texts(Composite c, List<String> texts) {
		for (Control child : c.getChildren()) {
			if (child instanceof Text) {
				texts.add(((Text) child).getText());
			} else if (child instanceof Composite) {
				texts((Composite) child, texts);
			}
		}
	}

	/** Searches DEMU1234567 as the view's Search does and hands the record to the detail. */
	private ContainerInquiryComposite detail(String menuId) {
		// Builds the composite on the test shell, sets its menu mode, creates its contents and
		// fills it with a fresh DEMU1234567 record, in that order.
		ContainerInquiryComposite detail = new ContainerInquiryComposite(shell, SWT.NONE);
		detail.menuID = menuId;
		detail.createCompositeMain();
		detail.searchResultHandler(searched());
		return detail;
	}

	private static ContainerInquiryDomainVO searched() {
		// A fresh inquiry on each call, so the record reflects whatever earlier steps of the test
		// saved.
		ResultDataDomain result = inquiry("DEMU1234567");
		// The inquiry must report success before its data is used.
		assertTrue(result.isSuccess());
		// The result data is cast to ArrayList and its first record is returned. An empty list
		// throws here.
		return (ContainerInquiryDomainVO) ((ArrayList<?>) result.getResultData()).get(0);
	}

	/** The inquiry of a container number, as the views ask for it. */
	private static ResultDataDomain inquiry(String contNo) {
		// The same service the views call, looked up by name on each call.
		ContainerInquiryControl inquiry = (ContainerInquiryControl) ContextFactory.getInstance().ctx.getBean("containerInquiryService");
		HashMap<String, String> param = new HashMap<String, String>();
		// Only the container number is set. The point, data type and terminal code are sent as
		// empty strings, the form the other inquiry calls in this class use as well.
		param.put("contNo", contNo);
		param.put("point", "");
		param.put("dataGubun", "");
		param.put("tmnlInCode", "");
		return inquiry.getContainerInfo(param);
	}
}
