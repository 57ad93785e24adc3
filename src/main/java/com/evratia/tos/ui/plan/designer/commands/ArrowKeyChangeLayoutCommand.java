/*
 * Undoable GEF command that moves or resizes each selected sticker by a fixed delta, such as an
 * arrow-key nudge. execute and redo apply the delta, and undo applies its negation. canUndo is
 * true only after a forward run.
 */
package com.evratia.tos.ui.plan.designer.commands;

import com.evratia.tos.ui.plan.designer.editparts.CellStickerEditPart;
import com.evratia.tos.ui.plan.designer.models.CellStickerModel;

import java.util.List;

import org.eclipse.gef.commands.Command;

public class ArrowKeyChangeLayoutCommand extends Command {
    
    private List selectedEditPartList;
    
    private Integer differenceWidthOrX;
    
    private Integer differenceHeightOrY;
    
    /**
     * True moves the sticker's location, false grows its size; moving is the default.
     */
    private boolean bTranslate = true;
    
    private boolean bChanged;
    
    public ArrowKeyChangeLayoutCommand(List selectedEditPartList, Integer differenceWidthOrX, Integer differenceHeightOrY) {
    	this.selectedEditPartList = selectedEditPartList;
        this.differenceWidthOrX = differenceWidthOrX;
        this.differenceHeightOrY = differenceHeightOrY;
    }
    
    public ArrowKeyChangeLayoutCommand(List selectedEditPartList, Integer differenceWidthOrX, Integer differenceHeightOrY, boolean bTranslate) {
        this(selectedEditPartList, differenceWidthOrX, differenceHeightOrY);
        this.bTranslate = bTranslate;
    }

    public boolean canExecute() {
        // A null list or null delta disables the command, which also keeps the later unboxing of
        // the deltas from failing. An empty list is allowed and changes nothing.
        if(selectedEditPartList == null || differenceWidthOrX == null || differenceHeightOrY == null) return false;
        return true;
    }

    public void execute() {	
    	changeLayout();
    }
    
    private void changeLayout() {
    	changeLayout(false);
    }
    
    private void changeLayout(boolean bUndo) {
    	CellStickerEditPart cellStickerEditPart;
    	CellStickerModel stickerModel;
    	
    	for(Object selection : selectedEditPartList) {
    		// Entries that are not sticker edit parts, or whose model is not a sticker model, are
    		// skipped.
    		if(selection instanceof CellStickerEditPart) {
    			cellStickerEditPart = (CellStickerEditPart)selection;
    			Object obj = cellStickerEditPart.getModel();
    			if(obj instanceof CellStickerModel == false) continue;
    			stickerModel = (CellStickerModel)obj;
    			
    			int wx, hy;
    			
    			// With deltas (5, -3), undo applies (-5, 3), which returns the sticker to where it
    			// started.
    			if(bUndo == true) {
    				wx = -differenceWidthOrX;
    				hy = -differenceHeightOrY;
    			} else {
    				wx = differenceWidthOrX;
    				hy = differenceHeightOrY;
    			}
    			
    			if(bTranslate == true) {
    				stickerModel.setLocation(stickerModel.getLocation().getTranslated(wx, hy));
    			} else {
    				// getExpanded adds to width and height, so a 40x20 sticker with deltas (5, -3)
    				// becomes 45x17.
    				stickerModel.setSize(stickerModel.getSize().getExpanded(wx, hy));
    			}    				
    		}    		    		    		
    	}
    	
    	// A forward run sets the flag and undo clears it, so a second undo is refused until redo
    	// runs.
    	bChanged = (bUndo == false ? true : false);    	
    }
    
    public void redo() {
    	changeLayout();
    }

    public boolean canUndo() {
        return bChanged;
    }

    public void undo() {
    	changeLayout(true);
    }

}
