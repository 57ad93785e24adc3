/*
 * Shows a primary-modal SWT dialog for one reefer monitoring row, held in a map, that lets the
 * user change the row's job: container number, point, application name, before and after job and
 * user ID are shown read-only, and only the reason can be edited. open builds the widgets through
 * createContents, which finishes by copying the map's values into the fields, and then runs the
 * event loop until the shell is disposed. Save writes the reason text back into the same map under
 * two keys and passes the whole map to the changeJob method of the "refMonitoringService" bean.
 * Because the map is stored by reference, the caller's map holds the new reason after Save.
 */
package com.evratia.tos.pno.reefer.view;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.reefer.control.RefMonitoringControl;

import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class ReeferMonitoringChangeJobDialog extends Dialog {

	public static final String ID = "com.evratia.tos.pno.reefer.view.ReeferMonitoringChangeJobDialog";

	private static final Logger log = Logger.getLogger(ReeferMonitoringChangeJobDialog.class);

	protected Object result;
	protected Shell shlReeferChangeJob;
	
	private Text txtContainerNo;
	private Text txtPoint;
	private Text txtApplicationName;
	private Text txtBeforeJob;
	private Text txtUserid;
	private Text txtReason;
	private Text txtAfterJob;

	/**
	 * Row values keyed by strings such as "xContno"; read by setSelectedItem and changed in place
	 * by save.
	 */
	private Map<Object, Object> selectedItemMap;

	/**
	 * Sets the Dialog's own title text; the shell that createContents builds sets its own title
	 * separately.
	 */
	public ReeferMonitoringChangeJobDialog(Shell parent, int style) {
		super(parent, style);
		setText("Reefer Change Job");
	}

	/**
	 * @wbp.parser.constructor
	 */
	public ReeferMonitoringChangeJobDialog(Shell parent, int style, Map<Object, Object> selectedItemMap) {
		// Keeps the caller's map reference itself, so later puts in save show up in the caller's
		// map.
		super(parent, style);
		this.selectedItemMap = selectedItemMap;
	}

	/**
	 * Blocks the caller: after the shell is built and opened, events are pumped on the parent's
	 * display until Save, Close or the window trim disposes the shell.
	 */
	public Object open() {
		createContents();
		shlReeferChangeJob.open();
		shlReeferChangeJob.layout();
		Display display = getParent().getDisplay();
		while (!shlReeferChangeJob.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}
		return result;
	}

	public void close() {
		shlReeferChangeJob.close();
	}

	private void createContents() {
		// PRIMARY_MODAL blocks input to the parent shell while this one is open.
		shlReeferChangeJob = new Shell(getParent(), SWT.DIALOG_TRIM | SWT.PRIMARY_MODAL);
		shlReeferChangeJob.setSize(320, 350);
		shlReeferChangeJob.setText("Reefer Change Job");
		shlReeferChangeJob.setLayout(new FormLayout());

		Composite fieldComposite = new Composite(shlReeferChangeJob, SWT.BORDER);
		FormData fd_fieldComposite = new FormData();
		// Attachments with numerator 0 are fixed pixel offsets, so the field panel spans x 10 to
		// 304 inside the 320-pixel-wide shell.
		fd_fieldComposite.right = new FormAttachment(0, 304);
		fd_fieldComposite.top = new FormAttachment(0, 10);
		fd_fieldComposite.left = new FormAttachment(0, 10);
		fieldComposite.setLayoutData(fd_fieldComposite);
		// Eight columns: every label spans 5 and its text spans 3, so each label and text pair
		// fills exactly one row.
		fieldComposite.setLayout(new GridLayout(8, false));

		Label lblContNo = new Label(fieldComposite, SWT.NONE);
		lblContNo.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 5, 1));
		lblContNo.setText("CNTR No");
		txtContainerNo = new Text(fieldComposite, SWT.BORDER);
		txtContainerNo.setEditable(false);
		GridData gd_txtContNo = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		// All texts share the same three columns, so this width hint on the first text also widens
		// the column the other texts fill.
		gd_txtContNo.widthHint = 188;
		txtContainerNo.setLayoutData(gd_txtContNo);

		Label lblPoint = new Label(fieldComposite, SWT.NONE);
		lblPoint.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 5, 1));
		lblPoint.setText("Point");

		txtPoint = new Text(fieldComposite, SWT.BORDER);
		txtPoint.setEditable(false);
		txtPoint.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false, 3, 1));

		Label lblApplicationName = new Label(fieldComposite, SWT.NONE);
		lblApplicationName.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 5, 1));
		lblApplicationName.setText("Application Name");

		txtApplicationName = new Text(fieldComposite, SWT.BORDER);
		txtApplicationName.setEditable(false);
		txtApplicationName.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));

		Label lblBeforeJob = new Label(fieldComposite, SWT.NONE);
		lblBeforeJob.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 5, 1));
		lblBeforeJob.setText("Before Job");

		txtBeforeJob = new Text(fieldComposite, SWT.BORDER);
		txtBeforeJob.setEditable(false);
		txtBeforeJob.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));


		Label lblAfterJob = new Label(fieldComposite, SWT.NONE);
		lblAfterJob.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 5, 1));
		lblAfterJob.setText("After Job");

		txtAfterJob = new Text(fieldComposite, SWT.BORDER);
		txtAfterJob.setEditable(false);
		txtAfterJob.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));

		Label lblUserid = new Label(fieldComposite, SWT.NONE);
		lblUserid.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 5, 1));
		lblUserid.setText("User ID");

		txtUserid = new Text(fieldComposite, SWT.BORDER);
		txtUserid.setEditable(false);
		txtUserid.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));

		Label lblReason = new Label(fieldComposite, SWT.NONE);
		lblReason.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false, 5, 1));
		lblReason.setText("Reason");

		// The only editable field; MULTI allows several lines within the 96-pixel height hint.
		txtReason = new Text(fieldComposite, SWT.BORDER | SWT.MULTI);
		GridData gd_txtReason = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		gd_txtReason.heightHint = 96;
		txtReason.setLayoutData(gd_txtReason);

		Composite actionComposite = new Composite(shlReeferChangeJob, SWT.NONE);
		FormData fd_actionComposite = new FormData();
		fd_actionComposite.right = new FormAttachment(0, 304);
		// The button strip is pinned at y 288 and x 202 to 304, near the bottom of the 350-pixel
		// shell; FillLayout gives Save and Close equal halves of that width.
		fd_actionComposite.top = new FormAttachment(0, 288);
		fd_actionComposite.left = new FormAttachment(0, 202);
		actionComposite.setLayoutData(fd_actionComposite);
		actionComposite.setLayout(new FillLayout(SWT.HORIZONTAL));

		Button btnSave = new Button(actionComposite, SWT.NONE);
		btnSave.setText("Save");
		// Reacts to a mouse press on the button; activating the button from the keyboard raises a
		// selection event, not mouseDown.
		btnSave.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
				save(selectedItemMap);
				// Runs after save returns, including when save has already shown an error, because
				// save catches every exception.
				shlReeferChangeJob.close();
			}
		});

		Button btnClose = new Button(actionComposite, SWT.NONE);
		btnClose.setText("Close");
		btnClose.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent e) {
				shlReeferChangeJob.close();
			}
		});

		// Must come last, because it writes into Text widgets that only exist after the code above
		// has run.
		setSelectedItem();
	}

	private void setSelectedItem() {
	
		// Every key read here must be present with a non-null value; otherwise toString throws
		// NullPointerException, which escapes createContents and open before the shell is opened.
		String contNo = selectedItemMap.get("xContno").toString();
		String point = selectedItemMap.get("xPoint").toString();
		String applicationName = selectedItemMap.get("xApp").toString();
		String beforeJob = selectedItemMap.get("xJobCode").toString();
		String afterJob = selectedItemMap.get("xChangeJobCode").toString();
		String userid = selectedItemMap.get("xUserid").toString();
		String Reason = selectedItemMap.get("xReason").toString();

		txtContainerNo.setText(contNo);
		txtPoint.setText(point);
		txtApplicationName.setText(applicationName);
		txtBeforeJob.setText(beforeJob);
		txtAfterJob.setText(afterJob);
		txtUserid.setText(userid);
		txtReason.setText(Reason);
	}
	
	private void save(Map<Object, Object> map) {
		// The bean is fetched from the application context on each save, and the cast sits outside
		// the try, so a bean of another type throws ClassCastException to the listener.
		RefMonitoringControl control = (RefMonitoringControl) ContextFactory.getInstance().ctx.getBean("refMonitoringService");
		
		try {
			// The same reason text goes into both xReason and xRemark of the caller's map before
			// changeJob sends the map.
			selectedItemMap.put("xReason", txtReason.getText());
			selectedItemMap.put("xRemark", txtReason.getText());
			control.changeJob(selectedItemMap);
		} catch (Exception e) {
			e.printStackTrace();
			log.error("ReeferMonitoringChangeJobDialog.save", e);
			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
		}

	}
}
