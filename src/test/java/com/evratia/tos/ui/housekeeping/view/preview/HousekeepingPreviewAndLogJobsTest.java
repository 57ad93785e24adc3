package com.evratia.tos.ui.housekeeping.view.preview;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.evratia.tos.housekeeping.IHousekeepingSvc;
import com.evratia.tos.housekeeping.domain.YardHkJobLogDomain;
import com.evratia.tos.housekeeping.domain.YardHkJobLogSearchDomain;
import com.evratia.tos.housekeeping.domain.YardHousekeepingDomain;
import com.evratia.tos.housekeeping.domain.YardHousekeepingSearchDomain;
import com.evratia.tos.test.StandIn;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.yard.score.log.YardScoreLog;

/** Housekeeping Preview List and Housekeeping Job Log (014), through the housekeeping service they look up. */
class HousekeepingPreviewAndLogJobsTest {

	@BeforeAll
	static void server() throws Exception {
		StandIn.start();
	}

	private static IHousekeepingSvc service() {
		return (IHousekeepingSvc) OpusServiceFinder.getService(IHousekeepingSvc.class, "HousekeepingService");
	}

	/** Search of the preview list for group 1 of machine RTG01: the candidate moves with their score. */
	@Test
	void thePreviewListsTheCandidateMoves() throws Exception {
		YardHousekeepingSearchDomain search = new YardHousekeepingSearchDomain();
		search.setMovers(Arrays.asList("RTG01"));
		search.setGroupId("1");
		List<YardHousekeepingDomain> preview = service().searchHkPreviewList(search);

		YardHousekeepingDomain first = preview.stream().filter(p -> "DEMU1000001".equals(p.getCntrNo())).findFirst().get();
		assertEquals("1B-01-1-1", first.getEstLoc());
		assertEquals(0.85, first.getScore(), 1e-9);
	}

	/** Search of the job log view, then the score logs of the candidate and the slot of the row. */
	@Test
	void theJobLogsAndTheirScoreLogsAreListed() {
		YardHkJobLogSearchDomain search = new YardHkJobLogSearchDomain();
		search.setMovers(Arrays.asList("RTG01"));
		YardHkJobLogDomain log = service().getHkJobLogs(search).get(0);
		assertEquals("DEMU1000001", log.getEqNo());

		List<YardScoreLog> scores = service().getAutoHkScoreLogList(log.getCndtLogId());
		assertEquals("HK_FACTOR_DISTANCE", scores.get(0).getFactorId());
		assertEquals("HK_FILTER_POD", service().getAutoHkScoreLogList(log.getSlotLogId()).get(0).getFactorId());
	}

	/** Job Log's score log: a row with no factor shows its plain normalized value as its final score. */
	@Test
	void aScoreLogRowWithNoFactorShowsItsNormalizedValueAsItsFinalScore() {
		YardScoreLog total = new YardScoreLog();
		total.setNormalizedValue(0.85);
		assertEquals("0.850", new com.evratia.tos.ui.housekeeping.view.log.HkScoreLogLabelProvider().getColumnText(
				new com.evratia.tos.ui.housekeeping.view.log.HkScoreLogUo(total), com.evratia.tos.ui.housekeeping.view.log.LogColIdx.FINAL));
	}
}
