/*
 * Provides cell editing for the shift-plan grid, where only the TO column is editable. The viewer
 * reads a cell through getValue, which returns the job's target location name. It writes a cell
 * through setValue. That call turns a six-character stowage code into a vessel Location and keeps
 * it only if it shares psnIdx1 with the container's original location and its length code matches
 * the container's ISO length code. The constructor sets up editor activation and the text editor
 * before any of these callbacks run.
 */
package com.evratia.tos.ui.vessel.stowage.dialogs;

import com.evratia.opus.cvp.model.Vessel;
import com.evratia.tos.container.Location;
import com.evratia.tos.container.LocationCategory;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.tos.pno.rcp.widget.event.KeyEventUtil;
import com.evratia.tos.ui.code.ICodeCache;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.vessel.stowage.dialogs.ShiftPlanColumnProvider.COLUMNS;
import com.evratia.tos.vessel.utils.VesselUtil;
import com.evratia.util.NullChecker;
import com.evratia.util.biz.ContainerUtil;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewerEditor;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationStrategy;
import org.eclipse.nebula.jface.gridviewer.GridViewerEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Text;

public class ShiftPlanCellEditingSupport extends TGridEditingSupport {

	/**
	 * Each grid column gets its own instance, so this value decides the behaviour of every switch
	 * below.
	 */
	protected COLUMNS column;
	protected Vessel vessel;

	private ICodeCache codeCache =  OpusUIServiceFinder.getService(ICodeCache.class);
	
	public ShiftPlanCellEditingSupport(TGridViewer viewer, COLUMNS column, Vessel vessel) {
		super(viewer);

		this.column = column;
		this.vessel = vessel;
		
		ColumnViewerEditorActivationStrategy activationStrategy = 
			new ColumnViewerEditorActivationStrategy(viewer);
		
		// Lets keyboard input open editors and lets Tab move between columns and onto neighbouring
		// rows.
		GridViewerEditor.create(
				viewer, 
				activationStrategy,
				ColumnViewerEditor.KEYBOARD_ACTIVATION | 
				   ColumnViewerEditor.TABBING_HORIZONTAL |
				   ColumnViewerEditor.TABBING_MOVE_TO_ROW_NEIGHBOR |
				   ColumnViewerEditor.TABBING_VERTICAL
				);
		
		Text text  = null;
		// Only Location_To builds a text editor, so the editor is left unset for other columns,
		// and getCellEditor returns null for them.
		switch(column){
			case Location_To:
				createTextEditor(SWT.CENTER);
				text = (Text)editor.getControl();
				// The limit of six matches the minimum length check in setValue, so only exactly
				// six characters reach the location lookup.
				text.setTextLimit(6);
				text.addKeyListener(KeyEventUtil.addNumberEvent());
				// Input is limited to number keys, per the key listener, and converted to upper
				// case.
				ValidationUtil.setUpperType(text);
				
				break;
		}
	}
	
	
	@Override
	protected CellEditor getCellEditor(Object element) {
		// Any exception is printed and then treated as "no editor" by returning null.
		try {
			switch(column){
				case Location_To:
					return editor;
				default :
					return null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	@Override
	protected boolean canEdit(Object element) {
		switch(column){
			case Location_To:
				return true;
			default :
				return false;
		}
	}
	
	@Override
	protected Object getValue(Object element) {
		
		// Rows that are not container particulars show an empty value.
		if(!(element instanceof ContainerParticular)) return "";
		
		ContainerParticular cntrP = (ContainerParticular) element;
		
		switch(column){
			case Location_To:
				// The target Location is read without a null check, so every job needs a non-null
				// target location.
				return NullChecker.fixNullString(cntrP.getJob().getToLoc().getName());
			default:
				return "";
		}

	}
	
	@Override
	protected void setValue(Object element, Object value) {
		
		ContainerParticular cntrP = (ContainerParticular) element;	
			
		Location loc;
		
		switch(column){
			
		case Location_To:
			String stowage = (String)value;
			if(stowage == null) return; 			// 셀 초기화 안되도록
			
			// Input shorter than six characters returns without updating the viewer.
			if(stowage.length() < 6) return;
			
			loc = VesselUtil.getLocation(vessel, stowage);
			
			// An undefined slot breaks out and keeps the previous target.
			if(loc.getCategory() == LocationCategory.Undefined) break;
			// The shift must stay within the same psnIdx1 as the container's original inventory
			// location, otherwise the previous target is kept.
			if(loc.getPsnIdx1()!=cntrP.getInventory().getOrgLoc().getPsnIdx1()) break; // 원래 위치와 psnIdx1이 다를 때
				
			String iso = cntrP.getInventory().getCntr().getSpecs().getIso();

			// A slot whose length code differs from the container's ISO length code clears the
			// target to a blank Location.
			if(!VesselUtil.getLocationLengthCode(vessel, loc).equals(ContainerUtil.getContLengthCode(iso))){
				cntrP.getJob().setToLoc(new Location());
				break;
			}
			
			cntrP.getJob().setToLoc(loc);
			break;

		}
		// A null property list makes JFace refresh the whole row.
		getViewer().update(cntrP, null);
	}
}
