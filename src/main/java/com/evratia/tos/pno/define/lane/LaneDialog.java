/*
 * Dialog for creating or editing one service lane: its code, description, background color and
 * foreground color. The caller passes the mode and the record in termObj. A termObj without a
 * domain makes the code editable. A getTermCrud() of "N" makes okPressed check that the code is
 * non-empty and not already returned by laneControl. On a valid Save, setDomainForUpdate copies
 * the widgets into the domain (creating one when the mode is "N") and sets the mode to "U", which
 * the caller reads after open() returns to persist the record. A mouse press on Close sets "C"
 * instead.
 */
package com.evratia.tos.pno.define.lane;

import com.evratia.pnc.dto.define.control.ServiceLaneDefineControl;
import com.evratia.tos.dto.berth.model.LaneCodeDomain;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.define.basic.TermObj;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.pno.rcp.access.AccessControl;
import com.evratia.tos.pno.rcp.color.ColorConverter;
import com.evratia.tos.pno.rcp.resource.TResourceDialog;
import com.evratia.util.NullChecker;
import com.evratia.util.StringHandler;

import java.util.HashMap;
import java.util.List;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class LaneDialog extends TitleAreaDialog {

	/**
	 * Takes at most 8 upper-cased alphanumeric characters and is read-only when an existing lane
	 * is shown.
	 */
	private Text txtLane;
	private Text txtDesc;
	/**
	 * The label's own background holds the chosen color, and the save path converts it back to
	 * hex.
	 */
	private Label lblBackColor;
	private Label lblForeColor;
	/**
	 * Public so that the caller can read the final mode and domain after the dialog closes.
	 */
	public  TermObj termObj;
	
	/**
	 * Used here only to check whether a new code already exists.
	 */
	private ServiceLaneDefineControl laneControl;
	
	public LaneDialog(Shell parentShell, TermObj obj, ServiceLaneDefineControl laneControl) {
		super(parentShell);
		this.termObj = obj;
		this.laneControl = laneControl;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		
		setTitle("Vessel Service Detail");
		
		Composite area = (Composite) super.createDialogArea(parent);
		
		Composite container = new Composite(area, SWT.NONE);
		container.setLayout(new GridLayout(2, false));
		container.setLayoutData(new GridData(GridData.FILL_BOTH));
		
		
		Label lblTtl1 = new Label(container, SWT.NONE);
		lblTtl1.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		lblTtl1.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblTtl1.setText("  Service Code  ");
		
		txtLane = new Text(container, SWT.BORDER);
		txtLane.setBackground(SWTResourceManager.getColor(SWT.COLOR_TITLE_INACTIVE_BACKGROUND_GRADIENT));
		txtLane.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		txtLane.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		txtLane.setTextLimit(8);

		txtLane.addVerifyListener(new VerifyListener() {
	        public void verifyText(VerifyEvent e) {
	        	
	        	// Every insertion is accepted only if StringHandler.isAlphaNumeric approves it,
	        	// and is upper-cased on the way in, so typing "ab1" stores "AB1".
	        	if(StringHandler.isAlphaNumeric(e.text)){
					e.doit = true;
					e.text = e.text.toUpperCase();
				}else{
					e.doit = false;
				}
	        	
	        }
	    });
		
		
		Label lblTtl2 = new Label(container, SWT.NONE);
		lblTtl2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblTtl2.setText("  Service Description  ");
		
		txtDesc = new Text(container, SWT.BORDER);
		txtDesc.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		txtDesc.setTextLimit(30);
		
		Label lblTtl3 = new Label(container, SWT.NONE);
		lblTtl3.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblTtl3.setText("  Back Color  ");
		
		lblBackColor = new Label(container, SWT.BORDER);
		// White background and black foreground are the defaults for a new lane;
		// setCurrentDomainInfo replaces them when a lane is loaded.
		lblBackColor.setBackground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
		lblBackColor.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDoubleClick(MouseEvent e) {
				// Double-clicking the swatch opens a color chooser and uses its result as the new
				// background.
				Color color = TResourceDialog.openColor(null);
				lblBackColor.setBackground(color);
			}
		});
		lblBackColor.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		
		Label lblTtl4 = new Label(container, SWT.NONE);
		lblTtl4.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblTtl4.setText("  Fore Color  ");
		
		lblForeColor = new Label(container, SWT.BORDER);
		lblForeColor.setBackground(SWTResourceManager.getColor(SWT.COLOR_BLACK));
		lblForeColor.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDoubleClick(MouseEvent e) {
				Color color = TResourceDialog.openColor(null);
				lblForeColor.setBackground(color);
			}
		});
		lblForeColor.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		
		
		// Editability is set before the values are filled in; both steps depend only on whether
		// termObj already has a domain.
		setEditableItems();
		
		if(termObj.getDomain() != null){
			setCurrentDomainInfo();
		}
		
		return area;
	}

	
	
	private void setEditableItems(){
		if(termObj.getDomain() != null){
			txtLane.setEditable(false);
		}
	}
	
	
	
	private void setCurrentDomainInfo(){
		LaneCodeDomain domain = (LaneCodeDomain)termObj.getDomain();
		
		// NullChecker.fixNullString guards the null fields, since SWT's Text.setText rejects null.
		txtLane.setText(NullChecker.fixNullString(domain.getCdgLaneCode()) );
		txtDesc.setText(NullChecker.fixNullString(domain.getCdgLaneName()) );
		lblBackColor.setBackground(ColorConverter.hexToRgb(NullChecker.fixNullString(domain.getCdgLaneBcolor())) );
		lblForeColor.setBackground(ColorConverter.hexToRgb(NullChecker.fixNullString(domain.getCdgLaneFcolor())));
	}
	
	
	
	private String passValidation(){
		
		// Only mode "N" is validated, so edits of an existing lane always pass.
		if(termObj.getTermCrud().equals("N")){
			String laneCd = txtLane.getText().trim();
			
			if(NullChecker.isNullOrEmpty(laneCd)){
				txtLane.setFocus();
				//XXX message lanecode is required
				return "Please input lane code before save !";
			}
			
			HashMap<String, String> param = new HashMap<String, String>();
			param.put("cdvLaneCode", laneCd);
			
			List list = laneControl.searchServiceLaneList(param);
			
			// Any row returned for the typed code counts as a duplicate, and focus goes back to
			// the code field.
			if(list.size() > 0){
				txtLane.setFocus();				
				return "Already existed lane code ! Please check your lane code !";
			}
		}
		
		// Null means the input is valid; any other value is the warning text shown by okPressed.
		return null;
	}
	
	
	private void setDomainForUpdate(){
		
		LaneCodeDomain domain;
		// A new lane gets a fresh domain with its code taken from the text field; an existing lane
		// keeps its code, since that field is read-only.
		if(termObj.getTermCrud().equals("N")){
			domain = new LaneCodeDomain();
			termObj.setDomain(domain);
			
			domain.setCdgLaneCode(txtLane.getText().trim());
		}else{
			domain = (LaneCodeDomain)termObj.getDomain();
		}
		
		// The mode becomes "U" for both new and edited lanes, which tells LaneComposite to save.
		termObj.setTermCrud("U");
		
		domain.setCdgLaneName(txtDesc.getText().trim());
		// Colors are stored as hex strings converted from the swatch backgrounds, the reverse of
		// setCurrentDomainInfo.
		domain.setCdgLaneBcolor(ColorConverter.rgbToHex(lblBackColor.getBackground()));
		domain.setCdgLaneFcolor(ColorConverter.rgbToHex(lblForeColor.getBackground()));
		
	}
	
	
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
//		관리자권한에 따라 기능 제어
		if(AccessControl.isAuthorized("DFN_SVC_LNE_POP_SAVE")){
			// Save is created only for users authorized for "DFN_SVC_LNE_POP_SAVE"; without it the
			// dialog can only be closed.
			Button okButtn = createButton(parent, IDialogConstants.OK_ID, "Save", false);
			// Validation and saving are handled in okPressed for mouse and keyboard activation.
		}
		
		// Close is the default button.
		Button cancelButton = createButton(parent, IDialogConstants.CANCEL_ID, "Close", true);
	    
	    cancelButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {
				// A mouse press marks the result "C" before closing, so the caller skips saving.
				termObj.setTermCrud("C");
				close();
			}
		});
	}
	
	
	@Override
	protected void okPressed() {
		
		// A failed check shows a warning and leaves the dialog open, so the user can correct the
		// input.
		String errMsg = passValidation();
		
		if(errMsg == null){
			setDomainForUpdate();
			close();
		}else{
			MessageDomain msgDomain = new MessageDomain();
			msgDomain.setMsgTitle( "Validation" );
			msgDomain.setMsgContent( errMsg );
			
			MessageDialog.openWarning(getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
		}
		
	}
	
	
	@Override
	protected Point getInitialSize() {
		return new Point(326, 271);
	}

}
