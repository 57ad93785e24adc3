/*
 * Copies the visible columns and cell texts of an SWT Table or a CltTableCommonModel into lists
 * when set, then prints them as a box whose part 0 is the header row and part n is data row n − 1.
 * The four lists are filled together from the same shown columns, so index i means the same column
 * in titles, widths, alignments and every row array. Part heights come from the box provider at
 * the current font, and widths are stored as screen pixels and scaled at draw time.
 */
package com.evratia.tos.grid.ktable.boxes;

import com.evratia.tos.grid.ktable.CltTableCommonModel;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;

/**
 * 테이블 인쇄 박스. Prints the shown columns (width above 0) of an SWT Table or a
 * CltTableCommonModel as it is when set: the title row, repeated on every page, then one part per
 * row. Column widths follow the screen widths, scaled.
 */
public class SWTPTable extends PBox {

	/** Size of the table text in points before scaling */
	private static final int FONT_HEIGHT = 9;

	/**
	 * Replacing the provider changes both row heights and cell painting, so set it before layout.
	 */
	private PTableBoxProvider boxProvider = new PTableBoxProvider();
	private final List<String> titles = new ArrayList<String>();
	private final List<Integer> widths = new ArrayList<Integer>();
	private final List<Integer> alignments = new ArrayList<Integer>();
	private final List<String[]> rows = new ArrayList<String[]>();

	public SWTPTable(PDocument document) {
		super(document);
	}

	public void setBoxProvider(PTableBoxProvider boxProvider) {
		this.boxProvider = boxProvider;
	}

	public void setTable(Table table) {
		// Each set replaces whatever the previous set copied; later changes to the table don't
		// show up in print.
		clear();
		List<Integer> shown = new ArrayList<Integer>();
		for (int col = 0; col < table.getColumnCount(); col++) {
			TableColumn column = table.getColumn(col);
			if (column.getWidth() > 0) {
				shown.add(Integer.valueOf(col));
				titles.add(column.getText());
				widths.add(Integer.valueOf(column.getWidth()));
				alignments.add(Integer.valueOf(column.getAlignment()));
			}
		}
		for (int row = 0; row < table.getItemCount(); row++) {
			String[] texts = new String[shown.size()];
			for (int i = 0; i < shown.size(); i++) {
				// shown maps print position i back to the table's column index, skipping columns
				// of width 0.
				texts[i] = table.getItem(row).getText(shown.get(i).intValue());
			}
			rows.add(texts);
		}
	}

	public void setModel(CltTableCommonModel model) {
		clear();
		List<Integer> shown = new ArrayList<Integer>();
		for (int col = 0; col < model.getColumnCount(); col++) {
			if (model.getColumnWidth(col) > 0) {
				shown.add(Integer.valueOf(col));
				// A column's title is its content in row 0.
				Object title = model.getContentAt(col, 0);
				titles.add(title == null ? "" : title.toString());
				widths.add(Integer.valueOf(model.getColumnWidth(col)));
				alignments.add(Integer.valueOf(model.getColumnAlignment(col)));
			}
		}
		// Rows before getFixedHeaderRowCount are header rows and are not printed as data. Null
		// contents print as empty text.
		for (int row = model.getFixedHeaderRowCount(); row < model.getRowCount(); row++) {
			String[] texts = new String[shown.size()];
			for (int i = 0; i < shown.size(); i++) {
				Object content = model.getContentAt(shown.get(i).intValue(), row);
				texts[i] = content == null ? "" : content.toString();
			}
			rows.add(texts);
		}
	}

	private void clear() {
		titles.clear();
		widths.clear();
		alignments.clear();
		rows.clear();
	}

	/**
	 * Part 0 is the title row, part n the nth row.
	 */
	@Override
	protected int getPartCount() {
		return rows.size() + 1;
	}

	@Override
	protected int getRepeatedPart() {
		// The header row repeats at the top of every page the table continues on.
		return 0;
	}

	@Override
	protected int getPartHeight(int part, int width) {
		Font font = createFont();
		try {
			gc.setFont(font);
			// Every part has the same height, because only the font matters.
			return boxProvider.getRowHeight(gc);
		} finally {
			gc.setFont(null);
			font.dispose();
		}
	}

	@Override
	protected void drawPart(int part, int x, int y, int width) {
		Font font = createFont();
		try {
			gc.setFont(font);
			int height = boxProvider.getRowHeight(gc);
			int cellX = x;
			for (int i = 0; i < titles.size(); i++) {
				// For example, 120 screen pixels at 600 dpi and scale 71 give 120 × 600 / 96 =
				// 750, times 0.71 = 532.5, rounded to 533. Cells are laid left to right from x by
				// these widths.
				int cellWidth = scaled(widths.get(i).intValue());
				String text = part == 0 ? titles.get(i) : rows.get(part - 1)[i];
				boxProvider.drawCell(gc, new Rectangle(cellX, y, cellWidth, height), text, alignments.get(i).intValue(), part == 0);
				cellX += cellWidth;
			}
		} finally {
			gc.setFont(null);
			font.dispose();
		}
	}

	private Font createFont() {
		// 9 points at scale 71 gives 639 / 100 = 6 points after integer division, and never less
		// than 1.
		return new Font(device, new FontData("Arial", Math.max(1, FONT_HEIGHT * scale / 100), SWT.NORMAL));
	}
}
