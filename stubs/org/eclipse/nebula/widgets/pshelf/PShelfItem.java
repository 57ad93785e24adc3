// Stand-in for Nebula's org.eclipse.nebula.widgets.pshelf.PShelfItem: one item of a PShelf, a
// header with text and image and a body composite that the caller fills.
package org.eclipse.nebula.widgets.pshelf;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Listener;

public class PShelfItem extends Item {

	private final PShelf parent;
	final CLabel header;
	private final Composite body;

	public PShelfItem(PShelf parent, int style) {
		super(parent, style);
		this.parent = parent;
		header = new CLabel(parent, SWT.SHADOW_OUT);
		body = new Composite(parent, SWT.NONE);
		header.addListener(SWT.MouseUp, new Listener() {
			public void handleEvent(Event e) {
				PShelfItem.this.parent.setSelection(PShelfItem.this);
			}
		});
		parent.addItem(this);
	}

	public Composite getBody() {
		return body;
	}

	/**
	 * Only the text reaches the header here. An image set through Item.setImage is never shown,
	 * unlike in Nebula, whose renderer draws the item's image.
	 */
	public void setText(String text) {
		super.setText(text);
		header.setText(text);
		parent.layout(true);
	}

	void updateHeader(boolean open) {
		header.setBackground(getDisplay().getSystemColor(open ? SWT.COLOR_LIST_SELECTION : SWT.COLOR_WIDGET_BACKGROUND));
		header.setForeground(getDisplay().getSystemColor(open ? SWT.COLOR_LIST_SELECTION_TEXT : SWT.COLOR_WIDGET_FOREGROUND));
	}

	protected void checkSubclass() {
	}
}
