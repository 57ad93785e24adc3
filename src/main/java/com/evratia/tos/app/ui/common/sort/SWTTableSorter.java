/*
 * Adds click-to-sort on several columns to an SWT Table. It keeps the same TableItem objects and
 * rewrites their cell text, background, foreground and image. setTableMultiColumnSort builds the
 * key column list and registers one Selection listener on each key column. A header click flips
 * that key's direction and calls multiColumnSort, which shell-sorts on the first key and then,
 * through checkDuplication, selection-sorts each run of rows tied on one key by the next key.
 * Cells in columns below unfixedColumn are never copied, so they stay on their row while the other
 * cells move.
 */
package com.evratia.tos.app.ui.common.sort;

import com.evratia.swt.designer.SWTResourceManager;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

public class SWTTableSorter extends Sorter {

	/**
	 * Receives every exception caught by the sorting methods and the listener; none are rethrown,
	 * so a failure leaves the table partly sorted.
	 */
	private static final Logger log = Logger.getLogger(SWTTableSorter.class);

	/**
	 * checkDuplication can reread the table after shellSort because the swaps changed the contents
	 * of the same TableItem objects, not their positions.
	 */
	private static void multiColumnSort(Table table, int[] columns,
			String[] orders, int unfixedColumn) {

		shellSort(table, columns[0], orders[0], unfixedColumn);
		int cDepth = 0;
		checkDuplication(table, 0, table.getItemCount() - 1, columns, orders,
				unfixedColumn, cDepth);
	}

	public static void shellSort(Table table, int cIndex, String order,
			int unfixedColumn) {

		try {

			// Swaps change what these row objects show, so later getText calls on the array see
			// the new order.
			TableItem[] items = table.getItems();

			int columnCount = table.getColumnCount();

			if (order == null || order.equals(""))
				order = "ASCENDING";

			int length = items.length;

			// Gaps halve from length / 2 down to 1; after a swap j steps back by gap and compares
			// again, so a row's contents can travel several gaps toward the front.
			for (int gap = length / 2; gap > 0; gap /= 2) {
				for (int i = gap; i < length; i++) {
					for (int j = i - gap; j >= 0; j -= gap) {

						String one = items[j].getText(cIndex).toString();
						String another = items[j + gap].getText(cIndex);

						// When both cells pass isNaturalNumeric the parsed doubles decide, so "9"
						// sorts before "10" ascending; otherwise String.compareTo orders the text
						// by UTF-16 code units, which is case-sensitive.
						if (isNaturalNumeric(one) && isNaturalNumeric(another)) {
							if (order.equals("DESCENDING")) {
								double onen = Double.parseDouble(one);
								double anothern = Double.parseDouble(another);
								if (onen < anothern) {
									shell_sort_swap(gap, i, j, items,
											columnCount, unfixedColumn);
								}
							} else if (order.equals("ASCENDING")) {
								double onen = Double.parseDouble(one);
								double anothern = Double.parseDouble(another);
								if (onen > anothern) {
									shell_sort_swap(gap, i, j, items,
											columnCount, unfixedColumn);
								}
							}
						} else {
							if (order.equals("DESCENDING")) {
								if (one.compareTo(another) < 0) {
									shell_sort_swap(gap, i, j, items,
											columnCount, unfixedColumn);
								}
							} else if (order.equals("ASCENDING")) {
								if (one.compareTo(another) > 0) {
									shell_sort_swap(gap, i, j, items,
											columnCount, unfixedColumn);
								}
							}
						}
					}
				}
			}

		} catch (Exception e) {
			log.error(e);
		}

	}

