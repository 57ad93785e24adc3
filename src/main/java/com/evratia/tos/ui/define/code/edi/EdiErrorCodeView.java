package com.evratia.tos.ui.define.code.edi;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.define.code.edi.EdiErrorCode;
import com.evratia.tos.define.code.edi.EdiErrorCodeManager;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * <pre> 
 * EDI에서 사용하는 Error Code를 관리하기 위한 View.
 * Document Code/Error Code(필수 입력)와 Description1/Description2 으로 구성되어 있다.
 * </pre>
 * 
 * 
 */
public class EdiErrorCodeView extends TerminalBaseView {
	public static final String ID = "com.evratia.tos.ui.define.code.edi.EdiErrorCodeView";
	
	/** Document Code, Error Code, Desc1, Desc2 의 검색및 정의 관리를 하는 화면 */
	private TGridViewer tgv;
	private TGrid tg;
	private List<Item> columns;
	
	/** Description1, Description2 텍스트 박스 */
	private Text txtDescription1;
	private Text txtDescription2;
	
	/** 화면에 표시되는 액션 */
	private Action searchAction;
	private Action newAction;
	private Action saveAction;
	private Action removeAction;
	
	/** EDI Error code Manager */
	private EdiErrorCodeManager ediErrorCodeManager;
	
