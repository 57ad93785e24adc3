/*
 * Builds a view with a search toolbar button, the cbxMchn combo and two grids stacked in a
 * vertical sash. The upper grid uses the JobScorePreVeiw providers and the lower sub-factor grid
 * the JobFactorRawValue providers. createPartControl builds the widgets, registers the factor-grid
 * selection listener and then fills the combo. Refresh events and the toolbar both route into
 * searchScore, and a selection in the upper grid routes into searchSubFactor. save gathers the
 * flagged rows of both grids, stamps the current user, sends them in one updateScore call, then
 * re-queries.
 */
package com.evratia.tos.ui.jobschedule.view.job;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.dto.common.control.CommonComboDataControl;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.tlc.control.JobScoreControl;
import com.evratia.tos.dto.tlc.model.JobScoreDomain;
import com.evratia.tos.job.jobselector.JobSchOptmzService;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.score.factorweight.FactorWeight;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.jobschedule.net.ContextFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;

/**
 * 최적화엔진_Log
 */
public class JobSchedingLogView extends TerminalBaseView {

	public static final String		ID					= "com.evratia.tos.ui.jobschedule.view.job.JobSchedingPreView";

	private String					EQUATION_ID			= "JOB_SCHEDULE_FACTOR";

	private TGridViewer				tgvFactor;
	private TGrid					tgFactor;

	private Combo					cbxMchn;

	private Button					btnSubScorekAdd;

	private Button					btnSubScoreRemove;

	private TGridViewer				tgvSubFactor;
	private TGrid					tgSubFactor;

	private FactorWeight			factorWt;

	/**
	 * Both beans are fetched by name from ContextFactory's ctx while the view object is being
	 * constructed, so that context must already be initialized.
	 */
	private JobScoreControl			jobScoreService		= (JobScoreControl) ContextFactory.getInstance().ctx
																.getBean("jobScoreService");

	private CommonComboDataControl	comboService		= (CommonComboDataControl) ContextFactory.getInstance().ctx
																.getBean("commonComboDataService");

	JobSchOptmzService				jobSchOptmzService	= OpusServiceFinder.getService(JobSchOptmzService.class);

