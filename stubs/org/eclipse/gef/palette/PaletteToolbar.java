// Stand-in for GEF's org.eclipse.gef.palette.PaletteToolbar (later than the served GEF 3.2.100): a
// labelled palette container for tool entries, shown by GEF 3.2 as a PaletteGroup.
package org.eclipse.gef.palette;

public class PaletteToolbar extends PaletteGroup {

	public PaletteToolbar(String label) {
		super(label);
	}
}
