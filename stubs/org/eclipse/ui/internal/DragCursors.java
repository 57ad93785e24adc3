/*
 * Stand-in for the workbench's internal org.eclipse.ui.internal.DragCursors, which GEF 3.2's
 * FlyoutPaletteComposite calls while the palette is dragged and later workbench versions no longer
 * have: only getCursor(int). Shipped as a fragment of the org.eclipse.ui.workbench bundle.
 */
package org.eclipse.ui.internal;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.widgets.Display;

public final class DragCursors {

	private DragCursors() {
	}

	/**
	 * The cursor of a palette drag: 0 where the palette cannot dock, 1 and 2 for the two sides it
	 * docks on.
	 */
	public static Cursor getCursor(int kind) {
		// These are system cursors, unlike the workbench's image cursors, and any other kind gives
		// the arrow.
		int style = kind == 0 ? SWT.CURSOR_NO : kind == 1 ? SWT.CURSOR_SIZEW : kind == 2 ? SWT.CURSOR_SIZEE : SWT.CURSOR_ARROW;
		return Display.getCurrent().getSystemCursor(style);
	}
}
