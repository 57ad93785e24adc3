// Stand-in for PaperClips' net.sf.paperclips.GridPrint: prints laid out in rows and columns; a row
// that does not fit goes on to the next page, and a tall cell is split across pages.
package net.sf.paperclips;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Device;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;

/**
 * This stub has no header or footer rows; the library's GridPrint also offers addHeader and
 * addFooter, and repeats those rows on every page the grid spans.
 */
public class GridPrint implements Print {

	/** Column span meaning "to the end of the row". */
	public static final int REMAINDER = -1;

	private final GridLook look;
	private final List<GridColumn> columns = new ArrayList<GridColumn>();
	private final List<List<Cell>> rows = new ArrayList<List<Cell>>();
	private int nextColumn;

	private static class Cell {
		final Print print;
		final int column;
		final int span;

		Cell(Print print, int column, int span) {
			this.print = print;
			this.column = column;
			this.span = span;
		}
	}

	public GridPrint(GridLook look) {
		this.look = look;
	}

	/** columns: comma separated column specs, e.g. "d:g,d". */
	public GridPrint(String columns, GridLook look) {
		this(look);
		for (String spec : columns.split(",")) {
			addColumn(GridColumn.parse(spec));
		}
	}

	public void addColumn(GridColumn column) {
		columns.add(column);
	}

	public void add(Print print) {
		add(print, 1);
	}

	/** span: number of columns the cell takes, or REMAINDER (-1) for the rest of the row. */
	public void add(Print print, int span) {
		int count = Math.max(1, columns.size());
		if (rows.isEmpty() || nextColumn >= count) {
			rows.add(new ArrayList<Cell>());
			nextColumn = 0;
		}
		int s = span == REMAINDER ? count - nextColumn : Math.min(span, count - nextColumn);
		rows.get(rows.size() - 1).add(new Cell(print, nextColumn, Math.max(1, s)));
		nextColumn += Math.max(1, s);
	}