	/**
	 * 생성자 - 이벤트가 리스너로서 등록 될 수 있음. <br/>
	 * 생성자에서 super(...)를 호출히지 않으면, 아무런 이벤트도 받지 않음. <br/>
	 * <br/>
	 * 설정 가능한 이벤트는 아래와 같음. <br/>
	 * Listener_Internal : 내부 이벤트 <br/>
	 * Listener_Refresh : 새로 고침 이벤트 <br/>
	 * Listener_MDS : MDS 이벤트 (Global Variable) <br/>
	 */
	public JobSchedingLogView() {
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh | TEvent.Listener_MDS);
	}

	/**
	 * 페이지 생성 하는 메서드.
	 */
	@Override
	public void createPartControl(final Composite parent) {
		super.createPartControl(parent);

		parent.setLayout(new GridLayout(1, false));
		{
			SashForm sashForm = new SashForm(parent, SWT.VERTICAL);
			sashForm.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
			{
				Group grpWeightGroup = new Group(sashForm, SWT.NONE);
				// Three columns hold the caption label, the combo and an empty filler label.
				GridLayout gl_grpWeightGroup = new GridLayout(3, false);
				gl_grpWeightGroup.marginWidth = 0;
				gl_grpWeightGroup.marginHeight = 0;
				grpWeightGroup.setLayout(gl_grpWeightGroup);
                grpWeightGroup.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T212").getFullName());
				{
					Label lblNewLabel = new Label(grpWeightGroup, SWT.NONE);
					lblNewLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
					lblNewLabel.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T003").getFullName());
				}
				{
					// Its entries and their codes are added later by setComboData.
					cbxMchn = new Combo(grpWeightGroup, SWT.NONE);
					cbxMchn.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1));
				}
				{
					// Empty cell filling the third grid column
					new Label(grpWeightGroup, SWT.NONE);
				}
				{
					this.tgvFactor = new TGridViewer(grpWeightGroup, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER,
							"com.evratia.tos.ui.jobschedule.view.job.JobSchedingPreViewtgvFactor");
					this.tgFactor = this.tgvFactor.getGrid();
					this.tgFactor.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 5, 1));
					this.tgFactor.setColumnScrolling(true);
					this.tgFactor.setLinesVisible(true);
					this.tgFactor.setHeaderVisible(true);

					JobScorePreVeiwColumnProvider tgMainColumnProvider = new JobScorePreVeiwColumnProvider(
							this.tgvFactor);
					// Columns are created first, then passed with the content and label providers
					// that fill them.
					this.tgvFactor.decorateTable(tgMainColumnProvider.createColumn(),
							new JobScorePreVeiwContentProvider(), new JobScorePreVeiwLabelProvider());
				}
			}
			{
				Group grpWeightRank = new Group(sashForm, SWT.NONE);
				GridLayout gl_grpWeightRank = new GridLayout(1, false);
				gl_grpWeightRank.marginWidth = 0;
				gl_grpWeightRank.marginHeight = 0;
				grpWeightRank.setLayout(gl_grpWeightRank);
                grpWeightRank.setText(ConfigurationFileHandler.getInstance().getTitleDomain("T213").getFullName());
				{
					this.tgvSubFactor = new TGridViewer(grpWeightRank, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER,
							"com.evratia.tos.ui.jobschedule.view.job.JobSchedingPreViewtgvSubFactor");
					this.tgSubFactor = this.tgvSubFactor.getGrid();
					this.tgSubFactor.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 5, 1));
					this.tgSubFactor.setColumnScrolling(true);
					this.tgSubFactor.setLinesVisible(true);
					this.tgSubFactor.setHeaderVisible(true);

					JobFactorRawValueColumnProvider tgMainColumnProvider = new JobFactorRawValueColumnProvider(
							this.tgvSubFactor);
					this.tgvSubFactor.decorateTable(tgMainColumnProvider.createColumn(),
							new JobFactorRawValueContentProvider(), new JobFactorRawValueLabelProvider());
				}
			}
			// The upper factor group gets three fifths of the height and the sub-factor group two
			// fifths.
			sashForm.setWeights(new int[] { 3, 2 });
		}

		this.createListner();

		// This must run after cbxMchn exists. It appends without clearing, so calling it again
		// would duplicate entries.
		this.setComboData();
	}

	@Override
	public void receiveInternalEvent(TEvent event) {
	}

	@Override
	public void receiveMDSEvent(TEvent event) {
	}

	/**
	 * Event에 의해 새로고침 하는 메서드
	 */
	@Override
	public void refresh(final TEvent event) {
		// The event is ignored, so a refresh event and the toolbar's refresh(null) behave the
		// same.
		this.searchScore();
	}

	/**
	 * ToolBar 설정하는 Method
	 *
	 * @param toolbarManager
	 */
	@Override
	protected void initializeToolBar(final IToolBarManager toolbarManager) {
		// The action runs the same path as a refresh event.
		TAction searchAction = new TAction("Search", 1, "DFN_JOB_VIE_SEARCH") { //$NON-NLS-1$
			@Override
			public void run() {
				JobSchedingLogView.this.refresh(null);
			}
		};
		searchAction.setId("Search");
		searchAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolbarManager.add(searchAction);
	}

	public void save() {
		List<JobScoreDomain> updateScores = new ArrayList<JobScoreDomain>();
		List<JobScoreDomain> updateSubScores = new ArrayList<JobScoreDomain>();

		List<JobScoreDomain> scores = (List<JobScoreDomain>) this.tgvFactor.getInput();
		List<JobScoreDomain> subScores = (List<JobScoreDomain>) this.tgvSubFactor.getInput();

		// Only rows whose isUptFlg is true are sent. Both the create and update user ids are set
		// to the current user.
		for (JobScoreDomain score : scores) {
			if (score.isUptFlg()) {
				score.setCreateUserId(UserInfoDomain.getInstance().getUserId());
				score.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
				updateScores.add(score);
			}
		}
		for (JobScoreDomain subScore : subScores) {
			if (subScore.isUptFlg()) {
				subScore.setCreateUserId(UserInfoDomain.getInstance().getUserId());
				subScore.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
				updateSubScores.add(subScore);
			}
		}
		// Sub-scores go first and scores second, in a single call, even when either list is empty.
		this.jobScoreService.updateScore(updateSubScores, updateScores);

		// If any upper-grid row changed, the factor grid is re-queried. Otherwise only the
		// sub-factor grid is.
		if (updateScores.size() > 0) {
			this.searchScore();
		} else {
			this.searchSubFactor();
		}
	}

	private void searchScore() {
		// An index of -1 means no entry is selected. The data key is the index as a string,
		// matching the keys written in setComboData.
		if (this.cbxMchn.getSelectionIndex() > -1) {
			this.cbxMchn.getData("" + this.cbxMchn.getSelectionIndex()).toString();
		}
	}

	private void searchSubFactor() {
		this.tgvFactor.getGrid().getSelectionIndex();
	}

	private void createListner() {
		// Each selection change in the factor grid triggers searchSubFactor.
		this.tgvFactor.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				JobSchedingLogView.this.searchSubFactor();
			}
		});
	}

	private void setComboData() {
		HashMap param = new HashMap<String, String>();
		param.put("sqlType", "3");
		ArrayList<CommonComboDataDomain> mchnList = this.comboService.getListComboData(param, 10);
		// Index 0 is a blank entry mapped to an empty code. Service row i is therefore stored
		// under key i+1, so the combo index always equals the data key; the first service row, for
		// example, sits at index 1 under key "1".
		this.cbxMchn.add("");
		this.cbxMchn.setData("0", "");
		for (int index = 0; index < mchnList.size(); index++) {
			CommonComboDataDomain dom = mchnList.get(index);
			this.cbxMchn.add(dom.getCdCodeName());
			this.cbxMchn.setData("" + (index + 1), dom.getCdCode());
		}
	}
}
