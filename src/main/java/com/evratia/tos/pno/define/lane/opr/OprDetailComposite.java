/*
 * Builds the edit panel for one lane-operator row: a read-only lane field, an operator combo, a
 * one-character prefix, and background and foreground colour swatches, with New, Save and Delete
 * buttons below. The owner must call setLaneCode and setParentComposit before the buttons are
 * used. It loads an existing row through setCurrentDomainInfo, while New loads a blank row and
 * marks termObj with mode N. Save runs passValidation, copies the fields into the held domain,
 * passes it and termObj to the parent's updateOprDetail, then clears and disables the fields.
 * Delete only delegates to the parent.
 */
package com.evratia.tos.pno.define.lane.opr;

import com.evratia.pnc.dto.define.control.ServiceLaneDefineControl;
import com.evratia.tos.define.code.general.Operator;
import com.evratia.tos.dto.berth.model.LaneOperCodeDomain;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.define.basic.TermObj;
import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.pno.rcp.color.ColorConverter;
import com.evratia.tos.pno.rcp.widget.TButton;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Lane Port Operator Detail Composition
 */
public class OprDetailComposite extends Composite {


	private Text txtLane;
	private Text txtPrefix;
	private Combo cmbOpr;

	private Label lblBcolor;
	private Label lblFcolor;
	/**
	 * Hex colour text for the row being edited. It is filled from the row when the row is loaded,
	 * or from an operator's defaults when one is picked, and is written back to the row on Save.
	 */
	private String backColor;
	private String foreColor;
	private LaneOperCodeDomain domain;
	private String laneCode;
	/**
	 * Carries the transaction mode of the current edit. New sets it to N, and passValidation runs
	 * its duplicate check only when the mode is N or S.
	 */
	public TermObj termObj;
	private LaneOprComposite parentComposite;
	private ServiceLaneDefineControl laneControl;
	private String oprAry[];

	public OprDetailComposite(Composite parent, int style, final String oprAry[],
			ServiceLaneDefineControl laneControl,final List<Operator> operators) {
		super(parent, style);
		this.oprAry = oprAry;
		this.laneControl = laneControl;
		// Three columns let the bordered field group span the whole width, so the three buttons
		// added by initializeActions sit side by side on the row beneath it.
		setLayout(new GridLayout(3, false));

		Composite composite = new Composite(this, SWT.BORDER);
		GridData gd_composite = new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1);
		gd_composite.widthHint = 393;
		composite.setLayoutData(gd_composite);
		// Six columns give two rows of three label-and-field pairs. The two empty labels added
		// last fill the final two cells of the colour row.
		composite.setLayout(new GridLayout(6, false));

		Label Lane = new Label(composite, SWT.NONE);
		Lane.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		Lane.setText("Lane ");

		txtLane = new Text(composite, SWT.BORDER);
		txtLane.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		txtLane.setTextLimit(10);

