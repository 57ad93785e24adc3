/*
 * Shows a read-only preview of one cell layout: a zoom combo sits above a scrolling GEF viewer.
 * The constructor reads the layout id and cell size from a map and then builds the view.
 * createViewControl fills the combo from the root edit part's zoom levels, then creates the viewer
 * and draws it at the default level. Choosing a combo entry redraws through drawCellDesignPreview.
 * That method rebuilds the model from CellDesignerUtil, applies the zoom and selects the matching
 * combo entry. The combo must therefore be filled before the first draw.
 */
package com.evratia.tos.ui.plan.designer.views;

import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.gef.views.GefFlyoutPaletteView;
import com.evratia.tos.ui.plan.designer.editparts.CellDesignEditPartFactory;
import com.evratia.tos.ui.plan.designer.models.CellContainerModel;
import com.evratia.tos.ui.plan.designer.models.CellRootContainerModel;
import com.evratia.tos.ui.plan.designer.utils.CellDesignerUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.EditPartFactory;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.Tool;
import org.eclipse.gef.editparts.ZoomManager;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gef.ui.actions.ZoomInAction;
import org.eclipse.gef.ui.actions.ZoomOutAction;
import org.eclipse.gef.ui.parts.ScrollingGraphicalViewer;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;

/**
 * Start Layout Design Tab Preview
 */
public class CellDesignPreview extends GefFlyoutPaletteView {

	public static final String ID = "com.evratia.tos.ui.plan.designer.views.CellDesignPreview";
	private static final Logger log = Logger.getLogger(CellDesignPreview.class);
	//Init Execute Data
	String lyutId;
	/**
	 * Used as both the width and the height of the root layout model. For example, 300 gives a 300
	 * x 300 box.
	 */
	int lyutCellSize = 0;
	private ContainerParticular cntrParticular;
	
	private Composite mainComp;
	private Composite condComp;
	private Composite previewComp;
	
	//preview Components
	private CellContainerModel containerPreviewModel;
	private GraphicalViewer preViewer;
	private ZoomManager  manager;
	private Combo zoomCombo;
	/**
	 * Compared as text with each zoom level turned into a string, so it must read the way a double
	 * prints, for example "1.0" and not "1" or "100%".
	 */
	String defaultZoomLevel ="1.0";
	
	/**
	 * cellPreviewData must hold a String under "lyutId" and an Integer under "lyutCellSize". A
	 * missing size fails on unboxing and a wrong type fails on the cast. The widgets are built
	 * only after these fields are set, because the first draw reads them.
	 */
	public CellDesignPreview(Composite parent,HashMap<String,Object> cellPreviewData, ContainerParticular cntrParticular) {		
		super();
		super.setEditDomain(getEditDomain());
		
		this.lyutId = (String) cellPreviewData.get("lyutId");
		this.lyutCellSize =(Integer)cellPreviewData.get("lyutCellSize");
		
		// A null container particular is replaced with a fresh instance, so drawCellObjectsModel
		// is never passed null.
		if(cntrParticular == null){
			this.cntrParticular =  new ContainerParticular();
		}
		else{
			this.cntrParticular = cntrParticular;
		}
		createViewControl(parent);
	}	
	
	
	@Override
	public void receiveInternalEvent(TEvent event) {

	}

	@Override
	public void receiveMDSEvent(TEvent event) {

	}


	@Override
	public void refresh(TEvent event) {

	}

	@Override
	protected Composite createViewControl(Composite parent) {
		mainComp = new Composite(parent, SWT.NONE);
		mainComp.setLayout(new GridLayout(1, false));
		
		condComp = new Composite(mainComp, SWT.NONE);
		GridData gd_condComp = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1);
		// Five columns are declared, but only the label and the combo fill the first two cells.
		condComp.setLayout(new GridLayout(5,false));
		condComp.setLayoutData(gd_condComp);
		
		Label lblZoom = new Label(condComp,SWT.NONE);
		lblZoom.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblZoom.setText("Zoom");
		
