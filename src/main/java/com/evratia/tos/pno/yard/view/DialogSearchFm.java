/*
 * Shows a modal pick list of names from the common combo-data service and reports which ones the
 * user chose. open builds the widgets through createContents, which fills the list last, then runs
 * the event loop until the shell is gone. Confirm stores the selection in addFm and sets isOK
 * before closing. Cancel, or closing from the title bar, leaves isOK false. Callers read getIsOK
 * and getOperator only after open returns.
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

public class DialogSearchFm extends Dialog {
    private Label fmLabel;
    private List fmList;
    private Button cancelButton;
    private Button confirmButton;
    /**
     * Holds the selection text captured on Confirm; it stays null if the dialog is cancelled or
     * closed from the title bar.
     */
    private String addFm;
    
    protected Object result;
    protected Shell shell;
    
	/**
	 * True only after Confirm, so callers can tell a confirmed choice from a dismissal.
	 */
	private boolean isOK = false;
    
	public DialogSearchFm(Shell parent, int style) {
		super(parent, style);
	}

	public DialogSearchFm(Shell parent) {
		super(parent);
	}

	/**
	 * Blocks the caller: the loop dispatches events and sleeps when idle until a button handler or
	 * the window's close control disposes the shell.
	 */
	public Object open() {
		createContents();
		shell.open();
		shell.layout();
		Display display = shell.getDisplay();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}
		return result;
	}
	
	protected void createContents() {
		// The shell is parented on the owner's shell and is application-modal, so the rest of the
		// application takes no input while the list is open.
		shell = new Shell(getParent().getShell(), SWT.CLOSE | SWT.TITLE
				| SWT.APPLICATION_MODAL);
		shell.setImage(ResourceManager.getPluginImage("icons/berth/Schdeule.png"));

		// Grid Layout
		GridLayout gridLayout = new GridLayout();
		shell.setLayout(gridLayout);
		shell.setSize(260,341);
		shell.setText("F/M Search");
		
		// Top
		Composite topComposite = new Composite(shell, SWT.NONE);
        topComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        GridLayout gridLayout_Top = new GridLayout();
        gridLayout_Top.numColumns = 1;
        topComposite.setLayout(gridLayout_Top);    
		
		// fmLabel
		fmLabel = new Label(topComposite, SWT.BORDER | SWT.CENTER | SWT.WRAP | SWT.SHADOW_NONE);
		fmLabel.setAlignment(SWT.CENTER);
		GridData gd_fmLabel = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_fmLabel.widthHint = 175;
		fmLabel.setLayoutData(gd_fmLabel);
		fmLabel.setText("** F/M **");
		// fmList
		fmList = new List(topComposite, SWT.MULTI | SWT.V_SCROLL | SWT.H_SCROLL | SWT.BORDER);
		GridData gd_fmList = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_fmList.heightHint = 200;
		gd_fmList.widthHint = 110;
		fmList.setLayoutData(gd_fmList);
		
		
		Label spearator1_Label = new Label(shell, SWT.NONE | SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_spearator1_Label = new GridData(SWT.FILL, SWT.CENTER, false, false);
		spearator1_Label.setLayoutData(gd_spearator1_Label);
        // Buttons
        Composite compositeButtons = new Composite(shell, SWT.NONE);
        GridData gd_compositeButtons = new GridData(SWT.FILL, SWT.FILL, false, true);
        compositeButtons.setLayoutData(gd_compositeButtons);
        GridLayout gridLayout_Buttons = new GridLayout();
        gridLayout_Buttons.numColumns = 2;
        compositeButtons.setLayout(gridLayout_Buttons);
        // Confirm 
        confirmButton = new Button(compositeButtons, SWT.NONE);
        GridData gd_confirmButton = new GridData(SWT.LEFT, SWT.CENTER, true, false);
        confirmButton.setLayoutData(gd_confirmButton);
        confirmButton.setText("Confirm");
        confirmButton.addSelectionListener(new SelectionAdapter() {
        	public void widgetSelected(SelectionEvent e) {
        		// The selection is read before close, because closing disposes the shell and the
        		// list with it.
        		addFm = CommonListHandler.getMultiSelectionList(fmList);
        		isOK = true;
        		shell.close();
        	}
        });
        
		// Cancel
		cancelButton = new Button(compositeButtons, SWT.NONE);
		GridData gd_cancelButton = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_cancelButton.heightHint = 23;
		cancelButton.setLayoutData(gd_cancelButton);
		cancelButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Clearing the flag means a cancel is never read as a confirmation.
				isOK = false;
				shell.close();
			}
		});
		cancelButton.setText("Cancel");
		
		// Items are loaded last, so fmList already exists when entries are added.
		setFmItem();
		
	}
	
	/**
	 * Looks up the commonComboDataService bean, passes it the three-key argument map and the
	 * selector 8, and appends each returned entry's code name to fmList in the service's order.
	 */
	private void setFmItem(){

    	HashMap arg = new HashMap();		
    	arg.put("sqlType", "");		
    	arg.put("voyVessel", "");			
    	arg.put("voyVoyage", "");			
		
		CommonComboDataControl commonComboDataService = (CommonComboDataControl) ContextFactory.getInstance().ctx.getBean("commonComboDataService");
    	
		ArrayList<CommonComboDataDomain> itemList = commonComboDataService.getListComboData(arg,8);
		CommonComboDataDomain fm = new CommonComboDataDomain();
		int itemListSize = 0;
		// A null result counts as empty, so the list simply stays blank.
		itemListSize = (itemList!=null) ? itemList.size() : 0;
		for( int i=0 ; i<itemListSize ; i++){
			fm = itemList.get(i);
			fmList.add(fm.getCdCodeName());
		}		
	}
	
	/**
	 * Returns addFm as captured on Confirm, or null if Confirm was never pressed.
	 */
	public String getOperator() {
		return addFm;
	}
	
	/**
	 * @return the popup check
	 */
	public boolean getIsOK() {
		return isOK;
	}
}
