// Stand-in for PaperClips' net.sf.paperclips.TextPrint: text in a font, wrapped at word breaks to
// the width it is given and split across pages between lines.
package net.sf.paperclips;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Device;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;

public class TextPrint implements Print {

	private final String text;
	private final FontData fontData;
	private final int align;

	public TextPrint(String text, FontData fontData) {
		this(text, fontData, SWT.LEFT);
	}

	/** align: SWT.LEFT, SWT.CENTER or SWT.RIGHT (SWT.DEFAULT is left). */
	public TextPrint(String text, FontData fontData, int align) {
		this.text = text == null ? "" : text;
		this.fontData = fontData;
		this.align = align;
	}

	public PrintIterator iterator(final Device device, final GC gc) {
		final Font font = PaperClips.font(device, fontData);
		return new PrintIterator() {
			private final String[] paragraphs = text.split("\r?\n", -1);
			private List<String> pending;
			private boolean done;

			public boolean hasNext() {
				return !done;
			}

			public Point preferredSize() {
				gc.setFont(font);
				int w = 0;
				for (String p : paragraphs) {
					w = Math.max(w, gc.textExtent(p).x);
				}
				return new Point(w, gc.getFontMetrics().getHeight() * paragraphs.length);
			}

			public PrintPiece next(final int width, int height) {
				gc.setFont(font);
				final int lineHeight = gc.getFontMetrics().getHeight();
				// This stub wraps all lines once, at the width of the first call, and later calls
				// reuse those lines even when they pass another width. PaperClips' TextPrint lays
				// out each piece at the width it is given.
				if (pending == null) {
					pending = new ArrayList<String>();
					for (String p : paragraphs) {
						wrap(p, width, pending);
					}
				}
				int n = Math.min(pending.size(), height / lineHeight);
				if (n <= 0) {
					return null;
				}
				final List<String> lines = new ArrayList<String>(pending.subList(0, n));
				pending.subList(0, n).clear();
				done = pending.isEmpty();
				int w = 0;
				for (String l : lines) {
					w = Math.max(w, gc.textExtent(l).x);
				}
				final int pieceWidth = align == SWT.CENTER || align == SWT.RIGHT ? Math.max(width, w) : w;
				final Point size = new Point(pieceWidth, lines.size() * lineHeight);
				return new PrintPiece() {
					public Point getSize() {
						return size;
					}

					public void paint(GC g, int x, int y) {
						g.setFont(font);
						g.setForeground(device.getSystemColor(SWT.COLOR_BLACK));
						for (int i = 0; i < lines.size(); i++) {
							String l = lines.get(i);
							int lx = x;
							if (align == SWT.CENTER) {
								lx = x + (pieceWidth - g.textExtent(l).x) / 2;
							}
							else if (align == SWT.RIGHT) {
								lx = x + pieceWidth - g.textExtent(l).x;
							}
							g.drawText(l, lx, y + i * lineHeight, true);
						}
					}
				};
			}

			/** Breaks a paragraph into lines no wider than width, at spaces where it can. */
			private void wrap(String paragraph, int width, List<String> out) {
				String rest = paragraph;
				while (gc.textExtent(rest).x > width && rest.length() > 1) {
					int cut = rest.length() - 1;
					while (cut > 1 && gc.textExtent(rest.substring(0, cut)).x > width) {
						cut--;
					}
					int space = rest.lastIndexOf(' ', cut);
					if (space > 0) {
						cut = space;
					}
					out.add(rest.substring(0, cut));
					rest = rest.substring(cut).replaceFirst("^ ", "");
				}
				out.add(rest);
			}
		};
	}
}
