/*
 * Provides an SWT dialog for entering or editing a notice: a job type, a subject, a from/to apply
 * period and the contents, which it sends to the "noticeService" bean. open() builds the widgets
 * through createContents and then runs the event loop until the shell is disposed. If setDomain
 * was called before open, createContents fills the form from that notice through setFormData;
 * otherwise the fields start empty. Save builds a new NoticeDomain from the widgets, turning the
 * combo text into a one-letter code and each pair of pickers into a yyyyMMddHHmmss string.
 * registNotice then updates the notice when its seqno is non-zero, and otherwise inserts it and
 * resets the form.
 */
package com.evratia.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.dto.notice.control.NoticeControl;
import com.evratia.tos.dto.notice.model.NoticeDomain;
import com.evratia.util.CommonUtil;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;

import java.awt.Dimension;
import java.awt.Toolkit;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * <pre>
 * 시스템공통 > 공지등록
 * 
 * </pre>
 */
public class NoticeRegistDialog extends Dialog {
	
    private Text subject;
    private Combo combo;
    /**
     * The t* pickers hold the end (to) of the apply period and the f* pickers hold the start
     * (from); getDateTime reads the pair chosen by "T" or "F".
     */
    private DateTime tTime;
    private DateTime tDate;
    private DateTime fTime;
    private DateTime fDate;
    private Text contents;
    private Shell shell;
    /**
     * Notice being edited; null means a new notice. It must be set through setDomain before open
     * so createContents can fill the form, and its seqno decides between insert and update on
     * save.
     */
    private NoticeDomain domain = null;
    private Button saveButton;
    private Button cancelButton;
    
    /**
     * <pre>
     * Instantiates a new notice regist dialog.
     * 
     * @param parent the parent
     * </pre>
     */
    public NoticeRegistDialog(Shell parent) {
      super(parent);
    }
    
    /**
     * <pre>
     * Instantiates a new notice regist dialog.
     * 
     * @param parent the parent
     * @param style the style
     * </pre>
     */
    public NoticeRegistDialog(Shell parent, int style) {
      super(parent, style);
    }

    /**
     * <pre>
     * Opens the dialog and runs its event loop until it is closed.
     * </pre>
     */
    public void open() {
      createContents();
      shell.open();
      shell.layout();

      // Blocks the caller until the shell is disposed by its title-bar close; neither the save
      // button nor the cancel button closes it.
      Display display = getParent().getDisplay();
      while (!shell.isDisposed()) {
        if (!display.readAndDispatch()) {
          display.sleep();
        }
      }
    }
    
