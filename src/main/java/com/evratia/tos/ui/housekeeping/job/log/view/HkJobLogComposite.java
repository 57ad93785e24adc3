/*
 * Shows the housekeeping job log entries for one log id, optionally narrowed by container number
 * and process type. The constructor builds a search bar, a read-only summary row and two grids,
 * then runs refresh once; the search button runs it again. refresh queries HkJobLogManager, fills
 * the summary from the first returned log, and splits the logs by service type: "FACTOR" entries
 * go to the factor grid and all others to the filter grid. Each log is copied into an HkJobLogUo
 * whose location text is built from the cached yard map and trimmed to the entry's filter unit.
 */
package com.evratia.tos.ui.housekeeping.job.log.view;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.yard.model.Loc;
import com.evratia.tos.dto.yard.model.YardMapDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridContentProvider;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.housekeeping.job.log.HkJobLogUo;
import com.evratia.tos.ui.housekeeping.job.log.provider.HkJobLogFactorColumnProvider;
import com.evratia.tos.ui.housekeeping.job.log.provider.HkJobLogFactorLabelProvider;
import com.evratia.tos.ui.housekeeping.job.log.provider.HkJobLogFactorSorter;
import com.evratia.tos.ui.housekeeping.job.log.provider.HkJobLogFilterColumnProvider;
import com.evratia.tos.ui.housekeeping.job.log.provider.HkJobLogFilterLabelProvider;
import com.evratia.tos.ui.housekeeping.job.log.provider.HkJobLogFilterSorter;
import com.evratia.tos.yard.housekeeping.HkProcessType;
import com.evratia.tos.yard.housekeeping.define.HkDefineManager;
import com.evratia.tos.yard.housekeeping.define.domain.HkGroup;
import com.evratia.tos.yard.housekeeping.job.log.HkJobLog;
import com.evratia.tos.yard.housekeeping.job.log.HkJobLogManager;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class HkJobLogComposite extends Composite {
	public static final String ID = "com.evratia.tos.ui.housekeeping.job.log.view.HkJobLogComposite";

	/**
	 * Required search key; refresh stops with a warning while it is empty.
	 */
	private Text txtLogId;
	private Text txtCntrNo;
	/**
	 * Holds a blank first entry followed by each HkProcessType name; its current text is passed to
	 * the query as typed.
	 */
	private Combo cmbProcessType;
	
	/**
	 * Read-only summary fields, filled only from the first log of a non-empty result.
	 */
	private Text txtJobType;
	private Text txtJobKind;
	private Text txtGrpNm;
	
	//Filter TGrid
	private TGridViewer tgvFilter;
	private TGrid tgFilter;
	
	//Factor TGrid
	private TGridViewer tgvFactor;
	private TGrid tgFactor;
	
	//Button
	private Button btnSearch;

	/**
	 * Because refresh runs during construction, a view opened with a log id shows its results
	 * without a click.
	 */
	public HkJobLogComposite(Composite parent, int style, String logId, String cntrNo) {
		super(parent, style);
		setLayout(new GridLayout(1, false));
		
		createPartControl(logId, cntrNo);
	}

	/**
	 * Order matters: refresh reads the search fields and clears both grids, so every widget must
	 * exist before the final call.
	 */
	private void createPartControl(String logId, String cntrNo) {
		
		createSearchGroup(logId, cntrNo);
		
		createCommonGroup();
		
		// This composite takes all remaining space and stacks the filter group above the factor
		// group.
		Composite cmpDetail = new Composite(this, 1);
		cmpDetail.setLayoutData(new GridData(SWT.FILL,SWT.FILL, true,true,1,1));
		cmpDetail.setLayout(new GridLayout(1, false));
		
		createFilterTable(cmpDetail);
		
		createFactorTable(cmpDetail);
		
		refresh();
	}
	
	

	/*******************************************
	 * 
	 * UI 생성
	 * 
	 *******************************************/
	private void createSearchGroup(String logId, String cntrNo){
		Group grpSearch = new Group(this, 1);
		GridData gd_grpSearch = new GridData(SWT.FILL, SWT.FILL, false ,false,1,1);
		gd_grpSearch.heightHint = 50;
		grpSearch.setLayoutData(gd_grpSearch);
		// Seven columns put the three label and field pairs and the search button on a single row.
		grpSearch.setLayout(new GridLayout(7, false));
		
		Label lblLogId = new Label(grpSearch, SWT.RIGHT);
		lblLogId.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
		lblLogId.setText(ConfigurationFileHandler.getShortName("H077"));
		
		txtLogId = new Text(grpSearch, SWT.LEFT | SWT.BORDER);
		GridData gd_txtLogId = new GridData(SWT.LEFT, SWT.CENTER, false ,false);
		gd_txtLogId.widthHint = 130;
		txtLogId.setLayoutData(gd_txtLogId);
		// Unlike the container number, the log id is not passed through fixNullString, and SWT's
		// Text.setText rejects null, so callers must pass a non-null log id.
		txtLogId.setText(logId);
		
		
		Label lblCntrNo = new Label(grpSearch, SWT.RIGHT);
		lblCntrNo.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
		lblCntrNo.setText(ConfigurationFileHandler.getShortName("C001"));

		txtCntrNo = new Text(grpSearch, SWT.LEFT | SWT.BORDER);
		GridData gd_txtCntrNo = new GridData(SWT.LEFT, SWT.CENTER, false ,false);
		gd_txtCntrNo.widthHint = 130;
		txtCntrNo.setLayoutData(gd_txtCntrNo);
		txtCntrNo.setText(NullChecker.fixNullString(cntrNo));
		
		Label lblProcessType = new Label(grpSearch, SWT.RIGHT);
		lblProcessType.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
		lblProcessType.setText(ConfigurationFileHandler.getShortName("H078"));

		cmbProcessType = new Combo(grpSearch, SWT.LEFT);
		cmbProcessType.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
		GridData gd_cbProcessType = new GridData(SWT.LEFT, SWT.CENTER, false ,false,1,1);
		gd_cbProcessType.widthHint = 70;
		cmbProcessType.setLayoutData(gd_cbProcessType);
		// The blank entry lets the user search without choosing a process type; selecting it sends
		// an empty string.
		cmbProcessType.add("");
		HkProcessType[] processTypes = HkProcessType.values();
		for(int idx = 0; idx < processTypes.length; idx++){
			cmbProcessType.add(processTypes[idx].name());
		}
		
		btnSearch=new Button(grpSearch, SWT.NONE);
		btnSearch.setText(ConfigurationFileHandler.getShortName("T170"));
		GridData gd_btnSearch = new GridData(SWT.CENTER, SWT.CENTER, false ,false);
		gd_btnSearch.widthHint = 150;
		btnSearch.setLayoutData(gd_btnSearch);
		btnSearch.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				refresh();
			};
		});
		
	}
	
	private void createCommonGroup(){
		Composite cmpCommon = new Group(this, 1);
		GridData gd_cmpCommon = new GridData(SWT.FILL, SWT.FILL, false ,false,1,1);
		gd_cmpCommon.heightHint = 50;
		cmpCommon.setLayoutData(gd_cmpCommon);
		// Six columns put the three title and value pairs on one row.
		cmpCommon.setLayout(new GridLayout(6, false));
		
		Label lblJobTypeTit = new Label(cmpCommon, SWT.RIGHT);
		lblJobTypeTit.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
		lblJobTypeTit.setText(ConfigurationFileHandler.getShortName("T007") + " : ");

		txtJobType = new Text(cmpCommon, SWT.LEFT | SWT.READ_ONLY);
		GridData gd_txtJobType = new GridData(SWT.LEFT, SWT.CENTER, false ,false);
		gd_txtJobType.widthHint = 130;
		txtJobType.setLayoutData(gd_txtJobType);

		
		Label lblJobKindTit = new Label(cmpCommon, SWT.RIGHT);
		lblJobKindTit.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
		lblJobKindTit.setText(ConfigurationFileHandler.getShortName("H079") + " : ");
		
		txtJobKind = new Text(cmpCommon, SWT.LEFT | SWT.READ_ONLY);
		GridData gd_txtJobKind = new GridData(SWT.LEFT, SWT.CENTER, false ,false);
		gd_txtJobKind.widthHint = 130;
		txtJobKind.setLayoutData(gd_txtJobKind);
		
		Label lblGrpNmTit = new Label(cmpCommon, SWT.RIGHT);
		lblGrpNmTit.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
		lblGrpNmTit.setText(ConfigurationFileHandler.getShortName("H039") + " : ");
		
		txtGrpNm = new Text(cmpCommon, SWT.LEFT | SWT.READ_ONLY);
		GridData gd_txtGrpNm = new GridData(SWT.LEFT, SWT.CENTER, false ,false);
		gd_txtGrpNm.widthHint = 200;
		txtGrpNm.setLayoutData(gd_txtGrpNm);
	}
	
	private void createFilterTable(Composite cmpDetail){
		Group grpFilter = new Group(cmpDetail, 1);
		GridData gd_grpFilter = new GridData(SWT.LEFT, SWT.LEFT, false, false,1,1);
		gd_grpFilter.heightHint=300;
		grpFilter.setLayoutData(gd_grpFilter);
		grpFilter.setLayout(new GridLayout(1, false));
		grpFilter.setText(ConfigurationFileHandler.getShortName("H040"));
		
		tgvFilter = new TGridViewer(
				grpFilter, 
				SWT.MULTI | SWT.BORDER| SWT.V_SCROLL | SWT.H_SCROLL | SWT.FULL_SELECTION, 
				HkJobLogComposite.ID);
	
		tgFilter = tgvFilter.getGrid();
		tgFilter.setColumnScrolling(true);
	
		GridData gd_tgFilter = new GridData(SWT.LEFT, SWT.FILL, false, false,1,1);
		gd_tgFilter.heightHint=280;
		tgFilter.setLayoutData(gd_tgFilter);
	
		tgFilter.setLinesVisible(true);
		tgFilter.setHeaderVisible(true);
	
		// The label provider and sorter read the column index as a COLUMNS ordinal, so the columns
		// created here must follow that enum's order.
		tgvFilter.decorateTable(new HkJobLogFilterColumnProvider(tgvFilter).createColumn(), new TGridContentProvider(), new HkJobLogFilterLabelProvider());
	
		// false is passed as the sorter's showProgress flag.
		tgvFilter.setSorter(new HkJobLogFilterSorter(false));	
	}

	private void createFactorTable(Composite cmpDetail){
		Group grpFactor = new Group(cmpDetail, 1);
		GridData gd_grpFactor = new GridData(SWT.FILL, SWT.FILL, false, false,1,1);
		grpFactor.setLayoutData(gd_grpFactor);
		grpFactor.setLayout(new GridLayout(1, false));
		grpFactor.setText(ConfigurationFileHandler.getShortName("H041"));
		
		tgvFactor = new TGridViewer(
				grpFactor, 
				SWT.MULTI | SWT.BORDER| SWT.V_SCROLL | SWT.H_SCROLL | SWT.FULL_SELECTION, 
				HkJobLogComposite.ID);
	
		tgFactor = tgvFactor.getGrid();
		tgFactor.setColumnScrolling(true);
		
		GridData gd_tgFactor = new GridData(SWT.LEFT, SWT.FILL, false, false,1,1);
		gd_tgFactor.heightHint=300;
		tgFactor.setLayoutData(gd_tgFactor);
	
		tgFactor.setLinesVisible(true);
		tgFactor.setHeaderVisible(true);
	
		// Built the same way as the filter grid, but with the factor column, label and sorter
		// providers.
		tgvFactor.decorateTable(new HkJobLogFactorColumnProvider(tgvFactor).createColumn(), new TGridContentProvider(), new HkJobLogFactorLabelProvider());
	
		tgvFactor.setSorter(new HkJobLogFactorSorter(false));		
	}
	
	/*******************************************
	 * 
	 * 이벤트 처리
	 * 
	 *******************************************/
	public void refresh(){
		// This check runs before the grids are cleared, so an empty log id leaves the previous
		// results on screen behind the warning.
		if(NullChecker.isNullOrEmpty(txtLogId.getText())){
			MessageHandler.openMessageChange("WN014","#val#",ConfigurationFileHandler.getShortName("H077"));
			return;
		}
		// Both grids are cleared before the query; when nothing is found they stay empty, while
		// the summary fields keep the previous search's values.
		tgFilter.removeAll();
		tgFactor.removeAll();
		
		HkJobLogManager jobLogManager = OpusServiceFinder.getService(HkJobLogManager.class, "HkJobLogManager");
		// The three search values are passed exactly as typed, including empty strings for an
		// empty container number or the blank process type.
		List<HkJobLog> jobLogs = jobLogManager.getHkJobLogs4LogIdwithOrderby(txtLogId.getText(),txtCntrNo.getText(), cmbProcessType.getText());
		
		// A null list and an empty list are handled alike.
		if(jobLogs == null || jobLogs.size() == 0){
			MessageHandler.openMessage("IC005");
			return;
		}

		refreshResultHandler(jobLogs);
	}
	
	private void refreshResultHandler(List<HkJobLog> jobLogs){
		
		// Only the first log feeds the summary; the job type, job kind and equation id of later
		// logs are never read.
		txtJobType.setText(jobLogs.get(0).getJobtype().name());
		txtJobKind.setText(jobLogs.get(0).getJobkind().name());
		txtGrpNm.setText(NullChecker.fixNullString(getGroupName(jobLogs.get(0).getEquationid())));
		
		List<HkJobLogUo> filterLogs = new ArrayList<HkJobLogUo>();
		List<HkJobLogUo> factorLogs = new ArrayList<HkJobLogUo>();
		for(HkJobLog jobLog: jobLogs){
			// Only the exact, case-sensitive "FACTOR" service type goes to the factor grid; any
			// other value, including null, goes to the filter grid.
			if("FACTOR".equals(jobLog.getServicetype())){
				factorLogs.add(createJobLogUo(jobLog));
			}else{
				filterLogs.add(createJobLogUo(jobLog));
			}
		}
		
		// A grid with no rows of its kind gets no new input, so it stays empty from the removeAll
		// in refresh instead of showing stale rows.
		if(filterLogs != null && filterLogs.size() > 0){
			tgvFilter.setInput(filterLogs);
			// The item count is set to the list size before the viewer refresh, so the grid holds
			// exactly one row per entry.
			tgFilter.setItemCount(filterLogs.size());
			tgvFilter.refresh();
		}
		
		if(factorLogs != null && factorLogs.size() > 0){
			tgvFactor.setInput(factorLogs);
			tgFactor.setItemCount(factorLogs.size());
			tgvFactor.refresh();
		}

	}
	
	/**
	 * Copies each log field into a new row object, except location, which is computed from the
	 * block, bay and row indexes, ISO code and filter unit instead of copied.
	 */
	private HkJobLogUo createJobLogUo(HkJobLog jobLog){
		HkJobLogUo jobLogUo = new HkJobLogUo();
		
		jobLogUo.setLogid(jobLog.getLogid());
		jobLogUo.setJobtype(jobLog.getJobtype());
		jobLogUo.setJobkind(jobLog.getJobkind());
		jobLogUo.setProcesstype(jobLog.getProcesstype());
		jobLogUo.setCntrno(jobLog.getCntrno());
		jobLogUo.setCntrpoint(jobLog.getCntrpoint());
		jobLogUo.setJobrank(jobLog.getJobrank());
		jobLogUo.setFactorrank(jobLog.getFactorrank());
		jobLogUo.setServiceid(jobLog.getServiceid());
		jobLogUo.setRawvalue(jobLog.getRawvalue());
		jobLogUo.setNormalizedvalue(jobLog.getNormalizedvalue());
		jobLogUo.setWeight(jobLog.getWeight());
		jobLogUo.setTotalvalue(jobLog.getTotalvalue());
		jobLogUo.setFactorgapvalue(jobLog.getFactorgapvalue());
		jobLogUo.setFiltervalue(jobLog.isFiltervalue());
		jobLogUo.setServicetype(jobLog.getServicetype());
		jobLogUo.setServicename(jobLog.getServiceName());
		// Location is null when no yard map is cached or the map returns no location.
		jobLogUo.setLocation(getLocation(jobLog.getBlockIdx(), jobLog.getBayIdx(),jobLog.getRowIdx(), jobLog.getIsocode() ,jobLog.getFilterunit()));
		jobLogUo.setFilterunit(jobLog.getFilterunit());
		
		return jobLogUo;
	}
	
	/**
	 * Returns null when no group matches the equation id; the caller passes that through
	 * fixNullString before display.
	 */
	private String getGroupName(String equationId){
		HkDefineManager defineManager = OpusServiceFinder.getService(HkDefineManager.class, "HkDefineManager");
		HkGroup group = defineManager.getHkGroupByEquationId(equationId);
		if(group == null){
			return null;
		}else{
			return group.getGrpNm();
		}
	}
	private String getLocation(String blockIdx, String bayIdx, String rowIdx, String iso, String filterunit){
		YardMapDomain yardMapDomain = YardCache.getYardMap();
		if(yardMapDomain == null){
			return null;
		} else {
			// Bay and row indexes go through fixNullStringToZero and then Integer.parseInt, which
			// throws NumberFormatException on any non-numeric text; the last Loc argument is fixed
			// at 0.
			String loc = yardMapDomain.getLocation(new Loc(blockIdx, Integer.parseInt(NullChecker.fixNullStringToZero(bayIdx)), Integer.parseInt(NullChecker.fixNullStringToZero(rowIdx)), 0), iso);

			if (!NullChecker.isNullOrEmpty(loc)) {
				return separateLocationName(loc, filterunit);
			} else {
				return null;
			}
		}
		
	}
	// Trims the location to the level given by the filter unit
	private String separateLocationName(String loc, String filterunit) {
		// Example: for "B1-02-03", unit "Bay" gives "B1-02", "Row" or an empty unit gives
		// "B1-02-03", and any other unit gives "B1".
		String[] locs = loc.split("-");
		// split never returns null here; a location made only of dashes splits to an empty array
		// and is returned unchanged.
		if (locs == null || locs.length < 1) {
			return loc;
		}
		String blockName = locs[0];
		if (NullChecker.isNullOrEmpty(filterunit)) {
			// This branch and the "Row" branch read three parts, so the location must contain at
			// least two dashes.
			return blockName + "-" + locs[1] + "-" + locs[2];
		}else if("Bay".equals(filterunit)){
			return blockName + "-" + locs[1];
		}else if("Row".equals(filterunit)){
			return blockName + "-" + locs[1] + "-" + locs[2];
		}else{
			return blockName;
		}
	}
}
