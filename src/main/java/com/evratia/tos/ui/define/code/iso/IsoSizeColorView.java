/*
 * Shows ISO size codes with their back and fore colors in an editable grid and stores changes
 * through IsoSizeColorManager. createPartControl builds a size search field and the grid, then
 * loads data; refresh queries the manager with the entered size and wraps each result in
 * IsoSizeColorUo. Clicking a color cell opens a color picker and flags the row, Add appends a
 * flagged new row, Save sends only flagged rows after validation, and Delete removes the selected
 * rows from the store and the grid. Every action reads and mutates the grid's input list.
 */
package com.evratia.tos.ui.define.code.iso;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.define.code.iso.IsoSizeColor;
import com.evratia.tos.define.code.iso.IsoSizeColorManager;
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
import com.evratia.tos.pno.rcp.util.ValidationUtil;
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
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class IsoSizeColorView extends TerminalBaseView {

	private static final Logger log = Logger
			.getLogger(IsoSizeColorView.class);

	public static final String ID = "com.evratia.tos.ui.define.code.iso.IsoSizeColorView";

	private Action refreshAction, saveAction, addAction, removeAction;

	private TGrid tgList;
	private TGridViewer tvList;

	/**
	 * Looked up once when the view object is built, before any control exists.
	 */
	private IsoSizeColorManager isoSizeColorManager = OpusServiceFinder
			.getService(IsoSizeColorManager.class);
	private Text txtSize;
	
	public IsoSizeColorView() {
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh | TEvent.Listener_MDS);
	}
	
	/**
	 * This is a callback that will allow us to create the viewer and initialize it.
	 */
	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		parent.setLayout(new GridLayout());
		// The search group is created first so it sits above the grid in the single-column layout.
		createOptionComposite(parent);

		tvList = new TGridViewer(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER, ID);
		tgList = tvList.getGrid();
		tgList.setColumnScrolling(true);
		tgList.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true,
				true, 1, 1));
		tgList.setLinesVisible(true);
		tgList.setHeaderVisible(true);
		
		// IsoSizeColorTableLabelProvider maps column indexes through the COLUMNS enum of the same
		// column provider used here.
		tvList.decorateTable(
				new IsoSizeColorColumnProvider(tvList).createColumn(),
				new IsoSizeColorTableContentProvider(),
				new IsoSizeColorTableLabelProvider());
		// clicking a color column opens a color picker for that color
		tgList.addMouseListener(new MouseAdapter() {
    			@Override
         		public void mouseUp(MouseEvent e) {
        			Point pt = new Point(e.x, e.y);
        			try {
						int index = 0;
						// The row comes from the grid's current selection, not from the click
						// point; only the column is taken from the point.
						index = tgList.getSelectionIndex();

						if (index != -1) {
							IsoSizeColorUo isoSizeColor = ((IsoSizeColorUo) tgList
									.getItem(index).getData());
	
							// Column index 1 edits the back color and index 2 edits the fore
							// color. A click on any other column leaves the row unchanged but
							// still reaches the update call.
							if (tvList.getCell(pt).getColumnIndex() == 1) {
								Color color = TResourceDialog.openColor(SWTResourceManager.getColor(isoSizeColor.getCdcSizeBcolor()));
								String backColor = ColorConverter.rgbToHex(color);
								
								// Picking the same hex as the stored one returns early, so the row
								// is not flagged and will not be saved.
								if(backColor.equals(isoSizeColor.getCdcSizeBcolor())){
									return;
								}
								isoSizeColor.setCdcSizeBcolor(backColor);
								// saveProcess uses the update flag to select rows, and the flag
								// also turns the row's other cells yellow.
								isoSizeColor.setUptFlg(true);
							} else if (tvList.getCell(pt).getColumnIndex() == 2) {
								 Color color = TResourceDialog.openColor(SWTResourceManager.getColor(isoSizeColor.getCdcSizeFcolor()));
								 String backColor = ColorConverter.rgbToHex(color);
								 
								 if(backColor.equals(isoSizeColor.getCdcSizeFcolor())){
									 return;
								 }
								 isoSizeColor.setCdcSizeFcolor(backColor);
								 isoSizeColor.setUptFlg(true);
							}
							// Repaints only this row so the new colors and the flag show at once.
							tvList.update(isoSizeColor, null);
						}
        			} catch (Exception ex) {
        			    // Any exception raised while handling the click ends the handler without a
        			    // message.
        			    return;
        			}
                }
		});
		setComboData();
		refresh(null);
	}

	private void createOptionComposite(Composite composite) {
		Group searchGroup = new Group(composite, SWT.NONE);
		searchGroup.setLayout(new GridLayout(6, false));
		searchGroup.setLayoutData(new GridData(GridData.FILL, GridData.FILL,
				true, false, 1, 1));

		Label lblSize = new Label(searchGroup, SWT.NONE);
		lblSize.setText("Size : ");

		txtSize = new Text(searchGroup, SWT.BORDER);
		txtSize.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, true, 1, 1));
		// Size codes are capped at two characters and pass through ValidationUtil's special-letter
		// and upper-case rules.
		txtSize.setTextLimit(2);
		
		ValidationUtil.setNotSpecialLetters(txtSize);
		ValidationUtil.setUpperType(txtSize);
	}

    private void setComboData() {
    }
	
	@Override
	public void receiveInternalEvent(TEvent event) {

	}
	
	@Override
	public void receiveMDSEvent(TEvent event) {
		
	}
	
	@Override
	public void refresh(TEvent event) {

	    try {
	        IsoSizeColor condIsoSizeColor = new IsoSizeColor();
	        // The entered size is the only search condition; how it filters is up to the manager.
	        condIsoSizeColor.setCdcSizeCode(txtSize.getText());

	        ArrayList<IsoSizeColor> resultList = (ArrayList<IsoSizeColor>) isoSizeColorManager.getListIsoSizeColor(condIsoSizeColor);
	        List<IsoSizeColorUo> isoSizeColorUos = new ArrayList<IsoSizeColorUo>();
			// Each result gets a fresh wrapper, so reloading clears every update and new flag.
			for (IsoSizeColor isoSizeColor : resultList) {
		        isoSizeColorUos.add(new IsoSizeColorUo(isoSizeColor));
			}
	        
			tvList.setInput(isoSizeColorUos);
			// Selecting the first row after a non-empty load gives Delete and the color click a
			// row to act on.
			if (resultList.size() > 0) {
	                tvList.setSelection(new StructuredSelection(tgList.getItem(0).getData()));
	         }
            
	    } catch (Exception e) {
			// A failed query is printed, logged and shown with the exception message.
			e.printStackTrace();
	        log.error("IsoSizeColorView.refresh", e);
	        MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
	    }
	  
	}

	@Override
	protected void initializeToolBar(IToolBarManager toolbarManager) {
		refreshAction = new TAction("Search", IAction.AS_PUSH_BUTTON, "DFN_COD_ISO_SCR_SCH") {
		    public void run() {
		        refresh(null);
		    }
		};
		refreshAction.setId("Search");
		refreshAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolbarManager.add(refreshAction);
		
		addAction = new TAction("Add", IAction.AS_PUSH_BUTTON, "DFN_COD_ISO_SCR_ADD") {
			public void run() {
				// The grid input is created here when no search has set one, so later actions find
				// a list.
				List<IsoSizeColorUo> isoSizeColorUos = (List<IsoSizeColorUo>) tvList.getInput();
				if (isoSizeColorUos == null) {
					isoSizeColorUos = new ArrayList<IsoSizeColorUo>();
					tvList.setInput(isoSizeColorUos);
				}
				IsoSizeColorUo isoSizeColorUo = new IsoSizeColorUo(new IsoSizeColor());
				// New rows are flagged both as updated and as new, so Save includes them and
				// checks their code for duplicates.
				isoSizeColorUo.setUptFlg(true);
				isoSizeColorUo.setNew(true);
				isoSizeColorUos.add(isoSizeColorUo);
				// refresh makes the viewer pick up the added element, and update then repaints it
				// through the label provider.
				tvList.refresh();
				tvList.update(isoSizeColorUo, null);
			}
		};
		addAction.setId("New");
		addAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_ADD));
		toolbarManager.add(addAction);

		removeAction = new TAction("Delete", IAction.AS_PUSH_BUTTON,  "DFN_COD_ISO_SCR_DEL") {
			public void run() {
				deleteProcess();
			}
		};
		removeAction.setId("Delete");
		removeAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_REMOVE));
		removeAction.setToolTipText("Delete Data");
		toolbarManager.add(removeAction);
		
		saveAction = new TAction("Save", IAction.AS_PUSH_BUTTON, "DFN_COD_ISO_SCR_SAVE") {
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

			// Nothing is validated or saved unless the user confirms the QN002 question.
			if (!MessageHandler.openMessageEvent("QN002")) {
				return;
			}
			List<IsoSizeColor> list = new ArrayList<IsoSizeColor>();
			List<IsoSizeColorUo> isoSizeColorUos = (List<IsoSizeColorUo>) tvList.getInput();
			for (IsoSizeColorUo isoSizeColorUo : isoSizeColorUos) {
				// Example: with three rows of which only one was recolored, only that row's
				// delegate is collected.
				if (isoSizeColorUo.isUptFlg()) {
					String errMsg = passValidation(isoSizeColorUo);
					// The first invalid row stops the whole save before anything is sent, so at
					// this stage a batch is all or nothing.
					if (errMsg != null) {
						MessageHandler.openMessageChange("WN014",
								"#val#", errMsg);
						return;
					}
					// For new rows the manager is asked for an existing record matching the
					// delegate. A non-null answer means a duplicate code and aborts the save.
					if (isoSizeColorUo.isNew()
							&& isoSizeColorManager
									.getIsoSizeColor(isoSizeColorUo.getDelegate()) != null) {
						MessageHandler.openMessageChange("WN016",
								"#val#", "Code[" + isoSizeColorUo.getCdcSizeCode() + "]");
						return;
					}
					// The creator and updater IDs are both stamped with the current user on every
					// saved row, new or edited.
					isoSizeColorUo.setCreateUserId(UserInfoDomain.getInstance().getUserId());
					isoSizeColorUo.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
					list.add(isoSizeColorUo.getDelegate());
				}
			}

			isoSizeColorManager.saveIsoSizeColors(list);
		} catch (Exception e) {
			// Errors from the manager are shown in a dialog titled Work Process, and the reload is
			// skipped, leaving flags and edits in place.
			MessageDomain msgDomain = new MessageDomain();
			msgDomain.setMsgTitle("Work Process");
			msgDomain.setMsgContent(e.getMessage());
			MessageDialog.openInformation(
					getSite().getWorkbenchWindow().getShell(),
					msgDomain.getMsgTitle(), msgDomain.getMsgContent());
			return;
		}

		// Reloading after a successful save replaces every wrapper, which clears the update and
		// new flags.
		refresh(null);
		MessageHandler.openMessage("IN003");

	}
	
	public void deleteProcess() {
		// Several rows can be deleted at once because the grid was created with SWT.MULTI.
		IStructuredSelection selection = (IStructuredSelection) tvList.getSelection();
		if (selection.isEmpty()) {
			MessageHandler.openMessage("WN006");
			return;
		}

		if (confirmDelete()) {
			try {
				List<IsoSizeColorUo> delIsoSizeColorUos = new ArrayList<IsoSizeColorUo>();
				List<IsoSizeColor> delIsoSizeColors = new ArrayList<IsoSizeColor>();
				// The updater ID is stamped on each selected row before its delegate is sent for
				// deletion.
				for (Object obj : selection.toArray()) {
					((IsoSizeColorUo) obj).setUpdateUserId(UserInfoDomain.getInstance().getUserId());
					delIsoSizeColorUos.add(((IsoSizeColorUo) obj));
					delIsoSizeColors.add(((IsoSizeColorUo) obj).getDelegate());
				}
				// The manager is called first; rows leave the grid only if it returns without an
				// exception.
				isoSizeColorManager.deleteIsoSizeColors(delIsoSizeColors);

				List<IsoSizeColorUo> isoSizeColorUos = (List<IsoSizeColorUo>) tvList.getInput();
				for (IsoSizeColorUo isoSizeColorUo : delIsoSizeColorUos) {
					// The grid list is edited in place and the viewer is refreshed, with no new
					// query.
					isoSizeColorUos.remove(isoSizeColorUo);
				}
				tvList.refresh();
				MessageHandler.openMessage("IN004");
			} catch (Exception e) {
				MessageDomain msgDomain = new MessageDomain();
				msgDomain.setMsgTitle("Work Process");
				msgDomain.setMsgContent(e.getMessage());
				MessageDialog.openInformation(getSite().getWorkbenchWindow().getShell(),
						msgDomain.getMsgTitle(),
						msgDomain.getMsgContent());
				
			}
		}
	}
	
    /**
     * The title and text of the confirmation come from the CN004 message entry, and the answer
     * decides whether deleteProcess proceeds.
     */
    protected boolean confirmDelete() {

        MessageDomain msgDomain = new MessageDomain();

        msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain(
                "CN004");

        return MessageDialog.openQuestion(getSite().getWorkbenchWindow().getShell(), msgDomain.getMsgTitle(),
                msgDomain.getMsgContent());
    }
	
	/**
	 * Returns the label put into the WN014 message when the size code is null or empty, or null
	 * when the row passes. The code is the only field checked.
	 */
	private String passValidation(IsoSizeColorUo isoSizeColorUo) {
		if (NullChecker.isNullOrEmpty(isoSizeColorUo.getCdcSizeCode())) {
			return "SizeColor";
		}
		return null;
	}
}