	/**
	 * Exchanges the cells of rows j and j + gap from unfixedColumn up. Colors are held as "r,g,b"
	 * strings and later rebuilt through SWTResourceManager.getColor, and both rows are captured
	 * before either one is written.
	 */
	private static void shell_sort_swap(int gap, int i, int j,
			TableItem[] items, int columnCount, int unfixedColumn) {

		try {

			// j값 변수처리
			String[] swapText = new String[columnCount];
			String[] swapBackColor = new String[columnCount];
			String[] swapForeColor = new String[columnCount];
			Image[] swapImage = new Image[columnCount];

			// Entries below unfixedColumn stay null here; setColorTableItem and setImageTableItem
			// start at unfixedColumn, so those cells are not swapped by them.
			for (int k = unfixedColumn; k < columnCount; k++) {
				swapText[k] = items[j].getText(k);
				swapBackColor[k] = String
						.valueOf(items[j].getBackground(k).getRed())
						+ ","
						+ String.valueOf(items[j].getBackground(k).getGreen())
						+ ","
						+ String.valueOf(items[j].getBackground(k).getBlue());
				swapForeColor[k] = String
						.valueOf(items[j].getForeground(k).getRed())
						+ ","
						+ String.valueOf(items[j].getForeground(k).getGreen())
						+ ","
						+ String.valueOf(items[j].getForeground(k).getBlue());

				// A null image is kept as null; setImageTableItem then clears the target cell's
				// image.
				swapImage[k] = items[j].getImage(k);
			}

			// j+gap값 변수처리
			String[] jGapText = new String[columnCount];
			String[] jGapBackColor = new String[columnCount];
			String[] jGapForeColor = new String[columnCount];
			Image[] jGapImage = new Image[columnCount];

			for (int k = unfixedColumn; k < columnCount; k++) {
				jGapText[k] = items[j + gap].getText(k);
				jGapBackColor[k] = String.valueOf(items[j + gap]
						.getBackground(k).getRed())
						+ ","
						+ String.valueOf(items[j + gap].getBackground(k)
								.getGreen())
						+ ","
						+ String.valueOf(items[j + gap].getBackground(k)
								.getBlue());
				jGapForeColor[k] = String.valueOf(items[j + gap]
						.getForeground(k).getRed())
						+ ","
						+ String.valueOf(items[j + gap].getForeground(k)
								.getGreen())
						+ ","
						+ String.valueOf(items[j + gap].getForeground(k)
								.getBlue());
				jGapImage[k] = items[j + gap].getImage(k);
			}

			// j에 j+gap값 setting
			items[j].setText(jGapText);
			// Row j receives the j + gap snapshot first, then row j + gap gets the earlier
			// snapshot of j, which is why both were copied out above.
			setColorTableItem(items[j], jGapBackColor, jGapForeColor,
					unfixedColumn);
			setImageTableItem(items[j], jGapImage, unfixedColumn);

			// j+gap에 j값 setting
			items[j + gap].setText(swapText);
			setColorTableItem(items[j + gap], swapBackColor, swapForeColor,
					unfixedColumn);
			setImageTableItem(items[j + gap], swapImage, unfixedColumn);

		} catch (Exception e) {
			log.error(e);
		}
	}

	/**
	 * Uses the same run detection as the list version, on cell text. cDepth is raised first, so
	 * columns[cDepth - 1] is the key already in order and columns[cDepth] breaks ties; with one
	 * key it returns at once. Example: keys {0, 2} and column 0 texts A, A, B give a run at rows
	 * 0..1, which is then sorted on column 2. For an empty table toIndex is -1 and the loop never
	 * runs.
	 */
	private static void checkDuplication(Table table, int fromIndex,
			int toIndex, int[] columns, String[] order, int unfixedColumn,
			int cDepth) {
		try {

			TableItem[] items = table.getItems();

			int sIndex = -1;
			int eIndex = -1;

			cDepth++;

			if (cDepth >= columns.length) {
				return;
			} else {

				for (int i = fromIndex + 1; i <= toIndex; i++) {
					if (items[i - 1].getText(columns[cDepth - 1]).equals(
							items[i].getText(columns[cDepth - 1]))) {
						if (sIndex == -1) {
							sIndex = i - 1;
						}
					} else if (sIndex >= 0) {
						eIndex = i - 1;
						selectionSortBetweenIndices(table, sIndex, eIndex,
								columns[cDepth], order[cDepth], unfixedColumn);
						checkDuplication(table, sIndex, eIndex, columns, order,
								unfixedColumn, cDepth);
						sIndex = -1;
						eIndex = -1;
					}
					// A run still open at the last row closes here; if the last row ended a run,
					// the branch above already reset sIndex.
					if (i == toIndex && sIndex >= 0) {
						eIndex = i;
						selectionSortBetweenIndices(table, sIndex, eIndex,
								columns[cDepth], order[cDepth], unfixedColumn);
						checkDuplication(table, sIndex, eIndex, columns, order,
								unfixedColumn, cDepth);
					}
				}
			}

		} catch (Exception e) {
			log.error(e);
		}
	}

