/*
 * A GEF Command base that holds either a list of edit parts or a single edit part; the single-part
 * constructor also sets oldBasicEditPart to a new BasicEditPart.
 */
package com.evratia.tos.ui.yard.commands;

import com.evratia.tos.ui.gef.editparts.BasicEditPart;

import java.util.List;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.commands.Command;

public class UIBasicCommand extends Command {
	protected EditPart basicEditPart ;
	protected EditPart oldBasicEditPart ;
	
	 protected List<EditPart> basicEditPartList;
	
	 public UIBasicCommand(List<EditPart> editPartList) {
		 this.basicEditPartList = editPartList;
	 }
	 public UIBasicCommand(EditPart basicEditPart) {
		 this.basicEditPart = basicEditPart;
		 this.oldBasicEditPart = new BasicEditPart() ;		 
	 }
	 
}