    /**
     * <pre>
     * Builds the contents layout.
     * </pre>
     */
    protected void createContents() {
    	Toolkit tk = Toolkit.getDefaultToolkit();
    	Dimension di = tk.getScreenSize();

    	shell = new Shell(getParent(), SWT.TITLE | SWT.CLOSE);
    	// Places the window relative to the screen centre using the AWT screen size: on a 1920 by
    	// 1080 screen it lands at (760, 290).
    	shell.setLocation((int) di.getWidth()/2-200, (int) di.getHeight()/2-250);
    	shell.setSize(508, 360);
    	shell.setLayout(new GridLayout());
    	shell.setImage(ResourceManager.getPluginImage("icons/etc/prop_ps.gif"));
    	shell.setText("Notice Regist");

    	Composite topComp = new Composite(shell, SWT.NONE);
    	GridData topGrid = new GridData(SWT.FILL, SWT.TOP, true, true);
    	topGrid.heightHint = 109;
    	topComp.setLayoutData(topGrid);

    	GridLayout topLayout = new GridLayout();
    	// Six columns; every row below adds up to six cells so the next widget starts a fresh row.
    	topLayout.numColumns = 6;
    	topComp.setLayout(topLayout);

    	Label jobTypeLabel = new Label(topComp, SWT.RIGHT);
    	GridData gd_jobTypeLabel = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
    	gd_jobTypeLabel.widthHint = 76;
    	jobTypeLabel.setLayoutData(gd_jobTypeLabel);
    	jobTypeLabel.setText("Job Type : ");

    	combo = new Combo(topComp, SWT.NONE);
    	GridData comboGrid = new GridData(SWT.LEFT, SWT.CENTER, true, false, 2, 1);
    	comboGrid.widthHint = 100;
    	combo.setLayoutData(comboGrid);
    	combo.setFont(SWTResourceManager.getFont("Courier New", 9, SWT.NORMAL));
    	this.createComboItem();

    	// Three empty labels finish the first row: the label takes 1 cell, the combo spans 2 and
    	// the blanks take 3, making 6.
    	Label blank = new Label(topComp, SWT.NONE);
    	blank = new Label(topComp, SWT.NONE);
    	blank = new Label(topComp, SWT.NONE);

    	Label subjectLabel = new Label(topComp, SWT.RIGHT);
    	subjectLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
    	subjectLabel.setText("Subject : ");

    	subject = new Text(topComp, SWT.BORDER);
    	// A span of 5 plus the label fills the second row.
    	GridData gd_subject = new GridData(SWT.LEFT, SWT.CENTER, true, false, 5, 1);
    	gd_subject.widthHint = 395;
    	subject.setLayoutData(gd_subject);

    	Label applyPeriodLabel = new Label(topComp, SWT.NONE);
    	GridData gd_applyPeriodLabel = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
    	applyPeriodLabel.setLayoutData(gd_applyPeriodLabel);
    	applyPeriodLabel.setText("Apply Period : ");

    	// Third row: label, from date, from time, "~", to date and to time make six cells.
    	fDate = new DateTime(topComp, SWT.BORDER | SWT.DATE);
    	GridData gd_fDate = new GridData(SWT.LEFT, SWT.CENTER, true, false);
    	fDate.setLayoutData(gd_fDate);

    	fTime = new DateTime(topComp, SWT.BORDER | SWT.TIME);
    	fTime.setHours(24);
    	GridData gd_fTime = new GridData(SWT.LEFT, SWT.CENTER, true, false);
    	fTime.setLayoutData(gd_fTime);

    	Label label = new Label(topComp, SWT.CENTER);
    	label.setText("~");

    	tDate = new DateTime(topComp, SWT.BORDER | SWT.DATE);
    	GridData gd_tDate = new GridData(SWT.LEFT, SWT.CENTER, true, false);
    	tDate.setLayoutData(gd_tDate);

    	tTime = new DateTime(topComp, SWT.BORDER | SWT.TIME);
    	tTime.setHours(24);
    	GridData gd_tTime = new GridData(SWT.FILL, SWT.CENTER, true, false);
    	tTime.setLayoutData(gd_tTime);

    	Label contentsLabel = new Label(topComp, SWT.RIGHT);
    	GridData gd_contentsLabel = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
    	contentsLabel.setLayoutData(gd_contentsLabel);
    	contentsLabel.setText("Contents : ");

    	// The contents label plus five blanks fill the fourth row; the text box itself sits in a
    	// separate composite below.
    	blank = new Label(topComp, SWT.NONE);
    	blank = new Label(topComp, SWT.NONE);
    	blank = new Label(topComp, SWT.NONE);
    	blank = new Label(topComp, SWT.NONE);
    	blank = new Label(topComp, SWT.NONE);

    	Composite composite = new Composite(shell, SWT.NONE);
    	composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
    	composite.setLayout(new GridLayout());

    	contents = new Text(composite, SWT.MULTI | SWT.BORDER | SWT.V_SCROLL);
    	GridData contGrid = new GridData(SWT.FILL, SWT.CENTER, true, false);
    	contGrid.heightHint = 162;
    	contents.setLayoutData(contGrid);

    	// No layout is set on this composite, so the buttons are placed with absolute bounds.
    	Composite bottomComp = new Composite(shell, SWT.NONE);
    	GridData botGrid = new GridData(SWT.RIGHT, SWT.BOTTOM, true, true);
    	botGrid.heightHint = 29;
    	bottomComp.setLayoutData(botGrid);

    	saveButton = new Button(bottomComp, SWT.NONE);
    	saveButton.setBounds(250, 0, 60, 25);
    	CommonIconHandler.setButtonIcon("Save", saveButton, 4);
    	// The listener fields are initialised when the dialog is constructed, so they already
    	// exist when they are attached here.
    	saveButton.addSelectionListener(this.saveListener);

    	cancelButton = new Button(bottomComp, SWT.NONE);
    	cancelButton.setBounds(316, 0, 80, 25);
    	CommonIconHandler.setButtonIcon("Cancel", cancelButton, 7);
    	cancelButton.addSelectionListener(this.cancelListener);
    	
    	// Edit mode: the widgets are filled only when setDomain supplied a notice before open.
    	if(domain != null) {
    		this.setFormData(); 
    	}
    }
    
