package com.evratia.tos.cwp.ui.views;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.aqs.AqsOption;
import com.evratia.tos.aqs.AqsResultSet;
import com.evratia.tos.aqs.IAdvancedQcsManager;
import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.cwp.service.IQCScheduleManager;
import com.evratia.tos.test.StandIn;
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

	/** Advanced QC scheduling (AdvancedQcsSettingView, Execute): the groups of QCs and the boxes each is given. */
	@Test
	void advancedQcSchedulingExecuted() throws Exception {
		AqsOption option = new AqsOption();
		option.setVoyageId(demo());
		List<AqsResultSet> results = OpusServiceFinder.getService(IAdvancedQcsManager.class).execute(option);
		AqsResultSet group = results.stream().filter(r -> "G1".equals(r.getGrpId())).findFirst().get();
		assertEquals("[QC01=3, QC02=3]", group.getQcsReports().stream().map(q -> q.getQcId() + "=" + q.getAssigned()).sorted().collect(Collectors.toList()).toString());
	}
}
