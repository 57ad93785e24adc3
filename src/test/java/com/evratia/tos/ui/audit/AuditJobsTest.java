/*
 * Checks the audit history screens: each test looks up an audit manager through OpusServiceFinder,
 * queries it with a filter object, and asserts on the rows it returns. Two tests also pass rows
 * into a screen's own label provider or detail composite. StandIn.start runs once before any test,
 * so every lookup happens after it. The tests share no other state; each builds its own filters,
 * rows and, where needed, its own Shell.
 */
package com.evratia.tos.ui.audit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.evratia.tos.audit.berth.plan.AuditBerthPlan;
import com.evratia.tos.audit.berth.plan.AuditBerthPlanManager;
import com.evratia.tos.audit.code.AuditCode;
import com.evratia.tos.audit.code.AuditCodeManager;
import com.evratia.tos.audit.dwelltime.AuditDwellTimeLevelBlockUo;
import com.evratia.tos.audit.dwelltime.AuditDwellTimeLevelManager;
import com.evratia.tos.audit.dwelltime.AuditDwellTimeLevelUo;
import com.evratia.tos.audit.meta.AuditMetaManager;
import com.evratia.tos.audit.meta.Property;
import com.evratia.tos.audit.yard.plan.AuditYardPlan;
import com.evratia.tos.audit.yard.plan.AuditYardPlanBay;
import com.evratia.tos.audit.yard.plan.AuditYardPlanManager;
import com.evratia.tos.audit.yard.policy.AuditYardPolicyManager;
import com.evratia.tos.audit.yard.policy.AuditYardRestrictGroupUo;
import com.evratia.tos.audit.yard.policy.AuditYardSystemRestrictMemberUo;
import com.evratia.tos.test.StandIn;
import com.evratia.tos.ui.audit.berth.plan.AuditBerthPlanDetailComposite;
import com.evratia.tos.ui.audit.code.AuditCodeColumnProvider.COLUMNS;
import com.evratia.tos.ui.audit.code.AuditCodeTableLabelProvider;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;

/** The audit screens (094-096): the change history they search, through the managers they look up. */
class AuditJobsTest {

	@BeforeAll
	static void server() throws Exception {
		// Being a static @BeforeAll method, this runs once for the whole class, ahead of every
		// service lookup below.
		StandIn.start();
	}

	/** AuditCodeView: the changes of a common code, and the columns of the entity as the grid names them. */
	@Test
	void theChangesOfACodeAreListed() {
		AuditCode param = new AuditCode();
		param.setAdtCodeCate("COMMON_CODE");
		param.setAdtCodeKey("10421");
		// The filter sets both category and key, and exactly two change rows are expected for that
		// pair.
		List<AuditCode> changes = ((AuditCodeManager) OpusServiceFinder.getService(AuditCodeManager.class)).getListAuditCode(param);
		assertEquals(2, changes.size());

		// An empty Property serves as the filter, and the whole list goes to the label provider;
		// the assertion expects that, given these properties, COMM_CODE_NAME shows as Code Name.
		List<Property> properties = ((AuditMetaManager) OpusServiceFinder.getService(AuditMetaManager.class)).getListProperty(new Property());
		AuditCode row = new AuditCode();
		row.setAdtCodeCate("COMMON_CODE");
		row.setColumn("COMM_CODE_NAME");
		// Column indices come from the COLUMNS enum's ordinal, so reordering that enum changes
		// which text each index returns here.
		assertEquals("Code Name", new AuditCodeTableLabelProvider(properties).getColumnText(row, COLUMNS.Column.ordinal()));
	}

	/** The audit code grid: a BOOLEAN value shows as Y or N, the change type by its name. */
	@Test
	void theCodeGridShowsValuesByTheirType() {
		// Built with null properties: the cases below read only the value and change-type columns,
		// which are expected to work without them.
		AuditCodeTableLabelProvider labels = new AuditCodeTableLabelProvider(null);
		AuditCode row = new AuditCode();
		row.setColumnType("BOOLEAN");
		row.setNewValue("1");
		row.setOldValue("0");
		row.setAdtCodeType("U");
		// With column type BOOLEAN, "1" is expected to show as Y and "0" as N, and change type U
		// as Update.
		assertEquals("Y", labels.getColumnText(row, COLUMNS.NewValue.ordinal()));
		assertEquals("N", labels.getColumnText(row, COLUMNS.OldValue.ordinal()));
		assertEquals("Update", labels.getColumnText(row, COLUMNS.CudType.ordinal()));
		// The same row is reused: COLOR gives null for the new value, TEXT gives the raw "1", and
		// the unknown change type X gives null.
		row.setColumnType("COLOR");
		assertNull(labels.getColumnText(row, COLUMNS.NewValue.ordinal()));
		row.setColumnType("TEXT");
		row.setAdtCodeType("X");
		assertEquals("1", labels.getColumnText(row, COLUMNS.NewValue.ordinal()));
		assertNull(labels.getColumnText(row, COLUMNS.CudType.ordinal()));
	}

