/*
 * Checks the job scheduling screens against the data available once StandIn.start() has run. It
 * covers the priority choice of crane AY01, the score log read through the jobScheduleLogControl
 * bean for a period, and the equations and weights a FactorWeightConfigView loads. Each test looks
 * up its own service, bean or view, so the tests share nothing but that one startup.
 */
package com.evratia.tos.ui.jobschedule.view.job;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.evratia.tos.job.jobselector.JobChoice;
import com.evratia.tos.job.jobselector.JobSchOptmzService;
import com.evratia.tos.job.jobselector.model.JobScoreLog;
import com.evratia.tos.jobschedule.control.JobScheduleLogControl;
import com.evratia.tos.score.factorweight.FactorWeight;
import com.evratia.tos.test.StandIn;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.jobschedule.net.ContextFactory;
import com.evratia.tos.ui.score.factorweight.view.FactorWeightConfigView;

/** Job scheduling: the preview of the next jobs of a crane, the score log and the factor weights. */
class JobScheduleJobsTest {

	/**
	 * Runs once before the three tests, which all depend on lookups that need it done first.
	 */
	@BeforeAll
	static void server() throws Exception {
		StandIn.start();
	}

	/** Job Scheduling Preview: the ranked jobs of AY01 and the log of the factors that scored them. */
	@Test
	void previewOfTheNextJobOfACrane() {
		JobSchOptmzService service = OpusServiceFinder.getService(JobSchOptmzService.class);
		JobChoice choice = service.chooseJobsPriority("AY01");
		// The success check comes first, so a failed choice is reported before any list below is
		// indexed with get(0).
		assertTrue(choice.isSucceeded());
		assertEquals("06H-L", choice.getSortedJobs().get(0).getTaskOrder().getQueueName());
		assertEquals(60.0, choice.getSelectedJob().getTotValue());
		assertEquals("DEMU1000001", choice.getFilteredJobLog().get(0).getCntrNo());
	}

	/** Job Schedule Log: the score log of a crane in a period. */
	@Test
	void scoreLogOfACrane() {
		// The control is fetched by bean name and cast, so a wrong name or type fails here rather
		// than in the query.
		JobScheduleLogControl control = (JobScheduleLogControl) ContextFactory.getInstance().ctx.getBean("jobScheduleLogControl");
		HashMap<String, String> condition = new HashMap<String, String>();
		condition.put("mchnId", "AY01");
		condition.put("fromDt", "202612120000");
		condition.put("toDt", "202612122359");
		// cntrNo is put as an empty string rather than left out of the condition map.
		condition.put("cntrNo", "");
		List<JobScoreLog> log = control.selectListJobScoreLog(condition);
		assertEquals("ETW", log.get(0).getFactorId());
		assertEquals(10L, log.get(0).getWeight());
	}

	/** Factor Weight Configuration: the equations and weights the view loads (updateData). */
	@Test
	void factorWeightsOfTheEquations() {
		FactorWeightConfigView view = new FactorWeightConfigView();
		// The getters are read only after updateData, the loading step this test exercises.
		view.updateData();
		assertEquals("AYC_DEFAULT", view.getFactorEquations().get(0).getEquationId());
		// The weight is picked by id 901 rather than by position, so the check holds whatever
		// order the list comes in; get() throws if no weight has that id.
		FactorWeight etw = view.getFactorWeights().stream().filter(w -> w.getId() == 901).findFirst().get();
		assertEquals("ETW", etw.getFactorName());
	}
}
