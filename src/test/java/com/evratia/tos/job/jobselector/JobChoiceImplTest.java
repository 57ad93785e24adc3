/*
 * Builds JobChoiceImpl from two scored candidates sharing one Mover plus a twin TaskOrder, and
 * checks the outcome for a machine, for the preview (the extra true argument) and with no
 * candidates. task() makes TaskOrders that differ only in job sequence number, so the asserts tell
 * the twin from the candidates by that number.
 */
package com.evratia.tos.job.jobselector;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.evratia.tos.job.jobselector.model.JobScoreLog;
import com.evratia.tos.job.jobselector.model.Mover;
import com.evratia.tos.job.jobselector.model.SelectedJob;
import com.evratia.tos.job.jobselector.model.TaskOrder;

/** The job choice the Job Scheduling Preview shows: the best job, its twin and the ranked list. */
class JobChoiceImplTest {

	private static TaskOrder task(String jobSeqNo) {
		TaskOrder t = new TaskOrder();
		t.setEqNo("AY01");
		t.setEqSeq("1");
		t.setJobSeqNo(jobSeqNo);
		return t;
	}

	@Test
	void theBestJobIsChosenAndItsTwinJoinsItWithTheSameMover() {
		Mover mover = new Mover("AY01");
		// The candidates are passed with the higher score, 60, first.
		SelectedJob best = new SelectedJob("AY01", "1", "2", task("2"), mover, 60d);
		SelectedJob second = new SelectedJob("AY01", "1", "3", task("3"), mover, 45d);
		List<JobScoreLog> log = new ArrayList<JobScoreLog>();

		// the choice of a machine: the first job and its twin, the twin scored 0
		JobChoice choice = new JobChoiceImpl(Arrays.asList(best, second), "AY01", task("7"), log);
		assertTrue(choice.isSucceeded());
		assertSame(best, choice.getSelectedJob());
		// For a machine the sorted list holds the best job and then the twin, job 7, in place of
		// the second candidate: size 2, twin at index 1 with score 0 and the best job's mover.
		assertEquals(2, choice.getSortedJobs().size());
		assertEquals("7", choice.getSortedJobs().get(1).getJobSeqNo());
		assertEquals(0d, choice.getSortedJobs().get(1).getTotValue());
		assertSame(mover, choice.getSortedJobs().get(1).getMover());

		// the preview (isView): the whole ranked list stays, the selection holds the best job and the twin
		JobChoice preview = new JobChoiceImpl(Arrays.asList(best, second), "AY01", task("7"), log, true);
		// The preview keeps the candidate list exactly as passed; the twin appears only in the
		// selection.
		assertEquals(Arrays.asList(best, second), preview.getSortedJobs());
		assertEquals(2, preview.getSelectedJobList().size());
		assertEquals("7", preview.getSelectedJobList().get(1).getJobSeqNo());

		// no candidate: no choice, an empty selection
		JobChoice none = new JobChoiceImpl(new ArrayList<SelectedJob>(), "AY01", null, log, true);
		assertFalse(none.isSucceeded());
		assertNull(none.getSelectedJob());
		assertTrue(none.getSelectedJobList().isEmpty());
	}
}
