// Stand-in for Nebula's org.eclipse.nebula.widgets.tablecombo.TableCombo: a read-only combo whose
// drop-down is an SWT Table (rows may carry images); the chosen row's text is shown.
package org.eclipse.nebula.widgets.tablecombo;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

public class TableCombo extends Composite {

	private final CLabel label;
	private final Shell popup;
	private final Table table;

	public TableCombo(Composite parent, int style) {
		// Every style bit but SWT.BORDER is dropped, so SWT.READ_ONLY or SWT.FLAT change nothing.
		// The shown value is always a read-only CLabel, whereas Nebula's TableCombo shows an
		// editable Text unless SWT.READ_ONLY is given.
		super(parent, style & SWT.BORDER);
		GridLayout layout = new GridLayout(2, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		setLayout(layout);
		label = new CLabel(this, SWT.NONE);
		label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		Button arrow = new Button(this, SWT.ARROW | SWT.DOWN);
		arrow.setLayoutData(new GridData(SWT.CENTER, SWT.FILL, false, true));

		popup = new Shell(getShell(), SWT.NO_TRIM | SWT.ON_TOP);
		popup.setLayout(new FillLayout());
		table = new Table(popup, SWT.SINGLE | SWT.FULL_SELECTION | SWT.V_SCROLL);

		Listener open = new Listener() {
			public void handleEvent(Event e) {
				showPopup(!popup.isVisible());
			}
		};
		arrow.addListener(SWT.Selection, open);
		label.addListener(SWT.MouseUp, open);
		table.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event e) {
				showSelection();
			}
		});
		table.addListener(SWT.DefaultSelection, new Listener() {
			public void handleEvent(Event e) {
				showSelection();
				showPopup(false);
				notifyListeners(SWT.DefaultSelection, new Event());
			}
		});
		table.addListener(SWT.MouseUp, new Listener() {
			public void handleEvent(Event e) {
				if (table.getSelectionIndex() >= 0) {
					showPopup(false);
					notifyListeners(SWT.Selection, new Event());
				}
			}
		});
		popup.addListener(SWT.Deactivate, new Listener() {
			public void handleEvent(Event e) {
				showPopup(false);
			}
		});
		addListener(SWT.Dispose, new Listener() {
			public void handleEvent(Event e) {
				if (!popup.isDisposed()) {
					popup.dispose();
				}
			}
		});
	}

	/** The drop-down list; callers add TableItems to it. */
	public Table getTable() {
		checkWidget();
		return table;
	}

	public void select(int index) {
		checkWidget();
		table.select(index);
		showSelection();
	}

	private void showSelection() {
		int index = table.getSelectionIndex();
		if (index < 0) {
			label.setText("");
			label.setImage(null);
			return;
		}
		TableItem item = table.getItem(index);
		label.setText(item.getText());
		label.setImage(item.getImage());
	}

	private void showPopup(boolean show) {
		if (show) {
			Rectangle r = getBounds();
			Point loc = getParent().toDisplay(r.x, r.y + r.height);
			int rows = Math.min(Math.max(table.getItemCount(), 1), 8);
			popup.setBounds(loc.x, loc.y, Math.max(r.width, 100), rows * table.getItemHeight() + 4);
			popup.setVisible(true);
			table.setFocus();
		}
		else if (!popup.isDisposed()) {
			popup.setVisible(false);
		}
	}
}
