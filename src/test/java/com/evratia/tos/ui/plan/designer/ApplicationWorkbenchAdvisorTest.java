package com.evratia.tos.ui.plan.designer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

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
	void theDesignerOpensItsPerspectiveAndSavesALayout() throws Exception {
		assertEquals("com.evratia.tos.ui.plan.designer.perspective", new ApplicationWorkbenchAdvisor().getInitialWindowPerspectiveId());

		StandIn.start();
		ICellDesigner designer = OpusServiceFinder.getService(ICellDesigner.class);
		CellLayout layout = new CellLayout();
		layout.setLyutId("LY_YARDTEST");
		layout.setLyutDpNm("Yard test cell");
		layout.setUseFlg("Y");
		layout.setLyutCellSize(30);
		designer.saveCellDesignLayout(layout, new ArrayList<CellLayoutObject>());
		CellDesignerCache.refreshImmediately();

		List<CellLayout> layouts = designer.getCellDesignLayoutList(new HashMap<String, String>());
		assertTrue(layouts.stream().anyMatch(l -> "LY_YARD1".equals(l.getLyutId())));
		assertTrue(layouts.stream().anyMatch(l -> "LY_YARDTEST".equals(l.getLyutId()) && "Yard test cell".equals(l.getLyutDpNm())));
		designer.deleteCellDesignLayout(layout);
	}
}
