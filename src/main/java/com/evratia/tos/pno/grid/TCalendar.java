/*
 * Combines a formatted date-time text field with a calendar icon that opens a DateTimeShell popup.
 * selDate is the shared current value: typing updates it through the Modify listener, the setters
 * write it and the field together, and disposing the popup copies the popup's date into both and
 * notifies the single registered selection listener. Clicking the icon toggles the popup, and
 * focusing the text closes it.
 */
package com.evratia.tos.pno.grid;

import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.apache.log4j.Logger;
import org.eclipse.nebula.widgets.formattedtext.DateTimeFormatter;
import org.eclipse.nebula.widgets.formattedtext.FormattedText;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Monitor;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

public class TCalendar extends Composite 
{
	protected static final Logger logger = Logger.getLogger(TCalendar.class);
	
	/**
	 * Pattern used for editing and by getDateTime; displayPattern is the formatter's display side
	 * except after setDisplaySecond(true), which uses the seconds pattern for both.
	 */
	private String editPattern = "MM-dd-yyyy HH:mm";
	private String displayPattern = "MM-dd-yyyy HH:mm";

	private Text txtDfdf;
	private Label comboLbl;
	private FormattedText inputTxt;	
	private DateTimeShell datetimeShell;
	private Date selDate;
	private boolean displaySecond;
	private Listener selectionListener;
		
	public TCalendar(Composite parent, int style) 
	{
		super(parent, style);
		setLayout(new GridLayout(2, false));
		// Changes the default locale of the whole JVM, not only this widget, before the formatter
		// is built.
		Locale.setDefault(Locale.US);	

		inputTxt = new FormattedText(this, style);		
		inputTxt.setFormatter(new DateTimeFormatter(editPattern, displayPattern));
		
		txtDfdf = inputTxt.getControl();		
		GridData gd_txtDfdf = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_txtDfdf.widthHint = 120;
		gd_txtDfdf.heightHint = 15;
		txtDfdf.setLayoutData(gd_txtDfdf);
		
		comboLbl = new Label(this, SWT.NONE);
		comboLbl.setImage(TerminalResources.getImage(ImageConstants.CPCM_BTN_CALENDAR));		
				
		// One listener serves all three events and branches on the event type.
		Listener listener = getListener();
		comboLbl.addListener(SWT.MouseDown, listener);
		inputTxt.getControl().addListener(SWT.FocusIn, listener);	
		inputTxt.getControl().addListener(SWT.Modify, listener);
	}
	
	public void setDateTime(long date)
	{
		selDate = new Date(date);
		inputTxt.setValue(selDate);
	}
	
	public void setDateTime(Date date)
	{
		selDate = date;
		inputTxt.setValue(date);
	}	
	
	/**
	 * Changes only the edit pattern; the display pattern stays, and getDateTime formats with the
	 * new pattern.
	 */
	public void setDateFormat(String format)
	{
		editPattern = format;
		inputTxt.setFormatter(new DateTimeFormatter(format, displayPattern));
	}
	
	/**
	 * True switches both formatter patterns to include seconds; false only records the flag, which
	 * picks the popup's time pattern, and leaves the field's patterns as they are.
	 */
	public void setDisplaySecond( boolean flag )
	{
		this.displaySecond = flag;
		
		if ( this.displaySecond )
		{
			this.editPattern = "MM-dd-yyyy HH:mm:ss";
			inputTxt.setFormatter(new DateTimeFormatter(editPattern, editPattern));
		}
	}
	
	public boolean getDisplaySecond() 
	{
		return displaySecond;
	}
	
	public void setDate(Date date)
	{
		this.selDate = date;
		inputTxt.setValue(this.selDate);
	}
	
	public Date getDate()
	{
		return selDate;
	}
	
	/**
	 * Formats selDate with the current edit pattern, or returns an empty string when no date is
	 * set.
	 */
	public String getDateTime()
	{
		if (selDate == null) return "";
		
		SimpleDateFormat sdf = new SimpleDateFormat(editPattern);
		
		return sdf.format(selDate);
	}
	
	/**
	 * Holds one listener; a later call replaces the earlier one.
	 */
	public void addSelectionChangeListener(Listener listener)
	{
		this.selectionListener = listener;
	}
	
