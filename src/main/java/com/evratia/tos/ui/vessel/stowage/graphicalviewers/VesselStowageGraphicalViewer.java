/*
 * Shows one hatch of a stowage plan as an editable GEF view. createModel copies the parent
 * property's display settings into a new property limited to a single hatch, creates the selection
 * command, builds the model through the supplied designer and installs it as the contents. The
 * inner MultiSelectionTool sends each selection through that command, merges the returned
 * container particulars back into the model, and then trims the viewer selection to the parts the
 * command accepts as targets. Until createModel runs, the command is null, so command execution
 * and double-click return early.
 */
package com.evratia.tos.ui.vessel.stowage.graphicalviewers;

import com.evratia.tos.container.Location;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.ui.container.selection.ContainerSelectionManager;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.gef.tools.GefMarqueeSelectionTool;
import com.evratia.tos.ui.gef.viewer.IGefTool;
import com.evratia.tos.ui.gef.viewer.IMouseMotionDirection;
import com.evratia.tos.ui.gef.views.GefGraphicalViewer;
import com.evratia.tos.ui.vessel.commands.IVesselPlanCommand;
import com.evratia.tos.ui.vessel.stowage.commands.GeneralSelectionCommand;
import com.evratia.tos.ui.vessel.stowage.design.VesselCntrController;
import com.evratia.tos.ui.vessel.stowage.design.VesselStowageDesigner;
import com.evratia.tos.ui.vessel.stowage.editparts.AbstractSlotEditPart;
import com.evratia.tos.ui.vessel.stowage.editparts.VesselBasicEditPart;
import com.evratia.tos.ui.vessel.stowage.editparts.VesselEditPartFactory;
import com.evratia.tos.ui.vessel.stowage.utils.VesselStowageEditPartSorter;
import com.evratia.tos.ui.vessel.stowage.views.VesselStowageMenuProvider;
import com.evratia.tos.ui.vessel.views.VesselStowageDataModel;
import com.evratia.tos.ui.vessel.views.VesselStowageProperty;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.draw2d.Cursors;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.Request;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;

/**
 * This is graphicalViewer for the stowageplan.
 * 
 */
public class VesselStowageGraphicalViewer extends GefGraphicalViewer {
	/**
	 * Records command timings and logs any exception a command throws.
	 */
	private static final Logger log = Logger.getLogger(VesselStowageGraphicalViewer.class);
	/**
	 * Replaced on every createModel call; the tool reads it through getStowageCommand.
	 */
	private GeneralSelectionCommand command;

	/**
	 * The constructor of the class.
	 * @param parent The parent widget.
	 * @param gridData The gridData.
	 */
	public VesselStowageGraphicalViewer(Composite parent, GridData gridData) {
		super(parent);

		getControl().setLayoutData(gridData);
		setEditPartFactory(new VesselEditPartFactory());
		setContextMenu(new VesselStowageMenuProvider(this));
		
		// Selection Tool
		getEditDomain().setActiveTool(new MultiSelectionTool(true));
	}

	/**
	 * Sets the model of this viewer.
	 * @param location The hatch location.
	 * @param parentProperty The parent property.
	 * @param dataModel The data model.
	 * @param vesselDesigner The vessel designer.
	 * @return The model.
	 */
	public UIBasicModel createModel(Location  location, VesselStowageProperty parentProperty, VesselStowageDataModel dataModel, VesselStowageDesigner vesselDesigner) {
		VesselStowageProperty property = new VesselStowageProperty();
		// VoyageID
		property.setVoyageID(parentProperty.getVoyageID()); 
		// Vessel
		property.setVessel(parentProperty.getVessel());
		property.setViewType(parentProperty.getViewType());
		property.setColor(parentProperty.getColor());
		property.setArrangingOrder(parentProperty.getArrangingOrder());
		property.setDeckHoldDisplayOption(parentProperty.getDeckHoldDisplayOption());
		property.setRowDisplayOption(parentProperty.getRowDisplayOption());
		// The hatch map holds only the given location, keyed by its psnIdx1, so this property
		// covers a single hatch.
		Map<Integer, Location> hatches = new HashMap<Integer, Location>();
		hatches.put(location.getPsnIdx1(), location);
		property.setHatches(hatches);
		property.setCellDesignerId(parentProperty.getCellDesignerId());
		// Set command.
		this.command = new GeneralSelectionCommand(property);
		// The same instance goes into the property and stays in the field, so the property and the
		// tool use one command.
		property.setCommand(this.command);

		// The berth schedule and remark map come from the shared data model; the designer builds
		// the whole model tree.
		UIBasicModel model = vesselDesigner.buildVesselModel(property, dataModel.getBerthSchedule(), dataModel.getRemarkMap(), null);
		// Stored under the key that getProperty reads back.
		setProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey", property);
		setContents(model);
		return model;
	}
	
	public VesselStowageProperty getProperty() {
		return (VesselStowageProperty)super.getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");
	}
	/**
	 * This tool is used to execute the operation on the slot.
	 *
	 */
	class MultiSelectionTool extends GefMarqueeSelectionTool{

