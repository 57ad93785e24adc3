package com.evratia.tos.ui.vessel.stowage.graphicalviewers;

import com.evratia.tos.berth.BerthSchedule;
import com.evratia.tos.container.Location;
import com.evratia.tos.container.MachineID;
import com.evratia.tos.plan.jobqueue.JobQueue;
import com.evratia.tos.ui.container.IHaveLocation;
import com.evratia.tos.ui.container.selection.ContainerSelectionManager;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.gef.tools.GefMarqueeSelectionTool;
import com.evratia.tos.ui.gef.viewer.IMouseMotionDirection;
import com.evratia.tos.ui.gef.views.GefGraphicalViewer;
import com.evratia.tos.ui.plan.editparts.EditPartFinder;
import com.evratia.tos.ui.vessel.commands.IVesselPlanCommand;
import com.evratia.tos.ui.vessel.stowage.commands.VesselSideSelectionCommand;
import com.evratia.tos.ui.vessel.stowage.design.VesselSideDesigner;
import com.evratia.tos.ui.vessel.stowage.editparts.VesselDeckHoldEditPart;
import com.evratia.tos.ui.vessel.stowage.editparts.VesselSideEditPartFactory;
import com.evratia.tos.ui.vessel.stowage.models.VesselJobSummaryModel;
import com.evratia.tos.ui.vessel.stowage.models.VesselQCModel;
import com.evratia.tos.ui.vessel.stowage.models.VesselQueueGroupModel;
import com.evratia.tos.ui.vessel.stowage.models.VesselQueueModel;
import com.evratia.tos.ui.vessel.stowage.views.VesselSideMenuProvider;
import com.evratia.tos.ui.vessel.views.VesselSideProperty;
import com.evratia.tos.ui.vessel.views.VesselStowageProperty;
import com.evratia.tos.vessel.model.DeckHoldJobQuantity;
import com.evratia.tos.vessel.model.QcLocation;
import com.evratia.tos.vessel.utils.VesselUtil;
import com.evratia.util.NullChecker;

import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.Request;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;

/**
 * This is the graphical viewer of the deck hold view.
 *
 */
public class VesselSideGraphicalViewer extends GefGraphicalViewer {
	private final Logger log = Logger.getLogger(VesselSideGraphicalViewer.class);
	private VesselSideDesigner designer;
	private IVesselPlanCommand command;	
	
	/**
	 * Constructor of this class.
	 * @param parent The parent widget.
	 * @param gridData The gridData.
	 */
	public VesselSideGraphicalViewer(Composite parent, GridData gridData) {
		super(parent);
		
		getControl().setLayoutData(gridData);
		setEditPartFactory(new VesselSideEditPartFactory());
		// Set and active the selection tool.
		command = new VesselSideSelectionCommand();
		// The selection tool captures the command field through the outer instance, so the command
		// is assigned before the tool is installed.
		getEditDomain().setActiveTool(new VesselSideSelectionTool());	
		
		setContextMenu(new VesselSideMenuProvider(this));
	}	

	/**
	 * Sets the data of this viewer.
	 * @param property The property which will be set to the viewer's property. 
	 * @param berthSchedule The BerthSchedule which will used to build the model of this viewer.
	 * @return The model.
	 */
	public UIBasicModel createModel(VesselSideProperty property, BerthSchedule berthSchedule) {
		designer = new VesselSideDesigner(property, berthSchedule);
		UIBasicModel model = designer.buildVessel();
		
		setProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey", property);
		setContents(model);
		
		return model;
	}
	
	/**
	 * Changes the display according to the property.
	 * @param property The VesselSideProperty.
	 */
	public void changeProperty(VesselSideProperty property) {
		// The designer exists only after createModel, so calling this first throws.
		designer.changeDeckHoldSideDisplay(property);
		setProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey", property);
	}

	/**
	 * Returns the property.
	 * @return The property.
	 */
	public VesselStowageProperty getProperty() {
		return (VesselStowageProperty)super.getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");
	}
	
	class VesselSideSelectionTool extends GefMarqueeSelectionTool {
		
		@Override
		public void mouseUp(MouseEvent me, EditPartViewer viewer) {
			// Get the mouse direction.
			VesselSideGraphicalViewer.this.getProperty().setLeftRightDirection(getDirection() == IMouseMotionDirection.DIR_LEFT_RIGHT ? "L" : "R");
			super.mouseUp(me, viewer); 
		}
		
		/**
		 * Execute the double click operations.
		 * @param button The button which was clicked.
		 * @return true if double clicked.
		 */
		public boolean handleDoubleClick(int button) {
			if (command == null)
				return false;

			// The viewer selection is cast to StructuredSelection, so any other selection type
			// fails here.
			command.executeDoubleClick(new StructuredSelection(ContainerSelectionManager.getSelection()), (StructuredSelection) VesselSideGraphicalViewer.this.selection);

			return super.handleDoubleClick(button);
		}

		@Override
		protected ISelection executeCurrentCommand(ISelection selection, int button) {
			// The command runs with a null first selection, unlike the double click, which passes
			// the container selection.
			command.execute(null, (StructuredSelection) selection);
			return super.executeCurrentCommand(selection, button);
		}
		
