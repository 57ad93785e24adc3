/*
 * Extends the standard GEF selection tool for a berthing chart. On mouse-up it collects selected
 * crane (machine) parts in machineList. When one vessel part is selected afterwards, it validates,
 * asks for confirmation and inserts crane schedules through VesselDataManager, then refreshes
 * every open BerthingWindowView. Right clicks switch a BerthPlanGuideTool guide on and off, and
 * while it is on, mouse moves and drags redraw it. Arrow keys move a proposed, unconfirmed vessel
 * through VesselMoveEvent, and double clicks open detail views or dialogs for the first selected
 * part.
 */
package com.evratia.tos.pno.berthingWindow.graphic.gef.tool;

import com.evratia.pnc.dto.define.control.EquipmentDefineControl;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.berth.model.MachineCodeDomain;
import com.evratia.tos.dto.tlc.model.CraneScheduleDomain;
import com.evratia.tos.pno.berth.net.ContextFactory;
import com.evratia.tos.pno.berth.view.VesselVoyageDetailView;
import com.evratia.tos.pno.berthingWindow.graphic.gef.event.VesselMoveEvent;
import com.evratia.graphic.gef.model.berth.AssignGCModel;
import com.evratia.graphic.gef.model.berth.MachineModel;
import com.evratia.graphic.gef.model.berth.VesselBittModel;
import com.evratia.graphic.gef.model.berth.VesselModel;
import com.evratia.tos.pno.berthingWindow.graphic.gef.part.berth.AssignGCModelPart;
import com.evratia.tos.pno.berthingWindow.graphic.gef.part.berth.MachineModelPart;
import com.evratia.tos.pno.berthingWindow.graphic.gef.part.berth.VesselModelPart;
import com.evratia.tos.pno.berthingWindow.graphic.gef.util.BerthValidationUtil;
import com.evratia.tos.pno.berthingWindow.view.AssignGCDetailDialog;
import com.evratia.tos.pno.berthingWindow.view.BerthingWindowView;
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

/**
 * 
 * Selection tool of the berthing window.
 * [MouseEvent]
 * If machines are selected and then a vessel is selected, the machines are assigned to the vessel.
 * A right click toggles the guide lines.
 * 
 * [KeyEvent]
 * If a proposed, not confirmed vessel model is selected, the arrow keys move the vessel.
 * 	- Berth Schedule Meter Change and BerthSchedule Time Change
 *  
 */
public class VesselModelSelectionTool extends SelectionTool {

	private static final Logger log = Logger.getLogger(VesselModelSelectionTool.class);
	/**
	 * Carries the cranes picked on earlier mouse-ups over to the next vessel pick. It is emptied
	 * on an empty selection, after every single vessel pick, and before each new crane pick is
	 * stored.
	 */
	private ArrayList<MachineModel> machineList = new ArrayList<MachineModel>();
	/**
	 * Last vessel taken by an arrow move or an assignment; assignGC reads it for the question text
	 * and the schedule parameters.
	 */
	private VesselModel vesselModel;
	private BerthPlanGuideTool guideTool;
	/**
	 * True means the guide is off. It starts true, so the first right click turns the guide on.
	 */
	private boolean mouseRightClickFlg;
	private double zoom;
	/**
	 * Multiplied by BerthingWindowView.getSelectedMeterUnit() to get the horizontal arrow-key
	 * step, and passed unchanged to the meter-change move event.
	 */
	private double scaleMeterUnit;
	/**
	 * A second canvas kept at the same horizontal scroll position as the viewer whenever a single
	 * crane is picked.
	 */
	private FigureCanvas figureCanvas;

	public VesselModelSelectionTool(FigureCanvas fc, double zoom, double scaleMeterUnit) {
		this.mouseRightClickFlg = true;
		this.figureCanvas = fc;
		this.zoom = zoom;
		this.scaleMeterUnit = scaleMeterUnit;
	}

