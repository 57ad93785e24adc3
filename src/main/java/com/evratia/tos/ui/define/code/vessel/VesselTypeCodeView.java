/*
 * Eclipse view that lists vessel type codes, lets the user add rows and pick back and fore colors,
 * and saves or deletes them through VesselTypeCodeManager. createPartControl builds the code
 * filter and the grid, then calls refresh, which queries by the filter text and wraps each result
 * in a VesselTypeCodeUo as the grid input. The Add action, the color mouse listener and
 * deleteProcess all change that same input list in place. saveProcess collects the flagged rows,
 * validates them, sends their delegates in one call and then queries again. Every action relies on
 * the input list that refresh sets.
 */
package com.evratia.tos.ui.define.code.vessel;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.define.code.vessel.VesselTypeCode;
import com.evratia.tos.define.code.vessel.VesselTypeCodeManager;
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

public class VesselTypeCodeView extends TerminalBaseView {

    public static final String ID = "com.evratia.tos.ui.define.code.vessel.VesselTypeCodeView";
    private static final Logger log = Logger.getLogger(VesselTypeCodeView.class);

    private Action refreshAction;
    private Action saveAction;
    private Action addAction;
    private Action removeAction;

    private TGrid tgList;
    private TGridViewer tvList;

    private Text txtCode;

    private VesselTypeCodeManager vesselTypeCodeManager;

    public VesselTypeCodeView() {
	super(TEvent.Listener_Internal | TEvent.Listener_Refresh | TEvent.Listener_MDS);
	// Looked up once when the view is built and shared by the query, save and delete paths.
	vesselTypeCodeManager = OpusServiceFinder.getService(VesselTypeCodeManager.class);
    }

    @Override
    public void createPartControl(Composite parent) {
	super.createPartControl(parent);

	Composite composite = parent;
	composite.setLayout(new GridLayout());

	// 옵션 패널
	createOptionComposite(composite);

	// SWT.MULTI allows several rows to be selected, so deleteProcess can remove them all in one
	// call.
	tvList = new TGridViewer(composite, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL | SWT.MULTI, ID);
	tgList = tvList.getGrid();
	tgList.setColumnScrolling(true);
	GridData gd_tgList = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
	tgList.setLayoutData(gd_tgList);

	tgList.setLinesVisible(true);
	tgList.setHeaderVisible(true);

	// Set TableColumns
	VesselTypeCodeColumnProvider colProvider = new VesselTypeCodeColumnProvider(tvList);
	tvList.decorateTable(colProvider.createColumn(), new VesselTypeCodeTableContentProvider(), new VesselTypeCodeTableLabelProvider());


	// A click on a color cell of the selected row opens a color dialog, seeded with that row's
	// current color. Only a changed color is written back, and only then is the row flagged for
	// saving.
	tgList.addMouseListener(new MouseAdapter() {
	    public void mouseUp(MouseEvent e) {
		Point pt = new Point(e.x, e.y);
		try {

		    int index = 0;

		    // getSelectionIndex returns -1 when no row is selected, so the click is ignored.
		    index = tgList.getSelectionIndex();

		    if (index != -1) {
			VesselTypeCodeUo vesselTypeCodeUo = (VesselTypeCodeUo) tgList.getItem(index).getData();

			// Column 2 edits the back color, column 3 the fore color
			if (tvList.getCell(pt).getColumnIndex() == 2) {
			    // If rgbToHex gives the same string as the stored back color, the handler returns
			    // early, so the row is neither flagged nor redrawn.
			    Color color = TResourceDialog.openColor(SWTResourceManager.getColor(vesselTypeCodeUo.getCdvVesselTypeBcolor()));
			    String backColor = ColorConverter.rgbToHex(color);
			    if (backColor.equals(vesselTypeCodeUo.getCdvVesselTypeBcolor()))
				return;
			    else
				vesselTypeCodeUo.setCdvVesselTypeBcolor(backColor);
			    vesselTypeCodeUo.setUptFlg(true);

			} else if (tvList.getCell(pt).getColumnIndex() == 3) {

			    Color color = TResourceDialog.openColor(SWTResourceManager.getColor(vesselTypeCodeUo.getCdvVesselTypeFcolor()));
			    // Same flow for the fore color. The dialog result is compared with the stored fore
			    // color, despite the variable name.
			    String backColor = ColorConverter.rgbToHex(color);
			    if (backColor.equals(vesselTypeCodeUo.getCdvVesselTypeFcolor()))
				return;
			    else
				vesselTypeCodeUo.setCdvVesselTypeFcolor(backColor);
			    vesselTypeCodeUo.setUptFlg(true);

			}

			// Redraws only this row so the cell shows the new color right away.
			tvList.update(vesselTypeCodeUo, null);

		    } else
			return;
		} catch (Exception ex) {
		    // Any exception raised while handling the click is swallowed, and the click then has
		    // no effect.
		    return;
		}
	    };
	});
	setComboData();

	// Table Data Initialization
	refresh(null);
    }

