/*
 * A workbench view that shows container prefix codes in an editable grid, with toolbar actions to
 * search, add, delete and save. refresh loads the records from containerPrefixCodeManager, wraps
 * each one in a ContainerPrefixCodeUo and sets that list as the grid input. The add and delete
 * actions then change that same list object in place, and saveProcess reads it back. Rows get an
 * update flag when they are added or when their color is changed, and only flagged rows are
 * validated and sent to saveContainerPrefixCodes.
 */
package com.evratia.tos.ui.define.code.property;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.define.code.property.ContainerPrefixCode;
import com.evratia.tos.define.code.property.ContainerPrefixCodeManager;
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
import org.eclipse.swt.widgets.Display;

/**
 * Container Prefix Code View.<br>
 *
 */
public class ContainerPrefixCodeView extends TerminalBaseView {
	/**
	 * The same string is also passed to the TGridViewer constructor in createPartControl.
	 */
	public static final String ID = "com.evratia.tos.ui.define.code.property.ContainerPrefixCodeView";
	/**
	 * Uses for log writing.
	 */
	private static final Logger log = Logger.getLogger(ContainerPrefixCodeView.class);
	/**
	 * Context action of refresh.
	*/
	private Action refreshAction;

	/**
	 * Context action of save.
	*/
	private Action saveAction;

	/**
	 * Context action of add.
	 */
	private Action addAction;

	/**
	 * Context action of remove.
	 */
	private Action removeAction;

	/**
	 * The swt table list.
	 */
	private TGrid tgList;

	/**
	 * Viewer over tgList. Its input list of ContainerPrefixCodeUo is the working copy that the
	 * add, delete and save actions all share.
	 */
	private TGridViewer tvList;
	/**
	 * Bean variable. Interface uses for data search
	 * in container prefix code on the DB.
	 * {@link ContainerPrefixCodeManager}
	 */
	private ContainerPrefixCodeManager containerPrefixCodeManager = OpusServiceFinder.getService(ContainerPrefixCodeManager.class);

