/*
 * Builds a read-only toolbar combo of four yard map display modes and, when the user picks one,
 * rebuilds the view's figure tree to match. A selection flows from the listener into
 * changeViewMode, which records the mode on the view and strips old area overlays from every block
 * through removeCoverage. For index 0 it then redraws the overlays from the cached CYP bay list;
 * for 1 and 2 it recolours the blocks; for 3 it resets the row colours. Every method expects the
 * root map figure's children to be block figures, and those to hold row and overlay figures.
 */
package com.evratia.tos.pno.yard.layout;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.constants.YardFigureConstants;
import com.evratia.tos.dto.yard.control.YardCypBayControl;
import com.evratia.tos.dto.yard.model.YardCypBayDomain;
import com.evratia.tos.pno.yard.layout.event.EventActionHandler;
import com.evratia.tos.pno.yard.layout.figure.YardBlockFigure;
import com.evratia.tos.pno.yard.layout.figure.YardMapFigure;
import com.evratia.tos.pno.yard.layout.figure.YardRowFigure;
import com.evratia.tos.pno.yard.layout.figure.YardSelectAreaFigure;
import com.evratia.tos.pno.yard.view.YardBlockPlanView;
import com.evratia.tos.pno.yard.view.YardMapLayoutEditView;

import java.util.ArrayList;

