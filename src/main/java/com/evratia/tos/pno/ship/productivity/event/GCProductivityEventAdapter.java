/*
 * Mouse listener for the productivity canvas that selects only great-grandchild rects, up to 1000
 * at once, with tracking enabled. Both constructors apply this same setup. On each mouse-down the
 * base class updates the selection first, then the current tooltip is disposed. The container
 * table opens only when something is selected.
 */
package com.evratia.tos.pno.ship.productivity.event;

import com.evratia.tos.pno.rgf.ContentsCanvasContainer;
import com.evratia.tos.pno.rgf.area.VArea;
import com.evratia.tos.pno.rgf.dialog.TextToolTip;
import com.evratia.tos.pno.rgf.dialog.ToolTip;
import com.evratia.tos.pno.rgf.event.VSelectionEventListener;

import org.apache.log4j.Logger;
import org.eclipse.swt.events.MouseEvent;

public class GCProductivityEventAdapter extends VSelectionEventListener{
	
	private static final Logger log = Logger.getLogger(GCProductivityEventAdapter.class);
	ToolTip containerTable ;
	public GCProductivityEventAdapter() {
		super();
		super.setGrandGrandChildrenSelected(true);
		super.setGrandChildrenSelected(false);
		super.setChildrenSelected(false);
		super.setMAX_selectedRects(1000);
		super.setTracker(true);
	}
	public GCProductivityEventAdapter(ContentsCanvasContainer root, VArea theArea) {
		super(root,theArea);
		super.setGrandGrandChildrenSelected(true);
		super.setGrandChildrenSelected(false);
		super.setChildrenSelected(false);
		super.setMAX_selectedRects(1000);
		super.setTracker(true);
	}
	public void mouseDown(MouseEvent e) {
		// Runs first so that the selection checked below reflects this click.
		super.mouseDown(e);
		if(getSelectedRects().size()>0)
		{
			disposeToolTip(containerTable);
			openContainerTable(e);
		}
		else
		{
			disposeToolTip(containerTable);
		}
	}
	
	private void openContainerTable(MouseEvent e)
	{
		try
		{
			int y = e.y;
		}
		catch(Exception ee)
		{
			log.error(ee);
		}

	}
	
	
	/**
	 * Returns null rather than a text tooltip.
	 */
	protected TextToolTip showTextToolTip(MouseEvent e) {
		return null;
	}
	
}
