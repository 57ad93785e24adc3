/*
 * Each instance makes its table both an SWT drag source and a drop target for moves, using the
 * shared row transfer. A static field records which handler a drag began in. It is set in
 * dragStart and cleared in dragFinished, so the other table's drop listener reaches the source
 * table and queue through it rather than through the dropped data. On an accepted drop,
 * moveRowsFrom copies the chosen plans and rows over, removes them from the source and renumbers
 * both tables.
 */
package com.evratia.tos.app.ui.event;

import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.pno.ship.qwp.rects.QueueRect;

import java.util.ArrayList;

import org.apache.log4j.Logger;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DragSource;
import org.eclipse.swt.dnd.DragSourceAdapter;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.swt.dnd.DropTarget;
import org.eclipse.swt.dnd.DropTargetAdapter;
import org.eclipse.swt.dnd.DropTargetEvent;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

/**
 * Moves containers between the container tables of two queues (queue split/merge) by drag and
 * drop. The table lists its queue's ship plans in list order, row i being plan i. Rows dropped on
 * the other queue's table leave this queue: the plans get that queue's name, QC and sequence and
 * move to its list, and the rows move to its table.
 */
public class QueueTableDragDropEventHandler {

	private static final Logger log = Logger.getLogger(QueueTableDragDropEventHandler.class);

	/** The handler whose table a drag started from, until the drag ends. */
	private static QueueTableDragDropEventHandler dragSourceHandler;

	private Table table;
	private QueueRect queue;
	/**
	 * Only drags from the handler whose queue is this very object are accepted here, compared by
	 * identity.
	 */
	private QueueRect otherQueue;

	public QueueTableDragDropEventHandler(Table table, QueueRect queue, QueueRect otherQueue) {
		this.table = table;
		this.queue = queue;
		this.otherQueue = otherQueue;

		Transfer[] types = new Transfer[] { TableItemTransfer.getInstance() };

		DragSource source = new DragSource(table, DND.DROP_MOVE);
		source.setTransfer(types);
		source.addDragListener(dragSourceListener);

		DropTarget target = new DropTarget(table, DND.DROP_MOVE);
		target.setTransfer(types);
		target.addDropListener(dropTargetListener);
	}

	private DragSourceAdapter dragSourceListener = new DragSourceAdapter() {
		public void dragStart(DragSourceEvent event) {
			// Setting doit to false cancels a drag when no row is selected.
			event.doit = table.getSelectionCount() > 0;
			dragSourceHandler = QueueTableDragDropEventHandler.this;
		}

		public void dragSetData(DragSourceEvent event) {
			ArrayList<ArrayList<String>> rows = new ArrayList<ArrayList<String>>();
			for (TableItem item : table.getSelection()) {
				ArrayList<String> texts = new ArrayList<String>();
				for (int i = 0; i < table.getColumnCount(); i++) {
					texts.add(item.getText(i));
				}
				rows.add(texts);
			}
			event.data = rows;
		}

		public void dragFinished(DragSourceEvent event) {
			// Cleared once the drag is over, so a later drop cannot take this table as its source.
			dragSourceHandler = null;
		}
	};

	private DropTargetAdapter dropTargetListener = new DropTargetAdapter() {
		public void drop(DropTargetEvent event) {
			QueueTableDragDropEventHandler source = dragSourceHandler;
			// Only rows of the other queue's table are taken.
			if (source == null || source == QueueTableDragDropEventHandler.this || source.queue != otherQueue || queue == null) {
				// DROP_NONE tells the source side that nothing moved, which also covers rows
				// dropped back on their own table.
				event.detail = DND.DROP_NONE;
				return;
			}
			try {
				moveRowsFrom(source);
			} catch (Exception e) {
				// Plans and rows handled before the failure keep their changes, and the removal
				// from the source is not reached.
				log.error("drop: " + e);
			}
		}
	};

	/**
	 * Moves the selected rows of the source table, and their plans, to this table and queue.
	 */
	private void moveRowsFrom(QueueTableDragDropEventHandler source) {
		int[] indices = source.table.getSelectionIndices();
		// Ascending order appends plans and rows in table order and lets the removal below run
		// from the back.
		java.util.Arrays.sort(indices);
		ArrayList<ShipPlanDomain> sourcePlans = source.queue.getQueue().getShipPlanList();

		for (int index : indices) {
			// Relies on row i of the source table being plan i of its list.
			ShipPlanDomain plan = sourcePlans.get(index);
			plan.setQueuename(queue.getQueueName());
			plan.setPlan_gcno(queue.getGCName());
			plan.setPlan_gcseq(queue.getQueue().getSeq());
			queue.getQueue().addShipPlanData(plan);

			TableItem sourceItem = source.table.getItem(index);
			// The new row is appended at the end of this table, copying the source row's image and
			// per-column colours.
			TableItem item = new TableItem(table, sourceItem.getStyle());
			item.setImage(sourceItem.getImage());
			for (int i = 0; i < table.getColumnCount(); i++) {
				item.setText(i, sourceItem.getText(i));
				item.setBackground(i, sourceItem.getBackground(i));
				item.setForeground(i, sourceItem.getForeground(i));
			}
		}

		// From the last to the first, so the remaining indices stay valid.
		for (int i = indices.length - 1; i >= 0; i--) {
			// With indices 1 and 3, removing 3 then 1 hits the right plans; removing 1 first would
			// shift plan 3 down to index 2.
			sourcePlans.remove(indices[i]);
		}
		source.table.remove(indices);

		// Moving rows 2 and 4 out of a five-row table leaves it numbered 1 to 3, and this table's
		// numbers grow by two.
		renumber(table);
		renumber(source.table);
	}

	/** Column 0 shows the 1-based position of the row. */
	private static void renumber(Table table) {
		for (int i = 0; i < table.getItemCount(); i++) {
			table.getItem(i).setText(0, Integer.toString(i + 1));
		}
	}
}
