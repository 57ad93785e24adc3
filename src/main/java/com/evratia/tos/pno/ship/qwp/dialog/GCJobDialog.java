/*
 * Shows a small confirm or alert panel on the canvas of a ContentsCanvasContainer, with a title,
 * an OK and a Cancel button. The type string given at construction picks the title and what OK
 * does. ALERT closes the panel. INSERT and UPDATE check for overlap through GCJobDataControl, then
 * save and close both panels. DELETE removes the jobs of the given rects. One constructor takes
 * the input panel that opened it, for ALERT, INSERT and UPDATE, and the other takes the rects to
 * delete.
 */
package com.evratia.tos.pno.ship.qwp.dialog;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.dto.ship.model.ShipJobQueueDomain;
import com.evratia.tos.dto.tlc.model.CraneScheduleDomain;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.rgf.ContentsCanvasContainer;
import com.evratia.tos.pno.rgf.VPoint;
import com.evratia.tos.pno.rgf.dialog.DialogMessage;
import com.evratia.tos.pno.rgf.rect.ActivityRect;
import com.evratia.tos.pno.ship.qwp.data.GCJobDataControl;
import com.evratia.tos.pno.ship.qwp.rects.GCJobRect;

import java.util.ArrayList;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

public class GCJobDialog {

	private ContentsCanvasContainer root;
	private Composite parentCanvas;
	/**
	 * Set only by the first constructor; INSERT and UPDATE read its crane schedule and dispose its
	 * composite, so those types need it non-null.
	 */
	private GCJobDateTimeInputPanel opener;
	private VPoint openPoint;
	
	private Composite dialogComposite;
	private Composite headComposite;
	private Composite bodyComposite;
	private CLabel titleLabel;
	private Button okButton;
	private Button cancelButton;
	
	/**
	 * One of ALERT, INSERT, UPDATE or DELETE, and the OK handler may switch it to ALERT after a
	 * failed overlap check; any other value leaves the title empty and makes OK do nothing.
	 */
	private String type;
	private String message;
	
	/**
	 * Set only by the second constructor and read only by the DELETE branch, which casts each
	 * element to GCJobRect.
	 */
	private ArrayList<ActivityRect> gcJobRects;

	private static final Logger log = Logger.getLogger(GCJobDialog.class);
	
	public GCJobDialog(ContentsCanvasContainer root, GCJobDateTimeInputPanel opener, VPoint openPoint, String type, String message) {
		this.root = root;
		this.parentCanvas = root.getCanvas();
		this.opener = opener;
		this.openPoint = openPoint;
		this.type = type;
		this.message = message;
		createContents();
	}
	
	public GCJobDialog(ContentsCanvasContainer root, ArrayList<ActivityRect> gcJobRects, VPoint openPoint, String type) {
		this.root = root;
		this.parentCanvas = root.getCanvas();
		this.openPoint = openPoint;
		this.type = type;
		// The configured message is only shown when type is ALERT.
		this.message = ConfigurationFileHandler.getInstance().getMessageDomain("QN001").getMsgContent();
		// ArrayList.clone makes a shallow copy, so later adds or removes on the caller's list do
		// not change which rects DELETE walks.
		this.gcJobRects = (ArrayList<ActivityRect>)gcJobRects.clone();
		createContents();
	}

	private void createContents() {
		
		dialogComposite = new Composite(parentCanvas, SWT.BORDER);
		dialogComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		dialogComposite.setLayout(new GridLayout());

		//head
		headComposite = new Composite(dialogComposite, SWT.NONE);
		headComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.marginWidth = 0;
		gridLayout_2.marginHeight = 0;
		headComposite.setLayout(gridLayout_2);
		
		//body
		bodyComposite = new Composite(dialogComposite, SWT.NONE);
		GridData gd_bodyComposite = new GridData(SWT.CENTER, SWT.CENTER, true, false);		
		bodyComposite.setLayoutData(gd_bodyComposite);
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		gridLayout.numColumns = 2;
		bodyComposite.setLayout(gridLayout);

		//background color
		dialogComposite.setBackground(CColor.getWhite());
		headComposite.setBackground(CColor.getWhite());
		bodyComposite.setBackground(CColor.getWhite());
		
		//title
		titleLabel = new CLabel(headComposite, SWT.NONE);
		titleLabel.setBackground(CColor.getWhite());
		titleLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		titleLabel.setFont(SWTResourceManager.getFont("Arial", 10, SWT.BOLD));
		titleLabel.setAlignment(SWT.CENTER);
		
		//button
		okButton = new Button(bodyComposite, SWT.NONE);
		// One GridData with a 70 pixel width hint is set on both buttons.
		GridData gd_button = new GridData(70, SWT.DEFAULT);
		okButton.setLayoutData(gd_button);
		okButton.addSelectionListener(okSelectionListener);
		okButton.addKeyListener(keyListener);
		
		cancelButton = new Button(bodyComposite, SWT.NONE);
		cancelButton.setLayoutData(gd_button);
		cancelButton.addSelectionListener(cancelSelectionListener);
		cancelButton.addKeyListener(keyListener);
		
		
		//location, size
		dialogComposite.setBounds(openPoint.x, openPoint.y, 200, 65);
		okButton.setText("OK");
		// Focus starts on OK so the arrow keys and ESC handled by keyListener work at once.
		okButton.setFocus();
		cancelButton.setText("Cancel");

		
		if (type.equals("ALERT")) {
			titleLabel.setText(message);
			// ALERT text can be longer, so the box grows to 230 wide and moves 10 up and left; an
			// open point of (100, 50) gives bounds (90, 40, 230, 65).
			dialogComposite.setBounds(openPoint.x-10, openPoint.y-10, 230, 65);
		} else if (type.equals("INSERT")) {
			titleLabel.setText("Would you like to save it?");
		} else if (type.equals("UPDATE")) {
			titleLabel.setText("Would you like to save it?");
		} else if (type.equals("DELETE")) {
			titleLabel.setText("Would you like to delete it?");
		}
		
	}
	
