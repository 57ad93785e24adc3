/*
 * Edits five job times in seconds for the current terminal area code, stored through the
 * "jobArmgcJobTimeControl" bean. createPageContents builds a three-column grid of label, number
 * box and "Sec(s)" unit, adds a Save button, and loads the stored values with search. search fills
 * the boxes when a record exists for the terminal code and blanks them otherwise. The Save button
 * and performOk both run saveJobTime, which looks up the record by the same code and updates it if
 * found, otherwise inserts it.
 */
package com.evratia.tos.pno.preferences.tlc;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.config.ini.RemoteOperatorIni;
import com.evratia.tos.define.operation.options.JobArmgcJobTimeControl;
import com.evratia.tos.define.operation.options.JobArmgcJobTimeDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.preferences.FieldLayoutPreferencePage;
import com.evratia.tos.pno.rcp.util.ValidationUtil;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/**
 * 
 * <pre>
 * 설정>환경설정>작업 설정에서 시간 설정 할 수 있도록
 * preferencePage를 구현한 클래스
 * </pre>
 * 
 */
public class JobTimePreferenceView extends FieldLayoutPreferencePage implements
		IWorkbenchPreferencePage {

	private String[] iniFile = null;
	private final static int NUMBER_OF_REMOTE_DESK = 12;
	private final static String ITEM_SPLITTER = "\\^";
	
	
	private Text txtLD;
	private Text txtDS;
	private Text txtGO;
	private Text txtGI;
	private Text txtRH;
	
	/**
	 * @wbp.parser.entryPoint
	 */
	@Override
	public Control createPageContents(final Composite parent) {
	
		final GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 20;
		parent.setLayout(gridLayout);

		// ***************** Job Time ********************
		final Composite jobTimeComposite = new Composite(parent, SWT.NONE);
		GridLayout gridLayout_1 = new GridLayout();
		// Three columns per row: caption label, number box, unit label.
		gridLayout_1.numColumns = 3;
		jobTimeComposite.setLayout(gridLayout_1);
		GridData gd_jobTimeComposite = new GridData(SWT.FILL,SWT.CENTER,true,false);
		jobTimeComposite.setLayoutData(gd_jobTimeComposite);
				
		// -- 1. Loading, Movement Out
		final Label lblLD = new Label(jobTimeComposite, SWT.NONE);
		lblLD.setText("Loading, Movement Out ");
		txtLD = new Text(jobTimeComposite, SWT.RIGHT | SWT.BORDER);
		// Each job time box holds at most three characters, so values run from 0 to 999 seconds.
		// Like the other boxes, txtLD gets a ValidationUtil.setNumberType call.
		txtLD.setTextLimit(3);
		ValidationUtil.setNumberType(txtLD);
		final GridData gd_txtLD = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		txtLD.setLayoutData(gd_txtLD);
		final Label label = new Label(jobTimeComposite, SWT.NONE);
		label.setText("Sec(s)");
		
		// -- 2. Discharging, Movement In, Loading Cancel
		final Label lblDS = new Label(jobTimeComposite, SWT.NONE);
		lblDS.setText("Discharging, Movement In, Loading Cancel  ");
		txtDS = new Text(jobTimeComposite, SWT.RIGHT | SWT.BORDER);
		txtDS.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		txtDS.setTextLimit(3);
		ValidationUtil.setNumberType(txtDS);
		
		final Label secsLabel = new Label(jobTimeComposite, SWT.NONE);
		secsLabel.setText("Sec(s)");
		
		// -- 3. GATE OUT
		final Label lblGO = new Label(jobTimeComposite, SWT.NONE);
		lblGO.setText("Gate Out ");
		txtGO = new Text(jobTimeComposite, SWT.RIGHT | SWT.BORDER);
		txtGO.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		txtGO.setTextLimit(3);
		ValidationUtil.setNumberType(txtGO);
		
		final Label label03 = new Label(jobTimeComposite, SWT.NONE);
		label03.setText("Sec(s)");
		
		// -- 4. GATE IN		
		final Label lblGI = new Label(jobTimeComposite, SWT.NONE);
		lblGI.setText("Gate In , Gate Cancel ");
		txtGI = new Text(jobTimeComposite, SWT.RIGHT | SWT.BORDER);
		txtGI.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		txtGI.setTextLimit(3);
		ValidationUtil.setNumberType(txtGI);
		
		final Label label04 = new Label(jobTimeComposite, SWT.NONE);
		label04.setText("Sec(s)");
		
		// -- 5. REHANDLE
		final Label lblRH = new Label(jobTimeComposite, SWT.NONE);
		lblRH.setText("Rehandle(RH)");
		txtRH = new Text(jobTimeComposite, SWT.RIGHT | SWT.BORDER);
		txtRH.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		txtRH.setTextLimit(3);
		ValidationUtil.setNumberType(txtRH);
		
		final Label label05 = new Label(jobTimeComposite, SWT.NONE);
		label05.setText("Sec(s)");		
		//---------------------------------------------------
		new Label(jobTimeComposite, SWT.NONE);
		
		final Composite composite = new Composite(jobTimeComposite, SWT.NONE);
		final GridData gd_composite = new GridData(SWT.LEFT, SWT.FILL, false, true);
		composite.setLayoutData(gd_composite);
		composite.setLayout(new GridLayout());
		
		new Label(jobTimeComposite, SWT.NONE);
		new Label(jobTimeComposite, SWT.NONE);
		new Label(jobTimeComposite, SWT.NONE);
		
		final Button buttonSave = new Button(jobTimeComposite, SWT.NONE);
		buttonSave.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The information dialog text and title come from configuration message IN003 and
				// are shown after saveJobTime returns.
				saveJobTime();
				MessageDialog
						.openInformation(
								parent.getShell(),
						ConfigurationFileHandler.getInstance()
								.getMessageDomain("IN003").getMsgTitle(),
						ConfigurationFileHandler.getInstance()
								.getMessageDomain("IN003").getMsgContent());
			}
		});
		buttonSave.setText("Save");

		txtDS.setText(Integer.toString(RemoteOperatorIni.getInstance().getPostponeTime()));
		
		// Loads the stored values for the current terminal into the five boxes, or blanks them
		// when no record exists.
		search();
		
		return parent;
	}

	public JobTimePreferenceView() {
	}

	/**
	 * Initialize the preference page.
	 * 
	 * @wbp.parser.entryPoint
	 */
	public void init(IWorkbench workbench) {
		// Removes the Defaults and Apply buttons; OK still saves through performOk.
		noDefaultAndApplyButton();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.preference.PreferencePage#performOk()
	 */
	@Override
	public boolean performOk() {
		// OK runs the same save as the Save button, so the values are written again even if Save
		// was already pressed.
		saveJobTime();
		return super.performOk();
	}

	// 저장 Click
	private void saveJobTime() {
		JobArmgcJobTimeControl jobTimeControl = (JobArmgcJobTimeControl) ContextFactory
				.getInstance().ctx.getBean("jobArmgcJobTimeControl");
		JobArmgcJobTimeDomain jobTimeDomain = new JobArmgcJobTimeDomain();
		// The lookup result is used only to choose between update and insert; the saved values
		// come from setDomainForSave.
		jobTimeDomain.setTmlCode(CodeCache.getTerminal().getCdsTmnlAreacode());
		jobTimeDomain = jobTimeControl.getJobTimeByTmlCode(jobTimeDomain);
		JobArmgcJobTimeDomain vo = setDomainForSave();
		// setDomainForSave does not set the terminal code, so it is added here before the write.
		vo.setTmlCode(CodeCache.getTerminal().getCdsTmnlAreacode());
		if (jobTimeDomain != null)
			jobTimeControl.updateJobTimeByTmlCode(vo);
		else
			jobTimeControl.insertJobTimeByTmlCode(vo);
	}
	
	private void search() {
		JobArmgcJobTimeControl jobTimeControl = (JobArmgcJobTimeControl) ContextFactory
					.getInstance().ctx.getBean("jobArmgcJobTimeControl");
		JobArmgcJobTimeDomain jobTimeDomain = new JobArmgcJobTimeDomain();
		jobTimeDomain.setTmlCode(CodeCache.getTerminal().getCdsTmnlAreacode());
		jobTimeDomain = jobTimeControl.getJobTimeByTmlCode(jobTimeDomain);
		
		// A null result means no record exists for this terminal code, so the boxes are emptied.
		if(jobTimeDomain != null)
			setForm(jobTimeDomain);
		else
			clearData();
	}

	private void setForm(JobArmgcJobTimeDomain domain) {
		txtDS.setText(domain.getJobDS());
		txtGI.setText(domain.getJobGI());
		txtGO.setText(domain.getJobGO());
		txtLD.setText(domain.getJobLD());
		txtRH.setText(domain.getJobRH());
	}

	/**
	 * Copies the box texts as they are, so empty boxes are sent as empty strings; the update user
	 * is taken from UserInfoDomain.
	 */
	private JobArmgcJobTimeDomain setDomainForSave() {
		// define domain
		JobArmgcJobTimeDomain vo = new JobArmgcJobTimeDomain();
		vo.setJobDS(txtDS.getText());
		vo.setJobGI(txtGI.getText());
		vo.setJobGO(txtGO.getText());
		vo.setJobLD(txtLD.getText());
		vo.setJobRH(txtRH.getText());
		vo.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
		return vo;
	}
	
	private void clearData(){
		txtDS.setText("");
		txtGI.setText("");
		txtGO.setText("");
		txtLD.setText("");
		txtRH.setText("");		
	}
	
}