		/**
		 * The last selection given to executeCurrentCommand, passed as the target selection on a
		 * double-click; it stays null until the first command runs.
		 */
		private ISelection selection = null;
		
		/**
		 * The constructor.
		 * @param isSelectionCommand If use selection command to change the slot format. 
		 */
		public MultiSelectionTool(boolean isSelectionCommand) {
			super(isSelectionCommand);
		}

		/**
		 * Records "L" for a left-to-right drag and "R" otherwise, before the default handling;
		 * putSelection later reads this direction from the property.
		 */
		@Override
		public void mouseUp(MouseEvent me, EditPartViewer viewer) {
			// Get the mouse direction.
			VesselStowageGraphicalViewer.this.getProperty().setLeftRightDirection(getDirection() == IMouseMotionDirection.DIR_LEFT_RIGHT ? "L" : "R");
			super.mouseUp(me, viewer); 
		}		
		
		/**
		 * The command object itself serves as the request type.
		 */
		protected Request createTargetRequest() {
			Request request = new Request();
			request.setType(getStowageCommand());
			return request;
		}
		
		/**
		 * Execute the double click operations.
		 * @param button The button which was clicked.
		 * @return true if double clicked.
		 */
		@Override
		public boolean handleDoubleClick(int button) {
			// This local variable shadows the viewer's field but holds the same command.
			IVesselPlanCommand command = getStowageCommand();
			if (command == null)
				return false;

			command.executeDoubleClick(new StructuredSelection(ContainerSelectionManager.getSelection()),
					(StructuredSelection) selection);

			return super.handleDoubleClick(button);
		}

		@Override
		protected ISelection executeCurrentCommand(ISelection selection, int button) {
			// Kept so that a later double-click gets the same target selection.
			this.selection = selection;
			return executeVesselCommand(this, (StructuredSelection)selection);
		}

		public void putSelection(Collection selection, Collection deselection) {
			// If its vertical.
			String upDown = "U";
			// Only the Inbound view type sorts with "U"; every other view type uses "D".
			if(VesselStowageProperty.Inbound != VesselStowageGraphicalViewer.this.getProperty().getViewType())
				upDown = "D";
			
			// Orders the selected slot parts by vertical sense, horizontal or vertical direction,
			// and drag direction before they reach the shared selection manager.
			List<AbstractSlotEditPart> epList = VesselStowageEditPartSorter.sortSlot(upDown ,
					VesselStowageGraphicalViewer.this.getProperty().getHoriVertiDirection(), VesselStowageGraphicalViewer.this.getProperty().getLeftRightDirection(), (List)selection);
			
			ContainerSelectionManager.putSelection(this, epList,
					(List<EditPart>)deselection);
		}

		private ISelection executeVesselCommand (IGefTool tool, StructuredSelection selection) {
			IVesselPlanCommand command = getStowageCommand();
			if (command == null) {
				return new StructuredSelection();
			}
			command.setTool(tool);
			// The wait cursor is shown while the command runs; finally restores the arrow, even
			// when the command throws.
			getGraphicalViewer().setCursor(Cursors.WAIT);
			try {
				long from = System.currentTimeMillis();
				// The first argument is the global container selection and the second is this
				// viewer's target selection.
				List<ContainerParticular> result = command.execute(new StructuredSelection(ContainerSelectionManager.getSelection()), selection);
				if (result != null) {
					log.info("result = command.execute: " + result.size() + " Time: " + Long.toString(System.currentTimeMillis() - from));
				}
				syncContainerParticular (result);
				
			} catch (Exception e) {
				// The exception is logged and swallowed, so the tool carries on and still returns
				// null.
				log.error(e);
			} finally {
				getGraphicalViewer().setCursor(Cursors.ARROW);
			}
			// Returns null after running a command, but an empty selection when there is no
			// command.
			return null;
		}
		
		private void syncContainerParticular (List<ContainerParticular> result) {
			// With a null result the model is not synced and the selection is not trimmed.
			if (result == null)
				return;
			// Expects the viewer contents to be a VesselBasicEditPart, into which the changed
			// containers are merged.
			VesselCntrController.syncContainerModel(result, (VesselBasicEditPart) getGraphicalViewer().getContents());
			validateTargetSelection ();
		}

		private void validateTargetSelection () {
			IVesselPlanCommand command = getStowageCommand();
			List<EditPart> selectionList = getGraphicalViewer().getSelectedEditParts();
			List<EditPart> newSelection = new ArrayList<EditPart> ();
			for (EditPart ep: selectionList) {
				// Keeps only the parts the command still accepts; for example, if 3 parts are
				// selected and the command accepts 2, then 2 remain selected.
				if (command.isTargetSelectable(ep)) {
				newSelection.add(ep);				
				}
			}
			VesselStowageGraphicalViewer.this.setSelection(new StructuredSelection(newSelection));
		}
		
	}

	/**
	 * Gives the inner tool this viewer typed as a GraphicalViewer.
	 */
	private GraphicalViewer getGraphicalViewer() {
		return this;
	}

	/**
	 * Null until createModel has run.
	 */
	public IVesselPlanCommand getStowageCommand () {
		return this.command;
	}
}
