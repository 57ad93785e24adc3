// Stand-in for PaperClips' net.sf.paperclips.GridColumn: one column of a GridPrint, its cell
// alignment, its width in points (0: as wide as its cells want) and its share of spare width.
package net.sf.paperclips;

import org.eclipse.swt.SWT;

public class GridColumn {

	final int align;
	final int width;
	final int weight;

	public GridColumn(int align, int width, int weight) {
		this.align = align;
		this.width = width;
		this.weight = weight;
	}

	/** One column of a spec like "d:g": d or p (preferred width) or a width in points, :g to grow. */
	static GridColumn parse(String spec) {
		String[] parts = spec.trim().split(":");
		int width = 0;
		// Reads only d, p or bare numbers; PaperClips also takes a leading alignment and sizes
		// with units.
		if (!parts[0].equals("d") && !parts[0].equals("p") && parts[0].length() > 0) {
			width = Integer.parseInt(parts[0]);
		}
		int weight = 0;
		for (int i = 1; i < parts.length; i++) {
			if (parts[i].startsWith("g")) {
				weight = parts[i].length() > 1 ? Integer.parseInt(parts[i].replaceAll("[^0-9]", "")) : 1;
			}
		}
		return new GridColumn(SWT.LEFT, width, weight);
	}
}