	private Listener getListener()
	{
		return new Listener()
		{
			public void handleEvent(Event evt)
			{
				if ( evt.type == SWT.MouseDown )
				{
					openDateTime();
				}
				else if ( evt.type == SWT.FocusIn )
				{
					// Only focus arriving at the text control closes the popup.
					if ( evt.widget instanceof Text )
					{
						closeDateTime();
					}
				}
				else if ( evt.type == SWT.Modify )
				{
					// Invalid or partly typed text sets selDate to null, so getDate returns null
					// until the text is valid again.
					if ( inputTxt.isValid() )
					{
						selDate = (Date)inputTxt.getValue();
					}
					else
					{
						selDate = null;
					}
				}
			}
		};
	}

	/**
	 * Returns true only when it disposed a popup that was still open.
	 */
	private boolean closeDateTime()
	{
		if ( this.datetimeShell == null ) return false;
		
		if ( this.datetimeShell.isDisposed() == false )
		{
			this.datetimeShell.dispose();
			return true;
		}
		return false;
	}
	
	private void openDateTime()
	{
		// Makes the icon a toggle: a click while the popup is open just closes it.
		if (closeDateTime()) return;
		try 
		{			
			Display display = Display.getDefault();				
			
			datetimeShell = new DateTimeShell(display, selDate, getDisplaySecond()?"HH:mm:ss a":"HH:mm a");
			
			Rectangle intxtRec = this.inputTxt.getControl().getBounds();
			Point rp = this.toDisplay(intxtRec.x, intxtRec.y);
			Point p = this.inputTxt.getControl().getLocation();
			
			Point p1 = this.toDisplay(p);
			Rectangle ret = this.datetimeShell.getClientArea();
			
			Monitor monitor = PlatformUI.getWorkbench().getDisplay().getActiveShell().getMonitor();
			Monitor[] mts = PlatformUI.getWorkbench().getDisplay().getMonitors();
			
			Rectangle screen = monitor.getBounds();
			int x = p1.x;
			int y = p1.y;	

			// total width of the monitors up to and including the active one
			int tw  = 0;
			// The sum serves as the right edge for placement; e.g. two 1920-wide monitors with the
			// second active give 3840.
			for ( Monitor monitor2 :  mts )
			{
				Rectangle r2 = monitor2.getBounds();
				tw = tw + r2.width;
				if (monitor2.equals(monitor))
					break;	
			}
			
			// The popup opens above the field when it would pass the active monitor's height; e.g.
			// height 1080, field at y 900 and a popup 250 high give 1150, so y becomes the field
			// top minus 250.
			if (screen.height < (p1.y + ret.height))
				y = rp.y - ret.height;				
			else
				y = p1.y + intxtRec.height;

			// Past the right edge, x shifts so the popup's right side lines up about with the
			// icon's right side; if the popup would only cross the edge, it is pulled back to end
			// there, e.g. x 1800, width 300 and edge 1920 give x 1620.
			if (x > tw)
				x = x + intxtRec.width + comboLbl.getBounds().width - ret.width;
			else if (tw < (x + ret.width)) 
				x = tw - ret.width;
			
			datetimeShell.setLocation(x, y);	
			datetimeShell.layout();
			datetimeShell.setVisible(true);
			
			datetimeShell.setFocus();
			// However the popup is disposed, its date becomes the field value and selDate, and the
			// listener receives an empty Event.
			datetimeShell.addDisposeListener(new DisposeListener()
			{
				public void widgetDisposed(DisposeEvent e)
				{
					setDate( datetimeShell.getDateTime() );
					inputTxt.setValue(getDate());
					selDate = datetimeShell.getDateTime();
					if ( selectionListener != null )
					{
						selectionListener.handleEvent(new Event());
					}			
				}
			});
		} 
		catch (Exception e) 
		{
			// Errors while building or placing the popup are logged, not rethrown.
			logger.error("Fail! openDateTime : ", e);
		}
	}
	
	/**
	 * Empty override lets SWT accept this subclass.
	 */
	@Override
	protected void checkSubclass()
	{	
	}

	public FormattedText getInputTxt()
	{
		return inputTxt;
	}

}
