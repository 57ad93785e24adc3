/*
 * Shows a list of CategorizerLog rows in an SWT table. createComposite builds the viewer and its
 * columns. setCateLogList stores the list and pushes it to the viewer through showLog. The twin
 * and single columns exist only when isTwin is set, so the label provider shifts column indexes to
 * serve both layouts from one switch. Rows whose log is matched get a yellow background.
 */
package com.evratia.tos.ui.eq.cntr.categorizer.log.impl;

import com.evratia.tos.eq.cntr.categorizer.log.CategorizerLog;
import com.evratia.tos.ui.eq.cntr.categorizer.log.CateLogLogic;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;

/**
 * Table of the categorizer (grouping factor) logs of one allocation: each grouping factor tried,
 * in order, with the filters it failed; matched grouping factors are highlighted. With the twin
 * flag the twin/single columns are shown too.
 */
public class CateLogLogicView implements CateLogLogic {

	/**
	 * This flag is fixed at construction. It decides both the columns built in createComposite and
	 * the index shift in getColumnText, and the two must agree.
	 */
	private final boolean isTwin;

	private TableViewer tableViewer;
	/**
	 * The list starts empty and never holds null, so showLog can always hand it to the viewer.
	 */
	private List<CategorizerLog> cateLogList = new ArrayList<CategorizerLog>();

	public CateLogLogicView(boolean isTwin) {
		this.isTwin = isTwin;
	}

	/**
	 * A list set before this call is kept, but it appears only when showLog runs again.
	 */
	public void createComposite(Composite main) {
		tableViewer = new TableViewer(main, SWT.BORDER | SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL);
		Table table = tableViewer.getTable();
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		table.setHeaderVisible(true);
		table.setLinesVisible(true);

		addColumn(table, "Order", 50);
		addColumn(table, "Priority", 55);
		addColumn(table, "G.F ID", 90);
		addColumn(table, "G.F", 160);
		addColumn(table, "Matched", 60);
		if (isTwin) {
			addColumn(table, "Twin", 45);
			addColumn(table, "Single", 45);
		}
		addColumn(table, "Failed Filters", 300);

		tableViewer.setContentProvider(ArrayContentProvider.getInstance());
		tableViewer.setLabelProvider(new CateLogLabelProvider());
	}

	private void addColumn(Table table, String text, int width) {
		TableColumn column = new TableColumn(table, SWT.LEFT);
		column.setText(text);
		column.setWidth(width);
	}

	public void setCateLogList(List<CategorizerLog> paramCateLogList) {
		// A null list becomes an empty one, which clears the table.
		cateLogList = paramCateLogList == null ? new ArrayList<CategorizerLog>() : paramCateLogList;
		showLog();
	}

	public void showLog() {
		// Does nothing while the table is not built yet or is already disposed.
		if (tableViewer != null && !tableViewer.getTable().isDisposed()) {
			tableViewer.setInput(cateLogList);
		}
	}

	private class CateLogLabelProvider extends LabelProvider implements ITableLabelProvider, ITableColorProvider {

		public Image getColumnImage(Object element, int columnIndex) {
			return null;
		}

		public String getColumnText(Object element, int columnIndex) {
			CategorizerLog log = (CategorizerLog) element;
			// Without the twin columns, table column 5 is Failed Filters. Adding 2 maps it to case
			// 7, so index 5 becomes 7.
			if (!isTwin && columnIndex >= 5) {
				columnIndex += 2;
			}
			switch (columnIndex) {
			case 0:
				return String.valueOf(log.getOrderSeq());
			case 1:
				return String.valueOf(log.getPriority());
			case 2:
				return log.getCateId();
			case 3:
				return log.getCateName();
			case 4:
				return log.isMatched() ? "Y" : "N";
			case 5:
				return log.isTwin() ? "Y" : "N";
			case 6:
				return log.isSingle() ? "Y" : "N";
			case 7:
				// A null list of failed filters shows as an empty cell.
				return log.getFailedFilterNames() == null ? "" : String.join(", ", log.getFailedFilterNames());
			default:
				return "";
			}
		}

		public Color getForeground(Object element, int columnIndex) {
			return null;
		}

		public Color getBackground(Object element, int columnIndex) {
			// The color is an SWT system color, which SWT owns, so the provider never disposes it.
			return ((CategorizerLog) element).isMatched() ? Display.getDefault().getSystemColor(SWT.COLOR_YELLOW) : null;
		}
	}
}
