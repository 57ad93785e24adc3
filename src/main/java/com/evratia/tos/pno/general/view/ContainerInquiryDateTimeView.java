/*
 * Shows a container's in, out and stacking dates and times in an SWT dialog, lets a user with save
 * rights edit and store them, and shows the vessel work time and EDI receive time read-only. The
 * caller sets the container domain and the save flag, then calls open. open builds the shell and
 * fields, queues a background-free async query for the vessel time, and blocks in the event loop
 * until the shell is disposed. On Save, the statistics flag and three validators run in turn on
 * the screen text. Only when all of them pass is a copy of the domain sent to the data-correction
 * service, and on success that copy replaces the stored domain. The field widgets, the domain and
 * the save flag are shared state that every step reads.
 */
package com.evratia.tos.pno.general.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.common.model.ResultDataDomain;
import com.evratia.tos.dto.container.control.ContainerInquiryControl;
import com.evratia.tos.dto.container.control.DataCorrectionControl;
import com.evratia.tos.dto.container.model.ContainerInquiryDomainVO;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.util.CommonUtil;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;
import com.evratia.util.log.LogWriter;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.HashMap;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Modal dialog that shows and edits a container's in, out and stacking dates and times. It also
 * shows the vessel's discharging or loading time and the EDI receive time, which are read-only.
 */
public class ContainerInquiryDateTimeView extends Dialog {

	/**
	 * Only stores the parent. No widgets exist until open calls createContents, which makes the
	 * shell as a child of this parent.
	 */
	public ContainerInquiryDateTimeView(Shell parent)
	{
		super(parent);
	}

	/**
	 * Receives the errors from the vessel-time query and from the save.
	 */
	private final static Logger		log					= Logger.getLogger(ContainerInquiryDateTimeView.class);

	/**
	 * Created in createContents. The event loop in open, the Close button and every layout call
	 * depend on it.
	 */
	private Shell					shell;

	/**
	 * Terminal In row. On load it shows the truck-in date if the domain has one, otherwise the in
	 * date, and on save its text is always written back as the in date.
	 */
	private Text txiInDate;
	private Text txiInTime;
	
	/**
	 * Stacking row of the In part, loaded from and saved to the in-stacking date and time.
	 */
	private Text txiInStkdate;
	private Text txiInStktime;
	/**
	 * Truck Out row of the In part. It is checked by validateNull and by some status rules, but
	 * not by the date-order check in validateFromToDate.
	 */
	private Text txiTruckOutDate;
	private Text txiTruckOutTime;
	
	/**
	 * Truck In row of the Out part, which the validators and messages call Out Truck-In.
	 */
	private Text txiOutReqDate;
	private Text txiOutReqTime;
	/**
	 * On Chassis row of the Out part.
	 */
	private Text txiOnChaDate;
	private Text txiOnChaTime;
	
	/**
	 * Terminal Out row, the last point in the date order that validateFromToDate checks.
	 */
	private Text txiOutDate;
	private Text txiOutTime;

	/**
	 * Created read-only and filled only from the vessel plan result. createSaveData never reads
	 * these four fields.
	 */
	private Text txiDisDate;
	private Text txiDisTime;
	private Text txiLoadDate;
	private Text txiLoadTime;

	/**
	 * Read-only EDI receive date and time, shown from the domain and never saved from the screen.
	 */
	private Text txiEdiDate;
	private Text txiEdiTime;
	
	/**
	 * Stays null unless activeSave was true when the form was built.
	 */
	private Button btnSave;
	private Button btnClose;
	
	/**
	 * Read only while the form is built, so it has to be set before open. A value set later
	 * changes neither the Save button nor its listener. Defaults to false.
	 */
	private boolean activeSave;
	/**
	 * Holds the values as loaded. The display, the status and statistics checks and the save copy
	 * all read it. After a successful save it holds the saved copy instead.
	 */
	private ContainerInquiryDomainVO inquiryDomain;
	
	
	
	
	// getter & setter ////////////////////////////////////
	public void setActiveSave(boolean activeSave)
	{
		// Takes effect only if called before open, because createForm and createControlListener
		// read the flag once.
		this.activeSave = activeSave;
	}
	
	/**
	 * This must be set before open, because the query and the display read it without a null
	 * check.
	 */
	public void setInquiryDomain(ContainerInquiryDomainVO inquiryDomain)
	{
		this.inquiryDomain = inquiryDomain;
	}
	
	public ContainerInquiryDomainVO getInquiryDomain()
	{
		// Returns the same object that was set, or the saved copy after a successful save, since
		// saveDateTimeInfo swaps the reference.
		return this.inquiryDomain;
	}
	
	
	
	
	

	/**
	 * Open the dialog.
	 */
	public void open()
	{
		try
		{
			// If building the form fails, the error is only logged and the shell is still opened.
			// A failure before the shell is created leaves shell null here.
			createContents();			
		} catch (Exception e)
		{
			LogWriter.errorTracking(this.getClass(), "Date Time ERROR");
		}

		// Opening and laying out the shell here makes it visible before the queued vessel-time
		// query runs.
		shell.open();
		shell.layout();
		// The display comes from the parent shell. The loop dispatches events for every shell on
		// it, not only this dialog.
		Display display = getParent().getDisplay();
		// This loop blocks the caller until the shell is disposed, so values set by a save can be
		// read through getInquiryDomain after open returns.
		while (!shell.isDisposed())
		{
			if (!display.readAndDispatch())
				display.sleep();
		}
	}

