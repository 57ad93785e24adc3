/*
 * A GEF selection tool for the berth plan chart that handles crane assignment, arrow-key vessel
 * moves, a right-click guide and double-click detail dialogs on top of normal selection. A
 * mouse-up with machine parts selected fills machineList. A later mouse-up with a single vessel
 * part selected validates the pair, asks for confirmation and inserts crane schedules; if the user
 * declines, it hands the machines and vessel to AssignGCCreationTool. mouseRightClickFlg is shared
 * by the mouse handlers and decides whether moves and drags redraw the guide. Saved changes are
 * followed by a grid search in every instantiated BerthPlanChartView.
 */
package com.evratia.graphic.gef.tool;

import com.evratia.graphic.gef.event.VesselMoveEvent;
import com.evratia.graphic.gef.model.berth.AssignGCModel;
import com.evratia.graphic.gef.model.berth.MachineModel;
import com.evratia.graphic.gef.model.berth.VesselBittModel;
import com.evratia.graphic.gef.model.berth.VesselModel;
import com.evratia.tos.pno.berthingWindow.graphic.gef.part.berth.AssignGCModelPart;
import com.evratia.tos.pno.berthingWindow.graphic.gef.part.berth.MachineModelPart;
import com.evratia.tos.pno.berthingWindow.graphic.gef.part.berth.VesselModelPart;
import com.evratia.tos.pno.berthingWindow.graphic.gef.tool.AssignGCCreationTool;
import com.evratia.tos.pno.berthingWindow.graphic.gef.tool.BerthPlanGuideTool;
import com.evratia.pnc.dto.define.control.EquipmentDefineControl;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.berth.model.MachineCodeDomain;
import com.evratia.tos.dto.tlc.model.CraneScheduleDomain;
import com.evratia.tos.pno.berthingWindow.graphic.gef.util.BerthValidationUtil;
import com.evratia.tos.pno.berth.net.ContextFactory;
import com.evratia.tos.pno.berth.view.AssignGCDetailDialog;
import com.evratia.tos.pno.berth.view.BerthPlanChartView;
import com.evratia.tos.pno.berth.view.VesselVoyageDetailView;
import com.evratia.tos.pno.define.basic.TermObj;
import com.evratia.tos.pno.define.equ.EquipmentDialog;
import com.evratia.tos.pno.ship.qwp.data.VesselDataManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.tools.SelectionTool;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.widgets.ScrollBar;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

public class VesselModelSelectionTool extends SelectionTool{
	
	private static final Logger log = Logger.getLogger(VesselModelSelectionTool.class);
	/**
	 * Machines picked on an earlier mouse-up, waiting for a vessel click. The list is cleared on
	 * an empty selection, on a new single machine pick and after any single vessel click, and
	 * rebuilt on a multi-selection.
	 */
	private ArrayList<MachineModel> machineList = new ArrayList<MachineModel>();
	/**
	 * The last vessel taken from an arrow-key move or an assign click; assignGC reads it for the
	 * prompt text, the schedule times and the creation tool.
	 */
	private VesselModel vesselModel;
	/**
	 * Created lazily on the first guide draw, using the zoom given to the constructor.
	 */
	private BerthPlanGuideTool guideTool; 
    
	/**
	 * Starts true, so guide drawing is off until the first right-button press; while it is false,
	 * moves and drags redraw the guide.
	 */
	private boolean mouseRightClickFlg = true;
	
	private double zoom;
	/**
	 * Separate canvas whose horizontal position follows the viewer's scroll bar when a machine is
	 * picked.
	 */
	private FigureCanvas figureCanvas; 
	
	
	public VesselModelSelectionTool(FigureCanvas fc, double zoom) {
		super();
		this.figureCanvas = fc;
		this.zoom = zoom;
	} 

