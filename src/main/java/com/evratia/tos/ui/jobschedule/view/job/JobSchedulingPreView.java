/*
 * Builds a preview screen that asks the job scheduling optimizer to rank jobs for one chosen
 * machine and shows the result in four grids. setComboData fills the machine combo once and stores
 * each machine code under its item index as text. The Search toolbar action goes through refresh
 * to searchScore, which reads the chosen code, calls chooseJobsPriority and feeds the sorted jobs,
 * the filter log and the selected job list into three grids. Picking a row in the priority grid
 * fires the listener set up in createListner, and searchSubFactor then shows that job's score log
 * in the sub-factor grid. Internal and MDS events are received but ignored.
 */
package com.evratia.tos.ui.jobschedule.view.job;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.dto.common.control.CommonComboDataControl;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.job.jobselector.JobChoice;
import com.evratia.tos.job.jobselector.JobSchOptmzService;
import com.evratia.tos.job.jobselector.model.JobScoreLog;
import com.evratia.tos.job.jobselector.model.SelectedJob;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridContentProvider;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.jobschedule.net.ContextFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;

public class JobSchedulingPreView extends TerminalBaseView {

	public static final String ID = "com.evratia.tos.ui.jobschedule.view.job.com.clt.tos.ui.jobschedule.view.job.JobSchedulingPreView";

	private TGridViewer tgvFactor;
	private TGrid tgFactor;

	private Combo cbxMchn;
	private TGridViewer tgvSubFactor;
	private TGrid tgSubFactor;
	private TGridViewer tgvFilter;
	private TGrid tgFilter;
	TGrid tgSelectedFactor;
	TGridViewer tgvSelectedFactor;
	
	/**
	 * Looked up from the jobschedule context when the view object is constructed, before
	 * createPartControl runs; setComboData uses it to load the machine list.
	 */
	private CommonComboDataControl comboService = (CommonComboDataControl) ContextFactory.getInstance().ctx
			.getBean("commonComboDataService");
	/**
	 * Source of the ranking; searchScore calls it on every search.
	 */
	private JobSchOptmzService jobSchOptmzService = OpusServiceFinder.getService(JobSchOptmzService.class);
	
