/*
 * Selects a Text widget's whole content when it gains focus; the cast means only Text widgets may
 * use it.
 */
package com.evratia.tos.pno.rcp.widget.event;

import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.widgets.Text;

/**
 * 각종 이벤트 핸들링 관련 클래스
 *
 */
public class TextSelectAllEventAdapter extends FocusAdapter {

	public TextSelectAllEventAdapter(){}


	@Override
	public void focusGained(FocusEvent e) {
		Text txt = (Text)e.widget;
		txt.selectAll();
	}


}
