/*
 * Calls the housekeeping candidate services, looked up through OpusServiceFinder by class and
 * name, and drives two SWT pieces. The search test builds an HkJob with the fields the search
 * composite sets, runs it with createManualJob4Background, and passes the returned id to
 * getJobResults. The E.T.W. test reads the results of job id 1 directly. The typed-group and SEQ
 * tests build widgets in a throwaway shell, reach private members by reflection, and dispose the
 * shell before they assert.
 */
package com.evratia.tos.ui.housekeeping.candidates.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.gate.view.GateJobsTest;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.test.StandIn;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.housekeeping.candidates.HkCandidateUo;
import com.evratia.tos.ui.housekeeping.candidates.provider.HkTwoTimeColumnProvider;
import com.evratia.tos.ui.housekeeping.candidates.provider.HkTwoTimeEditingSupporter;
import com.evratia.tos.yard.housekeeping.HkJobKind;
import com.evratia.tos.yard.housekeeping.HkJobType;
import com.evratia.tos.yard.housekeeping.job.HkJob;
import com.evratia.tos.yard.housekeeping.job.HkJobManager;
import com.evratia.tos.yard.housekeeping.job.HkJobResult;
import com.evratia.tos.yard.housekeeping.job.log.etw.HkJobLogEtw;
import com.evratia.tos.yard.housekeeping.job.log.etw.HkJobLogEtwOfferer;
import com.evratia.tos.yard.housekeeping.job.rhnd.HkJobRhnd;
import com.evratia.tos.yard.housekeeping.job.rhnd.HkJobRhndCntr;
import com.evratia.tos.yard.housekeeping.job.rhnd.HkJobRhndManager;
import com.evratia.tos.yard.housekeeping.job.vrh.HkVRHChoice;
import com.evratia.tos.yard.housekeeping.job.vrh.HkVRHSearchItem;
import com.evratia.tos.yard.housekeeping.job.vrh.HkVRHSelector;

/** Housekeeping Candidates (115): the two-time search, the vessel rehandling tab and its dialogs, Check E.T.W., through the services the screens look up. */
class HousekeepingCandidatesJobsTest {

	@BeforeAll
	static void server() throws Exception {
		StandIn.start();
	}

	private static HkJobManager jobs() {
		// Looked up on every call by the name "HkJobManager" and cast, since the finder call
		// returns the service untyped.
		return (HkJobManager) OpusServiceFinder.getService(HkJobManager.class, "HkJobManager");
	}

	/** Search (HousekeepingCandidatesView.refresh): the job HkSearchComposite.createHkJob makes for block 1A and group 1 runs, and its results are fetched as the view polls them. */
	@Test
	void theCandidatesOfABlockAreFound() {
		HkJob job = new HkJob();
		job.setCurrentblock("1A");
		// The index comes from YardCache for the block named "1A", so the current block and the
		// block list name the same block.
		job.setCurrblocks(Arrays.asList(YardCache.getYardMap().getBlockByName("1A").getBlckIdxNo()));
		job.setJobkind(HkJobKind.TwoTime);
		job.setJobtype(HkJobType.MANUAL);
		// The group is given by its equation id, as text.
		job.setEquationid("1");
		job.setTargetlogic("");
		job.setCreuserid(UserInfoDomain.getInstance().getUserId());

		// The id returned by createManualJob4Background goes straight into getJobResults. The test
		// reads the results once instead of polling them.
		HkJob result = jobs().getJobResults(jobs().createManualJob4Background(job));
		List<HkJobResult> results = result.getResults();

		// The tab's default option is "Success" (rdoSuccess): it lists only the result without a message.
		assertEquals(2, results.size());
		assertEquals("DEMU1000001", results.get(0).getEqno());
		assertNull(results.get(0).getMsg());
		assertEquals("no empty slot in the target blocks", results.get(1).getMsg());
	}

