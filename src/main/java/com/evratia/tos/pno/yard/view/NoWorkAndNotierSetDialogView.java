/*
 * A modal SWT dialog that marks the yard range currently selected on the block view as either a
 * no-work area or a no-work tier limit. It reads the selection (block code, bay numbers and names,
 * row numbers) from the YardPlanJobDomain singleton and turns codes into display names through the
 * YardCache yard map. Save writes through Spring beans looked up by name from ContextFactory.
 * Close hands the figure passed to open to YardBlockMouseEventHandler before closing. The two
 * radio buttons sit in different groups, so each listener clears the other by hand.
 */
package com.evratia.tos.pno.yard.view;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.dto.yard.control.YardNWRowControl;
import com.evratia.tos.dto.yard.control.YardPlanContInfoControl;
import com.evratia.tos.dto.yard.model.NoWorkInfoDomain;
import com.evratia.tos.dto.yard.model.YardNWRowDomain;
import com.evratia.tos.pno.rcp.widget.event.NumberFormattedKeyAdapter;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.yard.layout.YardBlockViewModeHandler;
import com.evratia.tos.pno.yard.layout.event.YardBlockMouseEventHandler;
import com.evratia.tos.pno.yard.layout.figure.YardBlockFigure;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.util.NullChecker;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * @desc No Work Area And No Work Tier Selection Dialog
 */
public class NoWorkAndNotierSetDialogView extends Dialog {
	protected Object result;
	protected Shell shell;
	/**
	 * Set by open before createContents runs, so the Close listener can pass this figure to
	 * removeMouseAreaFigure.
	 */
	private YardBlockFigure eStartBlockFigure;
	
	/**
	 * Set only by the two-argument constructor and passed to YardBlockViewModeHandler after a
	 * no-work area save; with the (Shell, int) constructor it stays null.
	 */
	private Object viewObj;
	/**
	 * Create the dialog.
	 */
	public NoWorkAndNotierSetDialogView(Shell parent, int style) {
		super(parent, style);
	}
	
	public NoWorkAndNotierSetDialogView(org.eclipse.swt.widgets.Shell parent	, Object obj) {
		this(parent,SWT.NONE);
		viewObj = obj;
	}
	
