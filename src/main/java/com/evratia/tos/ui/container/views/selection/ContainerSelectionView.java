/*
 * Shows, in a grid, the inventories of the containers that ContainerSelectionManager currently
 * holds. createPartControl builds the grid, fills it once from the current selection and then
 * registers the view with the internal event handler. Each internal event re-reads the selection
 * and refills the grid, and dispose unregisters the view. The workbench selection callback does
 * nothing, so only the manager's selection drives the content.
 */
package com.evratia.tos.ui.container.views.selection;

import com.evratia.tos.container.extension.IHaveInventory;
import com.evratia.tos.container.extension.Inventory;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.event.handler.OpusInternalEventHandler;
import com.evratia.tos.pno.rcp.widget.TViewPart;
import com.evratia.tos.ui.container.selection.ContainerSelectionManager;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.IWorkbenchPart;

/**
 * 
 * 컨테이너 선택정보를 표시하는 뷰 구현
 * 
 * <pre>
 * 선택된 컨테이너 정보를 표시함.
 * </pre>
 * 
 * 
 */
public class ContainerSelectionView extends TViewPart implements ISelectionListener {
	private static final Logger log = Logger.getLogger(ContainerSelectionView.class);

	/** Grid Table 객체 */
	private TGrid grid;
	/** Grid Viewer 객체 */
	private TGridViewer gridViewer;

	/**
	 * Rebuilt on every refresh and passed to the viewer as its input.
	 */
	private List<Inventory> inventories;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		parent.setLayout(new GridLayout(1, false));
		gridViewer = new TGridViewer(parent, SWT.H_SCROLL | SWT.V_SCROLL, "Container Selection");
		grid = gridViewer.getGrid();
		grid.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		grid.setLinesVisible(true);
		grid.setHeaderVisible(true);

		gridViewer.decorateTable(new ContainerColumnProvider(gridViewer).createColumn(),
				new ContainerContentProvider(), new ContainerLabelProvider());
		gridViewer.setAutoCounting(false);

		// Fills the grid at once, because the selection may already exist before any event
		// arrives.
		refresh(ContainerSelectionManager.getSelection());
		OpusInternalEventHandler.getInstance().addOpusEventListener(this);
	}
	
	/**
	 * Ignores the event's payload and always re-reads the manager's current selection.
	 */
	public void receiveInternalEvent(TEvent event) {
		refresh(ContainerSelectionManager.getSelection());
	}

	public void receiveMDSEvent(TEvent event) {
		
	}

	public void refresh(TEvent event) {
	
	}

	protected void initializeToolBar(IToolBarManager toolBarManager) {
		
	}

	@Override
	public void selectionChanged(IWorkbenchPart part, ISelection selection) {

	}
	
	/**
	 * Keeps only objects implementing IHaveInventory and skips the rest. Any exception, such as
	 * from a null list, is logged and the viewer keeps its previous input.
	 */
	private void refresh(List containers) {
		try {
			inventories = new ArrayList<Inventory>();

			// Returns early if the control has not been created yet.
			if (gridViewer == null) {
				return;
			}

			for (Object o : containers) {
				if ((o instanceof IHaveInventory)) {
					Inventory inv = ((IHaveInventory) o).getInventory();
					// A null container number becomes "" on the shared container object itself,
					// not just on a copy for display.
					if (inv.getCntr().getCntrNo() == null) {
						inv.getCntr().setCntrNo("");
					}
					inventories.add(inv);
				}
			}
			
			gridViewer.setInput(inventories);
		} catch (Exception e) {
			log.error(e);
		}
	}

	@Override
	public void dispose() {
		// Unregisters before the superclass dispose, so no later event can refresh a disposed
		// grid.
		OpusInternalEventHandler.getInstance().removeListener(this);
		super.dispose();
	}
}