    /**
     * Copies the edited notice into the widgets. The job type is matched against the four combo
     * labels and selects index 0 to 3 in the order createComboItem adds them; any other value
     * leaves the combo unselected. An empty date-time value leaves its pickers unchanged.
     */
    private void setFormData() {
    	if ("Update".equals(NullChecker.fixNullString(this.getDomain().getGubun()))) {
    		combo.select(0);
    	} else if ("Server Job".equals(NullChecker.fixNullString(this.getDomain().getGubun()))) {
    		combo.select(1);
    	} else if ("Error".equals(NullChecker.fixNullString(this.getDomain().getGubun()))) {
    		combo.select(2);
    	} else if ("Notice".equals(NullChecker.fixNullString(this.getDomain().getGubun()))) {
    		combo.select(3);
    	}
    	subject.setText(NullChecker.fixNullString(this.getDomain().getTitle()));
    	contents.setText(NullChecker.fixNullString(this.getDomain().getDescription()));
    	
    	int yy = 0;
    	int mm = 0;
    	int dd = 0; 
    	int hh = 0;
    	int mi = 0;
    	int ss = 0;
    	
    	// The stored value is read by fixed offsets as yyyyMMddHHmmss and needs at least 13 digit
    	// characters, or substring or parseInt throws. The month has 1 subtracted because SWT
    	// DateTime months are 0-based, so "03" becomes index 2. The seconds take everything from
    	// offset 12 on.
    	if (!"".equals(NullChecker.fixNullString(this.getDomain().getFromdatetime()))) {
    		String dateTime = NullChecker.fixNullString(this.getDomain().getFromdatetime());
    		yy = Integer.parseInt(dateTime.substring(0, 4));
    		mm = Integer.parseInt(dateTime.substring(4, 6)) - 1;
    		dd = Integer.parseInt(dateTime.substring(6, 8));
    		
    		hh = Integer.parseInt(dateTime.substring(8, 10));
    		mi = Integer.parseInt(dateTime.substring(10, 12));
    		ss = Integer.parseInt(dateTime.substring(12));
    		
    		fDate.setDate(yy, mm, dd);
    		fTime.setHours(hh);
    		fTime.setMinutes(mi);
    		fTime.setSeconds(ss);
    	}
    	// The end of the period is parsed the same way and goes into the to pickers.
    	yy = 0; mm = 0; dd = 0; 
    	hh = 0; mi = 0; ss = 0;
    	if (!"".equals(NullChecker.fixNullString(this.getDomain().getTodatetime()))) {
    		String dateTime = NullChecker.fixNullString(this.getDomain().getTodatetime());
    		yy = Integer.parseInt(dateTime.substring(0, 4));
    		mm = Integer.parseInt(dateTime.substring(4, 6)) - 1;
    		dd = Integer.parseInt(dateTime.substring(6, 8));
    		
    		hh = Integer.parseInt(dateTime.substring(8, 10));
    		mi = Integer.parseInt(dateTime.substring(10, 12));
    		ss = Integer.parseInt(dateTime.substring(12));

    		tDate.setDate(yy, mm, dd);
    		tTime.setHours(hh);
    		tTime.setMinutes(mi);
    		tTime.setSeconds(ss);            		
    	}
    }
    
    /**
     * <pre>
     * Fills the job type combo items.
     * </pre>
     */
    private void createComboItem() {
		// Order matters: setFormData selects by index 0 to 3 in this order, and getCode maps the
		// same labels to one-letter codes.
		combo.add("Update");
		combo.add("Server Job");
		combo.add("Error");
		combo.add("Notice");		
    }
    
    /**
     * <pre>
     * CancelButton Event Listener
     * </pre>
     */
    private SelectionListener cancelListener = new SelectionAdapter() {

    	public void widgetSelected(SelectionEvent e) {  		  		
    		// Only a new notice (no domain, or seqno 0) is cleared back to the current time; for
    		// an existing notice the click changes nothing and the dialog stays open.
    		if(domain == null || domain.getSeqno() == 0) {
    			initializeForm();
    		}
    	}

    };
    
    /**
     * <pre>
     * SaveButton Event Listener
     * </pre>
     */
    private SelectionListener saveListener = new SelectionAdapter() {
    	

    	public void widgetSelected(SelectionEvent e) {  		  		
    		// Builds a new NoticeDomain from the widgets instead of changing the edited one. Only
    		// the seqno is carried over, and it is 0 when no domain was set, which later selects
    		// insert.
    		NoticeDomain notice = new NoticeDomain();
    		
    		if(getDomain() != null) {
    			notice.setSeqno(getDomain().getSeqno());
    		} else {
    			notice.setSeqno(0);
    		}
  
    		// The job type is stored as the one-letter code from getCode, and the period as two
    		// 14-character strings from getDateTime.
    		notice.setGubun(getCode(combo.getText()));
    		notice.setTitle(subject.getText());
    		notice.setDescription(contents.getText());    		       		
    		notice.setFromdatetime(getDateTime("F"));
    		notice.setTodatetime(getDateTime("T"));
    		
    		registNotice(notice);   		
    	}

    };
    
    
    /**
     * Any text other than the four labels, including the empty text that initializeForm leaves,
     * maps to "N", the same as "Notice".
     */
    private String getCode(String text) {
    	if ("Update".equals(text)) {
    		return "U";
    	} else if ("Server Job".equals(text)) {
    		return "S";
    	} else if ("Error".equals(text)) {
    		return "E";
    	} else if ("Notice".equals(text)) {
    		return "N";
    	} else {
    		return "N";
    	}
    }
    