    /**
     * Builds the filter bar: a group on a six-column grid holding one label and the code text box,
     * which refresh reads as its query condition.
     */
    private void createOptionComposite(Composite parent) {

	Group optionGroup = new Group(parent, SWT.NONE);

	optionGroup.setLayout(new GridLayout(6, false));
	GridData gd_group = new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1);
	optionGroup.setLayoutData(gd_group);

	Label lblCode = new Label(optionGroup, SWT.NONE);
	lblCode.setText("Code : ");

	txtCode = new Text(optionGroup, SWT.BORDER);
	txtCode.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, true, 1, 1));
	ValidationUtil.setUpperType(txtCode);

    }

    private void setComboData() {

    }

    @Override
    public void receiveInternalEvent(TEvent tEvent) {

    }

    @Override
    public void receiveMDSEvent(TEvent tEvent) {

    }

    @Override
    public void refresh(TEvent tEvent) {

	try {

	    VesselTypeCode condVesselTypeCode = new VesselTypeCode();
	    
	    // The condition carries only the code typed in the filter. Every other field stays as a
	    // new VesselTypeCode leaves it.
	    condVesselTypeCode.setCdvVesselTypeCode(txtCode.getText());
	    List<VesselTypeCode> resultList = vesselTypeCodeManager.getListVesselTypeCode(condVesselTypeCode);
	    List<VesselTypeCodeUo> vesselTypeCodeUos = new ArrayList<VesselTypeCodeUo>();
	    
	    // Each result gets a new wrapper with both flags false. A new query therefore drops
	    // unsaved added rows and pending color changes.
	    for(VesselTypeCode vesselTypeCode : resultList) {
		vesselTypeCodeUos.add(new VesselTypeCodeUo(vesselTypeCode));
	    }

	    // Add, Save and Delete cast getInput back to List<VesselTypeCodeUo> and change this very
	    // list.
	    tvList.setInput(vesselTypeCodeUos);

	    // Selects the first row after a search. With no results, the selection is left as it is.
	    if (resultList.size() > 0)
		tvList.setSelection(new StructuredSelection(tgList.getItem(0).getData()));

	} catch (Exception e) {
	    // On failure the error is logged and shown, and the grid keeps its previous input.
	    e.printStackTrace();
	    log.error("VesselTypeCodeView.refresh", e);
	    MessageHandler.openMessage("ERROR", e.getMessage(), "ERROR");
	}

    }

    @Override
    protected void initializeToolBar(IToolBarManager toolbarManager) {
	refreshAction = new TAction("Search", Action.AS_PUSH_BUTTON, "DFN_COD_VST_SCH") {
	    public void run() {
		refresh(null);
	    }
	};
	refreshAction.setId("Search");
	refreshAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_SEARCH));
	toolbarManager.add(refreshAction);

	addAction = new TAction("Add", Action.AS_PUSH_BUTTON, "DFN_COD_VST_ADD") {
	    public void run() {
		// Add appends a wrapper around a blank record to the live input list. It starts with a
		// white back color ("FFFFFF") and a black fore color ("000000"), and both flags are set so
		// the row is saved and checked for a duplicate code.
		List<VesselTypeCodeUo> vesselTypeCodeUos = (List<VesselTypeCodeUo>) tvList.getInput();
		
		VesselTypeCodeUo vesselTypeCodeUo = new VesselTypeCodeUo(new VesselTypeCode());
		vesselTypeCodeUo.setCdvVesselTypeBcolor("FFFFFF");
		vesselTypeCodeUo.setCdvVesselTypeFcolor("000000");
		vesselTypeCodeUo.setUptFlg(true);
		vesselTypeCodeUo.setNew(true);
		vesselTypeCodeUos.add(vesselTypeCodeUo);
		// refresh makes the viewer pick up the new element, and update then redraws it.
		tvList.refresh();
		tvList.update(vesselTypeCodeUo, null);

	    }
	};
	addAction.setId("New");
	addAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_ADD));
	toolbarManager.add(addAction);

	removeAction = new TAction("Delete", Action.AS_PUSH_BUTTON, "DFN_COD_VST_DEL") {
	    public void run() {
		deleteProcess();
	    }
	};
	removeAction.setId("Delete");
	removeAction.setImageDescriptor(TerminalResources.getImageDescriptor(ImageConstants.CPCM_REPORT_REMOVE));
	removeAction.setToolTipText("Delete Data");
	toolbarManager.add(removeAction);

	saveAction = new TAction("Save", Action.AS_PUSH_BUTTON, "DFN_COD_VST_SAVE") {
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
	    // If the user declines the QN002 confirmation, the save stops before anything is read or
	    // sent.
	    if (!MessageHandler.openMessageEvent("QN002")) {
		return;
	    }

	    List<VesselTypeCode> list = new ArrayList<VesselTypeCode>();

	    List<VesselTypeCodeUo> vesselTypeCodeUos = (List<VesselTypeCodeUo>) tvList.getInput();

	    // Only flagged rows are checked and collected. The first row that fails a check shows a
	    // warning and aborts the whole save, so no row is sent.
	    for (VesselTypeCodeUo vesselTypeCodeUo : vesselTypeCodeUos) {
	
		if (vesselTypeCodeUo.isUptFlg()) {

		    String errMsg = passValidation(vesselTypeCodeUo);
		    if (errMsg != null) {
			MessageHandler.openMessageChange("WN014", "#val#", errMsg);
			return;
		    }

		    // For added rows, a non-null result from getVesselTypeCode means the code already
		    // exists, so the save aborts with WN016 naming that code. Rows loaded by refresh skip
		    // this lookup.
		    if (vesselTypeCodeUo.isNew() && vesselTypeCodeManager.getVesselTypeCode(vesselTypeCodeUo.getDelegate()) != null) {
			MessageHandler.openMessageChange("WN016", "#val#", "Code[" + vesselTypeCodeUo.getCdvVesselTypeCode() + "]");
			return;
		    }
		      
		    // Every saved row gets the current user as both creator and updater before its
		    // delegate is added to the batch.
		    vesselTypeCodeUo.setCreateUserId(UserInfoDomain.getInstance().getUserId());
		    vesselTypeCodeUo.setUpdateUserId(UserInfoDomain.getInstance().getUserId());

		    list.add(vesselTypeCodeUo.getDelegate());
		}
	    }

	    // All flagged delegates go to the manager in one call. If nothing is flagged, the call is
	    // made with an empty list.
	    vesselTypeCodeManager.saveVesselTypeCodes(list);

	} catch (Exception e) {
	    // On failure the message is shown and no query is made, so the flags and the added rows
	    // stay for another try.
	    MessageDomain msgDomain = new MessageDomain();
	    msgDomain.setMsgTitle("Work Process");
	    msgDomain.setMsgContent(e.getMessage());
	    MessageDialog.openInformation(getSite().getWorkbenchWindow().getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
	    return;
	}

	// The new query reloads the saved data and clears every flag before the success message.
	refresh(null);
	MessageHandler.openMessage("IN003");
    }

    public void deleteProcess() {

	// Selection elements are the VesselTypeCodeUo objects set as grid input, which allows the
	// casts below.
	IStructuredSelection selection = (IStructuredSelection) tvList.getSelection();
	if (selection.isEmpty()) {
	    MessageHandler.openMessage("WN006");
	    return;
	}

	if (confirmDelete()) {
	    try {
		// 삭제 로직
		List<VesselTypeCodeUo> delVesselTypeCodeUos = new ArrayList<VesselTypeCodeUo>();
		List<VesselTypeCode> delVesselTypeCodes = new ArrayList<VesselTypeCode>();
		
		// Each selected row gets the current user as updater before its delegate is added to the
		// delete batch.
		for (Object obj : selection.toArray()) {
		    ((VesselTypeCodeUo)obj).setUpdateUserId(UserInfoDomain.getInstance().getUserId());
		    delVesselTypeCodeUos.add((VesselTypeCodeUo)obj);
		    delVesselTypeCodes.add(((VesselTypeCodeUo)obj).getDelegate());
		}
		// The manager call comes first. If it throws, the local list is left untouched and the
		// grid still shows the rows.
		vesselTypeCodeManager.deleteVesselTypeCodes(delVesselTypeCodes);
		List<VesselTypeCodeUo> vesselTypeCodeUos = (List<VesselTypeCodeUo>) tvList.getInput();
		
		// Deleted rows are removed from the live input list instead of running a new query, so
		// other unsaved rows and flags survive.
		for (VesselTypeCodeUo vesselTypeCodeUo : delVesselTypeCodeUos) {
		    vesselTypeCodeUos.remove(vesselTypeCodeUo);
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

    }

    protected boolean confirmDelete() {
	MessageDomain msgDomain = new MessageDomain();
	// Title and text for the question come from the configured message CN004.
	msgDomain = ConfigurationFileHandler.getInstance().getMessageDomain("CN004");

	// Returns true only when the user answers yes.
	return MessageDialog.openQuestion(getSite().getWorkbenchWindow().getShell(), msgDomain.getMsgTitle(), msgDomain.getMsgContent());
    }



    /**
     * Returns the name of the first missing field, which is substituted for #val# in the WN014
     * warning. Returns null when the row is valid. Only the code is checked: a null or empty code
     * yields "Code".
     */
    private String passValidation(VesselTypeCodeUo vesselTypeCodeUo) {
	if (NullChecker.isNullOrEmpty(vesselTypeCodeUo.getCdvVesselTypeCode())) {
	    return "Code";
	}

	return null;
    }
   

}
