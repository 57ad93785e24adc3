/*
 * Lists every terminal code in a grid below a form of text fields and two combos, and lets the
 * user search, add, remove and save them through the TerminalCodeManager service. Clicking a grid
 * row, or pressing Enter on it, copies the first selected TerminalCodeUo into the form. Leaving a
 * form field writes a changed value back into that row, marks it changed and redraws the grid. The
 * grid's input list is the shared state: search replaces it, add appends to it, and save and
 * remove read it or the selection, then call search to reload it. The toolbar actions use the grid
 * and fields that createPartControl builds.
 */
package com.evratia.tos.ui.define.code.terminal;

import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.define.code.terminal.TerminalCode;
import com.evratia.tos.define.code.terminal.TerminalCodeManager;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.util.NumberUtil;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.tos.pno.rcp.widget.event.NumberFormattedKeyAdapter;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * TerminalCode View Class 
 */
public class TerminalCodeView extends TerminalBaseView implements VerifyListener {
	
	/** ID */
	public final static String ID = "com.evratia.tos.ui.define.code.terminal.TerminalCodeView";
	
	/** TGridViewer */
	private TGridViewer tgv;
	
	/** TGrid */
	private TGrid tg;
	
	/** Column */
	private List<Item> columns;

	/** code field */
	private Text txtCode;

	/** name field */
	private Text txtName;

	/** bond area1 field */
	private Text txtBondArea1;

	/** bond area2 field */
	private Text txtBondArea2;
	
	/** local port field */
	private Text txtLocalPort;
	
	/** custom id field */
	private Text txtCustomId;
	
	/** yard area code field */
	private Text txtAreaCode;


	/** ETA time field */
	private Text txtEtaTime;
	
	/** EDI PATH Field */
	private Text txtEdiPath;
	
	/** CCT Over Hour Field */
	private Text txtCctOverHour;
	
	/** COPINNO EDI Field */
	private Text txtCopinnoEdi;
	
	/** OTHER EDI Field */
	private Text txtOtherEdi;
	
	/** EDI Terminal ID Field */
	private Text txtEdiTerminalId;

	/** remarks field */
	private Text txtRemarks;
	
	/** terminal code */
	private Text txtTerminalCode;

	/** berth direction */
	private Text txtBerthDirect;	
	
	/** yard direction */
	private Combo cboYardDirect;
	
	/** X-Ray Mode Combo */
	private Combo cboXraymode;
		
	/** searchAction */
	private Action searchAction;
	
	/** newAction */
	private Action newAction;
	
	/** saveAction */
	private Action saveAction;
	
	/** removeAction */
	private Action removeAction;
	
	/** terminalCodeManager */
	private TerminalCodeManager terminalCodeManager;
	
	/*
	 * (non-Javadoc)
	 * @see com.evratia.tos.app.ui.TerminalBaseView#receiveInternalEvent(com.evratia.tos.pno.rcp.event.TEvent)
	 */
	public void receiveInternalEvent(TEvent event) {}
    
	/*
	 * (non-Javadoc)
	 * @see com.evratia.tos.app.ui.TerminalBaseView#receiveMDSEvent(com.evratia.tos.pno.rcp.event.TEvent)
	 */
	public void receiveMDSEvent(TEvent event) {}
    
	/*
	 * (non-Javadoc)
	 * @see com.evratia.tos.app.ui.TerminalBaseView#refresh(com.evratia.tos.pno.rcp.event.TEvent)
	 */
	public void refresh(TEvent event) {}