	/**
	 * The figure must be stored before createContents, because the Close listener reads it from
	 * this field. The call then blocks in the event loop until Save or Close disposes the shell.
	 */
	public Object open(YardBlockFigure eStartBlockFigure) {
		this.eStartBlockFigure= eStartBlockFigure;
		createContents();
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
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
		shell = new Shell(getParent(), SWT.APPLICATION_MODAL | SWT.TITLE);
		shell.setLayout(new GridLayout());
		shell.setSize(255, 196);
		shell.setText("No Work Area/Tier Setting");
		
		Composite composite = new Composite(shell, SWT.NONE);
		GridData gd_composite = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_composite.widthHint = 238;
		composite.setLayoutData(gd_composite);
		
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 2;
		composite.setLayout(gridLayout_2);
		
		Label selectionAreaLabel = new Label(composite, SWT.NONE);
		GridData gd_selectionAreaLabel = new GridData(104, SWT.DEFAULT);
		selectionAreaLabel.setLayoutData(gd_selectionAreaLabel);
		selectionAreaLabel.setText("Selection Area");
		
		Label label_selection = new Label(composite, SWT.NONE);
		label_selection.setForeground(CColor.getPalevioletRed());
		label_selection.setFont(SWTResourceManager.getFont("Arial", 10, SWT.BOLD));
		GridData gd_label = new GridData(104, SWT.DEFAULT);
		label_selection.setLayoutData(gd_label);
		
		// The label is filled only when a selection figure exists; otherwise it stays empty. The
		// block name and the 20-foot bay names are looked up in the cache, giving e.g. "A1:01~05"
		// for block A1, bays 01 to 05.
		if(YardPlanJobDomain.getInstance().getSelectAreaFigure()!=null) {
			String blockName = "";
			String fromBayName = "";
			String toBayName = "";
			
			blockName = YardCache.getYardMap().getBlock(YardPlanJobDomain.getInstance().getBlockCode()).getBlckNm();
			fromBayName = YardCache.getYardMap().getBay(YardPlanJobDomain.getInstance().getBlockCode(), YardPlanJobDomain.getInstance().getFromBayName()).getBay20Name();
			toBayName = YardCache.getYardMap().getBay(YardPlanJobDomain.getInstance().getBlockCode(), YardPlanJobDomain.getInstance().getToBayName()).getBay20Name();
			
			label_selection.setText(blockName+":"+fromBayName+"~"+toBayName);
		}
		else {
			label_selection.setText("");
		}
		
		
		final Group noWorkAreaGroup = new Group(composite, SWT.NONE);					
		noWorkAreaGroup.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1));		
		noWorkAreaGroup.setText("No Work Area");
		GridLayout gridLayout_1 = new GridLayout();
		noWorkAreaGroup.setLayout(gridLayout_1);

		// This radio and the tier radio have different Group parents, so SWT does not make them
		// exclusive; each selection listener clears the other button.
		final Button noWorkAreaButton = new Button(noWorkAreaGroup, SWT.RADIO);
		GridData gd_noWorkAreaButton = new GridData(SWT.FILL, SWT.CENTER, false, false);
		noWorkAreaButton.setLayoutData(gd_noWorkAreaButton);
		noWorkAreaButton.setText("Set No Work Area");
		
		final Group noWorkTierGroup = new Group(composite, SWT.NONE);						
		GridData gd_noWorkTierGroup = new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1);
		noWorkTierGroup.setLayoutData(gd_noWorkTierGroup);		
		noWorkTierGroup.setText("No Work Tier");
		GridLayout gridLayout_11 = new GridLayout();
		gridLayout_11.numColumns = 2;
		noWorkTierGroup.setLayout(gridLayout_11);

		final Button noWorkTierButton = new Button(noWorkTierGroup, SWT.RADIO);
		GridData gd_noWorkTierButton = new GridData(SWT.FILL, SWT.CENTER, false, false);
		noWorkTierButton.setLayoutData(gd_noWorkTierButton);
		noWorkTierButton.setText("Above Tiers");
		
		final Text maxTiersText = new Text(noWorkTierGroup, SWT.BORDER);
		GridData gd_maxTiersText = new GridData(26, SWT.DEFAULT);
		maxTiersText.setLayoutData(gd_maxTiersText);
		maxTiersText.setTextLimit(2);
		maxTiersText.addKeyListener(new NumberFormattedKeyAdapter(maxTiersText));
		
		final Button saveButton = new Button(composite, SWT.NONE);
		GridData gd_saveButton = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		saveButton.setLayoutData(gd_saveButton);
		CommonIconHandler.setButtonIcon("Save", saveButton, 4);

		final Button closeButton = new Button(composite, SWT.NONE);
		GridData gd_closeButton = new GridData();
		closeButton.setLayoutData(gd_closeButton);
		
		CommonIconHandler.setButtonIcon("Close", closeButton, 14);

		// On selection the tier radio is cleared and the label gains the row range, e.g.
		// "A1:01~05:1~4". With no selection figure the method returns after clearing the other
		// radio and leaves the label unchanged.
		noWorkAreaButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				boolean isSel = noWorkAreaButton.getSelection();
				
				if(isSel) {
					noWorkTierButton.setSelection(false);
				}
				
				if(YardPlanJobDomain.getInstance().getSelectAreaFigure()==null) {
					return;
				}
				
				String blockName = "";
				String fromBayName = "";
				String toBayName = "";
				String fromRowName = "";
				String toRowName = "";
				
				blockName = YardCache.getYardMap().getBlock(YardPlanJobDomain.getInstance().getBlockCode()).getBlckNm();
				fromBayName = YardCache.getYardMap().getBay(YardPlanJobDomain.getInstance().getBlockCode(), YardPlanJobDomain.getInstance().getFromBayName()).getBay20Name();
				toBayName = YardCache.getYardMap().getBay(YardPlanJobDomain.getInstance().getBlockCode(), YardPlanJobDomain.getInstance().getToBayName()).getBay20Name();
				fromRowName = YardCache.getYardMap().getRow(YardPlanJobDomain.getInstance().getBlockCode(), YardPlanJobDomain.getInstance().getFromRowNo()).getRowName();
				toRowName = YardCache.getYardMap().getRow(YardPlanJobDomain.getInstance().getBlockCode(), YardPlanJobDomain.getInstance().getToRowNo()).getRowName();
				
				label_selection.setText(blockName+":"+fromBayName+"~"+toBayName+":"+fromRowName+"~"+toRowName);				
			}
		});
		
		// Tier mode shows only the from row, matching the save below, which writes each bay's
		// entry at the from row alone.
		noWorkTierButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				boolean isSel = noWorkTierButton.getSelection();
				
				if(isSel) {
					noWorkAreaButton.setSelection(false);
				}
				
				if(YardPlanJobDomain.getInstance().getSelectAreaFigure()==null) {
					return;
				}
				
				
				String blockName = "";
				String fromBayName = "";
				String toBayName = "";
				String fromRowName = "";
				
				blockName = YardCache.getYardMap().getBlock(YardPlanJobDomain.getInstance().getBlockCode()).getBlckNm();
				fromBayName = YardCache.getYardMap().getBay(YardPlanJobDomain.getInstance().getBlockCode(), YardPlanJobDomain.getInstance().getFromBayName()).getBay20Name();
				toBayName = YardCache.getYardMap().getBay(YardPlanJobDomain.getInstance().getBlockCode(), YardPlanJobDomain.getInstance().getToBayName()).getBay20Name();
				fromRowName = YardCache.getYardMap().getRow(YardPlanJobDomain.getInstance().getBlockCode(), YardPlanJobDomain.getInstance().getFromRowNo()).getRowName();
				
				label_selection.setText(blockName+":"+fromBayName+"~"+toBayName+":"+fromRowName);
			}
		});
		
		
		// A new YardBlockMouseEventHandler is built on each click to remove the figure given to
		// open; the shell closes afterwards, which ends the loop in open.
		closeButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				YardBlockMouseEventHandler yardBlockMouseEventHandler = new YardBlockMouseEventHandler();
				yardBlockMouseEventHandler.removeMouseAreaFigure(eStartBlockFigure);
				
				shell.close();
			}
		});
		
		// The area choice is checked first. If neither radio is selected, Save does nothing and
		// the dialog stays open.
		saveButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				boolean isNoWork = noWorkAreaButton.getSelection();
				boolean isNoTier = noWorkTierButton.getSelection();
				
				if(isNoWork) {
					NoWorkInfoDomain eInfo = new NoWorkInfoDomain();

					eInfo.setBlockCode(YardPlanJobDomain.getInstance().getBlockCode());
					eInfo.setFromBay(YardPlanJobDomain.getInstance().getFromBayNo());
					eInfo.setToBay(YardPlanJobDomain.getInstance().getToBayNo());
					// Row numbers are held as strings and parsed here; a non-numeric value throws
					// NumberFormatException before the insert is reached.
					eInfo.setFromRow(Integer.parseInt(YardPlanJobDomain.getInstance().getFromRowNo()));
					eInfo.setToRow(Integer.parseInt(YardPlanJobDomain.getInstance().getToRowNo()));
					
					YardPlanContInfoControl planService = (YardPlanContInfoControl)ContextFactory.getInstance().ctx.getBean("yardPlanContInfoService");
					planService.insertNoWorkAreaByBlock(eInfo);
					
					YardBlockViewModeHandler yardBlockViewModeHandler = new YardBlockViewModeHandler(viewObj);
					// After the insert the block view's mode is changed to 1 through the view
					// object given to the constructor.
					yardBlockViewModeHandler.changeViewMode(1);
					
					shell.close();
				}
				else {
					if(isNoTier) {
						// The text limit of 2 and the numeric key adapter leave "0" and "00" as
						// the zero inputs; both are rejected here, focus returns to the field, and
						// the dialog stays open.
						if("0".equals(maxTiersText.getText()) || "00".equals(maxTiersText.getText())){
							MessageHandler.openMessageChange("IN000", "#usermsg#", "Please enter a value greater than 0.");
							maxTiersText.setFocus();
							
							return;
						}
						
						// Null is normalised before comparing, so null or empty input takes the
						// else branch and shows message WY010.
						if(!NullChecker.fixNullString(maxTiersText.getText()).equals("")) {
							YardNWRowDomain eNWRow = new YardNWRowDomain(); 
							YardNWRowControl yardNWRowService = (YardNWRowControl)ContextFactory.getInstance().ctx.getBean("yardNWRowService");
							
							// One domain object is reused and refilled for every bay from
							// fromBayNo to toBayNo inclusive. For bays 3 to 5 this gives three
							// entries, one each for bays 3, 4 and 5, all at the from row with the
							// typed tier. If fromBayNo is greater than toBayNo the loop is
							// skipped, but the event below is still sent.
							for(int i=YardPlanJobDomain.getInstance().getFromBayNo(); i<= YardPlanJobDomain.getInstance().getToBayNo(); i++) {
								eNWRow.setCdyYrowBlock(YardPlanJobDomain.getInstance().getBlockCode());
								eNWRow.setCdyYrowBay(i);
								eNWRow.setCdyYrowRow(Integer.parseInt(YardPlanJobDomain.getInstance().getFromRowNo()));
								eNWRow.setCdyYrowTiernw(Integer.parseInt(maxTiersText.getText()));
								eNWRow.setCdyYrowRownw("Y");
														
								// This acts as an upsert: the lookup uses the just-filled object,
								// and the entry is inserted when none is found and updated
								// otherwise.
								if(yardNWRowService.getCdyYardNwrow(eNWRow) == null) {
									yardNWRowService.insertCdyYardNwrow(eNWRow);
								}
								else {
									yardNWRowService.updateCdyYardNwrow(eNWRow);
								}
							}
														
							// After the per-bay entries, one summary carrying the full bay and row
							// range is sent, with the typed tier as fromTier and an empty toTier.
							NoWorkInfoDomain eInfo = new NoWorkInfoDomain();

							eInfo.setBlockCode(YardPlanJobDomain.getInstance().getBlockCode());
							eInfo.setFromBay(YardPlanJobDomain.getInstance().getFromBayNo());
							eInfo.setToBay(YardPlanJobDomain.getInstance().getToBayNo());
							eInfo.setFromRow(Integer.parseInt(YardPlanJobDomain.getInstance().getFromRowNo()));
							eInfo.setToRow(Integer.parseInt(YardPlanJobDomain.getInstance().getToRowNo()));
							eInfo.setFromTier(maxTiersText.getText());
							eInfo.setToTier("");
														
							yardNWRowService.cdyYardNwrowEvent(eInfo);
							
							shell.close();
						}
						else {
							MessageHandler.openMessage("WY010");
							maxTiersText.setFocus();
						}
					}
				}
						
			}
		});
	}
	
}
