/*
 * Chooses the edit part class for each queue chart model by its runtime type. Eight model types
 * are mapped, and anything else, including null, gets a plain CwpEditPart. The model is set on the
 * part before it is returned.
 */
package com.evratia.tos.cwp.ui.part;

import com.evratia.tos.cwp.ui.model.CraneScheduleUI;
import com.evratia.tos.cwp.ui.model.QueueContainer;
import com.evratia.tos.cwp.ui.model.QueueImageModel;
import com.evratia.tos.cwp.ui.model.QueueJob;
import com.evratia.tos.cwp.ui.model.QueueLabel;
import com.evratia.tos.cwp.ui.model.TimeAxis;
import com.evratia.tos.cwp.ui.model.VesselBayNo;
import com.evratia.tos.cwp.ui.model.VesselSideCraneActualLabel;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;

public class QueueChartEditPartFactory implements EditPartFactory {
	
	public QueueChartEditPartFactory() {
	}

	/**
	 * The instanceof checks run top to bottom, so if one listed model type extends another, the
	 * earlier branch wins; reordering them changes which part a model gets.
	 */
	public EditPart createEditPart(EditPart context, Object model) {
		EditPart editPart = null;
		if (model instanceof QueueContainer) {
			editPart = new QueueContainerEditPart();
		}else if (model instanceof QueueLabel){
			editPart = new QueueLabelEditPart();
		}else if (model instanceof QueueJob ){
			editPart = new QueueJobEditPart();
		} else if( model instanceof CraneScheduleUI){
			editPart = new CraneScheduleEditPart();
		}else if( model instanceof TimeAxis){
			editPart = new TimeAxisEditPart();
		}else if( model instanceof VesselBayNo){
			editPart = new VesselBayNoEditPart();
		}else if( model instanceof QueueImageModel){
			editPart = new QueueImageEditPart();
		}else if( model instanceof VesselSideCraneActualLabel){
			editPart = new VesselSideCraneActualLabelEditPart();	
		} else {
			editPart = new CwpEditPart();
		}
		
		// Reached from every branch, so the part is never returned without its model.
		editPart.setModel(model);
		return editPart;
	}
}
