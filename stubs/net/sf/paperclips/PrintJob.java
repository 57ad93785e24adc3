// Stand-in for PaperClips' net.sf.paperclips.PrintJob: a named print with page margins.
package net.sf.paperclips;

public class PrintJob {

	private final String name;
	private final Print print;
	private int margins = 72;

	public PrintJob(String name, Print print) {
		this.name = name;
		this.print = print;
	}

	public String getName() {
		return name;
	}

	public Print getPrint() {
		return print;
	}

	/** Margin in points (1/72 inch) on every side of the page. */
	public void setMargins(int margins) {
		this.margins = margins;
	}

	public int getMargins() {
		return margins;
	}
}
