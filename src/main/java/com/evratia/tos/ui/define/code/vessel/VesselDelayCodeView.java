/*
 * Shows vessel delay codes in an editable grid and lets the user search, add, delete and save them
 * through the VesselDelayCodeManager service. createPartControl builds the grid and calls refresh.
 * refresh loads the codes, wraps each one in a VesselDelayCodeUo and sets the resulting list as
 * the viewer input. The add, delete and save actions all read and change that same input list in
 * place, so refresh must have set it before they run. Saving sends only rows flagged as updated
 * and then reloads the grid, while deleting removes rows from the list without reloading.
 */
package com.evratia.tos.ui.define.code.vessel;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.define.code.vessel.VesselDelayCode;
import com.evratia.tos.define.code.vessel.VesselDelayCodeManager;
import com.evratia.tos.dto.property.model.MessageDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.constant.ImageConstants;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Item;

public class VesselDelayCodeView extends TerminalBaseView {

  public static final String ID = "com.evratia.tos.ui.define.code.vessel.VesselDelayCodeView";

  private final static Logger log = Logger.getLogger(VesselDelayCodeView.class);

  private Action refreshAction;
  private Action saveAction;
  private Action addAction;
  private Action removeAction;

  private TGrid tgList;
  private TGridViewer tvList;

  private VesselDelayCodeManager vesselDelayCodeManager;

  public VesselDelayCodeView() {
    // Passes the internal, refresh and MDS listener flags to the base view. The manager is looked
    // up once here and shared by refresh, save and delete.
    super(TEvent.Listener_Internal | TEvent.Listener_Refresh | TEvent.Listener_MDS);
    vesselDelayCodeManager = OpusServiceFinder.getService(VesselDelayCodeManager.class);
  }

