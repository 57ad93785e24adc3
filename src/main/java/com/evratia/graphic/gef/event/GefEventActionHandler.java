package com.evratia.graphic.gef.event;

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
 * <PRE>
 * Gef에디터의 Key, Manager, Tool, Action 등을 등록하고 관리하고 있는 유틸 클래스
 *
 * </PRE>
 */

public class GefEventActionHandler {

	/**
	 * Del 버튼의 Action을 연결해주고, 그 외에도 아래의 단축키들을 설정하는 Gef의 키 핸들러 입니다.<br>
	 * @param viewer
	 * @param actionRegistry
	 */
	public void setKeyHandler(GraphicalViewer viewer, ActionRegistry actionRegistry) {
		KeyHandler keyHandler = new KeyHandler();

		/* Shortcuts provided with GEF that can be reused */
		keyHandler.put(KeyStroke.getPressed(SWT.DEL, 127, 0), actionRegistry.getAction(ActionFactory.DELETE.getId()));
		keyHandler.put(KeyStroke.getPressed('+', SWT.KEYPAD_ADD, 0), actionRegistry.getAction(GEFActionConstants.ZOOM_IN));
		keyHandler.put(KeyStroke.getPressed('-', SWT.KEYPAD_SUBTRACT, 0), actionRegistry.getAction(GEFActionConstants.ZOOM_OUT));

		// Scrolling the mouse wheel while MOD1 is held zooms instead of scrolling.
		viewer.setProperty(MouseWheelHandler.KeyGenerator.getKey(SWT.MOD1)  ,MouseWheelZoomHandler.SINGLETON);
		viewer.setKeyHandler(keyHandler);
	}

	/**
	 * 스크롤링 및 확대/축소를 사용하려면 Eclipse GEF ZoomManager 및 ZoomInAction, ZoomOutAction을 설정합니다.<br>
	 * 또한 확대/축소 수준을 설정합니다.
	 * @param rootEditPart
	 * @param actionRegistry
	 */
	public void setZoomManager(ScalableRootEditPart rootEditPart, ActionRegistry actionRegistry) {
		ZoomManager manager = rootEditPart.getZoomManager();
		// The largest level is 0.99, so zooming in never goes past that.
		double[] zoomLevels = new double[] { 0.50, 0.75, 0.99 };
		manager.setZoomLevels(zoomLevels);
		ZoomInAction zoomInAction = new ZoomInAction(manager);
		ZoomOutAction zoomOutAction = new ZoomOutAction(manager);
		actionRegistry.registerAction(zoomInAction);
		actionRegistry.registerAction(zoomOutAction);

		List<String> zoomContributions = new ArrayList<String>();
		// The fit options are offered in addition to the fixed levels.
		zoomContributions.add(ZoomManager.FIT_ALL);
		zoomContributions.add(ZoomManager.FIT_HEIGHT);
		zoomContributions.add(ZoomManager.FIT_WIDTH);
		manager.setZoomLevelContributions(zoomContributions);
	}


}
