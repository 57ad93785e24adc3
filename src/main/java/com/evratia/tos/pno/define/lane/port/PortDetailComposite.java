/*
 * Edits one lane port row: it shows the row's lane, port, prefix, sequence and colours, and passes
 * the edited row to the parent LanePortComposite, which keeps the list and does the reordering,
 * update and delete. setLaneCode and setParentComposite must be called before the buttons are
 * used, because New checks the lane code and every other button calls the parent. A row is loaded
 * with setCurrentDomainInfo, either by the parent or by New with an empty domain. Save then
 * validates, copies the controls into that same domain object, hands it to the parent, clears the
 * form and disables it again. Choosing a port copies that port's colours into the two swatch
 * labels.
 */
package com.evratia.tos.pno.define.lane.port;

import com.evratia.pnc.dto.define.control.ServiceLaneDefineControl;
import com.evratia.tos.define.code.vessel.PortCode;
import com.evratia.tos.dto.berth.model.LanePortCodeDomain;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.define.basic.TermObj;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.pno.rcp.color.ColorConverter;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.tos.pno.rcp.widget.TButton;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * PortDetailComposite.java Description : Lane Port Detail Information composite page
 * 
 */
public class PortDetailComposite extends Composite {

    /**
     * Set by New to a TermObj whose CRUD flag is "N". It is passed to the parent with the domain
     * on save; because it is public, code outside this class may also set it for existing rows.
     */
    public TermObj termObj;
    /**
     * Buttons call this without a null check, so it must be set before any button is pressed.
     */
    private LanePortComposite parentComposite;
    private Text txtLane;
    private Text txtPrefix;
    private Combo cmbPort;
    private Label lblBcolor;
    private Label lblFcolor;
    /**
     * Six-character hex colour strings. They are shown as swatch backgrounds and written into the
     * domain on save.
     */
    private String backColor;
    private String foreColor;
    // detail domain object
    private LanePortCodeDomain domain;
    /**
     * While this is null, New refuses to create a row.
     */
    private String laneCode;
    private ServiceLaneDefineControl laneControl;
    private Text txtSeq;
    private String[] portAry;