	/** Vessel rehandling tab (HkVRHComposite) and its rehandle list and log dialogs: the vessel, its rehandling stacks, their containers. */
	@Test
	void theVesselRehandlingCandidatesAreListed() {
		HkVRHSearchItem item = new HkVRHSearchItem();
		item.setVessel("DEMO");
		item.setVoyage("001/2026");
		@SuppressWarnings("unchecked")
		List<HkVRHChoice> vessels = ((HkVRHSelector) OpusServiceFinder.getService(HkVRHSelector.class, "HkVRHSelector")).getCandidateVessels(item);
		assertEquals("EXPORT", vessels.get(0).getGroupName());

		HkJobRhndManager rehandles = (HkJobRhndManager) OpusServiceFinder.getService(HkJobRhndManager.class, "HkJobRhndManager");
		HkJobRhnd vvd = new HkJobRhnd();
		vvd.setVessel("DEMO");
		vvd.setVoyage("001/2026");
		// The first rehandling stack of the voyage; its id is what getJobRehandleCntrs takes next.
		HkJobRhnd stack = rehandles.getJobRehandles4Vvd(vvd).get(0);
		assertEquals("Q1", stack.getQueueId());
		List<HkJobRhndCntr> cntrs = rehandles.getJobRehandleCntrs(stack.getId());
		assertEquals("DEMU1000001", cntrs.get(0).getCntrNo());
	}

	/** Check E.T.W. (HkCheckEtwDialog): the expected working time of the search results. */
	@Test
	void theExpectedWorkingTimeOfTheCandidatesIsShown() {
		// Uses the fixed job id 1, not the id made by the search test. JUnit does not fix the
		// order of tests, so this test reads nothing another test creates.
		HkJob result = jobs().getJobResults(1L);
		List<HkJobLogEtw> etws = ((HkJobLogEtwOfferer) OpusServiceFinder.getService(HkJobLogEtwOfferer.class, "HkJobLogEtwOfferer"))
				.getJoblogEtwInfos4Jobresults(result.getResults());

		assertEquals("QC Schedule", etws.get(0).getEtwSource());
		assertEquals("1A-01-1-3", etws.get(0).getPosition());
	}

	/** Search with the group typed into HkSearchComposite's group combo rather than picked: the job is made for that group. */
	@Test
	void aTypedGroupIsSearched() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		GateJobsTest.fontNames();
		// The two-time composite is built only to reach the search composite it contains.
		HkSearchComposite search = new HkTwoTimeComposite(shell, SWT.NONE).getSearchComposite();
		Field group = HkSearchComposite.class.getDeclaredField("cmbGroup");
		group.setAccessible(true);
		((Combo) group.get(search)).setText("EXPORT");
		// The job is made while the shell is still alive; the shell is disposed only after that.
		HkJob job = search.createHkJob();
		shell.dispose();

		// The typed "EXPORT" gives equation id "1", the same group the search test passes
		// directly.
		assertEquals("1", job.getEquationid());
	}

	/** Two-time grid's SEQ cell given text that is no number: the edit is refused and the sequence kept. */
	@Test
	void aSequenceThatIsNoNumberIsRefused() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		// A bare TGridViewer is enough to build the editing support for the SEQ column.
		HkTwoTimeEditingSupporter seq = new HkTwoTimeEditingSupporter(new TGridViewer(shell, SWT.NONE), HkTwoTimeColumnProvider.COLUMN.SEQ);
		HkCandidateUo uo = new HkCandidateUo();
		uo.setScsSeq(3);
		// setValue is protected and takes (Object, Object), so it is reached by reflection with
		// that exact signature.
		Method setValue = HkTwoTimeEditingSupporter.class.getDeclaredMethod("setValue", Object.class, Object.class);
		setValue.setAccessible(true);
		// "a1" is not an integer, so the stored sequence 3 must stay as it was.
		setValue.invoke(seq, uo, "a1");
		shell.dispose();

		assertEquals(Integer.valueOf(3), uo.getScsSeq());
	}
}
