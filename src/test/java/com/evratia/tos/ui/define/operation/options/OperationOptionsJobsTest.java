/*
 * Checks the operation options the client reads from and writes to the server. Each test fetches a
 * control or a manager and asserts the sample values; where it changes a setting, it reads the
 * setting back to see that the change was kept. The chassis position test drives the real
 * preference page through its private widgets by reflection. The OTR workload rule test runs the
 * table's validator on two rows it builds itself.
 */
package com.evratia.tos.ui.define.operation.options;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.nebula.widgets.nattable.data.ListDataProvider;
import org.eclipse.nebula.widgets.nattable.data.validate.ValidationFailedException;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.config.ConfigManager;
import com.evratia.tos.control.operation.IOTRWorkloadConfigManager;
import com.evratia.tos.define.operation.options.CodeRemarkControl;
import com.evratia.tos.define.operation.options.JobArmgcJobTimeControl;
import com.evratia.tos.define.operation.options.JobArmgcJobTimeDomain;
import com.evratia.tos.define.operation.options.WaitTimeDomain;
import com.evratia.tos.dto.tlc.model.SwapConfig;
import com.evratia.tos.operation.config.model.OperationConfigDomain;
import com.evratia.tos.pno.preferences.tlc.ConfigChassisPositionView;
import com.evratia.tos.pno.rcp.widget.TableCombo;
import com.evratia.tos.pno.swap.control.SwapConfigControl;
import com.evratia.tos.test.StandIn;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.nattable.data.GenericColumnPropertyRegister;

/** The operation options that are kept on the server. */
class OperationOptionsJobsTest {

	@BeforeAll
	static void server() throws Exception {
		StandIn.start();
	}

	/** Chassis position and entrance direction: the stored values the views show. */
	@Test
	void chassisPositionAndEntranceDirection() {
		// configManager comes from the application ContextFactory, which is a different class from
		// the define code one, and each value is read by its config key.
		ConfigManager configs = (ConfigManager) ContextFactory.getInstance().ctx.getBean("configManager");
		assertEquals("DV", configs.getConfig("chassis.position.center.cntr.type").getValue());
		assertEquals("Y", configs.getConfig("chassis.position.center.damage").getValue());
		assertEquals("RF", configs.getConfig("entrance.direction.landside").getValue());
	}

