/*
 * SelectionListener whose two methods do nothing, so a subclass overrides only the one it needs.
 */
package com.evratia.tos.pno.rcp.widget.event;

import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

public class TSelectionAdapter implements SelectionListener {

	@Override
	public void widgetDefaultSelected(SelectionEvent event) {

	}

	@Override
	public void widgetSelected(SelectionEvent event) {

	}

}