		protected Request createTargetRequest() {
			Request request = new Request();
			// The request type is whatever command object the property holds at the time the
			// request is built.
			request.setType(VesselSideGraphicalViewer.this.getProperty().getCommand());
			return request;
		}
	}
	
	private boolean isDeckHoldLocationEqual(UIBasicModel model1, Location loc2) {
		if (model1 instanceof IHaveLocation) {
			Location loc1 = ((IHaveLocation) model1).getLocation();

			// The match needs the same first position index and an equal category; a null category
			// on the model location throws.
			if ((loc1.getPsnIdx1() == loc2.getPsnIdx1()) && (loc1.getCategory().equals(loc2.getCategory()))) {
				return true;
			}
		}
		return false;
	}
	
	private boolean isDeckHoldLocationEqual(UIBasicModel model1, QcLocation loc2) {
		if (model1 instanceof IHaveLocation) {
			Location loc1 = ((IHaveLocation) model1).getLocation();

			// A null position number on the model side becomes an empty string before comparing,
			// so only the model side is null-guarded.
			if (NullChecker.fixNullString(loc1.getPsnIdxNo1()).equals(loc2.getPsnIdxNo1())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Input data to the model for display.
	 * @param quatData A list of all DeckHoldJobQuantity objects.
	 * @param qcLocList A list of all QcLocation objects.
	 * @param jobList A list of all JobQueue objects.
	 */
	public void inputData(List<DeckHoldJobQuantity> quatData, List<QcLocation> qcLocList, List<JobQueue> jobList) {
		// Every deck hold edit part is visited; each child type reads its own list, and a null
		// list just skips that child.
		List<VesselDeckHoldEditPart> deckHoldEditPartList = EditPartFinder.findEditPart(this, VesselDeckHoldEditPart.class);
		
		// Loop the deck hold editpart which will be set the quatData.
		deckHoldLoop:
		for (VesselDeckHoldEditPart deckHoldEditPart : deckHoldEditPartList) {

			// Loop all children of this deck hold editpart.
			for (UIBasicModel childModel: deckHoldEditPart.getModel().getChildren()) {
				
				// If it was Job summary model.
				if(childModel instanceof VesselJobSummaryModel){
					
					VesselJobSummaryModel m = (VesselJobSummaryModel)childModel;
					
					if(quatData == null)
						continue;

					// Loop all DeckHoldJobQuantity and set the job data
					for (DeckHoldJobQuantity jobData : quatData) {
						// If psnIdx1 equal the same.
						if (isDeckHoldLocationEqual((UIBasicModel) m, jobData.getLocation())) {
							if ("D".equals(m.getDischargeLoad())) {
								m.setQuantity(jobData.getDischargingQuantity());
							} else {
								m.setQuantity(jobData.getLoadingQuantity());
							}
							// Only the first matching quantity is applied; later entries for the
							// same position are ignored.
							break;
						}
					}
				}else if(childModel instanceof VesselQCModel){
					
					VesselQCModel m = (VesselQCModel)childModel;
					
					if(qcLocList == null)
						continue;
				
					boolean isTF = false;
					// Loop all QcLocation and set the job data
					for (QcLocation qcLoc : qcLocList) {
						// If psnIdx1 equal the same.
						if (isDeckHoldLocationEqual((UIBasicModel) m, qcLoc)) {
							// No break here, so when several QC locations match, the last one
							// wins.
							m.setQcLocation(qcLoc);
							isTF = true;
						} 
					}
					// Without a match the QC keeps its old location with an empty machine ID, so a
					// QC that left shows as unassigned.
					if(isTF == false){
						// Set new machineId.
						m.getQcLocation().setMachineID(new MachineID());
					} else {
						// A matched QC location ends the work on this deck hold.
						continue deckHoldLoop;
					}
						
				}		
				
				// If its VesselQueueGroupModel.
				else if(childModel instanceof VesselQueueGroupModel){
					
					VesselQueueGroupModel m = (VesselQueueGroupModel)childModel;
					// Children are cleared before the null check, so a null job list empties every
					// queue group.
					m.removeAllChildren();	
					
					if(jobList == null)
						continue;
					
					for(JobQueue jobQueue: jobList){
						// If it wasn't in this deck hold.
						if(!isDeckHoldLocationEqual((UIBasicModel) m, jobQueue.getLocation())){
							continue;
						}							
						
						// If it wasn't same dis-load
						if(!m.getDisload().equals(VesselUtil.getDisLoad(jobQueue))){
							continue;
						}
						
						// Add new VesselQueueModel into the group model.
						VesselQueueModel queueMdoel = new VesselQueueModel(jobQueue);						
						m.addChild(queueMdoel);
					}		
					
					// Reset the job queue model's layout.
					UIBasicModel tmp;
					if(m.getChildren().size() > 0){
						// Integer division splits the width evenly; 100 wide with 3 queues gives
						// 33 each at x, x+33 and x+66, and the extra pixel of width closes the gap
						// between slices.
						int newW = m.getLayout().width/m.getChildren().size();
						for(int i=0; i<m.getChildren().size(); i++){
							tmp = m.getChildren().get(i);
							tmp.setLayout(new Rectangle(m.getLayout().x+(newW*i), m.getLayout().y, newW+1, m.getLayout().height));
						}
					}
				}
			}
		}
		
		// Fire the model's data changed event.
		getContents().refresh();
	}
}