    /**
     * @param parent
     * @param style
     * @param portAry
     * @param laneControl
     * @param ports
     */
    public PortDetailComposite(final Composite parent, int style, String[] portAry, ServiceLaneDefineControl laneControl, final List<PortCode> ports) {
        super(parent, style);
        this.portAry = portAry;
        this.laneControl = laneControl;

        // Five columns: the bordered field panel spans all five, and the five buttons Up, Down,
        // New, Save and Delete fill the row below it.
        setLayout(new GridLayout(5, false));

        Composite composite = new Composite(this, SWT.BORDER);
        composite.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 5, 1));
        // Six columns give two rows: Lane, lane text, Port, combo, Seq and sequence text, then
        // B.Color, swatch, F.Color, swatch, Prefix and prefix text.
        composite.setLayout(new GridLayout(6, false));

        // Lane Label
        Label Lane = new Label(composite, SWT.NONE);
        Lane.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
        Lane.setText("Lane ");

        // Lane Code contents
        txtLane = new Text(composite, SWT.BORDER);
        txtLane.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
        txtLane.setTextLimit(10);

        // Port Label
        Label lblPort = new Label(composite, SWT.NONE);
        lblPort.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
        lblPort.setText("Port");
        lblPort.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));

        // Port Code contents
        cmbPort = new Combo(composite, SWT.NONE);
        cmbPort.setBackground(SWTResourceManager.getColor(SWT.COLOR_TITLE_INACTIVE_BACKGROUND_GRADIENT));
        cmbPort.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
        // Validation later compares the typed port only with the part of each item before the
        // first colon.
        cmbPort.setItems(portAry);
        // add selection listener
        cmbPort.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                // The lookup uses the combo's whole text and an exact match on the port code. The
                // first match wins. If nothing matches, the current colours stay as they are.
                String portCd = cmbPort.getText();

                for (PortCode portCodes : ports) {
                    if (portCodes.getCdgPortCode().equals(portCd)) {
                        backColor = portCodes.getCdgPortBcolor();
                        foreColor = portCodes.getCdgPortFcolor();
                        lblBcolor.setBackground(ColorConverter.hexToRgb(backColor));
                        lblFcolor.setBackground(ColorConverter.hexToRgb(foreColor));
                        break;
                    }
                }
            }
        });

        // Seq Label
        Label lblSeq = new Label(composite, SWT.NONE);
        lblSeq.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
        lblSeq.setText("Seq");

        lblSeq.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));

        // Seq number contents
        txtSeq = new Text(composite, SWT.BORDER);
        txtSeq.setText("");
        // The sequence is never typed. It comes from the loaded domain and changes only through
        // the parent's Up and Down handling.
        txtSeq.setEnabled(false);
        GridData gd_txtSeq = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
        gd_txtSeq.widthHint = 41;
        txtSeq.setLayoutData(gd_txtSeq);
        ValidationUtil.setNumberType(txtSeq);
        txtSeq.setTextLimit(2);
        txtSeq.setEnabled(false);

        // Back color label
        Label lblBColorTitle = new Label(composite, SWT.NONE);
        lblBColorTitle.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
        lblBColorTitle.setText("B.Color");

        // Back color contents
        lblBcolor = new Label(composite, SWT.BORDER);
        lblBcolor.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));

        Label lblFColorTitle = new Label(composite, SWT.NONE);
        lblFColorTitle.setText("F.Color");

        lblFcolor = new Label(composite, SWT.BORDER);
        lblFcolor.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
        lblFcolor.setText("");

        // Prefix Code Label
        Label lblPrefix = new Label(composite, SWT.NONE);
        lblPrefix.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
        lblPrefix.setText("Prefix ");

        // Prefix Code contents
        txtPrefix = new Text(composite, SWT.BORDER);
        txtPrefix.setText("");
        GridData gd_txtPrefix = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
        gd_txtPrefix.widthHint = 19;
        txtPrefix.setLayoutData(gd_txtPrefix);
        // The prefix is at most two characters. On save it is checked against the country codes.
        txtPrefix.setTextLimit(2);
        txtPrefix.addVerifyListener(new VerifyListener() {
            @Override
            public void verifyText(VerifyEvent e) {
                // Every insertion, whether typed, pasted or set from code, is upper-cased before
                // it reaches the field.
                e.text = e.text.toUpperCase();
            }
        });

        // The buttons are created after the field panel, so they land in the second row of the
        // five-column layout.
        initializeActions();

        // Everything starts disabled until a row is loaded or New is pressed.
        initalizeControls(false);
    }

    /**
     * initializing button's selection listener
     */
    private void initializeActions() {

        // up button
        TButton btnUp = new TButton(this, SWT.NONE, "DFN_SVC_LNE_LPO_PUP");
        btnUp.setText("  Up  ");
        btnUp.addSelectionListener(new SelectionAdapter() {

            // up button selected
            @Override
            public void widgetSelected(SelectionEvent e) {
                // Moving the row and renumbering the sequence are left to the parent.
                parentComposite.changePortSequence(true);
            }
        });

        // down button
        TButton btnDown = new TButton(this, SWT.NONE, "DFN_SVC_LNE_LPO_PDWN");
        btnDown.setText("Down");
        btnDown.addSelectionListener(new SelectionAdapter() {

            // down button selected
            @Override
            public void widgetSelected(SelectionEvent e) {
                parentComposite.changePortSequence(false);
            }
        });

        // new button
        TButton btnNew = new TButton(this, SWT.NONE, "DFN_SVC_LNE_LPO_PNEW");
        btnNew.addSelectionListener(new SelectionAdapter() {

            // new button selected
            @Override
            public void widgetSelected(SelectionEvent e) {
                if (laneCode == null) {
                    MessageDomain msgDomain = new MessageDomain();
                    msgDomain.setMsgTitle("Waring");
                    msgDomain.setMsgContent("Please select lane code before operation");
                    MessageDialog.openWarning(getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
                    return;
                }

                // initializing control
                termObj = new TermObj();
                // "N" tells the parent on save that this is a new row.
                termObj.setTermCrud("N");
                // In the empty domain every field is null, so the form shows blanks with a white
                // background swatch and a black foreground swatch.
                setCurrentDomainInfo(new LanePortCodeDomain());
            }
        });
        GridData gridData = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
        gridData.widthHint = 90;
        btnNew.setLayoutData(gridData);
        btnNew.setText("New");

        // save button
        TButton btnSave = new TButton(this, SWT.NONE, "DFN_SVC_LNE_LPO_PSAV");
        btnSave.addSelectionListener(new SelectionAdapter() {

            // save button selected
            @Override
            public void widgetSelected(SelectionEvent e) {

                // validation check
                String errMsg = passValidation();

                // passValidation returns null only when every check passes.
                if (errMsg == null) {
                    // set values to domain object
                    setDomainForUpdate();

                    // update operation
                    parentComposite.updatePortDetail(domain, termObj);

                    // initializing control
                    clearCurrentDomain();
                    initalizeControls(false);

                } else {
                    MessageDomain msgDomain = new MessageDomain();
                    msgDomain.setMsgTitle("Validation");
                    msgDomain.setMsgContent(errMsg);
                    MessageDialog.openWarning(getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
                }
            }
        });
        gridData = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
        gridData.widthHint = 90;
        btnSave.setLayoutData(gridData);
        btnSave.setText("Save");

        // delete button
        TButton btnDelete = new TButton(this, SWT.NONE, "DFN_SVC_LNE_LPO_PDEL");
        gridData = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
        gridData.widthHint = 90;
        btnDelete.setLayoutData(gridData);
        btnDelete.setText("Delete");
        btnDelete.addSelectionListener(new SelectionAdapter() {

            // delete button selected
            @Override
            public void widgetSelected(SelectionEvent e) {
                // Deleting, and any confirmation, is left to the parent.
                parentComposite.deletePortDetail();
            }
        });
    }

    /**
     * initializing controls
     * 
     * @param available
     */
    private void initalizeControls(boolean available) {
        // initializing controls status
        txtLane.setEnabled(false);
        txtSeq.setEnabled(false);
        cmbPort.setEnabled(available);
        txtPrefix.setEnabled(available);
        lblBcolor.setEnabled(available);
        lblFcolor.setEnabled(available);
    }

    /**
     * Setting current page information in domain to controls
     * 
     * @param domain
     */
    public void setCurrentDomainInfo(LanePortCodeDomain domain) {

        // The object is kept by reference, so Save writes the edits straight into the caller's
        // instance.
        this.domain = domain;

        // initializing controls
        initalizeControls(true);

        // laneCode must be non-null here, since SWT's Text.setText rejects null; New checks this
        // before calling.
        txtLane.setText(laneCode);
        txtLane.setEnabled(false);

        // domain's infos to controls
        cmbPort.setText(NullChecker.fixNullString(domain.getCdgLnptCode()));
        txtPrefix.setText(NullChecker.fixNullString(domain.getCdgLnptPortinit()));
        txtSeq.setText(NullChecker.fixNullString(domain.getCdgLnptNumber()));

        backColor = NullChecker.fixNullString(domain.getCdgLnptBcolor());
        // Any stored colour shorter than six characters falls back to a default: for example "" or
        // "FFF" becomes "FFFFFF" (white). Longer strings are kept as they are.
        if (backColor.length() < 6)
            backColor = "FFFFFF";

        foreColor = NullChecker.fixNullString(domain.getCdgLnptFcolor());
        if (foreColor.length() < 6)
            foreColor = "000000";

        lblBcolor.setBackground(ColorConverter.hexToRgb(backColor));
        lblFcolor.setBackground(ColorConverter.hexToRgb(foreColor));
    }

    /**
     * clear current domain
     */
    public void clearCurrentDomain() {
        // With the domain gone, Save stops at the first validation check until a row is loaded
        // again.
        this.domain = null;

        txtSeq.setText("");
        cmbPort.setText("");
        txtPrefix.setText("");
        // Only the label text is cleared here; the swatch backgrounds are repainted on the next
        // setCurrentDomainInfo.
        lblBcolor.setText("");
        lblFcolor.setText("");

        // These defaults are the values saved if a port with no colour match is saved next.
        backColor = "FFFFFF";
        foreColor = "000000";
    }

    /**
     * effect composite to domain
     */
    private void setDomainForUpdate() {
        // Every text value is trimmed before it is stored.
        domain.setCdgLnptLane(txtLane.getText().trim());
        domain.setCdgLnptCode(cmbPort.getText().trim());
        domain.setCdgLnptPortinit(txtPrefix.getText().trim());
        // The sequence field is read-only, so this writes back the value that was loaded.
        domain.setCdgLnptNumber(txtSeq.getText().trim());
        domain.setCdgLnptBcolor(backColor);
        domain.setCdgLnptFcolor(foreColor);
    }

    /**
     * save button validation method
     * 
     * @return error message, or null when valid
     */
    private String passValidation() {
        String crntValue;
        HashMap<String, String> param;

        // Va1 : null check
        if (domain == null) {
            // The domain is null when no row has been loaded, or after a save has cleared the
            // form.
            return "Please select lane code before operation.";
        }

        termObj.getTermCrud().equals("N");

        // Va2 : check port code
        if (NullChecker.isNullOrEmpty(cmbPort.getText().trim())) {
            cmbPort.setFocus();
            return "Please select port code before save.";
        }

        // The check passes when the trimmed text equals the part of any item before its first ":"
        // (trimmed): for example "P1" matches the item "P1 : name". select(i) then puts that
        // item's full text into the combo, and that text is what setDomainForUpdate saves.
        if (cmbPort.getText().trim().length() > 0) {
            crntValue = cmbPort.getText().trim();
            boolean isValid = false;
            for (int i = 0; i < cmbPort.getItemCount(); i++) {
                if (crntValue.equals(cmbPort.getItem(i).split(":")[0].trim())) {
                    cmbPort.select(i);
                    isValid = true;
                    break;
                }
            }

            if (!isValid) {
                cmbPort.setFocus();
                return "Invalid port code. please check again.";
            }
        }

        // va3 : check prefix code
        if (txtPrefix.getText().trim().length() > 0) { // check existence of country code
            // An empty prefix is allowed; a prefix that is present must exist as a country code.
            param = new HashMap<String, String>();
            param.put("ctCode", txtPrefix.getText().trim());

            // The lookup is delegated to the lane control, and a null or empty result counts as an
            // unknown code.
            ArrayList<HashMap> countryList = laneControl.selectListCdgCountry(param);

            if (countryList == null || countryList.size() == 0) {
                txtPrefix.setFocus();
                return "Invalid Prefix Code(Country Code).\nPlease check again.";
            }
        }

        // A null result tells the Save handler that every check passed.
        return null;
    }

    /**
     * setting lane code
     * 
     * @param laneCode
     */
    public void setLaneCode(String laneCode) {
        // This must be set before New is used; it is also the text shown in the lane field.
        this.laneCode = laneCode;
    }

    @Override
    protected void checkSubclass() {
        // Disable the check that prevents subclassing of SWT components
    }

    /**
     * @param parentComposite
     */
    public void setParentComposite(LanePortComposite parentComposite) {
        // This must be set before any of the buttons is pressed.
        this.parentComposite = parentComposite;
    }

}
