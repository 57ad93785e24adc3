/*
 * Checks the plan designer program: ApplicationWorkbenchAdvisor names its opening perspective, and
 * the ICellDesigner service saves, lists and deletes cell layouts. Those changes reach
 * CellDesignerCache only after refreshImmediately. The test saves two layouts without ids and
 * finds them by display name beside the stored layout LY_YARD1. It then checks that the cache is
 * keyed by terminal code and layout id. Finally it deletes both layouts and refreshes again, so
 * that the cache loses the entry.
 */
package com.evratia.tos.ui.plan.designer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.evratia.tos.designer.ICellDesigner;
import com.evratia.tos.designer.model.CellLayout;
import com.evratia.tos.designer.model.CellLayoutObject;
import com.evratia.tos.test.StandIn;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.plan.designer.cache.CellDesignerCache;

/** The plan designer program: its window opens the cell designer perspective, whose editor lists and saves cell layouts. */
class ApplicationWorkbenchAdvisorTest {

	@Test
	void theDesignerOpensItsPerspectiveAndSavesNewLayouts() throws Exception {
		// The perspective check needs no lookup, so it runs before StandIn.start().
		assertEquals("com.evratia.tos.ui.plan.designer.perspective", new ApplicationWorkbenchAdvisor().getInitialWindowPerspectiveId());

		StandIn.start();
		ICellDesigner designer = OpusServiceFinder.getService(ICellDesigner.class);
		// two layouts of the editor's New: no id (the column is hidden), the server gives one to
		// the layout and its objects
		for (String name : new String[] { "Yard test cell", "Yard small cell" }) {
			CellLayout layout = new CellLayout();
			layout.setTerminalCode("TML1");
			layout.setLyutDpNm(name);
			layout.setUseFlg("Y");
			layout.setLyutCellSize(30);
			CellLayoutObject object = new CellLayoutObject();
			object.setTerminalCode("TML1");
			object.setLyutDpNm(name);
			object.setObjId("OBJ1");
			object.setObjSeq(1);
			// A new ArrayList is built from List.of, so the service gets a mutable list rather
			// than the unmodifiable one List.of returns.
			designer.saveCellDesignLayout(layout, new ArrayList<CellLayoutObject>(List.of(object)));
		}
		// The cache is refreshed now, so the cache lookups below see both saved layouts.
		CellDesignerCache.refreshImmediately();

		List<CellLayout> layouts = designer.getCellDesignLayoutList(new HashMap<String, String>());
		assertTrue(layouts.stream().anyMatch(l -> "LY_YARD1".equals(l.getLyutId())));
		// Only layouts whose display name starts with "Yard " and that are not LY_YARD1 are kept;
		// toMap throws if two of them share a display name.
		Map<String, CellLayout> made = layouts.stream().filter(l -> l.getLyutDpNm().startsWith("Yard ") && !"LY_YARD1".equals(l.getLyutId()))
				.collect(Collectors.toMap(CellLayout::getLyutDpNm, l -> l));
		String small = made.get("Yard small cell").getLyutId();
		// Each saved layout must have received its own id.
		assertNotEquals(made.get("Yard test cell").getLyutId(), small);
		// A cache key is the terminal code, an underscore and the layout id, such as TML1_
		// followed by the small layout's id; its first object carries that layout's display name.
		assertEquals("Yard small cell", CellDesignerCache.getCellDesignerMap().get("TML1_" + small).get(0).getLyutDpNm());

		for (CellLayout layout : made.values()) {
			designer.deleteCellDesignLayout(layout);
		}
		// The cache is refreshed again after the deletes, so the missing key is checked against
		// fresh contents.
		CellDesignerCache.refreshImmediately();
		assertFalse(CellDesignerCache.getCellDesignerMap().containsKey("TML1_" + small));
	}
}
