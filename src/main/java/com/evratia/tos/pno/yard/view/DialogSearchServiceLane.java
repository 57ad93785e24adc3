/*
 * Shows a modal window listing service lane names fetched from the common combo-data service and
 * lets the user pick several of them. open() builds the window through createContents(), which
 * fills the list by calling setServiceLaneItem(), and then runs the SWT event loop until the shell
 * is disposed. Confirm stores the selection text in addServiceLane and sets isOK; Cancel clears
 * isOK; both then close the shell. Callers read getIsOK() and getOutVvd() after open() returns,
 * because only the button handlers write those values.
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

public class DialogSearchServiceLane extends Dialog {

	private Label serviceLaneLabel;
	private List serviceLaneList;
	private Button cancelButton;
	private Button confirmButton;			
	private String addServiceLane;
	protected Object result;
	protected Shell shell;
	/**
	 * Starts false so that a window closed with its title-bar button counts as not confirmed.
	 */
	private boolean isOK = false; 
	
	public DialogSearchServiceLane(Shell parent, int style) {
		super(parent, style);
	}
	public DialogSearchServiceLane(Shell parent) {
		super(parent);
	}

	/**
	 * Blocks the caller by pumping display events until the shell is disposed, which happens when
	 * either button closes it or the user closes the window.
	 */
	public Object open() {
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
	

	protected void createContents() {
		// APPLICATION_MODAL blocks input to the application's other windows while this one is
		// open; giving it the parent's shell keeps it above that window.
		shell = new Shell(getParent().getShell(), SWT.APPLICATION_MODAL | SWT.TITLE | SWT.CLOSE);
		shell.setImage(ResourceManager.getPluginImage("icons/berth/Schdeule.png"));
		GridLayout gridLayout = new GridLayout();
		shell.setLayout(gridLayout);
		shell.setSize(260, 341);
		shell.setText("Service Lane Search");
		
		{
			Composite topComposite = new Composite(shell, SWT.NONE);
			topComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
			GridLayout gridLayout_Top = new GridLayout();
			gridLayout_Top.numColumns = 1;
			topComposite.setLayout(gridLayout_Top);
			
			serviceLaneLabel = new Label(topComposite, SWT.CENTER | SWT.BORDER | SWT.WRAP | SWT.SHADOW_NONE);
			serviceLaneLabel.setAlignment(SWT.CENTER);
			GridData gd_serviceLaneLabel = new GridData(SWT.FILL, SWT.CENTER, true, false);
			gd_serviceLaneLabel.widthHint = 175;
			serviceLaneLabel.setLayoutData(gd_serviceLaneLabel);
			serviceLaneLabel.setText("** Service Lane **");
		
			// MULTI allows several lanes to be selected, and the confirm handler reads all of them
			// at once.
			serviceLaneList = new List(topComposite, SWT.BORDER | SWT.MULTI | SWT.V_SCROLL | SWT.H_SCROLL);
			GridData gd_serviceLaneList = new GridData(SWT.FILL, SWT.CENTER, true, false);
			gd_serviceLaneList.heightHint = 200;
			gd_serviceLaneList.widthHint = 110;
			serviceLaneList.setLayoutData(gd_serviceLaneList);
									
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
				public void widgetSelected(SelectionEvent e) {
					
					// The selection has to be read before close(), since closing disposes the
					// shell and the list inside it.
					addServiceLane = CommonListHandler.getMultiSelectionList(serviceLaneList);
					
					isOK = true;
					shell.close();
				}
			});
			
			cancelButton = new Button(compositeButtons, SWT.NONE);
			GridData gd_cancelButton = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
			gd_cancelButton.heightHint = 23;
			cancelButton.setLayoutData(gd_cancelButton);
			cancelButton.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					// Reset here so that cancelling after an earlier confirm on the same instance
					// reports false.
					isOK = false;
					shell.close();
				}
			});
			cancelButton.setText("Cancel");
		
			// Called last because it adds items to serviceLaneList, which must already exist.
			setServiceLaneItem();
			
		}
	}
	
	private void setServiceLaneItem(){
		
		HashMap arg = new HashMap();
		
		arg.put("sqlType", "");
		arg.put("voyVessel", "");
		arg.put("voyVoyage", "");
		
		// The service bean is looked up by name in the application context each time the list is
		// filled.
		CommonComboDataControl commonComboDataService = (CommonComboDataControl)ContextFactory.getInstance().ctx.getBean("commonComboDataService");
		ArrayList<CommonComboDataDomain> itemList = commonComboDataService.getListComboData(arg, 6);
		CommonComboDataDomain serviceLane = new CommonComboDataDomain();
		
		int itemListSize = 0;
		// A null result counts as zero items and leaves the list empty.
		itemListSize = (itemList != null) ? itemList.size() : 0;
		for(int i=0; i<itemListSize; i++)
		{
			serviceLane = itemList.get(i);
			
			// Only the code name is added, so the list holds plain strings and the selection comes
			// back as text, not as domain objects.
			serviceLaneList.add(serviceLane.getCdCodeName());
		}
		
	}
	/**
	 * Returns the text built from the confirmed selection, or null if Confirm was never pressed.
	 */
	public String getOutVvd() {
		return addServiceLane;
	}
	
	/**
	 * True only when the window was last closed with Confirm.
	 */
	public boolean getIsOK() {
		return this.isOK;
	}
}