	/** AuditYardPlanView and AuditYardPermissionView: the history of a yard plan, its boundaries, its permissions. */
	@Test
	void theHistoryOfAYardPlanIsListed() {
		AuditYardPlanManager plans = (AuditYardPlanManager) OpusServiceFinder.getService(AuditYardPlanManager.class);
		List<AuditYardPlan> history = plans.getListAuditYardPlan(new AuditYardPlan());
		// anyMatch instead of an index, so the test only needs some updated row with Isolength
		// "4", in whatever order the history comes back.
		assertTrue(history.stream().anyMatch(p -> "U".equals(p.getCudType()) && "4".equals(p.getIsolength())));
		List<AuditYardPlanBay> bays = plans.getListAuditYardPlanBay(new AuditYardPlanBay());
		// The same holds for bays: any updated row whose CypBayTobay is "11".
		assertTrue(bays.stream().anyMatch(b -> "U".equals(b.getCudType()) && "11".equals(b.getCypBayTobay())));

		AuditYardPolicyManager policies = (AuditYardPolicyManager) OpusServiceFinder.getService(AuditYardPolicyManager.class);
		// Unlike the other queries, this one passes null as the filter; the first permission row
		// is expected to have a bay size of 3.
		assertEquals(3, policies.getAuditYardPermissionUoList(null).get(0).getBaySize());
	}

	/** AuditYardRestPolicyView, AuditYardBndyRestPolicyView, AuditYardSysRestPolicyView: restriction groups and members. */
	@Test
	void theHistoryOfTheRestrictionPoliciesIsListed() {
		AuditYardPolicyManager policies = (AuditYardPolicyManager) OpusServiceFinder.getService(AuditYardPolicyManager.class);
		// The plain and the boundary restriction-group queries each get an empty filter, and both
		// are expected to put the same display name first.
		assertEquals("REEFER ZONE", policies.getAuditYardRestrictGroupList(new AuditYardRestrictGroupUo()).get(0).getDisplayName());
		assertEquals("REEFER ZONE", policies.getAuditYardBoundaryRestrictGroupList(new AuditYardRestrictGroupUo()).get(0).getDisplayName());
		List<AuditYardSystemRestrictMemberUo> system = policies.getAuditYardSystemRestrictMemberList(new AuditYardSystemRestrictMemberUo());
		// System restriction members are matched by service id anywhere in the list.
		assertTrue(system.stream().anyMatch(m -> "HK_FACTOR_DISTANCE".equals(m.getServiceId())));
	}

	/** AuditDwellTimeLevelView: the levels and the blocks of a level. */
	@Test
	void theHistoryOfTheDwellTimeLevelsIsListed() {
		AuditDwellTimeLevelManager levels = (AuditDwellTimeLevelManager) OpusServiceFinder.getService(AuditDwellTimeLevelManager.class);
		// Only the first level's name and the total block count are checked, so both depend on the
		// order and size of the returned data.
		assertEquals("SHORT STAY", levels.getAuditDwellTimeLevelList(new AuditDwellTimeLevelUo()).get(0).getName());
		List<AuditDwellTimeLevelBlockUo> blocks = levels.getAuditDwellTimeLevelBlockList(new AuditDwellTimeLevelBlockUo());
		assertEquals(2, blocks.size());
	}

	/** AuditBerthPlanView: the detail of a change shows the voyage's bridge position, not its start position. */
	@Test
	void theDetailOfABerthPlanChangeShowsItsBridgePosition() throws Exception {
		AuditBerthPlan param = new AuditBerthPlan();
		param.setVsbVoyVessel("DEMO");
		param.setVsbVoyVoyage("001/2026");
		// Takes the first change for this vessel and voyage; get(0) throws if none match.
		AuditBerthPlan change = ((AuditBerthPlanManager) OpusServiceFinder.getService(AuditBerthPlanManager.class)).getListAuditBerthPlan(param).get(0);
		// The bridge position is set 150 past the start so the two differ: with a start of 200 the
		// field must show "350", and showing the start position would fail.
		change.setVsbVoyBrdgPos(change.getVsbVoyStartpos() + 150);
		// The composite needs a parent shell on the default display; the finally block disposes of
		// it even when an assertion fails.
		Shell shell = new Shell(Display.getDefault());
		try {
			AuditBerthPlanDetailComposite detail = new AuditBerthPlanDetailComposite(shell, SWT.NONE);
			// The controls are created before the change is opened into them, and the field read
			// below is checked only after both calls.
			detail.createPartControl();
			detail.openVesselVoyageData(change);
			// The bridge text field is private, so it is read by reflection under its declared
			// name; renaming it makes this throw NoSuchFieldException.
			Field bridge = AuditBerthPlanDetailComposite.class.getDeclaredField("bridgePositionText");
			bridge.setAccessible(true);
			assertEquals(String.valueOf(change.getVsbVoyStartpos() + 150), ((Text) bridge.get(detail)).getText());
		} finally {
			shell.dispose();
		}
	}
}