	@Override
	public void mouseUp(MouseEvent e, EditPartViewer viewer) {
		super.mouseUp(e, viewer);
		if(!viewer.getSelectedEditParts().isEmpty()) {
			assignAction(viewer);
		}else {
			machineList.clear();
		}
	}
	
	
	@Override
	public void mouseDown(MouseEvent me, EditPartViewer viewer) {
		super.mouseDown(me, viewer);

		// Button 3 is the SWT right button. The first press only flips the flag to false, which
		// turns the guide on for later moves. The next press draws once more at the press point
		// and then flips the flag back to true, turning it off.
		if (me.button == 3) {
			if(!mouseRightClickFlg){
				drawGuide(me, viewer);
			}
			mouseRightClickFlg = !mouseRightClickFlg;
		}
		
	}
	

	@Override
	public void mouseMove(MouseEvent me, EditPartViewer viewer) {
		super.mouseMove(me, viewer);
		if(!mouseRightClickFlg){
			drawGuide(me, viewer);
		}
	}
	 
	@Override
	public void mouseDrag(MouseEvent me, EditPartViewer viewer) {
		super.mouseDrag(me, viewer);
		if(!mouseRightClickFlg){
			drawGuide(me, viewer);
		}
	}
	
	private void drawGuide(MouseEvent me, EditPartViewer viewer){
		if(guideTool == null){
    		guideTool =  new BerthPlanGuideTool(zoom);
    	}
		guideTool.drawGuideXY(me, viewer);
	}
	
