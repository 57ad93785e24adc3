/*
 * An Eclipse view part with a fixed ID that creates no widgets and does nothing on focus.
 */
package com.evratia.tos.pno.tlc.view;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.part.ViewPart;

public class YtWaitingListView extends ViewPart {
    public static final String ID = "com.evratia.view.tlc.yt.waiting.list.view";
    public void createPartControl(Composite parent) {
    }
	
	public void setFocus() {
    }
}
