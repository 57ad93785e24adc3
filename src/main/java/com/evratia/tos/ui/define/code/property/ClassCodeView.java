/*
 * A workbench view that lists class codes from ClassCodeManager in an editable grid and lets the
 * user add, delete and save them, and pick back and fore colors by clicking cells. refresh loads
 * every ClassCode, wraps each in a ClassCodeUo and sets that list as the viewer input. Add, delete
 * and save then read or change that same input list in place, so the list from tvList.getInput()
 * is the state the toolbar actions share. Rows changed by a color pick or by Add carry an update
 * flag, and saveProcess sends only flagged rows to the manager before reloading. Every action
 * reads tvList, which createPartControl builds.
 */
package com.evratia.tos.ui.define.code.property;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.define.code.property.ClassCode;
import com.evratia.tos.define.code.property.ClassCodeManager;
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

public class ClassCodeView extends TerminalBaseView {

	/** The ID. */
	public static final String ID = "com.evratia.tos.ui.define.code.property.ClassCodeView";

	/** Logger. */
	private static final Logger log = Logger.getLogger(ClassCodeView.class);

	private Action refreshAction;
	private Action saveAction;
	private Action addAction;
	private Action removeAction;

	private TGrid tgList;
	private TGridViewer tvList;
	private ClassCodeManager classCodeManager;

