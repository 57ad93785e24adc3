/*
 * Shows a small bordered input panel on a canvas for entering the start and end date and time of a
 * crane schedule entry. When the QC_SCHEDULE_DT_DIALOG_ADDITIONAL_DATA setting is on, the panel
 * also has shift, productivity and staff fields. The constructor builds the widgets, then fills
 * them: in UPDATE mode from the schedule record looked up through the shipJobQueueService bean,
 * and in INSERT mode by pre-filling the start from the voyage berthing info. Save or Enter
 * validates the date and time fields, passes the panel to a new GCJobDialog (in its own mode or as
 * an ALERT carrying the message) and hides the panel. Cancel or Escape disposes the panel.
 * GCJobDialog can then read the entered values back as a CraneScheduleDomain through
 * getCraneScheduleDomain.
 */
package com.evratia.tos.pno.ship.qwp.dialog;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.ship.control.ShipJobQueueControl;
import com.evratia.tos.dto.tlc.model.CraneScheduleDomain;
import com.evratia.tos.pno.rcp.widget.event.DateFormattedKeyAdapter;
import com.evratia.tos.pno.rcp.widget.event.KeyEventUtil;
import com.evratia.tos.pno.rcp.widget.event.TimeFormattedKeyAdapter;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.rgf.ContentsCanvasContainer;
import com.evratia.tos.pno.rgf.VPoint;
import com.evratia.tos.pno.rgf.rect.ActivityRect;
import com.evratia.tos.pno.ship.qwp.data.VesselDataManager;
import com.evratia.tos.pno.ship.qwp.rects.GCJobRect;
import com.evratia.tos.pno.vessel.productivity.chart.net.ContextFactory;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * The widgets are children of the root canvas rather than a shell, so hiding the composite keeps
 * its texts readable while disposing it ends the panel.
 */
public class GCJobDateTimeInputPanel {
	/**
	 * Holds this panel so the anonymous listeners below, where `this` is the listener, can pass
	 * the panel to GCJobDialog.
	 */
	private GCJobDateTimeInputPanel thisClass;
	private ContentsCanvasContainer root;
	private Canvas parentCanvas;
	
	private Composite dateTimeComposite;
	private Composite headComposite;
	private Composite bodyComposite;
	private Composite buttonComposite;
	private CLabel gcLabel;
	private Text	fromDateText;
	private Text	fromTimeText;
	private Text	toDateText;
	private Text	toTimeText;

	/**
	 * Field that receives focus whenever one of the panel's composites gains focus; it starts at
	 * fromDateText and validateData moves it to the first field that fails.
	 */
	private Control focusedControl;
	/**
	 * The mode string passed to the constructor ("INSERT" or "UPDATE" as tested there); it is
	 * forwarded unchanged to GCJobDialog when validation passes.
	 */
	private String dialogStyle;
	
	/**
	 * Start date and time of the schedule row loaded in UPDATE mode, sent back as the key of the
	 * row being changed; they stay null in INSERT mode or when the lookup returns no row.
	 */
	private String keydate;
	private String keytime;
	
	private Button saveButton;
	private Button cancelButton;
	
	public GCJobDateTimeInputPanel(ContentsCanvasContainer root, VPoint openPoint, ActivityRect gcRect, String dialogType) {
		this.thisClass = this;
		this.root = root;
		this.parentCanvas = root.getCanvas();
		this.dialogStyle = dialogType;
		createContents();
		gcLabel.setForeground(gcRect.getForegroundColor());
		// This second call replaces the colour set just above, so the crane name is drawn in white
		// on the background colour of the rect.
		gcLabel.setForeground(CColor.getWhite());
		gcLabel.setBackground(gcRect.getBackgroundColor());
		if (dialogType.equals("INSERT")){
			gcLabel.setText(gcRect.getName());
		}
		else{
			gcLabel.setText(gcRect.getName());
		}
		// The extra fields make the panel taller, so the height of 380 versus 120 must follow the
		// same setting that createContents uses to decide whether to build those fields.
		if (ConfigCache.getBoolean(ConfigIds.QC_SCHEDULE_DT_DIALOG_ADDITIONAL_DATA)) {
			dateTimeComposite.setBounds(openPoint.x, openPoint.y, 200, 380);
		}
		else {
			dateTimeComposite.setBounds(openPoint.x, openPoint.y, 200, 120);
		}
		
		if (dialogType.equals("UPDATE")){
			// UPDATE mode requires the rect to be a GCJobRect; any other ActivityRect raises
			// ClassCastException here.
			GCJobRect gcJobRect  = (GCJobRect)gcRect;
			inputDomainToText(gcJobRect);
		}

		if (dialogType.equals("INSERT")){
			// Reloads the berthing info before reading it, so the pre-filled start reflects the
			// active voyage; the end fields are left empty for the user to type.
			VesselDataManager.getInstance().invoke_voyageBerthingInfo();
			fromDateText.setText(DateTimeUtil.getDayTypeStr(VesselDataManager.getInstance().getData_voyageBerthingInfo().getBerthingDate(), "-"));
			fromTimeText.setText(DateTimeUtil.getDayTypeStr(VesselDataManager.getInstance().getData_voyageBerthingInfo().getBerthingTime(), ":"));
		}
	}
	
