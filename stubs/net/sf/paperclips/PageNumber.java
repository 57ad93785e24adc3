// Stand-in for PaperClips' net.sf.paperclips.PageNumber: which page is being printed, of how many.
package net.sf.paperclips;

public interface PageNumber {

	/** 1 for the first page. */
	int getPageNumber();

	/** Known once the whole document is laid out, which is before any page is painted. */
	int getPageCount();
}
