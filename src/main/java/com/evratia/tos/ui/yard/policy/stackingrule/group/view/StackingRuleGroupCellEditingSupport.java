/*
 * Supplies the cell editor for the IoMode toggle column of the stacking-rule group grid. The
 * constructor creates a checkbox editor only when the column is IoMode. getValue always gives the
 * editor true. setValue ignores the checkbox state and steps the row's IoMode one move: C and ZC
 * swap, U and ZU swap, D becomes R, and R stays put. After a change the view is told through
 * updateIoMode and the viewer redraws the row.
 */
package com.evratia.tos.ui.yard.policy.stackingrule.group.view;

import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.ui.yard.policy.base.IoMode;
import com.evratia.tos.ui.yard.policy.stackingrule.group.view.StackingRuleGroupColumnProvider.COLUMNS;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewer;

/**
 * @ClassName : StackingRuleGroupCellEditingSupport.java
 *
 */
public class StackingRuleGroupCellEditingSupport extends TGridEditingSupport{

	private StackingRuleGroupView view;
	/**
	 * Fixed at construction; it decides whether an editor is created and which branch getValue and
	 * setValue take.
	 */
	private COLUMNS column;

	/**
	 * @MethodName : StackingRuleGroupCellEditingSupport
	 * @param viewer
	 * @param column
	 * @param view
	 */
	public StackingRuleGroupCellEditingSupport(ColumnViewer viewer, COLUMNS column, StackingRuleGroupView view) {
		super(viewer);
		this.view = view;
		this.column = column;
		try {
			// Only IoMode creates an editor here; no other column gets one in this constructor.
			switch (column) {
			case IoMode:
				this.createCheckBoxEditor();
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** 
	 * @MethodName : getCellEditor
	 */
	@Override
	protected CellEditor getCellEditor(Object element) {
		return this.editor;
	}

	/** 
	 * @MethodName : canEdit
	 * @param element
	 */
	@Override
	protected boolean canEdit(Object element) {
		// Every row is editable, so what a cell can edit depends only on the editor set up in the
		// constructor.
		return true;
	}

	/** 
	 * @MethodName : getValue
	 */
	@Override
	protected Object getValue(Object element) {
		try {
			Object value = null;
			switch (this.column) {
			// A constant true, whatever the row's mode, so any Boolean the editor returns is taken
			// as a toggle request.
			case IoMode: 		value = true;	break;
			}
			return value;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/** 
	 * @MethodName : setValue
	 */
	@Override
	protected void setValue(Object element, Object value) {
		try {
			YardGrpFactorDomainUo uo = (YardGrpFactorDomainUo)element;
			IoMode oldValue = uo.getIoMode();
			switch (this.column) {
			case IoMode:
				// Null or non-Boolean input, or a row already in R, leaves the mode alone; since D
				// leads to R and nothing leads out of R, R is final for this editor.
				if (value == null || !(value instanceof Boolean) || oldValue == IoMode.R)
					break;
				if(oldValue == IoMode.C){
					uo.setIoMode(IoMode.ZC);
				}else if(oldValue == IoMode.ZC){
					uo.setIoMode(IoMode.C);
				}else if(oldValue == IoMode.C){
					uo.setIoMode(IoMode.ZC);
				}else if(oldValue == IoMode.U){
					uo.setIoMode(IoMode.ZU);
				}else if(oldValue == IoMode.ZU){
					uo.setIoMode(IoMode.U);
				}else if(oldValue == IoMode.D){
					uo.setIoMode(IoMode.R);
				}
				// Runs for any Boolean value on a non-R row, even when no branch above matched the
				// old mode.
				this.view.updateIoMode();
				break;
			}
			// Refreshes the row for every column, so the label provider repaints it with the new
			// mode's background.
			this.getViewer().update(element, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