	/**
	 * Looks up the schedule row covering the rect's crane and start, keyed by the active vessel
	 * and voyage, and copies the first row returned into the fields.
	 */
	private void inputDomainToText(GCJobRect gcJobRect){
		CraneScheduleDomain param = new CraneScheduleDomain();
		param.setVessel(VesselCache.getActiveVessel());
		param.setVoyage(VesselCache.getActiveVoyage());
		param.setCraneno(gcJobRect.getGcName());
		param.setKeydate(gcJobRect.getStartDate());
		param.setKeytime(gcJobRect.getStartTime());
		// The service is fetched by bean name from the shared context and cast; the lookup happens
		// each time an UPDATE panel opens.
		ShipJobQueueControl control = (ShipJobQueueControl)ContextFactory.getInstance().ctx.getBean("shipJobQueueService");
		List<CraneScheduleDomain> re = control.getListGCScheduleInCoverage(param);
		
		// With no matching row the fields stay blank and keydate/keytime stay null, which
		// getCraneScheduleDomain then sends as they are.
		if (re.size() <=0) return;
		CraneScheduleDomain domain = re.get(0);
		// keydate and keytime keep the row's original start, so a later change to the start fields
		// can still identify the row.
		this.keydate = domain.getStartdate();
		fromDateText.setText(DateTimeUtil.getDayTypeStr(this.keydate, "-"));
		this.keytime = domain.getStarttime();
		// Only the first five characters, the "HH:mm" part, are shown to match the five-character
		// limit on the time fields; the formatted time must be at least five characters long or
		// substring throws.
		fromTimeText.setText(DateTimeUtil.getDayTypeStr(this.keytime, ":").substring(0,5));
		toDateText.setText(DateTimeUtil.getDayTypeStr(domain.getEnddate(), "-"));
		toTimeText.setText(DateTimeUtil.getDayTypeStr(domain.getEndtime(), ":").substring(0,5));
		
		// These Text fields exist only when the setting is on, so this check has to mirror the one
		// in createContents or the calls hit null fields.
		if (ConfigCache.getBoolean(ConfigIds.QC_SCHEDULE_DT_DIALOG_ADDITIONAL_DATA)) {
			shiftNameText.setText(NullChecker.fixNullString(domain.getShiftName()));
			statusText.setText(NullChecker.fixNullString(domain.getStatus()));
			productivityText.setText(NullChecker.fixNullString(domain.getSingleProductivity()));
			twinText.setText(NullChecker.fixNullString(domain.getTwinProductivity()));
			dualText.setText(NullChecker.fixNullString(domain.getDualProductivity()));
			driverText.setText(NullChecker.fixNullString(domain.getDriverGC()));
			clerk1Text.setText(NullChecker.fixNullString(domain.getClerk1Id()));
			clerk2Text.setText(NullChecker.fixNullString(domain.getClerk2Id()));
			radioChText.setText(NullChecker.fixNullString(domain.getRadioChannel()));
			berthText.setText(NullChecker.fixNullString(domain.getBerthLocation()));	
		}
	}
	
	/**
	 * Additional-data fields, created only when QC_SCHEDULE_DT_DIALOG_ADDITIONAL_DATA is on and
	 * otherwise null.
	 */
	private Text shiftNameText;
	private Text statusText;
	private Text productivityText;
	private Text twinText;
	private Text dualText;
	private Text driverText;
	private Text clerk1Text;
	private Text clerk2Text;
	private Text radioChText;
	private Text berthText;
	
