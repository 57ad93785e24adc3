// Stand-in for Nebula's org.eclipse.nebula.widgets.formattedtext.ITextFormatter: turns a value
// into the text shown while editing or not, and text back into a value.
package org.eclipse.nebula.widgets.formattedtext;

/**
 * Stateless in this stub, with every value passed in. Nebula's formatter holds the value and is
 * bound to the Text.
 */
public interface ITextFormatter {

	String getEditString(Object value);

	String getDisplayString(Object value);

	/** The value the text stands for, or null when it does not parse. */
	Object parse(String text);
}