		zoomCombo = new Combo(condComp,SWT.NONE);
		zoomCombo.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1));
		zoomCombo.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				
				// Items are stored with the position as a string key, so index 2 finds the level
				// under key "2". That level string is then parsed by drawCellDesignPreview.
				int index = zoomCombo.getSelectionIndex();
				String zoomLevel =(String)zoomCombo.getData(index+"");
				drawCellDesignPreview(zoomLevel);
			}
		});
		
		// Must run after zoomCombo exists and before displayCellDesignPreview, which selects an
		// entry in the filled combo.
		initAttribute();
		
		previewComp = new Composite(mainComp, SWT.BORDER);		
		GridData gd_previewComp = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		// Size hints only; the composite still grows with the view because it fills and grabs in
		// both directions.
		gd_previewComp.widthHint = 220;
		gd_previewComp.heightHint = 160;
		previewComp.setLayout(new FillLayout(SWT.HORIZONTAL));
		previewComp.setLayoutData(gd_previewComp);
		
		displayCellDesignPreview();
		
		return mainComp;
	}


	@Override
	protected Control getGraphicalControl() {
		return mainComp;
	}
	
	
	@Override
	protected PaletteRoot getPaletteRoot() {		
		return null;
	}


	@Override
	protected Tool createSelectionTool() {		
		return null;
	}


	@Override
	protected EditPartFactory createEditPartFactory() {
		return new CellDesignEditPartFactory();
	}


	@Override
	protected UIBasicModel createRootModel() {		
		return null;
	}
	
	@Override
	protected void initializeToolBar(IToolBarManager toolbarManager) { }
	
	/**
	 * Adds each zoom level of the root edit part's manager as combo text, for example 0.5 becomes
	 * "0.5". It also stores the same string under its index as key. The level that prints as
	 * defaultZoomLevel is preselected; if none matches, the first entry stays selected.
	 */
	private void initAttribute(){
		
		int defaultSelect = 0;
		for(int inx=0, itemCnt=getRootEditPart().getZoomManager().getZoomLevels().length; inx <itemCnt; inx++){
			
			zoomCombo.add(getRootEditPart().getZoomManager().getZoomLevels()[inx]+"");
			zoomCombo.setData(inx+"", getRootEditPart().getZoomManager().getZoomLevels()[inx]+"");
			
			if(defaultZoomLevel.equals(getRootEditPart().getZoomManager().getZoomLevels()[inx]+"")){
				defaultSelect = inx;
			}
		}
		
		zoomCombo.select(defaultSelect);		
	}

	
	private void displayCellDesignPreview() {
		
		preViewer = new ScrollingGraphicalViewer();
		preViewer.createControl(previewComp);
		// Registering the viewer here lets getGraphicalViewer in drawCellDesignPreview return this
		// same instance.
		setGraphicalViewer(preViewer);
		
		configureGraphicalViewer();
		configureZoomLevel();
		drawCellDesignPreview(defaultZoomLevel);
	}
	
	/**
	 * Registers zoom-in and zoom-out actions on the root edit part's zoom manager. It writes back
	 * the manager's own zoom levels unchanged and adds the fit-all, fit-height and fit-width
	 * entries as extra zoom contributions.
	 */
	private void configureZoomLevel() {
		ZoomManager manager = getRootEditPart().getZoomManager();		
		
		getActionRegistry().registerAction(new ZoomInAction(manager));
		getActionRegistry().registerAction(new ZoomOutAction(manager));
		
		manager.setZoomLevels(manager.getZoomLevels());
		List<String> contributions = new ArrayList<String>();
		
		contributions.add(ZoomManager.FIT_ALL);
		contributions.add(ZoomManager.FIT_HEIGHT);
		contributions.add(ZoomManager.FIT_WIDTH);
		
		manager.setZoomLevelContributions(contributions);		
	}	
	
	
	/**
	 * Hands out the root edit part's zoom manager when asked for ZoomManager; every other type
	 * goes to the superclass.
	 */
	@Override
	public Object getAdapter(Class type) {
		if (type == ZoomManager.class) {
			return getRootEditPart().getZoomManager();
		}
		return super.getAdapter(type);
	}

	@Override
	protected void createActions() {

	}

	/**
	 * Draws the preview of the current layout (lyutId) at the given zoom level
	 * and selects that level in the zoom combo.
	 */ 
	public void drawCellDesignPreview(String zoomLevel){

		// A new container is built on each call, so setContents replaces the previous preview
		// rather than adding to it. The layout is placed at 10,10 so it does not touch the viewer
		// edge.
		containerPreviewModel = new CellContainerModel();
		CellRootContainerModel parentModel = CellDesignerUtil.drawCellObjectsModel(this.lyutId, this.cntrParticular, "PREVIEW");
		
		parentModel.setSize(new Dimension(lyutCellSize, lyutCellSize));
		
		parentModel.setLocation(new Point(10, 10));

		containerPreviewModel.addChild(parentModel);

		preViewer = getGraphicalViewer();
		preViewer.setContents(containerPreviewModel);
		
		manager = getRootEditPart().getZoomManager();	
		// zoomLevel must be numeric text. "1.5" gives 1.5, while a non-numeric string throws
		// NumberFormatException.
		manager.setZoom(Double.parseDouble(zoomLevel));

		// Scans every item and keeps the last index whose stored string equals zoomLevel. If
		// nothing matches, the first item is selected.
		int index = 0;
		for(int inx=0, itemCnt=zoomCombo.getItemCount(); inx <itemCnt; inx++){						
			if(zoomLevel.equals(zoomCombo.getData(inx+""))){
				index = inx;
			}
		}
		zoomCombo.select(index);
	}

	@Override
	protected Object createViewProperty() {
		return null;
	}


}
