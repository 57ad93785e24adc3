/*
 * Shows and edits the average time per job, in seconds, for five kinds of job at the current
 * terminal area code. createPartControl builds the form and then calls search, which looks up the
 * stored record through the jobArmgcJobTimeControl bean and fills the five text fields, or blanks
 * them if none exists. The save toolbar action repeats that lookup to choose between update and
 * insert, then writes all five field texts with the current user id. The text fields are the only
 * state shared between loading and saving.
 */
package com.evratia.tos.ui.define.operation.options;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.RemoteOperatorIni;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.define.operation.options.JobArmgcJobTimeControl;
import com.evratia.tos.define.operation.options.JobArmgcJobTimeDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.util.ValidationUtil;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class JobTimePreferenceView extends TerminalBaseView {

	private Action saveAction;
	private Action searchAction;
	private Text txtLD;
	private Text txtDS;
	private Text txtGO;
	private Text txtGI;
	private Text txtRH;
	private GridData gd_txiCfgVal;
	
	/**
	 * Registers for internal, refresh and MDS events; the matching handlers below are empty, so
	 * none of these events changes the form.
	 */
	public JobTimePreferenceView() {
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh | TEvent.Listener_MDS);
	}

	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);		
		
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 20;		
		parent.setLayout(gridLayout);

		Composite jobTimeComposite = new Composite(parent, SWT.NONE);
		GridLayout gridLayout_1 = new GridLayout(1, false);
		gridLayout_1.horizontalSpacing = 0;
		gridLayout_1.verticalSpacing = 10;
		gridLayout_1.marginHeight = 0;
		jobTimeComposite.setLayout(gridLayout_1);
		jobTimeComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		// The fields must exist before search runs, since search writes into them.
		createCondition(jobTimeComposite);
		search();
	}
	
	/**
	 * Condition section
	 * 
	 * @param parent -
	 */
	private void createCondition(Composite parent) {
		// Three columns per row (caption, input field, seconds label), so each job kind takes
		// exactly one row and its widgets must be added in that order.
		GridLayout gl_group = new GridLayout(3, false);
		gl_group.verticalSpacing = 10;
		Group optionalGroup = new Group(parent, SWT.NONE);
		optionalGroup.setText("Average Time Per Job");
		optionalGroup.setLayout(gl_group);
		GridData gd_oGroup = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_oGroup.widthHint = 400;
		optionalGroup.setLayoutData(gd_oGroup);
		
		gd_txiCfgVal = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_txiCfgVal.widthHint = 50;
		
		Label lblLD = new Label(optionalGroup, SWT.NONE);
		lblLD.setText("Loading, Movement Out "); //$NON-NLS-1$
		
		txtLD = new Text(optionalGroup, SWT.BORDER | SWT.RIGHT);
		// At most three characters, so with digits only the largest time is 999 seconds;
		// ValidationUtil.setNumberType is applied to every field the same way.
		txtLD.setTextLimit(3);
		txtLD.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		ValidationUtil.setNumberType(txtLD);
		
		Label label = new Label(optionalGroup, SWT.NONE);
		label.setText("Sec(s)");
		
		Label lblDS = new Label(optionalGroup, SWT.NONE);
		lblDS.setText("Discharging, Movement In, Loading Cancel  "); //$NON-NLS-1$
		
		txtDS = new Text(optionalGroup, SWT.BORDER | SWT.RIGHT);
		txtDS.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		txtDS.setTextLimit(3);
		ValidationUtil.setNumberType(txtDS);
		
		Label secsLabel = new Label(optionalGroup, SWT.NONE);
		secsLabel.setText("Sec(s)");
		
		Label lblGO = new Label(optionalGroup, SWT.NONE);
		lblGO.setText("Gate Out ");
		
		txtGO = new Text(optionalGroup, SWT.BORDER | SWT.RIGHT);
		txtGO.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		txtGO.setTextLimit(3);
		ValidationUtil.setNumberType(txtGO);
		
		Label label03 = new Label(optionalGroup, SWT.NONE);
		label03.setText("Sec(s)");
		
		Label lblGI = new Label(optionalGroup, SWT.NONE);
		lblGI.setText("Gate In , Gate Cancel ");
		
		txtGI = new Text(optionalGroup, SWT.BORDER | SWT.RIGHT);
		txtGI.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		txtGI.setTextLimit(3);
		ValidationUtil.setNumberType(txtGI);
		
		Label label04 = new Label(optionalGroup, SWT.NONE);
		label04.setText("Sec(s)");
		
		Label lblRH = new Label(optionalGroup, SWT.NONE);
		lblRH.setText("Rehandle(RH)");
		
		txtRH = new Text(optionalGroup, SWT.BORDER | SWT.RIGHT);
		txtRH.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		txtRH.setTextLimit(3);
		ValidationUtil.setNumberType(txtRH);
		
		Label label05 = new Label(optionalGroup, SWT.NONE);
		label05.setText("Sec(s)");
		
		// Empty labels and a composite fill the grid cells after the last row, with no input.
		Label label06 = new Label(optionalGroup, SWT.NONE);
		
		Composite composite = new Composite(optionalGroup, SWT.NONE);
		composite.setLayoutData(new GridData(SWT.LEFT, SWT.FILL, false, true));
		composite.setLayout(new GridLayout());
		
		Label label07 = new Label(optionalGroup, SWT.NONE);
		
		Label label08 = new Label(optionalGroup, SWT.NONE);
		
		Label label09 = new Label(optionalGroup, SWT.NONE);
		
		// Pre-fills the discharging field from the postpone time in RemoteOperatorIni; search,
		// called right after createCondition, then replaces it with the stored value or a blank.
		txtDS.setText(Integer.toString(RemoteOperatorIni.getInstance().getPostponeTime()));
	}

	@Override
	public void receiveInternalEvent(TEvent event) {
		
	}

	@Override
	public void receiveMDSEvent(TEvent tEvent) {
		
	}

	@Override
	public void refresh(TEvent tEvent) {
		
	}

	@Override
	protected void initializeToolBar(IToolBarManager toolbarManager) {
		// Search reloads the form from storage, overwriting all five fields and so discarding any
		// unsaved edits.
		searchAction = new TAction("search", Action.AS_PUSH_BUTTON, "DFN_OPR_OPT_ATJ_SCH") {
			@Override
			public void run() {
				search();
			}
		};
		searchAction.setId("search");
		searchAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolbarManager.add(searchAction);
		
		saveAction = new TAction("save", Action.AS_PUSH_BUTTON, "DFN_OPR_OPT_ATJ_SAV") {
			@Override
			public void run() {
				saveJobTime();
			}
		};
		saveAction.setId("save");
		saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
		toolbarManager.add(saveAction);
	}
	
	private void saveJobTime() {
		// Looks up the existing record only to learn whether one exists for this terminal area
		// code; its content is not used.
		JobArmgcJobTimeControl jobTimeControl = (JobArmgcJobTimeControl) ContextFactory.getInstance().ctx.getBean("jobArmgcJobTimeControl");
		JobArmgcJobTimeDomain jobTimeDomain = new JobArmgcJobTimeDomain();
		jobTimeDomain.setTmlCode(CodeCache.getTerminal().getCdsTmnlAreacode());
		jobTimeDomain = jobTimeControl.getJobTimeByTmlCode(jobTimeDomain);
		
		// The values to write come from the fields, not from the fetched record, so every column
		// is overwritten, and an empty field is passed as an empty string.
		JobArmgcJobTimeDomain vo = setDomainForSave();
		vo.setTmlCode(CodeCache.getTerminal().getCdsTmnlAreacode());	
		// A non-null lookup result means a record exists and is updated; null leads to insert, so
		// the first save for a terminal area creates the record.
		if(jobTimeDomain != null){
			jobTimeControl.updateJobTimeByTmlCode(vo);
		}else{
			jobTimeControl.insertJobTimeByTmlCode(vo);
		}
	}
	
	/**
	 * Search for job time preference
	 */
	private void search() {
		JobArmgcJobTimeControl jobTimeControl = (JobArmgcJobTimeControl) ContextFactory.getInstance().ctx.getBean("jobArmgcJobTimeControl");
		JobArmgcJobTimeDomain jobTimeDomain = new JobArmgcJobTimeDomain();
		jobTimeDomain.setTmlCode(CodeCache.getTerminal().getCdsTmnlAreacode());
		jobTimeDomain = jobTimeControl.getJobTimeByTmlCode(jobTimeDomain);
		// With no record for this terminal area, all fields are blanked rather than left holding
		// earlier values.
		if(jobTimeDomain != null){
			setForm(jobTimeDomain);
		}else{
			clearData();
		}
	}
	
	/**
	 * Fill the form with the given job times
	 */
	private void setForm(JobArmgcJobTimeDomain domain){
		
		// Null values become empty strings because SWT Text.setText rejects a null argument.
		txtDS.setText(domain.getJobDS() == null ? "" : domain.getJobDS());
		txtGI.setText(domain.getJobGI() == null ? "" : domain.getJobGI());
		txtGO.setText(domain.getJobGO() == null ? "" : domain.getJobGO());
		txtLD.setText(domain.getJobLD() == null ? "" : domain.getJobLD());
		txtRH.setText(domain.getJobRH() == null ? "" : domain.getJobRH());
	}
	
	/**
	 * Get data from ui
	 */
	private JobArmgcJobTimeDomain setDomainForSave() {
		// Builds a fresh domain object holding only the five raw field texts and the current user
		// id; the caller sets the terminal area code.
		JobArmgcJobTimeDomain vo = new JobArmgcJobTimeDomain();
		
		vo.setJobDS(txtDS.getText());
		vo.setJobGI(txtGI.getText());
		vo.setJobGO(txtGO.getText());
		vo.setJobLD(txtLD.getText());
		vo.setJobRH(txtRH.getText());
		vo.setUpdateUserId(UserInfoDomain.getInstance().getUserId());	
		
		return vo;
	}
	
	/**
	 * Set default blank 
	 */
	private void clearData(){
		txtDS.setText("");
		txtGI.setText("");
		txtGO.setText("");
		txtLD.setText("");
		txtRH.setText("");
		
	}

}
