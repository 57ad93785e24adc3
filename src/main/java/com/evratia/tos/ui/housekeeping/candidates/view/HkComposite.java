/*
 * Builds the housekeeping candidate screen: a search panel, a manual-queue panel that exists only
 * when a configuration flag is on, a button row, a candidate grid and a hidden progress row. The
 * grid itself comes from a subclass through createCandidateTable, which must set tgvCandidate and
 * tgCandidate before the listeners are attached. When a job finishes, searchResultHandler numbers
 * the successful results, keeps them in results, filters them by the chosen result option into
 * HkCandidateUo rows and loads the grid. Double-clicks and buttons then open container detail,
 * yard bay views, a job log dialog or a check dialog fed from the stored results.
 */
package com.evratia.tos.ui.housekeeping.candidates.view;

import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.container.Location;
import com.evratia.tos.container.inventory.TimePerspective;
import com.evratia.tos.dto.yard.model.YardBayDomain;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.dto.yard.model.YardMapDomain;
import com.evratia.tos.eq.cntr.Carrier;
import com.evratia.tos.eq.cntr.Cntr;
import com.evratia.tos.eq.cntr.CntrLength;
import com.evratia.tos.eq.cntr.jat3.helper.CntrClassDetailConvertor;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.widget.event.TableSelectionAdapter;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.housekeeping.candidates.HkCandidateUo;
import com.evratia.tos.ui.housekeeping.candidates.provider.HkOneTimeColumnProvider;
import com.evratia.tos.ui.housekeeping.candidates.provider.HkTwoTimeColumnProvider;
import com.evratia.tos.ui.housekeeping.job.log.HkJobLogDialog;
import com.evratia.tos.ui.yard.handlers.IYardSectionViewHandler;
import com.evratia.tos.ui.yard.views.YardSectionProperties;
import com.evratia.tos.yard.housekeeping.HkJobKind;
import com.evratia.tos.yard.housekeeping.HkSearchItem;
import com.evratia.tos.yard.housekeeping.job.HkJob;
import com.evratia.tos.yard.housekeeping.job.HkJobResult;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ProgressBar;
import org.eclipse.ui.part.ViewPart;

public class HkComposite extends Composite {
	// Composites
	protected HkSearchComposite searchComposite;
	/**
	 * Null when HK_CREATION_MANUAL_QUEUE_FLAG was false at construction; every use below is
	 * guarded by reading the same flag again.
	 */
	protected HkQueueComposite queueComposite;
	// Table
	protected TGridViewer tgvCandidate;
	protected TGrid tgCandidate;
	// Buttons
	private Button btnSelectAll;
	private Button btnEtw;
	private Button btnLog;
	// Progress
	private Composite cmpProgress;
	// Members
	private List<HkJobResult> results;
	/**
	 * Fixed at construction; decides which column provider's ordinals the double-click handler
	 * compares against.
	 */
	private HkJobKind jobKind;

	/**
	 * jobKind is stored before createPartControl because the child composites built there receive
	 * it.
	 */
	public HkComposite(Composite parent, int style, HkJobKind jobKind) {
		super(parent, style);
		this.jobKind = jobKind;
		// A single column, so the search panel, the optional queue panel and the list group stack
		// vertically.
		setLayout(new GridLayout(1, false));
		createPartControl(this, style);
	}

	private void createPartControl(Composite parent, int style) {
		// 1.UPPER COMPOSITE
		// 1.1.Search button
		searchComposite = new HkSearchComposite(parent, style, jobKind);
		// 1-2.Manual Queue button
		if (ConfigCache.getBoolean("HK_CREATION_MANUAL_QUEUE_FLAG")) {
			// parent is this composite, so the cast holds.
			queueComposite = new HkQueueComposite((HkComposite) parent, style, jobKind);
		}
		// 2. LOWER COMPOSITE
		Group grpList = new Group(parent, SWT.NONE);
		// Grabs extra space in both directions so the list group takes the remaining height under
		// the upper panels.
		GridData gd_grpList = new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1);
		grpList.setLayoutData(gd_grpList);
		grpList.setLayout(new GridLayout());

