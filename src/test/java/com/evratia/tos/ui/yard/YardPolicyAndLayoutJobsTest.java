/*
 * Tests for the yard policy views, the dwell time level grid, the yard structure search and grid,
 * the Quick Yard Bay section, the block tree, the container filter panel and the prefer zone group
 * list. Some tests read or write data through services found with OpusServiceFinder, so the
 * service side is started once before any test runs. Data written here, such as restriction group
 * 9801, is left on the server and is seen by later tests. The widget tests open their own Shell
 * and dispose it in a finally block, so a failed assertion still frees it.
 */
package com.evratia.tos.ui.yard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.nebula.jface.gridviewer.GridTreeViewer;
import org.eclipse.nebula.widgets.nattable.NatTable;
import org.eclipse.nebula.widgets.nattable.layer.cell.ILayerCell;
import org.eclipse.nebula.widgets.nattable.style.CellStyleAttributes;
import org.eclipse.nebula.widgets.nattable.style.CellStyleUtil;
import org.eclipse.nebula.widgets.nattable.style.HorizontalAlignmentEnum;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.evratia.tos.container.Location;
import com.evratia.tos.test.Dialogs;
import com.evratia.tos.test.StandIn;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.dwelltime.view.DwellTimeLevelContentProvider;
import com.evratia.tos.ui.dwelltime.view.DwellTimeLevelModifier;
import com.evratia.tos.ui.dwelltime.view.DwellTimeLevelTreeModel;
import com.evratia.tos.ui.gef.figures.RectangularShapeFigure;
import com.evratia.tos.ui.nattable.NatTableOption;
import com.evratia.tos.ui.nattable.NatTableViewer;
import com.evratia.tos.ui.nattable.data.GenericColumnPropertyRegister;
import com.evratia.tos.ui.nattable.data.IColumnPropertyRegister;
import com.evratia.tos.ui.plan.designer.cache.CellDesignerCache;
import com.evratia.tos.ui.plan.models.SlotModel;
import com.evratia.tos.ui.yard.editparts.factories.YardEditPartFactory;
import com.evratia.tos.ui.yard.policy.base.IoMode;
import com.evratia.tos.ui.yard.policy.preferzone.view.PreferZoneGroupComposite;
import com.evratia.tos.ui.yard.viewer.InventoryCategorizer;
import com.evratia.tos.ui.yard.views.YardStructurePropertyAccessor;
import com.evratia.tos.ui.yard.views.YardStructureStyleConfiguration;
import com.evratia.tos.yard.IYardInventory;
import com.evratia.tos.yard.IYardLayout;
import com.evratia.tos.yard.IYardPlanner;
import com.evratia.tos.yard.dwelltime.DwellTimeLevel;
import com.evratia.tos.yard.dwelltime.DwellTimeLevelManager;
import com.evratia.tos.yard.model.YardStructure;
import com.evratia.tos.yard.preferzone.service.common.PreferBlockManager;
import com.evratia.tos.yard.restriction.group.YardRestrictionGroup;
import com.evratia.tos.yard.restriction.group.YardRestrictionGroupManager;
import com.evratia.tos.yard.twin.constraintconfig.YardTwinConstraintConfigGroup;
import com.evratia.tos.yard.twin.constraintconfig.YardTwinConstraintConfigManager;

/** The yard policy views and the GEF yard structure view, through the services they look up. */
class YardPolicyAndLayoutJobsTest {

	/**
	 * Runs once for the class, before any test, because several tests look up services that need
	 * the service side running.
	 */
	@BeforeAll
	static void server() throws Exception {
		StandIn.start();
	}

