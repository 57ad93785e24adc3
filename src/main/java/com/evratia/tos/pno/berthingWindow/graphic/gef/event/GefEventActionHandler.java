/*
 * Wires keyboard and mouse-wheel zoom and deletion into a GEF graphical viewer. setZoomManager
 * registers zoom-in and zoom-out actions built on the root edit part's ZoomManager, and
 * setKeyHandler later fetches them from the same ActionRegistry by id. It must therefore run after
 * setZoomManager, and after a delete action is registered, or those keys bind to null.
 */
package com.evratia.tos.pno.berthingWindow.graphic.gef.event;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.KeyHandler;
import org.eclipse.gef.KeyStroke;
import org.eclipse.gef.MouseWheelHandler;
import org.eclipse.gef.MouseWheelZoomHandler;
import org.eclipse.gef.editparts.ScalableRootEditPart;
import org.eclipse.gef.editparts.ZoomManager;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.gef.ui.actions.GEFActionConstants;
import org.eclipse.gef.ui.actions.ZoomInAction;
import org.eclipse.gef.ui.actions.ZoomOutAction;
import org.eclipse.swt.SWT;
import org.eclipse.ui.actions.ActionFactory;

/**
 * 
 * Description : GEF Action Event(Key, ZOOM)
 */
public class GefEventActionHandler {
	
	/**
	 * 
	 * <pre>
	 * 1. Method Name : setKeyHandler
	 * 2. Method Description : set Key Event
	 * 3. Param : 
	 * 4. Return : 
	 * </pre>
	 *
	 * @param viewer
	 * @param actionRegistry
	 */
	public void setKeyHandler(GraphicalViewer viewer, ActionRegistry actionRegistry) {
        
		// set KEY_EVENT
        KeyHandler keyHandler = new KeyHandler();

        keyHandler.put(
        		KeyStroke.getPressed(SWT.DEL, SWT.DEL, 0), 
        		actionRegistry.getAction(ActionFactory.DELETE.getId()));
        
        keyHandler.put(
                KeyStroke.getPressed('+', SWT.KEYPAD_ADD, 0),
                actionRegistry.getAction(GEFActionConstants.ZOOM_IN));
        
        keyHandler.put(
                KeyStroke.getPressed('-', SWT.KEYPAD_SUBTRACT, 0), 
                actionRegistry.getAction(GEFActionConstants.ZOOM_OUT));
        
        // Holding MOD1 (Ctrl, or Command on macOS) while turning the wheel zooms the viewer
        // instead of scrolling.
        viewer.setProperty(
                MouseWheelHandler.KeyGenerator.getKey(SWT.MOD1),
                MouseWheelZoomHandler.SINGLETON);
        
        viewer.setKeyHandler(keyHandler);
    }
	
	/**
	 * 
	 * <pre>
	 * 1. Method Name : setZoomManager
	 * 2. Method Description : set zoom Manager level - 0.5, 0.75, 0.99
	 * 3. Param : 
	 * 4. Return : 
	 * </pre>
	 *
	 * @param rootEditPart
	 * @param actionRegistry
	 */
	public void setZoomManager(ScalableRootEditPart rootEditPart, ActionRegistry actionRegistry){
		
		ZoomManager manager = rootEditPart.getZoomManager();
		
        // With 0.99 as the top level, zoom-in stops just below actual size.
        double[] zoomLevels = new double[] {
                                 .5, .75, .99
                           };
        manager.setZoomLevels(zoomLevels);
        
        // Both actions take their ids from GEFActionConstants, which is how setKeyHandler finds
        // them.
        actionRegistry.registerAction(new ZoomInAction(manager));
        actionRegistry.registerAction(new ZoomOutAction(manager));
        
        
        List<String> zoomContributions = new ArrayList<String>();
        
        // These named fit modes join the numeric levels as choices offered in zoom menus or combos
        // that read the manager's contributions.
        zoomContributions.add(ZoomManager.FIT_ALL);
        zoomContributions.add(ZoomManager.FIT_HEIGHT);
        zoomContributions.add(ZoomManager.FIT_WIDTH);
        manager.setZoomLevelContributions(zoomContributions);
	}
}
