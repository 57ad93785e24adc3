/*
 * Handles mouse and key input on the GC canvas so that a Ctrl + left-click on a selected child
 * rect opens a GCJobDateTimeInputPanel in "INSERT" mode at the click point. The constructor sets
 * up the base listener for a single direct-child selection with no drag tracker. mouseMove keeps
 * the cursor and the base isForcedEnabled flag in step with whether Ctrl alone is held over a
 * child rect of the target areas. mouseUp and keyPressed clear the selection afterwards.
 */
package com.evratia.tos.pno.ship.qwp.event;

import com.evratia.tos.pno.rgf.ContentsCanvasContainer;
import com.evratia.tos.pno.rgf.VPoint;
import com.evratia.tos.pno.rgf.area.VArea;
import com.evratia.tos.pno.rgf.dialog.TextToolTip;
import com.evratia.tos.pno.rgf.event.VSelectionEventListener;
import com.evratia.tos.pno.rgf.rect.ActivityRect;
import com.evratia.tos.pno.ship.qwp.dialog.GCJobDateTimeInputPanel;
import com.evratia.tos.pno.ship.qwp.rects.GCRect;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Cursor;

/**
 * GC 선택에 대한 화면 동작을 처리하는 Event Adapter
 *   - Ctrl + 클릭 시 Work 생성을 위한 화면을 호출
 */
public class GCSelectionEventAdapter extends VSelectionEventListener {
	
	/**
	 * Holds the panel most recently opened by mouseUp; each Ctrl + click replaces it.
	 */
	GCJobDateTimeInputPanel gcJobDateTimeInputAction;
	
	public GCSelectionEventAdapter(ContentsCanvasContainer root, VArea targetAreas) {
		super(root, targetAreas);
		// Only direct children of the target areas can be selected, at most one at a time, and no
		// drag rectangle is drawn.
		isChildrenSelected = true;
		isGrandChildrenSelected = false;
		MAX_selectedRects = 1;
		isTracker = false;
		cursorHand = new Cursor(getParentCanvasContainer().getCanvas().getDisplay(), SWT.CURSOR_HAND);
		cursorArrow = new Cursor(getParentCanvasContainer().getCanvas().getDisplay(), SWT.CURSOR_ARROW);
	}
	
	/**
	 * Returns null for every event, so this adapter builds no tooltip.
	 */
	protected TextToolTip showTextToolTip(MouseEvent e){
		return null;
	}
	
	public void mouseDoubleClick(MouseEvent e) {
		super.mouseDoubleClick(e);
	}
	
	public void mouseDown(MouseEvent e) {
		super.mouseDown(e);
		GCRect rect;
		if(selectedRects.size() > 0 ) {
			rect = (GCRect)getSelectedRects().get(0);
		}
	}
	
	public void mouseMove(MouseEvent e) {
		// The mask is compared with ==, so only Ctrl held alone passes; Ctrl+Shift, or Ctrl with a
		// mouse button down, falls through to the else branch and restores the arrow.
		if(e.stateMask == SWT.CONTROL) {
			// The flag is raised before the base mouseMove runs, so the base handler sees it for
			// this move.
			isForcedEnabled = true;
			super.mouseMove(e);
			if(inEventRegion(e)) {
				getParentCanvasContainer().getCanvas().setCursor(cursorHand);
			} else {
				// When Ctrl is held but the pointer is off every child rect, the flag is dropped
				// again.
				isForcedEnabled = false;
				getParentCanvasContainer().getCanvas().setCursor(cursorArrow);
			}
		} else {
			isForcedEnabled = false;
			getParentCanvasContainer().getCanvas().setCursor(cursorArrow);
		}
	}
	    
	public void mouseUp(MouseEvent e) {
		int stateMask = e.stateMask;
		// Passes only when the mask holds exactly Ctrl and the left button; they are separate
		// bits, so their sum equals their bitwise OR.
		if((e.stateMask == SWT.CONTROL + SWT.BUTTON1)) {
			if(selectedRects.size() > 0 ) {
				VPoint openPoint = new VPoint(e.x, e.y);
				this.gcJobDateTimeInputAction = new GCJobDateTimeInputPanel(root, openPoint, selectedRects.get(0), "INSERT");
				getParentCanvasContainer().getCanvas().setCursor(cursorArrow);
				// Clearing the selection and the flag after the panel opens makes the next
				// Ctrl-move start from nothing selected.
				deselectAll();
				isForcedEnabled = false;
			}
		} 
	}
	
	/**
	 * Scans every child of every target area with inclusive edges; for a child at x=10 with
	 * width=20, a pointer at x=30 counts as inside.
	 */
	private boolean inEventRegion(MouseEvent e) {
		boolean inRect = false;
		for(int i =0 ; i<getTargetAreas().size() ; i++) {
			
			for(int j = 0 ; j < getTargetAreas().get(i).getChildren().size(); j++) {
				ActivityRect childRect = getTargetAreas().get(i).getChildren().get(j);
				if(childRect.x <= e.x 
						&& e.x <= childRect.x + childRect.width
						&& childRect.y <= e.y
						&& e.y <= childRect.y + childRect.height)
				{
					inRect = true;
					break;
				}
			}
		}
		return inRect;
	}

	public void keyPressed(KeyEvent e) {
		// Pressing Ctrl by itself drops any current selection.
		if(e.keyCode == SWT.CONTROL) {
			deselectAll();
		}
	}

}