	@Override
	public void mouseUp(MouseEvent e, EditPartViewer viewer) {
		// Runs first so the viewer's selection already includes this click when assignAction reads
		// it.
		super.mouseUp(e, viewer);

		if (!viewer.getSelectedEditParts().isEmpty()) {
			assignAction(viewer);
		} else {
			this.machineList.clear();
		}
	}

	@Override
	public void mouseDown(MouseEvent me, EditPartViewer viewer) {
		super.mouseDown(me, viewer);

		// SWT reports the right mouse button as 3. When the guide is on, the click draws it once
		// more at this point and then switches it off.
		if (me.button == 3) {
			if (!mouseRightClickFlg) {
				drawGuide(me, viewer);
			}
			mouseRightClickFlg = !mouseRightClickFlg;
		}
	}

	@Override
	public void mouseMove(MouseEvent me, EditPartViewer viewer) {
		super.mouseMove(me, viewer);

		if (!mouseRightClickFlg) {
			drawGuide(me, viewer);
		}
	}

	@Override
	public void mouseDrag(MouseEvent me, EditPartViewer viewer) {
		super.mouseDrag(me, viewer);

		if (!mouseRightClickFlg) {
			drawGuide(me, viewer);
		}
	}

	private void drawGuide(MouseEvent me, EditPartViewer viewer) {
		// Created on first use with the zoom given to the constructor; later zoom changes are not
		// passed on.
		if (this.guideTool == null) {
			this.guideTool = new BerthPlanGuideTool(zoom);
		}
		this.guideTool.drawGuideXY(me, viewer);
	}

	public void removeGuide() {
		// Does nothing if the guide was never drawn.
		if (this.guideTool != null) {
			this.guideTool.refreshGuide();
		}
	}