	public ClassCodeView() {
		// Registers for internal, refresh and MDS events through the base class flags; the manager
		// is looked up once here and reused by refresh, save and delete.
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh | TEvent.Listener_MDS);
		classCodeManager = OpusServiceFinder.getService(ClassCodeManager.class);
	}

	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);

		Composite container = parent;
		container.setLayout(new GridLayout());

		createOptionComposite(container);

		// SWT.MULTI allows several rows to be selected, and deleteProcess deletes every selected
		// row in one call.
		tvList = new TGridViewer(container, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL | SWT.MULTI, ID);
		tgList = tvList.getGrid();
		tgList.setColumnScrolling(true);
		tgList.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		tgList.setLinesVisible(true);
		tgList.setHeaderVisible(true);

		tvList.decorateTable(new ClassCodeColumnProvider(tvList).createColumn(), new ClassCodeTableContentProvider(),
				new ClassCodeTableLabelProvider());
		tvList.setSorter(new ClassCodeSorter(false));

		// On mouse release over a selected row, a click in a color column opens a color dialog
		// seeded with the row's current color, stores the choice as hex and flags the row for
		// saving.
		tgList.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseUp(MouseEvent e) {

				Point pt = new Point(e.x, e.y);
				try {

					int index = 0;
					index = tgList.getSelectionIndex();
					if (index != -1) {

						ClassCodeUo classCodeUo = (ClassCodeUo) tgList.getItem(index).getData();

						// The cell's column index is compared with the enum ordinal, so the order
						// of COLUMNS must match the order in which ClassCodeColumnProvider creates
						// the columns.
						if (tvList.getCell(pt).getColumnIndex() == ClassCodeColumnProvider.COLUMNS.Back_Color.ordinal()) {

							Color color = TResourceDialog
									.openColor(SWTResourceManager.getColor(classCodeUo.getCdyClssBcolor()));
							String backColor = ColorConverter.rgbToHex(color);
							// Choosing the color already stored returns early, so the row is
							// neither flagged nor redrawn.
							if (backColor.equals(classCodeUo.getCdyClssBcolor())) {
								return;
							}
							classCodeUo.setCdyClssBcolor(backColor);
							classCodeUo.setUptFlg(true);

						} else if (tvList.getCell(pt).getColumnIndex() == ClassCodeColumnProvider.COLUMNS.Fore_Color.ordinal()) {

							Color color = TResourceDialog
									.openColor(SWTResourceManager.getColor(classCodeUo.getCdyClssFcolor()));
							String backColor = ColorConverter.rgbToHex(color);
							if (backColor.equals(classCodeUo.getCdyClssFcolor())) {
								return;
							}
							classCodeUo.setCdyClssFcolor(backColor);
							classCodeUo.setUptFlg(true);
						}

						// Redraws only this row so the new color shows; clicks in other columns
						// reach here too and just redraw the row.
						tvList.update(classCodeUo, null);

					}
				} catch (Exception e1) {
					// Any exception from the cell lookup or the dialog ends the handler silently,
					// with no message to the user.
					return;
				}

			}

		});
		setComboData();
		// Loads the grid once when the view is first built.
		refresh(null);
	}

	/**
	 * Create the Option Panel
	 * 
	 * @param container
	 */
	private void createOptionComposite(Composite container) {
	}

	private void setComboData(){
	
	}

	/**
	 * Event Handling
	 * 
	 * @param args
	 */
	public void receiveInternalEvent(TEvent args) {
	}

	public void receiveMDSEvent(TEvent eventArgs) {
	}

	/**
	 * Refresh the current data
	 * 
	 * @param eventArgs
	 */
	public void refresh(TEvent eventArgs) {

		try {

			// The cast requires the manager to return an ArrayList; any other list type throws
			// here and is reported by the catch below.
			ArrayList<ClassCode> resultList = (ArrayList<ClassCode>) classCodeManager.getListClassCode();

			ArrayList<ClassCodeUo> classCodeUos = new ArrayList<ClassCodeUo>();
			for (ClassCode classCode : resultList) {

				classCodeUos.add(new ClassCodeUo(classCode));

			}

			// The new wrapper list replaces the input, so unsaved edits and rows added with Add
			// are discarded.
			tvList.setInput(classCodeUos);

			// Selects the grid's first item, which reflects the sorter's order rather than the
			// order of resultList.
			if (resultList.size() > 0)
				tvList.setSelection(new StructuredSelection(tgList.getItem(0).getData()));
		} catch (Exception e) {
			e.printStackTrace();
			log.error("ClassCodeView.refresh", e);
			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
		}
	}

	@Override
	protected void initializeToolBar(IToolBarManager toolbarManager) {

		refreshAction = new TAction("Search", IAction.AS_PUSH_BUTTON, "DFN_COD_PPT_CLS_SCH") {
			@Override
			public void run() {
				refresh(null);
			}
		};
		refreshAction.setId("Search");
		refreshAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolbarManager.add(refreshAction);
		
		addAction = new TAction("Add" , 1,"DFN_COD_PPT_CLS_ADD") {
			@Override
			public void run() {

				@SuppressWarnings("unchecked")
				List<ClassCodeUo> viewClassCodes = (List<ClassCodeUo>) tvList.getInput();
				// The new row wraps an empty ClassCode and is marked both new and updated, so the
				// next save validates it and checks its code for duplicates.
				ClassCodeUo classCodeUo = new ClassCodeUo(new ClassCode());
				classCodeUo.setUptFlg(true);
				classCodeUo.setNew(true);
				
				// Default colors are white background and black text, stored in the same hex form
				// the color cells write.
				classCodeUo.setCdyClssBcolor("FFFFFF");
				classCodeUo.setCdyClssFcolor("000000");
				
				// The row is appended to the viewer's input list itself and exists only in memory
				// until saved; refresh makes the viewer show it.
				viewClassCodes.add(classCodeUo);

				tvList.refresh();

				tvList.update(classCodeUo, null);

			}
		};

		addAction.setId("New");
		addAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_ADD));
		toolbarManager.add(addAction);
		
		removeAction = new TAction("Delete" , 1 ,"DFN_COD_PPT_CLS_DEL") {
			@Override
			public void run() {
				deleteProcess();
			}
		};
		
		removeAction.setId("Delete");
		removeAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_REMOVE));
		removeAction.setToolTipText("Delete Data");
		toolbarManager.add(removeAction);

		saveAction = new TAction("Save" , 1 ,"DFN_COD_PPT_CLS_SAVE") {
			@Override
			public void run() {
				saveProcess();
			}
		};
		
		saveAction.setId("Save");
		saveAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SAVE));
		saveAction.setToolTipText("Save Data");
		toolbarManager.add(saveAction);
	}
	
	/**
	 * Asks for confirmation, then collects every flagged row; the first row that fails validation
	 * or duplicates an existing code aborts the whole save before anything is sent.
	 */
	public void saveProcess() {

		try {

			if (!MessageHandler.openMessageEvent("QN002"))
				return;

			List<ClassCode> classCodes = new ArrayList<ClassCode>();

			@SuppressWarnings("unchecked")
			List<ClassCodeUo> listClassCodeUos = (List<ClassCodeUo>) tvList.getInput();

			for (ClassCodeUo classCodeUo : listClassCodeUos) {

				if (classCodeUo.isUptFlg()){
					
					String errMsg = passValidation(classCodeUo);
					if (errMsg != null) {
						MessageHandler.openMessageChange("WN014", "#val#", errMsg);
						return;
					}
					
					// Only new rows are checked against the stored data, which is where an already
					// used code would be caught.
					if(classCodeUo.isNew() && classCodeManager.getClassCode(classCodeUo.getDelegate()) != null){
						MessageHandler.openMessageChange("WN016", "#val#", "Code[" + classCodeUo.getCdyClssCode() + "]");
						return;
					}
					
					
					// Both user ids are set to the current user on every flagged row, new or
					// existing.
					classCodeUo.setCreateUserId(UserInfoDomain.getInstance().getUserId());
					classCodeUo.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
					
					classCodes.add(classCodeUo.getDelegate());
				}
			}
			
			// Called even when no row is flagged, in which case an empty list is passed.
			classCodeManager.saveClassCodes(classCodes);
			

		} catch (Exception e2) {
            // On failure the error text is shown and the method returns before refresh, so the
            // edits stay on screen.
            final MessageDomain msgDomain = new MessageDomain();
            msgDomain.setMsgTitle("Work Process");
            msgDomain.setMsgContent(e2.getMessage());
            MessageDialog.openInformation(
            getSite().getWorkbenchWindow().getShell(),
            msgDomain.getMsgTitle(), msgDomain.getMsgContent());
            return;
		}
		
		// Reached only after a successful save; rows are rebuilt from the stored data.
		refresh(null);
		MessageHandler.openMessage("IN003");
	}
	
	/**
	 * With no selection, warns with WN006 and stops; otherwise, after confirmation, stamps each
	 * selected row with the current user id and sends all of them to the manager in one call.
	 */
	public void deleteProcess() {

		IStructuredSelection selection = (IStructuredSelection) tvList.getSelection();
		if (selection.isEmpty()) {
			MessageHandler.openMessage("WN006");
			return;
		}

		if (this.confirmDelete()) {

			try {

				List<ClassCodeUo> delClassCodeUos = new ArrayList<ClassCodeUo>();
				List<ClassCode> delClassCodes = new ArrayList<ClassCode>();

				for (Object obj : selection.toArray()) {
					
					((ClassCodeUo)obj).setUpdateUserId(UserInfoDomain.getInstance().getUserId());
					
					delClassCodeUos.add((ClassCodeUo) obj);
					delClassCodes.add(((ClassCodeUo) obj).getDelegate());

				}

				classCodeManager.deleteClassCodes(delClassCodes);

				@SuppressWarnings("unchecked")
				List<ClassCodeUo> oldClassCodes = (List<ClassCodeUo>) tvList.getInput();
				

				// The rows are removed from the input list only after the manager call returned
				// without an exception, so a failed delete leaves the grid unchanged.
				for (ClassCodeUo classCodeUo : delClassCodeUos){

					oldClassCodes.remove(classCodeUo);

				}

				tvList.refresh();
				MessageHandler.openMessage("IN004");

			} catch (Exception e2) {

				final MessageDomain msgDomain = new MessageDomain();
				msgDomain.setMsgTitle("Work Process");
				msgDomain.setMsgContent(e2.getMessage());

				MessageDialog.openInformation(getSite().getWorkbenchWindow().getShell(), msgDomain.getMsgTitle(),
						msgDomain.getMsgContent());
				return;
			}

		}

	}
	
	/**
	 * Loads the CN004 message text from configuration and returns true only when the user answers
	 * yes.
	 */
	protected boolean confirmDelete() {

		MessageDomain msgDomain = new MessageDomain();
		msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("CN004");

		return MessageDialog.openQuestion(getSite().getWorkbenchWindow().getShell(), msgDomain.getMsgTitle(),
				msgDomain.getMsgContent());

	}
	
	/**
	 * Returns the name of the first missing field, "Code" when the code is null or empty, or null
	 * when the row is valid; the name replaces #val# in the WN014 message.
	 */
	private String passValidation(ClassCodeUo classCodeUo){

		if(NullChecker.isNullOrEmpty(classCodeUo.getCdyClssCode())){
			return "Code";
		}
		
		return null;
	}
}