	/**
	 * Runs a selection sort over rows fromIndex..toIndex inclusive on one column. It keeps a full
	 * snapshot of the best row so far (text, "r,g,b" colors and images from unfixedColumn up) and
	 * then exchanges it with row i. Only a strictly greater or smaller key replaces the snapshot,
	 * so ties do not move.
	 */
	public static void selectionSortBetweenIndices(Table table, int fromIndex,
			int toIndex, int column, String order, int unfixedColumn) {

		try {

			TableItem[] items = table.getItems();

			int columnCount = table.getColumnCount();
			if (order == null || order.equals(""))
				order = "ASCENDING";

			String min[] = new String[columnCount];
			String minBackColor[] = new String[columnCount];
			String minForeColor[] = new String[columnCount];
			Image minImage[] = new Image[columnCount];

			for (int i = fromIndex; i <= toIndex; i++) {
				int minIndex = i;

				// The snapshot starts as row i itself; if no later row beats it, minIndex stays i
				// and the exchange below writes row i's own values back.
				for (int k = unfixedColumn; k < columnCount; k++) {
					min[k] = items[i].getText(k);
					minBackColor[k] = String.valueOf(items[i].getBackground(k)
							.getRed())
							+ ","
							+ String.valueOf(items[i].getBackground(k)
									.getGreen())
							+ ","
							+ String.valueOf(items[i].getBackground(k)
									.getBlue());
					minForeColor[k] = String.valueOf(items[i].getForeground(k)
							.getRed())
							+ ","
							+ String.valueOf(items[i].getForeground(k)
									.getGreen())
							+ ","
							+ String.valueOf(items[i].getForeground(k)
									.getBlue());

					minImage[k] = items[i].getImage(k);
				}

				for (int j = i + 1; j <= toIndex; j++) {
					// min[column] is the snapshot's key, compared against each later row's live
					// cell; a replacement copies every unfixed column so that the whole row moves.
					if (isNaturalNumeric(min[column])
							&& isNaturalNumeric(items[j].getText(column))) {
						if (order.equals("ASCENDING")) {
							double minnum = Double.parseDouble(min[column]);
							double itmnum = Double.parseDouble(items[j]
									.getText(column));
							if (minnum > itmnum) {
								for (int k = unfixedColumn; k < columnCount; k++) {
									min[k] = items[j].getText(k);
									minBackColor[k] = String.valueOf(items[j]
											.getBackground(k).getRed())
											+ ","
											+ String.valueOf(items[j]
													.getBackground(k)
													.getGreen())
											+ ","
											+ String.valueOf(items[j]
													.getBackground(k).getBlue());
									minForeColor[k] = String.valueOf(items[j]
											.getForeground(k).getRed())
											+ ","
											+ String.valueOf(items[j]
													.getForeground(k)
													.getGreen())
											+ ","
											+ String.valueOf(items[j]
													.getForeground(k).getBlue());

									minImage[k] = items[j].getImage(k);
								}
								minIndex = j;
							}
						} else if (order.equals("DESCENDING")) {
							double minnum = Double.parseDouble(min[column]);
							double itmnum = Double.parseDouble(items[j]
									.getText(column));
							if (minnum < itmnum) {
								for (int k = unfixedColumn; k < columnCount; k++) {
									min[k] = items[j].getText(k);
									minBackColor[k] = String.valueOf(items[j]
											.getBackground(k).getRed())
											+ ","
											+ String.valueOf(items[j]
													.getBackground(k)
													.getGreen())
											+ ","
											+ String.valueOf(items[j]
													.getBackground(k).getBlue());
									minForeColor[k] = String.valueOf(items[j]
											.getForeground(k).getRed())
											+ ","
											+ String.valueOf(items[j]
													.getForeground(k)
													.getGreen())
											+ ","
											+ String.valueOf(items[j]
													.getForeground(k).getBlue());

									minImage[k] = items[j].getImage(k);
								}
								minIndex = j;
							}
						}
					} else {
						if (order.equals("ASCENDING")) {
							if (min[column].compareTo(items[j].getText(column)) > 0) {
								for (int k = unfixedColumn; k < columnCount; k++) {
									min[k] = items[j].getText(k);
									minBackColor[k] = String.valueOf(items[j]
											.getBackground(k).getRed())
											+ ","
											+ String.valueOf(items[j]
													.getBackground(k)
													.getGreen())
											+ ","
											+ String.valueOf(items[j]
													.getBackground(k).getBlue());
									minForeColor[k] = String.valueOf(items[j]
											.getForeground(k).getRed())
											+ ","
											+ String.valueOf(items[j]
													.getForeground(k)
													.getGreen())
											+ ","
											+ String.valueOf(items[j]
													.getForeground(k).getBlue());

									minImage[k] = items[j].getImage(k);
								}
								minIndex = j;
							}
						} else if (order.equals("DESCENDING")) {
							if (min[column].compareTo(items[j].getText(column)) < 0) {
								for (int k = unfixedColumn; k < columnCount; k++) {
									min[k] = items[j].getText(k);
									minBackColor[k] = String.valueOf(items[j]
											.getBackground(k).getRed())
											+ ","
											+ String.valueOf(items[j]
													.getBackground(k)
													.getGreen())
											+ ","
											+ String.valueOf(items[j]
													.getBackground(k).getBlue());
									minForeColor[k] = String.valueOf(items[j]
											.getForeground(k).getRed())
											+ ","
											+ String.valueOf(items[j]
													.getForeground(k)
													.getGreen())
											+ ","
											+ String.valueOf(items[j]
													.getForeground(k).getBlue());

									minImage[k] = items[j].getImage(k);
								}
								minIndex = j;
							}
						}
					}
				}

				// items[minIndex] gets row i's live cells first, so row i's new values have to
				// come from the snapshot taken before that write.
				for (int k = unfixedColumn; k < columnCount; k++) {
					items[minIndex].setText(k, items[i].getText(k));
					items[minIndex].setBackground(k,
							items[i].getBackground(k));
					items[minIndex].setForeground(k,
							items[i].getForeground(k));
					items[minIndex].setImage(k, items[i].getImage(k));

					items[i].setText(k, min[k]);
					items[i].setBackground(k, SWTResourceManager
							.getColor(minBackColor[k].split(",")));
					items[i].setForeground(k, SWTResourceManager
							.getColor(minForeColor[k].split(",")));
					items[i].setImage(k, minImage[k]);
				}

			}

		} catch (Exception e) {
			log.error(e);
		}

	}