	@Override
	public void mouseDoubleClick(MouseEvent e, EditPartViewer viewer) {
		try {
			// Only the first selected part is used, and any exception is printed and swallowed.
			if(viewer.getSelectedEditParts().size() >0) {
				Object obj = viewer.getSelectedEditParts().get(0);
				if (obj instanceof VesselModelPart) {
					VesselModel vModel = getSelectionVesselNode(obj);
					openVesselVoyageDetailView(vModel.getVessel(), vModel.getVoyage());
				} else if (obj instanceof AssignGCModelPart) {
					AssignGCModel agcModel = getSelectionAssignGCNode(obj);
					// The detail dialog only opens for assignments that have a vessel set.
					if (agcModel.getVessel() != null) {
						openAssignGCDetailDialog(agcModel, (AssignGCModelPart)obj);
					}
				} else if (obj instanceof MachineModelPart) {
					MachineModel mModel = getSelectionMachineNode(obj);
					openMachineDetailDialog(mModel.getMchnCode());
				}
			}
		}catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public void keyDown(org.eclipse.swt.events.KeyEvent evt, EditPartViewer viewer) {
		super.keyDown(evt, viewer);

		// Arrow moves apply only to the selection left after the standard key handling.
		if(!viewer.getSelectedEditParts().isEmpty()) {
			moveVesselModel(viewer.getSelectedEditParts(), evt.keyCode);
		}
	}

	/**
	 * Acts only on one selected VesselModelPart with status "P" and confirm not "Y". Left and
	 * right shift x by the int-truncated step, and up and down shift y by 6 layout units. For
	 * example, scaleMeterUnit 2.5 and meter unit 3 give 7.5, truncated to 7, so a left key moves x
	 * from 100 to 93.
	 */
	private void moveVesselModel(List selectionList, int keyCode) {

		// 4 Direction arrow key
		if ((keyCode == SWT.ARROW_LEFT || keyCode == SWT.ARROW_RIGHT || keyCode == SWT.ARROW_UP || keyCode == SWT.ARROW_DOWN)) {
			if(selectionList.size() == 1) {
				Object obj = selectionList.get(0);
				if (obj instanceof VesselModelPart) {

					this.vesselModel = getSelectionVesselNode(obj);
					// VALIDATION PROPOSE, CONFIRM
					if (!"P".equals(this.vesselModel.getStatus()) || "Y".equals(this.vesselModel.getConfirm())) {
						return;
					}

					// Each branch builds a new Rectangle, so oldRec itself is not changed here and
					// can be handed to the event as the previous layout.
					Rectangle oldRec = this.vesselModel.getLayout();
					Rectangle newRec = null;

					if (keyCode == SWT.ARROW_LEFT) {
						newRec = new Rectangle( (oldRec.x - (int) (scaleMeterUnit * BerthingWindowView.getSelectedMeterUnit()) ), oldRec.y, oldRec.width, oldRec.height);
					} else if (keyCode == SWT.ARROW_RIGHT) {
						newRec = new Rectangle( (oldRec.x + (int) (scaleMeterUnit * BerthingWindowView.getSelectedMeterUnit()) ), oldRec.y, oldRec.width, oldRec.height);
					} else if (keyCode == SWT.ARROW_UP) {
						newRec = new Rectangle( oldRec.x, (oldRec.y - 6), oldRec.width, oldRec.height);
					} else if (keyCode == SWT.ARROW_DOWN) {
						newRec = new Rectangle( oldRec.x, (oldRec.y + 6), oldRec.width, oldRec.height);
					}

					if (newRec != null) {
						//Setup Move
						VesselMoveEvent moveEvt = new VesselMoveEvent(this.vesselModel, oldRec, newRec);
						// Horizontal moves record a berth meter change and vertical moves a berth
						// time change, each before the new layout is applied through the event.
						if (keyCode == SWT.ARROW_LEFT || keyCode == SWT.ARROW_RIGHT) {
							moveEvt.setBerthScheduleMeterChange(scaleMeterUnit).setLayout(newRec);
						} else if (keyCode == SWT.ARROW_UP || keyCode == SWT.ARROW_DOWN) {
							moveEvt.setBerthScheduleTimeChange().setLayout(newRec);
						}
					}
				}
			}
		}
		// [[ END : Arrow key event ]]
	}

	/**
	 * A single crane replaces the collected list. A multi-selection keeps only its crane parts,
	 * dropping vessels and others. A single vessel triggers assignment only if cranes were
	 * collected and BerthValidationUtil accepts them, and the list is cleared either way.
	 */
	private void assignAction(EditPartViewer viewer) {
		List selectionList = viewer.getSelectedEditParts();

		if (selectionList.size() == 1) {
			Object obj = selectionList.get(0);

			if (obj instanceof MachineModelPart) {
				this.machineList.clear();

				this.machineList.add(getSelectionMachineNode(obj));

				synchroScheduleComposite(viewer);
				return;

			} else if (obj instanceof VesselModelPart) {
				if (machineList.size() != 0) {
					this.vesselModel = getSelectionVesselNode(obj);
					if (BerthValidationUtil.checkAssignGCListValidation(this.machineList, this.vesselModel)) {
						assignGC(machineList);
					}
				}
				this.machineList.clear();

			} else if (obj instanceof AssignGCModelPart) {
			}
		} else if(selectionList.size() > 1) {
			this.machineList.clear();

			for(int i=0; i<selectionList.size(); i++) {
				Object select = selectionList.get(i);
				if (select instanceof MachineModelPart) {
					this.machineList.add(getSelectionMachineNode(select));
				}
			}
			return;
		}
	}

	private void synchroScheduleComposite(EditPartViewer viewer) {
		// Assumes the viewer's control is a FigureCanvas; any other control makes the cast throw.
		ScrollBar bittSB = ((FigureCanvas) viewer.getControl()).getHorizontalBar();
		this.figureCanvas.scrollToX(bittSB.getSelection());
	}

	/**
	 * The parameter and machineList are the same list when called from assignAction, which is why
	 * the loops can size by one and index the other.
	 */
	private void assignGC(ArrayList<MachineModel> assignGC) {

		StringBuffer message = new StringBuffer();
		message.append("Would you assign ");

		// Joins the crane codes with ", " and leaves no separator after the last one.
		for(int i=0; i<assignGC.size(); i++) {
			if (i == assignGC.size() - 1) {
				message.append(this.machineList.get(i).getMchnCode());
			} else {
				message.append(this.machineList.get(i).getMchnCode() + ", ");
			}
		}

		message.append( " on " + this.vesselModel.getName() + "\n" );
		message.append("from " + this.vesselModel.getDomain().getBerthTimeV() + " to " + this.vesselModel.getDomain().getDepatureTimeV() + "?");

		message.append("\n");
		message.append("If you want modify time zone, Please click 'NO' and do Mouse Drag");

		CraneScheduleDomain craneParam = new CraneScheduleDomain();
		craneParam.setVessel(vesselModel.getVessel());
		craneParam.setVoyage(vesselModel.getVoyage());
		// Needs time strings at least 10 characters long, and this runs before the try, so a
		// shorter value throws out of the method. For a 14-character value, the start time is
		// characters 8 to 11 followed by "01", and the end time is characters 8 to 13.
		craneParam.setStartdate(vesselModel.getDomain().getBerthTimeS().substring(0, 8));
		craneParam.setStarttime(vesselModel.getDomain().getBerthTimeS().substring(8, vesselModel.getDomain().getBerthTimeS().length()-2) + "01");

		craneParam.setEnddate(vesselModel.getDomain().getDepatureTimeS().substring(0, 8));
		craneParam.setEndtime(vesselModel.getDomain().getDepatureTimeS().substring(8, vesselModel.getDomain().getDepatureTimeS().length()));

		try {
			boolean isYes = MessageHandler.openMessageBtnEvent("QC Assign", message.toString(), "QUESTION");
			if (isYes) {

				// Every crane is checked for an overlap before any insert, so a single overlap
				// aborts the whole assignment with nothing written. One craneParam is reused, with
				// only the crane number overwritten each time.
				for(int i=0; i<assignGC.size(); i++) {
					craneParam.setCraneno(this.machineList.get(i).getMchnCode());

					// 겹치는 시간 때문에 Insert 되지 않아야 하는 경우가 생길수 있음
					if (!BerthValidationUtil.checkAssignTimeOverlap(craneParam)) {
						return;
					}
				}

				//DB UPDATE and INSERT
				for(int i=0; i<assignGC.size(); i++) {
					craneParam.setCraneno(this.machineList.get(i).getMchnCode());

					// Each crane gets a schedule insert and a crane-quantity update with "I", and
					// the chart is refreshed once after all of them.
					VesselDataManager.getInstance().insert_gcSchedule(craneParam);
					VesselDataManager.getInstance().update_craneQty(craneParam, "I");

				}
				//Refresh TOS Berthing Window
				berthChartRefresh();

			} else {
				// On "No", the cranes, the first crane and the vessel go to AssignGCCreationTool
				// so the user can drag a time range instead. The list is never empty here because
				// assignAction checked its size.
				AssignGCCreationTool.setMachineList(machineList);
				AssignGCCreationTool.setMachine(machineList.get(0));
				AssignGCCreationTool.setVesselModel(this.vesselModel);
				checkCreateGCCheckbox();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * These four casts assume the part's model has the matching type; callers check the part class
	 * first.
	 */
	public VesselModel getSelectionVesselNode(Object obj) {
		EditPart part = (EditPart) obj;

		return (VesselModel) part.getModel();
	}

	public VesselBittModel getSelectionVesselBittNode(Object obj) {
		EditPart part = (EditPart) obj;

		return (VesselBittModel) part.getModel();
	}

	public MachineModel getSelectionMachineNode(Object obj) {
		EditPart part = (EditPart) obj;

		return (MachineModel) part.getModel();
	}

	public AssignGCModel getSelectionAssignGCNode(Object obj) {
		EditPart part = (EditPart) obj;

		return (AssignGCModel) part.getModel();
	}

	private void berthChartRefresh() throws Exception {
		// getPart(false) does not restore views that were never created, so those yield null and
		// are skipped. The IN003 message is shown even if no berthing window was found.
		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		IViewReference[] refs = page.getViewReferences();		// getting all view

		for (int i = 0; i < refs.length; i++) {
			IWorkbenchPart part = refs[i].getPart(false);

			if(part instanceof BerthingWindowView) {
				BerthingWindowView berthingWindowView = (BerthingWindowView)part;
				berthingWindowView.searchGrid();
			}
		}
		//[C] Insert success MSG
		MessageHandler.openMessage("IN003");
	}

	/**
	 * Same view lookup as berthChartRefresh, but it only checks the assign button and shows no
	 * message.
	 */
	private void checkCreateGCCheckbox() {
		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		IViewReference[] refs = page.getViewReferences();		// getting all view

		for (int i = 0; i < refs.length; i++) {
			IWorkbenchPart part = refs[i].getPart(false);

			if(part instanceof BerthingWindowView) {
				BerthingWindowView berthingWindowView = (BerthingWindowView)part;
				berthingWindowView.checkAssignGCButton();
			}
		}
	}

	public void openVesselVoyageDetailView(String vessel, String voyage) {
		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		IViewReference[] refs = page.getViewReferences();

		// Counting open detail views gives a secondary id for showView. With two open, the id is
		// "2", so a new instance opens beside them.
		int instanceNum = 0;

		try {
			for (int i = 0; i < refs.length; i++) {
				IWorkbenchPart part = refs[i].getPart(false);

				if (part instanceof VesselVoyageDetailView) {
					instanceNum++;
				}
			}
			page.showView("com.evratia.tos.pno.berth.view.VesselVoyageDetailView",  Integer.toString(instanceNum++), IWorkbenchPage.VIEW_ACTIVATE);

			refs = page.getViewReferences();
			// Every open detail view, not only the new one, is reloaded with this vessel and
			// voyage.
			for (int i = 0; i < refs.length; i++) {
				IWorkbenchPart part = refs[i].getPart(false);

				if (part instanceof VesselVoyageDetailView ) {
					VesselVoyageDetailView vesselVoyageDetailView = (VesselVoyageDetailView)part;
					vesselVoyageDetailView.searchVesselVoyageData(vessel, voyage);
				}
			}
		}catch (PartInitException ex) {
			ex.printStackTrace();
		}
	}

	private void openAssignGCDetailDialog(AssignGCModel agcModel, AssignGCModelPart agcModelPart) {
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();

		AssignGCDetailDialog agcdDialog = new AssignGCDetailDialog(window.getShell(), agcModel);
		agcdDialog.open();

		try {
			// isChange is read once open() has returned. Only a changed assignment is written back
			// and the chart refreshed, and failures are printed and logged.
			if (agcModel.isChange()) {
				VesselDataManager.getInstance().update_gcSchedule(agcModel.getDomain());
				berthChartRefresh();
			}

		} catch (Exception e) {
			e.printStackTrace();
			log.error(e);
		}

	}

	private void openMachineDetailDialog(String mchnCode) {

		// The crane is looked up by code and console group through the equDefService bean, and
		// nothing opens when no row is found.
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("code", mchnCode);
		param.put("consleGrpId", "9016");
		EquipmentDefineControl equControl = (EquipmentDefineControl)ContextFactory.getInstance().ctx.getBean("equDefService");
		List list = equControl.searchMachnList(param);

		if (list != null && list.size() > 0) {
			TermObj termObj = new TermObj();
			// The dialog opens in mode "S", and its mode afterwards decides the follow-up: "U"
			// with a domain saves and refreshes, while "C" and any other value do nothing.
			termObj.setTermCrud("S");
			termObj.setDomain(list.get(0));
			IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
			EquipmentDialog dialog = new EquipmentDialog(window.getShell(), termObj, equControl);
			dialog.open();

			try {
				String actionId = dialog.termObj.getTermCrud();
				if ("C".equals(actionId)) {
				} else if ("U".equals(actionId)) {
					MachineCodeDomain domain = (MachineCodeDomain)dialog.termObj.getDomain();
					if (domain != null) {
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