	/** Define > Preferences... > Chassis Position: a changed container type and damage flag are shown when the page is opened again. */
	@Test
	void chassisPositionPageKeepsAChange() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		try {
			ConfigChassisPositionView page = chassisPage(shell);
			// A fresh page shows the stored type DV; its private combo and check box are reached
			// by name through field.
			assertEquals("DV", this.<TableCombo>field(page, "cmb").getTextLine());
			this.<TableCombo>field(page, "cmb").select("RF");
			this.<Button>field(page, "btnCheckDmg").setSelection(false);
			// performOk stores the change. A second page is then built from scratch, so what it
			// shows comes from the store and not from the first page's widgets.
			page.performOk();
			page = chassisPage(shell);
			assertEquals("RF", this.<TableCombo>field(page, "cmb").getTextLine());
			assertFalse(this.<Button>field(page, "btnCheckDmg").getSelection());
			// The type is set back to DV, the damage box is checked again, and both are stored
			// once more before the shell is disposed.
			this.<TableCombo>field(page, "cmb").select("DV");
			this.<Button>field(page, "btnCheckDmg").setSelection(true);
			page.performOk();
		} finally {
			shell.dispose();
		}
	}

	private static ConfigChassisPositionView chassisPage(Shell shell) {
		ConfigChassisPositionView page = new ConfigChassisPositionView();
		// init runs with null before createControl builds the widgets that field later reads.
		page.init(null);
		page.createControl(shell);
		return page;
	}

	@SuppressWarnings("unchecked")
	private <T> T field(Object page, String name) throws ReflectiveOperationException {
		// getDeclaredField sees only the fields declared on the page's own class, not inherited
		// ones. The result is cast unchecked to the type the caller names, as in
		// this.<TableCombo>field.
		Field f = page.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return (T) f.get(page);
	}

	/** Container swap for the STS, the AYC and manual swap: each reads its setting, a change is kept. */
	@Test
	void containerSwapOptions() {
		SwapConfigControl swap = (SwapConfigControl) OpusServiceFinder.getService(SwapConfigControl.class);
		assertEquals("Swap containers of the same size on the vessel", swap.selectSwapConfigList("VESSEL").get(0).getCfgNm());
		assertEquals("Swap containers of the same block in the yard", swap.selectSwapConfigList("YARD").get(0).getCfgNm());
		// Only the manual setting is changed: its flag goes to N, is read back, and is then set to
		// Y again.
		SwapConfig manual = swap.selectSwapConfigList("MANUAL").get(0);
		assertEquals("Allow manual swap", manual.getCfgNm());
		manual.setCfgFlg("N");
		swap.updateSwapConfig(manual);
		assertEquals("N", swap.selectSwapConfigList("MANUAL").get(0).getCfgFlg());
		manual.setCfgFlg("Y");
		swap.updateSwapConfig(manual);
	}

	/** Wait time (processing, inactive) and idle time: the time and colours of each kind. */
	@Test
	void waitAndIdleTimes() {
		// Wait times come from the service named CodeRemarkService, while the idle time below is
		// read through the context bean codeRemarkService instead.
		CodeRemarkControl remarks = (CodeRemarkControl) OpusServiceFinder.getService(CodeRemarkControl.class, "CodeRemarkService");
		assertEquals("300", remarks.getWaitTime("P").get(0).getWaitTime());
		assertEquals("FF0000", remarks.getWaitTime("G").get(0).getBackground());
		CodeRemarkControl idle = (CodeRemarkControl) ContextFactory.getInstance().ctx.getBean("codeRemarkService");
		WaitTimeDomain i = idle.getWaitTime("I").get(0);
		assertEquals("900", i.getWaitTime());
		i.setWaitTime("1200");
		// The idle time 900 is changed to 1200, and the update must show on the next read.
		idle.updateWaitTime(i);
		assertEquals("1200", idle.getWaitTime("I").get(0).getWaitTime());
	}

	/** Job time: the times of the sample terminal, and a changed time kept. */
	@Test
	void jobTime() {
		JobArmgcJobTimeControl control = (JobArmgcJobTimeControl) ContextFactory.getInstance().ctx.getBean("jobArmgcJobTimeControl");
		JobArmgcJobTimeDomain time = control.getJobTimeByTmlCode(new JobArmgcJobTimeDomain());
		assertEquals("120", String.valueOf(time.getJobGI()));
		// The GI time, 120, is copied into DS, so DS must read 120 after the update; the values
		// are compared as text through String.valueOf.
		time.setJobDS(time.getJobGI());
		control.updateJobTimeByTmlCode(time);
		assertEquals("120", String.valueOf(control.getJobTimeByTmlCode(new JobArmgcJobTimeDomain()).getJobDS()));
	}

	/** OTR workload: the ranges of the table and the unit, as the view splits them. */
	@Test
	void otrWorkload() {
		IOTRWorkloadConfigManager manager = (IOTRWorkloadConfigManager) OpusServiceFinder.getService(IOTRWorkloadConfigManager.class);
		List<OperationConfigDomain> list = manager.getOTRWorkloadConfigList();
		// A config's ext value holds the range's "from" and its value holds the "to", so the HIGH
		// row runs from 11 to 30.
		assertTrue(list.stream().anyMatch(c -> "OTR_WORKLOAD_HIGH".equals(c.getConfigId()) && "11".equals(c.getConfigExtValue()) && "30".equals(c.getConfigValue())));
		assertTrue(list.stream().anyMatch(c -> "OTR_WORKLOAD_UNIT".equals(c.getConfigId()) && "B".equals(c.getConfigValue())));
	}

	/** The "to" of a workload range: below its "from" or at the next row's "to" is refused; else the next "from" follows it. */
	@Test
	void otrWorkloadRangeRule() {
		OperationConfigDomain low = new OperationConfigDomain();
		low.setConfigExtValue("5");
		low.setConfigValue("10");
		OperationConfigDomain high = new OperationConfigDomain();
		high.setConfigExtValue("11");
		high.setConfigValue("30");
		// The validator is called on column 2, the third property registered, toVal. Row 0 runs
		// from 5 to 10 and row 1 from 11 to 30.
		GenericColumnPropertyRegister register = new GenericColumnPropertyRegister();
		register.addColumnProperty("description", "d");
		register.addColumnProperty("fromVal", "f");
		register.addColumnProperty("toVal", "t");
		OTRWorkloadConfigPropertyAccessor accessor = new OTRWorkloadConfigPropertyAccessor(register);
		ListDataProvider<OperationConfigDomain> rows = new ListDataProvider<OperationConfigDomain>(new ArrayList<OperationConfigDomain>(Arrays.asList(low, high)), accessor);
		OTRWorkloadConfigValidator validator = new OTRWorkloadConfigValidator(rows, accessor);

		// A "to" of 4 for row 0 is below its "from" of 5, and 30 equals the next row's "to", so
		// both are refused with ValidationFailedException.
		assertThrows(ValidationFailedException.class, () -> validator.validate(2, 0, "4"));
		assertThrows(ValidationFailedException.class, () -> validator.validate(2, 0, "30"));
		// A "to" of 20 passes and, as a side effect of validate, moves the next row's "from" to 20
		// + 1 = 21.
		assertTrue(validator.validate(2, 0, "20"));
		assertEquals("21", high.getConfigExtValue());
		// Row 1 is the last row and has no next row, so a "to" of 99, above its "from" of 21,
		// passes.
		assertTrue(validator.validate(2, 1, "99"));
	}
}
