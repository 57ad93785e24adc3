/*
 * Shows all commodity codes in an editable grid with Search, Add, Delete and Save toolbar actions.
 * refresh loads CommodityCode objects from CommodityCodeManager, wraps each one in a
 * CommodityCodeUo and sets that list as the viewer input. Add, Delete and the color-picking mouse
 * handler then change that same list and its wrappers in place. Save validates the flagged rows,
 * sends their delegates to the manager in one call and then reloads. Delete removes the selected
 * rows through the manager and drops them from the list without reloading. The actions all use the
 * viewer built in createPartControl.
 */
package com.evratia.tos.ui.define.code.property;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.define.code.property.CommodityCode;
import com.evratia.tos.define.code.property.CommodityCodeManager;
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
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

public class CommodityCodeView extends TerminalBaseView {
	public static final String ID = "com.evratia.tos.ui.define.code.property.CommodityCodeView";
	private static final Logger log = Logger.getLogger(CommodityCodeView.class);
	
	/* action */
	private Action refreshAction;
	private Action saveAction;
	private Action addAction;
	private Action removeAction;

	/* tg properties */
	private TGrid tgList;
	private TGridViewer tvList;

	/* database query component */
	private CommodityCodeManager commodityCodeManager = OpusServiceFinder.getService(CommodityCodeManager.class);

