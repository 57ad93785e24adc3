/*
 * Drives Multi Data Correction through its service bean, through the view's private checkWeight
 * (called by reflection) and through the grid's label provider, on the containers StandIn
 * provides. Searches use getListContainerInfo with a map shaped like the view's: numbers() puts
 * the typed numbers in as a String array with bound and searchOption ALL, and each test adds or
 * overrides filters. A save first passes each row through checkWeight, as the view's Save does,
 * then calls saveMultiDataCorrection, and the next search reads the result back. Saved values stay
 * for the tests that run later. The copy-and-paste test builds a bare TGridViewer on a shell and
 * feeds it synthetic Ctrl key events.
 */
package com.evratia.tos.pno.general.inquirylist;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.nebula.widgets.grid.GridColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.dto.container.control.ContainerInquiryControl;
import com.evratia.tos.dto.container.control.MultiDataCorrectionControl;
import com.evratia.tos.dto.container.model.ContainerInquiryDomainVO;
import com.evratia.tos.dto.container.model.MultiDataCorrectionDomainVO;
import com.evratia.tos.dto.general.control.SearchMultiContainerControl;
import com.evratia.tos.dto.general.model.SearchMultiContainerDomain;
import com.evratia.tos.pno.general.inquirylist.MultiContListColumnProvider.COLUMNS;
import com.evratia.tos.pno.general.view.MultiDataCorrectionView;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.test.StandIn;

/** Multi Data Correction (MultiDataCorrectionView): the containers searched, corrected and shown in its grid. */
class MultiContListTableLabelProviderTest {

	@BeforeAll
	static void server() throws Exception {
		StandIn.start();
	}

	/**
	 * A corrected seal and weight (tons) are saved as the view's Save sends them (the weight compared
	 * with the weight as loaded, and stored in kilograms) and shown in the grid.
	 */
	@Test
	void aCorrectedSealIsSavedAndShownInTheGrid() throws Exception {
		// An empty map searches without filters; find then picks TSTU1200001 from all the rows.
		MultiDataCorrectionControl multi = (MultiDataCorrectionControl) ContextFactory.getInstance().ctx.getBean("multiDataCorrectionService");
		MultiDataCorrectionDomainVO found = find(multi.getListContainerInfo(new HashMap<String, String>()));
		found.setSeal("SL1299");
		found.setWgt("3.5");
		// checkWeight is private, so it is called by reflection on a view that is never opened. It
		// returns the row to save, with the weight prepared as the view's Save prepares it.
		Method checkWeight = MultiDataCorrectionView.class.getDeclaredMethod("checkWeight", MultiDataCorrectionDomainVO.class);
		checkWeight.setAccessible(true);
		ArrayList<MultiDataCorrectionDomainVO> domains = new ArrayList<MultiDataCorrectionDomainVO>();
		domains.add((MultiDataCorrectionDomainVO) checkWeight.invoke(new MultiDataCorrectionView(), found));
		assertEquals(true, multi.saveMultiDataCorrection(domains, "USER01", "Y").isSuccess());

		MultiDataCorrectionDomainVO shown = find(multi.getListContainerInfo(new HashMap<String, String>()));
		MultiContListTableLabelProvider grid = new MultiContListTableLabelProvider();
		assertEquals("SL1299", grid.getColumnText(shown, COLUMNS.SealNo.ordinal()));
		// The WGT_Ton column shows the tons typed, 3.5, while eweight holds kilograms: 3.5 × 1000
		// = 3500.0.
		assertEquals("3.5 3500.0", grid.getColumnText(shown, COLUMNS.WGT_Ton.ordinal()) + " " + shown.getEweight());
	}