    /**
     * <pre>
     * Resets the form to the current date and time.
     * </pre>
     */
    protected void initializeForm() {    	
		// Reads the day string as four year digits, two month digits and the rest as the day, and
		// the time string as two hour digits, two minute digits and the rest as seconds. The month
		// is reduced by 1 for SWT's 0-based months, and both ends of the period get the same
		// current moment.
		String date = DateTimeUtil.getDayStr();
		String time = DateTimeUtil.getTimeStr();
		
		int yy = Integer.parseInt(date.substring(0, 4));
		int mm = Integer.parseInt(date.substring(4, 6));
		int dd = Integer.parseInt(date.substring(6));
		int hh = Integer.parseInt(time.substring(0, 2));
		int mi = Integer.parseInt(time.substring(2, 4));
		int ss = Integer.parseInt(time.substring(4));
		
		// Clears the typed combo text, so a following save stores the code "N" through getCode.
		combo.setText("");		
		tDate.setDate(yy, mm-1, dd);
		tTime.setHours(hh);
		tTime.setMinutes(mi);
		tTime.setSeconds(ss);
		
		fDate.setDate(yy, mm-1, dd);
		fTime.setHours(hh);
		fTime.setMinutes(mi);
		fTime.setSeconds(ss);    		
		
		subject.setText("");
		contents.setText("");		    	
    }
    
    /**
     * <pre>
     * Saves the notice (update if it has a seqno, insert otherwise).
     * 
     * @param notice the notice
     * </pre>
     */
    private void registNotice(NoticeDomain notice) {
    	// The service is looked up by bean name from the shared application context on every save.
    	NoticeControl service = (NoticeControl)ContextFactory.getInstance().ctx.getBean("noticeService");
    	
    	// A non-zero seqno updates the existing notice and keeps the form as it is; seqno 0
    	// inserts and then resets the form for the next entry. The dialog's domain is not changed
    	// here.
    	if(notice.getSeqno() != 0) {
    		service.update(notice);
    	} else {
    		service.insert(notice);
    		this.initializeForm();
    	}    			
    }
    
    /**
     * <pre>
     * Builds a yyyyMMddHHmmss string from the from ("F") or to ("T") pickers.
     * </pre>
     * 
     * @param type the type
     * 
     * @return the date time
     */
    private String getDateTime(String type) {
    	// The field widths 4, 2, 2, 2, 2 and 2 give the 14-character layout that setFormData
    	// parses back; the month has 1 added to undo SWT's 0-based month. A type other than "F" or
    	// "T" returns an empty string.
    	StringBuffer date = new StringBuffer();
  	
    	if ("F".equals(type)) {
	    	date.append(CommonUtil.zeroFill(fDate.getYear(), 4));
	    	date.append(CommonUtil.zeroFill((fDate.getMonth()+1), 2));
	    	date.append(CommonUtil.zeroFill(fDate.getDay(), 2));
	    	date.append(CommonUtil.zeroFill(fTime.getHours(), 2));
	    	date.append(CommonUtil.zeroFill(fTime.getMinutes(), 2));
	    	date.append(CommonUtil.zeroFill(fTime.getSeconds(), 2));
    	} else if ("T".equals(type)) {
	    	date.append(CommonUtil.zeroFill(tDate.getYear(), 4));
	    	date.append(CommonUtil.zeroFill((tDate.getMonth()+1), 2));
	    	date.append(CommonUtil.zeroFill(tDate.getDay(), 2));
	    	date.append(CommonUtil.zeroFill(tTime.getHours(), 2));
	    	date.append(CommonUtil.zeroFill(tTime.getMinutes(), 2));
	    	date.append(CommonUtil.zeroFill(tTime.getSeconds(), 2));
    	}
    	
    	return date.toString();
    }

	public NoticeDomain getDomain() {
		return domain;
	}

	/**
	 * Takes effect only if called before open, since the form is filled only inside
	 * createContents.
	 */
	public void setDomain(NoticeDomain domain) {
		this.domain = domain;
	}
}