	/**
	 * Builds the widget tree: a bordered one-column composite holding a header with the crane
	 * label, a two-column body of caption and field pairs, and a two-column row with Save and
	 * Cancel.
	 */
	private void createContents() {
		// The panel is a plain bordered composite placed directly on the parent canvas; the
		// constructor sets its position and size afterwards with setBounds.
		dateTimeComposite = new Composite(parentCanvas, SWT.BORDER);
		GridLayout gridLayout_1 = new GridLayout();
		dateTimeComposite.setLayout(gridLayout_1);

		headComposite = new Composite(dateTimeComposite, SWT.NONE);
		headComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.marginWidth = 0;
		gridLayout_2.marginHeight = 0;
		headComposite.setLayout(gridLayout_2);
		
		gcLabel = new CLabel(headComposite, SWT.NONE);
		gcLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		gcLabel.setFont(SWTResourceManager.getFont("Arial", 10, SWT.BOLD));
		gcLabel.setAlignment(SWT.CENTER);

		bodyComposite = new Composite(dateTimeComposite, SWT.NONE);
		GridData gd_bodyComposite = new GridData(SWT.FILL, SWT.CENTER, true, false);
		bodyComposite.setLayoutData(gd_bodyComposite);
		
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		gridLayout.numColumns = 2;
		bodyComposite.setLayout(gridLayout);

		Label label = new Label(bodyComposite, SWT.NONE);
		label.setText("Start:");
		label.setBackground(ColorConstants.white);
		label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, true));
		
		// Each Start or End row nests a two-column composite, so the date and the time sit side by
		// side in the body's second column.
		Composite fromComposite = new Composite(bodyComposite, SWT.NONE);
		GridLayout timeLayout = new GridLayout();
		timeLayout.marginWidth = 0;
		timeLayout.marginHeight = 0;
		timeLayout.numColumns = 2;
		fromComposite.setLayout(timeLayout);

		fromDateText = new Text(fromComposite, SWT.BORDER);
		// Width hints of 63 and 30 pixels size the fields for "yyyy-MM-dd" and "HH:mm" input.
		GridData gd_fromDateText = new GridData(63, SWT.DEFAULT);
		fromDateText.setLayoutData(gd_fromDateText);
		
		fromTimeText = new Text(fromComposite, SWT.BORDER);
		GridData gd_fromTimeText = new GridData(30, SWT.DEFAULT);
		fromTimeText.setLayoutData(gd_fromTimeText);

		Label label1 = new Label(bodyComposite, SWT.NONE);
		label1.setText("End:");
		label1.setBackground(ColorConstants.white);
		label1.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, true));
		
		Composite toComposite = new Composite(bodyComposite, SWT.NONE);
		GridLayout timeLayout1 = new GridLayout();
		timeLayout1.marginWidth = 0;
		timeLayout1.marginHeight = 0;
		timeLayout1.numColumns = 2;
		toComposite.setLayout(timeLayout1);
		
		toDateText = new Text(toComposite, SWT.BORDER);
		GridData gd_toDateText = new GridData(63, SWT.DEFAULT);
		toDateText.setLayoutData(gd_toDateText);
		
		toTimeText = new Text(toComposite, SWT.BORDER);
		GridData gd_toTimeText = new GridData(30, SWT.DEFAULT);
		toTimeText.setLayoutData(gd_toTimeText);
		
		// Every caption is added just before its field, so the body's two columns stay paired as
		// caption then field.
		if (ConfigCache.getBoolean(ConfigIds.QC_SCHEDULE_DT_DIALOG_ADDITIONAL_DATA)) {
			Label label2 = new Label(bodyComposite, SWT.NONE);
			label2.setText("Name:");
			label2.setBackground(ColorConstants.white);
			label2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, true));
			configureVisable(label2);
			shiftNameText = new Text(bodyComposite, SWT.BORDER);
			shiftNameText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, true));
			
			Label label3 = new Label(bodyComposite, SWT.LEFT);
			label3.setText("Status:");
			label3.setBackground(ColorConstants.white);
			label3.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, true));
			configureVisable(label3);
			statusText = new Text(bodyComposite, SWT.BORDER);
			statusText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, true));
	
			Label label4 = new Label(bodyComposite, SWT.NONE);
			label4.setText("Prod.:");
			label4.setBackground(ColorConstants.white);
			label4.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, true));
			configureVisable(label4);
			productivityText = new Text(bodyComposite, SWT.BORDER);
			// The three productivity fields get the key listener from KeyEventUtil.addNumberEvent,
			// the only extra input handling among the additional fields.
			productivityText.addKeyListener(KeyEventUtil.addNumberEvent());
			productivityText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, true));
	
			Label label5 = new Label(bodyComposite, SWT.NONE);
			label5.setText("Twin Prod.:");
			label5.setBackground(ColorConstants.white);
			label5.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, true));
			configureVisable(label5);
			twinText = new Text(bodyComposite, SWT.BORDER);
			twinText.addKeyListener(KeyEventUtil.addNumberEvent());
			twinText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, true));
			
			Label label6 = new Label(bodyComposite, SWT.NONE);
			label6.setText("Dual Prod.:");
			label6.setBackground(ColorConstants.white);
			label6.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, true));
			configureVisable(label6);
			dualText = new Text(bodyComposite, SWT.BORDER);
			dualText.addKeyListener(KeyEventUtil.addNumberEvent());
			dualText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, true));
			
			Label label7 = new Label(bodyComposite, SWT.NONE);
			label7.setText("QC Driver:");
			label7.setBackground(ColorConstants.white);
			label7.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, true));
			configureVisable(label7);
			driverText = new Text(bodyComposite, SWT.BORDER);
			driverText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, true));
			
			Label label8 = new Label(bodyComposite, SWT.NONE);
			label8.setText("Clerk 1:");
			label8.setBackground(ColorConstants.white);
			label8.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, true));
			configureVisable(label8);
			clerk1Text = new Text(bodyComposite, SWT.BORDER);
			clerk1Text.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, true));
	
			Label label9 = new Label(bodyComposite, SWT.NONE);
			label9.setBackground(ColorConstants.white);
			label9.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, true));
			label9.setText("Clerk 2:");
			configureVisable(label9);
			
			clerk2Text = new Text(bodyComposite, SWT.BORDER);
			clerk2Text.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, true));
	
			Label label10 = new Label(bodyComposite, SWT.NONE);
			label10.setBackground(ColorConstants.white);
			label10.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, true));
			label10.setText("Radio CH.:");
			configureVisable(label10);
	
			radioChText = new Text(bodyComposite, SWT.BORDER);
			radioChText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, true));
			
			Label label11 = new Label(bodyComposite, SWT.NONE);
			label11.setBackground(ColorConstants.white);
			label11.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, true));
			label11.setText("Berth:");
			configureVisable(label11);
			
			berthText = new Text(bodyComposite, SWT.BORDER);
			berthText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, true));
		} 
		
		
		buttonComposite = new Composite(dateTimeComposite, SWT.NONE);
		GridData gd_buttonComposite = new GridData(SWT.FILL, SWT.CENTER, true, true);
		buttonComposite.setLayoutData(gd_buttonComposite);
		
		GridLayout gr_buttonComposite = new GridLayout();
		gr_buttonComposite.marginWidth = 0;
		gr_buttonComposite.marginHeight = 0;
		gr_buttonComposite.numColumns = 2;
		buttonComposite.setLayout(gr_buttonComposite);
		
		// One GridData object is used as layout data for both buttons, each centred with a width
		// hint of 80.
		GridData gr_button = new GridData(SWT.CENTER, SWT.CENTER, true,false);
		gr_button.widthHint = 80;
		saveButton = new Button(buttonComposite, SWT.NONE);
		saveButton.setLayoutData(gr_button);
		saveButton.setText("Save");
		
		cancelButton = new Button(buttonComposite, SWT.NONE);
		cancelButton.setLayoutData(gr_button);
		cancelButton.setText("Cancel");
		
		saveButton.addSelectionListener(saveEventListener);
		cancelButton.addSelectionListener(cancelEventListener);
		
		dateTimeComposite.setBackground(CColor.getWhite());
		headComposite.setBackground(CColor.getWhite());
		bodyComposite.setBackground(CColor.getWhite());
		buttonComposite.setBackground(CColor.getWhite());
		
		// The limits of 10 and 5 match the exact lengths that validateData requires for the date
		// and time fields.
		fromDateText.setTextLimit(10);
		fromTimeText.setTextLimit(5);
		toDateText.setTextLimit(10);
		toTimeText.setTextLimit(5);
		
		// When a composite rather than a field receives focus, the listener passes focus on to
		// focusedControl.
		dateTimeComposite.addFocusListener(focusListener);
		
		headComposite.addFocusListener(focusListener);
		bodyComposite.addFocusListener(focusListener);
	
		// The Enter and Escape handler is registered on each field before its formatting adapter.
		fromDateText.addKeyListener(keyListener);
		fromTimeText.addKeyListener(keyListener);
		toDateText.addKeyListener(keyListener);
		toTimeText.addKeyListener(keyListener);
		
		// The formatting adapters take the separator to use, "-" for dates and ":" for times, the
		// same separators that getTextWithoutSpliter later strips.
		fromDateText.addKeyListener(new DateFormattedKeyAdapter(fromDateText, "-"));
		fromTimeText.addKeyListener(new TimeFormattedKeyAdapter(fromTimeText, ":"));
		toDateText.addKeyListener(new DateFormattedKeyAdapter(toDateText, "-"));
		toTimeText.addKeyListener(new TimeFormattedKeyAdapter(toTimeText, ":"));
		
		// Focus starts in the start-date field so the user can type straight away.
		focusedControl = fromDateText;
		focusedControl.setFocus();
		
		configureVisable();
	}
	
	private void configureVisable(Label label){
		
	}
	
	private void configureVisable(){
	}
	
	
	private SelectionListener saveEventListener = new SelectionListener() {
		public void widgetSelected(SelectionEvent e) {
			// Takes the panel's current top-left corner, so the follow-up dialog opens in the same
			// spot.
			VPoint openPoint = new VPoint(dateTimeComposite.getBounds().x, dateTimeComposite.getBounds().y);
			String message = validateData();
			// An empty string from validateData means the input is valid; any other value is the
			// message to show in the ALERT dialog.
			if(message.equals("")){
				new GCJobDialog(root, thisClass, openPoint, dialogStyle, "");
			}
			else{
				new GCJobDialog(root, thisClass, openPoint, "ALERT", message);
			}
			// The panel is hidden rather than disposed so GCJobDialog can still read the texts
			// through getCraneScheduleDomain.
			dateTimeComposite.setVisible(false);
		}

		public void widgetDefaultSelected(SelectionEvent e) {

		}
	};
	
	/**
	 * Cancel disposes the panel and its texts, so getCraneScheduleDomain cannot be used after
	 * this.
	 */
	private SelectionListener cancelEventListener = new SelectionListener() {
		public void widgetSelected(SelectionEvent e) {
			dateTimeComposite.dispose();
		}

		public void widgetDefaultSelected(SelectionEvent e) {

		}
	};

	/**
	 * Shared by the four date and time fields: Enter on the main or keypad key acts like Save, and
	 * Escape acts like Cancel.
	 */
	private KeyListener keyListener = new KeyListener() {

		public void keyPressed(KeyEvent e) {
			if(e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR){
				VPoint openPoint = new VPoint(dateTimeComposite.getBounds().x, dateTimeComposite.getBounds().y);
				
				
				String message = validateData();
				if(message.equals("")){
					new GCJobDialog(root, thisClass, openPoint, dialogStyle, "");
				}
				else{
					new GCJobDialog(root, thisClass, openPoint, "ALERT", message);
				}
				dateTimeComposite.setVisible(false);
				
			}
			
			if (e.keyCode == SWT.ESC){
				dateTimeComposite.dispose();
			}
		}

		public void keyReleased(KeyEvent e) {

		}
	};

	
	
	/**
	 * Returns "" when the input is acceptable, or else a message text read from
	 * ConfigurationFileHandler. The length checks stop at the first failing field and set
	 * focusedControl to it.
	 */
	private String validateData(){
		String message = "";
		// Length is checked only: 10 characters for "yyyy-MM-dd" and 5 for "HH:mm"; the text
		// limits set in createContents stop longer input.
		if(fromDateText.getText().length() != 10){
			message = ConfigurationFileHandler.getInstance().getMessageDomain("WS001").getMsgContent();
			focusedControl = fromDateText;
		}
		else if(fromTimeText.getText().length() != 5){
			message = ConfigurationFileHandler.getInstance().getMessageDomain("WS002").getMsgContent();
			focusedControl = fromTimeText;
		}
		else if(toDateText.getText().length() != 10){
			message = ConfigurationFileHandler.getInstance().getMessageDomain("WS003").getMsgContent();
			focusedControl = toDateText;
		}
		else if(toTimeText.getText().length() != 5){
			message = ConfigurationFileHandler.getInstance().getMessageDomain("WS004").getMsgContent();
			focusedControl = toTimeText;
		}
		
		// This step runs whether or not a length check failed; when it sets WB020, that message
		// replaces any earlier one, while focusedControl keeps the field chosen above.
		try {
			// the start must lie strictly before the end
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-ddHH:mm");
			// Date and time are joined with no separator to match the pattern, so "08:30" after a
			// 10-character date parses as that day at 08:30.
			Date startDate = df.parse(fromDateText.getText() + fromTimeText.getText());
			Date endDate = df.parse(toDateText.getText() + toTimeText.getText());
			
			// Equal times fail as well: a start of 08:00 and an end of 08:00 on the same day give
			// equal millisecond values, so WB020 is set.
			if (startDate.getTime() >= endDate.getTime()) {
				message = ConfigurationFileHandler.getInstance().getMessageDomain("WB020").getMsgContent();
			}
		} catch (ParseException e) {
				message = ConfigurationFileHandler.getInstance().getMessageDomain("WB020").getMsgContent();
		}
		
		return message;
	}

	private FocusListener focusListener = new FocusListener() {

		// Moves focus from the composite to the remembered field, which after a failed validation
		// is the first field that failed.
		public void focusGained(FocusEvent e) {
			focusedControl.setFocus();
		}

		public void focusLost(FocusEvent e) {
		}
	};

	/**
	 * Builds the record GCJobDialog saves: vessel and voyage from VesselCache, the crane name
	 * taken from the header label, and the dates and times with their separators removed.
	 */
	public CraneScheduleDomain getCraneScheduleDomain() {
		CraneScheduleDomain paramDomain = new CraneScheduleDomain();
		
		paramDomain.setVessel(VesselCache.getActiveVessel());
		paramDomain.setVoyage(VesselCache.getActiveVoyage());
		
		paramDomain.setCraneno(gcLabel.getText());
		// keydate and keytime come from inputDomainToText and are null for an INSERT panel.
		paramDomain.setKeydate(this.keydate);
		paramDomain.setKeytime(this.keytime);
		
		paramDomain.setStartdate(getTextWithoutSpliter(fromDateText.getText(), "-"));
		// A seconds part is appended: start "08:30" becomes "083001" and end "17:00" becomes
		// "170000", so the start is one second past the minute and the end falls on it.
		paramDomain.setStarttime(getTextWithoutSpliter(fromTimeText.getText(), ":")+"01");
		paramDomain.setEnddate(getTextWithoutSpliter(toDateText.getText(), "-"));
		paramDomain.setEndtime(getTextWithoutSpliter(toTimeText.getText(), ":") + "00");
		
		// The additional fields are null when the setting is off, so this guard must match the one
		// in createContents.
		if (ConfigCache.getBoolean(ConfigIds.QC_SCHEDULE_DT_DIALOG_ADDITIONAL_DATA)) {
			paramDomain.setShiftName(shiftNameText.getText());
			paramDomain.setStatus(statusText.getText());
			paramDomain.setSingleProductivity(productivityText.getText());
			paramDomain.setTwinProductivity(twinText.getText());
			paramDomain.setDualProductivity(dualText.getText());
			paramDomain.setDriverGC(driverText.getText());
			paramDomain.setClerk1Id(clerk1Text.getText());
			paramDomain.setClerk2Id(clerk2Text.getText());
			paramDomain.setRadioChannel(radioChText.getText());
			paramDomain.setBerthLocation(berthText.getText());
		}
		return paramDomain;
	}
	
	/**
	 * Splits on the separator, trims each piece and joins them: "08:30" with ":" gives "0830". The
	 * separator is a regular expression, so "-" and ":" work as written, and trailing empty pieces
	 * are dropped by split.
	 */
	public String getTextWithoutSpliter(String source, String spliter) {
		StringBuffer value = new StringBuffer();
		for(int i=0; i < source.split(spliter).length; i++) {
			value.append(source.split(spliter)[i].trim());
		}
		return value.toString();
	}
	
	/**
	 * Gives callers the panel's root composite.
	 */
	public Composite getComposite() {
		return dateTimeComposite;
	}
}