	/**
	 * TerminalCodeView 
	 */
	public TerminalCodeView() {
		// The three event flags are OR-ed into one mask. The three handlers above for those events
		// have empty bodies in this view.
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh | TEvent.Listener_MDS);
		// The manager is looked up once here, and search, remove and save reuse it.
		this.terminalCodeManager = OpusServiceFinder.getService(TerminalCodeManager.class);
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.evratia.tos.app.ui.TerminalBaseView#createPartControl(org.eclipse.swt.widgets.Composite)
	 */
	public void createPartControl(Composite parent) {
		// The base view builds its part first; only then are this view's layout and controls added
		// to the same parent.
		super.createPartControl(parent);
			
		// A single column stacks the field group above the grid.
		parent.setLayout(new GridLayout(1, false));
		
		// 1. Composite Group 생성
		Composite fieldComposite = new Group(parent, SWT.NONE);;
		// Six columns hold three label and field pairs per row. Controls fill cells in creation
		// order, so adding or removing any control below moves every later control into a
		// different cell.
		fieldComposite.setLayout(new GridLayout(6, false));
		fieldComposite.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		
		// 2. Row1 : Field Creation
		Label lblCode = new Label(fieldComposite, SWT.NONE);
		lblCode.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblCode.setText("Code");

		// Code starts read-only; setWidgetsText makes it editable only for a row that add created.
		txtCode = new Text(fieldComposite, SWT.BORDER);
		txtCode.setEditable(false);
		GridData gdTxtCode = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gdTxtCode.widthHint = 150;
		txtCode.setLayoutData(gdTxtCode);	
		// Blank Value Entry Constraints
		ValidationUtil.setNoSpace(txtCode);
		
		Label lblBerthDirect = new Label(fieldComposite, SWT.NONE);
		lblBerthDirect.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblBerthDirect.setText("Berth Direct");
		
		// Berth direction is display only: it is not editable and has no focus listener, so its
		// value comes solely from the row, which search sets for the TML_CY code.
		txtBerthDirect = new Text(fieldComposite, SWT.BORDER);
		txtBerthDirect.setEditable(false);
		GridData gdCboBerthDirect = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gdCboBerthDirect.widthHint = 150;
		txtBerthDirect.setLayoutData(gdCboBerthDirect);
				
		Label lblXrayMode = new Label(fieldComposite, SWT.NONE);
		lblXrayMode.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblXrayMode.setText("X-Ray Mode");

		// SWT.NONE leaves the combo text editable, which is why its focus handler falls back to
		// the typed text when no item is selected.
		cboXraymode = new Combo(fieldComposite, SWT.NONE);
		GridData gdCboXraymode = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gdCboXraymode.widthHint = 150;
		
		cboXraymode.setLayoutData(gdCboXraymode);
		
		// 3. Row2 : Field Creation
		Label lblName = new Label(fieldComposite, SWT.NONE);
		lblName.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblName.setText("Name");
		
		txtName = new Text(fieldComposite, SWT.BORDER);
		txtName.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

		Label lblAreaCode = new Label(fieldComposite, SWT.NONE);
		lblAreaCode.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblAreaCode.setText("Area Code");
		
		txtAreaCode = new Text(fieldComposite, SWT.BORDER);
		txtAreaCode.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		Label lblEtaTime = new Label(fieldComposite, SWT.NONE);
		lblEtaTime.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblEtaTime.setText("ETA Time");

		txtEtaTime = new Text(fieldComposite, SWT.BORDER);
		txtEtaTime.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		// 4. Row3 : Field Creation
		Label lblBondArea1 = new Label(fieldComposite, SWT.NONE);
		lblBondArea1.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblBondArea1.setText("Bond Area1");
		
		txtBondArea1 = new Text(fieldComposite, SWT.BORDER);
		txtBondArea1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		Label lblEdiPath = new Label(fieldComposite, SWT.NONE);
		lblEdiPath.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblEdiPath.setText("EDI Path");
		
		txtEdiPath = new Text(fieldComposite, SWT.BORDER);
		txtEdiPath.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		Label lblInTerminalCode = new Label(fieldComposite, SWT.NONE);
		lblInTerminalCode.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblInTerminalCode.setText("In Terminal Code");
		
		txtTerminalCode = new Text(fieldComposite, SWT.BORDER);
		txtTerminalCode.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		// 5. Row4 : Field Creation
		Label lblBondArea2 = new Label(fieldComposite, SWT.NONE);
		lblBondArea2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblBondArea2.setText("Bond Area2");
		
		txtBondArea2 = new Text(fieldComposite, SWT.BORDER);
		txtBondArea2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		Label lblCctOverHour = new Label(fieldComposite, SWT.NONE);
		lblCctOverHour.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblCctOverHour.setText("CCT Over Hour");
		
		txtCctOverHour = new Text(fieldComposite, SWT.BORDER);
		txtCctOverHour.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		Label lblYardDirect = new Label(fieldComposite, SWT.NONE);
		lblYardDirect.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblYardDirect.setText("Yard Direction");
		
		cboYardDirect = new Combo(fieldComposite, SWT.NONE);
		cboYardDirect.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		// 6. Row5 : Field Creation
		Label lblLocalPort = new Label(fieldComposite, SWT.NONE);
		lblLocalPort.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblLocalPort.setText("Local Port");
		
		txtLocalPort = new Text(fieldComposite, SWT.BORDER);
		txtLocalPort.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		Label lblEdiTerminalId = new Label(fieldComposite, SWT.NONE);
		lblEdiTerminalId.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblEdiTerminalId.setText("EDI TML ID");
		
		txtEdiTerminalId = new Text(fieldComposite, SWT.BORDER);
		txtEdiTerminalId.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		// Two empty labels fill the third pair's cells in row 5, so Custom ID starts the next row.
		Label le0 = new Label(fieldComposite, SWT.NONE);
		Label le1 = new Label(fieldComposite, SWT.NONE);
		
		// 7. Row6 : Field Creation
		Label lblCustomId = new Label(fieldComposite, SWT.NONE);
		lblCustomId.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblCustomId.setText("Custom ID");
		
		txtCustomId = new Text(fieldComposite, SWT.BORDER);
		txtCustomId.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		Label lblRemarks = new Label(fieldComposite, SWT.NONE);
		lblRemarks.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblRemarks.setText("Remark");
		
		txtRemarks = new Text(fieldComposite, SWT.BORDER);
		// Remarks spans three columns; with Custom ID's two cells and its own label this fills all
		// six cells of the row.
		txtRemarks.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));

		// 8. Row7 : Field Creation
		Label lblCopinoEdi = new Label(fieldComposite, SWT.NONE);
		lblCopinoEdi.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblCopinoEdi.setText("Copino EDI");
		
		txtCopinnoEdi = new Text(fieldComposite, SWT.BORDER);
		txtCopinnoEdi.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

		// Four empty labels fill the rest of the row after Copino EDI (2 + 4 = 6 cells), pushing
		// Other EDI to the start of the next row.
		Label le2 = new Label(fieldComposite, SWT.NONE);
		Label le3 = new Label(fieldComposite, SWT.NONE);
		Label le4 = new Label(fieldComposite, SWT.NONE);
		Label le5 = new Label(fieldComposite, SWT.NONE);		
		
		Label lblOtherEdi = new Label(fieldComposite, SWT.NONE);
		lblOtherEdi.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblOtherEdi.setText("Other EDI");
		
		txtOtherEdi = new Text(fieldComposite, SWT.BORDER);
		txtOtherEdi.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		// 9. TGridViewer
		tgv = new TGridViewer(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER, "com.evratia.tos.ui.define.code.terminal.TerminalCodeView");
		tg = tgv.getGrid();
		tg.setColumnScrolling(true);
		tg.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tg.setLinesVisible(true);
		tg.setHeaderVisible(true);
		
		String gridToolTipText = 
			"When you modify the 'TAB' key can be moved.\n" +
			"KEY:[Tab], Horizontal Next.\n" +
			"KEY:[Shift + Tab], Horizontal Previous.\n" +
			"KEY:[Ctrl + Tab], Down Vertical Next.\n" +
			"KEY:[Ctrl + Shift + Tab], Up Vertical Previous.";		
		tg.setToolTipText(gridToolTipText);
		
		// The column provider builds the grid columns, and the list is kept in the columns field.
		columns = new TerminalCodeColumnProvider(tgv).createColumn();		

		// The columns are bound to the content and label providers that turn each TerminalCodeUo
		// in the input list into a grid row.
		tgv.decorateTable(columns, new TerminalCodeContentProvider(), new TerminalCodeLabelProvider());
		tgv.setSorter(new TerminalCodeSorter(false));
		
		// Listeners are attached, then limits and combo items set, then tab order fixed. Each step
		// needs the controls created above, and search runs last so the first row is shown in a
		// fully wired form.
		createWidgetsBaseActions();
		createWidgetsFocusActions();
		createWidgetsKeyActions();
		initializeWidgetsAttribute();
		initializeWidgetsTabOrder(fieldComposite);
		
		// These four empty labels follow Other EDI in the same row (2 + 4 = 6 cells), completing
		// the group's last row. They are created after the tab list is set, but labels take no
		// part in it anyway.
		Label le6 = new Label(fieldComposite, SWT.NONE);
		Label le7 = new Label(fieldComposite, SWT.NONE);
		Label le8 = new Label(fieldComposite, SWT.NONE);
		Label le9 = new Label(fieldComposite, SWT.NONE);
		
		// The initial load fills the grid and form as soon as the view opens.
		search();
	}
	
	/**
	 * widget Actions 생성
	 */
	private void createWidgetsBaseActions() {
		// A click on a row copies the first selected row into the form; with several rows
		// selected, only the first is shown.
		tg.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				setWidgetsText(getSelectionTerminalCodeUo());
			}			
		});
		
		tg.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				// Enter and keypad Enter on the grid also copy the selected row into the form, for
				// keyboard-only use.
				if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
					setWidgetsText(getSelectionTerminalCodeUo());
				}
			}
		});
	}
	
	/**
	 * widget FocusActions 생성
	 */
	private void createWidgetsFocusActions() {
		// Every focus-lost handler here follows one pattern. It takes the first selected row and
		// skips when nothing is selected. It compares the row's stored value with the field text.
		// Only on a difference does it mark the row changed, store the text and redraw the grid.
		// Text left as it was does not touch the changed flag, so save will not send a row just
		// because a field gained and lost focus.
		txtCode.addFocusListener(new FocusAdapter(){
			public void focusLost(FocusEvent e){
				TerminalCodeUo uo = getSelectionTerminalCodeUo();
				if(isAccessible(uo)){
					String beforStr = uo.getCode();
					String afterStr = txtCode.getText();
					if(isAccessible(beforStr, afterStr)){
						uo.setChanged(true);
						uo.setCode(afterStr);
						renewalSelectedItem(uo);
					}		
				}
			}
		});
		
		txtName.addFocusListener(new FocusAdapter(){
			public void focusLost(FocusEvent e){
				TerminalCodeUo uo = getSelectionTerminalCodeUo();
				if(isAccessible(uo)){
					String beforStr = uo.getName();
					String afterStr = txtName.getText();
					if(isAccessible(beforStr, afterStr)){
						uo.setChanged(true);
						uo.setName(afterStr);
						renewalSelectedItem(uo);
					}	
				}
			}
		});	
		
		txtBondArea1.addFocusListener(new FocusAdapter(){
			public void focusLost(FocusEvent e){
				TerminalCodeUo uo = getSelectionTerminalCodeUo();
				if(isAccessible(uo)){
					String beforStr = uo.getBondArea1();
					String afterStr = txtBondArea1.getText();
					if(isAccessible(beforStr, afterStr)){
						uo.setChanged(true);
						uo.setBondArea1(afterStr);
						renewalSelectedItem(uo);
					}		
				}
			}
		});	
		
		txtBondArea2.addFocusListener(new FocusAdapter(){
			public void focusLost(FocusEvent e){
				TerminalCodeUo uo = getSelectionTerminalCodeUo();
				if(isAccessible(uo)){
					String beforStr = uo.getBondArea2();
					String afterStr = txtBondArea2.getText();
					if(isAccessible(beforStr, afterStr)){
						uo.setChanged(true);
						uo.setBondArea2(afterStr);
						renewalSelectedItem(uo);
					}	
				}
			}
		});	
		
		txtLocalPort.addFocusListener(new FocusAdapter(){
			public void focusLost(FocusEvent e){
				TerminalCodeUo uo = getSelectionTerminalCodeUo();
				if(isAccessible(uo)){
					String beforStr = uo.getLocalPort();
					String afterStr = txtLocalPort.getText();
					if(isAccessible(beforStr, afterStr)){
						uo.setChanged(true);
						uo.setLocalPort(afterStr);
						renewalSelectedItem(uo);
					}		
				}
			}
		});	
		
		txtCustomId.addFocusListener(new FocusAdapter(){
			public void focusLost(FocusEvent e){
				TerminalCodeUo uo = getSelectionTerminalCodeUo();
				if(isAccessible(uo)){
					// The Custom ID field maps to the row's customsid property.
					String beforStr = uo.getCustomsid();
					String afterStr = txtCustomId.getText();
					if(isAccessible(beforStr, afterStr)){
						uo.setChanged(true);
						uo.setCustomsid(afterStr);
						renewalSelectedItem(uo);
					}		
				}
			}
		});	
		
		txtAreaCode.addFocusListener(new FocusAdapter(){
			public void focusLost(FocusEvent e){
				TerminalCodeUo uo = getSelectionTerminalCodeUo();
				if(isAccessible(uo)){
					// The Area Code field maps to the row's yard area code property.
					String beforStr = uo.getYardAreaCode();
					String afterStr = txtAreaCode.getText();
					if(isAccessible(beforStr, afterStr)){
						uo.setChanged(true);
						uo.setYardAreaCode(afterStr);
						renewalSelectedItem(uo);
					}		
				}
			}
		});		
		
		txtEtaTime.addFocusListener(new FocusAdapter(){
			public void focusLost(FocusEvent e){
				TerminalCodeUo uo = getSelectionTerminalCodeUo();
				if(isAccessible(uo)){
					String beforStr = uo.getEtaTime();
					String afterStr = txtEtaTime.getText();
					// Numeric fields must also pass isAccessible(Text). Example: stored 10, typed
					// "12", so the row gets 12. Typed "" or "1a", so a message opens, the field
					// becomes "0" and regains focus, and the row keeps 10 until focus leaves again
					// with "0", which then differs and is stored.
					if(isAccessible(beforStr, afterStr) && isAccessible(txtEtaTime)){
						uo.setChanged(true);
						// The getter's text is compared with the field text, but the setter gets
						// the text parsed into an Integer.
						uo.setEtaTime(new Integer(afterStr));
						renewalSelectedItem(uo);
					}	
				}
			}
			
		});

		txtEdiPath.addFocusListener(new FocusAdapter(){
			public void focusLost(FocusEvent e){
				TerminalCodeUo uo = getSelectionTerminalCodeUo();
				if(isAccessible(uo)){
					String beforStr = uo.getEdiPath();
					String afterStr = txtEdiPath.getText();
					if(isAccessible(beforStr, afterStr)){
						uo.setChanged(true);
						uo.setEdiPath(afterStr);
						renewalSelectedItem(uo);
						String ediPath = txtEdiPath.getText();
					}	
				}
			}			
		});
		
		txtCctOverHour.addFocusListener(new FocusAdapter(){
			public void focusLost(FocusEvent e){
				TerminalCodeUo uo = getSelectionTerminalCodeUo();
				if(isAccessible(uo)){
					String beforStr = uo.getCctOverHour();
					String afterStr = txtCctOverHour.getText();
					if(isAccessible(beforStr, afterStr) && isAccessible(txtCctOverHour)){
						uo.setChanged(true);
						uo.setCctOverHour(new Integer(afterStr));
						renewalSelectedItem(uo);
					}	
				}
			}						
		});
		
		txtCopinnoEdi.addFocusListener(new FocusAdapter(){
			public void focusLost(FocusEvent e){
				TerminalCodeUo uo = getSelectionTerminalCodeUo();
				if(isAccessible(uo)){
					String beforStr = uo.getCopinoedi();
					String afterStr = txtCopinnoEdi.getText();
					if(isAccessible(beforStr, afterStr) && isAccessible(txtCopinnoEdi)){
						uo.setChanged(true);
						// Copino EDI and Other EDI below follow the same numeric rule as ETA time
						// and CCT over hour: the text must be a number before it is parsed and
						// stored.
						uo.setCopinoedi(new Integer(afterStr));
						renewalSelectedItem(uo);
					}	
				}
			}									
		});
		
		txtOtherEdi.addFocusListener(new FocusAdapter(){
			public void focusLost(FocusEvent e){
				TerminalCodeUo uo = getSelectionTerminalCodeUo();
				if(isAccessible(uo)){
					String beforStr = uo.getOtheredi();
					String afterStr = txtOtherEdi.getText();
					if(isAccessible(beforStr, afterStr) && isAccessible(txtOtherEdi)){
						uo.setChanged(true);
						uo.setOtheredi(new Integer(afterStr));
						renewalSelectedItem(uo);
					}	
				}
			}										
		});			
		
		txtEdiTerminalId.addFocusListener(new FocusAdapter(){
			public void focusLost(FocusEvent e){
				TerminalCodeUo uo = getSelectionTerminalCodeUo();
				if(isAccessible(uo)){
					// The EDI TML ID field maps to the row's address property.
					String beforStr = uo.getAddress();
					String afterStr = txtEdiTerminalId.getText();
					if(isAccessible(beforStr, afterStr)){
						uo.setChanged(true);
						uo.setAddress(afterStr);
						renewalSelectedItem(uo);
					}	
				}
			}
		});
		
		txtRemarks.addFocusListener(new FocusAdapter(){
			public void focusLost(FocusEvent e){
				TerminalCodeUo uo = getSelectionTerminalCodeUo();
				if(isAccessible(uo)){
					String beforStr = uo.getRemarks();
					String afterStr = txtRemarks.getText();
					if(isAccessible(beforStr, afterStr)){
						uo.setChanged(true);
						uo.setRemarks(afterStr);
						renewalSelectedItem(uo);
					}		
				}
			}
		});	
		
		txtTerminalCode.addFocusListener(new FocusAdapter(){
			public void focusLost(FocusEvent e){
				TerminalCodeUo uo = getSelectionTerminalCodeUo();
				if(isAccessible(uo)){
					// The In Terminal Code field maps to the row's inCode property.
					String beforStr = uo.getInCode();
					String afterStr = txtTerminalCode.getText();
					if(isAccessible(beforStr, afterStr)){
						uo.setChanged(true);
						uo.setInCode(afterStr);
						renewalSelectedItem(uo);
					}		
				}
			}			
		});
		
		cboYardDirect.addFocusListener(new FocusAdapter(){
			public void focusLost(FocusEvent e){
				TerminalCodeUo uo = getSelectionTerminalCodeUo();
				if(isAccessible(uo)){
					String beforStr = uo.getYardDirect();
					// The stored value is the code kept under the selected index, for example
					// index 1 gives "V". With no selection the combo shows the code itself (as
					// setWidgetsText or the user put it), so its text is the code.
					String afterStr = cboYardDirect.getSelectionIndex() < 0 ? cboYardDirect.getText()
							: (String) cboYardDirect.getData(cboYardDirect.getSelectionIndex() + "");
					if(isAccessible(beforStr, afterStr)){
						uo.setChanged(true);
						uo.setYardDirect(afterStr);
						renewalSelectedItem(uo);
					}		
				}
			}			
		});
		
		cboXraymode.addFocusListener(new FocusAdapter(){
			public void focusLost(FocusEvent e){
				TerminalCodeUo uo = getSelectionTerminalCodeUo();
				if(isAccessible(uo)){
					String beforStr = uo.getXraymode();
					// As with yard direction, a picked item yields the one-letter code stored
					// under its index, so index 0 gives "M" and index 1 gives "D"; otherwise the
					// combo text itself is stored.
					String afterStr = cboXraymode.getSelectionIndex() < 0 ? cboXraymode.getText()
							: (String) cboXraymode.getData(cboXraymode.getSelectionIndex() + "");
					if(isAccessible(beforStr, afterStr)){
						uo.setChanged(true);
						uo.setXraymode(afterStr);
						renewalSelectedItem(uo);
					}		
				}
			}
		});	
	}
	
	/**
	 * widget KeyActions 생성
	 */
	private void createWidgetsKeyActions() {
		// On Enter, focus walks down the first column of the form, then the second, then the
		// third, and ends at Remarks, which leads back to Code. The Tab order set in
		// initializeWidgetsTabOrder is the same except that Remarks comes right after EDI TML ID.
		txtCode.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent e){
				setNextCompositeFocus(e, txtName);
			}
		});
		
		txtName.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent e){
				setNextCompositeFocus(e, txtBondArea1);
			}
		});	
		
		txtBondArea1.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent e){
				setNextCompositeFocus(e, txtBondArea2);
			}
		});	
		
		txtBondArea2.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent e){
				setNextCompositeFocus(e, txtLocalPort);
			}
		});	
		
		txtLocalPort.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent e){
				setNextCompositeFocus(e, txtCustomId);
			}
		});	
		
		txtCustomId.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent e){
				setNextCompositeFocus(e, txtCopinnoEdi);
			}
		});	
			
		txtAreaCode.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent e){
				setNextCompositeFocus(e, txtEdiPath);
			}
		});
		
		txtEtaTime.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent e){
				setNextCompositeFocus(e, txtTerminalCode);
			}
		});
		
		txtEdiPath.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent e){
				setNextCompositeFocus(e, txtCctOverHour);
			}
		});
		
		txtCctOverHour.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent e){
				setNextCompositeFocus(e, txtEdiTerminalId);
			}
		});
		
		txtCopinnoEdi.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent e){
				setNextCompositeFocus(e, txtOtherEdi);
			}
		});
		
		txtOtherEdi.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent e){
				// Enter from Other EDI moves into the read-only berth direction field, which then
				// passes focus on to Area Code.
				setNextCompositeFocus(e, txtBerthDirect);
			}
		});
		
		txtEdiTerminalId.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent e){
				setNextCompositeFocus(e, cboXraymode);
			}
		});	
		
		txtRemarks.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent e){
				setNextCompositeFocus(e, txtCode);
			}
		});
		
		txtTerminalCode.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent e){
				setNextCompositeFocus(e, cboYardDirect);
			}
		});
		
		txtBerthDirect.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent e){
				setNextCompositeFocus(e, txtAreaCode);
			}
		});
		
		cboYardDirect.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent e){
				setNextCompositeFocus(e, txtRemarks);
			}
		});	
		
		cboXraymode.addKeyListener(new KeyAdapter(){
			public void keyPressed(KeyEvent e){
				setNextCompositeFocus(e, txtEtaTime);
			}
		});
		
		// These four fields share this view as their verify listener, so letters typed or pasted
		// into them are upper-cased before they reach the field.
		txtLocalPort.addVerifyListener(this);
		txtCustomId.addVerifyListener(this);
		txtEdiTerminalId.addVerifyListener(this);
		txtTerminalCode.addVerifyListener(this);
	}
	
	/**
	 * widget TabOrder 생성
	 * @param composite
	 */
	private void initializeWidgetsTabOrder(Composite composite) {
		// Only input controls are listed, so Tab skips every label. The array order is the Tab
		// order within the field group.
		Control[] tabList = new Control[]{
			txtCode,
			txtName,
			txtBondArea1,
			txtBondArea2,
			txtLocalPort,
			txtCustomId,
			txtCopinnoEdi,
			txtOtherEdi,
			txtBerthDirect,
			txtAreaCode,
			txtEdiPath,
			txtCctOverHour,
			txtEdiTerminalId,
			txtRemarks,
			cboXraymode,
			txtEtaTime,
			txtTerminalCode,
			cboYardDirect		
		};
		// setTabList replaces the group's default traversal order, which would otherwise follow
		// creation order.
		composite.setTabList(tabList);
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.evratia.tos.app.ui.TerminalBaseView#initializeToolBar(org.eclipse.jface.action.IToolBarManager)
	 */
	protected void initializeToolBar(IToolBarManager toolbarManager) {
		// Each action only calls the matching public method. They are added in the order search,
		// add, remove, save, which is their order on the toolbar.
		searchAction = new TAction("search", Action.AS_PUSH_BUTTON, "DFN_COD_TML_SEARCH") {
			public void run() {
				search();
			}
		};
		searchAction.setId("search");
		searchAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolbarManager.add(searchAction);
		
		newAction = new TAction("add", Action.AS_PUSH_BUTTON, "DFN_COD_TML_NEW") {
			public void run() {
				add();
			}
		};
		newAction.setId("new");
		newAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_ADD));
		toolbarManager.add(newAction);		
	
		removeAction = new TAction("remove", Action.AS_PUSH_BUTTON, "DFN_COD_TML_DEL") {
			public void run() {
				remove();
			}
		};
		removeAction.setId("remove");
		removeAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_REMOVE));
		toolbarManager.add(removeAction);		
			
		saveAction = new TAction("save", Action.AS_PUSH_BUTTON, "DFN_COD_TML_SAVE") {
			public void run() {
				save();
			}
		};
		saveAction.setId("save");
		saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
		toolbarManager.add(saveAction);	
	}	
	
	/*
	 * initialize attribute of ui components
	 */
	/**
	 * widget 초기 설정
	 */	
	private void initializeWidgetsAttribute() {
		// Limits bound what a user can type. The numeric limits cap the values: three digits allow
		// an ETA time up to 999, and two digits allow the other three numeric fields up to 99.
		txtCode.setTextLimit(20);
		txtName.setTextLimit(40);
		txtBondArea1.setTextLimit(20);
		txtBondArea2.setTextLimit(20);
		txtLocalPort.setTextLimit(5);
		txtCustomId.setTextLimit(20);
		txtAreaCode.setTextLimit(5);
		txtEtaTime.setTextLimit(3);
		txtEdiPath.setTextLimit(100);
		txtCctOverHour.setTextLimit(2);
		txtCopinnoEdi.setTextLimit(2);
		txtOtherEdi.setTextLimit(2);
		txtEdiTerminalId.setTextLimit(300);
		txtRemarks.setTextLimit(500);
		txtTerminalCode.setTextLimit(10);
		// One character matches the one-letter codes the combos store as item data.
		cboYardDirect.setTextLimit(1);
		cboXraymode.setTextLimit(1);
		
		// The width given to each number adapter matches the text limit set above for the same
		// field.
		txtEtaTime.addKeyListener(new NumberFormattedKeyAdapter("pointStyle", 3));
		txtCctOverHour.addKeyListener(new NumberFormattedKeyAdapter("pointStyle", 2));	
		txtCopinnoEdi.addKeyListener(new NumberFormattedKeyAdapter("pointStyle", 2));	
		txtOtherEdi.addKeyListener(new NumberFormattedKeyAdapter("pointStyle", 2));	
		
		// Each item's text starts with its code, and the code alone is stored under the item's
		// index as a string key ("0", "1"). The focus handlers read it back with getData(index +
		// ""), so keys must follow the add order; inserting an item in between would shift every
		// later index.
		cboXraymode.add("M:Movement in Yard");
		cboXraymode.setData("0", "M");
		cboXraymode.add("D:Terminal Out");
		cboXraymode.setData("1", "D");
		
		cboYardDirect.add("H:Horizonal");
		cboYardDirect.setData("0", "H");
		cboYardDirect.add("V:Vertical");
		cboYardDirect.setData("1", "V");
	}
		
	/**
	 * 엔터키 입력시 해당 TXT로 FOCUS
	 * @param e
	 * @param nextWidgets
	 */
	private void setNextCompositeFocus(KeyEvent e, Text nextWidgets){
		// Only Enter and keypad Enter move focus; every other key passes through untouched.
		if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
			nextWidgets.setFocus();
		}
	}
	
	/**
	 * 엔터키 입력시 해당 COMBO로 FOCUS
	 * @param e
	 * @param nextWidgets
	 */
	private void setNextCompositeFocus(KeyEvent e, Combo nextWidgets){
		// This overload does the same for combo targets, since the Enter chain mixes text fields
		// and combos.
		if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
			nextWidgets.setFocus();
		}
	}
	
	/**
	 * UO 접근 가능여부 
	 * @param uo
	 * @return
	 */
	private boolean isAccessible (TerminalCodeUo uo) {
		// An empty selection yields a null first element, so null here means no row is selected
		// and the focus handler does nothing.
		if (uo != null) {
			return true;
		}
		return false;
	}

	/**
	 *  문자열 비교 접근 가능여부(동일한 값을 입력시 FUNC 실행하지 않기위해서 사용)
	 * @param before
	 * @param after
	 * @return
	 */
	private boolean isAccessible(String before, String after){
		// Equal values return false so an unchanged field does not flag the row. The stored value
		// is the receiver, so the caller passes a non-null row value; the field text may be
		// anything.
		if(before.equals(after)){
			return false;
		}			
		return true;
	}
	
	/**
	 * 숫자만 입력가능여부(빈값인 경우 0으로 자동입력, 입력에러 팝업 출력)
	 * @param widgets
	 * @return
	 */
	private boolean isAccessible(Text widgets){
		String stringBuffer = widgets.getText();
		// Text passes only when it is non-empty and NumberUtil accepts it as a number. Example:
		// "7" returns true with no side effect; "" or "x" opens WB032, resets the field to "0",
		// refocuses it and returns false.
		if (!"".equals(NullChecker.fixNullString(stringBuffer)) && NumberUtil.isNumber(stringBuffer)) {
			// 숫자 입력 가능
			return true;
		} else {
			// 빈값 또는 숫자를 제외한 값이 입력되었을 경우 오류 팝업 표시 및 0으로 교체
			MessageHandler.openMessage("WB032");
			widgets.setText("0");
			widgets.setFocus();
		}		
		return false;
	}
	
	/**
	 * selection UO Text 세팅
	 * @param uo
	 */
	private void setWidgetsText(TerminalCodeUo uo){
		// Code is editable only for rows made by add since the last search, so a stored row's code
		// cannot be changed from the form.
		if (uo.isNew()) {
			txtCode.setEditable(true);
		} else {
			txtCode.setEditable(false);
		}
		txtCode.setText(uo.getCode());
		txtName.setText(uo.getName());
		txtBondArea1.setText(uo.getBondArea1());
		txtBondArea2.setText(uo.getBondArea2());
		txtLocalPort.setText(uo.getLocalPort());
		txtCustomId.setText(uo.getCustomsid());
		txtAreaCode.setText(uo.getYardAreaCode());
		txtEtaTime.setText(uo.getEtaTime());
		txtEdiPath.setText(uo.getEdiPath());
		txtCctOverHour.setText(uo.getCctOverHour());
		txtCopinnoEdi.setText(uo.getCopinoedi());
		txtOtherEdi.setText(uo.getOtheredi());
		txtEdiTerminalId.setText(uo.getAddress());
		txtRemarks.setText(uo.getRemarks());
		txtTerminalCode.setText(uo.getInCode());
        txtBerthDirect.setText(uo.getBerthDirect());
		// The combos are given the stored code as text rather than an item selection.
		cboYardDirect.setText(uo.getYardDirect());
		cboXraymode.setText(uo.getXraymode());
	}
	
	/**
	 * Terminal Code DATA 조회
	 */
	public void search(){
		// Every stored terminal code is fetched in one call, and the grid is rebuilt from the
		// result each time.
		List<TerminalCode> terminalCodes = terminalCodeManager.findAll();
		int nCount = terminalCodes.size();
		String sCode = "";
		
		// TML Setting : Berth Direction set
		for (int i = 0; i < nCount; i++) {
			sCode = NullChecker.fixNullString((terminalCodes.get(i)).getCode());
			if ("TML_CY".equals(sCode)) {
				// Only the TML_CY row gets a berth direction, and only in memory: "LR" when the
				// berth direction config equals "1016LR", "RL" for any other value, including
				// none.
				if ("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))) {
					(terminalCodes.get(i)).setBerthDirect("LR");
				} else {
					(terminalCodes.get(i)).setBerthDirect("RL");
				}
			}
		}

		List<TerminalCodeUo> uos = new ArrayList<TerminalCodeUo>();
		// When there are no rows, the message opens and the grid is given the empty list.
		if (terminalCodes.isEmpty()) {
			tgv.setInput(uos);
			MessageHandler.openMessage("WP006");
			return;
		}
		
		// Each code gets a fresh wrapper, so changed and new flags start cleared after every
		// search, and unsaved edits or added rows are dropped.
		for(TerminalCode terminalCode : terminalCodes){
			uos.add(new TerminalCodeUo(terminalCode));
		}
		
		tgv.setInput(uos);
				
		if (uos != null && uos.size() > 0) {
			// Item 0 is the first row as the grid shows it after sorting, which may not be the
			// first element of uos. It is selected, and then the form is filled from it.
			tgv.setSelection(new StructuredSelection(tg.getItem(0).getData()));
			setWidgetsText(getSelectionTerminalCodeUo());
		}
	}
	
	/**
	 * Terminal Code 신규등록
	 */
	public void add(){
		// add appends to the list this returns and then refreshes the grid, so the new row only
		// appears if this is the same list that search passed to setInput.
		List<TerminalCodeUo> uos = getInputData();
		TerminalCode terminalCode = new TerminalCode();
		
		if(!uos.isEmpty()){
			Integer nextNo = new Integer(uos.get(uos.size() -1).getNo()).intValue() + 1;
			terminalCode.setNo(nextNo);
		}else{
			terminalCode.setNo(1);
		}
		
		TerminalCodeUo uo = new TerminalCodeUo(terminalCode);
		// Marking the row both changed and new sends it in save's insert list and makes its code
		// editable in the form.
		uo.setChanged(true);
		uo.setNew(true);
		uos.add(uo);
		
		renewalSelectedItem(uo);
		// The last grid item is selected and the form is filled from the new row object directly,
		// not from the selection.
		tg.setSelection(tg.getItemCount() - 1);
	
    	setWidgetsText(uo);
	}
	
	/**
	 * Terminal Code 삭제
	 */
	public void remove() {
    	IStructuredSelection selection = this.getSelection();
    	// With nothing selected, WN006 opens and nothing is asked or removed.
    	if (selection.isEmpty()) {
    		MessageHandler.openMessage("WN006");
    		return;
    	}
    	// Nothing is removed unless the user confirms the CN004 question.
    	if (confirmRemove()) {
    		if (selection.size() != 1) {
        		List<TerminalCodeUo> targetItems = selection.toList();
        		List<TerminalCode> removeItems = new ArrayList<TerminalCode>();
        		// Rows still marked new were never stored, so they are left out. Every other
        		// selected row is stamped with the current user as updater and sent in one batch
        		// call.
        		for (TerminalCodeUo target : targetItems) {
        			if (!target.isNew()) {
                        // 사용자정보 할당
                        target.getTerminalCode().setUpdateUserId(UserInfoDomain.getInstance().getUserId());
                        removeItems.add(target.getTerminalCode());
        			}
				}
    			terminalCodeManager.remove(removeItems);
    		} else {
    			// For a single selection, the current user is set as updater before the new-row
    			// check, but only a stored row is sent to the manager.
    			TerminalCodeUo removeItem = this.getSelectionTerminalCodeUo(selection);
                // 사용자정보 할당
                removeItem.getTerminalCode().setUpdateUserId(UserInfoDomain.getInstance().getUserId());
    			if (!removeItem.isNew()) {
        			terminalCodeManager.remove(removeItem.getTerminalCode());
    			}
    		}
    		// Reloading replaces the input list, which also drops unsaved new rows and unsaved
    		// edits on rows that were not removed.
    		this.search();
    	}		
	}
	
	/**
	 * Terminal Code Update 등록
	 */
	public void save() {
		List<TerminalCodeUo> uos = this.getInputData();
		List<TerminalCode> saves = new ArrayList<TerminalCode>();
		List<TerminalCode> modifies = new ArrayList<TerminalCode>();
		
    	// Nothing is checked or sent unless the user answers the QN002 question.
    	if (MessageHandler.openMessageEvent("QN002")) {
    		for (TerminalCodeUo uo : uos) {
    			TerminalCode terminalCode = uo.getTerminalCode();
    			
    			// One row with an empty code stops the whole save with WB032 before anything is
    			// sent, even if other rows are fine.
    			if ("".equals(uo.getCode())) {
    				MessageHandler.openMessage("WB032");
    				return;
    			}
    			
                // 사용자정보 할당
                uo.setCreateUserId(UserInfoDomain.getInstance().getUserId());
                uo.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
    			
    			// Changed new rows go to the insert list and changed stored rows to the update
    			// list. IN003 opens once for each such row, so three edited rows show it three
    			// times.
    			if (uo.isChanged() && uo.isNew()) {
    				saves.add(terminalCode);
					MessageHandler.openMessage("IN003");
    			}	
				
    			if (uo.isChanged() && !uo.isNew()) {
    				modifies.add(terminalCode);
					MessageHandler.openMessage("IN003");
    			}	
    		}    		

    		// 정합성 체크
    		if (isViolationOfIntegrityConstraints(uos)) {
    			return;
    		}
    		// With no changed rows, WN006 opens and the manager is not called.
    		if (saves.isEmpty() && modifies.isEmpty()) {
    			MessageHandler.openMessage("WN006");
    		} else {
				// Both calls are made even when one list is empty.
				terminalCodeManager.save(saves);
	            terminalCodeManager.modify(modifies);
	            // Reloads the stored data into the grid after the rows are sent.
	            this.search();
    		}
    	}
	}
	
	/**
	 * return User Data
	 */
	@SuppressWarnings("unchecked")
	private List<TerminalCodeUo> getInputData(){
		return (List<TerminalCodeUo>)tgv.getInput();
	}

	/**
	 * getSelection
	 * @return
	 */
	private IStructuredSelection getSelection() {
		return (IStructuredSelection)tgv.getSelection();
	}
	
	/**
	 * select TerminalCodeUo
	 * @return
	 */
	private TerminalCodeUo getSelectionTerminalCodeUo(){
		// Returns the first selected row, or null when nothing is selected. With several rows
		// selected, the others are ignored.
		return (TerminalCodeUo)getSelection().getFirstElement();
	}
	
	/**
	 * select TerminalCodeUo
	 * @return
	 */
	private TerminalCodeUo getSelectionTerminalCodeUo(IStructuredSelection selection){
		// This overload reads an already captured selection, so remove works on the same selection
		// it checked and confirmed.
		return (TerminalCodeUo)selection.getFirstElement();
	}
	
	/**
	 *  GRID REFRESH
	 * @param uo
	 */
	public void renewalSelectedItem(TerminalCodeUo uo){
		// refresh re-reads the whole input so rows appended by add appear; update then redraws the
		// given row, with null meaning no particular properties are named.
		tgv.refresh();	
		tgv.update(uo, null);
	}

    /**
     * 데이터 제거 시 안내 메시지 Confirm 창을 띄움.
     *
     * @return 제거 시 안내 메시지 Confirm 창의 결과, Confirm 창의 OK 버튼을 눌렀을 경우 TRUE,
     *         Confirm 창의 NO 버튼을 눌렀을 경우 FALSE
     */
    protected boolean confirmRemove() {

        // The title and text of the confirm dialog come from the CN004 message entry.
        MessageDomain msgDomain = new MessageDomain();
        msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("CN004");

        // Returns true only when the user answers yes, which is what lets remove go ahead.
        return MessageDialog.openQuestion(new Shell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
    }

    /**
	 * 정합성 Violation 체크
	 * @param uos
	 * @return
	 */
	protected boolean isViolationOfIntegrityConstraints(List<TerminalCodeUo> uos) {
		// Every row is compared with every other row, so n rows cost about n squared comparisons.
		// The check stops at the first clash.
		String loopCode = null;
		for (TerminalCodeUo from : uos) {
			loopCode = from.getCode();
			for (TerminalCodeUo to : uos) {
				// The row is skipped when compared with itself; without this, every row would
				// match its own code.
				if (from.equals(to)) {
					continue;
				}
				
				// Codes match ignoring case. Example: "abc" and "ABC" clash, and WN016 opens with
				// #val# replaced by "Code[abc]".
				if (loopCode.equalsIgnoreCase(to.getCode())){
		    		MessageHandler.openMessageChange("WN016", "#val#", "Code[" + loopCode + "]");
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * ID 입력시 대문자로 자동변환
	 */
	public void verifyText(VerifyEvent e) {
		// Only the inserted part of the edit is upper-cased. Example: typing "a" inserts "A", and
		// a deletion carries empty text, so it passes through unchanged.
		e.text = e.text.toUpperCase();
	}
}
