/*
 * Date input made of a text field and an arrow button at fixed pixel bounds, with a pop-up
 * calendar shell. Typed text is parsed on focus loss by setDate, and a double-click in the pop-up
 * sends its date back through a Modify listener. Both routes end in setCalendarDate, which stores
 * the date in cal, rewrites the text with sdf and fires SWT.Modify on this composite. getDate
 * reads the text, not cal, and strips the dashes.
 */
package com.evratia.tos.pno.rcp.widget;

import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.pno.rcp.widget.event.DateFormattedKeyAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

/**
 * 
 *  날짜 입력 및 달력 선택 위젯 
 * 
 */
public class TDateChooser extends Composite {
	/*
	 * Create Member
	 */
	private static final int width = 141;
	private static final int height = 151;
	/*
	 * Widget Member
	 */
	private Text txtDate;
	private Calendar cal = Calendar.getInstance();
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
	private SimpleDateFormat strFormat = new SimpleDateFormat("yyyyMMdd");
	private DateTimeShell dateTime;
	private boolean isChk = false;
	private Button btnOpenDate;
	/*
	 * Main Method
	 */
	
	public TDateChooser(Composite parent, int style) {
		super(parent, style);
		// With a null layout, children are placed only by the explicit setBounds calls here and in
		// the bounds setters.
		setLayout(null);
		
		txtDate = new Text(this,style);
		// Ten characters fit the default yyyy-MM-dd display format.
		txtDate.setTextLimit(10);
		txtDate.setBounds(0, 0, 73, 18);
		txtDate.setFont(SWTResourceManager.getFont("Arial", 9, SWT.NORMAL));
		txtDate.addVerifyListener(getVerifyListener());
		txtDate.addKeyListener(new DateFormattedKeyAdapter(txtDate,"-"));
		txtDate.addFocusListener(new FocusListener() {
			
			@Override
			public void focusLost(FocusEvent e) {
				// Reformats whatever was typed once the field loses focus; text in neither
				// accepted form is left as typed.
				setDate(txtDate.getText());
			}
			
			@Override
			public void focusGained(FocusEvent e) {
				
				
			}
		});
		btnOpenDate = new Button(this,SWT.ARROW | SWT.DOWN);
		btnOpenDate.setBounds(73, 0, 15, 18);
		btnOpenDate.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				openDate();
			}
		});
	}
	/*
	 * Protected Method
	 */
	protected void checkSubclass() {
	}

	/*
	 * Public Method
	 */
	public Text getTextObject(){
		return txtDate;

	}

	public void setTxtDateBounds(int x,int y,int w,int h){
		txtDate.setBounds(x,y,w,h);
	}
	
	public void setBtnOpenDateBounds(int x,int y,int w,int h){
		btnOpenDate.setBounds(x, y, w, h);
	}
	
	/**
	 * Accepts yyyy-MM-dd split into exactly three parts, or an eight-character yyyyMMdd string;
	 * anything else is ignored. Months are reduced by one because Calendar months start at 0, so a
	 * month field of "03" becomes 2. Non-numeric parts make Integer.parseInt throw
	 * NumberFormatException out of this method. Because the default Calendar is lenient, a day
	 * such as 32 rolls into the following month. An empty or null value only clears the text,
	 * leaving cal unchanged and firing no Modify event.
	 */
	public void setDate(String date) {
		if(date == null || date.equals(""))
			setDateText("");
		else{
			if(date.contains("-")){
				String[] spt = date.split("-");
				if(spt.length==3){
					int year = Integer.parseInt(spt[0]);
					int mon = Integer.parseInt(spt[1])-1;
					int day = Integer.parseInt(spt[2]);
					setCalendarDate(year,mon,day);
				}
			}else if(date.length()==8){
					int year = Integer.parseInt(date.substring(0,4));
					int mon = Integer.parseInt(date.substring(4,6))-1;
					int day = Integer.parseInt(date.substring(6,8));
					setCalendarDate(year,mon,day);
			}
		}
	}
	
	public void setBKColor(Color color){
		txtDate.setBackground(color);
	}
	
	/**
	 * Gives yyyyMMdd only while sdf keeps its default pattern; after setDateFormat it returns the
	 * text as displayed, minus any dashes.
	 */
	public String getDate() {
		return txtDate.getText().replace("-", "");
	}

	private String getDateStr(){
		cal.set(getYear(), getMonth(), getDay());
		return strFormat.format(cal.getTime());
	}
	
	public int getYear() {
		return cal.get(Calendar.YEAR);
	}

	/**
	 * Zero-based like Calendar.MONTH, so January is 0.
	 */
	public int getMonth() {
		return cal.get(Calendar.MONTH);
	}

	public int getDay() {
		return cal.get(Calendar.DAY_OF_MONTH);
	}
	
	/**
	 * Shows cal's date, which is the moment the widget was created until setDate or the pop-up
	 * changes it.
	 */
	public void setCurrentDate(){
		txtDate.setText(sdf.format(cal.getTime()));
	}
	
	public void setEditableTxt(boolean flag){
		txtDate.setEditable(flag);
	}
	
	public void setEnableBtn(boolean flag){
		btnOpenDate.setEnabled(flag);
		btnOpenDate.setVisible(flag);
	}
	
	/**
	 * Changes only how later dates are displayed; the parsing in setDate still expects dashes or
	 * eight digits.
	 */
	public void setDateFormat(String format){
		sdf.applyPattern(format);
	}
	
	/*
	 * Private Method
	 */
	private void setCalendarDate(int year,int mon,int day){
		cal.set(year, mon, day);
		setDateText(sdf.format(cal.getTime()));
		// The Modify event is fired on this composite, so listeners added to the chooser are told
		// about every accepted date.
		notifyListeners(SWT.Modify, new Event());
	}
	
	private void setDateText(String date){
		// isChk marks the text change as programmatic while the verify listener runs.
		isChk = true;
		txtDate.setText(date);
		isChk = false;
	}
	/**
	 *  날짜 SWTDesigner - 다이얼로그
	 */
	private void openDate() {
		// The arrow button toggles the pop-up: it opens a new one if none is showing and closes
		// the existing one otherwise.
		if(dateTime==null || dateTime.isDisposed()){
			dateTime = new DateTimeShell(PlatformUI.getWorkbench().getDisplay());
			dateTime.addListener(SWT.Modify, getListener());
			Point p = txtDate.getLocation();
			// Converts the text field's position from this composite's coordinates to display
			// coordinates, so the pop-up appears directly below the field.
			Point p1 = toDisplay(p);
			Rectangle r = dateTime.getDateTimeBounds();
			// The height adds the close button row to the calendar's own height.
			dateTime.setBounds(p1.x, p1.y + txtDate.getBounds().height,r.width+3,r.height+dateTime.getCloseBtnHeight());
			// The pop-up is seeded from cal only when the field has text; otherwise the calendar
			// keeps its own default date.
			if(!"".equals(txtDate.getText())){
				dateTime.setDate(cal);
			}
			dateTime.open();
			dateTime.setFocus();
		}else{
			dateTime.shellClose();
		}
		
	}
	
	/*
	 * Listener Method
	 */
	private VerifyListener getVerifyListener(){
		return new VerifyListener() {
			public void verifyText(VerifyEvent e) {
				if(isChk) {
					e.doit = true;
					return;
				}
				e.doit = true;
			}
		};
	}

	private Listener getListener(){
		return new Listener() {
			@Override
			public void handleEvent(Event e) {
				if(e.type == SWT.Modify){
					if(dateTime == null) return;
					// Copies the pop-up's committed year, month and day into cal; DateTime months
					// are zero-based like Calendar's, so no adjustment is needed.
					setCalendarDate(dateTime.getYear(),dateTime.getMonth(),dateTime.getDay());
				}
			}
		};
	}
	/*
	 * inner class
	 */
	class DateTimeShell extends Shell{
		private final int MIN_Y_VALUE = 42;
		private final int BTN_HEIGHT = 15;
		
		private DateTime dt;
		private int year;
		private int month;
		private int day;
		
		/**
		 * Builds a borderless shell with an X button above an SWT calendar. It stores the chosen
		 * date in its own fields and announces it with SWT.Modify, which the chooser's listener
		 * turns into setCalendarDate.
		 */
		public DateTimeShell(Display display) {
			super(display,SWT.NONE);
			final GridLayout gridLayout = new GridLayout(1, false);
		    gridLayout.verticalSpacing = 0;  
		    gridLayout.horizontalSpacing = 0;  
		    gridLayout.marginHeight = 0;  
		    gridLayout.marginWidth = 0;
			setLayout(gridLayout);
			
			final Button btnX = new Button(this, SWT.NONE);
			btnX.addSelectionListener(new SelectionAdapter() {
				
				@Override
				public void widgetSelected(SelectionEvent e) {
					shellClose();
				}
			});
			GridData gridData = new GridData(SWT.RIGHT,SWT.CENTER, false, false, 1, 1);
			gridData.heightHint = 15;
			btnX.setLayoutData(gridData);
			btnX.setText("X");
			dt = new DateTime(this, SWT.CALENDAR | SWT.BORDER);
			// When the calendar loses focus the pop-up closes, which is why setFocus hands focus
			// to the calendar when the pop-up opens.
			dt.addFocusListener(new FocusAdapter() {
				
				@Override
				public void focusLost(FocusEvent e) {
					shellClose();
				}
			});
			dt.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseDoubleClick(MouseEvent e) {
					// Double-clicks whose y is less than MIN_Y_VALUE pixels from the top are
					// ignored and leave the pop-up open.
					if(e.y < MIN_Y_VALUE) return;
					setDate();
					shellClose();
				}
				
			});
			createContents();
		}

		public Rectangle getDateTimeBounds(){
			return dt.getBounds();
		}
		
		public int getCloseBtnHeight(){
			return BTN_HEIGHT;
		}

		protected void setDate(Calendar cal) {
			dt.setDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE));
		}

		protected void setDate() {
			// Captures the calendar's selection before notifying, so getYear, getMonth and getDay
			// return the committed values inside the Modify listener.
			year = dt.getYear();
			month = dt.getMonth();
			day = dt.getDay();
			notifyListeners(SWT.Modify, new Event());
		}
		
		protected int getYear(){
			return year;
		}
		
		protected int getMonth(){
			return month;
		}
		
		protected int getDay(){
			return day;
		}

		protected void shellClose(){
			// Guarded so that a later close request, such as the focus-loss listener firing after
			// the X button, does nothing once the shell is disposed.
			if(!isDisposed())
				close();
		}

		protected void createContents() {
			// Sets the initial size only; openDate replaces it with bounds sized to the calendar.
			setSize(width, height);
		}

		protected void checkSubclass() {
		}

		public boolean setFocus() {

			// Falls back to super.setFocus only while the calendar has not yet been created.
			if(dt==null){
				return super.setFocus();
			}
			return dt.setFocus();
		}

	}
	
}
