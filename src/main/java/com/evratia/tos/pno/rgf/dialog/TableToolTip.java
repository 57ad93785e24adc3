/*
 * Builds a tooltip panel with a title label above a bordered table. The superclass constructor
 * creates the panel on the canvas, runs createContents to lay out both widgets, then places it 10
 * pixels right of and below the open point. setName copies the name into the label.
 */
package com.evratia.tos.pno.rgf.dialog;

import com.evratia.tos.pno.rgf.ContentsCanvasContainer;
import com.evratia.tos.pno.rgf.VPoint;
import com.evratia.tos.pno.rgf.rect.ActivityRect;

import java.util.ArrayList;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;

public class TableToolTip extends ToolTip{
	
	/**
	 * These fields are assigned inside the superclass constructor through createContents, so they
	 * carry no initializer; one would run afterwards and reset them.
	 */
	protected Table table;
	protected Label titleLabel;
	
	public TableToolTip(ContentsCanvasContainer root, ActivityRect target,
			VPoint openPoint,VPoint toolTipSize) {
		super(root, target, openPoint,toolTipSize);
	}

	public TableToolTip(ContentsCanvasContainer root, ArrayList<ActivityRect> targetList,
			VPoint openPoint,VPoint toolTipSize) {
		super(root, targetList,openPoint,toolTipSize);
	}

	@Override
	protected void createContents() {
		try{
			parent.setLayout(new GridLayout());
			
			titleLabel = new Label(parent, SWT.NONE);
			GridData gd_titleLabel = new GridData(SWT.FILL, SWT.CENTER, true, false);
			titleLabel.setLayoutData(gd_titleLabel);
			
			table = new Table(parent, SWT.FULL_SELECTION | SWT.BORDER);
			table.setLinesVisible(true);
			table.setHeaderVisible(true);
			table.setVisible(true);
			
			GridData menuCanvasGridData = new GridData(SWT.FILL, SWT.FILL,true, true);
			table.setLayoutData(menuCanvasGridData);
		}catch(Exception e){
		}		
 	}

	/**
	 * Keeps the stored name and the visible title label in step.
	 */
	@Override
	public void setName(String name) {
		super.setName(name);
		titleLabel.setText(name);
	}

	
}