	/** The numbers typed one per line find only their rows; a number no row has finds none. */
	@Test
	void theNumbersTypedFindOnlyTheirRows() {
		MultiDataCorrectionControl multi = (MultiDataCorrectionControl) ContextFactory.getInstance().ctx.getBean("multiDataCorrectionService");
		// The empty second line matches nothing and is dropped, so only DEMU7654321 comes back.
		assertEquals("[DEMU7654321]", multi.getListContainerInfo(numbers("DEMU7654321", "")).stream().map(MultiDataCorrectionDomainVO::getContNo).collect(Collectors.toList()).toString());
		// A number that no row holds finds nothing; it does not fall back to every row.
		assertTrue(multi.getListContainerInfo(numbers("ABCU0000000")).isEmpty());
		assertTrue(multi.getListContainerInfo(numbers("DEMU9000001")).isEmpty());
	}

	/**
	 * The search's other filters, as the view sends them (blank ones empty): each finds the rows holding
	 * its value, none when none does (Damage: those with a damage); a vessel voyage those coming in, going out or (In-Yard) either
	 * (TSTU2700001, whose discharge another test cancels, aside).
	 */
	@Test
	void eachFilterFindsTheRowsHoldingItsValue() {
		MultiDataCorrectionControl multi = (MultiDataCorrectionControl) ContextFactory.getInstance().ctx.getBean("multiDataCorrectionService");
		List<String> found = new ArrayList<String>();
		for (String[] pick : new String[][] { { "operator", "OPR" }, { "operator", "DML" }, { "stackDay", "3" }, { "sizeList", "40" }, { "hc", "HC" }, { "clocation", "1A-03" },
				{ "damage", "Y" }, { "bookingNo", "BK0001" }, { "ALL", "SAMP" }, { "ALL", "DEMO" }, { "IN", "DEMO" }, { "OUT", "DEMO" } }) {
			// Each pass starts from a fresh map with the same three numbers, so filters never
			// carry over from one pass to the next.
			HashMap<String, Object> param = numbers("DEMU1234567", "DEMU7654321", "TSTU1200001");
			// Unused filters are sent the way the view sends them: empty strings, damage N and an
			// empty sizeList.
			for (String blank : new String[] { "stackDay", "vessel", "voyage", "operator", "bookingNo", "clocation", "hc" }) {
				param.put(blank, "");
			}
			param.put("damage", "N");
			param.put("sizeList", new ArrayList<String>());
			// Upper-case keys (ALL, IN, OUT) are bound values, not field names. For them the
			// numbers are removed and the search runs by vessel and voyage 001/2026. For example
			// {IN, DEMO} sets bound and searchOption to IN and vessel to DEMO.
			if (pick[0].equals(pick[0].toUpperCase())) {
				param.remove("multiContNo");
				param.put("bound", pick[0]);
				param.put("searchOption", pick[0]);
				param.put("vessel", pick[1]);
				param.put("voyage", "001/2026");
			} else {
				// sizeList takes a list, so its single pick is wrapped in one; every other key
				// takes the string.
				param.put(pick[0], "sizeList".equals(pick[0]) ? new ArrayList<String>(Arrays.asList(pick[1])) : pick[1]);
			}
			// Each entry joins the pick with its sorted numbers, for example "stackDay
			// 3[DEMU7654321]", so one assertion reports every filter. TSTU2700001 is dropped
			// because whether its rows appear depends on whether the cancelling test has already
			// run.
			found.add(String.join(" ", pick) + multi.getListContainerInfo(param).stream().map(MultiDataCorrectionDomainVO::getContNo)
					.filter(c -> !"TSTU2700001".equals(c)).sorted().collect(Collectors.toList()));
		}
		assertEquals("[operator OPR[], operator DML[DEMU1234567, DEMU7654321, TSTU1200001], stackDay 3[DEMU7654321], sizeList 40[], hc HC[], clocation 1A-03[DEMU7654321], "
				+ "damage Y[DEMU1234567], bookingNo BK0001[DEMU1234567], ALL SAMP[], ALL DEMO[DEMU1234567, DEMU7654321], IN DEMO[DEMU1234567], OUT DEMO[DEMU7654321]]", found.toString());
	}