	/* constructor */
	public CommodityCodeView() {
		// Registers the view with the base view for internal, refresh and MDS event kinds.
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh | TEvent.Listener_MDS);
	}
	
	@Override
	public void createPartControl(Composite _parent) {
		super.createPartControl(_parent);
		
		_parent.setLayout(new GridLayout());
		
		/* top area */
		createOptionComposite(_parent);

		/* body area */
		tvList = new TGridViewer(_parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER, CommodityCodeView.ID);
		tgList = tvList.getGrid();
		tgList.setColumnScrolling(true);
		tgList.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true, 1, 1));
		tgList.setLinesVisible(true);
		tgList.setHeaderVisible(true);
		// The label provider maps column indexes through CommodityCodeColumnProvider.COLUMNS, so
		// the columns created here must follow that enum's order.
		tvList.decorateTable(new CommodityCodeColumnProvider(tvList).createColumn(), new CommodityCodeTableContentProvider(), new CommodityCodeTableLabelProvider());
		tvList.setSorter(new CommodityCodeSorter(false));
		
		/* for changing color */
		tgList.addMouseListener(new MouseAdapter() {
			// Clicking a color cell opens a color dialog that starts from the row's current color.
			// A different choice is stored on the row as hex, flags the row as changed and
			// repaints it.
			public void mouseUp(MouseEvent e) {
				Point pt = new Point(e.x, e.y);

				try {
					int index = 0;

					// The row is found from the grid's current selection index, not from the
					// clicked point; -1 means nothing is selected.
					index = tgList.getSelectionIndex();

					if (index != -1) {
						CommodityCodeUo domain = (CommodityCodeUo) tgList.getItem(index).getData();

						// Column 3 edits the background color and column 4 the foreground color. A
						// click in any other column only repaints the row.
						if (tvList.getCell(pt).getColumnIndex() == 3) {
							Color selectedColor = TResourceDialog.openColor(SWTResourceManager.getColor(domain.getCdcCmmdBcolor()));
							String color = ColorConverter.rgbToHex(selectedColor);
							
							// Picking the same color returns early, so the row is not flagged and
							// will not be saved.
							if(color.equals(domain.getCdcCmmdBcolor())) return;
							domain.setCdcCmmdBcolor(color);
							domain.setUptFlg(true);
						} else if (tvList.getCell(pt).getColumnIndex() == 4) {
							Color selectedColor = TResourceDialog.openColor(SWTResourceManager.getColor(domain.getCdcCmmdFcolor()));
							String color = ColorConverter.rgbToHex(selectedColor);

							if(color.equals(domain.getCdcCmmdFcolor())) return;
							domain.setCdcCmmdFcolor(color);
							domain.setUptFlg(true);
						}
						tvList.update(domain, null);
					}
				} catch (Exception ex) {
	
				}
			}
		});

		/* set ComboBox data */
		setComboData();
		
		/* initialize Data */
		refresh(null);
	}
	
	private void createOptionComposite(Composite _parent) {}
	
	private void setComboData() {}

	@Override
	public void receiveInternalEvent(TEvent event) {}

	@Override
	public void receiveMDSEvent(TEvent event) {}
	
	/**
	 * 목록을 다시 조회하여 화면에 반영한다.
	 * @param _event
	 */
	public void refresh(TEvent _event) {
		try {
			// The cast requires the manager to return an ArrayList. A cast or load failure falls
			// into the catch below and is shown as an error message.
			ArrayList<CommodityCode> resultList = (ArrayList<CommodityCode>) commodityCodeManager.getListCommodityCode();
			ArrayList<CommodityCodeUo> uoList = new ArrayList<CommodityCodeUo>();
			
			for(CommodityCode vo : resultList) {
				uoList.add(new CommodityCodeUo(vo));
			}
			
			// The wrapper list itself becomes the viewer input, so Add and Delete later change
			// rows by editing this list directly.
			tvList.setInput(uoList);
			
			/* 첫 행을 기본 선택 */
			if(resultList.size() > 0) {
				// Selects the data of the grid's first item, which is the first row as shown after
				// sorting, not necessarily the first one loaded.
				tvList.setSelection(new StructuredSelection(tgList.getItem(0).getData()));
			}
		}catch(Exception e) {
			e.printStackTrace();
			log.error("CommodityCodeView.refresh", e);
			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
		}
	}
	
	/**
	 * Work Process 화면에 구성될 Action 들에 대해 구성한다.
	 * @param toolbarManager IToolBarManager
	 */
	protected void initializeToolBar(IToolBarManager toolbarManager) {
		// Search reloads from the manager and replaces every wrapper, so unsaved edits and added
		// rows are dropped.
		refreshAction = new TAction("Search", IAction.AS_PUSH_BUTTON, "DFN_COD_PPT_CMD_SCH") {
			public void run() {
				refresh(null);
			}
		};
		refreshAction.setId("Search");
		refreshAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolbarManager.add(refreshAction);

		addAction = new TAction("Add", IAction.AS_PUSH_BUTTON, "DFN_COD_PPT_CMD_ADD") {
			public void run() {
				// Appends to the list set by refresh. The new row starts flagged as new and
				// changed, with an FFFFFF background and a 000000 foreground.
				List<CommodityCodeUo> resultList = (List<CommodityCodeUo>)tvList.getInput();
				CommodityCodeUo  uo = new CommodityCodeUo(new CommodityCode());
				
				uo.setUptFlg(true);
				uo.setNew(true);
				uo.setCdcCmmdBcolor("FFFFFF");
				uo.setCdcCmmdFcolor("000000");
				
				resultList.add(uo);
				// refresh lets the viewer pick up the added element, and update then repaints it
				// with its colors.
				tvList.refresh();
				tvList.update(uo, null);
			}
		};
		addAction.setId("New");
		addAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_ADD));
		toolbarManager.add(addAction);

		removeAction = new TAction("Delete", IAction.AS_PUSH_BUTTON, "DFN_COD_PPT_CMD_DEL") {
			public void run() {
				deleteProcess();
			}
		};
		removeAction.setId("Delete");
		removeAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_REMOVE));
		removeAction.setToolTipText("Delete Data");
		toolbarManager.add(removeAction);

		saveAction = new TAction("Save", IAction.AS_PUSH_BUTTON, "DFN_COD_PPT_CMD_SAVE") {
			public void run() {
				saveProcess();
			}
		};
		saveAction.setId("Save");
		saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
		saveAction.setToolTipText("Save Data");
		toolbarManager.add(saveAction);

	}
	
	public void saveProcess() {
		try {
			// If the user declines the confirmation keyed QN002, nothing is saved.
			if(!MessageHandler.openMessageEvent("QN002")) {
				return;
			}
			
			List<CommodityCode> voList = new ArrayList<CommodityCode>();
			List<CommodityCodeUo> uoList = (List<CommodityCodeUo>)tvList.getInput();
			for(CommodityCodeUo uo : uoList) {
				// Only rows flagged as changed are collected, and unchanged rows are skipped.
				if (uo.isUptFlg()) {

					// The first invalid row stops the whole save before anything is sent, and the
					// message names the field that failed.
					String errMessageColumns = passValidation(uo);
					if(errMessageColumns != null) {
						MessageHandler.openMessageChange("WN014", "#val#", errMessageColumns);
						return;
					}
					
					if(uo.isNew()) {
						// A new row whose code the manager already returns a record for stops the
						// save with a message naming that code.
						if (commodityCodeManager.getCommodityCode(uo.getDelegate()) != null) {
							MessageHandler.openMessageChange("WN016", "#val#", "Code[" + uo.getCdcCmmdCode() + "]");
							return;
						}
					}
					  
					// Both the creator id and the updater id are set to the current user on every
					// row sent, whether new or edited.
					uo.setCreateUserId(UserInfoDomain.getInstance().getUserId());
					uo.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
					
					voList.add(uo.getDelegate());
				}
			}

			// All collected rows go to the manager in a single call, and the call is still made
			// when the list is empty.
			commodityCodeManager.saveCommodityCodes(voList);
		}catch (Exception e) {
			// Any failure is shown in a dialog and skips the reload, so the grid keeps its edits
			// and flags.
			MessageDomain msgDomain = new MessageDomain();
			msgDomain.setMsgTitle("Work Process");
			msgDomain.setMsgContent(e.getMessage());
			
			MessageDialog.openInformation(getSite().getWorkbenchWindow().getShell(), 
										msgDomain.getMsgTitle(), 
										msgDomain.getMsgContent());
			
			return;
		}
		// Reloading after a successful save replaces every wrapper, which clears all uptFlg and
		// isNew flags.
		refresh(null);
		MessageHandler.openMessage("IN003");		
	}
	
	public void deleteProcess() {
		// Works on the viewer's current multi-selection. An empty selection shows a warning and
		// deletes nothing.
		IStructuredSelection selectedObjects = (IStructuredSelection) tvList.getSelection();

		if(selectedObjects.isEmpty()) {
			MessageHandler.openMessage("WN006");
			return;
		}
		
		if (confirmDelete()) {
			try {
				List<CommodityCodeUo> uoList = new ArrayList<CommodityCodeUo>();
				List<CommodityCode> voList = new ArrayList<CommodityCode>();
				
				for (Object obj : selectedObjects.toArray()) {
					((CommodityCodeUo)obj).setUpdateUserId(UserInfoDomain.getInstance().getUserId());
					
					uoList.add((CommodityCodeUo)obj);					
					voList.add(((CommodityCodeUo)obj).getDelegate());
				}
				
				// Rows are removed from the grid only after this call succeeds. A failure leaves
				// them in place and shows the error in a dialog.
				commodityCodeManager.deleteCommodityCodes(voList);
				
				// The deleted rows are dropped from the input list and the viewer is refreshed,
				// without reloading from the manager.
				List<CommodityCodeUo> resultList = ((List<CommodityCodeUo>)tvList.getInput());
				
				for(CommodityCodeUo uo : uoList) {
					resultList.remove(uo);
				}
				
				tvList.refresh();
				
				MessageHandler.openMessage("IN004");
			}catch (Exception e) {
				MessageDomain msgDomain = new MessageDomain();
				msgDomain.setMsgTitle("Work Process");
				msgDomain.setMsgContent(e.getMessage());
				
				MessageDialog.openInformation(getSite().getWorkbenchWindow().getShell(), 
											msgDomain.getMsgTitle(), 
											msgDomain.getMsgContent());
				
				return;
			}
		}
	}
	
	
	protected boolean confirmDelete() {
		MessageDomain msgDomain = new MessageDomain();
		
		// The confirmation title and text come from the message configuration entry keyed CN004.
		msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("CN004");
		return MessageDialog.openQuestion(getSite().getWorkbenchWindow().getShell (), 
										  msgDomain.getMsgTitle(), 
										  msgDomain.getMsgContent());
	}
	
	/**
	 * Returns the name of the first field that fails, or null when the row may be saved. Only a
	 * null or empty code fails.
	 */
	private String passValidation(CommodityCodeUo uo) {

		if(NullChecker.isNullOrEmpty(uo.getCdcCmmdCode())) {
			return "Code";
		}
		
		return null;
	}
}
