/*
 * Shows a modal window listing container type names fetched from the common combo-data service and
 * lets the user select several. open() calls createContents() to build the widgets and load the
 * list through setTypeItem(), then pumps SWT events until the shell is disposed. The Confirm
 * handler copies the selection into addType and sets isOK before closing; the Cancel handler
 * clears isOK before closing. getIsOK() and getOperator() are meant to be read once open() has
 * returned.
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

public class DialogSearchType extends Dialog {

	private Label typeLabel;
	private List typeList;
	private Button cancelButton;
	private Button confirmButton;			
	private String addType;
	protected Object result;
	protected Shell shell;
	/**
	 * False by default, so closing through the title bar reads as a cancel.
	 */
	private boolean isOK = false; 
	
	public DialogSearchType(Shell parent, int style) {
		super(parent, style);
	}
	public DialogSearchType(Shell parent) {
		super(parent);
	}

	/**
	 * Does not return until the shell is disposed, whether by a button handler or by the window's
	 * close control.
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
		// Modal to the whole application and owned by the parent's shell, so it stays above the
		// window that opened it.
		shell = new Shell(getParent().getShell(), SWT.APPLICATION_MODAL | SWT.TITLE | SWT.CLOSE);
		shell.setImage(ResourceManager.getPluginImage("icons/berth/Schdeule.png"));
		GridLayout gridLayout = new GridLayout();
		shell.setLayout(gridLayout);
		shell.setSize(260, 341);
		shell.setText("Container Type Search");
		
		{
			Composite topComposite = new Composite(shell, SWT.NONE);
			topComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
			GridLayout gridLayout_Top = new GridLayout();
			gridLayout_Top.numColumns = 1;
			topComposite.setLayout(gridLayout_Top);
			
			typeLabel = new Label(topComposite, SWT.CENTER | SWT.BORDER | SWT.WRAP | SWT.SHADOW_NONE);
			typeLabel.setAlignment(SWT.CENTER);
			GridData gd_typeLabel = new GridData(SWT.FILL, SWT.CENTER, true, false);
			gd_typeLabel.widthHint = 175;
			typeLabel.setLayoutData(gd_typeLabel);
			typeLabel.setText("** Container Type **");
		
			// Multiple selection is enabled, and every selected type is collected when Confirm is
			// pressed.
			typeList = new List(topComposite, SWT.BORDER | SWT.MULTI | SWT.V_SCROLL | SWT.H_SCROLL);
			GridData gd_typeList = new GridData(SWT.FILL, SWT.CENTER, true, false);
			gd_typeList.heightHint = 200;
			gd_typeList.widthHint = 110;
			typeList.setLayoutData(gd_typeList);
									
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
					
					// Captured before close(), because closing disposes typeList along with the
					// shell.
					addType = CommonListHandler.getMultiSelectionList(typeList);
					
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
					// Cleared explicitly so that a cancel after an earlier confirm on the same
					// instance reports false.
					isOK = false;
					shell.close();
				}
			});
			cancelButton.setText("Cancel");
		
			// Runs after typeList is created, since it adds items to that list.
			setTypeItem();
			
		}
	}
	
	private void setTypeItem(){
		
		HashMap arg = new HashMap();
		
		arg.put("sqlType", "");
		arg.put("voyVessel", "");
		arg.put("voyVoyage", "");
				
		// Fetches the service bean by name from the application context each time the list is
		// populated.
		CommonComboDataControl commonComboDataService = (CommonComboDataControl)ContextFactory.getInstance().ctx.getBean("commonComboDataService");
		ArrayList<CommonComboDataDomain> itemList = commonComboDataService.getListComboData(arg, 5);
		CommonComboDataDomain type = new CommonComboDataDomain();
		
		int itemListSize = 0;
		// A null list from the service is treated as empty, so no items are added.
		itemListSize = (itemList != null) ? itemList.size() : 0;
		for(int i=0; i<itemListSize; i++)
		{
			type = itemList.get(i);
			
			// Only each entry's code name is shown, so a selection maps back to names, not to
			// domain objects.
			typeList.add(type.getCdCodeName());
		}
		
	}
	/**
	 * Returns the text built from the confirmed selection; it stays null until Confirm is pressed.
	 */
	public String getOperator() {
		return addType;
	}
	
	/**
	 * True only if the most recent close came from the Confirm button.
	 */
	public boolean getIsOK() {
		return this.isOK;
	}
}