	/**
	 * <pre>
	 * Constructor
	 * </pre>
	 * 
	 */
	public EdiErrorCodeView() {
		// Registers for internal, refresh and MDS events; the matching handlers below do nothing.
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh | TEvent.Listener_MDS);
		this.ediErrorCodeManager = OpusServiceFinder.getService(EdiErrorCodeManager.class);
	}
	
	/*
	 * (non-Javadoc) 
	 * @see com.evratia.tos.app.ui.TerminalBaseView#createPartControl(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		
		parent.setLayout(new GridLayout(1, false));
		
		// Description 검색 필터를 위한 영역
		Composite fieldComposite = new Group(parent, SWT.NONE);
		fieldComposite.setLayout(new GridLayout(6, false));
		fieldComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		Label lblDescription1 = new Label(fieldComposite, SWT.NONE);
		lblDescription1.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblDescription1.setText("Description1");
		
		txtDescription1 = new Text(fieldComposite, SWT.BORDER);
		
		Label lblDescription2 = new Label(fieldComposite, SWT.NONE);
		lblDescription2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblDescription2.setText("Description2");
		
		txtDescription2 = new Text(fieldComposite, SWT.BORDER);
		
		// Two empty labels fill the remaining cells of the six-column row.
		new Label(fieldComposite, SWT.NONE);
		new Label(fieldComposite, SWT.NONE);
		
		// EDI Error Code 입력을 위한 grid 영역.
		tgv = new TGridViewer(parent, 0xb02, EdiErrorCodeView.ID);
		tg = tgv.getGrid();
		tg.setColumnScrolling(true);
		tg.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tg.setLinesVisible(true);
		tg.setHeaderVisible(true);
		
		String gridToolTipText = "";
		gridToolTipText = "When you modify the 'TAB' key can be moved.";
		gridToolTipText = gridToolTipText + "\nKEY:[Tab], Horizontal Next.";
		gridToolTipText = gridToolTipText + "\nKEY:[Shift + Tab], Horizontal Previous.";
		gridToolTipText = gridToolTipText + "\nKEY:[Ctrl + Tab], Down Vertical Next.";
		gridToolTipText = gridToolTipText + "\nKEY:[Ctrl + Shift + Tab], Up Vertical Previous.";
		tg.setToolTipText(gridToolTipText);
		
		columns = new EdiErrorCodeColumnProvider(tgv).createColumn();
		tgv.decorateTable(columns, new EdiErrorCodeContentProvider(), new EdiErrorCodeLabelProvider());
		tgv.setSorter(new EdiErrorCodeSorter(false));
		
		// Key Event 바인딩
		createWidgetsKeyActions();
		
		// Item 목록 초기화
		search();
	}

	/**
	 * <pre>
	 * Key 액션을 설정한다.
	 * </pre>
	 * 
	 */
	private void createWidgetsKeyActions() {
		txtDescription1.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) { setNextWidgetsFocus(e, txtDescription2); }
		});
		
		txtDescription2.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) { setNextWidgetsFocus(e, txtDescription1); }
		});
	}
	
	/*
	 * (non-Javadoc) 
	 * @see com.evratia.tos.app.ui.TerminalBaseView#receiveInternalEvent(com.evratia.tos.pno.rcp.event.TEvent)
	 */
	@Override
	public void receiveInternalEvent(TEvent evt) {}
	
	/*
	 * (non-Javadoc) 
	 * @see com.evratia.tos.app.ui.TerminalBaseView#receiveMDSEvent(com.evratia.tos.pno.rcp.event.TEvent)
	 */
	@Override
	public void receiveMDSEvent(TEvent evt) {}
	
	/*
	 * (non-Javadoc) 
	 * @see com.evratia.tos.pno.rcp.event.TEvent.TEventRefresh#refresh(com.evratia.tos.pno.rcp.event.TEvent)
	 */
	@Override
	public void refresh(TEvent evt) {}

	/*
	 * (non-Javadoc) 
	 * @see com.evratia.tos.app.ui.TerminalBaseView#initializeToolBar(org.eclipse.jface.action.IToolBarManager)
	 */
	@Override
	protected void initializeToolBar(IToolBarManager toolBarManager) {
		searchAction = new TAction("search", Action.AS_PUSH_BUTTON, "DFN_COD_EDI_ERR_SCH") {
			@Override
			public void run() { search(); }
		};
		searchAction.setId("search");
		searchAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolBarManager.add(searchAction);
		
		newAction = new TAction("add", Action.AS_PUSH_BUTTON, "DFN_COD_EDI_ERR_ADD") {
			@Override
			public void run() { add(); }
		};
		newAction.setId("new");
		newAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_ADD));
		toolBarManager.add(newAction);

		removeAction = new TAction("remove", Action.AS_PUSH_BUTTON, "DFN_COD_EDI_ERR_DEL") {
			@Override
			public void run() { remove(); }
		};
		removeAction.setId("remove");
		removeAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_REMOVE));
		toolBarManager.add(removeAction);

		saveAction = new TAction("save", Action.AS_PUSH_BUTTON, "DFN_COD_EDI_ERR_SAVE") {
			@Override
			public void run() { save(); }
		};
		saveAction.setId("Save");
		saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
		toolBarManager.add(saveAction);
	}
	
	/**
	 * <pre>
	 * Item 목록을 조회한다.
	 * </pre>
	 * 
	 */
	private void search() {
		List<EdiErrorCode> ediErrorCodes = search(txtDescription1.getText(), txtDescription2.getText());
		// An empty result shows a message but still continues, so the grid is cleared.
		if (ediErrorCodes.isEmpty()) {
			MessageHandler.openMessage("WP006");
		}
		
		List<EdiErrorCodeUo> uos = new ArrayList<EdiErrorCodeUo>();
		for (EdiErrorCode ediErrorCode : ediErrorCodes) {
			uos.add(new EdiErrorCodeUo(ediErrorCode));
		}
		
		// Wrapping each result in a fresh Uo resets the changed and new flags on every search.
		tgv.setInput(uos);
	}
	
	/**
	 * <pre>
	 * Description (1/2)에 해당하는 Error Code를 검색하여 표시한다.
	 * </pre>
	 * 
	 * @param desc1 Description 1
	 * @param desc2 Description 2
	 * @return 결과 반환
	 */
	private List<EdiErrorCode> search(String desc1, String desc2) {
		return this.ediErrorCodeManager.findByDescriptions(desc1, desc2);
	}
	
	/**
	 * <pre>
	 * 새로운 EDI Error Code 정의에 대한 입력행을 생성한다.
	 * </pre>
	 * 
	 */
	private void add() {
		List<EdiErrorCodeUo> uos = getInputData();
		
		EdiErrorCode ediErrorCode = new EdiErrorCode();
		
		// 현재 입력된 값을 이용하여 No 값을 설정한다.
		if (!uos.isEmpty()) {
			// The next No is one more than the last row's No, e.g. a last row of 7 gives 8; it is
			// based on list order, not the largest No.
			Integer nextNo = 1 + new Integer(uos.get(uos.size() - 1).getNo()).intValue();
			ediErrorCode.setNo(nextNo);
		} else {
			ediErrorCode.setNo(1);
		}
		
		// 새 행을 변경/신규 상태로 추가한다.
		EdiErrorCodeUo uo = new EdiErrorCodeUo(ediErrorCode);
		uo.setChanged(true);
		uo.setNew(true);
		// This adds to the list returned by getInput(), so the grid sees the row only after the
		// refresh in renewalSelectedItem.
		uos.add(uo);
		
		renewalSelectedItem(uo);
		// Selects the last grid item, which assumes the new row is shown last after sorting.
		tg.setSelection(tg.getItemCount()-1);
	}
	
	/**
	 * <pre>
	 * 현재 선택된 Document Code, Error Code(및 Description 1, 2)에 대해 삭제를 수행한다.
	 * </pre>
	 * 
	 */
	private void remove() {
		IStructuredSelection selection = getSelection();
		if (selection.isEmpty()) {
			MessageHandler.openMessage("WN006");
			return;
		}
		
		if (confirmRemove()) {
			try {
				// Several selected rows go to the list form of remove; a single row goes to the
				// single-item form.
				if (selection.size() != 1) {
					@SuppressWarnings("unchecked")
					List<EdiErrorCodeUo> targetItems = (List<EdiErrorCodeUo>) selection.toList();
					List<EdiErrorCode> removeItems = new ArrayList<EdiErrorCode>();
					for (EdiErrorCodeUo target : targetItems) {
						target.getEdiErrorCode().setUpdateUserId(UserInfoDomain.getInstance().getUserId());
						removeItems.add(target.getEdiErrorCode());
					}
					
					this.ediErrorCodeManager.remove(removeItems);
					
				} else {
					EdiErrorCodeUo removeItem = (EdiErrorCodeUo) selection.getFirstElement();
					removeItem.getEdiErrorCode().setUpdateUserId(UserInfoDomain.getInstance().getUserId());
					
					this.ediErrorCodeManager.remove(removeItem.getEdiErrorCode());
				}
				
				MessageHandler.openMessage("IN004");
				// Searching again after removal reloads the grid from the manager.
				search();
				
			} catch (Exception e) {
				MessageDomain msgDomain = new MessageDomain();
				msgDomain.setMsgTitle("Work Process");
				msgDomain.setMsgContent(e.getMessage());
				MessageDialog.openInformation(this.getSite().getWorkbenchWindow().getShell(), 
											  msgDomain.getMsgTitle(), msgDomain.getMsgContent());
				return;
			}
		}
	}
	
	/**
	 * <pre>
	 * 추가 또는 변경된 Error Code에 대해 필수값과 Doc/Err Code 중복을 검사한 뒤 저장한다.
	 * </pre>
	 */
	private void save() {
		List<EdiErrorCodeUo> uos = getInputData();
		List<EdiErrorCode> saves = new ArrayList<EdiErrorCode>();
		List<EdiErrorCode> modifies = new ArrayList<EdiErrorCode>();
		
		try {
			// Cancelling the confirmation returns before any row is checked.
			if (!MessageHandler.openMessageEvent("QN002")) {
				return;
			}
			
			for (EdiErrorCodeUo uo : uos) {
				EdiErrorCode ediErrorCode = uo.getEdiErrorCode();
				
				// Any row with an empty Document Code or Error Code, even an unchanged one, stops
				// the whole save.
				if ("".equals(uo.getDocumentCode()) || "".equals(uo.getErrorCode())) {
					MessageHandler.openMessage("WB032");
					return;
				}
				
				// Both create and update user ids are set on every row, including rows that will
				// not be sent.
				ediErrorCode.setCreateUserId(UserInfoDomain.getInstance().getUserId());
				ediErrorCode.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
				
				if (uo.isChanged()) {
					if (uo.isNew()) {
						saves.add(ediErrorCode);
					} else {
						modifies.add(ediErrorCode);
					}
				}
			}
			
			// First check: duplicate Doc/Err Code pairs among the new rows themselves.
			if (isViolationOfIntegrityConstraints(saves)) {
				return;
			}
			
			// Second check: new rows against all stored codes, fetched with null filters.
			if (isViolationOfIntegrityConstraints(saves, search(null, null))) {
				return;
			}
			
			if (saves.isEmpty() && modifies.isEmpty()) {
				MessageHandler.openMessage("WN006");
			} else {
				// New rows are saved before changed rows are modified.
				this.ediErrorCodeManager.save(saves);
				this.ediErrorCodeManager.modify(modifies);
			}
			
		} catch (Exception e) {
			MessageDomain msgDomain = new MessageDomain();
			msgDomain.setMsgTitle("Work Process");
			msgDomain.setMsgContent(e.getMessage());
			MessageDialog.openInformation(this.getSite().getWorkbenchWindow().getShell(),
			                              msgDomain.getMsgTitle(), msgDomain.getMsgContent());
			return;
		}
		
		// Runs only when nothing above returned early, so the success message appears only after
		// the calls complete.
		search();
		MessageHandler.openMessage("IN003");
	}
	
	/**
	 * <pre>
	 * Enter 키가 입력되면 조회 후 원하는 widgets에 focus가 가도록 한다.
	 * </pre>
	 * 
	 * @param e 키 이벤트
	 * @param nextWidgets 다음에 포커스할 widgets
	 */
	private void setNextWidgetsFocus(KeyEvent e, Text nextWidgets) {
		// Both the main Enter key and the keypad Enter key run a search.
		if ((e.keyCode == SWT.CR) || (e.keyCode == SWT.KEYPAD_CR)) {
			search();
			
			nextWidgets.setFocus();
		}
	}
	
	/**
	 * <pre>
	 * 현재 Grid table에 설정된 데이터들을 가져온다.
	 * </pre>
	 * 
	 * @return 현재 Input 데이터
	 */
	@SuppressWarnings("unchecked")
	private List<EdiErrorCodeUo> getInputData() {
		return (List<EdiErrorCodeUo>)tgv.getInput();
	}
	
	/**
	 * <pre>
	 * 현재 선택된 Elements들을 반환한다.
	 * </pre>
	 * 
	 * @return 현재 Selection 정보
	 */
	private IStructuredSelection getSelection() {
		return (IStructuredSelection)tgv.getSelection();
	}
	
	/**
	 * <pre>
	 * 선택된 Item에 대하여 재조회를 실시한다.
	 * </pre>
	 * 
	 * @param uo 갱신할 Item
	 */
	private void renewalSelectedItem(EdiErrorCodeUo uo) {
		// refresh() picks up rows added straight to the input list; update() then redraws this
		// row.
		tgv.refresh();
		tgv.update(uo, null);
	}

    /**
	 * <pre>
	 * 아이템 삭제 이전 확인.
	 * </pre>
	 * 
	 * @return 삭제여부
	 */
	protected boolean confirmRemove() {
		MessageDomain msgDomain = new MessageDomain();
		msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("CN004");
		// The dialog is opened on a new Shell, not the view's shell.
		return MessageDialog.openQuestion(new Shell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
	}
	
	/**
	 * <pre>
	 * Bulk Input 형태로 입력한 데이터에 대해 IntegrityConstraints 검사 수행
	 * </pre>
	 * 
	 * @param target Bulk Input data
	 * @return IntegrityConstraints 위반 여부
	 */
	protected boolean isViolationOfIntegrityConstraints(List<EdiErrorCode> target) {
		// Comparing a list with itself relies on the equals skip below so a row is not matched
		// against itself.
		return isViolationOfIntegrityConstraints(target, target);
	}
	
	/**
	 * <pre>
	 * Bulk Input 형태로 입력한 데이터에 대해 IntegrityConstraints 검사 수행
	 * </pre>
	 * 
	 * @param target Bulk Input data
	 * @param compare Exist data
	 * @return IntegrityConstraints 위반 여부
	 */
	protected boolean isViolationOfIntegrityConstraints(List<EdiErrorCode> target, List<EdiErrorCode> compare) {
		for (EdiErrorCode from : target) {
			// The key is the two codes joined with no separator, so "AB"+"C" and "A"+"BC" give the
			// same key; a null part joins as "null".
			String targetIntegrityConstraints = from.getDocumentCode() + from.getErrorCode();
			for (EdiErrorCode to : compare) {
				// Skips the same entry; how equals treats two separate entries is left to
				// EdiErrorCode.
				if (from.equals(to)) {
					continue;
				}
				String compareIntegrityConstraints = to.getDocumentCode() + to.getErrorCode();
				
				// The match ignores case, so codes differing only by case count as duplicates.
				if (targetIntegrityConstraints.equalsIgnoreCase(compareIntegrityConstraints)) {
					MessageHandler.openMessageChange("WN016", "#val#", "DOC Code | Error Code[" + targetIntegrityConstraints + "]");
					// Stops at the first duplicate found and reports only that one.
					return true;
				}
			}
		}
		
		return false;
	}
}
