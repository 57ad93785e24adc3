/*
 * Builds a modal SWT dialog that shows two ship job queues of one vessel and voyage side by side
 * as container tables, so rows can be dragged between them and both queues written back. open()
 * calls createContents, which lays out two labels, a hidden save button and two tables, then fills
 * them in createQueueContents. That method takes the queue name, vessel and voyage from text
 * columns 1, 8 and 9 of the passed table rows, and matches queues by name in the list from the
 * "shipJobQueueService" bean. Ship plans for each queue come from VesselDataManager. With no
 * second row, a new queue name is requested and the right side starts as an empty queue. The drag
 * handlers share the same two QueueRect objects that save() later writes through
 * VesselDataManager.
 */
package com.evratia.tos.pno.tlc.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.app.ui.event.QueueTableDragDropEventHandler;
import com.evratia.tos.dto.ship.control.ShipJobQueueControl;
import com.evratia.tos.dto.ship.model.ShipJobQueueDomain;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.ship.qwp.data.VesselDataManager;
import com.evratia.tos.pno.ship.qwp.rects.QueueRect;

import java.util.ArrayList;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DragDetectEvent;
import org.eclipse.swt.events.DragDetectListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

public class QueueForSplitMerge extends Dialog {
	private static final Logger log = Logger.getLogger(QueueForSplitMerge.class); 

	/**
	 * Set to the first queue whose name equals column 1 of formerTI; stays null if no queue in the
	 * list has that name.
	 */
	protected QueueRect formerQ;
	
	/**
	 * Either the queue matching column 1 of latterTI or, when latterTI is null, a new queue built
	 * with a name from the service.
	 */
	protected QueueRect latterQ;
	
	/**
	 * Each handler gets its own table plus both queues, with source and target in opposite order
	 * for the two tables.
	 */
	protected QueueTableDragDropEventHandler formerQTableDragDropEventHandler;
	
	protected QueueTableDragDropEventHandler latterQTableDragDropEventHandler;
	
	
	/**
	 * Rows handed in by the caller: column 1 is read as the queue name, 8 as vessel and 9 as
	 * voyage; a null latterTI selects the new-queue case.
	 */
	TableItem formerTI;
	TableItem latterTI;
	
	private Label formerQLabel;
	private Label latterQLabel;
	
	private Table formerQTable;
	private Table latterQTable;

	private String voyage;
	private String vessel;
	
	protected Shell shell;
	protected Object result;
	
	Button saveButton;
	
	/**
	 * Written by save() and read by the save button listener to decide whether the shell closes.
	 */
	private boolean saveFailed;
	

	/**
	 * Passes style 0 and no rows to the full constructor.
	 */
	public QueueForSplitMerge(Shell parent) {
		this(parent, 0, null, null);
	}

	public QueueForSplitMerge(Shell parent, int style, TableItem formerTI, TableItem latterTI) {
		super(parent, style);
		
		this.formerTI = formerTI;
		this.latterTI = latterTI;
	}

	/**
	 * Builds the widgets, then runs the event loop until the shell is disposed, so the call
	 * returns only after the dialog is closed.
	 */
	public Object open() {
		this.createContents();
		shell.open();
		shell.layout();
		Display display = this.getParent().getDisplay();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		return result;
	}


	protected void createContents() {
		// APPLICATION_MODAL blocks input to the other windows of the application while the dialog
		// is open.
		shell = new Shell(this.getParent(), SWT.DIALOG_TRIM | SWT.RESIZE | SWT.APPLICATION_MODAL);
		shell.setImage(ResourceManager.getPluginImage("icons/tlc/split_merge.PNG"));
		shell.setText("Queue Split/Merge");
		
		try {
			GridLayout parentGridLayout = new GridLayout();
			parentGridLayout.numColumns = 2;
			
			FillLayout fillLayout = new FillLayout();
			shell.setLayout(fillLayout);
			
			Composite composite = new Composite(shell, SWT.NONE);
			
			GridLayout gridLayout = new GridLayout();
			gridLayout.horizontalSpacing = 2;
			gridLayout.marginHeight = 3;
			gridLayout.marginWidth = 3;
			// Two columns: the first row holds the former label and a small composite with the
			// latter label and save button; the second row holds the two tables.
			gridLayout.numColumns = 2;
			composite.setLayout(gridLayout);
			
			formerQLabel = new Label(composite, SWT.CENTER);
			formerQLabel.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_CENTER, SWT.CENTER, false, false));
			
			formerQLabel.setForeground(CColor.getBlue());
			formerQLabel.setFont(SWTResourceManager.getFont("",12, SWT.BOLD));
			