  @Override
  public void createPartControl(Composite parent) {
    super.createPartControl(parent);
    parent.setLayout(new GridLayout());

    createOptionComposite(parent);

    // SWT.MULTI allows several rows to be selected, which lets deleteProcess remove more than one
    // code in a single call.
    tvList = new TGridViewer(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER, ID);
    tgList = tvList.getGrid();
    tgList.setColumnScrolling(true);
    tgList.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true, 1, 1));
    tgList.setLinesVisible(true);
    tgList.setHeaderVisible(true);
    // The column provider creates the grid columns, and decorateTable binds them to the content
    // and label providers that turn the input list into rows and cell text.
    VesselDelayCodeColumnProvider provider = new VesselDelayCodeColumnProvider(tvList);
    List<Item> columns = provider.createColumn();
    tvList.decorateTable(columns, new VesselDelayCodeTableContentProvider(), new VesselDelayCodeTableLabelProvider());

    setComboData();

    // Fills the grid as soon as it is built, so the input list exists before any toolbar action
    // reads it.
    refresh(null);
  }

  private void createOptionComposite(Composite parent) {}

  private void setComboData() {}

  @Override
  public void receiveInternalEvent(TEvent event) {}

  @Override
  public void receiveMDSEvent(TEvent event) {}

  @Override
  public void refresh(TEvent event) {
    try {
      // The condition object is created with no fields set, so the query carries no user-chosen
      // filter.
      VesselDelayCode condVesselDelayCode = new VesselDelayCode();
      List<VesselDelayCode> resultList = vesselDelayCodeManager.getListVesselDelayCode(condVesselDelayCode);

      List<VesselDelayCodeUo> vesselDelayCodeUos = new ArrayList<VesselDelayCodeUo>();
      for (VesselDelayCode vesselDelayCode : resultList) {
        vesselDelayCodeUos.add(new VesselDelayCodeUo(vesselDelayCode));
      }
      // The new list replaces the viewer input, so rows that were added or edited but not saved
      // are discarded.
      tvList.setInput(vesselDelayCodeUos);

      // Selects the data of the grid's first row, so Delete has a target without a click. An empty
      // result leaves nothing selected.
      if( resultList.size() > 0 ) tvList.setSelection(new StructuredSelection(tgList.getItem(0).getData()));
    } catch (Exception e) {
      e.printStackTrace();
      log.error("VesselDelayCodeView.refresh", e);
      // Failures are printed, logged and shown to the user. The grid keeps its previous input.
      MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
    }

  }

  protected void initializeToolBar(IToolBarManager toolbarManager) {
    refreshAction = new TAction("Search", Action.AS_PUSH_BUTTON, "DFN_COD_VSD_SCH") {
      public void run() {
        refresh(null);
      }
    };
    refreshAction.setId("Search");
    refreshAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
    toolbarManager.add(refreshAction);

    addAction = new TAction("Add", Action.AS_PUSH_BUTTON, "DFN_COD_VSD_ADD") {
      public void run() {
        // The cast assumes refresh has already set the input to a list of VesselDelayCodeUo.
        List<VesselDelayCodeUo> vesselDelayCodeUos = (List<VesselDelayCodeUo>) tvList.getInput();
        VesselDelayCodeUo vesselDelayCodeUo = new VesselDelayCodeUo(new VesselDelayCode());
        // Marking the blank row as updated and new makes saveProcess validate it, check it for a
        // duplicate code and include it in the save.
        vesselDelayCodeUo.setUptFlg(true);
        vesselDelayCodeUo.setNew(true);
        vesselDelayCodeUos.add(vesselDelayCodeUo);
        // refresh re-reads the input list so the appended row appears, and update then redraws
        // that element's row.
        tvList.refresh();
        tvList.update(vesselDelayCodeUo, null);
      }
    };
    addAction.setId("New");
    addAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_ADD));
    toolbarManager.add(addAction);

    removeAction = new TAction("Delete", Action.AS_PUSH_BUTTON, "DFN_COD_VSD_DEL") {
      public void run() {
        deleteProcess();
      }
    };
    removeAction.setId("Delete");
    removeAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_REMOVE));
    removeAction.setToolTipText("Delete Data");
    toolbarManager.add(removeAction);

    saveAction = new TAction("Save", Action.AS_PUSH_BUTTON, "DFN_COD_VSD_SAVE") {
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
   * Asks for confirmation, then checks each updated row in list order and returns at the first
   * failure, so nothing is saved unless every flagged row passes. Example: with row A (updated,
   * code set) and row B (updated, code empty), the loop returns at B with the "Code" message and
   * the manager is never called.
   */
  public void saveProcess() {
    try {
      if (!MessageHandler.openMessageEvent("QN002")) return;

      List<VesselDelayCode> list = new ArrayList<VesselDelayCode>();

      List<VesselDelayCodeUo> vesselDelayCodeUos = (List<VesselDelayCodeUo>) tvList.getInput();
      for (VesselDelayCodeUo vesselDelayCodeUo : vesselDelayCodeUos) {
        if (vesselDelayCodeUo.isUptFlg()) {

          String errMsg = passValidation(vesselDelayCodeUo);
          if (errMsg != null) {
            MessageHandler.openMessageChange("WN014", "#val#", errMsg);
            return;
          }

          // A new row is rejected when the manager already finds a record for its delegate. Rows
          // that are not new skip this lookup.
          if (vesselDelayCodeUo.isNew() && vesselDelayCodeManager.getVesselDelayCode(vesselDelayCodeUo.getDelegate()) != null) {
            MessageHandler.openMessageChange("WN016", "#val#", "Code[" + vesselDelayCodeUo.getCdvDelayNumber() + "]");
            return;
          }

          // Both the create and update user ids are set to the current user on every row sent,
          // whether new or edited.
          vesselDelayCodeUo.setCreateUserId(UserInfoDomain.getInstance().getUserId());
          vesselDelayCodeUo.setUpdateUserId(UserInfoDomain.getInstance().getUserId());

          list.add(vesselDelayCodeUo.getDelegate());
        }
      }

      // Only delegates of flagged rows are sent. If no row was flagged, an empty list is still
      // passed.
      vesselDelayCodeManager.saveVesselDelayCodes(list);

    } catch (Exception e) {
      // On failure the method returns before refresh, so the user's edits stay in the grid for
      // another try.
      MessageDomain msgDomain = new MessageDomain();
      msgDomain.setMsgTitle("Work Process");
      msgDomain.setMsgContent(e.getMessage());
      MessageDialog.openInformation(getSite().getWorkbenchWindow().getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
      return;
    }

    // Reloading rebuilds every row from the manager's data, replacing the edited row objects.
    refresh(null);
    MessageHandler.openMessage("IN003");
  }

  /**
   * Sends all selected rows to the manager in one delete call, then removes the same objects from
   * the input list and refreshes the viewer. The grid is not reloaded from the manager.
   */
  public void deleteProcess() {

    // 1. 선택된 행이 있는지 체크한다.
    IStructuredSelection selection = (IStructuredSelection) tvList.getSelection();
    if (selection.isEmpty()) {
      MessageHandler.openMessage("WN006");
      return;
    }

    // 2. 삭제 여부를 확인한다.
    if (!confirmDelete()) {
      return;
    }

    // 3. 선택된 행을 삭제한다.
    try {
      List<VesselDelayCodeUo> delVesselDelayCodeUos = new ArrayList<VesselDelayCodeUo>();
      List<VesselDelayCode> delVesselDelayCodes = new ArrayList<VesselDelayCode>();
      for (Object obj : selection.toArray()) {
        ((VesselDelayCodeUo) obj).setUpdateUserId(UserInfoDomain.getInstance().getUserId());
        delVesselDelayCodeUos.add((VesselDelayCodeUo) obj);
        delVesselDelayCodes.add(((VesselDelayCodeUo) obj).getDelegate());
      }
      vesselDelayCodeManager.deleteVesselDelayCodes(delVesselDelayCodes);

      @SuppressWarnings("unchecked")
      List<VesselDelayCodeUo> vesselDelayCodeUos = (List<VesselDelayCodeUo>) tvList.getInput();
      // List.remove uses equals to find each deleted row in the input list. The list is changed
      // only after the manager call succeeds.
      for (VesselDelayCodeUo vesselDelayCodeUo : delVesselDelayCodeUos) {
        vesselDelayCodeUos.remove(vesselDelayCodeUo);
      }
      tvList.refresh();

      MessageHandler.openMessage("IN004");

    } catch (Exception e) {
      MessageDomain msgDomain = new MessageDomain();
      msgDomain.setMsgTitle("Work Process");
      msgDomain.setMsgContent(e.getMessage());

      MessageDialog.openInformation(getSite().getWorkbenchWindow().getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());

      return;
    }
  }

  /**
   * Returns true only when the user answers Yes. The dialog's title and text come from the
   * configuration file's CN004 message entry.
   */
  protected boolean confirmDelete() {
    MessageDomain msgDomain = new MessageDomain();
    msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("CN004");
    return MessageDialog.openQuestion(getSite().getWorkbenchWindow().getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
  }

  /**
   * Returns the label of the first missing field, which saveProcess puts in place of #val# in the
   * WN014 message, or null when the row passes. Only the delay number is checked.
   */
  private String passValidation(VesselDelayCodeUo vesselDelayCodeUo) {

    // 1. Code - Not Allow Null
    if (NullChecker.isNullOrEmpty(NullChecker.fixNullString(vesselDelayCodeUo.getCdvDelayNumber()))) return "Code";

    return null;
  }
}