	public PrintIterator iterator(final Device device, final GC gc) {
		return new PrintIterator() {
			private final int hSpacing = PaperClips.toPixelsX(device, look.getHorizontalSpacing());
			private final int vSpacing = PaperClips.toPixelsY(device, look.getVerticalSpacing());
			private final int[] inset = insets();
			private int rowIndex;
			private PrintIterator[] cellIterators;
			private int[] widths;
			private int widthsFor = -1;

			public boolean hasNext() {
				return rowIndex < rows.size();
			}

			public Point preferredSize() {
				int[] pref = preferredWidths();
				int w = 0;
				for (int p : pref) {
					w += p + 2 * inset[0];
				}
				w += hSpacing * Math.max(0, pref.length - 1);
				int h = 0;
				for (int r = rowIndex; r < rows.size(); r++) {
					int rh = 0;
					for (Cell c : rows.get(r)) {
						rh = Math.max(rh, c.print.iterator(device, gc).preferredSize().y);
					}
					h += rh + 2 * inset[1] + (r > rowIndex ? vSpacing : 0);
				}
				return new Point(w, h);
			}

			public PrintPiece next(int width, int height) {
				if (widthsFor != width) {
					widths = columnWidths(width);
					widthsFor = width;
				}
				final List<PrintPiece> pieces = new ArrayList<PrintPiece>();
				final List<int[]> places = new ArrayList<int[]>();
				final List<int[]> cellBoxes = new ArrayList<int[]>();
				int y = 0;
				while (rowIndex < rows.size()) {
					List<Cell> row = rows.get(rowIndex);
					if (cellIterators == null) {
						cellIterators = new PrintIterator[row.size()];
						for (int i = 0; i < row.size(); i++) {
							cellIterators[i] = row.get(i).print.iterator(device, gc);
						}
					}
					int top = y == 0 ? 0 : y + vSpacing;
					int room = height - top - 2 * inset[1];
					if (room <= 0) {
						break;
					}
					int rowHeight = 0;
					boolean placed = false;
					List<PrintPiece> rowPieces = new ArrayList<PrintPiece>();
					List<int[]> rowPlaces = new ArrayList<int[]>();
					int[] cellX = new int[row.size()];
					int[] cellW = new int[row.size()];
					for (int i = 0; i < row.size(); i++) {
						Cell c = row.get(i);
						cellX[i] = x(c.column);
						cellW[i] = x(c.column + c.span) - hSpacing - cellX[i];
						if (!cellIterators[i].hasNext()) {
							continue;
						}
						PrintPiece p = cellIterators[i].next(Math.max(1, cellW[i] - 2 * inset[0]), room);
						if (p == null) {
							continue;
						}
						placed = true;
						rowHeight = Math.max(rowHeight, p.getSize().y);
						// Alignment here comes only from the cell's first column, with SWT.LEFT
						// past the declared columns; the library's GridPrint also takes a per-cell
						// SWT alignment through its add overloads that accept one.
						int align = c.column < columns.size() ? columns.get(c.column).align : SWT.LEFT;
						int inner = cellW[i] - 2 * inset[0];
						int px = cellX[i] + inset[0];
						if (align == SWT.CENTER) {
							px += Math.max(0, (inner - p.getSize().x) / 2);
						}
						else if (align == SWT.RIGHT) {
							px += Math.max(0, inner - p.getSize().x);
						}
						rowPieces.add(p);
						rowPlaces.add(new int[] { px, top + inset[1] });
					}
					if (!placed) {
						break;
					}
					pieces.addAll(rowPieces);
					places.addAll(rowPlaces);
					int cellHeight = rowHeight + 2 * inset[1];
					for (int i = 0; i < row.size(); i++) {
						cellBoxes.add(new int[] { cellX[i], top, cellW[i], cellHeight });
					}
					y = top + cellHeight;
					boolean rowDone = true;
					for (PrintIterator it : cellIterators) {
						rowDone &= !it.hasNext();
					}
					if (!rowDone) {
						// the rest of this row goes on the next page
						break;
					}
					rowIndex++;
					cellIterators = null;
				}
				if (pieces.isEmpty()) {
					return null;
				}
				final Point size = new Point(x(widths.length) - hSpacing, y);
				return new PrintPiece() {
					public Point getSize() {
						return size;
					}

					public void paint(GC g, int x, int y) {
						LineBorder border = look.getCellBorder();
						if (border != null) {
							for (int[] b : cellBoxes) {
								border.paint(g, device, x + b[0], y + b[1], b[2], b[3]);
							}
						}
						for (int i = 0; i < pieces.size(); i++) {
							pieces.get(i).paint(g, x + places.get(i)[0], y + places.get(i)[1]);
						}
					}
				};
			}

			/** Left edge of a column; x(columnCount) is the right edge plus one spacing. */
			private int x(int column) {
				int x = 0;
				for (int i = 0; i < column && i < widths.length; i++) {
					x += widths[i] + 2 * inset[0] + hSpacing;
				}
				return x;
			}

			private int[] insets() {
				int h = PaperClips.toPixelsX(device, look.getHorizontalPadding());
				int v = PaperClips.toPixelsY(device, look.getVerticalPadding());
				if (look.getCellBorder() != null) {
					int[] b = look.getCellBorder().insets(device);
					h += b[0];
					v += b[1];
				}
				return new int[] { h, v };
			}

			/** Content width of each column: fixed ones in points, the others as wide as their cells. */
			private int[] preferredWidths() {
				int n = Math.max(1, columns.size());
				int[] pref = new int[n];
				for (int i = 0; i < columns.size(); i++) {
					pref[i] = PaperClips.toPixelsX(device, columns.get(i).width);
				}
				for (List<Cell> row : rows) {
					for (Cell c : row) {
						if (c.span == 1 && (c.column >= columns.size() || columns.get(c.column).width <= 0)) {
							pref[c.column] = Math.max(pref[c.column], c.print.iterator(device, gc).preferredSize().x);
						}
					}
				}
				return pref;
			}

			/** Preferred widths, shrunk to fit or with the spare width shared by the growing columns. */
			private int[] columnWidths(int width) {
				int[] w = preferredWidths();
				int available = width - hSpacing * (w.length - 1) - 2 * inset[0] * w.length;
				int total = 0;
				int weights = 0;
				for (int i = 0; i < w.length; i++) {
					total += w[i];
					weights += i < columns.size() ? columns.get(i).weight : 0;
				}
				if (total > available && total > 0) {
					for (int i = 0; i < w.length; i++) {
						w[i] = Math.max(1, (int) ((long) w[i] * available / total));
					}
				}
				else if (weights > 0) {
					int spare = available - total;
					for (int i = 0; i < w.length; i++) {
						w[i] += spare * (i < columns.size() ? columns.get(i).weight : 0) / weights;
					}
				}
				return w;
			}
		};
	}
}
