/*
 * Reads the housekeeping definition services, looked up by name: HkDefineManager for groups and
 * definitions, HkTargetManager for targets. The EXPORT group is found by name among all groups,
 * and its equation id is what getDefinition takes. The factor test edits one loaded factor through
 * two editing supports, calling the protected setValue by reflection, and then checks the factor's
 * modified flag.
 */
package com.evratia.tos.ui.housekeeping.define.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.test.StandIn;
import com.evratia.tos.ui.housekeeping.define.provider.HkFactorColumnProvider;
import com.evratia.tos.ui.housekeeping.define.provider.HkFactorEditingSupporter;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.yard.housekeeping.define.HkDefineManager;
import com.evratia.tos.yard.housekeeping.define.HkTargetManager;
import com.evratia.tos.yard.housekeeping.define.domain.HkDefine;
import com.evratia.tos.yard.housekeeping.define.domain.HkFactor;
import com.evratia.tos.yard.housekeeping.define.domain.HkGroup;
import com.evratia.tos.yard.housekeeping.define.domain.HkTarget;
import com.evratia.tos.yard.housekeeping.define.domain.HkTarget.HkTargetType;

/** Housekeeping Definition (116): groups, the filters and factors of a group (HkDefineDialog), the targets, through the services the screens look up. */
class HousekeepingDefineJobsTest {

	@BeforeAll
	static void server() throws Exception {
		StandIn.start();
	}

	/** The group tab (HkGroupComposite.refresh) lists the groups; HkDefineDialog shows the container and slot filters and factors of the group opened. */
	@Test
	void theGroupsAndTheDefinitionOfAGroupAreShown() {
		HkDefineManager defines = (HkDefineManager) OpusServiceFinder.getService(HkDefineManager.class, "HkDefineManager");
		// Finds the group by name instead of position, so other groups do not matter; get() throws
		// if there is none.
		HkGroup export = defines.getHkGroupsAll().stream().filter(g -> "EXPORT".equals(g.getGrpNm())).findFirst().get();
		assertEquals("Y", export.getAutoRealtime());

		// The definition is keyed by the group's equation id.
		HkDefine define = defines.getDefinition(export.getEquationId());
		assertEquals("Y", define.getCntrFilters().get(0).getApplyFlag());
		assertEquals("N", define.getSlotFilters().get(0).getApplyFlag());
		// The first factor's weight is compared as the long 50.
		assertEquals(50L, define.getFactors().get(0).getFactorWeight().getWeight());
	}

	/** The target tab (HkTargetComposite): blocks, equipment and job status kept for automatic housekeeping. */
	@Test
	void theTargetsAreListedByType() {
		Map<HkTargetType, List<HkTarget>> targets = ((HkTargetManager) OpusServiceFinder.getService(HkTargetManager.class, "HkTargetManager"))
				.selectHkTargetAll4Screen();

		// The targets come back as a map keyed by type. Block has two entries, and the first mover
		// is TC01.
		assertEquals(2, targets.get(HkTargetType.BLOCK).size());
		assertEquals("TC01", targets.get(HkTargetType.MOVER).get(0).getTargetcode());
	}

	/** The factor grid (HkFactorEditingSupporter): a score changed, then Apply committed unchanged, is still sent by Save as modified. */
	@Test
	void aChangedScoreStaysModifiedAfterAnUnchangedEdit() throws Exception {
		HkDefineManager defines = (HkDefineManager) OpusServiceFinder.getService(HkDefineManager.class, "HkDefineManager");
		HkGroup export = defines.getHkGroupsAll().stream().filter(g -> "EXPORT".equals(g.getGrpNm())).findFirst().get();
		HkFactor factor = defines.getDefinition(export.getEquationId()).getFactors().get(0);
		Shell shell = new Shell(Display.getDefault());
		// The grid is created with the name "HkFactorTest".
		TGridViewer grid = new TGridViewer(shell, SWT.NONE, "HkFactorTest");
		Method setValue = HkFactorEditingSupporter.class.getDeclaredMethod("setValue", Object.class, Object.class);
		setValue.setAccessible(true);
		// MAXSCORE receives the text "70", as a cell editor would supply it.
		setValue.invoke(new HkFactorEditingSupporter(grid, HkFactorColumnProvider.COLUMNS.MAXSCORE), factor, "70");
		// APPLY is committed with its current value, so this edit changes nothing. The modified
		// flag set by the score edit must survive it.
		setValue.invoke(new HkFactorEditingSupporter(grid, HkFactorColumnProvider.COLUMNS.APPLY), factor, factor.getFactorWeight().isApply());
		shell.dispose();

		assertTrue(factor.isModified());
	}
}