	/**
	 * constructs internal_Event, refresh_Event, mds_Event.<br>
	 */
	public ContainerPrefixCodeView() {
		// The listener flags are combined bitwise. receiveInternalEvent and receiveMDSEvent are
		// empty, so those two registrations trigger no work here.
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh | TEvent.Listener_MDS);
	}

	/**
	 * Create. control.<br>
	 * Control, Layout is created and registered in this method.
	 * @see org.eclipse.ui.part.WorkbenchPart#createPartControl(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	public void createPartControl(Composite parent){

		// Runs the base view setup before the layout and widgets are added to the same parent.
		super.createPartControl(parent);

		parent.setLayout(new GridLayout());

		// createOptionComposite is empty, so the grid is the only control added here.
		createOptionComposite(parent);

		// SWT.MULTI allows several rows to be selected, and deleteProcess deletes every selected
		// row in one call.
		tvList = new TGridViewer(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER, ID);
		tgList = tvList.getGrid();
		tgList.setColumnScrolling(true);
		tgList.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true, 1, 1));
		tgList.setLinesVisible(true);
		tgList.setHeaderVisible(true);
		tvList.decorateTable(
				new ContainerPrefixCodeColumnProvider(tvList).createColumn(),
				new ContainerPrefixCodeTableContentProvider(),
				new ContainerPrefixCodeTableLabelProvider());

		tvList.setSorter(new ContainerPrefixCodeSorter(false));

		// On mouse up over a selected row, a click in column index 2 opens a color chooser seeded
		// with the row's stored color. Any exception is swallowed, which leaves the row as it was.
		tgList.addMouseListener(new MouseAdapter() {
			public void mouseUp(MouseEvent e) {
				Point pt = new Point(e.x, e.y);

				try {
					int index = 0;
					index = tgList.getSelectionIndex();
					if(index != -1)    {
						ContainerPrefixCodeUo containerPrefixCodeUo = (ContainerPrefixCodeUo)tgList.getItem(index).getData();

						if (tvList.getCell(pt).getColumnIndex() == 2) {
							Color color = TResourceDialog.openColor(SWTResourceManager.getColor(containerPrefixCodeUo.getCdcPrfxColor()));
							String backColor = ColorConverter.rgbToHex(color);
							
							// If the chosen hex equals the stored one, nothing changed, so the
							// method returns without flagging the row for save.
							if (backColor.equals(containerPrefixCodeUo.getCdcPrfxColor())) {
								return;
							}
														
							containerPrefixCodeUo.setCdcPrfxColor(backColor);
							containerPrefixCodeUo.setUptFlg(true);
						}
						
						// Redraws the row so that a new color shows. A click in any other column
						// just repaints it.
						tvList.update(containerPrefixCodeUo, null);
					}
				} catch (Exception ex)	{
					return;
				}
			}
		});
		// Loads the grid once the control is built, so the view opens with data.
		setComboData();
		refresh(null);
	}

	/**
	 * Create. option composite.<br>
	 * Create option composite.
	 * @param parent Composite
	 */
	private void createOptionComposite(Composite parent) {
	}

	/**
	 * Set about combo data.<br>
	 */
	private void setComboData() {
	}

	/**
	 * Used for performing inner behavior event.<br>
	 * @param event event object
	 */
	public void receiveInternalEvent(TEvent event) {
	}

	/**
	 * Used for performing mds behavior event.<br>
	 * @param event event object
	 */
	public void receiveMDSEvent(TEvent event) {
	}

	/**
	 * Data search.<br>
	 * @param event event object
	 */
	@SuppressWarnings("unchecked")
	public void refresh(TEvent event){
		try{
			// The cast assumes the manager returns an ArrayList. Any other list type throws, and
			// the catch below reports it.
			ArrayList<ContainerPrefixCode> resultList = (ArrayList<ContainerPrefixCode>)containerPrefixCodeManager.getListContainerPrefixCode();
			ArrayList<ContainerPrefixCodeUo> containerPrefixCodeUos = new ArrayList<ContainerPrefixCodeUo>();
			for(ContainerPrefixCode containerPrefixCode : resultList) {
				containerPrefixCodeUos.add(new ContainerPrefixCodeUo(containerPrefixCode));
			}
			// Replacing the input drops unsaved edits and added rows, and all update flags start
			// cleared on the new wrappers.
			tvList.setInput(containerPrefixCodeUos);
			if (resultList.size() > 0) {
				// Selects the grid's first displayed item, which follows the sorter rather than
				// the order of resultList.
				tvList.setSelection(new StructuredSelection(tgList.getItem(0).getData()));
			}
		} catch (Exception e){
			// Failures are printed, logged and shown to the user, and the grid keeps its previous
			// input.
			e.printStackTrace();
			log.error("ContainerPrefixCodeView.refresh", e);
			MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
		}
	}

	/**
	 * Context action create.<br>
	 * @param toolbarManager IToolBarManager
	 */
	protected void initializeToolBar(IToolBarManager toolbarManager) {
		// Search reloads everything from the manager and discards pending changes.
		refreshAction = new TAction("Search", IAction.AS_PUSH_BUTTON, "DFN_COD_PPT_CPT_SCH") {
			public void run() {
				// Search
				refresh(null);
			}
		};
		refreshAction.setId("Search");
		refreshAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
		toolbarManager.add(refreshAction);

		addAction = new TAction("Add", IAction.AS_PUSH_BUTTON, "DFN_COD_PPT_CPT_ADD") {
			public void run() {
				@SuppressWarnings("unchecked")
				List<ContainerPrefixCodeUo> containerPrefixCodeUos = (List<ContainerPrefixCodeUo>) tvList.getInput();

				// The new row wraps an empty ContainerPrefixCode. It is flagged as updated and
				// new, so saveProcess validates it and checks it for duplicates.
				ContainerPrefixCodeUo containerPrefixCodeUo = new ContainerPrefixCodeUo(new ContainerPrefixCode());
				containerPrefixCodeUo.setUptFlg(true);
				containerPrefixCodeUo.setNew(true);

				// The row is appended to the viewer's own input list, so tvList.refresh() is
				// needed for the grid to show it.
				containerPrefixCodeUos.add(containerPrefixCodeUo);
				tvList.refresh();
				tvList.update(containerPrefixCodeUo, null);
			}
		};
		addAction.setId("New");
		addAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_ADD));
		toolbarManager.add(addAction);

		removeAction = new TAction("Delete", IAction.AS_PUSH_BUTTON, "DFN_COD_PPT_CPT_DEL") {
			public void run() {
				// remove data
				deleteProcess();
			}
		};
		removeAction.setId("Delete");
		removeAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_REMOVE));
		removeAction.setToolTipText("Delete Data");
		toolbarManager.add(removeAction);

		// Save sends only flagged rows; see saveProcess.
		saveAction = new TAction("Save", IAction.AS_PUSH_BUTTON, "DFN_COD_PPT_CPT_SAVE") {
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
	* Prefix ISO .<br>
	 */
	@SuppressWarnings("rawtypes")
	public void prefixISOProcess() {
		// Only the first selected row is used, even when several are selected, and its prefix code
		// seeds the ISO code dialog.
		IStructuredSelection selection = (IStructuredSelection) tvList.getSelection();
		String sCdcPrfxCode = ((ContainerPrefixCodeUo) selection.getFirstElement()).getCdcPrfxCode();


		ContainerPrefixISOCodeDialog dialog = new ContainerPrefixISOCodeDialog(Display.getDefault().getActiveShell(), sCdcPrfxCode);
		dialog.open();

	}

	/**
	 * Save. process.<br>
	 * Save container prefix code.
	 * Event occurrence for the refresh process.
	 * (update, insert)
	 */
	@SuppressWarnings("unchecked")
	public void saveProcess()
	{
		try{
			// If the user declines the QN002 prompt, nothing is validated or saved.
			if (!MessageHandler.openMessageEvent("QN002")) {
				return;
			}

			List<ContainerPrefixCode> list = new ArrayList<ContainerPrefixCode>();
			List<ContainerPrefixCodeUo> containerPrefixCodeUos = (List<ContainerPrefixCodeUo>) tvList.getInput();

			// saveContainerPrefixCodes runs only after this loop, so the first invalid or
			// duplicate row aborts the whole save and nothing is written.
			for(ContainerPrefixCodeUo containerPrefixCodeUo : containerPrefixCodeUos){
				if (containerPrefixCodeUo.isUptFlg()) {

					// passValidation returns a field label such as "Code", which replaces #val# in
					// message WN014.
					String errMsg = passValidation(containerPrefixCodeUo);
					if (errMsg != null) {
						MessageHandler.openMessageChange("WN014"
								, "#val#"
								, errMsg);
						return;
					}
					// duplication check
					if (containerPrefixCodeUo.isNew() && containerPrefixCodeManager.getContainerPrefixCode(containerPrefixCodeUo.getDelegate()) != null) {
						// A new row whose key already exists in the database aborts the save. For
						// example, prefix "XYZU" is reported as "Code[XYZU]".
						MessageHandler.openMessageChange("WN016"
								, "#val#"
								, "Code[" + containerPrefixCodeUo.getCdcPrfxCode() + "]");
						return;
					}

					// Both user IDs are set to the current user for every flagged row, whether it
					// is new or existing.
					containerPrefixCodeUo.setCreateUserId(UserInfoDomain.getInstance().getUserId());
					containerPrefixCodeUo.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
					list.add(containerPrefixCodeUo.getDelegate());
				}
			}

			// If no rows are flagged, an empty list is still sent.
			containerPrefixCodeManager.saveContainerPrefixCodes(list);

		} catch (Exception e2)	{
			// On failure the method returns before refresh, so the user's unsaved edits stay in
			// the grid.
			MessageDomain msgDomain = new MessageDomain();
			msgDomain.setMsgTitle("Work Process");
			msgDomain.setMsgContent(e2.getMessage());
			MessageDialog.openInformation(getSite().getWorkbenchWindow().getShell(), msgDomain .getMsgTitle(), msgDomain .getMsgContent());
			return;
		}
		// Reloading clears all update and new flags, because the rows are rebuilt from the
		// database.
		refresh(null);
		MessageHandler.openMessage("IN003");
	}

	/**
	 * Delete. process.<br>
	* Delete container prefix code.
	 */
	@SuppressWarnings("rawtypes")
	public void deleteProcess(){

		IStructuredSelection selection = (IStructuredSelection) tvList.getSelection();
		if(selection.isEmpty()){
			// WN006 is shown when nothing is selected, and no confirmation is asked.
			MessageHandler.openMessage("WN006");
			return;
		}
		if(confirmDelete()){

			try{
					List<ContainerPrefixCodeUo> delContainerPrefixCodeUos = new ArrayList<ContainerPrefixCodeUo>();
					List<ContainerPrefixCode> delContainerPrefixCodes = new ArrayList<ContainerPrefixCode>();

					// Each selected row is stamped with the current user as updater before its
					// delegate is collected for deletion.
					for ( Object  obj: selection.toArray() ) {
						((ContainerPrefixCodeUo) obj).setUpdateUserId(UserInfoDomain.getInstance().getUserId());

						delContainerPrefixCodeUos.add((ContainerPrefixCodeUo) obj);
						delContainerPrefixCodes.add(((ContainerPrefixCodeUo) obj).getDelegate());
					}

					// The database delete runs first. If it throws, the grid still shows the rows.
					containerPrefixCodeManager.deleteContainerPrefixCodes(delContainerPrefixCodes);

					@SuppressWarnings("unchecked")
					List<ContainerPrefixCodeUo> containerPrefixCodeUos = (List<ContainerPrefixCodeUo>) tvList.getInput();
					// The deleted rows are removed from the shared input list, and
					// tvList.refresh() then drops them from the grid.
					for(ContainerPrefixCodeUo containerPrefixCodeUo : delContainerPrefixCodeUos){
						containerPrefixCodeUos.remove(containerPrefixCodeUo);
					}
					tvList.refresh();
	
					MessageHandler.openMessage("IN004");
			}catch(Exception e2){
				MessageDomain msgDomain = new MessageDomain();
				msgDomain.setMsgTitle("Work Process");
				msgDomain.setMsgContent(e2.getMessage());
				MessageDialog.openInformation(getSite().getWorkbenchWindow().getShell(), msgDomain .getMsgTitle(), msgDomain .getMsgContent());
				return;
			}
		}
	}
	/**
	 * Confirm. delete.<br>
	 * @return boolean
	 */
	protected boolean confirmDelete()
	{

		MessageDomain msgDomain = new MessageDomain();
		// Message CN004 supplies the title and text of the yes/no dialog. The method returns true
		// only when the user answers yes.
		msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("CN004");

		return MessageDialog.openQuestion(this
				.getSite()
				.getWorkbenchWindow()
				.getShell(),
				msgDomain.getMsgTitle(),
				msgDomain.getMsgContent());
	}

	/**
	 * Returns the label of the first required field that is missing, or null when the row passes.
	 * Only the prefix code is checked, and it fails when null or empty.
	 */
	private String passValidation(ContainerPrefixCodeUo containerPrefixCodeUo) {

		if (NullChecker.isNullOrEmpty(containerPrefixCodeUo.getCdcPrfxCode())) {
			return "Code";
			}

		return null;
	}
}
