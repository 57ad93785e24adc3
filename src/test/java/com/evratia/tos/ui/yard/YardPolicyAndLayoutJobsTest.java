/*
 * Checks the yard policy views and the GEF yard structure view through the services they look up
 * with OpusServiceFinder, once StandIn.start() has run. One test creates a restriction group and
 * reads the dwell time and twin constraint lists. The others drive a DwellTimeLevelModifier on a
 * real GridTreeViewer, search structures by name, gather the data of a yard bay section and build
 * a FilterComposite. The SWT tests each make a Shell on the default Display and dispose it in a
 * finally block, so a failed assertion does not leave it open.
 */
package com.evratia.tos.ui.yard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.nebula.jface.gridviewer.GridTreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.evratia.tos.container.Location;
import com.evratia.tos.test.StandIn;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.dwelltime.view.DwellTimeLevelContentProvider;
import com.evratia.tos.ui.dwelltime.view.DwellTimeLevelModifier;
import com.evratia.tos.ui.dwelltime.view.DwellTimeLevelTreeModel;
import com.evratia.tos.ui.gef.figures.RectangularShapeFigure;
import com.evratia.tos.ui.plan.designer.cache.CellDesignerCache;
import com.evratia.tos.ui.plan.models.SlotModel;
import com.evratia.tos.ui.yard.editparts.factories.YardEditPartFactory;
import com.evratia.tos.ui.yard.policy.base.IoMode;
import com.evratia.tos.ui.yard.viewer.InventoryCategorizer;
import com.evratia.tos.yard.IYardInventory;
import com.evratia.tos.yard.IYardLayout;
import com.evratia.tos.yard.IYardPlanner;
import com.evratia.tos.yard.dwelltime.DwellTimeLevel;
import com.evratia.tos.yard.dwelltime.DwellTimeLevelManager;
import com.evratia.tos.yard.model.YardStructure;
import com.evratia.tos.yard.restriction.group.YardRestrictionGroup;
import com.evratia.tos.yard.restriction.group.YardRestrictionGroupManager;
import com.evratia.tos.yard.twin.constraintconfig.YardTwinConstraintConfigGroup;
import com.evratia.tos.yard.twin.constraintconfig.YardTwinConstraintConfigManager;

/** The yard policy views and the GEF yard structure view, through the services they look up. */
class YardPolicyAndLayoutJobsTest {

	/**
	 * Runs once before all tests; every test below looks up services and needs it done first.
	 */
	@BeforeAll
	static void server() throws Exception {
		StandIn.start();
	}

	/** RestrictionGroupView, DwellTimeView and YardTwinConstrainerView list the policies kept on the server; a new restriction group is kept. */
	@Test
	void yardPoliciesAreListedAndARestrictionGroupIsKept() {
		YardRestrictionGroupManager restrictions = (YardRestrictionGroupManager) OpusServiceFinder.getService(YardRestrictionGroupManager.class, "YardRestrictionGroupManager");
		YardRestrictionGroup group = new YardRestrictionGroup();
		// The group gets the fixed id 9801 and a display name that the next lines search for.
		group.setId(9801L);
		group.setDisplayName("YARDTEST NO 45");
		restrictions.createYardRestrictionGroup(group);
		// The new group must appear beside the stored REEFER ONLY group, so the create added to
		// the list rather than replacing it.
		assertTrue(restrictions.getAllYardRestrictionGroups().stream().anyMatch(g -> "YARDTEST NO 45".equals(g.getDisplayName())));
		assertTrue(restrictions.getAllYardRestrictionGroups().stream().anyMatch(g -> "REEFER ONLY".equals(g.getDisplayName())));

		// Only the first entry of each list is checked, so these assertions rely on the order the
		// managers return.
		List<DwellTimeLevel> levels = ((DwellTimeLevelManager) OpusServiceFinder.getService(DwellTimeLevelManager.class)).getAllDwellTimeLevels();
		assertEquals("SHORT", levels.get(0).getLevelName());

		List<YardTwinConstraintConfigGroup> twins = ((YardTwinConstraintConfigManager) OpusServiceFinder.getService(YardTwinConstraintConfigManager.class)).getAllYardTwinConstraintGroups();
		assertEquals("T135", twins.get(0).getId());
	}

