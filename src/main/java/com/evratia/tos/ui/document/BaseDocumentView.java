package com.evratia.tos.ui.document;

import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.pno.general.command.IContainerDetailOpenCommand;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.ui.commons.IContInfoInstanceHandler;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.container.selection.ContainerSelectionManager;
import com.evratia.tos.ui.document.marker.MarkerManager;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.nebula.jface.gridviewer.internal.CellSelection;
import org.eclipse.nebula.jface.gridviewer.internal.SelectionWithFocusRow;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.widgets.Composite;

public abstract class BaseDocumentView extends TerminalBaseView {
	
	protected TGridViewer tgv;
	protected TGrid tg;
	public BaseDocumentView(int flag){
		super(flag);
	}
	
	private MarkerManager markerManager;
	

	public MarkerManager getMarkerManager() {
		// Views are built by the workbench, so the marker manager service is looked up on first use.
		if (markerManager == null) markerManager = OpusUIServiceFinder.getService(MarkerManager.class);
		return markerManager;
	}
	
	public void setMarkerManager(MarkerManager markerManager){
		this.markerManager = markerManager;
	}
	
	private IContainerDetailOpenCommand containerDetailOpenCommand;

	/**
	 * Initialize the container details UI command.
	 * 
	 * @param containerDetailOpenCommand container details UI command
	 */
	public void setContainerDetailOpenCommand(IContainerDetailOpenCommand containerDetailOpenCommand) {
		this.containerDetailOpenCommand = containerDetailOpenCommand;
	}
	
	public IContainerDetailOpenCommand getContainerDetailOpenCommand(){
		if (containerDetailOpenCommand == null) containerDetailOpenCommand = OpusUIServiceFinder.getService(IContainerDetailOpenCommand.class);
		return containerDetailOpenCommand;
	}
	
	private IContInfoInstanceHandler contInfoInstanceHandler;

	public IContInfoInstanceHandler getContInfoInstanceHandler() {
		if (contInfoInstanceHandler == null) contInfoInstanceHandler = OpusUIServiceFinder.getService(IContInfoInstanceHandler.class);
		return contInfoInstanceHandler;
	}

	public void setContInfoInstanceHandler(IContInfoInstanceHandler contInfoInstanceHandler) {
		this.contInfoInstanceHandler = contInfoInstanceHandler;
	}

	
	/**
	 * Final so subclasses cannot change the build order; they fill in the four hooks instead.
	 */
	@Override
	public final void createPartControl(final Composite parent){
		super.createPartControl(parent);
		// The sub-composite must exist before the grid viewer is created inside it.
		createSubPartControl(parent);
		createTgridViewer(parent);
		createActions();
		initControl();
		
		// Propagate grid selection to the container selection
		if(tgv != null){
			tgv.addSelectionChangedListener(new ISelectionChangedListener() {
				
				@Override
				public void selectionChanged(SelectionChangedEvent event) {
					// A selection change notifies each row, checks it and refreshes it, then
					// publishes the selection.
					containerSelection(false);
				}
			});
			tg.addMouseListener(new MouseAdapter() {
				
				@Override
				public void mouseDown(MouseEvent e) {
					// A mouse press only republishes the current selection, with no notify and no
					// checking.
					containerSelection(true);
				}
			});
		}
	}
	
	/**
	 * Publishes the selected rows to ContainerSelectionManager; isOnlyContainerSelect skips
	 * per-row notify and checking.
	 */
	private void containerSelection(boolean isOnlyContainerSelect){
		if( tgv.getSelection() == null ){
			return;
		}
		List<BaseDocumentUo> baseUos = null;
		
		// The selection class depends on the grid mode, so the cast must follow
		// getCellSelectionEnabled.
		if(tg.getCellSelectionEnabled()){
			baseUos = ((CellSelection)tgv.getSelection()).toList();
		}else {

			baseUos =  ((SelectionWithFocusRow)tgv.getSelection()).toList();
		}
		if(isOnlyContainerSelect == false) {
			for (BaseDocumentUo baseDocumentUo : baseUos) {
				notify(baseDocumentUo);
				baseDocumentUo.setChecked(true);
				tgv.update(baseDocumentUo, null);
			}
		}
		// The previous selection is cleared before the new one is put.
		getContInfoInstanceHandler().removeSelectedContInfoList();

		ContainerSelectionManager.putSelection(this, baseUos, null);
	}
	
	/**
	 * The composite is created to register TGridViewer.<br>
	 * Be created before tgrid.
	 * @param parent
	 */
	protected abstract void createSubPartControl(final Composite parent);
	/**
	 * Create TGrid(Table data) and its viewer.
	 * 
	 * @param parent
	 */
	protected abstract void createTgridViewer(final Composite parent);
	/**
	 * Adds the actions on the UI
	 */
	protected abstract void createActions();
	/**
	 * Initialize visual properties in the UI
	 */
	protected abstract void initControl();
	
	/**
	 * Called once per selected row before it is checked; does nothing by default.
	 */
	protected void notify(BaseDocumentUo baseDocumentUo){
		// Hook for subclasses to handle each selected row
		
	}
	
	/**
	 * 
	 * Add row in document view
	 * implemented if needed
	 * @param addRowNum
	 */
	public void addRow(int addRowNum) {}
	
	/**
	 * Reload the data of the view
	 * implemented if needed
	 */
	public void refreshView() {}
	
	/**
	 * Return currently used TGridViewer
	 * 
	 */
	public abstract TGridViewer getTGridViewer();
	public abstract int getCntrNoColumnIndex();
	
	
	public abstract String getErrorDialogMode();
	
	/**
	 * Checks or unchecks every row, then resets the input so the grid redraws; a null flag throws
	 * on unboxing.
	 */
	public void setSelectCheck(Boolean flag){
		// Assumes the viewer input is an ArrayList of rows; nothing happens when no input is set.
		List<BaseDocumentUo> list = (ArrayList<BaseDocumentUo>)tgv.getInput();
		
		if(list == null) return;
		
		for(int i=0; i < list.size(); i++){
			if(flag){ 
				list.get(i).setChecked(true);
			}else{
				list.get(i).setChecked(false);
			}
		}
		tgv.setInput(list);
	}
	/**
	 * Returns the text before the first "/", e.g. "ABC/DEF" gives "ABC"; null or empty gives "".
	 */
	public String getFirstData(String orgString){
		if(orgString == null || "".equals(orgString))return "";
		String rtnString="";
		if(orgString.contains("/")){  
			String[] orgArr = orgString.split("/");
			// An input of only slashes, such as "/", splits to an empty array and gives "".
			if(orgArr.length > 0){
				rtnString = orgArr[0];
			}
		}else{
			rtnString = orgString;
		}
		return rtnString;
	}
}
