/*
 * Shows a modal multi-selection list of POD names and returns the chosen ones to the caller as one
 * string. createContents lays out the label, the list and the two buttons, then setPodItem loads
 * the names from the commonComboDataService bean. When open() returns, getIsOK() tells whether
 * Confirm was used and getPod() gives the selection.
 */
package com.evratia.tos.pno.yard.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.dto.common.control.CommonComboDataControl;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.ui.commons.CommonListHandler;

import java.util.ArrayList;
import java.util.HashMap;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Shell;

public class DialogSearchDischport extends Dialog {
		
	private Label podLabel;
	private List podList;
	private Button cancelButton;
	private Button confirmButton;
	protected Object result;
	protected Shell shell;
	
	/**
	 * Assigned only in the Confirm handler; Cancel and the close box leave it null.
	 */
	private String addPod;
	/**
	 * Becomes true only through Confirm and stays false otherwise.
	 */
	private boolean isOK = false;
	
	public DialogSearchDischport(Shell parent, int style) {
		super(parent, style);
	}
	
	public DialogSearchDischport(Shell parent) {
		super(parent);
	}
	
	/**
	 * Open the dialog
	 * 
	 * @return the result
	 */
	public Object open() {
		// The list is created and filled here, and the loop below keeps open() blocked until the
		// shell is disposed.
		createContents();
		shell.open();
		shell.layout();
		Display display = shell.getDisplay();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		return result;
	}

	/**
	 * Create contents of the dialog
	 */
	protected void createContents() {
		
		shell = new Shell(getParent().getShell(), SWT.CLOSE | SWT.TITLE | SWT.APPLICATION_MODAL);
		shell.setImage(ResourceManager.getPluginImage("icons/berth/Schdeule.png"));
		GridLayout gridLayout = new GridLayout();
		shell.setLayout(gridLayout);
		shell.setSize(260, 341);
		shell.setText("POD Search");
		
		Composite topComposite = new Composite(shell, SWT.NONE);
		topComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		GridLayout gridLayout_Top = new GridLayout();
		gridLayout_Top.numColumns = 1;
		topComposite.setLayout(gridLayout_Top);
		
		podLabel = new Label(topComposite, SWT.SHADOW_NONE | SWT.WRAP | SWT.BORDER | SWT.CENTER);
		podLabel.setAlignment(SWT.CENTER);
		GridData gd_podLabel = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_podLabel.widthHint = 175;	
		podLabel.setLayoutData(gd_podLabel);
		podLabel.setText("** POD **");

		// Multi-selection, so several PODs can be confirmed at once.
		podList = new List(topComposite, SWT.MULTI | SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		GridData gd_podList = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_podList.heightHint = 200;
		gd_podList.widthHint = 110;
		podList.setLayoutData(gd_podList);
		
		Label spearator1_Label = new Label(shell, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_spearator1_Label = new GridData(SWT.FILL, SWT.CENTER, false, false);
		spearator1_Label.setLayoutData(gd_spearator1_Label);
	
		Composite compositeButtons = new Composite(shell, SWT.NONE);
		GridData gd_compositeButtons = new GridData(SWT.FILL, SWT.FILL, false, true);
		compositeButtons.setLayoutData(gd_compositeButtons);
		GridLayout gridLayout_Buttons = new GridLayout();
		gridLayout_Buttons.numColumns = 2;
		compositeButtons.setLayout(gridLayout_Buttons);		
		
		confirmButton = new Button(compositeButtons, SWT.NONE);
		GridData gd_confirmButton = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		confirmButton.setLayoutData(gd_confirmButton);
		confirmButton.setText("Confirm");
		confirmButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				
				// Taken before shell.close(), because closing disposes podList and its selection
				// is lost.
				addPod = CommonListHandler.getMultiSelectionList(podList);
				isOK = true;
				shell.close();
			}
		});
		
		cancelButton = new Button(compositeButtons, SWT.NONE);
		GridData gd_cancelButton = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_cancelButton.heightHint = 23;
		cancelButton.setLayoutData(gd_cancelButton);
		cancelButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				isOK = false;
				shell.close();
			}
		});
		cancelButton.setText("Cancel");
		// Runs after podList has been created, since it adds items to it.
		setPodItem();
	}
	
	/**
	 * Requests combo data of kind 31 with empty sqlType, voyVessel and voyVoyage, then appends
	 * each entry's code name in the returned order. A null result adds nothing. Codes are dropped,
	 * so only names reach the selection string.
	 */
	private void setPodItem(){
		HashMap arg = new HashMap();
		arg.put("sqlType", "");
		arg.put("voyVessel", "");
		arg.put("voyVoyage", "");
		
		CommonComboDataControl commonComboDataService = (CommonComboDataControl) ContextFactory.getInstance().ctx.getBean("commonComboDataService");
		
		ArrayList<CommonComboDataDomain> itemList = commonComboDataService.getListComboData(arg, 31);
		
		CommonComboDataDomain pod = new CommonComboDataDomain();
		
		
		int itemListSize = 0;
		
		itemListSize = (itemList!= null) ? itemList.size() : 0;
		
		for(int i = 0; i<itemListSize;i++){
			pod = itemList.get(i);
			podList.add(pod.getCdCodeName());
		}

	}
	
	/**
	 * Null unless Confirm was pressed; otherwise holds the string built from the selected POD
	 * names.
	 */
	public String getPod(){
		return addPod;
	}
	
	public boolean getIsOK(){
		return isOK;
	}
	
}
