/*
 * Modal form for a bitt's number, berth, position in metres and name. The caller sets the berth
 * combo items and passes a TermObj. A non-null domain means the bitt is edited: its number is
 * locked and the stored values are filled in. Update first runs passValidation, which queries the
 * berth service for duplicate numbers, berth limits and positions already taken. It then has
 * setDomainForUpdate copy the fields into the domain and set the CRUD flag to "U", while Close
 * sets "C". The caller reads termObj after open() returns.
 */
package com.evratia.tos.pno.define.berth.bitt;

import com.evratia.pnc.dto.define.control.BerthDefineControl;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.define.model.BittDefineDomain;
import com.evratia.tos.dto.define.model.BrthDefineDomain;
import com.evratia.tos.pno.define.basic.TermObj;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.util.NumberUtil;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class BittDialog extends TitleAreaDialog
{
    private Text txtBittNo;
    private Text txtBittNm;
    private Combo cmbBerth;
    private Text txtLength;
    /**
     * Shared with the caller and read back after the dialog closes: its domain holds the edited
     * record and its CRUD flag holds the result.
     */
    public TermObj termObj;
    private String[] brthAry;
 
    /**
     * Used only during validation, to look up bitts and berths.
     */
    private BerthDefineControl brthControl;  
    
    public BittDialog(Shell parentShell, TermObj obj, BerthDefineControl brthControl)
    {
        super(parentShell);
        this.termObj = obj;
        this.brthControl = brthControl;
    }
 
    protected Control createDialogArea(Composite parent)
    {
    	setTitle("Bitt Detail");
    
        Composite area = (Composite) super.createDialogArea(parent);
        Composite container = new Composite(area, SWT.BORDER);
        container.setLayout(new GridLayout(2, false));
        container.setLayoutData(new GridData(GridData.FILL_BOTH));
        {
			Label lblTitle2 = new Label(container, SWT.NONE);
			lblTitle2.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
			lblTitle2.setLayoutData(new GridData(SWT.END, SWT.CENTER, false, false, 1, 1));
			lblTitle2.setText("  Bitt No  ");
		}
		{
			txtBittNo = new Text(container, SWT.BORDER);
		        txtBittNo.setBackground(SWTResourceManager.getColor(SWT.COLOR_TITLE_INACTIVE_BACKGROUND_GRADIENT));
			txtBittNo.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
			txtBittNo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
			// The bitt number can be at most 3 characters.
			txtBittNo.setTextLimit(3);
		}
		{
			Label lblTitle1 = new Label(container, SWT.NONE);
			lblTitle1.setLayoutData(new GridData(SWT.END, SWT.CENTER, false, false, 1, 1));
			lblTitle1.setText("  Berth ID  ");
		}
		{
			// The combo is editable, so the user can type a berth id. passValidation later matches
			// it against the items.
			cmbBerth = new Combo(container, SWT.NONE);
			cmbBerth.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		}
		{
			Label lblTitle4 = new Label(container, SWT.NONE);
			lblTitle4.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
			lblTitle4.setLayoutData(new GridData(SWT.END, SWT.CENTER, false, false, 1, 1));
			lblTitle4.setText("  Position (m)  ");
		}
		{
			txtLength = new Text(container, SWT.BORDER);
			txtLength.setBackground(SWTResourceManager.getColor(SWT.COLOR_TITLE_INACTIVE_BACKGROUND_GRADIENT));
			txtLength.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
			// The position can be at most 7 characters.
			txtLength.setTextLimit(7);
			
			ValidationUtil.setFloatCommaType(txtLength);		
			
			// Blocks a minus or dot key when the text already has that character, so "12.5"
			// accepts no second '.'. The check uses the whole text and ignores caret and
			// selection.
			txtLength.addKeyListener(new KeyAdapter() {
				public void keyPressed(KeyEvent e) {
					String inputedText = txtLength.getText();
					char[] inputedCharacters = inputedText.toCharArray();
					
					for(int index=0; index<inputedCharacters.length; index++) {
						if(e.keyCode == 45 || e.keyCode == 46) {		// 45 : '-', 46 : '.'
							if(e.keyCode == inputedCharacters[index]) {
								e.doit = false;
							}
						}
					}
				}
			});	
		}
		{
			Label lblTitle3 = new Label(container, SWT.NONE);
			lblTitle3.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
			lblTitle3.setLayoutData(new GridData(SWT.END, SWT.CENTER, false, false, 1, 1));
			lblTitle3.setText("  Bitt Name  ");
		}
		{
			txtBittNm = new Text(container, SWT.NONE | SWT.BORDER);
			txtBittNm.setBackground(SWTResourceManager.getColor(SWT.COLOR_TITLE_INACTIVE_BACKGROUND_GRADIENT));
			txtBittNm.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
			txtBittNm.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
			txtBittNm.setTextLimit(10);
		}

		setEditableItems();
		
		if(termObj.getDomain() != null)
			setCurrentDomainInfo();
        
        return area;
    }
    
    private void setEditableItems() {
    	if (termObj.getDomain() != null) {
    		// In edit mode the bitt number is the record key, so it cannot be changed.
    		txtBittNo.setEditable(false);
    	}else{
    		txtBittNo.setEditable(true);
    	}
    	
    	// brthAry must already be set through setBrthAry when the dialog opens.
    	cmbBerth.setItems(brthAry);
	}

	private void setCurrentDomainInfo() {
		String brthIdxNo;
        BittDefineDomain domain = (BittDefineDomain)termObj.getDomain();

        txtBittNo.setText(NullChecker.fixNullString(domain.getBrthBittNo()));
        brthIdxNo = NullChecker.fixNullString(domain.getBrthIdxNo());
        // Combo items look like "id : name". The item whose part before the colon is the bitt's
        // berth id is preselected.
        for(String str : brthAry) {
        	String[] parts = str.split(":");
        	if(parts.length > 1 && parts[0].trim().equals(brthIdxNo)) {
        		cmbBerth.setText(str);
        		break;
        	}
        }

        // The position text stays empty if the stored position is null.
        if(domain.getBittLen() != null) {
            // Shown as a float string, e.g. 120.5 shows as "120.5".
            Float value = domain.getBittLen().floatValue();
            txtLength.setText(value.toString());
        }
        
        txtBittNm.setText(NullChecker.fixNullString(domain.getBrthBittNm()));
    }
    
    private boolean passValidation() {
    	
	// The number checks run only for a new record (flag "N"): it must be present, numeric, and not
	// returned by a search on that number.
	if(termObj.getTermCrud().equals("N")) {
		// a new bitt no must be given, numeric and not yet used
		String bittId = txtBittNo.getText().trim();	
		if(NullChecker.isNullOrEmpty(bittId)) {
			txtBittNo.setFocus();
			MessageHandler.openMessageChange("WN014", "#val#", "Bitt No.");
		    return false;
		}
		
		if(!NumberUtil.isNumber(bittId)){
            MessageHandler.openMessageChange("WN014", "#val#", "Number only in Bitt No.");
            return false;
        }
		
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("brthBittNo", bittId);
		ArrayList list = brthControl.searchBittList(param);
		
		if(list.size() > 0) {
			txtBittNo.setFocus();
			MessageHandler.openMessageChange("WN000", "#usermsg#", "Already existed bitt no ! Please check your bitt no !");
		    
			return false;
		}
	}
    	
        // A position is required in every mode and must parse as a float.
        if(NullChecker.isNullOrEmpty(txtLength.getText()) || !NumberUtil.isFloat(txtLength.getText())){
            txtLength.setFocus();
            MessageHandler.openMessageChange("WN014", "#val#", "berth position.");
            return false;
        }
        
        // A typed berth is reduced to the text before ':' and compared with each item's id. On a
        // match that item is selected, so the combo shows the full "id : name" entry. With no
        // match the input is rejected, and an empty berth skips this check and the range check.
        if (cmbBerth.getText().trim().length() > 0) {
        	String crntValue = cmbBerth.getText().split(":")[0].trim();
        	boolean isValid = false;

        	for (int i=0; i < cmbBerth.getItemCount(); i++) {
        		if (crntValue.equals(cmbBerth.getItem(i).split(":")[0].trim())) {
        			cmbBerth.select(i);
        			isValid = true;
        			break;
        		}
        	}
        	
        	if (!isValid) {
        		cmbBerth.setFocus();
        		MessageHandler.openMessageChange("WN000", "#usermsg#", "Invalid berth id ! please check again !!");
        		return false;
        	}
        }
        // the position must lie within the selected berth
        if(cmbBerth.getText().trim().length() > 0) {
        	String brthIdxNo = cmbBerth.getText();
        	String[] selectedComboText = brthIdxNo.split(":");
			if(selectedComboText.length == 2){
				brthIdxNo = selectedComboText[0].trim();
			}
        	HashMap<String, String> param = new HashMap<String, String>();
    		param.put("brthIdxNo", brthIdxNo);
    		ArrayList brthList = brthControl.searchBerthList(param);
    		if(brthList.size() > 0){
    			BrthDefineDomain domain = (BrthDefineDomain)brthList.get(0);
            	Float value = Float.parseFloat(txtLength.getText());
            	Long sval = domain.getBrthStPsnNo();
            	Long eval = domain.getBrthEndPsnNo();
            	
            	if(value < sval.longValue() || value > eval.longValue()) {
                    txtLength.setFocus();
                    MessageHandler.openMessageChange("WN000", "#usermsg#", "Outside Location ! Please check your position(m) !");
                    return false;
                }
    		}
        }
        // Every bitt is loaded. The record whose number equals the entered number is skipped as
        // this bitt itself, and any other bitt at exactly the same position fails. For example,
        // with bitt 5 at 40.0, a new bitt 6 at 40 is rejected.
        HashMap<String, String> param = new HashMap<String, String>();
		ArrayList<BittDefineDomain> list = brthControl.searchBittList(param);
		
		String chkPosition = "";
		for(int inx1 = 0; inx1 < list.size(); inx1++){
			BittDefineDomain domain = list.get(inx1);
			if(txtBittNo.getText().trim().equals(domain.getBrthBittNo())){
				continue;
			}else{
				if(domain.getBittLen() != null && Float.parseFloat(txtLength.getText().trim()) == domain.getBittLen().floatValue()){
					chkPosition = "N";
					break;
				}
			}
		}
		
		if(!"".equals(chkPosition)){
			txtLength.setFocus();
			MessageHandler.openMessageChange("WN000", "#usermsg#", "Duplicate position ! Please check your position(m) !");
            return false;
		} 
        
        
        return true;
    }
    
    private void setDomainForUpdate() {
    	BittDefineDomain domain;
    	
    	// A new record is created and attached to termObj. In edit mode the loaded domain is
    	// changed in place.
    	if(termObj.getTermCrud().equals("N")) {
    		domain = new BittDefineDomain();
    		termObj.setDomain(domain);
    		
    		domain.setBrthBittNo(txtBittNo.getText().trim());
    	} else {
    		domain = (BittDefineDomain)termObj.getDomain();
    	}
    	
    	// "U" tells the caller to save the domain.
    	termObj.setTermCrud("U");
    	String strValue = "";
    	String[] parts;
    	// Only the id before ':' is stored as the berth.
    	strValue = NullChecker.fixNullStringToZero(cmbBerth.getText().trim());
    	System.out.println(strValue);
    	if( strValue.length() > 0) {
    		parts = strValue.split(":");
    		if(parts.length >= 1){
    			domain.setBrthIdxNo(parts[0].trim());
    		}
    	}
    	
    	strValue = NullChecker.fixNullStringToZero(txtLength.getText().trim());
    	// passValidation has already made sure this text parses as a float.
    	domain.setBittLen(Float.valueOf(strValue));
    	domain.setBrthBittNm(NullChecker.fixNullString(txtBittNm.getText().trim()));
    }
    
    protected void okPressed()
    {
        // If validation fails the dialog stays open with the field focused. Only a pass writes the
        // domain and closes with OK.
        if(!passValidation()) return;

        setDomainForUpdate();

        super.okPressed();
    }

    protected void createButtonsForButtonBar(Composite parent)
    {
        // Update is the OK button and Close is the default button. Clicking Close marks the result
        // "C" before the dialog closes.
        Button okButtn = createButton(parent, IDialogConstants.OK_ID, "Update", false);
        Button cancelButton = createButton(parent, IDialogConstants.CANCEL_ID, "Close", true);
        cancelButton.addMouseListener(new MouseAdapter() {
            public void mouseDown(MouseEvent e)
            {
                termObj.setTermCrud("C");
                close();
            }

        });
    }
 
    protected Point getInitialSize()
    {
        // Fixed initial size in pixels.
        return new Point(265, 265);
    }

	/**
	 * Must be called before open(), because createDialogArea loads these items into the berth
	 * combo.
	 */
	public void setBrthAry(String[] brthAry) {
		this.brthAry = brthAry;
	}
}
