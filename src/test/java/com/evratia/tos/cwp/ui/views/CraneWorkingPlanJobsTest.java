package com.evratia.tos.cwp.ui.views;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.aqs.AqsOption;
import com.evratia.tos.aqs.AqsResultSet;
import com.evratia.tos.aqs.IAdvancedQcsManager;
import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.container.FlowDirection;
import com.evratia.tos.cwp.service.IQCScheduleManager;
import com.evratia.tos.cwp.ui.utils.QueueSortor;
import com.evratia.tos.plan.jobqueue.JobQueue;
import com.evratia.tos.test.StandIn;
import com.evratia.tos.ui.plan.composite.PaletteComposite;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.vessel.etw.periods.QCSchedulePeriod;

/** The jobs of the crane working plan and advanced QC scheduling, through the services the views look up, on the sample data of qc.data. */
class CraneWorkingPlanJobsTest {

	@BeforeAll
	static void server() throws Exception {
		StandIn.start();
	}

	private static VoyageID demo() {
		VoyageID voyageId = new VoyageID();
		voyageId.setVslCd("DEMO");
		voyageId.setVoySeq("0001");
		return voyageId;
	}

	/** Crane Schedule Allocation (cwp CraneScheduleView) and the crane working plan: the QC schedules of the voyage. */
	@Test
	void qcSchedulesOfTheVoyage() {
		List<QCSchedulePeriod> schedules = OpusServiceFinder.getService(IQCScheduleManager.class).getQcSchedules(demo());
		QCSchedulePeriod qc01 = schedules.stream().filter(s -> "QC01".equals(s.getQcId())).findFirst().get();
		assertEquals(1797067800000L, qc01.getStartTime());
		assertEquals("DEMO", qc01.getVoaygeId().getVslCd());
	}

	/** Crane Working Plan viewer, crane coverage (CraneCoverageLineBuilderLayoutManager.initialize): the length of the vessel from the code cache. */
	@Test
	void craneCoverageReadsTheVesselLength() {
		assertEquals(200f, Float.parseFloat(CodeCache.getVessel("DEMO").getCdvVslLength()));
	}

	/** Crane Working Plan viewer's side strips (PaletteComposite.createPartition_palette): a title is laid out at the size of its own text, not of another title's. */
	@Test
	void aPaletteTitleIsSizedByItsOwnText() {
		Shell shell = new Shell(Display.getDefault());
		try {
			shell.setLayout(new GridLayout(2, false));
			PaletteComposite.createPartition_palette(shell, new String[] { "", "r", "Crane" }, 280, true);
			shell.setSize(600, 400);
			shell.layout(true, true);
			Control r = ((Composite) shell.getChildren()[0]).getChildren()[2];
			assertEquals(r.computeSize(SWT.DEFAULT, SWT.DEFAULT), r.getSize());
		} finally {
			shell.dispose();
		}
	}

	/** Advanced QC scheduling (AdvancedQcsSettingView, Execute): the groups of QCs and the boxes each is given. */
	@Test
	void advancedQcSchedulingExecuted() throws Exception {
		AqsOption option = new AqsOption();
		option.setVoyageId(demo());
		List<AqsResultSet> results = OpusServiceFinder.getService(IAdvancedQcsManager.class).execute(option);
		AqsResultSet group = results.stream().filter(r -> "G1".equals(r.getGrpId())).findFirst().get();
		assertEquals("[QC01=3, QC02=3]", group.getQcsReports().stream().map(q -> q.getQcId() + "=" + q.getAssigned()).sorted().collect(Collectors.toList()).toString());
	}

	/** QC Working Plan, Resequence of a QC's queues picked in several bays (QueueResequenceAction's sorts): in each bay discharge (deck, hold) before load (hold, deck). */
	@Test
	void resequencedQueuesInBayOrder() {
		List<JobQueue> queues = new ArrayList<JobQueue>();
		for (String id : new String[] { "02HD1", "01DD1", "02DD1", "01HL1", "03HL1", "01DL1" }) {
			JobQueue queue = new JobQueue();
			queue.setQueueId(id);
			queue.setFlowDirection(id.charAt(3) == 'L' ? FlowDirection.SHORE_TO_VESSEL : FlowDirection.VESSEL_TO_SHORE);
			queues.add(queue);
		}
		Collections.sort(queues, new QueueSortor(1));
		Collections.sort(queues, new QueueSortor(3));
		assertEquals("[01DD1, 01HL1, 01DL1, 02DD1, 02HD1, 03HL1]", queues.stream().map(JobQueue::getQueueId).collect(Collectors.toList()).toString());
	}
}
