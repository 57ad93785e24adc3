/*
 * Edit part for a vessel on the berth plan chart. refreshVisuals copies model fields into a
 * VesselFigure, among them an "outService (operator)" label. propertyChange reacts to three
 * properties. On "NodeLayout" it moves the vessel and the bitt and crane assignment models of the
 * same vessel and voyage in the active chart's root. On "NodeAddChild" it redraws the children. On
 * "NodeRemoveChild" it asks the user to confirm unassigning a crane, deletes its schedule and
 * adjusts the crane quantity, and re-adds the child if the user declines or the unassign fails.
 */
package com.evratia.graphic.gef.part.berth;

import com.evratia.graphic.gef.event.VesselMoveEvent;
import com.evratia.tos.pno.berthingWindow.graphic.gef.figure.VesselFigure;
import com.evratia.graphic.gef.model.LayoutNode;
import com.evratia.graphic.gef.model.berth.AreaModel;
import com.evratia.graphic.gef.model.berth.AssignGCModel;
import com.evratia.graphic.gef.model.berth.VesselBittModel;
import com.evratia.graphic.gef.model.berth.VesselModel;
import com.evratia.tos.pno.berthingWindow.graphic.gef.part.AbstractGefEditPart;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.dto.ship.model.ShipJobQueueDomain;
import com.evratia.tos.dto.tlc.model.CraneScheduleDomain;
import com.evratia.tos.pno.berthingWindow.graphic.gef.util.BerthValidationUtil;
import com.evratia.tos.pno.berth.view.BerthPlanChartView;
import com.evratia.tos.pno.ship.qwp.data.VesselDataManager;
import com.evratia.util.NullChecker;

import java.beans.PropertyChangeEvent;
import java.util.List;
import java.util.Objects;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;

public class VesselModelPart extends AbstractGefEditPart
{
	// class members
	
	private double zoom;
	
	// constructors

	/**
	 * @param zoom
	 */
	public VesselModelPart(double zoom) {
		// Passed on to VesselFigure when the figure is created.
		this.zoom = zoom;
	}