	/**
	 * Create contents of the dialog.
	 */
	protected void createContents()
	{		
		
		// DIALOG_TRIM gives a title bar, close box and border. Closing from the title bar disposes
		// the shell in the same way as the Close button.
		shell = new Shell(getParent(), SWT.DIALOG_TRIM);
		
		//사용장비 해상도 가로/세로 구하기
		Toolkit tk = Toolkit.getDefaultToolkit();
		// The AWT screen size is used only to centre the shell. For example, on a 1920 by 1080
		// screen the location is ((1920 - 550) / 2, (1080 - 350) / 2) = (685, 365).
		Dimension di = tk.getScreenSize();
		
		//가로/세로 고정사이즈
		int width = 550;
		int height = 350;
		
		// The shell is 330 high, but it is centred using height 350, so it sits 10 pixels above
		// true centre.
		shell.setSize(width, 330);
		shell.setLocation((di.width - width) / 2, (di.height - height) / 2);
		
		// The icon path is resolved by ResourceManager against the plugin's resources.
		shell.setImage(ResourceManager.getPluginImage("icons/env/ContInq.png"));
		shell.setText("Date Time");
		// A single-column grid stacks the four top-level composites from top to bottom: the date
		// block, the vessel-time block, the EDI block and the buttons.
		shell.setLayout(new GridLayout(1, false));		
		
		// Has to follow the shell's creation, because every composite and field is a child of the
		// shell. It also reads activeSave to decide whether Save exists.
		createForm();
		
		Display display = shell.getDisplay();
		// The query runs after createContents returns and the event loop in open starts, so the
		// shell is already shown when the fields are filled.
		display.asyncExec(new Runnable() {
			public void run()
			{
				// Runs on the UI thread, so it may write to the text fields directly.
				searchContainerShipDate();				
			}
		});
		
		// Focus goes to the shell, so no text field has focus at first and no focus-lost formatter
		// fires before the user clicks into a field.
		shell.forceFocus();
	}

	
	
	
	/**
	 * Chooses a vessel and voyage from the container domain, asks the container inquiry service
	 * for the vessel's work time, and passes the result, or null, to displayForm, which also fills
	 * all the container dates. For example, with no inbound vessel and outbound vessel "ABCD",
	 * vessel becomes "ABCD" and disload becomes "L". With no inbound vessel and outbound vessel
	 * "DUMY", vessel, voyage and disload all stay "". The query then runs with empty values.
	 */
	private void searchContainerShipDate()
	{
		/*
		 *  Query by the inbound vessel/voyage if present,
		 *  otherwise by the outbound vessel/voyage unless it is DUMY or OTHR.
		 */
		
		String vessel = "";
		String voyage = "";
		String outvessel = "";
		String outvoyage = "";
		String disload = "";
		
		
		// The inbound vessel comes first. The outbound vessel is used only if it is not DUMY or
		// OTHR. disload is "D" for the inbound vessel and "L" for the outbound one.
		if(!NullChecker.isNullOrEmpty(this.inquiryDomain.getInVessel())) 
		{
			vessel = NullChecker.fixNullString(this.inquiryDomain.getInVessel());
			voyage = NullChecker.fixNullStarString(this.inquiryDomain.getInVoyage());
			disload = "D";
		}
		else if (!NullChecker.isNullOrEmpty(this.inquiryDomain.getOutVessel()) 
				  && !"DUMY".equals(NullChecker.fixNullString(this.inquiryDomain.getOutVessel()) )
				  && !"OTHR".equals(NullChecker.fixNullString(this.inquiryDomain.getOutVessel()) )) 
		{
			vessel = NullChecker.fixNullString(this.inquiryDomain.getOutVessel());
			voyage = NullChecker.fixNullString(this.inquiryDomain.getOutVoyage());
			disload = "L";
		}
		
		// For class TL, the outbound vessel and voyage are also sent and disload is cleared,
		// whichever vessel was chosen above.
		if("TL".equals(this.inquiryDomain.getContClass()) )
		{
			outvessel = NullChecker.fixNullString(this.inquiryDomain.getOutVessel());
			outvoyage = NullChecker.fixNullString(this.inquiryDomain.getOutVoyage());
			disload = "";
		}

		
		// The keys are the parameter names the service reads. Every value is a String, and contno
		// and contclass are passed exactly as the domain holds them, which may be null.
		HashMap<String, String> param = new HashMap<String, String>();		

		param.put("vessel"		, vessel);
		param.put("voyage"		, voyage);
		param.put("disload"		, disload);
		param.put("outvessel"	, outvessel);
		param.put("outvoyage"	, outvoyage);		
		param.put("contno"	    , this.inquiryDomain.getContNo());		
		param.put("contclass"	, this.inquiryDomain.getContClass());		
		
		// The bean lookup and cast sit outside the try. If they throw, the exception leaves the
		// async runnable before displayForm, so the container dates are not shown either.
		ContainerInquiryControl inquiryControl = (ContainerInquiryControl) ContextFactory.getInstance().ctx.getBean("containerInquiryService");

		ShipPlanDomain shipDomain = null;
		try {
			
			// A failed query is only logged. The container dates are still shown, without the
			// vessel times.
			shipDomain = inquiryControl.selectVspShipWorkTime(param);
			
		} catch (Exception e) {
			log.error("ContainerInquiryDateTimeView.searchContainerShipDate", e);
		}
		// Called on both paths. A null shipDomain leaves only the four discharging and loading
		// fields blank.
		displayForm(shipDomain);
	}

	
	
	
	/**
	 * Create Form
	 */
	private void createForm(){

		// Date Position
		Composite dateComposite = new Composite(shell, SWT.NONE);
		// Two columns place the In block on the left and the Out block on the right, side by side.
		dateComposite.setLayout(new GridLayout(2, false));
		dateComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));
		
		// In part
			Composite inDateComposite = new Composite(dateComposite, SWT.NONE);
			// Each side stacks a bold title, a separator and a three-column grid. Zero margins
			// keep the inner grid aligned with the title.
			GridLayout gl_inDateComposite = new GridLayout(1, false);
			gl_inDateComposite.marginWidth = 0;
			gl_inDateComposite.marginHeight = 0;
			inDateComposite.setLayout(gl_inDateComposite);
			GridData gd_inDateComposite = new GridData(SWT.LEFT, SWT.TOP, false, false);
			// The In box gets a fixed height of 115 and width of 260. The Out box only gets a
			// width of 250 and takes its natural height.
			gd_inDateComposite.heightHint = 115;
			gd_inDateComposite.widthHint = 260;
			inDateComposite.setLayoutData(gd_inDateComposite);
			
			Label lblInDateTime = new Label(inDateComposite, SWT.CENTER);
			// The bold size-9 title font comes from SWTResourceManager by family name. The same
			// font is used for every section title and separator in this form.
			lblInDateTime.setFont(SWTResourceManager.getFont("굴림", 9, SWT.BOLD));
			lblInDateTime.setText("In Date/Time");
			
			Label lblInSeparator = new Label(inDateComposite, SWT.SEPARATOR | SWT.HORIZONTAL);
			lblInSeparator.setFont(SWTResourceManager.getFont("굴림", 9, SWT.BOLD));
			GridData gd_lblInSeparator = new GridData(SWT.LEFT, SWT.CENTER, false, false);
			gd_lblInSeparator.widthHint = 230;
			lblInSeparator.setLayoutData(gd_lblInSeparator);
			
			Composite inDateSubComposite = new Composite(inDateComposite, SWT.NONE);
			GridData gd_inDateSubComposite = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
			gd_inDateSubComposite.heightHint = 90;
			inDateSubComposite.setLayoutData(gd_inDateSubComposite);
			// Three columns make each row a label, a date field 90 wide and a time field 45 wide.
			// Widgets fill cells in the order they are created, so the creation order fixes which
			// row a field sits in.
			GridLayout gl_inDateSubComposite = new GridLayout(3, false);
			gl_inDateSubComposite.marginWidth = 0;
			gl_inDateSubComposite.marginHeight = 0;
			inDateSubComposite.setLayout(gl_inDateSubComposite);			

			// Blank cell above the row labels, so the Date and Time headers line up over the text
			// fields.
			new Label(inDateSubComposite, SWT.CENTER);

			Label lblInDate = new Label(inDateSubComposite, SWT.CENTER);
			lblInDate.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1));
			lblInDate.setText("Date");

			Label lblInTime = new Label(inDateSubComposite, SWT.CENTER);
			lblInTime.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1));
			lblInTime.setText("Time");

			Label lblTmlIn = new Label(inDateSubComposite, SWT.CENTER);
			lblTmlIn.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
			lblTmlIn.setText("Terminal In");

			// The first editable pair. Each date and time field here later gets a focus-lost
			// formatter in createControlListener.
			txiInDate = new Text(inDateSubComposite, SWT.BORDER | SWT.CENTER);
			GridData gd_txiInDate = new GridData(SWT.LEFT, SWT.CENTER, false, false);
			gd_txiInDate.widthHint = 90;
			txiInDate.setLayoutData(gd_txiInDate);

			txiInTime = new Text(inDateSubComposite, SWT.BORDER | SWT.CENTER);
			GridData gd_txiInTime = new GridData(SWT.LEFT, SWT.CENTER, false, false);
			gd_txiInTime.widthHint = 45;
			txiInTime.setLayoutData(gd_txiInTime);			

			Label lblStack = new Label(inDateSubComposite, SWT.CENTER);			
			lblStack.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
			lblStack.setText("Stacking");
			
			txiInStkdate = new Text(inDateSubComposite, SWT.BORDER | SWT.CENTER);
			GridData gd_txiInStkdate = new GridData(SWT.LEFT, SWT.CENTER, false, false);
			gd_txiInStkdate.widthHint = 90;
			txiInStkdate.setLayoutData(gd_txiInStkdate);
			
			txiInStktime = new Text(inDateSubComposite, SWT.BORDER | SWT.CENTER);
			GridData gd_txiInStktime = new GridData(SWT.LEFT, SWT.CENTER, false, false);
			gd_txiInStktime.widthHint = 45;
			txiInStktime.setLayoutData(gd_txiInStktime);
			
			Label lblTruckOut = new Label(inDateSubComposite, SWT.CENTER);			
			lblTruckOut.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
			lblTruckOut.setText("Truck Out");
			
			txiTruckOutDate = new Text(inDateSubComposite, SWT.BORDER | SWT.CENTER);
			GridData gd_txiTruckOutDate = new GridData(SWT.LEFT, SWT.CENTER, false, false);
			gd_txiTruckOutDate.widthHint = 90;
			txiTruckOutDate.setLayoutData(gd_txiTruckOutDate);
			
			txiTruckOutTime = new Text(inDateSubComposite, SWT.BORDER | SWT.CENTER);
			GridData gd_txiTruckOutTime = new GridData(SWT.LEFT, SWT.CENTER, false, false);
			gd_txiTruckOutTime.widthHint = 45;
			txiTruckOutTime.setLayoutData(gd_txiTruckOutTime);			
			
		
		// Out Part
			Composite outDateComposite = new Composite(dateComposite, SWT.NONE);
			// The Out part repeats the In layout with the rows Truck In, On Chassis and Terminal
			// Out.
			GridLayout gl_outDateComposite = new GridLayout(1, false);
			gl_outDateComposite.marginWidth = 0;
			gl_outDateComposite.marginHeight = 0;
			outDateComposite.setLayout(gl_outDateComposite);
			GridData gd_outDateComposite = new GridData(SWT.LEFT, SWT.TOP, false, false);
			gd_outDateComposite.widthHint = 250;
			outDateComposite.setLayoutData(gd_outDateComposite);
			
			Label lblOutDateTime = new Label(outDateComposite, SWT.CENTER);
			lblOutDateTime.setFont(SWTResourceManager.getFont("굴림", 9, SWT.BOLD));
			lblOutDateTime.setText("Out Date/Time");
			
			Label lblOutSeparator = new Label(outDateComposite, SWT.SEPARATOR | SWT.HORIZONTAL);
			lblOutSeparator.setFont(SWTResourceManager.getFont("굴림", 9, SWT.BOLD));
			GridData gd_lblOutSeparator = new GridData(SWT.LEFT, SWT.CENTER, false, false);
			gd_lblOutSeparator.widthHint = 250;
			lblOutSeparator.setLayoutData(gd_lblOutSeparator);
			
			Composite outDateSubComposite = new Composite(outDateComposite, SWT.NONE);
			GridLayout gl_outDateSubComposite = new GridLayout(3, false);
			gl_outDateSubComposite.marginWidth = 0;
			gl_outDateSubComposite.marginHeight = 0;
			outDateSubComposite.setLayout(gl_outDateSubComposite);

			// Fills the first header cell, like the blank label in the In part, so Date and Time
			// sit over their columns.
			new Label(outDateSubComposite, SWT.CENTER);

			Label lblOutDate = new Label(outDateSubComposite, SWT.CENTER);
			lblOutDate.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1));
			lblOutDate.setText("Date");

			Label lblOutTime = new Label(outDateSubComposite, SWT.CENTER);
			lblOutTime.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 1));
			lblOutTime.setText("Time");

			Label lblTruckIn = new Label(outDateSubComposite, SWT.CENTER);
			lblTruckIn.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
			lblTruckIn.setText("Truck In");

			// The field labelled Truck In writes to the out-request date, not to any truck-in
			// property of the domain.
			txiOutReqDate = new Text(outDateSubComposite, SWT.BORDER | SWT.CENTER);
			GridData gd_txiOutReqDate = new GridData(SWT.LEFT, SWT.CENTER, false, false);
			gd_txiOutReqDate.widthHint = 90;
			txiOutReqDate.setLayoutData(gd_txiOutReqDate);

			txiOutReqTime = new Text(outDateSubComposite, SWT.BORDER | SWT.CENTER);
			GridData gd_txiOutReqTime = new GridData(SWT.LEFT, SWT.CENTER, false, false);
			gd_txiOutReqTime.widthHint = 45;
			txiOutReqTime.setLayoutData(gd_txiOutReqTime);

			Label lblOnChassis = new Label(outDateSubComposite, SWT.CENTER);
			lblOnChassis.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
			lblOnChassis.setText("On Chassis");

			txiOnChaDate = new Text(outDateSubComposite, SWT.BORDER | SWT.CENTER);
			GridData gd_txiOnChaDate = new GridData(SWT.LEFT, SWT.CENTER, false, false);
			gd_txiOnChaDate.widthHint = 90;
			txiOnChaDate.setLayoutData(gd_txiOnChaDate);

			txiOnChaTime = new Text(outDateSubComposite, SWT.BORDER | SWT.CENTER);
			GridData gd_txiOnChaTime = new GridData(SWT.LEFT, SWT.CENTER, false, false);
			gd_txiOnChaTime.widthHint = 45;
			txiOnChaTime.setLayoutData(gd_txiOnChaTime);
			

			Label lblTmlOut = new Label(outDateSubComposite, SWT.CENTER);
			lblTmlOut.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
			lblTmlOut.setText("Terminal Out");

			txiOutDate = new Text(outDateSubComposite, SWT.BORDER | SWT.CENTER);
			GridData gd_txiOutDate = new GridData(SWT.LEFT, SWT.CENTER, false, false);
			gd_txiOutDate.widthHint = 90;
			txiOutDate.setLayoutData(gd_txiOutDate);

			txiOutTime = new Text(outDateSubComposite, SWT.BORDER | SWT.CENTER);
			GridData gd_txiOutTime = new GridData(SWT.LEFT, SWT.CENTER, false, false);
			gd_txiOutTime.widthHint = 45;
			txiOutTime.setLayoutData(gd_txiOutTime);
			
			

	
		
		// Discharging/Loading Date 화면상 보여짐. 
		Composite disloadGroupComposite = new Composite(shell, SWT.NONE);
		// Placed below the two date blocks because the shell grid has one column.
		disloadGroupComposite.setLayout(new GridLayout(1, false));
		GridData gd_disloadGroupComposite = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_disloadGroupComposite.widthHint = 530;
		disloadGroupComposite.setLayoutData(gd_disloadGroupComposite);
				
			Label lblDisload = new Label(disloadGroupComposite, SWT.CENTER);
			lblDisload.setFont(SWTResourceManager.getFont("굴림", 9, SWT.BOLD));
			lblDisload.setText("Expected Discharging/Loading Date/Time");
				
			Label lblDisloadSeparator = new Label(disloadGroupComposite, SWT.SEPARATOR | SWT.HORIZONTAL);
			lblDisloadSeparator.setFont(SWTResourceManager.getFont("굴림", 9, SWT.BOLD));
			GridData gd_lblDisloadSeparator = new GridData(SWT.LEFT, SWT.CENTER, false, false);
			gd_lblDisloadSeparator.widthHint = 510;
			lblDisloadSeparator.setLayoutData(gd_lblDisloadSeparator);
				
			Composite disloadComposite = new Composite(disloadGroupComposite, SWT.NONE);
			// Six columns keep the Discharging label, date and time and the Loading label, date
			// and time on one row.
			GridLayout gl_disloadComposite = new GridLayout(6, false);
			gl_disloadComposite.marginWidth = 0;
			gl_disloadComposite.marginHeight = 0;
			disloadComposite.setLayout(gl_disloadComposite);
			GridData gd_disloadComposite = new GridData(SWT.LEFT, SWT.CENTER, false, false);
			gd_disloadComposite.widthHint = 530;
			disloadComposite.setLayoutData(gd_disloadComposite);

			Label lblDischarge = new Label(disloadComposite, SWT.CENTER);
			lblDischarge.setText("Discharging");

			// READ_ONLY blocks typing, and no focus listener is attached to these fields.
			txiDisDate = new Text(disloadComposite, SWT.BORDER | SWT.READ_ONLY | SWT.CENTER);
			GridData gd_txiDisDate = new GridData(SWT.LEFT, SWT.CENTER, false, false);
			gd_txiDisDate.widthHint = 90;
			txiDisDate.setLayoutData(gd_txiDisDate);

			txiDisTime = new Text(disloadComposite, SWT.BORDER | SWT.READ_ONLY | SWT.CENTER);
			GridData gd_txiDisTime = new GridData(SWT.LEFT, SWT.CENTER, false, false);
			gd_txiDisTime.widthHint = 45;
			txiDisTime.setLayoutData(gd_txiDisTime);

			Label lblLoading = new Label(disloadComposite, SWT.CENTER);
			// A width of 110 with right alignment pushes the Loading pair away from the
			// Discharging pair.
			lblLoading.setAlignment(SWT.RIGHT);
			GridData gd_lblLoading = new GridData(SWT.LEFT, SWT.CENTER, false, false);
			gd_lblLoading.widthHint = 110;
			lblLoading.setLayoutData(gd_lblLoading);
			lblLoading.setText("Loading");

			txiLoadDate = new Text(disloadComposite, SWT.BORDER | SWT.READ_ONLY | SWT.CENTER);
			GridData gd_txiLoadDate = new GridData(SWT.LEFT, SWT.CENTER, false, false);
			gd_txiLoadDate.widthHint = 90;
			txiLoadDate.setLayoutData(gd_txiLoadDate);

			txiLoadTime = new Text(disloadComposite, SWT.BORDER | SWT.READ_ONLY | SWT.CENTER);
			GridData gd_txiLoadTime = new GridData(SWT.LEFT, SWT.CENTER, false, false);
			gd_txiLoadTime.widthHint = 45;
			txiLoadTime.setLayoutData(gd_txiLoadTime);

		// EDI Received Date
		Composite ediGroupComposite = new Composite(shell, SWT.NONE);
		// The EDI block follows the same title, separator and grid pattern as the vessel-time
		// block.
		ediGroupComposite.setLayout(new GridLayout(1, false));
		GridData gd_ediGroupComposite = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_ediGroupComposite.widthHint = 530;
		ediGroupComposite.setLayoutData(gd_ediGroupComposite);			
				
			Label lblEdiRecvDate = new Label(ediGroupComposite, SWT.CENTER);
			lblEdiRecvDate.setFont(SWTResourceManager.getFont("굴림", 9, SWT.BOLD));
			lblEdiRecvDate.setText("EDI Receive Date");
				
			Label lblEdiRecvdSeparator = new Label(ediGroupComposite, SWT.SEPARATOR | SWT.HORIZONTAL);
			lblEdiRecvdSeparator.setFont(SWTResourceManager.getFont("굴림", 9, SWT.BOLD));
			GridData gd_lblEdiRecvdSeparator = new GridData(SWT.LEFT, SWT.CENTER, false, false);
			gd_lblEdiRecvdSeparator.widthHint = 510;
			lblEdiRecvdSeparator.setLayoutData(gd_lblEdiRecvdSeparator);
				
			Composite ediComposite = new Composite(ediGroupComposite, SWT.NONE);
			// Three columns hold one label, the date and the time.
			GridLayout gl_ediComposite = new GridLayout(3, false);
			gl_ediComposite.marginWidth = 0;
			gl_ediComposite.marginHeight = 0;
			ediComposite.setLayout(gl_ediComposite);
			GridData gd_ediComposite = new GridData(SWT.LEFT, SWT.CENTER, false, false);
			gd_ediComposite.widthHint = 530;
			ediComposite.setLayoutData(gd_ediComposite);

			Label lblEdiRecv = new Label(ediComposite, SWT.CENTER);
			lblEdiRecv.setText("EDI Receive Date");

			txiEdiDate = new Text(ediComposite, SWT.BORDER | SWT.READ_ONLY | SWT.CENTER);
			GridData gd_txiEdiDate = new GridData(SWT.LEFT, SWT.CENTER, false, false);
			gd_txiEdiDate.widthHint = 90;
			txiEdiDate.setLayoutData(gd_txiEdiDate);

			txiEdiTime = new Text(ediComposite, SWT.BORDER | SWT.READ_ONLY | SWT.CENTER);
			GridData gd_txiEdiTime = new GridData(SWT.LEFT, SWT.CENTER, false, false);
			gd_txiEdiTime.widthHint = 45;
			txiEdiTime.setLayoutData(gd_txiEdiTime);			
	
			
		
			
		// A two-column grid holds Save, or its placeholder, and then Close.
		Composite btnComposite = new Composite(shell, SWT.NONE);
		GridLayout gl_btnComposite = new GridLayout(2, false);
		gl_btnComposite.marginWidth = 0;
		gl_btnComposite.marginHeight = 0;
		btnComposite.setLayout(gl_btnComposite);
		// Horizontal grab with centre alignment centres the 530-wide button row in the shell.
		GridData gd_btnComposite = new GridData(SWT.CENTER, SWT.CENTER, true, false, 1, 1);
		gd_btnComposite.widthHint = 530;
		btnComposite.setLayoutData(gd_btnComposite);			
		
		// Without save rights a blank label keeps the first column of the two, so Close stays in
		// the second column.
		if(activeSave) { 
			btnSave = new Button(btnComposite, SWT.NONE);
			btnSave.setText("Save");
			GridData gd_btnSave = new GridData(SWT.CENTER, SWT.CENTER, false, false);
			gd_btnSave.widthHint = 100;
			btnSave.setLayoutData(gd_btnSave);	
		} 
		else {
			new Label(btnComposite, SWT.NONE);
		}
		
		// Close is created on both paths, so its listener can be added without a guard.
		btnClose = new Button(btnComposite, SWT.NONE);
		btnClose.setText("Close");
		GridData gd_btnClose = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_btnClose.widthHint = 100;
		btnClose.setLayoutData(gd_btnClose);

		// This label only fills the next grid cell.
		new Label(btnComposite, SWT.NONE);			
		

		// Must come last, because it dereferences every editable text field and both buttons
		// created above.
		createControlListener();
	}	
	
	
	private void createControlListener()
	{		
		// Adds focus-lost formatters to the ten editable fields, the Save handler when allowed,
		// and the Close handler. Date fields are reformatted with CommonUtil.getDateTimeFormat,
		// and time fields with getTimeFormat. The read-only fields get no listener.
		txiInDate.addFocusListener(new FocusAdapter() {
			public void focusLost(final FocusEvent e)
			{
				// The dashes are removed before formatting, so a date typed with or without dashes
				// is shown in the same form.
				txiInDate.setText(CommonUtil.getDateTimeFormat(txiInDate.getText().replaceAll("-", "")));
			}
		});
		
		txiInTime.addFocusListener(new FocusAdapter() {
			public void focusLost(final FocusEvent e)
			{			
				// For example, typing "0930" and leaving the field shows "09:30". Typing "930"
				// leaves "930".
				txiInTime.setText(getTimeFormat(txiInTime.getText()));				
			}
		});
		
		txiInStkdate.addFocusListener(new FocusAdapter() {
			public void focusLost(final FocusEvent e)
			{
				txiInStkdate.setText(CommonUtil.getDateTimeFormat(txiInStkdate.getText().replaceAll("-", "")));
			}
		});
		
		txiInStktime.addFocusListener(new FocusAdapter() {
			public void focusLost(final FocusEvent e)
			{			
				txiInStktime.setText(getTimeFormat(txiInStktime.getText()));				
			}
		});
		
		
		txiTruckOutDate.addFocusListener(new FocusAdapter() {
			public void focusLost(final FocusEvent e)
			{
				txiTruckOutDate.setText(CommonUtil.getDateTimeFormat(txiTruckOutDate.getText().replaceAll("-", "")));
			}
		});
		
		txiTruckOutTime.addFocusListener(new FocusAdapter() {
			public void focusLost(final FocusEvent e)
			{			
				txiTruckOutTime.setText(getTimeFormat(txiTruckOutTime.getText()));				
			}
		});
		
		
		txiOutReqDate.addFocusListener(new FocusAdapter() {
			public void focusLost(final FocusEvent e)
			{
				txiOutReqDate.setText(CommonUtil.getDateTimeFormat(txiOutReqDate.getText().replaceAll("-", "")));
			}
		});
		
		txiOutReqTime.addFocusListener(new FocusAdapter() {
			public void focusLost(final FocusEvent e)
			{			
				txiOutReqTime.setText(getTimeFormat(txiOutReqTime.getText()));				
			}
		});
		
		
		txiOnChaDate.addFocusListener(new FocusAdapter() {
			public void focusLost(final FocusEvent e)
			{
				txiOnChaDate.setText(CommonUtil.getDateTimeFormat(txiOnChaDate.getText().replaceAll("-", "")));
			}
		});
		
		txiOnChaTime.addFocusListener(new FocusAdapter() {
			public void focusLost(final FocusEvent e)
			{			
				txiOnChaTime.setText(getTimeFormat(txiOnChaTime.getText()));				
			}
		});
		
		
		txiOutDate.addFocusListener(new FocusAdapter() {
			public void focusLost(final FocusEvent e)
			{
				txiOutDate.setText(CommonUtil.getDateTimeFormat(txiOutDate.getText().replaceAll("-", "")));
			}
		});
		
		txiOutTime.addFocusListener(new FocusAdapter() {
			public void focusLost(final FocusEvent e)
			{			
				txiOutTime.setText(getTimeFormat(txiOutTime.getText()));				
			}
		});		
		
		
		if(activeSave) { 
			// btnSave exists only when activeSave was set before open, and this guard matches the
			// one that creates it.
			btnSave.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(final SelectionEvent e)
				{							
					// The Save button only triggers the checks. Every check and the write happen
					// inside saveDateTimeInfo.
					saveDateTimeInfo();
				}
			});	
		}
		
		
		btnClose.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e)
			{
				// Closing disposes the shell, which ends the event loop in open and returns
				// control to the caller.
				shell.close();
			}
		});		
	}
	
	
	
	
	/**
	 * Removes colons and puts one back after two digits when four digits remain, so "930" stays
	 * "930" and "0930" becomes "09:30". Empty or null input gives "".
	 */
	private String getTimeFormat(String timeVal)
	{
		if (NullChecker.isNullOrEmpty(timeVal))
		{
			return "";
		} 
		else 
		{
			// Colons are removed first, so a value already shown as "09:30" turns into "0930" and
			// back into "09:30". Formatting is therefore stable when focus leaves the field more
			// than once.
			timeVal = timeVal.replaceAll(":", "");
			// Only an exact length of 4 gets a colon. "09:3" becomes "093" and is returned without
			// one.
			if(timeVal.length() == 4) {
				return timeVal.substring(0, 2) + ":" + timeVal.substring(2);
			}
			else 
			{
				return timeVal;
			}			
		}
	}
	
	
	/**
	 * Writes the container's dates and times from the inquiry domain into the editable and EDI
	 * fields, then the vessel work time into either the Discharging or the Loading pair. Dates go
	 * through getDayTypeStr with "-" as separator. Times are cut to their first four characters,
	 * then passed to getTimeTypeStr. A field whose stored time is empty is not written, so it
	 * keeps the blank it was created with.
	 */
	private void displayForm(ShipPlanDomain shipDomain)
	{
			
		//In part        
        if ( NullChecker.isNullOrEmpty(this.inquiryDomain.getTruckindate()))
        {
        	// The truck-in date takes priority for this field. The in date is shown only when
        	// there is no truck-in date, yet the save stores the field as the in date.
        	txiInDate.setText(DateTimeUtil.getDayTypeStr(this.inquiryDomain.getInDate(), "-"));
        	if ( !NullChecker.isNullOrEmpty( this.inquiryDomain.getInTime() )  )
        	{
        		// Stored times are longer than four characters, and only the first four (hhmm) are
        		// shown. A non-empty time shorter than four characters throws here.
        		txiInTime.setText(DateTimeUtil.getTimeTypeStr(this.inquiryDomain.getInTime().substring(0, 4)));
        	}
        }
        else
        {
        	txiInDate.setText(DateTimeUtil.getDayTypeStr(this.inquiryDomain.getTruckindate(), "-"));
        	if ( !NullChecker.isNullOrEmpty( this.inquiryDomain.getTruckintime() ) )
        	{
        		txiInTime.setText(DateTimeUtil.getTimeTypeStr(this.inquiryDomain.getTruckintime().substring(0, 4)));
        	}
        }
        
        
        // The stacking date is written whether or not it is empty. getDayTypeStr decides what an
        // empty value shows.
        txiInStkdate.setText(DateTimeUtil.getDayTypeStr(this.inquiryDomain.getInStkdate(), "-"));
        if ( !NullChecker.isNullOrEmpty( this.inquiryDomain.getInStktime() )  )
        {
        	txiInStktime.setText(DateTimeUtil.getTimeTypeStr(this.inquiryDomain.getInStktime().substring(0, 4)));
    	}
        
                 
        // Both branches read the truck-out date and time the same way.
        if ( NullChecker.isNullOrEmpty(this.inquiryDomain.getTruckOutdate()))
        {
        	txiTruckOutDate.setText(DateTimeUtil.getDayTypeStr(this.inquiryDomain.getTruckOutdate(), "-"));
        	if ( !NullChecker.isNullOrEmpty( this.inquiryDomain.getTruckOuttime() )  )
        	{
        		txiTruckOutTime.setText(DateTimeUtil.getTimeTypeStr(this.inquiryDomain.getTruckOuttime().substring(0, 4)));
        	}
        }
        else
        {
        	txiTruckOutDate.setText(DateTimeUtil.getDayTypeStr(this.inquiryDomain.getTruckOutdate(), "-"));
        	if ( !NullChecker.isNullOrEmpty( this.inquiryDomain.getTruckOuttime() ) )
        	{
        		txiTruckOutTime.setText(DateTimeUtil.getTimeTypeStr(this.inquiryDomain.getTruckOuttime().substring(0, 4)));
        	}
        }
                
        
         // The Out part has no alternative source. Each field shows its own domain property.
         txiOutReqDate.setText(DateTimeUtil.getDayTypeStr(this.inquiryDomain.getOutReqDate(), "-"));
         if ( !NullChecker.isNullOrEmpty( this.inquiryDomain.getOutReqTime() )  )
         {
        	 txiOutReqTime.setText(DateTimeUtil.getTimeTypeStr(this.inquiryDomain.getOutReqTime().substring(0, 4)));
     	}
         
         
         txiOnChaDate.setText(DateTimeUtil.getDayTypeStr(this.inquiryDomain.getOnChaDate(), "-"));
         if ( !NullChecker.isNullOrEmpty( this.inquiryDomain.getOnChaTime() )  )
         {
        	 txiOnChaTime.setText(DateTimeUtil.getTimeTypeStr(this.inquiryDomain.getOnChaTime().substring(0, 4)));
     	}
      	
        
        txiOutDate.setText(DateTimeUtil.getDayTypeStr(this.inquiryDomain.getOutDate(), "-"));
        if ( !NullChecker.isNullOrEmpty( this.inquiryDomain.getOutTime() )  )
        {
        	txiOutTime.setText(DateTimeUtil.getTimeTypeStr(this.inquiryDomain.getOutTime().substring(0, 4)));
    	}
        
        
        // The EDI pair is display only. Its values come from the domain and are never read back by
        // the save.
        txiEdiDate.setText(DateTimeUtil.getDayTypeStr(this.inquiryDomain.getEdiReceiveDate(), "-")); 
        if ( !NullChecker.isNullOrEmpty( this.inquiryDomain.getEdiReceiveTime() )  )
        {
        	txiEdiTime.setText(DateTimeUtil.getTimeTypeStr(this.inquiryDomain.getEdiReceiveTime().substring(0, 4)));
    	}  		
                               
        
        // Discharge/Loading Date
        if ( shipDomain != null )
        {
	        // With plan status "C" the completion date and time are shown. In any other status the
	        // estimated job date and time are shown. disload "D" fills the Discharging fields, and
	        // any other value fills the Loading fields.
	        if ("C".equals(shipDomain.getPlanStatus()))
			{
				// The disload returned by the service decides the pair, not the disload sent in
				// the query. For example, plan status "C" with disload "L" puts the completion
				// date and time into the Loading fields.
				if ("D".equals(shipDomain.getDisload()))
				{
					txiDisDate.setText(DateTimeUtil.getDayTypeStr(shipDomain.getCompdate(), "-"));
					if ( !NullChecker.isNullOrEmpty(shipDomain.getComptime()) )
					{
						txiDisTime.setText(DateTimeUtil.getTimeTypeStr(shipDomain.getComptime().substring(0, 4)));
					}
				}
				else
				{
					txiLoadDate.setText(DateTimeUtil.getDayTypeStr(shipDomain.getCompdate(), "-"));
					if ( !NullChecker.isNullOrEmpty(shipDomain.getComptime()) )
					{
						txiLoadTime.setText(DateTimeUtil.getTimeTypeStr(shipDomain.getComptime().substring(0, 4)));
					}
				}			
			}
			else
			{
				if ("D".equals(shipDomain.getDisload()))
				{
					// A plan in any status other than "C" shows the estimated job date and time
					// instead.
					txiDisDate.setText(DateTimeUtil.getDayTypeStr(shipDomain.getEstjobdate(), "-")); 
					if ( !NullChecker.isNullOrEmpty(shipDomain.getEstjobtime()) )
					{
						txiDisTime.setText(DateTimeUtil.getTimeTypeStr(shipDomain.getEstjobtime().substring(0, 4)));
					}
				}
				else
				{
					txiLoadDate.setText(DateTimeUtil.getDayTypeStr(shipDomain.getEstjobdate(), "-"));
					if ( !NullChecker.isNullOrEmpty(shipDomain.getEstjobtime()) )
					{
						txiLoadTime.setText(DateTimeUtil.getTimeTypeStr(shipDomain.getEstjobtime().substring(0, 4)));
					}
				}			
			}	        
        }
	}
	
	
	
	
	
	
	/**
	 * Runs the save checks in a fixed order and stops at the first failure: the statistics flag,
	 * paired date/time presence, status rules, then date order. Each validator shows its own
	 * message before returning false. Only when all of them pass is the copy built and sent, and
	 * the stored domain changes only on a successful result.
	 */
	private void saveDateTimeInfo()
	{						
		// A container with statistics already checked ("Y") cannot be changed here, and the WB005
		// message is shown instead.
		if ("Y".equals(this.inquiryDomain.getStatisticsChk()) )
		{
			MessageHandler.openMessage("WB005");
			return;
		}
		//  1. Null 검사
		if( !validateNull() ){  return;  }		
		//  2. 상태정보 판단
		if( !validateSituation() ){  return;  }		
		//  3. 입력값 검사		
		if( !validateFromToDate() ){  return;  }
		// 4. 저장 로직 
		try
		{
			// The service lookup sits inside the try, so a failed lookup ends in the IN005 message
			// rather than an uncaught exception.
			DataCorrectionControl control = (DataCorrectionControl) ContextFactory.getInstance().ctx.getBean("dataCorrectionDateTimeService");
			
			ContainerInquiryDomainVO saveDomain = createSaveData();
			// The user id is set on the copy only. The loaded domain passed alongside keeps its
			// own value.
			saveDomain.setUserId(UserInfoDomain.getInstance().getUserId());
			
			// Both the edited copy and the domain as it was loaded are passed in, so the service
			// can compare the new values with the old ones.
			ResultDataDomain resultDomain = control.updateDataCorrection(saveDomain, this.inquiryDomain);		
			
			// On failure the service's message text is shown and the loaded domain stays in place,
			// so a retry compares against the same old values.
			if (!resultDomain.isSuccess())
			{
				MessageHandler.openMessage("ERROR", resultDomain.getMessageVO().getMsgContent(), "ERROR");
				return;
			}

			//메세지 처리
			MessageHandler.openMessage("IN003");
						
			// On success the edited copy takes the place of the loaded domain. getInquiryDomain
			// then returns the saved values, and a second save compares against them.
			this.inquiryDomain = saveDomain;
			
		}
		catch(Exception e)
		{
			// Any exception from copying, lookup or update leaves the stored domain unchanged and
			// shows IN005 after logging.
			e.printStackTrace();
			log.error("Container Date/Time Error : " + e.getMessage());
			MessageHandler.openMessage("IN005");		
		}
	}
	
	
	
	
	
	
	
	
	
	// 1. Null 검사
	private boolean validateNull()
	{
		// Each of the six date/time pairs must be both filled or both empty, checked in the order
		// In, Stacking, Out Truck-In, On Chassis, Out, Truck Out. The first mismatch opens WN014
		// with its label in place of #val# and returns false. For example, a filled In Date with
		// an empty In Time shows "In Time".
		if ( NullChecker.isNullOrEmpty(txiInDate.getText()) && !NullChecker.isNullOrEmpty(txiInTime.getText()) )
        {
            MessageHandler.openMessageChange("WN014", "#val#", "In Date");
            return false;
        }
        else if ( !NullChecker.isNullOrEmpty(txiInDate.getText()) && NullChecker.isNullOrEmpty(txiInTime.getText()) )
        {
            MessageHandler.openMessageChange("WN014", "#val#", "In Time");
            return false;     
        }
        else if ( NullChecker.isNullOrEmpty(txiInStkdate.getText()) && !NullChecker.isNullOrEmpty(txiInStktime.getText()) )
        {
            MessageHandler.openMessageChange("WN014", "#val#", "In Stacking Date");
            return false;     
        }
        else if ( !NullChecker.isNullOrEmpty(txiInStkdate.getText()) && NullChecker.isNullOrEmpty(txiInStktime.getText()) )
        {
            MessageHandler.openMessageChange("WN014", "#val#", "In Stacking Time");
            return false;     
        }
        else if ( NullChecker.isNullOrEmpty(txiOutReqDate.getText()) && !NullChecker.isNullOrEmpty(txiOutReqTime.getText()) )
        {
            MessageHandler.openMessageChange("WN014", "#val#", "In Out Request Truck In Date");
            return false;     
        }
        else if ( !NullChecker.isNullOrEmpty(txiOutReqDate.getText()) && NullChecker.isNullOrEmpty(txiOutReqTime.getText()) )
        {
            MessageHandler.openMessageChange("WN014", "#val#", "In Out Request Truck In Time");
            return false;     
        }
        else if ( NullChecker.isNullOrEmpty(txiOnChaDate.getText()) && !NullChecker.isNullOrEmpty(txiOnChaTime.getText()) )
        {
            MessageHandler.openMessageChange("WN014", "#val#", "On Chassised Date");
            return false;     
        }
        else if ( !NullChecker.isNullOrEmpty(txiOnChaDate.getText()) && NullChecker.isNullOrEmpty(txiOnChaTime.getText()) )
        {
            MessageHandler.openMessageChange("WN014", "#val#", "On Chassised Date");
            return false;     
        }
        else if ( NullChecker.isNullOrEmpty(txiOutDate.getText()) && !NullChecker.isNullOrEmpty(txiOutTime.getText()) )
        {
            MessageHandler.openMessageChange("WN014", "#val#", "Out Date");
            return false;     
        }
        else if ( !NullChecker.isNullOrEmpty(txiOutDate.getText()) && NullChecker.isNullOrEmpty(txiOutTime.getText()) )
        {
            MessageHandler.openMessageChange("WN014", "#val#", "Out Date");
            return false;     
        }
        else if ( !NullChecker.isNullOrEmpty(txiTruckOutDate.getText()) && NullChecker.isNullOrEmpty(txiTruckOutTime.getText()) )
        {
            MessageHandler.openMessageChange("WN014", "#val#", "Truck Out Date");
            return false;     
        }
        else if ( NullChecker.isNullOrEmpty(txiTruckOutDate.getText()) && !NullChecker.isNullOrEmpty(txiTruckOutTime.getText()) )
        {
            MessageHandler.openMessageChange("WN014", "#val#", "Truck Out Date");
            return false;     
        }        
        // Reached when every pair matches, including the case where all fields are empty.
        return true;
	}
	
	
	
	// 2. 상태정보 판단
	private boolean validateSituation()
	{			 		
	    // Only the date fields are read here, and fixNullString lets the "".equals checks below
	    // treat empty fields uniformly.
	    String inDate         = NullChecker.fixNullString(txiInDate.getText());
	    String inStkDate      = NullChecker.fixNullString(txiInStkdate.getText());
	    String truckOutDate   = NullChecker.fixNullString(txiTruckOutDate.getText());
	    String outReqDate     = NullChecker.fixNullString(txiOutReqDate.getText());
	    String onChaDate      = NullChecker.fixNullString(txiOnChaDate.getText());
	    String outDate        = NullChecker.fixNullString(txiOutDate.getText());
	    
	    // The status comes from the domain as loaded, not from anything on the screen, so edits
	    // cannot change which rules apply.
	    String curStatusCd    = NullChecker.fixNullString(this.inquiryDomain.getCurStatusCode());
	    
	    // Each status block below works on its own. Only the OYG/OYS/OYY chain and the GOY/XOY/SLY
	    // chain use else-if, so a code such as "YOY" could match more than one block, and the
	    // first failing block wins.
	    if( "GIY".equals(curStatusCd) || "GIS".equals(curStatusCd) || "SDY".equals(curStatusCd) )
	    {
	        // For GIY, GIS and SDY only the In date may be present. Stacking, Out Truck-In, On
	        // Chassis and Out must be empty, and Truck Out is not checked.
	        if( "".equals(inDate) )
	        {
	            MessageHandler.openMessageChange("WN014", "#val#", "In Date");
	            return false;  
	        }	        
	        else if ( !"".equals(inStkDate) || !"".equals(outReqDate) || !"".equals(onChaDate) || !"".equals(outDate)  )
	        {
	            MessageHandler.openMessageChange("WN000", "#usermsg#", "Unnecessary Date/Time Exist");
                return false;   
	        }
	    }	    
	    
	    // Every status code that starts with "Y" is checked here. A "QYG" plan status also needs
	    // the Out Truck-In date and allows no On Chassis or Out date.
	    if( curStatusCd.startsWith("Y") )        
	    {
	    	// The plan status code is read from the loaded domain. Only "QYG" takes the stricter
	    	// branch.
	    	if ("QYG".equals(this.inquiryDomain.getPlanStatusCode()))
	    	{
	    		if ( "".equals(inDate) || "".equals(inStkDate) || "".equals(outReqDate) )
		        {
		            MessageHandler.openMessageChange("WN014", "#val#", "In Date / In Stacking Date / Out Truck In Date");
		            return false;  
		        }
		        else if ( !"".equals(onChaDate) || !"".equals(outDate) )
		        {
		            MessageHandler.openMessageChange("WN000", "#usermsg#", "Unnecessary Date/Time Exist");
	                return false;   
		        }
	    	}
	    	else
	    	{
		        if ( "".equals(inDate) || "".equals(inStkDate) )
		        {
		            MessageHandler.openMessageChange("WN014", "#val#", "In Date / In Stacking Date");
		            return false;  
		        }
		        else if ( !"".equals(outReqDate) || !"".equals(onChaDate) || !"".equals(outDate) )
		        {
		            MessageHandler.openMessageChange("WN000", "#usermsg#", "Unnecessary Date/Time Exist");
	                return false;   
		        }	    		
	    	}
	    } 	    
	    if( "OYG".equals(curStatusCd) )
	    {
	        // OYG needs In, Stacking, Out Truck-In and On Chassis, and forbids an Out date.
	        if ( "".equals(inDate) || "".equals(inStkDate) || "".equals(outReqDate) || "".equals(onChaDate) )
	        {
	            MessageHandler.openMessageChange("WN014", "#val#", "In Date / In Stacking Date / Out Truck In Date");
	            return false;  
	        }
	        else if ( !"".equals(outDate) )
	        {
	            MessageHandler.openMessageChange("WN000", "#usermsg#", "Unnecessary Date/Time Exist");
                return false;   
	        }
	    }
	    else if( "OYS".equals(curStatusCd) )
	    {
	        // OYS needs In, Stacking and On Chassis, and forbids an Out date. Out Truck-In may be
	        // filled or empty.
	        if ( "".equals(inDate) || "".equals(inStkDate) || "".equals(onChaDate) )
	        {
	            MessageHandler.openMessageChange("WN014", "#val#", "In Date / In Stacking Date / Out Truck In Date");
	            return false; 
	        }	        
	        else if ( !"".equals(outDate) )
	        {
	            MessageHandler.openMessageChange("WN000", "#usermsg#", "Unnecessary Date/Time Exist");
                return false;   
	        }
	    }	    
	    else if( "OYY".equals(curStatusCd) )
	    {
	        // OYY needs In and Stacking, and forbids Out Truck-In, On Chassis and Out.
	        if ( "".equals(inDate) || "".equals(inStkDate) )
	        {
	            MessageHandler.openMessageChange("WN014", "#val#", "In Date / In Stacking Date / Out Truck In Date");
	            return false;  
	        }
	        else if ( !"".equals(outReqDate) || !"".equals(outDate) || !"".equals(onChaDate) )
	        {
	            MessageHandler.openMessageChange("WN000", "#usermsg#", "Unnecessary Date/Time Exist");
                return false;   
	        }	        
	    }  
	    
	    // GOY and XOY need all six dates, Truck Out included. No empty-field rule is applied to
	    // them.
	    if( "GOY".equals(curStatusCd) || "XOY".equals(curStatusCd) )
	    {
	        if( "".equals(inDate) || "".equals(inStkDate) || "".equals(outReqDate) 
	            || "".equals(onChaDate) || "".equals(outDate) || "".equals(truckOutDate) )
	        {
	            MessageHandler.openMessageChange("WN014", "#val#", "All Date/Time");
                return false;   
	        }
	    }
	    else if( "SLY".equals(curStatusCd) )
	    {
	        // SLY splits on container class. S1 needs In and Out with equal dates and times. Any
	        // other class needs In, Stacking and Out.
	        if ("S1".equals(this.inquiryDomain.getContClass()))
	        {
	            if ( "".equals(inDate) || "".equals(outDate) )
		        {
		            MessageHandler.openMessageChange("WN014", "#val#", "In Date / Out Truck-In Date / Out Date");
		            return false;    
		        }
		        else if ( !(inDate.equals(outDate)) || !NullChecker.fixNullString(txiInTime.getText()).equals( NullChecker.fixNullString(txiOutTime.getText()) ) )
		        {
		            MessageHandler.openMessageChange("WN000", "#usermsg#", "In Date/Time and Out Date/Time Not Matched");
		            return false;    
		        }	            
	        }
	        else
	        {
	            if ( "".equals(inDate) || "".equals(inStkDate) || "".equals(outDate) )
		        {
		            MessageHandler.openMessageChange("WN014", "#val#", "In Date / In Stacking Date / Out Truck In Date / Out Date");
		            return false;    
		        }	            
	        }
	    }
	    
	    
	    if( "GOS".equals(curStatusCd) || "XOS".equals(curStatusCd) )
	    {
	        // GOS and XOS need In, Out Truck-In and Out, and forbid Stacking and On Chassis.
	        if ( "".equals(inDate) || "".equals(outReqDate) || "".equals(outDate) )
	        {
	            MessageHandler.openMessageChange("WN014", "#val#", "In Date / Out Truck In Date/ Out Date");
	            return false; 
	        }
	        else if( !"".equals(inStkDate) || !"".equals(onChaDate)  )
	        {
	            MessageHandler.openMessageChange("WN000", "#usermsg#", "Unnecessary Date/Time Exist");
                return false; 
	        }
	    }
	    
	    if( "SLG".equals(curStatusCd) )
	    {
	        // SLG needs In and Out, and forbids Stacking, On Chassis and Out Truck-In.
	        if ( "".equals(inDate) || "".equals(outDate) )
	        {
	            MessageHandler.openMessageChange("WN014", "#val#", "In Date / Out Truck In Date/ Out Date");
	            return false;  
	        }
	        else if( !"".equals(inStkDate) || !"".equals(onChaDate) || !"".equals(outReqDate) )
	        {
	            MessageHandler.openMessageChange("WN000", "#usermsg#", "Unnecessary Date/Time Exist");
                return false; 
	        }
	    }
	    
	    // A status code that matches none of the blocks passes without any check.
	    return true;
	}

	
	
	
	
	// 3. 입력값 검사
	private boolean validateFromToDate()
	{
		// Reads ten screen values, the In, Stacking, Out Truck-In, On Chassis and Out pairs, to
		// compare later points with earlier ones. Truck Out takes no part in the order check.
		String inDate = NullChecker.fixNullString(txiInDate.getText());
		String inTime = NullChecker.fixNullString(txiInTime.getText());
		String inStkdate = NullChecker.fixNullString(txiInStkdate.getText());
		String inStkTime = NullChecker.fixNullString(txiInStktime.getText());
		
		String outReqDate = NullChecker.fixNullString(txiOutReqDate.getText());
		String outReqTime = NullChecker.fixNullString(txiOutReqTime.getText());
		String onChaDate = NullChecker.fixNullString(txiOnChaDate.getText());
		String onChaTime = NullChecker.fixNullString(txiOnChaTime.getText());
		
		String outDate = NullChecker.fixNullString(txiOutDate.getText());
		String outTime = NullChecker.fixNullString(txiOutTime.getText());		
		
		
		// Filled date/times must not decrease in this order:
		// In -> In Stacking -> Out Truck-In -> On Chassised -> Out

		 
		if (!"".equals(inDate))
		{		
			// Date and time are joined and compared as plain strings, so this relies on dates of
			// equal length with dashes and times as HH:MM. For example "2015-03-0109:30" is less
			// than "2015-03-0110:05". A time left as typed with another length, or an empty time,
			// can put the order wrong.
			if (!"".equals(inStkdate) && ((inDate + inTime).compareTo((inStkdate + inStkTime))) > 0)
			{
				MessageHandler.openMessageChange("WC119", new String[]{"#val1#", "#val2#"}, new String[]{"In Date/Time", "In Stacking Date/Time"});				
				return false;
			}
			// Each comparison runs only when both of its dates are filled, so an empty
			// intermediate field is skipped and the fields on either side of it are still compared
			// with each other.
			if (!"".equals(outReqDate) && ((inDate + inTime).compareTo((outReqDate + outReqTime))) > 0)
			{
				MessageHandler.openMessageChange("WC119", new String[]{"#val1#", "#val2#"}, new String[]{"In Date/Time", "Out Truck-In Date/Time"});				
				return false;
			}
			if (!"".equals(onChaDate) && ((inDate + inTime).compareTo((onChaDate + onChaTime))) > 0)
			{	
				MessageHandler.openMessageChange("WC119", new String[]{"#val1#", "#val2#"}, new String[]{"In Date/Time", "On Chassised Date/Time"});				
				return false;
			}
			if (!"".equals(outDate) && ((inDate + inTime).compareTo((outDate + outTime))) > 0)
			{
				MessageHandler.openMessageChange("WC119", new String[]{"#val1#", "#val2#"}, new String[]{"In Date/Time", "Out Date/Time"});				
				return false;
			}
		}		
		// Stacking is compared only with points after it. The In-to-Stacking pair was already
		// checked in the block above.
		if (!"".equals(inStkdate))
		{
			
			if (!"".equals(outReqDate) && ((inStkdate + inStkTime).compareTo((outReqDate + outReqTime))) > 0)
			{	
				MessageHandler.openMessageChange("WC119", new String[]{"#val1#", "#val2#"}, new String[]{"In Stacking Date/Time", "Out Truck-In Date/Time"});				
				return false;
			}			
			if (!"".equals(onChaDate) && ((inStkdate + inStkTime).compareTo((onChaDate + onChaTime))) > 0)
			{
				MessageHandler.openMessageChange("WC119", new String[]{"#val1#", "#val2#"}, new String[]{"In Stacking Date/Time", "On Chassised Date/Time"});				
				return false;
			}			
			if (!"".equals(outDate) && ((inStkdate + inStkTime).compareTo((outDate + outTime))) > 0)
			{	
				MessageHandler.openMessageChange("WC119", new String[]{"#val1#", "#val2#"}, new String[]{"In Stacking Date/Time", "Out Date/Time"});				
				return false;
			}
		}
		// Out Truck-In is compared with On Chassis and Out. The earlier pairs that involve it were
		// handled above.
		if (!"".equals(outReqDate))
		{
			
			if (!"".equals(onChaDate) && ((outReqDate + outReqTime).compareTo((onChaDate + onChaTime))) > 0)
			{
				MessageHandler.openMessageChange("WC119", new String[]{"#val1#", "#val2#"}, new String[]{"Out Truck-In Date/Time", "On Chassised Date/Time"});				
				return false;
			}
						
			if (!"".equals(outDate) && ((outReqDate + outReqTime).compareTo((outDate + outTime))) > 0)
			{	
				MessageHandler.openMessageChange("WC119", new String[]{"#val1#", "#val2#"}, new String[]{"Out Truck-In Date/Time", "Out Date/Time"});				
				return false;
			}
		}
		
		// On Chassised is only checked against Out, because it has no later field in the order.
		if (!"".equals(onChaDate) && !"".equals(outDate) && ((onChaDate + onChaTime).compareTo((outDate + outTime))) > 0)
		{
			MessageHandler.openMessageChange("WC119", new String[]{"#val1#", "#val2#"}, new String[]{"On Chassised Date/Time", "Out Date/Time"});				
			return false;
		}
		
		// Returning true lets saveDateTimeInfo go on to build the copy and call the service.
		return true;
	}
	
	
	
	private ContainerInquiryDomainVO createSaveData() throws Exception
	{
		// A new bean is filled with a copy of every property of the loaded domain, so fields not
		// on this form are sent back unchanged.
		ContainerInquiryDomainVO saveDomain = new ContainerInquiryDomainVO();
						
		// BeanUtils copies the readable properties of the loaded domain into writable properties
		// of the new bean, so the loaded object itself is not modified by the edits below.
		BeanUtils.copyProperties(saveDomain, this.inquiryDomain);
		
		// Dashes are removed, so "2015-03-01" is stored as "20150301". An empty field stores an
		// empty string, so a cleared date is saved as empty.
		saveDomain.setInDate( NullChecker.fixNullString(txiInDate.getText()).replaceAll("-", "") );
		saveDomain.setInStkdate( NullChecker.fixNullString(txiInStkdate.getText()).replaceAll("-", "") );
		saveDomain.setTruckOutdate( NullChecker.fixNullString(txiTruckOutDate.getText()).replaceAll("-", "") );
		saveDomain.setOutReqDate( NullChecker.fixNullString(txiOutReqDate.getText()).replaceAll("-", "") );
		saveDomain.setOnChaDate( NullChecker.fixNullString(txiOnChaDate.getText()).replaceAll("-", "") );
		saveDomain.setOutDate( NullChecker.fixNullString(txiOutDate.getText()).replaceAll("-", "") );
		// Container number and point are set again from the loaded domain after the copy, so they
		// match the loaded values whatever the copy produced.
		saveDomain.setContNo(this.inquiryDomain.getContNo());
		saveDomain.setPoint(this.inquiryDomain.getPoint());
		
		String inTime = "";
		// A time is written only when its field has text. "930" becomes "930000" after padding, so
		// a three-digit entry is stored with the zeros on the right.
		if ( !NullChecker.isNullOrEmpty(txiInTime.getText()) )
		{
			inTime = NullChecker.fixNullString(txiInTime.getText()).replaceAll(":", "");
			// A time shown as "09:30" is stored as "093000". The colon is removed and the text is
			// padded to six digits with zeros. An empty field leaves the copied time as it was.
			saveDomain.setInTime( StringUtil.setRightPad(inTime, 6, '0'));
		}
		
		String inStkTime = "";
		if ( !NullChecker.isNullOrEmpty(txiInStktime.getText()) )
		{
			inStkTime = NullChecker.fixNullString(txiInStktime.getText()).replaceAll(":", "");
			// Stacking time follows the same rule: colon removed, padded to six digits, and
			// unchanged from the copy when its field is empty.
			saveDomain.setInStktime( StringUtil.setRightPad(inStkTime, 6, '0'));
		}
		
		String inTruckOutTime = "";
		if ( !NullChecker.isNullOrEmpty(txiTruckOutTime.getText()) )
		{
			inTruckOutTime = NullChecker.fixNullString(txiTruckOutTime.getText()).replaceAll(":", "");
			// The Truck Out time is the only time with an else branch, which writes an empty
			// string.
			saveDomain.setTruckOuttime( StringUtil.setRightPad(inTruckOutTime, 6, '0'));
		}
		else
		{
			// Truck Out time alone is cleared when its field is empty. The other times keep the
			// copied value in that case.
			saveDomain.setTruckOuttime( inTruckOutTime );
		}
		
		String outReqTime = "";
		if ( !NullChecker.isNullOrEmpty(txiOutReqTime.getText()) )
		{
			outReqTime = NullChecker.fixNullString(txiOutReqTime.getText()).replaceAll(":", "");
			// Out-request, on-chassis and out times follow the same write-only-if-filled rule as
			// the in time.
			saveDomain.setOutReqTime( StringUtil.setRightPad(outReqTime, 6, '0'));
		}
		
		String onChaTime = "";
		if ( !NullChecker.isNullOrEmpty(txiOnChaTime.getText()) )
		{
			onChaTime = NullChecker.fixNullString(txiOnChaTime.getText()).replaceAll(":", "");
			saveDomain.setOnChaTime( StringUtil.setRightPad(onChaTime, 6, '0'));
		}
		
		String outTime = "";
		if ( !NullChecker.isNullOrEmpty(txiOutTime.getText()) )
		{
			outTime = NullChecker.fixNullString(txiOutTime.getText()).replaceAll(":", "");
			saveDomain.setOutTime( StringUtil.setRightPad(outTime, 6, '0'));
		}
		
		
		// Returns the edited copy. The caller assigns it to inquiryDomain only after the service
		// reports success.
		return saveDomain;
	}	
	
	
}
