/*
 * Maintains carrier codes through a code filter field and an editable grid, with search, add,
 * remove and save toolbar actions. A search, started from the toolbar or by Enter in the field,
 * asks CarrierCodeManager for codes matching the field text, wraps each result in a CarrierCodeUo
 * and sets the resulting list as the grid input. Add, remove and save all work on that same input
 * list, so rows added locally stay in it until they are saved. Remove sends only rows not flagged
 * new to the manager. Save splits changed rows into new and modified lists, checks new codes for
 * duplicates, and then reloads the grid through search.
 */
package com.evratia.tos.ui.define.code.partner;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.define.code.partner.CarrierCode;
import com.evratia.tos.define.code.partner.CarrierCodeManager;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.util.StringHandler;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class CarrierCodeView extends TerminalBaseView {
	/** id */
	public final static String ID = "com.evratia.tos.ui.define.code.partner.CarrierCodeView";
	/**
	 * Grid viewer and its grid; every add, remove and save reads or changes the viewer's input
	 * list.
	 */
	private TGridViewer tgv;
	private TGrid tg;
	private List<Item> columns;
	
	private Text         txtCode;

	private Action       searchAction;    // 조회작업  버튼
	private Action       newAction;       // 신규작업  버튼
	private Action       saveAction;      // 저장작업  버튼
	private Action       removeAction;    // 삭제작업  버튼
	/**
	 * Resolved once when the view is constructed and shared by every search, remove and save call.
	 */
	private CarrierCodeManager carrierCodeManager = OpusServiceFinder.getService(CarrierCodeManager.class);
	
	/** 생성자 */
	public CarrierCodeView() {
			// Registers for internal, refresh and MDS events, which arrive at the three receive
			// methods below.
			super(
 					TEvent.Listener_Internal
    				| TEvent.Listener_Refresh 
					| TEvent.Listener_MDS
				);
	 }

	  public void createPartControl(Composite parent) {
		// The base view is set up before this view adds its own widgets to the same parent.
		super.createPartControl(parent);
		
		parent.setLayout(new GridLayout(1, false));
		Composite fieldComposite = new Group(parent, SWT.NONE);
	    fieldComposite.setLayout(new GridLayout(2, false));
	    fieldComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
   
	    Label lblCode = new Label(fieldComposite, SWT.NONE);
	    lblCode.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
	    lblCode.setText("Code");
	    
	    txtCode = new Text(fieldComposite, SWT.BORDER);
	    // Input passes through the shared upper-case setup here and through the alphanumeric
	    // verify listener attached in createWidgetsKeyActions.
	    ValidationUtil.setUpperType(txtCode);


		tgv = new TGridViewer(parent,  SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER, ID);
		tg = tgv.getGrid();
		tg.setColumnScrolling(true);
		tg.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tg.setLinesVisible(true);
		tg.setHeaderVisible(true);

		String gridToolTipText = "When you modify the 'TAB' key can be moved.\n"
				               + "KEY:[Tab], Horizontal Next.\n"
				               + "KEY:[Shift + Tab], Horizontal Previous.\n"
				               + "KEY:[Ctrl + Tab], Down Vertical Next.\n"
				               + "KEY:[Ctrl + Shift + Tab], Up Vertical Previous.";
		tg.setToolTipText(gridToolTipText);

		// COLUMN
		columns = new CarrierCodeColumnProvider(tgv).createColumn();
		tgv.decorateTable(columns, new CarrierCodeContentProvider(), new CarrierCodeLabelProvider());
		tgv.setSorter(new CarrierCodeSorter(false));
		
		// Runs last because both listeners need txtCode to exist.
		createWidgetsKeyActions();
	  }
	  
	  private void createWidgetsKeyActions() {
	    	txtCode.addVerifyListener(new VerifyListener() {
	        	public void verifyText(VerifyEvent e) {
	        		// An insertion is rejected as a whole when StringHandler does not judge its
	        		// text alphanumeric, so pasted text containing a space is dropped entirely.
	        		if(StringHandler.isAlphaNumeric(e.text)) {
	        			e.doit = true;
	        		} else {                    
	        			e.doit = false;	                    
	        		}
	        	}
	        });
	    	
	    	txtCode.addKeyListener(new KeyAdapter() {
	        	public void keyPressed(KeyEvent e) {
	        		// Both the main Enter key and the keypad Enter key run the same search as the
	        		// toolbar button.
	        		if(e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) { // KEY:[Enter] key in key event
	        			search();
	        		}
	        	}
	        });
		}
	    
	  /** 모든 내부 이벤트를 처리한다. */
		public void receiveInternalEvent(TEvent tEvent) {

		}

		public void receiveMDSEvent(TEvent tEvent) {

		}

		public void refresh(TEvent tEvent) {

		}

		protected void initializeToolBar(IToolBarManager toolbarManager)  {
			
	
			// SEARCH ACTION
			searchAction = new TAction("search", Action.AS_PUSH_BUTTON, "DFN_COD_PTN_CRR_SCH") {  
				public void run() {
	    			search();
				}
			};
			searchAction.setId("search");	 
			searchAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
			
			// Buttons appear on the toolbar in the order they are added: search, add, remove,
			// save.
			toolbarManager.add(searchAction);

			// ADD ACTION : behavior add row
			newAction = new TAction("add", Action.AS_PUSH_BUTTON, "DFN_COD_PTN_CRR_ADD") {  
				public void run() {
					add();
				}
			};
			newAction.setId("new");
			newAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_ADD));
			toolbarManager.add(newAction);

			// REMOVE ACTION : behavior alter delete row
			removeAction = new TAction("remove", Action.AS_PUSH_BUTTON, "DFN_COD_PTN_CRR_DEL") {  
				public void run() {
					remove();
				}
			};
			removeAction.setId("remove");
			removeAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_REMOVE));
			toolbarManager.add(removeAction);

			// SAVE ACTION : behavior save rows
			saveAction = new TAction("save", Action.AS_PUSH_BUTTON, "DFN_COD_PTN_CRR_SAVE") {  
				public void run() {
					save();
				}
			};
			saveAction.setId("save");
			saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
			
			toolbarManager.add(saveAction);
		
		}
		/* Business Logic 에 해당  */
		  /** Search */
		private void search() {
			List<CarrierCode> carrierCodes = search(txtCode.getText());
			// An empty result shows WP006, but the empty list is still set as input below, so the
			// grid is cleared.
			if (carrierCodes.isEmpty()) {
				MessageHandler.openMessage("WP006");
			}
			
			List<CarrierCodeUo> uos = new ArrayList<CarrierCodeUo>();
			for(CarrierCode ediMessageCode : carrierCodes) {
				uos.add(new CarrierCodeUo(ediMessageCode));
			}
			
			tgv.setInput(uos);
		}
 
		/**
		 * The search action passes the field text, while save passes null to fetch the codes it
		 * compares new rows against.
		 */
		private List<CarrierCode> search(String code) {
			return carrierCodeManager.find(code);
		}
		
		private void add() {
			List<CarrierCodeUo>  uos  = getInputData();
			// With no input yet, a fresh list is set as input so that this and later adds change
			// the list the viewer holds.
			if(uos == null) {
				uos = new ArrayList<CarrierCodeUo>();
				tgv.setInput(uos);
			}
			
			CarrierCode carrierCode = new CarrierCode();
			if(!uos.isEmpty()) {
				// The new row number is the last input row's No plus one, taken from list order
				// rather than the sorted display. If the last row has No 7, the new row gets 8. An
				// empty list gives 1.
				Integer nextNo = new Integer(uos.get(uos.size()-1).getNo())+1;
				carrierCode.setNo(nextNo);
			} else {
				carrierCode.setNo(1);
			}
			
			CarrierCodeUo uo = new CarrierCodeUo(carrierCode);
			// Changed plus new puts the row in the insert list on save, and lets remove drop it
			// without a manager call.
			uo.setChanged(true);
			uo.setNew(true);
			uos.add(uo);
			renewalSelectedItem(uo);
			// Selects the last item in the grid after the refresh above has added the new row.
			tg.setSelection(tg.getItemCount() - 1);
		}
		
		private void remove() {
			IStructuredSelection  selection   = getSelection();
			if (selection.isEmpty()) {
				MessageHandler.openMessage("WN006"); // Please select at least 1 or more rows to delete
				return;
			}
			
			// Nothing is removed unless the CN004 question dialog is confirmed.
			if (confirmRemove()) {
				List<CarrierCodeUo> targetItems = selection.toList();
				List<CarrierCodeUo>  removeItemUos = new ArrayList<CarrierCodeUo>();
				List<CarrierCode>  removeItems = new ArrayList<CarrierCode>();
				for(Object obj : targetItems) {
					removeItemUos.add((CarrierCodeUo)obj);
					// Rows flagged new exist only in the grid, so they are removed locally and
					// never sent to the manager. Persisted rows get the current user as update
					// user first.
					if(!((CarrierCodeUo)obj).isNew()) {
						((CarrierCodeUo)obj).getCarrierCode().setUpdateUserId(UserInfoDomain.getInstance().getUserId());
						removeItems.add(((CarrierCodeUo)obj).getCarrierCode());
					}
				}
				// Called even when the list is empty, which happens when every selected row is
				// new.
				carrierCodeManager.remove(removeItems);
				
				// Removes from the viewer's own input list in place, then refreshes so the grid
				// reflects it.
				List<CarrierCodeUo>  carrierCodeUos = (List<CarrierCodeUo>) tgv.getInput();
				for(CarrierCodeUo carrierCodeUo : removeItemUos) {
					carrierCodeUos.remove(carrierCodeUo);
				}
				tgv.refresh();
				MessageHandler.openMessage("IN004");
			}		
		}
		
		/** Save */
		private void save() {
			
			// A grid that has never had input is treated as having no rows.
			List<CarrierCodeUo>  uos  = getInputData() == null ? new ArrayList<CarrierCodeUo>() : getInputData();
			List<CarrierCode> saves =  new ArrayList<CarrierCode>();
			List<CarrierCode> modifies =  new ArrayList<CarrierCode>();
			
			// Nothing is checked or sent unless the QN002 question is confirmed.
			if(MessageHandler.openMessageEvent("QN002")){
				CarrierCode carrierCode;
				for (CarrierCodeUo uo : uos)
				{
				     carrierCode = uo.getCarrierCode();
				     
				     // The first row with an empty code stops the whole save before anything is
				     // sent, even if other rows are valid.
				     if("".equals(uo.getCode())) {
				    	 MessageHandler.openMessage("WB032"); // input value please Code.!!
				    	 return;			 
				     }  
				     
				     // User ids are set on every row in the loop, but only rows flagged changed
				     // are collected below.
				     carrierCode.setCreateUserId(UserInfoDomain.getInstance().getUserId());
				     carrierCode.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
				     if(uo.isChanged() && uo.isNew()) {
				    	 saves.add(carrierCode);
				     }
				     if(uo.isChanged() && (!uo.isNew())) {
				    	 modifies.add(carrierCode);
				     }
				}
				
				// First checks the new rows against one another, then against the codes returned
				// by search(null). Each check stops the save at the first clash it finds.
				if (isViolationOfIntegrityConstraints(saves)) {
					return;
				}
				
				if (isViolationOfIntegrityConstraints(saves, search(null))) {
					return;
				}
				// No changed rows means nothing to send, so WN006 is shown instead.
				if (saves.isEmpty() && modifies.isEmpty()) {
					MessageHandler.openMessage("WN006"); // FEW SELECT
				} else {
					// Inserts are sent before updates. The search afterwards reloads the grid with
					// the current filter text, which clears the new and changed flags held in the
					// old row objects.
					carrierCodeManager.save(saves);
					carrierCodeManager.modify(modifies);
					// Reloads the stored data into the grid after the rows are sent.
					search();
				}
			}
		}
		
		/** Gets the data that is in the entry. */
		private List<CarrierCodeUo> getInputData() {
			return (List<CarrierCodeUo>) tgv.getInput();
		}
		
		/***
		 * Gets the data selected from the Grid
		 */
		private IStructuredSelection getSelection() {
			return (IStructuredSelection) tgv.getSelection();
		}
		/***
		 * Refreshes the table and updates the given row.
		 * @param uo 	   current row object
		 */
		private void renewalSelectedItem(CarrierCodeUo uo) {
			tgv.refresh();
			tgv.update(uo, null);
		}
		
		
		
		/**
		 * Messages displayed when you remove the line.
		 * @return true if the removal is confirmed
		 */
		protected boolean confirmRemove()
	    {
	        MessageDomain msgDomain = new MessageDomain();

	        // Title and text of the confirmation come from the configured message CN004. The first
	        // MessageDomain created above is replaced here.
	        msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("CN004");

	        return MessageDialog.openQuestion(new Shell(), msgDomain.getMsgTitle(),
	                msgDomain.getMsgContent());
	    }
		
		

		/**
		 * <p>Check violations within the data itself.</p>
		 * <ul>
		 *     <li>1. check violations within the data itself</li>
		 * </ul>
		 *
		 * @param target         input data to check
		 * @return true if a duplicate code is found
		 */

		protected boolean isViolationOfIntegrityConstraints(List<CarrierCode> target) {
			// Compares the list with itself. The equals check in the two-list form keeps each row
			// from matching itself.
			return isViolationOfIntegrityConstraints(target, target);
		}

		/**
		 * Compares every target code with every compare code, case-insensitively, and skips pairs
		 * where equals holds. For new rows "ab" and "AB", the first clash shows WN016 with #val#
		 * replaced by Code[ab] and returns true. No clash returns false.
		 */
		protected boolean isViolationOfIntegrityConstraints(List<CarrierCode> target, List<CarrierCode> compare) {
			for (CarrierCode from : target) {
				String targetIntegrityConstraints = from.getCode();
				for (CarrierCode to : compare) {
					if (from.equals(to)) {
						continue;
					}

					String compareIntegrityConstraints = to.getCode();
					if (targetIntegrityConstraints.equalsIgnoreCase(compareIntegrityConstraints)) {
						MessageHandler.openMessageChange("WN016", "#val#", "Code[" + targetIntegrityConstraints + "]");
						return true;
					}
				}
			}
			return false;
		}
		
	
}
