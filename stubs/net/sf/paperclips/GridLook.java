// Stand-in for PaperClips' net.sf.paperclips.GridLook: spacing, padding and border of a GridPrint's
// cells, in points (1/72 inch).
package net.sf.paperclips;

public interface GridLook {

	int getHorizontalSpacing();

	int getVerticalSpacing();

	int getHorizontalPadding();

	int getVerticalPadding();

	/** null: cells have no border. */
	LineBorder getCellBorder();
}
