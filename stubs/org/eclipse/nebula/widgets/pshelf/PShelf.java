// Stand-in for Nebula's org.eclipse.nebula.widgets.pshelf.PShelf: a stack of titled items of
// which one is open at a time; clicking an item's header opens its body.
package org.eclipse.nebula.widgets.pshelf;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Layout;

public class PShelf extends Composite {

	final List<PShelfItem> items = new ArrayList<PShelfItem>();
	private PShelfItem selection;

	public PShelf(Composite parent, int style) {
		super(parent, style);
		// Headers here are CLabel child widgets stacked by this layout, and the open body takes
		// all the height the headers leave. Nebula's PShelf instead paints its headers through its
		// renderer, with no such child labels.
		setLayout(new Layout() {
			protected Point computeSize(Composite composite, int wHint, int hHint, boolean flushCache) {
				int w = 0;
				int h = 0;
				for (PShelfItem item : items) {
					Point hs = item.header.computeSize(SWT.DEFAULT, SWT.DEFAULT);
					w = Math.max(w, hs.x);
					h += hs.y;
					if (item == selection) {
						Point bs = item.getBody().computeSize(SWT.DEFAULT, SWT.DEFAULT);
						w = Math.max(w, bs.x);
						h += bs.y;
					}
				}
				return new Point(wHint == SWT.DEFAULT ? w : wHint, hHint == SWT.DEFAULT ? h : hHint);
			}

			protected void layout(Composite composite, boolean flushCache) {
				Rectangle area = composite.getClientArea();
				int headersHeight = 0;
				for (PShelfItem item : items) {
					headersHeight += item.header.computeSize(area.width, SWT.DEFAULT).y;
				}
				int y = area.y;
				for (PShelfItem item : items) {
					int hh = item.header.computeSize(area.width, SWT.DEFAULT).y;
					item.header.setBounds(area.x, y, area.width, hh);
					y += hh;
					Composite body = item.getBody();
					if (item == selection) {
						int bh = Math.max(0, area.height - headersHeight);
						body.setBounds(area.x, y, area.width, bh);
						body.setVisible(true);
						y += bh;
					}
					else {
						body.setVisible(false);
					}
				}
			}
		});
	}

	public void setSelection(PShelfItem item) {
		checkWidget();
		selection = item;
		for (PShelfItem i : items) {
			i.updateHeader(i == selection);
		}
		layout(true);
	}

	void addItem(PShelfItem item) {
		items.add(item);
		if (selection == null) {
			setSelection(item);
		}
		else {
			item.updateHeader(false);
			layout(true);
		}
	}
}
