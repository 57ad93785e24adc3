/*
 * Adapts TCalendar as a JFace cell editor whose value is a java.util.Date. Losing focus applies
 * the value through CellEditor's focus handling, and Return and Escape traversals are stopped at
 * the calendar.
 */
package com.evratia.tos.pno.grid;

import java.util.Date;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

public class TDateTimeComboCellEditor extends CellEditor 
{
	protected TCalendar combo;

	private static final int defaultStyle = SWT.DROP_DOWN;

	public TDateTimeComboCellEditor(Composite parent)
	{
		this(parent, defaultStyle);
	}

	public TDateTimeComboCellEditor(Composite parent, int style)
	{
		super(parent, style);
		// Marks the current value valid, so getValue returns it even before any edit.
		setValueValid(true);
	}	
	
	@Override
	protected Control createControl(Composite parent)
	{
		// Called from the CellEditor constructor, so combo exists once construction returns.
		combo = new TCalendar(parent, getStyle());
		combo.setFont(parent.getFont());		
		
		Listener listener = new Listener() 
		{
			public void handleEvent(Event event)
			{
				switch (event.type)
				{
				case SWT.FocusOut:
					focusLost();
					break;
				case SWT.Traverse:
					if (event.detail == SWT.TRAVERSE_RETURN
							|| event.detail == SWT.TRAVERSE_ESCAPE)
					{
						// Cancels the traversal so Return and Escape do not move focus away from
						// the calendar.
						event.doit = false;
					}
					break;
				}
			}
		};		
		// The listeners sit on the TCalendar composite, not on its inner text control.
		combo.addListener(SWT.Traverse, listener);		
		combo.addListener(SWT.FocusOut, listener);
		return combo;
	}	
	
	protected void doSetFocus()
	{
		combo.setFocus();
	}
	
	@Override
	protected Object doGetValue()
	{	
		// Returns the calendar's current date, which is null while its text is invalid or unset.
		return combo.getDate();
	}
	
	@Override
	protected void doSetValue(Object value)
	{
		if (combo == null
				|| combo.isDisposed()) {
			SWT.error(SWT.ERROR_WIDGET_DISPOSED);
		}
		
		System.out.println("doSetValue: "+value);
		// A null value clears the date; other values that are not a Date are ignored.
		if (value == null || value instanceof Date)
			combo.setDateTime((Date) value);		
	}
	
	public TCalendar getCombo() 
	{
		return combo;
	}
	
	public void setDisplaySecond( boolean flag )
	{
		this.combo.setDisplaySecond(flag);
	}
	
	@Override
	public LayoutData getLayoutData()
	{
		LayoutData layoutData = new LayoutData();
		// A 60-pixel minimum width applies only when no live control exists; otherwise the
		// defaults stand.
		if ( combo == null || combo.isDisposed() )
			layoutData.minimumWidth = 60;
		return layoutData;
	}	
}
