/*
 * Wraps a TDateTimeChooser as a cell editor whose value is a string. Losing focus while the editor
 * is active applies the value and deactivates the editor.
 */
package com.evratia.tos.pno.grid;

import com.evratia.tos.pno.rcp.widget.TDateTimeChooser;

import org.apache.log4j.Logger;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class TDateTimeEditor extends CellEditor 
{
	private static final Logger log = Logger.getLogger(TDateTimeEditor.class);

	private TDateTimeChooser dateTimeChooser;
	
	public TDateTimeEditor(Composite parent)
	{			
		super(parent);
	}
	
	@Override
	protected Control createControl(Composite parent)
	{
		// Replaces the parent's layout with a FillLayout before the chooser is added.
		parent.setLayout(new FillLayout());
		dateTimeChooser = new TDateTimeChooser(parent, SWT.FLAT);	
		return dateTimeChooser;
	}

	@Override
	protected Object doGetValue()
	{
		return dateTimeChooser.getDateTime();
	}

	@Override
	protected void doSetFocus()
	{
		dateTimeChooser.setFocus();
	}

	@Override
	protected void doSetValue(Object value)
	{
		if (value == null)
		{
			dateTimeChooser.setDateTime("");
			return;
		}
		// Values that are not strings leave the chooser unchanged.
		if (!(value instanceof String)) return;
		
		String dateStr = (String)value;
		// Strings shorter than 12 characters clear the chooser instead of being passed to it.
		if ( dateStr.length() >= 12 )
		{
			dateTimeChooser.setDateTime((String)value);
		}
		else
		{
			dateTimeChooser.setDateTime("");
		}		
	}	

	public TDateTimeChooser getDateTimeChooser()
	{		
		return dateTimeChooser;
	}
	
	@Override
	protected void focusLost()
	{	
		if (isActivated())
		{				
			applyEditorValueAndDeactivate();
		}
	}
	
	/**
	 * Marks the editor dirty and records the validator's verdict before firing, so apply listeners
	 * see the new value's state; then deactivates.
	 */
	void applyEditorValueAndDeactivate()
	{
		Object newValue = doGetValue();
		
		markDirty();
		boolean isValid = isCorrect(newValue);
		setValueValid(isValid);
		fireApplyEditorValue();
		
		deactivate();		
	}
}