	/**
	 * Does nothing when no guide has been drawn yet, because guideTool is only created by
	 * drawGuide.
	 */
	public void removeGuide(){
		if(guideTool != null){
    		guideTool.refreshGuide();
    	}
	}
	
	
	@Override
	public void mouseDoubleClick(MouseEvent e, EditPartViewer viewer) {
		try {
			// Only the first selected part decides which detail view or dialog opens. A cast or
			// runtime failure is caught below and printed.
			if(viewer.getSelectedEditParts().size() > 0){
				Object obj = viewer.getSelectedEditParts().get(0);
				if(obj instanceof VesselModelPart){
					VesselModel vModel = getSelectionVesselNode(obj);
					openVesselVoyageDetailView(vModel.getVessel(), vModel.getVoyage());
				}else if(obj instanceof AssignGCModelPart){
					AssignGCModel agcModel = getSelectionAssignGCNode(obj);
					// The assign detail dialog opens only for an assignment that carries a vessel.
					if(agcModel.getVessel() != null){
						openAssignGCDetailDialog(agcModel, (AssignGCModelPart) obj);
					}
				}else if(obj instanceof MachineModelPart){
					MachineModel mModel = getSelectionMachineNode(obj);
					openMachineDetailDialog(mModel.getMchnCode());
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	
	@Override
	public void keyDown(KeyEvent evt, EditPartViewer viewer) {
		super.keyDown(evt, viewer);
		if(!viewer.getSelectedEditParts().isEmpty()) {
			moveVesselModel(viewer.getSelectedEditParts(),  evt.keyCode);
		}
	}

	
	// Only the arrow keys move the vessel.
	private void moveVesselModel(List selectionList, int keyCode){
		if(keyCode == SWT.ARROW_LEFT || keyCode == SWT.ARROW_RIGHT || keyCode == SWT.ARROW_UP || keyCode == SWT.ARROW_DOWN){
			if(selectionList.size() == 1){
				Object obj = selectionList.get(0);
				
				if(obj instanceof VesselModelPart){
					vesselModel = getSelectionVesselNode(obj);
					// Only vessels in status "P" whose confirm flag is not "Y" can be moved; any
					// other vessel ignores the keys.
					if("P".equals(vesselModel.getStatus()) && !"Y".equals(vesselModel.getConfirm())){
						Rectangle oldRec = vesselModel.getLayout();
						Rectangle newRec = null;
					    if(keyCode == SWT.ARROW_LEFT) {
					    	// A horizontal step is twice the selected meter unit, truncated to
					    	// int; for example, a unit of 3.5 moves the vessel 7 pixels.
					    	newRec = new Rectangle(oldRec.x - (int) (2.0 * BerthPlanChartView.getSelectedMeterUnit()), oldRec.y, oldRec.width, oldRec.height);
					    }else if(keyCode == SWT.ARROW_RIGHT) {
					    	newRec = new Rectangle(oldRec.x + (int) (2.0 * BerthPlanChartView.getSelectedMeterUnit()), oldRec.y, oldRec.width, oldRec.height);
					    }else if(keyCode == SWT.ARROW_UP) {
					    	// A vertical step is a fixed 6 pixels, up or down.
					    	newRec = new Rectangle(oldRec.x, oldRec.y - 6 , oldRec.width, oldRec.height);
					    }else if(keyCode == SWT.ARROW_DOWN) {
					    	newRec = new Rectangle(oldRec.x, oldRec.y + 6 , oldRec.width, oldRec.height);
					    }
					    
					    if(newRec != null){
					    	// Left and right moves are flagged as a berth meter change and up and
					    	// down moves as a time change, then the new rectangle is passed to
					    	// setLayout on the object those setters return.
					    	VesselMoveEvent  moveEvt = new VesselMoveEvent(vesselModel, oldRec, newRec);
						    if(keyCode == SWT.ARROW_LEFT || keyCode == SWT.ARROW_RIGHT) {
						    	moveEvt.setBerthScheduleMeterChange().setLayout(newRec);
						    }else if(keyCode == SWT.ARROW_UP || keyCode == SWT.ARROW_DOWN) {
						    	moveEvt.setBerthScheduleTimeChange().setLayout(newRec);
						    }
					    }
					}
				}
			}
		}
		
	}
	
	private void assignAction(EditPartViewer viewer){
		List selectionList = viewer.getSelectedEditParts();
		// With one part selected, a machine starts a new pick and a vessel completes an
		// assignment; an assignment part does nothing here.
		if(selectionList.size() == 1){
			Object obj = selectionList.get(0);
			if(obj instanceof MachineModelPart){
				machineList.clear();
				machineList.add(getSelectionMachineNode(obj));
				//CHECK Composite scroll top bar :: must synchro with Bitt scroll bar.
				synchroScheduleComposite(viewer);
			}else if(obj instanceof VesselModelPart){
				// A vessel click assigns only when machines were picked beforehand; the list is
				// then cleared whether or not validation passed.
				if(machineList.size() != 0){
					vesselModel = getSelectionVesselNode(obj);
					//validation
					if(BerthValidationUtil.checkAssignGCListValidation(machineList, vesselModel)){
						assignGC(machineList);
					}
				}
				machineList.clear();
			}else if(obj instanceof AssignGCModelPart){
			}
		}else if(selectionList.size() > 1){
			machineList.clear();
			for(int i=0; i<selectionList.size(); i++){
				Object select = selectionList.get(i);
				if(select instanceof MachineModelPart){
					machineList.add(getSelectionMachineNode(select));
				}
			}
		}
	}
	
	private void synchroScheduleComposite(EditPartViewer viewer){
		// Assumes the viewer's control is a FigureCanvas, and copies its horizontal scroll
		// position to the schedule canvas.
		ScrollBar bittSB = ((FigureCanvas) viewer.getControl()).getHorizontalBar();
		figureCanvas.scrollToX(bittSB.getSelection());
	}
	
	private void assignGC(ArrayList<MachineModel> assignGC){
		
		StringBuffer	message = new StringBuffer();
		message.append("Would you assign ");
		// Called with machineList itself, so the codes are joined with commas from the same list,
		// for example two cranes give "A, B".
		for(int i=0; i<assignGC.size(); i++){
			if(i == assignGC.size() - 1){
				message.append(machineList.get(i).getMchnCode());
			}else{
				message.append(machineList.get(i).getMchnCode()+ ", ");
			}
		}
		message.append(" on ").append(vesselModel.getName()).append("\n");
		message.append("from ").append(vesselModel.getDomain().getBerthTimeV()).append(" to ").append(vesselModel.getDomain().getDepatureTimeV()).append("?");
		message.append("\n");
		message.append("If you want modify time zone, Please click 'NO' and do Mouse Drag");
		
		
		CraneScheduleDomain craneParam = new CraneScheduleDomain();
		craneParam.setVessel(vesselModel.getVessel());
		craneParam.setVoyage(vesselModel.getVoyage());
		// The start date is the first 8 characters of the berth time. The start time is the
		// characters from index 8 up to two before the end, with "01" appended; for a 14-character
		// value that is characters 8 to 11 plus "01".
		craneParam.setStartdate(vesselModel.getDomain().getBerthTimeS().substring(0, 8));
		craneParam.setStarttime(vesselModel.getDomain().getBerthTimeS().substring(8, vesselModel.getDomain().getBerthTimeS().length()-2)+"01");
		craneParam.setEnddate(vesselModel.getDomain().getDepatureTimeS().substring(0, 8));
		// The end time keeps everything after the first 8 characters of the departure time
		// unchanged.
		craneParam.setEndtime(vesselModel.getDomain().getDepatureTimeS().substring(8, vesselModel.getDomain().getDepatureTimeS().length()));
		
		try {
			if(MessageHandler.openMessageBtnEvent("QC Assign", message.toString(), "QUESTION")){
				// Every crane is checked for a time overlap in a first pass, and only then does a
				// second pass insert the schedules.
				for(int i=0; i<assignGC.size(); i++){
					craneParam.setCraneno(machineList.get(i).getMchnCode());
					// An overlap on any crane stops the assignment before anything is inserted.
					if(!BerthValidationUtil.checkAssignTimeOverlap(craneParam))return;
				}
				for(int i=0; i<assignGC.size(); i++){
					craneParam.setCraneno(machineList.get(i).getMchnCode());
					VesselDataManager.getInstance().insert_gcSchedule(craneParam);
	 				// Each inserted crane schedule is followed by a crane quantity update with
	 				// mode "I".
	 				VesselDataManager.getInstance().update_craneQty(craneParam, "I");
				}
				berthChartRefresh();
			}else{
				// When the user declines, the picked machines, the first of them and the vessel
				// are handed to AssignGCCreationTool. The chart's assign button is then checked so
				// the time range can be dragged instead.
				AssignGCCreationTool.setMachineList(machineList);
				AssignGCCreationTool.setMachine(machineList.get(0));
				AssignGCCreationTool.setVesselModel(vesselModel);
				checkCreateGCCheckbox();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Each getSelection method casts the part's model to the expected type, so a part with another
	 * model type throws ClassCastException.
	 */
	public VesselModel getSelectionVesselNode(Object obj){
		EditPart part = (EditPart) obj;
		return (VesselModel) part.getModel();
	}
	
	public VesselBittModel getSelectionVesselBittNode(Object obj){
		EditPart part = (EditPart) obj;
		return (VesselBittModel) part.getModel();
	}
	
	public MachineModel getSelectionMachineNode(Object obj){
		EditPart part = (EditPart) obj;
		return (MachineModel) part.getModel();
	}
	
	public AssignGCModel getSelectionAssignGCNode(Object obj){
		EditPart part = (EditPart) obj;
		
		return (AssignGCModel) part.getModel();
	}
	
	
	
	private void berthChartRefresh() throws Exception{
		// getPart(false) does not restore views that were never created, so only chart views
		// already instantiated re-run their search before the "IN003" message is shown.
		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		IViewReference[] refs = page.getViewReferences();
		for(int i=0;i<refs.length;i++) {
			IWorkbenchPart part = refs[i].getPart(false);
			if(part instanceof BerthPlanChartView) { 
				BerthPlanChartView berthPlanChartView = (BerthPlanChartView) part;
				berthPlanChartView.searchGrid();
			}
		}
		
		MessageHandler.openMessage("IN003");
	}
	
	private void checkCreateGCCheckbox(){
		// Checks the assign button in every instantiated chart view, found the same way as in
		// berthChartRefresh.
		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		IViewReference[] refs = page.getViewReferences();
		for(int i=0;i<refs.length;i++) {
			IWorkbenchPart part = refs[i].getPart(false);
			if(part instanceof BerthPlanChartView) { 
				BerthPlanChartView berthPlanChartView = (BerthPlanChartView) part;
				berthPlanChartView.checkAssignGCButton();
			}
		}
	}
	
	public void openVesselVoyageDetailView(String vessel, String voyage) {
		IWorkbenchPage  page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		IViewReference[] refs = page.getViewReferences();
		// The number of detail views already instantiated becomes the secondary id, so each call
		// opens a new instance; for example, two open views give id "2".
		int instanceNum = 0;
		try {
			for(int i=0;i<refs.length;i++) {
				IWorkbenchPart part = refs[i].getPart(false);
				if(part instanceof VesselVoyageDetailView) { 
					instanceNum ++;
				}
			}
			page.showView("com.evratia.tos.pno.berth.view.VesselVoyageDetailView", Integer.toString(instanceNum++), IWorkbenchPage.VIEW_ACTIVATE); 
			// The references are read again so the new view is included, then every instantiated
			// detail view searches the given vessel and voyage.
			refs = page.getViewReferences();
			for(int i=0;i<refs.length;i++) {
				IWorkbenchPart part = refs[i].getPart(false);
				if(part instanceof VesselVoyageDetailView) {
					VesselVoyageDetailView vesselVoyageDetailView = (VesselVoyageDetailView) part;
					vesselVoyageDetailView.searchVesselVoyageData(vessel, voyage);
				}
			}
		} catch (PartInitException ex) { 
			ex.printStackTrace();
		} 
	}
	

	private void openAssignGCDetailDialog(AssignGCModel agcModel, AssignGCModelPart agcModelPart){
  		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
 		AssignGCDetailDialog agcdDialog = new AssignGCDetailDialog(window.getShell(), agcModel);
 		agcdDialog.open();
 		try {
			 // Once open returns, the schedule is saved and the chart refreshed only if the model
			 // was flagged as changed.
			 if(agcModel.isChange()){
	 			VesselDataManager.getInstance().update_gcSchedule(agcModel.getDomain());
	 			berthChartRefresh();
			 }
		} catch (Exception e) {
			e.printStackTrace();
			log.error(e);
		}
	}
	
	
	private void openMachineDetailDialog(String mchnCode) {
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("code", mchnCode);
		param.put("consleGrpId", "9016");
 		EquipmentDefineControl equControl = (EquipmentDefineControl) ContextFactory.getInstance().ctx.getBean("equDefService");
		// Only the first row found for the machine code is shown, and nothing opens when the
		// search returns null or an empty list.
		List list = equControl.searchMachnList(param);
		if(list != null && list.size() > 0){
			
			TermObj termObj = new TermObj();
			termObj.setTermCrud("S");
			termObj.setDomain(list.get(0));
			
			IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
			EquipmentDialog dialog = new EquipmentDialog(window.getShell(), termObj , equControl);
			dialog.open(); 
			
			try {
				// The dialog starts in mode "S". It leaves its outcome in termObj, and only "U"
				// saves the edited domain and refreshes the chart; "C" takes no action.
				String actionId = dialog.termObj.getTermCrud();
				if("C".equals(actionId)){
				}else if("U".equals(actionId)){
					MachineCodeDomain domain = (MachineCodeDomain) dialog.termObj.getDomain();
					if(domain!=null) {
						equControl.updateMachineInfo(domain);
						berthChartRefresh();  
					}
				} 
		
			} catch (Exception e) {
				e.printStackTrace();
				log.error(e);
			}
		}
	}
}