	/** RestrictionGroupView, DwellTimeView and YardTwinConstrainerView list the policies kept on the server; a new restriction group is kept. */
	@Test
	void yardPoliciesAreListedAndARestrictionGroupIsKept() {
		// The manager is looked up by class and bean name, and the new group is created with fixed
		// id 9801.
		YardRestrictionGroupManager restrictions = (YardRestrictionGroupManager) OpusServiceFinder.getService(YardRestrictionGroupManager.class, "YardRestrictionGroupManager");
		YardRestrictionGroup group = new YardRestrictionGroup();
		group.setId(9801L);
		group.setDisplayName("YARDTEST NO 45");
		restrictions.createYardRestrictionGroup(group);
		// Listing the groups again shows that the created group is kept, not only held in the
		// local object.
		assertTrue(restrictions.getAllYardRestrictionGroups().stream().anyMatch(g -> "YARDTEST NO 45".equals(g.getDisplayName())));
		// "REEFER ONLY" is a group that already exists, so the listing also returns stored groups
		// and not just the new one.
		assertTrue(restrictions.getAllYardRestrictionGroups().stream().anyMatch(g -> "REEFER ONLY".equals(g.getDisplayName())));

		List<DwellTimeLevel> levels = ((DwellTimeLevelManager) OpusServiceFinder.getService(DwellTimeLevelManager.class)).getAllDwellTimeLevels();
		// Depends on the order the server returns; SHORT must come first.
		assertEquals("SHORT", levels.get(0).getLevelName());

		List<YardTwinConstraintConfigGroup> twins = ((YardTwinConstraintConfigManager) OpusServiceFinder.getService(YardTwinConstraintConfigManager.class)).getAllYardTwinConstraintGroups();
		// Checks only the id of the first twin constraint group returned.
		assertEquals("T135", twins.get(0).getId());
	}

	/**
	 * DwellTimeView's level grid (DwellTimeLevelModifier): a level added after SHORT (0-72), then
	 * SHORT's to time edited to 48: the new level starts at 48 and is still inserted on save.
	 */
	@Test
	void aNewLevelStaysNewWhenThePreviousToTimeIsEdited() {
		// The Shell is the parent the GridTreeViewer needs, and it is disposed in the finally
		// block.
		Shell shell = new Shell(Display.getDefault());
		DwellTimeLevel stored = ((DwellTimeLevelManager) OpusServiceFinder.getService(DwellTimeLevelManager.class)).getAllDwellTimeLevels().get(0);
		// A root node that holds no level of its own; its children are the rows of the grid.
		DwellTimeLevelTreeModel root = new DwellTimeLevelTreeModel(null, IoMode.R, 0, 0L, "", null, null, 0L, null, "");
		// SHORT is built from the first stored level, with its from and to times turned into
		// strings the way the grid holds them.
		DwellTimeLevelTreeModel shortLevel = new DwellTimeLevelTreeModel(root, IoMode.R, 1, stored.getId(), stored.getLevelName(),
				String.valueOf(stored.getFromTime()), String.valueOf(stored.getToTime()), 0L, null, null);
		// The new row, in mode C, takes SHORT's to time as its from time, so the two rows join:
		// with SHORT at 0-72 the new row starts at "72".
		DwellTimeLevelTreeModel added = new DwellTimeLevelTreeModel(root, IoMode.C, 1, 0L, "", shortLevel.getToTime(), "", 0L, "", "");
		root.getChild().add(shortLevel);
		// The new row is added after SHORT, which is the "added after SHORT" order the test
		// describes.
		root.getChild().add(added);
		try {
			GridTreeViewer viewer = new GridTreeViewer(shell, SWT.NONE);
			viewer.setContentProvider(new DwellTimeLevelContentProvider());
			viewer.setInput(root);
			// Sets SHORT's col3 (its to time) from 72 to 48. The assertions then expect the next
			// row's from time to follow to "48" while its mode stays C.
			new DwellTimeLevelModifier(viewer).modify(shortLevel, "col3", "48");

			assertEquals("48", added.getFromTime());
			assertEquals(IoMode.C, added.getIoMode());
		} finally {
			shell.dispose();
		}
	}

