/*
 * Shows a modal, multi-select list of operator names loaded from the common combo-data service and
 * records the user's choice. open calls createContents, which builds the layout and fills
 * operatorList as its final step, then pumps events until the shell is disposed. The Confirm
 * handler stores the selection in addOperator and sets isOK before closing. Cancel and the
 * title-bar close leave isOK false. Callers check getIsOK, then getOperator, once open has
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

public class DialogSearchOperator extends Dialog {
    private Label operatorLabel;
    private List operatorList;
    private Button cancelButton;
    private Button confirmButton;
    /**
     * Set only by the Confirm handler; it remains null when the dialog is dismissed any other way.
     */
    private String addOperator;
    
    protected Object result;
    protected Shell shell;
    
	/**
	 * Becomes true only on Confirm; Cancel and the window close control leave it false.
	 */
	private boolean isOK = false;
    
	public DialogSearchOperator(Shell parent, int style) {
		super(parent, style);
	}

	public DialogSearchOperator(Shell parent) {
		super(parent);
	}

	/**
	 * Does not return until the shell is disposed, so the caller's code resumes only after the
	 * user has finished with the dialog.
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
		// Application-modal and owned by the parent's shell, so it stays above the owner and
		// blocks input to other windows until it closes.
		shell = new Shell(getParent().getShell(), SWT.CLOSE | SWT.TITLE
				| SWT.APPLICATION_MODAL);
		shell.setImage(ResourceManager.getPluginImage("icons/berth/Schdeule.png"));

		// Grid Layout
		GridLayout gridLayout = new GridLayout();
		shell.setLayout(gridLayout);
		shell.setSize(260,341);
		shell.setText("Operator Search");
		
		// Top
		Composite topComposite = new Composite(shell, SWT.NONE);
        topComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        GridLayout gridLayout_Top = new GridLayout();
        gridLayout_Top.numColumns = 1;
        topComposite.setLayout(gridLayout_Top);    
		
		// operatorLabel
		operatorLabel = new Label(topComposite, SWT.BORDER | SWT.CENTER | SWT.WRAP | SWT.SHADOW_NONE);
		operatorLabel.setAlignment(SWT.CENTER);
		GridData gd_operatorLabel = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_operatorLabel.widthHint = 175;
		operatorLabel.setLayoutData(gd_operatorLabel);
		operatorLabel.setText("** Operator **");
		// operatorList
		operatorList = new List(topComposite, SWT.MULTI | SWT.V_SCROLL | SWT.H_SCROLL | SWT.BORDER);
		GridData gd_operatorList = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_operatorList.heightHint = 200;
		gd_operatorList.widthHint = 110;
		operatorList.setLayoutData(gd_operatorList);
		
		
		Label spearator1_Label = new Label(shell, SWT.NONE | SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_spearator1_Label = new GridData(SWT.FILL, SWT.CENTER, false, false);
		spearator1_Label.setLayoutData(gd_spearator1_Label);
        // Operator Button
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
        		// The selection is captured first, because shell.close disposes operatorList along
        		// with the shell.
        		addOperator = CommonListHandler.getMultiSelectionList(operatorList);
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
				// An explicit false here guarantees a Cancel is never reported as confirmed.
				isOK = false;
				shell.close();
			}
		});
		cancelButton.setText("Cancel");
		
		// Loading comes after the layout is built, since it adds items to operatorList.
		setOpertorItem();
		
	}
	
	private void setOpertorItem(){

    	HashMap arg = new HashMap();		
    	arg.put("sqlType", "");		
    	arg.put("voyVessel", "");			
    	arg.put("voyVoyage", "");			
		
		CommonComboDataControl commonComboDataService = (CommonComboDataControl) ContextFactory.getInstance().ctx.getBean("commonComboDataService");
    	
		// Fetches the entries from the commonComboDataService bean with the three-key map and
		// selector 7; each entry contributes its code name, in the order the service returns them.
		ArrayList<CommonComboDataDomain> itemList = commonComboDataService.getListComboData(arg,7);
		CommonComboDataDomain operator = new CommonComboDataDomain();
		int itemListSize = 0;
		// When the service returns null the count is zero and the loop adds nothing, leaving an
		// empty list.
		itemListSize = (itemList!=null) ? itemList.size() : 0;
		for( int i=0 ; i<itemListSize ; i++){
			operator = itemList.get(i);
			operatorList.add(operator.getCdCodeName());
		}
		
	}
	
	/**
	 * Returns the operator text captured on Confirm, or null if Confirm was never pressed.
	 */
	public String getOperator() {
		return addOperator;
	}
	
	/**
	 * @return the popup check
	 */
	public boolean getIsOK() {
		return isOK;
	}
}
