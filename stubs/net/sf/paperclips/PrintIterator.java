// Stand-in for PaperClips' net.sf.paperclips.PrintIterator: hands out a print piece by piece, each
// piece as much as fits in the space given.
package net.sf.paperclips;

import org.eclipse.swt.graphics.Point;

/**
 * Lacks PaperClips' minimumSize() and copy() members.
 */
public interface PrintIterator {

	boolean hasNext();

	/** The next piece that fits in width x height (device pixels), or null when nothing fits. */
	PrintPiece next(int width, int height);

	/** Size the rest of the print would take without wrapping. */
	Point preferredSize();
}
