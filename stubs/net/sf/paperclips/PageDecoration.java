// Stand-in for PaperClips' net.sf.paperclips.PageDecoration: makes the header or footer of a page.
package net.sf.paperclips;

public interface PageDecoration {

	Print createPrint(PageNumber pageNumber);
}
