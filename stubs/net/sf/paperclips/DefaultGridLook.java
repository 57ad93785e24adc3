// Stand-in for PaperClips' net.sf.paperclips.DefaultGridLook: a GridLook with settable cell
// spacing, cell padding and cell border.
package net.sf.paperclips;

public class DefaultGridLook implements GridLook {

	private final int horizontalSpacing;
	private final int verticalSpacing;
	private int horizontalPadding;
	private int verticalPadding;
	private LineBorder cellBorder;

	public DefaultGridLook() {
		this(0, 0);
	}

	/** Space in points between neighbouring cells. */
	public DefaultGridLook(int horizontalSpacing, int verticalSpacing) {
		this.horizontalSpacing = horizontalSpacing;
		this.verticalSpacing = verticalSpacing;
	}

	public void setCellBorder(LineBorder cellBorder) {
		this.cellBorder = cellBorder;
	}

	/** Space in points between a cell's border and its content. */
	public void setCellPadding(int horizontalPadding, int verticalPadding) {
		this.horizontalPadding = horizontalPadding;
		this.verticalPadding = verticalPadding;
	}

	public int getHorizontalSpacing() {
		return horizontalSpacing;
	}

	public int getVerticalSpacing() {
		return verticalSpacing;
	}

	public int getHorizontalPadding() {
		return horizontalPadding;
	}

	public int getVerticalPadding() {
		return verticalPadding;
	}

	public LineBorder getCellBorder() {
		return cellBorder;
	}
}
