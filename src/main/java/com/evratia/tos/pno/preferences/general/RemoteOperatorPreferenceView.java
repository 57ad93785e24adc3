/*
 * Preference page where the user picks a remote desk from a cached code list and sets a put-back
 * time in seconds, then saves both to the RemoteOperatorIni singleton with the Save button.
 * createPageContents builds the widgets and fills the combo through setRemoteDesk. It then
 * preselects the saved desk and shows the saved time. Each combo item's description is the key to
 * its code value, and that value, not the visible text, is what gets stored.
 */
package com.evratia.tos.pno.preferences.general;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.config.ini.RemoteOperatorIni;
import com.evratia.tos.dto.code.model.CommonCodeDomain;
import com.evratia.tos.pno.preferences.FieldLayoutPreferencePage;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.util.NullChecker;

import java.util.List;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class RemoteOperatorPreferenceView extends FieldLayoutPreferencePage implements
		IWorkbenchPreferencePage {
	
	/**
	 * Put-back time in seconds, read from and written to RemoteOperatorIni.
	 */
	private Text textPostpone;
	/**
	 * Read-only combo; each item's text doubles as the widget-data key for the code value saved
	 * for it.
	 */
	private Combo comboRemote;
	
	private String[] iniFile = null;

	private final static int NUMBER_OF_REMOTE_DESK = 12;

	private final static String ITEM_SPLITTER = "\\^";
	
	/**
	 * Create contents of the preference page.
	 * @param parent
	 */
	@Override
	public Control createPageContents(Composite parent) {
		
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 20;
		parent.setLayout(gridLayout);
		
		Composite abbreviationComposite = new Composite(parent, SWT.NONE);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 3;
		abbreviationComposite.setLayout(gridLayout_1);
		GridData gd_selectTypeComposite = new GridData(SWT.FILL, SWT.CENTER, true, false);
		abbreviationComposite.setLayoutData(gd_selectTypeComposite);
		
		Label remoteDeskIdLabel = new Label(abbreviationComposite, SWT.NONE);
		GridData gd_remoteDeskIdLabel = new GridData();
		remoteDeskIdLabel.setLayoutData(gd_remoteDeskIdLabel);
		remoteDeskIdLabel.setText("Remote Desk ID");
		
		comboRemote = new Combo(abbreviationComposite, SWT.READ_ONLY);
		GridData gd_comboRemote = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		comboRemote.setLayoutData(gd_comboRemote);
		
		Label putBackLabel = new Label(abbreviationComposite, SWT.NONE);
		putBackLabel.setText("Put Back");
		
		textPostpone = new Text(abbreviationComposite, SWT.BORDER | SWT.RIGHT);
		GridData gd_textPostpone = new GridData(SWT.FILL, SWT.CENTER, true, false);
		textPostpone.setLayoutData(gd_textPostpone);
		// Four characters cap an all-digit entry at 9999, well inside int range for parseInt.
		textPostpone.setTextLimit(4);
		ValidationUtil.setNumberType(textPostpone);
		
		Label secsLabel = new Label(abbreviationComposite, SWT.NONE);
		GridData gd_secsLabel = new GridData();
		secsLabel.setLayoutData(gd_secsLabel);
		secsLabel.setText("Sec(s)");
		
		// Blank labels fill grid cells in the three-column layout: here the empty composite lands
		// mid-row, and the three blanks below push Save into the third column of the last row.
		new Label(abbreviationComposite, SWT.NONE);
		
		Composite composite = new Composite(abbreviationComposite, SWT.NONE);
		composite.setLayoutData(new GridData(SWT.LEFT, SWT.FILL, false, true));
		composite.setLayout(new GridLayout());
		
		new Label(abbreviationComposite, SWT.NONE);
		new Label(abbreviationComposite, SWT.NONE);
		new Label(abbreviationComposite, SWT.NONE);
		
		Button buttonSave = new Button(abbreviationComposite, SWT.NONE);
		buttonSave.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				
				// The visible description is the lookup key, so the stored id is the display code
				// that setRemoteDesk attached to that description.
				RemoteOperatorIni.getInstance().setRemoteId((String)(comboRemote.getData(comboRemote.getText())));
				
				// The normalized text is written back before parsing, so the field shows exactly
				// the value being saved.
				textPostpone.setText(NullChecker.fixNullStringToZero(textPostpone.getText()));
				
				RemoteOperatorIni.getInstance().setPostponeTime(Integer.parseInt(textPostpone.getText()));
				
				MessageDialog.openInformation(
						parent.getShell(),
						ConfigurationFileHandler.getInstance().getMessageDomain("IN003").getMsgTitle(),
						ConfigurationFileHandler.getInstance().getMessageDomain("IN003").getMsgContent());
			}
		});
		GridData gd_buttonSave = new GridData();
		buttonSave.setLayoutData(gd_buttonSave);
		buttonSave.setText("Save");
		
		// The combo must be filled before this search. The saved id is compared with each item's
		// data, and the first match is selected. With an empty id or no match, nothing is
		// selected.
		setRemoteDesk();
		String desk = RemoteOperatorIni.getInstance().getRemoteId();
		if(!"".equals(desk)) {
			for(int i = 0; i < comboRemote.getItemCount(); i++) {
				if(StringUtil.fixNull(desk).equals(comboRemote.getData(comboRemote.getItem(i)))) {
					comboRemote.select(i);
					break;
				}
			}
		}
		
		textPostpone.setText(Integer.toString(RemoteOperatorIni.getInstance().getPostponeTime()));
		
		return parent;
	}

	/**
	 * Initialize the preference page.
	 */
	public void init(IWorkbench workbench) {

		// Hides Restore Defaults and Apply, leaving Save as the page's only way to store values.
		noDefaultAndApplyButton();
	}

	/** 
	 * remote desktop list
	 */
	private void setRemoteDesk() {
		// Clearing first keeps repeated calls from adding the same items twice.
		comboRemote.removeAll();
    	List<CommonCodeDomain> remoteCdList = CodeCache.getCommonCodeList("9016");
		for (CommonCodeDomain commonCodeDomain : remoteCdList) {
			comboRemote.add(commonCodeDomain.getCommCodeDesc());
			// Data is keyed by description, so codes sharing a description share one key and the
			// later code's value wins.
			comboRemote.setData(commonCodeDomain.getCommCodeDesc(), commonCodeDomain.getCommCodeDp());
		}
	}
}