	/**
	 * Splits each "r,g,b" string on commas and passes the parts to SWTResourceManager.getColor,
	 * from unfixedColumn to the end of backColors; foreColors must be at least as long.
	 */
	private static void setColorTableItem(TableItem item, String[] backColors,
			String[] foreColors, int unfixedColumn) {

		for (int i = unfixedColumn; i < backColors.length; i++) {
			item.setBackground(i, SWTResourceManager.getColor(backColors[i]
					.split(",")));
			item.setForeground(i, SWTResourceManager.getColor(foreColors[i]
					.split(",")));
		}
	}

	private static void setImageTableItem(TableItem item, Image[] img,
			int unfixedColumn) {

		for (int i = unfixedColumn; i < img.length; i++) {
			item.setImage(i, img[i]);
		}
	}

	/**
	 * Makes every column a sort key, in order, with no fixed columns.
	 */
	public static void setTableMultiColumnSort(Table table) {
		int[] columns = new int[table.getColumnCount()];
		for (int i = 0; i < columns.length; i++) {
			columns[i] = i;
		}
		setTableMultiColumnSort(table, columns, 0);
	}

	/**
	 * endColumn is exclusive: start 1 and end 4 give the keys {1, 2, 3}.
	 */
	public static void setTableMultiColumnSort(Table table, int startColumn,
			int endColumn, int unfixedColumn) {
		int[] columns = new int[endColumn - startColumn];
		for (int i = 0; i < columns.length; i++) {
			columns[i] = i + startColumn;
		}
		setTableMultiColumnSort(table, columns, unfixedColumn);
	}