	/** A weight saved here is read back here (as the weight now loaded), by Container Inquiry and by Search Multi Container. */
	@Test
	void aSavedWeightIsSeenOnEveryScreenThatShowsIt() throws Exception {
		MultiDataCorrectionControl multi = (MultiDataCorrectionControl) ContextFactory.getInstance().ctx.getBean("multiDataCorrectionService");
		// Only DEMU7654321 is searched, so the first row is that container.
		MultiDataCorrectionDomainVO found = multi.getListContainerInfo(numbers("DEMU7654321")).get(0);
		found.setWgt("3.1");
		Method checkWeight = MultiDataCorrectionView.class.getDeclaredMethod("checkWeight", MultiDataCorrectionDomainVO.class);
		checkWeight.setAccessible(true);
		ArrayList<MultiDataCorrectionDomainVO> domains = new ArrayList<MultiDataCorrectionDomainVO>();
		domains.add((MultiDataCorrectionDomainVO) checkWeight.invoke(new MultiDataCorrectionView(), found));
		// Here the save is called with "ALL" as its third argument instead of "Y"; it must still
		// succeed.
		assertEquals(true, multi.saveMultiDataCorrection(domains, "USER01", "ALL").isSuccess());
		MultiDataCorrectionDomainVO shown = multi.getListContainerInfo(numbers("DEMU7654321")).get(0);
		// After the save the weight and the weight as loaded are equal, so the next save compares
		// against 3.1.
		assertEquals("3.1 3.1", shown.getWgt() + " " + shown.getWgtOld());
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("contNo", "DEMU7654321");
		ContainerInquiryControl inquiry = (ContainerInquiryControl) ContextFactory.getInstance().ctx.getBean("containerInquiryService");
		// Container Inquiry reads the same weight as pweight.
		assertEquals("3.1", ((ContainerInquiryDomainVO) ((List<?>) inquiry.getContainerInfo(param).getResultData()).get(0)).getPweight());
		SearchMultiContainerDomain search = new SearchMultiContainerDomain();
		search.setContList(new ArrayList<String>(Arrays.asList("DEMU7654321")));
		SearchMultiContainerControl yard = (SearchMultiContainerControl) ContextFactory.getInstance().ctx.getBean("searchMultiContainerService");
		// Search Multi Container's yard search reads it as cycWeight.
		assertEquals("3.1", yard.selectYardContainerByContainerFind(search).get(0).getCycWeight());
	}

