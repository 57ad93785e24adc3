// Stand-in for Nebula's org.eclipse.nebula.widgets.datechooser.DateChooserCombo: a date field with
// a drop-down calendar; hands on to the CDateTime stand-in (SWT Text and DateTime).
package org.eclipse.nebula.widgets.datechooser;

import java.util.Date;

import org.eclipse.nebula.widgets.cdatetime.CDateTime;
import org.eclipse.swt.widgets.Composite;

public class DateChooserCombo extends CDateTime {

	public DateChooserCombo(Composite parent, int style) {
		super(parent, style);
		setPattern("yyyy-MM-dd");
	}

	public void setValue(Date value) {
		setSelection(value);
	}

	public Date getValue() {
		return getSelection();
	}
}
