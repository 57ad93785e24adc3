/*
 * Eclipse view for searching, adding, recoloring, saving and deleting machine code rows, with a
 * Code text box and a Type combo above a grid and four toolbar actions. Search builds a parameter
 * map from the two inputs and sets the service's result list as the viewer input; Add and Delete
 * change that same list, and Save walks the grid items whose data are its elements. Clicking grid
 * columns 7 or 8 opens a color dialog and writes hex text into the grid item only. Save then
 * compares those texts with each row's stored colors to mark changed rows "Y", checks them and
 * sends them to the service. Services are looked up by bean name from ContextFactory's ctx on
 * every use.
 */
package com.evratia.tos.ui.define.code;

import com.evratia.pnc.dto.define.control.MachineCodeControl;
import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.dto.common.control.CommonComboDataControl;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.define.model.MachineCodeDomain;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.color.ColorConverter;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.resource.TResourceDialog;
import com.evratia.tos.ui.define.code.net.ContextFactory;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.nebula.widgets.grid.GridItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class MachineCodeView extends TerminalBaseView {
	
	private TGrid tGrid;
	private TGridViewer tableViewer;
	private Combo typeCombo;
	private Label codeLabel;
	private Label typeLabel;
	private Text codeText;
	
    /** 공통 COMBO DATA 생성 서비스 **/
    private CommonComboDataControl  cmmDataService;    
	
	public final static String ID = "com.evratia.tos.ui.define.code.MachineCodeView";

	// 하이라이트 표시를 위한 컬러값
	private static Color modifiedBgColor = ResourceManager.getColor(new RGB(255, 255, 153));
	
	private final static Logger log = Logger.getLogger(MachineCodeView.class);
	
	/**
	 * 생성자
	 */
	public MachineCodeView(){
		// Subscribes to internal and refresh events by OR-ing the two listener flags into one mask
		// for the base view.
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh);
	}

	@Override
	public void receiveInternalEvent(TEvent opusEvent) {
	}
	
	/**
	 * 조회
	 */
	@Override
	public void refresh(TEvent opusEvent) {

    	MachineCodeControl service = (MachineCodeControl)ContextFactory.getInstance().ctx.getBean("machineCodeService");
    	HashMap param = new HashMap();
    	// A combo entry such as "xy : Foo" becomes "XY": text before the first colon, trimmed and
    	// uppercased.
    	if (!typeCombo.getText().equals("")) {
        	param.put("mchnType", typeCombo.getText().split(":")[0].trim().toUpperCase());
    		
    	} else {
        	// With no type chosen, an empty mchnType is sent.
        	param.put("mchnType", "");
    	}
    	
    	// The code text is passed as typed, without trimming.
    	param.put("mchnCode", codeText.getText());
    	
		List<MachineCodeDomain> itemList = service.searchMachineCodeList(param);
		// Replacing the input discards any unsaved color edits and added rows still shown in the
		// grid.
		tableViewer.setInput(itemList);
	}

	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		parent.setLayout(new GridLayout(1, false));

		Composite optionComposite = new Composite(parent, SWT.NONE);
		// createOptionComposite sets this composite's layout again, so the four-column layout it
		// sets replaces this two-column one.
		optionComposite.setLayout(new GridLayout(2, false));
		
		// 상단 옵션컴포지
		createOptionComposite(optionComposite);
		
		tableViewer = new TGridViewer(parent, SWT.BORDER | SWT.V_SCROLL
				| SWT.H_SCROLL, "Common Message Table");
		tGrid = tableViewer.getGrid();
		tGrid.setColumnScrolling(true);
		tGrid.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tGrid.setLinesVisible(true);
		tGrid.setHeaderVisible(true);
		// The column provider's column order must match the COLUMNS enum order that the label
		// provider indexes into.
		tableViewer.decorateTable(new MachineCodeColumnProvider(tableViewer).createColumn(),
				new MachineCodeTableContentProvider(),
				new MachineCodeTableLabelProvider());
		
		tableViewer.getGrid().addSelectionListener(new SelectionAdapter() {

				@Override
				public void widgetSelected(SelectionEvent e) {
					// The click position is kept so getCell can tell which column was clicked.
					Point pt = new Point(e.x, e.y);
					
					 try {
					
						int index = 0;
			
						// getSelectionIndex returns -1 when no row is selected, and then nothing
						// happens.
						index = tableViewer.getGrid().getSelectionIndex();
			
						if (index != -1) {
			
							GridItem gridItem = tableViewer.getGrid().getItem(index);
			
							// Columns 7 and 8 hold the back and fore colors; clicking them opens a color picker
							if (tableViewer.getCell(pt).getColumnIndex() == 7) {
							
								 // The dialog starts from the cell's current color, and the chosen
								 // color is stored as hex text in column 7; the row object is not
								 // changed until Save compares and copies it.
								 Color color = TResourceDialog.openColor(SWTResourceManager.getColor( gridItem.getText( 7 ) ));
								 String backColor = ColorConverter.rgbToHex(color);
			
								 gridItem.setText( 7, backColor );
			
							} else if (tableViewer.getCell(pt).getColumnIndex() == 8) {
							
								 // Same flow for the fore color in column 8.
								 Color color = TResourceDialog.openColor(SWTResourceManager.getColor( gridItem.getText( 8 ) ));
								 String backColor = ColorConverter.rgbToHex(color);
								
								 gridItem.setText( 8, backColor );
						    }
			
						}
					 }catch (Exception e1) {
					 }
				}
			});		
		
		// An empty ArrayList is set as the initial input so Add can cast the input to List and
		// append before any search.
		ArrayList<MachineCodeDomain> list = new ArrayList<MachineCodeDomain>();
		tableViewer.setInput(list);

	}
	
	private void createOptionComposite(Composite comp) {

		// Four columns put the Code label, Code text, Type label and Type combo on one row.
		comp.setLayout(new GridLayout(4, false));

		codeLabel = new Label(comp, SWT.NONE);
		codeLabel.setAlignment(SWT.CENTER);
		codeLabel.setText("Code");

		codeText = new Text(comp, SWT.BORDER);
		codeText.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_bodyText = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_bodyText.widthHint = 150;
		codeText.setLayoutData(gd_bodyText);
		
		typeLabel = new Label(comp, SWT.NONE);
		typeLabel.setAlignment(SWT.CENTER);
		typeLabel.setText("Type");

		typeCombo = new Combo(comp, SWT.NONE);
		typeCombo.setVisibleItemCount(10);
		// The combo is filled before the limit is set; the six-character limit applies to text the
		// user types.
		setCommonCombo(typeCombo);
		typeCombo.setTextLimit(6);
		typeCombo.setBackground(SWTResourceManager.getColor(SWT.COLOR_WHITE));
		typeCombo.addFocusListener(new FocusAdapter() {

			@Override
			public void focusLost(FocusEvent e) {
				// Typed type codes are uppercased when the combo loses focus, matching the
				// uppercasing done by refresh.
				typeCombo.setText(typeCombo.getText().toUpperCase());
			}
		});

	}
	
    private void setCommonCombo(Combo combo) {
	
		// Clears old entries so a repeated call does not list items twice.
		combo.removeAll();
		
    	cmmDataService = (CommonComboDataControl)ContextFactory.getInstance().ctx.getBean("commonComboDataService");    	
    	HashMap<String, String> param = new HashMap<String, String>();
    	param.put("sqlType", "1");
    	
    	// Each returned entry adds its cdCodeName as one combo item, in the order returned.
    	ArrayList<CommonComboDataDomain> itemList = cmmDataService.getListComboData(param, 11);
    	
    	int nItemSize = itemList.size();

    	for (int i = 0; i < nItemSize; i++) {
        	 combo.add(itemList.get(i).getCdCodeName());
    	}
    }	

	@Override
	public void receiveMDSEvent(TEvent opusEvent) {
	}

	/**
	 * View의 toolbar생성
	 */
	@Override
	protected void initializeToolBar(IToolBarManager toolbar) {
		IAction searchAction = new TAction("Search",
				IAction.AS_PUSH_BUTTON, "") {
			@Override
			public void run() {
				// Search passes a null event; refresh does not read it.
				refresh(null);
			}
		};
		searchAction.setId("Search");
		searchAction.setImageDescriptor(TerminalResources
				.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		IAction saveAction = new TAction("Save",
				IAction.AS_PUSH_BUTTON, "") {
			@Override
			public void run() {
				ArrayList<MachineCodeDomain> list = new ArrayList<MachineCodeDomain>();
				List input = (List) tableViewer.getInput();
				// Loops over the grid items, so each item's data must be a MachineCodeDomain.
				for (int i = 0; i < tableViewer.getGrid().getItemCount(); i++) {
					MachineCodeDomain domain = new MachineCodeDomain();
					// The domain is the same object held in the viewer input, so setting its flag
					// marks the row model itself.
					domain = (MachineCodeDomain) tableViewer.getGrid().getItem(i).getData();
					// Any difference between the stored back color and the text in column 7, such
					// as one changed by the color dialog, marks the row "Y"; column 8 is checked
					// the same way against the fore color.
					if (!NullChecker.fixNullString(domain.getBackcolor()).equals(NullChecker.fixNullString(tableViewer.getGrid().getItem(i).getText(7)))) {
						domain.setUptFlg("Y");
					}
					if (!NullChecker.fixNullString(domain.getForecolor()).equals(NullChecker.fixNullString(tableViewer.getGrid().getItem(i).getText(8)))) {
						domain.setUptFlg("Y");
					}
					// Rows flagged "Y" include those made by Add as well as those whose colors
					// changed.
					if (domain.getUptFlg()!= null && "Y".equals(domain.getUptFlg())) {
						// The first flagged row without a code or type stops the whole save with a
						// warning, and nothing is sent.
						if ("".equals(NullChecker.fixNullString(domain.getCode()))) {
							MessageDomain msgDomain = new MessageDomain();
							msgDomain.setMsgTitle("Warning!!!");
							msgDomain.setMsgContent("Input Code!");
							MessageDialog.openWarning(new Shell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
							return;
						}
						if ("".equals(NullChecker.fixNullString(domain.getType()))) {
							MessageDomain msgDomain = new MessageDomain();
							msgDomain.setMsgTitle("Warning!!!");
							msgDomain.setMsgContent("Select Type!");
							MessageDialog.openWarning(new Shell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
							return;
						}
						// Only here are the colors picked in the grid copied into the row object.
						domain.setBackcolor(tableViewer.getGrid().getItem(i).getText(7));
						domain.setForecolor(tableViewer.getGrid().getItem(i).getText(8));
						
						// Both the create and the update user ids are set to the logged-in user.
						domain.setCreateUserId(UserInfoDomain.getInstance()
								.getUserId());
						domain.setUpdateUserId(UserInfoDomain.getInstance()
								.getUserId());
	
						list.add(domain);
					}
				}

				// Nothing is sent when no row is flagged.
				if ((list != null) && !list.isEmpty() ) {
					try {
						MachineCodeControl service = (MachineCodeControl) ContextFactory
								.getInstance().ctx.getBean("machineCodeService");
						// All flagged rows go to the service in one call; on success a message is
						// shown and the grid is reloaded from the service.
						service.insertMachineCode(list);
						MessageHandler.openMessage("IN003");
						refresh(null);
					} catch (Exception e) {
						// On failure the exception text is shown and no reload happens, so the
						// grid keeps the edits.
						MessageHandler.openMessage("ERROR", e.getMessage(),
								"ERROR");
					}
				}
			}
		};
		saveAction.setId("Save");
		saveAction.setImageDescriptor(TerminalResources
				.getImageDescriptor(ImageConstants.CPCM_SAVE));
		IAction addAction = new TAction("Add",
				IAction.AS_PUSH_BUTTON, "") {
			@Override
			public void run() {

				// The new row is appended to the list that is the viewer input, so the grid picks
				// it up on refresh.
				List<MachineCodeDomain> machineList = (List<MachineCodeDomain>) tableViewer.getInput();
				MachineCodeDomain machineCodeDomain = new MachineCodeDomain();
				// Flagged "Y" so Save includes it even though its color texts match its empty
				// colors.
				machineCodeDomain.setUptFlg("Y");
				machineList.add(machineCodeDomain);
				tableViewer.refresh();
				// After refresh the new row is the last grid item, found by list size minus one,
				// and is highlighted.
				tableViewer.getGrid().getItem(machineList.size() - 1).setBackground(modifiedBgColor);  

				tableViewer.getGrid().getItem(machineList.size() -1);
				tableViewer.update(machineCodeDomain, null);
				
			}
		};
		addAction.setId("Add");
		addAction.setImageDescriptor(TerminalResources
				.getImageDescriptor(ImageConstants.CPCM_ADD));
		IAction removeAction = new TAction("Delete",
				IAction.AS_PUSH_BUTTON, "") {
			@Override
			public void run() {
				// Only the first selected row is deleted.
				IStructuredSelection selection = (IStructuredSelection) tableViewer.getSelection();
				if (selection.isEmpty()) return;				
				MachineCodeDomain machineCodeDomain = (MachineCodeDomain)selection.getFirstElement();

				if (confirmDelete()) {
					String message = "";
					try {
						
						// A row with a null code, e.g. one just added, is removed only from the
						// grid and not sent to the service.
						if (machineCodeDomain.getCode() != null) {
							MachineCodeControl service = (MachineCodeControl) ContextFactory.getInstance().ctx.getBean("machineCodeService");
							ArrayList<MachineCodeDomain> pramList = new ArrayList<MachineCodeDomain>();
							pramList.add(machineCodeDomain);
							service.deleteMachineCode(pramList);
						}
						message = "Information deleted successfully!";
						List<MachineCodeDomain> machineList = (List<MachineCodeDomain>) tableViewer.getInput();
						machineList.remove(machineCodeDomain);
						tableViewer.refresh();

						// Highlights each row still flagged "Y" again, using its list index as the
						// grid item index.
						for(int i = 0; i < machineList.size(); i++) {
							if ("Y".equals(machineList.get(i).getUptFlg())) {
								tableViewer.getGrid().getItem(i).setBackground(modifiedBgColor); 
								tableViewer.update(machineCodeDomain, null);
							} 
						} 				
					} catch (Exception e) {
						// The exception text is appended, and the dialog below is shown whether
						// the delete succeeded or failed.
						message = "Data didn't deleted !! Please check system logic !" + e.getMessage();
					}
					MessageDomain msgDomain = new MessageDomain();
					msgDomain.setMsgTitle("Work Process");
					msgDomain.setMsgContent(message);
					MessageDialog.openInformation(new Shell(), msgDomain
							.getMsgTitle(), msgDomain.getMsgContent());
				}
			}
		};
		removeAction.setId("Delete");
		removeAction.setImageDescriptor(TerminalResources
				.getImageDescriptor(ImageConstants.CPCM_DELETE));
		// Toolbar buttons appear in this order: Search, Save, Add, Delete.
		toolbar.add(searchAction);
		toolbar.add(saveAction);
		toolbar.add(addAction);
		toolbar.add(removeAction);
	}
	
   /**
	 * Delete
	 */
	private boolean confirmDelete() {
		MessageDomain msgDomain = new MessageDomain();
		msgDomain.setMsgTitle("Delete Operation ");
		msgDomain.setMsgContent("Do you want delete for selected items ?");
		// Returns true only when the user answers yes to the question dialog.
		return MessageDialog.openQuestion(new Shell(), msgDomain
				.getMsgTitle(), msgDomain.getMsgContent());
	}

}