		// 2.2.Buttons
		Composite composite = new Composite(grpList, SWT.NONE);
		GridData gd_composite = new GridData(SWT.LEFT, SWT.FILL, false, false, 2, 1);
		gd_composite.heightHint = 40;
		composite.setLayoutData(gd_composite);
		// Three columns, one per button, keeping the buttons on one row of fixed 40-pixel height.
		composite.setLayout(new GridLayout(3, false));

		btnSelectAll = new Button(composite, SWT.CHECK);
		btnSelectAll.setText("Select All");

		btnEtw = new Button(composite, SWT.NONE);
		btnEtw.setText(ConfigurationFileHandler.getShortName("H080"));
		GridData gd_btnEtw = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_btnEtw.widthHint = 130;
		btnEtw.setLayoutData(gd_btnEtw);
		btnEtw.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				openCheckEtwView();
			}
		});

		btnLog = new Button(composite, SWT.NONE);
		btnLog.setText(ConfigurationFileHandler.getShortName("H081"));
		GridData gd_btnLog = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_btnLog.widthHint = 130;
		btnLog.setLayoutData(gd_btnLog);
		btnLog.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				openCheckLog();
			}
		});

		// 2.3.Table
		createCandidateTable(grpList);

		// 2.4.Progress bar below Candidate Table
		createProgressComposite(grpList);

		// Control listener
		createControlListener();
	}

	/**
	 * Hook for subclasses; it is empty here. Without an override tgCandidate stays null and
	 * createControlListener fails with a NullPointerException during construction.
	 */
	protected void createCandidateTable(Composite parent) {

	}

	private void createProgressComposite(Composite parent) {
		cmpProgress = new Composite(parent, SWT.NONE);
		GridData gd_cmpProgress = new GridData(SWT.RIGHT, SWT.FILL, false, false, 1, 1);
		gd_cmpProgress.widthHint = 500;
		cmpProgress.setLayoutData(gd_cmpProgress);
		cmpProgress.setLayout(new GridLayout(2, false));

		Label lblProgress = new Label(cmpProgress, SWT.NONE);
		lblProgress.setLayoutData(new GridData(SWT.RIGHT, SWT.FILL, false, false, 1, 1));
		lblProgress.setText("Searching...");

		// Indeterminate because no progress value is tracked; the bar only signals that a search
		// is running.
		ProgressBar progressBar = new ProgressBar(cmpProgress, SWT.HORIZONTAL | SWT.INDETERMINATE);
		progressBar.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// Starts hidden; a caller shows it through getCmpProgress, and searchResultHandler hides
		// it again.
		cmpProgress.setVisible(false);
	}

	public Composite getCmpProgress() {
		return cmpProgress;
	}

	public HkSearchComposite getSearchComposite() {
		return searchComposite;
	}

	public void setTableSelectionListener(ViewPart view) {
		tgCandidate.addSelectionListener(new TableSelectionAdapter(view.getViewSite()));
	}

	public void setEnabled4Controls(boolean isEnabled) {
		searchComposite.setEnabled4Controls(isEnabled);
		// The flag is read again on each call, so this matches queueComposite only while the flag
		// keeps the value it had at construction.
		if (ConfigCache.getBoolean("HK_CREATION_MANUAL_QUEUE_FLAG")) {
			queueComposite.setEnabled4Controls(isEnabled);
		}
		btnSelectAll.setEnabled(isEnabled);
		btnEtw.setEnabled(isEnabled);
		btnLog.setEnabled(isEnabled);
	}

	public void clearItems() {
		searchComposite.clearItems();
		if (ConfigCache.getBoolean("HK_CREATION_MANUAL_QUEUE_FLAG")) {
			queueComposite.clearItems();
		}
		clearGrid();
	}

	public void clearGrid() {
		// Only the grid rows are removed; results stays set, so changeSearchItems can fill the
		// grid again without a new search.
		this.tgCandidate.removeAll();
	}

	/**
	 * Open 1 yard section view by all block the select container.
	 * 
	 * @throws Exception
	 */
	public void openMultiBayView() throws Exception {
		// Does nothing when no row is selected.
		if (tgCandidate.getSelectionCount() < 1) {
			return;
		}

		@SuppressWarnings("unchecked")
		List<HkCandidateUo> gridData = (List<HkCandidateUo>) tgvCandidate.getInput();

		List<Location> locations = new ArrayList<>();
		// Each selection index is used directly as a position in the input list. A Location holds
		// only block and bay, so several containers in one bay give a single entry, duplicates
		// being judged by Location equality.
		for (final int idx : tgCandidate.getSelectionIndices()) {
			final HkCandidateUo result = gridData.get(idx);

			Location selLoc = new Location(Location.YARD);
			selLoc.setPsnIdxNo1(result.getCrntPsnIdxNo1());
			selLoc.setPsnIdxNo2(result.getCrntPsnIdxNo2());

			if (!locations.contains(selLoc)) {
				locations.add(selLoc);
			}
		}
		if (locations.size() > 0) {
			// false asks the yard section handler for a multi-section view covering all the
			// collected bays.
			openBayViewReal(locations, false);
		}
	}

	public void doExcelExport() {
		tgvCandidate.doExcelExport(false);
	}

	public void searchResultHandler(HkJob resultJob) {
		// Hidden first so the progress row is gone on every return path below.
		cmpProgress.setVisible(false);
		// A job status of "E" shows the job id in a message and leaves the grid and stored results
		// untouched.
		if ("E".equals(resultJob.getJobstatus())) {
			MessageHandler.openMessageChange("IY008", "#val#", Long.toString(resultJob.getJobid()));
			return;
		}
		// No results shows a count of 0 and keeps whatever the grid showed before.
		if (resultJob.getResults() == null || resultJob.getResults().size() == 0) {
			MessageHandler.openMessageChange("IY007", "#val#", "0");
			return;
		}
		// 1. Reset the success item sequence
		this.results = resetSuccessSequence(resultJob.getResults());
		// 2. Change the search result by option
		List<HkCandidateUo> searchItems = editSearchItems(searchComposite.getSearchResultOption());
		// 3. Execute time is displayed on completion popup. Ex) 35 [25.0 seconds]
		String message = Integer.toString(searchItems.size());
		// Example: 35 filtered rows and a job lasting 25 seconds give the message "35 [25.0
		// seconds]"; without both timestamps the message is just "35".
		String executeMins = getExecuteMinutes(resultJob);
		if (executeMins != null) {
			message += " [" + executeMins + "]";
		}

		MessageHandler.openMessageChange("IY007", "#val#", message);
		inputGridData(searchItems);
	}

	public void changeSearchItems(String searchResultOption) {
		// Re-filters the stored results with another option; before any successful search
		// editSearchItems returns null and the grid stays as it is.
		inputGridData(editSearchItems(searchResultOption));
	}

	public List<HkCandidateUo> getCheckedCandidateUos() {
		// Collects only rows whose checked flag is set, taken from the current grid input, so rows
		// hidden by the result option are never included.
		List<HkCandidateUo> orders = new ArrayList<HkCandidateUo>();
		@SuppressWarnings("unchecked")
		List<HkCandidateUo> items = (List<HkCandidateUo>) this.tgvCandidate.getInput();
		for (HkCandidateUo item : items) {
			if (item.isChecked()) {
				orders.add(item);
			}
		}
		return orders;
	}

	// =========================================================================
	//
	// Control listener
	//
	// =========================================================================
	/**
	 * Control listener
	 */
	private void createControlListener() {
		btnSelectAll.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Sets the checked flag of every row in the current input to match the check box.
				changeGridCheckbox(btnSelectAll.getSelection());
			}
		});

		tgCandidate.addMouseListener(new MouseAdapter() {
			public void mouseDoubleClick(MouseEvent event) {
				Point pt = new Point(event.x, event.y);
				// Ignores a double-click before any search has produced results or one that does
				// not land on a cell.
				if (results == null || tgvCandidate.getCell(pt) == null) {
					return;
				}
				// The row is read from the current selection index, not from the clicked point;
				// only the column comes from the point.
				HkCandidateUo result = (HkCandidateUo) tgCandidate.getItem(tgCandidate.getSelectionIndex()).getData();
				Integer colIdx = tgvCandidate.getCell(pt).getColumnIndex();
				// The clicked column index is compared with the CNTRNO ordinal of the provider
				// matching jobKind; a job kind other than OneTime or TwoTime matches no branch.
				if ((HkJobKind.TwoTime.equals(jobKind) && colIdx == HkTwoTimeColumnProvider.COLUMN.CNTRNO.ordinal())
						|| (HkJobKind.OneTime.equals(jobKind)
								&& colIdx == HkOneTimeColumnProvider.COLUMN.CNTRNO.ordinal())) {
					openContainerDetailView(result.getCntrNo());
				} else if ((HkJobKind.TwoTime.equals(jobKind) && colIdx == HkTwoTimeColumnProvider.COLUMN.LOC.ordinal())
						|| (HkJobKind.OneTime.equals(jobKind)
								&& colIdx == HkOneTimeColumnProvider.COLUMN.LOC.ordinal())) {
					// Current Position
					openSingleBayView(result.getCrntPsnIdxNo1(), result.getCrntPsnIdxNo2());
				} else if ((HkJobKind.TwoTime.equals(jobKind) && colIdx == HkTwoTimeColumnProvider.COLUMN.ELOC.ordinal())
						|| (HkJobKind.OneTime.equals(jobKind)
								&& colIdx == HkOneTimeColumnProvider.COLUMN.ELOC.ordinal())) {
					// Destination Position
					openSingleBayView(result.getEstPsnIdxNo1(), result.getEstPsnIdxNo2());
				}
			}
		});
	}

	// =========================================================================
	//
	// Inner logic
	//
	// =========================================================================
	private List<HkCandidateUo> editSearchItems(String searchResultOption) {
		// Returns null, not an empty list, when nothing is stored; inputGridData treats null as
		// "leave the grid alone".
		if (results == null || results.size() == 0) {
			return null;
		}
		List<HkCandidateUo> searchItems = new ArrayList<HkCandidateUo>();
		for (HkJobResult result : results) {
			// OPTION_ALL keeps every result regardless of its message.
			if (HkSearchComposite.OPTION_ALL.equals(searchResultOption)) {
				searchItems.add(createHousekeepingUo(result));
				continue;
			}
			String msg = result.getMsg();
			// An empty message marks a successful result, which is kept only for OPTION_SUCCESS.
			if (NullChecker.isNullOrEmpty(msg)) {
				if (HkSearchComposite.OPTION_SUCCESS.equals(searchResultOption)) {
					searchItems.add(createHousekeepingUo(result));
				}
				continue;
			}
			// A non-empty message marks a failed result, kept only for OPTION_FAIL. Example:
			// messages [null, "X"] give one row for SUCCESS, one for FAIL and two for ALL; any
			// other option string gives an empty list.
			if (HkSearchComposite.OPTION_FAIL.equals(searchResultOption)) {
				searchItems.add(createHousekeepingUo(result));
			}
		}
		return searchItems;
	}

	private void inputGridData(List<HkCandidateUo> searchItems) {
		if (searchItems == null) {
			return;
		}
		// Input, item count and refresh are applied in that order, then every row is unchecked so
		// a reload never starts with checked rows.
		this.tgvCandidate.setInput(searchItems);
		this.tgCandidate.setItemCount(searchItems.size());
		this.tgvCandidate.refresh();
		changeGridCheckbox(false);
	}

	/**
	 * Open single view yard
	 * 
	 * @param blockIdx
	 * @param bayIdx
	 */
	private void openSingleBayView(String blockIdx, String bayIdx) {
		// The block index is required; a null bay index is passed on unchanged.
		if (NullChecker.isNullOrEmpty(blockIdx)) {
			MessageHandler.openMessageChange("IN000", "#usermsg#",
					"Can not open Single Bay view if location is null.");
			return;
		}
		Location loc = new Location(Location.YARD);
		loc.setPsnIdxNo1(blockIdx);
		loc.setPsnIdxNo2(bayIdx);
		List<Location> locList = new ArrayList<Location>();
		locList.add(loc);
		// true requests a single-bay view for the one location.
		openBayViewReal(locList, true);
	}

	/**
	 * Yard Section Open (single or multi view)
	 * 
	 * @param locations
	 * @param openSingleView
	 */
	private void openBayViewReal(List<Location> locations, boolean openSingleView) {
		YardSectionProperties prop = new YardSectionProperties();
		prop.setLocations(locations);
		// Always opens on the current time perspective at zoom 1.0 with the location tree hidden.
		prop.setTimePerspective(TimePerspective.CURRENT);
		prop.setZoomLevel(1.0);
		prop.setShowLocationTree(false);
		prop.setSingleView(openSingleView);
		// The handler is looked up on each call rather than cached.
		IYardSectionViewHandler handler = OpusUIServiceFinder
				.getService(IYardSectionViewHandler.class);
		handler.openYardSectionView(prop);
	}

	/**
	 * Check Box Setting
	 */
	@SuppressWarnings("unchecked")
	private void changeGridCheckbox(boolean checked) {
		// This local shadows the field results: it is the grid's HkCandidateUo input, not the
		// stored job results.
		List<HkCandidateUo> results = (List<HkCandidateUo>) this.tgvCandidate.getInput();
		if (results == null || results.size() == 0) {
			return;
		}
		for (HkCandidateUo result : results) {
			result.setChecked(checked);
		}
		this.tgvCandidate.refresh();
	}

	/**
	 * SuccessSequence (scsSeq) Reset
	 * 
	 * @param results
	 * @return
	 */
	private List<HkJobResult> resetSuccessSequence(List<HkJobResult> results) {
		// Empty input yields null, not an empty list.
		if (results == null || results.size() == 0) {
			return null;
		}
		// Numbers successful results 1, 2, 3… in list order and changes the passed objects in
		// place. Example: messages [null, "err", ""] give scsSeq 1 to the first and 2 to the
		// third; the failed one keeps its previous value.
		int scsSeq = 1;
		for (HkJobResult result : results) {
			if (!NullChecker.isNullOrEmpty(result.getMsg())) {
				// Failed items get no sequence
				continue;
			}
			result.setScsSeq(scsSeq++);
		}
		return results;
	}

	private HkCandidateUo createHousekeepingUo(HkJobResult jobResult) {
		HkCandidateUo domain = new HkCandidateUo();
		domain.setCntrNo(jobResult.getEqno());
		// An equipment sequence of 0 is shown as an empty cell rather than "0".
		domain.setCntrPoint(jobResult.getEqseq() == 0 ? "" : Integer.toString(jobResult.getEqseq()));
		domain.setMchnNo(jobResult.getMchncd());
		domain.setCurrLoc(jobResult.getFmLoc());
		domain.setCrntPsnIdxNo1(jobResult.getFmblock());
		domain.setCrntPsnIdxNo2(jobResult.getFmbay());
		domain.setCrntPsnIdxNo3(jobResult.getFmrow());
		domain.setCrntPsnIdxNo4(jobResult.getFmtier());
		domain.setEstLoc(jobResult.getToLoc());
		domain.setEstPsnIdxNo1(jobResult.getToblock());
		domain.setEstPsnIdxNo2(jobResult.getTobay());
		domain.setEstPsnIdxNo3(jobResult.getTorow());
		domain.setEstPsnIdxNo4(jobResult.getTotier());
		Cntr cntr = jobResult.getCntr();
		if (cntr != null) {
			domain.setCls(CntrClassDetailConvertor.toM2L(cntr.getClssDetail()));
			// "E" for an empty container, otherwise "F".
			domain.setFm(cntr.isEmpty() ? "E" : "F");
			domain.setIso(cntr.getIsoCode());
			// The outgoing carrier is preferred; the incoming one is used only when no outgoing
			// carrier is set.
			Carrier carrier = cntr.getOutCarrier() == null ? cntr.getInCarrier() : cntr.getOutCarrier();
			if (carrier != null) {
				domain.setVsl(carrier.getCarrierId());
			}
		}
		domain.setScore(NullChecker.fixNullStringToZeroDouble(jobResult.getScore()));
		domain.setScoreGap(NullChecker.fixNullStringToZeroDouble(jobResult.getScoregap()));
		domain.setMsg(jobResult.getMsg());
		domain.setCntrLogId(jobResult.getCntrLogId());
		domain.setSlotLogId(jobResult.getSlotLogId());
		domain.setJobLogId(jobResult.getJobLogId());
		// A job sequence of 0 leaves rank null. Going through Long.toString and Integer.valueOf
		// throws NumberFormatException for values outside the int range; the same holds for scsSeq
		// below.
		domain.setRank(jobResult.getJobseq() == 0L ? null : Integer.valueOf(Long.toString(jobResult.getJobseq())));
		domain.setScsSeq(Integer.valueOf(Long.toString(jobResult.getScsSeq())));
		// Bay names depend on container length, so a result without a container gets null for both
		// names.
		domain.setCurBay(getBlockBayName(domain.getCrntPsnIdxNo1(), domain.getCrntPsnIdxNo2(), cntr));
		domain.setEstBay(getBlockBayName(domain.getEstPsnIdxNo1(), domain.getEstPsnIdxNo2(), cntr));
		return domain;
	}

	private String getBlockBayName(String blockIdx, String bayIdx, Cntr cntr) {
		if (cntr == null) {
			return null;
		}
		YardMapDomain yardMapDomain = YardCache.getYardMap();
		YardBlockDomain block = yardMapDomain.getBlock(blockIdx);
		if (block == null) {
			return null;
		}
		// A block of type "1009A" shows only the block name, with no bay part.
		if ("1009A".equals(block.getBlockType())) {
			return block.getBlckNm();
		}
		YardBayDomain bay = yardMapDomain.getBay(blockIdx, bayIdx);
		// A bay missing from the yard map falls back to the block name alone.
		if (bay == null) {
			return block.getBlckNm();
		}
		// A 20-foot container gets the block name, a hyphen and the 20-foot bay name; any other
		// length gets the 40-foot bay name.
		if (CntrLength.FEET_20.equals(cntr.getLength())) {
			return block.getBlckNm() + "-" + bay.getBay20Name();
		}
		return block.getBlckNm() + "-" + bay.getBay40Name();
	}

	private void openContainerDetailView(String cntrNo) {
		// A missing container number shows a message instead of opening the detail view.
		if (NullChecker.isNullOrEmpty(cntrNo)) {
			MessageHandler.openMessageChange("IN000", "#usermsg#",
					"Can not open Container Detail view if container no is null.");
			return;
		}
		MessageHandler.openContainerDetail(cntrNo, "Y");
	}

	private void openCheckEtwView() {
		HkCheckEtwDialog etwView = new HkCheckEtwDialog(Display.getDefault().getActiveShell());
		// Passes the full stored result list, not only the rows left by the current filter; it is
		// null until a search has returned results.
		etwView.open(this.results);
	}

	private void openCheckLog() {
		// 1. Get selected item, show warning message if not exists
		if (this.tgCandidate.getSelectionIndex() < 0) {
			MessageHandler.openMessage("WN006");
			return;
		}
		HkCandidateUo candidateUo = (HkCandidateUo) this.tgCandidate.getItem(this.tgCandidate.getSelectionIndex())
				.getData();
		// A selected row with no data attached gets the same warning.
		if (candidateUo == null) {
			MessageHandler.openMessage("WN006");
			return;
		}
		// 2. Open check Job log view
		String logId = candidateUo.getJobLogId();
		String cntrNo = candidateUo.getCntrNo();
		HkJobLogDialog logView = new HkJobLogDialog(Display.getDefault().getActiveShell());
		logView.open(logId, cntrNo);
	}

	// =========================================================================
	//
	// Inner logic - Search item from Job infomation
	//
	// =========================================================================
	@SuppressWarnings("unused")
	private HkSearchItem createMnlSearchItem(HkJob hkJob) {
		HkSearchItem item = new HkSearchItem();
		item.setFmBlocks(hkJob.getCurrblocks());
		item.setToBlocks(hkJob.getTargetblocks());
		if (!NullChecker.isNullOrEmpty(hkJob.getServicelane())) {
			List<String> vslservice = new ArrayList<String>();
			vslservice.add(hkJob.getServicelane());
			item.setVslservice(vslservice);
		}
		if (!NullChecker.isNullOrEmpty(hkJob.getVslvoy())) {
			List<String> outvvd = new ArrayList<String>();
			outvvd.add(hkJob.getVslvoy());
			item.setOutvvd(outvvd);
		}
		if (!NullChecker.isNullOrEmpty(hkJob.getCntrtype())) {
			String[] cntrType = hkJob.getCntrtype().split(",");
			item.setTypes(new ArrayList<String>(Arrays.asList(cntrType)));
		}
		if (!NullChecker.isNullOrEmpty(hkJob.getCntrstatus())) {
			String[] cntrStatus = hkJob.getCntrstatus().split(",");
			item.setFms(new ArrayList<String>(Arrays.asList(cntrStatus)));
		}
		if (!NullChecker.isNullOrEmpty(hkJob.getCntrsize())) {
			String[] sizes = hkJob.getCntrsize().split(",");
			item.setSizes(new ArrayList<String>(Arrays.asList(sizes)));
		}
		if ("Y".equals(hkJob.getConsolidation())) {
			item.setConsolidation(true);
		}
		return item;
	}

	/**
	 * Execute time is displayed on completion popup. Ex) 35 [25.0 seconds]
	 * 
	 * @param hkJob
	 * @return
	 */
	private String getExecuteMinutes(HkJob hkJob) {
		// Both timestamps are required; without them no duration is appended to the message.
		if (hkJob.getUpdTs() == null || hkJob.getCreTs() == null) {
			return null;
		}
		// Milliseconds between creation and update, converted to minutes as a double.
		double executeMins = (hkJob.getUpdTs().getTime() - hkJob.getCreTs().getTime()) * (1.0) / 1000 / 60;
		String timeUnit = " minutes";
		// Below one minute the same span is shown in seconds. Rounding uses %.2f with Locale.ROOT
		// so the decimal separator is a dot, then parsing back drops trailing zeros: 25000 ms is
		// 0.4167 minutes, so "25.0 seconds"; 90000 ms gives "1.5 minutes".
		if (executeMins < 1) {
			// Display as seconds if execution time is less than 1 minute
			executeMins = (hkJob.getUpdTs().getTime() - hkJob.getCreTs().getTime()) * (1.0) / 1000;
			timeUnit = " seconds";
		}
		// double value is changed to 2 floating point.
		return Double.toString(Double.parseDouble(String.format(Locale.ROOT, "%.2f", executeMins))) + timeUnit;
	}
}
