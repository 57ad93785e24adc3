/*
 * Drives the housekeeping definition and config screens. IHousekeepingSvc is looked up by the name
 * "HousekeepingService" to list and save definition groups, and HkConfigManager is used for the
 * blocks. HkNewGroupView is driven through its private widgets, reached by get(), and its Save
 * button is fired with notifyListeners. Dialogs.answerMessage collects the messages shown, so the
 * refusal test can read the last one.
 */
package com.evratia.tos.ui.housekeeping.view.define;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.evratia.tos.housekeeping.IHousekeepingSvc;
import com.evratia.tos.test.Dialogs;
import com.evratia.tos.test.StandIn;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.yard.housekeeping.config.HkConfig;
import com.evratia.tos.yard.housekeeping.config.HkConfigManager;
import com.evratia.tos.yard.housekeeping.config.HkDefinition;
import com.evratia.tos.yard.housekeeping.config.HkGroup;

/** Housekeeping Definition and Config (014): groups with their filters and factors, a new group, the housekeeping blocks. */
public class HousekeepingDefinitionJobsTest {

	@BeforeAll
	static void server() throws Exception {
		StandIn.start();
	}

	private static IHousekeepingSvc service() {
		return (IHousekeepingSvc) OpusServiceFinder.getService(IHousekeepingSvc.class, "HousekeepingService");
	}

	/** HousekeepingDefinitionView.refresh: the groups, and the filters and factors of the first. */
	@Test
	void theDefinitionsAreListedWithTheirFiltersAndFactors() {
		// Long.valueOf(1).equals does not throw on a null group id and only matches a Long 1.
		HkDefinition export = service().getHkDefinitionAll().stream().filter(d -> Long.valueOf(1).equals(d.getGroupId())).findFirst().get();

		assertEquals("EXPORT", export.getGroup().getGroupName());
		assertTrue(export.getGroup().isAuto());
		assertEquals("HK_FILTER_POD", export.getFilters().get(0).getServiceId());
		assertEquals(50L, export.getFactors().get(0).getWeight());
	}

	/** New (HkNewGroupView, then openNewGroupRegisteration): the group typed in is saved and listed. */
	@Test
	void aNewGroupIsRegistered() throws Exception {
		Shell parent = new Shell(Display.getDefault());
		HkNewGroupView dialog = new HkNewGroupView(parent);
		// createContents builds the widgets without opening the dialog, so no event loop blocks
		// the test.
		dialog.createContents();
		((Text) get(dialog, "txtGrpNm")).setText("HKTEST GROUP 13");
		((Text) get(dialog, "txtGrpDesc")).setText("test group");
		((Button) get(dialog, "btnSave")).notifyListeners(SWT.Selection, new Event());
		HkGroup group = dialog.getNewGroup();
		parent.dispose();

		HkDefinition definition = new HkDefinition();
		definition.setGroup(group);
		// Saves a list of one definition that has only its group set.
		service().saveHkDefinitionGroups(Collections.singletonList(definition));

		// The null check skips definitions without a group. The new group must be stored with its
		// name and not marked automatic.
		assertTrue(service().getHkDefinitionAll().stream()
				.anyMatch(d -> d.getGroup() != null && "HKTEST GROUP 13".equals(d.getGroup().getGroupName()) && !d.getGroup().isAuto()));
	}

	/** Save of HkNewGroupView without a group name: the program's message, and no group. */
	@Test
	void aGroupWithoutANameIsRefused() throws Exception {
		Shell parent = new Shell(Display.getDefault());
		HkNewGroupView dialog = new HkNewGroupView(parent);
		dialog.createContents();
		// Called before Save, so the message raised during Save is captured; the last captured
		// message is the one checked.
		List<String> message = Dialogs.answerMessage();
		((Button) get(dialog, "btnSave")).notifyListeners(SWT.Selection, new Event());
		parent.dispose();

		assertEquals("Input Group Name", message.get(message.size() - 1));
		// Save with no name builds no group.
		assertNull(dialog.getNewGroup());
	}

	/** HousekeepingConfigView.refresh: the blocks kept as housekeeping zones. */
	@Test
	void theHousekeepingBlocksAreListed() {
		List<HkConfig> configs = ((HkConfigManager) OpusServiceFinder.getService(HkConfigManager.class)).getAllHkConfigs();

		assertTrue(configs.stream().anyMatch(c -> "1A".equals(c.getCfgNm())));
	}

	private static Object get(Object owner, String name) throws ReflectiveOperationException {
		// getDeclaredField only sees fields declared on the runtime class itself, not those
		// inherited from superclasses.
		Field f = owner.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(owner);
	}
}
