package com.evratia.tos.ui.nattable.data;

import org.eclipse.swt.dnd.DragSourceListener;
import org.eclipse.swt.dnd.DropTargetListener;

/**
 * Drag and drop handling given through NatTableOption.onDragAndDrop; NatTableViewer registers it
 * on its table as both the drag source listener and the drop target listener.
 */
public interface IDragAndDropListener extends DragSourceListener, DropTargetListener {
}
