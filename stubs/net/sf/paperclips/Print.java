// Stand-in for PaperClips' net.sf.paperclips.Print: something that can be laid out on pages.
package net.sf.paperclips;

import org.eclipse.swt.graphics.Device;
import org.eclipse.swt.graphics.GC;

public interface Print {

	/** A fresh layout of this print on the given device; gc measures text. */
	PrintIterator iterator(Device device, GC gc);
}