	/** YardStructureView: searching the yard structures by name. */
	@Test
	void theYardStructureViewFindsAStructureByName() {
		YardStructure param = new YardStructure();
		// Only the structure name is set, so the search is by name alone.
		param.setStrcNm("GATE HOUSE");
		List<YardStructure> found = ((IYardLayout) OpusServiceFinder.getService(IYardLayout.class)).getStructure(param);

		// Exactly one structure may match, so a duplicate name would fail here.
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
		// A YARD location with both position index numbers set to "1"; the assertion messages
		// below read it as block 1A, bay 01.
		Location bay = new Location(Location.YARD);
		bay.setPsnIdxNo1("1");
		bay.setPsnIdxNo2("1");
		List<Location> locs = Arrays.asList(bay);
		// An empty list is expected both from the yard plan cache and from the restriction cache
		// for this bay.
		assertTrue(((IYardPlanner) OpusServiceFinder.getService(IYardPlanner.class)).getCacheYardPlanList(locs).isEmpty());
		assertTrue(((IYardLayout) OpusServiceFinder.getService(IYardLayout.class)).getCacheRestrictList(locs).isEmpty());

		// The categorizer gets the inventory of the bay and picks the containers whose current bay
		// is this one; the first should be DEMU1234567 at current location "1-1-0-0".
		InventoryCategorizer inventory = new InventoryCategorizer(((IYardInventory) OpusServiceFinder.getService(IYardInventory.class)).getInventoryList(locs));
		assertEquals("DEMU1234567 1-1-0-0", inventory.getContainerListByCurrentBay(bay).stream()
				.map(c -> c.getInventory().getCntr().getCntrNo() + " " + c.getInventory().getCurLoc()).findFirst().get(), "the box General shows at 1A-01-1-1");
		// The names are joined with no separator, so this passes only if key "TML1_LY_YARD1" holds
		// exactly the one object, with name inventory.cntr.cntrNo and cell size 40.
		assertEquals("inventory.cntr.cntrNo 40", CellDesignerCache.getCellDesignerMap().get("TML1_LY_YARD1").stream()
				.map(o -> o.getObjNm() + " " + o.getLyutCellSize()).collect(Collectors.joining()));

		// Given no context and an empty SlotModel, the factory must build an edit part whose
		// figure is a RectangularShapeFigure.
		assertTrue(((org.eclipse.gef.GraphicalEditPart) new YardEditPartFactory().createEditPart(null, new SlotModel())).getFigure() instanceof RectangularShapeFigure);
	}

	/** The Yard Section's block tree: a block checked with all its bays is shown checked, not half checked. */
	@Test
	void aBlockCheckedWithAllItsBaysIsNotShownHalfChecked() {
		Shell shell = new Shell(Display.getDefault());
		try {
			// The viewer gets its control, edit domain and edit part factory before setContents,
			// because its edit parts are made by that factory.
			com.evratia.tos.ui.gef.viewer.ExtansionTreeViewer viewer = new com.evratia.tos.ui.gef.viewer.ExtansionTreeViewer();
			viewer.createControl(shell);
			viewer.setEditDomain(new org.eclipse.gef.EditDomain());
			viewer.setEditPartFactory(new YardEditPartFactory());
			// Builds the tree root, then block 1A, then its two bays 01 and 02.
			com.evratia.tos.ui.yard.models.LocationModel root = new com.evratia.tos.ui.yard.models.LocationModel();
			com.evratia.tos.ui.yard.models.LocationModel block = new com.evratia.tos.ui.yard.models.LocationModel();
			block.setName("1A");
			root.addChild(block);
			for (String bay : new String[] { "01", "02" }) {
				com.evratia.tos.ui.yard.models.LocationModel child = new com.evratia.tos.ui.yard.models.LocationModel();
				child.setName(bay);
				block.addChild(child);
			}
			viewer.setContents(root);
			// Item 0 of the tree is block 1A.
			org.eclipse.swt.widgets.TreeItem item = ((org.eclipse.swt.widgets.Tree) viewer.getControl()).getItem(0);
			// In SWT, setChecked sends no event, so a Selection event with detail CHECK is sent by
			// hand to make the viewer's listeners react as they would to a click.
			item.setChecked(true);
			org.eclipse.swt.widgets.Event check = new org.eclipse.swt.widgets.Event();
			check.item = item;
			check.detail = SWT.CHECK;
			viewer.getControl().notifyListeners(SWT.Selection, check);
			// Checked state and grayed state go into one string, so a failure shows both.
			assertEquals("checked, grayed false", (item.getChecked() ? "checked" : "unchecked") + ", grayed " + item.getGrayed());
		} finally {
			shell.dispose();
		}
	}

	/** The Yard Layout view's container filter panel (FilterComposite): a multi-choice filter of a code group the code cache does not hold is built, with no choices. */
	@Test
	void aMultiChoiceFilterOfACodeGroupWithoutCodesIsBuilt() {
		Shell shell = new Shell(Display.getDefault());
		try {
			// the Commodity filter of the container filters, of a group with no codes
			com.evratia.tos.ui.plan.filter.IFilterDefine define = new com.evratia.tos.ui.plan.define.ContainerFilterDefine() {
				// Keeps only the filter at index 3 (the Commodity filter) and points it at a code
				// group with no codes; if the parent list had fewer than four filters, subList
				// would throw here.
				public List<com.evratia.tos.ui.plan.filter.FilterDefineModel> getFilterList() {
					List<com.evratia.tos.ui.plan.filter.FilterDefineModel> commodity = super.getFilterList().subList(3, 4);
					commodity.get(0).setGroupCode("NO_SUCH_GROUP");
					return commodity;
				}
			};
			// The test has no assertion: it passes if the FilterComposite constructor finishes
			// without throwing.
			new com.evratia.tos.ui.plan.composite.FilterComposite(shell, SWT.NONE, new org.eclipse.gef.ui.parts.ScrollingGraphicalViewer(), define);
		} finally {
			shell.dispose();
		}
	}

