package com.evratia.tos.control.ui.views.machine;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.evratia.tos.dto.tlc.model.RDTMonitoringDomain;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.constant.FontConstants;
import com.evratia.tos.pno.rcp.font.FontConfigurator;
import com.evratia.tos.test.StandIn;

/** Machine Monitoring (Control) (MachineMonitoringView): the machines its search conditions keep. */
class MachineMonitoringViewTest {

	@BeforeAll
	static void server() throws Exception {
		StandIn.start();
		// the fonts and colours, as the workbench's start loads and registers them
		Display.getDefault();
		NLS.initializeMessages(FontConstants.class.getName(), FontConstants.class);
		NLS.initializeMessages(ColorConstants.class.getName(), ColorConstants.class);
		FontConfigurator.getInstance().configure(FontConstants.class);
	}

	/** The state filter: a machine on with a stop code is suspended, so the state On leaves it out. */
	@Test
	@SuppressWarnings("unchecked")
	void aMachineWithAStopCodeIsFilteredAsSuspended() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		try {
			// its search conditions, as the view lays them out
			MachineMonitoringView view = new MachineMonitoringView();
			Method conditions = MachineMonitoringView.class.getDeclaredMethod("createConditionComposite", Composite.class);
			conditions.setAccessible(true);
			conditions.invoke(view, shell);
			Field state = MachineMonitoringView.class.getDeclaredField("stateCombo");
			state.setAccessible(true);
			((Combo) state.get(view)).setText("On");
			List<RDTMonitoringDomain> machines = new ArrayList<RDTMonitoringDomain>();
			for (String stopCode : new String[] { "", "WT" }) {
				RDTMonitoringDomain machine = new RDTMonitoringDomain();
				machine.setMachineCode("QC0" + machines.size());
				machine.setMachineOnOff("O");
				machine.setStopCode(stopCode);
				machines.add(machine);
			}
			Method filter = MachineMonitoringView.class.getDeclaredMethod("filterMachineStatusList", List.class);
			filter.setAccessible(true);
			List<RDTMonitoringDomain> kept = (List<RDTMonitoringDomain>) filter.invoke(view, machines);
			assertEquals("[QC00]", kept.stream().map(RDTMonitoringDomain::getMachineCode).toList().toString());
		} finally {
			shell.dispose();
		}
	}
}