	public JobSchedulingPreView() {
		// Registers for internal, refresh and MDS events, but only the refresh handler does any
		// work; the other two are empty.
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh | TEvent.Listener_MDS);
	}

	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		parent.setLayout(new GridLayout(1, false));

		// The vertical sash stacks three groups from top to bottom: the machine choice with the
		// selected and ranked job grids, the sub-factor score log grid, and the filter log grid.
		SashForm sashForm = new SashForm(parent, SWT.VERTICAL);
		sashForm.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		Group grpCntrGroup = new Group(sashForm, SWT.NONE);
		GridLayout gl_grpCntrGroup = new GridLayout(1, false);
		gl_grpCntrGroup.marginWidth = 0;
		gl_grpCntrGroup.marginHeight = 0;
		grpCntrGroup.setLayout(gl_grpCntrGroup);

		// Three-column row: a right-aligned caption, the machine combo that takes the spare width,
		// and an empty label filling the third cell.
		Composite asgnCmpst = new Composite(grpCntrGroup, SWT.NONE);
		GridLayoutFactory.swtDefaults().numColumns(3).applyTo(asgnCmpst);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(asgnCmpst);

		Label lblNewLabel = new Label(asgnCmpst, SWT.NONE);
		lblNewLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblNewLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T003").getFullName());

		cbxMchn = new Combo(asgnCmpst, SWT.NONE);
		cbxMchn.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1));
		new Label(asgnCmpst, SWT.NONE);
		
		Composite sortedCmpst = new Composite(grpCntrGroup, SWT.NONE);

		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(sortedCmpst);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(sortedCmpst);

		Group selectedGroup = new Group(sortedCmpst, SWT.NONE);
		selectedGroup.setText("Selected Job");
		GridLayoutFactory.swtDefaults().applyTo(selectedGroup);
		// The hint sets a preferred size of 200 by 4, and grab lets the group grow with the row it
		// shares with the priority group.
		GridDataFactory.fillDefaults().hint(200, 4).grab(true, true).applyTo(selectedGroup);
		
		tgvSelectedFactor = new TGridViewer(selectedGroup, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL, ID + "tgvSelectedFactor");
		tgSelectedFactor = tgvSelectedFactor.getGrid();
		GridDataFactory.fillDefaults().grab(true, true).applyTo(tgSelectedFactor);
		
		tgSelectedFactor.setColumnScrolling(true);
		tgSelectedFactor.setLinesVisible(true);
		tgSelectedFactor.setHeaderVisible(true);
		// The selected and ranked grids share JobScorePreVeiwContentProvider but use different
		// column and label providers.
		tgvSelectedFactor.decorateTable(new JobScorePreVeiwSelectedColumnProvider(tgvSelectedFactor).createColumn(), new JobScorePreVeiwContentProvider(), new JobScorePreVeiwSelectedLabelProvider());

		Group sortedGroup = new Group(sortedCmpst, SWT.NONE);
		sortedGroup.setText("Order of Priority Job");
		GridLayoutFactory.swtDefaults().applyTo(sortedGroup);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(true, true).applyTo(sortedGroup);
		
		tgvFactor = new TGridViewer(sortedGroup, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL, ID + "tgvFactor");
		tgFactor = tgvFactor.getGrid();
		GridDataFactory.fillDefaults().grab(true, true).applyTo(tgFactor);
		
		tgFactor.setColumnScrolling(true);
		tgFactor.setLinesVisible(true);
		tgFactor.setHeaderVisible(true);
		// Every row this grid holds must be a SelectedJob, because searchSubFactor casts the row
		// data to that type.
		tgvFactor.decorateTable(new JobScorePreVeiwColumnProvider(tgvFactor).createColumn(), new JobScorePreVeiwContentProvider(), new JobScorePreVeiwLabelProvider());

		Group grpWeightRank = new Group(sashForm, SWT.NONE);
		GridLayout gl_grpWeightRank = new GridLayout(1, false);
		gl_grpWeightRank.marginWidth = 0;
		gl_grpWeightRank.marginHeight = 0;
		grpWeightRank.setLayout(gl_grpWeightRank);
		grpWeightRank.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T213").getFullName());
		
		
		tgvSubFactor = new TGridViewer(grpWeightRank, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL, ID + "tgvSubFactor");
		tgSubFactor = tgvSubFactor.getGrid();
		tgSubFactor.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true,5,1));
		tgSubFactor.setColumnScrolling(true);
		tgSubFactor.setLinesVisible(true);
		tgSubFactor.setHeaderVisible(true);
		tgvSubFactor.decorateTable(new JobFactorRawValueColumnProvider(tgvSubFactor).createColumn(), new JobFactorRawValueContentProvider(), new JobFactorRawValueLabelProvider());

		Group grpFilter = new Group(sashForm, SWT.NONE);
		GridLayout gl_grpFilter = new GridLayout(1, false);
		gl_grpFilter.marginWidth = 0;
		gl_grpFilter.marginHeight = 0;
		grpFilter.setLayout(gl_grpFilter);
		
		String filterTitle = ConfigurationFileHandler.getInstance().getTitleDomain("Y071").getShortName()
		+ " "
		+ ConfigurationFileHandler.getInstance().getTitleDomain("Y069").getShortName();
		grpFilter.setText(filterTitle);
		
		tgvFilter = new TGridViewer(grpFilter, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL, ID + "tgvFilter");
		tgFilter = tgvFilter.getGrid();
		tgFilter.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true,5,1));
		tgFilter.setColumnScrolling(true);
		tgFilter.setLinesVisible(true);
		tgFilter.setHeaderVisible(true);
		// The filter column provider also receives this view, and the filter grid uses the plain
		// TGridContentProvider.
		tgvFilter.decorateTable(new JobSchFilterValueColumnProvider(tgvFilter,this).createColumn(), new TGridContentProvider(), new JobSchFilterLabelProvider());

		// Both steps need tgvFactor and cbxMchn to exist, so they run only after every widget has
		// been built.
		createListner();

		setComboData();
	}

	@Override
	public void receiveInternalEvent(TEvent event) {
		

	}

	@Override
	public void receiveMDSEvent(TEvent event) {
		

	}

	@Override
	public void refresh(TEvent event) {
		// The event is never read, so the toolbar can pass null.
		searchScore();

	}

	@Override
	protected void initializeToolBar(IToolBarManager toolbarManager) {
		// Search only calls refresh(null), so a toolbar click and a refresh event run the same
		// query.
		TAction searchAction = new TAction("Search", TAction.AS_PUSH_BUTTON, "DFN_JOB_VIE_SEARCH") {
			@Override
			public void run() {
				refresh(null);
			}
		};
		searchAction.setId("Search");
		searchAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolbarManager.add(searchAction);
	}

	/**
	 * Runs the ranking for the chosen machine and replaces the input of the priority, filter and
	 * selected grids; the sub-factor grid is left to the selection listener.
	 */
	private void searchScore() {

	
		String mchnId="";
		// The selection index becomes the data key written by setComboData. For example, picking
		// the third entry (index 2) reads key "2", which holds the code of the second machine in
		// the loaded list. No selection, or the blank first entry, gives an empty machine id.
		if(cbxMchn.getSelectionIndex()>-1) {			
			mchnId = cbxMchn.getData(cbxMchn.getSelectionIndex()+"").toString();
		}else {
			mchnId= "";
		}
		try {
			JobChoice job = jobSchOptmzService.chooseJobsPriority(mchnId);
			tgvFactor.setInput(job.getSortedJobs());
			tgvFilter.setInput(job.getFilteredJobLog());
			tgvSelectedFactor.setInput(job.getSelectedJobList());
		} catch (Exception e) {
			e.printStackTrace();
			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
		}
	}

	/**
	 * Shows the score log of the row picked in the priority grid, or clears the sub-factor grid
	 * when no row is selected.
	 */
	private void searchSubFactor() {
		int index = tgvFactor.getGrid().getSelectionIndex();

		if (index != -1) {
			// The row is read through the grid item rather than the viewer selection, and the cast
			// requires every row in tgvFactor to be a SelectedJob.
			SelectedJob jobDomain = (SelectedJob) tgFactor.getItem(index).getData();
			
			List<JobScoreLog> rawValue = jobDomain.getScoreLog();
			tgvSubFactor.setInput(rawValue);
		} else {
			tgvSubFactor.setInput(null);
		}

	}

	private void createListner() {
		// Every selection change in the priority grid, including a cleared selection, reloads the
		// sub-factor grid.
		tgvFactor.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				searchSubFactor();
			}
		});

	}

	/**
	 * Loads the machine list once and builds the combo with a blank first entry.
	 */
	private void setComboData() {

		// combo item index (as text) maps to the machine code
		HashMap param = new HashMap<String, String>();
		param.put("sqlType", "3");
		ArrayList<CommonComboDataDomain> mchnList = comboService.getListComboData(param, 10);

		cbxMchn.add("");
		// Key "0" maps the blank entry to an empty code, so searchScore sends an empty id when
		// that entry is picked.
		cbxMchn.setData("0", "");
		for (int index = 0; index < mchnList.size(); index++) {
			CommonComboDataDomain domain = mchnList.get(index);
			cbxMchn.add(domain.getCdCodeName());
			// Keys are offset by one because of the blank entry: list element 0 is stored under
			// key "1", and element 1 under "2".
			cbxMchn.setData((index + 1) + "", domain.getCdCode());
		}

		
	}
}