	private void messageAlert() {
		titleLabel.setText(message);
	}
	
	private void messageInsert() {
		titleLabel.setText("Would you like to insert it?");
	}
	
	private void messageUpdate() {
		titleLabel.setText("Would you like to save it?");
	}
	
	private void messageDelete() {
		titleLabel.setText("Would you like to delete it?");
	}
	
	/**
	 * Since type can change from INSERT or UPDATE to ALERT, pressing OK twice after an overlap
	 * first shows the reason, then closes the panel.
	 */
	private SelectionAdapter okSelectionListener = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {
			if (type.equals("ALERT")) {
				dialogComposite.dispose();
				if (opener != null) {
					opener.getComposite().setVisible(true);
					// Shows the opener again and puts focus on its first child so input can go on.
					opener.getComposite().getChildren()[0].setFocus();
				}
			} else if (type.equals("INSERT")) {
				GCJobDataControl gcJobDataControl = new GCJobDataControl(opener.getCraneScheduleDomain());
				DialogMessage dialogMessage = gcJobDataControl.checkOverLapping(type);
				try {
					// isTF true means no overlap; insert runs before both panels are disposed, so
					// an exception from insert is logged and leaves both open.
					if (dialogMessage.isTF) {
						gcJobDataControl.insert();
						dialogComposite.dispose();
						opener.getComposite().dispose();
					} else {
						// Keeps the panel open showing the overlap message, and the next OK takes
						// the ALERT branch.
						type = "ALERT";
						titleLabel.setText(dialogMessage.getMessage());
					}
				} catch (Exception ee) {
					log.error(ee);
				}
			} else if (type.equals("UPDATE")) {
				GCJobDataControl gcJobDataControl = new GCJobDataControl(opener.getCraneScheduleDomain());
				DialogMessage dialogMessage = gcJobDataControl.checkOverLapping(type);
				if (dialogMessage.isTF) {
					// Here both panels are disposed before update runs.
					dialogComposite.dispose();
					opener.getComposite().dispose();
					gcJobDataControl.update();
				} else {
					type = "ALERT";
					titleLabel.setText(dialogMessage.getMessage());
				}
			} else if (type.equals("DELETE")) {
				// The panel closes before any delete; the opener plays no part, since this
				// constructor never sets it.
				dialogComposite.dispose();
				GCJobDataControl gcJobDataControl = new GCJobDataControl();
				// A single param instance is refilled with crane, start date and start time on
				// each pass before setParam.
				CraneScheduleDomain param = new CraneScheduleDomain();
				
				for (int i = 0; i < gcJobRects.size(); i++) {
					GCJobRect gcJobRect = (GCJobRect) gcJobRects.get(i);
					param.setCraneno(gcJobRect.getGcName());
					param.setStartdate(gcJobRect.getStartDate());
					param.setStarttime(gcJobRect.getStartTime());
					
					ShipJobQueueDomain queueDomain = new ShipJobQueueDomain();
					queueDomain.setVessel(gcJobRect.getVessel());
					queueDomain.setVoyage(gcJobRect.getVoyage());
					queueDomain.setCraneno(gcJobRect.getGcName());
					
					// stop deleting at the first crane whose queue schedule check fails
					if (gcJobDataControl.checkActiveQueueSchedule(queueDomain)) {
						gcJobDataControl.setParam(param);
						gcJobDataControl.delete();
					} else {
						break;
					}
				}
				
			}
		}
	};

	/**
	 * Cancel never saves; it closes the panel and, when an opener exists, brings it back with
	 * focus as in the ALERT case.
	 */
	private SelectionAdapter cancelSelectionListener = new SelectionAdapter() {
		public void widgetSelected(SelectionEvent e) {
			dialogComposite.dispose();
			if (opener != null) {
				opener.getComposite().setVisible(true);
				opener.getComposite().getChildren()[0].setFocus();
			}
		}
	};

	/**
	 * Shared by both buttons: left arrow moves focus from Cancel to OK, right arrow from OK to
	 * Cancel, and ESC disposes this panel.
	 */
	private KeyListener keyListener = new KeyListener() {
		public void keyPressed(KeyEvent e) {
			if (e.keyCode == SWT.ARROW_LEFT) {
				if (cancelButton.isFocusControl()) {
					okButton.setFocus();
				} 
			} else if (e.keyCode == SWT.ARROW_RIGHT) {
				if (okButton.isFocusControl()) {
					cancelButton.setFocus();
				} 
			}
			
			if (e.keyCode == SWT.ESC) {
				dialogComposite.dispose();
			}
		}
		public void keyReleased(KeyEvent e) {

		}
	};


}
