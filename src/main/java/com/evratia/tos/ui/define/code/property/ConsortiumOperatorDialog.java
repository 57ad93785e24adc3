/*
 * Lets a user list, add, edit and delete the operator rows of one consortium code, using a grid
 * with an edit form below it. The constructor keeps the code and looks up
 * ConsortiumOperatorManager. createDialogArea builds the grid and the form, fills both combos and
 * then calls search, which reads the code combo and loads the manager's rows into the grid.
 * Choosing a grid row sets mode to "S" and copies that row into the form, while New sets mode to
 * "N" with an empty row. Save calls save or modify according to mode, and Save and Delete both end
 * by calling search again.
 */
package com.evratia.tos.ui.define.code.property;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.define.code.property.ConsortiumOperator;
import com.evratia.tos.define.code.property.ConsortiumOperatorManager;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.widget.event.ComboKeyAdapter;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class ConsortiumOperatorDialog extends TitleAreaDialog {

	public static final String ID = "com.evratia.tos.ui.define.code.property.ConsortiumOperatorDialog";

	private static final Logger log = Logger.getLogger(ConsortiumOperatorDialog.class);

	/**
	 * Edit mode is "S" after a grid row is chosen and "N" after New is pressed. initalizeControls
	 * enables the operator combo only in "N", and Save inserts only in "N" and modifies otherwise.
	 */
	private String mode = "S";
	
	/**
	 * Code passed to the constructor. setCdgCnsrCodeCombo shows it in the code combo, and New
	 * copies it into the blank row. When it is the empty string, search with flag "new" returns
	 * without loading.
	 */
	private String cdgCoprCode;
	private TGrid tg;
	private TGridViewer tgv;
	private Text txtDesc;
	private Combo cboCdgCoprCode;
	private Combo cboCdgCoprOperatorCode;
	
	/**
	 * Looked up once in the constructor; every find, save, modify and remove call in this dialog
	 * goes through it.
	 */
	private ConsortiumOperatorManager consortiumOperatorManager;

	/**
	 * Create the dialog.
	 * @param parentShell
	 */
	public ConsortiumOperatorDialog(Shell parentShell, String cdgCoprCode) {
		super(parentShell);
		this.cdgCoprCode = cdgCoprCode;
		consortiumOperatorManager = OpusServiceFinder.getService(ConsortiumOperatorManager.class);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		setTitle("Consortium Operator Code");
		setMessage("Managing consortium operator code");
		Composite area = (Composite) super.createDialogArea(parent);
		Composite container = new Composite(area, SWT.NONE);
		container.setLayout(new GridLayout(2, false));
		GridData gd_container = new GridData(GridData.FILL_BOTH);
		gd_container.widthHint = 670;
		container.setLayoutData(gd_container);

		Composite composite = new Composite(container, SWT.BORDER);
		GridLayout gl_composite = new GridLayout(1, false);
		gl_composite.marginBottom = 5;
		gl_composite.marginTop = 5;
		gl_composite.marginRight = 5;
		gl_composite.marginLeft = 5;
		composite.setLayout(gl_composite);
		GridData gd_composite = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1);
		gd_composite.widthHint = 645;
		gd_composite.heightHint = 360;
		composite.setLayoutData(gd_composite);

		tgv = new TGridViewer(composite, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL | SWT.MULTI, "com.evratia.tos.ui.define.code.property.ConsortiumOperatorDialog");
		tg = tgv.getGrid();
		tg.setColumnScrolling(true);
		tg.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tg.setLinesVisible(true);
		tg.setHeaderVisible(true);
		final String gridToolTipText = "When you modify the 'TAB' key can be moved."
				+ "\nKEY:[Tab], Horizontal Next."
				+ "\nKEY:[Shift + Tab], Horizontal Previous."
				+ "\nKEY:[Ctrl + Tab], Down Vertical Next."
				+ "\nKEY:[Ctrl + Shift + Tab], Up Vertical Previous.";
		tg.setToolTipText(gridToolTipText);
		tgv.decorateTable(new ConsortiumOperatorColumnProvider(tgv).createColumn(),
				new ConsortiumOperatorContentProvider(),	// Provides Context
				new ConsortiumOperatorLabelProvider());	// Table List Setting

		tgv.getGridMenu().disOpenPivot();

		// tableviewer listener add.
		tgv.addSelectionChangedListener(new ISelectionChangedListener(){
			public void selectionChanged(SelectionChangedEvent event) {
				IStructuredSelection selection = (IStructuredSelection) tgv.getSelection();
				if (selection.size() > 0) {
					List list = Arrays.asList(selection.toArray());
					if (list.size() > 0) {
						mode = "S";
						setCurrentDomainInfo((ConsortiumOperatorUo) list.get(0));
					}
				}
			}
		});
		// Sort keys come from ConsortiumOperatorSorter.rewrapCompareValue. An empty list is set as
		// input so the grid has content before search fills it.
		tgv.setSorter(new ConsortiumOperatorSorter(false));
		tgv.setInput(new ArrayList<ConsortiumOperatorUo>());

		Group dataGroup = new Group(composite, SWT.NONE);
		dataGroup.setLayout(new GridLayout(1, false));
		dataGroup.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));

		Composite leftDataComposite = new Composite(dataGroup, SWT.NONE);
		leftDataComposite.setLayout(new GridLayout(4, false));
		GridData gd_leftDataComposite = new GridData(SWT.LEFT, SWT.CENTER, false,false,1,1);
		gd_leftDataComposite.widthHint = 571;
		leftDataComposite.setLayoutData(gd_leftDataComposite);
		
			
			final Label lblCode = new Label(leftDataComposite, SWT.NONE);
			lblCode.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,false,1,1));
			lblCode.setText("Code ");
			cboCdgCoprCode = new Combo(leftDataComposite, SWT.NONE);
			GridData gd_cbCode = new GridData(SWT.LEFT, SWT.CENTER, false, false,1,1);
			gd_cbCode.widthHint = 120;
			cboCdgCoprCode.setLayoutData(gd_cbCode);
			cboCdgCoprCode.setVisibleItemCount(10);
			// Disabled so the code cannot be typed or picked here. Its text comes from the
			// constructor code or from the chosen row, and both search and Save read it.
			cboCdgCoprCode.setEnabled(false);
			
			// Must run after the combo exists and before the search call at the end of this
			// method, because search reads the combo's text as the code to look up.
			setCdgCnsrCodeCombo();	
			
			final Label lblOperator = new Label(leftDataComposite, SWT.NONE);
			lblOperator.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,false,1,1));
			lblOperator.setText("Operator Code ");
			cboCdgCoprOperatorCode = new Combo(leftDataComposite, SWT.NONE);
			GridData gd_cboCdgCoprOperatorCode = new GridData(SWT.LEFT, SWT.CENTER, false, false,1,1);
			gd_cboCdgCoprOperatorCode.widthHint = 120;
			cboCdgCoprOperatorCode.setLayoutData(gd_cboCdgCoprOperatorCode);
			cboCdgCoprOperatorCode.setVisibleItemCount(10);
			cboCdgCoprOperatorCode.addKeyListener(new ComboKeyAdapter());
			
			// When the combo loses focus, any text without a colon is dropped. Save later keeps
			// only the part before the colon.
			cboCdgCoprOperatorCode.addFocusListener(new FocusAdapter(){
				@Override
				public void focusLost(FocusEvent e) {
					if(NullChecker.isNullOrEmpty(cboCdgCoprOperatorCode.getText()) || cboCdgCoprOperatorCode.getText().indexOf(":") < 0){
						cboCdgCoprOperatorCode.deselectAll();
						cboCdgCoprOperatorCode.setText("");
					}
				}
			});
			
			// Clears both the selection and the text when a selection event leaves the combo
			// empty.
			cboCdgCoprOperatorCode.addSelectionListener(new SelectionAdapter(){
				public void widgetSelected(SelectionEvent e){
					if(NullChecker.isNullOrEmpty(cboCdgCoprOperatorCode.getText())){
						cboCdgCoprOperatorCode.deselectAll();
						cboCdgCoprOperatorCode.setText("");
					}					
				}
			});
			
			// Each entry is the code name of one cached OPERATOR entry. The cast needs
			// CodeCache.getCodeList to return an ArrayList.
			ArrayList<CommonComboDataDomain> operList = (ArrayList<CommonComboDataDomain>) CodeCache.getCodeList("OPERATOR");
			for(CommonComboDataDomain operDomian : operList ){
				cboCdgCoprOperatorCode.add(operDomian.getCdCodeName());
			}
			
			Label lblContainerPrefix = new Label(leftDataComposite, SWT.NONE);
			lblContainerPrefix.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,false,1,1));
			lblContainerPrefix.setText("Operator Definition ");
			txtDesc = new Text(leftDataComposite, SWT.BORDER );
			GridData gd_txtCdcPisoNumber = new GridData(SWT.FILL, SWT.CENTER, true, false,1,1);
			gd_txtCdcPisoNumber.widthHint = 218;
			txtDesc.setLayoutData(gd_txtCdcPisoNumber);
			txtDesc.setTextLimit(30);

			new Label(leftDataComposite, SWT.NONE);
			new Label(leftDataComposite, SWT.NONE);

		new Label(container, SWT.NONE);

		// Runs while mode is still "S", so the operator combo and the description both start
		// disabled until a row is chosen or New is pressed.
		initalizeControls(false);		
		// The "new" flag lets search return quietly when the dialog was opened with an empty code,
		// instead of showing the empty-code message.
		search("new");

		return area;
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// Reloads the grid for the code shown in the code combo.
		final Button searchButtn = createButton(parent, IDialogConstants.BACK_ID, "Search", false);
		searchButtn.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {
				search("");
			}
		});
		// Starts a blank row for the dialog's code. Because mode is already "N",
		// setCurrentDomainInfo then enables the operator combo, and it also enables the
		// description.
		final Button newButtn = createButton(parent, IDialogConstants.ABORT_ID, "New", false);
		newButtn.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				mode = "N";
				ConsortiumOperator consortiumOperator = new ConsortiumOperator();
				ConsortiumOperatorUo uo = new ConsortiumOperatorUo(consortiumOperator);
				uo.setCdgCoprCode(cdgCoprCode);
				setCurrentDomainInfo(uo);
			}
		});
		final Button saveButtn = createButton(parent, IDialogConstants.NEXT_ID, "Save", false);
		saveButtn.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Everything below runs only when MessageHandler.openMessageEvent returns true. An
				// empty operator code or description stops the save with a warning and puts focus
				// on the empty field.
				if (MessageHandler.openMessageEvent("QN002")) {
					if (NullChecker.isNullOrEmpty(cboCdgCoprOperatorCode.getText())) {
						cboCdgCoprOperatorCode.setFocus();
						MessageHandler.openMessageChange("WN014", "#val#", "Operator Code");
						return;
					}
					
					if (NullChecker.isNullOrEmpty(txtDesc.getText())) {
						txtDesc.setFocus();
						MessageHandler.openMessageChange("WN014", "#val#", "Operator Definition");
						return;
					}
					
					ConsortiumOperator model = new ConsortiumOperator();		
					String oper = cboCdgCoprOperatorCode.getText();
					// The text is cut only when it splits into exactly two parts. For example "AB
					// : Name" gives "AB", while text with no colon or with two colons is stored
					// whole.
					String[] selectedComboText = oper.split(":");
					if(selectedComboText.length == 2){
						oper = selectedComboText[0].trim();
					}
					
					model.setCdgCoprCode(cboCdgCoprCode.getText());
					model.setCdgCoprOperator(oper);
					model.setCdgCoprOperdesc(txtDesc.getText());
					model.setCreateUserId(UserInfoDomain.getInstance().getUserId());
					model.setUpdateUserId(UserInfoDomain.getInstance().getUserId());

					// In "N" mode, if find returns any row for the same code and operator, the
					// insert is blocked with a warning. The modify path does no such check.
					if ("N".equals(mode)) {
						List<ConsortiumOperator> results = consortiumOperatorManager.find(cboCdgCoprCode.getText(), oper, "");

						if (results.size() > 0) {
							cboCdgCoprOperatorCode.setFocus();
							MessageHandler.openMessageChange("WN016", "#val#", "Code[" + cboCdgCoprCode.getText() + "] Operator[" + cboCdgCoprOperatorCode.getText() + "]");
							return ;
						}

						consortiumOperatorManager.save(model);
					}
					else {
						consortiumOperatorManager.modify(model);
					}

					// After a successful write, the description is disabled again, the grid is
					// reloaded and the completion message is shown.
					initalizeControls(false);
					
					search("");
					
					MessageHandler.openMessage("IN003");
				}
			}
		});
		// Delete works on the grid selection, not on the values in the form.
		final Button deleteButtn = createButton(parent, IDialogConstants.HELP_ID, "Delete", false);
		deleteButtn.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				remove();
			}
		});
		final Button closeButton = createButton(parent, IDialogConstants.CANCEL_ID, "Close", false);
		closeButton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {
				close();
			}
		});
	}

	@Override
	protected Point getInitialSize() {
		return new Point(665, 530);
	}	
	
	/**
	 * Passes empty operator and description to find, so only the code combo's text narrows the
	 * lookup. With flag "new" it first returns when the constructor code is the empty string. With
	 * any flag, an empty combo shows message WB032 and loads nothing.
	 */
	private void search(String flag)
	{
		String code = cdgCoprCode;
		String oper = "";
		String desc = "";
		
		String[] selectedComboText = oper.split(":");
		if(selectedComboText.length == 2){
			oper = selectedComboText[0].trim();
		}
		
		if("new".equals(flag)){
			if("".equals(cdgCoprCode)) {
				return;
			}			
			code =  cboCdgCoprCode.getText();
		} else{
			code = cboCdgCoprCode.getText();
		}

		if("".equals(code)) {
			MessageHandler.openMessage("WB032");
			return;
		}
		
		List<ConsortiumOperator> results = consortiumOperatorManager.find(code, oper, desc);
		List<ConsortiumOperatorUo> uos = new ArrayList<ConsortiumOperatorUo>();
		for(ConsortiumOperator domain : results) {
			uos.add(new ConsortiumOperatorUo(domain));
		}
		
		tgv.setInput(uos);
		// When rows are found, the first grid item is selected. When none are found, the operator
		// combo and the description are cleared so the form no longer shows a row that is gone.
		if (results.size() > 0) {
			tgv.setSelection(new StructuredSelection(tg.getItem(0).getData()));
		} else {
			cboCdgCoprOperatorCode.clearSelection();
			cboCdgCoprOperatorCode.deselectAll();
			cboCdgCoprOperatorCode.setText("");
			txtDesc.setText("");	
		}
	}
	
	/**
	 * Needs at least one selected row and a true result from confirmRemove. Each row is first
	 * stamped with the current user as updater. Several rows go to the list form of remove and a
	 * single row to the single-object form, and the grid is reloaded afterwards.
	 */
	private void remove() {
		IStructuredSelection selection = (IStructuredSelection) tgv.getSelection();
		if (selection.isEmpty()) {
			MessageHandler.openMessage("WN006");
			return;
		}

		if(confirmRemove()) {
			if(selection.size() != 1) {
				List<ConsortiumOperatorUo> targetItems = selection.toList();
				List<ConsortiumOperator> removeItems =new ArrayList<ConsortiumOperator>();
				for(ConsortiumOperatorUo target : targetItems) {
					target.getConsortiumOperator().setUpdateUserId(UserInfoDomain.getInstance().getUserId());
					removeItems.add(target.getConsortiumOperator());
				}
				
				consortiumOperatorManager.remove(removeItems);
			} else {
				ConsortiumOperatorUo removeItem = (ConsortiumOperatorUo) selection.getFirstElement();
				removeItem.getConsortiumOperator().setUpdateUserId(UserInfoDomain.getInstance().getUserId());
				consortiumOperatorManager.remove(removeItem.getConsortiumOperator());				
			}
			MessageHandler.openMessage("IN004");
			search("");
		}
	}	
	
	/**
	 * Reads the title and content of message CN004 from ConfigurationFileHandler, and returns true
	 * only when the question dialog is answered yes.
	 */
	protected boolean confirmRemove()
	{
		MessageDomain msgDomain = new MessageDomain();
		msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("CN004");
		
		return MessageDialog.openQuestion(
				new Shell(),
				msgDomain.getMsgTitle(),
				msgDomain.getMsgContent());
	}	
	
	/**
	 * Refills the code combo with the code of each ConsortiumOperator returned by getCdgCoprCode,
	 * then shows the constructor code unless it is the empty string. A failure is printed and
	 * logged, and the combo keeps whatever entries were added before it.
	 */
	private void setCdgCnsrCodeCombo(){
		cboCdgCoprCode.removeAll();
		
		try{
			List<ConsortiumOperator> results = consortiumOperatorManager.getCdgCoprCode();

			//Combobox set
			for(int i = 0, nItemSize = results.size(); i < nItemSize; i++){
				cboCdgCoprCode.add(results.get(i).getCdgCoprCode());
			}
			if (! "".equals(cdgCoprCode)) {
				cboCdgCoprCode.setText(cdgCoprCode);
			}
		}catch(Exception e){
			e.printStackTrace();
			log.error("[error]", e);
		}
	}	
	
	/**
	 * The argument sets only the description's enabled state; the operator combo follows mode and
	 * is enabled only in "N".
	 */
	private void initalizeControls(boolean available) {

		if (mode.equals("N")) {
			cboCdgCoprOperatorCode.setEnabled(true);
		} else {
			cboCdgCoprOperatorCode.setEnabled(false);
		}

		txtDesc.setEnabled(available);
	}	
	
	/**
	 * Enables the form before filling it, so the description becomes editable once any row is
	 * chosen or New is pressed. The operator combo stays disabled for chosen rows, because mode is
	 * "S" then.
	 */
	private void setCurrentDomainInfo(ConsortiumOperatorUo uo) {
		initalizeControls(true);
		txtDesc.setText(uo.getCdgCoprOperdesc());
		
		cboCdgCoprCode.setText(uo.getCdgCoprCode());
		cboCdgCoprOperatorCode.setText(uo.getCdgCoprOperator());
	}	
}
