/*
 * Shows the cached yard blocks of type 1009A that have both the use and virtual flags set to "Y",
 * as a three-column grid on a scrollable canvas sorted by block name, and adds a toolbar action
 * that opens the heap zone machine view. createPartControl builds the scrolled composite and its
 * white content composite, then calls drawYardMap, which draws the blocks and recomputes
 * windowWidth and windowHeight. Only after that does it size the scroll area from those fields, so
 * drawYardMap must run first. A wheel listener on the canvas moves the scroll origin up or down.
 */
package com.evratia.tos.pno.yard.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.ui.common.CommonCompositeHandler;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.pno.yard.layout.YardAreaPlanDrawHandler;
import com.evratia.tos.pno.yard.layout.canvas.YardAreaPlanCanvas;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseWheelListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

public class YardAreaPlanView extends ViewPart {	
	public static final String ID = "com.evratia.tos.pno.yard.view.YardAreaPlanView";
	
	private ScrolledComposite sc;
	private Composite top;
	private YardAreaPlanCanvas canvas;
	
	/**
	 * Starting size of the scroll content; drawYardMap overwrites both values before
	 * createPartControl uses them.
	 */
	private int windowWidth  = 240;
	private int windowHeight = 270;
    
    /* Action Create */
    private Action heapZoneMachineAction;
	
	private HashMap<String, Integer> blockPosition = new HashMap<String, Integer>();
	
    @Override
	public void createPartControl(Composite parent) {
    	sc = new ScrolledComposite(parent, SWT.V_SCROLL | SWT.H_SCROLL);
		
		top = new Composite(sc, SWT.NONE);
	    top.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		top.setBackground(SWTResourceManager.getColor(255, 255, 255));
	    
	    GridLayout layout = new GridLayout();
	    layout.marginHeight = 0;
	    layout.marginWidth = 0;
	    top.setLayout(layout);
	    
	    /* Canvas Create */
		drawYardMap();
		
		/* Action Create */
		createActions();
		
	    initializeToolBar();
	    
	    CommonCompositeHandler.setScrollViewSize(sc, top, windowWidth, windowHeight);
	}

	@Override
	public void setFocus() {
		
	}
	
	private void initializeToolBar() {
		IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
		toolBarManager.add(heapZoneMachineAction);
	}

	private void createActions() {
    	heapZoneMachineAction = new Action("Heap Zone Machine List") {
		      public void run() {
		        		try {
		        			IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
	                        // The secondary id is the current time in milliseconds, so each run
	                        // opens a separate instance of the view rather than bringing an
	                        // existing one forward.
	                        page.showView("com.evratia.tos.pno.yard.view.HeapZoneMachineView", Long.toString(Calendar.getInstance().getTimeInMillis()), IWorkbenchPage.VIEW_ACTIVATE);
		        		} catch(PartInitException pie) {
		        			// A failure to open the view is only printed, and the toolbar action
		        			// stays usable.
		        			pie.printStackTrace();
		        		}
		      }
	    	};
    	heapZoneMachineAction.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/yard/icon_RS.png"));
    	heapZoneMachineAction.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/yard/icon_RS.png"));
    	heapZoneMachineAction.setToolTipText("Heap Zone Machine");
	}
    
    public void drawYardMap() {
    	int start_xPos 		= 15;
    	
    	int xPos      		= 15;
    	int yPos      		= 15;
    	
    	// Number of blocks per row; it drives both the wrap in the drawing loop and the window
    	// width.
    	int blockCnt  		= 3;    	
    	
	    canvas = new YardAreaPlanCanvas(top, ID);		
	    
	    YardAreaPlanDrawHandler drawHandler = new YardAreaPlanDrawHandler(canvas);
	    // The cast needs the cache to return an ArrayList at runtime; otherwise it fails with a
	    // ClassCastException.
	    ArrayList<YardBlockDomain> yardBlockList = (ArrayList<YardBlockDomain>) YardCache.getYardMap().getBlockList();
	    
	    int yardBlockListSize = yardBlockList.size();
	    
	    YardBlockDomain blockDomain = null;
	    
	    List<YardBlockDomain> resultList = new ArrayList<YardBlockDomain>();
	    
	    /** Collect in-use virtual blocks of type 1009A **/
	    for (int i = 0; i < yardBlockListSize; i++) {
	    	blockDomain = yardBlockList.get(i);
	    	if( "1009A".equals(NullChecker.fixNullString(blockDomain.getBlockType()))
	    		&& "Y".equals(NullChecker.fixNullString(blockDomain.getUseFlg()))
	    		&& "Y".equals(NullChecker.fixNullString(blockDomain.getVrtlFlg()))) {
		    	resultList.add(blockDomain);
	    	}
	    }
	    
	    // Sorting by block name fixes the grid order, filling each row from left to right.
	    Collections.sort(resultList, new blockIndexComparator());

	    for (int i = 0; i < resultList.size(); i++) {
	    	blockDomain = resultList.get(i);
	    	
	    	// xPos is advanced before the wrap check, so on i = 0, 3, 6 the reset wins. For
	    	// example, i = 0 draws at x = 15 and y = 15 + blockHeightSize + blankSize, so the
	    	// first row sits one row step below 15. Then i = 1 draws at 15 + (blockWidthSize +
	    	// blankSize).
	    	xPos += YardAreaPlanCanvas.blockWidthSize + YardAreaPlanCanvas.blankSize;
	    	
	    	if(i % blockCnt == 0) {
		    	xPos = start_xPos;
		    	yPos += YardAreaPlanCanvas.blockHeightSize + YardAreaPlanCanvas.blankSize;
	    	}
	    	
	    	drawHandler.drawYardBlock(blockDomain, xPos, yPos);
	    }
	    
	    // Width covers blockCnt + 1 cells, i.e. four block widths plus four gaps.
	    windowWidth    = (YardAreaPlanCanvas.blockWidthSize + YardAreaPlanCanvas.blankSize) * (blockCnt + 1);
	    // Height counts every cached block, not just the filtered ones, with integer division by
	    // blockCnt, plus one extra block height. For example, 10 cached blocks give 3 row steps
	    // plus one block height.
	    windowHeight   = ((YardAreaPlanCanvas.blockHeightSize + YardAreaPlanCanvas.blankSize) * (yardBlockListSize / blockCnt)) 
	    		       + (YardAreaPlanCanvas.blockHeightSize);
		
	    YardAreaPlanCanvas.getCanvas().addMouseWheelListener(wheelListener);
    }
    
    private MouseWheelListener wheelListener = new MouseWheelListener() {
		public void mouseScrolled(MouseEvent e) {
			// A positive wheel count scrolls up by 15 pixels per notch. When that would take the y
			// origin below zero, the origin is set to its current value, so it does not move.
			if(sc.getOrigin().y - (e.count * 15) >= 0) {
				sc.setOrigin(sc.getOrigin().x, sc.getOrigin().y - (e.count * 15));
			} else {
				sc.setOrigin(sc.getOrigin().x, sc.getOrigin().y);
			}
			
			// The redraw goes to the canvas returned by the static YardAreaPlanCanvas.getCanvas(),
			// the same one that the listener was added to.
			YardAreaPlanCanvas.getCanvas().redraw();
		}
	};
    
    static class blockIndexComparator implements Comparator<YardBlockDomain>
    {
		@Override
		public int compare(YardBlockDomain u, YardBlockDomain v) {
			// Orders blocks by the natural ordering of their block names.
			return u.getBlckNm().compareTo(v.getBlckNm());
		}
    }
}
