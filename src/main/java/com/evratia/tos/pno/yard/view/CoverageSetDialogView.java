/*
 * Shows a modal dialog that assigns a machine to the yard area held in the shared
 * YardPlanJobDomain singleton, whose block code and from/to bay names feed both the label and the
 * saved record. open stores the starting block figure, builds the widgets through createContents
 * and then pumps display events until the shell is disposed, so the caller waits until Save or
 * Close shuts it. Save fetches the plan service bean and updates the coverage entry already held
 * for the same block, or inserts a new one. It then tags the selected area figure with the machine
 * code and redraws through a view mode handler built on the object given to the constructor. Close
 * removes the mouse area figure from the starting block instead.
 */
package com.evratia.tos.pno.yard.view;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.dto.yard.control.YardPlanContInfoControl;
import com.evratia.tos.dto.yard.model.YardMachineInfoDomain;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.yard.layout.YardBlockViewModeHandler;
import com.evratia.tos.pno.yard.layout.event.YardBlockMouseEventHandler;
import com.evratia.tos.pno.yard.layout.figure.YardBlockFigure;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.tos.ui.commons.CommonComboHandler;
import com.evratia.util.NullChecker;

import java.util.ArrayList;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class CoverageSetDialogView extends Dialog {

	protected Object result;
	protected Shell shell;
	private Combo machineCombo;
	/**
	 * Set by open and read by the Close handler to remove the mouse area figure from this block.
	 */
	private YardBlockFigure eStartBlockFigure;

	/**
	 * Passed to YardBlockViewModeHandler after a successful save; stays null when the (Shell, int)
	 * constructor is used.
	 */
	private Object viewObj;
	
	/**
	 * Create the dialog.
	 * @param parent
	 * @param style
	 */
	public CoverageSetDialogView(Shell parent, int style) {
		super(parent, style);
	}

	/**
	 * Create the dialog
	 * @param parent
	 */
	public CoverageSetDialogView(Shell parent, Object obj) {
		this(parent, SWT.NONE);		
		viewObj = obj;
	}

	/**
	 * Open the dialog.
	 * @return the result
	 */
	public Object open(YardBlockFigure eStartBlockFigure) {
		
		// Kept in the field so the Close listener can reach it when clicked.
		this.eStartBlockFigure = eStartBlockFigure;
		
		createContents();
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		// Nested event loop: returns only after Save or Close disposes the shell through
		// shell.close.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		
		return result;
	}

	/**
	 * Create contents of the dialog.
	 */
	protected void createContents() {
		// Only a title bar is requested, without a close box; the Save and Close buttons call
		// shell.close to end the loop in open.
		shell = new Shell(getParent(), SWT.APPLICATION_MODAL | SWT.TITLE);
		shell.setLayout(new GridLayout());
		shell.setSize(255, 157);
		shell.setText("Machine Coverage Setting");
		
		final Composite composite = new Composite(shell, SWT.NONE);
		final GridData gd_composite = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_composite.widthHint = 238;
		composite.setLayoutData(gd_composite);
		
		final GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 2;
		composite.setLayout(gridLayout_2);
		
		final Label selectionAreaLabel = new Label(composite, SWT.NONE);
		final GridData gd_selectionAreaLabel = new GridData(104, SWT.DEFAULT);
		selectionAreaLabel.setLayoutData(gd_selectionAreaLabel);
		selectionAreaLabel.setText("Selection Area");
		
		final Label label_selection = new Label(composite, SWT.NONE);
		label_selection.setForeground(CColor.getPalevioletRed());
		label_selection.setFont(SWTResourceManager.getFont("Arial", 10, SWT.BOLD));
		final GridData gd_label_selection = new GridData(104, SWT.DEFAULT);
		label_selection.setLayoutData(gd_label_selection);
		// Shows e.g. "A1:01~05" for block A1 with bays 01 to 05, and an empty label when no area
		// figure is selected.
		if(YardPlanJobDomain.getInstance().getSelectAreaFigure() !=null )
		{
		label_selection.setText(YardPlanJobDomain.getInstance().getBlockCode()+":"+YardPlanJobDomain.getInstance().getFromBayName() + "~" + YardPlanJobDomain.getInstance().getToBayName());
		}else
		{
			label_selection.setText("");
		}
				
		final Group machineCoverageGroup = new Group(composite, SWT.NONE);
		machineCoverageGroup.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1));
		machineCoverageGroup.setText("Machine Coverage");
		final GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		machineCoverageGroup.setLayout(gridLayout);
		
		final Button setMachineButton = new Button(machineCoverageGroup, SWT.RADIO);
		setMachineButton.setLayoutData(new GridData());
		setMachineButton.setText("Select Machine");
		setMachineButton.setSelection(true);
		
		// Filled by CommonComboHandler; on save, getComboCode reads the code of the chosen entry,
		// and a combo with no selection is rejected.
		machineCombo = new Combo(machineCoverageGroup, SWT.NONE);
		final GridData gd_machineCombo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		machineCombo.setLayoutData(gd_machineCombo);
		CommonComboHandler.setComboBox(machineCombo, "3", 10);
		
		final Button saveButton = new Button(composite, SWT.NONE);
		final GridData gd_saveButton = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		saveButton.setLayoutData(gd_saveButton);
		CommonIconHandler.setButtonIcon("Save", saveButton, 4);
		
		final Button closeButton = new Button(composite, SWT.NONE);
		final GridData gd_closeButton = new GridData();
		closeButton.setLayoutData(gd_closeButton);
		CommonIconHandler.setButtonIcon("Close", closeButton, 14);
		
		//////////////////////////////////////////////////////////////////////
		// Select Type Radio Event Listener / Start 
		//////////////////////////////////////////////////////////////////////		

		setMachineButton.addSelectionListener(new SelectionAdapter() {
			// Refreshes the label with the current block and bay range from the singleton whenever
			// the radio is selected.
			public void widgetSelected(SelectionEvent e) {
				
				boolean isMachineEnable = setMachineButton.getSelection();
				
				label_selection.setText(YardPlanJobDomain.getInstance().getBlockCode()+":"+YardPlanJobDomain.getInstance().getFromBayName() + "~" + YardPlanJobDomain.getInstance().getToBayName());
			}
		});
		
		//////////////////////////////////////////////////////////////////////
		// Select Type Radio Event Listener / End 
		//////////////////////////////////////////////////////////////////////		
		
		
		//////////////////////////////////////////////////////////////////////
		// Close Button Listener / Start 
		//////////////////////////////////////////////////////////////////////		
		
		closeButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				
					// Discards the area drawn on the starting block before closing, so a cancelled
					// dialog does not leave it on the block.
					YardBlockMouseEventHandler yardBlockMouseEventHandler = new YardBlockMouseEventHandler();
					yardBlockMouseEventHandler.removeMouseAreaFigure(eStartBlockFigure);
					
					shell.close();
				
			}
		});
		
		//////////////////////////////////////////////////////////////////////
		// Close Button Listener / End 
		//////////////////////////////////////////////////////////////////////		
		
		
		saveButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
								
				// The save path runs only while the machine radio is selected.
				boolean isMachineSelection = setMachineButton.getSelection();
				int count = 0;
				if(isMachineSelection)
				{					
					if(machineCombo.getSelectionIndex() >= 0)
					{
						try{
							
							YardMachineInfoDomain machineInfoDomain = new YardMachineInfoDomain();
							machineInfoDomain.setMachineCode(CommonComboHandler.getComboCode(machineCombo));
							// Coverage ends are written as block-bay, e.g. block A1 with bays 01
							// and 05 gives "A1-01" and "A1-05"; the update loop below splits on
							// that dash.
							machineInfoDomain.setFromCoverage(YardPlanJobDomain.getInstance().getBlockCode()+"-"+YardPlanJobDomain.getInstance().getFromBayName());
							machineInfoDomain.setToCoverage(YardPlanJobDomain.getInstance().getBlockCode()+"-"+YardPlanJobDomain.getInstance().getToBayName());
							// The service is fetched from the application context by bean name on
							// every save.
							YardPlanContInfoControl planService = (YardPlanContInfoControl) ContextFactory.getInstance().ctx.getBean("yardPlanContInfoService");
														
							String blockCode[] = null;
							
							// Queried with the new record; a null result goes straight to insert.
							ArrayList<YardMachineInfoDomain> mchnCoverageList = planService.getMncvCoverage(machineInfoDomain);
							
							if(mchnCoverageList != null){
								// Three or more existing entries stop the save: a message is
								// shown, nothing is written and the dialog stays open.
								if(mchnCoverageList.size() > 2 ){
									//블럭이 3개를 초과 할 수 없습니다. 관리자에게 문의해 주세요.(EY420)
									MessageHandler.openMessage("EY420");
									return;
								}
								
								for(YardMachineInfoDomain mchnDomain :  mchnCoverageList){
									
									// The block of each entry is the text before the first dash of
									// its from coverage, e.g. "A1-03" gives "A1".
									blockCode =NullChecker.fixNullString(mchnDomain.getFromCoverage()).split("-");	
									
									
									// The first entry on the same block is updated in place by
									// reusing its sequence number; count records this so the
									// insert below is skipped.
									if(YardPlanJobDomain.getInstance().getBlockCode().equals(NullChecker.fixNullString(blockCode[0])) ){
										//update
										machineInfoDomain.setMncvSeq(mchnDomain.getMncvSeq());
										planService.updateMachineCoverage(machineInfoDomain);
										count += 1;
										break;
									}
									
								}
								// No entry on this block was found, so a new coverage row is
								// added.
								if(count == 0){
									//insert
									planService.insertMachineCoverage(machineInfoDomain);
								}								
							}else{
								//insert
								planService.insertMachineCoverage(machineInfoDomain);
								
							}		
							
							
							// Runs after either update or insert and marks the selected area
							// figure with the chosen machine code before the view is redrawn.
							YardPlanJobDomain.getInstance().getSelectAreaFigure().setAllocatedMachineCode(CommonComboHandler.getComboCode(machineCombo));
							
							YardBlockViewModeHandler yardBlockViewModeHandler = new YardBlockViewModeHandler(viewObj);
							// Redraws the yard view through the handler built on viewObj, then
							// closes the dialog, which ends the loop in open.
							yardBlockViewModeHandler.changeViewMode(1);							
							shell.close();							
							
							
						}catch(Exception ex){
							// A failure in lookup, query or write leaves the dialog open and puts
							// the exception text into the shown message.
							ex.printStackTrace();
							MessageHandler.openMessageChange("EN000", "#usermsg#", "Machine coverage could not be saved.\n" + ex.toString());
						}
					
					}else{
						// No machine chosen: warn and return focus to the combo without saving.
						MessageHandler.openMessage("WY009");
						machineCombo.setFocus();
						
					}
					
				}
			
			}
		});

	}

}