	/**
	 * Keys run from startColumn to the last column, with no fixed columns.
	 */
	public static void setTableMultiColumnSort(Table table, int startColumn) {
		int[] columns = new int[table.getColumnCount() - startColumn];
		for (int i = 0; i < columns.length; i++) {
			columns[i] = i + startColumn;
		}
		setTableMultiColumnSort(table, columns, 0);
	}

	public static void setTableMultiColumnSort(Table table, int startColumn,
			int unfixedColumn) {
		int[] columns = new int[table.getColumnCount() - startColumn];
		for (int i = 0; i < columns.length; i++) {
			columns[i] = i + startColumn;
		}
		setTableMultiColumnSort(table, columns, unfixedColumn);
	}

	/**
	 * Each key's direction lives in orders at the key's position in columns and starts as
	 * ASCENDING, so the first click on a header sorts that key descending.
	 */
	public static void setTableMultiColumnSort(Table table, int[] columns,
			final int unfixedColumn) {

		final int[] columnsFinal = columns;
		final Table tableFinal = table;
		final String orders[] = new String[columns.length];
		for (int i = 0; i < columns.length; i++) {
			orders[i] = "ASCENDING";
		}

		Listener selectionListener = new Listener() {

			@Override
			public void handleEvent(Event e) {
				try {
					TableColumn column = (TableColumn) e.widget;

					int selectedColumnIndex = 0;
					boolean isEventable = false;
					// The columnsFinal entries are read as display positions: getColumnOrder maps
					// each one to the column now shown there, so after headers are dragged the key
					// list follows the screen. Example: with columns {0, 1, 2} and column order
					// [2, 0, 1], the column created third becomes the first key.
					for (int i = 0; i < columnsFinal.length; i++) {
						if (column == tableFinal.getColumn(tableFinal
								.getColumnOrder()[columnsFinal[i]])) {
							selectedColumnIndex = i;
							isEventable = true;
							break;
						}
					}

					// A click on a column that is not in the key list does nothing.
					if (isEventable) {
						if (orders[selectedColumnIndex].equals("ASCENDING"))
							orders[selectedColumnIndex] = "DESCENDING";
						else
							orders[selectedColumnIndex] = "ASCENDING";

						// Only the clicked key's direction flips; the sort still starts from the
						// first listed position as the primary key, so a click does not promote
						// the clicked column.
						int changedColumns[] = new int[columnsFinal.length];
						for (int i = 0; i < changedColumns.length; i++) {
							changedColumns[i] = tableFinal.getColumnOrder()[columnsFinal[i]];
						}

						multiColumnSort(tableFinal, changedColumns, orders,
								unfixedColumn);
					}
				} catch (Exception e1) {
					log.error(e1);
				}
			}

		};

		// Moveable headers let the user reorder the keys by dragging, which the handler reads back
		// through getColumnOrder.
		for (int i = 0; i < columns.length; i++) {
			table.getColumn(columns[i]).addListener(SWT.Selection,
					selectionListener);
			table.getColumn(columns[i]).setMoveable(true);
		}

	}
}