	// methods

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.gef.editparts.AbstractEditPart#createFigure()
	 */
	@Override
	protected IFigure createFigure() {
		return new VesselFigure(this.zoom);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.gef.editparts.AbstractEditPart#createEditPolicies()
	 */
	@Override
	protected void createEditPolicies() {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.gef.editparts.AbstractEditPart#refreshVisuals()
	 */
	@Override
	protected void refreshVisuals() {
		VesselFigure figure = (VesselFigure) getFigure();
		VesselModel model = (VesselModel) getModel();

		StringBuffer sbLaneAndOpr = new StringBuffer();
		// Produces a label such as "<outService> (<operator>)", handed to setName together with
		// the bridge position.
		sbLaneAndOpr.append(model.getOutService()).append(" (").append(model.getDomain().getOperator()).append(")");
		
		figure.setLaneColor(model.getLaneBColor());
		figure.setLayout(model.getLayout());
		figure.setBittAry(model.getBittAry());
		figure.setDomain(model.getDomain(), model.getForeAftBitt());
		figure.setVessel(model.getVessel());
		figure.setVoyage(model.getVoyage());
		figure.setName(model.getName(), model.getBrdgPos(), sbLaneAndOpr.toString());
		figure.setStern(model.getStern());
		figure.setConfirm(model.getConfirm());
		figure.setBrdgPos(model.getBrdgPos());
		figure.setModel(model);		
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.gef.editparts.AbstractEditPart#getModelChildren()
	 */
	@Override
	public List<LayoutNode> getModelChildren() {
		return ((VesselModel) getModel()).getChildren();
	}

	// Property Change Notification

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
	 */
	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		// The three property names are checked by separate ifs, and distinct names mean at most
		// one branch runs.
		if (evt.getPropertyName().equals("NodeLayout")) {

			if (evt.getSource() instanceof VesselModel) {
				mouseRelease((VesselModel) evt.getSource(), (Rectangle) evt.getOldValue(), (Rectangle) evt.getNewValue());
			}

			refreshVisuals();	

		}
		
		if (evt.getPropertyName().equals("NodeAddChild")) {
			// children redraw only
			refreshChildren();
		}
		
		if (evt.getPropertyName().equals("NodeRemoveChild")) {
			// Only crane assignment removals are handled; when isDelete is true, no question is
			// asked and the child stays removed.
			if(evt.getOldValue() instanceof AssignGCModel) {
				AssignGCModel unAssignModel = (AssignGCModel) evt.getOldValue();
				
				// check delete TP
				if(!unAssignModel.isDelete()) {
					String message = "Would you unassign " + unAssignModel.getMchnCode() + "?";
					
					// If the user declines or the unassign returns false, addChild puts the
					// assignment back on the vessel, so the chart keeps showing it.
					if(MessageHandler.openMessageBtnEvent("QC UnAssign", message, "QUESTION")) {
						// unassign 실패할 경우, 다시 차트 addChild
						if(!unAssignGC(unAssignModel)) {
							((VesselModel)evt.getSource()).addChild(unAssignModel);
						}	
					}
					else {
						((VesselModel)evt.getSource()).addChild(unAssignModel);	
					}
				}				
			}		
		}
	}

	private void mouseRelease(VesselModel model, Rectangle oldRec, Rectangle newRec) {
		// Without a new rectangle the old bounds are restored.
		if(newRec == null) {
			model.setLayout(oldRec);
		}
		else
		{
			// vsl, vyg 값이 같은 vesselBitt를 찾아서 이동
			getTargetVesselBittModel(model, oldRec, newRec);
			
			model.setLayout(newRec);
		} 	
	}
	
	/**
	 * The crane schedule is keyed by crane code, start date, start time, vessel and voyage; false
	 * tells the caller to re-add the assignment.
	 */
	private boolean unAssignGC(AssignGCModel unAssignModel) {
		CraneScheduleDomain craneParam = new CraneScheduleDomain();
		craneParam.setCraneno(unAssignModel.getMchnCode());
		craneParam.setStartdate(unAssignModel.getStartdate());
		craneParam.setStarttime(unAssignModel.getStarttime());
		craneParam.setVessel(unAssignModel.getDomain().getVessel());
		craneParam.setVoyage(unAssignModel.getDomain().getVoyage());
		
		try {
			ShipJobQueueDomain queueDomain = new ShipJobQueueDomain();
			queueDomain.setVessel(craneParam.getVessel());
			queueDomain.setVoyage(craneParam.getVoyage());
			queueDomain.setCraneno(craneParam.getCraneno());

			// When the active queue check fails, nothing is deleted.
			if(!BerthValidationUtil.checkActiveQueueSchedule(queueDomain)) {
				return false;
			}
			
			VesselDataManager.getInstance().delete_gcSchedule(craneParam);
			
			// Runs after the schedule delete; "D" is the flag passed with this crane quantity
			// update.
			VesselDataManager.getInstance().update_craneQty(craneParam, "D");
			
			berthChartRefresh();
			
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			
			return false;
		}
	}
	
	private void getTargetVesselBittModel(VesselModel vesselModel, Rectangle oldRec, Rectangle newRec) {
		// Only an active BerthPlanChartView is searched; with any other active part, no related
		// model moves.
		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		IWorkbenchPart part = page.getActivePart();
		
		try {
			if(part != null && part instanceof BerthPlanChartView) {
				BerthPlanChartView berthChartView = (BerthPlanChartView) part;
				
				AreaModel areaRoot = berthChartView.getRootScheduleModel();
				List<LayoutNode> updateList = areaRoot.getChildren();
				
				// Counts the matching crane assignments in list order, so each one gets its own
				// slot index in setBerthScheduleAssignGcChange.
				int gcCnt = 0;
				
				for(int i=0; i<updateList.size(); i++) {					
					// 해당 파라미터 vsl, vyg 값이 같은 vesselBitt 찾기
					if(updateList.get(i) instanceof VesselBittModel) {
						VesselBittModel bittModel = (VesselBittModel) updateList.get(i);
						
						// Objects.equals accepts null on either side; the crane branch instead
						// maps only the crane's null vessel and voyage through fixNullString.
						if(Objects.equals(bittModel.getVessel(), vesselModel.getVessel()) &&
						   Objects.equals(bittModel.getVoyage(), vesselModel.getVoyage())) {
							// vesselBittModel 위치 갱신
							Rectangle bittRec = new Rectangle(newRec.x, newRec.y, newRec.width, newRec.height);
							
							VesselMoveEvent moveEvt = new VesselMoveEvent(bittModel
									, new Rectangle(oldRec.x, oldRec.y, oldRec.width, oldRec.height)
									, bittRec
									, true);
							
							// The object returned by setBerthScheduleBittChange receives bittRec
							// as its layout.
							moveEvt.setBerthScheduleBittChange().setLayout(bittRec);
						}
					}
					else if (updateList.get(i) instanceof AssignGCModel) {
						// 해당 차일드 position 지정
						AssignGCModel gcModel = (AssignGCModel) updateList.get(i);
						
						if(NullChecker.fixNullString(gcModel.getVessel()).equals(vesselModel.getVessel()) &&
						   NullChecker.fixNullString(gcModel.getVoyage()).equals(vesselModel.getVoyage())) {
							
							Rectangle gcRec = new Rectangle(newRec.x, newRec.y, newRec.width, newRec.height);
							
							VesselMoveEvent gcMoveEvt = new VesselMoveEvent(gcModel
									, vesselModel
									, new Rectangle(oldRec.x, oldRec.y, oldRec.width, oldRec.height)
									, gcRec
									, false
									, true);
							
							gcMoveEvt.setBerthScheduleAssignGcChange(gcCnt, vesselModel.getAlongSide())
									.setLayout(gcRec);
							
							// child position count
							gcCnt++;
						}
					}
				}
			} 
		} catch (Exception e) {
			// Errors are only printed; mouseRelease still gives the vessel its new rectangle.
			e.printStackTrace();
		}
	}
	
	private void berthChartRefresh() throws Exception {
		// Every instantiated BerthPlanChartView searches its grid again; the "IN003" message shows
		// only if no step threw.
		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		IViewReference[] refs = page.getViewReferences();
		
		for(int i=0; i<refs.length; i++) {
			IWorkbenchPart part = refs[i].getPart(false);
					 
			if(part instanceof BerthPlanChartView) {
				BerthPlanChartView berthPlanChartView = (BerthPlanChartView) part;
				
				berthPlanChartView.searchGrid();			
			}
		}
		
		// 성공 메세지 호출
		MessageHandler.openMessage("IN003");
	}
}
