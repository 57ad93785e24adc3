// Stand-in for PaperClips' net.sf.paperclips.PrintPiece: a laid-out part of a print, ready to paint.
package net.sf.paperclips;

import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;

/**
 * Lacks PaperClips' dispose() member.
 */
public interface PrintPiece {

	Point getSize();

	void paint(GC gc, int x, int y);
}