		Label lblOperator = new Label(composite, SWT.NONE);
		lblOperator.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblOperator.setText("Operator");
		lblOperator.setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));

		cmbOpr = new Combo(composite, SWT.NONE);
		cmbOpr.setBackground(SWTResourceManager.getColor(SWT.COLOR_TITLE_INACTIVE_BACKGROUND_GRADIENT));
		cmbOpr.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		cmbOpr.setItems(oprAry);
		cmbOpr.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				String operCd = cmbOpr.getText();
				// Selecting an operator takes that operator's default colours, shown in the swatches
				// and written by Save.
				for(Operator operator : operators){
					if(operator.getCdgOperCode().equals(operCd)){
						backColor = operator.getCdgOperBcolor();
						foreColor = operator.getCdgOperFcolor();
						lblBcolor.setBackground(ColorConverter.hexToRgb(operator.getCdgOperBcolor()));
						lblFcolor.setBackground(ColorConverter.hexToRgb(operator.getCdgOperFcolor()));
						break;
					}
				}
			}
		});

		Label lblPrefix = new Label(composite, SWT.NONE);
		lblPrefix.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblPrefix.setText("Prefix ");

		txtPrefix = new Text(composite, SWT.BORDER);
		txtPrefix.setText("");
		GridData gd_txtPrefix = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_txtPrefix.widthHint = 19;
		txtPrefix.setLayoutData(gd_txtPrefix);
		txtPrefix.setTextLimit(1);

		Label lblBColorTitle = new Label(composite, SWT.NONE);
		lblBColorTitle.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		lblBColorTitle.setText("B.Color");

		lblBcolor = new Label(composite, SWT.BORDER);
		lblBcolor.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));

		Label lblFColorTitle = new Label(composite, SWT.NONE);
		lblFColorTitle.setText("F.Color");

		lblFcolor = new Label(composite, SWT.BORDER);
		lblFcolor.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		lblFcolor.setText("");

		new Label(composite, SWT.NONE);

		new Label(composite, SWT.NONE);

		// The buttons are created after the field group so they land in the row beneath it. The
		// fields start disabled until a row is loaded.
		initializeActions();

		initalizeControls(false);


	}



	/**
	 * Field Action Event
	 */
	private void initializeActions() {


		TButton btnNew = new TButton(this, SWT.NONE,"DFN_SVC_LNE_LPO_ONEW");
		btnNew.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				//action when click "New" button
				if(laneCode==null){
					MessageDomain msgDomain = new MessageDomain();
					msgDomain.setMsgTitle("Waring");
					msgDomain.setMsgContent("Please select lane code before operation");
					MessageDialog.openWarning(getShell(),msgDomain.getMsgTitle(),msgDomain.getMsgContent());
					return;
				}else{
					termObj = new TermObj();
					termObj.setTermCrud("N");	//Set Transaction constants

					setCurrentDomainInfo(new LaneOperCodeDomain());
				}
			}
		});
		GridData gridData = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gridData.widthHint = 90;
		btnNew.setLayoutData(gridData);
		btnNew.setText("New");

		TButton  btnSave = new TButton(this, SWT.NONE, "DFN_SVC_LNE_LPO_OSAV");
		btnSave.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// A null result means every check passed. Otherwise the returned text is shown and
				// the row stays loaded so it can be corrected.
				String errMsg = passValidation();
				if(errMsg==null){
					setDomainForUpdate();
					// The parent receives this same domain object, so the clear that follows only
					// drops this panel's reference before the fields are disabled.
					parentComposite.updateOprDetail(domain, termObj);
					clearCurrentDomain();
					initalizeControls(false);
				}else{
					MessageDomain msgDomain = new MessageDomain();
					msgDomain.setMsgTitle("Validation");
					msgDomain.setMsgContent(errMsg);
					MessageDialog.openWarning(getShell(),msgDomain.getMsgTitle(),msgDomain.getMsgContent());
				}

			}
		});
		gridData = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gridData.widthHint = 90;
		btnSave.setLayoutData(gridData);
		btnSave.setText("Save");
		
		TButton  btnDelete = new TButton(this, SWT.NONE,"DFN_SVC_LNE_LPO_ODEL");
		gridData = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gridData.widthHint = 90;
		btnDelete.setLayoutData(gridData);
		btnDelete.setText("Delete");
		btnDelete.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				parentComposite.deletePortDetail();
			}
		});

	}

	/**
	 * Field To Enable/Disable
	 * @param simulFlag boolean
	 */
	private void initalizeControls(boolean simulFlag) {

		txtLane.setEnabled(false);
		txtLane.setEnabled(simulFlag);
		cmbOpr.setEnabled(simulFlag);
		txtPrefix.setEnabled(simulFlag);
		lblBcolor.setEnabled(simulFlag);
		lblFcolor.setEnabled(simulFlag);
	}

	public void setCurrentDomainInfo(LaneOperCodeDomain domain) {
		this.domain = domain;
		initalizeControls(true);
		// laneCode must already be set, because SWT's Text.setText rejects null. The lane field is
		// then disabled again, since the lane comes from the owner's selection and is not edited
		// here.
		txtLane.setText(laneCode);
		txtLane.setEnabled(false);

		cmbOpr.setText(NullChecker.fixNullString(domain.getCdgLnopCode()));
		txtPrefix.setText(NullChecker.fixNullString(domain.getCdgLnopOperinit()));

		backColor = NullChecker.fixNullString(domain.getCdgLnopBcolor());
		// Colour text shorter than six characters is replaced: white FFFFFF for the background and
		// black 000000 for the foreground. This includes a null colour turned into an empty
		// string, so an empty stored background shows a white swatch.
		if (backColor.length() <6 ) backColor = "FFFFFF";
		foreColor = NullChecker.fixNullString(domain.getCdgLnopFcolor());
		if (foreColor.length() <6) foreColor = "000000";

		lblBcolor.setBackground(ColorConverter.hexToRgb(backColor));
		lblFcolor.setBackground(ColorConverter.hexToRgb(foreColor));
	}

	public void clearCurrentDomain() {
		// With domain null, a later Save fails validation until another row is loaded.
		this.domain = null;
		cmbOpr.setText("");
		txtPrefix.setText("");
		lblBcolor.setText("");
		lblFcolor.setText("");
		backColor = null;
		foreColor = null;
	}

	private void setDomainForUpdate() {
		// Text values are trimmed before storing. The colours come from the held colour strings,
		// not the swatch labels, and the number is always written as the fixed text 99.
		domain.setCdgLnopLane(txtLane.getText().trim());
		domain.setCdgLnopCode(cmbOpr.getText().trim());
		domain.setCdgLnopOperinit(txtPrefix.getText().trim());
		domain.setCdgLnopBcolor(backColor);
		domain.setCdgLnopFcolor(foreColor);
		domain.setCdgLnopNumber("99");
	}

	private String passValidation(){

		// Checks run in this order. First, a row must be loaded. Then, for modes N and S, the
		// operator must be non-empty and no row may already exist for this lane and operator.
		// Finally, in any mode, a non-empty operator must match a combo item.
		if(domain==null){
			return "Please select lane code before operation";
		}else{
			if(termObj.getTermCrud().equals("N") || termObj.getTermCrud().equals("S")){
				String oprCode = cmbOpr.getText().trim();
				if(NullChecker.isNullOrEmpty(oprCode)){
					cmbOpr.setFocus();
					return "Please select operator code before save !";
				}
				// duplicate chk in case new / save
				// select lane, opr Code db data is exist ?
				HashMap<String,String> param = new HashMap<String, String>();
				param.put("cdgLnopLane", laneCode);
				param.put("cdgLnopCode", oprCode);

				// Any row returned by the search for this lane and operator code rejects the save
				// as a duplicate.
				ArrayList list = laneControl.searchLaneOperatorList(param);
				if(list.size() > 0){
					cmbOpr.setFocus();
					return "Already existed operator code in this lane ! Please check your operator code !";
				}
			}
		}
		//select from combo box only , invalid value is not acceptable
		if(cmbOpr.getText().trim().length()>0){
			String crntValue = cmbOpr.getText().trim();
			boolean isValid = false;
			for(int i=0; i < cmbOpr.getItemCount(); i++){
				// Items are matched on the text before their first colon, so an item written as
				// code:name accepts just the code. The matching item is then selected in the
				// combo.
				if(crntValue.equals(cmbOpr.getItem(i).split(":")[0].trim())){
					cmbOpr.select(i);
					isValid = true;
					break;
				}
			}
			if(isValid == false){
				cmbOpr.setFocus();
				return "Invalid operator code ! please check again !!";
			}
		}

		return null;

	}

	@Override
	protected void checkSubclass() { }


	/**
	 * Stores the lane used by New, by the lane field and by the duplicate search. Until it is set,
	 * New only shows a warning.
	 */
	public void setLaneCode(String laneCode) {

		this.laneCode = laneCode;

	}


	/**
	 * Must be set before Save or Delete is pressed, because both buttons call into this parent.
	 */
	public void setParentComposit(LaneOprComposite laneOprComposite) {

		this.parentComposite = laneOprComposite;

	}
}
