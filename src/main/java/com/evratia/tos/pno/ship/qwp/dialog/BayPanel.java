/*
 * Builds a floating SWT panel that shows ship bay cells for one or two crane work queues and lets
 * the user reassign containers between them or reset their dual cycle. The single-queue
 * constructor only places a canvas; the two-queue constructor adds a menu bar, fills the combos,
 * wires listeners and then sizes the panel from vessel profile dimensions. Combo listeners push
 * bay, color and zoom choices to every BayArea under the canvas container's center frame. In
 * SPLIT_MERGE mode, move() reads the selected cells from each event adapter and shifts their ship
 * plan records from one queue's list to the other's, then refreshes both paired areas.
 */
package com.evratia.tos.pno.ship.qwp.dialog;

import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.dto.ship.control.ShipJobQueueControl;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.pno.grid.util.CommonIconHandler;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.rgf.ContentsCanvasContainer;
import com.evratia.tos.pno.rgf.VPoint;
import com.evratia.tos.pno.rgf.rect.ActivityRect;
import com.evratia.tos.pno.ship.profile.VesselBasicInfoDomain;
import com.evratia.tos.pno.ship.profile.VesselHatchNoInfoDomain;
import com.evratia.tos.pno.ship.qwp.BayCanvasContainer;
import com.evratia.tos.pno.ship.qwp.areas.BayArea;
import com.evratia.tos.pno.ship.qwp.event.BayPanelEventAdapter;
import com.evratia.tos.pno.ship.qwp.rects.ContainerRect;
import com.evratia.tos.pno.ship.qwp.rects.QueueRect;
import com.evratia.tos.pno.vessel.productivity.chart.net.ContextFactory;
import com.evratia.util.exception.NotAvailableValueException;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class BayPanel extends QueueManager {
	private static final Logger log = Logger.getLogger(BayPanel.class);

	private Combo bayCombo;
	private Combo colorCombo;
	private Combo zoomCombo;
	private Button moveButton;
	private Button resetDualCycleButton;
	private Button saveButton;
	
	private BayCanvasContainer bayCanvasContainer;
	/**
	 * Base panel size; set by each constructor and later scaled by changeZoomRate, which always
	 * starts from these values rather than from the current bounds.
	 */
	private int parentWidth = 606;
    private int parentHeight = 360;
    /**
     * Selects which buttons exist; setEventListenerIntoWidgets relies on it matching the buttons
     * built in the constructor.
     */
    private String mode = "";
    
    public static final String mode_SPLIT_MERGE = "SPLIT_MERT";
    public static final String mode_DUAL_CYCLE = "DUAL_CYCLE";

	protected void createContents() {
	}

	/**
	 * BayPanel Constructor
	 * 
	 * @param root	root Parent
	 * @param target	QueueRectangle
	 * @param openPoint	Location to open QueueRectangle
	 */
	public BayPanel(ContentsCanvasContainer root, ActivityRect target, VPoint openPoint) {
		// Places the panel at 306 by 360 to the right of openPoint, or flips it left when it would
		// pass the root canvas edge. For example, openPoint.x 900 with a canvas 1000 wide gives
		// 900 + 306 > 1000, so x = 900 + 10 - 306 = 604.
		super(root, target, openPoint);
		
		// canvas
		parent.setLayout(new FillLayout());
		// canvas
		Canvas canvas = new Canvas(parent, SWT.NULL);
		// child canvas Creation 
		bayCanvasContainer = new BayCanvasContainer(canvas, (QueueRect)target);
		// child canvas Color Setting
		canvas.setBackground(CColor.getWhite());
		canvas.setBackground(CColor.getYellow());

		parentWidth = 306;
    	parentHeight = 360;
		// QueuePanel position and size Setting 
		if (openPoint.x + parentWidth > root.getCanvas().getSize().x){
			parent.setBounds(openPoint.x + 10 - parentWidth, openPoint.y + 10, parentWidth, parentHeight);
	    } else {
	    	parent.setBounds(openPoint.x + 10, openPoint.y + 10, parentWidth, parentHeight);
	    }
	}
	
	/**
	 * An unknown mode throws NotAvailableValueException, and the catch at the end only logs it,
	 * leaving the panel with a menu bar but no canvas and no bounds.
	 */
	public BayPanel(ContentsCanvasContainer root, QueueRect formerQ, QueueRect latterQ, VPoint openPoint, String mode) {
		super(root, formerQ, latterQ, openPoint);
		try{
			this.mode = mode;
			// canvas Layout, Margins Setting  
			GridLayout parentGridLayout = new GridLayout();
			parentGridLayout.horizontalSpacing = 0;
			parentGridLayout.marginHeight = 1;
			parentGridLayout.marginWidth = 1;
			parentGridLayout.verticalSpacing = 1;
			parent.setLayout(parentGridLayout);
			
			// Menu Pannel
			Composite menuPanel = new Composite(parent, SWT.NONE);
			menuPanel.setLayoutData(new GridData(SWT.END, SWT.CENTER, false, false));  
			menuPanel.setBackground(CColor.hexToRgb("2A53B5"));
			
			GridLayout menuPanelGridLayout = new GridLayout();
			menuPanelGridLayout.horizontalSpacing = 0;
			menuPanelGridLayout.marginHeight = 0;
			menuPanelGridLayout.marginWidth = 5; 
			menuPanelGridLayout.verticalSpacing = 0;  
			// Eight columns give room for the three label and combo pairs plus up to two mode
			// buttons on a single row.
			menuPanelGridLayout.numColumns = 8;
			menuPanel.setLayout(menuPanelGridLayout);
			
			Label bayLabel = new Label(menuPanel, SWT.NONE);
			bayLabel.setBackground(CColor.hexToRgb("2A53B5"));
			bayLabel.setForeground(CColor.getWhite());
			bayLabel.setText("Bay:");
			bayCombo = new Combo(menuPanel, SWT.NONE);
			Label colorLabel = new Label(menuPanel, SWT.NONE);
			colorLabel.setBackground(CColor.hexToRgb("2A53B5"));
			colorLabel.setForeground(CColor.getWhite());
			colorLabel.setText(" Color Opt.:");
			colorCombo = new Combo(menuPanel, SWT.NONE);
			Label zoomLabel = new Label(menuPanel, SWT.NONE);
			zoomLabel.setBackground(CColor.hexToRgb("2A53B5"));
			zoomLabel.setForeground(CColor.getWhite());
			zoomLabel.setText(" Zoom:");
			zoomCombo = new Combo(menuPanel, SWT.NONE);
			if(mode_SPLIT_MERGE.equals(this.mode)){
				moveButton = new Button(menuPanel, SWT.CENTER);
				saveButton = new Button(menuPanel, SWT.CENTER);
				
				GridData saveButtonGridData = new GridData();
				saveButtonGridData.heightHint = 20;
		    	saveButtonGridData.widthHint = 20;
				saveButton.setLayoutData(saveButtonGridData);
				
				GridData moveButtonGridData = new GridData();
				moveButtonGridData.heightHint = 20;
				moveButton.setLayoutData(moveButtonGridData);
				moveButton.setText("Move");
				CommonIconHandler.setButtonIcon(saveButton, 4);
			}else if(mode_DUAL_CYCLE.equals(this.mode)){
				resetDualCycleButton = new Button(menuPanel, SWT.CENTER);
				resetDualCycleButton.setText("Reset");
				GridData resetDualGridData = new GridData();
				resetDualCycleButton.setLayoutData(resetDualGridData);
			}else{
				throw new NotAvailableValueException(mode);
			}
			parent.setBackground(CColor.hexToRgb("2A53B5"));

			// Must run after the combos exist and before the listeners are attached, so filling
			// and preselecting items raises no change events.
			setDataIntoWidgets();
			setEventListenerIntoWidgets();
	    	
	    	// Canvas (BayArea)
			Canvas canvas = new Canvas(parent, SWT.NONE);
			canvas.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
			
			bayCanvasContainer = new BayCanvasContainer(canvas, this.formerQ, this.latterQ, mode);
			
			canvas.setBackground(CColor.getWhite());
			
			// getMaxHoldTiers: the tier number of longitudinal bar
			// getMaxHoldRows: the row number of transversal bar
			VesselBasicInfoDomain vesselBasicInfoDomain = VesselCache.getActiveProfile().getBasicInfoDomain();

	    	// Size Setting
			parentWidth = 600;
			// A third character of "D" takes the deck dimensions; a queue name shorter than three
			// characters throws here and ends construction through the catch. Deck example: 8
			// tiers and 19 rows give 600 * 10 / 20 + 100 = 400.
			if(formerQ.getQueueName().substring(2, 3).equals("D")) {
				parentHeight = parentWidth * (vesselBasicInfoDomain.getMaxDeckTiers() + 2) / (vesselBasicInfoDomain.getMaxDeckRows() + 1) + 100;
			}else {
				// Integer division truncates. For example, 9 hold tiers and 17 rows give 600 * 11
				// / 18 = 366.
				parentHeight = parentWidth * (vesselBasicInfoDomain.getMaxHoldTiers() + 2) / (vesselBasicInfoDomain.getMaxHoldRows() + 1);
			}

			// QueuePanel position and size Setting 
			int x = 75 +(800 - parentWidth)/2;
			int y = openPoint.y;
			parent.setBounds(x, openPoint.y, parentWidth, parentHeight);
		}catch(Exception e){
			log.error("BayPanel: " + e);
		}
	}
	
		
	private void setDataIntoWidgets() {
		try{
			// Acts as a check: a non-numeric hatch number throws here, and the empty catch leaves
			// all three combos unfilled.
			Integer.parseInt(((QueueRect)getTarget()).getHatchNo());
			VesselHatchNoInfoDomain hatchNoInfo = (VesselHatchNoInfoDomain)VesselCache.getActiveProfile().getHatchNoInfo().get(((QueueRect)getTarget()).getHatchNo());
			// bay combo
			if(hatchNoInfo.getStartBayNo() != null && !hatchNoInfo.getStartBayNo().equals("")) {
				bayCombo.add(hatchNoInfo.getStartBayNo());
			}
			if(hatchNoInfo.getMiddleBayNo() != null && !hatchNoInfo.getMiddleBayNo().equals("")) {
				bayCombo.add(hatchNoInfo.getMiddleBayNo());
			}
			if(hatchNoInfo.getEndBayNo() != null && !hatchNoInfo.getEndBayNo().equals("")) {
				bayCombo.add(hatchNoInfo.getEndBayNo());
			}
			for(int i = 0; i < bayCombo.getItemCount(); i++) {
				if(bayCombo.getItem(i).equals(((QueueRect)getTarget()).getBay())) {
					bayCombo.select(i);
					break;
				}
			}
			// color combo
			colorCombo.add("Port");
			colorCombo.add("VVD");
			colorCombo.add("Class");
			colorCombo.add("Operator");
			colorCombo.add("F/M");
			colorCombo.add("G/C");
			colorCombo.add("Service Lane");
			colorCombo.add("Weight Rank");
			colorCombo.add("Length(20,40,45)");
			colorCombo.select(0);
			// zoom combo
			zoomCombo.add("100%");
			zoomCombo.add("150%");
			zoomCombo.select(0);
		}catch(Exception e){
		}
	}

	private void setEventListenerIntoWidgets() {
		bayCombo.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				changeBay();
			}
		});
		
		colorCombo.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
            	changeCellColor();
            }
        });
		
		zoomCombo.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
            	changeZoomRate();
            }
        });
		
		// Move keeps the panel open for repeated moves, while Save and Reset dispose it after
		// running. Reset disposes even when resetDualCycle reports failure.
		if(mode_SPLIT_MERGE.equals(this.mode)) {
		moveButton.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
            	move();
            }
        });
		saveButton.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
            	save();
            	parent.dispose();
            }
        });
		}else if(mode_DUAL_CYCLE.equals(this.mode)){
			resetDualCycleButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
	        	resetDualCycle();
	        	parent.dispose();
	        }
			});
		}
	}

	/**
	 * Passes the combo text, so every BayArea in the center frame switches to the same bay.
	 */
	private void changeBay() {
		BayArea bayArea;
		for(int i = 0; i < bayCanvasContainer.getCenterFrame().getChildren().size( ); i++) {
			bayArea = (BayArea)bayCanvasContainer.getCenterFrame().getChild(i);
			bayArea.changeBay(bayCombo.getText());
		}
	}

	private void changeCellColor() {
		BayArea bayArea;
		for(int i = 0; i < bayCanvasContainer.getCenterFrame().getChildren().size( ); i++) {
			bayArea = (BayArea)bayCanvasContainer.getCenterFrame().getChild(i);
			bayArea.changeCellColor(colorCombo.getSelectionIndex());
		}
	}
	
	private void changeZoomRate() {
		// "150%" becomes 150 / 100 = 1.5; a 600-wide base gives width 900 and x = (930 - 900) / 2
		// = 15. Height scales from parentHeight, and y is kept.
		double rate = Double.parseDouble(zoomCombo.getText().substring(0, zoomCombo.getText().length() - 1)) / 100d;
		Rectangle rect = this.parent.getBounds();
		rect.width = (int)(parentWidth * rate);
		rect.height = (int)(parentHeight * rate);
		rect.x = (930 - rect.width)/2;
		this.parent.setBounds(rect);
	}
	
	public void setQueueRect(QueueRect queueRect) {
		this.bayCanvasContainer.setQueueRect(queueRect);
	}
	
	/**
	 * Handles each adapter that has a selection on its own. Its first target area is the source,
	 * and the paired area from getTargetBayArea is the destination. Any exception is logged and
	 * stops the adapters that remain.
	 */
	private void move() {
		try{
			ArrayList<BayPanelEventAdapter> sourceEventAdapters = getSourceEventAdapters();
			BayArea sourceArea = new BayArea();
			BayArea targetArea = new BayArea();
			
			int adapterCount = sourceEventAdapters.size();
			for(int j = 0; j < adapterCount; j++) {
				sourceArea = (BayArea)sourceEventAdapters.get(j).getTargetAreas().get(0);
				targetArea = getTargetBayArea(sourceArea);
				List<ContainerRect> cntrRectList = new ArrayList<ContainerRect>();

				// The source area's queue decides the direction. Selected containers are restamped
				// with the other queue's name, GC and sequence, appended to that queue's plan
				// list, and then removed from their old list by stowage.
				if(formerQ.equals(sourceArea.getQueueRect())) {
					for(int i = 0; i < sourceEventAdapters.get(j).getSelectedRects().size(); i++) {
						ContainerRect cntr = (ContainerRect)sourceEventAdapters.get(j).getSelectedRects().get(i);
						cntr.getContainer().setQueuename(latterQ.getQueueName());
						cntr.getContainer().setPlan_gcno(latterQ.getGCName());
						cntr.getContainer().setPlan_gcseq(latterQ.getQueue().getSeq());
						latterQ.getQueue().addShipPlanData(cntr.getContainer());
						cntrRectList.add(cntr);
					}
					removeShipPlanList(formerQ.getQueue().getShipPlanList(), cntrRectList);
				}else {
					for(int i = 0; i < sourceEventAdapters.get(j).getSelectedRects().size(); i++) {
						ContainerRect cntr = (ContainerRect)sourceEventAdapters.get(j).getSelectedRects().get(i);
						cntr.getContainer().setQueuename(formerQ.getQueueName());
						cntr.getContainer().setPlan_gcno(formerQ.getGCName());
						cntr.getContainer().setPlan_gcseq(formerQ.getQueue().getSeq());
						formerQ.getQueue().addShipPlanData(cntr.getContainer());
						cntrRectList.add(cntr);
					}
					removeShipPlanList(latterQ.getQueue().getShipPlanList(), cntrRectList);
				}

				
				// Deselecting before the refresh stops the moved cells from staying selected in
				// the redrawn areas.
				sourceEventAdapters.get(j).deselectAll();

				if(targetArea != null) {
					targetArea.refresh();
				}
				if(sourceArea != null) {
					sourceArea.refresh();
				}
			}			
		}catch(Exception e){
			log.error("move error: " + e);
		}
	}
	
	private void resetDualCycle() {
		// Looks up the service bean by name at each call. Both queues' dual queue names are
		// cleared locally only when the service returns true.
		ShipJobQueueControl shipJobQueueService = (ShipJobQueueControl)ContextFactory.getInstance().ctx.getBean("shipJobQueueService");
		ShipPlanDomain param = new ShipPlanDomain();
		param.setVessel(this.formerQ.getVessel());
		param.setVoyage(this.formerQ.getVoyage());
		param.setQueuename(this.formerQ.getQueueName());
		param.setDualQueuename(this.latterQ.getQueueName());
		boolean resetResult = shipJobQueueService.resetDualCycle(param);
		if(resetResult){
			this.formerQ.getQueue().setDualque("");
			this.latterQ.getQueue().setDualque("");
		}
	}

	/**
	 * Collects only listeners with at least one selected rect. If an exception occurs, the
	 * adapters gathered so far are still returned.
	 */
	private ArrayList<BayPanelEventAdapter> getSourceEventAdapters() {
		ArrayList<BayPanelEventAdapter> sourceEventAdapters = new ArrayList<BayPanelEventAdapter>();
		try{
			for(int i = 0; i < bayCanvasContainer.getEventListeners().size(); i++) {
				if(bayCanvasContainer.getEventListener(i).getSelectedRects().size() > 0) {
					sourceEventAdapters.add((BayPanelEventAdapter)bayCanvasContainer.getEventListener(i));
				}
			}
			return sourceEventAdapters;
		}catch(Exception e){
			log.error("getSourceEventAdapters error: " + e);
		}
		return sourceEventAdapters;
	}

	/**
	 * Removes by position. The copy keeps the caller's array unsorted, and sorting into descending
	 * order lets each removal leave the smaller indexes still valid. For example, {1, 4, 2} is
	 * sorted to {4, 2, 1}, so removing index 4 first does not shift 2 or 1.
	 */
	private void removeShipPlanList (ArrayList<ShipPlanDomain> shipPlanList, int[] indexes) {
		try{
			if(indexes == null) {
				return;
			}
			if(indexes.length == 0) {
				return;
			}
			// index 가 맨 뒤부터 순차적으로 정렬되어야 에러없이 shipPlanList에서 Data 삭제가 가능함. 
			int[] tempIndexes = new int[indexes.length];
			System.arraycopy(indexes, 0, tempIndexes, 0, indexes.length);
			sort(tempIndexes);
			
			for(int i = 0; i < tempIndexes.length; i++) {
				shipPlanList.remove(tempIndexes[i]);
			}
		}catch(Exception e){
			log.error("removeShipPlanList: " + e);
		}
	}

	/**
	 * Removes the first plan entry per stowage. The break is needed because removing an entry
	 * shifts the list, so a later duplicate stowage stays in the list.
	 */
	private void removeShipPlanList (ArrayList<ShipPlanDomain> shipPlanList, String[] stowages) {
		try{
			if(stowages == null) {
				return;
			}
			if(stowages.length == 0) {
				return;
			}
			for(int i = 0; i < stowages.length; i++) {
				for(int j = 0; j < shipPlanList.size(); j++) {
					if(shipPlanList.get(j).getStowage().equals(stowages[i])) {
						shipPlanList.remove(j);
						break;
					}
				}
			}
		}catch(Exception e){
			log.error("removeShipPlanList: " + e);
		}
	}
	
	/**
	 * Matches on stowage and removes only the first hit for each container. A container whose
	 * stowage is absent from the list is passed over.
	 */
	private void removeShipPlanList (ArrayList<ShipPlanDomain> shipPlanList, List<ContainerRect> cntrList) {
		try{
			for(int i = 0; i < cntrList.size(); i++) {
				for(int j = 0; j < shipPlanList.size(); j++) {
					if(shipPlanList.get(j).getStowage().equals(cntrList.get(i).getContainer().getStowage())) {
						shipPlanList.remove(j);
						break;
					}
				}
			}
		}catch(Exception e){
			log.error("removeShipPlanList: " + e);
		}
	}
	
	/**
	 * Gap-based insertion sort in descending order. Gaps halve from size / 2, and the <=
	 * comparison moves larger values forward; swapping equal values changes nothing.
	 */
	private void sort(int[] items) {
		int size = items.length;
		for (int k = size / 2; k > 0; k /= 2) {
		      for (int i = k; i < size; i++) {
		        for (int j = i - k; j >= 0; j = j - k) {
		          if (items[j] <= items[j + k]) {
		            int swap = items[j];
		            items[j] = items[j + k];
		            items[j + k] = swap;
		          }
		        }
		      }
		}
	}
	
	/**
	 * Paired areas sit next to each other as siblings: index 0 pairs with 1 and 2 with 3, so an
	 * even index looks forward and an odd index looks back.
	 */
	private BayArea getTargetBayArea(BayArea sourceArea) {
		if(sourceArea.indexOf() % 2 == 0) {
			return (BayArea)sourceArea.getBrother(sourceArea.indexOf() + 1);
		}else {
			return (BayArea)sourceArea.getBrother(sourceArea.indexOf() - 1);
		}
	}
}
