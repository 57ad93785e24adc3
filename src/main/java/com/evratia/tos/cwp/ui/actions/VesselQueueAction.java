package com.evratia.tos.cwp.ui.actions;

import com.evratia.tos.cwp.ui.properties.CwpProperty;
import com.evratia.tos.pno.rcp.action.TAction;

import org.eclipse.gef.ui.parts.ScrollingGraphicalViewer;
import org.eclipse.swt.graphics.Cursor;

/**
 * Queue Management 관련 Acion에 대한 Super Class
 * 
 * viewer가 등록되어 있는 경우, 프로퍼티에 요청 타입을 등록하는 기능을 제공
 * 
 * Action 실행 시 viewer의 커서를 Action 이미지의 커서로 변환 하는 기능 제공
 * 
 * 
 */
public class VesselQueueAction extends TAction {
	/**
	 * Set by subclasses after super(); it is written into the viewer property on each run.
	 */
	protected String requestType;
	private ScrollingGraphicalViewer viewer;

	public VesselQueueAction(String title, int style, String resourceId) {
		super(title, style, resourceId);
	}

	public void setViewer(ScrollingGraphicalViewer viewer) {
		this.viewer = viewer;
	}

	@Override
	public void run() {
		// The action does nothing until setViewer has been called.
		if (viewer == null) {
			return;
		}
		// The viewer must hold a CwpProperty under this key; if it is absent, the next line fails.
		CwpProperty property = (CwpProperty) viewer.getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");
		property.setRequestType(requestType);

		// Hotspot at (10,10) of the action icon; a new Cursor is created on every run and is never
		// disposed here.
		Cursor cursor = new Cursor(null, getImageDescriptor().getImageData(), 10, 10);
		viewer.setCursor(cursor);
	}
}