import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.jface.action.ControlContribution;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class YardMapLayoutEditViewModeHandler {
	
	/**
	 * The view this handler drives, held untyped. It is cast on use to YardBlockPlanView in
	 * changeViewMode and to YardMapLayoutEditView in changeViewBlockEditMode, so the constructor
	 * argument must match the method that is called.
	 */
	private final Object viewObj;
	
	public YardMapLayoutEditViewModeHandler(Object obj) {
		this.viewObj = obj;
	}
	
	public IContributionItem getCombo(Composite parent) {
		//Combo목록
		IContributionItem item = new ControlContribution("combo") {
			protected Control createControl(Composite parent) {				
				Combo combo = new Combo(parent, SWT.READ_ONLY);
				
				combo.add("Plan");
				combo.add("Machine Coverage");
				combo.add("Container Monitoring");
				combo.add("JobOrder Monitoring");
				
				combo.addSelectionListener(listener);
				// Starts on index 2, Container Monitoring. In SWT a programmatic select sends no
				// selection event, so no mode change runs when the combo is created.
				combo.select(2);
				
				return combo;
			}
		};
		
		return item;
	}
	
	private final SelectionListener listener = new SelectionAdapter() {
		// Switches the view mode to the selected entry
		@Override
		public void widgetSelected(SelectionEvent e) {			
			Combo combo = (Combo) e.getSource();
			changeViewMode(combo.getSelectionIndex());						
		}
	};
	

	
	/**
	 * The index equals the combo position: 0 Plan, 1 Machine Coverage, 2 Container Monitoring, 3
	 * JobOrder Monitoring. Any other index only stores the mode and changes no figures.
	 */
	private void changeViewMode(int changeIdx){
		
		YardBlockPlanView blockplanview = (YardBlockPlanView)this.viewObj;		
		YardMapFigure galleyFigure = blockplanview.getCanvas().getRootFigure();
		
		YardBlockFigure tempblockFigure = new YardBlockFigure();
		
		blockplanview.setViewMode(changeIdx);
		
		int blockSize = 0;
		int galleyFigureChildSize = 0;
		int blockFigureChildSize = 0;
	
		
		if(changeIdx == 0){
			// Overlays are cleared first so that switching back to Plan repeatedly does not stack
			// duplicate area figures on the blocks.
			removeCoverage(galleyFigure);			
			
			EventActionHandler eventhandler = new EventActionHandler();
			eventhandler.changeColorBlockView(this.viewObj, 0);
			
			
			// The bay service is looked up by bean name from the shared application context. A
			// null cached list leaves the count at 0, so no overlays are drawn.
			YardCypBayControl yardCypBayControl = (YardCypBayControl)ContextFactory.getInstance().ctx.getBean("yardCypBayService");
			
			ArrayList<YardCypBayDomain> cypBayList = yardCypBayControl.getChachedCypBayList();
			
			int cypBayListSize = 0;
			
			if(cypBayList != null)
				cypBayListSize = cypBayList.size();
			
			String blckIdxNo = "";
			String fmBayIdxNo = "";
			String tobayIdxNo = "";
			String fmRowIdxNo = "";
			String toRowIdxNo = "";
			
			// Declared outside the bay loop, so the corner carries over from an earlier entry or
			// block if the first scan below finds no matching row.
			int ltx = 0;
			int lty = 0;
			int pWidth = 0;
			int pHeight = 0;			
			
			for(int cnt = 0; cnt < cypBayListSize; cnt++){
				
				blckIdxNo = cypBayList.get(cnt).getBlckIdxNo();
				fmBayIdxNo = cypBayList.get(cnt).getFmBayIdxNo();
				tobayIdxNo = cypBayList.get(cnt).getTobayIdxNo();
				fmRowIdxNo = cypBayList.get(cnt).getFmRowIdxNo();
				toRowIdxNo = cypBayList.get(cnt).getToRowIdxNo();
				
				galleyFigureChildSize = galleyFigure.getChildren().size();
				
				// Each cached bay entry scans every block. Only the block whose index number
				// equals the entry's block is searched for rows.
				for (int i = 0; i <	galleyFigureChildSize; i++) {
					tempblockFigure = (YardBlockFigure)galleyFigure.getChildren().get(i);
					blockFigureChildSize = tempblockFigure.getChildren().size();
					
					// The first pass finds the top-left corner: the row figure whose bay name is
					// the entry's to-bay and whose row number is its from-row.
					for (int j = 0; j < blockFigureChildSize; j++){
						if (blckIdxNo.equals(tempblockFigure.getYardBlockDomain().getBlckIdxNo()) && (tempblockFigure.getChildren().get(j) instanceof YardRowFigure)){
							YardRowFigure tempYardRowFigure = (YardRowFigure)tempblockFigure.getChildren().get(j);
							
							if (tobayIdxNo.equals(tempYardRowFigure.getBayName()) && fmRowIdxNo.equals(tempYardRowFigure.getRowNo())){
								YardRowFigure yardRowFigure = (YardRowFigure)tempblockFigure.getChildren().get(j);
								ltx = yardRowFigure.getBounds().x;
								lty = yardRowFigure.getBounds().y;
								
								break;
							}
						}
					}
					
					// The second pass finds the opposite corner (from-bay, to-row) and spans an
					// inclusive rectangle from the saved corner. For example, corner (100,40) and
					// an end row at x=130, width 10, y=60, height 10 give width 130+10-100+1=41
					// and height 60+10-40+1=31.
					for (int j = 0; j < blockFigureChildSize; j++){
						if (blckIdxNo.equals(tempblockFigure.getYardBlockDomain().getBlckIdxNo()) && (tempblockFigure.getChildren().get(j) instanceof YardRowFigure)){
							YardRowFigure tempYardRowFigure = (YardRowFigure)tempblockFigure.getChildren().get(j);
							
							if (fmBayIdxNo.equals(tempYardRowFigure.getBayName()) && toRowIdxNo.equals(tempYardRowFigure.getRowNo())){
								YardRowFigure yardRowFigure = (YardRowFigure)tempblockFigure.getChildren().get(j);
								pWidth = (yardRowFigure.getBounds().x + yardRowFigure.getBounds().width - ltx) + 1;
								pHeight = (yardRowFigure.getBounds().y + yardRowFigure.getBounds().height - lty) + 1;
								
								YardSelectAreaFigure figure = new YardSelectAreaFigure();
										
								Rectangle rect = new Rectangle(ltx, lty, pWidth, pHeight);
								
								figure.setBounds(rect);							
								
								// The overlay carries the entry's bay class and sequence, so it
								// can show which group and order the area is allocated to.
								figure.setAllocatedGrpFactor(cypBayList.get(cnt).getCypBayClass());
								figure.setAllocatedSeq(cypBayList.get(cnt).getCypBayPseq());
								
								// Added to the block figure rather than the root, so
								// removeCoverage finds it among that block's children.
								tempblockFigure.add(figure);
								break;
							}
						}
					}					
				}				
			}
		}else if(changeIdx == 1){
			removeCoverage(galleyFigure);
			EventActionHandler eventhandler = new EventActionHandler();
			eventhandler.changeColorBlockView(this.viewObj, 0);
			
		}
		/* Container Monitoring */
		else if(changeIdx == 2){
			removeCoverage(galleyFigure);
			EventActionHandler eventhandler = new EventActionHandler();
			eventhandler.changeColorBlockView(this.viewObj, 0);
		}
		
		/* JobOrder Monitoring: reset the row colours */
		else if(changeIdx == 3){
			// JobOrder mode skips the block recolouring used by the other modes and instead resets
			// every row figure to the default look.
			removeCoverage(galleyFigure);
			
			blockSize = galleyFigure.getChildren().size();
	
			for (int i = 0; i <	blockSize; i++) {
				tempblockFigure = (YardBlockFigure)galleyFigure.getChildren().get(i);
				
				blockFigureChildSize = tempblockFigure.getChildren().size();
				
				for (int j = 0; j < blockFigureChildSize; j++) {
					if (tempblockFigure.getChildren().get(j) instanceof YardRowFigure){
						YardRowFigure figure = (YardRowFigure)tempblockFigure.getChildren().get(j);
						// A null background clears any fill from an earlier mode, and the
						// foreground returns to the standard row colour before repainting.
						figure.setBgColor(null);
						figure.setFgColor(YardFigureConstants.ROW_FG_COLOR);	
						figure.repaint();																						
					}					
				}
			}
		}
		
	
	}
	
	
	/**
	 * Overlays are collected first and removed afterwards, because removing children while
	 * indexing them would shift positions and skip figures. The list is recreated per block so
	 * each block removes only its own overlays.
	 */
	private void removeCoverage(YardMapFigure galleyFigure){
		
		YardBlockFigure tempblockFigure = new YardBlockFigure();
		
		ArrayList<YardSelectAreaFigure> tempGatePosi = new ArrayList<YardSelectAreaFigure>();
		
		int blockSize = galleyFigure.getChildren().size();
		int blockFigureChildSize = 0;
		
		for (int i = 0; i <	blockSize; i++) {
			tempblockFigure = (YardBlockFigure)galleyFigure.getChildren().get(i);
			
			blockFigureChildSize = tempblockFigure.getChildren().size();
			
			for (int j = 0; j < blockFigureChildSize; j++) {
				if (tempblockFigure.getChildren().get(j) instanceof YardSelectAreaFigure)
					tempGatePosi.add((YardSelectAreaFigure)tempblockFigure.getChildren().get(j));
			}
			
			int tempGatePosiSize = tempGatePosi.size();
			
			if (tempGatePosiSize > 0){	
				for (int j = 0; j < tempGatePosiSize; j++) {
					tempblockFigure.remove(tempGatePosi.get(j));
				}
				tempGatePosi = new ArrayList<YardSelectAreaFigure>();
			}					
		}
	}
	
	/**
	 * Only index 3 has an effect: it removes every child of the root map figure, leaving an empty
	 * canvas. Other indexes do nothing.
	 */
	public void changeViewBlockEditMode(int changeIdx){
		
		YardMapLayoutEditView blockplanview = (YardMapLayoutEditView)this.viewObj;		
		YardMapFigure galleyFigure = blockplanview.getCanvas().getRootFigure();
		
		YardBlockFigure tempblockFigure = new YardBlockFigure();

		if(changeIdx == 3){
		
			galleyFigure.removeAll();
				
		}
	}
	
	
	/**
	 * Walks the blocks the same way as removeCoverage: it gathers each block's area overlay
	 * figures, then removes them after the scan so child indexes stay valid.
	 */
	private void removeBlockFigure(YardMapFigure galleyFigure){
		
		YardBlockFigure tempblockFigure = new YardBlockFigure();
		
		ArrayList<YardSelectAreaFigure> tempGatePosi = new ArrayList<YardSelectAreaFigure>();
		
		int blockSize = galleyFigure.getChildren().size();
		int blockFigureChildSize = 0;
				
		for (int i = 0; i <	blockSize; i++) {
			tempblockFigure = (YardBlockFigure)galleyFigure.getChildren().get(i);
			
			blockFigureChildSize = tempblockFigure.getChildren().size();
			
			for (int j = 0; j < blockFigureChildSize; j++) {
				if (tempblockFigure.getChildren().get(j) instanceof YardSelectAreaFigure)
					tempGatePosi.add((YardSelectAreaFigure)tempblockFigure.getChildren().get(j));
			}
			
			if (tempGatePosi.size() > 0){
				for (int j = 0; j < tempGatePosi.size(); j++) {
					tempblockFigure.remove(tempGatePosi.get(j));
				}
				tempGatePosi = new ArrayList<YardSelectAreaFigure>();
			}					
		}
	}
		
	
}