	/** YardStructureView's grid (YardStructurePropertyAccessor): a structure's Back Color picked a second time is drawn in the new color. */
	@Test
	void aBackColorPickedAgainIsDrawnInTheNewColor() {
		Shell shell = new Shell(Display.getDefault());
		try {
			IColumnPropertyRegister register = new GenericColumnPropertyRegister();
			// The order of registration sets the column indexes: bgColor is index 8, the index
			// used with setDataValue below.
			for (String property : new String[] { "terminalCode", "name", "description", "index", "xaxis", "yaxis", "width", "height", "bgColor", "fgColor" }) {
				register.addColumnProperty(property, property, HorizontalAlignmentEnum.LEFT, 50);
			}
			YardStructurePropertyAccessor accessor = new YardStructurePropertyAccessor(register);
			YardStructure structure = new YardStructure();
			structure.setTerminalCode("TML1");
			structure.setStrcIdx("7");
			NatTableViewer<YardStructure> viewer = new NatTableViewer<>(shell, Arrays.asList(structure), accessor, new NatTableOption().addConfiguration(new YardStructureStyleConfiguration()));
			// The shell gets a layout and size before the cells are read, so the NatTable is laid
			// out and its cells can be read.
			shell.setLayout(new FillLayout());
			shell.setSize(1200, 200);
			shell.layout();
			// The back color is set twice; only the second value, "0000FF", must show in the
			// style.
			accessor.setDataValue(structure, 8, "FF0000");
			accessor.setDataValue(structure, 8, "0000FF");

			NatTable table = (NatTable) viewer.getControl();
			ILayerCell cell = null;
			// Searches every column and row position for the cell holding "0000FF". If none is
			// found, cell stays null and the style lookup below fails.
			for (int c = 0; c < table.getColumnCount(); c++) {
				for (int r = 0; r < table.getRowCount(); r++) {
					if ("0000FF".equals(table.getDataValueByPosition(c, r))) {
						cell = table.getCellByPosition(c, r);
					}
				}
			}
			// Hex 0000FF is RGB 0, 0, 255, so the background in the cell's style must be the
			// second color picked, not the first.
			assertEquals(new RGB(0, 0, 255), CellStyleUtil.getCellStyle(cell, table.getConfigRegistry()).getAttributeValue(CellStyleAttributes.BACKGROUND_COLOR).getRGB());
		} finally {
			shell.dispose();
		}
	}

	/** PreferZoneListView's group list (PreferZoneGroupComposite): a search of the prefer block groups that the service fails is told to the user. */
	@Test
	void aFailedSearchOfThePreferBlockGroupsIsShown() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		// the grid's header font and colours, as the workbench's start loads and registers them
		org.eclipse.osgi.util.NLS.initializeMessages(com.evratia.tos.pno.rcp.constant.FontConstants.class.getName(), com.evratia.tos.pno.rcp.constant.FontConstants.class);
		org.eclipse.osgi.util.NLS.initializeMessages(com.evratia.tos.pno.rcp.constant.ColorConstants.class.getName(), com.evratia.tos.pno.rcp.constant.ColorConstants.class);
		com.evratia.tos.pno.rcp.font.FontConfigurator.getInstance().configure(com.evratia.tos.pno.rcp.constant.FontConstants.class);
		try {
			// A dynamic proxy for PreferBlockManager; any method called on it throws
			// IllegalStateException with "Connection refused".
			PreferBlockManager failing = (PreferBlockManager) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { PreferBlockManager.class },
					(proxy, method, args) -> {
						throw new IllegalStateException("Connection refused");
					});
			// The composite gets an empty listener and the failing manager, so its search goes to
			// the proxy.
			PreferZoneGroupComposite groups = new PreferZoneGroupComposite(shell, SWT.NONE, event -> {
			}, failing);
			// The message list is taken before search() and checked after it, so the message shown
			// during the search must end up in it.
			List<String> texts = Dialogs.answerMessage();
			groups.search();
			// The message must contain the exception text, showing the failure reaches the user.
			assertTrue(texts.contains("Connection refused"), texts.toString());
		} finally {
			shell.dispose();
		}
	}
}