			Composite rightMenuComposite = new Composite(composite, SWT.CENTER);
			GridLayout rightMenuGridLayout = new GridLayout();
			rightMenuGridLayout.horizontalSpacing = 0;
			rightMenuGridLayout.verticalSpacing = 0;
			rightMenuGridLayout.marginHeight = 0;
			rightMenuGridLayout.marginWidth = 0;
			rightMenuGridLayout.numColumns = 2;
			rightMenuComposite.setLayout(rightMenuGridLayout);
			GridData rightMenuGridData = new GridData(GridData.HORIZONTAL_ALIGN_CENTER, SWT.CENTER, false, false);
			rightMenuComposite.setLayoutData(rightMenuGridData);
			
			latterQLabel = new Label(rightMenuComposite, SWT.CENTER);
			latterQLabel.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_CENTER, SWT.CENTER, true, false));
			
			latterQLabel.setForeground(CColor.getBlue());
			latterQLabel.setFont(SWTResourceManager.getFont("",12, SWT.BOLD));
			
			saveButton = new Button(rightMenuComposite, SWT.CENTER);
			// Hidden until a drag starts in either table, so an unchanged pair of queues offers
			// nothing to save.
			saveButton.setVisible(false);
			saveButton.setLayoutData(new GridData(GridData.END, SWT.CENTER, false, false));
			CommonIconHandler.setButtonIcon(saveButton, 4);
			saveButton.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					save();
					// The shell stays open after a failed save so the user can try again.
					if (!saveFailed) {
						shell.close();
					}
				}
			});
			
			formerQTable = new Table(composite, SWT.MULTI | SWT.FULL_SELECTION);
			formerQTable.setHeaderVisible(true);
			formerQTable.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
			
			// Any drag start counts as a change, whether or not a drop follows.
			formerQTable.addDragDetectListener(new DragDetectListener() {
				public void dragDetected(DragDetectEvent e) {
					setIsDataChanged();
				}
			});
			
			// Seven columns filled by index in createQueueContents: 0 row number, 1 container, 2
			// discharge port, 3 status, 4 type, 5 class, 6 ISO.
			CommonTableHandler.setGridColumn(formerQTable, "",  20, SWT.CENTER, false, true);
			CommonTableHandler.setGridColumn(formerQTable, "Container", 90, SWT.CENTER, false, true);
			CommonTableHandler.setGridColumn(formerQTable, "POD", 55, SWT.CENTER, false, true);
			CommonTableHandler.setGridColumn(formerQTable, "F/M", 55, SWT.CENTER, false, true);
			CommonTableHandler.setGridColumn(formerQTable, "Type", 55, SWT.CENTER, false, true);
			CommonTableHandler.setGridColumn(formerQTable, "Class", 60, SWT.CENTER, false, true);
			CommonTableHandler.setGridColumn(formerQTable, "ISO", 50, SWT.CENTER, false, true);
	
			latterQTable = new Table(composite, SWT.MULTI | SWT.FULL_SELECTION);
			latterQTable.setHeaderVisible(true);
			latterQTable.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
			
			latterQTable.addDragDetectListener(new DragDetectListener() {
				public void dragDetected(DragDetectEvent e) {
					setIsDataChanged();
				}
			});
			
			CommonTableHandler.setGridColumn(latterQTable, "",  20, SWT.CENTER, false, true);
			CommonTableHandler.setGridColumn(latterQTable, "Container", 90, SWT.CENTER, false, true);
			CommonTableHandler.setGridColumn(latterQTable, "POD", 55, SWT.CENTER, false, true);
			CommonTableHandler.setGridColumn(latterQTable, "F/M", 55, SWT.CENTER, false, true);
			CommonTableHandler.setGridColumn(latterQTable, "Type", 55, SWT.CENTER, false, true);
			CommonTableHandler.setGridColumn(latterQTable, "Class", 60, SWT.CENTER, false, true);
			CommonTableHandler.setGridColumn(latterQTable, "ISO", 50, SWT.CENTER, false, true);
			
		} catch (Exception e) {
			log.error(e);
		}
		
		// Runs after the widgets exist because it writes into the labels and tables built above.
		this.createQueueContents();
	}

	/**
	 * Writes the queues back after the rows were moved. A queue left with no ship plans is skipped
	 * and only the other queue is updated. formerQ is checked first, so if both are empty only
	 * latterQ is written. Throws are logged and reported to the user, and the button handler then
	 * keeps the shell open.
	 */
	protected void save() {
		// Cleared first so an earlier failure does not keep the dialog open after a later
		// successful save.
		saveFailed = false;
		try {
			if(formerQ.getQueue().getShipPlanList().size() == 0) {
				ArrayList<ShipJobQueueDomain> arrShipJobQueueDomain = new ArrayList<ShipJobQueueDomain>();
				arrShipJobQueueDomain.add(latterQ.getQueue());
				VesselDataManager.getInstance().updateQueueDomainList(arrShipJobQueueDomain);
			} else if(latterQ.getQueue().getShipPlanList().size() == 0) {
				ArrayList<ShipJobQueueDomain> arrShipJobQueueDomain = new ArrayList<ShipJobQueueDomain>();
				arrShipJobQueueDomain.add(formerQ.getQueue());
				VesselDataManager.getInstance().updateQueueDomainList(arrShipJobQueueDomain);
			} else {
				ArrayList<ShipJobQueueDomain> arrFormerQShipJobQueueDomain = new ArrayList<ShipJobQueueDomain>();
				arrFormerQShipJobQueueDomain.add(formerQ.getQueue());
				VesselDataManager.getInstance().updateQueueDomainList(arrFormerQShipJobQueueDomain);
	
				ArrayList<ShipJobQueueDomain> arrLatterQShipJobQueueDomain = new ArrayList<ShipJobQueueDomain>();
				// Only when both queues still hold plans are the latter queue's counters reset
				// before writing: sequence empty, lifts and completed quantity "0", completed flag
				// empty, active flag "D", and total quantity set to its plan count, so 12 plans
				// give "12".
				latterQ.getQueue().setDisload(latterQ.getQueue().getDisload());
				latterQ.getQueue().setSeq("");
				latterQ.getQueue().setLifts("0");
				latterQ.getQueue().setTotalqty(Integer.toString(latterQ.getQueue().getShipPlanList().size()));
				latterQ.getQueue().setCompqty("0");
				latterQ.getQueue().setCompflag("");
				latterQ.getQueue().setActiveyn("D");
				arrLatterQShipJobQueueDomain.add(latterQ.getQueue());
				// The latter queue is written in a second call, after the former queue.
				VesselDataManager.getInstance().updateQueueDomainList(arrLatterQShipJobQueueDomain);
			}
		} catch (Exception e) {
			log.error(e);
			saveFailed = true;
			MessageBox messageBox = new MessageBox(shell, SWT.ICON_ERROR | SWT.OK);
			messageBox.setText("Queue Split/Merge");
			messageBox.setMessage("The queues could not be saved.");
			messageBox.open();
		}
		
	}
	
	/**
	 * Loads both queues and fills the tables; any exception is logged and stops the loading at
	 * that point, leaving what was built so far.
	 */
	private void createQueueContents() {
		int formerDataCount = 0;
		int latterDataCount = 0;
		
		int nQueueListSize = 0;
		
		try {
			ShipJobQueueControl shipJobQueueService = null;
			
			ArrayList<ShipPlanDomain> formerList = new ArrayList<ShipPlanDomain>();
			ArrayList<ShipPlanDomain> latterList = new ArrayList<ShipPlanDomain>();
			
			// The service is looked up by bean name from the application context held by
			// ContextFactory.
			shipJobQueueService = (ShipJobQueueControl)ContextFactory.getInstance().ctx.getBean("shipJobQueueService");
			
			String strVessel = formerTI.getText(8);
			this.vessel = strVessel;
			String strVoyage = formerTI.getText(9);
			this.voyage = strVoyage;
			
			ShipJobQueueDomain param = new ShipJobQueueDomain();
			param.setVessel(strVessel);
			param.setVoyage(strVoyage);
			// This list supplies the queue records; their ship plans are fetched separately per
			// queue name.
			ArrayList<ShipJobQueueDomain> queueList = shipJobQueueService.getListShipJobQueueFromShipPlanData(param);
			 
			if(this.formerTI != null) {
				//Queue_A
				formerQLabel.setText(formerTI.getText(1));
				
				// With a null or empty list the count stays 0, the loop does not run and
				// formerList stays empty, so the table has no rows.
				if(queueList != null && queueList.size() > 0) {
					nQueueListSize = queueList.size();
				}
				
				for(int i=0;i<nQueueListSize;i++) {
					// The first name match wins; the queue record comes from queueList while the
					// plans come from VesselDataManager.
					if(queueList.get(i).getQueuename().equals(formerTI.getText(1))) {
						formerQ = new QueueRect();
						
						ShipJobQueueDomain shipJobQueueDomain = VesselDataManager.getInstance().getData_shipPlanQueue(strVessel, strVoyage, formerTI.getText(1));
						
						formerList = shipJobQueueDomain.getShipPlanList();
						formerQ.setQueue(queueList.get(i));
						formerQ.getQueue().setVessel(vessel);
						formerQ.getQueue().setVoyage(voyage);
						formerQ.getQueue().setQueuename(formerTI.getText(1));
						
						break;
					}
				}
				formerDataCount = formerList.size();
				
				for ( int row=0; row < formerDataCount; row++){
					TableItem itemData = new TableItem(formerQTable, SWT.BORDER);
					// Column 0 is a 1-based position, so the third plan shows "3".
					itemData.setText(0, Integer.toString(row+1));
					itemData.setText(1, formerList.get(row).getContNo());
					itemData.setText(2, formerList.get(row).getDischport());
					itemData.setText(3, formerList.get(row).getStatus());
					itemData.setText(4, formerList.get(row).getConttype());
					itemData.setText(5, formerList.get(row).getClassCode());
					itemData.setText(6, formerList.get(row).getIso());
					// The discharge port cell is shaded with the plan's own color string converted
					// by CColor.hexToRgb.
					itemData.setBackground(2, CColor.hexToRgb(formerList.get(row).getPortBackcolor()));
				}
				
				formerDataCount = formerList.size();
			}
			
			//Queue_B
			if(this.latterTI != null) {
				latterQLabel.setText(latterTI.getText(1));
				
				// Same count as in the former block; if the list is empty the value is still 0 and
				// the latter table stays empty.
				if(queueList != null && queueList.size() > 0) {
					nQueueListSize = queueList.size();
				}
				
				for(int i=0;i<nQueueListSize;i++) {
					if(queueList.get(i).getQueuename().equals(latterTI.getText(1))) {
						latterQ = new QueueRect();
						
						ShipJobQueueDomain shipJobQueueDomain = VesselDataManager.getInstance().getData_shipPlanQueue(strVessel, strVoyage, latterTI.getText(1));
						
						latterList = shipJobQueueDomain.getShipPlanList();
						
						latterQ.setQueue(queueList.get(i));
						latterQ.getQueue().setVessel(vessel);
						latterQ.getQueue().setVoyage(voyage);
						latterQ.getQueue().setQueuename(latterTI.getText(1));
						
						break;
					}
				}
				
				latterDataCount = latterList.size();
				
				for ( int row=0; row < latterDataCount; row++){
					TableItem itemData = new TableItem(latterQTable, SWT.BORDER);
					itemData.setText(0, Integer.toString(row+1));
					itemData.setText(1, latterList.get(row).getContNo());
					itemData.setText(2, latterList.get(row).getDischport());
					itemData.setText(3, latterList.get(row).getStatus());
					itemData.setText(4, latterList.get(row).getConttype());
					itemData.setText(5, latterList.get(row).getClassCode());
					itemData.setText(6, latterList.get(row).getIso());
					itemData.setBackground(2, CColor.hexToRgb(latterList.get(row).getPortBackcolor()));
				}
				latterDataCount = latterList.size();
			}
			
			// New-queue case: the service derives a new name from the former queue's name and the
			// latter queue starts with no plans, so its table is empty.
			if(this.latterTI == null) {
				ShipJobQueueDomain shipJobQueueDomain = new ShipJobQueueDomain();
				shipJobQueueDomain.setVessel(strVessel);
				shipJobQueueDomain.setVoyage(strVoyage);
				shipJobQueueDomain.setQueuename(formerTI.getText(1));
					
				String strNewQueue = shipJobQueueService.getNewQueueName(shipJobQueueDomain);
				
				latterQLabel.setText(strNewQueue);
					
				latterQ = new QueueRect();
				latterQ.setQueue(shipJobQueueDomain);
				latterQ.getQueue().setVessel(vessel);
				latterQ.getQueue().setVoyage(voyage);
				latterQ.getQueue().setQueuename(strNewQueue);
			}
			
			// Created last so both handlers hold the final former and latter QueueRect objects,
			// including a newly built latter queue.
			formerQTableDragDropEventHandler = new QueueTableDragDropEventHandler(formerQTable, formerQ, latterQ);
			latterQTableDragDropEventHandler = new QueueTableDragDropEventHandler(latterQTable, latterQ, formerQ);
		} catch (Exception e) {
			log.error(e);
		}
		
	}
	
	private void setIsDataChanged() {
		saveButton.setVisible(true);
	}
	
}
