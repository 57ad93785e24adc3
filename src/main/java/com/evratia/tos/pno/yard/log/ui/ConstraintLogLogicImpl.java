/*
 * Builds an SWT table of the constraint logs of one allocation estimate and refills it for each
 * new estimate. createComposite makes the table, its columns and its providers. showLogWithData
 * wraps each restrict log as a RestricterUo and each permit log as a PermitterUo, sorts them
 * together by position, and sets them as the table input. The inner label provider then draws each
 * row by column index. The twin flag adds a seventh column; the rehandling flag only changes one
 * header.
 */
package com.evratia.tos.pno.yard.log.ui;

import com.evratia.tos.loc.Position;
import com.evratia.tos.pno.yard.log.ui.uo.Leaf;
import com.evratia.tos.pno.yard.log.ui.uo.Node;
import com.evratia.tos.pno.yard.log.ui.uo.PermitterUo;
import com.evratia.tos.pno.yard.log.ui.uo.RestricterUo;
import com.evratia.tos.yard.log.view.PermitViewLog;
import com.evratia.tos.yard.log.view.RestrictViewLog;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;

/**
 * Lists the restricter and permitter logs of an allocation, one row per log, in position order.
 * For a twin allocation the container of each row is shown as well.
 */
public class ConstraintLogLogicImpl implements ConstraintLogLogic {

	/**
	 * Both flags are fixed at construction and read only while the columns are built.
	 */
	private final boolean isRehandling;
	private final boolean isTwin;

	/**
	 * Stays null until createComposite runs.
	 */
	private TableViewer tableViewer;

	public ConstraintLogLogicImpl(boolean isRehandling, boolean isTwin) {
		this.isRehandling = isRehandling;
		this.isTwin = isTwin;
	}

	public void createComposite(Composite parent) {
		tableViewer = new TableViewer(parent, SWT.BORDER | SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL);
		Table table = tableViewer.getTable();
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		table.setHeaderVisible(true);
		table.setLinesVisible(true);

		addColumn(table, "Location", 100);
		addColumn(table, "Type", 45);
		addColumn(table, "Name", 200);
		addColumn(table, isRehandling ? "Restricter (Rehandling)" : "Restricter", 120);
		addColumn(table, "Size", 60);
		addColumn(table, "G.F", 150);
		// With the twin flag off the table has only six columns, so the label provider is never
		// asked for index 6.
		if (isTwin) {
			addColumn(table, "CNTR", 100);
		}

		// ArrayContentProvider accepts the List that showLogWithData sets as input.
		tableViewer.setContentProvider(ArrayContentProvider.getInstance());
		tableViewer.setLabelProvider(new LeafLabelProvider());
	}

	private void addColumn(Table table, String text, int width) {
		TableColumn column = new TableColumn(table, SWT.LEFT);
		column.setText(text);
		column.setWidth(width);
	}

	public void showLogWithData(List<RestrictViewLog> restrictViewLogs, List<PermitViewLog> permitViewLogs) {
		List<Leaf> leafs = new ArrayList<Leaf>();
		// A null log list counts as empty, so either list may be missing.
		if (restrictViewLogs != null) {
			for (RestrictViewLog log : restrictViewLogs) {
				leafs.add(new RestricterUo(log.getPosition(), log));
			}
		}
		if (permitViewLogs != null) {
			for (PermitViewLog log : permitViewLogs) {
				leafs.add(new PermitterUo(log.getPosition(), log));
			}
		}
		// Restricters and permitters end up interleaved by position. Collections.sort is stable,
		// so at an equal position restricters stay ahead of permitters.
		Collections.sort(leafs, Node.COMPARATOR_BY_POS);
		// If the table was never built or is already disposed, the sorted rows are dropped without
		// error.
		if (tableViewer != null && !tableViewer.getTable().isDisposed()) {
			tableViewer.setInput(leafs);
		}
	}

	private class LeafLabelProvider extends LabelProvider implements ITableLabelProvider {

		public Image getColumnImage(Object element, int columnIndex) {
			return null;
		}

		/**
		 * Each case index must match the order of the addColumn calls in createComposite.
		 */
		public String getColumnText(Object element, int columnIndex) {
			Leaf leaf = (Leaf) element;
			switch (columnIndex) {
			case 0:
				Position pos = leaf.getPosition();
				// A leaf with no position shows a blank location.
				return pos == null ? "" : pos.toString();
			case 1:
				return NullChecker.fixNullString(leaf.getType());
			case 2:
				return NullChecker.fixNullString(leaf.getName());
			case 3:
				return NullChecker.fixNullString(leaf.getRestricterType());
			case 4:
				return NullChecker.fixNullString(leaf.getSize());
			case 5:
				return NullChecker.fixNullString(leaf.getGroupingFactorName());
			case 6:
				return NullChecker.fixNullString(leaf.getCntrNo());
			default:
				return "";
			}
		}
	}
}