	/**
	 * DwellTimeView's level grid (DwellTimeLevelModifier): a level added after SHORT (0-72), then
	 * SHORT's to time edited to 48: the new level starts at 48 and is still inserted on save.
	 */
	@Test
	void aNewLevelStaysNewWhenThePreviousToTimeIsEdited() {
		Shell shell = new Shell(Display.getDefault());
		// The first stored level seeds the tree, so its id and times are those kept on the server.
		DwellTimeLevel stored = ((DwellTimeLevelManager) OpusServiceFinder.getService(DwellTimeLevelManager.class)).getAllDwellTimeLevels().get(0);
		// The root, with zero ids and empty text, serves only to hold the two levels as children
		// and to be the viewer's input.
		DwellTimeLevelTreeModel root = new DwellTimeLevelTreeModel(null, IoMode.R, 0, 0L, "", null, null, 0L, null, "");
		// SHORT keeps IoMode.R and its stored id; its from and to times become text, the form the
		// tree model holds.
		DwellTimeLevelTreeModel shortLevel = new DwellTimeLevelTreeModel(root, IoMode.R, 1, stored.getId(), stored.getLevelName(),
				String.valueOf(stored.getFromTime()), String.valueOf(stored.getToTime()), 0L, null, null);
		// The added level has IoMode.C, id 0 and a from time copied from SHORT's to time, so it
		// starts where SHORT ends.
		DwellTimeLevelTreeModel added = new DwellTimeLevelTreeModel(root, IoMode.C, 1, 0L, "", shortLevel.getToTime(), "", 0L, "", "");
		// Both levels are added to the root before the viewer receives it as input.
		root.getChild().add(shortLevel);
		root.getChild().add(added);
		try {
			// The modifier works through a real GridTreeViewer, which needs the Shell made above.
			GridTreeViewer viewer = new GridTreeViewer(shell, SWT.NONE);
			viewer.setContentProvider(new DwellTimeLevelContentProvider());
			viewer.setInput(root);
			// Editing col3 of SHORT sets its to time to 48; the added row's from time must follow,
			// moving from SHORT's old to time to 48.
			new DwellTimeLevelModifier(viewer).modify(shortLevel, "col3", "48");

			assertEquals("48", added.getFromTime());
			// The added row must keep IoMode.C after the edit, so that a save still inserts it
			// rather than updating a row of id 0.
			assertEquals(IoMode.C, added.getIoMode());
		} finally {
			shell.dispose();
		}
	}

	/** YardStructureView: searching the yard structures by name. */
	@Test
	void theYardStructureViewFindsAStructureByName() {
		// Only the name is set on the search parameter, and exactly one structure of that name is
		// expected.
		YardStructure param = new YardStructure();
		param.setStrcNm("GATE HOUSE");
		List<YardStructure> found = ((IYardLayout) OpusServiceFinder.getService(IYardLayout.class)).getStructure(param);

		assertEquals(1, found.size());
		assertEquals("GATE HOUSE", found.get(0).getStrcNm());
	}

	/**
	 * Quick Yard Bay's yard section of 1A bay 01: no yard plans or restrictions at the bay, the box
	 * stacked in its first slot, the cell objects of the standard layout by in-terminal code and
	 * layout; a slot is drawn as a cell frame.
	 */
	@Test
	void theYardSectionOfABayFindsItsBoxInTheStandardCellLayout() {
		// The bay is block 1, bay 1 of the yard; row and tier stay unset.
		Location bay = new Location(Location.YARD);
		bay.setPsnIdxNo1("1");
		bay.setPsnIdxNo2("1");
		List<Location> locs = Arrays.asList(bay);
		// The same one-location list goes to the planner, the layout and the inventory services;
		// the first two must return no plans or restrictions for this bay.
		assertTrue(((IYardPlanner) OpusServiceFinder.getService(IYardPlanner.class)).getCacheYardPlanList(locs).isEmpty());
		assertTrue(((IYardLayout) OpusServiceFinder.getService(IYardLayout.class)).getCacheRestrictList(locs).isEmpty());

		// The categorizer is built from the inventory of the listed bay; the first box it gives
		// for the bay is checked with its current location.
		InventoryCategorizer inventory = new InventoryCategorizer(((IYardInventory) OpusServiceFinder.getService(IYardInventory.class)).getInventoryList(locs));
		assertEquals("DEMU1234567 1-1-0-0", inventory.getContainerListByCurrentBay(bay).stream()
				.map(c -> c.getInventory().getCntr().getCntrNo() + " " + c.getInventory().getCurLoc()).findFirst().get(), "the box General shows at 1A-01-1-1");
		// The standard layout's objects are joined as name and cell size with no separator, so the
		// expected text means exactly one object, with cell size 40.
		assertEquals("inventory.cntr.cntrNo 40", CellDesignerCache.getCellDesignerMap().get("TML1_LY_YARD1").stream()
				.map(o -> o.getObjNm() + " " + o.getLyutCellSize()).collect(Collectors.joining()));

		// The factory is called with a null context and a bare SlotModel, and the edit part it
		// returns must draw a RectangularShapeFigure.
		assertTrue(((org.eclipse.gef.GraphicalEditPart) new YardEditPartFactory().createEditPart(null, new SlotModel())).getFigure() instanceof RectangularShapeFigure);
	}

	/** The Yard Layout view's container filter panel (FilterComposite): a multi-choice filter of a code group the code cache does not hold is built, with no choices. */
	@Test
	void aMultiChoiceFilterOfACodeGroupWithoutCodesIsBuilt() {
		Shell shell = new Shell(Display.getDefault());
		try {
			// the Commodity filter of the container filters, of a group with no codes
			com.evratia.tos.ui.plan.filter.IFilterDefine define = new com.evratia.tos.ui.plan.define.ContainerFilterDefine() {
				public List<com.evratia.tos.ui.plan.filter.FilterDefineModel> getFilterList() {
					List<com.evratia.tos.ui.plan.filter.FilterDefineModel> commodity = super.getFilterList().subList(3, 4);
					commodity.get(0).setGroupCode("NO_SUCH_GROUP");
					return commodity;
				}
			};
			// The composite is built and dropped; the test passes if building it throws nothing
			// for a group with no codes.
			new com.evratia.tos.ui.plan.composite.FilterComposite(shell, SWT.NONE, new org.eclipse.gef.ui.parts.ScrollingGraphicalViewer(), define);
		} finally {
			shell.dispose();
		}
	}
}
