/*
 * Turns a button's SWT selection into one abstract handle call, passing the owning TMultiChoice,
 * whatever its getLastModified and getPopup return, and the button's new selection state.
 */
package com.evratia.tos.pno.rcp.widget;

import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Shell;

public abstract class TMultiChoiceSelectionListener<T> implements SelectionListener {
	private final TMultiChoice<T> parent;

	public TMultiChoiceSelectionListener(TMultiChoice<T> this_) {
		this.parent = this_;
	}

	@Override
	public final void widgetSelected(final SelectionEvent e) {
		// The event widget must be a Button; any other widget makes this cast throw
		// ClassCastException.
		Button button = (Button) e.widget;
		this.handle(this.parent, this.parent.getLastModified(), button.getSelection(), this.parent.getPopup());
	}

	/* (non-Javadoc)
	 * @see org.eclipse.swt.events.SelectionListener#widgetDefaultSelected(org.eclipse.swt.events.SelectionEvent)
	 */
	@Override
	public final void widgetDefaultSelected(SelectionEvent inutile) {
		// do nothing.
	}

	public abstract void handle(TMultiChoice<T> this_, T lastModified, boolean state, Shell popup);
}
