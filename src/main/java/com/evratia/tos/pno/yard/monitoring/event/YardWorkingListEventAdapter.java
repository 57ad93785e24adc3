/*
 * Handles mouse selection on a yard canvas area and pops up the selected rects as a table. Each
 * press clears the selection and lets VSelectionEventListener select rects. It then replaces any
 * open ContainerListTableDialog with one built from selectedRects, or only closes it when nothing
 * was selected. The containerTable field holds the current popup so the next press can dispose it.
 */
package com.evratia.tos.pno.yard.monitoring.event;

import com.evratia.tos.pno.rgf.ContentsCanvasContainer;
import com.evratia.tos.pno.rgf.VPoint;
import com.evratia.tos.pno.rgf.area.VArea;
import com.evratia.tos.pno.rgf.dialog.TextToolTip;
import com.evratia.tos.pno.rgf.dialog.ToolTip;
import com.evratia.tos.pno.rgf.event.VSelectionEventListener;

import org.apache.log4j.Logger;
import org.eclipse.swt.events.MouseEvent;

public class YardWorkingListEventAdapter extends VSelectionEventListener{

	private static final Logger log = Logger
			.getLogger(YardWorkingListEventAdapter.class);
	
	//- Tool Tip table that include list of selected area. -//
	ToolTip containerTable;
	
	/**
	 * 생성자
	 */
	public YardWorkingListEventAdapter(){
		super();
		// Both constructors apply the same settings: only the grand-grandchild level is
		// selectable, at most 1000 rects, and the tracker is on.
		setGrandGrandChildrenSelected(true);
		setGrandChildrenSelected(false);
		setChildrenSelected(false);
		setMAX_selectedRects(1000);
		setTracker(true);
	}
	
	/**
	 * Constructor
	 * @param root ContentsCanvasContainer
	 * @param theArea VArea
	 */
	public YardWorkingListEventAdapter(ContentsCanvasContainer root, VArea theArea){
		super(root,theArea);
		setGrandGrandChildrenSelected(true);
		setGrandChildrenSelected(false);
		setChildrenSelected(false);
		setMAX_selectedRects(1000);
		setTracker(true);
	}

	@Override
	/**
	 * @see VSelectionEventListener
	 */
	protected TextToolTip showTextToolTip(MouseEvent e) {
		return null;
	}

	/**
	 * Overwrite for mouse event handling.
	 */
	@Override
	public void mouseDown(MouseEvent e) {
		// Clearing first makes each press start a new selection instead of adding to the previous
		// one.
		deselectAll();		
		super.mouseDown(e);
		if(getSelectedRects().size() > 0){ 
			disposeToolTip(containerTable);
 			openContainerTable(e);
		}else disposeToolTip(containerTable);
	}
	
	/**
	 * Open table include list of selected area.
	 * @param e
	 */
	private void openContainerTable(MouseEvent e){
		try {
			int openWidth = 530;
			int openHeight = 200;
			
			// The popup opens 250 pixels left of the click and is clamped to x=20 when that would
			// be negative: a click at x=100 gives 20, and a click at x=400 gives 150.
			int openX =e.x-250;
			if(openX < 0)openX=20;
			int openY =e.y;
			
			containerTable = new ContainerListTableDialog(root, selectedRects, new VPoint(openX , openY),new VPoint(openWidth,openHeight));
			containerTable.setName("Selected Container List");
			
		} catch (Exception ex) {
			log.error(ex);
		}
	}
}