	/** Two rows' PODs copied in the grid (Ctrl+C: a line each, as the platform ends lines) and pasted (Ctrl+V) at OPR land one a row. */
	@Test
	void cellsCopiedInTheGridArePastedOneARow() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		// The shell is disposed in finally, so the grid's widgets are released even when an
		// assertion fails.
		try {
			// the view's grid and providers (plain columns and no check images: the fonts and images
			// need the workbench)
			TGridViewer grid = new TGridViewer(shell, SWT.BORDER | SWT.FULL_SELECTION | SWT.V_SCROLL | SWT.H_SCROLL, "to grid");
			// One 50-pixel column per COLUMNS constant, so each constant's ordinal is the index of
			// its grid column.
			for (int i = 0; i < COLUMNS.values().length; i++) {
				new GridColumn(grid.getGrid(), SWT.NONE).setWidth(50);
			}
			grid.setContentProvider(new ContainerInquiryTableContentProvider());
			// getColumnImage is overridden to return null because the check images need the
			// workbench.
			grid.setLabelProvider(new MultiContListTableLabelProvider() {
				@Override
				public Image getColumnImage(Object element, int columnIndex) {
					return null;
				}
			});
			// selectCell selects single cells only when cell selection is on.
			grid.getGrid().setCellSelectionEnabled(true);
			MultiDataCorrectionControl multi = (MultiDataCorrectionControl) ContextFactory.getInstance().ctx.getBean("multiDataCorrectionService");
			// The list becomes the grid's input, and the assertion reads it after the paste, so
			// the paste has to write into these same objects.
			ArrayList<MultiDataCorrectionDomainVO> rows = multi.getListContainerInfo(numbers("DEMU1234567", "DEMU7654321"));
			grid.setInput(rows);
			grid.getGrid().selectCell(new Point(COLUMNS.POD.ordinal(), 0));
			grid.getGrid().selectCell(new Point(COLUMNS.POD.ordinal(), 1));
			// Copies the POD cells of rows 0 and 1.
			ctrl(grid, 'c');
			// After the deselect, the paste starts from the OPR cell of row 0 only, and the two
			// copied values fill rows 0 and 1 downwards.
			grid.getGrid().deselectAllCells();
			grid.getGrid().selectCell(new Point(COLUMNS.OPR.ordinal(), 0));
			ctrl(grid, 'v');
			// Each row's operator must end up equal to that row's own POD.
			assertEquals(rows.get(0).getDischPort() + " " + rows.get(1).getDischPort(), rows.get(0).getOperator() + " " + rows.get(1).getOperator());
		} finally {
			shell.dispose();
		}
	}

	/** The key released with Ctrl held, as the grid's menu reads it. */
	private static void ctrl(TGridViewer grid, char key) {
		Event e = new Event();
		// The character is the control character that Ctrl plus the letter produces: 'c' − 'a' + 1
		// = 3, and 'v' gives 22. keyCode keeps the plain letter.
		e.character = (char) (key - 'a' + 1);
		e.keyCode = key;
		e.stateMask = SWT.CTRL;
		// The event is sent as KeyUp, the event the grid's menu listens for.
		grid.getGrid().notifyListeners(SWT.KeyUp, e);
	}

	/** The search map as the view's Search gives it: the numbers typed, one per line. */
	private static HashMap<String, Object> numbers(String... typed) {
		HashMap<String, Object> param = new HashMap<String, Object>();
		param.put("bound", "ALL");
		param.put("searchOption", "ALL");
		// multiContNo holds a String array with one element per typed line, not one joined string.
		param.put("multiContNo", typed);
		return param;
	}

	@Test
	void rowsWithoutANumberAreNumberedOnFromTheLastNumberShown() {
		// The provider keeps its own row counter, so each fresh provider starts counting from the
		// beginning.
		MultiContListTableLabelProvider grid = new MultiContListTableLabelProvider();
		MultiDataCorrectionDomainVO numbered = new MultiDataCorrectionDomainVO();
		numbered.setRowNo("5");
		MultiDataCorrectionDomainVO next = new MultiDataCorrectionDomainVO();
		// With a fresh counter, a row without a number gets 1.
		assertEquals("1", grid.getColumnText(new MultiDataCorrectionDomainVO(), COLUMNS.No.ordinal()));
		assertEquals("5", grid.getColumnText(numbered, COLUMNS.No.ordinal()));
		// After the row numbered 5, the next unnumbered row gets 6.
		assertEquals("6", grid.getColumnText(next, COLUMNS.No.ordinal()));
		// Painting the same row again still gives 6, not 7, so the number stays with the row once
		// given.
		assertEquals("6", grid.getColumnText(next, COLUMNS.No.ordinal()), "a repaint keeps the row's number");
		// setRowNo("0") resets the counter, so the next unnumbered row starts again at 1.
		grid.setRowNo("0");
		assertEquals("1", grid.getColumnText(new MultiDataCorrectionDomainVO(), COLUMNS.No.ordinal()), "a new search counts again");
	}

	private static MultiDataCorrectionDomainVO find(ArrayList<MultiDataCorrectionDomainVO> list) {
		for (MultiDataCorrectionDomainVO vo : list) {
			if ("TSTU1200001".equals(vo.getContNo())) {
				return vo;
			}
		}
		// If the sample is missing, the test fails here with a clear message instead of a null
		// pointer later on.
		throw new AssertionError("TSTU1200001 not found");
	}
}
