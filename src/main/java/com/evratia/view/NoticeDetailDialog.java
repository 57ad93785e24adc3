/*
 * Shows one notice read-only in a small titled window: its job type, subject, apply period, write
 * date and full text. The dialog is a lazily created singleton. Its shell, its value labels and
 * the notice being shown are all static, so display can refresh an already open window with a new
 * notice without reopening it. Callers set the notice with setDomain, then either call open, which
 * builds the widgets, fills them through display and blocks in an event loop until the shell is
 * disposed, or, when isOpen reports true, call display directly. close shuts the shell and clears
 * the singleton, so the next getInstance builds a new dialog.
 */
package com.evratia.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.dto.notice.model.NoticeDomain;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.util.CommonUtil;

import java.awt.Dimension;
import java.awt.Toolkit;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class NoticeDetailDialog extends Dialog {
	
	/**
	 * Set to true only by a getInstance call that finds an existing instance, and back to false by
	 * close; the first getInstance call leaves it unchanged.
	 */
	private static boolean isOpen;
	
	private static NoticeDetailDialog Instance;
	
	/**
	 * These static widget references point at the widgets from the most recent createContents call
	 * and are shared by every instance; display and close use them directly.
	 */
	private static Shell shell;
	private static NoticeDomain domain;
	private static Label jobType;
	private static Label sbjLabel;
	private static Label periodLabel;
	private static Label writeLabel;
	private static Label contents;
	
	/**
	 * Creates the dialog on the workbench shell the first time; each later call made while the
	 * instance exists also marks the dialog as open.
	 */
	public static NoticeDetailDialog getInstance() {
		if (Instance == null) {
	        synchronized (NoticeDetailDialog.class) {
				Instance = new NoticeDetailDialog(WorkbenchDomain.getInstance().getShell());
	        }
	    } else { 
			isOpen = true;
	    }
	    return Instance;
	}
	
	public static boolean isOpen() {
		return isOpen;
	}
	
	public static void setOpen(boolean isOpen) {
		NoticeDetailDialog.isOpen = isOpen;
	}
	public NoticeDetailDialog(Shell parent) {
		super(parent);
	}
	
	public static NoticeDomain getDomain() {
		return domain;
	}

	/**
	 * An instance method that writes the static field, so the value is seen by every caller of
	 * getDomain and by display.
	 */
	public void setDomain(NoticeDomain domain) {
		NoticeDetailDialog.domain = domain;
	}

	public NoticeDetailDialog(Shell parent, int style) {
		super(parent, style);
	}

	/**
	 * Blocks until the shell is disposed, so a caller that opens the dialog continues only after
	 * it closes.
	 */
	public void open() {
		createContents();
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
	}
	
	protected void createContents() {
		// get the size of the screen
        Toolkit tk = Toolkit.getDefaultToolkit();
        Dimension di = tk.getScreenSize();
		
		shell = new Shell(getParent(), SWT.TITLE | SWT.CLOSE);
		// Places the shell relative to the screen centre, which is read through AWT; on a 1920 by
		// 1080 screen its top-left corner lands at 760, 290.
		shell.setLocation( (int) di.getWidth() / 2 - 200, (int) di.getHeight() / 2 - 250);
		shell.setSize(329, 384);
		shell.setLayout(new GridLayout());
		shell.setImage(ResourceManager.getPluginImage("icons/etc/prop_ps.gif"));
		
		Composite topComp = new Composite(shell, SWT.NONE);
		GridData topGrid = new GridData(SWT.FILL, SWT.TOP, true, false);
		topComp.setLayoutData(topGrid);
		GridLayout topLayout = new GridLayout();
		// Three cells per row: a right-aligned caption, then a value that either spans the
		// remaining two cells or takes one cell followed by a filler.
		topLayout.numColumns = 3;
		topComp.setLayout(topLayout);
		
		
		Label typeLabel = new Label(topComp, SWT.NONE);
		typeLabel.setAlignment(SWT.RIGHT);
		GridData gd_typeLabel = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_typeLabel.widthHint = 80;
		typeLabel.setLayoutData(gd_typeLabel);
		typeLabel.setText("Job Type : ");

		jobType = new Label(topComp, SWT.NONE);
		GridData gd_jobType = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_jobType.widthHint = 190;
		jobType.setLayoutData(gd_jobType);
		
		// A label holding only spaces fills the third cell of the Job Type row and acts as a blank
		// click target; pressing a mouse button on it opens the register dialog for the current
		// notice.
		Label modifyLabel = new Label(topComp, SWT.NONE);
		modifyLabel.addMouseListener(modifyListener);
		modifyLabel.setText("        ");
		
		Label subjectLabel = new Label(topComp, SWT.NONE);
		GridData gd_subjectLabel = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		subjectLabel.setLayoutData(gd_subjectLabel);
		subjectLabel.setAlignment(SWT.RIGHT);
		subjectLabel.setText("Subject : ");
		
		sbjLabel = new Label(topComp, SWT.NONE);
		GridData gd_sbjLabel = new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1);
		sbjLabel.setLayoutData(gd_sbjLabel);
		
		Label applyPeriodLabel = new Label(topComp, SWT.NONE);
		GridData gd_applyPeriodLabel = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		applyPeriodLabel.setLayoutData(gd_applyPeriodLabel);
		applyPeriodLabel.setText("Apply Period : ");
		
		periodLabel = new Label(topComp, SWT.NONE);
		GridData gd_periodLabel = new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1);
		periodLabel.setLayoutData(gd_periodLabel);
		
		Label writeDateLabel = new Label(topComp, SWT.NONE);
		GridData gd_writeDateLabel = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		writeDateLabel.setLayoutData(gd_writeDateLabel);
		writeDateLabel.setText("Write Date : ");
		
		writeLabel = new Label(topComp, SWT.NONE);
		GridData gd_writeLabel = new GridData(SWT.FILL, SWT.CENTER, false, false);
		writeLabel.setLayoutData(gd_writeLabel);
		
		// This empty label fills the third cell of the Write Date row so the three-column grid
		// stays aligned.
		new Label(topComp, SWT.NONE);


		Composite composite = new Composite(shell, SWT.NONE);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		composite.setLayout(new GridLayout());
		
		// Wraps the full text inside a fixed 305 by 245 pixel area; a Label has no scroll bars.
		contents = new Label(composite, SWT.BORDER | SWT.WRAP | SWT.SHADOW_NONE);
		contents.setBackground(ColorConstants.white);
		GridData gd_contents = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_contents.heightHint = 245;
		gd_contents.widthHint = 305;
		contents.setLayoutData(gd_contents);
		
		// Fills the labels only after they all exist, since display dereferences each static
		// widget and the domain.
		display();
		
	}
	
	/**
	 * Requires that createContents has run and that a domain is set; otherwise the static fields
	 * it reads are null.
	 */
	public static void display() {
		shell.setText(getDomain().getTitle());
		shell.setFocus();
		
		StringBuffer sb = new StringBuffer();
		// Builds the period text: two dates give from ~ to, a single date gives just that date,
		// and two empty dates give an empty string. A null date counts as present, because
		// "".equals(null) is false.
		if (!("").equals(getDomain().getFromdatetime()) && !("").equals(getDomain().getTodatetime())) {
			sb.append(CommonUtil.getDateTimeFormat(getDomain().getFromdatetime()))
		      .append(" ~ ")
		      .append(CommonUtil.getDateTimeFormat(getDomain().getTodatetime()));
		} else if (!("").equals(getDomain().getFromdatetime()) && ("").equals(getDomain().getTodatetime())) {
			sb.append(CommonUtil.getDateTimeFormat(getDomain().getFromdatetime()));
		} else if (("").equals(getDomain().getFromdatetime()) && !("").equals(getDomain().getTodatetime())) {
			sb.append(CommonUtil.getDateTimeFormat(getDomain().getTodatetime()));
		}

		jobType.setText(getDomain().getGubun());
		sbjLabel.setText(getDomain().getTitle());
		periodLabel.setText(sb.toString());
		writeLabel.setText(CommonUtil.getDateTimeFormat(getDomain().getWritedatetime()));
		contents.setText(getDomain().getDescription());
		
	}
	
	/**
	 * Closes the current shell and, if a singleton exists, marks it closed and drops it, which
	 * ends the blocking loop in open once the shell is disposed.
	 */
	public static void close() {
		shell.close();
		if (Instance != null) {
			isOpen = false;
			synchronized (NoticeDetailDialog.class) {
				Instance = null;
			}
		}
	}
	
	/**
	 * Built as each instance is constructed, so it is ready before createContents attaches it to
	 * the blank label.
	 */
	private MouseListener modifyListener = new NoticeDetailModifyListener(this);
	
}
